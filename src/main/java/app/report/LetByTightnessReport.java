package app.report;

import java.io.FileNotFoundException;

import app.resources.AppSettings;

/**
 * Appends the let-by, stabilisation and tightness stages below the common header and finishes with
 * the overall result and signatures. Each row moves currentY down by 12.5 before drawing, and each
 * rule moves it by 8.
 */
public class LetByTightnessReport extends FlueLogReport {

	/**
	 * Writes the &lt;LetByTightness&gt; section of the report. This method extends the
	 * &lt;FlueLogReport&gt; method to provide the &lt;LetByTightness&gt;.
	 */
	@Override
	public void writeReport() throws FileNotFoundException {
		// Must run first: it writes the shared header and leaves currentY at the point where this
		// section starts.
		super.writeReport();
		lineDrawer.x1 = 100.0f;
		lineDrawer.y1 = currentY+=8.0f;
		lineDrawer.x2 = 510.0f;
		lineDrawer.y2 = currentY;
		lineDrawer.draw(contentStream);
		headerBlock.x = 100.0f;
		// The title is drawn 4.5 below the row position, but currentY only takes the 12.5 step, so
		// the next rule sits 12.5 below the row and not below the text.
		headerBlock.y = (currentY+=12.5f)+4.5f;
		// AppSettings.reportTitle is static and shared, so this assignment changes the title that
		// any other code reading it will see.
		AppSettings.reportTitle = "Let-By & Tightness Report";
		headerBlock.setText(AppSettings.reportTitle);
		headerBlock.draw(contentStream);
		lineDrawer.x1 = 100.0f;
		lineDrawer.y1 = currentY+=12.5f;
		lineDrawer.x2 = 510.0f;
		lineDrawer.y2 = currentY;
		lineDrawer.draw(contentStream);
		valueBlock.x = 100.0f;
		valueBlock.y = currentY+=12.5f;
		valueBlock.setText("Let by");
		valueBlock.colour = AppSettings.getThemeColour();
		valueBlock.draw(contentStream);
		// An empty let-by result switches the section to blank-template mode. The stage results
		// are left out, and all three stages are drawn whatever their outcome.
		boolean letByEmpty = report.getLetByResult().isEmpty();
		if(!letByEmpty) {
			// The result continues on the same line straight after the label, so its x comes from
			// the width of the label just drawn.
			valueBlock.x = valueBlock.getWidth()+100.0f;
			valueBlock.y = currentY;
			valueBlock.setText(" : "+report.getLetByResult());
			// Any value other than exactly "PASSED" is drawn in red, including case variants and
			// unexpected strings.
			valueBlock.colour = report.getLetByResult().equals("PASSED")
					? AppSettings.getThemeColour()
					: 0x00ff0000;
			valueBlock.draw(contentStream);
		}
		textBlock.x = 100.0f;
		textBlock.y = currentY+=12.5f;
		textBlock.setText("Start P1");
		textBlock.colour = AppSettings.getThemeColour();
		textBlock.draw(contentStream);
		// This reset has no effect because the colour is set to the theme again before the next
		// draw.
		textBlock.colour = 0;
		textBlock.x = 220.0f;
		textBlock.y = currentY;
		textBlock.setText("(mBar)");
		textBlock.colour = AppSettings.getThemeColour();
		textBlock.draw(contentStream);
		textBlock.colour = 0;
		textBlock.x = 270.0f;
		textBlock.y = currentY;
		String pressureStart;
		// Each field read is locked on report, which suggests another thread may update these
		// values while the page is being written.
		synchronized(report) {
			pressureStart = report.letByPressureStart;
		}
		textBlock.setText(pressureStart);
		textBlock.draw(contentStream);
		textBlock.x = 100.0f;
		textBlock.y = currentY+=12.5f;
		textBlock.setText("Finish P2");
		textBlock.colour = AppSettings.getThemeColour();
		textBlock.draw(contentStream);
		textBlock.x = 220.0f;
		textBlock.y = currentY;
		textBlock.setText("(mBar)");
		textBlock.colour = AppSettings.getThemeColour();
		textBlock.draw(contentStream);
		textBlock.colour = 0;
		textBlock.x = 270.0f;
		textBlock.y = currentY;
		String pressureEnd;
		synchronized(report) {
			pressureEnd = report.letByPressureEnd;
		}
		textBlock.setText(pressureEnd);
		textBlock.draw(contentStream);
		textBlock.x = 100.0f;
		textBlock.y = currentY+=12.5f;
		textBlock.setText("Pressure Diff");
		textBlock.colour = AppSettings.getThemeColour();
		textBlock.draw(contentStream);
		textBlock.colour = 0;
		textBlock.x = 220.0f;
		textBlock.y = currentY;
		textBlock.setText("(mBar)");
		textBlock.draw(contentStream);
		String difference = null;
		try {
			// The difference is recomputed as end minus start, not start minus end. For example,
			// start 20.00 and end 19.50 gives "-0.50". String.format uses the default locale, so
			// the decimal separator can be a comma.
			difference = String.format("%.2f", Double.valueOf(report.getLetByPressureEnd()).doubleValue()-Double.valueOf(report.getLetByPressureStart()).doubleValue());
		} catch(NumberFormatException ex) {
			// Pressures are not numeric, use the stored difference instead.
			synchronized(report) {
				// This is only reached when either pressure fails to parse. A null pressure throws
				// NullPointerException from Double.valueOf instead, and that is not caught here.
				difference = report.letByPressureDiff;
			}
		}
		textBlock.x = 270.0f;
		textBlock.y = currentY;
		textBlock.setText(difference);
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
		String duration;
		synchronized(report) {
			duration = report.letByDuration;
		}
		textBlock.setText(duration);
		textBlock.draw(contentStream);
		lineDrawer.x1 = 100.0f;
		lineDrawer.y1 = currentY+=8.0f;
		lineDrawer.x2 = 295.0f;
		lineDrawer.y2 = currentY;
		lineDrawer.draw(contentStream);
		// The non-short-circuit | evaluates both operands, so getLetByResult() must be non-null
		// even when letByEmpty is true. Stabilisation is shown only after a passed let-by, or as a
		// blank template.
		if(report.getLetByResult().equals("PASSED")|letByEmpty) {
			valueBlock.x = 100.0f;
			valueBlock.y = currentY+=12.5f;
			valueBlock.setText("Stabilisation");
			valueBlock.colour = AppSettings.getThemeColour();
			valueBlock.draw(contentStream);
			if(!letByEmpty) {
				valueBlock.x = valueBlock.getWidth()+100.0f;
				valueBlock.y = currentY;
				valueBlock.setText(" : "+report.getStabilisationResult());
				valueBlock.colour = report.getStabilisationResult().equals("PASSED")
						? AppSettings.getThemeColour()
						: 0x00ff0000;
				valueBlock.draw(contentStream);
			}
			textBlock.x = 100.0f;
			textBlock.y = currentY+=12.5f;
			textBlock.setText("Start P3");
			textBlock.colour = AppSettings.getThemeColour();
			textBlock.draw(contentStream);
			textBlock.x = 220.0f;
			textBlock.y = currentY;
			textBlock.setText("(mBar)");
			textBlock.colour = AppSettings.getThemeColour();
			textBlock.draw(contentStream);
			textBlock.colour = 0;
			textBlock.x = 270.0f;
			textBlock.y = currentY;
			textBlock.setText(report.getStabilisationPressureStart());
			textBlock.draw(contentStream);
			textBlock.x = 100.0f;
			textBlock.y = currentY+=12.5f;
			textBlock.setText("Finish P4");
			textBlock.colour = AppSettings.getThemeColour();
			textBlock.draw(contentStream);
			textBlock.x = 220.0f;
			textBlock.y = currentY;
			textBlock.setText("(mBar)");
			textBlock.colour = AppSettings.getThemeColour();
			textBlock.draw(contentStream);
			textBlock.colour = 0;
			textBlock.x = 270.0f;
			textBlock.y = currentY;
			textBlock.setText(report.getStabilisationPressureEnd());
			textBlock.draw(contentStream);
			textBlock.x = 100.0f;
			textBlock.y = currentY+=12.5f;
			textBlock.setText("Pressure Diff");
			textBlock.colour = AppSettings.getThemeColour();
			textBlock.draw(contentStream);
			textBlock.colour = 0;
			textBlock.x = 220.0f;
			textBlock.y = currentY;
			textBlock.setText("(mBar)");
			textBlock.draw(contentStream);
			try {
				// Unlike the let-by block, these pressures are read through getters without
				// locking on report.
				difference = String.format("%.2f", Double.valueOf(report.getStabilisationPressureEnd()).doubleValue()-Double.valueOf(report.getStabilisationPressureStart()).doubleValue());
			} catch(NumberFormatException ex) {
				// Pressures are not numeric, use the stored difference instead.
				difference = report.getStabilisationPressureDiff();
			}
			textBlock.x = 270.0f;
			textBlock.y = currentY;
			textBlock.setText(difference);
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
			textBlock.setText(report.getStabilisationDuration());
			textBlock.draw(contentStream);
			lineDrawer.x1 = 100.0f;
			lineDrawer.y1 = currentY+=8.0f;
			lineDrawer.x2 = 295.0f;
			lineDrawer.y2 = currentY;
			lineDrawer.draw(contentStream);
		}
		// Tightness is shown only when both earlier stages passed, or when the section is a blank
		// template. getStabilisationResult() is still called when let-by has passed, so it must be
		// non-null in that case.
		if((report.getLetByResult().equals("PASSED")&&report.getStabilisationResult().equals("PASSED"))|letByEmpty) {
			valueBlock.x = 100.0f;
			valueBlock.y = currentY+=12.5f;
			valueBlock.setText("Tightness");
			valueBlock.colour = AppSettings.getThemeColour();
			valueBlock.draw(contentStream);
			if(!letByEmpty) {
				valueBlock.x = valueBlock.getWidth()+100.0f;
				valueBlock.y = currentY;
				valueBlock.setText(" : "+report.getTightnessResult());
				valueBlock.colour = report.getTightnessResult().equals("PASSED")
						? AppSettings.getThemeColour()
						: 0x00ff0000;
				valueBlock.draw(contentStream);
			}
			textBlock.x = 100.0f;
			textBlock.y = currentY+=12.5f;
			textBlock.setText("Start P5");
			textBlock.colour = AppSettings.getThemeColour();
			textBlock.draw(contentStream);
			textBlock.x = 220.0f;
			textBlock.y = currentY;
			textBlock.setText("(mBar)");
			textBlock.colour = AppSettings.getThemeColour();
			textBlock.draw(contentStream);
			textBlock.colour = 0;
			textBlock.x = 270.0f;
			textBlock.y = currentY;
			textBlock.setText(report.getTightnessPressureStart());
			textBlock.draw(contentStream);
			textBlock.x = 100.0f;
			textBlock.y = currentY+=12.5f;
			textBlock.setText("Finish P6");
			textBlock.colour = AppSettings.getThemeColour();
			textBlock.draw(contentStream);
			textBlock.colour = 0;
			textBlock.x = 220.0f;
			textBlock.y = currentY;
			textBlock.setText("(mBar)");
			textBlock.colour = AppSettings.getThemeColour();
			textBlock.draw(contentStream);
			textBlock.colour = 0;
			textBlock.x = 270.0f;
			textBlock.y = currentY;
			textBlock.setText(report.getTightnessPressureEnd());
			textBlock.draw(contentStream);
			textBlock.x = 100.0f;
			textBlock.y = currentY+=12.5f;
			textBlock.setText("Pressure Diff");
			textBlock.colour = AppSettings.getThemeColour();
			textBlock.draw(contentStream);
			textBlock.colour = 0;
			textBlock.x = 220.0f;
			textBlock.y = currentY;
			textBlock.setText("(mBar)");
			textBlock.draw(contentStream);
			try {
				difference = String.format("%.2f", Double.valueOf(report.getTightnessPressureEnd()).doubleValue()-Double.valueOf(report.getTightnessPressureStart()).doubleValue());
			} catch(NumberFormatException ex) {
				// Pressures are not numeric, use the stored difference instead.
				difference = report.getTightnessPressureDiff();
			}
			textBlock.x = 270.0f;
			textBlock.y = currentY;
			textBlock.setText(difference);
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
			textBlock.setText(report.getTightnessDuration());
			textBlock.draw(contentStream);
			lineDrawer.x1 = 100.0f;
			lineDrawer.y1 = currentY+=8.0f;
			lineDrawer.x2 = 295.0f;
			lineDrawer.y2 = currentY;
			lineDrawer.draw(contentStream);
		}
		headerBlock.x = 100.0f;
		// The overall result is drawn 3.0 below the row, while currentY only takes the 12.5 step.
		headerBlock.y = (currentY+=12.5f)+3.0f;
		// Any value other than exactly "PASSED" is drawn in red.
		if(!report.getResult().equals("PASSED"))
			headerBlock.colour = 0x00ff0000;
		headerBlock.setText(report.getResult());
		headerBlock.draw(contentStream);
		// headerBlock is shared state, so its colour is reset here; otherwise a red fail colour
		// would carry over into later header drawing.
		headerBlock.colour = 0;
		lineDrawer.x1 = 100.0f;
		lineDrawer.y1 = currentY+=8.0f;
		lineDrawer.x2 = 510.0f;
		lineDrawer.y2 = currentY;
		lineDrawer.draw(contentStream);
		writeSignatures();
	}

}
