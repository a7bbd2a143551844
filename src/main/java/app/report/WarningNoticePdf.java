/*
 * Builds a warning-notice PDF from one row of the warningNotices table, writes it to filePath and
 * hands the file to DocumentStore. generate reads the row for warningNoticeId into warningNotice,
 * opens the output, and sets up a group of shared text, line, box and paragraph objects. It then
 * calls the draw methods in a fixed order: the first-page sections, a copy notice, an information
 * page, the copy notice again, and finally pdfDocument.h(true). Every draw method writes through
 * the shared contentStream field and reassigns fields on the shared style objects before each
 * draw. Some of those values, such as paragraph.m, sectionText.l and contentStream itself, carry
 * over into later sections, so the call order matters. The caller must set context,
 * warningNoticeId, filePath, fileId, documentTitle, signatureImagePath, responsibleName and
 * personNotPresent before calling generate.
 */
package app.report;

import com.zenmelor.sprintmobile.R;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.boiler.ReportUtils;
import app.util.ManualRegistry;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import app.database.WarningNotice;
import app.resources.AppSettings;
import storage.DocumentStore;
import util.StringUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import w4.B_2;
import w4.C_2;
import w4.G_2;
import w4.H_2;
import w4.i_2;
import w4.q_2;
import w4.v_2;
import w4.x_2;
import w4.z_2;

public class WarningNoticePdf {
	/**
	 * Taken once in the constructor. It supplies the notice row, the company logo and signature
	 * bytes, the installation address, the log date passed to DocumentStore, and the signed mark.
	 */
	public final DatabaseHelper database;
	public WarningNotice warningNotice;
	/**
	 * Id of the row that generate selects from warningNotices. drawIdentityFields also prints it
	 * as the notice ID.
	 */
	public long warningNoticeId;
	/**
	 * Path opened by the FileOutputStream in generate and passed again to DocumentStore once
	 * drawing has finished.
	 */
	public String filePath;
	/**
	 * Passed to database.getLogDateTime when the file is stored and to database.markLogSigned in
	 * drawResponsibleSignature.
	 */
	public long fileId;
	public String documentTitle;
	/**
	 * Read by drawResponsibleSignature. If it is empty while personNotPresent is false, no
	 * signature, date or signed mark is produced.
	 */
	public String signatureImagePath;
	public z_2 pdfDocument;
	/**
	 * Target of every draw call. drawInformationPage replaces it with a new B_2, so anything drawn
	 * after that call goes to the new instance.
	 */
	public B_2 contentStream;
	public q_2 smallFont;
	/**
	 * Shared by most sections. drawInformationPage calls e and f on it and drawPartyDetails calls
	 * l on it, and those changes stay on the object for whatever is drawn later.
	 */
	public H_2 sectionText;
	public H_2 tinyText;
	public H_2 labelText;
	public H_2 fieldText;
	public H_2 headingText;
	public H_2 valueText;
	public H_2 warningText;
	public x_2 lineShape;
	public w4.e boxShape;
	public w4.e borderShape;
	public w4.e bannerBox;
	/**
	 * Its m value persists between sections. drawField and the short-text paths leave it alone or
	 * reset it, but the wrapped branches of the long-text sections leave it at 0x400000.
	 */
	public G_2 paragraph;
	/**
	 * When true, drawResponsibleSignature draws no signature image or date, and
	 * drawResponsibleConfirmation ticks the not-present checkbox.
	 */
	public boolean personNotPresent;
	public Context context;
	/**
	 * Printed in the name box of drawResponsibleConfirmation, right after its label.
	 */
	public String responsibleName;

	public WarningNoticePdf() {
		personNotPresent = false;
		database = DatabaseHelper.getInstance(context);
	}

	/**
	 * Returns centerX minus half of what text.b() returns for the text set on it most recently, so
	 * i must be called before this. For example, b() = 40 with centerX = 439 gives 419.
	 */
	public static float centeredX(H_2 text, Float centerX) {
		return centerX - text.b() / 2f;
	}

