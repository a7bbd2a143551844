/*
 * Builds a one- or two-page service and maintenance report and writes it to filePath. createReport
 * reads one serviceMaintenance row into maintenance, opens the output file and builds every font,
 * text field, box, rule and table object once. It then calls the draw methods in a fixed order,
 * and each one repositions and retexts those shared objects before passing pdfWriter to them.
 * drawSignatureSection may call drawPageTwo, which replaces pdfWriter and table and writes the
 * engineer's notes in full. Callers set context, recordId, dbRecordKey and filePath, plus the
 * optional signature settings, before calling createReport, which also registers the file through
 * DocumentStore.
 */
package app.report;

import com.zenmelor.sprintmobile.R;
import android.content.Context;
import android.database.Cursor;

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

import w4.B_2;
import w4.G_2;
import w4.H_2;
import w4.x_2;
import w4.z_2;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import app.database.ServiceMaintenance;
import app.boiler.ReportUtils;
import app.resources.AppSettings;
import storage.DocumentStore;
import util.StringUtils;

/**
 * All drawing state is public and mutable, and the draw methods share it. Each of them needs the
 * objects that createReport builds, so calling a draw method on its own before createReport leaves
 * those fields null.
 */
public class ServiceReportPdf {

    public Context context;
    public final DatabaseHelper database = DatabaseHelper.getInstance(context);
    public ServiceMaintenance maintenance;

    public z_2 pdfDocument;
    public x_2 ruleLine;
    public H_2 engineerDetailsField;
    public H_2 shortValueField;
    public H_2 labelField;

    public w4.e sectionBox;
    public w4.e stampBox;
    public B_2 pdfWriter;
    public G_2 table;
    public H_2 headingField;

    public H_2 bannerField;
    public H_2 unitField;

    public w4.e signatureBox;

    public H_2 valueField;
    public H_2 noteField;
    /**
     * When true, drawPhotoAndDate prints the "not present" line and box, skips the signature image
     * and still prints the date and marks the log as signed.
     */
    public boolean responsibleAbsent = false;

    public H_2 dueLabelField;
    public H_2 dueValueField;
    public H_2 responsibleNameField;
    public w4.q_2 font;

    /**
     * Copied onto pdfDocument.m as soon as the document object is created, so it has to be set
     * before createReport runs.
     */
    public String AUTHOR;

    /**
     * A null value prints as an empty string in the responsible person's name box.
     */
    public String responsiblePersonName;
    /**
     * recordId selects the serviceMaintenance row by _id and is printed as the SMR ID. dbRecordKey
     * is the key passed to getLogDateTime, DocumentStore and markLogSigned.
     */
    public long recordId, dbRecordKey;
    /**
     * Output path opened by createReport. setFilePath builds it from the root directory and the
     * current customer's job directory.
     */
    public String filePath;
    /**
     * Image file for the responsible person's signature. The signature step runs only when this is
     * non-empty or responsibleAbsent is true.
     */
    public String signaturePath;

