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
import com.pdfjet.A4;
import com.pdfjet.CoreFont;
import com.pdfjet.Font;
import com.pdfjet.PDF;
import com.pdfjet.Page;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class SafetyRecordPdf {
    public Context context;

    public MovableTextBox paragraphText;
    public boolean hasRecord = false;

    public static final Cp12Appliance[] appliances = new Cp12Appliance[5];
    public final static Pattern newlinePattern = Pattern.compile("\n", Pattern.LITERAL);

    public static Cp12Footer footer = new Cp12Footer();

    public final DatabaseHelper database = DatabaseHelper.getInstance(context);
    public static int applianceCount = 0;
    public long jobId;
    public long testedApplianceCount;
    public static boolean customerAbsent = false;
    public String signaturePhotoPath;
    public float signatureX;
    public float signatureY;
    public String receivedBy;

    public static String outputPath;

    public PDF document;
    public Page contentStream;
    public String documentTitle;

    // Text
    public MovableTextLine titleText;
    public MovableTextLine labelText;
    public MovableTextLine headingText;
    public MovableTextLine subheadingText;
    public MovableTextLine unitText;
    public MovableTextLine smallLabelText;
    public MovableTextLine valueText;
    public MovableTextLine secondaryValueText;

    // Stroke
    public MovableLine linePen;

    // Shape
    public MovableBox valueBox;
    public MovableBox headerBox;
    public MovableBox engineerSignBox;
    public MovableBox customerSignBox;

    /**
     * Builds the whole record and writes it to outputPath. Page 1 holds the title, header,
     * appliance details and combustion analysis. Page 2 holds room safety, faults and remedial
     * work, the gas inspection block and the signatures. The engineers notes page and the photo
     * page are added only when there is content for them.
     */
    public void populateAndWrite() {

        // When hasRecord is false nothing is loaded, so the static appliances, applianceCount and
        // footer keep whatever they held before.
        if (hasRecord) {

            final long id = database.getLogCp12HeaderId(jobId);

            footer = database.getCp12Footer(id);

            final Cursor db = database.getCp12DetailCursor(id);

            db.moveToFirst();

            int i = 0;

            // One array slot is used per cursor row, in cursor order. The array has five slots,
            // and five is the number of columns the report lays out.
            for (; !db.isAfterLast(); i++) {
                // Every field gets a default before the cursor values are read. Flags default to
                // 2, text defaults to "" and title codes default to 0, so any field not read below
                // still has a known value.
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

                appliances[i].lineNumber = db.getInt(db.getColumnIndex("lineNumber"));
                appliances[i].location = db.getString(db.getColumnIndex("location"));
                appliances[i].applianceType = db.getString(db.getColumnIndex("applianceType"));
                appliances[i].make = db.getString(db.getColumnIndex("make"));
                appliances[i].model = db.getString(db.getColumnIndex("model"));
                appliances[i].flueType = db.getString(db.getColumnIndex("flueType"));
                appliances[i].highOrStandardEfficiency = db.getString(db.getColumnIndex("highOrStandardEfficiency"));
                appliances[i].applianceInspected = db.getInt(db.getColumnIndex("applianceInspected"));

                // The COCO2High column feeds the final ratio and COCO2Low feeds the initial ratio.
                appliances[i].finalCoCo2 = db.getString(db.getColumnIndex("COCO2High"));
                appliances[i].initialCoCo2 = db.getString(db.getColumnIndex("COCO2Low"));
                appliances[i].highLow = db.getInt(db.getColumnIndex("isHighLow")) > 0;

                appliances[i].landlordsAppliance = db.getInt(db.getColumnIndex("landlordsAppliance"));
                appliances[i].operatingPressure = db.getString(db.getColumnIndex("operatingPressure"));
                appliances[i].operatingPressure2 = db.getString(db.getColumnIndex("operatingPressure2"));
                appliances[i].operatingPressure3 = db.getString(db.getColumnIndex("operatingPressure3"));

                appliances[i].operatingPressureUnit = db.getString(db.getColumnIndex("operatingPressureUnit"));
                appliances[i].operatingPressureUnit2 = db.getString(db.getColumnIndex("operatingPressureUnit2"));
                appliances[i].operatingPressureUnit3 = db.getString(db.getColumnIndex("operatingPressureUnit3"));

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

                // The smoke alarm values come from the columns prefixed coSmoke.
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

                db.moveToNext();
            }

            // applianceCount is the number of slots filled by this load. Every loop that reads
            // appliance data stops at applianceCount, because slots past it may still hold an
            // earlier record.
            applianceCount = i;

            db.close();
        }

        // Logs one analytics select_content event with content type CP12 each time a report is
        // generated.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "11");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Report");

        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "CP12");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        FileOutputStream fileStream;
        try {
            // Opening the stream creates or truncates the file at outputPath. If this fails, none
            // of the drawing below runs.
            fileStream = new FileOutputStream(outputPath);

            // Create the document
            document = new PDF(new BufferedOutputStream(fileStream));

            document.setSubject("Example Vendor - Example App");
            document.setTitle(documentTitle);

            contentStream = new Page(document, A4.LANDSCAPE);

            // Fonts
            Font fontHelvetica = new Font(document, CoreFont.HELVETICA_BOLD);
            fontHelvetica.setSize(18.0f);

            Font fontHelveticaLabel = new Font(document, CoreFont.HELVETICA);
            fontHelveticaLabel.setSize(18.0f);

            Font sectionHeading = new Font(document, CoreFont.HELVETICA_BOLD);
            sectionHeading.setSize(10.0f);

            Font fieldHeading = new Font(document, CoreFont.HELVETICA_BOLD);
            fieldHeading.setSize(8.0f);

            Font valueLabel = new Font(document, CoreFont.HELVETICA);
            valueLabel.setSize(8.0f);
            valueText = new MovableTextLine(valueLabel);

            Font fieldLabel = new Font(document, CoreFont.HELVETICA);
            fieldLabel.setSize(7.0f);

            Font mediumHeading = new Font(document, CoreFont.HELVETICA_BOLD);
            mediumHeading.setSize(7.0f);

            Font smallValueLabel = new Font(document, CoreFont.HELVETICA);
            smallValueLabel.setSize(6.0f);
            secondaryValueText = new MovableTextLine(smallValueLabel);

            Font smallHeading = new Font(document, CoreFont.HELVETICA);
            smallHeading.setSize(4.0f);

            Font smallestFont = new Font(document, CoreFont.HELVETICA);
            smallestFont.setSize(3.0f);

            smallLabelText = new MovableTextLine(smallHeading);

            linePen = new MovableLine();
            linePen.setWidth(0.5f);
            linePen.setColor(AppSettings.getThemeColor());

            titleText = new MovableTextLine(fontHelveticaLabel);
            titleText.setColor(AppSettings.getThemeColor());

            headingText = new MovableTextLine(valueLabel);
            headingText.setColor(AppSettings.getThemeColor());

            labelText = new MovableTextLine(valueLabel);
            labelText.setColor(AppSettings.getThemeColor());

            subheadingText = new MovableTextLine(fieldLabel);
            subheadingText.setColor(AppSettings.getThemeColor());

            unitText = new MovableTextLine(smallValueLabel);
            unitText.setColor(AppSettings.getThemeColor());

            valueBox = new MovableBox();
            valueBox.setLineWidth(0.5f);
            valueBox.setColor(AppSettings.getThemeColor());

            headerBox = new MovableBox();
            headerBox.setLineWidth(1.4f);
            headerBox.setColor(AppSettings.getThemeColor());

            engineerSignBox = new MovableBox();
            engineerSignBox.setLineWidth(0.5f);
            engineerSignBox.setColor(AppSettings.getThemeColor());

            customerSignBox = new MovableBox();
            customerSignBox.setLineWidth(0.5f);
            customerSignBox.setColor(AppSettings.getThemeColor());

            paragraphText = new MovableTextBox(smallValueLabel);
            paragraphText.setVerticalAlignment(1024 * 1024);
            paragraphText.setLineWidth(0f);
            paragraphText.setSpacing(0.2f);
            // This base paragraph style uses the 6pt font. fitText and drawSectionTitle reuse it
            // later, so its settings carry across sections.
            paragraphText.setNoBorders();

            // The order matters here. drawHeader places the logo and contact blocks, and
            // drawPageNumber reads footer to count the pages.
            drawTitle();
            drawHeader();
            drawApplianceDetails();
            drawPageNumber(1);

            // All five columns are always drawn. Slots at or past applianceCount are drawn as
            // empty grey frames.
            for (int i = 0; i < 5; i++) {
                final boolean isUsed = i < applianceCount;

                drawCombustionAnalysis(i, isUsed);
            }

            // A fresh content stream is created here. Everything drawn after it lands on the
            // stream numbered page 2 below.
            contentStream = new Page(document, A4.LANDSCAPE);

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

            // This must run after drawGasInspection, because it reads signatureX and signatureY,
            // which drawGasInspection sets.
            drawSignatureBlock();
            drawPageNumber(2);

            // Returns early with no page when there are no notes.
            drawEngineersNotes();

            // The photo page is drawn only when a photo file name is stored. drawPageNumber uses
            // the same test to count pages.
            if (!footer.photoPath.isEmpty()) {
                drawPhotos();
            }

            document.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }

        // The document is registered with storage whether or not the PDF was written successfully.
        try
        {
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
     * Draws one combustion analysis column, numbered count + 1, for slot count from 0 to 4. When
     * isUsed is false, the frame and labels are drawn in grey with empty values.
     */
    public final void drawCombustionAnalysis(int count, boolean isUsed) throws Exception {
        // Set colour of elements
        setColorScheme(isUsed);

        String combustionText;

        // coUnitMode 0 shows NO and NOx in ppm. Any other mode shows them in mg/m, and a
        // superscript 3 is drawn after the unit further down.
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
            // Sixteen rows are the twelve base rows plus two NO/NOx rows for low fire and two for
            // high fire. This count must match the number of rows added below, or get(i) fails.
            rows = 16;
        }
        else
        {
            rows = 12;
        }

        // Build our row contents
        List<String[]> combustionRows = new ArrayList<>(rows);

        // The row order is fixed. The index checks in the drawing loop (superscripts, the smaller
        // pressure labels and the double rules) depend on these positions.
        combustionRows.add(new String[]{"Initial ratio", isUsed ? ReportUtils.trimOrNA(appliances[count].initialCoCo2) : "", ""});
        combustionRows.add(new String[]{"Final ratio", isUsed ? ReportUtils.trimOrNA(appliances[count].finalCoCo2) : "", ""});
        combustionRows.add(new String[]{"Flue integrity O", isUsed ? ReportUtils.trimOrNA(appliances[count].flueIntegrityCheck) : "", "%"});
        combustionRows.add(new String[]{"Flue integrity CO", isUsed ? ReportUtils.trimOrNA(appliances[count].flueIntegrityCheckCo) : "", "ppm"});

        combustionRows.add(new String[]{"Low/Min fire ratio", isUsed ? ReportUtils.trimOrNA(appliances[count].lowFireRatio) : "", ""});
        combustionRows.add(new String[]{"Low/Min fire CO", isUsed ? ReportUtils.trimOrNA(appliances[count].lowFireCo) : "", "ppm"});
        // This label repeats "CO" on purpose. A superscript 2 is drawn after it at index 6, so it
        // reads as CO2.
        combustionRows.add(new String[]{"Low/Min fire CO", isUsed ? ReportUtils.trimOrNA(appliances[count].lowFireCo2) : "", "%"});

        if (hasNO && isUsed)
        {
            combustionRows.add(new String[]{"Low/Min fire NO", ReportUtils.trimOrNA((AppSettings.reportNOXUnits == 0 ? appliances[count].lowFireNo : appliances[count].lowFireNomg)), combustionText});
            // This label repeats "NO" on purpose. A superscript x is drawn after it, so it reads
            // as NOx.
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

        // topArea is the x offset within the column where the unit cell begins. It moves 3pt left
        // when the NO rows are shown.
        float topArea = 132f;

        if (hasNO)
        {
            topArea -= 3;
        }

        float xOffset = 25;

        // Calculate offset to right
        if (count > 0) {
            // Each column is 153.6 wide with an 8pt gap between columns. For example, count 2
            // gives 25 + 307.2 + 16 = 348.2. The fifth column ends at 25 + 4 * 161.6 + 153.6 =
            // 825, the right edge used throughout.
            xOffset += (153.6f * count) + (8 * count);
        }

        float afterXOffset = xOffset + 153.6f;

        // Draw the top box
        headerBox.setX(xOffset);
        headerBox.setY(354f);
        headerBox.setWidth(153.6f);
        // The box runs from 354 to 566.5, which is the 206.5 shared by the rows plus the 6pt title
        // band.
        headerBox.setHeight(212.5f);
        headerBox.drawOn(contentStream);

        // Draw number
        headingText.setUnderline(false);
        headingText.setText(String.valueOf(count + 1));
        headingText.setX(xOffset + 7);
        headingText.setY(362.5f);
        headingText.drawOn(contentStream);

        // Draw separator after number
        linePen.setX1(xOffset + 18);
        linePen.setY1(354);
        linePen.setX2(xOffset + 18);
        linePen.setY2(364);
        linePen.drawOn(contentStream);

        // Draw title
        headingText.setText("COMBUSTION ANALYSIS");
        headingText.setX(xOffset + 25);
        headingText.setY(362.5f);
        headingText.drawOn(contentStream);

        linePen.setX1(xOffset);
        linePen.setY1(364);
        linePen.setX2(afterXOffset);
        linePen.setY2(364);
        linePen.drawOn(contentStream);

        // Draw line for value
        linePen.setX1(xOffset + 97 - 5);
        linePen.setY1(364);
        linePen.setX2(xOffset + 97 - 5);
        linePen.setY2(566.5f);
        linePen.drawOn(contentStream);

        // Draw line after value
        linePen.setX1(xOffset + (topArea) - 5);
        linePen.setY1(364);
        linePen.setX2(xOffset + (topArea) - 5);
        linePen.setY2(566.5f);
        linePen.drawOn(contentStream);

        float yOffset = 363;
        float spacer = 0.f;

        // yOffset is reset on every pass. Row i sits at 363 + rowSpacing * (i + 1), so rows do not
        // accumulate rounding.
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

            MovableTextLine rowLabel;

            if (hasNO)
            {
                // With NO rows present, indexes 9 and 15 are the low and high pressure rows. Their
                // long labels use the smaller subheading font, lifted by 1pt.
                if (i == 9 || i == 15)
                {
                    rowLabel = subheadingText;
                    subheadingText.setText(combustionRows.get(i)[0]);
                    subheadingText.setX(xOffset + 5);
                    subheadingText.setY(yOffset + spacer - 1);
                }
                else
                {
                    rowLabel = labelText;
                    labelText.setText(combustionRows.get(i)[0]);
                    labelText.setX(xOffset + 5);
                    labelText.setY(yOffset + spacer);
                }
            }
            else
            {
                // Without NO rows, the pressure rows are at indexes 7 and 11. They are lifted by
                // 2pt.
                if (i == 7 || i == 11)
                {
                    rowLabel = subheadingText;
                    subheadingText.setText(combustionRows.get(i)[0]);
                    subheadingText.setX(xOffset + 5);
                    subheadingText.setY(yOffset + spacer - 2);
                }
                else
                {
                    rowLabel = labelText;
                    labelText.setText(combustionRows.get(i)[0]);
                    labelText.setX(xOffset + 5);
                    labelText.setY(yOffset + spacer);
                }
            }

            rowLabel.drawOn(contentStream);

            if (hasNO)
            {
                // The superscript is placed just past the measured label width. Indexes 2, 6 and
                // 12 are flue O, low CO and high CO, which gives O2, CO2 and CO2. Indexes 8 and 14
                // are the NOx rows.
                if (i == 2 || i == 6 || i == 12) {
                    // Draw superscript '2'
                    unitText.setUnderline(false);
                    unitText.setText("2");
                    unitText.setX(xOffset + 5 + rowLabel.getWidth());
                    unitText.setY(yOffset + spacer + 2);
                    unitText.drawOn(contentStream);
                } else if (i == 8 || i == 14) {
                    // Draw superscript 'x'
                    unitText.setUnderline(false);
                    unitText.setText("x");
                    unitText.setX(xOffset + 5 + rowLabel.getWidth());
                    unitText.setY(yOffset + spacer + 2);
                    unitText.drawOn(contentStream);
                }
            }
            else
            {
                // Without NO rows, the O2/CO2 rows are at indexes 2, 6 and 10.
                if (i == 2 || i == 6 || i == 10) {
                    // Draw superscript '2'
                    unitText.setUnderline(false);
                    unitText.setText("2");
                    unitText.setX(xOffset + 5 + rowLabel.getWidth());
                    unitText.setY(yOffset + spacer + 2);
                    unitText.drawOn(contentStream);
                }
            }

            labelText.setText(combustionRows.get(i)[1]);
            labelText.setX(xOffset + 97);
            labelText.setY(yOffset + spacer);
            labelText.drawOn(contentStream);

            labelText.setText(combustionRows.get(i)[2]);
            labelText.setX(xOffset + topArea - 2);
            labelText.setY(yOffset + spacer);
            labelText.drawOn(contentStream);

            if (hasNO)
            {
                // Indexes 7, 8, 13 and 14 are the NO/NOx rows, whose unit is mg/m in this mode.
                // The superscript goes after the measured unit width.
                if (AppSettings.reportNOXUnits == 1) {
                    if (i == 7 || i == 8 || i == 13 || i == 14) {
                        // Draw superscript '3' of mg/m3
                        unitText.setUnderline(false);
                        unitText.setText("3");
                        unitText.setX(xOffset + topArea - 2 + labelText.getWidth());
                        unitText.setY(yOffset + spacer + 2);
                        unitText.drawOn(contentStream);
                    }
                }
            }

            // No rule is drawn under the last row, because the box border closes it.
            if (i < rows - 1) {
                linePen.setX1(xOffset);
                linePen.setY1(yOffset + 2f);
                linePen.setX2(afterXOffset);
                linePen.setY2(yOffset + 2f);
                linePen.drawOn(contentStream);

                if (hasNO)
                {
                    // A triple rule marks group boundaries. It falls after the ratios (row 1),
                    // after flue integrity (row 3), and after the low fire block (row 9 with NO,
                    // row 7 without).
                    if (i == 1 || i == 3 || i == 9) {
                        linePen.setX1(xOffset);
                        linePen.setY1(yOffset + 2f + 0.5F);
                        linePen.setX2(afterXOffset);
                        linePen.setY2(yOffset + 2f + 0.5F);
                        linePen.drawOn(contentStream);

                        linePen.setX1(xOffset);
                        linePen.setY1(yOffset + 2f + 1);
                        linePen.setX2(afterXOffset);
                        linePen.setY2(yOffset + 2f + 1);
                        linePen.drawOn(contentStream);
                    }
                }
                else
                {
                    if (i == 1 || i == 3 || i == 7) {
                        linePen.setX1(xOffset);
                        linePen.setY1(yOffset + 2f + 0.5F);
                        linePen.setX2(afterXOffset);
                        linePen.setY2(yOffset + 2f + 0.5F);
                        linePen.drawOn(contentStream);

                        linePen.setX1(xOffset);
                        linePen.setY1(yOffset + 2f + 1);
                        linePen.setX2(afterXOffset);
                        linePen.setY2(yOffset + 2f + 1);
                        linePen.drawOn(contentStream);
                    }
                }
            }
        }

        // Set back to true
        setColorScheme(true);
    }

    /**
     * Draws the appliance details table on page 1. It has five fixed rows, 15pt apart, with
     * baselines at 281 + 15 * i.
     */
    public final void drawApplianceDetails() throws Exception {

        // Draw the outer box around appliance details
        headerBox.setX(25);
        headerBox.setY(191);
        headerBox.setWidth(800);
        headerBox.setHeight(155);
        headerBox.drawOn(contentStream);

        // Draw a line under Appliance details heading
        linePen.setX1(25);
        linePen.setY1(206);
        linePen.setX2(825);
        linePen.setY2(206);
        linePen.setColor(AppSettings.getThemeColor());
        linePen.drawOn(contentStream);

        // Draw heading
        headingText.setUnderline(false);
        headingText.setText("APPLIANCE DETAILS");
        headingText.setX(30);
        headingText.setY(202);
        headingText.drawOn(contentStream);

        // Draw location seperator
        linePen.setX1(125);
        linePen.setY1(206);
        linePen.setX2(125);
        linePen.setY2(346);
        linePen.drawOn(contentStream);

        // Draw location box text
        labelText.setText("Location");
        labelText.setX(48);
        labelText.setY(241);
        labelText.drawOn(contentStream);

        // Draw appliance seperator
        linePen.setX1(225);
        linePen.setY1(206);
        linePen.setX2(225);
        linePen.setY2(346);
        linePen.drawOn(contentStream);

        // Draw Appliance Type text
        labelText.setText("Appliance Type");
        labelText.setX(129);
        labelText.setY(241);
        labelText.drawOn(contentStream);

        // Draw Appliance Details seperator
        linePen.setX1(295);
        linePen.setY1(206);
        linePen.setX2(295);
        linePen.setY2(346);
        linePen.drawOn(contentStream);

        // Draw Make text
        labelText.setText("Make");
        labelText.setX(229);
        labelText.setY(241);
        labelText.drawOn(contentStream);

        // Draw Model text
        labelText.setText("Model");
        labelText.setX(299);
        labelText.setY(241);
        labelText.drawOn(contentStream);

        // Draw Inspection Details seperator
        linePen.setX1(462);
        linePen.setY1(191);
        linePen.setX2(462);
        linePen.setY2(346);
        linePen.drawOn(contentStream);

        headingText.setText("INSPECTION DETAILS");
        headingText.setX(467);
        headingText.setY(202);
        headingText.drawOn(contentStream);

        // Column headers from here on are rotated 90°. Each header is vertically centred on y 239
        // by adding halfLineHeight.
        subheadingText.setText("Standard/High");
        subheadingText.setTextDirection(90);
        subheadingText.setX(471);
        subheadingText.setY(239f + ReportUtils.halfLineHeight(subheadingText));
        subheadingText.drawOn(contentStream);

        subheadingText.setText("Efficiency Appliance");
        subheadingText.setTextDirection(90);
        subheadingText.setX(481);
        subheadingText.setY(239f + ReportUtils.halfLineHeight(subheadingText));
        subheadingText.drawOn(contentStream);

        // The subheading rotation is reset here because subheadingText is shared with other
        // sections.
        subheadingText.setTextDirection(0);

        linePen.setX1(486);
        linePen.setY1(206);
        linePen.setX2(486);
        linePen.setY2(346);
        linePen.drawOn(contentStream);

        labelText.setText("Flue Type");
        labelText.setTextDirection(90);
        labelText.setX(495);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        linePen.setX1(500);
        linePen.setY1(206);
        linePen.setX2(500);
        linePen.setY2(346);
        linePen.drawOn(contentStream);

        labelText.setText("Appliance");
        labelText.setTextDirection(90);
        labelText.setX(509);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        labelText.setText("Inspected");
        labelText.setTextDirection(90);
        labelText.setX(519);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        linePen.setX1(524);
        linePen.setY1(206);
        linePen.setX2(524);
        linePen.setY2(346);
        linePen.drawOn(contentStream);

        labelText.setText("Landlords");
        labelText.setTextDirection(90);
        labelText.setX(533);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        labelText.setText("Appliance");
        labelText.setTextDirection(90);
        labelText.setX(543);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        linePen.setX1(548);
        linePen.setY1(206);
        linePen.setX2(548);
        linePen.setY2(346);
        linePen.drawOn(contentStream);

        labelText.setText("Gas Rate");
        labelText.setTextDirection(90);
        labelText.setX(557);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        labelText.setText("/Heat Input");
        labelText.setTextDirection(90);
        labelText.setX(567);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        linePen.setX1(572);
        linePen.setY1(206);
        linePen.setX2(572);
        linePen.setY2(346);
        linePen.drawOn(contentStream);

        labelText.setText("Operating");
        labelText.setTextDirection(90);
        labelText.setX(581);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        labelText.setText("pressure");
        labelText.setTextDirection(90);
        labelText.setX(591);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        linePen.setX1(596);
        linePen.setY1(206);
        linePen.setX2(596);
        linePen.setY2(346);
        linePen.drawOn(contentStream);

        labelText.setText("Safety Device(s)");
        labelText.setTextDirection(90);
        labelText.setX(605);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        labelText.setText("Correct");
        labelText.setTextDirection(90);
        labelText.setX(615);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        labelText.setText("Operation");
        labelText.setTextDirection(90);
        labelText.setX(625);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        linePen.setX1(630);
        linePen.setY1(206);
        linePen.setX2(630);
        linePen.setY2(346);
        linePen.drawOn(contentStream);

        labelText.setText("Ventilation");
        labelText.setTextDirection(90);
        labelText.setX(639);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        labelText.setText("Provision");
        labelText.setTextDirection(90);
        labelText.setX(649);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        labelText.setText("Satisfactory");
        labelText.setTextDirection(90);
        labelText.setX(659);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        linePen.setX1(664);
        linePen.setY1(206);
        linePen.setX2(664);
        linePen.setY2(346);
        linePen.drawOn(contentStream);

        labelText.setText("Visual Condition");
        labelText.setTextDirection(90);
        labelText.setX(673);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        labelText.setText("of Flue and");
        labelText.setTextDirection(90);
        labelText.setX(683);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        labelText.setText("Termination");
        labelText.setTextDirection(90);
        labelText.setX(693);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        labelText.setText("Satisfactory");
        labelText.setTextDirection(90);
        labelText.setX(703);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        linePen.setX1(708);
        linePen.setY1(206);
        linePen.setX2(708);
        linePen.setY2(346);
        linePen.drawOn(contentStream);

        labelText.setText("Flue Performance");
        labelText.setTextDirection(90);
        labelText.setX(717);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        labelText.setText("Test(s)");
        labelText.setTextDirection(90);
        labelText.setX(727);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        linePen.setX1(732);
        linePen.setY1(206);
        linePen.setX2(732);
        linePen.setY2(346);
        linePen.drawOn(contentStream);

        labelText.setText("Appliance");
        labelText.setTextDirection(90);
        labelText.setX(741);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        labelText.setText("Serviced");
        labelText.setTextDirection(90);
        labelText.setX(751);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        linePen.setX1(756);
        linePen.setY1(206);
        linePen.setX2(756);
        linePen.setY2(346);
        linePen.drawOn(contentStream);

        labelText.setText("Visual Inspection");
        labelText.setTextDirection(90);
        labelText.setX(770);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        linePen.setX1(780);
        linePen.setY1(206);
        linePen.setX2(780);
        linePen.setY2(346);
        linePen.drawOn(contentStream);

        labelText.setText("Appliance");
        labelText.setTextDirection(90);
        labelText.setX(789);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        labelText.setText("Safe to Use");
        labelText.setTextDirection(90);
        labelText.setX(799);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        linePen.setX1(802);
        linePen.setY1(206);
        linePen.setX2(802);
        linePen.setY2(346);
        linePen.drawOn(contentStream);

        labelText.setText("Warning Notice");
        labelText.setTextDirection(90);
        labelText.setX(811);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        labelText.setText("Fixed");
        labelText.setTextDirection(90);
        labelText.setX(821);
        labelText.setY(239f + ReportUtils.halfLineHeight(labelText));
        labelText.drawOn(contentStream);

        linePen.setX1(25);
        linePen.setY1(271);
        linePen.setX2(825);
        linePen.setY2(271);
        linePen.drawOn(contentStream);

        linePen.setX1(25);
        linePen.setY1(286);
        linePen.setX2(825);
        linePen.setY2(286);
        linePen.drawOn(contentStream);

        // Draw number column separator
        linePen.setStartPoint(43, 271);
        linePen.setEndPoint(43, 346);
        linePen.drawOn(contentStream);

        // A row number is drawn in the theme colour only when that slot has an appliance type.
        // Otherwise it is grey. The slot may be null before any record has been loaded.
        for (int i = 0; i < 5; i++) {

            if (appliances[i] != null && !StringUtils.isNullOrEmpty(appliances[i].applianceType)) {
                setColorScheme(true);
            } else {
                setColorScheme(false);
            }

            headingText.setUnderline(false);
            headingText.setText(String.valueOf(i + 1));
            headingText.setLocation(32, 281 + (i * 15f));
            headingText.drawOn(contentStream);
        }

        // Every value below is drawn in the theme colour, whatever the last row number used.
        setColorScheme(true);

        float verticalOffset;

        for (int i = 0; i < applianceCount; i++) {
            verticalOffset = 281 + (i * 15.0f);

            // Free-text cells wrap to two lines when they do not fit. The widths match the cell
            // widths between the separators: 76, 94, 66 and 160.
            fitText(appliances[i].getLocation(), 47, verticalOffset, 76, 16);
            fitText(appliances[i].getApplianceType(), 129, verticalOffset, 94, 16);
            fitText(appliances[i].getMake(), 229, verticalOffset, 66, 16);
            fitText(appliances[i].getModel(), 299, verticalOffset, 160, 16);

            // Each centre x minus halfLineHeight centres a value under its rotated column header.
            // For example, the efficiency column is centred at 474.
            valueText.setText(appliances[i].getHighOrStandardEfficiency());
            valueText.setTextDirection(0);
            valueText.setLocation((474 - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.drawOn(contentStream);

            valueText.setText(appliances[i].getFlueType());
            valueText.setTextDirection(0);
            valueText.setLocation((493 - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.drawOn(contentStream);

            valueText.setText(ReportUtils.intToYesNoBlank(appliances[i].getApplianceInspected()));
            valueText.setTextDirection(0);
            valueText.setLocation((512 - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.drawOn(contentStream);

            valueText.setText(ReportUtils.intToYesNoBlank(appliances[i].getLandlordsAppliance()));
            valueText.setTextDirection(0);
            valueText.setLocation((536 - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.drawOn(contentStream);

            // When a net gas rate is present it is drawn in two stacked lines: the value 2pt above
            // the baseline in 6pt, and a 4pt unit label 3pt below. An empty value or "N/A" is
            // drawn as a single "N/A".
            if (StringUtils.isNullOrEmpty(appliances[i].getTalvoBexNet()) || appliances[i].getTalvoBexNet().equals("N/A")) {
                valueText.setText("N/A");
                valueText.setTextDirection(0);
                valueText.setLocation((560 - ReportUtils.halfLineHeight(valueText)), verticalOffset);
                valueText.drawOn(contentStream);
            } else {
                secondaryValueText.setText(appliances[i].getTalvoBexNet());
                secondaryValueText.setTextDirection(0);
                secondaryValueText.setLocation((560 - ReportUtils.halfLineHeight(secondaryValueText)), verticalOffset - 2);
                secondaryValueText.drawOn(contentStream);

                smallLabelText.setText("KW/Hr Net");
                smallLabelText.setTextDirection(0);
                smallLabelText.setLocation((560 - ReportUtils.halfLineHeight(smallLabelText)), verticalOffset + 3);
                smallLabelText.drawOn(contentStream);
            }

            if (StringUtils.isNullOrEmpty(appliances[i].getOperatingPressure()) || appliances[i].getOperatingPressure().equals("N/A")) {
                valueText.setText("N/A");
                valueText.setTextDirection(0);
                valueText.setLocation((584 - ReportUtils.halfLineHeight(valueText)), verticalOffset);
                valueText.drawOn(contentStream);
            } else {
                secondaryValueText.setText(appliances[i].getOperatingPressure());
                secondaryValueText.setTextDirection(0);
                secondaryValueText.setLocation((584 - ReportUtils.halfLineHeight(secondaryValueText)), verticalOffset - 2);
                secondaryValueText.drawOn(contentStream);

                smallLabelText.setText("mBar");
                smallLabelText.setTextDirection(0);
                smallLabelText.setLocation((584 - ReportUtils.halfLineHeight(smallLabelText)), verticalOffset + 3);
                smallLabelText.drawOn(contentStream);
            }

            valueText.setText(ReportUtils.intToYesNoBlank(appliances[i].getSafetyDevices()));
            valueText.setTextDirection(0);
            valueText.setLocation((613f - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.drawOn(contentStream);

            valueText.setText(ReportUtils.intToYesNoBlank(appliances[i].getVentilationProvision()));
            valueText.setTextDirection(0);
            valueText.setLocation((647f - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.drawOn(contentStream);

            valueText.setText(ReportUtils.intToYesNoBlank(appliances[i].getVisualConditionOfFlue()));
            valueText.setTextDirection(0);
            valueText.setLocation((686f - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.drawOn(contentStream);

            valueText.setText(ReportUtils.getPassFailText(appliances[i].getFluePerformance()));
            valueText.setTextDirection(0);
            valueText.setLocation((720f - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.drawOn(contentStream);

            valueText.setText(ReportUtils.intToYesNoBlank(appliances[i].getApplianceServiced()));
            valueText.setTextDirection(0);
            valueText.setLocation((744f - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.drawOn(contentStream);

            valueText.setText(ReportUtils.getPassFailTextWithNa(appliances[i].getVisualInspection()));
            valueText.setTextDirection(0);
            valueText.setLocation((768f - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.drawOn(contentStream);

            valueText.setText(ReportUtils.intToYesNoBlank(appliances[i].getApplianceSafe()));
            valueText.setTextDirection(0);
            valueText.setLocation((791f - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.drawOn(contentStream);

            valueText.setText(ReportUtils.intToYesNoBlank(appliances[i].getWarningNoticeFixed()));
            valueText.setTextDirection(0);
            valueText.setLocation((813.5f - ReportUtils.halfLineHeight(valueText)), verticalOffset);
            valueText.drawOn(contentStream);
        }

        // Rules fall at 301, 316 and 331, between the five rows that start at 286. The rule at 286
        // was drawn earlier.
        for (int i = 1; i <= 3; i++) {
            verticalOffset = 286 + (i * 15.0f);

            linePen.setStartPoint(25, verticalOffset);
            linePen.setEndPoint(825, verticalOffset);
            linePen.setColor(AppSettings.getThemeColor());
            linePen.drawOn(contentStream);
        }
    }

    /**
     * Draws the stored photo on its own page. The number is 4 when there is an engineers notes
     * page before it, and 3 otherwise.
     */
    public final void drawPhotos() throws Exception {
        contentStream = new Page(document, A4.LANDSCAPE);

        drawPageNumber(footer.engineersNotes.isEmpty() ? 3 : 4);

        final File photoFile = new File(AppSettings.rootDirectory + File.separator + ReportUtils.getJobDirectoryName(context, footer.customerId) + File.separator + "GSR Photos" + File.separator + footer.photoPath);

        BufferedInputStream photoBuffer = null;

        try {
            photoBuffer = new BufferedInputStream(new FileInputStream(photoFile));

            MovableImage photoImage = new MovableImage(document, photoBuffer, 0);

            float imageHeight = photoImage.getHeight();
            float imageWidth = photoImage.getWidth();

            // A portrait image gets rotation 90. The aspect-ratio test below still uses the width
            // and height read before rotation.
            if (imageWidth < imageHeight) {
                photoImage.setRotate(90);
            }

            float pdfAspectRatio = A4.LANDSCAPE[0] / A4.LANDSCAPE[1];
            float imageAspectRatio = imageWidth / imageHeight;
            float scaleFactor;

            float x = 0.0f, y = 0.0f;

            // The image is fitted inside the page less 100pt in the constrained direction and
            // centred in the other. The centred offset is reduced by 50, matching the 50 set on f
            // and g below.
            if (imageAspectRatio >= pdfAspectRatio) {
                scaleFactor = (A4.LANDSCAPE[0] - 100.0f) / imageWidth;

                y = (A4.LANDSCAPE[1] - (imageHeight * scaleFactor)) / 2.0f;
                y -= 50.0f;

                photoImage.scaleBy(scaleFactor);
            } else {
                scaleFactor = (A4.LANDSCAPE[1] - 100.0f) / imageHeight;

                x = (A4.LANDSCAPE[0] - (imageWidth * scaleFactor)) / 2.0f;
                x -= 50.0f;

                photoImage.scaleBy(scaleFactor);
            }

            float pageWidth = A4.LANDSCAPE[0];
            float pageHeight = A4.LANDSCAPE[1];

            photoImage.setX(x);
            photoImage.setY(y);

            photoImage.setFrameX(50.0f);
            photoImage.setFrameY(50.0f);

            photoImage.drawOn(contentStream);

        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            if (photoBuffer != null) {
                try {
                    photoBuffer.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public final void drawCompanyLogo() {
        InputStream stream = null;

        try {
            byte[] logoData = this.database.getCompanySignature();

            if (logoData != null && logoData.length > 0) {
                stream = new ByteArrayInputStream(logoData);

                MovableImage logo = new MovableImage(document, stream, 1);

                // Scales the image to 48pt wide. For example, a 240-wide image gives 0.2.
                float scaleFactor = 48.0f / logo.getWidth();

                logo.setX(3);
                logo.setY(1);
                logo.scaleBy(scaleFactor);

                logo.placeIn(engineerSignBox);
                logo.drawOn(contentStream);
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

    public final void drawEngineersNotes() throws Exception {
        // A null note is treated as empty.
        if ((footer.engineersNotes == null ? "" : footer.engineersNotes).isEmpty()) {
            return;
        }

        contentStream = new Page(document, A4.LANDSCAPE);
        drawHeader();
        drawTitle();

        // Top outer box
        headerBox.setX(25);
        headerBox.setY(195);
        headerBox.setWidth(800);
        // The box is 370 tall, from 195 to 565. The paragraph height of 290 at 215 fits inside it.
        headerBox.setHeight(355f + 15.0f);
        headerBox.drawOn(contentStream);

        linePen.setX1(25);
        linePen.setY1(210);
        linePen.setX2(825);
        linePen.setY2(210);
        linePen.setColor(AppSettings.getThemeColor());
        linePen.drawOn(contentStream);

        headingText.setUnderline(false);
        headingText.setText("ENGINEERS NOTES");
        headingText.setX(30);
        headingText.setY(205);
        headingText.drawOn(contentStream);

        Font textFont = new Font(document, CoreFont.HELVETICA);
        textFont.setSize(11.0f);

        paragraphText = new MovableTextBox(textFont);
        paragraphText.setVerticalAlignment(1024 * 1024);
        paragraphText.setLineWidth(0f);
        paragraphText.setSpacing(0.2f);
        paragraphText.setNoBorders();

        paragraphText.setText(footer.engineersNotes);
        paragraphText.setX(35);
        paragraphText.setY(215);
        paragraphText.setWidth(785);
        paragraphText.setHeight(290f);
        paragraphText.drawOn(contentStream);

        drawPageNumber(3);

        linePen.drawOn(contentStream);
    }

    /**
     * Draws a five-row free-text section 800 wide at startY. Row i holds appliance i's text,
     * depending on which title is passed. The title must exactly match one of the two strings used
     * below.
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
        headerBox.setX(startX);
        headerBox.setY(startY);

        headerBox.setWidth(800.0f);
        // The height is five rows of 32.6 plus the 15pt title band, which comes to 178.
        headerBox.setHeight((32.6f * 5) + 15.0f);
        headerBox.drawOn(contentStream);

        // Draw the section title
        headingText.setUnderline(false);
        headingText.setText(title);
        headingText.setX(startX + 5.0f);
        headingText.setY(startY + 10f);
        headingText.drawOn(contentStream);

        subheadingText.setTextDirection(0);

        startY += 15.0f;

        linePen.setX1(25);
        linePen.setY1(startY);
        linePen.setX2(825);
        linePen.setY2(startY);
        linePen.setColor(AppSettings.getThemeColor());
        linePen.drawOn(contentStream);

        for (int i = 0; i <= 4; i++) {
            float lineY = (i + 1) * 32.6f + startY;

            linePen.setX1(25);
            linePen.setY1(lineY);
            linePen.setX2(825);
            linePen.setY2(lineY);
            linePen.setColor(AppSettings.getThemeColor());
            linePen.drawOn(contentStream);
        }

        // Area numbers
        for (int i = 0; i < 5; i++) {
            headingText.setUnderline(false);
            headingText.setText(String.valueOf(i + 1));
            // Vertically centres each number in its 32.6 row. The font metric difference is halved
            // and added to half a row, 16.3, below the band.
            double numberY = (headingText.getFont().getAscent() - headingText.getFont().getDescent()) / 2.0F + (16.3F + startY);
            headingText.setPosition(32.0, i * 32.6 + numberY);
            headingText.drawOn(contentStream);
        }

        // Left column seperator
        linePen.setX1(startX + 18f);
        linePen.setY1(startY);
        linePen.setX2(startX + 18f);
        linePen.setY2(startY + headerBox.getHeight() - 15f);
        linePen.setColor(AppSettings.getThemeColor());
        linePen.drawOn(contentStream);

        for (int i = 0; i < applianceCount; i++) {
            paragraphText.setX(startX + 23.0f);
            paragraphText.setY(startY + 1.3f);
            paragraphText.setHeight(32.0f);
            paragraphText.setVerticalAlignment(1024 * 1024);
            paragraphText.setWidth(770.0f);
            // Newlines are replaced with spaces so each appliance's text fills only its own 32pt
            // row. Only the title "FAULTS / NOTES" selects faultsNotes. Any other title selects
            // remedialAction.
            paragraphText.setText(title.equals("FAULTS / NOTES") ?
                    newlinePattern.matcher(appliances[i].faultsNotes).replaceAll(Matcher.quoteReplacement(" ")) : newlinePattern.matcher(appliances[i].remedialAction).replaceAll(Matcher.quoteReplacement(" ")));
            paragraphText.drawOn(contentStream);

            // Advances by one row height, so appliance i's text starts at band bottom + 32.6 * i +
            // 1.3.
            startY += 32.6;
        }
    }

    /**
     * Draws the gas inspection and signatures box on page 2. It also records where the customer
     * signing date goes.
     */
    public final void drawGasInspection() throws Exception {
        // Top outer box
        headerBox.setX(25);
        headerBox.setY(477.5f);
        headerBox.setWidth(800);
        headerBox.setHeight(95);
        headerBox.drawOn(contentStream);

        headingText.setUnderline(false);
        headingText.setTextDirection(0);
        headingText.setText("GAS INSPECTION");
        headingText.setX(30);
        headingText.setY(487.5f);
        headingText.drawOn(contentStream);

        linePen.setX1(225);
        linePen.setY1(492.5f);
        linePen.setX2(225);
        linePen.setY2(572.5f);
        linePen.setColor(AppSettings.getThemeColor());
        linePen.drawOn(contentStream);

        linePen.setX1(485);
        linePen.setY1(477.5f);
        linePen.setX2(485);
        linePen.setY2(572.5f);
        linePen.setColor(AppSettings.getThemeColor());
        linePen.drawOn(contentStream);

        headingText.setText("ENGINEER / CUSTOMER SIGNATURES");
        headingText.setX(490);
        headingText.setY(487.5f);
        headingText.drawOn(contentStream);

        linePen.setX1(25);
        linePen.setY1(492.5f);
        linePen.setX2(825);
        linePen.setY2(492.5f);
        linePen.setColor(AppSettings.getThemeColor());
        linePen.drawOn(contentStream);

        String headerText = "LGSR No.";

        // The report type picks the number label. An unrecognised type leaves the label blank.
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


        labelText.setText(headerText);
        labelText.setTextDirection(0);
        labelText.setX(30);
        labelText.setY(506.5f);
        labelText.drawOn(contentStream);

        valueBox.setX(170);
        valueBox.setY(498.5f);
        valueBox.setWidth(50);
        valueBox.setHeight(12);
        valueBox.setColor(AppSettings.getThemeColor());
        valueBox.drawOn(contentStream);

        // The first box shows testedApplianceCount and the second shows applianceCount, the number
        // of slots loaded.
        valueText.setText(String.valueOf(testedApplianceCount));
        valueText.setX(175);
        valueText.setY(507.5f);
        valueText.drawOn(contentStream);

        labelText.setText("Number of appliances tested");
        labelText.setX(30);
        labelText.setY(525.5f);
        labelText.drawOn(contentStream);

        valueBox.setX(170);
        valueBox.setY(517.5f);
        valueBox.setWidth(50);
        valueBox.setHeight(12);
        valueBox.setColor(AppSettings.getThemeColor());
        valueBox.drawOn(contentStream);

        valueText.setText(String.valueOf(applianceCount));
        valueText.setX(175);
        valueText.setY(526.5f);
        valueText.drawOn(contentStream);

        labelText.setText("Emergency control valve accessible");
        labelText.setX(30);
        labelText.setY(544.5f);
        labelText.drawOn(contentStream);

        valueBox.setX(170);
        valueBox.setY(536.5f);
        valueBox.setWidth(50);
        valueBox.setHeight(12);
        valueBox.setColor(AppSettings.getThemeColor());
        valueBox.drawOn(contentStream);

        valueText.setText(ReportUtils.getPassFailText(footer.emergencyControlValve));
        valueText.setX(175);
        valueText.setY(545.5f);
        valueText.drawOn(contentStream);

        labelText.setText("Equipotential bonding");
        labelText.setX(30);
        labelText.setY(563.5f);
        labelText.drawOn(contentStream);

        valueBox.setX(170);
        valueBox.setY(555.5f);
        valueBox.setWidth(50);
        valueBox.setHeight(12);
        valueBox.setColor(AppSettings.getThemeColor());
        valueBox.drawOn(contentStream);

        valueText.setText(ReportUtils.getPassFailText(footer.equipotentialBonding));
        valueText.setX(175);
        valueText.setY(564.5f);
        valueText.drawOn(contentStream);

        labelText.setText("Gas installation pipework visual inspection satisfactory");
        labelText.setX(230);
        labelText.setY(506.5f);
        labelText.drawOn(contentStream);

        valueBox.setX(430);
        valueBox.setY(498.5f);
        valueBox.setWidth(50);
        valueBox.setHeight(12);
        valueBox.setColor(AppSettings.getThemeColor());
        valueBox.drawOn(contentStream);

        valueText.setText(ReportUtils.getPassFailTextWithNa(footer.pipework));
        valueText.setX(435);
        valueText.setY(507.5f);
        valueText.drawOn(contentStream);

        // With no start pressure recorded, a single tightness row is shown. Otherwise the start
        // and end readings appear in mBar, each with its own result, and the Installation pass row
        // moves down 5pt.
        if (footer.gasTightnessMbar.isEmpty()) {
            labelText.setText("Gas tightness satisfactory");
            labelText.setX(230);
            labelText.setY(525.5f);
            labelText.drawOn(contentStream);

            valueBox.setX(430);
            valueBox.setY(517.5f);
            valueBox.setWidth(50);
            valueBox.setHeight(12);
            valueBox.setColor(AppSettings.getThemeColor());
            valueBox.drawOn(contentStream);

            valueText.setText(ReportUtils.getPassFailTextWithNa(footer.gasTightness));
            valueText.setX(435);
            valueText.setY(526.5f);
            valueText.drawOn(contentStream);

            labelText.setText("Installation pass");
            labelText.setX(230);
            labelText.setY(544.5f);
            labelText.drawOn(contentStream);

            valueBox.setX(430);
            valueBox.setY(536.5f);
            valueBox.setWidth(50);
            valueBox.setHeight(12);
            valueBox.setColor(AppSettings.getThemeColor());
            valueBox.drawOn(contentStream);

            valueText.setText(ReportUtils.getPassFailText(footer.installationPass));
            valueText.setX(435);
            valueText.setY(545.5f);
        } else {
            labelText.setText("Gas tightness satisfactory start");
            labelText.setX(230);
            labelText.setY(520.5f);
            labelText.drawOn(contentStream);

            valueBox.setX(360);
            valueBox.setY(512.5f);
            valueBox.setWidth(50);
            valueBox.setHeight(12);
            valueBox.setColor(AppSettings.getThemeColor());
            valueBox.drawOn(contentStream);

            valueText.setText(footer.gasTightnessMbar + " mBar");
            valueText.setX(365);
            valueText.setY(521.5f);
            valueText.drawOn(contentStream);

            valueBox.setX(430);
            valueBox.setY(512.5f);
            valueBox.setWidth(50);
            valueBox.setHeight(12);
            valueBox.setColor(AppSettings.getThemeColor());
            valueBox.drawOn(contentStream);

            valueText.setText(ReportUtils.getPassFailTextWithNa(footer.gasTightness));
            valueText.setX(435);
            valueText.setY(521.5f);
            valueText.drawOn(contentStream);

            labelText.setText("Gas tightness satisfactory end");
            labelText.setX(230);
            labelText.setY(535.5f);
            labelText.drawOn(contentStream);

            valueBox.setX(360);
            valueBox.setY(527.5f);
            valueBox.setWidth(50);
            valueBox.setHeight(12);
            valueBox.setColor(AppSettings.getThemeColor());
            valueBox.drawOn(contentStream);

            valueText.setText(footer.gasTightnessFinalMbar + " mBar");
            valueText.setX(365);
            valueText.setY(536.5f);
            valueText.drawOn(contentStream);

            valueBox.setX(430);
            valueBox.setY(527.5f);
            valueBox.setWidth(50);
            valueBox.setHeight(12);
            valueBox.setColor(AppSettings.getThemeColor());
            valueBox.drawOn(contentStream);

            valueText.setText(ReportUtils.getPassFailTextWithNa(footer.gasTightnessFinal));
            valueText.setX(435);
            valueText.setY(536.5f);
            valueText.drawOn(contentStream);

            labelText.setText("Installation pass");
            labelText.setX(230);
            labelText.setY(549.5f);
            labelText.drawOn(contentStream);

            valueBox.setX(430);
            valueBox.setY(541.5f);
            valueBox.setWidth(50);
            valueBox.setHeight(12);
            valueBox.setColor(AppSettings.getThemeColor());
            valueBox.drawOn(contentStream);

            valueText.setText(ReportUtils.getPassFailText(footer.installationPass));
            valueText.setX(435);
            valueText.setY(550.5f);
        }

        // The last valueText set in either branch is the installation pass result. Both branches
        // leave it to be drawn by this one call.
        valueText.drawOn(contentStream);

        // NEXT INSPECTION
        {
            // The shared subheading font is swapped for a 9pt bold one while this block draws. The
            // original font and its size are put back afterwards, because other sections draw with
            // subheadingText.
            final Font sizeFont = subheadingText.getFont();
            float fontSize = sizeFont.getSize();

            subheadingText.setText("NEXT INSPECTION DUE ON OR BEFORE");
            subheadingText.setX(230);
            subheadingText.setY(564.5f);
            subheadingText.setFont(new Font(document, CoreFont.HELVETICA_BOLD));
            subheadingText.getFont().setSize(9.0f);
            subheadingText.drawOn(contentStream);

            valueBox.setX(430);
            valueBox.setY(555.5f);
            valueBox.setWidth(50);
            valueBox.setHeight(12);
            valueBox.setColor(AppSettings.getThemeColor());
            valueBox.drawOn(contentStream);

            subheadingText.getFont().setSize(8.5f);
            subheadingText.setText(footer.nextInspection);
            subheadingText.setX(435);
            subheadingText.setY(564.5f);
            subheadingText.drawOn(contentStream);

            subheadingText.setFont(sizeFont);
            sizeFont.setSize(fontSize);
        }

        // Second section
        labelText.setText("DATE: ");
        labelText.setX(490);
        labelText.setY(506.5f);
        labelText.drawOn(contentStream);

        valueBox.setX(570);
        valueBox.setY(498.5f);
        valueBox.setWidth(50);
        valueBox.setHeight(12);
        valueBox.setColor(AppSettings.getThemeColor());
        valueBox.drawOn(contentStream);

        valueText.setText(footer.date);
        valueText.setX(575);
        valueText.setY(507.5f);
        valueText.drawOn(contentStream);

        labelText.setText("Signature:");
        labelText.setX(662);
        labelText.setY(506.5f);
        labelText.drawOn(contentStream);

        engineerSignBox.setX(705);
        engineerSignBox.setY(498.5f);
        engineerSignBox.setWidth(115);
        engineerSignBox.setHeight(31f);
        engineerSignBox.drawOn(contentStream);
        // The colour is set after the box is drawn, so it only takes effect on later use of
        // engineerSignBox.
        engineerSignBox.setColor(AppSettings.getThemeColor());

        labelText.setText("Engineers Name: ");
        labelText.setX(490);
        labelText.setY(525.5f);
        labelText.drawOn(contentStream);

        valueBox.setX(570);
        valueBox.setY(517.5f);
        valueBox.setWidth(110);
        valueBox.setHeight(12);
        valueBox.setColor(AppSettings.getThemeColor());
        valueBox.drawOn(contentStream);

        valueText.setText(footer.issuedBy);
        valueText.setX(575);
        valueText.setY(526.5f);
        valueText.drawOn(contentStream);

        labelText.setText("DATE: ");
        labelText.setX(490);
        labelText.setY(544.5f);
        labelText.drawOn(contentStream);

        valueBox.setX(570);
        valueBox.setY(536.5f);
        valueBox.setWidth(50);
        valueBox.setHeight(12);
        valueBox.setColor(AppSettings.getThemeColor());
        valueBox.drawOn(contentStream);

        // Position of the customer signing date, drawn with the signature
        signatureX = 575;
        signatureY = 545.5f;

        labelText.setText("Signature:");
        labelText.setX(662);
        labelText.setY(544.5f);
        labelText.drawOn(contentStream);

        customerSignBox.setX(705);
        customerSignBox.setY(535.5f);
        customerSignBox.setWidth(115);
        customerSignBox.setHeight(31f);
        customerSignBox.setColor(AppSettings.getThemeColor());
        customerSignBox.drawOn(contentStream);

        labelText.setText("Report received by: ");
        labelText.setX(490);
        labelText.setY(563.5f);
        labelText.drawOn(contentStream);

        valueBox.setX(570);
        valueBox.setY(555.5f);
        valueBox.setWidth(110);
        valueBox.setHeight(12);
        valueBox.setColor(AppSettings.getThemeColor());
        valueBox.drawOn(contentStream);

        valueText.setText(receivedBy);
        valueText.setX(575);
        valueText.setY(564.5f);
        valueText.drawOn(contentStream);
    }

    /**
     * Draws the page header: the logo, the notices, and the engineer, installation and client
     * blocks. It also draws the registration row. It is called again for the engineers notes page.
     */
    public final void drawHeader() throws Exception {
        byte[] logoBytes = database.getCompanyLogo();
        MovableImage logoImage = new MovableImage(document, new ByteArrayInputStream(logoBytes), 1);

        float scaleFactor;
        float offsetX;
        float offsetY = 2.f;

        // The logo fits a 98 × 66.75 box. For example, a 400 × 100 logo scales by 0.245 to 24.5
        // high and is placed at x 2. A 300 × 300 logo scales by 0.2225 to 66.75 wide and is placed
        // at x = 100 - 66.75 = 33.25.
        if (logoImage.getWidth() >= logoImage.getHeight()) {
            scaleFactor = 98.0f / logoImage.getWidth();

            if ((logoImage.getHeight() * scaleFactor) > 66.75f) {
                scaleFactor = 66.75f / logoImage.getHeight();

                offsetX = 100 - (logoImage.getWidth() * scaleFactor);
            } else {
                offsetX = 2.0f;
            }
        } else {
            scaleFactor = 66.75f / logoImage.getHeight();

            offsetX = 100 - (logoImage.getWidth() * scaleFactor);
        }

        logoImage.setX(offsetX);
        logoImage.setY(offsetY);

        logoImage.scaleBy(scaleFactor);

        contentStream.addBMC("Span", null, " ", " ");
        contentStream.setPenWidth(0);
        contentStream.setLinePattern("[] 0");
        contentStream.setPenColor(0xFFFFFF);

        float rightPadding = 25.0f;
        float rightMargin = 825.0f;

        // A 100 × 68.75 rectangle at the right margin, from 725 to 825 and from 10 to 78.75. The
        // logo is then placed at its corner.
        contentStream.moveTo(rightMargin - 100f, 10);
        contentStream.lineTo(rightMargin, 10);
        contentStream.lineTo(rightMargin, 78.75f);
        contentStream.lineTo(rightMargin - 100f, 78.75f);

        contentStream.closePath();
        contentStream.addEMC();

        logoImage.setFrameX(rightMargin - 100f);
        logoImage.setFrameY(10f);
        logoImage.drawOn(contentStream);

        // Top left company details
        subheadingText.setText(context.getString(R.string.gas_safe_powered));
        subheadingText.setX(25);
        subheadingText.setY(41);
        subheadingText.setColor(AppSettings.getThemeColor());
        subheadingText.drawOn(contentStream);

        subheadingText.setText(context.getString(R.string.registered_safety_record));
        subheadingText.setX(25);
        subheadingText.setY(51);
        subheadingText.setColor(AppSettings.getThemeColor());
        subheadingText.drawOn(contentStream);

        subheadingText.setText(context.getString(R.string.when_completed));
        subheadingText.setX(25);
        subheadingText.setY(61);
        subheadingText.setColor(AppSettings.getThemeColor());
        subheadingText.drawOn(contentStream);

        // Engineer's details header
        headingText.setText("ENGINEERS DETAILS");
        headingText.setUnderline(true);
        headingText.setX(85);
        headingText.setY(80);
        headingText.drawOn(contentStream);

        headingText.setUnderline(false);

        labelText.setText("Company Name");
        labelText.setX(25);
        labelText.setY(100);
        labelText.drawOn(contentStream);

        valueBox.setX(85);
        valueBox.setY(90);
        valueBox.setWidth(220);
        valueBox.setHeight(15);
        valueBox.setColor(AppSettings.getThemeColor());
        valueBox.drawOn(contentStream);

        valueText.setText(AppSettings.companyName);
        valueText.setX(90);
        valueText.setY(100);
        valueText.drawOn(contentStream);

        labelText.setText("Address");
        labelText.setX(25);
        labelText.setY(120);
        labelText.drawOn(contentStream);

        valueText.setText(AppSettings.street);
        valueText.setX(90);
        valueText.setY(120);
        valueText.drawOn(contentStream);

        valueText.setText(AppSettings.city);
        valueText.setX(90);
        valueText.setY(130);
        valueText.drawOn(contentStream);

        valueText.setText(AppSettings.region);
        valueText.setX(90);
        valueText.setY(140);
        valueText.drawOn(contentStream);

        valueText.setText(AppSettings.postcode);
        valueText.setX(90);
        valueText.setY(150);
        valueText.drawOn(contentStream);

        labelText.setText("Phone");
        labelText.setX(25);
        labelText.setY(160);
        labelText.drawOn(contentStream);

        valueText.setText(AppSettings.phone);
        valueText.setX(90);
        valueText.setY(160);
        valueText.drawOn(contentStream);

        valueBox.setX(rightPadding + 60);
        valueBox.setY(110);
        valueBox.setWidth(220);
        valueBox.setHeight(55);
        valueBox.setColor(AppSettings.getThemeColor());
        valueBox.drawOn(contentStream);

        InstallationAddress installationAddress = database.getInstallationAddress(footer.installationId);

        final String phone;
        // Phone priority is home, then mobile, then work, with an empty string when none is
        // present.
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

        // Id -1 means no installation address. With the new customer column setting on, the
        // contact column fills the installation block instead. With it off, the fields are
        // blanked.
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

        headingText.setText("INSTALLATION DETAILS");
        headingText.setUnderline(true);
        headingText.setX(rightPadding + 320);
        headingText.setY(80);
        headingText.drawOn(contentStream);

        labelText.setText("Address");
        labelText.setX(rightPadding + 285);
        labelText.setY(100);
        labelText.drawOn(contentStream);

        labelText.setText("Phone");
        labelText.setX(rightPadding + 285);
        labelText.setY(160);
        labelText.drawOn(contentStream);

        valueBox.setX(rightPadding + 320);
        valueBox.setY(90);
        valueBox.setWidth(220);
        valueBox.setHeight(75);
        valueBox.setColor(AppSettings.getThemeColor());
        valueBox.drawOn(contentStream);

        // Draw customer details if we have a valid one
        if (installationAddress.id > 0) {
            valueText.setText(installationAddress.address1);
            valueText.setX(rightPadding + 325);
            valueText.setY(100);
            valueText.drawOn(contentStream);

            valueText.setText(installationAddress.address2);
            valueText.setX(rightPadding + 325);
            valueText.setY(110);
            valueText.drawOn(contentStream);

            valueText.setText(installationAddress.address3);
            valueText.setX(rightPadding + 325);
            valueText.setY(120);
            valueText.drawOn(contentStream);

            valueText.setText(installationAddress.postcode);
            valueText.setX(rightPadding + 325);
            valueText.setY(130);
            valueText.drawOn(contentStream);

            valueText.setText(phone);
            valueText.setX(rightPadding + 325);
            valueText.setY(160);
            valueText.drawOn(contentStream);
        }

        String clientHeader = "CLIENT DETAILS";

        if (footer.reportType.equalsIgnoreCase("LANDLORD")) {
            clientHeader = "LANDLORD/MANAGING AGENT";
        }

        headingText.setText(clientHeader);
        headingText.setUnderline(true);
        headingText.setX(rightPadding + 580);
        headingText.setY(80);
        headingText.drawOn(contentStream);

        labelText.setText("Address");
        labelText.setX(rightPadding + 545);
        labelText.setY(100);
        labelText.drawOn(contentStream);

        labelText.setText("Phone");
        labelText.setX(rightPadding + 545);
        labelText.setY(160);
        labelText.drawOn(contentStream);

        drawContactColumn(rightPadding + 585f);

        valueBox.setX(rightPadding + 580);
        valueBox.setY(90);
        valueBox.setWidth(220);
        valueBox.setHeight(75);
        valueBox.setColor(AppSettings.getThemeColor());
        valueBox.drawOn(contentStream);

        labelText.setText("Gas Safe Registration No.");
        labelText.setX(25f);
        labelText.setY(180);
        labelText.drawOn(contentStream);

        // Calculate width of text
        final float labelWidth = labelText.getWidth();

        // The box starts 5pt after the measured label, so a longer label pushes the box right.
        valueBox.setX(labelWidth + 30);
        valueBox.setY(170);
        valueBox.setWidth(45);
        valueBox.setHeight(15);
        valueBox.setColor(AppSettings.getThemeColor());
        valueBox.drawOn(contentStream);

        valueText.setText(AppSettings.gasSafetyNumber);
        valueText.setX(labelWidth + 35);
        valueText.setY(180);
        valueText.drawOn(contentStream);

        labelText.setText("Gas Safe License No.");
        labelText.setX(152 + 25);
        labelText.setY(180);
        labelText.drawOn(contentStream);

        final float labelWidth2 = labelText.getWidth();

        valueBox.setX(labelWidth2 + 182);
        valueBox.setY(170);
        valueBox.setWidth(45);
        valueBox.setHeight(15);
        valueBox.setColor(AppSettings.getThemeColor());
        valueBox.drawOn(contentStream);

        valueText.setText(AppSettings.gasSafetyLicenseNumber);
        valueText.setX(labelWidth2 + 5 + 182);
        valueText.setY(180);
        valueText.drawOn(contentStream);

        labelText.setText(AppSettings.userDefinedReportField);
        float engineerIdLabelWidth = labelText.getWidth();
        // The label is right-aligned so it always ends at 440, just before the box at 445.
        labelText.setX(440 - engineerIdLabelWidth);
        labelText.setY(180);
        labelText.drawOn(contentStream);

        valueBox.setX(445);
        valueBox.setY(170);
        valueBox.setWidth(120);
        valueBox.setHeight(15);
        valueBox.setColor(AppSettings.getThemeColor());
        valueBox.drawOn(contentStream);

        valueText.setText(AppSettings.currentReference);
        valueText.setX(450);
        valueText.setY(180);
        valueText.drawOn(contentStream);

        // The analyser serial number and calibration due date are shown only when the footer has
        // an FGA report. Null lookups print as empty.
        if (footer.hasGarriTo) {
            labelText.setText("FGA SN:");
            labelText.setX(rightPadding + 545);
            labelText.setY(180);
            labelText.drawOn(contentStream);

            valueBox.setX(rightPadding + 580);
            valueBox.setY(170);
            valueBox.setWidth(65);
            valueBox.setHeight(15);
            valueBox.setColor(AppSettings.getThemeColor());
            valueBox.drawOn(contentStream);

            String fgaSerialNumber = database.getFgaSerialNumber(AppSettings.fgaAddress);
            fgaSerialNumber = (fgaSerialNumber == null) ? "" : fgaSerialNumber;

            valueText.setText(fgaSerialNumber);
            valueText.setX(rightPadding + 585);
            valueText.setY(180);
            valueText.drawOn(contentStream);

            labelText.setText("FGA Calibration Due:");
            labelText.setX(rightPadding + 655);
            labelText.setY(180);
            labelText.drawOn(contentStream);

            valueBox.setX(rightPadding + 735);
            valueBox.setY(170);
            valueBox.setWidth(65);
            valueBox.setHeight(15);
            valueBox.setColor(AppSettings.getThemeColor());
            valueBox.drawOn(contentStream);

            String calibrationDueDate = database.getFgaCalibrationDueDate(AppSettings.fgaAddress);
            calibrationDueDate = (calibrationDueDate == null) ? "" : calibrationDueDate;

            valueText.setText(calibrationDueDate);
            valueText.setX(rightPadding + 740);
            valueText.setY(180);
            valueText.drawOn(contentStream);
        }
    }

    /**
     * Draws text at (x, y) on one line when it is narrower than maxWidth. Otherwise it wraps to at
     * most two lines of lineHeight, starting lineHeight / 1.4 higher. For example, a lineHeight of
     * 16 lifts it by about 11.4pt.
     */
    public final void fitText(String text, float x, float y, float maxWidth, float lineHeight) throws Exception {
        valueText.setText(text);
        valueText.setTextDirection(0);
        valueText.setX(x);
        valueText.setY(y);

        if (valueText.getWidth() < maxWidth) {
            valueText.drawOn(contentStream);
        } else {
            // Too wide for one line: wrap into at most two lines
            paragraphText.setX(x);
            paragraphText.setY(y - lineHeight / 1.4F);
            paragraphText.setHeight(lineHeight);
            paragraphText.setWidth(maxWidth);
            paragraphText.setVerticalAlignment(1024 * 1024);
            paragraphText.setText(ReportUtils.wrapToLines(paragraphText.getFont(), text, maxWidth, 2));
            paragraphText.drawOn(contentStream);
        }
    }

    public final void drawContactColumn(final float xPos) throws Exception {
        valueText.setText(AppSettings.currentCustomerName);
        valueText.setX(xPos);
        valueText.setY(100);
        valueText.drawOn(contentStream);

        valueText.setText(AppSettings.currentBusinessName);
        valueText.setX(xPos);
        valueText.setY(110);
        valueText.drawOn(contentStream);

        valueText.setText(ReportUtils.getCurrentAddressLine1());
        valueText.setX(xPos);
        valueText.setY(120);
        valueText.drawOn(contentStream);

        valueText.setText(ReportUtils.getCurrentAddressLine2());
        valueText.setX(xPos);
        valueText.setY(130);
        valueText.drawOn(contentStream);

        valueText.setText(ReportUtils.getCurrentAddressLine3());
        valueText.setX(xPos);
        valueText.setY(140);
        valueText.drawOn(contentStream);

        valueText.setText(ReportUtils.getCurrentPostcode());
        valueText.setX(xPos);
        valueText.setY(150);
        valueText.drawOn(contentStream);

        String phoneNumber = "";

        // Contact phone priority is primary, then secondary, then tertiary. It is blank when all
        // three are empty.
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

        valueText.setText(phoneNumber);
        valueText.setX(xPos);
        valueText.setY(160);
        valueText.drawOn(contentStream);
    }

    /**
     * Prints "Page: n of total" right-aligned 17pt from the page edge. The total is 2, plus 1 when
     * the trimmed notes are non-empty, plus 1 when a photo name is stored. The page number must be
     * 1 or more.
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

        labelText.setTextDirection(0);
        labelText.setText(String.format("Page: %d of %d", pageNumber, numPages));
        labelText.setX(A4.LANDSCAPE[0] - labelText.getWidth() - 17.0f);
        labelText.setY(A4.LANDSCAPE[1] - 11.5f);
        labelText.drawOn(contentStream);
    }

    /**
     * Draws one room safety column, numbered count + 1, at the top of page 2. It uses the same
     * 153.6 + 8 column spacing as the combustion analysis.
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
        headerBox.setX(xOffset);
        headerBox.setY(yTop);
        headerBox.setWidth(153.6f);
        headerBox.setHeight(82.5f);
        headerBox.drawOn(contentStream);

        // Draw number
        headingText.setUnderline(false);
        headingText.setText(String.valueOf(count + 1));
        headingText.setX(xOffset + 7);
        headingText.setY(yTop + 10.5f);
        headingText.drawOn(contentStream);

        // Draw separator after number
        linePen.setX1(xOffset + 18);
        linePen.setY1(yTop);
        linePen.setX2(xOffset + 18);
        linePen.setY2(yTop + 15);
        linePen.drawOn(contentStream);

        // Draw title
        headingText.setUnderline(false);
        headingText.setText("ROOM SAFETY");
        headingText.setX(xOffset + 25);
        headingText.setY(yTop + 10.5f);
        headingText.drawOn(contentStream);

        linePen.setX1(xOffset);
        linePen.setY1(yTop + 15);
        linePen.setX2(afterXOffset);
        linePen.setY2(yTop + 15);
        linePen.drawOn(contentStream);

        String titleText = "";

        headingText.setUnderline(false);

        // An unused slot uses code 0 and falls to the default, generic title. Unknown codes fall
        // to the default as well.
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

        headingText.setText(titleText);
        headingText.setX(xOffset + 5);
        headingText.setY(yTop + 25.0f);
        headingText.drawOn(contentStream);

        linePen.setX1(xOffset + 125.5f);
        linePen.setY1(yTop + 15.0f);
        linePen.setX2(xOffset + 125.5f);
        linePen.setY2(yTop + 30);
        linePen.drawOn(contentStream);

        if (isUsed) {
            valueText.setText(ReportUtils.intToYesNoBlank(appliances[count].coAlarmFitted));
            valueText.setTextDirection(0);
            valueText.setX(xOffset + 130.5f);
            valueText.setY(yTop + 25.0f);
            valueText.drawOn(contentStream);
        }

        linePen.setX1(xOffset);
        linePen.setY1(yTop + 30.0f);
        linePen.setX2(afterXOffset);
        linePen.setY2(yTop + 30.0f);
        linePen.drawOn(contentStream);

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

        headingText.setUnderline(false);
        headingText.setText(titleText);
        headingText.setX(xOffset + 5);
        headingText.setY(yTop + 40.0f);
        headingText.drawOn(contentStream);

        linePen.setX1(xOffset + 125.5f);
        linePen.setY1(yTop + 30.0f);
        linePen.setX2(xOffset + 125.5f);
        linePen.setY2(yTop + 45.0f);
        linePen.drawOn(contentStream);

        if (isUsed) {
            valueText.setText(ReportUtils.intToYesNoBlank(appliances[count].coAlarmWorking));
            valueText.setTextDirection(0);
            valueText.setX(xOffset + 130.5f);
            valueText.setY(yTop + 40.0f);
            valueText.drawOn(contentStream);
        }

        linePen.setX1(xOffset);
        linePen.setY1(yTop + 45.0f);
        linePen.setX2(afterXOffset);
        linePen.setY2(yTop + 45.0f);
        linePen.drawOn(contentStream);

        linePen.setX1(xOffset);
        linePen.setY1(yTop + 52.5f);
        linePen.setX2(afterXOffset);
        linePen.setY2(yTop + 52.5f);
        linePen.drawOn(contentStream);

        titleText = "";

        switch (isUsed ? appliances[count].smokeAlarmFittedTitle : 0) {
            default:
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

        headingText.setUnderline(false);
        headingText.setText(titleText);
        headingText.setX(xOffset + 5);
        headingText.setY(yTop + 62.5f);
        headingText.drawOn(contentStream);

        linePen.setX1(xOffset + 125.5f);
        linePen.setY1(yTop + 52.5f);
        linePen.setX2(xOffset + 125.5f);
        linePen.setY2(yTop + 67.5f);
        linePen.drawOn(contentStream);

        if (isUsed) {
            valueText.setText(ReportUtils.intToYesNoBlank(appliances[count].smokeAlarmFitted));
            valueText.setTextDirection(0);
            valueText.setX(xOffset + 130.5f);
            valueText.setY(yTop + 62.5f);
            valueText.drawOn(contentStream);
        }

        // Alarm working
        linePen.setX1(xOffset);
        linePen.setY1(yTop + 67.5f);
        linePen.setX2(afterXOffset);
        linePen.setY2(yTop + 67.5f);
        linePen.drawOn(contentStream);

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

        headingText.setUnderline(false);
        headingText.setText(titleText);
        headingText.setX(xOffset + 5f);
        headingText.setY(yTop + 77.5f);
        headingText.drawOn(contentStream);

        linePen.setX1(xOffset + 125.5f);
        linePen.setY1(yTop + 67.5f);
        linePen.setX2(xOffset + 125.5f);
        linePen.setY2(yTop + 82.5f);
        linePen.drawOn(contentStream);

        if (isUsed) {
            valueText.setText(ReportUtils.intToYesNoBlank(appliances[count].smokeAlarmWorking));
            valueText.setTextDirection(0);
            valueText.setX(xOffset + 130.5f);
            valueText.setY(yTop + 77.5f);
            valueText.drawOn(contentStream);
        }

        // Set back to true
        setColorScheme(true);
    }

    /**
     * true selects the theme colour. false selects grey 0xA9A9A9 for empty slots. In the theme
     * scheme the unit superscripts are black rather than themed.
     */
    public final void setColorScheme(final boolean useApplianceColorScheme) {
        if (useApplianceColorScheme) {
            headerBox.setColor(AppSettings.getThemeColor());
            linePen.setColor(AppSettings.getThemeColor());
            headingText.setColor(AppSettings.getThemeColor());
            unitText.setColor(0x000000);
            subheadingText.setColor(AppSettings.getThemeColor());
            labelText.setColor(AppSettings.getThemeColor());
        } else {
            headerBox.setColor(0xA9A9A9);
            linePen.setColor(0xA9A9A9);
            headingText.setColor(0xA9A9A9);
            unitText.setColor(0xA9A9A9);
            subheadingText.setColor(0xA9A9A9);
            labelText.setColor(0xA9A9A9);
        }
    }

    public final void drawSignatureBlock() {
        // Runs only when there is a signature image or the customer was absent. Either way, the
        // log is marked signed in the finally block, even if the image could not be read.
        if(!StringUtils.isNullOrEmpty(signaturePhotoPath) || customerAbsent) {
            int imFileOffset = 1;
            BufferedInputStream imBuffer = null;
            FileInputStream imStream;
            try {
                // Add customer signed
                if (customerAbsent) {
                    valueText.setText("Gas User not present to sign");
                    valueText.setX(3);
                    valueText.setY(12);
                    try {
                        valueText.placeIn(customerSignBox);
                        valueText.drawOn(contentStream);
                    } catch (Exception e) {
                    }
                } else {
                    imStream = new FileInputStream(signaturePhotoPath);
                    imBuffer = new BufferedInputStream(imStream);
                    // Scales the signature to 48pt wide and fits it into customerSignBox.
                    MovableImage customerSig = new MovableImage(document, imBuffer, imFileOffset);
                    float scaleFactor = 48.0f / customerSig.getWidth();
                    customerSig.setX(3f);
                    customerSig.setY(2f);
                    customerSig.scaleBy(scaleFactor);
                    customerSig.placeIn(customerSignBox);
                    customerSig.drawOn(contentStream);

                    // Add signing date
                    DateTime dr = new DateTime();
                    DateTimeFormatter df = DateTimeFormat.forPattern("dd/MM/yyyy");
                    valueText.setText(dr.toString(df));
                    valueText.setX(signatureX);
                    valueText.setY(signatureY);
                    valueText.drawOn(contentStream);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (final Exception e) {
                e.printStackTrace();
            } finally {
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

    public final void drawTitle() {
        try {
            // The report type is printed upper-cased before the fixed title. A null report type is
            // caught here and leaves the title off.
            titleText.setText(footer.reportType.toUpperCase() + " Gas Safety Record ".toUpperCase());
            titleText.setX(25);
            titleText.setY(30);
            titleText.setColor(0x000000);
            titleText.drawOn(contentStream);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The filePath argument is joined under the storage root and the directory of the current job
     * setting. The result is static and is shared by every instance.
     */
    public void setOutputPath(final String filePath) {

        final String directoryName = ReportUtils.getJobDirectoryName(context, AppSettings.currentCustomerId);

        outputPath = ManualRegistry.appendTwo(new StringBuilder().append(AppSettings.rootDirectory).append(File.separator).append(directoryName), File.separator, filePath);
    }
}