	/**
	 * Logs an analytics event, loads the notice row, draws both pages and stores the file. Drawing
	 * and storing are guarded separately, so a drawing failure stops the method before anything is
	 * stored.
	 */
	public void generate() {
		i_2 fontBold = i_2.HELVETICA_BOLD;
		i_2 font = i_2.HELVETICA;

		// The event is logged before the row is read, so it is recorded even when the PDF later
		// fails to draw.
		FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
		Bundle bundle = ManualRegistry.newBundle(FirebaseAnalytics.Param.ITEM_ID, "13", FirebaseAnalytics.Param.ITEM_NAME, "Report");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Warning Notice");
		analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

		// The id is bound as a query argument, and at most the first matching row is used.
		Cursor cursor = database.getReadableDatabase().rawQuery("SELECT * FROM warningNotices WHERE _id = ?", new String[]{
				String.valueOf(warningNoticeId)
		});
		if (cursor != null) {
			cursor.moveToFirst();
		}
		warningNotice = new WarningNotice();
		// When no row matches, warningNotice keeps whatever values its constructor gives, and the
		// PDF is still drawn from those.
		if (!cursor.isAfterLast()) {
			warningNotice.setCustomerId(cursor.getLong(cursor.getColumnIndex("customerId")));
			warningNotice.setInstallationId(cursor.getLong(cursor.getColumnIndex("installationId")));
			warningNotice.setLocation(cursor.getString(cursor.getColumnIndex("location")));
			warningNotice.setApplianceType(cursor.getString(cursor.getColumnIndex("applianceType")));
			warningNotice.setMake(cursor.getString(cursor.getColumnIndex("make")));
			warningNotice.setModel(cursor.getString(cursor.getColumnIndex("model")));
			warningNotice.setSerialNumber(cursor.getString(cursor.getColumnIndex("serialNumber")));
			warningNotice.setOldSerialNumber(cursor.getString(cursor.getColumnIndex("oldSerialNumber")));
			warningNotice.setGcNumber(cursor.getString(cursor.getColumnIndex("GCNumber")));
			warningNotice.setUuid(cursor.getString(cursor.getColumnIndex("UUID")));
			// Flag columns become booleans through > 0, so any positive integer counts as set and
			// 0 or a negative value counts as unset.
			warningNotice.setImmediatelyDangerous(cursor.getInt(cursor.getColumnIndex("immediatelyDangerous")) > 0);
			warningNotice
					.setImmediatelyDangerousBecause(cursor.getString(cursor.getColumnIndex("immediatelyDangerousBecause")));
			warningNotice.setGasSupplyDisconnected(cursor.getInt(cursor.getColumnIndex("gasSupplyDisconnected")) > 0);
			warningNotice
					.setRefusedDisconnectOfSupply(cursor.getInt(cursor.getColumnIndex("refusedDisconnectOfSupply")) > 0);
			warningNotice.setGasEscape(cursor.getInt(cursor.getColumnIndex("gasEscape")) > 0);
			warningNotice.setAtRisk(cursor.getInt(cursor.getColumnIndex("atRisk")) > 0);
			warningNotice.setAtRiskBecause(cursor.getString(cursor.getColumnIndex("atRiskBecause")));
			warningNotice.setTurnedOff(cursor.getInt(cursor.getColumnIndex("turnedOff")) > 0);
			warningNotice.setGasLeakDetected(cursor.getInt(cursor.getColumnIndex("gasLeakDetected")) > 0);
			warningNotice.setGasInstallationPipework(cursor.getInt(cursor.getColumnIndex("gasInstallationPipework")) > 0);
			warningNotice.setMeterIssue(cursor.getInt(cursor.getColumnIndex("meterIssue")) > 0);
			warningNotice.setChimneyFlue(cursor.getInt(cursor.getColumnIndex("chimneyFlue")) > 0);
			warningNotice.setVentilation(cursor.getInt(cursor.getColumnIndex("ventilation")) > 0);
			warningNotice.setOtherDefect(cursor.getInt(cursor.getColumnIndex("otherDefectCheck")) > 0);
			warningNotice.setOtherDefectText(cursor.getString(cursor.getColumnIndex("otherDefect")));
			warningNotice.setDescribeFaults(cursor.getString(cursor.getColumnIndex("describeFaults")));
			warningNotice
					.setDetailRectifyUnsafeSituation(cursor.getString(cursor.getColumnIndex("detailRectifyUnsafeSituation")));
			warningNotice.setGasAppliance(cursor.getInt(cursor.getColumnIndex("gasAppliance")) > 0);
			warningNotice.setNotToCurrentStandard(cursor.getInt(cursor.getColumnIndex("isNotToCurrentStandard")) > 0);
			warningNotice
					.setIsNotToCurrentStandardBecause(cursor.getString(cursor.getColumnIndex("isNotToCurrentStandardBecause")));
			warningNotice.setRiddorGasIncident(cursor.getInt(cursor.getColumnIndex("riddorGasIncident")) > 0);
			warningNotice
					.setRiddorDangerousGasFitting(cursor.getInt(cursor.getColumnIndex("riddorDangerousGasFitting")) > 0);
			warningNotice.setReceivedBy(cursor.getString(cursor.getColumnIndex("receivedBy")));
			warningNotice.setReceivedDate(cursor.getString(cursor.getColumnIndex("receivedDate")));
			warningNotice.setIssuedDate(cursor.getString(cursor.getColumnIndex("issuedDate")));
			// The cursor is closed only inside this branch, after the last column has been copied.
			cursor.close();
		}
		// Any exception while drawing ends the method here, so a partly written file never
		// reaches the store step below.
		try {
			// FileOutputStream creates or truncates filePath. If it cannot be opened, the
			// exception reaches the catch below and generate returns without storing anything.
			pdfDocument = new z_2(new BufferedOutputStream(new FileOutputStream(filePath)));
			pdfDocument.n = "Example Works - Field Reports";
			pdfDocument.m = documentTitle;
			// Built from pdfDocument and w4.a.b. drawInformationPage repeats the same construction
			// for its own contentStream.
			contentStream = new B_2(pdfDocument, w4.a.b);
			new q_2(pdfDocument, fontBold).a(24.0F);
			q_2 defaultFont = new q_2(pdfDocument, font);
			defaultFont.a(24.0F);
			new q_2(pdfDocument, fontBold).a(10.0F);
			new q_2(pdfDocument, fontBold).a(8.0F);
			q_2 smFont = new q_2(pdfDocument, font);
			smFont.a(8.0F);
			// Each H_2 wraps one q_2: fieldText, sectionText and labelText share smFont; tinyText
			// and paragraph share tiny; valueText uses smallFont; headingText uses defaultFont;
			// warningText uses warningFont.
			fieldText = new H_2(smFont);
			q_2 warningFont = new q_2(pdfDocument, font);
			warningFont.a(7.0F);
			new q_2(pdfDocument, fontBold).a(7.0F);
			q_2 tiny = new q_2(pdfDocument, font);
			tiny.a(6.0F);
			tinyText = new H_2(tiny);
			new q_2(pdfDocument, font).a(4.0F);
			new q_2(pdfDocument, font).a(3.0F);
			smallFont = new q_2(pdfDocument, font);
			smallFont.a(9.0F);
			valueText = new H_2(smallFont);
			// The theme colour is copied into the text objects once here. lineShape and boxShape
			// are given it again before nearly every draw in the section methods.
			valueText.k = AppSettings.getThemeColor();
			lineShape = new x_2();
			lineShape.f = 0.5f;
			lineShape.e = AppSettings.getThemeColor();
			headingText = new H_2(defaultFont);
			headingText.k = AppSettings.getThemeColor();
			sectionText = new H_2(smFont);
			sectionText.k = AppSettings.getThemeColor();
			labelText = new H_2(smFont);
			labelText.k = AppSettings.getThemeColor();
			warningText = new H_2(warningFont);
			warningText.k = AppSettings.getThemeColor();
			AppSettings.getThemeColor();
			boxShape = new w4.e();
			boxShape.f = 0.5f;
			boxShape.e = AppSettings.getThemeColor();
			bannerBox = new w4.e();
			bannerBox.f = 1.4f;
			bannerBox.e = AppSettings.getThemeColor();
			borderShape = new w4.e();
			borderShape.f = 0.5f;
			borderShape.e = AppSettings.getThemeColor();
			AppSettings.getThemeColor();
			final float paragraphLineSpacing = 0.2f;
			paragraph = new G_2(tiny);
			// Starting value of paragraph.m. drawDefects and drawField return it to 1048576, while
			// the wrapped branches of drawFaultDescription, drawRectificationDetails and
			// drawEngineerNotes leave it at 0x400000, which is the same number as the 4194304 used
			// in drawDefects.
			paragraph.m = 1048576;
			paragraph.i = 0.0f;
			paragraph.g = paragraphLineSpacing;
			paragraph.g();
			// First-page sections are drawn in order onto the contentStream from above.
			// drawInformationPage then swaps contentStream, so the second drawCopyNotice call
			// lands on the stream that method created.
			drawStatusBanners();
			// The only draw call here that can pass an exception up. Its getCompanyLogo call sits
			// outside that method's try, and a failure there skips every later section and the
			// storing step.
			drawPartyDetails();
			drawApplianceDetails();
			drawDefects();
			drawClassificationSection();
			drawRiddorSection();
			drawResponsibleConfirmation();
			drawDisconnectionNotice();
			drawFaultDescription();
			drawRectificationDetails();
			drawEngineerNotes();
			drawIdentityFields();
			drawCopyNotice();
			drawInformationPage();
			drawCopyNotice();
			// Reached only when no exception has escaped the draw calls above.
			pdfDocument.h(true);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// Runs only when drawing completed above.
		try {
			// Called with the directory key, the log date for fileId, the path and the id. An
			// IOException from it is dropped, so generate returns normally even when storing
			// fails.
			new DocumentStore(context, "warningNoticeDirectory", database.getLogDateTime(fileId), filePath, fileId);
		} catch (IOException e) {
		}
	}

	/**
	 * Draws a framed block of three statement rows, each ending in a checkbox at x 331.5 to the
	 * right of the divider at 320. Lines at y 267.5, 297.5 and 328.5 separate the rows, and the
	 * checkboxes take immediatelyDangerous, turnedOff and atRisk in that order.
	 */
	public final void drawClassificationSection() {
		try {
			bannerBox.a = 25.0f;
			bannerBox.b = 252.5f;
			bannerBox.c = 326.5f;
			bannerBox.d = 106.5f;
			bannerBox.a(contentStream);
			lineShape.a = 25.0f;
			lineShape.b = 267.5f;
			lineShape.c = 351f;
			lineShape.d = 267.5f;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			sectionText.f = false;
			sectionText.i("CLASSIFICATION OF SAFETY CATEGORY and safety action taken");
			sectionText.a = 30.0f;
			sectionText.b = 262.5f;
			sectionText.a(contentStream);
			lineShape.a = 320.0f;
			lineShape.b = 267.5f;
			lineShape.c = 320.0f;
			lineShape.d = 359.0f;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			lineShape.a = 25.0f;
			lineShape.b = 297.5f;
			lineShape.c = 351f;
			lineShape.d = 297.5f;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			lineShape.a = 25.0f;
			lineShape.b = 328.5f;
			lineShape.c = 351f;
			lineShape.d = 328.5f;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			sectionText.i("The appliances/installation has been classified as \"Immediately Dangerous\",");
			sectionText.a = 30.0f;
			sectionText.b = 279.0f;
			sectionText.a(contentStream);
			sectionText.i("disconnected from the gas supply and labelled \"Danger Do Not Use\".");
			sectionText.a = 30.0f;
			sectionText.b = 290.0f;
			sectionText.a(contentStream);
			// One checkbox object serves all three rows; only its i value and position change
			// between draws. i is 1 when the flag is true and 0 otherwise.
			w4.f checkbox = new w4.f(smallFont, "");
			checkbox.f = 0;
			checkbox.i = warningNotice.immediatelyDangerous ? 1 : 0;
			checkbox.a = 331.5f;
			checkbox.b = 286.0f;
			checkbox.a(contentStream);
			sectionText.i("The appliances/installation has been classified as \"At Risk\",");
			sectionText.a = 30.0f;
			sectionText.b = 310f;
			sectionText.a(contentStream);
			sectionText.i("turned off to make safe and labelled \"Danger Do Not Use\".");
			sectionText.a = 30.0f;
			sectionText.b = 321f;
			sectionText.a(contentStream);
			checkbox.i = warningNotice.turnedOff ? 1 : 0;
			checkbox.a = 331.5f;
			checkbox.b = 317f;
			checkbox.a(contentStream);
			sectionText.i("The appliances/installation has been classified as \"At Risk\", but turning off will");
			sectionText.a = 30.0f;
			sectionText.b = 337f;
			sectionText.a(contentStream);
			sectionText.i("not remove or reduce the risk and hence must be referred to the appropriate");
			sectionText.a = 30.0f;
			sectionText.b = 346f;
			sectionText.a(contentStream);
			sectionText.i("organisation as advised for further assessment.");
			sectionText.a = 30.0f;
			sectionText.b = 353f;
			sectionText.a(contentStream);
			checkbox.i = warningNotice.atRisk ? 1 : 0;
			checkbox.a = 331.5f;
			checkbox.b = 348f;
			checkbox.a(contentStream);
		} catch (Exception e) {
		}
	}

	/**
	 * Draws the issuer block: labelled boxes for the notice id, engineer name and issue date, and
	 * a signature box that drawEngineerSignature then fills.
	 */
	public final void drawIdentityFields() {
		try {
			bannerBox.a = 497.5f;
			bannerBox.b = 503f;
			bannerBox.c = 330f;
			bannerBox.d = 61f;
			bannerBox.a(contentStream);
			sectionText.i("Warning Notice ID:");
			sectionText.a = 505.5f;
			sectionText.b = 518.5f;
			sectionText.a(contentStream);
			// Worked out once from the first label's b(), so all three value boxes share this x
			// and line up. For example, b() = 70 gives x = 580.5, with values drawn at 585.5.
			float x = (float) (505.5f + 5.0f + sectionText.b());
			boxShape.a = x;
			boxShape.b = 508f;
			boxShape.c = 124.5f;
			boxShape.d = 12f;
			boxShape.e = AppSettings.getThemeColor();
			boxShape.a(contentStream);
			// The id is printed as its decimal string, with no padding.
			String value = String.valueOf(warningNoticeId);
			valueText.i(value);
			valueText.g(x + 5.0f, 518.5);
			valueText.a(contentStream);
			sectionText.i("Engineers Name:");
			sectionText.a = 505.5f;
			sectionText.b = 536.5f;
			sectionText.a(contentStream);
			boxShape.a = x;
			boxShape.b = 526.5f;
			boxShape.c = 124.5f;
			boxShape.d = 12f;
			boxShape.e = AppSettings.getThemeColor();
			boxShape.a(contentStream);
			valueText.i(AppSettings.yourName);
			valueText.g(x + 5.0f, 536.5);
			valueText.a(contentStream);
			sectionText.i("Issued date:");
			sectionText.a = 505.5f;
			sectionText.b = 554.5f;
			sectionText.a(contentStream);
			boxShape.a = x;
			boxShape.b = 544.5f;
			boxShape.c = 55f;
			boxShape.d = 12f;
			boxShape.e = AppSettings.getThemeColor();
			boxShape.a(contentStream);
			valueText.i(warningNotice.issuedDate);
			valueText.g(x + 5.0f, 554.5);
			valueText.a(contentStream);
			sectionText.i("Signature:");
			sectionText.a = 662.5f;
			sectionText.b = 554.5f;
			sectionText.a(contentStream);
			// The signature box starts at 707, 526.5, and drawEngineerSignature places its image
			// at 707, 526, inside it.
			boxShape.a = 707f;
			boxShape.b = 526.5f;
			boxShape.c = 116f;
			boxShape.d = 31f;
			boxShape.e = AppSettings.getThemeColor();
			boxShape.a(contentStream);
			drawEngineerSignature();
		} catch (Exception e) {
		}
	}

	/**
	 * Draws six defect columns 40 apart, from x 435 to 635. Each has a one- or two-line label
	 * centred slightly right of x, a checkbox at x, 244, and a divider at x + 26 running from y
	 * 210 to 247.5. After them comes the free text for the Other column.
	 */
	public final void drawDefects() {
		try {
			w4.f gasIssueCheckbox;
			float x;
			float startY = 205f;
			float paddingY = 13f;
			gasIssueCheckbox = new w4.f(smallFont, "");
			gasIssueCheckbox.f = 0;
			sectionText.i("DEFECTS IDENTIFIED ON GAS EQUIPMENT");
			sectionText.a = 424f;
			sectionText.b = startY;
			sectionText.a(contentStream);
			x = 435f;
			sectionText.i("Gas");
			// centeredX measures the text just set, so each i call has to come before the centring
			// of its own label.
			sectionText.a = centeredX(sectionText, x + 4f);
			sectionText.b = startY + paddingY;
			sectionText.a(contentStream);
			sectionText.i("Escape");
			sectionText.a = centeredX(sectionText, x + 4f);
			sectionText.b = 227f;
			sectionText.a(contentStream);
			// Each column reads its own flag: gasEscape, meterIssue, gasInstallationPipework,
			// chimneyFlue, ventilation and otherDefect.
			gasIssueCheckbox.i = warningNotice.gasEscape ? 1 : 0;
			gasIssueCheckbox.a = 435f;
			gasIssueCheckbox.b = 244f;
			gasIssueCheckbox.a(contentStream);
			lineShape.a = x + 26f;
			lineShape.b = startY + 5f;
			lineShape.c = x + 26f;
			lineShape.d = 247.5f;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			x = 475f;
			sectionText.i("Meter");
			sectionText.a = centeredX(sectionText, x + 6f);
			sectionText.b = startY + paddingY;
			sectionText.a(contentStream);
			sectionText.i("Issue");
			sectionText.a = centeredX(sectionText, x + 6f);
			sectionText.b = 227f;
			sectionText.a(contentStream);
			gasIssueCheckbox.i = warningNotice.meterIssue ? 1 : 0;
			gasIssueCheckbox.a = 475f;
			gasIssueCheckbox.b = 244f;
			gasIssueCheckbox.a(contentStream);
			lineShape.a = x + 26f;
			lineShape.b = startY + 5f;
			lineShape.c = x + 26f;
			lineShape.d = 247.5f;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			x = 515f;
			sectionText.i("Pipework");
			sectionText.a = centeredX(sectionText, x + 6f);
			sectionText.b = 218f;
			sectionText.a(contentStream);
			sectionText.i("Issue");
			sectionText.a = centeredX(sectionText, x + 6f);
			sectionText.b = 227f;
			sectionText.a(contentStream);
			gasIssueCheckbox.i = warningNotice.gasInstallationPipework ? 1 : 0;
			gasIssueCheckbox.a = 515f;
			gasIssueCheckbox.b = 244f;
			gasIssueCheckbox.a(contentStream);
			lineShape.a = x + 26f;
			lineShape.b = startY + 5f;
			lineShape.c = x + 26f;
			lineShape.d = 247.5f;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			x = 555f;
			sectionText.i("Chimney/");
			sectionText.a = centeredX(sectionText, x + 6f);
			sectionText.b = 218f;
			sectionText.a(contentStream);
			sectionText.i("Flue");
			sectionText.a = centeredX(sectionText, x + 6f);
			sectionText.b = 227f;
			sectionText.a(contentStream);
			gasIssueCheckbox.i = warningNotice.chimneyFlue ? 1 : 0;
			gasIssueCheckbox.a = 555f;
			gasIssueCheckbox.b = 244f;
			gasIssueCheckbox.a(contentStream);
			lineShape.a = x + 26f;
			lineShape.b = startY + 5f;
			lineShape.c = x + 26f;
			lineShape.d = 247.5f;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			x = 595f;
			sectionText.i("Ventilation");
			sectionText.a = centeredX(sectionText, x + 6f);
			sectionText.b = 218f;
			sectionText.a(contentStream);
			sectionText.a(contentStream);
			gasIssueCheckbox.i = warningNotice.ventilation ? 1 : 0;
			gasIssueCheckbox.a = 595f;
			gasIssueCheckbox.b = 244f;
			gasIssueCheckbox.a(contentStream);
			lineShape.a = x + 26f;
			lineShape.b = startY + 5f;
			lineShape.c = x + 26f;
			lineShape.d = 247.5f;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			x = 635f;
			sectionText.i("Other:");
			sectionText.a = centeredX(sectionText, x + 6f);
			sectionText.b = 218f;
			sectionText.a(contentStream);
			sectionText.a(contentStream);
			gasIssueCheckbox.i = warningNotice.otherDefect ? 1 : 0;
			gasIssueCheckbox.a = 635f;
			gasIssueCheckbox.b = 244f;
			gasIssueCheckbox.a(contentStream);
			lineShape.a = x + 26f;
			lineShape.b = startY + 5f;
			lineShape.c = x + 26f;
			lineShape.d = 247.5f;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			// otherDefectText is drawn on one line at 666, 218 when b() is under 130. Otherwise it
			// is wrapped into a block 130 wide and 28 high starting at the same point.
			valueText.i(warningNotice.otherDefectText);
			valueText.a = 666f;
			valueText.b = 218f;
			if (valueText.b() < 130.0f) {
				valueText.a(contentStream);
			} else {
				// Wrapped text for long entries, the default paragraph mode is restored afterwards
				paragraph.j(4194304);
				paragraph.c = 666f;
				paragraph.d = 218f;
				paragraph.k = AppSettings.getThemeColor();
				paragraph.f = 28f;
				paragraph.e = 130f;
				paragraph.b = warningNotice.otherDefectText;
				paragraph.a(contentStream);
				paragraph.j(1048576);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Draws a framed box with a heading, then the describeFaults text either on one line or
	 * wrapped into a 453 by 45 block under the heading.
	 */
	public final void drawFaultDescription() {
		try {
			bannerBox.a = 359f;
			bannerBox.b = 306.5f;
			bannerBox.c = 469f;
			bannerBox.d = 65.5f;
			bannerBox.a(contentStream);
			lineShape.a = 359f;
			lineShape.b = 321.5f;
			lineShape.c = 828f;
			lineShape.d = 321.5f;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			sectionText.f = false;
			sectionText.i("Describe Fault(s) on the Gas Equipment");
			sectionText.a = 364f;
			sectionText.b = 316.5f;
			sectionText.a(contentStream);
			// Line breaks become spaces so the text is measured and drawn as one run. If
			// describeFaults is null, this throws and the catch leaves only the frame and heading.
			String text = warningNotice.describeFaults.replaceAll("[\n\r]", " ");
			valueText.i(text);
			valueText.a = 364f;
			valueText.b = 336.5f;
			// The threshold matches paragraph.e. Text measuring 400 is drawn as one line; text
			// measuring 500 is wrapped at 453.
			if (valueText.b() < 453.0f) {
				valueText.a(contentStream);
			} else {
				// Not restored afterwards, so paragraph keeps this mode until a later section sets
				// m or calls j.
				paragraph.m = 0x400000;
				paragraph.c = 364f;
				paragraph.d = 336.5f;
				paragraph.k = AppSettings.getThemeColor();
				paragraph.f = 45f;
				paragraph.e = 453f;
				paragraph.b = text;
				paragraph.a(contentStream);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Uses the same layout as drawFaultDescription moved down by 70.5 (377 against 306.5), filled
	 * from detailRectifyUnsafeSituation.
	 */
	public final void drawRectificationDetails() {
		try {
			bannerBox.a = 359f;
			bannerBox.b = 377f;
			bannerBox.c = 469f;
			bannerBox.d = 65.5f;
			bannerBox.a(contentStream);
			lineShape.a = 359f;
			lineShape.b = 392f;
			lineShape.c = 828f;
			lineShape.d = 392f;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			sectionText.f = false;
			sectionText.i("Detail what is required to rectify the unsafe situation");
			sectionText.a = 364f;
			sectionText.b = 387f;
			sectionText.a(contentStream);
			// A null detailRectifyUnsafeSituation throws here, which leaves the box and heading
			// without a value.
			String text = warningNotice.detailRectifyUnsafeSituation.replaceAll("[\n\r]", " ");
			valueText.i(text);
			valueText.a = 364f;
			valueText.b = 407f;
			if (valueText.b() < 453.0f) {
				valueText.a(contentStream);
			} else {
				paragraph.m = 0x400000;
				paragraph.c = 364f;
				paragraph.d = 407f;
				paragraph.k = AppSettings.getThemeColor();
				paragraph.f = 45f;
				paragraph.e = 453f;
				paragraph.b = text;
				paragraph.a(contentStream);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Draws the appliance strip: a banner with a heading and four labelled columns (location,
	 * appliance type, make, model), separated by dividers at x 110, 210, 280 and 418.
	 */
	public final void drawApplianceDetails() {
		try {
			float lineY = 210f;
			float labelY = 222f;
			float valueY = 243f;
			float lineStartY = 195f;
			float labelWidth = 90f;
			float valueWidth = 65f;
			float valueHeight = 128f;
			float lineHeight = 247.5f;
			bannerBox.a = 25f;
			bannerBox.b = lineStartY;
			bannerBox.c = 800f;
			bannerBox.d = 52.5f;
			bannerBox.a(contentStream);
			lineShape.a = 25f;
			lineShape.b = lineY;
			lineShape.c = 825f;
			lineShape.d = lineY;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			sectionText.f = false;
			sectionText.i("APPLIANCE DETAILS");
			sectionText.a = 30f;
			sectionText.b = lineStartY + 10f;
			sectionText.a(contentStream);
			lineShape.a = 110f;
			lineShape.b = lineY;
			lineShape.c = 110f;
			lineShape.d = lineHeight;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			labelText.i("Location");
			labelText.a = 30f;
			labelText.b = labelY;
			labelText.a(contentStream);
			// Each drawField width roughly matches its column gap: 80 for location, labelWidth
			// (90) for appliance type, valueWidth (65) for make and valueHeight (128) for model.
			// Every height is 16.
			drawField(warningNotice.location, 30f, valueY, 80f, 16f);
			lineShape.a = 210f;
			lineShape.b = lineY;
			lineShape.c = 210f;
			lineShape.d = lineHeight;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			labelText.i("Appliance Type");
			labelText.a = 115f;
			labelText.b = labelY;
			labelText.a(contentStream);
			drawField(warningNotice.applianceType, 115f, valueY, labelWidth, 16f);
			lineShape.a = 280f;
			lineShape.b = lineY;
			lineShape.c = 280f;
			lineShape.d = lineHeight;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			labelText.i("Make");
			labelText.a = 215f;
			labelText.b = labelY;
			labelText.a(contentStream);
			drawField(warningNotice.make, 215f, valueY, valueWidth, 16f);
			// This divider starts at lineStartY (195), the banner top, rather than lineY, so it
			// also cuts through the heading row.
			lineShape.a = 418f;
			lineShape.b = lineStartY;
			lineShape.c = 418f;
			lineShape.d = lineHeight;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			labelText.i("Model");
			labelText.a = 285f;
			labelText.b = labelY;
			labelText.a(contentStream);
			drawField(warningNotice.model, 285f, valueY, valueHeight, 16f);
			// The rule at y 232 separates labels from values. It reaches x 661, past the 418
			// divider, into the columns drawn by drawDefects.
			lineShape.a = 25f;
			lineShape.b = 232f;
			lineShape.c = 661f;
			lineShape.d = 232f;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
		} catch (Exception e) {
		}
	}

	/**
	 * Draws the company signature stored in the database into the engineer signature box. Nothing
	 * is drawn for null or zero-length bytes, and any failure is dropped after the stream is
	 * closed.
	 */
	public final void drawEngineerSignature() {
		ByteArrayInputStream inputStream = null;
		try {
			byte[] signatureBytes = database.getCompanySignature();
			if (signatureBytes != null && signatureBytes.length > 0) {
				inputStream = new ByteArrayInputStream(signatureBytes);
				v_2 image = new v_2(pdfDocument, inputStream, 1);
				// The scale comes from 48 divided by the image's d value; for example, d = 240
				// gives 0.2.
				final float f = 48f / image.d;
				image.b = 707f;
				image.c = 526f;
				image.h(f);
				image.f(borderShape);
				image.b(contentStream);
			}
		} catch (Exception e) {
		} finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Places the retention notice at y 572, with its a value derived from the first element of
	 * w4.a.b. generate calls it once per page.
	 */
	public final void drawCopyNotice() {
		try {
			tinyText.i("A copy should be retained by the Responsible Gas Person, the Client/Landlord and the Gas Engineer");
			// For example, if w4.a.b[0] were 800 and b() returned 300, a would be 800 − 300 − 14 =
			// 486.
			tinyText.a = w4.a.b[0] - tinyText.b() - 14f;
			tinyText.b = 572f;
			tinyText.a(contentStream);
		} catch (Exception e) {
		}
	}

	/**
	 * Draws the header: the company logo in a frame at the top right, the confirmation line, and
	 * the engineer, installation and client detail panels, followed by the registration and
	 * reference row.
	 */
	public final void drawPartyDetails() throws Exception {
		// This call sits outside both try blocks, so an exception here reaches generate and ends
		// the whole document. A null result instead makes the ByteArrayInputStream constructor
		// throw NullPointerException, which the first catch absorbs, so the logo and its frame are
		// skipped while the details are still drawn.
		byte[] logoBytes = database.getCompanyLogo();

		try {
			ByteArrayInputStream logoInputStream = new ByteArrayInputStream(logoBytes);
			v_2 logoImage = new v_2(pdfDocument, logoInputStream, 1);
			final float MAX_W = 100.0F;
			final float MAX_H = 68.75F;
			float x;
			float scale;
			// Scale the logo to fit the frame at the top right corner
			if (logoImage.d >= logoImage.e) {
				scale = 98.0F / logoImage.d;
				if (logoImage.e * scale > 66.75F) {
					scale = 66.75F / logoImage.e;
					x = MAX_W - logoImage.d * scale;
				} else {
					x = 2.0f;
				}
			} else {
				scale = 66.75F / logoImage.e;
				x = MAX_W - logoImage.d * scale;
			}

			logoImage.b = x;
			logoImage.c = (float) 2;
			logoImage.h(scale);

			// Traces a path through 725,10, 825,10, 825,78.75 and 725,78.75, then ends it with the
			// "s" operator, which in PDF content syntax closes and strokes the path. The logo is
			// drawn afterwards so it sits over the frame.
			B_2 page = this.contentStream;
			page.b("Span", null, " ", " ");
			page.t(0.0F);
			page.r("[] 0");
			page.s(16777215);
			page.o(725.0F, 10.0F);
			page.n(725.0F + MAX_W, 10.0F);
			page.n(725.0F + MAX_W, 10.0F + MAX_H);
			page.n(725.0F, MAX_H + 10.0F);
			page.g("s\n");
			page.c();

			logoImage.f = 725.0F;
			logoImage.g = 10.0F;
			logoImage.b(contentStream);
		} catch (Exception e) {
		}

		try {
			// The text comes from the string resource reports_confirm_gas_engineer, so it depends
			// on context being set.
			warningText.i(context.getString(R.string.reports_confirm_gas_engineer));
			warningText.a = 25.0F;
			warningText.b = 61.0F;
			warningText.k = AppSettings.getThemeColor();
			warningText.a(contentStream);
			float sectionX = 85.0F;
			sectionText.i("ENGINEERS DETAILS");
			sectionText.l(true);
			sectionText.h(sectionX, 80.0F);
			sectionText.a(contentStream);
			// l is reset only after this heading. The INSTALLATION and CLIENT headings below leave
			// it true for every later use of sectionText.
			sectionText.l(false);

			labelText.i("Company Name");
			labelText.h(25.0F, 100.0F);
			labelText.a(contentStream);

			// This box encloses only the company name row. The box at 110 with height 55 drawn
			// afterwards covers the address and phone rows.
			boxShape.c(sectionX, 90.0F);
			boxShape.d(220.0F, 15.0F);
			boxShape.b(AppSettings.getThemeColor());
			boxShape.a(contentStream);

			fieldText.i(AppSettings.companyName);
			fieldText.h(sectionX + 5.0F, 100.0F);
			fieldText.a(contentStream);

			labelText.i("Address");
			labelText.h(25.0F, 120.0F);
			labelText.a(contentStream);
			fieldText.i(AppSettings.street);
			fieldText.h(sectionX + 5.0F, 120.0F);
			fieldText.a(contentStream);

			fieldText.i(AppSettings.city);
			fieldText.h(sectionX + 5.0F, 130.0F);
			fieldText.a(contentStream);

			fieldText.i(AppSettings.region);
			fieldText.h(sectionX + 5.0F, 140.0F);
			fieldText.a(contentStream);

			fieldText.i(AppSettings.postcode);
			fieldText.h(sectionX + 5.0F, 150.0F);
			fieldText.a(contentStream);

			labelText.i("Phone");
			labelText.h(25.0F, 160.0F);
			labelText.a(contentStream);
			fieldText.i(AppSettings.phone);
			fieldText.h(sectionX + 5.0F, 160.0F);
			fieldText.a(contentStream);

			boxShape.c(sectionX, 110.0F);
			boxShape.d(220.0F, 55.0F);
			boxShape.b(AppSettings.getThemeColor());
			boxShape.a(contentStream);

			// Looked up by the installationId taken from the notice row.
			InstallationAddress installationAddress = database.getInstallationAddress(warningNotice.getInstallationId());
			String installationPhone = "";
			// The first non-empty number wins, in the order home, mobile, work. For example, an
			// empty home phone and a set mobile phone give the mobile phone; if all three are
			// empty, the phone field stays blank.
			if (!StringUtils.nullToEmpty(installationAddress.getHomePhone()).isEmpty()) {
				installationPhone = installationAddress.getHomePhone();
			} else if (!StringUtils.nullToEmpty(installationAddress.getMobilePhone()).isEmpty()) {
				installationPhone = installationAddress.getMobilePhone();
			} else if (!StringUtils.nullToEmpty(installationAddress.getWorkPhone()).isEmpty()) {
				installationPhone = installationAddress.getWorkPhone();
			}

			// An id of −1 is handled in one of two ways: the current customer's address lines are
			// copied in when addCustomerAddressToSiteWhenSiteSameAsCustomer is set, and otherwise
			// the fields are blanked. installationPhone was chosen before this block, so neither
			// branch changes the phone that is printed.
			if (installationAddress.getId() == -1L && AppSettings.addCustomerAddressToSiteWhenSiteSameAsCustomer) {
				installationAddress.setAddress1(ReportUtils.getCurrentAddressLine1());
				installationAddress.setAddress2(ReportUtils.getCurrentAddressLine2());
				installationAddress.setAddress3(ReportUtils.getCurrentAddressLine3());
				installationAddress.setPostcode(ReportUtils.getCurrentPostcode());
			} else if (installationAddress.getId() == -1L) {
				installationAddress.setAddress1("");
				installationAddress.setAddress2("");
				installationAddress.setAddress3("");
				installationAddress.setPostcode("");
				installationAddress.setHomePhone("");
			}

			sectionX = 345.0F;
			sectionText.i("INSTALLATION DETAILS");
			sectionText.l(true);
			sectionText.h(sectionX, 80.0F);
			sectionText.a(contentStream);

			labelText.i("Address");
			labelText.h(310.0F, 100.0F);
			labelText.a(contentStream);

			labelText.i("Phone");
			labelText.h(310.0F, 160.0F);
			labelText.a(contentStream);

			boxShape.c(sectionX, 90.0F);
			boxShape.d(220.0F, 75.0F);
			boxShape.b(AppSettings.getThemeColor());
			boxShape.a(contentStream);

			fieldText.i(installationAddress.getAddress1());
			fieldText.h(sectionX + 5.0F, 100.0F);
			fieldText.a(contentStream);

			fieldText.i(installationAddress.getAddress2());
			fieldText.h(sectionX + 5.0F, 110.0F);
			fieldText.a(contentStream);

			fieldText.i(installationAddress.getAddress3());
			fieldText.h(sectionX + 5.0F, 120.0F);
			fieldText.a(contentStream);

			fieldText.i(installationAddress.getPostcode());
			fieldText.h(sectionX + 5.0F, 130.0F);
			fieldText.a(contentStream);

			fieldText.i(installationPhone);
			fieldText.h(sectionX + 5.0F, 160.0F);
			fieldText.a(contentStream);

			sectionX = 605.0F;
			sectionText.i("CLIENT DETAILS");
			sectionText.l(true);
			sectionText.h(sectionX, 80.0F);
			sectionText.a(contentStream);

			labelText.i("Address");
			labelText.h(570.0F, 100.0F);
			labelText.a(contentStream);

			labelText.i("Phone");
			labelText.h(570.0F, 160.0F);
			labelText.a(contentStream);

			fieldText.i(AppSettings.currentCustomerName);
			fieldText.h(sectionX + 5.0F, 100.0F);
			fieldText.a(contentStream);

			fieldText.i(AppSettings.currentBusinessName);
			fieldText.h(sectionX + 5.0F, 110.0F);
			fieldText.a(contentStream);

			fieldText.i(ReportUtils.getCurrentAddressLine1());
			fieldText.h(sectionX + 5.0F, 120.0F);
			fieldText.a(contentStream);

			fieldText.i(ReportUtils.getCurrentAddressLine2());
			fieldText.h(sectionX + 5.0F, 130.0F);
			fieldText.a(contentStream);

			fieldText.i(ReportUtils.getCurrentAddressLine3());
			fieldText.h(sectionX + 5.0F, 140.0F);
			fieldText.a(contentStream);

			fieldText.i(ReportUtils.getCurrentPostcode());
			fieldText.h(sectionX + 5.0F, 150.0F);
			fieldText.a(contentStream);

			// Same home, mobile, work priority as the installation phone, but read from the
			// current customer values in AppSettings.
			String clientPhone = "";
			if (!StringUtils.isEmpty(AppSettings.currentHomePhone)) {
				clientPhone = AppSettings.currentHomePhone;
			} else if (!StringUtils.isEmpty(AppSettings.currentMobilePhone)) {
				clientPhone = AppSettings.currentMobilePhone;
			} else if (!StringUtils.isEmpty(AppSettings.currentWorkPhone)) {
				clientPhone = AppSettings.currentWorkPhone;
			}

			fieldText.i(clientPhone);
			fieldText.h(sectionX + 5.0F, 160.0F);
			fieldText.a(contentStream);

			boxShape.c(sectionX, 90.0F);
			boxShape.d(220.0F, 75.0F);
			boxShape.b(AppSettings.getThemeColor());
			boxShape.a(contentStream);

			labelText.i("Gas Safe Registration No.");
			labelText.h(25.0F, 180.0F);
			labelText.a(contentStream);

			// The box starts 5 units after the label's b() measure from x 25, and the value 5
			// further in. For example, b() = 100 gives a box at 130 and text at 135.
			float registrationLabelWidth = labelText.b();
			float registrationBoxX = 30.0F + registrationLabelWidth;
			boxShape.c(registrationBoxX, 170.0F);
			boxShape.d(45.0F, 15.0F);
			boxShape.b(AppSettings.getThemeColor());
			boxShape.a(contentStream);

			fieldText.i(AppSettings.gasSafetyNumber);
			fieldText.h(registrationLabelWidth + 35.0F, 180.0F);
			fieldText.a(contentStream);

			labelText.i("Gas Safe License No.");
			labelText.h(177.0F, 180.0F);
			labelText.a(contentStream);

			// sectionX is reused to hold this label's b() value. The box goes at 182 + b() and the
			// value at 187 + b().
			sectionX = labelText.b();
			boxShape.c(182.0F + sectionX, 170.0F);
			boxShape.d(45.0F, 15.0F);
			boxShape.b(AppSettings.getThemeColor());
			boxShape.a(contentStream);

			fieldText.i(AppSettings.gasSafetyLicenseNumber);
			fieldText.h(sectionX + 5.0F + 182.0F, 180.0F);
			fieldText.a(contentStream);

			// Drawn at 440 minus its own b(), so its end lines up just before the reference box at
			// 445. For example, b() = 60 puts it at 380.
			labelText.i(AppSettings.userDefinedReportField);
			float centerWidth = this.labelText.b();
			labelText.h(440.0F - centerWidth, 180.0F);
			labelText.a(contentStream);

			boxShape.c(445.0F, 170.0F);
			boxShape.d(120.0F, 15.0F);
			boxShape.b(AppSettings.getThemeColor());
			boxShape.a(contentStream);

			fieldText.i(AppSettings.currentReference);
			fieldText.h(450.0F, 180.0F);
			fieldText.a(contentStream);
		} catch (Exception e) {
		}

	}

	/**
	 * Draws the responsible-person block: declaration text, name, signature and date boxes, and
	 * two checkbox rows for not present and refused. The signature and date are delegated to
	 * drawResponsibleSignature.
	 */
	public final void drawResponsibleConfirmation() {
		try {
			final float rectHeight = 117.0F;
			float startY = 447.5F;
			bannerBox.a = 25.0F;
			bannerBox.b = startY;
			bannerBox.c = 465.5F;
			bannerBox.d = rectHeight;
			bannerBox.a(contentStream);
			sectionText.i("I confirm that as the responsible person for this gas installation at the address detailed above I have been served this Warning");
			sectionText.a = 30.0F;
			sectionText.b = startY + 11.5F;
			sectionText.a(contentStream);
			sectionText.i("Notice. Note: As a gas appliance/installation has been classified as either Immediately Dangerous or At Risk, as detailed above,");
			sectionText.a = 30.0F;
			sectionText.b = startY + 21.5F;
			sectionText.a(contentStream);
			sectionText.i("continued use of the appliance/installation after being advised not to do so may be in breach of Gas Safety (Installation and Use)");
			sectionText.a = 30.0F;
			sectionText.b = startY + 31.5F;
			sectionText.a(contentStream);
			sectionText.i("Regulations.");
			sectionText.a = 30.0F;
			sectionText.b = startY + 41.5F;
			sectionText.a(contentStream);
			sectionText.i("Responsible persons name:");
			sectionText.a = 30.0F;
			sectionText.b = 499.0F;
			sectionText.a(contentStream);
			// sectionText still holds the name label drawn at x 30, so the box starts 3 units past
			// that label's b() measure and the value 2 units further in.
			boxShape.a = sectionText.b() + 33.0F;
			boxShape.b = startY + 41.5F;
			boxShape.c = 119.5F;
			boxShape.d = 12f;
			boxShape.e = AppSettings.getThemeColor();
			boxShape.a(contentStream);
			float x = sectionText.b() + 35.0F;
			valueText.i(responsibleName);
			valueText.a = x;
			valueText.b = 499.0F;
			valueText.a(contentStream);
			sectionText.i("Responsible persons signature:");
			sectionText.a = 257.0F;
			sectionText.b = 499.0F;
			sectionText.a(contentStream);
			boxShape.a = 373.0F;
			boxShape.b = startY + 41.5F;
			boxShape.c = 112f;
			boxShape.d = 31.0F;
			boxShape.e = AppSettings.getThemeColor();
			boxShape.a(contentStream);
			sectionText.i("Date:");
			sectionText.a = 110.0F;
			sectionText.b = 515.0F;
			sectionText.a(contentStream);
			// The signature offsets are 2 units inside the signature box corner (375 against 373,
			// startY + 43.5 against + 41.5). The name column x is reused as the x for the date.
			drawResponsibleSignature(375.0F, startY + 43.5F, x, 515.0F);
			// sectionText now holds "Date:", drawn at 110, so the date box begins 3 units past
			// that label's b() measure.
			boxShape.a = sectionText.b() + 113.0F;
			boxShape.b = 505.0F;
			boxShape.c = 50f;
			boxShape.d = 12f;
			boxShape.e = AppSettings.getThemeColor();
			boxShape.a(contentStream);
			lineShape.a = 25.0F;
			lineShape.b = 527.0F;
			lineShape.c = 490.5F;
			lineShape.d = 527.0F;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			lineShape.a = 25.0F;
			lineShape.b = 546.0F;
			lineShape.c = 490.5F;
			lineShape.d = 546.0F;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			lineShape.a = 462.0F;
			lineShape.b = 527.0F;
			lineShape.c = 462.0F;
			lineShape.d = 564.5F;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			sectionText.i("The responsible person was not present. Where possible the gas installation has been made safe and this record");
			sectionText.a = 30.0F;
			sectionText.b = 535.0F;
			sectionText.a(contentStream);
			sectionText.i("left  at the premises");
			sectionText.a = 30.0F;
			sectionText.b = startY + 96.5F;
			sectionText.a(contentStream);
			sectionText.i("Gas responsible person refused to allow engineer to make safe and a 'Danger Do Not Use' label attached");
			sectionText.a = 30.0F;
			sectionText.b = 557.0F;
			sectionText.a(contentStream);
			w4.f gasResponsibleCheckbox = new w4.f(smallFont, "");
			gasResponsibleCheckbox.f = 0;
			// The not-present box sits at y 540.5 beside the first statement row, and the refused
			// box at 559.5 beside the second.
			gasResponsibleCheckbox.i = this.personNotPresent ? 1 : 0;
			gasResponsibleCheckbox.a = 470.5F;
			gasResponsibleCheckbox.b = 540.5F;
			gasResponsibleCheckbox.a(contentStream);
			gasResponsibleCheckbox.i = warningNotice.refusedDisconnectOfSupply ? 1 : 0;
			gasResponsibleCheckbox.a = 470.5F;
			gasResponsibleCheckbox.b = 559.5F;
			gasResponsibleCheckbox.a(contentStream);
		} catch (Exception e) {
		}
	}

	/**
	 * Draws value at x, y on one line when valueText.b() is below width; otherwise it draws a
	 * paragraph block of the given width and height. Each call resets paragraph.m to 1048576,
	 * undoing any wrapped mode left by earlier sections.
	 */
	public final void drawField(String value, final float x, final float y, final float width, final float height) {
		valueText.i(value);
		valueText.j = 0;
		valueText.a = x;
		valueText.b = y;
		if (valueText.b() < width) {
			valueText.a(contentStream);
		} else {
			paragraph.c = x;
			// The block is raised by height / 1.4; with y = 243 and height = 16, d is about
			// 231.57.
			paragraph.d = y - height / 1.4F;
			paragraph.f = height;
			paragraph.e = width;
			paragraph.m = 1048576;
			// The wrapped text comes from ReportUtils.wrapToLines, given paragraph.a_4, the raw
			// value, width and 2. paragraph.k is not set here, so it keeps whatever the previous
			// wrapped section gave it.
			paragraph.b = ReportUtils.wrapToLines(paragraph.a_4, value, width, 2);
			paragraph.a(contentStream);
		}
	}

	/**
	 * Draws the Engineers Notes box and fills it from warningNotice.isNotToCurrentStandardBecause,
	 * either on one line or wrapped.
	 */
	public final void drawEngineerNotes() {
		try {
			bannerBox.a = 497.5f;
			bannerBox.b = 447f;
			bannerBox.c = 330f;
			bannerBox.d = 51f;
			bannerBox.a(contentStream);
			lineShape.a = 497.5f;
			lineShape.b = 462f;
			lineShape.c = 827.5f;
			lineShape.d = 462f;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			sectionText.f = false;
			sectionText.i("Engineers Notes ");
			sectionText.a = 502.5f;
			sectionText.b = 457f;
			sectionText.a(contentStream);
			lineShape.a = 802f;
			lineShape.b = 447f;
			lineShape.c = 802f;
			lineShape.d = 462f;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			sectionText.f = false;
			sectionText.i("");
			sectionText.a = 502.5f;
			sectionText.b = 473.25f;
			sectionText.a(contentStream);
			// A null value throws here, and the catch leaves the box and heading empty.
			String notes = warningNotice.isNotToCurrentStandardBecause.replaceAll("[\n\r]", " ");
			valueText.i(notes);
			// The x is offset by sectionText.b() after the empty string was set, plus 506.5.
			valueText.a = sectionText.b() + 497.5f + 9.0f;
			valueText.b = 473.25f;
			// Text measuring under 260 is drawn on one line at y 473.25. Longer text is wrapped
			// into a block 260 wide and 25.5 high, starting 10 units higher at 463.25.
			if (valueText.b() < 260.0f) {
				valueText.a(contentStream);
			} else {
				paragraph.c = sectionText.b() + 497.5f + 9.0f;
				paragraph.d = 463.25f;
				paragraph.k = AppSettings.getThemeColor();
				paragraph.f = 25.5f;
				paragraph.e = 260f;
				paragraph.b = notes;
				paragraph.m = 0x400000;
				paragraph.a(contentStream);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Draws the information page on a fresh contentStream: a filled header bar with a title, a
	 * left column of explanations and definitions, and a right column of actions and contact
	 * details.
	 */
	public final void drawInformationPage() {
		try {
			q_2 fontBold = new q_2(pdfDocument, i_2.HELVETICA_BOLD);
			q_2 font = new q_2(pdfDocument, i_2.HELVETICA);
			float headerHeight = 60f;
			int red = 0xff0000;
			float margin = 30f;
			float gutter = 5f;
			// From here on every draw method writes to this new stream, including the
			// drawCopyNotice call that generate makes afterwards.
			contentStream = new B_2(pdfDocument, w4.a.b);
			B_2 page = this.contentStream;
			page.b("Span", null, " ", " ");
			page.t(1.0F);
			page.r("[] 0");
			page.q(red);
			// Traces a 782 by 60 rectangle from 30,30 and ends it with the "f" operator, which in
			// PDF content syntax fills the path.
			page.o(margin, margin);
			page.n(margin + 782.0F, margin);
			page.n(782.0F + margin, margin + headerHeight);
			page.n(margin, headerHeight + margin);
			page.g("f\n");
			page.c();
			headingText.i("INFORMATION REGARDING THIS WARNING NOTICE");
			headingText.f(30.0F);
			headingText.h(margin + 20.0F, 70.0F);
			headingText.d(16777215);
			headingText.a(contentStream);
			// The right column starts at half of w4.a.b[0] plus 35, which matches the left
			// column's margin + gutter offset.
			float column2X = w4.a.b[0] / 2f + (margin + gutter);
			// Both columns start at y 120. Body lines step 12.5, while paragraph and heading gaps
			// use 16.5 to 21.5.
			float y = headerHeight + 60f;
			sectionText.i("WHAT IS WRONG WITH YOUR GAS INSTALLATION?");
			sectionText.h(margin + gutter, y);
			sectionText.e(fontBold);
			sectionText.f(12.0F);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("This notice explains that a situation(s) has been identified which is, or could be dangerous. In most");
			sectionText.h(margin + gutter, y);
			sectionText.e(font);
			sectionText.f(9.0F);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("cases the gas equipment MUST not be used until rectification work has been completed. You will");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("have been advised if this applies to your circumstances. It is an offence to continue to use a gas");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("appliance knowing, or having reason to believe that it cannot be used without being a danger to any");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("person, until it has been repaired, tested and confirmed safe by a ‘Gas Safe’ registered engineer.");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 21.5f;
			sectionText.i("DEFINITIONS");
			sectionText.h(margin + gutter, y);
			sectionText.e(fontBold);
			sectionText.f(12.0F);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("Immediately Dangerous (ID) - ");
			sectionText.h(margin + gutter, y);
			sectionText.e(fontBold);
			sectionText.f(9.0F);
			sectionText.a(contentStream);
			// h runs before i replaces the text, so b() still measures the bold prefix and the
			// regular text continues right after it. Putting i first would position the text by
			// the wrong string.
			sectionText.h(sectionText.b() + (margin + gutter), y);
			sectionText.i("An ID appliance installation, is one, which if operated or left");
			sectionText.e(font);
			sectionText.f(9.0F);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("connected to a gas supply is an immediate danger to life or property. Broadly, these will be");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("installations that fail tightness tests, appliances that fail spillage tests or appliances which have");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("serious flueing and/or ventilation, or combustion deficiencies.");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 16.5f;
			sectionText.i("With permission the gas equipment will be disconnected for SAFETY reasons. It must not be ");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("reconnected until a \"Gas Safe\" registered engineer has carried out the necessary repair work on the");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("appliance/installation so as to make it safe to use.");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 16.5f;
			sectionText.i("At Risk (AR) - ");
			sectionText.h(margin + gutter, y);
			sectionText.e(fontBold);
			sectionText.f(9.0F);
			sectionText.a(contentStream);
			sectionText.h(sectionText.b() + (margin + gutter), y);
			sectionText.i("An AR appliance and/or installation is a potentially dangerous situation one where one");
			sectionText.e(font);
			sectionText.f(9.0F);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("or more faults exist and which as a result, if operated, may in the future constitute a danger to life or");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("property. An example of this is inadequate ventilation. Wherever possible and with permission the");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("risk will be removed by turning off the gas supply to the gas appliance, or the installation. In which");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("case, it should not be used until it has been repaired, tested and confirmed safe by a \"Gas Safe\"");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("registered engineer.");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 16.5f;
			sectionText.i("However, there are some exceptions where turning off the gas appliance/installation will not make");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("the situation any safer and must be referred to a responsible person/organisation for resolution e.g.");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("built over plastic gas service pipes and LPG bulk storage vessels incorrectly sited. If this applies to");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("your circumstances, this will have been explained to you and advised who to contact. These");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("exceptions do NOT require a ‘Danger Do Not Use’ label to be attached to the identified appliance or");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("installation.");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 19.5f;
			sectionText.i("GSIUR - Gas Safety (Installation and Use) Regulations");
			sectionText.h(margin + gutter, y);
			sectionText.e(fontBold);
			sectionText.f(9.0F);
			sectionText.a(contentStream);
			y += 19.5f;
			sectionText.i("GIUSP - The Gas Industry Unsafe Situation Procedure - ");
			sectionText.h(margin + gutter, y);
			sectionText.e(fontBold);
			sectionText.f(9.0F);
			sectionText.a(contentStream);
			sectionText.h(sectionText.b() + (margin + gutter), y);
			sectionText.i("a procedure for guidance in dealing with");
			sectionText.e(font);
			sectionText.f(9.0F);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("unsafe situations in domestic and non-domestic premises supplied with natural gas, or liquefied ");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("petroleum gas (LPG) - available on-line from Gas Safe Register at http://www.gassaferegister.co.uk/");
			sectionText.h(margin + gutter, y);
			sectionText.a(contentStream);
			y += 19.5f;
			sectionText.i("HSE - ");
			sectionText.h(margin + gutter, y);
			sectionText.e(fontBold);
			sectionText.f(9.0F);
			sectionText.a(contentStream);
			sectionText.h(sectionText.b() + (margin + gutter), y);
			sectionText.e(font);
			sectionText.f(9.0F);
			sectionText.i("Health and Safety Executive");
			sectionText.a(contentStream);
			y += 19.5f;
			sectionText.i("RIDDOR - ");
			sectionText.h(margin + gutter, y);
			sectionText.e(fontBold);
			sectionText.f(9.0F);
			sectionText.a(contentStream);
			sectionText.h(sectionText.b() + (margin + gutter), y);
			sectionText.e(font);
			sectionText.f(9.0F);
			sectionText.i("Reporting of Injuries Diseases and Dangerous Occurrences Regulations");
			sectionText.a(contentStream);
			// Reset to the same starting y so the second column's top lines up with the first.
			y = headerHeight + 60f;
			sectionText.i("ACTION REQUIRED");
			sectionText.h(column2X, y);
			sectionText.e(fontBold);
			sectionText.f(12.0F);
			sectionText.a(contentStream);
			y += 16.5f;
			sectionText.i("If your gas installation has been disconnected or turned off because:");
			sectionText.h(column2X, y);
			sectionText.e(font);
			sectionText.f(9.0F);
			sectionText.a(contentStream);
			y += 14.0f;
			// Bullet markers sit 20 units in from column2X and their text 28 units in, with the
			// text baseline 2.5 below the marker's y.
			float bulletX = 20.0F + column2X;
			float bulletTextX = 28.0F + column2X;
			C_2 arrow = new C_2(bulletX, y);
			arrow.f(0);
			arrow.c(true);
			arrow.b(0);
			arrow.e(2.0F);
			arrow.a(contentStream);
			sectionText.i("a gas meter installation fault - contact your gas supplier.");
			sectionText.h(bulletTextX, y + 2.5f);
			sectionText.e(font);
			sectionText.f(9.0F);
			sectionText.a(contentStream);
			y += 12.5f;
			// The same C_2 is moved and drawn again rather than building a second one.
			arrow.d(bulletX, y);
			arrow.a(contentStream);
			sectionText.i("for any other equipment - have the fault rectified by a \"Gas Safe\" registered engineer");
			sectionText.h(bulletTextX, y + 2.5f);
			sectionText.e(font);
			sectionText.f(9.0F);
			sectionText.a(contentStream);
			y += 15.0f;
			sectionText.i("(see below)");
			sectionText.h(bulletTextX, y);
			sectionText.e(font);
			sectionText.f(9.0F);
			sectionText.a(contentStream);
			y += 16.5f;
			sectionText.i("If your equipment has been classified as AT RISK but it has not been turned off and labelled");
			sectionText.h(column2X, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("\"Danger Do Not Use\" the appliance/installation must not be used until rectification work");
			sectionText.h(column2X, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("identified to you has been completed so as to remove the risk.");
			sectionText.h(column2X, y);
			sectionText.a(contentStream);
			y += 16.5f;
			sectionText.i("If your equipment has been classified as AT RISK but it has not been turned off, as this would ");
			sectionText.h(column2X, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("not remove or reduce the risk, contact the appropriate organisation as you will have been");
			sectionText.h(column2X, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("advised.");
			sectionText.h(column2X, y);
			sectionText.a(contentStream);
			y += 16.5f;
			sectionText.i("If you do NOT own the faulty equipment, contact your landlord, local council, or housing");
			sectionText.h(column2X, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("association if they normally repair or maintain the equipment. Show this notice to their");
			sectionText.h(column2X, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("representative upon their arrival.");
			sectionText.h(column2X, y);
			sectionText.a(contentStream);
			y += 16.5f;
			sectionText.i("If the faulty gas equipment is covered by a service contract, contact the company providing");
			sectionText.h(column2X, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("the service as soon as possible.");
			sectionText.h(column2X, y);
			sectionText.a(contentStream);
			y += 21.5f;
			sectionText.i("GAS EMERGENCY SERVICE");
			sectionText.h(column2X, y);
			sectionText.e(fontBold);
			sectionText.f(12.0F);
			sectionText.a(contentStream);
			y += 17.5F;
			sectionText.i("If you smell gas or suspect fumes call the National Gas Emergency Telephone Number: 0800");
			sectionText.h(column2X, y);
			sectionText.e(font);
			sectionText.f(9.0F);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("111 999 or Minicom users Number: 0800 371 787");
			sectionText.h(column2X, y);
			sectionText.a(contentStream);
			y += 21.5f;
			sectionText.i("GAS SAFE REGISTER");
			sectionText.h(column2X, y);
			sectionText.e(fontBold);
			sectionText.f(12.0F);
			sectionText.a(contentStream);
			y += 17.5F;
			sectionText.i("If you do not already know a suitable \"Gas Safe\" registered engineer who can carry out the");
			sectionText.h(column2X, y);
			sectionText.e(font);
			sectionText.f(9.0F);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("necessary work visit the Gas Safe Register website at: www.GasSafeRegister.co.uk or call");
			sectionText.h(column2X, y);
			sectionText.a(contentStream);
			y += 12.5f;
			sectionText.i("0800 408 5500 they will provide you with a choice.");
			sectionText.h(column2X, y);
			sectionText.a(contentStream);
			sectionText.a(contentStream);
		} catch (Exception e) {
		}
	}

	/**
	 * Draws the RIDDOR box with two reporting rows, each with a checkbox at x 331.5 set from
	 * riddorGasIncident and riddorDangerousGasFitting.
	 */
	public final void drawRiddorSection() {
		try {
			bannerBox.a = 25.0f;
			bannerBox.b = 363.5f;
			bannerBox.c = 326.5f;
			bannerBox.d = 80.0f;
			bannerBox.a(contentStream);
			lineShape.a = 25.0f;
			lineShape.b = 378.5f;
			lineShape.c = 351f;
			lineShape.d = 378.5f;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			sectionText.f = false;
			sectionText.i("RIDDOR Reporting please refer to page 2 for details");
			sectionText.a = 30.0f;
			sectionText.b = 373.5f;
			sectionText.a(contentStream);
			lineShape.a = 320.0f;
			lineShape.b = 378.5f;
			lineShape.c = 320.0f;
			lineShape.d = 443.5f;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			lineShape.a = 25.0f;
			lineShape.b = 408.0f;
			lineShape.c = 351f;
			lineShape.d = 408.0f;
			lineShape.e = AppSettings.getThemeColor();
			lineShape.a(contentStream);
			sectionText.i("Reported to HSE under RIDDOR 11(1) - (Gas Incident)");
			sectionText.a = 30.0f;
			sectionText.b = 396.0f;
			sectionText.a(contentStream);
			w4.f checkbox = new w4.f(smallFont, "");
			checkbox.f = 0;
			checkbox.i = warningNotice.riddorGasIncident ? 1 : 0;
			checkbox.a = 331.5f;
			checkbox.b = 396.0f;
			checkbox.a(contentStream);
			sectionText.i("Reported to HSE under RIDDOR 11(2) - (Dangerous Gas Fitting)");
			sectionText.a = 30.0f;
			sectionText.b = 427.0f;
			sectionText.a(contentStream);
			checkbox.i = warningNotice.riddorDangerousGasFitting ? 1 : 0;
			checkbox.a = 331.5f;
			checkbox.b = 427.0f;
			checkbox.a(contentStream);
		} catch (Exception e) {
		}
	}

	/**
	 * Draws five centred lines around x 591.5 at 10-unit steps from y 258.5. The third and fourth
	 * lines use k = 16711680, and the original k is put back for the last line.
	 */
	public final void drawDisconnectionNotice() {
		try {
			// Saved here so sections drawn after this one keep sectionText's earlier colour
			// setting.
			int oldColor = sectionText.k;
			sectionText.i("Where an appliance/installation has been identified as “Immediately Dangerous” or “At Risk”, it should not be used until");
			sectionText.a = centeredX(sectionText, 591.5F);
			sectionText.b = 258.5F;
			sectionText.a(contentStream);
			sectionText.i("the situation has been resolved.");
			sectionText.a = centeredX(sectionText, 591.5F);
			sectionText.b = 268.5F;
			sectionText.a(contentStream);
			sectionText.i("However, in a limited number of situations, turning off the gas installation will not remove or reduce the risk. In such");
			sectionText.a = centeredX(sectionText, 591.5F);
			sectionText.b = 278.5F;
			sectionText.k = 16711680;
			sectionText.a(contentStream);
			sectionText.i("circumstances the engineer will explain the situation and advise on the necessary course to take.");
			sectionText.a = centeredX(sectionText, 591.5F);
			sectionText.b = 288.5F;
			sectionText.k = 16711680;
			sectionText.a(contentStream);
			sectionText.i("Please refer to page 2 on what to do next.");
			sectionText.a = centeredX(sectionText, 591.5F);
			sectionText.b = 298.5F;
			sectionText.k = oldColor;
			sectionText.a(contentStream);
		} catch (Exception e) {
		}
	}

	/**
	 * Draws the top-left stop icon inside an outlined square, then the two filled heading banners
	 * with white titles. Everything sits in one try, so a failure to open the asset skips the icon
	 * and both banners.
	 */
	public final void drawStatusBanners() {
		try {
			w4.e rectShape = new w4.e();
			rectShape.a = 25.0F;
			rectShape.b = 15.0F;
			rectShape.c = 35.0F;
			rectShape.d = 35.0F;
			rectShape.f = 1.0F;
			rectShape.e = 0;
			rectShape.h = false;
			rectShape.a(contentStream);
			// Read through context's assets, so context must be set.
			InputStream imageInputStream = context.getAssets().open("wn_stop.png");
			Bitmap bitmap = BitmapFactory.decodeStream(imageInputStream);
			ByteArrayOutputStream logoStream = new ByteArrayOutputStream();
			// The asset is decoded and re-encoded as PNG bytes, which are then handed to v_2 as a
			// stream. The quality argument is ignored for PNG.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, logoStream);
			byte[] logoBytes = logoStream.toByteArray();
			ByteArrayInputStream logoInputStream = new ByteArrayInputStream(logoBytes);
			v_2 image = new v_2(pdfDocument, logoInputStream, 1);
			image.b = 26.0F;
			image.c = 16.0F;
			image.g(0.065D);
			image.b(contentStream);
			logoStream.close();
			imageInputStream.close();
			// Red filled banner first, then its outline
			rectShape.a = 60.0F;
			rectShape.b = 15.0F;
			rectShape.c = 283.0F;
			rectShape.d = 35.0F;
			rectShape.f = 1.0F;
			rectShape.e = 16711680;
			rectShape.h = true;
			rectShape.a(contentStream);
			rectShape.a = 60.0F;
			rectShape.b = 15.0F;
			rectShape.c = 283.0F;
			rectShape.d = 35.0F;
			rectShape.f = 1.0F;
			rectShape.e = 0;
			rectShape.h = false;
			rectShape.a(contentStream);
			headingText.i("DANGER DO NOT USE");
			headingText.a = 75.0F;
			headingText.b = 42.0F;
			headingText.k = 16777215;
			headingText.a(contentStream);
			rectShape.a = 343.0F;
			rectShape.b = 15.0F;
			rectShape.c = 261.0F;
			rectShape.d = 35.0F;
			rectShape.f = 1.0F;
			rectShape.e = 16711680;
			rectShape.h = true;
			rectShape.a(contentStream);
			rectShape.a = 343.0F;
			rectShape.b = 15.0F;
			rectShape.c = 261.0F;
			rectShape.d = 35.0F;
			rectShape.f = 1.0F;
			rectShape.e = 0;
			rectShape.h = false;
			rectShape.a(contentStream);
			headingText.i("WARNING NOTICE");
			headingText.a = 360.0F;
			headingText.b = 42.0F;
			headingText.k = 16777215;
			headingText.a(contentStream);
		} catch (Exception e) {
		}
	}

	/**
	 * Draws the responsible person's signature image and today's date when the person was present.
	 * Once past the early guard, it marks the log for fileId as signed.
	 */
	public final void drawResponsibleSignature(final float x, final float y, final float dateX, final float dateY) {
		// Returns before any signed mark only when there is no signature path and the person was
		// present. With personNotPresent true it continues, draws nothing, and still marks the log
		// as signed.
		if (StringUtils.isEmpty(signatureImagePath) && !personNotPresent) {
			return;
		}
		BufferedInputStream bufferedInputStream = null;
		try {
			// The signature and today's date are only drawn when the responsible person was present
			if (!personNotPresent) {
				bufferedInputStream = new BufferedInputStream(new FileInputStream(signatureImagePath));
				v_2 image = new v_2(pdfDocument, bufferedInputStream, 1);
				// Scaled so that the d value becomes 48; for example, an image with d = 480 is
				// drawn at scale 0.1.
				float scale = 48.0f / image.d;
				image.b = x;
				image.c = y;
				image.h(scale);
				image.b(contentStream);
				DateTime currentDate = new DateTime();
				// Uses the device's current time in its default zone, formatted as day/month/year,
				// and places it at the dateX and dateY passed in by drawResponsibleConfirmation.
				DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd/MM/yyyy");
				fieldText.i(currentDate.toString(dateFormatter));
				fieldText.a = dateX;
				fieldText.b = dateY;
				fieldText.a(contentStream);
			}
		} catch (FileNotFoundException e) {
		} catch (Exception e) {
		} finally {
			// Runs in finally, so the log is marked as signed even when the signature file is
			// missing or cannot be drawn.
			database.markLogSigned(fileId);
			try {
				if (bufferedInputStream != null) {
					bufferedInputStream.close();
				}
			} catch (Exception e) {
			}
		}
	}
}
