package app.report;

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

import com.pdfjet.A4;
import com.pdfjet.CoreFont;
import com.pdfjet.Font;
import com.pdfjet.PDF;
import com.pdfjet.Page;
import com.pdfjet.Point;

public class WarningNoticePdf {
	public final DatabaseHelper database;
	public WarningNotice warningNotice;
	public long warningNoticeId;
	public String filePath;
	public long fileId;
	public String documentTitle;
	public String signatureImagePath;
	public PDF pdfDocument;
	public Page contentStream;
	public Font smallFont;
	public MovableTextLine sectionText;
	public MovableTextLine tinyText;
	public MovableTextLine labelText;
	public MovableTextLine fieldText;
	public MovableTextLine headingText;
	public MovableTextLine valueText;
	public MovableTextLine warningText;
	public MovableLine lineShape;
	public MovableBox boxShape;
	public MovableBox borderShape;
	public MovableBox bannerBox;
	public MovableTextBox paragraph;
	public boolean personNotPresent;
	public Context context;
	public String responsibleName;

	public WarningNoticePdf() {
		personNotPresent = false;
		database = DatabaseHelper.getInstance(context);
	}

	/**
	 * Returns the left x that centres the text on centerX. For example, text 40 wide centred on
	 * 100 starts at 80.
	 */
	public static float centeredX(MovableTextLine text, Float centerX) {
		return centerX - text.getWidth() / 2f;
	}

