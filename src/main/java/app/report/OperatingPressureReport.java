/*
 * Draws the operating pressure section after the inherited report body: a titled header between
 * two full-width rules, then a Pressure row and a Duration row, each with label, unit and value
 * columns at x 100, 220 and 270, followed by a closing rule and the signatures. No colours are set
 * here, so the text uses whatever settings the shared blocks already hold.
 */
package app.report;

import java.io.FileNotFoundException;

import app.resources.AppSettings;

public class OperatingPressureReport extends FlueLogReport {

	/**
	 * Writes the &lt;Operating Pressure&gt; section of the report. This method extends
	 * the &lt;FlueLogReport&gt; method to provide the &lt;Operating Pressure&gt;.
	 */
	@Override
	public void writeReport() throws Exception {
		// Must run first so currentY starts below the common report content.
		super.writeReport();
		lineDrawer.setStartPoint(100.0f, currentY+=8.0f);
		lineDrawer.setEndPoint(510.0f, currentY);
		lineDrawer.drawOn(contentStream);
		headerBlock.setX(100.0f);
		// The extra 2.0 lowers only the drawn header; currentY advances by 12.5.
		headerBlock.setY((currentY+=12.5f)+2.0f);
		AppSettings.reportTitle = "Operating Pressure Report";
		headerBlock.setText(AppSettings.reportTitle);
		headerBlock.drawOn(contentStream);
		lineDrawer.setStartPoint(100.0f, currentY+=8.0f);
		lineDrawer.setEndPoint(510.0f, currentY);
		lineDrawer.drawOn(contentStream);
		textBlock.setX(100.0f);
		textBlock.setY(currentY+=12.5f);
		textBlock.setText("Pressure");
		textBlock.drawOn(contentStream);
		textBlock.setX(220.0f);
		textBlock.setY(currentY);
		textBlock.setText("(mBar)");
		textBlock.drawOn(contentStream);
		textBlock.setX(270.0f);
		textBlock.setY(currentY);
		// The value comes from getPressureAlt(), a single reading rather than a start and end
		// pair.
		textBlock.setText(logRecord.getPressureAlt());
		textBlock.drawOn(contentStream);
		textBlock.setX(100.0f);
		textBlock.setY(currentY+=12.5f);
		textBlock.setText("Duration");
		textBlock.drawOn(contentStream);
		textBlock.setX(220.0f);
		textBlock.setY(currentY);
		textBlock.setText("");
		textBlock.drawOn(contentStream);
		textBlock.setX(270.0f);
		textBlock.setY(currentY);
		textBlock.setText(logRecord.getDuration());
		textBlock.drawOn(contentStream);
		lineDrawer.setStartPoint(100.0f, currentY+=8.0f);
		lineDrawer.setEndPoint(510.0f, currentY);
		lineDrawer.drawOn(contentStream);
		writeSignatures();
	}

}