    /**
     * Runs in three phases: load the record, build and draw the document, then register the file.
     * Each draw step adds to the same pdfWriter, so the order of the calls below fixes which page
     * each section lands on.
     */
    public void createReport() {
        w4.i_2 standardFont = w4.i_2.HELVETICA_BOLD;
        w4.i_2 regular = w4.i_2.HELVETICA;
        // The id is passed as a bound argument, not concatenated into the SQL. The query expects
        // at most one row for this _id.
        Cursor c = database.getReadableDatabase().rawQuery("SELECT * FROM serviceMaintenance WHERE _id = ?", new String[]{String.valueOf(recordId)});

        if (c != null)
            c.moveToFirst();


        // If the cursor has no row, maintenance stays as freshly constructed, and every section
        // below still draws from it.
        maintenance = new ServiceMaintenance();
        if (!c.isAfterLast()) {

            // Each value is read by column name through getColumnIndex, so a renamed column in the
            // table breaks the read for that field only at run time.
            maintenance.setCustomerId(c.getLong(c.getColumnIndex("customerId")));
            maintenance.setInstallationId(c.getLong(c.getColumnIndex("installationId")));
            maintenance.setLocation(c.getString(c.getColumnIndex("location")));
            maintenance.setApplianceType(c.getString(c.getColumnIndex("applianceType")));
            maintenance.setMake(c.getString(c.getColumnIndex("make")));
            maintenance.setModel(c.getString(c.getColumnIndex("model")));
            maintenance.setSerialNumber(c.getString(c.getColumnIndex("serialNumber")));
            maintenance.setOldSerialNumber(c.getString(c.getColumnIndex("oldSerialNumber")));
            maintenance.setGcNumber(c.getString(c.getColumnIndex("GCNumber")));
            maintenance.setUuid(c.getString(c.getColumnIndex("UUID")));

            maintenance.setFlueType(c.getString(c.getColumnIndex("flueType")));
            maintenance.setHighOrStandardEfficiency(c.getString(c.getColumnIndex("highOrStandardEfficiency")));
            // Integer check columns hold status codes that the draw methods later turn into text,
            // mostly through toCheckStatus.
            maintenance.setApplianceSafeToUse(c.getInt(c.getColumnIndex("applianceSafeToUse")));
            maintenance.setApplianceSafeToUseText(c.getString(c.getColumnIndex("applianceSafeToUseText")));
            maintenance.setApplianceSystemControls(c.getInt(c.getColumnIndex("applianceSystemControls")));
            maintenance.setApplianceSystemControlsText(c.getString(c.getColumnIndex("applianceSystemControlsText")));

            maintenance.setBurnersInjectors(c.getInt(c.getColumnIndex("burnersInjectors")));
            maintenance.setBurnersInjectorsText(c.getString(c.getColumnIndex("burnersInjectorsText")));
            maintenance.setChimneyTerminationCorrect(c.getInt(c.getColumnIndex("chimneyTerminationCorrect")));
            maintenance.setChimneyTerminationCorrectText(c.getString(c.getColumnIndex("chimneyTerminationCorrectText")));
            maintenance.setClosurePlate(c.getInt(c.getColumnIndex("closurePlate")));
            maintenance.setClosurePlateText(c.getString(c.getColumnIndex("closurePlateText")));
            maintenance.setElectricalConnection(c.getInt(c.getColumnIndex("electricalConnection")));
            maintenance.setElectricalConnectionText(c.getString(c.getColumnIndex("electricalConnectionText")));
            maintenance.setEquipotentialBonding(c.getInt(c.getColumnIndex("equipotentialBonding")));
            maintenance.setFans(c.getInt(c.getColumnIndex("fans")));
            maintenance.setFansText(c.getString(c.getColumnIndex("fansText")));
            maintenance.setFinalCoCo2(c.getString(c.getColumnIndex("finalCOCO2")));
            maintenance.setFirePlaceCatchmentSpace(c.getInt(c.getColumnIndex("firePlaceCatchmentSpace")));
            maintenance.setFirePlaceCatchmentSpaceText(c.getString(c.getColumnIndex("firePlaceCatchmentSpaceText")));
            // Integer flag columns become booleans by testing for a value above zero, so 1 gives
            // true and 0 or any negative value gives false.
            maintenance.setFullStripClean(c.getInt(c.getColumnIndex("fullStripClean")) > 0);
            maintenance.setHeatExchanger(c.getInt(c.getColumnIndex("heatExchanger")));
            maintenance.setHeatExchangerText(c.getString(c.getColumnIndex("heatExchangerText")));
            maintenance.setIgnitionFlamePicture(c.getInt(c.getColumnIndex("ignitionFlamePicture")));
            maintenance.setIgnitionFlamePictureText(c.getString(c.getColumnIndex("ignitionFlamePictureText")));
            maintenance.setInitialCoCo2(c.getString(c.getColumnIndex("initialCOCO2")));
            maintenance.setFlueIntegrityCheck(c.getString(c.getColumnIndex("FlueIntegrityCheck")));
            maintenance.setFlueIntegrityCheckCo(c.getString(c.getColumnIndex("FlueIntegrityCheckCO")));

            maintenance.setLowFireRatio(c.getString(c.getColumnIndex("lowFireRatio")));
            maintenance.setLowFireCo(c.getString(c.getColumnIndex("lowFireCO")));
            maintenance.setLowFireCo2(c.getString(c.getColumnIndex("lowFireCO2")));
            maintenance.setHighFireRatio(c.getString(c.getColumnIndex("highFireRatio")));
            maintenance.setHighFireCo(c.getString(c.getColumnIndex("highFireCO")));
            maintenance.setHighFireCo2(c.getString(c.getColumnIndex("highFireCO2")));
            maintenance.setIssuedDate(c.getString(c.getColumnIndex("issuedDate")));
            maintenance.setLocationStability(c.getInt(c.getColumnIndex("locationStability")));
            maintenance.setLocationStabilityText(c.getString(c.getColumnIndex("locationStabilityText")));
            maintenance.setOperatingPressure(c.getString(c.getColumnIndex("operatingPressure")));
            maintenance.setOperatingPressureText(c.getString(c.getColumnIndex("operatingPressureText")));
            maintenance.setOperatingPressureFlag(c.getInt(c.getColumnIndex("isOperatingPressure")) > 0);
            maintenance.setOperatingPressure2(c.getString(c.getColumnIndex("operatingPressure2")));
            maintenance.setOperatingPressureText2(c.getString(c.getColumnIndex("operatingPressureText2")));
            maintenance.setOperatingPressureFlag2(c.getInt(c.getColumnIndex("isOperatingPressure2")) > 0);
            maintenance.setTalvoBex(c.getString(c.getColumnIndex("talvoBex")));
            maintenance.setTalvoBexNet(c.getString(c.getColumnIndex("talvoBexNet")));
            maintenance.setTalvoBexGross(c.getString(c.getColumnIndex("talvoBexGross")));
            maintenance.setTalvoBexText(c.getString(c.getColumnIndex("talvoBexText")));
            maintenance.setReceivedBy(c.getString(c.getColumnIndex("receivedBy")));
            maintenance.setReceivedDate(c.getString(c.getColumnIndex("receivedDate")));
            maintenance.setRentedAccommodation(c.getInt(c.getColumnIndex("rentedAccommodation")) > 0);
            maintenance.setReturnAir(c.getInt(c.getColumnIndex("returnAir")));
            maintenance.setReturnAirText(c.getString(c.getColumnIndex("returnAirText")));
            maintenance.setSafetyDevicesCorrect(c.getInt(c.getColumnIndex("safetyDevicesCorrect")));
            maintenance.setSafetyDevicesCorrectText(c.getString(c.getColumnIndex("safetyDevicesCorrectText")));
            maintenance.setSatisfactoryFlueFlowCheck(c.getInt(c.getColumnIndex("satisfactoryFlueFlowCheck")));
            maintenance.setSatisfactoryFlueFlowCheckText(c.getString(c.getColumnIndex("satisfactoryFlueFlowCheckText")));
            maintenance.setSatisfactorySpillageTest(c.getInt(c.getColumnIndex("satisfactorySpillageTest")));
            maintenance.setSatisfactorySpillageTestText(c.getString(c.getColumnIndex("satisfactorySpillageTestText")));
            maintenance.setSeals(c.getInt(c.getColumnIndex("seals")));
            maintenance.setSealsText(c.getString(c.getColumnIndex("sealsText")));
            maintenance.setTightnessTest(c.getInt(c.getColumnIndex("tightnessTest")));
            maintenance.setTypeOfWork(c.getString(c.getColumnIndex("typeOfWork")));
            maintenance.setVentilationCorrect(c.getInt(c.getColumnIndex("ventilationCorrect")));
            maintenance.setVentilationCorrectText(c.getString(c.getColumnIndex("ventilationCorrectText")));
            maintenance.setReceivedBy(c.getString(c.getColumnIndex("receivedBy")));
            maintenance.setReceivedDate(c.getString(c.getColumnIndex("receivedDate")));
            maintenance.setIssuedDate(c.getString(c.getColumnIndex("issuedDate")));
            maintenance.setNextCheckDueBy(c.getString(c.getColumnIndex("nextDueBy")));
            maintenance.setNextCheckDueByUnix(c.getLong(c.getColumnIndex("nextDueByUnix")));
            maintenance.setEngineersNotes(c.getString(c.getColumnIndex("engineersNotes")));
            maintenance.setHasGarriTo(c.getInt(c.getColumnIndex("hasGarriTo")) > 0);
        }
        // The cursor is closed before drawing starts. Everything the report needs has already been
        // copied into maintenance.
        c.close();
        try {

            float standardFontSize, regularFontSize;
            // FileOutputStream throws FileNotFoundException if filePath cannot be opened for
            // writing, and the first catch below handles that case.
            pdfDocument = new z_2(new BufferedOutputStream(new FileOutputStream(filePath)));
            pdfDocument.n = "Example Co - Field Reports";
            pdfDocument.m = AUTHOR;

            // The same w4.a.b array is later indexed at [0] and [1] to place the page labels and
            // the footer note relative to it.
            pdfWriter = new B_2(pdfDocument, w4.a.b);

            // standardFontSize is a scratch variable reused for every font. Each font takes the
            // value current when its a(...) call runs, so an assignment must stay directly above
            // the fonts it is meant for.
            standardFontSize = 24;
            w4.q_2 headerFont = new w4.q_2(pdfDocument, standardFont);
            headerFont.a(standardFontSize);
            w4.q_2 regularHeaderFont = new w4.q_2(pdfDocument, regular);
            regularHeaderFont.a(standardFontSize);

            standardFontSize = 20;
            w4.q_2 subTextFont = new w4.q_2(pdfDocument, standardFont);
            subTextFont.a(standardFontSize);

            // dueValueField uses the 20-size bold font, which is the largest font given to any
            // field drawn on page one apart from the two 24-size header fonts.
            dueValueField = new H_2(subTextFont);

            standardFontSize = 10;
            w4.q_2 footerFont = new w4.q_2(pdfDocument, standardFont);
            footerFont.a(standardFontSize);

            // dueLabelField, at size 10 bold, serves both the "Next safety check due by" caption
            // and the YES/NO safe-to-use answer.
            dueLabelField = new H_2(footerFont);

            standardFontSize = 8;
            w4.q_2 labelFont = new w4.q_2(pdfDocument, standardFont);
            labelFont.a(standardFontSize);

            regularFontSize = 8;
            w4.q_2 valueFont = new w4.q_2(pdfDocument, regular);
            valueFont.a(regularFontSize);

            // valueField is the general regular 8-size field reused for check results, defect
            // text, addresses and the printed date.
            valueField = new H_2(valueFont);

            standardFontSize = 7;
            w4.q_2 statementFont = new w4.q_2(pdfDocument, regular);
            statementFont.a(standardFontSize);
            w4.q_2 engineersHeadingFont = new w4.q_2(pdfDocument, standardFont);
            engineersHeadingFont.a(standardFontSize);

            standardFontSize = 6;
            w4.q_2 noteFont = new w4.q_2(pdfDocument, regular);
            noteFont.a(standardFontSize);
            // noteField and unitField share the 6-size regular font. noteField holds the footer
            // note and the gas-rate suffix, and unitField holds the subscript "2" after some
            // labels.
            noteField = new H_2(noteFont);

            unitField = new H_2(noteFont);
            unitField.k = AppSettings.getReportColor();

            standardFontSize = 4;
            w4.q_2 copyrightFont = new w4.q_2(pdfDocument, regular);
            copyrightFont.a(standardFontSize);

            standardFontSize = 3;
            w4.q_2 serialFont = new w4.q_2(pdfDocument, regular);
            serialFont.a(standardFontSize);

            standardFontSize = 9;
            font = new w4.q_2(pdfDocument, regular);
            font.a(standardFontSize);

            // The 9-size regular font object is also kept in the font field, because
            // drawPhotoAndDate builds its box from it.
            responsibleNameField = new H_2(font);
            responsibleNameField.k = AppSettings.getReportColor();
            shortValueField = new H_2(font);
            // shortValueField keeps colour 0 for printed values, while most other fields and
            // shapes take AppSettings.getReportColor().
            shortValueField.k = 0;

            // ruleLine is a single line object shared by every section. Each use sets all its
            // coordinates again before drawing.
            ruleLine = new x_2();
            ruleLine.f = 0.5f;
            ruleLine.e = AppSettings.getReportColor();
            engineerDetailsField = new H_2(regularHeaderFont);
            engineerDetailsField.k = AppSettings.getReportColor();
            headingField = new H_2(valueFont);
            headingField.k = AppSettings.getReportColor();
            labelField = new H_2(valueFont);
            labelField.k = AppSettings.getReportColor();
            bannerField = new H_2(statementFont);
            bannerField.k = AppSettings.getReportColor();
            AppSettings.getReportColor();

            // Three box objects share one setup pattern but keep separate state: signatureBox for
            // small field boxes, sectionBox for section borders at 1.4 and stampBox, which is
            // passed to the company signature image.
            signatureBox = new w4.e();
            signatureBox.f = 0.5f;
            signatureBox.e = AppSettings.getReportColor();

            sectionBox = new w4.e();
            sectionBox.f = 1.4f;
            sectionBox.e = AppSettings.getReportColor();
            stampBox = new w4.e();
            stampBox.f = 0.5f;
            stampBox.e = AppSettings.getReportColor();
            AppSettings.getReportColor();

            // The table built on the 6-size note font serves drawWrappedValue on page one.
            // drawPageTwo replaces this field with a new table built on an 11-size font.
            table = new G_2(noteFont);
            table.m = 1048576;
            table.i = 0;
            table.g = 0.2f;
            table.g();


            // drawSignatureSection must come last, because it may call drawPageTwo. That call
            // swaps pdfWriter for a new page, so anything drawn after it would land on page two.
            drawReportTitle();
            drawTitle();
            drawHeaderDetails();
            drawCombustionAnalysis();
            drawSafetyChecks();
            drawApplianceOutcomes();
            drawApplianceDetails();
            drawNextDueSection();
            drawSignatureSection();

            // Reached only when every draw call above returned normally. Most sections catch their
            // own exceptions, but drawCombustionAnalysis and drawTitle's declared exceptions can
            // propagate here.
            pdfDocument.h(true);
        } catch (FileNotFoundException e1) {

            e1.printStackTrace();
        } catch (Exception e) {
            // Any failure other than a missing file ends the method here, so no DocumentStore
            // entry is made for that report.
            e.printStackTrace();
            return;
        }

        //store record
        try {
            // This sits outside the drawing try block, so the record is stored even when the file
            // could not be opened; an IOException here is swallowed.
            new DocumentStore(context, "serviceMaintenanceDirectory", database.getLogDateTime(dbRecordKey), filePath, dbRecordKey);
        } catch (IOException e) {
        }
    }

    /**
     * Maps stored check codes to text: 1 gives "No", 2 gives "Yes" and 3 gives "N/A". A code of 0,
     * and any other value such as -1 or 7, gives "Not Checked". tightnessTest and
     * applianceSafeToUse follow their own mappings elsewhere and are not routed through here.
     */
    public static String toCheckStatus(int code) {
        switch (code) {
            case 1:
                return "No";
            case 2:
                return "Yes";
            case 3:
                return "N/A";
            case 0:
            default:
                return "Not Checked";
        }
    }

