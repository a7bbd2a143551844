package app.report;

import java.io.FileNotFoundException;

import app.resources.AppSettings;

/**
 * Adds a pressure test section: rows for start, end, difference and duration. The stored values
 * are printed as they are, and nothing is recomputed or parsed.
 */
public class PressureTestReport extends FlueLogReport {

	/**
	 * Writes the &lt;Pressure Test&gt; section of the report. This method extends the
	 * &lt;FlueLogReport&gt; method to provide the &lt;Pressure Test&gt;.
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
		// Because += binds last, currentY itself moves by 17.5, unlike the other reports, which
		// move by 12.5 and only offset the drawn title.
		headerBlock.y = currentY+=12.5f+5.0f;
		// Overwrites the shared static report title.
		AppSettings.reportTitle = "Pressure Test Report";
		headerBlock.setText(AppSettings.reportTitle);
		headerBlock.draw(contentStream);
		lineDrawer.x1 = 100.0f;
		lineDrawer.y1 = currentY+=8.0f;
		lineDrawer.x2 = 510.0f;
		lineDrawer.y2 = currentY;
		lineDrawer.draw(contentStream);
		textBlock.x = 100.0f;
		textBlock.y = currentY+=12.5f;
		textBlock.setText("Pressure Start");
		textBlock.colour = AppSettings.getThemeColour();
		textBlock.draw(contentStream);
		textBlock.x = 220.0f;
		textBlock.y = currentY;
		textBlock.setText("(mBar)");
		// The unit is drawn in the theme colour because the reset to 0 comes after this draw, not
		// before it.
		textBlock.draw(contentStream);
		textBlock.colour = 0;
		textBlock.x = 270.0f;
		textBlock.y = currentY;
		textBlock.setText(report.pressureStart);
		textBlock.draw(contentStream);
		textBlock.x = 100.0f;
		textBlock.y = currentY+=12.5f;
		textBlock.setText("Pressure End");
		textBlock.colour = AppSettings.getThemeColour();
		textBlock.draw(contentStream);
		textBlock.x = 220.0f;
		textBlock.y = currentY;
		textBlock.setText("(mBar)");
		textBlock.draw(contentStream);
		textBlock.colour = 0;
		textBlock.x = 270.0f;
		textBlock.y = currentY;
		textBlock.setText(report.pressureEnd);
		textBlock.draw(contentStream);
		textBlock.x = 100.0f;
		textBlock.y = currentY+=12.5f;
		textBlock.setText("Pressure Diff");
		textBlock.colour = AppSettings.getThemeColour();
		textBlock.draw(contentStream);
		textBlock.x = 220.0f;
		textBlock.y = currentY;
		textBlock.setText("(mBar)");
		textBlock.draw(contentStream);
		textBlock.colour = 0;
		textBlock.x = 270.0f;
		textBlock.y = currentY;
		// The difference is the stored value, so it can disagree with the start and end values
		// shown above it.
		textBlock.setText(report.pressureDiff);
		textBlock.draw(contentStream);
		textBlock.x = 100.0f;
		textBlock.y = currentY+=12.5f;
		textBlock.setText("Duration");
		textBlock.colour = AppSettings.getThemeColour();
		textBlock.draw(contentStream);
		textBlock.colour = 0;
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
