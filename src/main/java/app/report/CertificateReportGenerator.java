package app.report;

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

import com.pdfjet.A4;
import com.pdfjet.CoreFont;
import com.pdfjet.Font;
import com.pdfjet.PDF;
import com.pdfjet.Page;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CertificateReportGenerator
{

	public String footerText;

	public static String outputPath;

	public long logNumber;

	public Context context;
	public final DatabaseHelper database = DatabaseHelper.getInstance(context);
	public MovableTextLine titleText;
	public MovableTextLine sectionText;
	public MovableTextLine labelText;
	public MovableTextLine bodyText;
	public MovableTextLine valueText;
	public MovableTextLine statusText;
	public MovableTextLine notesText;
	public MovableTextLine mBarText;
	public MovableTextLine kwText;
	public MovableTextBox paragraphBlock;
	public Page contentStream;
	public PDF document;
	public MovableBox signatureBox;
	public MovableBox reportSignatureBox;
	public MovableLine lineGraphic;
	public MovableBox serialBox;
	public MovableBox sectionBox;
	//whether the CO and smoke alarm columns are printed
	public boolean hasCoSmokeFields = false;

	public String signaturePath;
	public String author;


	public static int applianceCount;
	public static boolean gasUserAbsent;
	public static final Cp12Appliance[] appliances = new Cp12Appliance[5];

	public static Cp12Footer jobData = new Cp12Footer();

	public float signatureX;
	public float signatureY;

	/**
	 * Builds the whole certificate into the file at outputPath, which is static and must already
	 * be set through setFileName. The order of the section calls matters: addInspectionSummary
	 * places signatureBox and reportSignatureBox and sets signatureX/Y, and addLogo and
	 * addSignatures read those afterwards.
	 */
	public void buildReport()
	{
		//Get CP12 data
		long cp12Id = database.getLogCp12HeaderId(logNumber);
		// jobData, appliances and applianceCount are static, so every instance shares them, and a
		// second report built at the same time would overwrite the first one's data.
		jobData = database.getCp12Footer(cp12Id);

		// When the cursor has no rows, moveToFirst leaves it after the end, the loop never runs
		// and applianceCount becomes 0, so every table is drawn with headers only.
		Cursor c = database.getCp12DetailCursor(cp12Id);
		c.moveToFirst();
		int i = 0;

		while (!c.isAfterLast())
		{
			// The appliances array has five slots. A sixth detail row for the same header would
			// throw ArrayIndexOutOfBoundsException here, before any PDF is opened. The layouts
			// below also reserve space for only five rows.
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
			// Integer.parseInt throws NumberFormatException on a null or non-numeric value. That
			// exception is outside the try block below, so it leaves buildReport before the output
			// file is created.
			appliances[i].talvoBexUnit = Integer.parseInt(c.getString(c.getColumnIndex("talvoBexUnit")));

			appliances[i].coAlarmFitted = c.getInt(c.getColumnIndex("coAlarmFitted"));
			appliances[i].coAlarmWorking = c.getInt(c.getColumnIndex("coAlarmWorking"));
			appliances[i].smokeAlarmFitted = c.getInt(c.getColumnIndex("coSmokeFitted"));
			appliances[i].smokeAlarmWorking = c.getInt(c.getColumnIndex("coSmokeWorking"));
			i++;
			c.moveToNext();
		}

		// Slots at index applianceCount and above may still hold rows from an earlier report,
		// because the array is static and is never cleared. Every loop must stop at
		// applianceCount.
		applianceCount = i;

		// The cursor is closed only on this path. An exception while reading a row skips the
		// close.
		c.close();

		// One SELECT_CONTENT event is logged each time a report is built, including builds whose
		// PDF later fails to write.
		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
		Bundle params = new Bundle();
		params.putString(FirebaseAnalytics.Param.ITEM_ID, "11");
		params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Report");
		params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "CP12");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

		//show the CO and smoke alarm columns for this report type (string resource) or when any appliance has alarm data
		if (jobData.reportType.equals(context.getString(2131886087)))
		{
			hasCoSmokeFields = true;
		}
		else
		{
			// In the alarm fields, 2 is the "N/A" code (see yesNoLabel). Any value below 2, that
			// is an explicit yes or no, is enough to bring the four alarm columns into the faults
			// section.
			hasCoSmokeFields = false;
			for (int appIdx = 0; appIdx < applianceCount; appIdx++)
			{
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
			// FileOutputStream creates or truncates the file. A missing folder raises
			// FileNotFoundException, which is only printed, so the caller gets no signal that
			// nothing was written.
			BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(outputPath));
			document = new PDF(out);

			document.setSubject("Example Co - Field Reports");
			document.setTitle(author);

			// Opens the first page. addSecondPage swaps contentStream for a new page, so whatever
			// is drawn after it lands on page 2.
			contentStream = new Page(document, A4.LANDSCAPE);

			/*
			INITIALIZE THE TEXT LINES AND FORMATTING
			 */
			Font header = new Font(document, CoreFont.HELVETICA_BOLD);
			header.setSize(18.0f);
			Font body = new Font(document, CoreFont.HELVETICA);
			body.setSize(18.0f);
			Font bodybold = new Font(document, CoreFont.HELVETICA_BOLD);
			bodybold.setSize(10.0f);
			Font headerTiny = new Font(document, CoreFont.HELVETICA_BOLD);
			headerTiny.setSize(8.0f);
			Font bodyTiny = new Font(document, CoreFont.HELVETICA);
			bodyTiny.setSize(8.0f);
			bodyText = new MovableTextLine(bodyTiny);
			Font bodyMicro = new Font(document, CoreFont.HELVETICA);
			bodyMicro.setSize(7.0f);
			Font headerMicro = new Font(document, CoreFont.HELVETICA_BOLD);
			headerMicro.setSize(7.0f);
			Font bodyTeeny = new Font(document, CoreFont.HELVETICA);
			bodyTeeny.setSize(6.0f);
			valueText = new MovableTextLine(bodyTeeny);
			Font mBarTeeny = new Font(document, CoreFont.HELVETICA);
			mBarTeeny.setSize(4.0f);
			mBarText = new MovableTextLine(mBarTeeny);
			Font kwTiny = new Font(document, CoreFont.HELVETICA);
			kwTiny.setSize(3.0f);
			kwText = new MovableTextLine(kwTiny);
			/*
			BREAK HORIZONTAL ROWS FOR LABELS AND VALUES
			 */
			lineGraphic = new MovableLine();
			lineGraphic.setWidth(0.5f);
			lineGraphic.setColor(AppSettings.getThemeColor());

			/* TEXT CELLS */
			titleText = new MovableTextLine(body);
			titleText.setColor(AppSettings.getThemeColor());
			sectionText = new MovableTextLine(bodyTiny);
			sectionText.setColor(AppSettings.getThemeColor());
			labelText = new MovableTextLine(bodyTiny);
			labelText.setColor(AppSettings.getThemeColor());
			statusText = new MovableTextLine(bodyMicro);
			statusText.setColor(AppSettings.getThemeColor());
			notesText = new MovableTextLine(bodyTeeny);
			notesText.setColor(AppSettings.getThemeColor());

			/* BOXES */
			serialBox = new MovableBox();
			serialBox.setLineWidth(0.5f);
			serialBox.setColor(AppSettings.getThemeColor());

			sectionBox = new MovableBox();
			sectionBox.setLineWidth(1.4f);
			sectionBox.setColor(AppSettings.getThemeColor());
			signatureBox = new MovableBox();
			signatureBox.setLineWidth(0.5f);
			signatureBox.setColor(AppSettings.getThemeColor());
			reportSignatureBox = new MovableBox();
			reportSignatureBox.setLineWidth(0.5f);
			reportSignatureBox.setColor(AppSettings.getThemeColor());

			// This paragraph settles the baseline settings that addFaultsSection and
			// addApplianceTable change as they go. Those methods set position and width again
			// before every draw.
			paragraphBlock = new MovableTextBox(bodyTeeny);
			paragraphBlock.setVerticalAlignment(1048576);
			paragraphBlock.setLineWidth(0.0f);
			paragraphBlock.setSpacing(0.2f);
			paragraphBlock.setNoBorders();

			// Each add* method catches its own exceptions. A failing section is left half drawn
			// and the following sections still run.
			addDetailsSections();
			addApplianceTable();
			addFaultsSection();
			addInspectionSummary();
			addLogo();
			addSignatures();
			// When there are engineer notes, contentStream points at page 2 after this call. The
			// footer below is then drawn on page 2 only.
			addSecondPage();

			//footer at the bottom
			valueText.setText("PDF report by Example Co (2014) - All rights reserved - www.exampleco.example ");
			// Centres the footer: x = page width / 2 - text width / 2. For an 842-wide page and a
			// 200-wide string that gives 421 - 100 = 321.
			valueText.setX(A4.LANDSCAPE[0] / 2 - valueText.getWidth() / 2);
			valueText.setY(580);
			valueText.drawOn(contentStream);

			//close document
			document.close();
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Draws the stored image inside signatureBox, so signatureBox must already have been
	 * positioned by addInspectionSummary. A null or empty image draws nothing.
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
					MovableImage image = new MovableImage(document, iconStream, 1);
					//keep image ratio
					final float height = 48.0f;
					// Scales by height alone, which keeps the aspect ratio. A stored height of 96
					// gives a factor of 48 / 96 = 0.5.
					final float scaleHeight = height / image.getWidth();
					image.setX(3);
					image.setY(1);
					image.scaleBy(scaleHeight);
					image.placeIn(signatureBox);
					image.drawOn(contentStream);
				}
			}
		}
		catch (Exception e)
		{
		}

	}

	/**
	 * Adds a second page only when jobData.engineersNotes is non-empty. A null value is treated
	 * the same as empty.
	 */
	public final void addSecondPage()
	{
		String engineerNotes = jobData.engineersNotes;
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
			labelText.setText("Page: 1 of 2");
			// Right-aligns the label 17 units from the page edge and 15 units above the bottom (y
			// = page height - 15).
			labelText.setX(A4.LANDSCAPE[0] - labelText.getWidth() - 17);
			labelText.setY(A4.LANDSCAPE[1] - 15);
			labelText.drawOn(contentStream);

			//create new page
			contentStream = new Page(document, A4.LANDSCAPE);

			// Repeats the logo, titles and the engineer, installation and client blocks at the top
			// of page 2.
			addDetailsSections();

			sectionBox.setX(25);
			sectionBox.setY(195);
			sectionBox.setWidth(800);
			sectionBox.setHeight(370);
			sectionBox.drawOn(contentStream);

			lineGraphic.setX1(25);
			lineGraphic.setY1(210);
			lineGraphic.setX2(825);
			lineGraphic.setY2(210);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);

			sectionText.setUnderline(false);
			sectionText.setText("ENGINEERS NOTES");
			sectionText.setX(30);
			sectionText.setY(205);
			sectionText.drawOn(contentStream);

			//create paragraph to print the engineer notes
			final CoreFont font = CoreFont.HELVETICA;
			Font pdfFont = new Font(document, font);
			pdfFont.setSize(11.0f);

			// Builds a new paragraph with an 11pt font. paragraphBlock keeps this font after the
			// call, but nothing later in buildReport uses it.
			paragraphBlock = new MovableTextBox(pdfFont);
			paragraphBlock.setVerticalAlignment(1048576);
			paragraphBlock.setLineWidth(0.0f);
			paragraphBlock.setSpacing(0.2f);
			paragraphBlock.setNoBorders();

			paragraphBlock.setText(jobData.engineersNotes);
			paragraphBlock.setX(35.0f);
			paragraphBlock.setY(215f);
			paragraphBlock.setWidth(785f);
			paragraphBlock.setHeight(290f);
			paragraphBlock.drawOn(contentStream);

			labelText.setText("Page: 2 of 2");
			labelText.setX(A4.LANDSCAPE[0] - labelText.getWidth() - 17);
			labelText.setY(A4.LANDSCAPE[1] - 15);
			labelText.drawOn(contentStream);

			// Draws the line again with the settings left over from the notes header line.
			lineGraphic.drawOn(contentStream);

		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Draws the faults and remedial-work box: five rows, 15 units apart, from y = 373 downward,
	 * one row per appliance in the same order as the appliance table.
	 */
	public final void addFaultsSection()
	{
		try
		{
			sectionBox.setX(25);
			sectionBox.setY(358);
			sectionBox.setWidth(800);
			sectionBox.setHeight(105);
			sectionBox.drawOn(contentStream);
			sectionText.setUnderline(false);
			sectionText.setText("FAULTS / NOTES");
			sectionText.setX(30);
			sectionText.setY(373 + 2.5f);
			sectionText.drawOn(contentStream);
			// The column layout depends on hasCoSmokeFields. When it is set, the notes and
			// remedial columns narrow to make room for four alarm columns centred at 631, 673, 715
			// and 757.
			int tabWidth = 335;
			if (hasCoSmokeFields)
			{
				tabWidth = 280;
			}
			lineGraphic.setX1(25 + tabWidth);
			lineGraphic.setY1(358);
			lineGraphic.setX2(25 + tabWidth);
			lineGraphic.setY2(463);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);
			// The remedial/warning divider moves to x = 25 + 586 = 611. That is the left edge of
			// the alarm columns; otherwise it sits at 779, next to the warning-notice column.
			tabWidth = 754;
			if (hasCoSmokeFields)
			{
				tabWidth = 586;
			}
			lineGraphic.setX1(25 + tabWidth);
			lineGraphic.setY1(358);
			lineGraphic.setX2(25 + tabWidth);
			lineGraphic.setY2(463);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);
			tabWidth = 340;
			if (hasCoSmokeFields)
			{
				tabWidth = 285;
			}
			sectionText.setText("REMEDIAL WORK TAKEN");
			sectionText.setX(25 + tabWidth);
			sectionText.setY(373 + 2.5f);
			sectionText.drawOn(contentStream);

			//status text
			statusText.setTextDirection(0);
			if (hasCoSmokeFields)
			{
				float fCenter = 631;
				statusText.setText("CO");
				statusText.setX(fCenter - centerOffset(statusText));
				statusText.setY(368);
				statusText.drawOn(contentStream);
				statusText.setText("ALARM");
				statusText.setX(fCenter - centerOffset(statusText));
				statusText.setY(373 + 2.5f);
				statusText.drawOn(contentStream);
				statusText.setText("FITTED");
				statusText.setX(fCenter - centerOffset(statusText));
				statusText.setY(383);
				statusText.drawOn(contentStream);

				fCenter = 673;
				statusText.setText("CO");
				statusText.setX(fCenter - centerOffset(statusText));
				statusText.setY(368);
				statusText.drawOn(contentStream);
				statusText.setText("ALARM");
				statusText.setX(fCenter - centerOffset(statusText));
				statusText.setY(373 + 2.5f);
				statusText.drawOn(contentStream);
				statusText.setText("WORKING");
				statusText.setX(fCenter - centerOffset(statusText));
				statusText.setY(383);
				statusText.drawOn(contentStream);

				fCenter = 715;
				statusText.setText("SMOKE");
				statusText.setX(fCenter - centerOffset(statusText));
				statusText.setY(368);
				statusText.drawOn(contentStream);
				statusText.setText("ALARM");
				statusText.setX(fCenter - centerOffset(statusText));
				statusText.setY(373 + 2.5f);
				statusText.drawOn(contentStream);
				statusText.setText("FITTED");
				statusText.setX(fCenter - centerOffset(statusText));
				statusText.setY(383);
				statusText.drawOn(contentStream);

				fCenter = 757;
				statusText.setText("SMOKE");
				statusText.setX(fCenter - centerOffset(statusText));
				statusText.setY(368);
				statusText.drawOn(contentStream);
				statusText.setText("ALARM");
				statusText.setX(fCenter - centerOffset(statusText));
				statusText.setY(373 + 2.5f);
				statusText.drawOn(contentStream);
				statusText.setText("WORKING");
				statusText.setX(fCenter - centerOffset(statusText));
				statusText.setY(383);
				statusText.drawOn(contentStream);

				//vertical lines between the alarm columns
				for (int i = 42; i <= 168; i = i + 42)
				{
					lineGraphic.setX1(611 + i);
					lineGraphic.setY1(358);
					lineGraphic.setX2(611 + i);
					lineGraphic.setY2(463);
					lineGraphic.setColor(AppSettings.getThemeColor());
					lineGraphic.drawOn(contentStream);
				}
			}

			float fCenter = 802;
			statusText.setText("WARNING");
			statusText.setX(fCenter - centerOffset(statusText));
			statusText.setY(368);
			statusText.drawOn(contentStream);
			statusText.setText("NOTICE");
			statusText.setX(fCenter - centerOffset(statusText));
			statusText.setY(373 + 2.5f);
			statusText.drawOn(contentStream);
			statusText.setText("FIXED");
			statusText.setX(fCenter - centerOffset(statusText));
			statusText.setY(383);
			statusText.drawOn(contentStream);

			// horizontal lines
			for (int rows = 1; rows <= 5; rows++)
			{
				// The row lines fall at y = 388, 403, 418, 433 and 448.
				final float y = 373 + (15f * rows);
				lineGraphic.setX1(25);
				lineGraphic.setY1(y);
				lineGraphic.setX2(825);
				lineGraphic.setY2(y);
				lineGraphic.setColor(AppSettings.getThemeColor());
				lineGraphic.drawOn(contentStream);
			}

			//Start at 398 and move down the sheet as appliances are added, text is centered to line
			float ST_appY = 398;
			String thisAppNotes = "";
			for (int a = 0; a <= applianceCount - 1; a++)
			{
				//text cells
				if (appliances[a].faultsNotes != null)
				{
					// Newlines are flattened to spaces so each note stays on its one table row.
					thisAppNotes = appliances[a].faultsNotes.replace("\n", " ");
					paragraphBlock.setX(29f);
					paragraphBlock.setY(ST_appY - 11f);
					paragraphBlock.setHeight(16.5f);
					// The paragraph width must match the column chosen at the top of this method:
					// 280 with alarm columns, 330 without.
					paragraphBlock.setWidth((hasCoSmokeFields) ? 280f : 330f);
					paragraphBlock.setText(thisAppNotes);
					paragraphBlock.setVerticalAlignment(1048576);
					paragraphBlock.drawOn(contentStream);
				}

				if (appliances[a].remedialAction != null)
				{
					thisAppNotes = appliances[a].remedialAction.replace("\n", " ");
					paragraphBlock.setX((hasCoSmokeFields) ? 310f : 365f);
					paragraphBlock.setY(ST_appY - 11f);
					paragraphBlock.setHeight(16.5f);
					paragraphBlock.setWidth((hasCoSmokeFields) ? 280f : 395f);
					paragraphBlock.setText(thisAppNotes);
					paragraphBlock.setVerticalAlignment(1048576);
					paragraphBlock.drawOn(contentStream);
				}

				if (hasCoSmokeFields)
				{
					//CO Alarm Fitted
					bodyText.setText(yesNoLabel(appliances[a].coAlarmFitted));
					fCenter = 631;
					bodyText.setX(fCenter - centerOffset(bodyText));
					bodyText.setY(ST_appY);
					bodyText.drawOn(contentStream);

					//CO Alarm Working
					bodyText.setText(yesNoLabel(appliances[a].coAlarmWorking));
					fCenter = 673;
					bodyText.setX(fCenter - centerOffset(bodyText));
					bodyText.setY(ST_appY);
					bodyText.drawOn(contentStream);

					//CO Smoke Fitted
					bodyText.setText(yesNoLabel(appliances[a].smokeAlarmFitted));
					fCenter = 715;
					bodyText.setX(fCenter - centerOffset(bodyText));
					bodyText.setY(ST_appY);
					bodyText.drawOn(contentStream);

					//CO Smoke Working
					bodyText.setText(yesNoLabel(appliances[a].smokeAlarmWorking));
					fCenter = 757;
					bodyText.setX(fCenter - centerOffset(bodyText));
					bodyText.setY(ST_appY);
					bodyText.drawOn(contentStream);
				}

				//Warning notice fixed
				bodyText.setText(yesNoLabel(appliances[a].warningNoticeFixed));
				fCenter = 802;
				bodyText.setX(fCenter - centerOffset(bodyText));
				bodyText.setY(ST_appY);
				bodyText.drawOn(contentStream);

				// The row step of 15 matches the line spacing above. More than five appliances
				// would run past the box bottom at 463.
				ST_appY = ST_appY + 15;
			} //appliance loop

		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Draws the page header: logo, titles, and the engineer, installation and client blocks. It
	 * runs once per page.
	 */
	public final void addDetailsSections() throws Exception
	{
		byte[] logoData = database.getCompanyLogo();
		// getCompanyLogo is read outside the try block, so an exception while loading the logo
		// leaves this method and skips the text blocks below.
		final ByteArrayInputStream backgroundStream = new ByteArrayInputStream(logoData);
		MovableImage backgroundImage = new MovableImage(document, backgroundStream, 1);
		try
		{
			//fit company logo into the top right corner of the page
			final float maxWidth = 98f;
			final float maxHeight = 66.75f;
			final float st_LogoX = 725;
			float scaleFactor;
			float st_ImageX;

			//check if width or height is larger
			if (backgroundImage.getWidth() >= backgroundImage.getHeight())
			{
				scaleFactor = maxWidth / backgroundImage.getWidth();

				if (backgroundImage.getHeight() * scaleFactor > maxHeight)
				{
					scaleFactor = maxHeight / backgroundImage.getHeight();
					// When height is the limit, the x offset is 100 - the scaled e() value, which
					// pushes the image toward the right of the 100-wide area.
					st_ImageX = 100 - backgroundImage.getWidth() * scaleFactor;
				}
				else
				{
					st_ImageX = 2;
				}
			}
			else
			{
				scaleFactor = maxHeight / backgroundImage.getHeight();
				st_ImageX = 100 - backgroundImage.getWidth() * scaleFactor;
			}

			backgroundImage.setLocation(st_ImageX, 2);
			backgroundImage.scaleBy(scaleFactor);

			final float borderWidth = 100;
			final float borderHeight = 68.75f;

			//white border around the logo area
			final Page logoCs = contentStream;
			// Paints a white rectangle over the 100 x 68.75 logo area before the image is drawn on
			// top of it.
			logoCs.addBMC("Span", null, " ", " ");
			logoCs.setPenWidth(0.0f);
			logoCs.setLinePattern("[] 0");
			logoCs.setPenColor(0x00FFFFFF);
			logoCs.moveTo(st_LogoX, 10);
			logoCs.lineTo(st_LogoX + borderWidth, 10);
			logoCs.lineTo(st_LogoX + borderWidth, 10 + borderHeight);
			logoCs.lineTo(st_LogoX, 10 + borderHeight);
			logoCs.closePath();
			logoCs.addEMC();

			backgroundImage.setFrameX(st_LogoX);
			backgroundImage.setFrameY(10);
			backgroundImage.drawOn(contentStream);

		} //try block
		catch (Exception e)
		{
		}

		try
		{
			//Title
			titleText.setText(jobData.getReportType() + " Gas Safety Record ");
			// Centres each title line on the page using its measured width.
			titleText.setLocation(A4.LANDSCAPE[0] / 2 - titleText.getWidth() / 2, 31);
			titleText.setColor(AppSettings.getThemeColor());
			titleText.drawOn(contentStream);

			notesText.setText("Safety inspection and reporting carried out in accordance with Gas Safety (installation and use) Regulations and the Gas Industry Unsafe Situations Procedure");
			notesText.setLocation(A4.LANDSCAPE[0] / 2 - notesText.getWidth() / 2, 42);
			notesText.setColor(AppSettings.getThemeColor());
			notesText.drawOn(contentStream);

			statusText.setText("No detailed internal inspection of flues (integrity, constructions and lining) has been carried out.");
			statusText.setLocation(A4.LANDSCAPE[0] / 2 - statusText.getWidth() / 2, 52);
			statusText.setColor(AppSettings.getThemeColor());
			statusText.drawOn(contentStream);

			//notice text from string resources
			statusText.setText(context.getString(2131889317));
			statusText.setLocation(A4.LANDSCAPE[0] / 2 - statusText.getWidth() / 2, 62);
			statusText.setColor(AppSettings.getThemeColor());
			statusText.drawOn(contentStream);

			//Engineers details
			sectionText.setText("ENGINEERS DETAILS");
			sectionText.setUnderline(true);
			sectionText.setLocation(85, 80);
			sectionText.drawOn(contentStream);
			sectionText.setUnderline(false);
			labelText.setText("Company Name");
			labelText.setLocation(25, 100);
			labelText.drawOn(contentStream);
			serialBox.setLocation(85, 90);
			serialBox.setSize(220, 15);
			serialBox.setColor(AppSettings.getThemeColor());
			serialBox.drawOn(contentStream);
			bodyText.setText(AppSettings.companyName);
			bodyText.setLocation(90, 100);
			bodyText.drawOn(contentStream);
			labelText.setText("Address");
			labelText.setLocation(25, 120);
			labelText.drawOn(contentStream);
			bodyText.setText(AppSettings.street);
			bodyText.setLocation(90, 120);
			bodyText.drawOn(contentStream);
			bodyText.setText(AppSettings.city);
			bodyText.setLocation(90, 130);
			bodyText.drawOn(contentStream);
			bodyText.setText(AppSettings.region);
			bodyText.setLocation(90, 140);
			bodyText.drawOn(contentStream);
			bodyText.setText(AppSettings.postcode);
			bodyText.setLocation(90, 150);
			bodyText.drawOn(contentStream);
			labelText.setText("Phone");
			labelText.setLocation(25, 160);
			labelText.drawOn(contentStream);
			bodyText.setText(AppSettings.phone);
			bodyText.setLocation(90, 160);
			bodyText.drawOn(contentStream);
			serialBox.setLocation(85, 110);
			serialBox.setSize(220, 55);
			serialBox.setColor(AppSettings.getThemeColor());
			serialBox.drawOn(contentStream);

			//Installation details
			InstallationAddress install = database.getInstallationAddress(jobData.getInstallationId());

			// With no stored installation address (id -1), the client's current address is used
			// when installationMatchesClient is set. Otherwise the fields are blanked so that no
			// null is drawn.
			if ((install.id == -1) && AppSettings.addCustomerAddressToSiteWhenSiteSameAsCustomer)
			{
				install.setAddress1(ReportUtils.getCurrentAddressLine1());
				install.setAddress2(ReportUtils.getCurrentAddressLine2());
				install.setAddress3(ReportUtils.getCurrentAddressLine3());
				install.setPostcode(ReportUtils.getCurrentPostcode());
			}
			else if (install.id == -1)
			{ //doesn't exist
				install.setAddress1("");
				install.setAddress2("");
				install.setAddress3("");
				install.setPostcode("");
				install.setHomePhone("");
			}

			sectionText.setText("INSTALLATION DETAILS");
			sectionText.setUnderline(true);
			sectionText.setLocation(345, 80);
			sectionText.drawOn(contentStream);
			labelText.setText("Address");
			labelText.setLocation(310, 100);
			labelText.drawOn(contentStream);
			labelText.setText("Phone");
			labelText.setLocation(310, 160);
			labelText.drawOn(contentStream);
			serialBox.setLocation(345, 90);
			serialBox.setSize(220, 75);
			serialBox.setColor(AppSettings.getThemeColor());
			serialBox.drawOn(contentStream);
			bodyText.setText(install.getAddress1());
			bodyText.setLocation(350, 100);
			bodyText.drawOn(contentStream);
			bodyText.setText(install.getAddress2());
			bodyText.setLocation(350, 110);
			bodyText.drawOn(contentStream);
			bodyText.setText(install.getAddress3());
			bodyText.setLocation(350, 120);
			bodyText.drawOn(contentStream);
			bodyText.setText(install.getPostcode());
			bodyText.setLocation(350, 130);
			bodyText.drawOn(contentStream);
			bodyText.setText(install.getHomePhone());
			bodyText.setLocation(350, 160);
			bodyText.drawOn(contentStream);

			//Client details
			sectionText.setText("CLIENT DETAILS");
			sectionText.setUnderline(true);
			sectionText.setLocation(605, 80);
			sectionText.drawOn(contentStream);
			labelText.setText("Address");
			labelText.setLocation(570, 100);
			labelText.drawOn(contentStream);
			labelText.setText("Phone");
			labelText.setLocation(570, 160);
			labelText.drawOn(contentStream);
			bodyText.setText(AppSettings.currentCustomerName);
			bodyText.setLocation(610, 100);
			bodyText.drawOn(contentStream);
			bodyText.setText(AppSettings.currentBusinessName);
			bodyText.setLocation(610, 110);
			bodyText.drawOn(contentStream);
			bodyText.setText(ReportUtils.getCurrentAddressLine1());
			bodyText.setLocation(610, 120);
			bodyText.drawOn(contentStream);
			bodyText.setText(ReportUtils.getCurrentAddressLine2());
			bodyText.setLocation(610, 130);
			bodyText.drawOn(contentStream);
			bodyText.setText(ReportUtils.getCurrentAddressLine3());
			bodyText.setLocation(610, 140);
			bodyText.drawOn(contentStream);
			bodyText.setText(ReportUtils.getCurrentPostcode());
			bodyText.setLocation(610, 150);
			bodyText.drawOn(contentStream);

			// Uses the first non-empty number in this order: phone, then mobile, then work phone.
			// If all three are empty, the cell is blank.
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

			bodyText.setText(clientPhone);
			bodyText.setLocation(610, 160);
			bodyText.drawOn(contentStream);

			serialBox.setLocation(605, 90);
			serialBox.setSize(220, 75);
			serialBox.setColor(AppSettings.getThemeColor());
			serialBox.drawOn(contentStream);
			labelText.setText("Gas Safe No.");
			labelText.setLocation(25, 180);
			labelText.drawOn(contentStream);
			serialBox.setLocation(85, 170);
			serialBox.setSize(120, 15);
			serialBox.setColor(AppSettings.getThemeColor());
			serialBox.drawOn(contentStream);
			bodyText.setText(AppSettings.gasSafetyNumber);
			bodyText.setLocation(90, 180);
			bodyText.drawOn(contentStream);
			labelText.setText(AppSettings.userDefinedReportField);
			// Right-aligns the registration label so it ends at x = 335, whatever the label's
			// length.
			labelText.setLocation(335 - labelText.getWidth(), 180);
			labelText.drawOn(contentStream);
			serialBox.setLocation(345, 170);
			serialBox.setSize(120, 15);
			serialBox.setColor(AppSettings.getThemeColor());
			serialBox.drawOn(contentStream);
			bodyText.setText(AppSettings.currentReference);
			bodyText.setLocation(350, 180);
			bodyText.drawOn(contentStream);
		}
		catch (Exception e)
		{
		}
	} //addSections

	/**
	 * Does nothing unless there is a signature path or the gas user was absent. When it does run,
	 * it marks the log as generated in the finally block, even if the signature image failed to
	 * load.
	 */
	public final void addSignatures()
	{
		if (!(StringUtils.isEmpty(signaturePath)) || gasUserAbsent)
		{
			try
			{
				if (!gasUserAbsent)
				{
					BufferedInputStream signatureStream = new BufferedInputStream(new FileInputStream(signaturePath));
					MovableImage signatureImage = new MovableImage(document, signatureStream, 1);
					float height = 48.0f;
					// The same height-only scaling as addLogo, to 48 units, but placed in
					// reportSignatureBox.
					float scaleFactor = height / signatureImage.getWidth();
					signatureImage.setX(3);
					signatureImage.setY(2);
					signatureImage.scaleBy(scaleFactor);
					signatureImage.placeIn(reportSignatureBox);
					signatureImage.drawOn(contentStream);

					// The date printed is the date when the report is generated, formatted
					// dd/MM/yyyy, at the position set by addInspectionSummary.
					DateTime dateQuery = new DateTime();
					DateTimeFormatter df = DateTimeFormat.forPattern("dd/MM/yyyy");
					bodyText.setText(dateQuery.toString(df));
					bodyText.setX(signatureX);
					bodyText.setY(signatureY);
					bodyText.drawOn(contentStream);
				}
				else
				{
					bodyText.setText("Gas User not present to sign");
					// The text offsets 3 and 12 are then resolved against reportSignatureBox by
					// the following call.
					bodyText.setX(3);
					bodyText.setY(12);
					try
					{
						bodyText.placeIn(reportSignatureBox);
						bodyText.drawOn(contentStream);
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
	 * Half the text width. Subtracting it from a column centre centres the text there; a 40-wide
	 * string at centre 631 starts at 611.
	 */
	public static float centerOffset(MovableTextLine textObject)
	{
		return textObject.getWidth() / 2;
	}

	/**
	 * Maps the stored codes 0/1/2 to FAIL/PASS/N/A. Any other value prints a single space, so the
	 * cell looks empty instead of raising an error.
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
	 * Uses the same codes as passFailLabel: 0 = NO, 1 = YES, 2 = N/A, and anything else is a blank
	 * space.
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
	 * Draws the appliance table. Most headers are rotated 90 degrees and stacked in columns
	 * between the dividers. Five data rows run from y = 285 in steps of 15.
	 */
	public final void addApplianceTable()
	{
		try
		{
			sectionBox.setLocation(25, 195);
			sectionBox.setSize(800, 155);
			sectionBox.drawOn(contentStream);

			lineGraphic.setStartPoint(25, 210);
			lineGraphic.setEndPoint(825, 210);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);
			sectionText.setUnderline(false);
			sectionText.setText("APPLIANCE DETAILS");
			sectionText.setLocation(30, 205);
			sectionText.drawOn(contentStream);

			lineGraphic.setStartPoint(110, 210);
			lineGraphic.setEndPoint(110, 350);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);
			labelText.setText("Location");
			labelText.setLocation(52, 240);
			labelText.drawOn(contentStream);
			lineGraphic.setStartPoint(210, 210);
			lineGraphic.setEndPoint(210, 350);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);
			labelText.setText("Appliance Type");
			labelText.setLocation(132, 240);
			labelText.drawOn(contentStream);
			lineGraphic.setStartPoint(280, 210);
			lineGraphic.setEndPoint(280, 350);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);
			labelText.setText("Make");
			labelText.setLocation(235, 240);
			labelText.drawOn(contentStream);

			lineGraphic.setStartPoint(418, 195);
			lineGraphic.setEndPoint(418, 350);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);
			sectionText.setText("INSPECTION DETAILS");
			sectionText.setLocation(424, 205);
			sectionText.drawOn(contentStream);
			labelText.setText("Model");
			labelText.setLocation(303, 240);
			labelText.drawOn(contentStream);

			labelText.setText("Flue Type");
			labelText.setTextDirection(90);
			// Adding half the text width to 243 lets a rotated label grow upward from a shared
			// base line, whatever its length.
			labelText.setLocation(426, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("(OF/RS/FL/BF/FF)");
			labelText.setTextDirection(90);
			labelText.setLocation(436, 242.5f + centerOffset(labelText));
			labelText.drawOn(contentStream);

			lineGraphic.setStartPoint(440, 210);
			lineGraphic.setEndPoint(440, 350);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);
			labelText.setText("Appliance");
			labelText.setTextDirection(90);
			labelText.setLocation(450, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("Inspected");
			labelText.setTextDirection(90);
			labelText.setLocation(460, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("(Yes/No/NA)");
			labelText.setTextDirection(90);
			labelText.setLocation(470, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);

			lineGraphic.setStartPoint(473, 210);
			lineGraphic.setEndPoint(473, 350);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);
			labelText.setText("Combustion");
			labelText.setTextDirection(90);
			labelText.setLocation(483, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("Analysis Reading");
			labelText.setTextDirection(90);
			labelText.setLocation(493, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("(CO/CO2)");
			labelText.setTextDirection(90);
			labelText.setLocation(503, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);

			lineGraphic.setStartPoint(506, 210);
			lineGraphic.setEndPoint(506, 350);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);
			labelText.setText("Landlords");
			labelText.setTextDirection(90);
			labelText.setLocation(516, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("Appliance");
			labelText.setTextDirection(90);
			labelText.setLocation(526, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("(Yes/No/NA)");
			labelText.setTextDirection(90);
			labelText.setLocation(536, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);

			lineGraphic.setStartPoint(539, 210);
			lineGraphic.setEndPoint(539, 350);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);
			statusText.setText("Operating/Working");
			statusText.setTextDirection(90);
			statusText.setLocation(549, 243 + centerOffset(statusText));
			statusText.drawOn(contentStream);
			labelText.setText("Pressure");
			labelText.setTextDirection(90);
			labelText.setLocation(559, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);

			lineGraphic.setStartPoint(564, 210);
			lineGraphic.setEndPoint(564, 350);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);
			labelText.setText("Gas Rate");
			labelText.setTextDirection(90);
			labelText.setLocation(572, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("/Heat Input");
			labelText.setTextDirection(90);
			labelText.setLocation(580, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);

			//Safety Devices
			lineGraphic.setStartPoint(583, 210);
			lineGraphic.setEndPoint(583, 350);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);
			labelText.setText("Safety Device(s)");
			labelText.setTextDirection(90);
			labelText.setLocation(593, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("Correct");
			labelText.setTextDirection(90);
			labelText.setLocation(603, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("Operation");
			labelText.setTextDirection(90);
			labelText.setLocation(613, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("(Yes/No/NA)");
			labelText.setTextDirection(90);
			labelText.setLocation(623, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);

			//Ventilation
			lineGraphic.setStartPoint(627, 210);
			lineGraphic.setEndPoint(627, 350);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);
			labelText.setText("Ventilation");
			labelText.setTextDirection(90);
			labelText.setLocation(637, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("Provision");
			labelText.setTextDirection(90);
			labelText.setLocation(647, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("Satisfactory");
			labelText.setTextDirection(90);
			labelText.setLocation(657, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("(Yes/No/NA)");
			labelText.setTextDirection(90);
			labelText.setLocation(667, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);

			//Flue VCOF
			lineGraphic.setStartPoint(671, 210);
			lineGraphic.setEndPoint(671, 350);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);
			labelText.setText("Visual Condition");
			labelText.setTextDirection(90);
			labelText.setLocation(681, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("of Flue and");
			labelText.setTextDirection(90);
			labelText.setLocation(691, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("Termination");
			labelText.setTextDirection(90);
			labelText.setLocation(701, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("Satisfactory");
			labelText.setTextDirection(90);
			labelText.setLocation(711, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("(Yes/No/NA)");
			labelText.setTextDirection(90);
			labelText.setLocation(721, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);

			//Flue Performance
			lineGraphic.setStartPoint(726, 210);
			lineGraphic.setEndPoint(726, 350);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);

			labelText.setText("Flue Performance");
			labelText.setTextDirection(90);
			labelText.setLocation(734, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("Test(s)");
			labelText.setTextDirection(90);
			labelText.setLocation(744, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("(Pass/Fail/NA)");
			labelText.setTextDirection(90);
			labelText.setLocation(755, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);

			//Appliance Serviced
			lineGraphic.setStartPoint(759, 210);
			lineGraphic.setEndPoint(759, 350);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);
			labelText.setText("Appliance");
			labelText.setTextDirection(90);
			labelText.setLocation(767, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("Serviced");
			labelText.setTextDirection(90);
			labelText.setLocation(777, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("(Yes/No/NA)");
			labelText.setTextDirection(90);
			labelText.setLocation(788, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);

			//Appliance Safe
			lineGraphic.setStartPoint(792, 210);
			lineGraphic.setEndPoint(792, 350);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);
			labelText.setText("Appliance");
			labelText.setTextDirection(90);
			labelText.setLocation(800, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("Safe to Use");
			labelText.setTextDirection(90);
			labelText.setLocation(810, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);
			labelText.setText("(Yes/No)");
			labelText.setTextDirection(90);
			labelText.setLocation(820, 243 + centerOffset(labelText));
			labelText.drawOn(contentStream);

			lineGraphic.setStartPoint(25, 275);
			lineGraphic.setEndPoint(825, 275);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);
			lineGraphic.setStartPoint(25, 290);
			lineGraphic.setEndPoint(825, 290);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);

			// appliance rows
			float st_appY = 285;
			for (int a = 0; a <= applianceCount - 1; a++)
			{
				bodyText.setText(appliances[a].getLocation());
				// Resets the rotation that the header labels left at 90, otherwise the row values
				// would be drawn sideways.
				bodyText.setTextDirection(0);
				bodyText.setLocation(29, st_appY);
				// Text narrower than the column (83 here) is drawn as one line. Wider text is
				// wrapped into the paragraph instead, starting 11 units higher so that two lines
				// fit the row.
				if (bodyText.getWidth() < 83f)
				{
					bodyText.drawOn(contentStream);
				}
				else
				{
					paragraphBlock.setLocation(29, st_appY - 11);
					paragraphBlock.setHeight(18.0f);
					paragraphBlock.setWidth(83f);
					paragraphBlock.setText(appliances[a].getLocation());
					paragraphBlock.drawOn(contentStream);
				}

				bodyText.setText(appliances[a].getApplianceType());
				bodyText.setTextDirection(0);
				bodyText.setLocation(114, st_appY);
				if (bodyText.getWidth() < 96f)
				{
					bodyText.drawOn(contentStream);
				}
				else
				{
					paragraphBlock.setLocation(114, st_appY - 11);
					paragraphBlock.setHeight(18.0f);
					paragraphBlock.setWidth(96f);
					paragraphBlock.setText(appliances[a].getApplianceType());
					paragraphBlock.drawOn(contentStream);
				}

				bodyText.setText(appliances[a].getMake());
				bodyText.setTextDirection(0);
				bodyText.setLocation(214, st_appY);
				if (bodyText.getWidth() < 66f)
				{
					bodyText.drawOn(contentStream);
				}
				else
				{
					paragraphBlock.setLocation(214, st_appY - 11);
					paragraphBlock.setHeight(18.0f);
					paragraphBlock.setWidth(66f);
					paragraphBlock.setText(appliances[a].getMake());
					paragraphBlock.drawOn(contentStream);
				}

				bodyText.setText(appliances[a].getModel());
				bodyText.setTextDirection(0);
				bodyText.setLocation(284, st_appY);
				if (bodyText.getWidth() < 130f)
				{
					bodyText.drawOn(contentStream);
				}
				else
				{
					paragraphBlock.setLocation(284, st_appY - 11);
					paragraphBlock.setHeight(18.0f);
					paragraphBlock.setWidth(130f);
					paragraphBlock.setText(appliances[a].getModel());
					paragraphBlock.drawOn(contentStream);
				}

				float fCenter = 429;
				bodyText.setText(appliances[a].getFlueType());
				bodyText.setTextDirection(0);
				bodyText.setLocation(fCenter - centerOffset(bodyText), st_appY);
				bodyText.drawOn(contentStream);

				fCenter = 456.5f;
				bodyText.setText(yesNoLabel(appliances[a].getApplianceInspected()));
				bodyText.setTextDirection(0);
				bodyText.setLocation(fCenter - centerOffset(bodyText), st_appY);
				bodyText.drawOn(contentStream);

				//both ratios must be numeric to print Lo/Hi
				boolean validLoHi = true;
				String thisLo = "N/A";
				try
				{
					Double.valueOf(appliances[a].getHighFireRatio());
					thisLo = appliances[a].getHighFireRatio();
				}
				catch (NumberFormatException e)
				{
					validLoHi = false;
				}

				try
				{
					Double.valueOf(appliances[a].getLowFireRatio());
					thisLo = appliances[a].getLowFireRatio();
				}
				catch (NumberFormatException e)
				{
					validLoHi = false;
				}

				fCenter = 489.5f;
				if (validLoHi)
				{
					valueText.setText("Lo: " + appliances[a].getLowFireRatio());
					valueText.setTextDirection(0);
					valueText.setLocation(fCenter - centerOffset(valueText), st_appY - 4);
					valueText.drawOn(contentStream);

					valueText.setText("Hi: " + appliances[a].getHighFireRatio());
					valueText.setTextDirection(0);
					valueText.setLocation(fCenter - centerOffset(valueText), st_appY + 3);
					valueText.drawOn(contentStream);
				}
				else if (thisLo.equals("N/A"))
				{
					bodyText.setText(thisLo);
					bodyText.setTextDirection(0);
					bodyText.setLocation(fCenter - centerOffset(bodyText), st_appY);
					bodyText.drawOn(contentStream);
				}
				else
				{
					valueText.setText(thisLo);
					valueText.setTextDirection(0);
					valueText.setLocation(fCenter - centerOffset(valueText), st_appY);
					valueText.drawOn(contentStream);
				}

				fCenter = 522.5f;
				bodyText.setText(yesNoLabel(appliances[a].getLandlordsAppliance()));
				bodyText.setTextDirection(0);
				bodyText.setLocation(fCenter - centerOffset(bodyText), st_appY);
				bodyText.drawOn(contentStream);

				fCenter = 551.5f;
				// Any value other than the exact string "N/A" is printed small, with an "mBar"
				// unit line under it.
				if (appliances[a].getOperatingPressure().equals("N/A"))
				{
					bodyText.setText("N/A");
					bodyText.setTextDirection(0);
					bodyText.setLocation(fCenter - centerOffset(bodyText), st_appY);
					bodyText.drawOn(contentStream);
				}
				else
				{
					valueText.setText(appliances[a].getOperatingPressure());
					valueText.setTextDirection(0);
					valueText.setLocation(fCenter - centerOffset(valueText), st_appY - 3);
					valueText.drawOn(contentStream);

					mBarText.setText("mBar");
					mBarText.setTextDirection(0);
					mBarText.setLocation(fCenter - centerOffset(mBarText), st_appY + 3);
					mBarText.drawOn(contentStream);
				}

				fCenter = 573.5f;
				// The same split as pressure: an exact "N/A" is printed at body size, anything
				// else is printed small with a "KW/Hr Net" unit line.
				if (appliances[a].getTalvoBex().equals("N/A"))
				{
					bodyText.setText("N/A");
					bodyText.setTextDirection(0);
					bodyText.setLocation(fCenter - centerOffset(bodyText), st_appY);
					bodyText.drawOn(contentStream);
				}
				else
				{
					valueText.setText(appliances[a].getTalvoBex());
					valueText.setTextDirection(0);
					valueText.setLocation(fCenter - centerOffset(valueText), st_appY - 3);
					valueText.drawOn(contentStream);
					kwText.setText("KW/Hr Net");
					kwText.setTextDirection(0);
					kwText.setLocation(fCenter - centerOffset(kwText), st_appY + 3);
					kwText.drawOn(contentStream);
				}

				fCenter = 605;
				bodyText.setText(yesNoLabel(appliances[a].getSafetyDevices()));
				bodyText.setTextDirection(0);
				bodyText.setLocation(fCenter - centerOffset(bodyText), st_appY);
				bodyText.drawOn(contentStream);

				fCenter = 649;
				bodyText.setText(yesNoLabel(appliances[a].getVentilationProvision()));
				bodyText.setTextDirection(0);
				bodyText.setLocation(fCenter - centerOffset(bodyText), st_appY);
				bodyText.drawOn(contentStream);

				fCenter = 689;
				bodyText.setText(yesNoLabel(appliances[a].getVisualConditionOfFlue()));
				bodyText.setTextDirection(0);
				bodyText.setLocation(fCenter, st_appY);
				bodyText.drawOn(contentStream);

				fCenter = 742.5f;
				bodyText.setText(passFailLabel(appliances[a].getFluePerformance()));
				bodyText.setTextDirection(0);
				bodyText.setLocation(fCenter - centerOffset(bodyText), st_appY);
				bodyText.drawOn(contentStream);

				fCenter = 775.5f;
				bodyText.setText(yesNoLabel(appliances[a].getApplianceServiced()));
				bodyText.setTextDirection(0);
				bodyText.setLocation(fCenter - centerOffset(bodyText), st_appY);
				bodyText.drawOn(contentStream);

				fCenter = 808.5f;
				bodyText.setText(yesNoLabel(appliances[a].getApplianceSafe()));
				bodyText.setTextDirection(0);
				bodyText.setLocation(fCenter - centerOffset(bodyText), st_appY);
				bodyText.drawOn(contentStream);

				st_appY = st_appY + 15;
			}//loop

			// The row lines fall at y = 305, 320 and 335. Together with 275 and 290 they frame the
			// rows drawn at 285 to 345.
			for (int i = 1; i <= 3; i++)
			{
				float y = 290 + (15 * i);
				lineGraphic.setStartPoint(25, y);
				lineGraphic.setEndPoint(825, y);
				lineGraphic.setColor(AppSettings.getThemeColor());
				lineGraphic.drawOn(contentStream);
			}

		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Must be called before buildReport. It writes the static outputPath under
	 * reportsDirectory/<job folder>/name, and the folder must already exist.
	 */
	public void setFileName(String name)
	{
		String folderName = ReportUtils.getJobDirectoryName(context, AppSettings.currentCustomerId);
		outputPath = AppSettings.rootDirectory + File.separator + folderName + File.separator + name;
	}

	/**
	 * Draws the inspection summary and the signature area. It also positions signatureBox and
	 * reportSignatureBox and records signatureX/Y, which addLogo and addSignatures rely on, so it
	 * must run before them.
	 */
	public final void addInspectionSummary()
	{
		try
		{//static inspection summary items
			float first_x = 30;
			float second_x = 170f;
			// The y offsets stay at 0, and rows 2 to 4 of each block use literal y values.
			// Changing an offset shifts only the boxes and values, not those labels.
			float y_ofset = 0;
			//info block
			sectionBox.setLocation(25, 470);
			sectionBox.setSize(800, 95);
			sectionBox.drawOn(contentStream);
			sectionText.setUnderline(false);
			sectionText.setTextDirection(0);
			sectionText.setText("GAS INSPECTION");
			sectionText.setLocation(30, 480);
			sectionText.drawOn(contentStream);

			lineGraphic.setStartPoint(225, 485);
			lineGraphic.setEndPoint(225, 565);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);

			lineGraphic.setStartPoint(485, 470);
			lineGraphic.setEndPoint(485, 565);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);

			sectionText.setText("ENGINEER / CUSTOMER SIGNATURES");
			sectionText.setLocation(490, 480);
			sectionText.drawOn(contentStream);

			lineGraphic.setStartPoint(25, 485);
			lineGraphic.setEndPoint(825, 485);
			lineGraphic.setColor(AppSettings.getThemeColor());
			lineGraphic.drawOn(contentStream);

			labelText.setText("CP12 Log No.");
			labelText.setTextDirection(0);
			labelText.setLocation(first_x, 499 + y_ofset);
			labelText.drawOn(contentStream);
			serialBox.setLocation(second_x, 491 + y_ofset);
			serialBox.setSize(50, 12);
			serialBox.setColor(AppSettings.getThemeColor());
			serialBox.drawOn(contentStream);
			bodyText.setText(String.valueOf(logNumber));
			bodyText.setLocation(second_x + 5, 500 + y_ofset);
			bodyText.drawOn(contentStream);

			labelText.setText("Number of appliances tested");
			labelText.setLocation(first_x, 518);
			labelText.drawOn(contentStream);
			serialBox.setLocation(second_x, 510 + y_ofset);
			serialBox.setSize(50, 12);
			serialBox.setColor(AppSettings.getThemeColor());
			serialBox.drawOn(contentStream);
			bodyText.setText(String.valueOf(applianceCount));
			bodyText.setLocation(second_x + 5, 519 + y_ofset);
			bodyText.drawOn(contentStream);

			labelText.setText("Emergency control valve accessible");
			labelText.setLocation(first_x, 537);
			labelText.drawOn(contentStream);
			serialBox.setLocation(second_x, 529 + y_ofset);
			serialBox.setSize(50, 12);
			serialBox.setColor(AppSettings.getThemeColor());
			serialBox.drawOn(contentStream);
			bodyText.setText(yesNoLabel(jobData.getEmergencyControlValve()));
			bodyText.setLocation(second_x + 5, 538 + y_ofset);
			bodyText.drawOn(contentStream);

			labelText.setText("Equipotential bonding");
			labelText.setLocation(first_x, 556);
			labelText.drawOn(contentStream);
			serialBox.setLocation(second_x, 548 + y_ofset);
			serialBox.setSize(50, 12);
			serialBox.setColor(AppSettings.getThemeColor());
			serialBox.drawOn(contentStream);
			bodyText.setText(yesNoLabel(jobData.getEquipotentialBonding()));
			bodyText.setLocation(second_x + 5, 557 + y_ofset);
			bodyText.drawOn(contentStream);

			//2nd block
			first_x = 230f;
			second_x = 430f;
			labelText.setText("Gas installation pipework visual inspection satisfactory");
			labelText.setLocation(first_x, 499 + y_ofset);
			labelText.drawOn(contentStream);
			serialBox.setLocation(second_x, 491 + y_ofset);
			serialBox.setSize(50, 12);
			serialBox.setColor(AppSettings.getThemeColor());
			serialBox.drawOn(contentStream);
			bodyText.setText(yesNoLabel(jobData.getPipework()));
			bodyText.setLocation(second_x + 5, 500 + y_ofset);
			bodyText.drawOn(contentStream);

			labelText.setText("Gas tightness satisfactory");
			labelText.setLocation(first_x, 518);
			labelText.drawOn(contentStream);
			serialBox.setLocation(second_x, 510 + y_ofset);
			serialBox.setSize(50, 12);
			serialBox.setColor(AppSettings.getThemeColor());
			serialBox.drawOn(contentStream);
			bodyText.setText(yesNoLabel(jobData.getGasTightness()));
			bodyText.setLocation(second_x + 5, 519 + y_ofset);
			bodyText.drawOn(contentStream);

			labelText.setText("Installation pass");
			labelText.setLocation(first_x, 537);
			labelText.drawOn(contentStream);
			serialBox.setLocation(second_x, 529 + y_ofset);
			serialBox.setSize(50, 12);
			serialBox.setColor(AppSettings.getThemeColor());
			serialBox.drawOn(contentStream);
			bodyText.setText(yesNoLabel(jobData.getInstallationPass()));
			bodyText.setLocation(second_x + 5, 538 + y_ofset);
			bodyText.drawOn(contentStream);

			labelText.setText("NEXT INSPECTION DUE ON OR BEFORE");
			labelText.setLocation(first_x, 556);
			labelText.drawOn(contentStream);
			serialBox.setLocation(second_x, 548 + y_ofset);
			serialBox.setSize(50, 12);
			serialBox.setColor(AppSettings.getThemeColor());
			serialBox.drawOn(contentStream);
			bodyText.setText(jobData.getNextInspection());
			bodyText.setLocation(second_x + 5, 557 + y_ofset);
			bodyText.drawOn(contentStream);

			//3 block
			float second_y = 0;
			float third_x = 490f;
			float fourth_x = 570f;
			labelText.setText("DATE: ");
			labelText.setLocation(third_x, 499 + second_y);
			labelText.drawOn(contentStream);
			serialBox.setLocation(fourth_x, 491 + second_y);
			serialBox.setSize(50, 12);
			serialBox.setColor(AppSettings.getThemeColor());
			serialBox.drawOn(contentStream);
			bodyText.setText(jobData.getDate());
			bodyText.setLocation(fourth_x + 5, 500 + second_y);
			bodyText.drawOn(contentStream);
			labelText.setText("Signature:");
			labelText.setLocation(662, 499 + second_y);
			labelText.drawOn(contentStream);
			signatureBox.setLocation(705, 491 + second_y);
			signatureBox.setSize(115, 31);
			signatureBox.drawOn(contentStream);
			// Here the box is drawn before its colour is set, so the colour applies from the next
			// draw onward.
			signatureBox.setColor(AppSettings.getThemeColor());

			labelText.setText("Engineers Name: ");
			labelText.setLocation(third_x, 518);
			labelText.drawOn(contentStream);
			serialBox.setLocation(fourth_x, 510 + second_y);
			serialBox.setSize(110, 12);
			serialBox.setColor(AppSettings.getThemeColor());
			serialBox.drawOn(contentStream);
			bodyText.setText(jobData.getIssuedBy());
			bodyText.setLocation(fourth_x + 5, 519 + second_y);
			bodyText.drawOn(contentStream);
			labelText.setText("DATE: ");
			labelText.setLocation(third_x, 537);
			labelText.drawOn(contentStream);
			serialBox.setLocation(fourth_x, 529 + second_y);
			serialBox.setSize(50, 12);
			serialBox.setColor(AppSettings.getThemeColor());
			serialBox.drawOn(contentStream);
			// Records where addSignatures later prints the signing date, inside the second DATE
			// box.
			signatureX = fourth_x + 5;
			signatureY = 538 + second_y;
			labelText.setText("Signature:");
			labelText.setLocation(662, 537 + second_y);
			labelText.drawOn(contentStream);
			reportSignatureBox.setLocation(705, 528 + second_y);
			reportSignatureBox.setSize(115, 31);
			reportSignatureBox.setColor(AppSettings.getThemeColor());
			reportSignatureBox.drawOn(contentStream);

			labelText.setText("Report received by: ");
			labelText.setLocation(third_x, 556);
			labelText.drawOn(contentStream);
			serialBox.setLocation(fourth_x, 548 + second_y);
			serialBox.setSize(110, 12);
			serialBox.setColor(AppSettings.getThemeColor());
			serialBox.drawOn(contentStream);
			// footerText is printed here as the name of the person who received the report. It is
			// not the page footer.
			bodyText.setText(footerText);
			bodyText.setLocation(fourth_x + 5, 557 + second_y);
			bodyText.drawOn(contentStream);
		} //closing try
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

}