    /**
     * Draws the eleven appliance check rows as a grid. Each row shows a label at x 30, a status
     * from toCheckStatus at 150 and the defect text at 215, with vertical rules at 145 and 210
     * between the columns. Exceptions are swallowed, so a failure stops the rest of this section
     * but not the report.
     */
    public final void drawApplianceOutcomes() {
        try {
            ArrayList<String[]> rows = new ArrayList<String[]>(11);

            // The third element is the free-text column straight from the database and may be
            // null. It is passed to valueField unchanged.
            rows.add(new String[]{"Burner(s)/Injector(s)", toCheckStatus(maintenance.burnersInjectors), maintenance.burnersInjectorsText});
            rows.add(new String[]{"Ignition and flame picture", toCheckStatus(maintenance.ignitionFlamePicture), maintenance.ignitionFlamePictureText});
            rows.add(new String[]{"Heat exchanger", toCheckStatus(maintenance.heatExchanger), maintenance.heatExchangerText});
            rows.add(new String[]{"Electrical connection", toCheckStatus(maintenance.electricalConnection), maintenance.electricalConnectionText});
            rows.add(new String[]{"Appliance/system controls ", toCheckStatus(maintenance.applianceSystemControls), maintenance.applianceSystemControlsText});
            rows.add(new String[]{"Fan(s)", toCheckStatus(maintenance.fans), maintenance.fansText});
            rows.add(new String[]{"Seals (appliance case etc.)", toCheckStatus(maintenance.seals), maintenance.sealsText});
            rows.add(new String[]{"Fireplace catchment space", toCheckStatus(maintenance.firePlaceCatchmentSpace), maintenance.firePlaceCatchmentSpaceText});
            rows.add(new String[]{"Closure plate", toCheckStatus(maintenance.closurePlate), maintenance.closurePlateText});
            rows.add(new String[]{"Location and stability", toCheckStatus(maintenance.locationStability), maintenance.locationStabilityText});
            rows.add(new String[]{"Return air/plenum", toCheckStatus(maintenance.returnAir), maintenance.returnAirText});

            // sectionBox.b plus sectionBox.d gives 343 + 162 = 505, which is the end value given
            // to both vertical rules further down.
            sectionBox.a = 25f;
            sectionBox.b = 343f;
            sectionBox.c = 642.4f;
            sectionBox.d = 162f;
            sectionBox.a(pdfWriter);

            headingField.f = false;
            headingField.i("APPLIANCE - Satisfactory");
            headingField.a = 30f;
            headingField.b = 352.45f;
            headingField.a(pdfWriter);

            for (int index = 0; index < rows.size(); index++) {
                // Rows are 13.5 apart starting at 343. Index 0 gives a rule at 343 and text at
                // 365.95, and index 10 gives a rule at 478 and text at 500.95. The text offset of
                // 22.95 puts each row's text in the band below the next rule, because the first
                // band holds the heading.
                float rowTop = index * 13.5f + 343f;
                ruleLine.a = 25f;
                ruleLine.b = rowTop;
                ruleLine.c = 667.4f;
                ruleLine.d = rowTop;
                ruleLine.e = AppSettings.getReportColor();
                ruleLine.a(pdfWriter);

                float yPosition = rowTop + 22.95f;

                labelField.i(rows.get(index)[0]);
                labelField.a = 30f;
                labelField.b = yPosition;
                labelField.a(pdfWriter);

                valueField.i(rows.get(index)[1]);
                valueField.a = 150f;
                valueField.b = yPosition;
                valueField.a(pdfWriter);

                valueField.i(rows.get(index)[2]);
                valueField.a = 215f;
                valueField.b = yPosition;
                valueField.a(pdfWriter);
            }

            // 491.5 equals 343 + 11 × 13.5. This is the rule just after the last row's band, so
            // adding or removing a row means changing this value too.
            ruleLine.a = 25f;
            ruleLine.b = 491.5f;
            ruleLine.c = 667.4f;
            ruleLine.d = 491.5f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);

            // This vertical rule starts at 356.5, one row below the top, so it does not cut
            // through the heading band. The rule at 210 runs the full height and splits the two
            // headings.
            ruleLine.a = 145f;
            ruleLine.b = 356.5f;
            ruleLine.c = 145f;
            ruleLine.d = 505f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);

