/*
 * Builds a gas safety record PDF for one log number. buildReport reads the CP12 footer and up to
 * five appliance rows from the database into static fields and logs an analytics event. It then
 * opens outputPath and fills it section by section through the w4 objects it sets up, which every
 * section method shares and repositions. Call order matters: setFileName must set the static
 * outputPath first, and addInspectionSummary places signatureBox, reportSignatureBox and
 * signatureX/Y, which addLogo and addSignatures then use. addSecondPage replaces contentStream, so
 * later drawing goes to the new stream. Most sections catch and drop their own exceptions, so one
 * failing section does not stop later ones or the final document.h(true) call.
 */
package app.report;

import com.zenmelor.sprintmobile.R;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import app.boiler.ReportUtils;
import app.database.Cp12Appliance;
import app.database.Cp12Footer;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import app.resources.AppSettings;
import util.StringUtils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import w4.B_2;
import w4.G_2;
import w4.H_2;
import w4.i_2;
import w4.q_2;
import w4.v_2;
import w4.x_2;
import w4.z_2;

/**
 * Per-report state lives in instance fields, but outputPath, appliances, applianceCount,
 * gasUserAbsent and jobData are static, so every instance reads and overwrites the same values.
 */
public class CertificateReportGenerator
{

	/**
	 * Printed in the "Report received by" box by addInspectionSummary.
	 */
	public String footerText;

	/**
	 * Target file path set by setFileName; buildReport opens a FileOutputStream on it, so it must
	 * be set before buildReport runs.
	 */
	public static String outputPath;

	/**
	 * Key for the whole report: buildReport looks up the CP12 header id from it,
	 * addInspectionSummary prints it, and addSignatures marks it signed.
	 */
	public long logNumber;

	/**
	 * Used for string resources in buildReport and addDetailsSections, for the analytics instance,
	 * and for the job directory name in setFileName.
	 */
	public Context context;
	public final DatabaseHelper database = DatabaseHelper.getInstance(context);
	/**
	 * The H_2 fields are built in buildReport and reused by every section, which sets text and
	 * coordinates before each draw; other settings such as j(90), applied by addApplianceTable,
	 * stay on the object until a later section resets them.
	 */
	public H_2 titleText;
	public H_2 sectionText;
	public H_2 labelText;
	public H_2 bodyText;
	public H_2 valueText;
	public H_2 statusText;
	public H_2 notesText;
	public H_2 mBarText;
	public H_2 kwText;
	/**
	 * Shared G_2 used for over-long appliance table cells and for fault and remedial notes;
	 * addSecondPage replaces it with a new G_2 built on a different q_2.
	 */
	public G_2 paragraphBlock;
	public B_2 contentStream;
	public z_2 document;
	/**
	 * Positioned by addInspectionSummary at 705,491 with 115 by 31; addLogo passes it to the
	 * stored image, so addLogo must run after addInspectionSummary.
	 */
	public w4.e signatureBox;
	/**
	 * Positioned by addInspectionSummary at 705,528; addSignatures passes it either to the
	 * signature image or to the absence text.
	 */
	public w4.e reportSignatureBox;
	public x_2 lineGraphic;
	/**
	 * Reused for every small field box; each use sets c(...) and d(...) again before drawing.
	 */
	public w4.e serialBox;
	/**
	 * Reused as the outline of each section band, repositioned by each section before drawing.
	 */
	public w4.e sectionBox;
	//whether the CO and smoke alarm columns are printed
	public boolean hasCoSmokeFields = false;

	public String signaturePath;
	public String author;


	/**
	 * Number of cursor rows read by buildReport; every appliance loop runs from 0 to
	 * applianceCount - 1.
	 */
	public static int applianceCount;
	/**
	 * Read by addSignatures: when true, the absence text is written instead of the signature file
	 * and date.
	 */
	public static boolean gasUserAbsent;
	/**
	 * Fixed at five slots and refilled on each buildReport; a sixth detail row would index past
	 * the end and throw ArrayIndexOutOfBoundsException out of buildReport, since the read loop
	 * sits outside the try.
	 */
	public static final Cp12Appliance[] appliances = new Cp12Appliance[5];

	/**
	 * Footer record for the current CP12 header, replaced by each buildReport; it supplies report
	 * type, notes, inspection answers, dates and the issuer name.
	 */
	public static Cp12Footer jobData = new Cp12Footer();

	/**
	 * Position for the engineer date text, set by addInspectionSummary to 575,538 and read by
	 * addSignatures.
	 */
	public float signatureX;
	public float signatureY;

	/**
	 * Loads the data, chooses the alarm-column layout, creates the document at outputPath, sets up
	 * the shared styles, then calls the sections in a fixed order. Exceptions from data loading
	 * and the report-type check are thrown before the try, so they reach the caller. Failures
	 * after the file is opened are printed and swallowed.
	 */
	public void buildReport()
	{
		//Get CP12 data
		long cp12Id = database.getLogCp12HeaderId(logNumber);
		// jobData is replaced before any section reads it; every section takes its header answers
		// from this record.
		jobData = database.getCp12Footer(cp12Id);

		Cursor c = database.getCp12DetailCursor(cp12Id);
		// On an empty cursor, moveToFirst leaves it after the last row, so the loop body never
		// runs and applianceCount becomes 0.
		c.moveToFirst();
		int i = 0;

		while (!c.isAfterLast())
		{
			appliances[i] = new Cp12Appliance();
			appliances[i].lineNumber = c.getInt(c.getColumnIndex("lineNumber"));
			appliances[i].location = c.getString(c.getColumnIndex("location"));
			appliances[i].applianceType = c.getString(c.getColumnIndex("applianceType"));
			appliances[i].make = c.getString(c.getColumnIndex("make"));
			appliances[i].model = c.getString(c.getColumnIndex("model"));
			appliances[i].flueType = c.getString(c.getColumnIndex("flueType"));

			appliances[i].applianceInspected = c.getInt(c.getColumnIndex("applianceInspected"));
			appliances[i].highFireRatio = c.getString(c.getColumnIndex("highFireRatio"));
			appliances[i].lowFireRatio = c.getString(c.getColumnIndex("lowFireRatio"));
			// Stored as a boolean: any positive isHighLow value counts as true, and zero or
			// negative counts as false.
			appliances[i].highLow = c.getInt(c.getColumnIndex("isHighLow")) > 0;

			appliances[i].landlordsAppliance = c.getInt(c.getColumnIndex("landlordsAppliance"));
			appliances[i].operatingPressure = c.getString(c.getColumnIndex("operatingPressure"));
			appliances[i].operatingPressureUnit = c.getString(c.getColumnIndex("operatingPressureUnit"));

			appliances[i].safetyDevices = c.getInt(c.getColumnIndex("safetyDevices"));
			appliances[i].ventilationProvision = c.getInt(c.getColumnIndex("ventilationProvision"));
			appliances[i].visualConditionOfFlue = c.getInt(c.getColumnIndex("visualConditionOfFlue"));
			appliances[i].fluePerformance = c.getInt(c.getColumnIndex("fluePerformance"));
			appliances[i].applianceServiced = c.getInt(c.getColumnIndex("applianceServiced"));

			appliances[i].faultsNotes = c.getString(c.getColumnIndex("faultsNotes"));
			appliances[i].applianceSafe = c.getInt(c.getColumnIndex("applianceSafe"));
			appliances[i].remedialAction = c.getString(c.getColumnIndex("remedialAction"));
			appliances[i].warningNoticeFixed = c.getInt(c.getColumnIndex("warningNoticeFixed"));

			appliances[i].talvoBex = c.getString(c.getColumnIndex("talvoBex"));
			appliances[i].talvoBexNet = c.getString(c.getColumnIndex("talvoBexNet"));
			appliances[i].talvoBexGross = c.getString(c.getColumnIndex("talvoBexGross"));
			// The unit column is read as a string and parsed; a null or non-integer value throws
			// NumberFormatException, which nothing in this method catches.
			appliances[i].talvoBexUnit = Integer.parseInt(c.getString(c.getColumnIndex("talvoBexUnit")));

			appliances[i].coAlarmFitted = c.getInt(c.getColumnIndex("coAlarmFitted"));
			appliances[i].coAlarmWorking = c.getInt(c.getColumnIndex("coAlarmWorking"));
			// The smoke alarm fields come from the coSmokeFitted and coSmokeWorking columns.
			appliances[i].smokeAlarmFitted = c.getInt(c.getColumnIndex("coSmokeFitted"));
			appliances[i].smokeAlarmWorking = c.getInt(c.getColumnIndex("coSmokeWorking"));
			i++;
			c.moveToNext();
		}

		applianceCount = i;

		c.close();

		// Logs a SELECT_CONTENT analytics event with item id 11, name Report and content type CP12
		// on each build, before the output file is opened.
		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
		Bundle params = new Bundle();
		params.putString(FirebaseAnalytics.Param.ITEM_ID, "11");
		params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Report");
		params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "CP12");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