	/**
	 * Builds the whole notice into filePath and then stores it. Callers must set context,
	 * filePath, warningNoticeId, fileId and documentTitle first, because every step reads them.
	 */
	public void generate() {
		CoreFont fontBold = CoreFont.HELVETICA_BOLD;
		CoreFont font = CoreFont.HELVETICA;

		FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
		Bundle bundle = ManualRegistry.newBundle(FirebaseAnalytics.Param.ITEM_ID, "13", FirebaseAnalytics.Param.ITEM_NAME, "Report");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Warning Notice");
		analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

		// Loads the notice row by id. If no row matches, warningNotice keeps the defaults of a new
		// WarningNotice and the page is still drawn from them.
		Cursor cursor = database.getReadableDatabase().rawQuery("SELECT * FROM warningNotices WHERE _id = ?", new String[]{
				String.valueOf(warningNoticeId)
		});
		if (cursor != null) {
			cursor.moveToFirst();
		}
		warningNotice = new WarningNotice();
		// Boolean columns are stored as integers; any value above zero counts as true.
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
			cursor.close();
		}
		// Any exception while drawing is swallowed here, so a partly written file can still reach
		// the store step below.
		try {
			// The output file is opened before any drawing, so an unwritable filePath ends the
			// drawing at once.
			pdfDocument = new PDF(new BufferedOutputStream(new FileOutputStream(filePath)));
			pdfDocument.setSubject("Example Works - Field Reports");
			pdfDocument.setTitle(documentTitle);
			contentStream = new Page(pdfDocument, A4.LANDSCAPE);
			// Several of these objects are created and sized but never kept; only the ones bound
			// to a local or a field are used further on.
			new Font(pdfDocument, fontBold).setSize(24.0F);
			Font defaultFont = new Font(pdfDocument, font);
			defaultFont.setSize(24.0F);
			new Font(pdfDocument, fontBold).setSize(10.0F);
			new Font(pdfDocument, fontBold).setSize(8.0F);
			Font smFont = new Font(pdfDocument, font);
			smFont.setSize(8.0F);
			fieldText = new MovableTextLine(smFont);
			Font warningFont = new Font(pdfDocument, font);
			warningFont.setSize(7.0F);
			new Font(pdfDocument, fontBold).setSize(7.0F);
			Font tiny = new Font(pdfDocument, font);
			tiny.setSize(6.0F);
			tinyText = new MovableTextLine(tiny);
			new Font(pdfDocument, font).setSize(4.0F);
			new Font(pdfDocument, font).setSize(3.0F);
			smallFont = new Font(pdfDocument, font);
			smallFont.setSize(9.0F);
			valueText = new MovableTextLine(smallFont);
			valueText.setColor(AppSettings.getThemeColor());
			lineShape = new MovableLine();
			lineShape.setWidth(0.5f);
			lineShape.setColor(AppSettings.getThemeColor());
			headingText = new MovableTextLine(defaultFont);
			headingText.setColor(AppSettings.getThemeColor());
			sectionText = new MovableTextLine(smFont);
			sectionText.setColor(AppSettings.getThemeColor());
			labelText = new MovableTextLine(smFont);
			labelText.setColor(AppSettings.getThemeColor());
			warningText = new MovableTextLine(warningFont);
			warningText.setColor(AppSettings.getThemeColor());
			AppSettings.getThemeColor();
			boxShape = new MovableBox();
			boxShape.setLineWidth(0.5f);
			boxShape.setColor(AppSettings.getThemeColor());
			bannerBox = new MovableBox();
			bannerBox.setLineWidth(1.4f);
			bannerBox.setColor(AppSettings.getThemeColor());
			borderShape = new MovableBox();
			borderShape.setLineWidth(0.5f);
			borderShape.setColor(AppSettings.getThemeColor());
			AppSettings.getThemeColor();
			// The paragraph is set up once here and shared by every wrapped field. Methods that
			// change its mode or position leave those values for the next user.
			final float paragraphLineSpacing = 0.2f;
			paragraph = new MovableTextBox(tiny);
			paragraph.setVerticalAlignment(1048576);
			paragraph.setLineWidth(0.0f);
			paragraph.setSpacing(paragraphLineSpacing);
			paragraph.setNoBorders();
			// The order of these calls matters. Each one draws onto whatever contentStream is
			// current, and drawInformationPage replaces contentStream. The first drawCopyNotice
			// therefore lands on the form page and the second on the information page.
			drawStatusBanners();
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
			// Called only after every section is drawn; anything drawn after this call is not part
			// of the file.
			pdfDocument.close();
		} catch (Exception e) {
		}
		// Runs even when drawing failed above, so a stored file may be incomplete.
		try {
			new DocumentStore(context, "warningNoticeDirectory", database.getLogDateTime(fileId), filePath, fileId);
		} catch (IOException e) {
		}
	}

	/**
	 * Safety-category block on the left of the form. Each statement has one checkbox, driven by
	 * immediatelyDangerous, turnedOff or atRisk.
	 */
	public final void drawClassificationSection() {
		try {
			bannerBox.setX(25.0f);
			bannerBox.setY(252.5f);
			bannerBox.setWidth(326.5f);
			bannerBox.setHeight(106.5f);
			bannerBox.drawOn(contentStream);
			lineShape.setX1(25.0f);
			lineShape.setY1(267.5f);
			lineShape.setX2(351f);
			lineShape.setY2(267.5f);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			sectionText.setUnderline(false);
			sectionText.setText("CLASSIFICATION OF SAFETY CATEGORY and safety action taken");
			sectionText.setX(30.0f);
			sectionText.setY(262.5f);
			sectionText.drawOn(contentStream);
			lineShape.setX1(320.0f);
			lineShape.setY1(267.5f);
			lineShape.setX2(320.0f);
			lineShape.setY2(359.0f);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			lineShape.setX1(25.0f);
			lineShape.setY1(297.5f);
			lineShape.setX2(351f);
			lineShape.setY2(297.5f);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			lineShape.setX1(25.0f);
			lineShape.setY1(328.5f);
			lineShape.setX2(351f);
			lineShape.setY2(328.5f);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			sectionText.setText("The appliances/installation has been classified as \"Immediately Dangerous\",");
			sectionText.setX(30.0f);
			sectionText.setY(279.0f);
			sectionText.drawOn(contentStream);
			sectionText.setText("disconnected from the gas supply and labelled \"Danger Do Not Use\".");
			sectionText.setX(30.0f);
			sectionText.setY(290.0f);
			sectionText.drawOn(contentStream);
			// One checkbox object is reused for all three rows. Only its checked value and
			// position change between draws.
			MovableCheckBox checkbox = new MovableCheckBox(smallFont, "");
			checkbox.setCheckmark(0);
			checkbox.check(warningNotice.immediatelyDangerous ? 1 : 0);
			checkbox.setX(331.5f);
			checkbox.setY(286.0f);
			checkbox.drawOn(contentStream);
			sectionText.setText("The appliances/installation has been classified as \"At Risk\",");
			sectionText.setX(30.0f);
			sectionText.setY(310f);
			sectionText.drawOn(contentStream);
			sectionText.setText("turned off to make safe and labelled \"Danger Do Not Use\".");
			sectionText.setX(30.0f);
			sectionText.setY(321f);
			sectionText.drawOn(contentStream);
			checkbox.check(warningNotice.turnedOff ? 1 : 0);
			checkbox.setX(331.5f);
			checkbox.setY(317f);
			checkbox.drawOn(contentStream);
			sectionText.setText("The appliances/installation has been classified as \"At Risk\", but turning off will");
			sectionText.setX(30.0f);
			sectionText.setY(337f);
			sectionText.drawOn(contentStream);
			sectionText.setText("not remove or reduce the risk and hence must be referred to the appropriate");
			sectionText.setX(30.0f);
			sectionText.setY(346f);
			sectionText.drawOn(contentStream);
			sectionText.setText("organisation as advised for further assessment.");
			sectionText.setX(30.0f);
			sectionText.setY(353f);
			sectionText.drawOn(contentStream);
			checkbox.check(warningNotice.atRisk ? 1 : 0);
			checkbox.setX(331.5f);
			checkbox.setY(348f);
			checkbox.drawOn(contentStream);
		} catch (Exception e) {
		}
	}

	/**
	 * Id, engineer and date block at the bottom right. The value boxes are placed after the width
	 * of the first label.
	 */
	public final void drawIdentityFields() {
		try {
			bannerBox.setX(497.5f);
			bannerBox.setY(503f);
			bannerBox.setWidth(330f);
			bannerBox.setHeight(61f);
			bannerBox.drawOn(contentStream);
			sectionText.setText("Warning Notice ID:");
			sectionText.setX(505.5f);
			sectionText.setY(518.5f);
			sectionText.drawOn(contentStream);
			// All value boxes in this block share this x, taken from the width of "Warning Notice
			// ID:". For example, a label 70 wide gives x = 505.5 + 5 + 70 = 580.5.
			float x = (float) (505.5f + 5.0f + sectionText.getWidth());
			boxShape.setX(x);
			boxShape.setY(508f);
			boxShape.setWidth(124.5f);
			boxShape.setHeight(12f);
			boxShape.setColor(AppSettings.getThemeColor());
			boxShape.drawOn(contentStream);
			String value = String.valueOf(warningNoticeId);
			valueText.setText(value);
			valueText.setPosition(x + 5.0f, 518.5);
			valueText.drawOn(contentStream);
			sectionText.setText("Engineers Name:");
			sectionText.setX(505.5f);
			sectionText.setY(536.5f);
			sectionText.drawOn(contentStream);
			boxShape.setX(x);
			boxShape.setY(526.5f);
			boxShape.setWidth(124.5f);
			boxShape.setHeight(12f);
			boxShape.setColor(AppSettings.getThemeColor());
			boxShape.drawOn(contentStream);
			valueText.setText(AppSettings.yourName);
			valueText.setPosition(x + 5.0f, 536.5);
			valueText.drawOn(contentStream);
			sectionText.setText("Issued date:");
			sectionText.setX(505.5f);
			sectionText.setY(554.5f);
			sectionText.drawOn(contentStream);
			boxShape.setX(x);
			boxShape.setY(544.5f);
			boxShape.setWidth(55f);
			boxShape.setHeight(12f);
			boxShape.setColor(AppSettings.getThemeColor());
			boxShape.drawOn(contentStream);
			valueText.setText(warningNotice.issuedDate);
			valueText.setPosition(x + 5.0f, 554.5);
			valueText.drawOn(contentStream);
			sectionText.setText("Signature:");
			sectionText.setX(662.5f);
			sectionText.setY(554.5f);
			sectionText.drawOn(contentStream);
			boxShape.setX(707f);
			boxShape.setY(526.5f);
			boxShape.setWidth(116f);
			boxShape.setHeight(31f);
			boxShape.setColor(AppSettings.getThemeColor());
			boxShape.drawOn(contentStream);
			// Must run after the signature box is drawn so that the image sits inside it.
			drawEngineerSignature();
		} catch (Exception e) {
		}
	}

	/**
	 * Row of defect checkboxes. The columns are 40 apart, starting at 435, with a divider 26 to
	 * the right of each column start.
	 */
	public final void drawDefects() {
		try {
			MovableCheckBox gasIssueCheckbox;
			float x;
			float startY = 205f;
			float paddingY = 13f;
			gasIssueCheckbox = new MovableCheckBox(smallFont, "");
			gasIssueCheckbox.setCheckmark(0);
			sectionText.setText("DEFECTS IDENTIFIED ON GAS EQUIPMENT");
			sectionText.setX(424f);
			sectionText.setY(startY);
			sectionText.drawOn(contentStream);
			x = 435f;
			sectionText.setText("Gas");
			// The labels are centred a few units right of the column start so that they sit over
			// the checkbox.
			sectionText.setX(centeredX(sectionText, x + 4f));
			sectionText.setY(startY + paddingY);
			sectionText.drawOn(contentStream);
			sectionText.setText("Escape");
			sectionText.setX(centeredX(sectionText, x + 4f));
			sectionText.setY(227f);
			sectionText.drawOn(contentStream);
			gasIssueCheckbox.check(warningNotice.gasEscape ? 1 : 0);
			gasIssueCheckbox.setX(435f);
			gasIssueCheckbox.setY(244f);
			gasIssueCheckbox.drawOn(contentStream);
			lineShape.setX1(x + 26f);
			lineShape.setY1(startY + 5f);
			lineShape.setX2(x + 26f);
			lineShape.setY2(247.5f);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			x = 475f;
			sectionText.setText("Meter");
			sectionText.setX(centeredX(sectionText, x + 6f));
			sectionText.setY(startY + paddingY);
			sectionText.drawOn(contentStream);
			sectionText.setText("Issue");
			sectionText.setX(centeredX(sectionText, x + 6f));
			sectionText.setY(227f);
			sectionText.drawOn(contentStream);
			gasIssueCheckbox.check(warningNotice.meterIssue ? 1 : 0);
			gasIssueCheckbox.setX(475f);
			gasIssueCheckbox.setY(244f);
			gasIssueCheckbox.drawOn(contentStream);
			lineShape.setX1(x + 26f);
			lineShape.setY1(startY + 5f);
			lineShape.setX2(x + 26f);
			lineShape.setY2(247.5f);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			x = 515f;
			sectionText.setText("Pipework");
			sectionText.setX(centeredX(sectionText, x + 6f));
			sectionText.setY(218f);
			sectionText.drawOn(contentStream);
			sectionText.setText("Issue");
			sectionText.setX(centeredX(sectionText, x + 6f));
			sectionText.setY(227f);
			sectionText.drawOn(contentStream);
			gasIssueCheckbox.check(warningNotice.gasInstallationPipework ? 1 : 0);
			gasIssueCheckbox.setX(515f);
			gasIssueCheckbox.setY(244f);
			gasIssueCheckbox.drawOn(contentStream);
			lineShape.setX1(x + 26f);
			lineShape.setY1(startY + 5f);
			lineShape.setX2(x + 26f);
			lineShape.setY2(247.5f);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			x = 555f;
			sectionText.setText("Chimney/");
			sectionText.setX(centeredX(sectionText, x + 6f));
			sectionText.setY(218f);
			sectionText.drawOn(contentStream);
			sectionText.setText("Flue");
			sectionText.setX(centeredX(sectionText, x + 6f));
			sectionText.setY(227f);
			sectionText.drawOn(contentStream);
			gasIssueCheckbox.check(warningNotice.chimneyFlue ? 1 : 0);
			gasIssueCheckbox.setX(555f);
			gasIssueCheckbox.setY(244f);
			gasIssueCheckbox.drawOn(contentStream);
			lineShape.setX1(x + 26f);
			lineShape.setY1(startY + 5f);
			lineShape.setX2(x + 26f);
			lineShape.setY2(247.5f);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			x = 595f;
			sectionText.setText("Ventilation");
			sectionText.setX(centeredX(sectionText, x + 6f));
			sectionText.setY(218f);
			sectionText.drawOn(contentStream);
			sectionText.drawOn(contentStream);
			gasIssueCheckbox.check(warningNotice.ventilation ? 1 : 0);
			gasIssueCheckbox.setX(595f);
			gasIssueCheckbox.setY(244f);
			gasIssueCheckbox.drawOn(contentStream);
			lineShape.setX1(x + 26f);
			lineShape.setY1(startY + 5f);
			lineShape.setX2(x + 26f);
			lineShape.setY2(247.5f);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			x = 635f;
			sectionText.setText("Other:");
			sectionText.setX(centeredX(sectionText, x + 6f));
			sectionText.setY(218f);
			sectionText.drawOn(contentStream);
			sectionText.drawOn(contentStream);
			gasIssueCheckbox.check(warningNotice.otherDefect ? 1 : 0);
			gasIssueCheckbox.setX(635f);
			gasIssueCheckbox.setY(244f);
			gasIssueCheckbox.drawOn(contentStream);
			lineShape.setX1(x + 26f);
			lineShape.setY1(startY + 5f);
			lineShape.setX2(x + 26f);
			lineShape.setY2(247.5f);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			valueText.setText(warningNotice.otherDefectText);
			valueText.setX(666f);
			valueText.setY(218f);
			// Short text is drawn on one line. Text 130 wide or wider is wrapped into a 130 by 28
			// area instead.
			if (valueText.getWidth() < 130.0f) {
				valueText.drawOn(contentStream);
			} else {
				// Wrapped text for long entries, the default paragraph mode is restored afterwards
				paragraph.setTextAlignment(4194304);
				paragraph.setX(666f);
				paragraph.setY(218f);
				paragraph.setFgColor(AppSettings.getThemeColor());
				paragraph.setHeight(28f);
				paragraph.setWidth(130f);
				paragraph.setText(warningNotice.otherDefectText);
				paragraph.drawOn(contentStream);
				// Puts the shared paragraph back into the mode set up in generate, so later users
				// are not affected.
				paragraph.setTextAlignment(1048576);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Fault description box. Line breaks are turned into spaces so that the text measures and
	 * draws as a single run.
	 */
	public final void drawFaultDescription() {
		try {
			bannerBox.setX(359f);
			bannerBox.setY(306.5f);
			bannerBox.setWidth(469f);
			bannerBox.setHeight(65.5f);
			bannerBox.drawOn(contentStream);
			lineShape.setX1(359f);
			lineShape.setY1(321.5f);
			lineShape.setX2(828f);
			lineShape.setY2(321.5f);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			sectionText.setUnderline(false);
			sectionText.setText("Describe Fault(s) on the Gas Equipment");
			sectionText.setX(364f);
			sectionText.setY(316.5f);
			sectionText.drawOn(contentStream);
			String text = warningNotice.describeFaults.replaceAll("[\n\r]", " ");
			valueText.setText(text);
			valueText.setX(364f);
			valueText.setY(336.5f);
			// Up to 453 wide it fits on one line; wider text wraps inside a 453 by 45 area. The
			// wrap mode set here is not reset afterwards.
			if (valueText.getWidth() < 453.0f) {
				valueText.drawOn(contentStream);
			} else {
				paragraph.setVerticalAlignment(0x400000);
				paragraph.setX(364f);
				paragraph.setY(336.5f);
				paragraph.setFgColor(AppSettings.getThemeColor());
				paragraph.setHeight(45f);
				paragraph.setWidth(453f);
				paragraph.setText(text);
				paragraph.drawOn(contentStream);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Same layout as drawFaultDescription, placed 70.5 lower, for the rectification text.
	 */
	public final void drawRectificationDetails() {
		try {
			bannerBox.setX(359f);
			bannerBox.setY(377f);
			bannerBox.setWidth(469f);
			bannerBox.setHeight(65.5f);
			bannerBox.drawOn(contentStream);
			lineShape.setX1(359f);
			lineShape.setY1(392f);
			lineShape.setX2(828f);
			lineShape.setY2(392f);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			sectionText.setUnderline(false);
			sectionText.setText("Detail what is required to rectify the unsafe situation");
			sectionText.setX(364f);
			sectionText.setY(387f);
			sectionText.drawOn(contentStream);
			String text = warningNotice.detailRectifyUnsafeSituation.replaceAll("[\n\r]", " ");
			valueText.setText(text);
			valueText.setX(364f);
			valueText.setY(407f);
			if (valueText.getWidth() < 453.0f) {
				valueText.drawOn(contentStream);
			} else {
				paragraph.setVerticalAlignment(0x400000);
				paragraph.setX(364f);
				paragraph.setY(407f);
				paragraph.setFgColor(AppSettings.getThemeColor());
				paragraph.setHeight(45f);
				paragraph.setWidth(453f);
				paragraph.setText(text);
				paragraph.drawOn(contentStream);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Appliance row. Each field is limited to its column width, and values that overflow go
	 * through drawField.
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
			bannerBox.setX(25f);
			bannerBox.setY(lineStartY);
			bannerBox.setWidth(800f);
			bannerBox.setHeight(52.5f);
			bannerBox.drawOn(contentStream);
			lineShape.setX1(25f);
			lineShape.setY1(lineY);
			lineShape.setX2(825f);
			lineShape.setY2(lineY);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			sectionText.setUnderline(false);
			sectionText.setText("APPLIANCE DETAILS");
			sectionText.setX(30f);
			sectionText.setY(lineStartY + 10f);
			sectionText.drawOn(contentStream);
			lineShape.setX1(110f);
			lineShape.setY1(lineY);
			lineShape.setX2(110f);
			lineShape.setY2(lineHeight);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			labelText.setText("Location");
			labelText.setX(30f);
			labelText.setY(labelY);
			labelText.drawOn(contentStream);
			// The widths passed to drawField keep each value inside its column: location 80, type
			// 90, make 65 and model 128.
			drawField(warningNotice.location, 30f, valueY, 80f, 16f);
			lineShape.setX1(210f);
			lineShape.setY1(lineY);
			lineShape.setX2(210f);
			lineShape.setY2(lineHeight);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			labelText.setText("Appliance Type");
			labelText.setX(115f);
			labelText.setY(labelY);
			labelText.drawOn(contentStream);
			drawField(warningNotice.applianceType, 115f, valueY, labelWidth, 16f);
			lineShape.setX1(280f);
			lineShape.setY1(lineY);
			lineShape.setX2(280f);
			lineShape.setY2(lineHeight);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			labelText.setText("Make");
			labelText.setX(215f);
			labelText.setY(labelY);
			labelText.drawOn(contentStream);
			drawField(warningNotice.make, 215f, valueY, valueWidth, 16f);
			// This divider starts at lineStartY rather than lineY, so it runs through the header
			// strip as well.
			lineShape.setX1(418f);
			lineShape.setY1(lineStartY);
			lineShape.setX2(418f);
			lineShape.setY2(lineHeight);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			labelText.setText("Model");
			labelText.setX(285f);
			labelText.setY(labelY);
			labelText.drawOn(contentStream);
			drawField(warningNotice.model, 285f, valueY, valueHeight, 16f);
			lineShape.setX1(25f);
			lineShape.setY1(232f);
			lineShape.setX2(661f);
			lineShape.setY2(232f);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
		} catch (Exception e) {
		}
	}

	/**
	 * Draws the stored company signature inside the engineer signature box. If there are no bytes,
	 * nothing is drawn.
	 */
	public final void drawEngineerSignature() {
		ByteArrayInputStream inputStream = null;
		try {
			byte[] signatureBytes = database.getCompanySignature();
			if (signatureBytes != null && signatureBytes.length > 0) {
				inputStream = new ByteArrayInputStream(signatureBytes);
				MovableImage image = new MovableImage(pdfDocument, inputStream, 1);
				// Scales the image so that its d measure becomes 48. For example, a d of 240 gives
				// a factor of 0.2.
				final float f = 48f / image.getWidth();
				image.setX(707f);
				image.setY(526f);
				image.scaleBy(f);
				image.placeIn(borderShape);
				image.drawOn(contentStream);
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
	 * Right-aligns the notice 14 units from the page edge taken from A4.LANDSCAPE[0]. For example, an
	 * edge of 842 with text 400 wide gives x = 428.
	 */
	public final void drawCopyNotice() {
		try {
			tinyText.setText("A copy should be retained by the Responsible Gas Person, the Client/Landlord and the Gas Engineer");
			tinyText.setX(A4.LANDSCAPE[0] - tinyText.getWidth() - 14f);
			tinyText.setY(572f);
			tinyText.drawOn(contentStream);
		} catch (Exception e) {
		}
	}

	/**
	 * Top area: the logo frame, then the engineer, installation and client blocks, then the
	 * registration fields.
	 */
	public final void drawPartyDetails() throws Exception {
		// The logo is read outside the try below, so a failure here is not caught by this method.
		byte[] logoBytes = database.getCompanyLogo();
		ByteArrayInputStream logoInputStream = new ByteArrayInputStream(logoBytes);
		MovableImage logoImage = new MovableImage(pdfDocument, logoInputStream, 1);

		try {
			final float MAX_W = 100.0F;
			final float MAX_H = 68.75F;
			float x;
			float scale;
			// Scale the logo to fit the frame at the top right corner
			if (logoImage.getWidth() >= logoImage.getHeight()) {
				scale = 98.0F / logoImage.getWidth();
				// A wide logo that would still be too tall is scaled by height instead and then
				// right-aligned.
				if (logoImage.getHeight() * scale > 66.75F) {
					scale = 66.75F / logoImage.getHeight();
					x = MAX_W - logoImage.getWidth() * scale;
				} else {
					x = 2.0f;
				}
			} else {
				scale = 66.75F / logoImage.getHeight();
				x = MAX_W - logoImage.getWidth() * scale;
			}

			logoImage.setX(x);
			logoImage.setY((float) 2);
			logoImage.scaleBy(scale);

			// Draws the frame around the logo position at 725,10, sized MAX_W by MAX_H, before the
			// image itself.
			Page page = this.contentStream;
			page.addBMC("Span", null, " ", " ");
			page.setPenWidth(0.0F);
			page.setLinePattern("[] 0");
			page.setPenColor(16777215);
			page.moveTo(725.0F, 10.0F);
			page.lineTo(725.0F + MAX_W, 10.0F);
			page.lineTo(725.0F + MAX_W, 10.0F + MAX_H);
			page.lineTo(725.0F, MAX_H + 10.0F);
			page.closePath();
			page.addEMC();

			logoImage.placeIn(new MovableBox().setX(725.0F).setY(10.0F));
			logoImage.drawOn(contentStream);
		} catch (Exception e) {
		}

		try {
			warningText.setText(context.getString(2131889317));
			warningText.setX(25.0F);
			warningText.setY(61.0F);
			warningText.setColor(AppSettings.getThemeColor());
			warningText.drawOn(contentStream);
			float sectionX = 85.0F;
			sectionText.setText("ENGINEERS DETAILS");
			// The bold setting is switched on only for the heading and back off straight after, so
			// labels and values are not affected.
			sectionText.setUnderline(true);
			sectionText.setLocation(sectionX, 80.0F);
			sectionText.drawOn(contentStream);
			sectionText.setUnderline(false);

			labelText.setText("Company Name");
			labelText.setLocation(25.0F, 100.0F);
			labelText.drawOn(contentStream);

			boxShape.setLocation(sectionX, 90.0F);
			boxShape.setSize(220.0F, 15.0F);
			boxShape.setColor(AppSettings.getThemeColor());
			boxShape.drawOn(contentStream);

			fieldText.setText(AppSettings.companyName);
			fieldText.setLocation(sectionX + 5.0F, 100.0F);
			fieldText.drawOn(contentStream);

			labelText.setText("Address");
			labelText.setLocation(25.0F, 120.0F);
			labelText.drawOn(contentStream);
			fieldText.setText(AppSettings.street);
			fieldText.setLocation(sectionX + 5.0F, 120.0F);
			fieldText.drawOn(contentStream);

			fieldText.setText(AppSettings.city);
			fieldText.setLocation(sectionX + 5.0F, 130.0F);
			fieldText.drawOn(contentStream);

			fieldText.setText(AppSettings.region);
			fieldText.setLocation(sectionX + 5.0F, 140.0F);
			fieldText.drawOn(contentStream);

			fieldText.setText(AppSettings.postcode);
			fieldText.setLocation(sectionX + 5.0F, 150.0F);
			fieldText.drawOn(contentStream);

			labelText.setText("Phone");
			labelText.setLocation(25.0F, 160.0F);
			labelText.drawOn(contentStream);
			fieldText.setText(AppSettings.phone);
			fieldText.setLocation(sectionX + 5.0F, 160.0F);
			fieldText.drawOn(contentStream);

			boxShape.setLocation(sectionX, 110.0F);
			boxShape.setSize(220.0F, 55.0F);
			boxShape.setColor(AppSettings.getThemeColor());
			boxShape.drawOn(contentStream);

			InstallationAddress installationAddress = database.getInstallationAddress(warningNotice.getInstallationId());
			// Phone priority is home, then mobile, then work. The first non-empty one wins.
			String installationPhone = "";
			if (!StringUtils.nullToEmpty(installationAddress.getHomePhone()).isEmpty()) {
				installationPhone = installationAddress.getHomePhone();
			} else if (!StringUtils.nullToEmpty(installationAddress.getMobilePhone()).isEmpty()) {
				installationPhone = installationAddress.getMobilePhone();
			} else if (!StringUtils.nullToEmpty(installationAddress.getWorkPhone()).isEmpty()) {
				installationPhone = installationAddress.getWorkPhone();
			}

			// An id of -1 means no stored installation address. It is then either copied from the
			// current client address, when useClientAddress is set, or blanked.
			if (installationAddress.getId() == -1L && AppSettings.addCustomerAddressToSiteWhenSiteSameAsCustomer) {
				installationAddress.setAddress1(ReportUtils.getCurrentAddressLine1());
				installationAddress.setAddress2(ReportUtils.getCurrentAddressLine2());
				// The phone was already chosen above, so this branch does not change it.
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
			sectionText.setText("INSTALLATION DETAILS");
			sectionText.setUnderline(true);
			sectionText.setLocation(sectionX, 80.0F);
			sectionText.drawOn(contentStream);

			labelText.setText("Address");
			labelText.setLocation(310.0F, 100.0F);
			labelText.drawOn(contentStream);

			labelText.setText("Phone");
			labelText.setLocation(310.0F, 160.0F);
			labelText.drawOn(contentStream);

			boxShape.setLocation(sectionX, 90.0F);
			boxShape.setSize(220.0F, 75.0F);
			boxShape.setColor(AppSettings.getThemeColor());
			boxShape.drawOn(contentStream);

			fieldText.setText(installationAddress.getAddress1());
			fieldText.setLocation(sectionX + 5.0F, 100.0F);
			fieldText.drawOn(contentStream);

			fieldText.setText(installationAddress.getAddress2());
			fieldText.setLocation(sectionX + 5.0F, 110.0F);
			fieldText.drawOn(contentStream);

			fieldText.setText(installationAddress.getAddress3());
			fieldText.setLocation(sectionX + 5.0F, 120.0F);
			fieldText.drawOn(contentStream);

			fieldText.setText(installationAddress.getPostcode());
			fieldText.setLocation(sectionX + 5.0F, 130.0F);
			fieldText.drawOn(contentStream);

			fieldText.setText(installationPhone);
			fieldText.setLocation(sectionX + 5.0F, 160.0F);
			fieldText.drawOn(contentStream);

			sectionX = 605.0F;
			sectionText.setText("CLIENT DETAILS");
			sectionText.setUnderline(true);
			sectionText.setLocation(sectionX, 80.0F);
			sectionText.drawOn(contentStream);

			labelText.setText("Address");
			labelText.setLocation(570.0F, 100.0F);
			labelText.drawOn(contentStream);

			labelText.setText("Phone");
			labelText.setLocation(570.0F, 160.0F);
			labelText.drawOn(contentStream);

			fieldText.setText(AppSettings.currentCustomerName);
			fieldText.setLocation(sectionX + 5.0F, 100.0F);
			fieldText.drawOn(contentStream);

			fieldText.setText(AppSettings.currentBusinessName);
			fieldText.setLocation(sectionX + 5.0F, 110.0F);
			fieldText.drawOn(contentStream);

			fieldText.setText(ReportUtils.getCurrentAddressLine1());
			fieldText.setLocation(sectionX + 5.0F, 120.0F);
			fieldText.drawOn(contentStream);

			fieldText.setText(ReportUtils.getCurrentAddressLine2());
			fieldText.setLocation(sectionX + 5.0F, 130.0F);
			fieldText.drawOn(contentStream);

			fieldText.setText(ReportUtils.getCurrentAddressLine3());
			fieldText.setLocation(sectionX + 5.0F, 140.0F);
			fieldText.drawOn(contentStream);

			fieldText.setText(ReportUtils.getCurrentPostcode());
			fieldText.setLocation(sectionX + 5.0F, 150.0F);
			fieldText.drawOn(contentStream);

			String clientPhone = "";
			if (!StringUtils.isEmpty(AppSettings.currentHomePhone)) {
				clientPhone = AppSettings.currentHomePhone;
			} else if (!StringUtils.isEmpty(AppSettings.currentMobilePhone)) {
				clientPhone = AppSettings.currentMobilePhone;
			} else if (!StringUtils.isEmpty(AppSettings.currentWorkPhone)) {
				clientPhone = AppSettings.currentWorkPhone;
			}

			fieldText.setText(clientPhone);
			fieldText.setLocation(sectionX + 5.0F, 160.0F);
			fieldText.drawOn(contentStream);

			boxShape.setLocation(sectionX, 90.0F);
			boxShape.setSize(220.0F, 75.0F);
			boxShape.setColor(AppSettings.getThemeColor());
			boxShape.drawOn(contentStream);

			labelText.setText("Gas Safe Registration No.");
			labelText.setLocation(25.0F, 180.0F);
			labelText.drawOn(contentStream);

			// The registration box and its value follow the label width. For example, a label 100
			// wide puts the box at 130 and the value at 135.
			float registrationLabelWidth = labelText.getWidth();
			float registrationBoxX = 30.0F + registrationLabelWidth;
			boxShape.setLocation(registrationBoxX, 170.0F);
			boxShape.setSize(45.0F, 15.0F);
			boxShape.setColor(AppSettings.getThemeColor());
			boxShape.drawOn(contentStream);

			fieldText.setText(AppSettings.gasSafetyNumber);
			fieldText.setLocation(registrationLabelWidth + 35.0F, 180.0F);
			fieldText.drawOn(contentStream);

			labelText.setText("Gas Safe License No.");
			labelText.setLocation(177.0F, 180.0F);
			labelText.drawOn(contentStream);

			// sectionX is reused here as the licence label width. It no longer holds a column x.
			sectionX = labelText.getWidth();
			boxShape.setLocation(182.0F + sectionX, 170.0F);
			boxShape.setSize(45.0F, 15.0F);
			boxShape.setColor(AppSettings.getThemeColor());
			boxShape.drawOn(contentStream);

			fieldText.setText(AppSettings.gasSafetyLicenseNumber);
			fieldText.setLocation(sectionX + 5.0F + 182.0F, 180.0F);
			fieldText.drawOn(contentStream);

			labelText.setText(AppSettings.userDefinedReportField);
			// The extra label is right-aligned so that it ends at 440, just before its box at 445.
			float centerWidth = this.labelText.getWidth();
			labelText.setLocation(440.0F - centerWidth, 180.0F);
			labelText.drawOn(contentStream);

			boxShape.setLocation(445.0F, 170.0F);
			boxShape.setSize(120.0F, 15.0F);
			boxShape.setColor(AppSettings.getThemeColor());
			boxShape.drawOn(contentStream);

			fieldText.setText(AppSettings.currentReference);
			fieldText.setLocation(450.0F, 180.0F);
			fieldText.drawOn(contentStream);
		} catch (Exception e) {
		}

	}

	/**
	 * Confirmation block with the responsible person's name, signature and date, plus the
	 * not-present and refused checkboxes.
	 */
	public final void drawResponsibleConfirmation() {
		try {
			final float rectHeight = 117.0F;
			float startY = 447.5F;
			bannerBox.setX(25.0F);
			bannerBox.setY(startY);
			bannerBox.setWidth(465.5F);
			bannerBox.setHeight(rectHeight);
			bannerBox.drawOn(contentStream);
			sectionText.setText("I confirm that as the responsible person for this gas installation at the address detailed above I have been served this Warning");
			sectionText.setX(30.0F);
			sectionText.setY(startY + 11.5F);
			sectionText.drawOn(contentStream);
			sectionText.setText("Notice. Note: As a gas appliance/installation has been classified as either Immediately Dangerous or At Risk, as detailed above,");
			sectionText.setX(30.0F);
			sectionText.setY(startY + 21.5F);
			sectionText.drawOn(contentStream);
			sectionText.setText("continued use of the appliance/installation after being advised not to do so may be in breach of Gas Safety (Installation and Use)");
			sectionText.setX(30.0F);
			sectionText.setY(startY + 31.5F);
			sectionText.drawOn(contentStream);
			sectionText.setText("Regulations.");
			sectionText.setX(30.0F);
			sectionText.setY(startY + 41.5F);
			sectionText.drawOn(contentStream);
			sectionText.setText("Responsible persons name:");
			sectionText.setX(30.0F);
			sectionText.setY(499.0F);
			sectionText.drawOn(contentStream);
			// The name box follows the width of the "Responsible persons name:" label.
			boxShape.setX(sectionText.getWidth() + 33.0F);
			boxShape.setY(startY + 41.5F);
			boxShape.setWidth(119.5F);
			boxShape.setHeight(12f);
			boxShape.setColor(AppSettings.getThemeColor());
			boxShape.drawOn(contentStream);
			float x = sectionText.getWidth() + 35.0F;
			valueText.setText(responsibleName);
			valueText.setX(x);
			valueText.setY(499.0F);
			valueText.drawOn(contentStream);
			sectionText.setText("Responsible persons signature:");
			sectionText.setX(257.0F);
			sectionText.setY(499.0F);
			sectionText.drawOn(contentStream);
			boxShape.setX(373.0F);
			boxShape.setY(startY + 41.5F);
			boxShape.setWidth(112f);
			boxShape.setHeight(31.0F);
			boxShape.setColor(AppSettings.getThemeColor());
			boxShape.drawOn(contentStream);
			sectionText.setText("Date:");
			sectionText.setX(110.0F);
			sectionText.setY(515.0F);
			sectionText.drawOn(contentStream);
			// The signature date uses x, which was measured from the name label, while sectionText
			// now holds "Date:". The box below uses the "Date:" width.
			drawResponsibleSignature(375.0F, startY + 43.5F, x, 515.0F);
			boxShape.setX(sectionText.getWidth() + 113.0F);
			boxShape.setY(505.0F);
			boxShape.setWidth(50f);
			boxShape.setHeight(12f);
			boxShape.setColor(AppSettings.getThemeColor());
			boxShape.drawOn(contentStream);
			lineShape.setX1(25.0F);
			lineShape.setY1(527.0F);
			lineShape.setX2(490.5F);
			lineShape.setY2(527.0F);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			lineShape.setX1(25.0F);
			lineShape.setY1(546.0F);
			lineShape.setX2(490.5F);
			lineShape.setY2(546.0F);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			lineShape.setX1(462.0F);
			lineShape.setY1(527.0F);
			lineShape.setX2(462.0F);
			lineShape.setY2(564.5F);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			sectionText.setText("The responsible person was not present. Where possible the gas installation has been made safe and this record");
			sectionText.setX(30.0F);
			sectionText.setY(535.0F);
			sectionText.drawOn(contentStream);
			sectionText.setText("left  at the premises");
			sectionText.setX(30.0F);
			sectionText.setY(startY + 96.5F);
			sectionText.drawOn(contentStream);
			sectionText.setText("Gas responsible person refused to allow engineer to make safe and a 'Danger Do Not Use' label attached");
			sectionText.setX(30.0F);
			sectionText.setY(557.0F);
			sectionText.drawOn(contentStream);
			MovableCheckBox gasResponsibleCheckbox = new MovableCheckBox(smallFont, "");
			gasResponsibleCheckbox.setCheckmark(0);
			// Ticked from the personNotPresent field, not from a stored column.
			gasResponsibleCheckbox.check(this.personNotPresent ? 1 : 0);
			gasResponsibleCheckbox.setX(470.5F);
			gasResponsibleCheckbox.setY(540.5F);
			gasResponsibleCheckbox.drawOn(contentStream);
			gasResponsibleCheckbox.check(warningNotice.refusedDisconnectOfSupply ? 1 : 0);
			gasResponsibleCheckbox.setX(470.5F);
			gasResponsibleCheckbox.setY(559.5F);
			gasResponsibleCheckbox.drawOn(contentStream);
		} catch (Exception e) {
		}
	}

	/**
	 * Draws a value at x,y when it is narrower than width. Otherwise it cuts the value to 2 lines
	 * and wraps it into a width by height area.
	 */
	public final void drawField(String value, final float x, final float y, final float width, final float height) throws Exception {
		valueText.setText(value);
		// Resets valueText before measuring, since other sections change it.
		valueText.setTextDirection(0);
		valueText.setX(x);
		valueText.setY(y);
		if (valueText.getWidth() < width) {
			valueText.drawOn(contentStream);
		} else {
			paragraph.setX(x);
			// Raises the paragraph so that its top lines up with the single-line baseline. For
			// example, y 243 with height 16 starts at about 231.6.
			paragraph.setY(y - height / 1.4F);
			paragraph.setHeight(height);
			paragraph.setWidth(width);
			// Forces the default wrap mode, because other sections may have left the paragraph in
			// a different mode.
			paragraph.setVerticalAlignment(1048576);
			paragraph.setText(ReportUtils.wrapToLines(paragraph.getFont(), value, width, 2));
			paragraph.drawOn(contentStream);
		}
	}

	/**
	 * Engineer notes box. The label drawn is empty, so the value starts about 9 units inside the
	 * box.
	 */
	public final void drawEngineerNotes() {
		try {
			bannerBox.setX(497.5f);
			bannerBox.setY(447f);
			bannerBox.setWidth(330f);
			bannerBox.setHeight(51f);
			bannerBox.drawOn(contentStream);
			lineShape.setX1(497.5f);
			lineShape.setY1(462f);
			lineShape.setX2(827.5f);
			lineShape.setY2(462f);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			sectionText.setUnderline(false);
			sectionText.setText("Engineers Notes ");
			sectionText.setX(502.5f);
			sectionText.setY(457f);
			sectionText.drawOn(contentStream);
			lineShape.setX1(802f);
			lineShape.setY1(447f);
			lineShape.setX2(802f);
			lineShape.setY2(462f);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			sectionText.setUnderline(false);
			sectionText.setText("");
			sectionText.setX(502.5f);
			sectionText.setY(473.25f);
			sectionText.drawOn(contentStream);
			String notes = warningNotice.isNotToCurrentStandardBecause.replaceAll("[\n\r]", " ");
			valueText.setText(notes);
			valueText.setX(sectionText.getWidth() + 497.5f + 9.0f);
			valueText.setY(473.25f);
			// Notes narrower than 260 fit on one line; wider notes wrap in a 260 by 25.5 area
			// starting 10 above that baseline.
			if (valueText.getWidth() < 260.0f) {
				valueText.drawOn(contentStream);
			} else {
				paragraph.setX(sectionText.getWidth() + 497.5f + 9.0f);
				paragraph.setY(463.25f);
				paragraph.setFgColor(AppSettings.getThemeColor());
				paragraph.setHeight(25.5f);
				paragraph.setWidth(260f);
				paragraph.setText(notes);
				paragraph.setVerticalAlignment(0x400000);
				paragraph.drawOn(contentStream);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Starts a new page by replacing contentStream. Everything drawn afterwards, including the
	 * final copy notice, goes on this page.
	 */
	public final void drawInformationPage() {
		try {
			Font fontBold = new Font(pdfDocument, CoreFont.HELVETICA_BOLD);
			Font font = new Font(pdfDocument, CoreFont.HELVETICA);
			float headerHeight = 60f;
			int red = 0xff0000;
			float margin = 30f;
			float gutter = 5f;
			// The form page's stream is not kept after this assignment.
			contentStream = new Page(pdfDocument, A4.LANDSCAPE);
			Page page = this.contentStream;
			page.addBMC("Span", null, " ", " ");
			page.setPenWidth(1.0F);
			page.setLinePattern("[] 0");
			page.setBrushColor(red);
			// Filled header band 782 wide and 60 high at the margin, drawn before the white
			// heading text on top of it.
			page.moveTo(margin, margin);
			page.lineTo(margin + 782.0F, margin);
			page.lineTo(782.0F + margin, margin + headerHeight);
			page.lineTo(margin, headerHeight + margin);
			page.fillPath();
			page.addEMC();
			headingText.setText("INFORMATION REGARDING THIS WARNING NOTICE");
			headingText.setFontSize(30.0F);
			headingText.setLocation(margin + 20.0F, 70.0F);
			headingText.setColor(16777215);
			headingText.drawOn(contentStream);
			// The second column starts just past half the page width. For example, a width of 842
			// gives 421 + 35 = 456.
			float column2X = A4.LANDSCAPE[0] / 2f + (margin + gutter);
			float y = headerHeight + 60f;
			sectionText.setText("WHAT IS WRONG WITH YOUR GAS INSTALLATION?");
			sectionText.setLocation(margin + gutter, y);
			sectionText.setFont(fontBold);
			sectionText.setFontSize(12.0F);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("This notice explains that a situation(s) has been identified which is, or could be dangerous. In most");
			sectionText.setLocation(margin + gutter, y);
			sectionText.setFont(font);
			sectionText.setFontSize(9.0F);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("cases the gas equipment MUST not be used until rectification work has been completed. You will");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("have been advised if this applies to your circumstances. It is an offence to continue to use a gas");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("appliance knowing, or having reason to believe that it cannot be used without being a danger to any");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("person, until it has been repaired, tested and confirmed safe by a ‘Gas Safe’ registered engineer.");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 21.5f;
			sectionText.setText("DEFINITIONS");
			sectionText.setLocation(margin + gutter, y);
			sectionText.setFont(fontBold);
			sectionText.setFontSize(12.0F);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("Immediately Dangerous (ID) - ");
			sectionText.setLocation(margin + gutter, y);
			sectionText.setFont(fontBold);
			sectionText.setFontSize(9.0F);
			sectionText.drawOn(contentStream);
			// Inline bold prefix: the plain text continues at the end of the bold run, on the same
			// line.
			sectionText.setLocation(sectionText.getWidth() + (margin + gutter), y);
			sectionText.setText("An ID appliance installation, is one, which if operated or left");
			sectionText.setFont(font);
			sectionText.setFontSize(9.0F);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("connected to a gas supply is an immediate danger to life or property. Broadly, these will be");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("installations that fail tightness tests, appliances that fail spillage tests or appliances which have");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("serious flueing and/or ventilation, or combustion deficiencies.");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 16.5f;
			sectionText.setText("With permission the gas equipment will be disconnected for SAFETY reasons. It must not be ");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("reconnected until a \"Gas Safe\" registered engineer has carried out the necessary repair work on the");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("appliance/installation so as to make it safe to use.");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 16.5f;
			sectionText.setText("At Risk (AR) - ");
			sectionText.setLocation(margin + gutter, y);
			sectionText.setFont(fontBold);
			sectionText.setFontSize(9.0F);
			sectionText.drawOn(contentStream);
			sectionText.setLocation(sectionText.getWidth() + (margin + gutter), y);
			sectionText.setText("An AR appliance and/or installation is a potentially dangerous situation one where one");
			sectionText.setFont(font);
			sectionText.setFontSize(9.0F);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("or more faults exist and which as a result, if operated, may in the future constitute a danger to life or");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("property. An example of this is inadequate ventilation. Wherever possible and with permission the");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("risk will be removed by turning off the gas supply to the gas appliance, or the installation. In which");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("case, it should not be used until it has been repaired, tested and confirmed safe by a \"Gas Safe\"");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("registered engineer.");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 16.5f;
			sectionText.setText("However, there are some exceptions where turning off the gas appliance/installation will not make");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("the situation any safer and must be referred to a responsible person/organisation for resolution e.g.");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("built over plastic gas service pipes and LPG bulk storage vessels incorrectly sited. If this applies to");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("your circumstances, this will have been explained to you and advised who to contact. These");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("exceptions do NOT require a ‘Danger Do Not Use’ label to be attached to the identified appliance or");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("installation.");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 19.5f;
			sectionText.setText("GSIUR - Gas Safety (Installation and Use) Regulations");
			sectionText.setLocation(margin + gutter, y);
			sectionText.setFont(fontBold);
			sectionText.setFontSize(9.0F);
			sectionText.drawOn(contentStream);
			y += 19.5f;
			sectionText.setText("GIUSP - The Gas Industry Unsafe Situation Procedure - ");
			sectionText.setLocation(margin + gutter, y);
			sectionText.setFont(fontBold);
			sectionText.setFontSize(9.0F);
			sectionText.drawOn(contentStream);
			sectionText.setLocation(sectionText.getWidth() + (margin + gutter), y);
			sectionText.setText("a procedure for guidance in dealing with");
			sectionText.setFont(font);
			sectionText.setFontSize(9.0F);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("unsafe situations in domestic and non-domestic premises supplied with natural gas, or liquefied ");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("petroleum gas (LPG) - available on-line from Gas Safe Register at http://www.gassaferegister.co.uk/");
			sectionText.setLocation(margin + gutter, y);
			sectionText.drawOn(contentStream);
			y += 19.5f;
			sectionText.setText("HSE - ");
			sectionText.setLocation(margin + gutter, y);
			sectionText.setFont(fontBold);
			sectionText.setFontSize(9.0F);
			sectionText.drawOn(contentStream);
			sectionText.setLocation(sectionText.getWidth() + (margin + gutter), y);
			sectionText.setFont(font);
			sectionText.setFontSize(9.0F);
			sectionText.setText("Health and Safety Executive");
			sectionText.drawOn(contentStream);
			y += 19.5f;
			sectionText.setText("RIDDOR - ");
			sectionText.setLocation(margin + gutter, y);
			sectionText.setFont(fontBold);
			sectionText.setFontSize(9.0F);
			sectionText.drawOn(contentStream);
			sectionText.setLocation(sectionText.getWidth() + (margin + gutter), y);
			sectionText.setFont(font);
			sectionText.setFontSize(9.0F);
			sectionText.setText("Reporting of Injuries Diseases and Dangerous Occurrences Regulations");
			sectionText.drawOn(contentStream);
			// Resets y so that the second column starts level with the first.
			y = headerHeight + 60f;
			sectionText.setText("ACTION REQUIRED");
			sectionText.setLocation(column2X, y);
			sectionText.setFont(fontBold);
			sectionText.setFontSize(12.0F);
			sectionText.drawOn(contentStream);
			y += 16.5f;
			sectionText.setText("If your gas installation has been disconnected or turned off because:");
			sectionText.setLocation(column2X, y);
			sectionText.setFont(font);
			sectionText.setFontSize(9.0F);
			sectionText.drawOn(contentStream);
			y += 14.0f;
			float bulletX = 20.0F + column2X;
			float bulletTextX = 28.0F + column2X;
			// The same arrow is moved for each bullet. Bullet text sits 8 right of the arrow and
			// 2.5 lower.
			Point arrow = new Point(bulletX, y);
			arrow.setShape(0);
			arrow.setFillShape(true);
			arrow.setColor(0);
			arrow.setRadius(2.0F);
			arrow.drawOn(contentStream);
			sectionText.setText("a gas meter installation fault - contact your gas supplier.");
			sectionText.setLocation(bulletTextX, y + 2.5f);
			sectionText.setFont(font);
			sectionText.setFontSize(9.0F);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			arrow.setLocation(bulletX, y);
			arrow.drawOn(contentStream);
			sectionText.setText("for any other equipment - have the fault rectified by a \"Gas Safe\" registered engineer");
			sectionText.setLocation(bulletTextX, y + 2.5f);
			sectionText.setFont(font);
			sectionText.setFontSize(9.0F);
			sectionText.drawOn(contentStream);
			y += 15.0f;
			sectionText.setText("(see below)");
			sectionText.setLocation(bulletTextX, y);
			sectionText.setFont(font);
			sectionText.setFontSize(9.0F);
			sectionText.drawOn(contentStream);
			y += 16.5f;
			sectionText.setText("If your equipment has been classified as AT RISK but it has not been turned off and labelled");
			sectionText.setLocation(column2X, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("\"Danger Do Not Use\" the appliance/installation must not be used until rectification work");
			sectionText.setLocation(column2X, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("identified to you has been completed so as to remove the risk.");
			sectionText.setLocation(column2X, y);
			sectionText.drawOn(contentStream);
			y += 16.5f;
			sectionText.setText("If your equipment has been classified as AT RISK but it has not been turned off, as this would ");
			sectionText.setLocation(column2X, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("not remove or reduce the risk, contact the appropriate organisation as you will have been");
			sectionText.setLocation(column2X, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("advised.");
			sectionText.setLocation(column2X, y);
			sectionText.drawOn(contentStream);
			y += 16.5f;
			sectionText.setText("If you do NOT own the faulty equipment, contact your landlord, local council, or housing");
			sectionText.setLocation(column2X, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("association if they normally repair or maintain the equipment. Show this notice to their");
			sectionText.setLocation(column2X, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("representative upon their arrival.");
			sectionText.setLocation(column2X, y);
			sectionText.drawOn(contentStream);
			y += 16.5f;
			sectionText.setText("If the faulty gas equipment is covered by a service contract, contact the company providing");
			sectionText.setLocation(column2X, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("the service as soon as possible.");
			sectionText.setLocation(column2X, y);
			sectionText.drawOn(contentStream);
			y += 21.5f;
			sectionText.setText("GAS EMERGENCY SERVICE");
			sectionText.setLocation(column2X, y);
			sectionText.setFont(fontBold);
			sectionText.setFontSize(12.0F);
			sectionText.drawOn(contentStream);
			y += 17.5F;
			sectionText.setText("If you smell gas or suspect fumes call the National Gas Emergency Telephone Number: 0800");
			sectionText.setLocation(column2X, y);
			sectionText.setFont(font);
			sectionText.setFontSize(9.0F);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("111 999 or Minicom users Number: 0800 371 787");
			sectionText.setLocation(column2X, y);
			sectionText.drawOn(contentStream);
			y += 21.5f;
			sectionText.setText("GAS SAFE REGISTER");
			sectionText.setLocation(column2X, y);
			sectionText.setFont(fontBold);
			sectionText.setFontSize(12.0F);
			sectionText.drawOn(contentStream);
			y += 17.5F;
			sectionText.setText("If you do not already know a suitable \"Gas Safe\" registered engineer who can carry out the");
			sectionText.setLocation(column2X, y);
			sectionText.setFont(font);
			sectionText.setFontSize(9.0F);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("necessary work visit the Gas Safe Register website at: www.GasSafeRegister.co.uk or call");
			sectionText.setLocation(column2X, y);
			sectionText.drawOn(contentStream);
			y += 12.5f;
			sectionText.setText("0800 408 5500 they will provide you with a choice.");
			sectionText.setLocation(column2X, y);
			sectionText.drawOn(contentStream);
			sectionText.drawOn(contentStream);
		} catch (Exception e) {
		}
	}

	/**
	 * RIDDOR block below the classification block, with the same column layout and checkbox x.
	 */
	public final void drawRiddorSection() {
		try {
			bannerBox.setX(25.0f);
			bannerBox.setY(363.5f);
			bannerBox.setWidth(326.5f);
			bannerBox.setHeight(80.0f);
			bannerBox.drawOn(contentStream);
			lineShape.setX1(25.0f);
			lineShape.setY1(378.5f);
			lineShape.setX2(351f);
			lineShape.setY2(378.5f);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			sectionText.setUnderline(false);
			sectionText.setText("RIDDOR Reporting please refer to page 2 for details");
			sectionText.setX(30.0f);
			sectionText.setY(373.5f);
			sectionText.drawOn(contentStream);
			lineShape.setX1(320.0f);
			lineShape.setY1(378.5f);
			lineShape.setX2(320.0f);
			lineShape.setY2(443.5f);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			lineShape.setX1(25.0f);
			lineShape.setY1(408.0f);
			lineShape.setX2(351f);
			lineShape.setY2(408.0f);
			lineShape.setColor(AppSettings.getThemeColor());
			lineShape.drawOn(contentStream);
			sectionText.setText("Reported to HSE under RIDDOR 11(1) - (Gas Incident)");
			sectionText.setX(30.0f);
			sectionText.setY(396.0f);
			sectionText.drawOn(contentStream);
			MovableCheckBox checkbox = new MovableCheckBox(smallFont, "");
			checkbox.setCheckmark(0);
			checkbox.check(warningNotice.riddorGasIncident ? 1 : 0);
			checkbox.setX(331.5f);
			checkbox.setY(396.0f);
			checkbox.drawOn(contentStream);
			sectionText.setText("Reported to HSE under RIDDOR 11(2) - (Dangerous Gas Fitting)");
			sectionText.setX(30.0f);
			sectionText.setY(427.0f);
			sectionText.drawOn(contentStream);
			checkbox.check(warningNotice.riddorDangerousGasFitting ? 1 : 0);
			checkbox.setX(331.5f);
			checkbox.setY(427.0f);
			checkbox.drawOn(contentStream);
		} catch (Exception e) {
		}
	}

	/**
	 * Notice text centred on 591.5. Some lines get a different colour, and the original colour is
	 * restored for the last line so later sections are unaffected.
	 */
	public final void drawDisconnectionNotice() {
		try {
			int oldColor = sectionText.getColor();
			sectionText.setText("Where an appliance/installation has been identified as “Immediately Dangerous” or “At Risk”, it should not be used until");
			sectionText.setX(centeredX(sectionText, 591.5F));
			sectionText.setY(258.5F);
			sectionText.drawOn(contentStream);
			sectionText.setText("the situation has been resolved.");
			sectionText.setX(centeredX(sectionText, 591.5F));
			sectionText.setY(268.5F);
			sectionText.drawOn(contentStream);
			sectionText.setText("However, in a limited number of situations, turning off the gas installation will not remove or reduce the risk. In such");
			sectionText.setX(centeredX(sectionText, 591.5F));
			sectionText.setY(278.5F);
			sectionText.setColor(16711680);
			sectionText.drawOn(contentStream);
			sectionText.setText("circumstances the engineer will explain the situation and advise on the necessary course to take.");
			sectionText.setX(centeredX(sectionText, 591.5F));
			sectionText.setY(288.5F);
			sectionText.setColor(16711680);
			sectionText.drawOn(contentStream);
			sectionText.setText("Please refer to page 2 on what to do next.");
			sectionText.setX(centeredX(sectionText, 591.5F));
			sectionText.setY(298.5F);
			sectionText.setColor(oldColor);
			sectionText.drawOn(contentStream);
		} catch (Exception e) {
		}
	}

	/**
	 * Header row: a stop icon box, then two filled banners. Each banner is filled first and
	 * outlined after, so the outline is not painted over.
	 */
	public final void drawStatusBanners() {
		try {
			MovableBox rectShape = new MovableBox();
			rectShape.setX(25.0F);
			rectShape.setY(15.0F);
			rectShape.setWidth(35.0F);
			rectShape.setHeight(35.0F);
			rectShape.setLineWidth(1.0F);
			rectShape.setColor(0);
			rectShape.setFillShape(false);
			rectShape.drawOn(contentStream);
			// The asset is decoded and re-encoded as PNG so that the bytes handed on are always
			// PNG, whatever the source file was.
			InputStream imageInputStream = context.getAssets().open("wn_stop.png");
			Bitmap bitmap = BitmapFactory.decodeStream(imageInputStream);
			ByteArrayOutputStream logoStream = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, logoStream);
			byte[] logoBytes = logoStream.toByteArray();
			ByteArrayInputStream logoInputStream = new ByteArrayInputStream(logoBytes);
			MovableImage image = new MovableImage(pdfDocument, logoInputStream, 1);
			image.setX(26.0F);
			image.setY(16.0F);
			image.scaleBy(0.065D);
			image.drawOn(contentStream);
			logoStream.close();
			imageInputStream.close();
			// Red filled banner first, then its outline
			rectShape.setX(60.0F);
			rectShape.setY(15.0F);
			rectShape.setWidth(283.0F);
			rectShape.setHeight(35.0F);
			rectShape.setLineWidth(1.0F);
			rectShape.setColor(16711680);
			rectShape.setFillShape(true);
			rectShape.drawOn(contentStream);
			rectShape.setX(60.0F);
			rectShape.setY(15.0F);
			rectShape.setWidth(283.0F);
			rectShape.setHeight(35.0F);
			rectShape.setLineWidth(1.0F);
			rectShape.setColor(0);
			rectShape.setFillShape(false);
			rectShape.drawOn(contentStream);
			headingText.setText("DANGER DO NOT USE");
			headingText.setX(75.0F);
			headingText.setY(42.0F);
			// Sets white text colour for the banners; headingText keeps this colour for later use.
			headingText.setColor(16777215);
			headingText.drawOn(contentStream);
			rectShape.setX(343.0F);
			rectShape.setY(15.0F);
			rectShape.setWidth(261.0F);
			rectShape.setHeight(35.0F);
			rectShape.setLineWidth(1.0F);
			rectShape.setColor(16711680);
			rectShape.setFillShape(true);
			rectShape.drawOn(contentStream);
			rectShape.setX(343.0F);
			rectShape.setY(15.0F);
			rectShape.setWidth(261.0F);
			rectShape.setHeight(35.0F);
			rectShape.setLineWidth(1.0F);
			rectShape.setColor(0);
			rectShape.setFillShape(false);
			rectShape.drawOn(contentStream);
			headingText.setText("WARNING NOTICE");
			headingText.setX(360.0F);
			headingText.setY(42.0F);
			headingText.setColor(16777215);
			headingText.drawOn(contentStream);
		} catch (Exception e) {
		}
	}

	/**
	 * Draws the responsible person's signature and today's date, but only when that person was
	 * present and a signature path is set.
	 */
	public final void drawResponsibleSignature(final float x, final float y, final float dateX, final float dateY) {
		// With no signature and the person present, the method returns here and the log is not
		// marked signed.
		if (StringUtils.isEmpty(signatureImagePath) && !personNotPresent) {
			return;
		}
		BufferedInputStream bufferedInputStream = null;
		try {
			// The signature and today's date are only drawn when the responsible person was present
			if (!personNotPresent) {
				bufferedInputStream = new BufferedInputStream(new FileInputStream(signatureImagePath));
				MovableImage image = new MovableImage(pdfDocument, bufferedInputStream, 1);
				float scale = 48.0f / image.getWidth();
				image.setX(x);
				image.setY(y);
				image.scaleBy(scale);
				image.drawOn(contentStream);
				DateTime currentDate = new DateTime();
				DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd/MM/yyyy");
				fieldText.setText(currentDate.toString(dateFormatter));
				fieldText.setX(dateX);
				fieldText.setY(dateY);
				fieldText.drawOn(contentStream);
			}
		} catch (FileNotFoundException e) {
		} catch (Exception e) {
		} finally {
			// Runs whenever the early return is passed, including when the person was absent or
			// the image failed to load. In those cases the log is marked signed with nothing
			// drawn.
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