            ruleLine.a = 210f;
            ruleLine.b = 343f;
            ruleLine.c = 210f;
            ruleLine.d = 505f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);

            headingField.f = false;
            headingField.i("DEFECT(S) - Remedial Action Taken/Required*");
            headingField.a = 215f;
            headingField.b = 352.45f;
            headingField.a(pdfWriter);
        } catch (Exception e) {
        }
    }

    /**
     * Draws the combustion readings table on the right side. There is no try/catch here, so any
     * runtime exception reaches createReport's generic catch, which returns before the report is
     * finished or stored. Each row follows one pattern: a rule T to T+15 at x 763.4 and 798.4, the
     * label at 676.4 and y T+10, the value at 768.4 and a unit at 803.4.
     */
    public final void drawCombustionAnalysis() {
        //boundary box
        sectionBox.a = 671.4f;
        sectionBox.b = 245f;
        sectionBox.c = 153.6f;
        sectionBox.d = 215.5f;
        sectionBox.a(pdfWriter);

        headingField.f = false;
        headingField.i("COMBUSTION ANALYSIS");
        headingField.a = 676.4f;
        headingField.b = 255.5f;
        headingField.a(pdfWriter);

        // Row bands for the first group run 260 to 275 and 275 to 290. The double rules 290/297.5,
        // 327.5/335 and 395/400.5 leave narrow gaps that separate the groups.
        ruleLine.a = 671.4f;
        ruleLine.b = 260f;
        ruleLine.c = 825f;
        ruleLine.d = 260f;
        ruleLine.a(pdfWriter);

        headingField.f = false;
        headingField.i("Initial ratio");
        headingField.a = 676.4f;
        headingField.b = 270f;
        headingField.a(pdfWriter);

        ruleLine.a = 763.4f;
        ruleLine.b = 260f;
        ruleLine.c = 763.4f;
        ruleLine.d = 275f;
        ruleLine.a(pdfWriter);

        ruleLine.a = 798.4f;
        ruleLine.b = 260f;
        ruleLine.c = 798.4f;
        ruleLine.d = 275f;
        ruleLine.a(pdfWriter);

        // Each reading goes through ReportUtils.trimOrNA before printing, so the stored string is
        // never shown raw in this section.
        valueField.i(ReportUtils.trimOrNA(maintenance.initialCoCo2));
        valueField.j = 0;
        valueField.a = 768.4f;
        valueField.b = 270f;
        valueField.a(pdfWriter);

        ruleLine.a = 671.4f;
        ruleLine.b = 275f;
        ruleLine.c = 825f;
        ruleLine.d = 275f;
        ruleLine.a(pdfWriter);

        headingField.f = false;
        headingField.i("Final ratio");
        headingField.a = 676.4f;
        headingField.b = 285f;
        headingField.a(pdfWriter);

        ruleLine.a = 763.4f;
        ruleLine.b = 275f;
        ruleLine.c = 763.4f;
        ruleLine.d = 290f;
        ruleLine.a(pdfWriter);

        ruleLine.a = 798.4f;
        ruleLine.b = 275f;
        ruleLine.c = 798.4f;
        ruleLine.d = 290f;
        ruleLine.a(pdfWriter);

        valueField.i(ReportUtils.trimOrNA(maintenance.finalCoCo2));
        valueField.j = 0;
        valueField.a = 768.4f;
        valueField.b = 285f;
        valueField.a(pdfWriter);

        ruleLine.a = 671.4f;
        ruleLine.b = 290f;
        ruleLine.c = 825f;
        ruleLine.d = 290f;
        ruleLine.a(pdfWriter);

        ruleLine.a = 671.4f;
        ruleLine.b = 297.5f;
        ruleLine.c = 825f;
        ruleLine.d = 297.5f;
        ruleLine.a(pdfWriter);

        headingField.f = false;
        headingField.i("Flue integrity O");
        headingField.a = 676.4f;
        headingField.b = 307.5f;
        headingField.a(pdfWriter);

        // subscript after the label
        unitField.f = false;
        unitField.i("2");
        // The subscript's x is the label start plus headingField.b(), read right after the label
        // text was set. Its y is 2 below the label's y, at 309.5 against 307.5. Moving these lines
        // after another headingField.i(...) call would offset the "2" from the wrong text.
        unitField.a = 676.4f + headingField.b();
        unitField.b = 309.5f;
        unitField.a(pdfWriter);

        ruleLine.a = 763.4f;
        ruleLine.b = 297.5f;
        ruleLine.c = 763.4f;
        ruleLine.d = 312.5f;
        ruleLine.a(pdfWriter);

        ruleLine.a = 798.4f;
        ruleLine.b = 297.5f;
        ruleLine.c = 798.4f;
        ruleLine.d = 312.5f;
        ruleLine.a(pdfWriter);

        valueField.i(ReportUtils.trimOrNA(maintenance.flueIntegrityCheck));
        valueField.j = 0;
        valueField.a = 768.4f;
        valueField.b = 307.5f;
        valueField.a(pdfWriter);

        headingField.f = false;
        headingField.i("%");
        headingField.a = 803.4f;
        headingField.b = 307.5f;
        headingField.a(pdfWriter);

        ruleLine.a = 671.4f;
        ruleLine.b = 312.5f;
        ruleLine.c = 825f;
        ruleLine.d = 312.5f;
        ruleLine.a(pdfWriter);

        headingField.f = false;
        headingField.i("Flue integrity CO");
        headingField.a = 676.4f;
        headingField.b = 322.5f;
        headingField.a(pdfWriter);

        ruleLine.a = 763.4f;
        ruleLine.b = 312.5f;
        ruleLine.c = 763.4f;
        ruleLine.d = 327.5f;
        ruleLine.a(pdfWriter);

        ruleLine.a = 798.4f;
        ruleLine.b = 312.5f;
        ruleLine.c = 798.4f;
        ruleLine.d = 327.5f;
        ruleLine.a(pdfWriter);

        valueField.i(ReportUtils.trimOrNA(maintenance.flueIntegrityCheckCo));
        valueField.j = 0;
        valueField.a = 768.4f;
        valueField.b = 322.5f;
        valueField.a(pdfWriter);

        headingField.f = false;
        headingField.i("ppm");
        headingField.a = 803.4f;
        headingField.b = 322.5f;
        headingField.a(pdfWriter);

        ruleLine.a = 671.4f;
        ruleLine.b = 327.5f;
        ruleLine.c = 825f;
        ruleLine.d = 327.5f;
        ruleLine.a(pdfWriter);

        ruleLine.a = 671.4f;
        ruleLine.b = 335f;
        ruleLine.c = 825f;
        ruleLine.d = 335f;
        ruleLine.a(pdfWriter);

        headingField.f = false;
        headingField.i("Low/Min fire ratio");
        headingField.a = 676.4f;
        headingField.b = 345f;
        headingField.a(pdfWriter);

        ruleLine.a = 763.4f;
        ruleLine.b = 335f;
        ruleLine.c = 763.4f;
        ruleLine.d = 350f;
        ruleLine.a(pdfWriter);

        ruleLine.a = 798.4f;
        ruleLine.b = 335f;
        ruleLine.c = 798.4f;
        ruleLine.d = 350f;
        ruleLine.a(pdfWriter);

        valueField.i(ReportUtils.trimOrNA(maintenance.lowFireRatio));
        valueField.j = 0;
        valueField.a = 768.4f;
        valueField.b = 345f;
        valueField.a(pdfWriter);

        ruleLine.a = 671.4f;
        ruleLine.b = 350f;
        ruleLine.c = 825f;
        ruleLine.d = 350f;
        ruleLine.a(pdfWriter);

        headingField.f = false;
        headingField.i("Low/Min fire CO");
        headingField.a = 676.4f;
        headingField.b = 360f;
        headingField.a(pdfWriter);

        ruleLine.a = 763.4f;
        ruleLine.b = 350f;
        ruleLine.c = 763.4f;
        ruleLine.d = 365f;
        ruleLine.a(pdfWriter);

        ruleLine.a = 798.4f;
        ruleLine.b = 350f;
        ruleLine.c = 798.4f;
        ruleLine.d = 365f;
        ruleLine.a(pdfWriter);

        valueField.i(ReportUtils.trimOrNA(maintenance.lowFireCo));
        valueField.j = 0;
        valueField.a = 768.4f;
        valueField.b = 360f;
        valueField.a(pdfWriter);

        headingField.f = false;
        headingField.i("ppm");
        headingField.a = 803.4f;
        headingField.b = 360f;
        headingField.a(pdfWriter);

        ruleLine.a = 671.4f;
        ruleLine.b = 365f;
        ruleLine.c = 825f;
        ruleLine.d = 365f;
        ruleLine.a(pdfWriter);

        headingField.f = false;
        headingField.i("Low/Min fire CO");
        headingField.a = 676.4f;
        headingField.b = 375f;
        headingField.a(pdfWriter);

        unitField.f = false;
        unitField.i("2");
        unitField.a = 676.4f + headingField.b();
        unitField.b = 377f;
        unitField.a(pdfWriter);

        ruleLine.a = 763.4f;
        ruleLine.b = 365f;
        ruleLine.c = 763.4f;
        ruleLine.d = 380f;
        ruleLine.a(pdfWriter);

        ruleLine.a = 798.4f;
        ruleLine.b = 365f;
        ruleLine.c = 798.4f;
        ruleLine.d = 380f;
        ruleLine.a(pdfWriter);

        valueField.i(ReportUtils.trimOrNA(maintenance.lowFireCo2));
        valueField.j = 0;
        valueField.a = 768.4f;
        valueField.b = 375f;
        valueField.a(pdfWriter);

        headingField.f = false;
        headingField.i("%");
        headingField.a = 803.4f;
        headingField.b = 375f;
        headingField.a(pdfWriter);

        ruleLine.a = 671.4f;
        ruleLine.b = 380f;
        ruleLine.c = 825f;
        ruleLine.d = 380f;
        ruleLine.a(pdfWriter);

        bannerField.f = false;
        bannerField.i("Low/Min opt/inlet pressure");
        bannerField.a = 676.4f;
        bannerField.b = 390f;
        bannerField.a(pdfWriter);

        ruleLine.a = 763.4f;
        ruleLine.b = 380f;
        ruleLine.c = 763.4f;
        ruleLine.d = 395f;
        ruleLine.a(pdfWriter);

        ruleLine.a = 798.4f;
        ruleLine.b = 380f;
        ruleLine.c = 798.4f;
        ruleLine.d = 395f;
        ruleLine.a(pdfWriter);

        // The low-fire pressure row prints operatingPressure, and the high-fire row further down
        // prints operatingPressure2. The text fields and flags read with them in createReport are
        // not drawn in this section.
        valueField.i(ReportUtils.trimOrNA(maintenance.operatingPressure));
        valueField.j = 0;
        valueField.a = 768.4f;
        valueField.b = 390f;
        valueField.a(pdfWriter);

        headingField.f = false;
        headingField.i("mBar");
        headingField.a = 803.4f;
        headingField.b = 390f;
        headingField.a(pdfWriter);

        ruleLine.a = 671.4f;
        ruleLine.b = 395f;
        ruleLine.c = 825f;
        ruleLine.d = 395f;
        ruleLine.a(pdfWriter);

        ruleLine.a = 671.4f;
        ruleLine.b = 400.5f;
        ruleLine.c = 825f;
        ruleLine.d = 400.5f;
        ruleLine.a(pdfWriter);

        headingField.f = false;
        headingField.i("High/Max fire ratio");
        headingField.a = 676.4f;
        headingField.b = 410.5f;
        headingField.a(pdfWriter);

        ruleLine.a = 763.4f;
        ruleLine.b = 400.5f;
        ruleLine.c = 763.4f;
        ruleLine.d = 415.5f;
        ruleLine.a(pdfWriter);

        ruleLine.a = 798.4f;
        ruleLine.b = 400.5f;
        ruleLine.c = 798.4f;
        ruleLine.d = 415.5f;
        ruleLine.a(pdfWriter);

        valueField.i(ReportUtils.trimOrNA(maintenance.highFireRatio));
        valueField.j = 0;
        valueField.a = 768.4f;
        valueField.b = 410.5f;
        valueField.a(pdfWriter);

        ruleLine.a = 671.4f;
        ruleLine.b = 415.5f;
        ruleLine.c = 825f;
        ruleLine.d = 415.5f;
        ruleLine.a(pdfWriter);

        headingField.f = false;
        headingField.i("High/Max fire CO");
        headingField.a = 676.4f;
        headingField.b = 425.5f;
        headingField.a(pdfWriter);

        ruleLine.a = 763.4f;
        ruleLine.b = 415.5f;
        ruleLine.c = 763.4f;
        ruleLine.d = 430.5f;
        ruleLine.a(pdfWriter);

        ruleLine.a = 798.4f;
        ruleLine.b = 415.5f;
        ruleLine.c = 798.4f;
        ruleLine.d = 430.5f;
        ruleLine.a(pdfWriter);

        valueField.i(ReportUtils.trimOrNA(maintenance.highFireCo));
        valueField.j = 0;
        valueField.a = 768.4f;
        valueField.b = 425.5f;
        valueField.a(pdfWriter);

        headingField.f = false;
        headingField.i("ppm");
        headingField.a = 803.4f;
        headingField.b = 425.5f;
        headingField.a(pdfWriter);

        ruleLine.a = 671.4f;
        ruleLine.b = 430.5f;
        ruleLine.c = 825f;
        ruleLine.d = 430.5f;
        ruleLine.a(pdfWriter);

        headingField.f = false;
        headingField.i("High/Max fire CO");
        headingField.a = 676.4f;
        headingField.b = 440.5f;
        headingField.a(pdfWriter);

        unitField.f = false;
        unitField.i("2");
        unitField.a = 676.4f + headingField.b();
        unitField.b = 442.5f;
        unitField.a(pdfWriter);

        ruleLine.a = 763.4f;
        ruleLine.b = 430.5f;
        ruleLine.c = 763.4f;
        ruleLine.d = 445.5f;
        ruleLine.a(pdfWriter);

        ruleLine.a = 798.4f;
        ruleLine.b = 430.5f;
        ruleLine.c = 798.4f;
        ruleLine.d = 445.5f;
        ruleLine.a(pdfWriter);

        valueField.i(ReportUtils.trimOrNA(maintenance.highFireCo2));
        valueField.j = 0;
        valueField.a = 768.4f;
        valueField.b = 440.5f;
        valueField.a(pdfWriter);

        headingField.f = false;
        headingField.i("%");
        headingField.a = 803.4f;
        headingField.b = 440.5f;
        headingField.a(pdfWriter);

        ruleLine.a = 671.4f;
        ruleLine.b = 445.5f;
        ruleLine.c = 825f;
        ruleLine.d = 445.5f;
        ruleLine.a(pdfWriter);

        bannerField.f = false;
        bannerField.i("High/Max opt/inlet pressure");
        bannerField.a = 676.4f;
        bannerField.b = 455.5f;
        bannerField.a(pdfWriter);

        ruleLine.a = 763.4f;
        ruleLine.b = 445.5f;
        ruleLine.c = 763.4f;
        ruleLine.d = 460.5f;
        ruleLine.a(pdfWriter);

        ruleLine.a = 798.4f;
        ruleLine.b = 445.5f;
        ruleLine.c = 798.4f;
        ruleLine.d = 460.5f;
        ruleLine.a(pdfWriter);

        valueField.i(ReportUtils.trimOrNA(maintenance.operatingPressure2));
        valueField.j = 0;
        valueField.a = 768.4f;
        valueField.b = 455.5f;
        valueField.a(pdfWriter);

        headingField.f = false;
        headingField.i("mBar");
        headingField.a = 803.4f;
        headingField.b = 455.5f;
        headingField.a(pdfWriter);
    }

    /**
     * Draws the engineer block at the lower right: SMR ID, engineer name, issued date, a signature
     * box and the company signature image. It draws the footer note only when engineersNotes is
     * empty according to StringUtils.isEmpty. Any exception is swallowed.
     */
    public final void drawApplianceDetails() {
        try {
            sectionBox.a = 497.5f;
            sectionBox.b = 509f;
            sectionBox.c = 328f;
            sectionBox.d = 65f;
            sectionBox.a(pdfWriter);

            headingField.i("SMR ID:");
            headingField.a = 505.5f;
            headingField.b = 527.5f;
            headingField.a(pdfWriter);

            signatureBox.a = 568.5f;
            signatureBox.b = 517f;
            signatureBox.c = 55f;
            signatureBox.d = 12f;
            signatureBox.e = AppSettings.getReportColor();
            signatureBox.a(pdfWriter);

            // recordId is printed as its decimal string, the same id that selected the row.
            shortValueField.i(String.valueOf(this.recordId));
            shortValueField.g(573.5, 526.5);
            shortValueField.a(pdfWriter);

            headingField.i("Engineers Name:");
            headingField.a = 505.5f;
            headingField.b = 545.5f;
            headingField.a(pdfWriter);

            signatureBox.a = 568.5f;
            signatureBox.b = 535.5f;
            signatureBox.c = 124.5f;
            signatureBox.d = 12f;
            signatureBox.e = AppSettings.getReportColor();
            signatureBox.a(pdfWriter);

            // The engineer name comes from AppSettings.yourName and not from the maintenance
            // record.
            shortValueField.i(AppSettings.yourName);
            shortValueField.g(573.5, 544.5);
            shortValueField.a(pdfWriter);

            headingField.i("Issued date:");
            headingField.a = 505.5f;
            headingField.b = 563.5f;
            headingField.a(pdfWriter);

            signatureBox.a = 568.5f;
            signatureBox.b = 553.5f;
            signatureBox.c = 55f;
            signatureBox.d = 12f;
            signatureBox.e = AppSettings.getReportColor();
            signatureBox.a(pdfWriter);

            shortValueField.i(maintenance.issuedDate);
            shortValueField.g(573.5, 562.5);
            shortValueField.a(pdfWriter);

            headingField.i("Signature:");
            headingField.a = 662.5f;
            headingField.b = 563.5f;
            headingField.a(pdfWriter);

            // The box starts at 706, 534.5, and drawSignatureImage places the image at 707, 535,
            // just inside this box's top-left value pair. The two positions need to move together.
            signatureBox.a = 706f;
            signatureBox.b = 534.5f;
            signatureBox.c = 114f;
            signatureBox.d = 32f;
            signatureBox.e = AppSettings.getReportColor();
            signatureBox.a(pdfWriter);

            drawSignatureImage();

            if (StringUtils.isEmpty(maintenance.engineersNotes))
                drawFooterNote();
        } catch (Exception e) {

        }
    }

    /**
     * Draws the appliance and installation details strip across the page. The first four columns
     * carry free text that may need wrapping, and the rest carry short coded values centred in
     * their columns. Any exception is swallowed, which stops the remaining columns.
     */
    public final void drawHeaderDetails() {
        try {
            sectionBox.a = 25f;
            sectionBox.b = 189f;
            sectionBox.c = 800f;
            sectionBox.d = 52.5f;
            sectionBox.a(pdfWriter);

            ruleLine.a = 25f;
            ruleLine.b = 204f;
            ruleLine.c = 825f;
            ruleLine.d = 204f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);

            headingField.f = false;
            headingField.i("APPLIANCE DETAILS");
            headingField.a = 30f;
            headingField.b = 199f;
            headingField.a(pdfWriter);

            ruleLine.a = 110f;
            ruleLine.b = 204f;
            ruleLine.c = 110f;
            ruleLine.d = 241.5f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);

            labelField.i("Location");
            labelField.a = 30f;
            labelField.b = 216f;
            labelField.a(pdfWriter);

            // Each maxWidth keeps the value short of the next rule. Location uses 30 + 78 = 108
            // against the rule at 110, type uses 115 + 93 = 208 against 210, make uses 215 + 65 =
            // 280 and model uses 285 + 180 = 465.
            drawWrappedValue(maintenance.location, 30f, 237f, 78f, 16f);


            ruleLine.a = 210f;
            ruleLine.b = 204f;
            ruleLine.c = 210f;
            ruleLine.d = 241.5f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);

            labelField.i("Appliance Type");
            labelField.a = 115f;
            labelField.b = 216f;
            labelField.a(pdfWriter);

            drawWrappedValue(maintenance.applianceType, 115f, 237f, 93f, 16f);


            ruleLine.a = 280f;
            ruleLine.b = 204f;
            ruleLine.c = 280f;
            ruleLine.d = 241.5f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);

            labelField.i("Make");
            labelField.a = 215f;
            labelField.b = 216f;
            labelField.a(pdfWriter);
            drawWrappedValue(maintenance.make, 215f, 237f, 65f, 16f);


            // Unlike the other column rules, this one starts at 189, the top of the section box,
            // so it also divides the two section headings.
            ruleLine.a = 465f;
            ruleLine.b = 189f;
            ruleLine.c = 465f;
            ruleLine.d = 241.5f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);

            labelField.i("Model");
            labelField.a = 285f;
            labelField.b = 216f;
            labelField.a(pdfWriter);
            drawWrappedValue(maintenance.model, 285f, 237f, 180f, 16f);

            ruleLine.a = 25f;
            ruleLine.b = 226f;
            ruleLine.c = 825f;
            ruleLine.d = 226f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);

            headingField.f = false;
            headingField.i("INSTALLATION DETAILS");
            headingField.a = 471f;
            headingField.b = 199f;
            headingField.a(pdfWriter);

            labelField.i("Standard/High");
            // Each centre value is the midpoint of the column's rules, for example (527 + 553) / 2
            // = 540 and (553 + 617) / 2 = 585. Moving a rule means recomputing the centres of the
            // columns on both sides of it.
            labelField.a = ReportUtils.centerHorizontally(labelField, 497f);
            labelField.b = 213f;
            labelField.a(pdfWriter);

            labelField.i("Efficiency");
            labelField.a = ReportUtils.centerHorizontally(labelField, 497f);
            labelField.b = 222f;
            labelField.a(pdfWriter);

            ruleLine.a = 527f;
            ruleLine.b = 204f;
            ruleLine.c = 527f;
            ruleLine.d = 241.5f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);

            shortValueField.i(maintenance.highOrStandardEfficiency);
            shortValueField.a = ReportUtils.centerHorizontally(shortValueField, 497f);
            shortValueField.b = 237f;
            shortValueField.a(pdfWriter);

            labelField.i("Flue");
            labelField.a = ReportUtils.centerHorizontally(labelField, 540f);
            labelField.b = 213f;
            labelField.a(pdfWriter);

            labelField.i("Type");
            labelField.a = ReportUtils.centerHorizontally(labelField, 540f);
            labelField.b = 222f;
            labelField.a(pdfWriter);

            // The stored flue type is shown through ReportUtils.getFlueTypeCode, not as the raw
            // string.
            final String flueTypeCode = ReportUtils.getFlueTypeCode(maintenance.flueType);
            shortValueField.i(flueTypeCode);
            shortValueField.a = ReportUtils.centerHorizontally(shortValueField, 540f);
            shortValueField.b = 237f;
            shortValueField.a(pdfWriter);

            ruleLine.a = 553f;
            ruleLine.b = 204f;
            ruleLine.c = 553f;
            ruleLine.d = 241.5f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);

            labelField.i("Rented");
            labelField.a = ReportUtils.centerHorizontally(labelField, 585f);
            labelField.b = 213f;
            labelField.a(pdfWriter);

            labelField.i("Accommodation");
            labelField.a = ReportUtils.centerHorizontally(labelField, 585f);
            labelField.b = 222f;
            labelField.a(pdfWriter);

            shortValueField.i(Boolean.valueOf(maintenance.rentedAccommodation) ? "Yes" : "No");
            shortValueField.a = ReportUtils.centerHorizontally(shortValueField, 585f);
            shortValueField.b = 237f;
            shortValueField.a(pdfWriter);

            ruleLine.a = 617f;
            ruleLine.b = 204f;
            ruleLine.c = 617f;
            ruleLine.d = 241.5f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);

            labelField.i("Type of");
            labelField.a = ReportUtils.centerHorizontally(labelField, 645f);
            labelField.b = 213f;
            labelField.a(pdfWriter);

            labelField.i("Work");
            labelField.a = ReportUtils.centerHorizontally(labelField, 645f);
            labelField.b = 222f;
            labelField.a(pdfWriter);

            shortValueField.i(maintenance.typeOfWork);
            shortValueField.a = ReportUtils.centerHorizontally(shortValueField, 645f);
            shortValueField.b = 237f;
            shortValueField.a(pdfWriter);

            ruleLine.a = 673f;
            ruleLine.b = 204f;
            ruleLine.c = 673f;
            ruleLine.d = 241.5f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);

            labelField.i("Gas Tightness");
            labelField.a = ReportUtils.centerHorizontally(labelField, 703f);
            labelField.b = 213f;
            labelField.a(pdfWriter);

            labelField.i("Satisfactory");
            labelField.a = ReportUtils.centerHorizontally(labelField, 703f);
            labelField.b = 222f;
            labelField.a(pdfWriter);

            final String tightnessText;
            // Gas tightness uses its own mapping: 0 gives "No", 1 gives "Yes" and any other value
            // gives "Not Checked". This differs from toCheckStatus, where 1 means "No".
            switch (maintenance.tightnessTest) {
                case 0:
                    tightnessText = "No";
                    break;

                case 1:
                    tightnessText = "Yes";
                    break;

                default:
                    tightnessText = "Not Checked";
                    break;
            }

            shortValueField.i(tightnessText);
            shortValueField.a = ReportUtils.centerHorizontally(shortValueField, 703f);
            shortValueField.b = 237f;
            shortValueField.a(pdfWriter);

            ruleLine.a = 733f;
            ruleLine.b = 204f;
            ruleLine.c = 733f;
            ruleLine.d = 241.5f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);

            labelField.i("Equipotential");
            labelField.a = ReportUtils.centerHorizontally(labelField, 760f);
            labelField.b = 213f;
            labelField.a(pdfWriter);

            labelField.i("Bonding");
            labelField.a = ReportUtils.centerHorizontally(labelField, 760f);
            labelField.b = 222f;
            labelField.a(pdfWriter);

            // Only the stored value 1 prints "Pass". Every other value, including 0, 2 and 3,
            // prints "Fail".
            String text = maintenance.equipotentialBonding == 1 ? "Pass" : "Fail";

            shortValueField.i(text);
            shortValueField.a = ReportUtils.centerHorizontally(shortValueField, 760f);
            shortValueField.b = 237f;
            shortValueField.a(pdfWriter);

            ruleLine.a = 787f;
            ruleLine.b = 204f;
            ruleLine.c = 787f;
            ruleLine.d = 241.5f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);

            labelField.i("Full Strip");
            labelField.a = ReportUtils.centerHorizontally(labelField, 806f);
            labelField.b = 213f;
            labelField.a(pdfWriter);

            labelField.i("& Clean");
            labelField.a = ReportUtils.centerHorizontally(labelField, 806f);
            labelField.b = 222f;
            labelField.a(pdfWriter);

            // fullStripClean was set from a column value above zero, so 1 prints "Yes" and 0
            // prints "No".
            text = maintenance.fullStripClean ? "Yes" : "No";

            shortValueField.i(text);
            shortValueField.a = ReportUtils.centerHorizontally(shortValueField, 806f);
            shortValueField.b = 237f;
            shortValueField.a(pdfWriter);
        } catch (Exception e) {
        }
    }

    /**
     * Draws the company signature stored in the database, if there is one. Null or zero-length
     * data draws nothing. Errors are swallowed, and the finally block closes the stream whether or
     * not drawing succeeded.
     */
    public final void drawSignatureImage() {

        InputStream input = null;


        try {

            byte[] bits = database.getCompanySignature();
            if (bits != null && bits.length > 0) {

                input = new ByteArrayInputStream(bits);

                w4.v_2 image = new w4.v_2(pdfDocument, input, 1);
                // scale is 48 divided by image.d. For example, 240 gives 0.2 and 96 gives 0.5, so
                // larger stored images are scaled down further.
                float scale = 48f / image.d;
                image.b = 707f;
                image.c = 535f;
                image.h(scale);
                image.f(stampBox);
                image.b(pdfWriter);
            }
        } catch (Exception ex) {


        } finally {

            try {
                if (input != null)
                    input.close();
            } catch (Exception ec) {

            }
        }
    }

    /**
     * Prints the fixed retention notice at x 25 and at w4.a.b[1] minus 12, the same y used for the
     * page labels. Failures are swallowed.
     */
    public final void drawFooterNote() {

        try {

            String engineersNotes = "A copy should be retained by the Responsible Gas Person, the Client/Landlord and the Gas Engineer";

            noteField.i(engineersNotes);
            noteField.a = 25f;
            noteField.b = w4.a.b[1] - 12f;
            noteField.a(pdfWriter);
        } catch (Exception ex) {
        }
    }

    /**
     * Draws the page header: company logo, statutory banner lines, then the engineer, installation
     * and client boxes, registration numbers and optional FGA details. The logo and text blocks
     * sit in separate try blocks, so a missing or unreadable logo does not stop the text.
     * drawPageTwo calls this method again for the second page.
     */
    public final void drawTitle() throws Exception {

        float text, scale;

        byte[] bits = database.getCompanyLogo();

        try {
            // A null logo array makes the ByteArrayInputStream constructor throw a
            // NullPointerException, and the catch below absorbs it.
            ByteArrayInputStream input = new ByteArrayInputStream(bits);
            w4.v_2 image = new w4.v_2(pdfDocument, input, 1);

            // The scale branches trace like this. With image.d 200 and image.e 100: scale is
            // 98/200 = 0.49 and 100 × 0.49 = 49 ≤ 66.75, so text = 2. With 120 and 100: 98/120 ≈
            // 0.817 gives 81.7 > 66.75, so scale = 0.6675 and text = 100 − 80.1 = 19.9. With 50
            // and 100 the else branch gives 0.6675 and 66.625.
            if (image.d >= image.e) {
                scale = 98f / image.d;
                if (image.e * scale > 66.75f) {
                    scale = 66.75f / image.e;
                    text = 100f - image.d * scale;
                } else {
                    text = 2f;
                }
            } else {
                scale = 66.75f / image.e;
                text = 100f - image.d * scale;
            }

            image.b = text;
            image.c = 2f;
            image.h(scale);

            // These pdfWriter calls run before the logo is drawn. The four coordinate pairs trace
            // (725,10), (825,10), (825,78.75) and (725,78.75), the same area where the image is
            // placed below.
            B_2 pgw = pdfWriter;
            pgw.b("Span", null, " ", " ");
            pgw.t(0);
            pgw.r("[] 0");
            pgw.s(0xFFFFFF);
            pgw.o(725f, 10f);
            pgw.n(825f, 10f);
            pgw.n(825f, 78.75f);
            pgw.n(725f, 78.75f);
            pgw.g("s\n");
            pgw.c();


            image.f = 725f;
            image.g = 10f;
            image.b(pdfWriter);
        } catch (Exception e) {

        }

        try {
            bannerField.i("This record can be used to document the outcomes of the checks and tests required by The Gas Safety (Installation and Use) Regulations 1998. Some of the outcomes are as a result");
            bannerField.a = 25f;
            bannerField.b = 41f;
            bannerField.k = AppSettings.getReportColor();
            bannerField.a(pdfWriter);

            bannerField.i("of visual inspection only and are recorded where appropriate Unless specifically recorded no detailed inspection of the flue lining. Construction or integrity has been performed.");
            bannerField.a = 25f;
            bannerField.b = 51f;
            bannerField.k = AppSettings.getReportColor();
            bannerField.a(pdfWriter);

            // The third banner line comes from a string resource, so it needs a non-null context.
            bannerField.i(context.getString(R.string.reports_confirm_gas_engineer));
            bannerField.a = 25f;
            bannerField.b = 61f;
            bannerField.k = AppSettings.getReportColor();
            bannerField.a(pdfWriter);

            headingField.i("ENGINEERS DETAILS".toUpperCase());
            // headingField.f is set to true for the three box headings and reset only after the
            // first one. It is still true when this method returns, so later sections set it to
            // false again before drawing their headings.
            headingField.f = true;
            headingField.a = 85f;
            headingField.b = 80f;
            headingField.a(pdfWriter);

            headingField.f = false;
            labelField.i("Company Name");
            labelField.a = 25f;
            labelField.b = 100f;
            labelField.a(pdfWriter);

            //details section
            signatureBox.a = 85f;
            signatureBox.b = 90f;
            signatureBox.c = 220f;
            signatureBox.d = 15f;
            signatureBox.e = AppSettings.getReportColor();
            signatureBox.a(pdfWriter);

            valueField.i(AppSettings.companyName);
            valueField.a = 90f;
            valueField.b = 100f;
            valueField.a(pdfWriter);

            labelField.i("Address");
            labelField.a = 25f;
            labelField.b = 120f;
            labelField.a(pdfWriter);

            valueField.i(AppSettings.street);
            valueField.a = 90f;
            valueField.b = 120f;
            valueField.a(pdfWriter);

            valueField.i(AppSettings.city);
            valueField.a = 90f;
            valueField.b = 130f;
            valueField.a(pdfWriter);

            valueField.i(AppSettings.region);
            valueField.a = 90f;
            valueField.b = 140f;
            valueField.a(pdfWriter);

            valueField.i(AppSettings.postcode);
            valueField.a = 90f;
            valueField.b = 150f;
            valueField.a(pdfWriter);

            labelField.i("Phone");
            labelField.a = 25f;
            labelField.b = 160f;
            labelField.a(pdfWriter);

            valueField.i(AppSettings.phone);
            valueField.a = 90f;
            valueField.b = 160f;
            valueField.a(pdfWriter);

            signatureBox.a = 85f;
            signatureBox.b = 110f;
            signatureBox.c = 220f;
            signatureBox.d = 55f;
            signatureBox.e = AppSettings.getReportColor();
            signatureBox.a(pdfWriter);

            InstallationAddress address = database.getInstallationAddress(maintenance.installationId);

            // first non-empty phone number of the installation
            String installationPhone;
            // Picks the first non-empty installation phone in the order work, mobile, home, with
            // null treated as empty. For example, null work, empty mobile and a set home number
            // gives the home number. If all three are empty the result is "".
            if (!(address.workPhone == null ? "" : address.workPhone).isEmpty())
                installationPhone = address.workPhone;
            else if (!(address.mobilePhone == null ? "" : address.mobilePhone).isEmpty())
                installationPhone = address.mobilePhone;
            else if (!(address.homePhone == null ? "" : address.homePhone).isEmpty())
                installationPhone = address.homePhone;
            else {
                installationPhone = "";
            }

            // An id of −1 means there is no separate installation address. With the setting on,
            // the installation box shows the current customer's details at x 350. Otherwise the
            // address fields are cleared. The box's own lines below print only for an id above
            // zero.
            if (address.id == -1L && AppSettings.addCustomerAddressToSiteWhenSiteSameAsCustomer) {
                drawContactDetails(350f);
            } else if (address.id == -1L) {

                address.address1 = "";
                address.address2 = "";
                address.address3 = "";
                address.postcode = "";
                address.workPhone = "";
            }

            headingField.i("INSTALLATION DETAILS");
            headingField.f = true;
            headingField.a = 345f;
            headingField.b = 80f;
            headingField.a(pdfWriter);

            labelField.i("Address");
            labelField.a = 310f;
            labelField.b = 100f;
            labelField.a(pdfWriter);

            labelField.i("Phone");
            labelField.a = 310f;
            labelField.b = 160f;
            labelField.a(pdfWriter);

            signatureBox.a = 345f;
            signatureBox.b = 90f;
            signatureBox.c = 220f;
            signatureBox.d = 75f;
            signatureBox.e = AppSettings.getReportColor();
            signatureBox.a(pdfWriter);

            if (address.id > 0L) {

                valueField.i(address.address1);
                valueField.a = 350f;
                valueField.b = 100f;
                valueField.a(pdfWriter);

                valueField.i(address.address2);
                valueField.a = 350f;
                valueField.b = 110f;
                valueField.a(pdfWriter);

                valueField.i(address.address3);
                valueField.a = 350f;
                valueField.b = 120f;
                valueField.a(pdfWriter);

                valueField.i(address.postcode);
                valueField.a = 350f;
                valueField.b = 130f;
                valueField.a(pdfWriter);

                valueField.i(installationPhone);
                valueField.a = 350f;
                valueField.b = 160f;
                valueField.a(pdfWriter);
            }

            headingField.i("CLIENT DETAILS".toUpperCase());
            headingField.f = true;
            headingField.a = 605f;
            headingField.b = 80f;
            headingField.a(pdfWriter);

            labelField.i("Address");
            labelField.a = 570f;
            labelField.b = 100f;
            labelField.a(pdfWriter);

            labelField.i("Phone");
            labelField.a = 570f;
            labelField.b = 160f;
            labelField.a(pdfWriter);


            // The client box always shows the current customer's details from AppSettings, drawn
            // at x 610.
            drawContactDetails(610f);

            signatureBox.a = 605f;
            signatureBox.b = 90f;
            signatureBox.c = 220f;
            signatureBox.d = 75f;
            signatureBox.e = AppSettings.getReportColor();
            signatureBox.a(pdfWriter);

            labelField.i("Gas Safe Registration No.");
            labelField.a = 25f;
            labelField.b = 180f;
            labelField.a(pdfWriter);

            // width1 is read right after the label text is set. The box goes 30 past it and the
            // value 35 past it. If labelField.b() returned 90, the box would start at 120 and the
            // value at 125.
            final float width1 = labelField.b();
            signatureBox.a = 30f + width1;
            signatureBox.b = 170f;
            signatureBox.c = 45f;
            signatureBox.d = 15f;
            signatureBox.e = AppSettings.getReportColor();
            signatureBox.a(pdfWriter);

            valueField.i(AppSettings.gasSafetyNumber);
            valueField.a = width1 + 35f;
            valueField.b = 180f;
            valueField.a(pdfWriter);

            labelField.i("Gas Safe License No.");
            labelField.a = 177f;
            labelField.b = 180f;
            labelField.a(pdfWriter);

            final float width2 = labelField.b();
            signatureBox.a = width2 + 182f;
            signatureBox.b = 170f;
            signatureBox.c = 45f;
            signatureBox.d = 15f;
            signatureBox.e = AppSettings.getReportColor();
            signatureBox.a(pdfWriter);

            valueField.i(AppSettings.gasSafetyLicenseNumber);
            valueField.a = width2 + 5f + 182f;
            valueField.b = 180f;
            valueField.a(pdfWriter);

            // The user-defined label's x is 440 minus labelField.b() for that text. A value of 60
            // gives 380, which keeps the label left of the box starting at 445.
            labelField.i(AppSettings.userDefinedReportField);
            final float width3 = labelField.b();
            labelField.a = 440f - width3;
            labelField.b = 180f;
            labelField.a(pdfWriter);

            signatureBox.a = 445f;
            signatureBox.b = 170f;
            signatureBox.c = 120f;
            signatureBox.d = 15f;
            signatureBox.e = AppSettings.getReportColor();
            signatureBox.a(pdfWriter);

            valueField.i(AppSettings.currentReference);
            valueField.a = 450f;
            valueField.b = 180f;
            valueField.a(pdfWriter);

            // The FGA serial and calibration rows appear only when the record's hasGarriTo flag
            // was above zero. Null database results print as empty strings.
            if (maintenance.hasGarriTo) {
                labelField.i("FGA SN:");
                labelField.a = 570f;
                labelField.b = 180f;
                labelField.a(pdfWriter);

                signatureBox.a = 605f;
                signatureBox.b = 170f;
                signatureBox.c = 65f;
                signatureBox.d = 15f;
                signatureBox.e = AppSettings.getReportColor();
                signatureBox.a(pdfWriter);

                String fgaSerial = database.getFgaSerialNumber(AppSettings.fgaAddress);
                valueField.i(fgaSerial == null ? "" : fgaSerial);
                valueField.a = 610f;
                valueField.b = 180f;
                valueField.a(pdfWriter);

                labelField.i("FGA Calibration Due:");
                labelField.a = 680f;
                labelField.b = 180f;
                labelField.a(pdfWriter);

                signatureBox.a = 760f;
                signatureBox.b = 170f;
                signatureBox.c = 65f;
                signatureBox.d = 15f;
                signatureBox.e = AppSettings.getReportColor();
                signatureBox.a(pdfWriter);

                String calibrationDue = database.getFgaCalibrationDueDate(AppSettings.fgaAddress);
                valueField.i(calibrationDue != null ? calibrationDue : "");
                valueField.a = 765f;
                valueField.b = 180f;
                valueField.a(pdfWriter);
            }


        } catch (Exception e) {
        }
    }

    /**
     * Prints a value in one go when shortValueField.b() is below maxWidth. Otherwise it passes the
     * text through ReportUtils.wrapToLines, limited to 2, and draws it with the shared table. The
     * table's y is moved up by height / 1.3, so a height of 16 turns 237 into about 224.69.
     */
    public final void drawWrappedValue(String text, float x, float y, float maxWidth, float height) {

        shortValueField.i(text);
        shortValueField.j = 0;
        shortValueField.a = x;

        shortValueField.b = y;

        if (shortValueField.b() < maxWidth)
            shortValueField.a(pdfWriter);
        else {
            // table.a_4 is passed as the first argument, so the table must already exist. It is
            // built in createReport before any section calls this method.
            String ellipsized = ReportUtils.wrapToLines(table.a_4, text, maxWidth, 2);

            //truncate to fit
            table.c = x;
            table.d = y - height / 1.3f;
            table.f = height;
            table.e = maxWidth;
            table.m = 1048576;
            table.b = ellipsized;
            table.a(pdfWriter);
        }

    }

    /**
     * Draws the next-due box below the combustion section. 748.2 is the box's middle: 671.4 +
     * 153.6 / 2. Both the caption and the large date value are centred on it. Exceptions are
     * swallowed.
     */
    public final void drawNextDueSection() {
        try {
            //due date
            sectionBox.a = 671.4f;
            sectionBox.b = 464.5f;
            sectionBox.c = 153.6f;
            sectionBox.d = 40.5f;
            sectionBox.a(pdfWriter);

            dueLabelField.f = false;
            dueLabelField.i("Next safety check due by");
            dueLabelField.a = ReportUtils.centerHorizontally(dueLabelField, 748.2f);
            dueLabelField.b = 475f;
            dueLabelField.a(pdfWriter);

            ruleLine.a = 671.4f;
            ruleLine.b = 479.5f;
            ruleLine.c = 825f;
            ruleLine.d = 479.5f;
            ruleLine.a(pdfWriter);

            dueValueField.f = false;
            // Prints the nextDueBy string column. The Unix value loaded alongside it is not used
            // in this section.
            dueValueField.i(maintenance.nextCheckDueBy);
            dueValueField.a = ReportUtils.centerHorizontally(dueValueField, 748.2f);
            dueValueField.b = 499.5f;
            dueValueField.a(pdfWriter);
        } catch (Exception e) {

        }
    }

    /**
     * Ends page one with a "Page: 1 of 2" label, then builds a new pdfWriter so every later draw
     * goes to page two. It redraws the title blocks, then writes the full engineersNotes text
     * through a new 11-size table, which replaces the shared table field. Exceptions are
     * swallowed.
     */
    public final void drawPageTwo() {
        try {
            labelField.i("Page: 1 of 2");
            // The label's x is w4.a.b[0] minus labelField.b() for this text minus 16. It is
            // computed after i(...) so it reflects the final string.
            labelField.a = w4.a.b[0] - labelField.b() - 16f;
            labelField.b = w4.a.b[1] - 12f;
            labelField.a(pdfWriter);

            pdfWriter = new B_2(pdfDocument, w4.a.b); //recreate on new page

            //page 2
            drawReportTitle();
            drawTitle();

            //supporting box on page two

            sectionBox.a = 25f;
            sectionBox.b = 195f;
            sectionBox.c = 800f;
            sectionBox.d = 378f;
            sectionBox.a(pdfWriter);

            ruleLine.a = 25f;
            ruleLine.b = 210f;
            ruleLine.c = 825f;
            ruleLine.d = 210f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);


            headingField.f = false;
            headingField.i("Engineers Notes/Remedial work required?".toUpperCase());
            headingField.a = 30.0f;
            headingField.b = 205f;
            headingField.a(pdfWriter);

            final w4.i_2 standardFont = w4.i_2.HELVETICA;
            float standardFontSize = 11;
            w4.q_2 f1 = new w4.q_2(pdfDocument, standardFont);
            f1.a(standardFontSize);

            table = new G_2(f1);
            table.m = 1048576;
            table.i = 0;
            table.g = 0.2f;
            table.g();


            // The full notes go here without the checks drawSignatureSection uses, inside a table
            // area of 785 by 290 starting at 35, 215.
            table.b = maintenance.engineersNotes;
            table.c = 35f;
            table.d = 215f;
            table.e = 785f;
            table.f = 290f;
            table.a(pdfWriter);

            labelField.i("Page: 2 of 2");
            labelField.a = w4.a.b[0] - labelField.b() - 16f;
            labelField.b = w4.a.b[1] - 12f;
            labelField.a(pdfWriter);

            ruleLine.a(pdfWriter);
            // The footer note is drawn again here so page two carries the same notice as page one.
            drawFooterNote();
        } catch (Exception e) {

        }
    }

    /**
     * Fills a contact column at the given x with the current customer's name, business name, three
     * address lines and postcode on rows 100 to 150, ten apart, and a phone number at 160. The
     * phone is the first non-empty of work, mobile and home from AppSettings, or "" if all three
     * are empty.
     */
    public final void drawContactDetails(float x) {

        valueField.i(AppSettings.currentCustomerName);
        valueField.a = x;
        valueField.b = 100f;
        valueField.a(pdfWriter);

        valueField.i(AppSettings.currentBusinessName);
        valueField.a = x;
        valueField.b = 110f;
        valueField.a(pdfWriter);

        valueField.i(ReportUtils.getCurrentAddressLine1());
        valueField.a = x;
        valueField.b = 120f;
        valueField.a(pdfWriter);

        valueField.i(ReportUtils.getCurrentAddressLine2());
        valueField.a = x;
        valueField.b = 130f;
        valueField.a(pdfWriter);

        valueField.i(ReportUtils.getCurrentAddressLine3());
        valueField.a = x;
        valueField.b = 140f;
        valueField.a(pdfWriter);

        valueField.i(ReportUtils.getCurrentPostcode());
        valueField.a = x;
        valueField.b = 150f;
        valueField.a(pdfWriter);

        String engineerTel = "";

        if (!StringUtils.isEmpty(AppSettings.currentWorkPhone))
            engineerTel = AppSettings.currentWorkPhone;
        else if (!StringUtils.isEmpty(AppSettings.currentMobilePhone))
            engineerTel = AppSettings.currentMobilePhone;
        else if (!StringUtils.isEmpty(AppSettings.currentHomePhone))
            engineerTel = AppSettings.currentHomePhone;

        valueField.i(engineerTel);
        valueField.a = x;
        valueField.b = 160f;
        valueField.a(pdfWriter);
    }

    /**
     * Draws the lower-left block: responsible person's name and signature boxes, the date, the
     * safe-to-use answer and either the notes or a page-two reference. It draws the footer and
     * then, if needed, calls drawPageTwo, so it must stay the final draw call on page one.
     */
    public final void drawSignatureSection() {
        try {
            sectionBox.a = 25f;
            sectionBox.b = 509f;
            sectionBox.c = 467.5f;
            sectionBox.d = 65f;
            sectionBox.a(pdfWriter);

            headingField.i("Responsible persons name:");
            headingField.a = 30f;
            headingField.b = 524f;
            headingField.a(pdfWriter);

            // The name box starts 33 past headingField.b() and the name text 35 past it, read
            // while the heading still holds "Responsible persons name:". x is captured here and
            // later reused as the date's x.
            signatureBox.a = headingField.b() + 33f;
            signatureBox.b = 514f;
            signatureBox.c = 119.5f;
            signatureBox.d = 12f;
            signatureBox.e = AppSettings.getReportColor();
            signatureBox.a(pdfWriter);


            float x = headingField.b() + 35f;

            responsibleNameField.k = 0;
            responsibleNameField.i(this.responsiblePersonName == null ? "" : this.responsiblePersonName);
            responsibleNameField.a = x;
            responsibleNameField.b = 523f;
            responsibleNameField.a(pdfWriter);

            headingField.i("Responsible persons signature:");
            headingField.a = 257f;
            headingField.b = 524f;
            headingField.a(pdfWriter);

            signatureBox.a = 373f;
            signatureBox.b = 514f;
            signatureBox.c = 112f;
            signatureBox.d = 31f;
            signatureBox.e = AppSettings.getReportColor();
            signatureBox.a(pdfWriter);

            headingField.i("Date:");
            headingField.a = 110f;
            headingField.b = 540f;
            headingField.a(pdfWriter);

            // The date box is placed from headingField.b() for "Date:" plus 113, while the date
            // text uses the x captured earlier. Changing either label's text moves the two parts
            // independently.
            signatureBox.a = headingField.b() + 113f;
            signatureBox.b = 530f;
            signatureBox.c = 55f;
            signatureBox.d = 12f;
            signatureBox.e = AppSettings.getReportColor();
            signatureBox.a(pdfWriter);


            // Passes 516 as the signature image's y, the name column's x for the date, and 539 as
            // the date's y.
            drawPhotoAndDate(516f, x, 539f);


            //extra rules
            ruleLine.a = 25f;
            ruleLine.b = 548f;
            ruleLine.c = 492.5f;
            ruleLine.d = 548f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);

            ruleLine.a = 25f;
            ruleLine.b = 560.5f;
            ruleLine.c = 492.5f;
            ruleLine.d = 560.5f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);

            headingField.i("Is the appliance safe to use?");
            headingField.a = 30f;
            headingField.b = 557f;
            headingField.a(pdfWriter);

            final float answerX = headingField.b() + 32f;

            String safeToUse;

            // Only the stored value 1 prints YES. Every other code, including 0, 2 and 3, prints
            // NO with dueLabelField.k set to 0xFF0000.
            if (maintenance.applianceSafeToUse != 1) {
                safeToUse = "NO";
                dueLabelField.k = 0xFF0000;
            } else {
                safeToUse = "YES";
                dueLabelField.k = 0;
            }

            dueLabelField.i(safeToUse);
            dueLabelField.a = answerX;
            dueLabelField.b = 558f;
            dueLabelField.a(pdfWriter);

            // k is reset to 0 after the answer is drawn, so the field does not keep the NO colour.
            // The following heading's x is answerX plus dueLabelField.b(), measured on the YES/NO
            // text.
            dueLabelField.k = 0;
            headingField.i(" If no has a warning/advisory notice been attached with the appropriate label on the appliance?");
            headingField.a = answerX + dueLabelField.b();
            headingField.b = 557f;
            headingField.a(pdfWriter);

            headingField.i("Engineers Notes/Remedial work required?");
            headingField.a = 30f;
            headingField.b = 569.5f;
            headingField.a(pdfWriter);

            boolean tooltip = false;

            // Null notes print as an empty label and never trigger page two.
            labelField.i(maintenance.engineersNotes != null ? maintenance.engineersNotes : "");

            if (maintenance.engineersNotes != null) {


                // Notes go to page two when labelField.b() exceeds 200 or the text contains a line
                // feed or carriage return. In that case the label shows "Please refer to page 2"
                // and tooltip is set.
                if (labelField.b() > (200f) || maintenance.engineersNotes.contains("\n") || maintenance.engineersNotes.contains("\r")) {


                    labelField.i("Please refer to page 2");
                    tooltip = true;
                }
            }

            final float x1 = headingField.b();
            labelField.a = x1 + 35f;
            labelField.b = 569.5f;
            labelField.a(pdfWriter);
            // The footer is drawn before drawPageTwo, which replaces pdfWriter. Swapping these two
            // calls would move this footer onto page two.
            drawFooterNote();

            if (tooltip)
                drawPageTwo();

        } catch (Exception e) {
        }
    }

    /**
     * Draws the six general safety rows in the same grid style as drawApplianceOutcomes, with the
     * box starting at 245. The gas rate row shows talvoBex directly, or "N/A" when it is empty,
     * instead of using a status code. Exceptions are swallowed.
     */
    public final void drawSafetyChecks() {
        try {
            ArrayList<String[]> list = new ArrayList<String[]>(6);
            list.add(new String[]{"Ventilation correct", toCheckStatus(maintenance.ventilationCorrect), maintenance.ventilationCorrectText});
            list.add(new String[]{"Satisfactory flue flow check", toCheckStatus(maintenance.satisfactoryFlueFlowCheck), maintenance.satisfactoryFlueFlowCheckText});
            list.add(new String[]{"Satisfactory spillage test", toCheckStatus(maintenance.satisfactorySpillageTest), maintenance.satisfactorySpillageTestText});
            list.add(new String[]{"Chimney & termination correct", toCheckStatus(maintenance.chimneyTerminationCorrect), maintenance.chimneyTerminationCorrectText});
            list.add(new String[]{"Safety device(s) correct", toCheckStatus(maintenance.safetyDevicesCorrect), maintenance.safetyDevicesCorrectText});
            list.add(new String[]{"Gas rate/Heat input", StringUtils.isEmpty(maintenance.talvoBex) ? "N/A" : maintenance.talvoBex, maintenance.talvoBexText});


            sectionBox.a = 25f;
            sectionBox.b = 245f;
            sectionBox.c = 642.4f;
            sectionBox.d = 94.5f;


            sectionBox.a(pdfWriter);

            headingField.f = false;
            headingField.i("SAFETY - General");
            headingField.a = 30f;
            headingField.b = 254.45f;
            headingField.a(pdfWriter);

            for (int i = 0; i < list.size(); i++) {
                // Index 0 gives a rule at 245 and text at 267.95, and index 5 gives a rule at
                // 312.5 and text at 335.45. The bottom rule at 326 is 245 + 6 × 13.5, and 245 +
                // 94.5 = 339.5 is where the vertical rules end.
                float rowTop = i * 13.5f + 245f;
                ruleLine.a = 25f;
                ruleLine.b = rowTop;
                ruleLine.c = 667.4f;
                ruleLine.d = rowTop;
                ruleLine.e = AppSettings.getReportColor();
                ruleLine.a(pdfWriter);

                float y = rowTop + 22.95f;

                labelField.i(list.get(i)[0]);
                labelField.a = 30f;
                labelField.b = y;
                labelField.a(pdfWriter);

                valueField.i(list.get(i)[1]);
                valueField.a = 150f;
                valueField.b = y;
                valueField.a(pdfWriter);

                // The suffix goes only on row 5, the gas rate row, and only when its value is not
                // "N/A". A stored talvoBex that is literally "N/A" also gets no suffix. Its x is
                // 150 plus valueField.b(), read before the defect text replaces the value.
                if (i == 5 && !list.get(i)[1].equals("N/A")) {
                    final float dx = valueField.b() + 150f;

                    noteField.i(" KW/Hr Net");
                    noteField.a = dx;
                    noteField.b = y;
                    noteField.a(pdfWriter);
                }

                valueField.i(list.get(i)[2]);
                valueField.a = 215f;
                valueField.b = y;
                valueField.a(pdfWriter);
            }

            ruleLine.a = 25f;
            ruleLine.b = 326f;
            ruleLine.c = 667.4f;
            ruleLine.d = 326f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);

            ruleLine.a = 145f;
            ruleLine.b = 258.5f;
            ruleLine.c = 145f;
            ruleLine.d = 339.5f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);

            ruleLine.a = 210f;
            ruleLine.b = 245f;
            ruleLine.c = 210f;
            ruleLine.d = 339.5f;
            ruleLine.e = AppSettings.getReportColor();
            ruleLine.a(pdfWriter);

            headingField.f = false;
            headingField.i("DEFECT(S) - Remedial Action Taken/Required*");
            headingField.a = 215f;
            headingField.b = 254.45f;
            headingField.a(pdfWriter);
        } catch (Exception e) {

        }
    }

    /**
     * Draws the optional "not present" line and box, then the responsible person's signature image
     * at y and today's date at x and dateY. The signed-state update sits in the finally block, so
     * it runs whenever this step is entered, even if the image fails.
     */
    public final void drawPhotoAndDate(float y, float x, float dateY) {

        if (responsibleAbsent) {
            headingField.i("The responsible person was not present:");
            headingField.a = 209f;
            headingField.b = 544f;

            w4.f box = new w4.f(font, "");
            box.f = 0;
            box.i = 1;
            // The box's x is 214 plus headingField.b() for the "not present" text, which puts it 5
            // past the label's own x of 209.
            box.a = 214f + headingField.b();
            box.b = 544f;

            try {
                headingField.a(pdfWriter);
                box.a(pdfWriter);
            } catch (Exception ec) {
                ec.printStackTrace();
            }
        }
        // Skipped entirely when there is no signaturePath and the person was present. In that case
        // no date is printed and markLogSigned is not called.
        if (!StringUtils.isEmpty(signaturePath) || responsibleAbsent) {

            BufferedInputStream input = null;

            try {
                if (!responsibleAbsent) {
                    // A missing file throws FileNotFoundException here, before the date lines run,
                    // so the date is left out but the finally block still marks the log as signed.
                    input = new BufferedInputStream(new FileInputStream(signaturePath));

                    w4.v_2 image = new w4.v_2(pdfDocument, input, 1);
                    // Uses the same 48 / image.d scaling as the company signature. For example,
                    // 192 gives 0.25.
                    float scale = 48f / image.d;
                    image.b = 375f;
                    image.c = y;
                    image.h(scale);
                    image.b(pdfWriter);
                }


                // The printed date is the current date and time when the report is built,
                // formatted as two-digit day and month and four-digit year. It is not the record's
                // issued or received date.
                DateTime range = new DateTime();
                DateTimeFormatter ds = DateTimeFormat.forPattern("dd/MM/yyyy");

                valueField.i(range.toString(ds));
                valueField.a = x;
                valueField.b = dateY;
                valueField.a(pdfWriter);

            } catch (FileNotFoundException e) {

                e.printStackTrace();
            } catch (Exception ex) {

            } finally {

                try {
                    if (input != null)
                        input.close();
                } catch (Exception ec) {

                }

                //update signed state
                database.markLogSigned(this.dbRecordKey);
            }
        }

    }

    /**
     * Prints the fixed report heading at 25, 30 using the 24-size regular header font with colour
     * 0. It runs at the top of page one and again for page two.
     */
    public final void drawReportTitle() {
        try {
            engineerDetailsField.i("SERVICE/MAINTENANCE RECORD");
            engineerDetailsField.a = 25f;
            engineerDetailsField.b = 30f;
            engineerDetailsField.k = 0;
            engineerDetailsField.a(pdfWriter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds filePath as the root directory, then the current customer's job directory name, then
     * docPath, joined by File.separator. A docPath of "report.pdf" gives root/<job
     * directory>/report.pdf. It uses this.context and AppSettings.currentCustomerId, not the
     * record's customerId, because the record is loaded only in createReport.
     */
    public void setFilePath(String docPath) {
        this.filePath = AppSettings.rootDirectory
                + File.separator + ReportUtils.getJobDirectoryName(this.context, AppSettings.currentCustomerId)
                + File.separator + docPath;
    }
}
