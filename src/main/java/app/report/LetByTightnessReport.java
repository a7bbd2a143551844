/*
 * Renders the let-by, stabilisation and tightness results onto the inherited content stream, below
 * the common report body that the superclass has already drawn. The method moves down the page
 * through the inherited currentY, adding 12.5 per text row and 8 before each horizontal rule. Each
 * row puts a label at x 100, a unit at 220 and a value at 270. Rows are drawn with the shared
 * textBlock, valueBlock, headerBlock and lineDrawer, whose position and colour settings carry over
 * from one draw to the next. The stabilisation and tightness blocks appear only when earlier
 * stages passed or when no let-by result is recorded. The overall result and the signatures close
 * the page.
 */
package app.report;

import java.io.FileNotFoundException;

import app.resources.AppSettings;

public class LetByTightnessReport extends FlueLogReport {

	/**
	 * Writes the &lt;LetByTightness&gt; section of the report. This method extends the
	 * &lt;FlueLogReport&gt; method to provide the &lt;LetByTightness&gt;.
	 */
	@Override
	public void writeReport() throws Exception {
		// Must run first: it draws the shared report content and leaves currentY where this
		// section begins.
		super.writeReport();
		lineDrawer.setStartPoint(100.0f, currentY+=8.0f);
		lineDrawer.setEndPoint(510.0f, currentY);
		lineDrawer.drawOn(contentStream);
		headerBlock.setX(100.0f);
		// The header is drawn 4.5 below the row, but only the 12.5 step is stored in currentY, so
		// the next rule is measured from the row and not from the drawn text.
		headerBlock.setY((currentY+=12.5f)+4.5f);
		// Assigns the shared static title, so anything that reads AppSettings.reportTitle after
		// this call sees this report's name.
		AppSettings.reportTitle = "Let-By & Tightness Report";
		headerBlock.setText(AppSettings.reportTitle);
		headerBlock.drawOn(contentStream);
		lineDrawer.setStartPoint(100.0f, currentY+=12.5f);
		lineDrawer.setEndPoint(510.0f, currentY);
		lineDrawer.drawOn(contentStream);
		valueBlock.setX(100.0f);
		valueBlock.setY(currentY+=12.5f);
		valueBlock.setText("Let by");
		valueBlock.setColor(AppSettings.getThemeColor());
		valueBlock.drawOn(contentStream);
		// Computed once and reused by all three block conditions. An empty let-by result draws
		// every block with labels and values but no result text.
		boolean letByEmpty = logRecord.getLetByResult().isEmpty();
		if(!letByEmpty) {
			// Offsets by the block width so " : result" follows straight after the "Let by" label
			// on the same row.
			valueBlock.setX(valueBlock.getWidth()+100.0f);
			valueBlock.setY(currentY);
			valueBlock.setText(" : "+logRecord.getLetByResult());
			// Only an exact, case-sensitive "PASSED" keeps the theme colour; any other non-empty
			// result is drawn in colour 0x00ff0000.
			valueBlock.setColor(logRecord.getLetByResult().equals("PASSED")
					? AppSettings.getThemeColor()
					: 0x00ff0000);
			valueBlock.drawOn(contentStream);
		}
		textBlock.setX(100.0f);
		textBlock.setY(currentY+=12.5f);
		textBlock.setText("Start P1");
		textBlock.setColor(AppSettings.getThemeColor());
		textBlock.drawOn(contentStream);
		textBlock.setColor(0);
		textBlock.setX(220.0f);
		textBlock.setY(currentY);
		textBlock.setText("(mBar)");
		textBlock.setColor(AppSettings.getThemeColor());
		textBlock.drawOn(contentStream);
		// Value column drawn in colour 0; the setting stays on the shared textBlock until the next
		// setColor call.
		textBlock.setColor(0);
		textBlock.setX(270.0f);
		textBlock.setY(currentY);
		String pressureStart;
		// Reads the field while holding the record's monitor and copies it to a local before
		// drawing, so the draw call runs outside the lock.
		synchronized(logRecord) {
			pressureStart = logRecord.letByPressureStart;
		}
		textBlock.setText(pressureStart);
		textBlock.drawOn(contentStream);
		textBlock.setX(100.0f);
		textBlock.setY(currentY+=12.5f);
		textBlock.setText("Finish P2");
		textBlock.setColor(AppSettings.getThemeColor());
		textBlock.drawOn(contentStream);
		textBlock.setX(220.0f);
		textBlock.setY(currentY);
		textBlock.setText("(mBar)");
		textBlock.setColor(AppSettings.getThemeColor());
		textBlock.drawOn(contentStream);
		textBlock.setColor(0);
		textBlock.setX(270.0f);
		textBlock.setY(currentY);
		String pressureEnd;
		synchronized(logRecord) {
			pressureEnd = logRecord.letByPressureEnd;
		}
		textBlock.setText(pressureEnd);
		textBlock.drawOn(contentStream);
		textBlock.setX(100.0f);
		textBlock.setY(currentY+=12.5f);
		textBlock.setText("Pressure Diff");
		textBlock.setColor(AppSettings.getThemeColor());
		textBlock.drawOn(contentStream);
		textBlock.setColor(0);
		textBlock.setX(220.0f);
		textBlock.setY(currentY);
		textBlock.setText("(mBar)");
		textBlock.drawOn(contentStream);
		// Holds the formatted difference and is reused by the stabilisation and tightness blocks
		// below.
		String difference = null;
		try {
			// Recomputes P2 minus P1 from the start and end strings instead of using the stored
			// diff, e.g. end "12.5" and start "10.0" give "2.50", and end "9" with start "10"
			// gives "-1.00". String.format uses the default locale, so the decimal separator
			// follows it.
			difference = String.format("%.2f", Double.valueOf(logRecord.getLetByPressureEnd()).doubleValue()-Double.valueOf(logRecord.getLetByPressureStart()).doubleValue());
		} catch(NumberFormatException ex) {
			// Pressures are not numeric, use the stored difference instead.
			synchronized(logRecord) {
				// Reached when either pressure string does not parse as a double.
				difference = logRecord.letByPressureDiff;
			}
		}
		textBlock.setX(270.0f);
		textBlock.setY(currentY);
		textBlock.setText(difference);
		textBlock.drawOn(contentStream);
		textBlock.setX(100.0f);
		textBlock.setY(currentY+=12.5f);
		textBlock.setText("Duration");
		textBlock.setColor(AppSettings.getThemeColor());
		textBlock.drawOn(contentStream);
		textBlock.setColor(0);
		textBlock.setX(220.0f);
		textBlock.setY(currentY);
		// An empty unit cell keeps the Duration row laid out like the pressure rows.
		textBlock.setText("");
		textBlock.drawOn(contentStream);
		textBlock.setX(270.0f);
		textBlock.setY(currentY);
		String duration;
		synchronized(logRecord) {
			duration = logRecord.letByDuration;
		}
		textBlock.setText(duration);
		textBlock.drawOn(contentStream);
		// A short rule from 100 to 295 closes the let-by block; the section rules span the full
		// 100 to 510.
		lineDrawer.setStartPoint(100.0f, currentY+=8.0f);
		lineDrawer.setEndPoint(295.0f, currentY);
		lineDrawer.drawOn(contentStream);
		// Stabilisation appears only after a PASSED let-by or when no let-by result exists; any
		// other let-by result skips straight to the overall result.
		if(logRecord.getLetByResult().equals("PASSED")|letByEmpty) {
			valueBlock.setX(100.0f);
			valueBlock.setY(currentY+=12.5f);
			valueBlock.setText("Stabilisation");
			valueBlock.setColor(AppSettings.getThemeColor());
			valueBlock.drawOn(contentStream);
			if(!letByEmpty) {
				valueBlock.setX(valueBlock.getWidth()+100.0f);
				valueBlock.setY(currentY);
				// Uses the same PASSED-or-colour rule as the let-by line.
				valueBlock.setText(" : "+logRecord.getStabilisationResult());
				valueBlock.setColor(logRecord.getStabilisationResult().equals("PASSED")
						? AppSettings.getThemeColor()
						: 0x00ff0000);
				valueBlock.drawOn(contentStream);
			}
			textBlock.setX(100.0f);
			textBlock.setY(currentY+=12.5f);
			textBlock.setText("Start P3");
			textBlock.setColor(AppSettings.getThemeColor());
			textBlock.drawOn(contentStream);
			textBlock.setX(220.0f);
			textBlock.setY(currentY);
			textBlock.setText("(mBar)");
			textBlock.setColor(AppSettings.getThemeColor());
			textBlock.drawOn(contentStream);
			textBlock.setColor(0);
			textBlock.setX(270.0f);
			textBlock.setY(currentY);
			textBlock.setText(logRecord.getStabilisationPressureStart());
			textBlock.drawOn(contentStream);
			textBlock.setX(100.0f);
			textBlock.setY(currentY+=12.5f);
			textBlock.setText("Finish P4");
			textBlock.setColor(AppSettings.getThemeColor());
			textBlock.drawOn(contentStream);
			textBlock.setX(220.0f);
			textBlock.setY(currentY);
			textBlock.setText("(mBar)");
			textBlock.setColor(AppSettings.getThemeColor());
			textBlock.drawOn(contentStream);
			textBlock.setColor(0);
			textBlock.setX(270.0f);
			textBlock.setY(currentY);
			textBlock.setText(logRecord.getStabilisationPressureEnd());
			textBlock.drawOn(contentStream);
			textBlock.setX(100.0f);
			textBlock.setY(currentY+=12.5f);
			textBlock.setText("Pressure Diff");
			textBlock.setColor(AppSettings.getThemeColor());
			textBlock.drawOn(contentStream);
			textBlock.setColor(0);
			textBlock.setX(220.0f);
			textBlock.setY(currentY);
			textBlock.setText("(mBar)");
			textBlock.drawOn(contentStream);
			try {
				// Same calculation for P4 minus P3, replacing the let-by value held in difference.
				difference = String.format("%.2f", Double.valueOf(logRecord.getStabilisationPressureEnd()).doubleValue()-Double.valueOf(logRecord.getStabilisationPressureStart()).doubleValue());
			} catch(NumberFormatException ex) {
				// Pressures are not numeric, use the stored difference instead.
				difference = logRecord.getStabilisationPressureDiff();
			}
			textBlock.setX(270.0f);
			textBlock.setY(currentY);
			textBlock.setText(difference);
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
			textBlock.setText(logRecord.getStabilisationDuration());
			textBlock.drawOn(contentStream);
			lineDrawer.setStartPoint(100.0f, currentY+=8.0f);
			lineDrawer.setEndPoint(295.0f, currentY);
			lineDrawer.drawOn(contentStream);
		}
		// Tightness needs both earlier stages to be PASSED, or an empty let-by result. For
		// example, a PASSED let-by with a non-PASSED stabilisation shows the stabilisation block
		// but skips this one.
		if((logRecord.getLetByResult().equals("PASSED")&&logRecord.getStabilisationResult().equals("PASSED"))|letByEmpty) {
			valueBlock.setX(100.0f);
			valueBlock.setY(currentY+=12.5f);
			valueBlock.setText("Tightness");
			valueBlock.setColor(AppSettings.getThemeColor());
			valueBlock.drawOn(contentStream);
			if(!letByEmpty) {
				valueBlock.setX(valueBlock.getWidth()+100.0f);
				valueBlock.setY(currentY);
				valueBlock.setText(" : "+logRecord.getTightnessResult());
				valueBlock.setColor(logRecord.getTightnessResult().equals("PASSED")
						? AppSettings.getThemeColor()
						: 0x00ff0000);
				valueBlock.drawOn(contentStream);
			}
			textBlock.setX(100.0f);
			textBlock.setY(currentY+=12.5f);
			textBlock.setText("Start P5");
			textBlock.setColor(AppSettings.getThemeColor());
			textBlock.drawOn(contentStream);
			textBlock.setX(220.0f);
			textBlock.setY(currentY);
			textBlock.setText("(mBar)");
			textBlock.setColor(AppSettings.getThemeColor());
			textBlock.drawOn(contentStream);
			textBlock.setColor(0);
			textBlock.setX(270.0f);
			textBlock.setY(currentY);
			textBlock.setText(logRecord.getTightnessPressureStart());
			textBlock.drawOn(contentStream);
			textBlock.setX(100.0f);
			textBlock.setY(currentY+=12.5f);
			textBlock.setText("Finish P6");
			textBlock.setColor(AppSettings.getThemeColor());
			textBlock.drawOn(contentStream);
			textBlock.setColor(0);
			textBlock.setX(220.0f);
			textBlock.setY(currentY);
			textBlock.setText("(mBar)");
			textBlock.setColor(AppSettings.getThemeColor());
			textBlock.drawOn(contentStream);
			textBlock.setColor(0);
			textBlock.setX(270.0f);
			textBlock.setY(currentY);
			textBlock.setText(logRecord.getTightnessPressureEnd());
			textBlock.drawOn(contentStream);
			textBlock.setX(100.0f);
			textBlock.setY(currentY+=12.5f);
			textBlock.setText("Pressure Diff");
			textBlock.setColor(AppSettings.getThemeColor());
			textBlock.drawOn(contentStream);
			textBlock.setColor(0);
			textBlock.setX(220.0f);
			textBlock.setY(currentY);
			textBlock.setText("(mBar)");
			textBlock.drawOn(contentStream);
			try {
				// P6 minus P5, with the stored tightness diff used when the strings are not
				// numeric.
				difference = String.format("%.2f", Double.valueOf(logRecord.getTightnessPressureEnd()).doubleValue()-Double.valueOf(logRecord.getTightnessPressureStart()).doubleValue());
			} catch(NumberFormatException ex) {
				// Pressures are not numeric, use the stored difference instead.
				difference = logRecord.getTightnessPressureDiff();
			}
			textBlock.setX(270.0f);
			textBlock.setY(currentY);
			textBlock.setText(difference);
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
			textBlock.setText(logRecord.getTightnessDuration());
			textBlock.drawOn(contentStream);
			lineDrawer.setStartPoint(100.0f, currentY+=8.0f);
			lineDrawer.setEndPoint(295.0f, currentY);
			lineDrawer.drawOn(contentStream);
		}
		headerBlock.setX(100.0f);
		// The overall result header is drawn 3.0 below the row; currentY itself advances only by
		// 12.5.
		headerBlock.setY((currentY+=12.5f)+3.0f);
		// Only a non-PASSED overall result changes the header colour; otherwise headerBlock keeps
		// its current colour.
		if(!logRecord.getResult().equals("PASSED"))
			headerBlock.setColor(0x00ff0000);
		headerBlock.setText(logRecord.getResult());
		headerBlock.drawOn(contentStream);
		// Resets the header colour to 0 so the result colour does not carry into later use of
		// headerBlock.
		headerBlock.setColor(0);
		lineDrawer.setStartPoint(100.0f, currentY+=8.0f);
		lineDrawer.setEndPoint(510.0f, currentY);
		lineDrawer.drawOn(contentStream);
		// Signatures go last, placed from the final currentY below the closing rule.
		writeSignatures();
	}

}
