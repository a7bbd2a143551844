/*
 * Draws the pressure test section after the inherited report body, listing start, end and
 * difference pressures and a duration under a titled header. Unlike the let-by report, the
 * difference is printed as stored in the record rather than recomputed, and the three pressures
 * are read directly from the record's fields. Rows use the shared textBlock, with labels and units
 * in the theme colour and values in colour 0.
 */
package app.report;

import java.io.FileNotFoundException;

import app.resources.AppSettings;

public class PressureTestReport extends FlueLogReport {

	/**
	 * Writes the &lt;Pressure Test&gt; section of the report. This method extends the
	 * &lt;FlueLogReport&gt; method to provide the &lt;Pressure Test&gt;.
	 */
	@Override
	public void writeReport() throws Exception {
		super.writeReport();
		lineDrawer.setStartPoint(100.0f, currentY+=8.0f);
		lineDrawer.setEndPoint(510.0f, currentY);
		lineDrawer.drawOn(contentStream);
		headerBlock.setX(100.0f);
		// The compound assignment adds 17.5 to currentY itself, so both the header and the
		// following rule move down by that amount; in the other reports the extra offset applies
		// only to the drawn header.
		headerBlock.setY(currentY+=12.5f+5.0f);
		AppSettings.reportTitle = "Pressure Test Report";
		headerBlock.setText(AppSettings.reportTitle);
		headerBlock.drawOn(contentStream);
		lineDrawer.setStartPoint(100.0f, currentY+=8.0f);
		lineDrawer.setEndPoint(510.0f, currentY);
		lineDrawer.drawOn(contentStream);
		textBlock.setX(100.0f);
		textBlock.setY(currentY+=12.5f);
		textBlock.setText("Pressure Start");
		textBlock.setColor(AppSettings.getThemeColor());
		textBlock.drawOn(contentStream);
		textBlock.setX(220.0f);
		textBlock.setY(currentY);
		textBlock.setText("(mBar)");
		textBlock.drawOn(contentStream);
		// Reset after the unit so the value column is drawn in colour 0, while the label and the
		// unit share the theme colour.
		textBlock.setColor(0);
		textBlock.setX(270.0f);
		textBlock.setY(currentY);
		textBlock.setText(logRecord.pressureStart);
		textBlock.drawOn(contentStream);
		textBlock.setX(100.0f);
		textBlock.setY(currentY+=12.5f);
		textBlock.setText("Pressure End");
		textBlock.setColor(AppSettings.getThemeColor());
		textBlock.drawOn(contentStream);
		textBlock.setX(220.0f);
		textBlock.setY(currentY);
		textBlock.setText("(mBar)");
		textBlock.drawOn(contentStream);
		textBlock.setColor(0);
		textBlock.setX(270.0f);
		textBlock.setY(currentY);
		textBlock.setText(logRecord.pressureEnd);
		textBlock.drawOn(contentStream);
		textBlock.setX(100.0f);
		textBlock.setY(currentY+=12.5f);
		textBlock.setText("Pressure Diff");
		textBlock.setColor(AppSettings.getThemeColor());
		textBlock.drawOn(contentStream);
		textBlock.setX(220.0f);
		textBlock.setY(currentY);
		textBlock.setText("(mBar)");
		textBlock.drawOn(contentStream);
		textBlock.setColor(0);
		textBlock.setX(270.0f);
		textBlock.setY(currentY);
		// Shown as stored; no parsing, so a non-numeric or unformatted value appears exactly as
		// the record holds it.
		textBlock.setText(logRecord.pressureDiff);
		textBlock.drawOn(contentStream);
		textBlock.setX(100.0f);
		textBlock.setY(currentY+=12.5f);
		textBlock.setText("Duration");
		textBlock.setColor(AppSettings.getThemeColor());
		textBlock.drawOn(contentStream);
		textBlock.setColor(0);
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
		// Signatures follow the closing rule at the final currentY.
		writeSignatures();
	}
}
