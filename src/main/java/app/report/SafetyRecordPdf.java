/*
 * Builds a multi-page gas safety record PDF for one job and registers the written file with a
 * DocumentStore. populateAndWrite drives the whole run. When hasRecord is set it first loads the
 * footer and up to five appliance rows from the database into static fields. It then builds the
 * shared text, line and box styles and calls the drawing methods in a fixed order, assigning a
 * fresh contentStream before each later page's drawing. Every drawing method reconfigures the same
 * shared style objects before each draw, so a value left behind by one method carries into the
 * next unless it is reset. setColorScheme switches those styles between the theme colour and grey
 * for unused appliance columns.
 */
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
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.zenmelor.sprintmobile.R;
import app.database.Cp12Appliance;
import app.database.Cp12Footer;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import app.boiler.ReportUtils;
import app.resources.AppSettings;
import storage.DocumentStore;
import app.util.ManualRegistry;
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

public class SafetyRecordPdf {
    /**
     * Used for the analytics instance, resource strings in the header and job directory names; it
     * must be set before populateAndWrite or setOutputPath runs.
     */
    public Context context;

    /**
     * Shared wrapping-text style: fitText and drawSectionTitle reposition it for each block they
     * draw, and drawEngineersNotes replaces it with an instance built on its own font.
     */
    public G_2 paragraphText;
    /**
     * When false, populateAndWrite skips the database load and draws from whatever the static
     * appliances, applianceCount and footer already hold.
     */
    public boolean hasRecord = false;

    /**
     * Static, so entries persist across instances and runs; only indexes below applianceCount are
     * refreshed by a load, and slots never filled stay null, which is why drawApplianceDetails
     * null-checks each entry.
     */
    public static final Cp12Appliance[] appliances = new Cp12Appliance[5];
    /**
     * LITERAL makes the pattern match the newline character as plain text; drawSectionTitle uses
     * it to replace each newline with a space so notes print as one flowing paragraph.
     */
    public final static Pattern newlinePattern = Pattern.compile("\n", Pattern.LITERAL);

    /**
     * Static and replaced by the database load; with hasRecord false the default-constructed
     * footer (or one left by an earlier run) supplies report type, notes, photo path and
     * inspection values.
     */
    public static Cp12Footer footer = new Cp12Footer();

    public final DatabaseHelper database = DatabaseHelper.getInstance(context);
    /**
     * Number of appliance rows loaded; every per-appliance loop and each isUsed test compares
     * against it, so columns at or above it are drawn empty and grey.
     */
    public static int applianceCount = 0;
    /**
     * Key for the header id lookup, the log date passed to DocumentStore and the markLogSigned
     * call in drawSignatureBlock.
     */
    public long jobId;
    /**
     * Printed in the first value box of the gas inspection section, beside the report-number
     * label; the "Number of appliances tested" box shows applianceCount instead.
     */
    public long testedApplianceCount;
    /**
     * Static flag read by drawSignatureBlock: when true it prints a not-present note in the
     * customer signature box instead of loading signaturePhotoPath.
     */
    public static boolean customerAbsent = false;
    public String signaturePhotoPath;
    /**
     * Assigned in drawGasInspection and read by drawSignatureBlock for the signing date, so the
     * gas inspection section must be drawn before the signature block.
     */
    public float signatureX;
    public float signatureY;
    /**
     * Printed in the "Report received by" value box; a null value is passed straight to the text
     * style.
     */
    public String receivedBy;

    /**
     * Static target file path, normally set by setOutputPath; populateAndWrite opens it for
     * writing and hands the same path to DocumentStore.
     */
    public static String outputPath;

    public z_2 document;
    public B_2 contentStream;
    /**
     * Copied onto the document object right after it is created in populateAndWrite.
     */
    public String documentTitle;

    // Text
    public H_2 titleText;
    /**
     * All text styles are built in populateAndWrite; calling any draw method before then
     * dereferences a null field and throws NullPointerException.
     */
    public H_2 labelText;
    public H_2 headingText;
    public H_2 subheadingText;
    public H_2 unitText;
    public H_2 smallLabelText;
    public H_2 valueText;
    public H_2 secondaryValueText;

    // Stroke
    public x_2 linePen;

    // Shape
    public w4.e valueBox;
    /**
     * Box styles; customerSignBox and engineerSignBox are positioned in drawGasInspection and
     * later used as anchors for the signature and logo images.
     */
    public w4.e headerBox;
    public w4.e engineerSignBox;
    public w4.e customerSignBox;