		//show the CO and smoke alarm columns for this report type (string resource) or when any appliance has alarm data
		if (jobData.reportType.equals(context.getString(R.string.CP12_report_type_landlord)))
		{
			hasCoSmokeFields = true;
		}
		else
		{
			hasCoSmokeFields = false;
			for (int appIdx = 0; appIdx < applianceCount; appIdx++)
			{
				// Alarm values use the yesNoLabel codes, where 2 is N/A, so any value under 2
				// means an answer was recorded. Example: one row with coAlarmFitted 1 and the rest
				// 2 turns the columns on, while all four at 2 on every row keeps them off.
				if (appliances[appIdx].coAlarmFitted < 2 ||
						appliances[appIdx].coAlarmWorking < 2 ||
						appliances[appIdx].smokeAlarmFitted < 2 ||
						appliances[appIdx].smokeAlarmWorking < 2)
				{
					hasCoSmokeFields = true;
					break;
				}
			}
		}

		try
		{
			// A path whose directory does not exist throws FileNotFoundException; it is printed
			// below and no sections are written.
			BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(outputPath));
			document = new z_2(out);

			// author is copied into document.m here, so it must be set before buildReport is
			// called.
			document.n = "Example Co - Field Reports";
			document.m = author;

			// Every later draw call targets this contentStream until addSecondPage replaces it.
			contentStream = new B_2(document, w4.a.b);

			/*
			INITIALIZE THE TEXT LINES AND FORMATTING
			 */
			q_2 header = new q_2(document, i_2.HELVETICA_BOLD);
			header.a(18.0f);
			q_2 body = new q_2(document, i_2.HELVETICA);
			body.a(18.0f);
			q_2 bodybold = new q_2(document, i_2.HELVETICA_BOLD);
			bodybold.a(10.0f);
			q_2 headerTiny = new q_2(document, i_2.HELVETICA_BOLD);
			headerTiny.a(8.0f);
			q_2 bodyTiny = new q_2(document, i_2.HELVETICA);
			bodyTiny.a(8.0f);
			// bodyTiny backs bodyText, sectionText and labelText, so those three share its a(8.0f)
			// setting, while titleText uses body at 18.0f.
			bodyText = new H_2(bodyTiny);
			q_2 bodyMicro = new q_2(document, i_2.HELVETICA);
			bodyMicro.a(7.0f);
			q_2 headerMicro = new q_2(document, i_2.HELVETICA_BOLD);
			headerMicro.a(7.0f);
			q_2 bodyTeeny = new q_2(document, i_2.HELVETICA);
			bodyTeeny.a(6.0f);
			valueText = new H_2(bodyTeeny);
			q_2 mBarTeeny = new q_2(document, i_2.HELVETICA);
			mBarTeeny.a(4.0f);
			mBarText = new H_2(mBarTeeny);
			q_2 kwTiny = new q_2(document, i_2.HELVETICA);
			kwTiny.a(3.0f);
			kwText = new H_2(kwTiny);
			/*
			BREAK HORIZONTAL ROWS FOR LABELS AND VALUES
			 */
			lineGraphic = new x_2();
			lineGraphic.f = 0.5f;
			// Each object gets the theme colour once here, but most sections set it again before
			// drawing because they move the same objects around.
			lineGraphic.e = AppSettings.getThemeColor();

			/* TEXT CELLS */
			titleText = new H_2(body);
			titleText.k = AppSettings.getThemeColor();
			sectionText = new H_2(bodyTiny);
			sectionText.k = AppSettings.getThemeColor();
			labelText = new H_2(bodyTiny);
			labelText.k = AppSettings.getThemeColor();
			statusText = new H_2(bodyMicro);
			statusText.k = AppSettings.getThemeColor();
			notesText = new H_2(bodyTeeny);
			notesText.k = AppSettings.getThemeColor();

			/* BOXES */
			serialBox = new w4.e();
			serialBox.f = 0.5f;
			serialBox.e = AppSettings.getThemeColor();

			sectionBox = new w4.e();
			sectionBox.f = 1.4f;
			sectionBox.e = AppSettings.getThemeColor();
			signatureBox = new w4.e();
			signatureBox.f = 0.5f;
			signatureBox.e = AppSettings.getThemeColor();
			reportSignatureBox = new w4.e();
			reportSignatureBox.f = 0.5f;
			reportSignatureBox.e = AppSettings.getThemeColor();

			// paragraphBlock gets its m, i and g values before g() is called; addFaultsSection
			// sets m again before each use.
			paragraphBlock = new G_2(bodyTeeny);
			paragraphBlock.m = 1048576;
			paragraphBlock.i = 0.0f;
			paragraphBlock.g = 0.2f;
			paragraphBlock.g();

			// Order matters: addInspectionSummary must come before addLogo and addSignatures
			// because it places the boxes and signatureX/Y they use, and addSecondPage must be the
			// last section because it swaps contentStream.
			addDetailsSections();
			addApplianceTable();
			addFaultsSection();
			addInspectionSummary();
			addLogo();
			addSignatures();
			addSecondPage();

			//footer at the bottom
			valueText.i("PDF report by Example Co (2014) - All rights reserved - www.exampleco.example ");
			// x is half of w4.a.b[0] minus half of valueText.b(). The footer is drawn on the
			// current contentStream, which is the notes stream when addSecondPage created one.
			valueText.a = w4.a.b[0] / 2 - valueText.b() / 2;
			valueText.b = 580;
			valueText.a(contentStream);

