/*
 * Reads one logged non-domestic gas inspection from the app database and draws it as a landscape
 * A4 PDF with PDFjet, then hands the file to DocumentStore. createReport loads the header row into
 * certificate and up to five detail rows into appliances. It then builds the shared line, box and
 * text styles and calls the draw methods page by page. Every draw method moves and recolours those
 * same shared style objects before each drawOn call, and draws on whichever page contentStream
 * holds. setFileName must set outputPath first, and drawSignOff must run before drawSignatureImage
 * and drawCustomerSignature, which fill boxes it places.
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
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import com.pdfjet.A4;
import com.pdfjet.PDF;
import com.pdfjet.Font;
import com.pdfjet.Image;
import com.pdfjet.Box;
import com.pdfjet.Page;
import com.pdfjet.CoreFont;

import app.boiler.ReportUtils;
import app.database.Cp17Appliance;
import app.database.Cp17Footer;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import app.resources.AppSettings;
import storage.DocumentStore;
import util.StringUtils;
import app.util.ManualRegistry;

// Builds the non-domestic gas installation safety record (CP17) as a PDF
public class GasSafetyReport {
    /**
     * Primary key of the LOG row. createReport looks up the CP17 header id with it,
     * drawCustomerSignature marks this same log as signed, and DocumentStore receives it together
     * with the log's date.
     */
    public long logId;
    public Context context;
    /**
     * Static, so one path is shared by every instance. setFileName writes it, and createReport
     * both opens the output stream on it and passes it to DocumentStore, so it must be set before
     * createReport runs.
     */
    public static String outputPath;
    /**
     * Printed in the 'CGSR Log No.' box of the sign-off section. It is separate from logId and is
     * never read from the database here, so the caller has to fill it.
     */
    public long logNumber;
    /**
     * Printed in the responsible person 'Name:' box on the left of the sign-off section. The
     * engineer's sign-off box on the right prints certificate.issuedBy instead.
     */
    public String engineerName;
    /**
     * Static flag read by drawCustomerSignature: when set, a two-line 'not present to sign' note
     * replaces the signature image. Being static, it is shared by all instances and keeps its
     * value until a caller changes it.
     */
    public static boolean gasUserAbsent = false;

    /**
     * Written into the PDF's author metadata when the document is opened in createReport.
     */
    public String reportAuthor;

    /**
     * Starts as an empty placeholder from the constructor. createReport replaces it with the
     * loaded header, and the sign-off, meter, pipework, detail and notes sections then read its
     * int flags and strings.
     */
    public Cp17Footer certificate;

    /**
     * dateX and dateY are set by drawSignOff to a point inside the responsible person's Date box,
     * and read by drawCustomerSignature, which writes today's date there. They stay 0 until
     * drawSignOff has run.
     */
    public float dateY;
    public float dateX;

    /**
     * Path of the customer signature image file. When it is null or empty and gasUserAbsent is
     * false, drawCustomerSignature draws nothing and does not mark the log as signed.
     */
    public String signatureFilePath;
    /**
     * Static count of detail rows loaded by the latest createReport call. The drawing methods use
     * it to decide which of the five slots get values and theme colour, and the sign-off prints it
     * as the number of appliances tested.
     */
    public static int applianceCount = 0;
    /**
     * Fixed at five slots by the constructor, matching the five table rows, notes rows and
     * combustion panels the layout draws. createReport fills slots from index 0 and reuses the
     * same array if it is called again on this instance.
     */
    public Cp17Appliance[] appliances;

    /**
     * Flag 16 is Pattern.LITERAL, so the newline is matched as plain text. drawNotesTable uses
     * this pattern to replace each newline in an appliance's notes with a space before the notes
     * are set into the row box.
     */
    public static final Pattern newlinePattern = Pattern.compile("\n", 16);

    /**
     * Shared helper from DatabaseHelper.getInstance. The log, header, detail rows, logo,
     * signatures, addresses and analyser lookups all go through it.
     */
    public final DatabaseHelper database;

    // PDF objects
    public PDF pdfDocument;
    /**
     * The page currently being drawn on. Every draw method writes to whatever page this holds, so
     * createReport and drawEngineersNotes assign a new Page here before drawing a page's content.
     */
    public Page contentStream;

    /**
     * 36 point bold style for the large result in the sign-off section: either the next inspection
     * date or FAILED.
     */
    public FieldTextLine resultText;

    /**
     * Wrapping text box used for overlong table cells, the notes rows and the engineer's notes.
     * Its font changes as the report goes on: 6 point at first, 8 point from drawNotesTable, then
     * a new 11 point box in drawEngineersNotes. Whatever font it holds last decides how later
     * wrapped text looks.
     */
    public FieldTextBox paragraphText;

    /**
     * Single shared line style. Each use sets both end points and often the colour before drawOn,
     * because setHighlight can leave it grey until it is set back to the theme colour.
     */
    public FieldLine rule;
    /**
     * Heavier 1.4 point outline used for every section border. Each section method resets its
     * position and size before drawing.
     */
    public FieldBox sectionBox;

    /**
     * Placed by drawSignOff at the right of the engineer's sign-off area. drawSignatureImage fits
     * the company signature image into it, so it must be positioned first.
     */
    public FieldBox engineerBox;

    /**
     * Thin box reused for every labelled value cell; each cell sets its position, size and colour
     * before drawing it.
     */
    public FieldBox fieldBox;

    /**
     * labelText, valueText, unitLabelText, titleText and headingText are each one reusable text
     * object. Every draw sets the text and position, and sometimes the direction, colour or
     * underline. A setting left by one method therefore carries into the next one unless that
     * method sets it again.
     */
    public FieldTextLine labelText;
    public FieldTextLine valueText;
    public FieldTextLine unitLabelText;
    public FieldTextLine titleText;
    public FieldTextLine headingText;

    /**
     * 6 point style for the upper line of the two-line gas rate and pressure cells in the
     * appliance table.
     */
    public FieldTextLine smallValueText;

    /**
     * Placed by drawSignOff in the responsible person area. drawCustomerSignature positions the
     * signature image or the absence note relative to it.
     */
    public FieldBox signatureBox;

    /**
     * 4 point caption drawn under a gas rate or pressure value, such as 'KW/Hr Net' or 'mBar'.
     */
    public FieldTextLine kwUnitText;

    /**
     * 7 point style for the statement lines at the top, the long pressure labels in the combustion
     * panels and the efficiency heading.
     */
    public FieldTextLine subLabelText;

    /**
     * Creates only empty containers: nothing is read and no PDF is opened until createReport runs.
     * The context is kept for string resources, analytics and DocumentStore.
     */
    public GasSafetyReport(Context context) {
        database = DatabaseHelper.getInstance(context);
        appliances = new Cp17Appliance[5];
        certificate = new Cp17Footer();
        this.context = context;
    }

    /**
     * Runs the whole report in one pass: reads the data, logs an analytics event, writes the PDF
     * to outputPath and files it. PDF and drawing exceptions are printed and end the method before
     * DocumentStore is called, so a failed build is not stored. The database reads happen before
     * the try block, so a failure there reaches the caller.
     */
    public void createReport() {
        CoreFont boldFont = CoreFont.HELVETICA_BOLD;
        CoreFont regularFont = CoreFont.HELVETICA;

        long headerId = -1L;
        // Binds logId as a query parameter and reads the CP17Id column, which links this log to
        // its CP17Header row. headerId keeps -1 when no log row is found.
        Cursor logCursor = database.getReadableDatabase().rawQuery("SELECT  CP17Id FROM LOG WHERE _id = ?", new String[]{String.valueOf(logId)});
        if (logCursor.moveToFirst()) {
            headerId = logCursor.getLong(0);
            logCursor.close();
        }

        Cursor headerCursor = database.getReadableDatabase().rawQuery("SELECT * FROM CP17Header WHERE _id =  ? ", new String[]{String.valueOf(headerId)});
        headerCursor.moveToFirst();

        // A fresh footer object is filled column by column and only then assigned to
        // this.certificate, so every header field comes from this one row. Most columns are int
        // flags that the draw methods turn into text through ReportUtils helpers. date,
        // nextInspection, issuedBy, receivedBy and engineersNotes are strings printed as stored.
        Cp17Footer certificate = new Cp17Footer();
        certificate.setInstallationId(headerCursor.getLong(headerCursor.getColumnIndex("installationId")));
        certificate.setDate(headerCursor.getString(headerCursor.getColumnIndex("date")));
        certificate.setMeterAccessible(headerCursor.getInt(headerCursor.getColumnIndex("meterAccessible")));
        certificate.setMeterSupported(headerCursor.getInt(headerCursor.getColumnIndex("meterSupported")));
        certificate.setEmergencyControlValveAccessible(headerCursor.getInt(headerCursor.getColumnIndex("emergencyControlValveAccessible")));
        certificate.setEmergencyControlValveHandleFitted(headerCursor.getInt(headerCursor.getColumnIndex("emergencyControlValveHandleFitted")));
        certificate.setEmergencyControlValveLabeledDirection(headerCursor.getInt(headerCursor.getColumnIndex("emergencyControlValveLabeledDirection")));
        certificate.setEmergencyControlValveEmergencyNotice(headerCursor.getInt(headerCursor.getColumnIndex("emergencyControlValveEmergencyNotice")));
        certificate.setMeterVentilated(headerCursor.getInt(headerCursor.getColumnIndex("meterVentilated")));
        certificate.setMeterSecure(headerCursor.getInt(headerCursor.getColumnIndex("meterSecure")));
        certificate.setMeterClearOfCombustibles(headerCursor.getInt(headerCursor.getColumnIndex("meterClearOfCombustibles")));
        certificate.setMeterLockKeyLabeled(headerCursor.getInt(headerCursor.getColumnIndex("meterLockKeyLabeled")));
        certificate.setMeterDiagramFixed(headerCursor.getInt(headerCursor.getColumnIndex("meterDiagramFixed")));
        certificate.setInstallationLineDiagram(headerCursor.getInt(headerCursor.getColumnIndex("installationLineDiagram")));
        certificate.setInstallationLineDiagramCurrent(headerCursor.getInt(headerCursor.getColumnIndex("installationLineDiagramCurrent")));
        certificate.setEmergencyIsolationValves(headerCursor.getInt(headerCursor.getColumnIndex("emergencyIsolationValves")));
        certificate.setEmergencyIsolationValvesLabeled(headerCursor.getInt(headerCursor.getColumnIndex("emergencyIsolationValvesLabeled")));
        certificate.setPipeworkSupported(headerCursor.getInt(headerCursor.getColumnIndex("pipeworkSupported")));
        certificate.setPipeworkVentilated(headerCursor.getInt(headerCursor.getColumnIndex("pipeworkVentilated")));
        certificate.setPipeworkColourCoded(headerCursor.getInt(headerCursor.getColumnIndex("pipeworkColourCoded")));
        certificate.setPipeworkSleevedSealed(headerCursor.getInt(headerCursor.getColumnIndex("pipeworkSleevedSealed")));
        certificate.setGasTightness(headerCursor.getInt(headerCursor.getColumnIndex("gasTightness")));
        certificate.setWarningNotice(headerCursor.getInt(headerCursor.getColumnIndex("warningNotice")));
        // The column is named warningNoticeLabels but fills warningLabels, which the sign-off
        // prints against 'Have Warning Labels been attached?'.
        certificate.setWarningLabels(headerCursor.getInt(headerCursor.getColumnIndex("warningNoticeLabels")));
        certificate.setResponsiblePerson(headerCursor.getInt(headerCursor.getColumnIndex("responsiblePerson")));
        certificate.setNextInspection(headerCursor.getString(headerCursor.getColumnIndex("nextInspection")));
        certificate.setInstallationPass(headerCursor.getInt(headerCursor.getColumnIndex("installationPass")));
        certificate.setIssuedBy(headerCursor.getString(headerCursor.getColumnIndex("issuedBy")));
        certificate.setReceivedBy(headerCursor.getString(headerCursor.getColumnIndex("receivedBy")));
        certificate.setEquipotentialBonding(headerCursor.getInt(headerCursor.getColumnIndex("equipotentialBonding")));
        certificate.setEngineersNotes(headerCursor.getString(headerCursor.getColumnIndex("engineersNotes")));
        headerCursor.close();

        this.certificate = certificate;

        int count = 0;
        // Detail rows come from getCp17DetailCursor for the same header id. Each row fills the
        // next array slot in cursor order; lineNumber is stored, but the slot index, not
        // lineNumber, decides where the row is drawn.
        Cursor applianceCursor = database.getCp17DetailCursor(headerId);
        applianceCursor.moveToFirst();
        while (!applianceCursor.isAfterLast()) {
            // The loop relies on the cursor holding at most five rows, one for each slot in
            // appliances and each row and panel on the page.
            this.appliances[count] = new Cp17Appliance();
            (this.appliances[count]).lineNumber = applianceCursor.getInt(applianceCursor.getColumnIndex("lineNumber"));
            (this.appliances[count]).setLocation(applianceCursor.getString(applianceCursor.getColumnIndex("location")));
            (this.appliances[count]).setApplianceType(applianceCursor.getString(applianceCursor.getColumnIndex("applianceType")));
            (this.appliances[count]).setMake(applianceCursor.getString(applianceCursor.getColumnIndex("make")));
            (this.appliances[count]).setModel(applianceCursor.getString(applianceCursor.getColumnIndex("model")));
            (this.appliances[count]).setFlueType(applianceCursor.getString(applianceCursor.getColumnIndex("flueType")));
            (this.appliances[count]).setHighOrStandardEfficiency(applianceCursor.getString(applianceCursor.getColumnIndex("highOrStandardEfficiency")));
            (this.appliances[count]).setTalvoBexNet(applianceCursor.getString(applianceCursor.getColumnIndex("talvoBexNet")));
            (this.appliances[count]).setTalvoBexGross(applianceCursor.getString(applianceCursor.getColumnIndex("talvoBexGross")));
            (this.appliances[count]).setOperatingPressure(applianceCursor.getString(applianceCursor.getColumnIndex("operatingPressure")));
            (this.appliances[count]).safetyDevices = applianceCursor.getInt(applianceCursor.getColumnIndex("safetyDevices"));
            (this.appliances[count]).fluePerformanceFlueFlowTest = applianceCursor.getInt(applianceCursor.getColumnIndex("fluePerformanceFlowFlue"));
            (this.appliances[count]).fluePerformanceSpillageTest = applianceCursor.getInt(applianceCursor.getColumnIndex("fluePerformanceSpillage"));
            (this.appliances[count]).ventilationProvision = applianceCursor.getInt(applianceCursor.getColumnIndex("ventilationProvision"));
            (this.appliances[count]).visualConditionOfFlue = applianceCursor.getInt(applianceCursor.getColumnIndex("visualConditionOfFlue"));
            (this.appliances[count]).applianceServiced = applianceCursor.getInt(applianceCursor.getColumnIndex("applianceServiced"));
            (this.appliances[count]).setFaultsNotes(applianceCursor.getString(applianceCursor.getColumnIndex("faultsNotes")));
            (this.appliances[count]).isApplianceSafe = applianceCursor.getInt(applianceCursor.getColumnIndex("applianceSafe"));
            (this.appliances[count]).warningNoticeFixed = applianceCursor.getInt(applianceCursor.getColumnIndex("warningNoticeFixed"));
            (this.appliances[count]).setRemedialAction(applianceCursor.getString(applianceCursor.getColumnIndex("remedialAction")));
            (this.appliances[count]).visualInspection = applianceCursor.getInt(applianceCursor.getColumnIndex("visualInspection"));
            (this.appliances[count]).setFlueIntegrityCheck(applianceCursor.getString(applianceCursor.getColumnIndex("flueIntegrityO2")));
            (this.appliances[count]).setFlueIntegrityCheckCo(applianceCursor.getString(applianceCursor.getColumnIndex("flueIntegrityCO")));
            (this.appliances[count]).setLowFireRatio(applianceCursor.getString(applianceCursor.getColumnIndex("lowFireRatio")));
            (this.appliances[count]).setLowFireCo2(applianceCursor.getString(applianceCursor.getColumnIndex("lowFireCO2")));
            (this.appliances[count]).setLowFireCo(applianceCursor.getString(applianceCursor.getColumnIndex("lowFireCO")));
            (this.appliances[count]).setHighFireRatio(applianceCursor.getString(applianceCursor.getColumnIndex("highFireRatio")));
            (this.appliances[count]).setHighFireCo2(applianceCursor.getString(applianceCursor.getColumnIndex("highFireCO2")));
            (this.appliances[count]).setHighFireCo(applianceCursor.getString(applianceCursor.getColumnIndex("highFireCO")));
            (this.appliances[count]).setOperatingPressure(applianceCursor.getString(applianceCursor.getColumnIndex("operatingPressure")));
            (this.appliances[count]).setOperatingInletPressure1(applianceCursor.getString(applianceCursor.getColumnIndex("operatingInletPressure1")));
            (this.appliances[count]).setOperatingInletPressure2(applianceCursor.getString(applianceCursor.getColumnIndex("operatingInletPressure2")));
            (this.appliances[count]).setLowFireNo(applianceCursor.getString(applianceCursor.getColumnIndex("lowFireNO")));
            (this.appliances[count]).setLowFireNox(applianceCursor.getString(applianceCursor.getColumnIndex("lowFireNox")));
            (this.appliances[count]).setLowFireNoMg(applianceCursor.getString(applianceCursor.getColumnIndex("lowFireNOmg")));
            (this.appliances[count]).setLowFireNoxMg(applianceCursor.getString(applianceCursor.getColumnIndex("lowFireNoxmg")));
            (this.appliances[count]).setHighFireNo(applianceCursor.getString(applianceCursor.getColumnIndex("highFireNO")));
            (this.appliances[count]).setHighFireNox(applianceCursor.getString(applianceCursor.getColumnIndex("highFireNox")));
            (this.appliances[count]).setHighFireNoMg(applianceCursor.getString(applianceCursor.getColumnIndex("highFireNOmg")));
            (this.appliances[count]).setHighFireNoxMg(applianceCursor.getString(applianceCursor.getColumnIndex("highFireNoxmg")));
            count++;
            applianceCursor.moveToNext();
        }
        // Stored in the static field, so every instance now sees the count from this call.
        applianceCount = count;
        applianceCursor.close();

        // Analytics
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        // ManualRegistry.newBundle builds the bundle from the key-value pairs given, and
        // content_type then marks the report type before Firebase Analytics logs a select_content
        // event.
        Bundle bundle = ManualRegistry.newBundle("item_id", "26", "item_name", "Report");
        bundle.putString("content_type", "CP17");
        instance.logEvent("select_content", bundle);
        try {
            // FileOutputStream creates or overwrites the file at outputPath. A null path makes
            // this constructor throw, which the generic catch below prints before returning.
            BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputPath));
            this.pdfDocument = new PDF(outputStream);
            this.pdfDocument.setTitle("Example Works - Field Reports");
            this.pdfDocument.setAuthor(this.reportAuthor);
            // First page. A4.LANDSCAPE holds the page width and height in points, which
            // printPageNumber and drawEngineersNotes use to place text from the page edges.
            this.contentStream = new Page(this.pdfDocument, A4.LANDSCAPE);
            // Each Font is bound to this PDF document. The style objects built below take the
            // fonts they need, and the draw methods reach fonts only through those style fields.
            Font titleFont = new Font(this.pdfDocument, boldFont);
            titleFont.setSize(36.0f);
            Font boldHeadingFont = new Font(this.pdfDocument, boldFont);
            boldHeadingFont.setSize(18.0f);
            Font headingFont = new Font(this.pdfDocument, regularFont);
            headingFont.setSize(18.0f);
            Font boldFont10 = new Font(this.pdfDocument, boldFont);
            boldFont10.setSize(10.0f);
            Font boldFont8 = new Font(this.pdfDocument, boldFont);
            boldFont8.setSize(8.0f);
            Font valueFont = new Font(this.pdfDocument, regularFont);
            valueFont.setSize(8.0f);
            this.valueText = new FieldTextLine(valueFont);
            Font subLabelFont = new Font(this.pdfDocument, regularFont);
            subLabelFont.setSize(7.0f);
            Font boldFont7 = new Font(this.pdfDocument, boldFont);
            boldFont7.setSize(7.0f);
            Font smallFont = new Font(this.pdfDocument, regularFont);
            smallFont.setSize(6.0f);
            this.smallValueText = new FieldTextLine(smallFont);
            Font kwFont = new Font(this.pdfDocument, regularFont);
            kwFont.setSize(4.0f);
            Font tinyFont = new Font(this.pdfDocument, regularFont);
            tinyFont.setSize(3.0f);
            this.kwUnitText = new FieldTextLine(kwFont);
            // Every line, box and text style takes the theme colour from AppSettings here. The
            // draw methods reassign it before many draws, which undoes any grey left behind by
            // setHighlight.
            FieldLine ruleLine = new FieldLine();
            this.rule = ruleLine;
            this.rule.width = 0.5f;
            this.rule.color = AppSettings.getThemeColor();
            this.resultText = new FieldTextLine(titleFont);
            this.headingText = new FieldTextLine(headingFont);
            this.headingText.color = AppSettings.getThemeColor();
            // titleText uses the 8 point regular font with the theme colour, so section titles
            // differ from values by colour, not by size.
            this.titleText = new FieldTextLine(valueFont);
            this.titleText.color = AppSettings.getThemeColor();
            this.labelText = new FieldTextLine(valueFont);
            this.labelText.color = AppSettings.getThemeColor();
            this.subLabelText = new FieldTextLine(subLabelFont);
            this.subLabelText.color = AppSettings.getThemeColor();
            this.unitLabelText = new FieldTextLine(smallFont);
            this.unitLabelText.color = AppSettings.getThemeColor();
            FieldBox fieldShape = new FieldBox();
            this.fieldBox = fieldShape;
            this.fieldBox.lineWidth = 0.5f;
            this.fieldBox.color = AppSettings.getThemeColor();
            FieldBox sectionShape = new FieldBox();
            this.sectionBox = sectionShape;
            this.sectionBox.lineWidth = 1.4f;
            this.sectionBox.color = AppSettings.getThemeColor();
            FieldBox engineerShape = new FieldBox();
            this.engineerBox = engineerShape;
            this.engineerBox.lineWidth = 0.5f;
            this.engineerBox.color = AppSettings.getThemeColor();
            FieldBox signatureShape = new FieldBox();
            this.signatureBox = signatureShape;
            this.signatureBox.lineWidth = 0.5f;
            this.signatureBox.color = AppSettings.getThemeColor();
            // paragraphText starts with the 6 point font, no borders, no margin and tight spacing.
            // drawTableCell wraps overlong appliance cells with this setup, because the appliance
            // table is drawn before drawNotesTable switches the font to 8 points.
            FieldTextBox paragraphShape = new FieldTextBox(smallFont);
            this.paragraphText = paragraphShape;
            this.paragraphText.flags = 1048576;
            this.paragraphText.margin = 0.0f;
            this.paragraphText.spacing = 0.2f;
            this.paragraphText.setNoBorders();
            // Page one order: title, company, installation and client panels, the appliance table,
            // then five combustion panels. The panels read applianceCount, so it must already hold
            // the loaded count.
            drawTitle();
            drawDetailsSections();
            drawApplianceDetails();
            // Five panels are always drawn. Slots below applianceCount get values and theme
            // colour, and the rest are drawn as empty grey outlines. With two appliances, panels 1
            // and 2 show readings and panels 3 to 5 are grey.
            for (int i = 0; i < 5; i++) {
                boolean flag;
                if (i < applianceCount) {
                    flag = true;
                }
                else {
                    flag = false;
                }
                drawCombustionAnalysis(i, flag);
            }
            // The page number is written before contentStream is replaced, because it draws on the
            // current page. Its total is 3 when engineer's notes exist and 2 otherwise.
            printPageNumber(1);
            // Page two holds meter and pipework side by side at y 20, then the two notes tables at
            // 191 and 333 (137 high each, so ending at 328 and 470), then the sign-off band from
            // 475 to 570. drawEngineersNotes prints this page's number and adds page three only
            // when notes exist.
            this.contentStream = new Page(this.pdfDocument, A4.LANDSCAPE);
            drawMeterInstallation(20.0f);
            drawPipework(20.0f);
            drawNotesTable("FAULTS / NOTES", 191.0f);
            drawNotesTable("REMEDIAL WORK TAKEN", 333.0f);
            // drawSignOff places engineerBox, signatureBox and the date point that the next two
            // calls use, so these three calls must keep this order.
            drawSignOff();
            drawSignatureImage();
            drawCustomerSignature();
            drawEngineersNotes();
            // Finish the document
            this.pdfDocument.close();
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        catch (Exception e2) {
            e2.printStackTrace();
            return;
        }
        try {
            // The file is handed to DocumentStore once the PDF is built, using the
            // log's date and the same static outputPath.
            new DocumentStore(this.context, "cgsrDirectory", this.database.getLogDateTime(this.logId), GasSafetyReport.outputPath, this.logId);
        }
        catch (IOException ex2) {
        }
    }

    /**
     * Returns half the rendered width of the text in its current font. Subtracting it from a
     * column middle centres a value, and adding it to a y centres text turned by 90 degrees. For
     * example, a 20 point wide value centred on 541 starts at 531.
     */
    public static float halfWidth(final FieldTextLine text) {
        return text.getWidth() / 2.0f;
    }

    // Combustion analysis panel for one appliance slot; empty slots are drawn in grey
    public final void drawCombustionAnalysis(int index, boolean highlight) throws Exception {
        // Negative indexes are rejected before anything is drawn. When highlight is true,
        // appliances[index] must already be filled, because each row then reads one of its fields.
        if (index < 0) {
            throw new IllegalArgumentException("combustionAnalysis - Count cannot be less than 0");
        }
        // setHighlight greys the outline, rules and labels of an empty slot. Values are drawn only
        // when highlight is true, so grey panels show labels and units but no readings.
        setHighlight(highlight);
        float x1 = 25.0f;
        // Panels are 153.6 wide with an 8 point gap, so x = 25 + index × 161.6. Index 0 starts at
        // 25, and index 4 starts at 671.6 and ends at 825.2, matching the width of the full-width
        // sections.
        if (index > 0) {
            x1 = index * 8.0f + index * 153.6f + 25.0f;
        }
        final float left = x1;
        final float x2 = x1 + 153.6f;
        this.sectionBox.x = left;
        this.sectionBox.y = 363.0f;
        this.sectionBox.width = 153.6f;
        this.sectionBox.height = 178.5f;
        this.sectionBox.drawOn(this.contentStream);
        // Panel header: the slot number on the left, a short vertical rule at left + 18, then the
        // title, with a full-width rule at y 378 under the header.
        this.titleText.underline = false;
        this.titleText.setText(String.valueOf(index + 1));
        this.titleText.x = 7.0f + left;
        this.titleText.y = 373.0f;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = left + 18.0f;
        this.rule.y1 = 363.0f;
        this.rule.x2 = left + 18.0f;
        this.rule.y2 = 377.75f;
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("COMBUSTION ANALYSIS");
        this.titleText.x = 25.0f + left;
        this.titleText.y = 373.5f;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = left;
        this.rule.y1 = 378.0f;
        this.rule.x2 = x2;
        this.rule.y2 = 378.0f;
        this.rule.drawOn(this.contentStream);
        this.rule.x1 = left;
        this.rule.y1 = 378.0f;
        this.rule.x2 = x2;
        this.rule.y2 = 378.0f;
        this.rule.drawOn(this.contentStream);
        // Each measurement row is 15 points tall. The label sits at left + 5, dividers at left +
        // 92 and left + 127, the value at left + 97 and the unit at left + 132, with the baseline
        // 5 points above the row's bottom rule. This first row spans 378 to 393 with its text at
        // 388.
        this.titleText.underline = false;
        this.titleText.setText("Flue integrity O");
        this.titleText.x = left + 5.0f;
        this.titleText.y = 388.0f;
        this.titleText.drawOn(this.contentStream);
        // The O2 subscript is a '2' in the 6 point style, placed right after the label's measured
        // width and 2 points lower on the page. titleText still holds the label at this point, so
        // getWidth measures the right text.
        this.unitLabelText.underline = false;
        this.unitLabelText.setText("2");
        this.unitLabelText.x = left + 5.0f + this.titleText.getWidth();
        this.unitLabelText.y = 390.0f;
        this.unitLabelText.drawOn(this.contentStream);
        this.rule.x1 = left + 92.0f;
        this.rule.y1 = 378.0f;
        this.rule.x2 = left + 92.0f;
        this.rule.y2 = 393.0f;
        this.rule.drawOn(this.contentStream);
        this.rule.x1 = left + 127.0f;
        this.rule.y1 = 378.0f;
        this.rule.x2 = left + 127.0f;
        this.rule.y2 = 393.0f;
        this.rule.drawOn(this.contentStream);
        if (highlight) {
            // The stored reading goes through ReportUtils.trimOrNA before printing. The cell stays
            // blank when highlight is false.
            this.valueText.setText(ReportUtils.trimOrNA(this.appliances[index].flueIntegrityCheck));
            this.valueText.rotation = 0;
            this.valueText.x = left + 97.0f;
            this.valueText.y = 388.0f;
            this.valueText.drawOn(this.contentStream);
        }
        this.titleText.underline = false;
        this.titleText.setText("%");
        this.titleText.x = left + 132.0f;
        this.titleText.y = 388.0f;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = left;
        this.rule.y1 = 393.0f;
        this.rule.x2 = x2;
        this.rule.y2 = 393.0f;
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Flue integrity CO");
        this.titleText.x = left + 5.0f;
        this.titleText.y = 403.0f;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = left + 92.0f;
        this.rule.y1 = 393.0f;
        this.rule.x2 = left + 92.0f;
        this.rule.y2 = 408.0f;
        this.rule.drawOn(this.contentStream);
        this.rule.x1 = left + 127.0f;
        this.rule.y1 = 393.0f;
        this.rule.x2 = left + 127.0f;
        this.rule.y2 = 408.0f;
        this.rule.drawOn(this.contentStream);
        if (highlight) {
            this.valueText.setText(ReportUtils.trimOrNA(this.appliances[index].flueIntegrityCheckCo));
            this.valueText.rotation = 0;
            this.valueText.x = left + 97.0f;
            this.valueText.y = 403.0f;
            this.valueText.drawOn(this.contentStream);
        }
        this.titleText.underline = false;
        this.titleText.setText("ppm");
        this.titleText.x = left + 132.0f;
        this.titleText.y = 403.0f;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = left;
        this.rule.y1 = 408.0f;
        this.rule.x2 = x2;
        this.rule.y2 = 408.0f;
        this.rule.drawOn(this.contentStream);
        // A second rule 7.5 points lower leaves a gap between the flue integrity rows and the low
        // fire group, which then runs from 415.5 to 475.5.
        this.rule.x1 = left;
        this.rule.y1 = 415.5f;
        this.rule.x2 = x2;
        this.rule.y2 = 415.5f;
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Low/Min fire ratio");
        this.titleText.x = left + 5.0f;
        this.titleText.y = 425.5f;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = left + 92.0f;
        this.rule.y1 = 415.5f;
        this.rule.x2 = left + 92.0f;
        this.rule.y2 = 430.5f;
        this.rule.drawOn(this.contentStream);
        this.rule.x1 = left + 127.0f;
        this.rule.y1 = 415.5f;
        this.rule.x2 = left + 127.0f;
        this.rule.y2 = 430.5f;
        this.rule.drawOn(this.contentStream);
        if (highlight) {
            this.valueText.setText(ReportUtils.trimOrNA(this.appliances[index].lowFireRatio));
            this.valueText.rotation = 0;
            this.valueText.x = left + 97.0f;
            this.valueText.y = 425.5f;
            this.valueText.drawOn(this.contentStream);
        }
        this.rule.x1 = left;
        this.rule.y1 = 430.5f;
        this.rule.x2 = x2;
        this.rule.y2 = 430.5f;
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Low/Min fire CO");
        this.titleText.x = left + 5.0f;
        this.titleText.y = 440.5f;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = left + 92.0f;
        this.rule.y1 = 430.5f;
        this.rule.x2 = left + 92.0f;
        this.rule.y2 = 445.5f;
        this.rule.drawOn(this.contentStream);
        this.rule.x1 = left + 127.0f;
        this.rule.y1 = 430.5f;
        this.rule.x2 = left + 127.0f;
        this.rule.y2 = 445.5f;
        this.rule.drawOn(this.contentStream);
        if (highlight) {
            this.valueText.setText(ReportUtils.trimOrNA(this.appliances[index].lowFireCo));
            this.valueText.rotation = 0;
            this.valueText.x = left + 97.0f;
            this.valueText.y = 440.5f;
            this.valueText.drawOn(this.contentStream);
        }
        this.titleText.underline = false;
        this.titleText.setText("ppm");
        this.titleText.x = left + 132.0f;
        this.titleText.y = 440.5f;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = left;
        this.rule.y1 = 445.5f;
        this.rule.x2 = x2;
        this.rule.y2 = 445.5f;
        this.rule.drawOn(this.contentStream);
        // Same label text as the row above, but followed by the '2' subscript, so this row prints
        // lowFireCo2 rather than lowFireCo.
        this.titleText.underline = false;
        this.titleText.setText("Low/Min fire CO");
        this.titleText.x = left + 5.0f;
        this.titleText.y = 455.5f;
        this.titleText.drawOn(this.contentStream);
        this.unitLabelText.underline = false;
        this.unitLabelText.setText("2");
        this.unitLabelText.x = left + 5.0f + this.titleText.getWidth();
        this.unitLabelText.y = 457.5f;
        this.unitLabelText.drawOn(this.contentStream);
        this.rule.x1 = left + 92.0f;
        this.rule.y1 = 445.5f;
        this.rule.x2 = left + 92.0f;
        this.rule.y2 = 460.5f;
        this.rule.drawOn(this.contentStream);
        this.rule.x1 = left + 127.0f;
        this.rule.y1 = 445.5f;
        this.rule.x2 = left + 127.0f;
        this.rule.y2 = 460.5f;
        this.rule.drawOn(this.contentStream);
        if (highlight) {
            this.valueText.setText(ReportUtils.trimOrNA(this.appliances[index].lowFireCo2));
            this.valueText.rotation = 0;
            this.valueText.x = left + 97.0f;
            this.valueText.y = 455.5f;
            this.valueText.drawOn(this.contentStream);
        }
        this.titleText.underline = false;
        this.titleText.setText("%");
        this.titleText.x = left + 132.0f;
        this.titleText.y = 455.5f;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = left;
        this.rule.y1 = 460.5f;
        this.rule.x2 = x2;
        this.rule.y2 = 460.5f;
        this.rule.drawOn(this.contentStream);
        this.subLabelText.underline = false;
        this.subLabelText.setText("Low/Min opt/inlet pressure");
        this.subLabelText.x = left + 5.0f;
        this.subLabelText.y = 470.5f;
        this.subLabelText.drawOn(this.contentStream);
        this.rule.x1 = left + 92.0f;
        this.rule.y1 = 460.5f;
        this.rule.x2 = left + 92.0f;
        this.rule.y2 = 475.5f;
        this.rule.drawOn(this.contentStream);
        this.rule.x1 = left + 127.0f;
        this.rule.y1 = 460.5f;
        this.rule.x2 = left + 127.0f;
        this.rule.y2 = 475.5f;
        this.rule.drawOn(this.contentStream);
        if (highlight) {
            this.valueText.setText(ReportUtils.trimOrNA(this.appliances[index].operatingInletPressure1));
            this.valueText.rotation = 0;
            this.valueText.x = left + 97.0f;
            this.valueText.y = 470.5f;
            this.valueText.drawOn(this.contentStream);
        }
        this.titleText.underline = false;
        this.titleText.setText("mBar");
        this.titleText.x = left + 132.0f;
        this.titleText.y = 470.5f;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = left;
        this.rule.y1 = 475.5f;
        this.rule.x2 = x2;
        this.rule.y2 = 475.5f;
        this.rule.drawOn(this.contentStream);
        // A 6 point gap separates the low fire group from the high fire group. The high fire group
        // runs from 481.5 to 541.5, which is the bottom of the 178.5 high panel that starts at
        // 363.
        this.rule.x1 = left;
        this.rule.y1 = 481.5f;
        this.rule.x2 = x2;
        this.rule.y2 = 481.5f;
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("High/Max fire ratio");
        this.titleText.x = left + 5.0f;
        this.titleText.y = 491.5f;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = left + 92.0f;
        this.rule.y1 = 481.5f;
        this.rule.x2 = left + 92.0f;
        this.rule.y2 = 496.5f;
        this.rule.drawOn(this.contentStream);
        this.rule.x1 = left + 127.0f;
        this.rule.y1 = 481.5f;
        this.rule.x2 = left + 127.0f;
        this.rule.y2 = 496.5f;
        this.rule.drawOn(this.contentStream);
        if (highlight) {
            this.valueText.setText(ReportUtils.trimOrNA(this.appliances[index].highFireRatio));
            this.valueText.rotation = 0;
            this.valueText.x = left + 97.0f;
            this.valueText.y = 491.5f;
            this.valueText.drawOn(this.contentStream);
        }
        this.rule.x1 = left;
        this.rule.y1 = 496.5f;
        this.rule.x2 = x2;
        this.rule.y2 = 496.5f;
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("High/Max fire CO");
        this.titleText.x = left + 5.0f;
        this.titleText.y = 506.5f;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = left + 92.0f;
        this.rule.y1 = 496.5f;
        this.rule.x2 = left + 92.0f;
        this.rule.y2 = 511.5f;
        this.rule.drawOn(this.contentStream);
        this.rule.x1 = left + 127.0f;
        this.rule.y1 = 496.5f;
        this.rule.x2 = left + 127.0f;
        this.rule.y2 = 511.5f;
        this.rule.drawOn(this.contentStream);
        if (highlight) {
            this.valueText.setText(ReportUtils.trimOrNA(this.appliances[index].highFireCo));
            this.valueText.rotation = 0;
            this.valueText.x = left + 97.0f;
            this.valueText.y = 506.5f;
            this.valueText.drawOn(this.contentStream);
        }
        this.titleText.underline = false;
        this.titleText.setText("ppm");
        this.titleText.x = left + 132.0f;
        this.titleText.y = 506.5f;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = left;
        this.rule.y1 = 511.5f;
        this.rule.x2 = x2;
        this.rule.y2 = 511.5f;
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("High/Max fire CO");
        this.titleText.x = left + 5.0f;
        this.titleText.y = 521.5f;
        this.titleText.drawOn(this.contentStream);
        this.unitLabelText.underline = false;
        this.unitLabelText.setText("2");
        this.unitLabelText.x = left + 5.0f + this.titleText.getWidth();
        this.unitLabelText.y = 523.5f;
        this.unitLabelText.drawOn(this.contentStream);
        this.rule.x1 = left + 92.0f;
        this.rule.y1 = 511.5f;
        this.rule.x2 = left + 92.0f;
        this.rule.y2 = 526.5f;
        this.rule.drawOn(this.contentStream);
        this.rule.x1 = left + 127.0f;
        this.rule.y1 = 511.5f;
        this.rule.x2 = left + 127.0f;
        this.rule.y2 = 526.5f;
        this.rule.drawOn(this.contentStream);
        if (highlight) {
            this.valueText.setText(ReportUtils.trimOrNA(this.appliances[index].highFireCo2));
            this.valueText.rotation = 0;
            this.valueText.x = left + 97.0f;
            this.valueText.y = 521.5f;
            this.valueText.drawOn(this.contentStream);
        }
        this.titleText.underline = false;
        this.titleText.setText("%");
        this.titleText.x = left + 132.0f;
        this.titleText.y = 521.5f;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = left;
        this.rule.y1 = 526.5f;
        this.rule.x2 = x2;
        this.rule.y2 = 526.5f;
        this.rule.drawOn(this.contentStream);
        this.subLabelText.underline = false;
        this.subLabelText.setText("High/Max opt/inlet pressure");
        this.subLabelText.x = left + 5.0f;
        this.subLabelText.y = 536.5f;
        this.subLabelText.drawOn(this.contentStream);
        this.rule.x1 = left + 92.0f;
        this.rule.y1 = 526.5f;
        this.rule.x2 = left + 92.0f;
        this.rule.y2 = 541.5f;
        this.rule.drawOn(this.contentStream);
        this.rule.x1 = left + 127.0f;
        this.rule.y1 = 526.5f;
        this.rule.x2 = left + 127.0f;
        this.rule.y2 = 541.5f;
        this.rule.drawOn(this.contentStream);
        if (highlight) {
            this.valueText.setText(ReportUtils.trimOrNA(this.appliances[index].operatingInletPressure2));
            this.valueText.rotation = 0;
            this.valueText.x = left + 97.0f;
            this.valueText.y = 536.5f;
            this.valueText.drawOn(this.contentStream);
        }
        this.titleText.underline = false;
        this.titleText.setText("mBar");
        this.titleText.x = left + 132.0f;
        this.titleText.y = 536.5f;
        this.titleText.drawOn(this.contentStream);
        // Restores theme colour so the next panel or section does not inherit grey from an empty
        // slot.
        setHighlight(true);
    }

    /**
     * Fits the company signature to 48 points high; a 96 pixel tall image gets scale 0.5.
     * setLocation gives an offset of (3, 1) inside engineerBox, so drawSignOff must already have
     * placed that box. A missing or empty signature draws nothing, and any image error is
     * swallowed.
     */
    public final void drawSignatureImage() {
        try {
            final byte[] companySignature = this.database.getCompanySignature();
            if (companySignature != null && companySignature.length > 0) {
                final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(companySignature);
                final Image pdfImage = new Image(this.pdfDocument, byteArrayInputStream, 1);
                final float scale = 48.0f / pdfImage.getHeight();
                pdfImage.setLocation(3.0f, 1.0f);
                pdfImage.scaleBy(scale);
                pdfImage.placeIn(this.engineerBox);
                pdfImage.drawOn(this.contentStream);
            }
        }
        catch (Exception ex) {
        }
    }

    /**
     * Chooses two or three pages by whether certificate.engineersNotes is null or empty, the same
     * test printPageNumber uses, so all page totals agree. With notes, it prints page two's
     * number, starts page three, repeats the title and detail blocks, and draws the notes in an 11
     * point box 783 by 310 inside an 800 by 370 section. Any exception ends the method silently.
     */
    public final void drawEngineersNotes() {
        try {
            String engineersNotes = this.certificate.engineersNotes;
            if ((engineersNotes == null ? "" : engineersNotes).isEmpty()) {
                this.labelText.setText("Page: 2 of 2");
                this.labelText.x = A4.LANDSCAPE[0] - this.labelText.getWidth() - 17.0f;
                this.labelText.y = A4.LANDSCAPE[1] - 7.0f;
                this.labelText.drawOn(this.contentStream);
                return;
            }
            this.labelText.setText("Page: 2 of 3");
            this.labelText.x = A4.LANDSCAPE[0] - this.labelText.getWidth() - 17.0f;
            this.labelText.y = A4.LANDSCAPE[1] - 7.0f;
            this.labelText.drawOn(this.contentStream);
            // Assigning a new page here sends all later drawing to page three.
            this.contentStream = new Page(this.pdfDocument, A4.LANDSCAPE);
            this.drawTitle();
            this.drawDetailsSections();
            this.sectionBox.x = 25.0f;
            this.sectionBox.y = 195.0f;
            this.sectionBox.width = 800.0f;
            this.sectionBox.height = 370.0f;
            this.sectionBox.drawOn(this.contentStream);
            this.rule.x1 = 25.0f;
            this.rule.y1 = 210.0f;
            this.rule.x2 = 825.0f;
            this.rule.y2 = 210.0f;
            this.rule.color = AppSettings.getThemeColor();
            this.rule.drawOn(this.contentStream);
            this.titleText.underline = false;
            this.titleText.setText("ENGINEERS NOTES");
            this.titleText.x = 30.0f;
            this.titleText.y = 205.0f;
            this.titleText.drawOn(this.contentStream);
            // A new 11 point box replaces paragraphText here. In createReport this is the last
            // step, so no table cell is drawn with the larger font.
            final Font pdfFont = new Font(this.pdfDocument, CoreFont.HELVETICA);
            pdfFont.setSize(11.0f);
            (this.paragraphText = new FieldTextBox(pdfFont)).flags = 1048576;
            this.paragraphText.margin = 0.0f;
            this.paragraphText.spacing = 0.2f;
            this.paragraphText.setNoBorders();
            this.paragraphText.text = this.certificate.engineersNotes;
            this.paragraphText.x = 35.0f;
            this.paragraphText.y = 215.0f;
            this.paragraphText.width = 783.0f;
            this.paragraphText.height = 310.0f;
            this.paragraphText.drawOn(this.contentStream);
            this.labelText.setText("Page: 3 of 3");
            this.labelText.x = A4.LANDSCAPE[0] - this.labelText.getWidth() - 17.0f;
            this.labelText.y = A4.LANDSCAPE[1] - 15.0f;
            this.labelText.drawOn(this.contentStream);
            this.rule.drawOn(this.contentStream);
        }
        catch (Exception ex2) {
        }
    }

    /**
     * Draws a table 800 wide and 137 high with a 15 point header band and five numbered 24.5 point
     * rows, then fills one row per loaded appliance. The printed field depends only on whether
     * title equals 'FAULTS / NOTES': any other title prints remedialAction.
     */
    public final void drawNotesTable(final String title, float top) throws Exception {
        // Both argument checks run before drawing, so a rejected call leaves the page unchanged.
        if (StringUtils.isNullOrEmpty(title)) {
            throw new IllegalArgumentException("Title cannot be null or empty");
        }
        if (top < 1.0f) {
            throw new IllegalArgumentException("Start Y position cannot be less than 1.0f");
        }
        this.sectionBox.x = 25.0f;
        this.sectionBox.y = top;
        this.sectionBox.width = 800.0f;
        this.sectionBox.height = 137.0f;
        this.sectionBox.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText(title);
        this.titleText.x = 30.0f;
        this.titleText.y = top + 10.0f;
        this.titleText.drawOn(this.contentStream);
        this.subLabelText.rotation = 0;
        // top moves 15 points down past the header here. tableTop keeps this value, while top
        // keeps advancing in the text loop below. With top 191, tableTop is 206 and the row rules
        // fall at 230.5, 255, 279.5, 304 and 328.5.
        final float tableTop = top += 15.0f;
        this.rule.x1 = 25.0f;
        this.rule.y1 = tableTop;
        this.rule.x2 = 825.0f;
        this.rule.y2 = tableTop;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        for (int i = 0; i <= 4; ++i) {
            final float lineY = (i + 1) * 24.5f + top;
            this.rule.x1 = 25.0f;
            this.rule.y1 = lineY;
            this.rule.x2 = 825.0f;
            this.rule.y2 = lineY;
            this.rule.color = AppSettings.getThemeColor();
            this.rule.drawOn(this.contentStream);
        }
        // Row numbers for unused slots are greyed by setHighlight. With applianceCount 3, numbers
        // 1 to 3 take the theme colour and 4 and 5 are grey.
        for (int j = 0; j < 5; ++j) {
            this.setHighlight(j < GasSafetyReport.applianceCount);
            this.titleText.underline = false;
            this.titleText.setText(String.valueOf(j + 1));
            final FieldTextLine titleText = this.titleText;
            Font font = titleText.getFont();
            // Vertically centre the row number within its row
            double rowBase = (font.getAscent() - font.getDescent()) / 2.0f + (11.25f + top);
            // Each number's baseline sits j × 24.5 below the first, which keeps it aligned with
            // the row rules drawn above.
            titleText.setPosition(32.0, j * 24.5 + rowBase);
            this.titleText.drawOn(this.contentStream);
        }
        this.setHighlight(true);
        // The divider at x 43 runs from the header rule down to tableTop + 122. That is the bottom
        // of the 137 point box, since 137 − 15 = 122.
        this.rule.x1 = 43.0f;
        this.rule.y1 = tableTop;
        this.rule.x2 = 43.0f;
        this.rule.y2 = 137.0f + tableTop - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        // Switches the shared paragraph box to 8 points. The change stays on paragraphText for its
        // later users until drawEngineersNotes replaces the box.
        final Font notesFont = new Font(this.pdfDocument, CoreFont.HELVETICA);
        notesFont.setSize(8.0f);
        this.paragraphText.setFont(notesFont);
        for (int k = 0; k < GasSafetyReport.applianceCount; ++k) {
            this.paragraphText.x = 48.0f;
            this.paragraphText.y = top - 4.3f;
            this.paragraphText.height = 32.0f;
            this.paragraphText.flags = 1048576;
            this.paragraphText.width = 770.0f;
            if (title.equals("FAULTS / NOTES")) {
                // Newlines become spaces, so the notes flow as one paragraph in the 770 wide, 32
                // high box.
                this.paragraphText.text = GasSafetyReport.newlinePattern.matcher(this.appliances[k].faultsNotes).replaceAll(Matcher.quoteReplacement(" "));
            }
            else {
                this.paragraphText.text = GasSafetyReport.newlinePattern.matcher(this.appliances[k].remedialAction).replaceAll(Matcher.quoteReplacement(" "));
            }
            this.paragraphText.drawOn(this.contentStream);
            // Each appliance's box starts 24.5 points below the previous one. The first starts 4.3
            // points above tableTop, so row k starts at tableTop − 4.3 + 24.5k.
            top += 24.5f;
        }
    }

    /**
     * Draws the bottom band of page two in three parts: the responsible person area from 25 to
     * 265, the result area from 265 to 485, and the engineer's declaration from 485 to 825.
     * Besides drawing, it leaves state the next steps need: dateX, dateY and the positions of
     * signatureBox and engineerBox.
     */
    public final void drawSignOff() throws Exception {
        this.sectionBox.x = 25.0f;
        this.sectionBox.y = 475.0f;
        this.sectionBox.width = 800.0f;
        this.sectionBox.height = 95.0f;
        this.sectionBox.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.rotation = 0;
        this.titleText.setText("Responsible Person Signature".toUpperCase());
        this.titleText.x = 30.0f;
        this.titleText.y = 485.0f;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 265.0f;
        this.rule.y1 = 475.0f;
        this.rule.x2 = 265.0f;
        this.rule.y2 = 570.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.rule.x1 = 485.0f;
        this.rule.y1 = 475.0f;
        this.rule.x2 = 485.0f;
        this.rule.y2 = 570.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.titleText.setText("ENGINEERS SIGN-OFF");
        this.titleText.x = 490.0f;
        this.titleText.y = 485.0f;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 25.0f;
        this.rule.y1 = 490.0f;
        this.rule.x2 = 265.0f;
        this.rule.y2 = 490.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.rule.x1 = 485.0f;
        this.rule.y1 = 490.0f;
        this.rule.x2 = 825.0f;
        this.rule.y2 = 490.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.labelText.setText("Date:");
        this.labelText.x = 30.0f;
        this.labelText.y = 504.0f;
        this.labelText.drawOn(this.contentStream);
        this.fieldBox.x = 56.0f;
        this.fieldBox.y = 494.0f;
        this.fieldBox.width = 75.0f;
        this.fieldBox.height = 12.0f;
        this.fieldBox.color = AppSettings.getThemeColor();
        this.fieldBox.drawOn(this.contentStream);
        // The Date box is drawn empty. dateX and dateY record where drawCustomerSignature writes
        // today's date when there is a signature or an absence note.
        this.dateX = 61.0f;
        this.dateY = 503.0f;
        this.signatureBox.x = 170.0f;
        this.signatureBox.y = 494.0f;
        this.signatureBox.width = 88.0f;
        this.signatureBox.height = 31.0f;
        this.signatureBox.color = AppSettings.getThemeColor();
        this.signatureBox.drawOn(this.contentStream);
        this.labelText.setText("Name:");
        this.labelText.x = 30.0f;
        this.labelText.y = 523.0f;
        this.labelText.drawOn(this.contentStream);
        this.fieldBox.x = 56.0f;
        this.fieldBox.y = 513.0f;
        this.fieldBox.width = 110.0f;
        this.fieldBox.height = 12.0f;
        this.fieldBox.color = AppSettings.getThemeColor();
        this.fieldBox.drawOn(this.contentStream);
        this.valueText.setText(this.engineerName);
        this.valueText.x = 61.0f;
        this.valueText.y = 522.0f;
        this.valueText.drawOn(this.contentStream);
        this.labelText.setText("Has a Warning/Advice Notice been raised?");
        this.labelText.x = 30.0f;
        this.labelText.y = 537.25f;
        this.labelText.drawOn(this.contentStream);
        this.fieldBox.x = 233.0f;
        this.fieldBox.y = 527.25f;
        this.fieldBox.width = 25.0f;
        this.fieldBox.height = 12.0f;
        this.fieldBox.color = AppSettings.getThemeColor();
        this.fieldBox.drawOn(this.contentStream);
        // These three answers use intToYesNo, while the meter and pipework rows use
        // intToYesNoBlank.
        this.valueText.setText(ReportUtils.intToYesNo(this.certificate.warningNotice));
        this.valueText.x = 238.0f;
        this.valueText.y = 536.25f;
        this.valueText.drawOn(this.contentStream);
        this.labelText.setText("Have Warning Labels been attached?");
        this.labelText.x = 30.0f;
        this.labelText.y = 551.5f;
        this.labelText.drawOn(this.contentStream);
        this.fieldBox.x = 233.0f;
        this.fieldBox.y = 541.5f;
        this.fieldBox.width = 25.0f;
        this.fieldBox.height = 12.0f;
        this.fieldBox.color = AppSettings.getThemeColor();
        this.fieldBox.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.intToYesNo(this.certificate.warningLabels));
        this.valueText.x = 238.0f;
        this.valueText.y = 550.5f;
        this.valueText.drawOn(this.contentStream);
        this.labelText.setText("Has the responsible person been advised?");
        this.labelText.x = 30.0f;
        this.labelText.y = 565.75f;
        this.labelText.drawOn(this.contentStream);
        this.fieldBox.x = 233.0f;
        this.fieldBox.y = 555.75f;
        this.fieldBox.width = 25.0f;
        this.fieldBox.height = 12.0f;
        this.fieldBox.color = AppSettings.getThemeColor();
        this.valueText.setText(ReportUtils.intToYesNo(this.certificate.responsiblePerson));
        this.valueText.x = 238.0f;
        this.valueText.y = 564.75f;
        this.valueText.drawOn(this.contentStream);
        this.fieldBox.drawOn(this.contentStream);
        // installationPass equal to 1 shows the next inspection date in 36 point text. Any other
        // value shows FAILED. Both are centred by ManualRegistry.centerAt around x 375, the middle
        // of the 265 to 485 area.
        if (this.certificate.installationPass == 1) {
            this.headingText.setText("Next Gas Safety Report");
            this.headingText.x = ManualRegistry.centerAt(this.headingText, 2.0f, 375.0f);
            this.headingText.y = 500.0f;
            // The colour is set explicitly because headingText otherwise carries the theme colour
            // from createReport. The new colour stays on the shared style afterwards.
            this.headingText.color = 0;
            this.headingText.drawOn(this.contentStream);
            this.headingText.setText("due on or before");
            this.headingText.x = ManualRegistry.centerAt(this.headingText, 2.0f, 375.0f);
            this.headingText.y = 518.0f;
            this.headingText.color = 0;
            this.headingText.drawOn(this.contentStream);
            this.resultText.setText(this.certificate.nextInspection);
            this.resultText.x = ManualRegistry.centerAt(this.resultText, 2.0f, 375.0f);
            this.resultText.y = 555.0f;
            this.resultText.color = 0;
            this.resultText.drawOn(this.contentStream);
        }
        else {
            this.headingText.setText("INSTALLATION");
            this.headingText.x = ManualRegistry.centerAt(this.headingText, 2.0f, 375.0f);
            this.headingText.y = 500.0f;
            this.headingText.color = 0;
            this.headingText.drawOn(this.contentStream);
            this.headingText.setText("GAS SAFETY");
            this.headingText.x = ManualRegistry.centerAt(this.headingText, 2.0f, 375.0f);
            this.headingText.y = 522.0f;
            this.headingText.color = 0;
            this.headingText.drawOn(this.contentStream);
            this.resultText.setText("FAILED");
            this.resultText.x = ManualRegistry.centerAt(this.resultText, 2.0f, 375.0f);
            this.resultText.y = 559.0f;
            this.resultText.color = 0;
            this.resultText.drawOn(this.contentStream);
        }
        this.labelText.setText("DECLARATION OF SAFETY: I can confirm that all the above work described on this form has");
        this.labelText.rotation = 0;
        this.labelText.x = 490.0f;
        this.labelText.y = 499.25f;
        this.labelText.drawOn(this.contentStream);
        this.labelText.setText("been satisfactorily completed in accordance with the current Gas Safety (Installation and Use)");
        this.labelText.rotation = 0;
        this.labelText.x = 490.0f;
        this.labelText.y = 507.8f;
        this.labelText.drawOn(this.contentStream);
        this.labelText.setText("Regulations 1998, industry standards and procedures.");
        this.labelText.rotation = 0;
        this.labelText.x = 490.0f;
        this.labelText.y = 516.35f;
        this.labelText.drawOn(this.contentStream);
        this.labelText.setText("CGSR Log No.");
        this.labelText.rotation = 0;
        this.labelText.x = 490.0f;
        this.labelText.y = 532.0f;
        this.labelText.drawOn(this.contentStream);
        this.fieldBox.x = 553.0f;
        this.fieldBox.y = 522.0f;
        this.fieldBox.width = 25.0f;
        this.fieldBox.height = 12.0f;
        this.fieldBox.color = AppSettings.getThemeColor();
        this.fieldBox.drawOn(this.contentStream);
        // The log number box shows logNumber, not logId.
        this.valueText.setText(String.valueOf(this.logNumber));
        this.valueText.x = 557.0f;
        this.valueText.y = 531.0f;
        this.valueText.drawOn(this.contentStream);
        this.labelText.setText("No. of appliances tested");
        this.labelText.x = 583.0f;
        this.labelText.y = 532.0f;
        this.labelText.drawOn(this.contentStream);
        this.fieldBox.x = 677.0f;
        this.fieldBox.y = 522.0f;
        this.fieldBox.width = 15.0f;
        this.fieldBox.height = 12.0f;
        this.fieldBox.color = AppSettings.getThemeColor();
        this.fieldBox.drawOn(this.contentStream);
        // The tested count is the static applianceCount from the latest createReport.
        this.valueText.setText(String.valueOf(GasSafetyReport.applianceCount));
        this.valueText.x = 682.0f;
        this.valueText.y = 531.0f;
        this.valueText.drawOn(this.contentStream);
        this.labelText.setText("Date:");
        this.labelText.x = 490.0f;
        this.labelText.y = 548.0f;
        this.labelText.drawOn(this.contentStream);
        this.fieldBox.x = 553.0f;
        this.fieldBox.y = 538.0f;
        this.fieldBox.width = 50.0f;
        this.fieldBox.height = 12.0f;
        this.fieldBox.color = AppSettings.getThemeColor();
        this.fieldBox.drawOn(this.contentStream);
        // The certificate date is printed as stored. The responsible person's date, by contrast,
        // is the day the PDF is built.
        this.valueText.setText(this.certificate.date);
        this.valueText.x = 557.0f;
        this.valueText.y = 547.0f;
        this.valueText.drawOn(this.contentStream);
        this.labelText.setText("Engineers Name:");
        this.labelText.x = 490.0f;
        this.labelText.y = 563.0f;
        this.labelText.drawOn(this.contentStream);
        this.fieldBox.x = 553.0f;
        this.fieldBox.y = 554.0f;
        this.fieldBox.width = 110.0f;
        this.fieldBox.height = 12.0f;
        this.fieldBox.color = AppSettings.getThemeColor();
        this.fieldBox.drawOn(this.contentStream);
        this.valueText.setText(this.certificate.issuedBy);
        this.valueText.x = 557.0f;
        this.valueText.y = 563.0f;
        this.valueText.drawOn(this.contentStream);
        // engineerBox is only outlined here; drawSignatureImage later places the company signature
        // inside it.
        this.engineerBox.x = 705.0f;
        this.engineerBox.y = 535.0f;
        this.engineerBox.width = 115.0f;
        this.engineerBox.height = 31.0f;
        this.engineerBox.drawOn(this.contentStream);
        this.engineerBox.color = AppSettings.getThemeColor();
    }

    /**
     * Draws the top block shared by pages one and three: logo, statement lines, engineer,
     * installation and client panels, and the registration and analyser fields below them. The
     * logo and the text each sit in their own try block. A logo failure still leaves the text, but
     * a failure in the text part silently stops the rest of that part.
     */
    public final void drawDetailsSections() throws Exception {
        final byte[] companyLogo = this.database.getCompanyLogo();
        try {
            // The logo image is built inside the try, so a null or unreadable logo skips only the
            // logo and the rest is still drawn.
            final Image pdfImage = new Image(this.pdfDocument, new ByteArrayInputStream(companyLogo), 1);
            float scale;
            float imageX;
            float widthScale;
            // Fit the logo into the 98 x 66.75 area at the top right
            if (pdfImage.getWidth() >= pdfImage.getHeight()) {
                // Take a 120 × 100 logo: widthScale 0.8167 would make it 81.7 high, over 66.75, so
                // scale becomes 0.6675 and imageX = 100 − 80.1 = 19.9, pushing the logo right
                // within the 100 wide area. A 200 × 100 logo keeps scale 0.49, is 49 high and sits
                // at x 2.
                widthScale = 98.0f / pdfImage.getWidth();
                if (pdfImage.getHeight() * widthScale > 66.75f) {
                    scale = 66.75f / pdfImage.getHeight();
                    imageX = 100.0f - pdfImage.getWidth() * scale;
                }
                else {
                    scale = widthScale;
                    imageX = 2.0f;
                }
            }
            else {
                // Portrait logos are always fitted by height and right-aligned in the same way.
                scale = 66.75f / pdfImage.getHeight();
                imageX = 100.0f - pdfImage.getWidth() * scale;
            }
            pdfImage.setPosition(imageX, 2.0f);
            pdfImage.scaleBy(scale);
            final Page contentStream = this.contentStream;
            // A 100 × 68.75 rectangle at (725, 10) is traced with zero pen width inside a marked
            // content span. placeIn then puts the logo at that same corner, so the setPosition
            // offset above counts from (725, 10).
            contentStream.addBMC("Span", null, " ", " ");
            contentStream.setPenWidth(0.0f);
            contentStream.setLinePattern("[] 0");
            contentStream.setPenColor(16777215);
            contentStream.moveTo(725.0f, 10.0f);
            contentStream.lineTo(725.0f + 100.0f, 10.0f);
            contentStream.lineTo(725.0f + 100.0f, 10.0f + 68.75f);
            contentStream.lineTo(725.0f, 68.75f + 10.0f);
            contentStream.closePath();
            contentStream.addEMC();
            pdfImage.placeIn(new Box(725.0f, 10.0f, 0.0f, 0.0f));
            pdfImage.drawOn(this.contentStream);
        }
        catch (Exception ex) {
        }
        try {
            // The three statement lines come from string resources through context, so they follow
            // the app's resource configuration and need a live Context.
            this.subLabelText.setText(this.context.getString(R.string.gsr_statement_line_one));
            this.subLabelText.setPosition(25.0f, 41.0f);
            this.subLabelText.setColor(AppSettings.getThemeColor());
            this.subLabelText.drawOn(this.contentStream);
            this.subLabelText.setText(this.context.getString(R.string.gsr_statement_line_two));
            this.subLabelText.setPosition(25.0f, 51.0f);
            this.subLabelText.setColor(AppSettings.getThemeColor());
            this.subLabelText.drawOn(this.contentStream);
            this.subLabelText.setText(this.context.getString(R.string.reports_confirm_gas_engineer));
            this.subLabelText.setPosition(25.0f, 61.0f);
            this.subLabelText.setColor(AppSettings.getThemeColor());
            this.subLabelText.drawOn(this.contentStream);
            this.titleText.setText("ENGINEERS DETAILS");
            // Underline is switched on only for the panel titles. Each later user of titleText
            // sets underline itself because the object is shared.
            this.titleText.setUnderline(true);
            this.titleText.setPosition(85.0f, 80.0f);
            this.titleText.drawOn(this.contentStream);
            this.titleText.setUnderline(false);
            this.labelText.setText("Company Name");
            this.labelText.setPosition(25.0f, 100.0f);
            this.labelText.drawOn(this.contentStream);
            this.fieldBox.setPosition(85.0f, 90.0f);
            this.fieldBox.setSize(220.0f, 15.0f);
            this.fieldBox.setColor(AppSettings.getThemeColor());
            this.fieldBox.drawOn(this.contentStream);
            // The engineer's company details come from AppSettings, not the database. The address
            // lines sit on a 10 point grid from 120 to 150, with the phone at 160.
            this.valueText.setText(AppSettings.companyName);
            this.valueText.setPosition(90.0f, 100.0f);
            this.valueText.drawOn(this.contentStream);
            this.labelText.setText("Address");
            this.labelText.setPosition(25.0f, 120.0f);
            this.labelText.drawOn(this.contentStream);
            this.valueText.setText(AppSettings.street);
            this.valueText.setPosition(90.0f, 120.0f);
            this.valueText.drawOn(this.contentStream);
            this.valueText.setText(AppSettings.city);
            this.valueText.setPosition(90.0f, 130.0f);
            this.valueText.drawOn(this.contentStream);
            this.valueText.setText(AppSettings.region);
            this.valueText.setPosition(90.0f, 140.0f);
            this.valueText.drawOn(this.contentStream);
            this.valueText.setText(AppSettings.postcode);
            this.valueText.setPosition(90.0f, 150.0f);
            this.valueText.drawOn(this.contentStream);
            this.labelText.setText("Phone");
            this.labelText.setPosition(25.0f, 160.0f);
            this.labelText.drawOn(this.contentStream);
            this.valueText.setText(AppSettings.phone);
            this.valueText.setPosition(90.0f, 160.0f);
            this.valueText.drawOn(this.contentStream);
            this.fieldBox.setPosition(85.0f, 110.0f);
            this.fieldBox.setSize(220.0f, 55.0f);
            this.fieldBox.setColor(AppSettings.getThemeColor());
            this.fieldBox.drawOn(this.contentStream);
            // The installation record is fetched by the header's installationId. The phone shown
            // is the first non-empty one of home, mobile and work; if all are empty, nothing is
            // shown.
            InstallationAddress installationAddress = this.database.getInstallationAddress(this.certificate.getInstallationId());
            String phone = !StringUtils.nullToEmpty(installationAddress.getHomePhone()).isEmpty() ? installationAddress.getHomePhone()
                    : !StringUtils.nullToEmpty(installationAddress.getMobilePhone()).isEmpty() ? installationAddress.getMobilePhone()
                    : !StringUtils.nullToEmpty(installationAddress.getWorkPhone()).isEmpty() ? installationAddress.getWorkPhone() : "";
            // An id of -1 means there is no separate site record. If the setting is on,
            // drawCompanyAddress prints the current customer in the installation box at x 350;
            // otherwise the fields are blanked. The record's own values are drawn only for ids
            // above 0, so id -1 never prints them.
            if (installationAddress.getId() == -1L && AppSettings.addCustomerAddressToSiteWhenSiteSameAsCustomer) {
                this.drawCompanyAddress(350.0f, 0.0f);
            }
            else if (installationAddress.getId() == -1L) {
                installationAddress.setAddress1("");
                installationAddress.setAddress2("");
                installationAddress.setAddress3("");
                installationAddress.setPostcode("");
                installationAddress.setHomePhone("");
            }
            this.titleText.setText("INSTALLATION DETAILS");
            this.titleText.setUnderline(true);
            this.titleText.setPosition(345.0f, 80.0f);
            this.titleText.drawOn(this.contentStream);
            this.labelText.setText("Address");
            this.labelText.setPosition(310.0f, 100.0f);
            this.labelText.drawOn(this.contentStream);
            this.labelText.setText("Phone");
            this.labelText.setPosition(310.0f, 160.0f);
            this.labelText.drawOn(this.contentStream);
            this.fieldBox.setPosition(345.0f, 90.0f);
            this.fieldBox.setSize(220.0f, 75.0f);
            this.fieldBox.setColor(AppSettings.getThemeColor());
            this.fieldBox.drawOn(this.contentStream);
            if (installationAddress.getId() > 0L) {
                this.valueText.setText(installationAddress.getAddress1());
                this.valueText.setPosition(350.0f, 100.0f);
                this.valueText.drawOn(this.contentStream);
                this.valueText.setText(installationAddress.getAddress2());
                this.valueText.setPosition(350.0f, 110.0f);
                this.valueText.drawOn(this.contentStream);
                this.valueText.setText(installationAddress.getAddress3());
                this.valueText.setPosition(350.0f, 120.0f);
                this.valueText.drawOn(this.contentStream);
                this.valueText.setText(installationAddress.getPostcode());
                this.valueText.setPosition(350.0f, 130.0f);
                this.valueText.drawOn(this.contentStream);
                this.valueText.setText(phone);
                this.valueText.setPosition(350.0f, 160.0f);
                this.valueText.drawOn(this.contentStream);
            }
            this.titleText.setText("CLIENT DETAILS");
            this.titleText.setUnderline(true);
            this.titleText.setPosition(605.0f, 80.0f);
            this.titleText.drawOn(this.contentStream);
            this.labelText.setText("Address");
            this.labelText.setPosition(570.0f, 100.0f);
            this.labelText.drawOn(this.contentStream);
            this.labelText.setText("Phone");
            this.labelText.setPosition(570.0f, 160.0f);
            this.labelText.drawOn(this.contentStream);
            // The client panel always shows the current customer from AppSettings through
            // drawCompanyAddress, whatever the installation record holds.
            this.drawCompanyAddress(610.0f, 0.0f);
            this.fieldBox.setPosition(605.0f, 90.0f);
            this.fieldBox.setSize(220.0f, 75.0f);
            this.fieldBox.setColor(AppSettings.getThemeColor());
            this.fieldBox.drawOn(this.contentStream);
            this.labelText.setText("Gas Safe Registration No.");
            this.labelText.setPosition(25.0f, 180.0f);
            this.labelText.drawOn(this.contentStream);
            // Label widths decide where each field starts: the box opens 5 points after the label
            // and the value 10 points after it. Longer label text therefore shifts the field
            // instead of overlapping it.
            final float registrationLabelWidth = this.labelText.getWidth();
            this.fieldBox.setPosition(30.0f + registrationLabelWidth, 170.0f);
            this.fieldBox.setSize(45.0f, 15.0f);
            this.fieldBox.setColor(AppSettings.getThemeColor());
            this.fieldBox.drawOn(this.contentStream);
            this.valueText.setText(AppSettings.gasSafetyNumber);
            this.valueText.setPosition(registrationLabelWidth + 35.0f, 180.0f);
            this.valueText.drawOn(this.contentStream);
            this.labelText.setText("Gas Safe License No.");
            this.labelText.setPosition(177.0f, 180.0f);
            this.labelText.drawOn(this.contentStream);
            final float licenceLabelWidth = this.labelText.getWidth();
            this.fieldBox.setPosition(182.0f + licenceLabelWidth, 170.0f);
            this.fieldBox.setSize(45.0f, 15.0f);
            this.fieldBox.setColor(AppSettings.getThemeColor());
            this.fieldBox.drawOn(this.contentStream);
            this.valueText.setText(AppSettings.gasSafetyLicenseNumber);
            this.valueText.setPosition(licenceLabelWidth + 5.0f + 182.0f, 180.0f);
            this.valueText.drawOn(this.contentStream);
            // The user-defined label is right-aligned to end at x 440, 5 points before its fixed
            // box at 445.
            this.labelText.setText(AppSettings.userDefinedReportField);
            final float customLabelWidth = this.labelText.getWidth();
            this.labelText.setPosition(440.0f - customLabelWidth, 180.0f);
            this.labelText.drawOn(this.contentStream);
            this.fieldBox.setPosition(445.0f, 170.0f);
            this.fieldBox.setSize(120.0f, 15.0f);
            this.fieldBox.setColor(AppSettings.getThemeColor());
            this.fieldBox.drawOn(this.contentStream);
            this.valueText.setText(AppSettings.currentReference);
            this.valueText.setPosition(450.0f, 180.0f);
            this.valueText.drawOn(this.contentStream);
            this.labelText.setText("FGA SN:");
            this.labelText.setPosition(570.0f, 180.0f);
            this.labelText.drawOn(this.contentStream);
            this.fieldBox.setPosition(605.0f, 170.0f);
            this.fieldBox.setSize(65.0f, 15.0f);
            this.fieldBox.setColor(AppSettings.getThemeColor());
            this.fieldBox.drawOn(this.contentStream);
            // The analyser serial number and calibration date are looked up by
            // AppSettings.fgaAddress. nullToEmpty is applied to both lookups before they are set
            // as text.
            this.valueText.setText(StringUtils.nullToEmpty(this.database.getFgaSerialNumber(AppSettings.fgaAddress)));
            this.valueText.setPosition(610.0f, 180.0f);
            this.valueText.drawOn(this.contentStream);
            this.labelText.setText("FGA Calibration Due:");
            this.labelText.setPosition(680.0f, 180.0f);
            this.labelText.drawOn(this.contentStream);
            this.fieldBox.setPosition(760.0f, 170.0f);
            this.fieldBox.setSize(65.0f, 15.0f);
            this.fieldBox.setColor(AppSettings.getThemeColor());
            this.fieldBox.drawOn(this.contentStream);
            this.valueText.setText(StringUtils.nullToEmpty(this.database.getFgaCalibrationDueDate(AppSettings.fgaAddress)));
            this.valueText.setPosition(765.0f, 180.0f);
            this.valueText.drawOn(this.contentStream);
        }
        catch (Exception ex2) {
        }
    }

    /**
     * Draws ten yes/no questions in the right half of page two, from x 430 to 825, with the same
     * row scheme as drawMeterInstallation. Answers are centred by ManualRegistry.centerAt at 803.5
     * in the 785 to 825 cell. With the 15 point title band, ten 15 point rows fill the 165 point
     * box exactly.
     */
    public final void drawPipework(final float top) throws Exception {
        this.sectionBox.x = 430.0f;
        this.sectionBox.y = top;
        this.sectionBox.width = 395.0f;
        this.sectionBox.height = 165.0f;
        this.sectionBox.drawOn(this.contentStream);
        final float headerLine = top + 15.0f;
        this.titleText.underline = false;
        this.titleText.setText("INSTALLATION PIPEWORK");
        this.titleText.x = 435.0f;
        this.titleText.y = top + 10.0f + 0.5f;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 430.0f;
        this.rule.y1 = headerLine;
        this.rule.x2 = 825.0f;
        this.rule.y2 = headerLine;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        // Row n (1 to 10) has its text at top + 10 + 15n and spans top + 15n to top + 15(n + 1).
        // With top 20, row 1 spans 35 to 50 and its text sits at 45.
        final float rowText1 = top + 25.0f;
        final float rowEnd1 = top + 30.0f;
        this.rule.x1 = 430.0f;
        this.rule.y1 = rowEnd1 - 15.0f;
        this.rule.x2 = 825.0f;
        this.rule.y2 = rowEnd1 - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Gas installation line diagram fixed near the primary meter?");
        this.titleText.x = 435.0f;
        this.titleText.y = rowText1;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 785.0f;
        this.rule.y1 = rowEnd1 - 15.0f;
        this.rule.x2 = 785.0f;
        this.rule.y2 = rowEnd1;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.intToYesNoBlank(this.certificate.installationLineDiagram));
        this.valueText.rotation = 0;
        this.valueText.x = ManualRegistry.centerAt(this.valueText, 2.0f, 803.5f);
        this.valueText.y = rowText1;
        this.valueText.drawOn(this.contentStream);
        final float rowText2 = top + 40.0f;
        final float rowEnd2 = top + 45.0f;
        this.rule.x1 = 430.0f;
        this.rule.y1 = rowEnd2 - 15.0f;
        this.rule.x2 = 825.0f;
        this.rule.y2 = rowEnd2 - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Is the gas installation line diagram current?");
        this.titleText.x = 435.0f;
        this.titleText.y = rowText2;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 785.0f;
        this.rule.y1 = rowEnd2 - 15.0f;
        this.rule.x2 = 785.0f;
        this.rule.y2 = rowEnd2;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.intToYesNoBlank(this.certificate.installationLineDiagramCurrent));
        this.valueText.rotation = 0;
        this.valueText.x = ManualRegistry.centerAt(this.valueText, 2.0f, 803.5f);
        this.valueText.y = rowText2;
        this.valueText.drawOn(this.contentStream);
        final float rowText3 = top + 55.0f;
        final float rowEnd3 = top + 60.0f;
        this.rule.x1 = 430.0f;
        this.rule.y1 = rowEnd3 - 15.0f;
        this.rule.x2 = 825.0f;
        this.rule.y2 = rowEnd3 - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Are adequate emergency/isolation valves fitted?");
        this.titleText.x = 435.0f;
        this.titleText.y = rowText3;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 785.0f;
        this.rule.y1 = rowEnd3 - 15.0f;
        this.rule.x2 = 785.0f;
        this.rule.y2 = rowEnd3;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.intToYesNoBlank(this.certificate.emergencyIsolationValves));
        this.valueText.rotation = 0;
        this.valueText.x = ManualRegistry.centerAt(this.valueText, 2.0f, 803.5f);
        this.valueText.y = rowText3;
        this.valueText.drawOn(this.contentStream);
        final float rowText4 = top + 70.0f;
        final float rowEnd4 = top + 75.0f;
        this.rule.x1 = 430.0f;
        this.rule.y1 = rowEnd4 - 15.0f;
        this.rule.x2 = 825.0f;
        this.rule.y2 = rowEnd4 - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Are emergency/isolation valve handles in place and labelled?");
        this.titleText.x = 435.0f;
        this.titleText.y = rowText4;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 785.0f;
        this.rule.y1 = rowEnd4 - 15.0f;
        this.rule.x2 = 785.0f;
        this.rule.y2 = rowEnd4;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.intToYesNoBlank(this.certificate.emergencyIsolationValvesLabeled));
        this.valueText.rotation = 0;
        this.valueText.x = ManualRegistry.centerAt(this.valueText, 2.0f, 803.5f);
        this.valueText.y = rowText4;
        this.valueText.drawOn(this.contentStream);
        final float rowText5 = top + 85.0f;
        final float rowEnd5 = top + 90.0f;
        this.rule.x1 = 430.0f;
        this.rule.y1 = rowEnd5 - 15.0f;
        this.rule.x2 = 825.0f;
        this.rule.y2 = rowEnd5 - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Is the pipework colour coded/identified?");
        this.titleText.x = 435.0f;
        this.titleText.y = rowText5;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 785.0f;
        this.rule.y1 = rowEnd5 - 15.0f;
        this.rule.x2 = 785.0f;
        this.rule.y2 = rowEnd5;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.intToYesNoBlank(this.certificate.pipeworkColourCoded));
        this.valueText.rotation = 0;
        this.valueText.x = ManualRegistry.centerAt(this.valueText, 2.0f, 803.5f);
        this.valueText.y = rowText5;
        this.valueText.drawOn(this.contentStream);
        final float rowText6 = top + 100.0f;
        final float rowEnd6 = top + 105.0f;
        this.rule.x1 = 430.0f;
        this.rule.y1 = rowEnd6 - 15.0f;
        this.rule.x2 = 825.0f;
        this.rule.y2 = rowEnd6 - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Is the gas installation electrically cross bonded?");
        this.titleText.x = 435.0f;
        this.titleText.y = rowText6;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 785.0f;
        this.rule.y1 = rowEnd6 - 15.0f;
        this.rule.x2 = 785.0f;
        this.rule.y2 = rowEnd6;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.intToYesNoBlank(this.certificate.equipotentialBonding));
        this.valueText.rotation = 0;
        this.valueText.x = ManualRegistry.centerAt(this.valueText, 2.0f, 803.5f);
        this.valueText.y = rowText6;
        this.valueText.drawOn(this.contentStream);
        final float rowText7 = top + 115.0f;
        final float rowEnd7 = top + 120.0f;
        this.rule.x1 = 430.0f;
        this.rule.y1 = rowEnd7 - 15.0f;
        this.rule.x2 = 825.0f;
        this.rule.y2 = rowEnd7 - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Is the pipework suitably sleeved and sealed as appropriate?");
        this.titleText.x = 435.0f;
        this.titleText.y = rowText7;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 785.0f;
        this.rule.y1 = rowEnd7 - 15.0f;
        this.rule.x2 = 785.0f;
        this.rule.y2 = rowEnd7;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.intToYesNoBlank(this.certificate.pipeworkSleevedSealed));
        this.valueText.rotation = 0;
        this.valueText.x = ManualRegistry.centerAt(this.valueText, 2.0f, 803.5f);
        this.valueText.y = rowText7;
        this.valueText.drawOn(this.contentStream);
        final float rowText8 = top + 130.0f;
        final float rowEnd8 = top + 135.0f;
        this.rule.x1 = 430.0f;
        this.rule.y1 = rowEnd8 - 15.0f;
        this.rule.x2 = 825.0f;
        this.rule.y2 = rowEnd8 - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Is the gas pipework adequately supported?");
        this.titleText.x = 435.0f;
        this.titleText.y = rowText8;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 785.0f;
        this.rule.y1 = rowEnd8 - 15.0f;
        this.rule.x2 = 785.0f;
        this.rule.y2 = rowEnd8;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.intToYesNoBlank(this.certificate.pipeworkSupported));
        this.valueText.rotation = 0;
        this.valueText.x = ManualRegistry.centerAt(this.valueText, 2.0f, 803.5f);
        this.valueText.y = rowText8;
        this.valueText.drawOn(this.contentStream);
        final float rowText9 = top + 145.0f;
        final float rowEnd9 = top + 150.0f;
        this.rule.x1 = 430.0f;
        this.rule.y1 = rowEnd9 - 15.0f;
        this.rule.x2 = 825.0f;
        this.rule.y2 = rowEnd9 - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Has a gas strength/gas tightness test been carried out?");
        this.titleText.x = 435.0f;
        this.titleText.y = rowText9;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 785.0f;
        this.rule.y1 = rowEnd9 - 15.0f;
        this.rule.x2 = 785.0f;
        this.rule.y2 = rowEnd9;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.intToYesNoBlank(this.certificate.gasTightness));
        this.valueText.rotation = 0;
        this.valueText.x = ManualRegistry.centerAt(this.valueText, 2.0f, 803.5f);
        this.valueText.y = rowText9;
        this.valueText.drawOn(this.contentStream);
        // In the last row the text and divider are drawn before the row's top rule. The bottom of
        // this row is the section box edge, so no closing rule follows.
        final float rowText10 = top + 160.0f;
        final float rowEnd10 = top + 165.0f;
        this.titleText.underline = false;
        this.titleText.setText("Is gas pipework in ducts adequately ventilated?");
        this.titleText.x = 435.0f;
        this.titleText.y = rowText10;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 785.0f;
        this.rule.y1 = rowEnd10 - 15.0f;
        this.rule.x2 = 785.0f;
        this.rule.y2 = rowEnd10;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.intToYesNoBlank(this.certificate.pipeworkVentilated));
        this.valueText.rotation = 0;
        this.valueText.x = ManualRegistry.centerAt(this.valueText, 2.0f, 803.5f);
        this.valueText.y = rowText10;
        this.valueText.drawOn(this.contentStream);
        this.rule.x1 = 430.0f;
        this.rule.y1 = rowEnd10 - 15.0f;
        this.rule.x2 = 825.0f;
        this.rule.y2 = rowEnd10 - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
    }

    // Meter Section
    public final void drawMeterInstallation(final float top) throws Exception {
        // Same row scheme as drawPipework, shifted to the left half. The box runs from 25 to 420,
        // questions sit at x 30, the divider at 380, and answers are centred at 398.5 in the 380
        // to 420 cell. Ten 15 point rows under the 15 point title band fill the 165 point box.
        this.sectionBox.x = 25.0f;
        this.sectionBox.y = top;
        this.sectionBox.width = 395.0f;
        this.sectionBox.height = 165.0f;
        this.sectionBox.drawOn(this.contentStream);
        final float headerLine = top + 15.0f;
        this.titleText.underline = false;
        this.titleText.setText("METER INSTALLATION");
        this.titleText.x = 30.0f;
        this.titleText.y = top + 10.0f + 0.5f;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 25.0f;
        this.rule.y1 = headerLine;
        this.rule.x2 = 420.0f;
        this.rule.y2 = headerLine;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        final float rowText1 = top + 25.0f;
        final float rowEnd1 = top + 30.0f;
        this.rule.x1 = 25.0f;
        this.rule.y1 = rowEnd1 - 15.0f;
        this.rule.x2 = 420.0f;
        this.rule.y2 = rowEnd1 - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Is the meter installation accessible?");
        this.titleText.x = 30.0f;
        this.titleText.y = rowText1;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 380.0f;
        this.rule.y1 = rowEnd1 - 15.0f;
        this.rule.x2 = 380.0f;
        this.rule.y2 = rowEnd1;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.intToYesNoBlank(this.certificate.meterAccessible));
        this.valueText.rotation = 0;
        this.valueText.x = ManualRegistry.centerAt(this.valueText, 2.0f, 398.5f);
        this.valueText.y = rowText1;
        this.valueText.drawOn(this.contentStream);
        final float rowText2 = top + 40.0f;
        final float rowEnd2 = top + 45.0f;
        this.rule.x1 = 25.0f;
        this.rule.y1 = rowEnd2 - 15.0f;
        this.rule.x2 = 420.0f;
        this.rule.y2 = rowEnd2 - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Is the meter room/compartment adequately ventilated?");
        this.titleText.x = 30.0f;
        this.titleText.y = rowText2;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 380.0f;
        this.rule.y1 = rowEnd2 - 15.0f;
        this.rule.x2 = 380.0f;
        this.rule.y2 = rowEnd2;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.intToYesNoBlank(this.certificate.meterVentilated));
        this.valueText.rotation = 0;
        this.valueText.x = ManualRegistry.centerAt(this.valueText, 2.0f, 398.5f);
        this.valueText.y = rowText2;
        this.valueText.drawOn(this.contentStream);
        final float rowText3 = top + 55.0f;
        final float rowEnd3 = top + 60.0f;
        this.rule.x1 = 25.0f;
        this.rule.y1 = rowEnd3 - 15.0f;
        this.rule.x2 = 420.0f;
        this.rule.y2 = rowEnd3 - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Is the meter room/compartment secure?");
        this.titleText.x = 30.0f;
        this.titleText.y = rowText3;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 380.0f;
        this.rule.y1 = rowEnd3 - 15.0f;
        this.rule.x2 = 380.0f;
        this.rule.y2 = rowEnd3;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.intToYesNoBlank(this.certificate.meterSecure));
        this.valueText.rotation = 0;
        this.valueText.x = ManualRegistry.centerAt(this.valueText, 2.0f, 398.5f);
        this.valueText.y = rowText3;
        this.valueText.drawOn(this.contentStream);
        final float rowText4 = top + 70.0f;
        final float rowEnd4 = top + 75.0f;
        this.rule.x1 = 25.0f;
        this.rule.y1 = rowEnd4 - 15.0f;
        this.rule.x2 = 420.0f;
        this.rule.y2 = rowEnd4 - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Is the meter room/compartment clear of combustibles etc?");
        this.titleText.x = 30.0f;
        this.titleText.y = rowText4;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 380.0f;
        this.rule.y1 = rowEnd4 - 15.0f;
        this.rule.x2 = 380.0f;
        this.rule.y2 = rowEnd4;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.intToYesNoBlank(this.certificate.meterClearOfCombustibles));
        this.valueText.rotation = 0;
        this.valueText.x = ManualRegistry.centerAt(this.valueText, 2.0f, 398.5f);
        this.valueText.y = rowText4;
        this.valueText.drawOn(this.contentStream);
        final float rowText5 = top + 85.0f;
        final float rowEnd5 = top + 90.0f;
        this.rule.x1 = 25.0f;
        this.rule.y1 = rowEnd5 - 15.0f;
        this.rule.x2 = 420.0f;
        this.rule.y2 = rowEnd5 - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Is the meter room/compartment lock key clearly labelled?");
        this.titleText.x = 30.0f;
        this.titleText.y = rowText5;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 380.0f;
        this.rule.y1 = rowEnd5 - 15.0f;
        this.rule.x2 = 380.0f;
        this.rule.y2 = rowEnd5;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.intToYesNoBlank(this.certificate.meterLockKeyLabeled));
        this.valueText.rotation = 0;
        this.valueText.x = ManualRegistry.centerAt(this.valueText, 2.0f, 398.5f);
        this.valueText.y = rowText5;
        this.valueText.drawOn(this.contentStream);
        final float rowText6 = top + 100.0f;
        final float rowEnd6 = top + 105.0f;
        this.rule.x1 = 25.0f;
        this.rule.y1 = rowEnd6 - 15.0f;
        this.rule.x2 = 420.0f;
        this.rule.y2 = rowEnd6 - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Is the emergency control valve accessible?");
        this.titleText.x = 30.0f;
        this.titleText.y = rowText6;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 380.0f;
        this.rule.y1 = rowEnd6 - 15.0f;
        this.rule.x2 = 380.0f;
        this.rule.y2 = rowEnd6;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.intToYesNoBlank(this.certificate.emergencyControlValveAccessible));
        this.valueText.rotation = 0;
        this.valueText.x = ManualRegistry.centerAt(this.valueText, 2.0f, 398.5f);
        this.valueText.y = rowText6;
        this.valueText.drawOn(this.contentStream);
        final float rowText7 = top + 115.0f;
        final float rowEnd7 = top + 120.0f;
        this.rule.x1 = 25.0f;
        this.rule.y1 = rowEnd7 - 15.0f;
        this.rule.x2 = 420.0f;
        this.rule.y2 = rowEnd7 - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Is the emergency control valve fitted with a handle?");
        this.titleText.x = 30.0f;
        this.titleText.y = rowText7;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 380.0f;
        this.rule.y1 = rowEnd7 - 15.0f;
        this.rule.x2 = 380.0f;
        this.rule.y2 = rowEnd7;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.intToYesNoBlank(this.certificate.emergencyControlValveHandleFitted));
        this.valueText.rotation = 0;
        this.valueText.x = ManualRegistry.centerAt(this.valueText, 2.0f, 398.5f);
        this.valueText.y = rowText7;
        this.valueText.drawOn(this.contentStream);
        final float rowText8 = top + 130.0f;
        final float rowEnd8 = top + 135.0f;
        this.rule.x1 = 25.0f;
        this.rule.y1 = rowEnd8 - 15.0f;
        this.rule.x2 = 420.0f;
        this.rule.y2 = rowEnd8 - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Emergency control valve labelled with direction of operation?");
        this.titleText.x = 30.0f;
        this.titleText.y = rowText8;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 380.0f;
        this.rule.y1 = rowEnd8 - 15.0f;
        this.rule.x2 = 380.0f;
        this.rule.y2 = rowEnd8;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.intToYesNoBlank(this.certificate.emergencyControlValveLabeledDirection));
        this.valueText.rotation = 0;
        this.valueText.x = ManualRegistry.centerAt(this.valueText, 2.0f, 398.5f);
        this.valueText.y = rowText8;
        this.valueText.drawOn(this.contentStream);
        final float rowText9 = top + 145.0f;
        final float rowEnd9 = top + 150.0f;
        this.rule.x1 = 25.0f;
        this.rule.y1 = rowEnd9 - 15.0f;
        this.rule.x2 = 420.0f;
        this.rule.y2 = rowEnd9 - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Emergency control valve complete with emergency notice?");
        this.titleText.x = 30.0f;
        this.titleText.y = rowText9;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 380.0f;
        this.rule.y1 = rowEnd9 - 15.0f;
        this.rule.x2 = 380.0f;
        this.rule.y2 = rowEnd9;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.intToYesNoBlank(this.certificate.emergencyControlValveEmergencyNotice));
        this.valueText.rotation = 0;
        this.valueText.x = ManualRegistry.centerAt(this.valueText, 2.0f, 398.5f);
        this.valueText.y = rowText9;
        this.valueText.drawOn(this.contentStream);
        final float rowText10 = top + 160.0f;
        final float rowEnd10 = top + 165.0f;
        this.rule.x1 = 25.0f;
        this.rule.y1 = rowEnd10 - 15.0f;
        this.rule.x2 = 420.0f;
        this.rule.y2 = rowEnd10 - 15.0f;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        this.titleText.underline = false;
        this.titleText.setText("Is the meter adequately supported?");
        this.titleText.x = 30.0f;
        this.titleText.y = rowText10;
        this.titleText.drawOn(this.contentStream);
        this.rule.x1 = 380.0f;
        this.rule.y1 = rowEnd10 - 15.0f;
        this.rule.x2 = 380.0f;
        this.rule.y2 = rowEnd10;
        this.rule.color = AppSettings.getThemeColor();
        this.rule.drawOn(this.contentStream);
        // The meter support answer is the tenth row. Its bottom is the section box edge, so no
        // closing rule is drawn.
        this.valueText.setText(ReportUtils.intToYesNoBlank(this.certificate.meterSupported));
        this.valueText.rotation = 0;
        this.valueText.x = ManualRegistry.centerAt(this.valueText, 2.0f, 398.5f);
        this.valueText.y = rowText10;
        this.valueText.drawOn(this.contentStream);
    }

    // Draws the text on one line, or as a two-line box when it is wider than the cell
    public final void drawTableCell(final String text, final float x, float y, final float maxWidth, final float lineHeight) throws Exception {
        this.valueText.setText(text);
        this.valueText.rotation = 0;
        this.valueText.x = x;
        this.valueText.y = y;
        // The width is measured in valueText's 8 point font, but wrapped text uses paragraphText's
        // current font. A text exactly as wide as maxWidth takes the wrapped path. With lineHeight
        // 16, the box top moves 16 / 1.4 ≈ 11.43 above the baseline y, and wrapToLines is given a
        // limit of 2 lines.
        if (this.valueText.getWidth() < maxWidth) {
            this.valueText.drawOn(this.contentStream);
        }
        else {
            this.paragraphText.x = x;
            this.paragraphText.y = y - lineHeight / 1.4f;
            this.paragraphText.height = lineHeight;
            this.paragraphText.width = maxWidth;
            this.paragraphText.flags = 1048576;
            this.paragraphText.text = ReportUtils.wrapToLines(this.paragraphText.getFont(), text, maxWidth, 2);
            this.paragraphText.drawOn(this.contentStream);
        }
    }

    /**
     * Prints the current customer from AppSettings and ReportUtils: name, business name, three
     * address lines, postcode and phone. The lines are one per 10 points from y 100 − offsetY to
     * 160 − offsetY. Both callers pass 0, so the lines match the other panels' grid, and the phone
     * is the first non-empty one of home, mobile and work.
     */
    public final void drawCompanyAddress(final float x, float offsetY) throws Exception {
        this.valueText.setText(AppSettings.currentCustomerName);
        this.valueText.x = x;
        this.valueText.y = 100.0f - offsetY;
        this.valueText.drawOn(this.contentStream);
        this.valueText.setText(AppSettings.currentBusinessName);
        this.valueText.x = x;
        this.valueText.y = 110.0f - offsetY;
        this.valueText.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.getCurrentAddressLine1());
        this.valueText.x = x;
        this.valueText.y = 120.0f - offsetY;
        this.valueText.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.getCurrentAddressLine2());
        this.valueText.x = x;
        this.valueText.y = 130.0f - offsetY;
        this.valueText.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.getCurrentAddressLine3());
        this.valueText.x = x;
        this.valueText.y = 140.0f - offsetY;
        this.valueText.drawOn(this.contentStream);
        this.valueText.setText(ReportUtils.getCurrentPostcode());
        this.valueText.x = x;
        this.valueText.y = 150.0f - offsetY;
        this.valueText.drawOn(this.contentStream);
        String phone;
        if (!StringUtils.isNullOrEmpty(AppSettings.currentHomePhone)) {
            phone = AppSettings.currentHomePhone;
        }
        else if (!StringUtils.isNullOrEmpty(AppSettings.currentMobilePhone)) {
            phone = AppSettings.currentMobilePhone;
        }
        else if (!StringUtils.isNullOrEmpty(AppSettings.currentWorkPhone)) {
            phone = AppSettings.currentWorkPhone;
        }
        else {
            phone = "";
        }
        this.valueText.setText(phone);
        this.valueText.x = x;
        this.valueText.y = 160.0f - offsetY;
        this.valueText.drawOn(this.contentStream);
    }

    /**
     * Right-aligns 'Page: n of m' 17 points from the right edge and 7 from the bottom, where m is
     * 3 when engineer's notes exist and 2 otherwise. With pageNumber 1 and no notes it prints
     * 'Page: 1 of 2'. Numbers below 1 are rejected before anything is drawn.
     */
    public final void printPageNumber(final int pageNumber) throws Exception {
        if (pageNumber < 1) {
            throw new IllegalArgumentException("printPageNumbers - Page number must be greater than 0");
        }
        int pageCount = StringUtils.isNullOrEmpty(this.certificate.engineersNotes) ? 2 : 3;
        this.labelText.rotation = 0;
        this.labelText.setText(String.format("Page: %d of %d", Integer.valueOf(pageNumber), Integer.valueOf(pageCount)));
        this.labelText.x = A4.LANDSCAPE[0] - this.labelText.getWidth() - 17.0f;
        this.labelText.y = A4.LANDSCAPE[1] - 7.0f;
        this.labelText.drawOn(this.contentStream);
    }

    // Unused appliance slots are drawn in grey (0xA9A9A9)
    public final void setHighlight(boolean highlight) {
        // Only the outline, rule, title, unit and sub-label styles change, so valueText and
        // labelText keep their colour. Each of the three callers that may pass false calls it with
        // true again afterwards, so the grey does not leak into later sections.
        if (highlight) {
            this.sectionBox.color = AppSettings.getThemeColor();
            this.rule.color = AppSettings.getThemeColor();
            this.titleText.color = AppSettings.getThemeColor();
            this.unitLabelText.color = AppSettings.getThemeColor();
            this.subLabelText.color = AppSettings.getThemeColor();
            return;
        }
        this.sectionBox.color = 11119017;
        this.rule.color = 11119017;
        this.titleText.color = 11119017;
        this.unitLabelText.color = 11119017;
        this.subLabelText.color = 11119017;
    }

    /**
     * Runs only when there is a signature file or gasUserAbsent is set. An absent user gets a
     * two-line note inside signatureBox. Otherwise the image file is scaled to 48 points high and
     * placed at (3, 2) inside the box. The log is marked signed in finally, so it is marked even
     * when the file is missing or drawing fails.
     */
    public final void drawCustomerSignature() {
        if (!StringUtils.isNullOrEmpty(this.signatureFilePath) || GasSafetyReport.gasUserAbsent) {
            try {
                if (GasSafetyReport.gasUserAbsent) {
                    this.valueText.setText("Gas User not present");
                    this.valueText.x = 6.0f;
                    this.valueText.y = 12.0f;
                    // placeIn makes x and y offsets inside signatureBox, so the note moves with
                    // the box that drawSignOff placed.
                    this.valueText.placeIn(this.signatureBox);
                    this.valueText.drawOn(this.contentStream);
                    this.valueText.setText("to sign");
                    this.valueText.x = 35.0f;
                    this.valueText.y = 21.0f;
                    this.valueText.placeIn(this.signatureBox);
                    this.valueText.drawOn(this.contentStream);
                }
                else {
                    final BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(this.signatureFilePath));
                    final Image pdfImage = new Image(this.pdfDocument, bufferedInputStream, 1);
                    final float scale = 48.0f / pdfImage.getHeight();
                    pdfImage.setLocation(3.0f, 2.0f);
                    pdfImage.scaleBy(scale);
                    pdfImage.placeIn(this.signatureBox);
                    pdfImage.drawOn(this.contentStream);
                }
                // The printed date is the device's current day at build time, in dd/MM/yyyy,
                // written at the point drawSignOff recorded.
                final String today = new DateTime().toString(DateTimeFormat.forPattern("dd/MM/yyyy"));
                this.valueText.setText(today);
                this.valueText.x = this.dateX;
                this.valueText.y = this.dateY;
                this.valueText.drawOn(this.contentStream);
            }
            catch (FileNotFoundException ex) {
                ex.printStackTrace();
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
            }
            finally {
                this.database.markLogSigned(this.logId);
            }
        }
    }

    /**
     * Draws the report heading in the 18 point style at (25, 30). Errors are printed, and the
     * caller carries on drawing the rest of the page.
     */
    public final void drawTitle() {
        try {
            this.headingText.setText("Gas Installation Safety Record (NON-DOMESTIC)".toUpperCase());
            this.headingText.x = 25.0f;
            this.headingText.y = 30.0f;
            this.headingText.color = 0;
            this.headingText.drawOn(this.contentStream);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Draws the appliance table on page one: an 800 × 155 box from y 191 with text columns for
     * location, type, make and model on the left. Narrow columns with turned headings run from 491
     * to 825 on the right. Up to five rows sit 15 points apart from baseline 281. Any exception
     * ends the method silently and leaves the rest of the table undrawn.
     */
    public final void drawApplianceDetails() {
        try {
            this.sectionBox.setPosition(25.0f, 191.0f);
            this.sectionBox.setSize(800.0f, 155.0f);
            this.sectionBox.drawOn(this.contentStream);
            this.rule.setStartPoint(25.0f, 206.0f);
            this.rule.setEndPoint(825.0f, 206.0f);
            this.rule.setColor(AppSettings.getThemeColor());
            this.rule.drawOn(this.contentStream);
            this.titleText.setUnderline(false);
            this.titleText.setText("APPLIANCE DETAILS");
            this.titleText.setPosition(30.0f, 202.0f);
            this.titleText.drawOn(this.contentStream);
            this.rule.setStartPoint(125.0f, 206.0f);
            this.rule.setEndPoint(125.0f, 346.0f);
            this.rule.setColor(AppSettings.getThemeColor());
            this.rule.drawOn(this.contentStream);
            this.labelText.setText("Location");
            this.labelText.setPosition(48.0f, 241.0f);
            this.labelText.drawOn(this.contentStream);
            this.rule.setStartPoint(225.0f, 206.0f);
            this.rule.setEndPoint(225.0f, 346.0f);
            this.rule.setColor(AppSettings.getThemeColor());
            this.rule.drawOn(this.contentStream);
            this.labelText.setText("Appliance Type");
            this.labelText.setPosition(129.0f, 241.0f);
            this.labelText.drawOn(this.contentStream);
            this.rule.setStartPoint(295.0f, 206.0f);
            this.rule.setEndPoint(295.0f, 346.0f);
            this.rule.setColor(AppSettings.getThemeColor());
            this.rule.drawOn(this.contentStream);
            this.labelText.setText("Make");
            this.labelText.setPosition(229.0f, 241.0f);
            this.labelText.drawOn(this.contentStream);
            this.labelText.setText("Model");
            this.labelText.setPosition(299.0f, 241.0f);
            this.labelText.drawOn(this.contentStream);
            // Rotated column headings
            this.labelText.setText("Warning/Advice");
            this.labelText.setTextDirection(90);
            // The turned label's y is 239 plus half its width, which centres it on y 239 whatever
            // its length. The two lines of one heading sit 10 points apart in x.
            this.labelText.setPosition(811.0f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.labelText.setText("Notice Fixed");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(821.0f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.rule.setStartPoint(802.0f, 206.0f);
            this.rule.setEndPoint(802.0f, 346.0f);
            this.rule.setColor(AppSettings.getThemeColor());
            this.rule.drawOn(this.contentStream);
            this.labelText.setText("Appliance");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(788.0f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.labelText.setText("Safe to Use");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(798.0f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.rule.setStartPoint(779.0f, 206.0f);
            this.rule.setEndPoint(779.0f, 346.0f);
            this.rule.setColor(AppSettings.getThemeColor());
            this.rule.drawOn(this.contentStream);
            this.labelText.setText("Visual Inspection");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(770.0f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.rule.setStartPoint(756.0f, 206.0f);
            this.rule.setEndPoint(756.0f, 346.0f);
            this.rule.setColor(AppSettings.getThemeColor());
            this.rule.drawOn(this.contentStream);
            this.labelText.setText("Appliance");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(742.0f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.labelText.setText("Serviced");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(752.0f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.rule.setStartPoint(733.0f, 206.0f);
            this.rule.setEndPoint(733.0f, 346.0f);
            this.rule.setColor(AppSettings.getThemeColor());
            this.rule.drawOn(this.contentStream);
            this.labelText.setText("Flue Performance");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(719.0f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.labelText.setText("Spillage Test");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(729.0f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.rule.setStartPoint(710.0f, 206.0f);
            this.rule.setEndPoint(710.0f, 346.0f);
            this.rule.setColor(AppSettings.getThemeColor());
            this.rule.drawOn(this.contentStream);
            this.labelText.setText("Flue Performance");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(696.0f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.labelText.setText("Flow Flue Test");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(706.0f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.rule.setStartPoint(687.0f, 206.0f);
            this.rule.setEndPoint(687.0f, 346.0f);
            this.rule.setColor(AppSettings.getThemeColor());
            this.rule.drawOn(this.contentStream);
            this.labelText.setText("Visual Condition");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(653.5f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.labelText.setText("of Flue and");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(663.5f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.labelText.setText("Termination");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(673.5f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.labelText.setText("Satisfactory");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(683.5f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.rule.setStartPoint(645.0f, 206.0f);
            this.rule.setEndPoint(645.0f, 346.0f);
            this.rule.setColor(AppSettings.getThemeColor());
            this.rule.drawOn(this.contentStream);
            this.labelText.setText("Ventilation");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(620.5f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.labelText.setText("Provision");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(630.5f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.labelText.setText("Satisfactory");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(640.5f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.rule.setStartPoint(611.0f, 206.0f);
            this.rule.setEndPoint(611.0f, 346.0f);
            this.rule.setColor(AppSettings.getThemeColor());
            this.rule.drawOn(this.contentStream);
            this.labelText.setText("Safety Device(s)");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(586.5f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.labelText.setText("Correct");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(596.5f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.labelText.setText("Operation");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(606.5f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.rule.setStartPoint(577.0f, 206.0f);
            this.rule.setEndPoint(577.0f, 346.0f);
            this.rule.drawOn(this.contentStream);
            this.labelText.setText("Operating");
            this.labelText.setTextDirection(90);
            // halfWidth centres the turned label on the header row, as it centres the values.
            this.labelText.setPosition(563.0f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.labelText.setText("pressure");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(573.0f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.rule.setStartPoint(553.0f, 206.0f);
            this.rule.setEndPoint(553.0f, 346.0f);
            this.rule.drawOn(this.contentStream);
            this.labelText.setText("Gas Rate");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(539.0f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.labelText.setText("/Heat Input");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(549.0f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.rule.setStartPoint(529.0f, 206.0f);
            this.rule.setEndPoint(529.0f, 346.0f);
            this.rule.setColor(AppSettings.getThemeColor());
            this.rule.drawOn(this.contentStream);
            this.labelText.setText("Flue Type");
            this.labelText.setTextDirection(90);
            this.labelText.setPosition(525.0f, halfWidth(this.labelText) + 239.0f);
            this.labelText.drawOn(this.contentStream);
            this.rule.setStartPoint(515.0f, 206.0f);
            this.rule.setEndPoint(515.0f, 346.0f);
            this.rule.setColor(AppSettings.getThemeColor());
            this.rule.drawOn(this.contentStream);
            // This heading uses the 7 point style. Its direction is reset to 0 afterwards because
            // subLabelText is drawn horizontally elsewhere.
            this.subLabelText.setText("Standard/High");
            this.subLabelText.setTextDirection(90);
            this.subLabelText.setPosition(501.0f, halfWidth(this.subLabelText) + 239.0f);
            this.subLabelText.drawOn(this.contentStream);
            this.subLabelText.setText("Efficiency Appliance");
            this.subLabelText.setTextDirection(90);
            this.subLabelText.setPosition(511.0f, halfWidth(this.subLabelText) + 239.0f);
            this.subLabelText.drawOn(this.contentStream);
            this.subLabelText.setTextDirection(0);
            // This rule starts at the section top (191) rather than the header rule, splitting the
            // title band between APPLIANCE DETAILS and INSPECTION DETAILS.
            this.rule.setStartPoint(491.0f, 191.0f);
            this.rule.setEndPoint(491.0f, 346.0f);
            this.rule.setColor(AppSettings.getThemeColor());
            this.rule.drawOn(this.contentStream);
            this.titleText.setText("INSPECTION DETAILS");
            this.titleText.setPosition(496.0f, 202.0f);
            this.titleText.drawOn(this.contentStream);
            // Rules at 271 and 286 frame the first data row, whose baseline 281 sits between them.
            // The rules drawn after the loop then separate the later rows.
            this.rule.setStartPoint(25.0f, 271.0f);
            this.rule.setEndPoint(825.0f, 271.0f);
            this.rule.setColor(AppSettings.getThemeColor());
            this.rule.drawOn(this.contentStream);
            this.rule.setStartPoint(25.0f, 286.0f);
            this.rule.setEndPoint(825.0f, 286.0f);
            this.rule.setColor(AppSettings.getThemeColor());
            this.rule.drawOn(this.contentStream);
            this.rule.setStartPoint(43.0f, 271.0f);
            this.rule.setEndPoint(43.0f, 346.0f);
            this.rule.setColor(AppSettings.getThemeColor());
            this.rule.drawOn(this.contentStream);
            for (int slot = 0; slot < 5; slot++) {
                // Row numbers are grey when the slot is null or has an empty appliance type. Which
                // rows receive values is decided separately, by applianceCount.
                if (this.appliances[slot] != null && !this.appliances[slot].getApplianceType().isEmpty()) {
                    setHighlight(true);
                } else {
                    setHighlight(false);
                }
                this.titleText.setUnderline(false);
                this.titleText.setText(String.valueOf(slot + 1));
                this.titleText.setPosition(32.0f, slot * 15.0f + 281.0f);
                this.titleText.drawOn(this.contentStream);
            }
            setHighlight(true);
            int row = 0;
            float rowY = 281.0f;
            while (row < applianceCount) {
                // Text columns go through drawTableCell, so overlong values wrap to two lines in
                // paragraphText's current font. Each width keeps the text inside its column;
                // location, for example, runs from 47 to 123 in the 43 to 125 column.
                drawTableCell(this.appliances[row].getLocation(), 47.0f, rowY, 76.0f, 16.0f);
                drawTableCell(this.appliances[row].getApplianceType(), 129.0f, rowY, 94.0f, 16.0f);
                drawTableCell(this.appliances[row].getMake(), 229.0f, rowY, 66.0f, 16.0f);
                drawTableCell(this.appliances[row].getModel(), 299.0f, rowY, 165.0f, 16.0f);
                // Each remaining value is centred on its column middle by subtracting halfWidth.
                // Efficiency is centred on 503.5 in the 491 to 515 column, and flue type on 522.25
                // in the 515 to 529 column.
                this.valueText.setText(this.appliances[row].getHighOrStandardEfficiency());
                this.valueText.setTextDirection(0);
                this.valueText.setPosition(503.5f - halfWidth(this.valueText), rowY);
                this.valueText.drawOn(this.contentStream);
                this.valueText.setText(this.appliances[row].getFlueType());
                this.valueText.setTextDirection(0);
                this.valueText.setPosition(522.25f - halfWidth(this.valueText), rowY);
                this.valueText.drawOn(this.contentStream);
                FieldTextLine talvoBexText;
                // A gas rate that is neither empty nor 'N/A' is drawn in two lines centred on 541:
                // the value in 6 point, 2 points above the baseline, and the 'KW/Hr Net' caption
                // in 4 point, 3 points below it. Otherwise a single 'N/A' is drawn. talvoBexText
                // holds whichever style is drawn last.
                if (!StringUtils.isNullOrEmpty(this.appliances[row].getTalvoBexNet()) && !this.appliances[row].getTalvoBexNet().equals("N/A")) {
                    this.smallValueText.setText(this.appliances[row].getTalvoBexNet());
                    this.smallValueText.setTextDirection(0);
                    this.smallValueText.setPosition(541.0f - halfWidth(this.smallValueText), rowY - 2.0f);
                    this.smallValueText.drawOn(this.contentStream);
                    this.kwUnitText.setText("KW/Hr Net");
                    this.kwUnitText.setTextDirection(0);
                    this.kwUnitText.setPosition(541.0f - halfWidth(this.kwUnitText), rowY + 3.0f);
                    talvoBexText = this.kwUnitText;
                } else {
                    this.valueText.setText("N/A");
                    this.valueText.setTextDirection(0);
                    this.valueText.setPosition(541.0f - halfWidth(this.valueText), rowY);
                    talvoBexText = this.valueText;
                }
                talvoBexText.drawOn(this.contentStream);
                FieldTextLine pressureText;
                // Operating pressure follows the same rule, centred on 564.5 with 'mBar' as the
                // caption.
                if (!StringUtils.isNullOrEmpty(this.appliances[row].getOperatingPressure()) && !this.appliances[row].getOperatingPressure().equals("N/A")) {
                    this.smallValueText.setText(this.appliances[row].getOperatingPressure());
                    this.smallValueText.setTextDirection(0);
                    this.smallValueText.setPosition(564.5f - halfWidth(this.smallValueText), rowY - 2.0f);
                    this.smallValueText.drawOn(this.contentStream);
                    this.kwUnitText.setText("mBar");
                    this.kwUnitText.setTextDirection(0);
                    this.kwUnitText.setPosition(564.5f - halfWidth(this.kwUnitText), 3.0f + rowY);
                    pressureText = this.kwUnitText;
                } else {
                    this.valueText.setText("N/A");
                    this.valueText.setTextDirection(0);
                    this.valueText.setPosition(564.5f - halfWidth(this.valueText), rowY);
                    pressureText = this.valueText;
                }
                pressureText.drawOn(this.contentStream);
                this.valueText.setText(ReportUtils.intToYesNoBlank(this.appliances[row].getSafetyDevices()));
                this.valueText.setTextDirection(0);
                this.valueText.setPosition(593.5f - halfWidth(this.valueText), rowY);
                this.valueText.drawOn(this.contentStream);
                this.valueText.setText(ReportUtils.intToYesNoBlank(this.appliances[row].getVentilationProvision()));
                this.valueText.setTextDirection(0);
                this.valueText.setPosition(628.0f - halfWidth(this.valueText), rowY);
                this.valueText.drawOn(this.contentStream);
                this.valueText.setText(ReportUtils.intToYesNoBlank(this.appliances[row].getVisualConditionOfFlue()));
                this.valueText.setTextDirection(0);
                this.valueText.setPosition(666.0f - halfWidth(this.valueText), rowY);
                this.valueText.drawOn(this.contentStream);
                // Flue flow and spillage results go through getPassFailText and visual inspection
                // through getPassFailTextWithNa. The other yes/no columns use intToYesNoBlank.
                this.valueText.setText(ReportUtils.getPassFailText(this.appliances[row].getFluePerformanceFlueFlowTest()));
                this.valueText.setTextDirection(0);
                this.valueText.setPosition(698.5f - halfWidth(this.valueText), rowY);
                this.valueText.drawOn(this.contentStream);
                this.valueText.setText(ReportUtils.getPassFailText(this.appliances[row].getFluePerformanceSpillageTest()));
                this.valueText.setTextDirection(0);
                this.valueText.setPosition(721.5f - halfWidth(this.valueText), rowY);
                this.valueText.drawOn(this.contentStream);
                this.valueText.setText(ReportUtils.intToYesNoBlank(this.appliances[row].getApplianceServiced()));
                this.valueText.setTextDirection(0);
                this.valueText.setPosition(744.5f - halfWidth(this.valueText), rowY);
                this.valueText.drawOn(this.contentStream);
                this.valueText.setText(ReportUtils.getPassFailTextWithNa(this.appliances[row].getVisualInspection()));
                this.valueText.setTextDirection(0);
                this.valueText.setPosition(767.5f - halfWidth(this.valueText), rowY);
                this.valueText.drawOn(this.contentStream);
                this.valueText.setText(ReportUtils.intToYesNoBlank(this.appliances[row].getIsApplianceSafe()));
                this.valueText.setTextDirection(0);
                this.valueText.setPosition(790.5f - halfWidth(this.valueText), rowY);
                this.valueText.drawOn(this.contentStream);
                this.valueText.setText(ReportUtils.intToYesNoBlank(this.appliances[row].getWarningNoticeFixed()));
                this.valueText.setTextDirection(0);
                this.valueText.setPosition(813.5f - halfWidth(this.valueText), rowY);
                this.valueText.drawOn(this.contentStream);
                row++;
                // rowY is recomputed from row rather than incremented, so row index 2 sits at 281
                // + 30 = 311.
                rowY = row * 15.0f + 281.0f;
            }
            // Rules at 301, 316 and 331, together with the one at 286, put a line between each
            // pair of the five rows at baselines 281, 296, 311, 326 and 341. The box bottom at 346
            // closes the last row.
            for (int line = 1; line <= 3; line++) {
                float lineY = line * 15.0f + 286.0f;
                this.rule.setStartPoint(25.0f, lineY);
                this.rule.setEndPoint(825.0f, lineY);
                this.rule.setColor(AppSettings.getThemeColor());
                this.rule.drawOn(this.contentStream);
            }
        }
        catch (Exception ex) {}
    }

    /**
     * Builds the static outputPath from rootDirectory, the current customer's job directory from
     * ReportUtils and fileName. ManualRegistry.appendTwo adds the separator and the file name.
     * Because outputPath is static, the latest call decides where every instance writes.
     */
    public void setFileName(final String fileName) {
        final String jobDirectoryName = ReportUtils.getJobDirectoryName(this.context, AppSettings.currentCustomerId);
        outputPath = ManualRegistry.appendTwo(new StringBuilder().append(AppSettings.rootDirectory).append(File.separator).append(jobDirectoryName), File.separator, fileName);
    }
}