    /**
     * Loads data if requested, logs an analytics event, writes the PDF and then registers it.
     * Drawing order matters: drawPageNumber resets labelText.j after drawApplianceDetails sets it
     * to 90, drawGasInspection positions the signature boxes and signatureX/Y before
     * drawCompanyLogo and drawSignatureBlock use them, and drawEngineersNotes replaces
     * paragraphText only after the section blocks have used the original.
     */
    public void populateAndWrite() {

        if (hasRecord) {

            // The job id maps to a header id, and both the footer and the appliance detail rows
            // are fetched by that header id.
            final long id = database.getLogCp12HeaderId(jobId);

            footer = database.getCp12Footer(id);

            final Cursor db = database.getCp12DetailCursor(id);

            // On an empty cursor moveToFirst fails and isAfterLast is already true, so the loop
            // body never runs and applianceCount ends as 0.
            db.moveToFirst();

            int i = 0;

            // The counter is declared outside the loop because its final value, the number of rows
            // read, becomes applianceCount.
            for (; !db.isAfterLast(); i++) {
                // Each row gets a fresh object with empty strings and flag value 2 first; the
                // cursor then overwrites most fields, so defaults survive only for fields not read
                // below, such as recordId, cp12HeaderId, gcNumber, xml and reportType.
                appliances[i] = new Cp12Appliance();
                appliances[i].recordId = -1;
                appliances[i].cp12HeaderId = -1;
                appliances[i].location = "";
                appliances[i].applianceType = "";
                appliances[i].make = "";
                appliances[i].model = "";
                appliances[i].gcNumber = "";
                appliances[i].flueType = "";
                appliances[i].highOrStandardEfficiency = "";
                appliances[i].initialCoCo2 = "";
                appliances[i].finalCoCo2 = "";
                appliances[i].applianceInspected = 2;
                appliances[i].landlordsAppliance = 2;
                appliances[i].operatingPressure = "";
                appliances[i].safetyDevices = 2;
                appliances[i].ventilationProvision = 2;
                appliances[i].visualConditionOfFlue = 2;
                appliances[i].fluePerformance = 2;
                appliances[i].applianceServiced = 2;
                appliances[i].applianceSafe = 2;
                appliances[i].faultsNotes = "";
                appliances[i].remedialAction = "";
                appliances[i].warningNoticeFixed = 2;
                appliances[i].xml = "";
                appliances[i].reportType = "";
                appliances[i].lineNumber = 0;
                appliances[i].talvoBex = "";
                appliances[i].talvoBexNet = "";
                appliances[i].talvoBexGross = "";
                appliances[i].coAlarmWorking = 2;
                appliances[i].coAlarmFitted = 2;
                appliances[i].smokeAlarmFitted = 2;
                appliances[i].smokeAlarmWorking = 2;
                appliances[i].coAlarmWorkingTitle = 0;
                appliances[i].coAlarmFittedTitle = 0;
                appliances[i].smokeAlarmWorkingTitle = 0;
                appliances[i].smokeAlarmFittedTitle = 0;
                appliances[i].visualInspection = 2;
                appliances[i].sweepTest = 2;

                // Every column is looked up by name on each row; the column names must match the
                // detail table exactly.
                appliances[i].lineNumber = db.getInt(db.getColumnIndex("lineNumber"));
                appliances[i].location = db.getString(db.getColumnIndex("location"));
                appliances[i].applianceType = db.getString(db.getColumnIndex("applianceType"));
                appliances[i].make = db.getString(db.getColumnIndex("make"));
                appliances[i].model = db.getString(db.getColumnIndex("model"));
                appliances[i].flueType = db.getString(db.getColumnIndex("flueType"));
                appliances[i].highOrStandardEfficiency = db.getString(db.getColumnIndex("highOrStandardEfficiency"));
                appliances[i].applianceInspected = db.getInt(db.getColumnIndex("applianceInspected"));

                // The high column fills finalCoCo2 and the low column fills initialCoCo2, which
                // drawCombustionAnalysis prints as the "Final ratio" and "Initial ratio" rows.
                appliances[i].finalCoCo2 = db.getString(db.getColumnIndex("COCO2High"));
                appliances[i].initialCoCo2 = db.getString(db.getColumnIndex("COCO2Low"));
                // Any positive stored value counts as true; zero or negative is false.
                appliances[i].highLow = db.getInt(db.getColumnIndex("isHighLow")) > 0;

                appliances[i].landlordsAppliance = db.getInt(db.getColumnIndex("landlordsAppliance"));
                appliances[i].operatingPressure = db.getString(db.getColumnIndex("operatingPressure"));
                appliances[i].operatingPressure2 = db.getString(db.getColumnIndex("operatingPressure2"));
                appliances[i].operatingPressure3 = db.getString(db.getColumnIndex("operatingPressure3"));

                appliances[i].operatingPressureUnit = db.getString(db.getColumnIndex("operatingPressureUnit"));
                appliances[i].operatingPressureUnit2 = db.getString(db.getColumnIndex("operatingPressureUnit2"));
                appliances[i].operatingPressureUnit3 = db.getString(db.getColumnIndex("operatingPressureUnit3"));

                // The O2 flue-integrity column goes into flueIntegrityCheck and the CO one into
                // flueIntegrityCheckCo, matching the "Flue integrity O" and "Flue integrity CO"
                // rows.
                appliances[i].flueIntegrityCheck = db.getString(db.getColumnIndex("flueIntegrityO2"));

                appliances[i].flueIntegrityCheckCo = db.getString(db.getColumnIndex("flueIntegrityCO"));
                appliances[i].lowFireRatio = db.getString(db.getColumnIndex("lowFireRatio"));
                appliances[i].lowFireCo = db.getString(db.getColumnIndex("lowFireCO"));
                appliances[i].lowFireCo2 = db.getString(db.getColumnIndex("lowFireCO2"));
                appliances[i].highFireRatio = db.getString(db.getColumnIndex("highFireRatio"));
                appliances[i].highFireCo = db.getString(db.getColumnIndex("highFireCO"));
                appliances[i].highFireCo2 = db.getString(db.getColumnIndex("highFireCO2"));

                appliances[i].sweepTest = db.getInt(db.getColumnIndex("sweepTest"));

                appliances[i].safetyDevices = db.getInt(db.getColumnIndex("safetyDevices"));
                appliances[i].ventilationProvision = db.getInt(db.getColumnIndex("ventilationProvision"));
                appliances[i].visualConditionOfFlue = db.getInt(db.getColumnIndex("visualConditionOfFlue"));
                appliances[i].visualInspection = db.getInt(db.getColumnIndex("visualInspection"));
                appliances[i].fluePerformance = db.getInt(db.getColumnIndex("fluePerformance"));
                appliances[i].applianceServiced = db.getInt(db.getColumnIndex("applianceServiced"));

                appliances[i].faultsNotes = db.getString(db.getColumnIndex("faultsNotes"));
                appliances[i].applianceSafe = db.getInt(db.getColumnIndex("applianceSafe"));
                appliances[i].remedialAction = db.getString(db.getColumnIndex("remedialAction"));
                appliances[i].warningNoticeFixed = db.getInt(db.getColumnIndex("warningNoticeFixed"));

                appliances[i].talvoBex = db.getString(db.getColumnIndex("talvoBex"));
                appliances[i].talvoBexNet = db.getString(db.getColumnIndex("talvoBexNet"));
                appliances[i].talvoBexGross = db.getString(db.getColumnIndex("talvoBexGross"));
                // talvoBexUnit is stored as text. Integer.parseInt throws on null or non-numeric
                // text, and that escapes this method before the output file is opened.
                appliances[i].talvoBexUnit = Integer.parseInt(db.getString(db.getColumnIndex("talvoBexUnit")));

                appliances[i].coAlarmFitted = db.getInt(db.getColumnIndex("coAlarmFitted"));
                appliances[i].coAlarmWorking = db.getInt(db.getColumnIndex("coAlarmWorking"));
                appliances[i].coAlarmFittedTitle = db.getInt(db.getColumnIndex("coAlarmFittedTitle"));
                appliances[i].coAlarmWorkingTitle = db.getInt(db.getColumnIndex("coAlarmWorkingTitle"));

                // Smoke-alarm fields are read from columns with the coSmoke prefix.
                appliances[i].smokeAlarmFitted = db.getInt(db.getColumnIndex("coSmokeFitted"));
                appliances[i].smokeAlarmWorking = db.getInt(db.getColumnIndex("coSmokeWorking"));
                appliances[i].smokeAlarmFittedTitle = db.getInt(db.getColumnIndex("coSmokeFittedTitle"));
                appliances[i].smokeAlarmWorkingTitle = db.getInt(db.getColumnIndex("coSmokeWorkingTitle"));

                appliances[i].lowFireNo = db.getString(db.getColumnIndex("lowFireNO"));
                appliances[i].lowFireNox = db.getString(db.getColumnIndex("lowFireNox"));
                appliances[i].lowFireNomg = db.getString(db.getColumnIndex("lowFireNOmg"));
                appliances[i].lowFireNoxmg = db.getString(db.getColumnIndex("lowFireNoxmg"));

                appliances[i].highFireNo = db.getString(db.getColumnIndex("highFireNO"));
                appliances[i].highFireNox = db.getString(db.getColumnIndex("highFireNox"));
                appliances[i].highFireNomg = db.getString(db.getColumnIndex("highFireNOmg"));
                appliances[i].highFireNoxmg = db.getString(db.getColumnIndex("highFireNoxmg"));

                // Advancing past the last row makes isAfterLast true, which ends the loop.
                db.moveToNext();
            }

            // Set only after all rows are read, so a failure inside the loop leaves the previous
            // count in place.
            applianceCount = i;

            db.close();
        }

        // The event is logged before the output file is opened, so it is recorded even when
        // writing later fails.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "11");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Report");

        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "CP12");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        FileOutputStream fileStream;
        try {
            // If the path cannot be opened this throws FileNotFoundException, which is caught
            // below; control then still reaches the DocumentStore block.
            fileStream = new FileOutputStream(outputPath);

            // Create the document
            document = new z_2(new BufferedOutputStream(fileStream));

            document.n = "Example Vendor - Example App";
            document.m = documentTitle;

            // This contentStream receives the first page: title, header, appliance details, page
            // number 1 and the five combustion columns.
            contentStream = new B_2(document, w4.a.b);

            // Fonts
            q_2 fontHelvetica = new q_2(document, i_2.HELVETICA_BOLD);
            fontHelvetica.a(18.0f);

            q_2 fontHelveticaLabel = new q_2(document, i_2.HELVETICA);
            fontHelveticaLabel.a(18.0f);

            q_2 sectionHeading = new q_2(document, i_2.HELVETICA_BOLD);
            sectionHeading.a(10.0f);

            q_2 fieldHeading = new q_2(document, i_2.HELVETICA_BOLD);
            fieldHeading.a(8.0f);

            q_2 valueLabel = new q_2(document, i_2.HELVETICA);
            valueLabel.a(8.0f);
            // valueText, headingText and labelText all wrap the same valueLabel font object, so a
            // change made to that object through one style affects all three.
            valueText = new H_2(valueLabel);

            q_2 fieldLabel = new q_2(document, i_2.HELVETICA);
            fieldLabel.a(7.0f);

            q_2 mediumHeading = new q_2(document, i_2.HELVETICA_BOLD);
            mediumHeading.a(7.0f);

            q_2 smallValueLabel = new q_2(document, i_2.HELVETICA);
            smallValueLabel.a(6.0f);
            secondaryValueText = new H_2(smallValueLabel);

            q_2 smallHeading = new q_2(document, i_2.HELVETICA);
            smallHeading.a(4.0f);

            q_2 smallestFont = new q_2(document, i_2.HELVETICA);
            smallestFont.a(3.0f);

            smallLabelText = new H_2(smallHeading);

            // Colours are taken from AppSettings.getThemeColor() here; setColorScheme later
            // switches the same colour fields between that value and grey.
            linePen = new x_2();
            linePen.f = 0.5f;
            linePen.e = AppSettings.getThemeColor();

            titleText = new H_2(fontHelveticaLabel);
            titleText.k = AppSettings.getThemeColor();

            headingText = new H_2(valueLabel);
            headingText.k = AppSettings.getThemeColor();

            labelText = new H_2(valueLabel);
            labelText.k = AppSettings.getThemeColor();

            subheadingText = new H_2(fieldLabel);
            subheadingText.k = AppSettings.getThemeColor();

            unitText = new H_2(smallValueLabel);
            unitText.k = AppSettings.getThemeColor();

            valueBox = new w4.e();
            valueBox.f = 0.5f;
            valueBox.e = AppSettings.getThemeColor();

            headerBox = new w4.e();
            headerBox.f = 1.4f;
            headerBox.e = AppSettings.getThemeColor();

            engineerSignBox = new w4.e();
            engineerSignBox.f = 0.5f;
            engineerSignBox.e = AppSettings.getThemeColor();

            customerSignBox = new w4.e();
            customerSignBox.f = 0.5f;
            customerSignBox.e = AppSettings.getThemeColor();

            // The first paragraph style, built on the smallValueLabel font, is what fitText and
            // drawSectionTitle draw with.
            paragraphText = new G_2(smallValueLabel);
            paragraphText.m = 1024 * 1024;
            paragraphText.i = 0f;
            paragraphText.g = 0.2f;
            paragraphText.g();

            // drawTitle and drawHeader both run before the appliance table, so the header's fixed
            // positions from y 30 to about 185 sit above the table box starting at 191.
            drawTitle();
            drawHeader();
            drawApplianceDetails();
            drawPageNumber(1);

            // All five columns are always drawn; isUsed only decides colour and whether values
            // appear. With applianceCount 2, columns 0 and 1 use the theme colour and columns 2 to
            // 4 are grey and empty.
            for (int i = 0; i < 5; i++) {
                final boolean isUsed = i < applianceCount;

                drawCombustionAnalysis(i, isUsed);
            }

            // A fresh contentStream starts the second page, which carries room safety, faults,
            // remedial work, gas inspection and signatures, ending with page number 2.
            contentStream = new B_2(document, w4.a.b);

            // Room safety uses the same five-column layout and isUsed rule as the combustion
            // columns.
            for (int i = 0; i < 5; i++) {
                final boolean isUsed = i < applianceCount;

                drawRoomSafety(i, isUsed);
            }

            // Draw 'fault / notes' section
            drawSectionTitle("FAULTS / NOTES", 105.5f);

            // Draw 'remedial work taken' section
            drawSectionTitle("REMEDIAL WORK TAKEN", 291.5f);

            // Draw 'gas inspections'  section
            drawGasInspection();

            // Draw the company logo
            drawCompanyLogo();

            drawSignatureBlock();
            drawPageNumber(2);

            // Adds a third page only when the footer has non-empty engineer notes; otherwise it
            // returns at once.
            drawEngineersNotes();

            // The photo page follows the notes page, so drawPhotos numbers it 4 when notes exist
            // and 3 otherwise.
            if (!footer.photoPath.isEmpty()) {
                drawPhotos();
            }

            // The final call on the document, made only after every drawing step has finished.
            document.h(true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The document is registered with storage unless drawing the PDF threw an error.
        try
        {
            // Constructing the store with the log date, outputPath and jobId is the whole
            // registration step; an IOException from it is printed and otherwise ignored.
            DocumentStore documentStore = new DocumentStore(
                    context,
                    "lgsrDirectory",
                    database.getLogDateTime(jobId),
                    outputPath,
                    jobId
            );
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Draws one combustion-analysis column for appliance index count. The column is 12 rows, or 16
     * when NO and NOx values are shown. Each row is built as a label, value and unit triple and
     * then laid out at a fixed row pitch. When isUsed is false the values are blank and the column
     * is grey.
     */
    public final void drawCombustionAnalysis(int count, boolean isUsed) throws Exception {
        // Set colour of elements
        setColorScheme(isUsed);

        String combustionText;

        // Setting 0 selects ppm values and unit text; any other value selects the mg fields and
        // the text "mg/m", whose superscript 3 is drawn separately further down.
        if (AppSettings.reportNOXUnits == 0) {
            combustionText = "ppm";
        } else {
            combustionText = "mg/m";
        }

        //Check if the appliance has NO values
        boolean hasNO = AppSettings.showNOxOnGSR && isUsed && (!appliances[count].lowFireNo.isEmpty() || !appliances[count].highFireNo.isEmpty());

        int rows;

        if (hasNO)
        {
            // 16 rows are the 12 base rows plus NO and NOx rows for both low and high fire.
            rows = 16;
        }
        else
        {
            rows = 12;
        }

        // Build our row contents
        List<String[]> combustionRows = new ArrayList<>(rows);

        combustionRows.add(new String[]{"Initial ratio", isUsed ? ReportUtils.trimOrNA(appliances[count].initialCoCo2) : "", ""});
        combustionRows.add(new String[]{"Final ratio", isUsed ? ReportUtils.trimOrNA(appliances[count].finalCoCo2) : "", ""});
        combustionRows.add(new String[]{"Flue integrity O", isUsed ? ReportUtils.trimOrNA(appliances[count].flueIntegrityCheck) : "", "%"});
        combustionRows.add(new String[]{"Flue integrity CO", isUsed ? ReportUtils.trimOrNA(appliances[count].flueIntegrityCheckCo) : "", "ppm"});

        combustionRows.add(new String[]{"Low/Min fire ratio", isUsed ? ReportUtils.trimOrNA(appliances[count].lowFireRatio) : "", ""});
        combustionRows.add(new String[]{"Low/Min fire CO", isUsed ? ReportUtils.trimOrNA(appliances[count].lowFireCo) : "", "ppm"});
        // The label repeats "Low/Min fire CO" on purpose; the trailing "2" is drawn as a
        // superscript at this row's index, and the same applies to the NO labels, which get an "x"
        // superscript.
        combustionRows.add(new String[]{"Low/Min fire CO", isUsed ? ReportUtils.trimOrNA(appliances[count].lowFireCo2) : "", "%"});

        if (hasNO && isUsed)
        {
            // Value fields follow the unit setting: the plain NO and NOx fields for ppm, and the
            // mg fields otherwise.
            combustionRows.add(new String[]{"Low/Min fire NO", ReportUtils.trimOrNA((AppSettings.reportNOXUnits == 0 ? appliances[count].lowFireNo : appliances[count].lowFireNomg)), combustionText});
            combustionRows.add(new String[]{"Low/Min fire NO", ReportUtils.trimOrNA((AppSettings.reportNOXUnits == 0 ? appliances[count].lowFireNox : appliances[count].lowFireNoxmg)), combustionText});
        }

        combustionRows.add(new String[]{"Low/Min opt/inlet pressure", isUsed ? ReportUtils.trimOrNA(appliances[count].operatingPressure2) : "", "mBar"});

        combustionRows.add(new String[]{"High/Max fire ratio", isUsed ? ReportUtils.trimOrNA(appliances[count].highFireRatio) : "", ""});
        combustionRows.add(new String[]{"High/Max fire CO", isUsed ? ReportUtils.trimOrNA(appliances[count].highFireCo) : "", "ppm"});
        combustionRows.add(new String[]{"High/Max fire CO", isUsed ? ReportUtils.trimOrNA(appliances[count].highFireCo2) : "", "%"});

        if (hasNO && isUsed)
        {
            combustionRows.add(new String[]{"High/Max fire NO", ReportUtils.trimOrNA((AppSettings.reportNOXUnits == 0 ? appliances[count].highFireNo : appliances[count].highFireNomg)), combustionText});
            combustionRows.add(new String[]{"High/Max fire NO", ReportUtils.trimOrNA((AppSettings.reportNOXUnits == 0 ? appliances[count].highFireNox : appliances[count].highFireNoxmg)), combustionText});
        }

        combustionRows.add(new String[]{"High/Max opt/inlet pressure", isUsed ? ReportUtils.trimOrNA(appliances[count].operatingPressure3) : "", "mBar"});

        // Calculate whitespace
        float rowSpacing = 206.5f / rows;

        rowSpacing -= 0.32F;

        // topArea sets the unit column position: its dividing line sits at xOffset + topArea − 5
        // (127, or 124 with NO) and unit text at xOffset + topArea − 2.
        float topArea = 132f;

        if (hasNO)
        {
            topArea -= 3;
        }

        float xOffset = 25;

        // Calculate offset to right
        if (count > 0) {
            // Columns are 153.6 wide with an 8-unit gap: count 1 gives 186.6, and count 4 gives 25
            // + 614.4 + 32 = 671.4, whose right edge 825 matches the table's right margin.
            xOffset += (153.6f * count) + (8 * count);
        }

        float afterXOffset = xOffset + 153.6f;

        // Draw the top box
        headerBox.a = xOffset;
        // The box runs from 354 with extent 212.5, ending at 566.5, which is where the two
        // vertical column lines below stop.
        headerBox.b = 354f;
        headerBox.c = 153.6f;
        headerBox.d = 212.5f;
        headerBox.a(contentStream);

        // Draw number
        headingText.f = false;
        headingText.i(String.valueOf(count + 1));
        headingText.a = xOffset + 7;
        headingText.b = 362.5f;
        headingText.a(contentStream);

        // Draw separator after number
        linePen.a = xOffset + 18;
        linePen.b = 354;
        linePen.c = xOffset + 18;
        linePen.d = 364;
        linePen.a(contentStream);

        // Draw title
        headingText.i("COMBUSTION ANALYSIS");
        headingText.a = xOffset + 25;
        headingText.b = 362.5f;
        headingText.a(contentStream);

        linePen.a = xOffset;
        linePen.b = 364;
        linePen.c = afterXOffset;
        linePen.d = 364;
        linePen.a(contentStream);

        // Draw line for value
        linePen.a = xOffset + 97 - 5;
        linePen.b = 364;
        linePen.c = xOffset + 97 - 5;
        linePen.d = 566.5f;
        linePen.a(contentStream);

        // Draw line after value
        linePen.a = xOffset + (topArea) - 5;
        linePen.b = 364;
        linePen.c = xOffset + (topArea) - 5;
        linePen.d = 566.5f;
        linePen.a(contentStream);

        // yOffset restarts from 363 each row and adds rowSpacing × (i + 1); without NO the last
        // row lands at 363 + 12 × 16.888 ≈ 565.7, just inside the 566.5 bottom edge.
        float yOffset = 363;
        float spacer = 0.f;

        for (int i = 0; i < rows; i++) {

            if (hasNO)
            {
                yOffset = 363;
                spacer = -0.5F;
            }
            else
            {
                yOffset = 363;
                spacer = -1.5F;
            }

            yOffset += rowSpacing * (i + 1);

            H_2 rowLabel;

            if (hasNO)
            {
                // Pressure rows (9 and 15 with NO, 7 and 11 without) use the smaller
                // subheadingText so the longer "opt/inlet pressure" label fits, and are lifted 1
                // or 2 units.
                if (i == 9 || i == 15)
                {
                    rowLabel = subheadingText;
                    subheadingText.i(combustionRows.get(i)[0]);
                    subheadingText.a = xOffset + 5;
                    subheadingText.b = yOffset + spacer - 1;
                }
                else
                {
                    rowLabel = labelText;
                    labelText.i(combustionRows.get(i)[0]);
                    labelText.a = xOffset + 5;
                    labelText.b = yOffset + spacer;
                }
            }
            else
            {
                if (i == 7 || i == 11)
                {
                    rowLabel = subheadingText;
                    subheadingText.i(combustionRows.get(i)[0]);
                    subheadingText.a = xOffset + 5;
                    subheadingText.b = yOffset + spacer - 2;
                }
                else
                {
                    rowLabel = labelText;
                    labelText.i(combustionRows.get(i)[0]);
                    labelText.a = xOffset + 5;
                    labelText.b = yOffset + spacer;
                }
            }

            rowLabel.a(contentStream);

            if (hasNO)
            {
                // The superscript is placed at the label's start plus rowLabel.b(), so it follows
                // directly after the label text.
                if (i == 2 || i == 6 || i == 12) {
                    // Draw superscript '2'
                    unitText.f = false;
                    unitText.i("2");
                    unitText.a = xOffset + 5 + rowLabel.b();
                    unitText.b = yOffset + spacer + 2;
                    unitText.a(contentStream);
                } else if (i == 8 || i == 14) {
                    // Draw superscript 'x'
                    unitText.f = false;
                    unitText.i("x");
                    unitText.a = xOffset + 5 + rowLabel.b();
                    unitText.b = yOffset + spacer + 2;
                    unitText.a(contentStream);
                }
            }
            else
            {
                if (i == 2 || i == 6 || i == 10) {
                    // Draw superscript '2'
                    unitText.f = false;
                    unitText.i("2");
                    unitText.a = xOffset + 5 + rowLabel.b();
                    unitText.b = yOffset + spacer + 2;
                    unitText.a(contentStream);
                }
            }

            // The value and unit are drawn for every row; an unused column passes empty strings,
            // which keeps the loop uniform.
            labelText.i(combustionRows.get(i)[1]);
            labelText.a = xOffset + 97;
            labelText.b = yOffset + spacer;
            labelText.a(contentStream);

            labelText.i(combustionRows.get(i)[2]);
            labelText.a = xOffset + topArea - 2;
            labelText.b = yOffset + spacer;
            labelText.a(contentStream);

            if (hasNO)
            {
                if (AppSettings.reportNOXUnits == 1) {
                    // The mg unit text needs a superscript 3 only on the four NO/NOx rows (7, 8,
                    // 13 and 14), offset by the width of the unit text.
                    if (i == 7 || i == 8 || i == 13 || i == 14) {
                        // Draw superscript '3' of mg/m3
                        unitText.f = false;
                        unitText.i("3");
                        unitText.a = xOffset + topArea - 2 + labelText.b();
                        unitText.b = yOffset + spacer + 2;
                        unitText.a(contentStream);
                    }
                }
            }

            // No separator is drawn under the last row, because the box's own bottom edge is
            // there.
            if (i < rows - 1) {
                linePen.a = xOffset;
                linePen.b = yOffset + 2f;
                linePen.c = afterXOffset;
                linePen.d = yOffset + 2f;
                linePen.a(contentStream);

                if (hasNO)
                {
                    if (i == 1 || i == 3 || i == 9) {
                        linePen.a = xOffset;
                        linePen.b = yOffset + 2f + 0.5F;
                        linePen.c = afterXOffset;
                        linePen.d = yOffset + 2f + 0.5F;
                        linePen.a(contentStream);

                        linePen.a = xOffset;
                        linePen.b = yOffset + 2f + 1;
                        linePen.c = afterXOffset;
                        linePen.d = yOffset + 2f + 1;
                        linePen.a(contentStream);
                    }
                }
                else
                {
                    if (i == 1 || i == 3 || i == 7) {
                        linePen.a = xOffset;
                        linePen.b = yOffset + 2f + 0.5F;
                        linePen.c = afterXOffset;
                        linePen.d = yOffset + 2f + 0.5F;
                        linePen.a(contentStream);

                        linePen.a = xOffset;
                        linePen.b = yOffset + 2f + 1;
                        linePen.c = afterXOffset;
                        linePen.d = yOffset + 2f + 1;
                        linePen.a(contentStream);
                    }
                }
            }
        }

        // Set back to true
        setColorScheme(true);
    }

    /**
     * Draws the appliance details table across the full width from 25 to 825 and from 191 to 346.
     * It has a 15-unit heading strip, caption rows between 206 and 271, and five data rows 15
     * apart from 271. Captions to the right of x 462 are drawn with j set to 90 and stacked one
     * caption line per x position between the column separators.
     */
    public final void drawApplianceDetails() throws Exception {

        // Draw the outer box around appliance details
        headerBox.a = 25;
        headerBox.b = 191;
        headerBox.c = 800;
        headerBox.d = 155;
        headerBox.a(contentStream);

        // Draw a line under Appliance details heading
        linePen.a = 25;
        linePen.b = 206;
        linePen.c = 825;
        linePen.d = 206;
        linePen.e = AppSettings.getThemeColor();
        linePen.a(contentStream);

        // Draw heading
        headingText.f = false;
        headingText.i("APPLIANCE DETAILS");
        headingText.a = 30;
        headingText.b = 202;
        headingText.a(contentStream);

        // Draw location seperator
        linePen.a = 125;
        linePen.b = 206;
        linePen.c = 125;
        linePen.d = 346;
        linePen.a(contentStream);

        // Draw location box text
        labelText.i("Location");
        labelText.a = 48;
        labelText.b = 241;
        labelText.a(contentStream);

        // Draw appliance seperator
        linePen.a = 225;
        linePen.b = 206;
        linePen.c = 225;
        linePen.d = 346;
        linePen.a(contentStream);

        // Draw Appliance Type text
        labelText.i("Appliance Type");
        labelText.a = 129;
        labelText.b = 241;
        labelText.a(contentStream);

        // Draw Appliance Details seperator
        linePen.a = 295;
        linePen.b = 206;
        linePen.c = 295;
        linePen.d = 346;
        linePen.a(contentStream);

        // Draw Make text
        labelText.i("Make");
        labelText.a = 229;
        labelText.b = 241;
        labelText.a(contentStream);

        // Draw Model text
        labelText.i("Model");
        labelText.a = 299;
        labelText.b = 241;
        labelText.a(contentStream);

        // Draw Inspection Details seperator
        linePen.a = 462;
        linePen.b = 191;
        linePen.c = 462;
        linePen.d = 346;
        linePen.a(contentStream);

        headingText.i("INSPECTION DETAILS");
        headingText.a = 467;
        headingText.b = 202;
        headingText.a(contentStream);

        subheadingText.i("Standard/High");
        // Setting j to 90 on the shared subheadingText must be undone, which the reset to 0 just
        // below does; other methods draw with subheadingText assuming it is 0.
        subheadingText.j = 90;
        subheadingText.a = 471;
        subheadingText.b = 239f + ReportUtils.halfLineHeight(subheadingText);
        subheadingText.a(contentStream);

        subheadingText.i("Efficiency Appliance");
        subheadingText.j = 90;
        subheadingText.a = 481;
        subheadingText.b = 239f + ReportUtils.halfLineHeight(subheadingText);
        subheadingText.a(contentStream);

        subheadingText.j = 0;

        linePen.a = 486;
        linePen.b = 206;
        linePen.c = 486;
        linePen.d = 346;
        linePen.a(contentStream);

        labelText.i("Flue Type");
        // labelText.j is left at 90 when this method ends; drawPageNumber, which populateAndWrite
        // calls next, sets it back to 0 before the combustion columns draw their labels.
        labelText.j = 90;
        labelText.a = 495;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        linePen.a = 500;
        linePen.b = 206;
        linePen.c = 500;
        linePen.d = 346;
        linePen.a(contentStream);

        labelText.i("Appliance");
        labelText.j = 90;
        labelText.a = 509;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        labelText.i("Inspected");
        labelText.j = 90;
        labelText.a = 519;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        linePen.a = 524;
        linePen.b = 206;
        linePen.c = 524;
        linePen.d = 346;
        linePen.a(contentStream);

        labelText.i("Landlords");
        labelText.j = 90;
        labelText.a = 533;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        labelText.i("Appliance");
        labelText.j = 90;
        labelText.a = 543;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        linePen.a = 548;
        linePen.b = 206;
        linePen.c = 548;
        linePen.d = 346;
        linePen.a(contentStream);

        labelText.i("Gas Rate");
        labelText.j = 90;
        labelText.a = 557;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        labelText.i("/Heat Input");
        labelText.j = 90;
        labelText.a = 567;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        linePen.a = 572;
        linePen.b = 206;
        linePen.c = 572;
        linePen.d = 346;
        linePen.a(contentStream);

        labelText.i("Operating");
        labelText.j = 90;
        labelText.a = 581;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        labelText.i("pressure");
        labelText.j = 90;
        labelText.a = 591;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        linePen.a = 596;
        linePen.b = 206;
        linePen.c = 596;
        linePen.d = 346;
        linePen.a(contentStream);

        labelText.i("Safety Device(s)");
        labelText.j = 90;
        labelText.a = 605;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        labelText.i("Correct");
        labelText.j = 90;
        labelText.a = 615;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        labelText.i("Operation");
        labelText.j = 90;
        labelText.a = 625;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        linePen.a = 630;
        linePen.b = 206;
        linePen.c = 630;
        linePen.d = 346;
        linePen.a(contentStream);

        labelText.i("Ventilation");
        labelText.j = 90;
        labelText.a = 639;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        labelText.i("Provision");
        labelText.j = 90;
        labelText.a = 649;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        labelText.i("Satisfactory");
        labelText.j = 90;
        labelText.a = 659;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        linePen.a = 664;
        linePen.b = 206;
        linePen.c = 664;
        linePen.d = 346;
        linePen.a(contentStream);

        labelText.i("Visual Condition");
        labelText.j = 90;
        labelText.a = 673;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        labelText.i("of Flue and");
        labelText.j = 90;
        labelText.a = 683;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        labelText.i("Termination");
        labelText.j = 90;
        labelText.a = 693;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        labelText.i("Satisfactory");
        labelText.j = 90;
        labelText.a = 703;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        linePen.a = 708;
        linePen.b = 206;
        linePen.c = 708;
        linePen.d = 346;
        linePen.a(contentStream);

        labelText.i("Flue Performance");
        labelText.j = 90;
        labelText.a = 717;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        labelText.i("Test(s)");
        labelText.j = 90;
        labelText.a = 727;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        linePen.a = 732;
        linePen.b = 206;
        linePen.c = 732;
        linePen.d = 346;
        linePen.a(contentStream);

        labelText.i("Appliance");
        labelText.j = 90;
        labelText.a = 741;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        labelText.i("Serviced");
        labelText.j = 90;
        labelText.a = 751;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        linePen.a = 756;
        linePen.b = 206;
        linePen.c = 756;
        linePen.d = 346;
        linePen.a(contentStream);

        labelText.i("Visual Inspection");
        labelText.j = 90;
        labelText.a = 770;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        linePen.a = 780;
        linePen.b = 206;
        linePen.c = 780;
        linePen.d = 346;
        linePen.a(contentStream);

        labelText.i("Appliance");
        labelText.j = 90;
        labelText.a = 789;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        labelText.i("Safe to Use");
        labelText.j = 90;
        labelText.a = 799;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        linePen.a = 802;
        linePen.b = 206;
        linePen.c = 802;
        linePen.d = 346;
        linePen.a(contentStream);

        labelText.i("Warning Notice");
        labelText.j = 90;
        labelText.a = 811;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        labelText.i("Fixed");
        labelText.j = 90;
        labelText.a = 821;
        labelText.b = 239f + ReportUtils.halfLineHeight(labelText);
        labelText.a(contentStream);

        // Lines at 271 and 286 frame the first data row; the loop at the end of this method adds
        // 301, 316 and 331, giving five 15-unit rows down to the box bottom at 346.
        linePen.a = 25;
        linePen.b = 271;
        linePen.c = 825;
        linePen.d = 271;
        linePen.a(contentStream);

        linePen.a = 25;
        linePen.b = 286;
        linePen.c = 825;
        linePen.d = 286;
        linePen.a(contentStream);

        // Draw number column separator
        linePen.d(43, 271);
        linePen.c(43, 346);
        linePen.a(contentStream);

        // Row numbers are coloured by whether slot i holds an entry with a non-empty
        // applianceType, not by applianceCount.
        for (int i = 0; i < 5; i++) {

            if (appliances[i] != null && !StringUtils.isNullOrEmpty(appliances[i].applianceType)) {
                setColorScheme(true);
            } else {
                setColorScheme(false);
            }

            headingText.l(false);
            headingText.i(String.valueOf(i + 1));
            headingText.h(32, 281 + (i * 15f));
            headingText.a(contentStream);
        }

        setColorScheme(true);

        float verticalOffset;

        // Data is drawn only for loaded appliances; row i's baseline is 281 + 15 × i, so row 4 is
        // at 341.
        for (int i = 0; i < applianceCount; i++) {
            verticalOffset = 281 + (i * 15.0f);

            // Widths match the space between separators: location 76 (x 47 within 43–125), type
            // 94, make 66 and model 160; longer text wraps to two lines in fitText.
            fitText(appliances[i].getLocation(), 47, verticalOffset, 76, 16);
            fitText(appliances[i].getApplianceType(), 129, verticalOffset, 94, 16);
            fitText(appliances[i].getMake(), 229, verticalOffset, 66, 16);
            fitText(appliances[i].getModel(), 299, verticalOffset, 160, 16);

            // Narrow columns subtract halfLineHeight from a fixed x per column, e.g. 474 for
            // efficiency, to centre the value in its column.
            valueText.i(appliances[i].getHighOrStandardEfficiency());
            valueText.j(0);
            valueText.h((474 - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.a(contentStream);

            valueText.i(appliances[i].getFlueType());
            valueText.j(0);
            valueText.h((493 - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.a(contentStream);

            valueText.i(ReportUtils.intToYesNoBlank(appliances[i].getApplianceInspected()));
            valueText.j(0);
            valueText.h((512 - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.a(contentStream);

            valueText.i(ReportUtils.intToYesNoBlank(appliances[i].getLandlordsAppliance()));
            valueText.j(0);
            valueText.h((536 - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.a(contentStream);

            // An empty or literal "N/A" gas rate prints "N/A" at the normal size; otherwise the
            // number is drawn 2 units higher in the smaller style with "KW/Hr Net" 3 units below
            // the baseline.
            if (StringUtils.isNullOrEmpty(appliances[i].getTalvoBexNet()) || appliances[i].getTalvoBexNet().equals("N/A")) {
                valueText.i("N/A");
                valueText.j(0);
                valueText.h((560 - ReportUtils.halfLineHeight(valueText)), verticalOffset);
                valueText.a(contentStream);
            } else {
                secondaryValueText.i(appliances[i].getTalvoBexNet());
                secondaryValueText.j(0);
                secondaryValueText.h((560 - ReportUtils.halfLineHeight(secondaryValueText)), verticalOffset - 2);
                secondaryValueText.a(contentStream);

                smallLabelText.i("KW/Hr Net");
                smallLabelText.j(0);
                smallLabelText.h((560 - ReportUtils.halfLineHeight(smallLabelText)), verticalOffset + 3);
                smallLabelText.a(contentStream);
            }

            // Operating pressure follows the same two-line pattern, with "mBar" under the value.
            if (StringUtils.isNullOrEmpty(appliances[i].getOperatingPressure()) || appliances[i].getOperatingPressure().equals("N/A")) {
                valueText.i("N/A");
                valueText.j(0);
                valueText.h((584 - ReportUtils.halfLineHeight(valueText)), verticalOffset);
                valueText.a(contentStream);
            } else {
                secondaryValueText.i(appliances[i].getOperatingPressure());
                secondaryValueText.j(0);
                secondaryValueText.h((584 - ReportUtils.halfLineHeight(secondaryValueText)), verticalOffset - 2);
                secondaryValueText.a(contentStream);

                smallLabelText.i("mBar");
                smallLabelText.j(0);
                smallLabelText.h((584 - ReportUtils.halfLineHeight(smallLabelText)), verticalOffset + 3);
                smallLabelText.a(contentStream);
            }

            valueText.i(ReportUtils.intToYesNoBlank(appliances[i].getSafetyDevices()));
            valueText.j(0);
            valueText.h((613f - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.a(contentStream);

            valueText.i(ReportUtils.intToYesNoBlank(appliances[i].getVentilationProvision()));
            valueText.j(0);
            valueText.h((647f - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.a(contentStream);

            valueText.i(ReportUtils.intToYesNoBlank(appliances[i].getVisualConditionOfFlue()));
            valueText.j(0);
            valueText.h((686f - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.a(contentStream);

            // Flue performance uses pass/fail text and visual inspection uses pass/fail with an
            // N/A option; the other flag columns use intToYesNoBlank.
            valueText.i(ReportUtils.getPassFailText(appliances[i].getFluePerformance()));
            valueText.j(0);
            valueText.h((720f - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.a(contentStream);

            valueText.i(ReportUtils.intToYesNoBlank(appliances[i].getApplianceServiced()));
            valueText.j(0);
            valueText.h((744f - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.a(contentStream);

            valueText.i(ReportUtils.getPassFailTextWithNa(appliances[i].getVisualInspection()));
            valueText.j(0);
            valueText.h((768f - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.a(contentStream);

            valueText.i(ReportUtils.intToYesNoBlank(appliances[i].getApplianceSafe()));
            valueText.j(0);
            valueText.h((791f - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.a(contentStream);

            valueText.i(ReportUtils.intToYesNoBlank(appliances[i].getWarningNoticeFixed()));
            valueText.j(0);
            valueText.h((813.5f - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.a(contentStream);
        }

        // Only the three inner row lines are drawn here (301, 316, 331); 286 was drawn above and
        // 346 is the box edge.
        for (int i = 1; i <= 3; i++) {
            verticalOffset = 286 + (i * 15.0f);

            linePen.d(25, verticalOffset);
            linePen.c(825, verticalOffset);
            linePen.b(AppSettings.getThemeColor());
            linePen.a(contentStream);
        }
    }

    /**
     * Draws the footer's photo on its own page. It loads the image from the job's photo folder,
     * scales it to fit inside a 100-unit margin of the w4.a.b dimensions, and offsets it by 50.
     * Any failure is printed and leaves the page with only its page number.
     */
    public final void drawPhotos() throws Exception {
        contentStream = new B_2(document, w4.a.b);

        // Page 4 when engineer notes exist (notes are page 3), otherwise page 3.
        drawPageNumber(footer.engineersNotes.isEmpty() ? 3 : 4);

        // Path is rootDirectory / job directory for footer.customerId / "GSR Photos" / photoPath.
        final File photoFile = new File(AppSettings.rootDirectory + File.separator + ReportUtils.getJobDirectoryName(context, footer.customerId) + File.separator + "GSR Photos" + File.separator + footer.photoPath);

        BufferedInputStream photoBuffer = null;

        try {
            photoBuffer = new BufferedInputStream(new FileInputStream(photoFile));

            v_2 photoImage = new v_2(document, photoBuffer, 0);

            float imageHeight = photoImage.e;
            float imageWidth = photoImage.d;

            if (imageWidth < imageHeight) {
                photoImage.h = 90;
            }

            float pdfAspectRatio = w4.a.b[0] / w4.a.b[1];
            float imageAspectRatio = imageWidth / imageHeight;
            float scaleFactor;

            float x = 0.0f, y = 0.0f;

            // A relatively wider image is fitted to the first dimension minus 100 and centred on
            // the second; a taller one is fitted to the second and centred on the first. Example:
            // a 2000 × 1000 image on a 600 × 400 space gives ratio 2 ≥ 1.5, scale (600 − 100) /
            // 2000 = 0.25 and y = (400 − 250) / 2 − 50 = 25.
            if (imageAspectRatio >= pdfAspectRatio) {
                scaleFactor = (w4.a.b[0] - 100.0f) / imageWidth;

                y = (w4.a.b[1] - (imageHeight * scaleFactor)) / 2.0f;
                y -= 50.0f;

                photoImage.h(scaleFactor);
            } else {
                scaleFactor = (w4.a.b[1] - 100.0f) / imageHeight;

                x = (w4.a.b[0] - (imageWidth * scaleFactor)) / 2.0f;
                x -= 50.0f;

                photoImage.h(scaleFactor);
            }

            float pageWidth = w4.a.b[0];
            float pageHeight = w4.a.b[1];

            photoImage.b = x;
            photoImage.c = y;

            photoImage.f = 50.0f;
            photoImage.g = 50.0f;

            photoImage.b(contentStream);

        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not drawing succeeded; a close failure is ignored.
            if (photoBuffer != null) {
                try {
                    photoBuffer.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Draws the image bytes from getCompanySignature inside engineerSignBox, scaled so its d value
     * becomes 48. Nothing is drawn for a null or empty array. Any exception is swallowed without
     * logging, so a bad image only leaves the box empty.
     */
    public final void drawCompanyLogo() {
        InputStream stream = null;

        try {
            byte[] logoData = this.database.getCompanySignature();

            if (logoData != null && logoData.length > 0) {
                stream = new ByteArrayInputStream(logoData);

                v_2 logo = new v_2(document, stream, 1);

                float scaleFactor = 48.0f / logo.d;

                logo.b = 3;
                logo.c = 1;
                logo.h(scaleFactor);

                // engineerSignBox must already be positioned, which drawGasInspection does earlier
                // on the same page.
                logo.f(engineerSignBox);
                logo.b(contentStream);
            }
        } catch (final Exception e) {
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Adds the engineer-notes page: a fresh contentStream with the header and title repeated, then
     * the notes as an 11.0f paragraph inside a box from 195 to 565.
     */
    public final void drawEngineersNotes() throws Exception {
        // A null note is treated as empty; whitespace-only notes still get a page here.
        if ((footer.engineersNotes == null ? "" : footer.engineersNotes).isEmpty()) {
            return;
        }

        contentStream = new B_2(document, w4.a.b);
        drawHeader();
        drawTitle();

        // Top outer box
        headerBox.a = 25;
        headerBox.b = 195;
        headerBox.c = 800;
        headerBox.d = 355f + 15.0f;
        headerBox.a(contentStream);

        linePen.a = 25;
        linePen.b = 210;
        linePen.c = 825;
        linePen.d = 210;
        linePen.e = AppSettings.getThemeColor();
        linePen.a(contentStream);

        headingText.f = false;
        headingText.i("ENGINEERS NOTES");
        headingText.a = 30;
        headingText.b = 205;
        headingText.a(contentStream);

        // From here on the paragraphText field holds this new instance; the section blocks that
        // used the original have already been drawn by this point.
        q_2 textFont = new q_2(document, i_2.HELVETICA);
        textFont.a(11.0f);

        paragraphText = new G_2(textFont);
        paragraphText.m = 1024 * 1024;
        paragraphText.i = 0f;
        paragraphText.g = 0.2f;
        paragraphText.g();

        paragraphText.b = footer.engineersNotes;
        paragraphText.c = 35;
        paragraphText.d = 215;
        paragraphText.e = 785;
        paragraphText.f = 290f;
        paragraphText.a(contentStream);

        drawPageNumber(3);

        // Draws linePen again with its current settings, which at this point are still those of
        // the heading rule at y 210.
        linePen.a(contentStream);
    }

    /**
     * Draws a titled block of five 32.6-high rows, one per appliance slot, and fills the loaded
     * rows with faults or remedial text. The title must be non-empty and startY at least 1.0, or
     * IllegalArgumentException is thrown before anything is drawn.
     */
    public final void drawSectionTitle(final String title, float startY) throws Exception {

        if (StringUtils.isNullOrEmpty(title)) {
            throw new IllegalArgumentException("Title cannot be null or empty");
        }

        if (startY < 1.0f) {
            throw new IllegalArgumentException("Start Y position cannot be less than 1.0f");
        }

        final float startX = 25.0f;

        // Draw the outer border
        headerBox.a = startX;
        headerBox.b = startY;

        headerBox.c = 800.0f;
        // 5 rows × 32.6 + a 15-unit heading strip = 178.
        headerBox.d = (32.6f * 5) + 15.0f;
        headerBox.a(contentStream);

        // Draw the section title
        headingText.f = false;
        headingText.i(title);
        headingText.a = startX + 5.0f;
        headingText.b = startY + 10f;
        headingText.a(contentStream);

        subheadingText.j = 0;

        // From here startY means the top of the first row. For 105.5 the heading rule is at 120.5
        // and the row lines fall at 153.1, 185.7, 218.3, 250.9 and 283.5, the last coinciding with
        // the box bottom.
        startY += 15.0f;

        linePen.a = 25;
        linePen.b = startY;
        linePen.c = 825;
        linePen.d = startY;
        linePen.e = AppSettings.getThemeColor();
        linePen.a(contentStream);

        for (int i = 0; i <= 4; i++) {
            float lineY = (i + 1) * 32.6f + startY;

            linePen.a = 25;
            linePen.b = lineY;
            linePen.c = 825;
            linePen.d = lineY;
            linePen.e = AppSettings.getThemeColor();
            linePen.a(contentStream);
        }

        // Area numbers
        for (int i = 0; i < 5; i++) {
            headingText.f = false;
            headingText.i(String.valueOf(i + 1));
            // 16.3 is half the 32.6 row height, so each number sits at its row's midpoint plus
            // half the difference of the font values e and f.
            double numberY = (headingText.c.e - headingText.c.f) / 2.0F + (16.3F + startY);
            headingText.g(32.0, i * 32.6 + numberY);
            headingText.a(contentStream);
        }

        // Left column seperator
        linePen.a = startX + 18f;
        linePen.b = startY;
        linePen.c = startX + 18f;
        // Ends at startY + 163, the box bottom, since headerBox.d still holds 178 and the heading
        // strip is subtracted.
        linePen.d = startY + headerBox.d - 15f;
        linePen.e = AppSettings.getThemeColor();
        linePen.a(contentStream);

        // Each paragraph starts 1.3 below its row top and is 32 high and 770 wide, from x 48 to
        // 818.
        for (int i = 0; i < applianceCount; i++) {
            paragraphText.c = startX + 23.0f;
            paragraphText.d = startY + 1.3f;
            paragraphText.f = 32.0f;
            paragraphText.m = 1024 * 1024;
            paragraphText.e = 770.0f;
            // The field is chosen by exact title match: "FAULTS / NOTES" prints faultsNotes, and
            // any other title prints remedialAction, with newlines turned into spaces.
            paragraphText.b = title.equals("FAULTS / NOTES") ?
                    newlinePattern.matcher(appliances[i].faultsNotes).replaceAll(Matcher.quoteReplacement(" ")) : newlinePattern.matcher(appliances[i].remedialAction).replaceAll(Matcher.quoteReplacement(" "));
            paragraphText.a(contentStream);

            // Moves to the next row; rows for appliances beyond applianceCount stay empty.
            startY += 32.6;
        }
    }

    /**
     * Draws the gas inspection and signature section from 477.5 to 572.5. It has three columns
     * split at x 225 and 485: installation checks on the left and middle, engineer and customer
     * details on the right. Value boxes are 50 wide by 12 high, with text 5 to the right and 9
     * below the box top. It also sets signatureX/Y and positions both signature boxes for later
     * drawing.
     */
    public final void drawGasInspection() throws Exception {
        // Top outer box
        headerBox.a = 25;
        headerBox.b = 477.5f;
        headerBox.c = 800;
        headerBox.d = 95;
        headerBox.a(contentStream);

        headingText.f = false;
        headingText.j = 0;
        headingText.i("GAS INSPECTION");
        headingText.a = 30;
        headingText.b = 487.5f;
        headingText.a(contentStream);

        linePen.a = 225;
        linePen.b = 492.5f;
        linePen.c = 225;
        linePen.d = 572.5f;
        linePen.e = AppSettings.getThemeColor();
        linePen.a(contentStream);

        linePen.a = 485;
        linePen.b = 477.5f;
        linePen.c = 485;
        linePen.d = 572.5f;
        linePen.e = AppSettings.getThemeColor();
        linePen.a(contentStream);

        headingText.i("ENGINEER / CUSTOMER SIGNATURES");
        headingText.a = 490;
        headingText.b = 487.5f;
        headingText.a(contentStream);

        linePen.a = 25;
        linePen.b = 492.5f;
        linePen.c = 825;
        linePen.d = 492.5f;
        linePen.e = AppSettings.getThemeColor();
        linePen.a(contentStream);

        String headerText = "LGSR No.";

        // Only the three listed report types get a number label; any other type leaves the label
        // blank while its value box is still drawn.
        switch (footer.reportType){
            case "Landlord":
                headerText = "LGSR No.";
                break;
            case "Domestic":
                headerText = "DGSR No.";
                break;
            case "Home Owner":
                headerText = "HGSR No.";
                break;
            default:
                headerText = "";
                break;
        }


        labelText.i(headerText);
        labelText.j = 0;
        labelText.a = 30;
        labelText.b = 506.5f;
        labelText.a(contentStream);

        valueBox.a = 170;
        valueBox.b = 498.5f;
        valueBox.c = 50;
        valueBox.d = 12;
        valueBox.e = AppSettings.getThemeColor();
        valueBox.a(contentStream);

        valueText.i(String.valueOf(testedApplianceCount));
        valueText.a = 175;
        valueText.b = 507.5f;
        valueText.a(contentStream);

        labelText.i("Number of appliances tested");
        labelText.a = 30;
        labelText.b = 525.5f;
        labelText.a(contentStream);

        valueBox.a = 170;
        valueBox.b = 517.5f;
        valueBox.c = 50;
        valueBox.d = 12;
        valueBox.e = AppSettings.getThemeColor();
        valueBox.a(contentStream);

        valueText.i(String.valueOf(applianceCount));
        valueText.a = 175;
        valueText.b = 526.5f;
        valueText.a(contentStream);

        labelText.i("Emergency control valve accessible");
        labelText.a = 30;
        labelText.b = 544.5f;
        labelText.a(contentStream);

        valueBox.a = 170;
        valueBox.b = 536.5f;
        valueBox.c = 50;
        valueBox.d = 12;
        valueBox.e = AppSettings.getThemeColor();
        valueBox.a(contentStream);

        valueText.i(ReportUtils.getPassFailText(footer.emergencyControlValve));
        valueText.a = 175;
        valueText.b = 545.5f;
        valueText.a(contentStream);

        labelText.i("Equipotential bonding");
        labelText.a = 30;
        labelText.b = 563.5f;
        labelText.a(contentStream);

        valueBox.a = 170;
        valueBox.b = 555.5f;
        valueBox.c = 50;
        valueBox.d = 12;
        valueBox.e = AppSettings.getThemeColor();
        valueBox.a(contentStream);

        valueText.i(ReportUtils.getPassFailText(footer.equipotentialBonding));
        valueText.a = 175;
        valueText.b = 564.5f;
        valueText.a(contentStream);

        labelText.i("Gas installation pipework visual inspection satisfactory");
        labelText.a = 230;
        labelText.b = 506.5f;
        labelText.a(contentStream);

        valueBox.a = 430;
        valueBox.b = 498.5f;
        valueBox.c = 50;
        valueBox.d = 12;
        valueBox.e = AppSettings.getThemeColor();
        valueBox.a(contentStream);

        valueText.i(ReportUtils.getPassFailTextWithNa(footer.pipework));
        valueText.a = 435;
        valueText.b = 507.5f;
        valueText.a(contentStream);

        // With no start tightness reading, the middle column shows three rows (tightness,
        // installation pass, next inspection). Otherwise start and end rows each gain a 360-x mBar
        // box, and the rows shift to 520.5, 535.5 and 549.5.
        if (footer.gasTightnessMbar.isEmpty()) {
            labelText.i("Gas tightness satisfactory");
            labelText.a = 230;
            labelText.b = 525.5f;
            labelText.a(contentStream);

            valueBox.a = 430;
            valueBox.b = 517.5f;
            valueBox.c = 50;
            valueBox.d = 12;
            valueBox.e = AppSettings.getThemeColor();
            valueBox.a(contentStream);

            valueText.i(ReportUtils.getPassFailTextWithNa(footer.gasTightness));
            valueText.a = 435;
            valueText.b = 526.5f;
            valueText.a(contentStream);

            labelText.i("Installation pass");
            labelText.a = 230;
            labelText.b = 544.5f;
            labelText.a(contentStream);

            valueBox.a = 430;
            valueBox.b = 536.5f;
            valueBox.c = 50;
            valueBox.d = 12;
            valueBox.e = AppSettings.getThemeColor();
            valueBox.a(contentStream);

            // The text and position are set in both branches, but the draw happens once after the
            // if/else.
            valueText.i(ReportUtils.getPassFailText(footer.installationPass));
            valueText.a = 435;
            valueText.b = 545.5f;
        } else {
            labelText.i("Gas tightness satisfactory start");
            labelText.a = 230;
            labelText.b = 520.5f;
            labelText.a(contentStream);

            valueBox.a = 360;
            valueBox.b = 512.5f;
            valueBox.c = 50;
            valueBox.d = 12;
            valueBox.e = AppSettings.getThemeColor();
            valueBox.a(contentStream);

            valueText.i(footer.gasTightnessMbar + " mBar");
            valueText.a = 365;
            valueText.b = 521.5f;
            valueText.a(contentStream);

            valueBox.a = 430;
            valueBox.b = 512.5f;
            valueBox.c = 50;
            valueBox.d = 12;
            valueBox.e = AppSettings.getThemeColor();
            valueBox.a(contentStream);

            valueText.i(ReportUtils.getPassFailTextWithNa(footer.gasTightness));
            valueText.a = 435;
            valueText.b = 521.5f;
            valueText.a(contentStream);

            labelText.i("Gas tightness satisfactory end");
            labelText.a = 230;
            labelText.b = 535.5f;
            labelText.a(contentStream);

            valueBox.a = 360;
            valueBox.b = 527.5f;
            valueBox.c = 50;
            valueBox.d = 12;
            valueBox.e = AppSettings.getThemeColor();
            valueBox.a(contentStream);

            valueText.i(footer.gasTightnessFinalMbar + " mBar");
            valueText.a = 365;
            valueText.b = 536.5f;
            valueText.a(contentStream);

            valueBox.a = 430;
            valueBox.b = 527.5f;
            valueBox.c = 50;
            valueBox.d = 12;
            valueBox.e = AppSettings.getThemeColor();
            valueBox.a(contentStream);

            valueText.i(ReportUtils.getPassFailTextWithNa(footer.gasTightnessFinal));
            valueText.a = 435;
            valueText.b = 536.5f;
            valueText.a(contentStream);

            labelText.i("Installation pass");
            labelText.a = 230;
            labelText.b = 549.5f;
            labelText.a(contentStream);

            valueBox.a = 430;
            valueBox.b = 541.5f;
            valueBox.c = 50;
            valueBox.d = 12;
            valueBox.e = AppSettings.getThemeColor();
            valueBox.a(contentStream);

            valueText.i(ReportUtils.getPassFailText(footer.installationPass));
            valueText.a = 435;
            valueText.b = 550.5f;
        }

        // Draws whichever installation-pass value the branch above prepared.
        valueText.a(contentStream);

        // NEXT INSPECTION
        {
            // The original font object and its d value are kept so the bold 9.0f and 8.5f settings
            // used here can be undone afterwards; the restore lines at the end put both back for
            // other users of subheadingText.
            final q_2 sizeFont = subheadingText.c;
            float fontSize = sizeFont.d;

            subheadingText.i("NEXT INSPECTION DUE ON OR BEFORE");
            subheadingText.a = 230;
            subheadingText.b = 564.5f;
            subheadingText.c = new q_2(document, i_2.HELVETICA_BOLD);
            subheadingText.c.a(9.0f);
            subheadingText.a(contentStream);

            valueBox.a = 430;
            valueBox.b = 555.5f;
            valueBox.c = 50;
            valueBox.d = 12;
            valueBox.e = AppSettings.getThemeColor();
            valueBox.a(contentStream);

            subheadingText.c.a(8.5f);
            subheadingText.i(footer.nextInspection);
            subheadingText.a = 435;
            subheadingText.b = 564.5f;
            subheadingText.a(contentStream);

            subheadingText.c = sizeFont;
            sizeFont.a(fontSize);
        }

        // Second section
        labelText.i("DATE: ");
        labelText.a = 490;
        labelText.b = 506.5f;
        labelText.a(contentStream);

        valueBox.a = 570;
        valueBox.b = 498.5f;
        valueBox.c = 50;
        valueBox.d = 12;
        valueBox.e = AppSettings.getThemeColor();
        valueBox.a(contentStream);

        valueText.i(footer.date);
        valueText.a = 575;
        valueText.b = 507.5f;
        valueText.a(contentStream);

        labelText.i("Signature:");
        labelText.a = 662;
        labelText.b = 506.5f;
        labelText.a(contentStream);

        // This positions the box used as the anchor for the company image drawn by
        // drawCompanyLogo.
        engineerSignBox.a = 705;
        engineerSignBox.b = 498.5f;
        engineerSignBox.c = 115;
        engineerSignBox.d = 31f;
        engineerSignBox.a(contentStream);
        engineerSignBox.e = AppSettings.getThemeColor();

        labelText.i("Engineers Name: ");
        labelText.a = 490;
        labelText.b = 525.5f;
        labelText.a(contentStream);

        valueBox.a = 570;
        valueBox.b = 517.5f;
        valueBox.c = 110;
        valueBox.d = 12;
        valueBox.e = AppSettings.getThemeColor();
        valueBox.a(contentStream);

        valueText.i(footer.issuedBy);
        valueText.a = 575;
        valueText.b = 526.5f;
        valueText.a(contentStream);

        labelText.i("DATE: ");
        labelText.a = 490;
        labelText.b = 544.5f;
        labelText.a(contentStream);

        valueBox.a = 570;
        valueBox.b = 536.5f;
        valueBox.c = 50;
        valueBox.d = 12;
        valueBox.e = AppSettings.getThemeColor();
        valueBox.a(contentStream);

        // Position of the customer signing date, drawn with the signature
        signatureX = 575;
        signatureY = 545.5f;

        labelText.i("Signature:");
        labelText.a = 662;
        labelText.b = 544.5f;
        labelText.a(contentStream);

        // drawSignatureBlock places the customer signature image, or the not-present note,
        // relative to this box.
        customerSignBox.a = 705;
        customerSignBox.b = 535.5f;
        customerSignBox.c = 115;
        customerSignBox.d = 31f;
        customerSignBox.e = AppSettings.getThemeColor();
        customerSignBox.a(contentStream);

        labelText.i("Report received by: ");
        labelText.a = 490;
        labelText.b = 563.5f;
        labelText.a(contentStream);

        valueBox.a = 570;
        valueBox.b = 555.5f;
        valueBox.c = 110;
        valueBox.d = 12;
        valueBox.e = AppSettings.getThemeColor();
        valueBox.a(contentStream);

        valueText.i(receivedBy);
        valueText.a = 575;
        valueText.b = 564.5f;
        valueText.a(contentStream);
    }

    /**
     * Draws the page header. The company logo is fitted into the top-right area, with resource
     * text lines at the top left. Below come three details columns (engineer at 85, installation
     * at 345, client at 605) with value boxes from 90. A registration row sits at 180, plus
     * optional FGA fields. drawEngineersNotes repeats this header, so the same data is looked up
     * again for that page.
     */
    public final void drawHeader() throws Exception {
        byte[] logoBytes = database.getCompanyLogo();
        v_2 logoImage = new v_2(document, new ByteArrayInputStream(logoBytes), 1);

        float scaleFactor;
        float offsetX;
        float offsetY = 2.f;

        // Fits the logo into 98 × 66.75. Example: 200 × 100 gives scale 0.49, height 49, offsetX
        // 2; 200 × 180 gives 0.49 → height 88.2 > 66.75, so scale 0.371, width 74.2, offsetX 25.8;
        // a portrait 100 × 200 gives scale 0.334 and offsetX 66.6.
        if (logoImage.d >= logoImage.e) {
            scaleFactor = 98.0f / logoImage.d;

            if ((logoImage.e * scaleFactor) > 66.75f) {
                scaleFactor = 66.75f / logoImage.e;

                offsetX = 100 - (logoImage.d * scaleFactor);
            } else {
                offsetX = 2.0f;
            }
        } else {
            scaleFactor = 66.75f / logoImage.e;

            offsetX = 100 - (logoImage.d * scaleFactor);
        }

        logoImage.b = offsetX;
        logoImage.c = offsetY;

        logoImage.h(scaleFactor);

        contentStream.b("Span", null, " ", " ");
        contentStream.t(0);
        contentStream.r("[] 0");
        contentStream.s(0xFFFFFF);

        float rightPadding = 25.0f;
        float rightMargin = 825.0f;

        // The four points span x 725–825 and y 10–78.75, a 100 × 68.75 area. That is the 98 + 2
        // width and the 66.75 + 2 height allowed above, with logoImage's f and g set to that
        // area's corner.
        contentStream.o(rightMargin - 100f, 10);
        contentStream.n(rightMargin, 10);
        contentStream.n(rightMargin, 78.75f);
        contentStream.n(rightMargin - 100f, 78.75f);

        contentStream.g("s\n");
        contentStream.c();

        logoImage.f = rightMargin - 100f;
        logoImage.g = 10f;
        logoImage.b(contentStream);

        // Top left company details
        subheadingText.i(context.getString(R.string.gas_safe_powered));
        subheadingText.a = 25;
        subheadingText.b = 41;
        subheadingText.k = AppSettings.getThemeColor();
        subheadingText.a(contentStream);

        subheadingText.i(context.getString(R.string.registered_safety_record));
        subheadingText.a = 25;
        subheadingText.b = 51;
        subheadingText.k = AppSettings.getThemeColor();
        subheadingText.a(contentStream);

        subheadingText.i(context.getString(R.string.when_completed));
        subheadingText.a = 25;
        subheadingText.b = 61;
        subheadingText.k = AppSettings.getThemeColor();
        subheadingText.a(contentStream);

        // Engineer's details header
        headingText.i("ENGINEERS DETAILS");
        // f is turned on for this heading and off again right after; later headings in this method
        // set it true again, and other methods set it false before their own headings.
        headingText.f = true;
        headingText.a = 85;
        headingText.b = 80;
        headingText.a(contentStream);

        headingText.f = false;

        labelText.i("Company Name");
        labelText.a = 25;
        labelText.b = 100;
        labelText.a(contentStream);

        valueBox.a = 85;
        valueBox.b = 90;
        valueBox.c = 220;
        valueBox.d = 15;
        valueBox.e = AppSettings.getThemeColor();
        valueBox.a(contentStream);

        valueText.i(AppSettings.companyName);
        valueText.a = 90;
        valueText.b = 100;
        valueText.a(contentStream);

        labelText.i("Address");
        labelText.a = 25;
        labelText.b = 120;
        labelText.a(contentStream);

        valueText.i(AppSettings.street);
        valueText.a = 90;
        valueText.b = 120;
        valueText.a(contentStream);

        valueText.i(AppSettings.city);
        valueText.a = 90;
        valueText.b = 130;
        valueText.a(contentStream);

        valueText.i(AppSettings.region);
        valueText.a = 90;
        valueText.b = 140;
        valueText.a(contentStream);

        valueText.i(AppSettings.postcode);
        valueText.a = 90;
        valueText.b = 150;
        valueText.a(contentStream);

        labelText.i("Phone");
        labelText.a = 25;
        labelText.b = 160;
        labelText.a(contentStream);

        valueText.i(AppSettings.phone);
        valueText.a = 90;
        valueText.b = 160;
        valueText.a(contentStream);

        // Second engineer box, from 110 to 165, framing the address and phone lines that sit below
        // the company name box.
        valueBox.a = rightPadding + 60;
        valueBox.b = 110;
        valueBox.c = 220;
        valueBox.d = 55;
        valueBox.e = AppSettings.getThemeColor();
        valueBox.a(contentStream);

        InstallationAddress installationAddress = database.getInstallationAddress(footer.installationId);

        final String phone;
        // The installation phone prefers home, then mobile, then work, and is empty when all are
        // null or empty; workPhone is only a scratch variable for these checks.
        String workPhone = installationAddress.homePhone == null ? "" : installationAddress.homePhone;

        if (!workPhone.isEmpty()) {
            phone = installationAddress.homePhone;
        } else {
            workPhone = installationAddress.mobilePhone == null ? "" : installationAddress.mobilePhone;

            if (!workPhone.isEmpty()) {
                phone = installationAddress.mobilePhone;
            } else {
                workPhone = installationAddress.workPhone == null ? "" : installationAddress.workPhone;

                if (!workPhone.isEmpty()) {
                    phone = installationAddress.workPhone;
                } else {
                    phone = "";
                }
            }
        }

        // An id of −1 means no separate installation address. With the setting on, the customer's
        // contact column is drawn in the installation column; with it off, the address fields are
        // blanked. The block below draws only for id > 0, so with no installation address the
        // column stays empty unless that setting is on.
        if (installationAddress.id == -1 && AppSettings.addCustomerAddressToSiteWhenSiteSameAsCustomer) {
            drawContactColumn(rightPadding + 325);
        } else {
            if (installationAddress.id == -1) {
                installationAddress.address1 = "";
                installationAddress.address2 = "";
                installationAddress.address3 = "";
                installationAddress.postcode = "";
                installationAddress.homePhone = "";
            }
        }

        headingText.i("INSTALLATION DETAILS");
        headingText.f = true;
        headingText.a = rightPadding + 320;
        headingText.b = 80;
        headingText.a(contentStream);

        labelText.i("Address");
        labelText.a = rightPadding + 285;
        labelText.b = 100;
        labelText.a(contentStream);

        labelText.i("Phone");
        labelText.a = rightPadding + 285;
        labelText.b = 160;
        labelText.a(contentStream);

        valueBox.a = rightPadding + 320;
        valueBox.b = 90;
        valueBox.c = 220;
        valueBox.d = 75;
        valueBox.e = AppSettings.getThemeColor();
        valueBox.a(contentStream);

        // Draw customer details if we have a valid one
        if (installationAddress.id > 0) {
            valueText.i(installationAddress.address1);
            valueText.a = rightPadding + 325;
            valueText.b = 100;
            valueText.a(contentStream);

            valueText.i(installationAddress.address2);
            valueText.a = rightPadding + 325;
            valueText.b = 110;
            valueText.a(contentStream);

            valueText.i(installationAddress.address3);
            valueText.a = rightPadding + 325;
            valueText.b = 120;
            valueText.a(contentStream);

            valueText.i(installationAddress.postcode);
            valueText.a = rightPadding + 325;
            valueText.b = 130;
            valueText.a(contentStream);

            valueText.i(phone);
            valueText.a = rightPadding + 325;
            valueText.b = 160;
            valueText.a(contentStream);
        }

        String clientHeader = "CLIENT DETAILS";

        // Case-insensitive, so "Landlord" and "LANDLORD" both switch the client heading.
        if (footer.reportType.equalsIgnoreCase("LANDLORD")) {
            clientHeader = "LANDLORD/MANAGING AGENT";
        }

        headingText.i(clientHeader);
        headingText.f = true;
        headingText.a = rightPadding + 580;
        headingText.b = 80;
        headingText.a(contentStream);

        labelText.i("Address");
        labelText.a = rightPadding + 545;
        labelText.b = 100;
        labelText.a(contentStream);

        labelText.i("Phone");
        labelText.a = rightPadding + 545;
        labelText.b = 160;
        labelText.a(contentStream);

        // The client column always shows the current customer from AppSettings, via
        // drawContactColumn.
        drawContactColumn(rightPadding + 585f);

        valueBox.a = rightPadding + 580;
        valueBox.b = 90;
        valueBox.c = 220;
        valueBox.d = 75;
        valueBox.e = AppSettings.getThemeColor();
        valueBox.a(contentStream);

        labelText.i("Gas Safe Registration No.");
        labelText.a = 25f;
        labelText.b = 180;
        labelText.a(contentStream);

        // Calculate width of text
        final float labelWidth = labelText.b();

        // The box starts 5 after the label's end; a label measuring 100 wide from x 25 puts the
        // box at 130 and the value at 135.
        valueBox.a = labelWidth + 30;
        valueBox.b = 170;
        valueBox.c = 45;
        valueBox.d = 15;
        valueBox.e = AppSettings.getThemeColor();
        valueBox.a(contentStream);

        valueText.i(AppSettings.gasSafetyNumber);
        valueText.a = labelWidth + 35;
        valueText.b = 180;
        valueText.a(contentStream);

        labelText.i("Gas Safe License No.");
        labelText.a = 152 + 25;
        labelText.b = 180;
        labelText.a(contentStream);

        final float labelWidth2 = labelText.b();

        // Same 5-unit gap, measured from this label's start at 177 (152 + 25).
        valueBox.a = labelWidth2 + 182;
        valueBox.b = 170;
        valueBox.c = 45;
        valueBox.d = 15;
        valueBox.e = AppSettings.getThemeColor();
        valueBox.a(contentStream);

        valueText.i(AppSettings.gasSafetyLicenseNumber);
        valueText.a = labelWidth2 + 5 + 182;
        valueText.b = 180;
        valueText.a(contentStream);

        labelText.i(AppSettings.userDefinedReportField);
        float engineerIdLabelWidth = labelText.b();
        // Right-aligns the user-defined label so it ends at 440, just before its box at 445.
        labelText.a = 440 - engineerIdLabelWidth;
        labelText.b = 180;
        labelText.a(contentStream);

        valueBox.a = 445;
        valueBox.b = 170;
        valueBox.c = 120;
        valueBox.d = 15;
        valueBox.e = AppSettings.getThemeColor();
        valueBox.a(contentStream);

        valueText.i(AppSettings.currentReference);
        valueText.a = 450;
        valueText.b = 180;
        valueText.a(contentStream);

        if (footer.hasGarriTo) {
            labelText.i("FGA SN:");
            labelText.a = rightPadding + 545;
            labelText.b = 180;
            labelText.a(contentStream);

            valueBox.a = rightPadding + 580;
            valueBox.b = 170;
            valueBox.c = 65;
            valueBox.d = 15;
            valueBox.e = AppSettings.getThemeColor();
            valueBox.a(contentStream);

            // A null serial number or calibration date from the database prints as empty text.
            String fgaSerialNumber = database.getFgaSerialNumber(AppSettings.fgaAddress);
            fgaSerialNumber = (fgaSerialNumber == null) ? "" : fgaSerialNumber;

            valueText.i(fgaSerialNumber);
            valueText.a = rightPadding + 585;
            valueText.b = 180;
            valueText.a(contentStream);

            labelText.i("FGA Calibration Due:");
            labelText.a = rightPadding + 655;
            labelText.b = 180;
            labelText.a(contentStream);

            valueBox.a = rightPadding + 735;
            valueBox.b = 170;
            valueBox.c = 65;
            valueBox.d = 15;
            valueBox.e = AppSettings.getThemeColor();
            valueBox.a(contentStream);

            String calibrationDueDate = database.getFgaCalibrationDueDate(AppSettings.fgaAddress);
            calibrationDueDate = (calibrationDueDate == null) ? "" : calibrationDueDate;

            valueText.i(calibrationDueDate);
            valueText.a = rightPadding + 740;
            valueText.b = 180;
            valueText.a(contentStream);
        }
    }

    /**
     * Draws text on one line when it is narrower than maxWidth. Otherwise it wraps to at most two
     * lines through paragraphText. The paragraph starts lineHeight / 1.4 above y (16 / 1.4 ≈ 11.4)
     * so two lines straddle the row's baseline. Text exactly maxWidth wide also takes the wrapping
     * path, since the test is strictly less-than.
     */
    public final void fitText(String text, float x, float y, float maxWidth, float lineHeight) throws Exception {
        valueText.i(text);
        valueText.j = 0;
        valueText.a = x;
        valueText.b = y;

        if (valueText.b() < maxWidth) {
            valueText.a(contentStream);
        } else {
            // Too wide for one line: wrap into at most two lines
            paragraphText.c = x;
            paragraphText.d = y - lineHeight / 1.4F;
            paragraphText.f = lineHeight;
            paragraphText.e = maxWidth;
            paragraphText.m = 1024 * 1024;
            paragraphText.b = ReportUtils.wrapToLines(paragraphText.a_4, text, maxWidth, 2);
            paragraphText.a(contentStream);
        }
    }

    /**
     * Draws the current customer's name, business, three address lines and postcode on rows 100 to
     * 150 at xPos, then a phone at 160. The phone prefers work, then home, then mobile, and is
     * empty when none is set, a different order from the installation phone in drawHeader.
     */
    public final void drawContactColumn(final float xPos) throws Exception {
        valueText.i(AppSettings.currentCustomerName);
        valueText.a = xPos;
        valueText.b = 100;
        valueText.a(contentStream);

        valueText.i(AppSettings.currentBusinessName);
        valueText.a = xPos;
        valueText.b = 110;
        valueText.a(contentStream);

        valueText.i(ReportUtils.getCurrentAddressLine1());
        valueText.a = xPos;
        valueText.b = 120;
        valueText.a(contentStream);

        valueText.i(ReportUtils.getCurrentAddressLine2());
        valueText.a = xPos;
        valueText.b = 130;
        valueText.a(contentStream);

        valueText.i(ReportUtils.getCurrentAddressLine3());
        valueText.a = xPos;
        valueText.b = 140;
        valueText.a(contentStream);

        valueText.i(ReportUtils.getCurrentPostcode());
        valueText.a = xPos;
        valueText.b = 150;
        valueText.a(contentStream);

        String phoneNumber = "";

        if (!StringUtils.isNullOrEmpty(AppSettings.currentWorkPhone)) {
            phoneNumber = AppSettings.currentWorkPhone;
        } else {
            if (!StringUtils.isNullOrEmpty(AppSettings.currentHomePhone)) {
                phoneNumber = AppSettings.currentHomePhone;
            } else {
                if (!StringUtils.isNullOrEmpty(AppSettings.currentMobilePhone)) {
                    phoneNumber = AppSettings.currentMobilePhone;
                }
            }
        }

        valueText.i(phoneNumber);
        valueText.a = xPos;
        valueText.b = 160;
        valueText.a(contentStream);
    }

    /**
     * Writes "Page: n of m" at the bottom right. m is 2, plus 1 for non-blank engineer notes, plus
     * 1 for a photo; with both, the notes page is 3 of 4 and the photo page 4 of 4. Page numbers
     * below 1 throw IllegalArgumentException.
     */
    public final void drawPageNumber(final int pageNumber) throws Exception {
        if (pageNumber < 1) {
            throw new IllegalArgumentException("printPageNumbers - Page number must be greater than 0");
        }

        int numPages = 2;

        if (!StringUtils.isNullOrEmpty(footer.engineersNotes.trim())) {
            numPages++;
        }

        if (!footer.photoPath.isEmpty()) {
            numPages++;
        }

        // Resetting j here also clears the 90 that drawApplianceDetails leaves on labelText.
        labelText.j = 0;
        labelText.i(String.format("Page: %d of %d", pageNumber, numPages));
        // The text's own width is subtracted so its right end sits 17 units inside the first
        // w4.a.b value, whatever the number of digits.
        labelText.a = w4.a.b[0] - labelText.b() - 17.0f;
        labelText.b = w4.a.b[1] - 11.5f;
        labelText.a(contentStream);
    }

    /**
     * Draws one room-safety column at the top of the second page, 15 to 97.5. It uses the same
     * column x as the combustion columns. A title strip is followed by two CO alarm rows, a
     * 7.5-unit spacer band, and two smoke/heat alarm rows, with answers right of x + 125.5.
     * Negative count throws; unused columns show default captions and no answers in grey.
     */
    public final void drawRoomSafety(final int count, final boolean isUsed) throws Exception {
        if (count < 0) {
            throw new IllegalArgumentException("roomSafety - Count cannot be less than 0");
        }

        setColorScheme(isUsed);
        float xOffset = 25;
        float yTop = 15;

        if (count > 0) {
            xOffset += (153.6f * count) + (8 * count);
        }

        float afterXOffset = xOffset + 153.6f;

        // Draw the top box
        headerBox.a = xOffset;
        headerBox.b = yTop;
        headerBox.c = 153.6f;
        headerBox.d = 82.5f;
        headerBox.a(contentStream);

        // Draw number
        headingText.f = false;
        headingText.i(String.valueOf(count + 1));
        headingText.a = xOffset + 7;
        headingText.b = yTop + 10.5f;
        headingText.a(contentStream);

        // Draw separator after number
        linePen.a = xOffset + 18;
        linePen.b = yTop;
        linePen.c = xOffset + 18;
        linePen.d = yTop + 15;
        linePen.a(contentStream);

        // Draw title
        headingText.f = false;
        headingText.i("ROOM SAFETY");
        headingText.a = xOffset + 25;
        headingText.b = yTop + 10.5f;
        headingText.a(contentStream);

        linePen.a = xOffset;
        linePen.b = yTop + 15;
        linePen.c = afterXOffset;
        linePen.d = yTop + 15;
        linePen.a(contentStream);

        String titleText = "";

        headingText.f = false;

        // Unused columns use code 0, which falls to the default caption; for used ones 1 and 2
        // pick the 240V and battery wording, and any other code also gets the default.
        switch (isUsed ? appliances[count].coAlarmFittedTitle : 0) {
            default:
                titleText = "CO Alarm fitted";
                break;
            case 1:
                titleText = "CO Alarm 240V fitted";
                break;
            case 2:
                titleText = "CO Alarm battery fitted";
                break;
        }

        headingText.i(titleText);
        headingText.a = xOffset + 5;
        headingText.b = yTop + 25.0f;
        headingText.a(contentStream);

        linePen.a = xOffset + 125.5f;
        linePen.b = yTop + 15.0f;
        linePen.c = xOffset + 125.5f;
        linePen.d = yTop + 30;
        linePen.a(contentStream);

        if (isUsed) {
            valueText.i(ReportUtils.intToYesNoBlank(appliances[count].coAlarmFitted));
            valueText.j = 0;
            valueText.a = xOffset + 130.5f;
            valueText.b = yTop + 25.0f;
            valueText.a(contentStream);
        }

        linePen.a = xOffset;
        linePen.b = yTop + 30.0f;
        linePen.c = afterXOffset;
        linePen.d = yTop + 30.0f;
        linePen.a(contentStream);

        // Alarm working
        titleText = "";

        switch (isUsed ? appliances[count].coAlarmWorkingTitle : 0) {
            default:
                titleText = "CO Alarm working";
                break;
            case 1:
                titleText = "CO Alarm 240V working";
                break;
            case 2:
                titleText = "CO Alarm battery working";
                break;
        }

        headingText.f = false;
        headingText.i(titleText);
        headingText.a = xOffset + 5;
        headingText.b = yTop + 40.0f;
        headingText.a(contentStream);

        linePen.a = xOffset + 125.5f;
        linePen.b = yTop + 30.0f;
        linePen.c = xOffset + 125.5f;
        linePen.d = yTop + 45.0f;
        linePen.a(contentStream);

        if (isUsed) {
            valueText.i(ReportUtils.intToYesNoBlank(appliances[count].coAlarmWorking));
            valueText.j = 0;
            valueText.a = xOffset + 130.5f;
            valueText.b = yTop + 40.0f;
            valueText.a(contentStream);
        }

        linePen.a = xOffset;
        linePen.b = yTop + 45.0f;
        linePen.c = afterXOffset;
        linePen.d = yTop + 45.0f;
        linePen.a(contentStream);

        // The line at yTop + 52.5 closes a 7.5-unit spacer band between the CO rows and the
        // smoke/heat rows.
        linePen.a = xOffset;
        linePen.b = yTop + 52.5f;
        linePen.c = afterXOffset;
        linePen.d = yTop + 52.5f;
        linePen.a(contentStream);

        titleText = "";

        switch (isUsed ? appliances[count].smokeAlarmFittedTitle : 0) {
            default:
                // The doubled backslash in Java source prints as a single backslash between
                // "Smoke" and "Heat".
                titleText = "Smoke\\Heat Alarm fitted";
                break;
            case 1:
                titleText = "Heat Alarm 240V fitted";
                break;
            case 2:
                titleText = "Heat Alarm battery fitted";
                break;
            case 3:
                titleText = "Smoke Alarm 240V fitted";
                break;
            case 4:
                titleText = "Smoke Alarm battery fitted";
                break;
        }

        headingText.f = false;
        headingText.i(titleText);
        headingText.a = xOffset + 5;
        headingText.b = yTop + 62.5f;
        headingText.a(contentStream);

        linePen.a = xOffset + 125.5f;
        linePen.b = yTop + 52.5f;
        linePen.c = xOffset + 125.5f;
        linePen.d = yTop + 67.5f;
        linePen.a(contentStream);

        if (isUsed) {
            valueText.i(ReportUtils.intToYesNoBlank(appliances[count].smokeAlarmFitted));
            valueText.j = 0;
            valueText.a = xOffset + 130.5f;
            valueText.b = yTop + 62.5f;
            valueText.a(contentStream);
        }

        // Alarm working
        linePen.a = xOffset;
        linePen.b = yTop + 67.5f;
        linePen.c = afterXOffset;
        linePen.d = yTop + 67.5f;
        linePen.a(contentStream);

        titleText = "";

        switch (isUsed ? appliances[count].smokeAlarmWorkingTitle : 0) {
            default:
                titleText = "Smoke\\Heat Alarm working";
                break;
            case 1:
                titleText = "heat Alarm 240V working";
                break;
            case 2:
                titleText = "Heat Alarm battery working";
                break;
            case 3:
                titleText = "Smoke Alarm 240V working";
                break;
            case 4:
                titleText = "Smoke Alarm battery working";
                break;
        }

        headingText.f = false;
        headingText.i(titleText);
        headingText.a = xOffset + 5f;
        headingText.b = yTop + 77.5f;
        headingText.a(contentStream);

        linePen.a = xOffset + 125.5f;
        linePen.b = yTop + 67.5f;
        linePen.c = xOffset + 125.5f;
        linePen.d = yTop + 82.5f;
        linePen.a(contentStream);

        if (isUsed) {
            valueText.i(ReportUtils.intToYesNoBlank(appliances[count].smokeAlarmWorking));
            valueText.j = 0;
            valueText.a = xOffset + 130.5f;
            valueText.b = yTop + 77.5f;
            valueText.a(contentStream);
        }

        // Set back to true
        setColorScheme(true);
    }

    /**
     * Switches the shared styles between theme colour and grey (0xA9A9A9). unitText stays black in
     * theme mode. valueText, valueBox and the signature boxes are not touched, so values keep
     * their colour in either mode. Callers set it false for an unused column and back to true
     * afterwards.
     */
    public final void setColorScheme(final boolean useApplianceColorScheme) {
        if (useApplianceColorScheme) {
            headerBox.e = AppSettings.getThemeColor();
            linePen.e = AppSettings.getThemeColor();
            headingText.k = AppSettings.getThemeColor();
            unitText.k = 0x000000;
            subheadingText.k = AppSettings.getThemeColor();
            labelText.k = AppSettings.getThemeColor();
        } else {
            headerBox.e = 0xA9A9A9;
            linePen.e = 0xA9A9A9;
            headingText.k = 0xA9A9A9;
            unitText.k = 0xA9A9A9;
            subheadingText.k = 0xA9A9A9;
            labelText.k = 0xA9A9A9;
        }
    }

    /**
     * Runs only when there is a signature path or the customer is absent. Absent customers get a
     * note drawn inside customerSignBox. Otherwise the image is scaled so its d value becomes 48,
     * placed in that box, and today's date is printed at signatureX/Y as dd/MM/yyyy. The job is
     * marked signed in the finally block, so it is marked even if loading the image fails.
     */
    public final void drawSignatureBlock() {
        if(!StringUtils.isNullOrEmpty(signaturePhotoPath) || customerAbsent) {
            int imFileOffset = 1;
            BufferedInputStream imBuffer = null;
            FileInputStream imStream;
            try {
                // Add customer signed
                if (customerAbsent) {
                    valueText.i("Gas User not present to sign");
                    valueText.a = 3;
                    valueText.b = 12;
                    try {
                        valueText.c(customerSignBox);
                        valueText.a(contentStream);
                    } catch (Exception e) {
                    }
                } else {
                    imStream = new FileInputStream(signaturePhotoPath);
                    imBuffer = new BufferedInputStream(imStream);
                    v_2 customerSig = new v_2(document, imBuffer, imFileOffset);
                    float scaleFactor = 48.0f / customerSig.d;
                    customerSig.b = 3f;
                    customerSig.c = 2f;
                    customerSig.h(scaleFactor);
                    customerSig.f(customerSignBox);
                    customerSig.b(contentStream);

                    // Add signing date
                    DateTime dr = new DateTime();
                    DateTimeFormatter df = DateTimeFormat.forPattern("dd/MM/yyyy");
                    valueText.i(dr.toString(df));
                    valueText.a = signatureX;
                    valueText.b = signatureY;
                    valueText.a(contentStream);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (final Exception e) {
                e.printStackTrace();
            } finally {
                // Closing the buffer also closes the file stream it wraps; a close failure is
                // ignored.
                if (imBuffer != null) {
                    try {
                        imBuffer.close();
                    } catch (Exception e) {
                    }
                }

                // Mark as signed in the DB
                database.markLogSigned(jobId);
            }
        }
    }

    /**
     * Prints the upper-cased report type followed by "GAS SAFETY RECORD ", e.g. "Landlord" gives
     * "LANDLORD GAS SAFETY RECORD ", in black at 25, 30. Any exception, such as a null report
     * type, is printed and the rest of the report continues without a title.
     */
    public final void drawTitle() {
        try {
            titleText.i(footer.reportType.toUpperCase() + " Gas Safety Record ".toUpperCase());
            titleText.a = 25;
            titleText.b = 30;
            titleText.k = 0x000000;
            titleText.a(contentStream);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds rootDirectory / job directory for AppSettings.currentCustomerId / filePath into the
     * static outputPath. The directory comes from the current customer id, while drawPhotos uses
     * footer.customerId for the photo folder. ManualRegistry.appendTwo combines the builder with
     * File.separator and filePath.
     */
    public void setOutputPath(final String filePath) {

        final String directoryName = ReportUtils.getJobDirectoryName(context, AppSettings.currentCustomerId);

        outputPath = ManualRegistry.appendTwo(new StringBuilder().append(AppSettings.rootDirectory).append(File.separator).append(directoryName), File.separator, filePath);
    }
}