			//close document
			document.h(true);
		}
		catch (FileNotFoundException e)
		{
			// Reached when outputPath cannot be opened; the trace is printed and the method
			// returns without writing anything.
			e.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Draws the bytes from getCompanySignature into signatureBox, so addInspectionSummary must
	 * have positioned that box first. Null or empty data draws nothing, and any failure is dropped
	 * silently.
	 */
	public final void addLogo()
	{
		try
		{
			byte[] imageData = database.getCompanySignature();
			if (imageData != null)
			{
				if (imageData.length > 0)
				{
					//place the stored image inside the engineer signature box
					final ByteArrayInputStream iconStream = new ByteArrayInputStream(imageData);
					v_2 image = new v_2(document, iconStream, 1);
					//keep image ratio
					final float height = 48.0f;
					// Scale is 48 divided by image.d; for example, an image.d of 96 gives 0.5 and
					// one of 24 gives 2.
					final float scaleHeight = height / image.d;
					image.b = 3;
					image.c = 1;
					image.h(scaleHeight);
					image.f(signatureBox);
					image.b(contentStream);
				}
			}
		}
		catch (Exception e)
		{
		}

	}

	/**
	 * Adds a notes stream only when jobData.engineersNotes is non-empty. It stamps "Page: 1 of 2"
	 * on the current stream, then switches streams, repeats the details header and writes the
	 * notes in a box below it, followed by "Page: 2 of 2".
	 */
	public final void addSecondPage()
	{
		String engineerNotes = jobData.engineersNotes;
		// Null is mapped to empty, so both null and empty notes take the early return and no page
		// label is written.
		if (engineerNotes == null)
		{
			engineerNotes = "";
		}

		//Do not create second page if there are no engineer notes
		if (engineerNotes.isEmpty())
		{
			return;
		}

		try
		{
			//display page number
			labelText.i("Page: 1 of 2");
			// x is w4.a.b[0] minus labelText.b() minus 17, and y is w4.a.b[1] minus 15; b() is
			// read after the text is set, so the offset follows this label.
			labelText.a = w4.a.b[0] - labelText.b() - 17;
			labelText.b = w4.a.b[1] - 15;
			labelText.a(contentStream);

			//create new page
			contentStream = new B_2(document, w4.a.b);

			// The header is drawn again in full, including the logo and a fresh database lookup of
			// the installation address.
			addDetailsSections();

			sectionBox.a = 25;
			sectionBox.b = 195;
			sectionBox.c = 800;
			sectionBox.d = 370;
			sectionBox.a(contentStream);

			lineGraphic.a = 25;
			lineGraphic.b = 210;
			lineGraphic.c = 825;
			lineGraphic.d = 210;
			lineGraphic.e = AppSettings.getThemeColor();
			lineGraphic.a(contentStream);

			sectionText.f = false;
			sectionText.i("ENGINEERS NOTES");
			sectionText.a = 30;
			sectionText.b = 205;
			sectionText.a(contentStream);

			//create paragraph to print the engineer notes
			final i_2 font = i_2.HELVETICA;
			q_2 pdfFont = new q_2(document, font);
			pdfFont.a(11.0f);

			// A new G_2 replaces the shared paragraphBlock, so any later user of paragraphBlock
			// gets this q_2 instead of the one from buildReport.
			paragraphBlock = new G_2(pdfFont);
			paragraphBlock.m = 1048576;
			paragraphBlock.i = 0.0f;
			paragraphBlock.g = 0.2f;
			paragraphBlock.g();

			// The notes keep their line breaks here, whereas addFaultsSection turns line breaks
			// into spaces.
			paragraphBlock.b = jobData.engineersNotes;
			paragraphBlock.c = 35.0f;
			paragraphBlock.d = 215f;
			paragraphBlock.e = 785f;
			paragraphBlock.f = 290f;
			paragraphBlock.a(contentStream);

			labelText.i("Page: 2 of 2");
			labelText.a = w4.a.b[0] - labelText.b() - 17;
			labelText.b = w4.a.b[1] - 15;
			labelText.a(contentStream);

			// Reuses the coordinates set earlier in this method, 25,210 to 825,210, on the new
			// stream.
			lineGraphic.a(contentStream);

		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Draws the faults and remedial band below the appliance table, with column positions that
	 * shift when hasCoSmokeFields is set, and then one row per appliance. Any exception ends the
	 * section silently.
	 */
	public final void addFaultsSection()
	{
		try
		{
			sectionBox.a = 25;
			sectionBox.b = 358;
			sectionBox.c = 800;
			sectionBox.d = 105;
			sectionBox.a(contentStream);
			sectionText.f = false;
			sectionText.i("FAULTS / NOTES");
			sectionText.a = 30;
			sectionText.b = 373 + 2.5f;
			sectionText.a(contentStream);
			// Without alarm columns the dividers are at x 360 and 779; with them they are at 305
			// and 611, leaving 611 to 779 for the four alarm columns.
			int tabWidth = 335;
			if (hasCoSmokeFields)
			{
				tabWidth = 280;
			}
			lineGraphic.a = 25 + tabWidth;
			lineGraphic.b = 358;
			lineGraphic.c = 25 + tabWidth;
			lineGraphic.d = 463;
			lineGraphic.e = AppSettings.getThemeColor();
			lineGraphic.a(contentStream);
			tabWidth = 754;
			if (hasCoSmokeFields)
			{
				tabWidth = 586;
			}
			lineGraphic.a = 25 + tabWidth;
			lineGraphic.b = 358;
			lineGraphic.c = 25 + tabWidth;
			lineGraphic.d = 463;
			lineGraphic.e = AppSettings.getThemeColor();
			lineGraphic.a(contentStream);
			// The heading sits 5 past the first divider, at x 365 or 310.
			tabWidth = 340;
			if (hasCoSmokeFields)
			{
				tabWidth = 285;
			}
			sectionText.i("REMEDIAL WORK TAKEN");
			sectionText.a = 25 + tabWidth;
			sectionText.b = 373 + 2.5f;
			sectionText.a(contentStream);

			//status text
			statusText.j = 0;
			if (hasCoSmokeFields)
			{
				// Each alarm heading is three stacked words at y 368, 375.5 and 383, each placed
				// at fCenter minus centerOffset of that word.
				float fCenter = 631;
				statusText.i("CO");
				statusText.a = fCenter - centerOffset(statusText);
				statusText.b = 368;
				statusText.a(contentStream);
				statusText.i("ALARM");
				statusText.a = fCenter - centerOffset(statusText);
				statusText.b = 373 + 2.5f;
				statusText.a(contentStream);
				statusText.i("FITTED");
				statusText.a = fCenter - centerOffset(statusText);
				statusText.b = 383;
				statusText.a(contentStream);

				fCenter = 673;
				statusText.i("CO");
				statusText.a = fCenter - centerOffset(statusText);
				statusText.b = 368;
				statusText.a(contentStream);
				statusText.i("ALARM");
				statusText.a = fCenter - centerOffset(statusText);
				statusText.b = 373 + 2.5f;
				statusText.a(contentStream);
				statusText.i("WORKING");
				statusText.a = fCenter - centerOffset(statusText);
				statusText.b = 383;
				statusText.a(contentStream);

				fCenter = 715;
				statusText.i("SMOKE");
				statusText.a = fCenter - centerOffset(statusText);
				statusText.b = 368;
				statusText.a(contentStream);
				statusText.i("ALARM");
				statusText.a = fCenter - centerOffset(statusText);
				statusText.b = 373 + 2.5f;
				statusText.a(contentStream);
				statusText.i("FITTED");
				statusText.a = fCenter - centerOffset(statusText);
				statusText.b = 383;
				statusText.a(contentStream);

				fCenter = 757;
				statusText.i("SMOKE");
				statusText.a = fCenter - centerOffset(statusText);
				statusText.b = 368;
				statusText.a(contentStream);
				statusText.i("ALARM");
				statusText.a = fCenter - centerOffset(statusText);
				statusText.b = 373 + 2.5f;
				statusText.a(contentStream);
				statusText.i("WORKING");
				statusText.a = fCenter - centerOffset(statusText);
				statusText.b = 383;
				statusText.a(contentStream);

				//vertical lines between the alarm columns
				for (int i = 42; i <= 168; i = i + 42)
				{
					lineGraphic.a = 611 + i;
					lineGraphic.b = 358;
					lineGraphic.c = 611 + i;
					lineGraphic.d = 463;
					lineGraphic.e = AppSettings.getThemeColor();
					lineGraphic.a(contentStream);
				}
			}

			float fCenter = 802;
			statusText.i("WARNING");
			statusText.a = fCenter - centerOffset(statusText);
			statusText.b = 368;
			statusText.a(contentStream);
			statusText.i("NOTICE");
			statusText.a = fCenter - centerOffset(statusText);
			statusText.b = 373 + 2.5f;
			statusText.a(contentStream);
			statusText.i("FIXED");
			statusText.a = fCenter - centerOffset(statusText);
			statusText.b = 383;
			statusText.a(contentStream);

			// horizontal lines
			for (int rows = 1; rows <= 5; rows++)
			{
				final float y = 373 + (15f * rows);
				lineGraphic.a = 25;
				lineGraphic.b = y;
				lineGraphic.c = 825;
				lineGraphic.d = y;
				lineGraphic.e = AppSettings.getThemeColor();
				lineGraphic.a(contentStream);
			}

			//Start at 398 and move down the sheet as appliances are added, text is centered to line
			float ST_appY = 398;
			String thisAppNotes = "";
			// A null note or remedial field skips that cell only, and the row's other values are
			// still written.
			for (int a = 0; a <= applianceCount - 1; a++)
			{
				//text cells
				if (appliances[a].faultsNotes != null)
				{
					// Line breaks become spaces, and the block is placed 11 above the row y, so
					// the first row at 398 starts at 387.
					thisAppNotes = appliances[a].faultsNotes.replace("\n", " ");
					paragraphBlock.c = 29f;
					paragraphBlock.d = ST_appY - 11f;
					paragraphBlock.f = 16.5f;
					paragraphBlock.e = (hasCoSmokeFields) ? 280f : 330f;
					paragraphBlock.b = thisAppNotes;
					paragraphBlock.m = 1048576;
					paragraphBlock.a(contentStream);
				}

				if (appliances[a].remedialAction != null)
				{
					thisAppNotes = appliances[a].remedialAction.replace("\n", " ");
					// Remedial text starts at x 365 without alarm columns or 310 with them, 5 past
					// the divider.
					paragraphBlock.c = (hasCoSmokeFields) ? 310f : 365f;
					paragraphBlock.d = ST_appY - 11f;
					paragraphBlock.f = 16.5f;
					paragraphBlock.e = (hasCoSmokeFields) ? 280f : 395f;
					paragraphBlock.b = thisAppNotes;
					paragraphBlock.m = 1048576;
					paragraphBlock.a(contentStream);
				}

				if (hasCoSmokeFields)
				{
					//CO Alarm Fitted
					bodyText.i(yesNoLabel(appliances[a].coAlarmFitted));
					fCenter = 631;
					bodyText.a = fCenter - centerOffset(bodyText);
					bodyText.b = ST_appY;
					bodyText.a(contentStream);

					//CO Alarm Working
					bodyText.i(yesNoLabel(appliances[a].coAlarmWorking));
					fCenter = 673;
					bodyText.a = fCenter - centerOffset(bodyText);
					bodyText.b = ST_appY;
					bodyText.a(contentStream);

					//CO Smoke Fitted
					bodyText.i(yesNoLabel(appliances[a].smokeAlarmFitted));
					fCenter = 715;
					bodyText.a = fCenter - centerOffset(bodyText);
					bodyText.b = ST_appY;
					bodyText.a(contentStream);

					//CO Smoke Working
					bodyText.i(yesNoLabel(appliances[a].smokeAlarmWorking));
					fCenter = 757;
					bodyText.a = fCenter - centerOffset(bodyText);
					bodyText.b = ST_appY;
					bodyText.a(contentStream);
				}

				//Warning notice fixed
				bodyText.i(yesNoLabel(appliances[a].warningNoticeFixed));
				fCenter = 802;
				bodyText.a = fCenter - centerOffset(bodyText);
				bodyText.b = ST_appY;
				bodyText.a(contentStream);

				// Each appliance moves 15 down, so five appliances use rows 398, 413, 428, 443 and
				// 458.
				ST_appY = ST_appY + 15;
			} //appliance loop

		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Draws the shared header: logo area at x 725, title and notice lines, and the engineer,
	 * installation and client blocks. It is called for the first page and again by addSecondPage.
	 * Only getCompanyLogo sits outside the try blocks, so only a failure in that call reaches the
	 * caller.
	 */
	public final void addDetailsSections() throws Exception
	{
		byte[] logoData = database.getCompanyLogo();
		// The logo is decoded inside the try block, so a missing or unreadable logo skips only the
		// logo and the text blocks below are still drawn.
		try
		{
			// Null logoData makes this constructor throw, and the catch below absorbs it, so no
			// logo is drawn but the text blocks still are.
			final ByteArrayInputStream backgroundStream = new ByteArrayInputStream(logoData);
			v_2 backgroundImage = new v_2(document, backgroundStream, 1);
			//fit company logo into the top right corner of the page
			final float maxWidth = 98f;
			final float maxHeight = 66.75f;
			final float st_LogoX = 725;
			float scaleFactor;
			float st_ImageX;

			//check if width or height is larger
			if (backgroundImage.e() >= backgroundImage.c())
			{
				scaleFactor = maxWidth / backgroundImage.e();

				if (backgroundImage.c() * scaleFactor > maxHeight)
				{
					scaleFactor = maxHeight / backgroundImage.c();
					st_ImageX = 100 - backgroundImage.e() * scaleFactor;
				}
				else
				{
					st_ImageX = 2;
				}
			}
			else
			{
				// When c() exceeds e(), the scale fits c() to 66.75; e 50, c 150 gives 0.445 and
				// an offset of 100 - 22.25 = 77.75.
				scaleFactor = maxHeight / backgroundImage.c();
				st_ImageX = 100 - backgroundImage.e() * scaleFactor;
			}

			backgroundImage.i(st_ImageX, 2);
			backgroundImage.h(scaleFactor);

			final float borderWidth = 100;
			final float borderHeight = 68.75f;

			//white border around the logo area
			final B_2 logoCs = contentStream;
			// The logoCs path runs through the corners 725,10 to 825,10 to 825,78.75 to 725,78.75,
			// with colour 0x00FFFFFF, before the image is placed at 725,10.
			logoCs.b("Span", null, " ", " ");
			logoCs.t(0.0f);
			logoCs.r("[] 0");
			logoCs.s(0x00FFFFFF);
			logoCs.o(st_LogoX, 10);
			logoCs.n(st_LogoX + borderWidth, 10);
			logoCs.n(st_LogoX + borderWidth, 10 + borderHeight);
			logoCs.n(st_LogoX, 10 + borderHeight);
			logoCs.g("s\n");
			logoCs.c();

			backgroundImage.f = st_LogoX;
			backgroundImage.g = 10;
			backgroundImage.b(contentStream);

		} //try block
		catch (Exception e)
		{
		}

		try
		{
			//Title
			titleText.i(jobData.getReportType() + " Gas Safety Record ");
			// x is half of w4.a.b[0] less half of titleText.b(), and the report type from jobData
			// comes first in the title.
			titleText.h(w4.a.b[0] / 2 - titleText.b() / 2, 31);
			titleText.d(AppSettings.getThemeColor());
			titleText.a(contentStream);

			notesText.i("Safety inspection and reporting carried out in accordance with Gas Safety (installation and use) Regulations and the Gas Industry Unsafe Situations Procedure");
			notesText.h(w4.a.b[0] / 2 - notesText.b() / 2, 42);
			notesText.d(AppSettings.getThemeColor());
			notesText.a(contentStream);

			statusText.i("No detailed internal inspection of flues (integrity, constructions and lining) has been carried out.");
			statusText.h(w4.a.b[0] / 2 - statusText.b() / 2, 52);
			statusText.d(AppSettings.getThemeColor());
			statusText.a(contentStream);

			//notice text from string resources
			statusText.i(context.getString(R.string.reports_confirm_gas_engineer));
			statusText.h(w4.a.b[0] / 2 - statusText.b() / 2, 62);
			statusText.d(AppSettings.getThemeColor());
			statusText.a(contentStream);

			//Engineers details
			sectionText.i("ENGINEERS DETAILS");
			sectionText.l(true);
			sectionText.h(85, 80);
			sectionText.a(contentStream);
			sectionText.l(false);
			labelText.i("Company Name");
			labelText.h(25, 100);
			labelText.a(contentStream);
			serialBox.c(85, 90);
			serialBox.d(220, 15);
			serialBox.b(AppSettings.getThemeColor());
			serialBox.a(contentStream);
			bodyText.i(AppSettings.companyName);
			bodyText.h(90, 100);
			bodyText.a(contentStream);
			labelText.i("Address");
			labelText.h(25, 120);
			labelText.a(contentStream);
			bodyText.i(AppSettings.street);
			bodyText.h(90, 120);
			bodyText.a(contentStream);
			bodyText.i(AppSettings.city);
			bodyText.h(90, 130);
			bodyText.a(contentStream);
			bodyText.i(AppSettings.region);
			bodyText.h(90, 140);
			bodyText.a(contentStream);
			bodyText.i(AppSettings.postcode);
			bodyText.h(90, 150);
			bodyText.a(contentStream);
			labelText.i("Phone");
			labelText.h(25, 160);
			labelText.a(contentStream);
			bodyText.i(AppSettings.phone);
			bodyText.h(90, 160);
			bodyText.a(contentStream);
			serialBox.c(85, 110);
			serialBox.d(220, 55);
			serialBox.b(AppSettings.getThemeColor());
			serialBox.a(contentStream);

			//Installation details
			InstallationAddress install = database.getInstallationAddress(jobData.getInstallationId());

			// With the setting on, a missing installation takes the current customer address lines
			// and postcode, but its home phone stays as the lookup returned it; with the setting
			// off, every field including the phone is blanked.
			if ((install.getId() == -1) && AppSettings.addCustomerAddressToSiteWhenSiteSameAsCustomer)
			{
				install.setAddress1(ReportUtils.getCurrentAddressLine1());
				install.setAddress2(ReportUtils.getCurrentAddressLine2());
				install.setAddress3(ReportUtils.getCurrentAddressLine3());
				install.setPostcode(ReportUtils.getCurrentPostcode());
			}
			else if (install.getId() == -1)
			{ //doesn't exist
				install.setAddress1("");
				install.setAddress2("");
				install.setAddress3("");
				install.setPostcode("");
				install.setHomePhone("");
			}

			sectionText.i("INSTALLATION DETAILS");
			sectionText.l(true);
			sectionText.h(345, 80);
			sectionText.a(contentStream);
			labelText.i("Address");
			labelText.h(310, 100);
			labelText.a(contentStream);
			labelText.i("Phone");
			labelText.h(310, 160);
			labelText.a(contentStream);
			serialBox.c(345, 90);
			serialBox.d(220, 75);
			serialBox.b(AppSettings.getThemeColor());
			serialBox.a(contentStream);
			bodyText.i(install.getAddress1());
			bodyText.h(350, 100);
			bodyText.a(contentStream);
			bodyText.i(install.getAddress2());
			bodyText.h(350, 110);
			bodyText.a(contentStream);
			bodyText.i(install.getAddress3());
			bodyText.h(350, 120);
			bodyText.a(contentStream);
			bodyText.i(install.getPostcode());
			bodyText.h(350, 130);
			bodyText.a(contentStream);
			bodyText.i(install.getHomePhone());
			bodyText.h(350, 160);
			bodyText.a(contentStream);

			//Client details
			sectionText.i("CLIENT DETAILS");
			sectionText.l(true);
			sectionText.h(605, 80);
			sectionText.a(contentStream);
			labelText.i("Address");
			labelText.h(570, 100);
			labelText.a(contentStream);
			labelText.i("Phone");
			labelText.h(570, 160);
			labelText.a(contentStream);
			bodyText.i(AppSettings.currentCustomerName);
			bodyText.h(610, 100);
			bodyText.a(contentStream);
			bodyText.i(AppSettings.currentBusinessName);
			bodyText.h(610, 110);
			bodyText.a(contentStream);
			bodyText.i(ReportUtils.getCurrentAddressLine1());
			bodyText.h(610, 120);
			bodyText.a(contentStream);
			bodyText.i(ReportUtils.getCurrentAddressLine2());
			bodyText.h(610, 130);
			bodyText.a(contentStream);
			bodyText.i(ReportUtils.getCurrentAddressLine3());
			bodyText.h(610, 140);
			bodyText.a(contentStream);
			bodyText.i(ReportUtils.getCurrentPostcode());
			bodyText.h(610, 150);
			bodyText.a(contentStream);

			// The phone falls back from home to mobile to work; if all three are empty, an empty
			// string is printed.
			String clientPhone = "";
			if (!(StringUtils.isEmpty(AppSettings.currentHomePhone)))
			{
				clientPhone = AppSettings.currentHomePhone;
			}
			else if (!(StringUtils.isEmpty(AppSettings.currentMobilePhone)))
			{
				clientPhone = AppSettings.currentMobilePhone;
			}
			else if (!(StringUtils.isEmpty(AppSettings.currentWorkPhone)))
			{
				clientPhone = AppSettings.currentWorkPhone;
			}

			bodyText.i(clientPhone);
			bodyText.h(610, 160);
			bodyText.a(contentStream);

			serialBox.c(605, 90);
			serialBox.d(220, 75);
			serialBox.b(AppSettings.getThemeColor());
			serialBox.a(contentStream);
			labelText.i("Gas Safe No.");
			labelText.h(25, 180);
			labelText.a(contentStream);
			serialBox.c(85, 170);
			serialBox.d(120, 15);
			serialBox.b(AppSettings.getThemeColor());
			serialBox.a(contentStream);
			bodyText.i(AppSettings.gasSafetyNumber);
			bodyText.h(90, 180);
			bodyText.a(contentStream);
			labelText.i(AppSettings.userDefinedReportField);
			// x is 335 minus labelText.b(), read after the user-defined text is set.
			labelText.h(335 - labelText.b(), 180);
			labelText.a(contentStream);
			serialBox.c(345, 170);
			serialBox.d(120, 15);
			serialBox.b(AppSettings.getThemeColor());
			serialBox.a(contentStream);
			bodyText.i(AppSettings.currentReference);
			bodyText.h(350, 180);
			bodyText.a(contentStream);
		}
		catch (Exception e)
		{
		}
	} //addSections

	/**
	 * Runs only when signaturePath is non-empty or gasUserAbsent is true; in either case the
	 * finally block marks the log signed, even if drawing fails.
	 */
	public final void addSignatures()
	{
		if (!(StringUtils.isEmpty(signaturePath)) || gasUserAbsent)
		{
			try
			{
				if (!gasUserAbsent)
				{
					// A missing file throws FileNotFoundException, printed below; the date is then
					// not written, but the log is still marked signed.
					BufferedInputStream signatureStream = new BufferedInputStream(new FileInputStream(signaturePath));
					v_2 signatureImage = new v_2(document, signatureStream, 1);
					float height = 48.0f;
					// Same scaling as addLogo: 48 divided by signatureImage.d.
					float scaleFactor = height / signatureImage.d;
					signatureImage.b = 3;
					signatureImage.c = 2;
					signatureImage.h(scaleFactor);
					signatureImage.f(reportSignatureBox);
					signatureImage.b(contentStream);

					// Prints the device's current date at build time as two-digit day, two-digit
					// month and four-digit year separated by slashes, at the position stored by
					// addInspectionSummary.
					DateTime dateQuery = new DateTime();
					DateTimeFormatter df = DateTimeFormat.forPattern("dd/MM/yyyy");
					bodyText.i(dateQuery.toString(df));
					bodyText.a = signatureX;
					bodyText.b = signatureY;
					bodyText.a(contentStream);
				}
				else
				{
					bodyText.i("Gas User not present to sign");
					// Coordinates 3,12 are set before c(reportSignatureBox); this inner try keeps
					// a failure here from reaching the outer catches.
					bodyText.a = 3;
					bodyText.b = 12;
					try
					{
						bodyText.c(reportSignatureBox);
						bodyText.a(contentStream);
					}
					catch (Exception e)
					{
					}
				}
			}
			catch (FileNotFoundException e)
			{
				e.printStackTrace();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				database.markLogSigned(logNumber);
			}
		}
	}

	/**
	 * Returns half of b(); callers subtract it from a column centre, so a b() of 20 at centre 631
	 * gives x 621.
	 */
	public static float centerOffset(H_2 textObject)
	{
		return textObject.b() / 2;
	}

	/**
	 * Maps 0 to FAIL, 1 to PASS, 2 to N/A and any other code to a single space; used for the flue
	 * performance column.
	 */
	public static String passFailLabel(int state)
	{
		String status = " ";
		switch (state)
		{
			case 0:
				status = "FAIL";
				break;
			case 1:
				status = "PASS";
				break;
			case 2:
				status = "N/A";
				break;
			default:
				status = " ";
				break;
		}
		return status;
	}

	/**
	 * Uses the same codes as passFailLabel with NO and YES; code 2 is the value buildReport's
	 * alarm check treats as no answer.
	 */
	public static String yesNoLabel(int state)
	{
		String status = " ";
		switch (state)
		{
			case 0:
				status = "NO";
				break;
			case 1:
				status = "YES";
				break;
			case 2:
				status = "N/A";
				break;
			default:
				status = " ";
				break;
		}
		return status;
	}

	/**
	 * Draws the appliance band from y 195: fixed column dividers and stacked j(90) header labels,
	 * then one row per appliance from y 285 in steps of 15. Any exception, such as a null
	 * operating pressure or null gas-rate value reaching equals, stops the rest of the table
	 * silently.
	 */
	public final void addApplianceTable()
	{
		try
		{
			sectionBox.c(25, 195);
			sectionBox.d(800, 155);
			sectionBox.a(contentStream);

			lineGraphic.d(25, 210);
			lineGraphic.c(825, 210);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);
			sectionText.l(false);
			sectionText.i("APPLIANCE DETAILS");
			sectionText.h(30, 205);
			sectionText.a(contentStream);

			lineGraphic.d(110, 210);
			lineGraphic.c(110, 350);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);
			labelText.i("Location");
			labelText.h(52, 240);
			labelText.a(contentStream);
			lineGraphic.d(210, 210);
			lineGraphic.c(210, 350);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);
			labelText.i("Appliance Type");
			labelText.h(132, 240);
			labelText.a(contentStream);
			lineGraphic.d(280, 210);
			lineGraphic.c(280, 350);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);
			labelText.i("Make");
			labelText.h(235, 240);
			labelText.a(contentStream);

			// This divider starts at 195 rather than 210, so it also splits the two section
			// headings.
			lineGraphic.d(418, 195);
			lineGraphic.c(418, 350);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);
			sectionText.i("INSPECTION DETAILS");
			sectionText.h(424, 205);
			sectionText.a(contentStream);
			labelText.i("Model");
			labelText.h(303, 240);
			labelText.a(contentStream);

			labelText.i("Flue Type");
			labelText.j(90);
			// y is 243 plus centerOffset, so each j(90) label's position depends on its own b().
			labelText.h(426, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("(OF/RS/FL/BF/FF)");
			labelText.j(90);
			labelText.h(436, 242.5f + centerOffset(labelText));
			labelText.a(contentStream);

			lineGraphic.d(440, 210);
			lineGraphic.c(440, 350);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);
			labelText.i("Appliance");
			labelText.j(90);
			labelText.h(450, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("Inspected");
			labelText.j(90);
			labelText.h(460, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("(Yes/No/NA)");
			labelText.j(90);
			labelText.h(470, 243 + centerOffset(labelText));
			labelText.a(contentStream);

			lineGraphic.d(473, 210);
			lineGraphic.c(473, 350);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);
			labelText.i("Combustion");
			labelText.j(90);
			labelText.h(483, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("Analysis Reading");
			labelText.j(90);
			labelText.h(493, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("(CO/CO2)");
			labelText.j(90);
			labelText.h(503, 243 + centerOffset(labelText));
			labelText.a(contentStream);

			lineGraphic.d(506, 210);
			lineGraphic.c(506, 350);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);
			labelText.i("Landlords");
			labelText.j(90);
			labelText.h(516, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("Appliance");
			labelText.j(90);
			labelText.h(526, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("(Yes/No/NA)");
			labelText.j(90);
			labelText.h(536, 243 + centerOffset(labelText));
			labelText.a(contentStream);

			lineGraphic.d(539, 210);
			lineGraphic.c(539, 350);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);
			statusText.i("Operating/Working");
			statusText.j(90);
			statusText.h(549, 243 + centerOffset(statusText));
			statusText.a(contentStream);
			labelText.i("Pressure");
			labelText.j(90);
			labelText.h(559, 243 + centerOffset(labelText));
			labelText.a(contentStream);

			lineGraphic.d(564, 210);
			lineGraphic.c(564, 350);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);
			labelText.i("Gas Rate");
			labelText.j(90);
			labelText.h(572, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("/Heat Input");
			labelText.j(90);
			labelText.h(580, 243 + centerOffset(labelText));
			labelText.a(contentStream);

			//Safety Devices
			lineGraphic.d(583, 210);
			lineGraphic.c(583, 350);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);
			labelText.i("Safety Device(s)");
			labelText.j(90);
			labelText.h(593, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("Correct");
			labelText.j(90);
			labelText.h(603, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("Operation");
			labelText.j(90);
			labelText.h(613, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("(Yes/No/NA)");
			labelText.j(90);
			labelText.h(623, 243 + centerOffset(labelText));
			labelText.a(contentStream);

			//Ventilation
			lineGraphic.d(627, 210);
			lineGraphic.c(627, 350);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);
			labelText.i("Ventilation");
			labelText.j(90);
			labelText.h(637, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("Provision");
			labelText.j(90);
			labelText.h(647, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("Satisfactory");
			labelText.j(90);
			labelText.h(657, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("(Yes/No/NA)");
			labelText.j(90);
			labelText.h(667, 243 + centerOffset(labelText));
			labelText.a(contentStream);

			//Flue VCOF
			lineGraphic.d(671, 210);
			lineGraphic.c(671, 350);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);
			labelText.i("Visual Condition");
			labelText.j(90);
			labelText.h(681, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("of Flue and");
			labelText.j(90);
			labelText.h(691, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("Termination");
			labelText.j(90);
			labelText.h(701, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("Satisfactory");
			labelText.j(90);
			labelText.h(711, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("(Yes/No/NA)");
			labelText.j(90);
			labelText.h(721, 243 + centerOffset(labelText));
			labelText.a(contentStream);

			//Flue Performance
			lineGraphic.d(726, 210);
			lineGraphic.c(726, 350);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);

			labelText.i("Flue Performance");
			labelText.j(90);
			labelText.h(734, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("Test(s)");
			labelText.j(90);
			labelText.h(744, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("(Pass/Fail/NA)");
			labelText.j(90);
			labelText.h(755, 243 + centerOffset(labelText));
			labelText.a(contentStream);

			//Appliance Serviced
			lineGraphic.d(759, 210);
			lineGraphic.c(759, 350);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);
			labelText.i("Appliance");
			labelText.j(90);
			labelText.h(767, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("Serviced");
			labelText.j(90);
			labelText.h(777, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("(Yes/No/NA)");
			labelText.j(90);
			labelText.h(788, 243 + centerOffset(labelText));
			labelText.a(contentStream);

			//Appliance Safe
			lineGraphic.d(792, 210);
			lineGraphic.c(792, 350);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);
			labelText.i("Appliance");
			labelText.j(90);
			labelText.h(800, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("Safe to Use");
			labelText.j(90);
			labelText.h(810, 243 + centerOffset(labelText));
			labelText.a(contentStream);
			labelText.i("(Yes/No)");
			labelText.j(90);
			labelText.h(820, 243 + centerOffset(labelText));
			labelText.a(contentStream);

			lineGraphic.d(25, 275);
			lineGraphic.c(825, 275);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);
			lineGraphic.d(25, 290);
			lineGraphic.c(825, 290);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);

			// appliance rows
			float st_appY = 285;
			for (int a = 0; a <= applianceCount - 1; a++)
			{
				bodyText.i(appliances[a].getLocation());
				bodyText.j(0);
				bodyText.h(29, st_appY);
				// Text whose b() is under 83 is written directly; longer text goes through
				// paragraphBlock, placed 11 higher with 83 passed to k(). The type, make and model
				// columns do the same with 96, 66 and 130.
				if (bodyText.b() < 83f)
				{
					bodyText.a(contentStream);
				}
				else
				{
					paragraphBlock.h(29, st_appY - 11);
					paragraphBlock.f(18.0f);
					paragraphBlock.k(83f);
					paragraphBlock.i(appliances[a].getLocation());
					paragraphBlock.a(contentStream);
				}

				bodyText.i(appliances[a].getApplianceType());
				bodyText.j(0);
				bodyText.h(114, st_appY);
				if (bodyText.b() < 96f)
				{
					bodyText.a(contentStream);
				}
				else
				{
					paragraphBlock.h(114, st_appY - 11);
					paragraphBlock.f(18.0f);
					paragraphBlock.k(96f);
					paragraphBlock.i(appliances[a].getApplianceType());
					paragraphBlock.a(contentStream);
				}

				bodyText.i(appliances[a].getMake());
				bodyText.j(0);
				bodyText.h(214, st_appY);
				if (bodyText.b() < 66f)
				{
					bodyText.a(contentStream);
				}
				else
				{
					paragraphBlock.h(214, st_appY - 11);
					paragraphBlock.f(18.0f);
					paragraphBlock.k(66f);
					paragraphBlock.i(appliances[a].getMake());
					paragraphBlock.a(contentStream);
				}

				bodyText.i(appliances[a].getModel());
				bodyText.j(0);
				bodyText.h(284, st_appY);
				if (bodyText.b() < 130f)
				{
					bodyText.a(contentStream);
				}
				else
				{
					paragraphBlock.h(284, st_appY - 11);
					paragraphBlock.f(18.0f);
					paragraphBlock.k(130f);
					paragraphBlock.i(appliances[a].getModel());
					paragraphBlock.a(contentStream);
				}

				float fCenter = 429;
				bodyText.i(appliances[a].getFlueType());
				bodyText.j(0);
				bodyText.h(fCenter - centerOffset(bodyText), st_appY);
				bodyText.a(contentStream);

				fCenter = 456.5f;
				bodyText.i(yesNoLabel(appliances[a].getApplianceInspected()));
				bodyText.j(0);
				bodyText.h(fCenter - centerOffset(bodyText), st_appY);
				bodyText.a(contentStream);

				//both ratios must be numeric to print Lo/Hi
				boolean validLoHi = true;
				String thisLo = "N/A";
				try
				{
					Double.valueOf(appliances[a].getHighFireRatio());
					thisLo = appliances[a].getHighFireRatio();
				}
				catch (NumberFormatException | NullPointerException e)
				{
					validLoHi = false;
				}

				try
				{
					Double.valueOf(appliances[a].getLowFireRatio());
					thisLo = appliances[a].getLowFireRatio();
				}
				catch (NumberFormatException | NullPointerException e)
				{
					validLoHi = false;
				}

				fCenter = 489.5f;
				if (validLoHi)
				{
					valueText.i("Lo: " + appliances[a].getLowFireRatio());
					valueText.j(0);
					valueText.h(fCenter - centerOffset(valueText), st_appY - 4);
					valueText.a(contentStream);

					valueText.i("Hi: " + appliances[a].getHighFireRatio());
					valueText.j(0);
					valueText.h(fCenter - centerOffset(valueText), st_appY + 3);
					valueText.a(contentStream);
				}
				else if (thisLo.equals("N/A"))
				{
					bodyText.i(thisLo);
					bodyText.j(0);
					bodyText.h(fCenter - centerOffset(bodyText), st_appY);
					bodyText.a(contentStream);
				}
				else
				{
					valueText.i(thisLo);
					valueText.j(0);
					valueText.h(fCenter - centerOffset(valueText), st_appY);
					valueText.a(contentStream);
				}

				fCenter = 522.5f;
				bodyText.i(yesNoLabel(appliances[a].getLandlordsAppliance()));
				bodyText.j(0);
				bodyText.h(fCenter - centerOffset(bodyText), st_appY);
				bodyText.a(contentStream);

				fCenter = 551.5f;
				// An exact N/A prints a plain label; any other value prints the value with "mBar"
				// beneath it.
				if (appliances[a].getOperatingPressure().equals("N/A"))
				{
					bodyText.i("N/A");
					bodyText.j(0);
					bodyText.h(fCenter - centerOffset(bodyText), st_appY);
					bodyText.a(contentStream);
				}
				else
				{
					valueText.i(appliances[a].getOperatingPressure());
					valueText.j(0);
					valueText.h(fCenter - centerOffset(valueText), st_appY - 3);
					valueText.a(contentStream);

					mBarText.i("mBar");
					mBarText.j(0);
					mBarText.h(fCenter - centerOffset(mBarText), st_appY + 3);
					mBarText.a(contentStream);
				}

				fCenter = 573.5f;
				// Same rule as the pressure column, with "KW/Hr Net" beneath a non-N/A value.
				if (appliances[a].getTalvoBex().equals("N/A"))
				{
					bodyText.i("N/A");
					bodyText.j(0);
					bodyText.h(fCenter - centerOffset(bodyText), st_appY);
					bodyText.a(contentStream);
				}
				else
				{
					valueText.i(appliances[a].getTalvoBex());
					valueText.j(0);
					valueText.h(fCenter - centerOffset(valueText), st_appY - 3);
					valueText.a(contentStream);
					kwText.i("KW/Hr Net");
					kwText.j(0);
					kwText.h(fCenter - centerOffset(kwText), st_appY + 3);
					kwText.a(contentStream);
				}

				fCenter = 605;
				bodyText.i(yesNoLabel(appliances[a].getSafetyDevices()));
				bodyText.j(0);
				bodyText.h(fCenter - centerOffset(bodyText), st_appY);
				bodyText.a(contentStream);

				fCenter = 649;
				bodyText.i(yesNoLabel(appliances[a].getVentilationProvision()));
				bodyText.j(0);
				bodyText.h(fCenter - centerOffset(bodyText), st_appY);
				bodyText.a(contentStream);

				fCenter = 689;
				bodyText.i(yesNoLabel(appliances[a].getVisualConditionOfFlue()));
				bodyText.j(0);
				bodyText.h(fCenter, st_appY);
				bodyText.a(contentStream);

				fCenter = 742.5f;
				bodyText.i(passFailLabel(appliances[a].getFluePerformance()));
				bodyText.j(0);
				bodyText.h(fCenter - centerOffset(bodyText), st_appY);
				bodyText.a(contentStream);

				fCenter = 775.5f;
				bodyText.i(yesNoLabel(appliances[a].getApplianceServiced()));
				bodyText.j(0);
				bodyText.h(fCenter - centerOffset(bodyText), st_appY);
				bodyText.a(contentStream);

				fCenter = 808.5f;
				bodyText.i(yesNoLabel(appliances[a].getApplianceSafe()));
				bodyText.j(0);
				bodyText.h(fCenter - centerOffset(bodyText), st_appY);
				bodyText.a(contentStream);

				st_appY = st_appY + 15;
			}//loop

			// Row lines at 305, 320 and 335 are drawn after the loop, whatever applianceCount is.
			for (int i = 1; i <= 3; i++)
			{
				float y = 290 + (15 * i);
				lineGraphic.d(25, y);
				lineGraphic.c(825, y);
				lineGraphic.b(AppSettings.getThemeColor());
				lineGraphic.a(contentStream);
			}

		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Joins rootDirectory, the current customer's job directory name and the given name with
	 * File.separator into the static outputPath; must be called before buildReport.
	 */
	public void setFileName(String name)
	{
		String folderName = ReportUtils.getJobDirectoryName(context, AppSettings.currentCustomerId);
		outputPath = AppSettings.rootDirectory + File.separator + folderName + File.separator + name;
	}

	/**
	 * Draws the bottom band from y 470: two columns of inspection answers and a signature block.
	 * It also stores signatureX/Y and the box positions that addLogo and addSignatures use later.
	 * Unlike most sections, it prints the stack trace on failure.
	 */
	public final void addInspectionSummary()
	{
		try
		{//static inspection summary items
			float first_x = 30;
			float second_x = 170f;
			// Both offsets are 0, so the y values apply as written.
			float y_ofset = 0;
			//info block
			sectionBox.c(25, 470);
			sectionBox.d(800, 95);
			sectionBox.a(contentStream);
			sectionText.l(false);
			// Reset here and for labelText below because addApplianceTable left labelText with
			// j(90).
			sectionText.j(0);
			sectionText.i("GAS INSPECTION");
			sectionText.h(30, 480);
			sectionText.a(contentStream);

			lineGraphic.d(225, 485);
			lineGraphic.c(225, 565);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);

			lineGraphic.d(485, 470);
			lineGraphic.c(485, 565);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);

			sectionText.i("ENGINEER / CUSTOMER SIGNATURES");
			sectionText.h(490, 480);
			sectionText.a(contentStream);

			lineGraphic.d(25, 485);
			lineGraphic.c(825, 485);
			lineGraphic.b(AppSettings.getThemeColor());
			lineGraphic.a(contentStream);

			labelText.i("CP12 Log No.");
			labelText.j(0);
			labelText.h(first_x, 499 + y_ofset);
			labelText.a(contentStream);
			serialBox.c(second_x, 491 + y_ofset);
			serialBox.d(50, 12);
			serialBox.b(AppSettings.getThemeColor());
			serialBox.a(contentStream);
			bodyText.i(String.valueOf(logNumber));
			bodyText.h(second_x + 5, 500 + y_ofset);
			bodyText.a(contentStream);

			labelText.i("Number of appliances tested");
			labelText.h(first_x, 518);
			labelText.a(contentStream);
			serialBox.c(second_x, 510 + y_ofset);
			serialBox.d(50, 12);
			serialBox.b(AppSettings.getThemeColor());
			serialBox.a(contentStream);
			// Prints applianceCount, the number of detail rows read by buildReport.
			bodyText.i(String.valueOf(applianceCount));
			bodyText.h(second_x + 5, 519 + y_ofset);
			bodyText.a(contentStream);

			labelText.i("Emergency control valve accessible");
			labelText.h(first_x, 537);
			labelText.a(contentStream);
			serialBox.c(second_x, 529 + y_ofset);
			serialBox.d(50, 12);
			serialBox.b(AppSettings.getThemeColor());
			serialBox.a(contentStream);
			bodyText.i(yesNoLabel(jobData.getEmergencyControlValve()));
			bodyText.h(second_x + 5, 538 + y_ofset);
			bodyText.a(contentStream);

			labelText.i("Equipotential bonding");
			labelText.h(first_x, 556);
			labelText.a(contentStream);
			serialBox.c(second_x, 548 + y_ofset);
			serialBox.d(50, 12);
			serialBox.b(AppSettings.getThemeColor());
			serialBox.a(contentStream);
			bodyText.i(yesNoLabel(jobData.getEquipotentialBonding()));
			bodyText.h(second_x + 5, 557 + y_ofset);
			bodyText.a(contentStream);

			//2nd block
			first_x = 230f;
			second_x = 430f;
			labelText.i("Gas installation pipework visual inspection satisfactory");
			labelText.h(first_x, 499 + y_ofset);
			labelText.a(contentStream);
			serialBox.c(second_x, 491 + y_ofset);
			serialBox.d(50, 12);
			serialBox.b(AppSettings.getThemeColor());
			serialBox.a(contentStream);
			bodyText.i(yesNoLabel(jobData.getPipework()));
			bodyText.h(second_x + 5, 500 + y_ofset);
			bodyText.a(contentStream);

			labelText.i("Gas tightness satisfactory");
			labelText.h(first_x, 518);
			labelText.a(contentStream);
			serialBox.c(second_x, 510 + y_ofset);
			serialBox.d(50, 12);
			serialBox.b(AppSettings.getThemeColor());
			serialBox.a(contentStream);
			bodyText.i(yesNoLabel(jobData.getGasTightness()));
			bodyText.h(second_x + 5, 519 + y_ofset);
			bodyText.a(contentStream);

			labelText.i("Installation pass");
			labelText.h(first_x, 537);
			labelText.a(contentStream);
			serialBox.c(second_x, 529 + y_ofset);
			serialBox.d(50, 12);
			serialBox.b(AppSettings.getThemeColor());
			serialBox.a(contentStream);
			bodyText.i(yesNoLabel(jobData.getInstallationPass()));
			bodyText.h(second_x + 5, 538 + y_ofset);
			bodyText.a(contentStream);

			labelText.i("NEXT INSPECTION DUE ON OR BEFORE");
			labelText.h(first_x, 556);
			labelText.a(contentStream);
			serialBox.c(second_x, 548 + y_ofset);
			serialBox.d(50, 12);
			serialBox.b(AppSettings.getThemeColor());
			serialBox.a(contentStream);
			// getNextInspection and getDate are printed as stored, with no formatting applied
			// here.
			bodyText.i(jobData.getNextInspection());
			bodyText.h(second_x + 5, 557 + y_ofset);
			bodyText.a(contentStream);

			//3 block
			float second_y = 0;
			float third_x = 490f;
			float fourth_x = 570f;
			labelText.i("DATE: ");
			labelText.h(third_x, 499 + second_y);
			labelText.a(contentStream);
			serialBox.c(fourth_x, 491 + second_y);
			serialBox.d(50, 12);
			serialBox.b(AppSettings.getThemeColor());
			serialBox.a(contentStream);
			bodyText.i(jobData.getDate());
			bodyText.h(fourth_x + 5, 500 + second_y);
			bodyText.a(contentStream);
			labelText.i("Signature:");
			labelText.h(662, 499 + second_y);
			labelText.a(contentStream);
			// addLogo depends on this placement, so moving it moves the stored image.
			signatureBox.c(705, 491 + second_y);
			signatureBox.d(115, 31);
			signatureBox.a(contentStream);
			signatureBox.b(AppSettings.getThemeColor());

			labelText.i("Engineers Name: ");
			labelText.h(third_x, 518);
			labelText.a(contentStream);
			serialBox.c(fourth_x, 510 + second_y);
			serialBox.d(110, 12);
			serialBox.b(AppSettings.getThemeColor());
			serialBox.a(contentStream);
			bodyText.i(jobData.getIssuedBy());
			bodyText.h(fourth_x + 5, 519 + second_y);
			bodyText.a(contentStream);
			labelText.i("DATE: ");
			labelText.h(third_x, 537);
			labelText.a(contentStream);
			serialBox.c(fourth_x, 529 + second_y);
			serialBox.d(50, 12);
			serialBox.b(AppSettings.getThemeColor());
			serialBox.a(contentStream);
			// 575,538 is stored for the date written by addSignatures rather than drawn now.
			signatureX = fourth_x + 5;
			signatureY = 538 + second_y;
			labelText.i("Signature:");
			labelText.h(662, 537 + second_y);
			labelText.a(contentStream);
			// Placed at 705,528 for the signature image or absence text from addSignatures.
			reportSignatureBox.c(705, 528 + second_y);
			reportSignatureBox.d(115, 31);
			reportSignatureBox.b(AppSettings.getThemeColor());
			reportSignatureBox.a(contentStream);

			labelText.i("Report received by: ");
			labelText.h(third_x, 556);
			labelText.a(contentStream);
			serialBox.c(fourth_x, 548 + second_y);
			serialBox.d(110, 12);
			serialBox.b(AppSettings.getThemeColor());
			serialBox.a(contentStream);
			bodyText.i(footerText);
			bodyText.h(fourth_x + 5, 557 + second_y);
			bodyText.a(contentStream);
		} //closing try
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

}
