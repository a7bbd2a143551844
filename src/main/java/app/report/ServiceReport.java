/*
 * Renders a central heating commissioning/inspection record as a three-page A4 landscape PDF, then
 * registers the finished file with DocumentStore. The record is read from DatabaseHelper using
 * recordNumber. The caller sets the public fields and calls setFileName before createReport.
 * createReport opens the output stream, builds fonts and a shared set of TextLine, Line, Box and
 * TextBox objects, and calls the add* methods in a fixed order. Those methods reuse the shared
 * objects, setting text and position before each draw, and paint onto whichever page contentStream
 * holds: header and measurement sections on page one, one checklist on each of the next two pages,
 * and signatures and the footer stamp on the last page. Most sections catch their own exceptions,
 * so a failing section leaves a gap while the rest of the report is still written.
 */
package app.report;

import com.zenmelor.sprintmobile.R;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.boiler.ReportUtils;
import app.database.Cp20Certificate;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import storage.DocumentStore;
import app.resources.AppSettings;
import util.StringUtils;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.DateTime;

import pdfjet.A4;
import pdfjet.Box;
import pdfjet.CoreFont;
import pdfjet.Font;
import pdfjet.Image;
import pdfjet.Line;
import pdfjet.PDF;
import pdfjet.Page;
import pdfjet.TextBox;
import pdfjet.TextLine;

/**
 * Builds the CP20 central heating commissioning/inspection report as a pdf.
 * The layout is hard coded.
 */

@SuppressWarnings("unused")
public class ServiceReport {

	/*
	 * Current page
	 */
	public Page contentStream;

	/*
	 * Document pdf
	 */
	public PDF document;

	/*
	 * Text label
	 */
	public TextLine headingText;
	/**
	 * These TextLine objects are created once in createReport and then reused by every section.
	 * Each draw overwrites the text and position first, but flags such as underline, degrees and
	 * color carry over from one draw to the next. Any section that changes a flag must set it
	 * back, or later text on the page inherits it.
	 */
	public TextLine bodyText;
	public TextLine superscriptText;
	public TextLine subHeading;
	public TextLine labelText;
	public TextLine valueText;
	public TextLine sectionHeading;
	public TextLine noteText;
	public TextLine unitText;

	/*
	 * Lines and boxes
	 */
	public Line rule;
	/**
	 * Shared outlines. Each section moves and resizes the same Box before drawing it, so its last
	 * position stays behind for the next user. addImage and addSignatureImage rely on this: they
	 * read the positions of signBox and receivedBox that addSignatureSection leaves behind.
	 */
	public Box valueBox;
	public Box sectionBox;
	public Box signBox;
	public Box receivedBox;

	/*
	 * Text box used for wrapped text
	 */
	public TextBox textArea;

	/*
	 * Data provider
	 */
	public Cp20Certificate labels;
	/**
	 * Gives access to the certificate row, the company logo and signature, the installation
	 * address, the FGA details and the log entries. It is fetched once per instance in the
	 * constructor.
	 */
	public final DatabaseHelper dataProvider;

	/*
	 * Output file name for report
	 */
	public static String filePath;

	/**
	 * The caller must set these before createReport. authorName becomes the PDF author, reportId
	 * keys the log entry that is stored and marked as signed, and recordNumber selects the
	 * certificate row and is printed as the CHCI number.
	 */
	public String authorName;
	public long reportId;
	public long recordNumber;

	/**
	 * Printed in the "Report received by" box of the signature section. It is drawn as given, with
	 * no fallback when it is empty.
	 */
	public String receivedBy;

	/*
	 * For signature image
	 */
	public String imagePath;
	/**
	 * Text position for the customer signature date. addSignatureSection sets it to a point inside
	 * the second DATE box, and addSignatureImage reads it, so the section must be drawn first.
	 */
	public float signatureX;
	public float signatureY;

	public Context context;

	/**
	 * Static, so the flag is shared by every instance and stays set until some code clears it.
	 * When true, addSignatureImage writes a not-present note instead of loading imagePath.
	 */
	public static boolean userNotPresent = false;

	/**
	 * Constructor
	 */
	public ServiceReport(Context context) {
		// Only the database helper and the context are captured here. The page, fonts and drawing
		// objects stay null until createReport builds them.
		dataProvider = DatabaseHelper.getInstance(context);
		this.context = context;
	}

	/**
	 * Set file name for output pdf
	 * 
	 * @param fileName
	 */
	public ServiceReport setFileName(String fileName) {
		// Builds the path as rootDirectory / job directory for the current customer / fileName.
		// Because filePath is static, the most recent call on any instance decides where every
		// later createReport writes.
		String dirPath = ReportUtils.getJobDirectoryName(context,
				AppSettings.currentCustomerId);
		// File.separator keeps the joined path valid on the device's file system. No directory is
		// created here, so the job directory must already exist or opening the stream in
		// createReport fails.
		filePath = AppSettings.rootDirectory + File.separator + dirPath
				+ File.separator + fileName;
		return this;

	}

	/**
	 * Build the pdf report
	 */
	public void createReport() {

		// The two base faces. Each Font below wraps one of them at a fixed point size, and the
		// TextLine objects take their size from the Font they are built with.
		final CoreFont font = CoreFont.HELVETICA_BOLD;
		final CoreFont font1 = CoreFont.HELVETICA;

		// A select-content analytics event is logged each time a report is built, before any data
		// is read. A failure later in the build does not undo the event.
		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics
				.getInstance(context);
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "12");
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Report");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "CP20");

		mFirebaseAnalytics.logEvent(
				FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

		// The certificate row for recordNumber. Every section reads its values through labels, so
		// it has to be loaded before the first add* call.
		labels = dataProvider.getCp20(recordNumber);

		/*
		 * Create pdf document
		 */
		try {

			// Opening the stream creates or truncates the file at filePath. If that fails, the
			// FileNotFoundException branch below is taken and the document is never built.
			BufferedOutputStream stream =
					new BufferedOutputStream(new FileOutputStream(filePath));
			document = new PDF(stream);
			document.title = "Contoso Heating - Sprint Mobile";
			document.author = authorName;

			// The first page. addHeaderDetails through addComplianceSection all draw on it until
			// addCentralHeatingChecklist replaces contentStream.
			contentStream = new Page(document, A4.LANDSCAPE);

			final Font bFont1 = new Font(document, font);
			bFont1.setSize(18);

			final Font nFont1 = new Font(document, font1);
			nFont1.setSize(18);

			final Font bFont2 = new Font(document, font);
			bFont2.setSize(10);

			final Font bFont3 = new Font(document, font);
			bFont3.setSize(8);

			final Font nFont2 = new Font(document, font1);
			nFont2.setSize(8);

			// bodyText is the only one of these fields built from the 8pt regular face. It carries
			// the free-text values such as addresses, dates and the statutory notice.
			bodyText = new TextLine(nFont2);

			final Font bFont4 = new Font(document, font);
			bFont4.setSize(8);

			final Font nFont3 = new Font(document, font1);
			nFont3.setSize(9);

			final Font nFont4 = new Font(document, font1);
			nFont4.setSize(7);

			final Font bfont6 = new Font(document, font);
			bfont6.setSize(7);

			final Font bfont7 = new Font(document, font1);
			bfont7.setSize(6);

			final TextLine subScript = new TextLine(bfont7);

			final Font nFont5 = new Font(document, font1);
			nFont5.setSize(4);

			final Font nFont6 = new Font(document, font1);
			nFont6.setSize(3);

			// One Line object serves every divider in the report. Each use sets both end points
			// and re-applies the theme colour before drawing.
			rule = new Line();
			rule.width = 0.5f;
			rule.color = AppSettings.getThemeColor();

			// The heading, section, unit, subheading, label, note and superscript text are all
			// drawn in the theme colour. valueText is left at its default colour, so entered
			// values stand apart from their labels.
			headingText = new TextLine(nFont1);
			headingText.color = AppSettings.getThemeColor();

			sectionHeading = new TextLine(nFont2);
			sectionHeading.color = AppSettings.getThemeColor();

			unitText = new TextLine(nFont2);
			unitText.color = AppSettings.getThemeColor();

			subHeading = new TextLine(nFont3);
			subHeading.color = AppSettings.getThemeColor();

			// labelText and valueText share the 9pt regular face. labelText is used for row
			// captions and for one-line values, while valueText is always placed inside a
			// valueBox.
			labelText = new TextLine(nFont3);
			valueText = new TextLine(nFont3);
			labelText.color = AppSettings.getThemeColor();

			noteText = new TextLine(nFont4);
			noteText.color = AppSettings.getThemeColor();
			superscriptText = new TextLine(bfont7);
			superscriptText.color = AppSettings.getThemeColor();

			// sectionBox is drawn with a heavier outline (1.4) than the value, signature and
			// received boxes (0.5), which frames each section around its inner cells.
			valueBox = new Box();
			valueBox.width = 0.5f;
			valueBox.color = AppSettings.getThemeColor();

			sectionBox = new Box();
			sectionBox.width = 1.4f;
			sectionBox.color = AppSettings.getThemeColor();

			signBox = new Box();
			signBox.width = 0.5f;
			signBox.color = AppSettings.getThemeColor();

			receivedBox = new Box();
			receivedBox.width = 0.5f;
			receivedBox.color = AppSettings.getThemeColor();

			// The shared wrapping area for text too wide for a single line. Its position, size and
			// text are set again by each caller before drawing. Some callers also set properties
			// again, and others rely on the value set here.
			textArea = new TextBox(bfont7);
			textArea.properties = 1048576;
			textArea.margin = 0f;
			textArea.lineWidth = 0.2f;
			textArea.setNoBorders();

			// Page one sections. None of these methods starts a new page; each one draws at fixed
			// coordinates on the current page.
			addHeaderDetails();
			addApplianceDetails();
			addHeatingConfiguration();
			addTemperatureControls();
			addControlServices();
			addGasPressureChecks();
			addPrimaryCircuitChecks();
			addSystemCleaning();
			addComplianceSection();

			// Each checklist method starts a new page. After the hot water checklist,
			// contentStream points at the last page, so the signature section, both images and the
			// stamp are drawn there.
			addCentralHeatingChecklist();
			addHotWaterChecklist();
			// This must come before addSignatureImage and addImage, because it sets the signBox
			// and receivedBox positions and signatureX/Y that those two methods draw into.
			addSignatureSection();
			addSignatureImage();
			addImage();

			// Add the stamp
			{
				String stamp =
						"PDF report by Contoso Heating (2014) - All rights reserved - www.contoso-heating.example ";
				subScript.setText(stamp);
				float stl = subScript.getWidth();
				// Centres the stamp on the page. For example, a 400pt wide stamp on an 841.89pt
				// wide page gives x = 420.9 - 200 = 220.9. Only the current page, which is the
				// last one, gets the stamp.
				subScript.x = A4.LANDSCAPE[0] / 2 - stl / 2;
				subScript.y = 580;
				subScript.drawOn(contentStream);
			}

			// Writes the finished document to the stream at filePath. Nothing reaches the file
			// unless this line is reached.
			document.flush(true);

		} catch (FileNotFoundException e) {

			// No document was built, and the method does not return, so control falls through to
			// the DocumentStore block below.
			e.printStackTrace();

		} catch (Exception ex) {
			// Any drawing or flush failure that a section did not catch lands here. The method
			// returns before the file is handed to the document store.
			ex.printStackTrace();
			return;
		}
		/*
		 * Save the file in the document store
		 */
		{
			// Skipped when building the PDF fails, but still runs when the output file could not
			// be opened, because it sits outside the try block above.
			try {
				// The stored log timestamp for reportId is passed to the DocumentStore constructor
				// together with the file path. An IOException from storing is swallowed, so the
				// caller is not told when the copy fails.
				String days = dataProvider.getLogDateTime(reportId);
				new DocumentStore(context, "chciDirectory", days, filePath,
						reportId);
			} catch (IOException ex) {

			}
		}
	}

