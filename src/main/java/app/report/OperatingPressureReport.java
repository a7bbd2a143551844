package app.report;

import java.io.FileNotFoundException;

import app.resources.AppSettings;

/**
 * Adds an operating pressure section to the shared header: one pressure row and one duration row
 * between full-width rules, followed by the signatures.
 */
public class OperatingPressureReport extends FlueLogReport {

	/**
	 * Writes the &lt;Operating Pressure&gt; section of the report. This method extends
	 * the &lt;FlueLogReport&gt; method to provide the &lt;Operating Pressure&gt;.
	 */
	@Override
	public void writeReport() throws FileNotFoundException {
		super.writeReport();
		lineDrawer.x1 = 100.0f;
		lineDrawer.y1 = currentY+=8.0f;
		lineDrawer.x2 = 510.0f;
		lineDrawer.y2 = currentY;
		lineDrawer.draw(contentStream);
		headerBlock.x = 100.0f;
		// The title is offset 2.0 below the row, but only the 12.5 step is added to currentY.
		headerBlock.y = (currentY+=12.5f)+2.0f;
		// Overwrites the shared static report title.
		AppSettings.reportTitle = "Operating Pressure Report";
		headerBlock.setText(AppSettings.reportTitle);
		headerBlock.draw(contentStream);
		lineDrawer.x1 = 100.0f;
		lineDrawer.y1 = currentY+=8.0f;
		lineDrawer.x2 = 510.0f;
		lineDrawer.y2 = currentY;
		lineDrawer.draw(contentStream);
		textBlock.x = 100.0f;
		textBlock.y = currentY+=12.5f;
		textBlock.setText("Pressure");
		// No colour is set in this class, so these rows use whatever colour textBlock already
		// holds from the base report.
		textBlock.draw(contentStream);
		textBlock.x = 220.0f;
		textBlock.y = currentY;
		textBlock.setText("(mBar)");
		textBlock.draw(contentStream);
		textBlock.x = 270.0f;
		textBlock.y = currentY;
		textBlock.setText(report.getPressureAlt());
		textBlock.draw(contentStream);
		textBlock.x = 100.0f;
		textBlock.y = currentY+=12.5f;
		textBlock.setText("Duration");
		textBlock.draw(contentStream);
		textBlock.x = 220.0f;
		textBlock.y = currentY;
		textBlock.setText("");
		textBlock.draw(contentStream);
		textBlock.x = 270.0f;
		textBlock.y = currentY;
		textBlock.setText(report.getDuration());
		textBlock.draw(contentStream);
		lineDrawer.x1 = 100.0f;
		lineDrawer.y1 = currentY+=8.0f;
		lineDrawer.x2 = 510.0f;
		lineDrawer.y2 = currentY;
		lineDrawer.draw(contentStream);
		writeSignatures();
	}

}