	/**
	 * add the central heating cp20 check list
	 */
	public final void addCentralHeatingChecklist() throws Exception {

		// Opens page two. Everything drawn until addHotWaterChecklist runs goes on this page.
		contentStream = new Page(document, A4.LANDSCAPE);
		// The grid is 24 rows of 17.5pt: one title row, one column-header row and 22 checklist
		// rows. The box runs from y 20 to 440.
		float height = 24 * 17.5f;
		sectionBox.x = 25f;
		sectionBox.y = 20f;
		sectionBox.w = 800f;
		sectionBox.h = height;
		sectionBox.drawOn(contentStream);

		// Row 1 (y 20 to 37.5) holds the title and row 2 (37.5 to 55) holds the column headers.
		// Text baselines sit at 32 and 49.5, which is 5.5pt above each row's bottom line, the same
		// offset addChecklistRow uses.
		sectionHeading.setText("CENTRAL HEATING SYSTEM");
		sectionHeading.x = 30f;
		sectionHeading.y = 32f;
		sectionHeading.drawOn(contentStream);

		sectionHeading.setText("Services");
		sectionHeading.x = 30f;
		sectionHeading.y = 49.5f;
		sectionHeading.drawOn(contentStream);

		/* conditions */
		rule.x1 = 165f;
		// The column dividers start at 37.5 so the title row stays undivided, and they end at
		// height + 20 (440), the bottom edge of the section box.
		rule.y1 = 37.5f;
		rule.x2 = 165f;
		rule.y2 = height + 20;
		rule.color = AppSettings.getThemeColor();
		rule.drawOn(contentStream);

		sectionHeading.setText("Condition");
		sectionHeading.x = 170;
		sectionHeading.y = 49.5f;
		sectionHeading.drawOn(contentStream);

		/* conditions */
		rule.x1 = 165f;
		rule.y1 = 37.5f;
		rule.x2 = 165f;
		rule.y2 = height + 20;
		rule.color = AppSettings.getThemeColor();
		rule.drawOn(contentStream);

		/* comments */
		rule.x1 = 225f;
		rule.y1 = 37.5f;
		rule.x2 = 225f;
		rule.y2 = height + 20;
		rule.color = AppSettings.getThemeColor();
		rule.drawOn(contentStream);

		sectionHeading.setText("Comments");
		sectionHeading.x = 230f;
		sectionHeading.y = 49.5f;
		sectionHeading.drawOn(contentStream);

		/*
		 * Row separators achieved by drawing over boxes
		 */
		int boxSep = 24;

		// Draws 23 horizontal lines at 20 + 17.5·i for i = 1 to 23, for example 37.5, 55 and up to
		// 422.5. Together with the box edges at 20 and 440 these give the 24 rows. The line count
		// must match the item count, or rows appear empty or overflow.
		for (int i = 1; i < boxSep; i++) {
			rule.x1 = 25f;
			rule.y1 = 20 + (i * 17.5f);
			rule.x2 = 825f;
			rule.y2 = 20 + (i * 17.5f);
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);
		}

		// Data starts at row 3, below the title and header rows. The 22 calls fill rows 3 to 24,
		// so the last row ends exactly on the box bottom at 440. Adding an item needs a larger
		// height and boxSep.
		int row = 3;
		addChecklistRow("Feed and Expansion Cistern (F&EC)",
				labels.feedExpansionCistern,
				labels.feedExpansionCisternComments, row++);

		addChecklistRow("F&EC By-law 30 kit",
				labels.feedExpansionCisternByLaw30Kit,
				labels.feedExpansionCisternByLaw30KitComments, row++);
		addChecklistRow("F&EC Support", labels.feedExpansionCisternSupportKit,
				labels.feedExpansionCisternSupportComments, row++);
		addChecklistRow("F&EC Ball Valve/Float",
				labels.feedExpansionCisternBallValve,
				labels.feedExpansionCisternBallValveComments, row++);
		addChecklistRow("F&EC Isolation Valve(s)",
				labels.feedExpansionCisternIsolationValve,
				labels.feedExpansionCisternIsolationValveComments, row++);
		addChecklistRow("Exposed Pipework Insulation",
				labels.exposedPipeworkInsulation,
				labels.exposedPipeworkInsulationComments, row++);
		addChecklistRow("Temporary Filling Loop", labels.temporaryFilingLoop,
				labels.temporaryFilingLoopComments, row++);
		addChecklistRow("Double Check Valve", labels.doubleCheckValve,
				labels.doubleCheckValveComments, row++);
		addChecklistRow("Expansion Vessel", labels.expansionVessel,
				labels.expansionVesselComments, row++);
		addChecklistRow("Pressure Relief Valve(s)",
				labels.pressureReliefValve, labels.pressureReliefValveComments,
				row++);
		addChecklistRow("Tundish", labels.tundish, labels.tundishComments,
				row++);
		addChecklistRow("Discharge/Warning Pipework",
				labels.dischargeWarningPipework,
				labels.dischargeWarningPipeworkComments, row++);
		addChecklistRow("System Filtration Device",
				labels.systemFiltrationDevice,
				labels.systemFiltrationDeviceComments, row++);
		addChecklistRow("Programmer/Timer", labels.programmerTimer,
				labels.programmerTimerComments, row++);
		addChecklistRow("Room Thermostat", labels.roomThermostat,
				labels.roomThermostatComments, row++);
		addChecklistRow("Zone Valve(s)", labels.zoneValve,
				labels.zoneValveComments, row++);
		addChecklistRow("Circulating Pump (CP)", labels.circulatingPump,
				labels.circulatingPumpComments, row++);
		addChecklistRow("CP Isolation Valves", labels.circulatingPumpIsolationValves,
				labels.circulatingPumpIsolationValvesComments, row++);
		addChecklistRow("System Electrical Wiring",
				labels.systemElectricalWiring,
				labels.systemElectricalWiringComments, row++);
		addChecklistRow("Supplementary Bonding", labels.supplementaryBonding,
				labels.supplementaryBondingComments, row++);
		addChecklistRow("Drain Valve(s)", labels.drainValve,
				labels.drainValveComments, row++);
		addChecklistRow("Heat Emitters", labels.heatEmitters,
				labels.heatEmittersComments, row++);
	}

	/**
	 * Add one check list row. Condition 1 is good, 2 fair, 3 poor, 4 not
	 * applicable, anything else not checked.
	 * 
	 * @param label
	 * @param condition
	 * @param comments
	 * @param row
	 */
	public final void addChecklistRow(String label, int condition, String comments,
			int row) throws Exception {
		// A null comment becomes an empty string, so setText and the width test below have a value
		// to work with.
		if (comments == null) {
			comments = "";
		}
		// Converts a 1-based row index to page coordinates. For row 3, rowBottom = 3·17.5 + 20 =
		// 72.5 and the baseline is 67, inside the 55 to 72.5 band drawn by the separator loop.
		float rowBottom = row * 17.5f + 20f;
		float textY = rowBottom - 5.5f;

		sectionHeading.setText(label);
		sectionHeading.x = 30f;
		sectionHeading.y = textY;
		sectionHeading.drawOn(contentStream);

		String conditionText;
		if (condition == 1) {
			conditionText = "Good";
		} else if (condition == 2) {
			conditionText = "Fair";
		} else if (condition == 3) {
			conditionText = "Poor";
		} else if (condition == 4) {
			conditionText = "N/A";
		} else {
			conditionText = "Not Checked ";
		}
		// Codes outside 1 to 4, including 0 for a row that was never filled, fall through to "Not
		// Checked " in the condition column at x 170.
		sectionHeading.setText(conditionText);
		sectionHeading.x = 170f;
		sectionHeading.y = textY;
		sectionHeading.drawOn(contentStream);

		labelText.setText(comments);
		labelText.x = 230f;
		labelText.y = textY;
		// 595 is the room from the comment column at x 230 to the box edge at 825. A comment that
		// fits is drawn as one line; a wider one goes into the wrapping area.
		if (labelText.getWidth() < 595f) {
			labelText.drawOn(contentStream);
		} else {
			textArea.x = 230f;
			// The wrapping area spans rowBottom - 18.5 to rowBottom - 0.5. For row 3 that is 54 to
			// 72, the height of the row from just above its top line.
			textArea.y = rowBottom - 18.5f;
			textArea.height = 18f;
			textArea.properties = 1048576;
			textArea.width = 595f;
			textArea.text = comments;
			textArea.drawOn(contentStream);
		}
	}

	/**
	 * Add heating and hot water configuration
	 */
	public final void addHeatingConfiguration() {
		// Any exception stops the rest of this section silently. Whatever was already drawn stays
		// on the page, and the report continues with the next section.
		try {
			// Top right block of page one, x 470 to 825 and y 195 to 300. It sits beside the
			// appliance details box, which has the same vertical extent.
			sectionBox.x = 470f;
			sectionBox.y = 195f;
			sectionBox.w = 355f;
			sectionBox.h = 105f;
			sectionBox.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("Central Heating and Hot Water Configuration"
					.toUpperCase());
			subHeading.x = 475f;
			subHeading.y = 205f;
			subHeading.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("Yes/No");
			// The Yes/No column runs from the divider at x 772 to the box edge at 825, so its
			// midpoint is 798.5. The header gets an extra 1.5pt to the right of the computed
			// centre.
			subHeading.x = ReportUtils.centerHorizontally(subHeading, 798.5f) + 1.5f;
			subHeading.y = 205f;
			subHeading.drawOn(contentStream);

			// The column divider stops at y 270, above the "Other" row, so the free-text value
			// there can use the full width.
			rule.x2 = 772f;
			rule.y2 = 270f;
			rule.x1 = 772f;
			rule.y1 = 195f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			rule.x1 = 470f;
			rule.y1 = 210f;
			rule.x2 = 825f;
			rule.y2 = 210f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("Open-Vented Central Heating and Hot Water System");
			labelText.x = 475f;
			labelText.y = 220f;
			labelText.drawOn(contentStream);

			// The helper turns the stored flag into the text shown in the Yes/No column. Each
			// value is centred on 798.5 the same way as the header.
			labelText.setText(ReportUtils.booleanToYesNo(labels.openVentedCentralHeatingHotWater));
			labelText.x = ReportUtils.centerHorizontally(labelText, 798.5f);
			labelText.y = 220f;
			labelText.drawOn(contentStream);

			rule.x1 = 470f;
			rule.y1 = 225f;
			rule.x2 = 825f;
			rule.y2 = 225f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("Un-Vented Central Heating and Hot Water System");
			labelText.x = 475f;
			labelText.y = 235f;
			labelText.drawOn(contentStream);

			labelText.setText(ReportUtils.booleanToYesNo(labels.unVentedVentedCentralHeatingHotWater));
			labelText.x = ReportUtils.centerHorizontally(labelText, 798.5f);
			labelText.y = 235f;
			labelText.drawOn(contentStream);

			rule.x1 = 470f;
			rule.y1 = 240f;
			rule.x2 = 825f;
			rule.y2 = 240f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("Open-Vented Central Heating and Un-Vented Hot Water System");
			labelText.x = 475;
			labelText.y = 250f;
			labelText.drawOn(contentStream);

			labelText.setText(ReportUtils.booleanToYesNo(labels.openVentedCentralUnVentedHeatingHotWater));
			labelText.x = ReportUtils.centerHorizontally(labelText, 798.5f);
			labelText.y = 250f;
			labelText.drawOn(contentStream);

			rule.x1 = 470f;
			rule.y1 = 255f;
			rule.x2 = 825f;
			rule.y2 = 255f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("Un-Vented Central Heating and Open-Vented Hot Water System");
			labelText.x = 475f;
			labelText.y = 265f;
			labelText.drawOn(contentStream);

			labelText.setText(ReportUtils.booleanToYesNo(labels.unVentedVentedCentralOpenVentedHeatingHotWater));
			labelText.x = ReportUtils.centerHorizontally(labelText, 798.5f);
			labelText.y = 265f;
			labelText.drawOn(contentStream);

			rule.x1 = 470f;
			rule.y1 = 270f;
			rule.x2 = 825f;
			rule.y2 = 270f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("Other:");
			labelText.x = 475f;
			labelText.y = 280f;
			labelText.drawOn(contentStream);

			// Free text for any other configuration, starting at x 500 after the "Other:" caption.
			labelText.setText(labels.centralHeatingHotWaterConfigurationOther);
			labelText.x = 500f;
			labelText.y = 280f;
			// Text narrower than 320pt is drawn on one line. Wider text goes into a 240pt wide,
			// 18pt high wrapping area starting at y 272.75, just below the rule at 270.
			if (labelText.getWidth() < 320) {
				labelText.drawOn(contentStream);
			} else {
				textArea.x = 500f;
				textArea.y = 272.75f;
				textArea.height = 18f;
				textArea.width = 240f;
				textArea.text = labels.centralHeatingHotWaterConfigurationOther;
				textArea.drawOn(contentStream);
			}

		} catch (

		Exception ex) {

		}
	}

	/**
	 * Add heating and hot water compliance section
	 */
	public final void addComplianceSection() {
		// Bottom right block of page one, x 320 to 825 and y 500 to 585, level with the system
		// cleaning box on its left.
		try {
			sectionBox.x = 320f;
			sectionBox.y = 500f;
			sectionBox.w = 505f;
			sectionBox.h = 85f;
			sectionBox.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("All Installations".toUpperCase());
			subHeading.x = 325f;
			subHeading.y = 510f;
			subHeading.drawOn(contentStream);

			rule.x1 = 320f;
			rule.y1 = 515f;
			rule.x2 = 825f;
			rule.y2 = 515f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			rule.x1 = 320f;
			rule.y1 = 532.5f;
			rule.x2 = 825f;
			rule.y2 = 532.5f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			rule.x1 = 320f;
			rule.y1 = 547.5f;
			rule.x2 = 825f;
			rule.y2 = 547.5f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			rule.x1 = 320f;
			rule.y1 = 562.5f;
			rule.x2 = 825f;
			rule.y2 = 562.5f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("The heating and hot water system complies with the appropriate Building Regulations");
			labelText.x = 325f;
			labelText.y = 528f;
			labelText.drawOn(contentStream);

			labelText.setText(ReportUtils.intToYesNoBlank(labels.allInstallationsOne));
			// The answer column runs from the divider at 780 to the box edge at 825, so each
			// answer is centred on (780 + 825) / 2 = 802.5.
			labelText.x = ReportUtils.centerHorizontally(labelText, 802.5f);
			labelText.y = 528f;
			labelText.drawOn(contentStream);

			labelText.setText("The boiler/related products have been installed and commissioned in keeping with the manufacturer's instructions");
			labelText.x = 325f;
			labelText.y = 543f;
			labelText.drawOn(contentStream);

			labelText.setText(ReportUtils.intToYesNoBlank(labels.allInstallationsTwo));
			labelText.x = ReportUtils.centerHorizontally(labelText, 802.5f);
			labelText.y = 543f;
			labelText.drawOn(contentStream);

			labelText.setText("The operation of the boiler and system controls have been demonstrated to and understood by the customer");
			labelText.x = 325f;
			labelText.y = 558f;
			labelText.drawOn(contentStream);

			labelText.setText(ReportUtils.intToYesNoBlank(labels.allInstallationsThree));
			labelText.x = ReportUtils.centerHorizontally(labelText, 802.5f);
			labelText.y = 558f;
			labelText.drawOn(contentStream);

			labelText.setText("The manufacturer's literature, Commissioning Record, has been explained and left with the customer");
			labelText.x = 325f;
			labelText.y = 573f;
			labelText.drawOn(contentStream);

			labelText.setText(ReportUtils.intToYesNoBlank(labels.allInstallationsFour));
			labelText.x = ReportUtils.centerHorizontally(labelText, 802.5f);
			labelText.y = 573f;
			labelText.drawOn(contentStream);

			// The answer divider starts at 515, below the heading row, so the "ALL INSTALLATIONS"
			// heading spans the full box width.
			rule.x2 = 780f;
			rule.y2 = 585f;
			rule.x1 = 780f;
			rule.y1 = 515f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

		} catch (Exception ex) {

		}
	}

	/**
	 * Hot water checklist
	 * 
	 */
	public final void addHotWaterChecklist() throws Exception {

		// Opens page three. The hot water grid, the signature section, both signature images and
		// the footer stamp are all drawn on this page.
		contentStream = new Page(document, A4.LANDSCAPE);
		// The grid is 25 rows of 17.5pt: title, column headers and 23 checklist rows. It runs from
		// y 20 to 457.5, which leaves room for the signature box starting at 470.
		float height = 25 * 17.5f;
		sectionBox.x = 25f;
		sectionBox.y = 20f;
		sectionBox.w = 800f;
		sectionBox.h = height;
		sectionBox.drawOn(contentStream);

		sectionHeading.setText("HOT WATER SYSTEM");
		sectionHeading.x = 30f;
		sectionHeading.y = 32f;
		sectionHeading.drawOn(contentStream);

		sectionHeading.setText("Services");
		sectionHeading.x = 30f;
		sectionHeading.y = 49.5f;
		sectionHeading.drawOn(contentStream);

		/* conditions */
		rule.x1 = 165f;
		rule.y1 = 37.5f;
		rule.x2 = 165f;
		rule.y2 = height + 20;
		rule.color = AppSettings.getThemeColor();
		rule.drawOn(contentStream);

		sectionHeading.setText("Condition");
		sectionHeading.x = 170;
		sectionHeading.y = 49.5f;
		sectionHeading.drawOn(contentStream);

		/* conditions */
		rule.x1 = 165f;
		rule.y1 = 37.5f;
		rule.x2 = 165f;
		rule.y2 = height + 20;
		rule.color = AppSettings.getThemeColor();
		rule.drawOn(contentStream);

		/* comments */
		rule.x1 = 225f;
		rule.y1 = 37.5f;
		rule.x2 = 225f;
		rule.y2 = height + 20;
		rule.color = AppSettings.getThemeColor();
		rule.drawOn(contentStream);

		sectionHeading.setText("Comments");
		sectionHeading.x = 230f;
		sectionHeading.y = 49.5f;
		sectionHeading.drawOn(contentStream);

		/* 
		*	Draw rows		 
		*/
		int boxSep = 25;
		// Draws 24 separators at 20 + 17.5·i for i = 1 to 24. One more than the central heating
		// page, to match the extra row.
		for (int i = 1; i < boxSep; i++) {
			rule.x1 = 25f;
			rule.y1 = 20 + (i * 17.5f);
			rule.x2 = 825f;
			rule.y2 = 20 + (i * 17.5f);
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);
		}

		// The 23 calls fill rows 3 to 25. Row 25 ends at 25·17.5 + 20 = 457.5, the bottom edge of
		// the box.
		int row = 3;
		addChecklistRow("Main Stop Valve", labels.mainStopValve,
				labels.mainStopValveComments, row++);
		addChecklistRow("Supplementary Bonding",
				labels.supplementaryBondingHS,
				labels.supplementaryBondingHSComments, row++);
		addChecklistRow("Water Softener (WS)", labels.waterSoftener,
				labels.waterSoftenerComments, row++);
		addChecklistRow("WS Connections", labels.waterSoftenerConnections,
				labels.waterSoftenerConnectionsComments, row++);
		addChecklistRow("Water Conditioner", labels.waterConditioner,
				labels.waterConditionerComments, row++);
		addChecklistRow("Cold Water Storage (CWS) Cistern",
				labels.coldWaterStorageCistern,
				labels.coldWaterStorageCisternComments, row++);
		addChecklistRow("CWS By-law 30 Kit",
				labels.coldWaterStorageCisternByLaw30,
				labels.coldWaterStorageCisternByLaw30Comments, row++);
		addChecklistRow("CWS Cistern Support",
				labels.coldWaterStorageCisternSupport,
				labels.coldWaterStorageCisternSupportComments, row++);
		addChecklistRow("CWS Cistern Ball Valve/Float",
				labels.coldWaterStorageCisternBallValve,
				labels.coldWaterStorageCisternBallValveComments, row++);
		addChecklistRow("CWS Cistern Isolation Valve(s)",
				labels.coldWaterStorageCisternIsolationValve,
				labels.coldWaterStorageCisternIsolationValveComments, row++);
		addChecklistRow("Exposed Pipework Insulation",
				labels.exposedPipeworkInsulationHS,
				labels.exposedPipeworkInsulationHSComments, row++);
		addChecklistRow("Pressure Reducing Valve",
				labels.pressureReducingValve,
				labels.pressureReducingValveComments, row++);
		addChecklistRow("Strainer", labels.strainer, labels.strainerComments,
				row++);
		addChecklistRow("Pressure/Temperature Relief Valve",
				labels.pressureTempReliefValve,
				labels.pressureTempReliefValveComments, row++);
		addChecklistRow("Discharge/Warning Pipework",
				labels.dischargeWarningPipeworkHS,
				labels.dischargeWarningPipeworkHSComments, row++);
		addChecklistRow("Hot Water Storage Vessel (HWSV)",
				labels.hotWaterStorageVessel,
				labels.hotWaterStorageVesselComments, row++);
		addChecklistRow("HWSV Support", labels.hotWaterStorageVesselSupport,
				labels.hotWaterStorageVesselSupportComments, row++);
		addChecklistRow("HWSV Connections",
				labels.hotWaterStorageVesselConnections,
				labels.hotWaterStorageVesselConnectionsComments, row++);
		addChecklistRow("HWSV Pipework",
				labels.hotWaterStorageVesselPipework,
				labels.hotWaterStorageVesselPipeworkComments, row++);
		addChecklistRow("HWSV Bosses", labels.hotWaterStorageVesselBosses,
				labels.hotWaterStorageVesselBossesComments, row++);
		addChecklistRow("HWSV & Pipework Lagging",
				labels.hotWaterStorageVesselPipeworkLagging,
				labels.hotWaterStorageVesselPipeworkLaggingComments, row++);
		addChecklistRow("HWSV Isolation Valve(s)",
				labels.hotWaterStorageVesselIsolationValve,
				labels.hotWaterStorageVesselIsolationValveComments, row++);
		addChecklistRow("Cylinder Thermostat",
				labels.cylinderThermostat,
				labels.cylinderThermostatComments, row++);
	}

	/**
	 * Add the logo, report title and the engineer, installation and client
	 * details
	 */
	public final void addHeaderDetails() throws Exception {

		// Draws the logo, the centred title lines, then the engineer, installation and client
		// details and the registration row. Each of the three parts has its own try block, so a
		// failure in one does not stop the others. Reading the logo happens before the first try,
		// so an exception there reaches createReport.
		byte[] img;

		Image pdfImage = null;
		InputStream inputStream = null;

		/* company logo */
		img = dataProvider.getCompanyLogo();

		try {
			// No null or empty check is made on the logo bytes before building the stream. A
			// failure here is caught below, so only the logo is skipped.
			inputStream = new ByteArrayInputStream(img);
			// Builds the image from the logo bytes held in memory. If decoding fails, the catch
			// below skips the whole logo block, including its background rectangle.
			pdfImage = new Image(document, inputStream, 1);
			float scale = 1f;
			float offset = 1f;
			float imgWidth = pdfImage.width;
			float imgHeight = pdfImage.height;
			float box_width = 100f;
			float box_height = 66.75f;
			// Fits the logo into a 100 by 66.75 area. A wide logo is first scaled to 98pt wide.
			// For 200x100 the scale is 0.49, the height becomes 49, which fits, and the offset is
			// 2.
			if (imgWidth >= imgHeight) {
				scale = 98f / imgWidth;
				float new_height = imgHeight * scale;
				if (new_height > box_height) {
					scale = box_height / imgHeight;
					// A logo that becomes too tall at 98pt wide is scaled to 66.75pt tall instead.
					// For 120x100 the scale is 0.6675 and the width about 80.1, so the offset is
					// 100 - 80.1 = 19.9, which pushes the logo right to meet the right edge of the
					// area.
					offset = (box_width - (imgWidth * scale));
				} else {
					offset = 2;
				}
			} else {
				scale = box_height / imgHeight;
				offset = (box_width - (imgWidth * scale));
			}
			// The offsets move the image away from x 725 and y 10. The horizontal offset comes
			// from the fit above, and the fixed 2pt vertical offset matches the extra height of
			// the 68.75pt background rectangle.
			pdfImage.offsetX = offset;
			pdfImage.offsetY = 2.0f;
			pdfImage.scaleBy(scale);

			/*
			 * Draw the background box for logo
			 */
			float ll = 725f;
			float rr = 825f;
			float tt = 10f;
			float hh = 68.75f;

			// Traces a rectangle from x 725 to 825 and y 10 to 78.75 behind the logo. The path is
			// wrapped in a marked-content sequence. The raw "s" operator closes and strokes the
			// path with the pen settings made just before.
			contentStream.addBMC("Span", null, " ", " ");
			contentStream.setPenWidth(0);
			contentStream.setLinePattern("[] 0");
			contentStream.setPenColor(0xffffff);
			contentStream.moveTo(ll, tt);
			contentStream.lineTo(rr, tt);
			contentStream.lineTo(rr, tt + hh);
			contentStream.lineTo(ll, tt + hh);
			contentStream.append("s\n");
			contentStream.addEMC();

			// The image is placed at the top-left corner of the rectangle just traced. Drawing it
			// after the rectangle keeps the logo on top.
			pdfImage.x = 725f;
			pdfImage.y = 10f;

			pdfImage.drawOn(contentStream);
		} catch (Exception ex) {

		}

		/*
		 * report title
		 */
		try {
			headingText.setText("Central Heating Commissioning/Inspection Record");
			// Centres each line on the page: half the page width minus half the line width. The
			// same formula repeats for each title line below with its own font.
			float mm = A4.LANDSCAPE[0] / 2.0f - headingText.getWidth()
					/ 2f;
			headingText.x = mm;
			headingText.y = 31f;
			headingText.color = AppSettings.getThemeColor();
			headingText.drawOn(contentStream);

			superscriptText
					.setText("Safety inspection and reporting carried out in accordance with Gas Safety (installation and use) Regulations and the Gas Industry Unsafe Situations Procedure");

			mm = A4.LANDSCAPE[0] / 2.0f - superscriptText.getWidth()
					/ 2f;
			superscriptText.x = mm;
			superscriptText.y = 42f;
			superscriptText.color = AppSettings.getThemeColor();
			superscriptText.drawOn(contentStream);

			noteText.setText("No detailed internal inspection of flues (integrity, constructions and lining) has been carried out.");

			mm = A4.LANDSCAPE[0] / 2.0f - noteText.getWidth()
					/ 2f;
			noteText.x = mm;
			noteText.y = 52f;
			noteText.color = AppSettings.getThemeColor();
			noteText.drawOn(contentStream);

			// This line comes from the app's string resources rather than a literal, so its text
			// and width follow the device's locale.
			noteText.setText(context.getString(R.string.reports_confirm_gas_engineer));

			mm = A4.LANDSCAPE[0] / 2.0f - noteText.getWidth()
					/ 2f;
			noteText.x = mm;
			noteText.y = 62f;
			noteText.color = AppSettings.getThemeColor();
			noteText.drawOn(contentStream);

		} catch (Exception ex) {

		}

		try {
			/*
			 * Engineer details
			 */
			sectionHeading.setText("ENGINEERS DETAILS");
			// The underline is switched on for this heading only and switched off right after
			// drawing. Otherwise every later sectionHeading, including the checklist text on the
			// other pages, would be underlined.
			sectionHeading.underline = true;
			sectionHeading.x = 85f;
			sectionHeading.y = 80f;
			sectionHeading.drawOn(contentStream);
			sectionHeading.underline = false;

			unitText.setText("Company Name");
			unitText.x = 25f;
			unitText.y = 100f;
			unitText.drawOn(contentStream);

			// A single-line box around the company name. The address and phone lines below share
			// one taller box, drawn after the text.
			valueBox.x = 85f;
			valueBox.y = 90f;
			valueBox.w = 220f;
			valueBox.h = 15f;
			valueBox.color = AppSettings.getThemeColor();
			valueBox.drawOn(contentStream);

			bodyText.setText(AppSettings.companyName);
			bodyText.x = 90f;
			bodyText.y = 100f;
			bodyText.drawOn(contentStream);

			unitText.setText("Address");
			unitText.x = 25f;
			unitText.y = 120f;
			unitText.drawOn(contentStream);

			bodyText.setText(AppSettings.street);
			bodyText.x = 90f;
			bodyText.y = 120f;
			bodyText.drawOn(contentStream);

			bodyText.setText(AppSettings.city);
			bodyText.x = 90f;
			bodyText.y = 130f;
			bodyText.drawOn(contentStream);

			bodyText.setText(AppSettings.region);
			bodyText.x = 90f;
			bodyText.y = 140f;
			bodyText.drawOn(contentStream);

			bodyText.setText(AppSettings.postcode);
			bodyText.x = 90f;
			bodyText.y = 150f;
			bodyText.drawOn(contentStream);

			unitText.setText("Phone");
			unitText.x = 25f;
			unitText.y = 160f;
			unitText.drawOn(contentStream);

			bodyText.setText(AppSettings.phone);
			bodyText.x = 90f;
			bodyText.y = 160f;
			bodyText.drawOn(contentStream);

			// One box from y 110 to 165 encloses the four address lines (120 to 150) and the phone
			// line at 160.
			valueBox.x = 85f;
			valueBox.y = 110f;
			valueBox.w = 220f;
			valueBox.h = 55f;
			valueBox.color = AppSettings.getThemeColor();
			valueBox.drawOn(contentStream);

			/*
			 * Get installation address
			 */

			InstallationAddress engineerAddress = dataProvider.getInstallationAddress(labels.installationId);
			String mobile = "";
			String work = "";
			// A null home phone becomes "". The mobile number is read only when the home number is
			// empty, and the work number only when both are empty. Nulls become "" at each step.
			String home = engineerAddress.homePhone;

			if (engineerAddress.homePhone == null) {
				home = "";
			}

			if (home.isEmpty()) {
				mobile = engineerAddress.mobilePhone;
				if (mobile == null) {
					mobile = "";
				}
				if (mobile.isEmpty()) {
					work = engineerAddress.workPhone;
					if (work == null) {
						work = "";
					}
				}
			}

			// An id of -1 marks an installation with no stored address. With the setting on, the
			// current customer's address lines are drawn into the installation column. Otherwise
			// the fields are blanked.
			if (engineerAddress.id == -1 && AppSettings.addCustomerAddressToSiteWhenSiteSameAsCustomer) {
				addAddressLines(310f);
			} else if (engineerAddress.id == -1){
				engineerAddress.address1 = "";
				engineerAddress.address2 = "";
				engineerAddress.address3 = "";
				engineerAddress.postcode = "";
				engineerAddress.homePhone = "";
			}

			/* installation details */
			sectionHeading.setText("INSTALLATION DETAILS");
			sectionHeading.underline = false;
			sectionHeading.x = 345f;
			sectionHeading.y = 80f;
			sectionHeading.drawOn(contentStream);
			unitText.setText("Address");
			unitText.x = 310f;
			unitText.y = 100f;
			unitText.drawOn(contentStream);
			unitText.setText("Phone");
			unitText.x = 310f;
			unitText.y = 160f;
			unitText.drawOn(contentStream);

			valueBox.x = 345f;
			valueBox.y = 90f;
			valueBox.w = 220f;
			valueBox.h = 75f;
			valueBox.color = AppSettings.getThemeColor();
			valueBox.drawOn(contentStream);

			// Only ids above zero draw the stored installation lines. An id of -1 is handled
			// above, and zero or other negative ids leave the box empty. The phone row shows the
			// home number only.
			if (engineerAddress.id > 0) {
				bodyText.setText(engineerAddress.address1);
				bodyText.x = 350f;
				bodyText.y = 100f;
				bodyText.drawOn(contentStream);

				bodyText.setText(engineerAddress.address2);
				bodyText.x = 350f;
				bodyText.y = 110f;
				bodyText.drawOn(contentStream);

				bodyText.setText(engineerAddress.address3);
				bodyText.x = 350f;
				bodyText.y = 120f;
				bodyText.drawOn(contentStream);

				bodyText.setText(engineerAddress.postcode);
				bodyText.x = 350f;
				bodyText.y = 130f;
				bodyText.drawOn(contentStream);

				bodyText.setText(engineerAddress.homePhone);
				bodyText.x = 350f;
				bodyText.y = 160f;
				bodyText.drawOn(contentStream);
			}

			/* client details */
			sectionHeading.setText("CLIENT DETAILS");
			sectionHeading.underline = false;
			sectionHeading.x = 605f;
			sectionHeading.y = 80f;
			sectionHeading.drawOn(contentStream);
			unitText.setText("Address");
			unitText.x = 570f;
			unitText.y = 100f;
			unitText.drawOn(contentStream);

			unitText.setText("Phone");
			unitText.x = 570f;
			unitText.y = 160f;
			unitText.drawOn(contentStream);

			// The client column draws the current customer's name, business, address and phone
			// starting at x 610, inside the box at 605 that is drawn just after.
			addAddressLines(610f);

			valueBox.x = 605f;
			valueBox.y = 90f;
			valueBox.w = 220f;
			valueBox.h = 75f;
			valueBox.color = AppSettings.getThemeColor();
			valueBox.drawOn(contentStream);

			/*
			 * Gas safe detail
			 */

			unitText.setText("Gas Safe Registration No.");
			unitText.x = 25f;
			unitText.y = 180f;
			unitText.drawOn(contentStream);

			// The registration box starts 5pt after the label, which begins at x 25. For a 95pt
			// label, the box sits at 125 and the number at 130.
			float x = unitText.getWidth();
			valueBox.x = 30f + x;
			valueBox.y = 170f;
			valueBox.w = 45f;
			valueBox.h = 15f;
			valueBox.color = AppSettings.getThemeColor();
			valueBox.drawOn(contentStream);

			bodyText.setText(AppSettings.gasSafetyNumber);
			bodyText.x = 30f + x + 5f;
			bodyText.y = 180f;
			bodyText.drawOn(contentStream);

			/*
			 * Gas license details
			 */
			unitText.setText("Gas Safe License No.");
			unitText.x = 177f;
			unitText.y = 180f;
			unitText.drawOn(contentStream);

			// Same layout for the licence number: label at 177, box 5pt after the label's width,
			// text 5pt inside the box.
			float l = unitText.getWidth();
			valueBox.x = 177f + 5f + l;
			valueBox.y = 170f;
			valueBox.w = 45f;
			valueBox.h = 15f;
			valueBox.color = AppSettings.getThemeColor();
			valueBox.drawOn(contentStream);

			bodyText.setText(AppSettings.gasSafetyLicenseNumber);
			bodyText.x = 177f + 5f + l + 5f;
			bodyText.y = 180f;
			bodyText.drawOn(contentStream);

			/*
			 * Additional id, label right aligned before its box
			 */
			unitText.setText(AppSettings.userDefinedReportField);
			// Right-aligns a user-defined caption so it ends at x 440, 5pt before its box at 445.
			// A 60pt caption starts at 380, and a longer caption grows to the left.
			float qq = unitText.getWidth();
			unitText.x = 440f - qq;
			unitText.y = 180f;
			unitText.drawOn(contentStream);

			valueBox.x = 445f;
			valueBox.y = 170f;
			valueBox.w = 120f;
			valueBox.h = 15f;
			valueBox.color = AppSettings.getThemeColor();
			valueBox.drawOn(contentStream);

			bodyText.setText(AppSettings.currentReference);
			bodyText.x = 450f;
			bodyText.y = 180f;
			bodyText.drawOn(contentStream);

			unitText.setText("FGA SN:");
			unitText.x = 570f;
			unitText.y = 180f;
			unitText.drawOn(contentStream);

			valueBox.x = 605f;
			valueBox.y = 170f;
			valueBox.w = 65f;
			valueBox.h = 15f;
			valueBox.color = AppSettings.getThemeColor();
			valueBox.drawOn(contentStream);

			String id = "";

			// The serial number and the calibration date are looked up by the stored FGA address.
			// A null result prints as an empty box instead of failing the header.
			id = dataProvider.getFgaSerialNumber(AppSettings.fgaAddress);
			if (id == null) {
				id = "";
			}
			unitText.setText(id);
			unitText.x = 605f + 5f;
			unitText.y = 180f;
			unitText.drawOn(contentStream);

			unitText.setText("FGA Calibration Due:");
			unitText.x = 680f;
			unitText.y = 180f;
			unitText.drawOn(contentStream);

			valueBox.x = 680f + 80f;
			valueBox.y = 170f;
			valueBox.w = 65f;
			valueBox.h = 15f;
			valueBox.color = AppSettings.getThemeColor();
			valueBox.drawOn(contentStream);

			id = "";
			// Reuses id for the calibration due date. It is drawn with unitText, so it appears in
			// the theme colour rather than the body text colour.
			id = dataProvider.getFgaCalibrationDueDate(AppSettings.fgaAddress);

			if (id == null) {
				id = "";
			}

			unitText.setText(id);
			unitText.x = 680f + 80f + 5f;
			unitText.y = 180f;
			unitText.drawOn(contentStream);
		} catch (Exception ex) {

		}
	}

	/**
	 * Add address details
	 * 
	 * @param x
	 */
	public final void addAddressLines(float x) throws Exception {
		// Draws seven lines at 10pt spacing, y 100 to 160, at the given x: name, business name,
		// three address lines, postcode, then one phone number. The caller passes the column's
		// left text edge.
		bodyText.setText(AppSettings.currentCustomerName);
		bodyText.x = x;
		bodyText.y = 100f;
		bodyText.drawOn(contentStream);

		bodyText.setText(AppSettings.currentBusinessName);
		bodyText.x = x;
		bodyText.y = 110f;
		bodyText.drawOn(contentStream);

		bodyText.setText(ReportUtils.getCurrentAddressLine1());
		bodyText.x = x;
		bodyText.y = 120f;
		bodyText.drawOn(contentStream);

		bodyText.setText(ReportUtils.getCurrentAddressLine2());
		bodyText.x = x;
		bodyText.y = 130f;
		bodyText.drawOn(contentStream);

		bodyText.setText(ReportUtils.getCurrentAddressLine3());
		bodyText.x = x;
		bodyText.y = 140f;
		bodyText.drawOn(contentStream);

		bodyText.setText(ReportUtils.getCurrentPostcode());
		bodyText.x = x;
		bodyText.y = 150f;
		bodyText.drawOn(contentStream);

		String phone = "";

		// Picks the first non-empty number in the order home, mobile, work. If all three are empty
		// the phone line is drawn blank.
		if (!StringUtils.isEmpty(AppSettings.currentHomePhone)) {
			phone = AppSettings.currentHomePhone;
		} else if (!StringUtils.isEmpty(AppSettings.currentMobilePhone)) {
			phone = AppSettings.currentMobilePhone;
		} else if (!StringUtils.isEmpty(AppSettings.currentWorkPhone)) {
			phone = AppSettings.currentWorkPhone;
		}

		bodyText.setText(phone);
		bodyText.x = x;
		bodyText.y = 160f;
		bodyText.drawOn(contentStream);
	}

	/**
	 * Add the company signature image to the engineer signature box
	 */
	public final void addImage() {

		byte[] img;
		Image pdfImage = null;
		InputStream inputStream = null;

		try {
			// The company signature is drawn only when bytes are present and not empty. With no
			// signature the engineer's signature box stays blank.
			img = dataProvider.getCompanySignature();

			if (img != null && img.length > 0) {
				inputStream =
						new ByteArrayInputStream(img);
				pdfImage = new Image(document, inputStream, 1);
				// Scales the image to 48pt wide whatever its source size. A 240px wide image gets
				// 0.2, and the height scales by the same factor.
				float scale = 48 / pdfImage.width;
				pdfImage.offsetX = 3.0f;
				pdfImage.offsetY = 1.0f;
				pdfImage.scaleBy(scale);

				// Positions the image relative to signBox, so it follows wherever
				// addSignatureSection last placed that box.
				pdfImage.placeIn(signBox);

				pdfImage.drawOn(contentStream);
			}
		} catch (Exception ex) {

		} finally {
			// The stream is closed even when decoding or drawing failed. A failure to close is
			// ignored.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception ex) {

				}
			}
		}
	}

	/**
	 * Add appliance details
	 */
	public final void addApplianceDetails() {
		try {
			// Top left block of page one, x 25 to 460 and y 195 to 300, with six 15pt rows below a
			// 15pt heading row.
			sectionBox.x = 25f;
			sectionBox.y = 195f;

			sectionBox.w = 435f;
			sectionBox.h = 105f;
			sectionBox.drawOn(contentStream);

			rule.x1 = 25f;
			rule.y1 = 210f;
			rule.x2 = 460f;
			rule.y2 = 210f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("APPLIANCE DETAILS");
			subHeading.x = 30f;
			subHeading.y = 205f;
			subHeading.drawOn(contentStream);

			// Splits captions from values at x 110. Values start at 115 and may use up to 342pt,
			// ending at 457 inside the box edge at 460.
			rule.x2 = 110f;
			rule.y2 = 300f;
			rule.x1 = 110f;
			rule.y1 = 210f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("Location");
			labelText.x = 30f;
			labelText.y = 220f;
			labelText.drawOn(contentStream);

			// Long values are wrapped into a 16pt high area instead of running past the box. Short
			// ones are drawn as a single line at the caption's baseline.
			drawWrappedField(labels.location, 115f, 220f, 342f, 16f);

			rule.x1 = 25f;
			rule.y1 = 225f;
			rule.x2 = 460f;
			rule.y2 = 225f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("Type");
			labelText.x = 30f;
			labelText.y = 235f;
			labelText.drawOn(contentStream);

			drawWrappedField(labels.applianceType, 115f, 235f, 342f, 16f);

			rule.x1 = 25f;
			rule.y1 = 240f;
			rule.x2 = 460f;
			rule.y2 = 240f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("Make");
			labelText.x = 30f;
			labelText.y = 250f;
			labelText.drawOn(contentStream);

			drawWrappedField(labels.make, 115f, 250f, 342f, 16f);

			rule.x1 = 25f;
			rule.y1 = 255f;
			rule.x2 = 460f;
			rule.y2 = 255f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("Model");
			labelText.x = 30f;
			labelText.y = 265f;
			labelText.drawOn(contentStream);

			drawWrappedField(labels.model, 115f, 265f, 342f, 16f);

			rule.x1 = 25f;
			rule.y1 = 270f;
			rule.x2 = 460f;
			rule.y2 = 270f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("Serial Number");
			labelText.x = 30f;
			labelText.y = 280f;
			labelText.drawOn(contentStream);

			drawWrappedField(labels.serialNumber, 115f, 280f, 342f, 16f);

			rule.x1 = 25f;
			rule.y1 = 285f;
			rule.x2 = 460f;
			rule.y2 = 285f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("Flue Type");
			labelText.x = 30f;
			labelText.y = 295f;
			labelText.drawOn(contentStream);

			labelText.setText(labels.flueType);
			labelText.x = 115f;
			labelText.y = 295f;
			// Flue type is measured inline instead of through drawWrappedField. When too wide it
			// goes into an 18pt high area at x 114 and y 284.5, which spans the 285 to 300 row.
			if (labelText.getWidth() < 342f) {
				labelText.drawOn(contentStream);
			} else {
				textArea.x = 114f;
				textArea.y = 284.5f;
				textArea.height = 18f;
				textArea.width = 342f;
				textArea.text = labels.flueType;
				textArea.drawOn(contentStream);
			}

			rule.x1 = 25f;
			rule.y1 = 300f;
			rule.x2 = 460f;
			rule.y2 = 300f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

		} catch (Exception ex) {

		}

	}

	/**
	 * Add control services
	 */
	public final void addControlServices() {
		try {
			// Middle right block of page one, x 470 to 825 and y 310 to 400, beside the time and
			// temperature controls box.
			sectionBox.x = 470f;
			sectionBox.y = 310f;
			sectionBox.w = 355f;
			sectionBox.h = 90f;
			sectionBox.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("Control Services".toUpperCase());
			subHeading.x = 475f;
			subHeading.y = 320f;
			subHeading.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("Yes/No/NA");
			// Same 798.5 column midpoint as the configuration block (divider at 772, edge at 825),
			// but this header gets no extra offset.
			subHeading.x = ReportUtils.centerHorizontally(subHeading, 798.5f);
			subHeading.y = 320f;
			subHeading.drawOn(contentStream);

			rule.x2 = 772f;
			rule.y2 = 400f;
			rule.x1 = 772f;
			rule.y1 = 310f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			rule.x1 = 470f;
			rule.y1 = 325f;
			rule.x2 = 825f;
			rule.y2 = 325f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			rule.x1 = 470f;
			rule.y1 = 340f;
			rule.x2 = 825f;
			rule.y2 = 340f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("Heating Zone Valves Fitted");
			labelText.x = 475f;
			labelText.y = 335f;
			labelText.drawOn(contentStream);

			labelText.setText(ReportUtils.intToYesNoBlank(labels.heatingZoneValvesFitted));
			labelText.x = ReportUtils.centerHorizontally(labelText, 798.5f);
			labelText.y = 335f;
			labelText.drawOn(contentStream);

			rule.x1 = 470f;
			rule.y1 = 355f;
			rule.x2 = 825f;
			rule.y2 = 355f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("Hot Water Zone Valves Fitted");
			labelText.x = 475f;
			labelText.y = 350f;
			labelText.drawOn(contentStream);

			labelText.setText(ReportUtils.intToYesNoBlank(labels.waterZoneValvesFitted));
			labelText.x = ReportUtils.centerHorizontally(labelText, 798.5f);
			labelText.y = 350f;
			labelText.drawOn(contentStream);

			rule.x1 = 470f;
			rule.y1 = 370f;
			rule.x2 = 825f;
			rule.y2 = 370f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("Thermostatic Radiator Valves Fitted");
			labelText.x = 475f;
			labelText.y = 365f;
			labelText.drawOn(contentStream);

			labelText.setText(ReportUtils.intToYesNoBlank(labels.thermostaticRadiatorValvesFitted));
			labelText.x = ReportUtils.centerHorizontally(labelText, 798.5f);
			labelText.y = 365f;
			labelText.drawOn(contentStream);

			/* bypass and interlock*/
			rule.x1 = 470f;
			rule.y1 = 385f;
			rule.x2 = 825f;
			rule.y2 = 385f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("Automatic Bypass to System Fitted");
			labelText.x = 475f;
			labelText.y = 381f;
			labelText.drawOn(contentStream);

			labelText.setText(ReportUtils.intToYesNoBlank(labels.automaticSystemBypassFitted));
			labelText.x = ReportUtils.centerHorizontally(labelText, 798.5f);
			labelText.y = 380f;
			labelText.drawOn(contentStream);

			labelText.setText("Boiler Interlock Provided");
			labelText.x = 475f;
			labelText.y = 395f;
			labelText.drawOn(contentStream);

			labelText.setText(ReportUtils.intToYesNoBlank(labels.boilerInterlockProvided));
			labelText.x = ReportUtils.centerHorizontally(labelText, 798.5f);
			labelText.y = 395f;
			labelText.drawOn(contentStream);

		} catch (Exception ex) {

		}
	}

	/**
	 * Add gas pressure checks
	 */
	public final void addGasPressureChecks() {
		try {
			// Bottom left measurement block of page one, x 25 to 570 and y 410 to 490. Dividers at
			// x 205 and 325 split it into burner pressure, gas rate and combustion analysis
			// columns.
			sectionBox.x = 25f;
			sectionBox.y = 410f;
			sectionBox.w = 545f;
			sectionBox.h = 80f;
			sectionBox.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("Appliance Checks - Gas Pressure ".toUpperCase());
			subHeading.x = 30f;
			subHeading.y = 420f;
			subHeading.drawOn(contentStream);

			subHeading.setText("Gas Rate".toUpperCase());
			subHeading.x = 210f;
			subHeading.y = 420f;
			subHeading.drawOn(contentStream);

			subHeading.setText("Combustion Analysis".toUpperCase());
			subHeading.x = 330f;
			subHeading.y = 420f;
			subHeading.drawOn(contentStream);

			rule.x1 = 25f;
			rule.y1 = 425f;
			rule.x2 = 570f;
			rule.y2 = 425f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("Burner pressure");
			subHeading.x = 30f;
			subHeading.y = 439f;
			subHeading.drawOn(contentStream);

			// The box is positioned and coloured here but drawn only after its value, so the
			// outline is painted over the text.
			valueBox.x = 140f;
			valueBox.y = 429f;
			valueBox.w = 25f;
			valueBox.h = 12f;
			valueBox.color = AppSettings.getThemeColor();
			unitText.underline = false;
			unitText.setText("mBar");
			unitText.x = 170f;
			unitText.y = 439f;
			unitText.drawOn(contentStream);

			// After placeIn, the 2 and 9 set just before act as a position inside the box: the
			// value starts 2pt from its left edge with its baseline 9pt below its top.
			valueText.setText(labels.burnerPressure1);
			valueText.x = 2f;
			valueText.y = 9f;
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			/* low flow*/
			subHeading.underline = false;
			subHeading.setText("Low fire working pressure");
			subHeading.x = 30f;
			subHeading.y = 454f;
			subHeading.drawOn(contentStream);

			valueBox.x = 140f;
			valueBox.y = 444f;
			valueBox.w = 25f;
			valueBox.h = 12f;
			valueBox.color = AppSettings.getThemeColor();

			unitText.underline = false;
			unitText.setText("mBar");
			unitText.x = 170f;
			unitText.y = 454f;
			unitText.drawOn(contentStream);

			valueText.setText(labels.burnerPressure2);
			valueText.x = 2f;
			valueText.y = 9f;
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			/* high fire*/
			subHeading.underline = false;
			subHeading.setText("High fire working pressure");
			subHeading.x = 30f;
			subHeading.y = 469f;
			subHeading.drawOn(contentStream);

			valueBox.x = 140f;
			valueBox.y = 459f;
			valueBox.w = 25f;
			valueBox.h = 12f;
			valueBox.color = AppSettings.getThemeColor();

			unitText.underline = false;
			unitText.setText("mBar");
			unitText.x = 170f;
			unitText.y = 469f;
			unitText.drawOn(contentStream);

			valueText.setText(labels.burnerPressure2Unit);
			valueText.x = 2f;
			valueText.y = 9f;
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			/* gas rates*/
			rule.x2 = 205f;
			rule.y2 = 490f;
			rule.x1 = 205f;
			rule.y1 = 410f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("Gas rate 1");
			subHeading.x = 210f;
			subHeading.y = 439f;
			subHeading.drawOn(contentStream);

			// The gas rate boxes start 47pt after the column caption at 210, and the "KW Net" unit
			// starts 5pt after the box's right edge (257 + 32 + 5 = 294).
			valueBox.x = 210f + 47f;
			valueBox.y = 429f;
			valueBox.w = 32f;
			valueBox.h = 12f;
			valueBox.color = AppSettings.getThemeColor();

			unitText.underline = false;
			unitText.setText("KW Net");
			unitText.x = 210f + 47f + 37f;
			unitText.y = 439f;
			unitText.drawOn(contentStream);

			superscriptText.underline = false;
			valueText.setText(labels.talvoBex1);
			valueText.x = 2f;
			valueText.y = 9f;
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("Gas rate 2");
			subHeading.x = 210f;
			subHeading.y = 454f;
			subHeading.drawOn(contentStream);

			valueBox.x = 210f + 47f;
			valueBox.y = 444f;
			valueBox.w = 32f;
			valueBox.h = 12f;
			valueBox.color = AppSettings.getThemeColor();

			unitText.underline = false;
			unitText.setText("KW Net");
			unitText.x = 210f + 47f + 37f;
			unitText.y = 454f;
			unitText.drawOn(contentStream);

			superscriptText.underline = false;
			valueText.setText(labels.talvoBex2);
			valueText.x = 2f;
			valueText.y = 9f;
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			rule.x2 = 325f;
			rule.y2 = 490f;
			rule.x1 = 325f;
			rule.y1 = 410f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("Flue integrity O");
			subHeading.x = 330f;
			subHeading.y = 439f;
			subHeading.drawOn(contentStream);

			valueBox.x = 397f;
			valueBox.y = 429f;
			valueBox.w = 32f;
			valueBox.h = 12f;
			valueBox.color = AppSettings.getThemeColor();

			superscriptText.underline = false;
			superscriptText.setText("2");
			// The small "2" is placed right after the caption, at 330 plus the caption's measured
			// width, so it follows the label whatever the font metrics.
			superscriptText.x = 330f + subHeading.getWidth();
			// y grows down the page, so 442 is 3pt below the caption baseline at 439. This lowers
			// the "2" beneath the letter it follows.
			superscriptText.y = 442f;
			if (superscriptText != null) {
				superscriptText.drawOn(contentStream);
			} else {
				return;
			}

			unitText.underline = false;
			unitText.setText("%");
			unitText.x = 431f;
			unitText.y = 439f;
			unitText.drawOn(contentStream);

			valueText.setText(labels.flueIntegrityCheck);
			valueText.x = 2f;
			valueText.y = 9f;
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("Flue integrity CO");
			subHeading.x = 445f;
			subHeading.y = 439f;
			subHeading.drawOn(contentStream);

			valueBox.x = 518f;
			valueBox.y = 429f;
			valueBox.w = 30f;
			valueBox.h = 12f;
			valueBox.color = AppSettings.getThemeColor();

			unitText.underline = false;
			unitText.setText("ppm");
			unitText.x = 550f;
			unitText.y = 439f;
			unitText.drawOn(contentStream);

			valueText.setText(labels.flueIntegrityCheckCO);
			valueText.x = 2f;
			valueText.y = 9f;
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			/*
			 * Burner rates
			 */
			subHeading.underline = false;
			subHeading.setText("High fire ratio");
			subHeading.x = 330f;
			subHeading.y = 454f;
			subHeading.drawOn(contentStream);

			valueBox.x = 397f;
			valueBox.y = 444f;
			valueBox.w = 32f;
			valueBox.h = 12f;
			valueBox.color = AppSettings.getThemeColor();

			valueText.setText(labels.initialMaximumCOCO2Ratio);
			valueText.x = 2f;
			valueText.y = 9f;
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("Low fire ratio");
			// The right half of the combustion column starts at 330 + 131 = 461. Its boxes at 397
			// + 121 = 518 line up under the flue integrity CO box at 518.
			subHeading.x = 330f + 131f;
			subHeading.y = 454f;
			subHeading.drawOn(contentStream);

			valueBox.x = 397f + 121f;
			valueBox.y = 444f;
			valueBox.w = 30f;
			valueBox.h = 12f;
			valueBox.color = AppSettings.getThemeColor();

			valueText.setText(labels.finalMaximumCOCO2Ratio);
			valueText.x = 2f;
			valueText.y = 9f;
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			/*
			 * Burner rates
			 */
			subHeading.underline = false;
			subHeading.setText("High fire CO");
			subHeading.x = 330f;
			subHeading.y = 469f;
			subHeading.drawOn(contentStream);

			superscriptText.setText("2");
			superscriptText.x = 330f + subHeading.getWidth();
			superscriptText.y = 471f;
			if (superscriptText != null) {
				superscriptText.drawOn(contentStream);
			} else {
				return;
			}

			// setPosition and setSize set the same x, y, w and h that the earlier lines assign
			// directly. The two styles are mixed here.
			valueBox.setPosition(397f, 459f);
			valueBox.setSize(32f, 12f);
			valueBox.color = AppSettings.getThemeColor();

			valueText.setText(labels.maximumCO2Percentage);
			valueText.setPosition(2f, 9f);
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			unitText.setText("%");
			unitText.setPosition(431f, 469f);
			unitText.drawOn(contentStream);

			subHeading.setUnderline(false);
			subHeading.setText("Low fire CO");
			subHeading.setPosition(330f + 131f, 469f);
			subHeading.drawOn(contentStream);

			superscriptText.setText("2");
			superscriptText.setPosition(subHeading.getWidth() + 330f + 131f, 471f);
			superscriptText.setTextEffect(1);
			superscriptText.drawOn(contentStream);

			valueBox.setPosition(397f + 121f, 459f);
			valueBox.setSize(30f, 12f);
			valueBox.setColor(AppSettings.getThemeColor());

			valueText.setText(labels.minimumCO2Percentage);
			valueText.setPosition(2f, 9f);
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			unitText.setUnderline(false);
			unitText.setText("%");
			unitText.setPosition(550f, 469f);
			unitText.drawOn(contentStream);

			/*
			 * Burner rates
			 */
			labelText.setUnderline(false);
			labelText.setText("High fire CO");
			labelText.setPosition(330f, 484f);
			labelText.drawOn(contentStream);

			valueBox.setPosition(397f, 474f);
			valueBox.setSize(32f, 12f);
			valueBox.setColor(AppSettings.getThemeColor());

			valueText.setText(labels.initialCOPpm);
			valueText.setPosition(2f, 9f);
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			unitText.setUnderline(false);
			unitText.setText("ppm");
			unitText.setPosition(431f, 484f);
			unitText.drawOn(contentStream);

			subHeading.setUnderline(false);
			subHeading.setText("Low fire CO");
			subHeading.setPosition(330f + 131f, 484f);
			subHeading.drawOn(contentStream);

			valueBox.setPosition(397f + 121f, 474f);
			valueBox.setSize(30f, 12f);
			valueBox.setColor(AppSettings.getThemeColor());

			valueText.setText(labels.finalCOPpm);
			valueText.setPosition(2f, 9f);
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			unitText.setUnderline(false);
			unitText.setText("ppm");
			unitText.setPosition(550f, 484f);
			unitText.drawOn(contentStream);
		} catch (Exception ex) {

		}
	}

	/**
	 * Add primary circuit checks
	 */
	public final void addPrimaryCircuitChecks() {
		try {
			// Bottom right measurement block of page one, x 580 to 825 and y 410 to 490, next to
			// the gas pressure block.
			sectionBox.x = 580f;
			sectionBox.y = 410f;
			sectionBox.w = 245f;
			sectionBox.h = 80f;
			sectionBox.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("Primary Circuit Checks".toUpperCase());
			subHeading.x = 585f;
			subHeading.y = 420f;
			subHeading.drawOn(contentStream);

			rule.x1 = 580f;
			rule.y1 = 425f;
			rule.x2 = 825f;
			rule.y2 = 425f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("Pneumatic pressure test");
			subHeading.x = 585f;
			subHeading.y = 438f;
			subHeading.drawOn(contentStream);

			valueBox.x = 686f;
			valueBox.y = 429f;
			valueBox.w = 25f;
			valueBox.h = 12f;
			valueBox.color = AppSettings.getThemeColor();

			valueText.setText(labels.pneumaticPressureTest);
			valueText.x = 2f;
			valueText.y = 9f;
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			unitText.underline = false;
			unitText.setText("bar");
			unitText.x = 714f;
			unitText.y = 438f;
			unitText.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("Duration");
			subHeading.x = 740f;
			subHeading.y = 438f;
			subHeading.drawOn(contentStream);

			valueBox.x = 776f;
			valueBox.y = 429f;
			valueBox.w = 25f;
			valueBox.h = 12f;
			valueBox.color = AppSettings.getThemeColor();

			valueText.setText(labels.duration);
			valueText.x = 2f;
			valueText.y = 9f;
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			unitText.underline = false;
			unitText.setText("mins");
			unitText.x = 804f;
			unitText.y = 438f;
			unitText.drawOn(contentStream);

			/*
			 * flow and return temperatures
			 */
			subHeading.underline = false;
			subHeading.setText("Flow");
			subHeading.x = 585f;
			subHeading.y = 453f;
			subHeading.drawOn(contentStream);

			valueBox.x = 609f;
			valueBox.y = 444f;
			valueBox.w = 25f;
			valueBox.h = 12f;
			valueBox.color = AppSettings.getThemeColor();

			valueText.setText(labels.flowTemp);
			valueText.x = 2f;
			valueText.y = 9f;
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			// The "o" sits at y 450, 3pt above the unit baseline at 453, which raises it to form a
			// degree mark. The "C" follows at 637 plus the mark's width.
			superscriptText.setText("o");
			if (superscriptText != null) {
				superscriptText.x = 637f;
				superscriptText.y = 450f;
				superscriptText.drawOn(contentStream);
			} else {
				return;
			}

			unitText.setText("C");
			unitText.x = 637 + superscriptText.getWidth();
			unitText.y = 453f;
			unitText.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("Return");
			subHeading.x = 656f;
			subHeading.y = 453f;
			subHeading.drawOn(contentStream);

			valueBox.x = 686f;
			valueBox.y = 444f;
			valueBox.w = 25f;
			valueBox.h = 12f;
			valueBox.color = AppSettings.getThemeColor();

			valueText.setText(labels.returnTemp);
			valueText.x = 2f;
			valueText.y = 9f;
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			superscriptText.setText("o");
			if (superscriptText != null) {
				superscriptText.x = 714f;
				superscriptText.y = 450f;
				superscriptText.drawOn(contentStream);
			} else {
				return;
			}

			unitText.setText("C");
			unitText.x = 714f + superscriptText.getWidth();
			unitText.y = 453f;
			unitText.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("Differential");
			subHeading.x = 730f;
			subHeading.y = 453f;
			subHeading.drawOn(contentStream);

			valueBox.x = 776f;
			valueBox.y = 444f;
			valueBox.w = 25f;
			valueBox.h = 12f;
			valueBox.color = AppSettings.getThemeColor();

			valueText.setText(labels.differentialTemp);
			valueText.x = 2f;
			valueText.y = 9f;
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			superscriptText.setText("o");
			if (superscriptText != null) {
				superscriptText.setPosition(804f, 450f);
				superscriptText.drawOn(contentStream);
			} else {
				return;
			}

			unitText.setText("C");
			unitText.setPosition(804f + superscriptText.getWidth(), 453f);
			unitText.drawOn(contentStream);

			/*
			 * static cold water pressure
			 */
			subHeading.setUnderline(false);
			// This caption runs most of the block's width, so its value box is pushed to x 776,
			// the same right-hand column used for duration and differential.
			subHeading.setText("Combination Boilers: Static cold water pressure");
			subHeading.setPosition(585f, 468f);
			subHeading.drawOn(contentStream);

			valueBox.setPosition(776f, 459f);
			valueBox.setSize(25f, 12f);
			valueBox.setColor(AppSettings.getThemeColor());

			valueText.setText(labels.staticColdWaterPressure);
			valueText.setPosition(2f, 9f);
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			unitText.setUnderline(false);
			unitText.setText("bar");
			unitText.setPosition(804f, 468f);
			unitText.drawOn(contentStream);

			/*
			 * hot water outlet
			 */
			subHeading.setUnderline(false);
			subHeading.setText("Hot water outlet");
			subHeading.setPosition(585f, 483f);
			subHeading.drawOn(contentStream);

			valueBox.setPosition(651f, 474f);
			valueBox.setSize(25f, 12f);
			valueBox.setColor(AppSettings.getThemeColor());

			valueText.setText(labels.hotWaterOutlet);
			valueText.setPosition(2f, 9f);
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			superscriptText.setText("o");
			superscriptText.setTextEffect(2);
			superscriptText.setPosition(679f, 480f);
			superscriptText.drawOn(contentStream);

			unitText.setText("C");
			unitText.setPosition(679f + superscriptText.getWidth(), 483f);
			unitText.drawOn(contentStream);

			subHeading.setUnderline(false);
			subHeading.setText("Water flow rate");
			subHeading.setPosition(714f, 483f);
			subHeading.drawOn(contentStream);

			valueBox.setPosition(776f, 474f);
			valueBox.setSize(25f, 12f);
			valueBox.setColor(AppSettings.getThemeColor());

			valueText.setText(labels.waterFlowRate);
			valueText.setPosition(2f, 9f);
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);

			superscriptText.setText("o");
			superscriptText.setTextEffect(2);
			superscriptText.setPosition(804f, 480f);
			superscriptText.drawOn(contentStream);

			unitText.setText("C");
			unitText.setPosition(804f + superscriptText.getWidth(), 483f);
			unitText.drawOn(contentStream);
		} catch (Exception ex) {

		}
	}

	/**
	 * Add system cleaning section
	 */
	public final void addSystemCleaning() {
		try {
			// Bottom left block of page one, x 25 to 310 and y 500 to 585. It holds the
			// flushed/cleaned confirmation, the cleaner and inhibitor rows and the replacement
			// interval.
			sectionBox.x = 25f;
			sectionBox.y = 500f;
			sectionBox.w = 285f;
			sectionBox.h = 85f;
			sectionBox.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("System Cleaning".toUpperCase());
			subHeading.x = 30f;
			subHeading.y = 510f;
			subHeading.drawOn(contentStream);

			rule.x1 = 25f;
			rule.y1 = 515f;
			rule.x2 = 310f;
			rule.y2 = 515f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("The system has been flushed and cleaned in accordance");
			labelText.x = 30f;
			labelText.y = 525f;
			labelText.drawOn(contentStream);

			// The width of the first sentence decides where the yes/no box goes, so the box
			// follows the text whatever its measured length.
			float n = labelText.getWidth();
			labelText.setText("with BS7593 and boiler manufacturer's instructions");
			labelText.x = 30f;
			labelText.y = 535f;
			labelText.drawOn(contentStream);

			rule.x2 = 105f;
			rule.y2 = 570f;
			rule.x1 = 105f;
			rule.y1 = 540f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			rule.x2 = 225f;
			rule.y2 = 570f;
			rule.x1 = 225f;
			rule.y1 = 540f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			rule.x2 = 275f;
			rule.y2 = 570f;
			rule.x1 = 275f;
			rule.y1 = 515f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			// The box starts 22pt after the sentence ends (text at 30 plus width n). For n = 200
			// it sits at 252.
			valueBox.x = 52f + n;
			valueBox.y = 522f;
			valueBox.w = 25f;
			valueBox.h = 12f;
			// white outline for this box only
			valueBox.color = 16777215;
			valueText.setText(ReportUtils.booleanToYesNo(labels.systemCleanedProtected));
			valueText.x = 2f;
			valueText.y = 9f;
			valueText.placeIn(valueBox);
			valueText.drawOn(contentStream);
			valueBox.drawOn(contentStream);
			// Restores the theme colour right after the one box drawn in a different colour, so
			// the next section that uses valueBox does not inherit it.
			valueBox.color = AppSettings.getThemeColor();

			rule.x1 = 25f;
			rule.y1 = 540f;
			rule.x2 = 310f;
			rule.y2 = 540f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			rule.x1 = 25f;
			rule.y1 = 555f;
			rule.x2 = 310f;
			rule.y2 = 555f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			rule.x1 = 25f;
			rule.y1 = 570f;
			rule.x2 = 310f;
			rule.y2 = 570f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("System Cleaner");
			labelText.x = 30f;
			labelText.y = 550f;
			labelText.drawOn(contentStream);

			labelText.setText(labels.systemCleanserUsed);
			labelText.x = 110f;
			labelText.y = 550f;
			labelText.drawOn(contentStream);

			labelText.setText("Qty Litres");
			labelText.x = 230f;
			labelText.y = 550f;
			labelText.drawOn(contentStream);

			labelText.setText(labels.systemCleanserUsedDosage);
			labelText.x = 280f;
			labelText.y = 550f;
			labelText.drawOn(contentStream);

			labelText.setText("System Inhibitor");
			labelText.x = 30f;
			labelText.y = 565f;
			labelText.drawOn(contentStream);

			labelText.setText(labels.systemInhibitorUsed);
			labelText.x = 110f;
			labelText.y = 565f;
			labelText.drawOn(contentStream);

			labelText.setText("Qty Litres");
			labelText.x = 230f;
			labelText.y = 565f;
			labelText.drawOn(contentStream);

			labelText.setText(labels.systemInhibitorDosage);
			labelText.x = 280f;
			labelText.y = 565f;
			labelText.drawOn(contentStream);

			labelText.setText("The system inhibitor used should be replaced after ");
			labelText.x = 30f;
			labelText.y = 580f;
			labelText.drawOn(contentStream);

			// The month count is drawn right after the sentence. "months" follows 15pt later,
			// which leaves 15pt for the number.
			float yz = labelText.getWidth();
			labelText.setText(labels.systemInhibitorReplacementMonths);
			labelText.x = 30f + yz;
			labelText.y = 580f;
			labelText.drawOn(contentStream);

			labelText.setText("months");
			labelText.x = 30f + yz + 15f;
			labelText.y = 580f;
			labelText.drawOn(contentStream);

		} catch (Exception ex) {

		}
	}

	/**
	 * Add time and temperature control to heating
	 */
	public final void addTemperatureControls() {
		try {
			// Middle left block of page one, x 25 to 460 and y 310 to 400, beside the control
			// services block.
			sectionBox.x = 25f;
			sectionBox.y = 310f;
			sectionBox.w = 435f;
			sectionBox.h = 90f;
			sectionBox.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("Time and Temperature Control to Heating".toUpperCase());
			subHeading.x = 30f;
			subHeading.y = 320f;
			subHeading.drawOn(contentStream);

			subHeading.underline = false;
			subHeading.setText("Yes/No/NA");
			// The answer column runs from the divider at 390 to the box edge at 460, so answers
			// are centred on (390 + 460) / 2 = 425.
			subHeading.x = ReportUtils.centerHorizontally(subHeading, 425f);
			subHeading.y = 320f;
			subHeading.drawOn(contentStream);

			rule.x2 = 390f;
			rule.y2 = 400f;
			rule.x1 = 390f;
			rule.y1 = 310f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			rule.x1 = 25f;
			rule.y1 = 325f;
			rule.x2 = 460f;
			rule.y2 = 325f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			rule.x1 = 25f;
			rule.y1 = 340f;
			rule.x2 = 460f;
			rule.y2 = 340f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("Room Thermostat & Programmer/Timer");
			labelText.x = 30f;
			labelText.y = 335f;
			labelText.drawOn(contentStream);

			labelText.setText(ReportUtils.intToYesNoBlank(labels.programmableRoomThermostat));
			labelText.x = ReportUtils.centerHorizontally(labelText, 425f);
			labelText.y = 335f;
			labelText.drawOn(contentStream);

			rule.x1 = 25f;
			rule.y1 = 355f;
			rule.x2 = 460f;
			rule.y2 = 355f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("Load Weather Compensation Fitted");
			labelText.x = 30f;
			labelText.y = 350f;
			labelText.drawOn(contentStream);

			labelText.setText(ReportUtils.intToYesNoBlank(labels.weatherCompensationFitted));
			labelText.x = ReportUtils.centerHorizontally(labelText, 425f);
			labelText.y = 350f;
			labelText.drawOn(contentStream);

			rule.x1 = 25f;
			rule.y1 = 370f;
			rule.x2 = 460f;
			rule.y2 = 370f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			labelText.setText("Optimum Start Control");
			labelText.x = 30f;
			labelText.y = 365f;
			labelText.drawOn(contentStream);

			labelText.setText(ReportUtils.intToYesNoBlank(labels.optimumStartControl));
			labelText.x = ReportUtils.centerHorizontally(labelText, 425f);
			labelText.y = 365f;
			labelText.drawOn(contentStream);

			rule.x1 = 165f;
			rule.y1 = 385f;
			rule.x2 = 460f;
			rule.y2 = 385f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			// The last two rows share one caption on the left. This divider at x 165 runs from 370
			// to 400 to split off the two sub-rows, and the rule at 385 starts at 165 for the same
			// reason.
			rule.x2 = 165f;
			rule.y2 = 370f;
			rule.x1 = 165f;
			rule.y1 = 400f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			// Baseline 387 sits between the two sub-row baselines (381 and 395), so the shared
			// caption lines up with both.
			labelText.setText("Time & Temperature Control for");
			labelText.x = 30f;
			labelText.y = 387f;
			labelText.drawOn(contentStream);

			labelText.setText("Cylinder Thermostat & Programmer/Timer ");
			labelText.x = 170f;
			labelText.y = 381f;
			labelText.drawOn(contentStream);

			labelText.setText(ReportUtils.intToYesNoBlank(labels.timeTempControlHotWater));
			labelText.x = ReportUtils.centerHorizontally(labelText, 425f);
			labelText.y = 380f;
			labelText.drawOn(contentStream);

			labelText.setText("Combination Boiler");
			labelText.x = 170f;
			labelText.y = 395f;
			labelText.drawOn(contentStream);

			labelText.setText(ReportUtils.intToYesNoBlank(labels.timeTempControlSpaceHeating));
			labelText.x = ReportUtils.centerHorizontally(labelText, 425f);
			labelText.y = 395f;
			labelText.drawOn(contentStream);

		} catch (Exception ex) {

		}
	}

	/**
	 * Draw a value on one line, or wrapped and shortened in the text box when
	 * it is wider than the given width
	 */
	public final void drawWrappedField(final String value, final float left, final float top,
								  final float width, final float minFont) throws Exception {
		// The degrees reset keeps the label horizontal whatever rotation an earlier use left on
		// the shared labelText.
		labelText.setText(value);
		labelText.degrees = 0;
		labelText.x = left;
		labelText.y = top;
		// A value narrower than the width limit is drawn as a single line at (left, top). Only
		// wider values are wrapped by ReportUtils.wrapToLines and drawn in the shared text area.
		if (labelText.getWidth() < width) {
			labelText.drawOn(contentStream);
		} else {
			String out = ReportUtils.wrapToLines(textArea.font, value, width, 2);
			textArea.x = left;
			// Raises the wrapping area so its text lines up with the row. For top 220 and minFont
			// 16 the area starts at 220 - 16/1.4 ≈ 208.6 and is 16pt high.
			textArea.y = top - minFont/1.4f;
			textArea.height = minFont;
			textArea.width = width;
			textArea.properties = 1048576;
			textArea.text = out;
			textArea.drawOn(contentStream);
		}
	}

	/**
	 * Add signature section
	 *
	 */
	public final void addSignatureSection() {
		try {
			// Drawn on the last page, below the hot water grid that ends at 457.5. The box spans y
			// 470 to 565, with a divider at x 485 between the notice and the signature area.
			sectionBox.x = 25f;
			sectionBox.y = 470f;
			sectionBox.w = 800f;
			sectionBox.h = 95f;
			sectionBox.drawOn(contentStream);

			sectionHeading.underline = false;
			sectionHeading.degrees = 0;
			sectionHeading
					.setText("Central Heating Commissioning/Inspection Record"
							.toUpperCase());
			sectionHeading.x = 30f;
			sectionHeading.y = 480f;
			sectionHeading.drawOn(contentStream);

			// Left of x 485 are the CHCI number and the notification notice. Right of it are the
			// engineer's and customer's date, name and signature fields.
			rule.x1 = 485f;
			rule.y1 = 470f;
			rule.x2 = 485f;
			rule.y2 = 565f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			sectionHeading.setText("ENGINEER / CUSTOMER SIGNATURES");
			sectionHeading.x = 490f;
			sectionHeading.y = 480f;
			sectionHeading.drawOn(contentStream);

			rule.x1 = 25f;
			rule.y1 = 485f;
			rule.x2 = 825f;
			rule.y2 = 485f;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			unitText.setText("CHCI No.");
			unitText.degrees = 0;
			unitText.x = 30f;
			unitText.y = 499f;
			unitText.drawOn(contentStream);

			valueBox.x = 170f;
			valueBox.y = 491f;
			valueBox.w = 50f;
			valueBox.h = 12f;
			valueBox.color = AppSettings.getThemeColor();
			valueBox.drawOn(contentStream);
			// The record number prints as its plain decimal text. It is the same number used to
			// load the certificate in createReport.
			bodyText.setText(String.valueOf(recordNumber));
			bodyText.x = 175f;
			bodyText.y = 500f;
			bodyText.drawOn(contentStream);

			rule.x1 = 25f;
			rule.y1 = 508f;
			rule.x2 = 485f;
			rule.y2 = 508F;
			rule.color = AppSettings.getThemeColor();
			rule.drawOn(contentStream);

			// The notice is split over two fixed lines at y 519 and 528.5, because a single
			// TextLine does not wrap.
			bodyText.setText("All installations in England and Wales must be notified to Local Authority Building Control (LABC) either directly or through a ");
			bodyText.x = 30f;
			bodyText.y = 519f;
			bodyText.drawOn(contentStream);

			bodyText.setText("Competent Persons Scheme. A Building Regulations Compliance Certificate will then be issued to the customer.");
			bodyText.x = 30f;
			bodyText.y = 528.5f;
			bodyText.drawOn(contentStream);

			unitText.setText("DATE: ");
			unitText.x = 490f;
			unitText.y = 499f;
			unitText.drawOn(contentStream);

			valueBox.x = 570f;
			valueBox.y = 491f;
			valueBox.w = 50f;
			valueBox.h = 12f;
			valueBox.color = AppSettings.getThemeColor();
			valueBox.drawOn(contentStream);

			bodyText.setText(labels.date);
			bodyText.x = 575f;
			bodyText.y = 500f;
			bodyText.drawOn(contentStream);

			unitText.setText("Signature:");
			unitText.x = 662f;
			unitText.y = 499f;
			unitText.drawOn(contentStream);

			// The engineer's signature area. addImage later places the company signature image
			// inside this box.
			signBox.x = 705f;
			signBox.y = 491f;
			signBox.w = 115f;
			signBox.h = 31f;
			signBox.drawOn(contentStream);
			signBox.color = AppSettings.getThemeColor();

			unitText.setText("Engineers Name: ");
			unitText.x = 490f;
			unitText.y = 518f;
			unitText.drawOn(contentStream);

			valueBox.x = 570f;
			valueBox.y = 510f;
			valueBox.w = 110f;
			valueBox.h = 12f;
			valueBox.color = AppSettings.getThemeColor();
			valueBox.drawOn(contentStream);

			bodyText.setText("ISSUED BY");
			bodyText.x = 575f;
			bodyText.y = 519f;
			bodyText.drawOn(contentStream);

			unitText.setText("DATE: ");
			unitText.x = 490f;
			unitText.y = 537f;
			unitText.drawOn(contentStream);

			valueBox.x = 570f;
			valueBox.y = 529f;
			valueBox.w = 50f;
			valueBox.h = 12f;
			valueBox.color = AppSettings.getThemeColor();
			valueBox.drawOn(contentStream);

			// Stores a point inside the second DATE box (570 to 620 wide, 529 to 541 high) where
			// addSignatureImage writes the signing date.
			this.signatureX = 575f;
			this.signatureY = 538f;

			unitText.setText("Signature:");
			unitText.x = 662f;
			unitText.y = 537f;
			unitText.drawOn(contentStream);

			// The customer's signature area. addSignatureImage places either the signature image
			// or the not-present note inside it.
			receivedBox.x = 705f;
			receivedBox.y = 528f;
			receivedBox.w = 115f;
			receivedBox.h = 31f;
			receivedBox.color = AppSettings.getThemeColor();
			receivedBox.drawOn(contentStream);

			unitText.setText("Report received by: ");
			unitText.x = 490f;
			unitText.y = 556f;
			unitText.drawOn(contentStream);

			valueBox.x = 570f;
			valueBox.y = 548f;
			valueBox.w = 110f;
			valueBox.h = 12f;
			valueBox.color = AppSettings.getThemeColor();
			valueBox.drawOn(contentStream);

			// receivedBy is printed inside the 110pt wide box at x 570 without being measured, so
			// a longer name is not shortened.
			bodyText.setText(receivedBy);
			bodyText.x = 575f;
			bodyText.y = 557f;
			bodyText.drawOn(contentStream);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Add the customer signature image and date, or a note when the gas user
	 * was not present to sign
	 */
	public final void addSignatureImage() {
		// With no image path and no not-present flag, the method returns at once: nothing is drawn
		// and the log entry is not marked as signed.
		if (StringUtils.isEmpty(imagePath) && !userNotPresent) {
			return;
		}

		BufferedInputStream bufferedInputStream = null;

		try {

			// The not-present note takes precedence over imagePath. When the flag is set, no image
			// is loaded even if a path was given.
			if (userNotPresent) {

				bodyText.setText("Gas User not present to sign");
				bodyText.x = 3f;
				bodyText.y = 12f;
				try {
					bodyText.placeIn(receivedBox);
					bodyText.drawOn(contentStream);
				} catch (Exception ex) {

				}
			} else {

				// Loads the customer signature from the file at imagePath. If the file cannot be
				// opened, the catch below logs it and no date is written.
				bufferedInputStream = new BufferedInputStream(
						new FileInputStream(imagePath));

				Image pdfImage;
				pdfImage = new Image(document, bufferedInputStream, 1);
				// Scales the signature to 48pt wide, like the company signature, before placing it
				// inside receivedBox.
				float scale = 48 / pdfImage.width;
				pdfImage.offsetX = 3.0f;
				pdfImage.offsetY = 2.0f;
				pdfImage.scaleBy(scale);
				pdfImage.placeIn(receivedBox);
				pdfImage.drawOn(contentStream);

				// The date written next to the customer signature is the device's current date,
				// formatted dd/MM/yyyy, not the date stored on the certificate.
				DateTime now = new DateTime();
				String days = now.toString(DateTimeFormat.forPattern("dd/MM/yyyy"));
				bodyText.setText(days);
				bodyText.x = signatureX;
				bodyText.y = this.signatureY;
				bodyText.drawOn(contentStream);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (Exception eg) {
			eg.printStackTrace();
		} finally {

			// Closes the file stream whenever it was opened, including after a decoding failure. A
			// failure to close is ignored.
			if (bufferedInputStream != null) {
				try {
					bufferedInputStream.close();
				} catch (Exception ex) {

				}
			}

			// Runs in finally, so the log entry for reportId is marked as signed after the note or
			// image path, even when drawing the signature failed.
			dataProvider.markLogSigned(reportId);
		}

	}
}
