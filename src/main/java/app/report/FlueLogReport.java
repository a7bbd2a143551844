package app.report;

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

import org.xmlpull.v1.XmlPullParserException;

import app.R;
import app.boiler.ReportUtils;
import app.contact.DateText;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import app.garrito.XmlReport;
import app.resources.AppSettings;
import app.text.RenderUtils;
import app.util.StringUtils;
import app.workflow.DocumentStore;
import K5.r_2;
import w4.B_2;
import w4.H_2;
import w4.q_2;
import w4.v_2;
import w4.x_2;
import w4.z_2;

/**
 * Writes a log report as a PDF: company header, customer and site details, appliance details and signatures.
 */
public class FlueLogReport {

    private static final float LINE_SPACING = 12.5f;

    // The full path and file name of the PDF report
    public static String filePath;
    // The date and time at which the report was printed
    public static String printedDate;
    // Flags - when the gas user is absent no attempted signature is printed
    public static boolean demoMode, isIpLog, gasUserAbsent;
    // When set, the site address block is omitted
    public boolean isCompact;
    public InstallationAddress site;
    // Vertical position of the site address block
    public float startY;
    // Text line used for headings
    public H_2 headerBlock;
    // Text line used for data/values
    public H_2 textBlock;
    // Text line used for labels
    public H_2 labelBlock;
    // Text line using the bold value font
    public H_2 valueBlock;
    // Used to draw horizontal separator lines
    public x_2 lineDrawer;

    // The log identity and its associated number
    public long logId;
    public int logNumber;

    // Information used to set document information and the report title
    public String jobTitle;
    public String signaturePath;
    public String signatureName;
    public String reference;
    public String location;
    public String applianceType;
    public String make;
    public String model;
    public String serialNumber;
    public String town;
    public String postcode;

    // The document object to write a valid PDF report
    public z_2 pdfDocument;
    // The page that the report is drawn on
    public B_2 contentStream;

    // The available font types
    public q_2 titleFont, boldFont;
    public float currentY;

    public Context context;
    // False when the connected device is an APM
    public boolean isFga = true;

    public DatabaseHelper database;

    // The parsed XML log record
    public XmlReport logRecord;

    public FlueLogReport() {
        this.database = DatabaseHelper.getInstance(context);
        this.logRecord = new XmlReport();
    }

    public void writeReport() throws FileNotFoundException {

        // Template used when no flue gas log is available
        if (demoMode) {
            String template = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                    "<!DOCTYPE FGA_Message SYSTEM \"FGA_Message.dtd\">\n" +
                    "<FGA_Message>\n" +
                    "<Device_descriptor\n" +
                    "instrument=\"FGA\"\n" +
                    "manufacturer=\"Westcombe\"\n" +
                    "model=\"SprintV3\"\n" +
                    "software_version=\"3.2\"\n" +
                    "software_issue=\"1.03\"\n" +
                    "serial_number=\"V300AMD0004     \"\n" +
                    "calibration_due=\"29/05/2014\"\n" +
                    "owner_line1=\"Northwind  Demo unit\"\n" +
                    "owner_line2=\"Mob: 01632 960 123\"/>\n" +
                    "<Flue_log_i200\n" +
                    "time=\"16:35\"\n" +
                    "date=\"10/12/2013\"\n" +
                    "log_id=\"14\"\n" +
                    "fuel_type=\"Natural gas\">\n" +
                    "<V3_Readings\n" +
                    "O2=\"20.5\"\n" +
                    "CO=\"0\"\n" +
                    "CO2=\"####.#\"\n" +
                    "CO_CO2_ratio=\"#.####\"\n" +
                    "pressure=\"0.00\"\n" +
                    "temperature_net=\"#####\"\n" +
                    "temperature_flue=\"#####\"\n" +
                    "temperature_dewpt=\"#####\"\n" +
                    "efficiency=\"####.#\"\n" +
                    "efficiency_units=\"NetHE\"\n" +
                    "excess_air=\"####.#\"/>\n" +
                    "</Flue_log_i200>\n" +
                    "</FGA_Message>";

            logRecord.parseXml(template);
        }
        String deviceModel;
        // The model is read under a lock on the parsed record. This keeps it consistent with a
        // parse that may happen at the same time.
        synchronized (logRecord) {
            deviceModel = logRecord.model;
        }
        // An APM produces another flavour of report
        isFga = !deviceModel.toUpperCase().startsWith("APM");

        // Retrieve the time that the report was printed
        K5.b query = new K5.b();
        // The printed date comes from the current clock in day/month/year 24-hour form, for
        // example 10/12/2013 16:35.
        printedDate = P5.a.a("dd/MM/yyyy HH:mm").e(query);

        // Use the file stream for writing the report's content
        pdfDocument = new z_2(new BufferedOutputStream(new FileOutputStream(filePath)));
        pdfDocument.n = "Northwind Instruments - Sprint Mobile";
        pdfDocument.m = jobTitle;
        pdfDocument.o = RenderUtils.builderOf("Log Number: ")
                .append(logRecord.getLogIdOrDefault())
                .toString();

        // Take the first page of the document
        contentStream = new B_2(pdfDocument, w4.a.a);

        titleFont = new q_2(pdfDocument, w4.i_2.HELVETICA);
        titleFont.a(11f);

        boldFont = new q_2(pdfDocument, w4.i_2.HELVETICA_BOLD);
        boldFont.a(14f);

        q_2 labelFont, valueFont;
        // Label fonts
        labelFont = new q_2(pdfDocument, w4.i_2.HELVETICA);
        // Size in text units
        labelFont.a(10f);

        // Value fonts
        valueFont = new q_2(pdfDocument, w4.i_2.HELVETICA_BOLD);
        // Size in text units
        valueFont.a(10f);

        headerBlock = new H_2(boldFont);
        headerBlock.k = AppSettings.reportColour();

        // For adding unformatted text
        textBlock = new H_2(labelFont);

        labelBlock = new H_2(labelFont);
        labelBlock.k = AppSettings.reportColour();

        valueBlock = new H_2(valueFont);

        lineDrawer = new x_2();
        lineDrawer.f = 1.4f;
        lineDrawer.e = AppSettings.reportColour();

        // Display the company details at head of the report - consists of a logo and informative text.
        writeCompanyDetails();

        // Compact reports do not print the site address
        if (!isCompact) {
            // The site block is a fixed right-hand column starting at 208. startY only grows by
            // one line spacing for each non-empty line.
            startY = 208;
            labelBlock.a = 335;
            labelBlock.b = 220.5f;
            labelBlock.i("Site Address");
            labelBlock.a(contentStream);

            // Enter address fields
            if (!StringUtils.isNullOrEmpty(site.contact)) {
                startY += LINE_SPACING;
                textBlock.a = 400;
                textBlock.b = startY;
                textBlock.i(site.contact);
                textBlock.a(contentStream);
            }
            if (!site.address1.isEmpty()) {
                startY += LINE_SPACING;
                textBlock.a = 400;
                textBlock.b = startY;
                textBlock.i(site.address1);
                textBlock.a(contentStream);
            }
            if (!site.address2.isEmpty()) {
                startY += LINE_SPACING;
                textBlock.a = 400;
                textBlock.b = startY;
                textBlock.i(site.address2);
                textBlock.a(contentStream);
            }
            if (!site.address3.isEmpty()) {
                startY += LINE_SPACING;
                textBlock.a = 400;
                textBlock.b = startY;
                textBlock.i(site.address3);
                textBlock.a(contentStream);
            }
            if (!site.postcode.isEmpty()) {
                textBlock.a = 400;
                // The postcode is drawn one line below without advancing startY. The appliance
                // section then starts relative to the last address line, not the postcode.
                textBlock.b = startY + LINE_SPACING;
                textBlock.i(site.postcode);
                textBlock.a(contentStream);
            }
        }

        // The location is printed near the bottom of the page
        if (town != null && postcode != null && !town.isEmpty() && !postcode.isEmpty()) {
            try {
                textBlock.i("Location: " + town + " " + postcode);
                textBlock.a = 17;
                // The location line is placed 15 units from the page's far edge, taken from the
                // page size array. Any failure while drawing it is ignored, and the report
                // continues.
                textBlock.b = w4.a.a[1] - 15;
                textBlock.a(contentStream);
                lineDrawer.a(contentStream);
            } catch (Exception e) { }
        }

        // Display the customer details
        writeCustomerDetails();

        // Display the appliance meta information
        writeApplianceDetails();

        // An unrecognised report type leaves the directory name empty. Flue Draught shares the
        // operating pressure directory.
        String docType = "";
        switch (AppSettings.reportType) {
            case "Flue Gas Analysis":
                docType = "fgaDirectory";
                break;
            case "Working Pressure":
                docType = "workingPressureNoticeDirectory";
                break;
            case "Let-by & Tightness":
                docType = "letByDirectory";
                break;
            case "Operating Pressure":
                docType = "operatingPressureDirectory";
                break;
            case "Flue Draught":
                docType = "operatingPressureDirectory";
                break;
            case "Room Safety":
                docType = "roomSafetyDirectory";
                break;
            case "Sweep Test":
                docType = "sweepTestDirectory";
                break;
            case "Visual Inspection":
                docType = "visualInspectionDirectory";
                break;
            case "Temperature":
                docType = "temperatureDirectory";
                break;
        }
        try {
            // Generate document for upload for Workflow
            new DocumentStore(context, docType, database
                    .getLogDateTime(logId), filePath, logId);

        } catch (IOException io) { }
    }

    public void writeCompanyDetails() {

        float nextY = 32f;

        H_2 headerBlock = new H_2(titleFont);

        if (!AppSettings.companyName.isEmpty()) {
            // The first company line sits one spacing below 32, whatever was set before. Later
            // lines each add 12.5.
            nextY = 32 + LINE_SPACING;
            headerBlock.a = 20;
            headerBlock.b = nextY;
            headerBlock.i(AppSettings.companyName);
            headerBlock.a(contentStream);
        }
        if (!AppSettings.companyAddress1.isEmpty()) {
            nextY += LINE_SPACING;
            headerBlock.a = 20;
            headerBlock.b = nextY;
            headerBlock.i(AppSettings.companyAddress1);
            headerBlock.a(contentStream);
        }
        if (!AppSettings.companyAddress2.isEmpty()) {
            nextY += LINE_SPACING;
            headerBlock.a = 20;
            headerBlock.b = nextY;
            headerBlock.i(AppSettings.companyAddress2);
            headerBlock.a(contentStream);
        }
        if (!AppSettings.companyAddress3.isEmpty()) {
            nextY += LINE_SPACING;
            headerBlock.a = 20;
            headerBlock.b = nextY;
            headerBlock.i(AppSettings.companyAddress3);
            headerBlock.a(contentStream);
        }
        if (!AppSettings.companyAddress4.isEmpty()) {
            nextY += LINE_SPACING;
            headerBlock.a = 20;
            headerBlock.b = nextY;
            headerBlock.i(AppSettings.companyAddress4);
            headerBlock.a(contentStream);
        }
        // The Tel/Fax line is always drawn, even when both are empty, so it always takes up one
        // row. With both set, the result reads as Tel, then four spaces, then Fax.
        String telFax = "";
        if (!AppSettings.companyTel.isEmpty()) {
            // Tel details
            telFax = RenderUtils.appendToString(RenderUtils.joinToBuilder("", "Tel: "), AppSettings.companyTel, "    ");
        }
        if (!AppSettings.companyFax.isEmpty()) {
            // Fax details
            telFax = RenderUtils.joinToBuilder(telFax, "Fax: ").append(AppSettings.companyFax).toString();
        }

        nextY += LINE_SPACING;
        headerBlock.a = 20;
        headerBlock.b = nextY;
        headerBlock.i(telFax);
        headerBlock.a(contentStream);

        if (!AppSettings.companyWebsite.isEmpty()) {
            nextY += LINE_SPACING;
            headerBlock.a = 20;
            headerBlock.b = nextY;

            RenderUtils.setTextWith(RenderUtils.builderOf("Website: "), AppSettings.companyWebsite, headerBlock);

            // Add a URI to the currently rendered text
            headerBlock.e = AppSettings.companyWebsite;
            headerBlock.a(contentStream);
            headerBlock.e = null;
        }
        if (!AppSettings.companyEmail.isEmpty()) {
            nextY += LINE_SPACING;
            headerBlock.a = 20;
            headerBlock.b = nextY;
            headerBlock.e = AppSettings.companyEmail;
            RenderUtils.setTextWith(RenderUtils.builderOf("Email: "), AppSettings.companyEmail, headerBlock);
            headerBlock.a(contentStream);
            headerBlock.e = null;
        }
        if (!AppSettings.engineerName.isEmpty()) {
            nextY += LINE_SPACING;
            headerBlock.a = 20;
            headerBlock.b = nextY;
            RenderUtils.setTextWith(RenderUtils.builderOf("Engineer: "), AppSettings.engineerName, headerBlock);
            headerBlock.a(contentStream);
        }
        if (!AppSettings.gasSafeNumber.isEmpty()) {
            nextY += LINE_SPACING;
            headerBlock.a = 20;
            headerBlock.b = nextY;
            RenderUtils.setTextWith(RenderUtils.builderOf("Gas Safe Registration No: "), AppSettings.gasSafeNumber, headerBlock);
            headerBlock.a(contentStream);
        }
        if (!AppSettings.oftecNumber.isEmpty()) {
            nextY += LINE_SPACING;
            headerBlock.a = 20;
            headerBlock.b = nextY;
            RenderUtils.setTextWith(RenderUtils.builderOf("OFTEC No: "), AppSettings.oftecNumber, headerBlock);
            headerBlock.a(contentStream);
        }
        if (!AppSettings.rgiiNumber.isEmpty()) {
            nextY += LINE_SPACING;
            headerBlock.a = 20;
            headerBlock.b = nextY;
            RenderUtils.setTextWith(RenderUtils.builderOf("RGII No: "), AppSettings.rgiiNumber, headerBlock);
            headerBlock.a(contentStream);
        }
        // Without an RGII number a standard statement is printed instead
        if (AppSettings.rgiiNumber.isEmpty()) {
            textBlock.i(context.getString(R.string.flueGasStandard));
        }
        textBlock.a = 20;
        textBlock.b = nextY + LINE_SPACING;
        // This leaves textBlock in the report colour for later value lines, until code resets it
        // to 0.
        textBlock.k = AppSettings.reportColour();
        textBlock.a(contentStream);

        // Try to read the company logo into an image object
        try {
            byte[] data = database.getCompanyLogo();
            v_2 image = new v_2(pdfDocument, new ByteArrayInputStream(data), 1);

            // Scale image using the height and width attribute values
            float heightScalar, lhsX, lhsY = 2f;
            // A landscape or square logo is first fitted to 158 units wide; if that makes it
            // taller than 108, it is fitted to 108 high instead and pushed right so its right edge
            // stays at 160. For example, a 316 by 300 logo gives 0.5, so 150 high, which is over
            // 108, so the scale becomes 0.36 and the left edge moves to 160 - 113.76 = 46.24.
            if (image.d >= image.e) {
                heightScalar = 158f / image.d;
                if (image.e * heightScalar > 108) {
                    heightScalar = 108f / image.e;
                    lhsX = 160 - image.d * heightScalar;
                } else {
                    lhsX = 2f;
                }
            } else {
                // A portrait logo is always fitted to 108 high and right-aligned against 160. For
                // example, a 100 by 200 logo gives 0.54, so 54 wide, placed at 106.
                heightScalar = 108f / image.e;
                lhsX = 160 - image.d * heightScalar;
            }
            image.b = lhsX;
            image.c = lhsY;
            image.h(heightScalar);
            // Fill the logo area with white before the image is drawn
            contentStream.b("Span", null, " ", " ");
            contentStream.t(0f);
            contentStream.r("[] 0");
            contentStream.s(16_777_215);

            float boxX = 400;
            float boxY = 32;
            float boxW = 160;
            float boxH = 110;
            contentStream.o(boxX, boxY);
            contentStream.n(boxX + boxW, boxY);
            contentStream.n(boxX + boxW, boxY + boxH);
            contentStream.n(boxX, boxY + boxH);
            contentStream.g("s\n");
            contentStream.c();

            // The final position is set only after scaling. The logo is anchored at the top-left
            // corner of the white box.
            image.f = 400;
            image.g = 32;
            image.b(contentStream);

        } catch (Exception exception) {
        }
    }

    public void writeApplianceDetails() {

        float box = 100, lhsOffset = 220;
        // The appliance section starts below whichever is lower, the customer block or the site
        // address block. When the site block is lower, 8 units are added here and 8 more by the
        // separator.
        if (startY > currentY) {
            currentY = startY + 8;
        }
        lineDrawer.a = 100;
        lineDrawer.b = currentY += 8;
        lineDrawer.c = 510;
        lineDrawer.d = currentY;
        lineDrawer.a(contentStream);

        // In demo mode placeholder values are shown
        String sLocation, sPrintedDate, id, sLogId;
        if (demoMode) {
            reference = "REF: 111111";
            sPrintedDate = printedDate;
            sLocation = "Kitchen";
            sLogId = "Preview Report";
        } else {
            sLocation = location;
            sLogId = String.valueOf(logNumber);
            // The log date shown is the reading's own date and time, not the printed date.
            sPrintedDate = logRecord.getDate() + " " + logRecord.getTime();
            // Update the settings static property
            AppSettings.currentLogNumber = Integer.parseInt(sLogId);
        }
        id = isIpLog ? "IP Number" : "Log Number";

        // Append appliance details
        labelBlock.a = box;
        labelBlock.b = currentY += LINE_SPACING;
        labelBlock.i("Location");
        labelBlock.a(contentStream);
        textBlock.a = lhsOffset;
        textBlock.b = currentY;
        textBlock.i(sLocation);
        textBlock.a(contentStream);

        labelBlock.a = box;
        labelBlock.b = currentY += LINE_SPACING;
        labelBlock.i("Appliance Type");
        labelBlock.a(contentStream);
        textBlock.a = lhsOffset;
        textBlock.b = currentY;
        textBlock.i(applianceType);
        textBlock.a(contentStream);

        labelBlock.a = box;
        labelBlock.b = currentY += LINE_SPACING;
        labelBlock.i("Make");
        labelBlock.a(contentStream);
        textBlock.a = lhsOffset;
        textBlock.b = currentY;
        textBlock.i(make);
        textBlock.a(contentStream);

        labelBlock.a = box;
        labelBlock.b = currentY += LINE_SPACING;
        labelBlock.i("Model");
        labelBlock.a(contentStream);
        textBlock.a = lhsOffset;
        textBlock.b = currentY;
        textBlock.i(model);
        textBlock.a(contentStream);

        if (!StringUtils.isNullOrEmpty(serialNumber)) {
            labelBlock.a = box;
            labelBlock.b = currentY += LINE_SPACING;
            labelBlock.i("Serial No.");
            labelBlock.a(contentStream);
            textBlock.a = lhsOffset;
            textBlock.b = currentY;
            textBlock.i(serialNumber);
            textBlock.a(contentStream);
        }
        // The reference row appears only when a label is configured. In demo mode the reference
        // value is overwritten with a placeholder.
        if (!AppSettings.referenceLabel.isEmpty()) {
            labelBlock.a = box;
            labelBlock.b = currentY += LINE_SPACING;
            labelBlock.i(AppSettings.referenceLabel);
            labelBlock.a(contentStream);
            textBlock.a = lhsOffset;
            textBlock.b = currentY;
            textBlock.i(reference);
            textBlock.a(contentStream);
        }

        lineDrawer.a = 100;
        lineDrawer.b = currentY += 8;
        lineDrawer.c = box + 410;
        lineDrawer.d = currentY;
        lineDrawer.a(contentStream);

        // Add the log id in the standard location
        labelBlock.a = box;
        labelBlock.b = currentY += LINE_SPACING;
        labelBlock.i(id);
        labelBlock.a(contentStream);
        textBlock.a = lhsOffset;
        textBlock.b = currentY;
        textBlock.i(sLogId);
        textBlock.a(contentStream);

        labelBlock.a = box;
        labelBlock.b = currentY += LINE_SPACING;
        labelBlock.i("Log Date");
        labelBlock.a(contentStream);
        textBlock.a = lhsOffset;
        textBlock.b = currentY;
        textBlock.i(sPrintedDate);
        textBlock.a(contentStream);
    }

    public void writeCustomerDetails() {

        final float box = 100;

        // Used to shift the information further to the RHS in compact form
        float lhsOffset = 170;
        // Compact reports have no site column on the right, so values shift further right to line
        // up with the appliance section.
        if (isCompact) {
            lhsOffset = 220;
        }

        // The report title
        currentY = 200;
        H_2 titleBlock = new H_2(boldFont);
        titleBlock.a = box;
        titleBlock.b = currentY;
        titleBlock.i(jobTitle);
        titleBlock.k = AppSettings.reportColour();
        titleBlock.a(contentStream);

        // The title is underlined
        lineDrawer.a = 100;
        lineDrawer.b = currentY += 8;
        lineDrawer.c = box + 410;
        lineDrawer.d = currentY;
        lineDrawer.a(contentStream);

        // Display the customer details
        labelBlock.a = box;
        labelBlock.b = currentY += LINE_SPACING;
        labelBlock.i("Customer");
        labelBlock.a(contentStream);

        if (AppSettings.customerName.isEmpty()){
            // Compensate by reducing the offset by the length of one data row
            currentY -= LINE_SPACING;
        } else {
            textBlock.a = lhsOffset;
            textBlock.b = currentY;
            textBlock.i(AppSettings.customerName);
            textBlock.a(contentStream);

        }
        if (!AppSettings.customerSecondLine.isEmpty()) {
            textBlock.a = lhsOffset;
            textBlock.b = currentY += LINE_SPACING;
            textBlock.i(AppSettings.customerSecondLine);
            textBlock.a(contentStream);
        }
        if (!ReportUtils.getCustomerAddress1().isEmpty()) {
            textBlock.a = lhsOffset;
            textBlock.b = currentY += LINE_SPACING;
            textBlock.i(ReportUtils.getCustomerAddress1());
            textBlock.a(contentStream);
        }
        if (!ReportUtils.getCustomerAddress2().isEmpty()) {
            textBlock.a = lhsOffset;
            textBlock.b = currentY += LINE_SPACING;
            textBlock.i(ReportUtils.getCustomerAddress2());
            textBlock.a(contentStream);
        }
        if (!ReportUtils.getCustomerAddress3().isEmpty()) {
            textBlock.a = lhsOffset;
            textBlock.b = currentY += LINE_SPACING;
            textBlock.i(ReportUtils.getCustomerAddress3());
            textBlock.a(contentStream);
        }
        if (!ReportUtils.getCustomerAddress4().isEmpty()) {
            textBlock.a = lhsOffset;
            textBlock.b = currentY += LINE_SPACING;
            textBlock.i(ReportUtils.getCustomerAddress4());
            textBlock.a(contentStream);
        }
        // The last customer line is always written, even when empty, so it always takes up a row.
        textBlock.a = lhsOffset;
        textBlock.b = currentY += LINE_SPACING;
        textBlock.i(AppSettings.customerLastLine);
        textBlock.a(contentStream);
    }

    public void writeSignatures() {

        float box = 100f;

        String sLogId, sDate, id;
        if (demoMode) {
            sLogId = "12345678";
            sDate = printedDate;
        } else {
            // Outside demo mode the analyser serial number is shown in the serial row, and its
            // calibration due date is shown in the date row.
            sLogId = logRecord.getSerialNumber();
            sDate = logRecord.getCalibrationDue();
        }

        labelBlock.a = box;
        labelBlock.b = currentY += LINE_SPACING;
        labelBlock.i("Printed on");
        labelBlock.a(contentStream);
        textBlock.a = 270f;
        textBlock.b = currentY;
        textBlock.i(printedDate);
        textBlock.a(contentStream);

        if (isFga) {
            id = "FGA Serial Number";
        } else {
            id = "APM Serial Number";
        }

        labelBlock.a = box;
        labelBlock.b = currentY += LINE_SPACING;
        labelBlock.i(id);
        labelBlock.a(contentStream);
        textBlock.a = 270;
        textBlock.b = currentY;
        textBlock.i(sLogId);
        textBlock.a(contentStream);

        // Calculate the calibration due date
        r_2 hsNow;
        // This parses the calibration due date in day/month/year form after normalising it. An
        // unparsable date throws here, and it is parsed even in demo mode.
        hsNow = P5.a.a("dd/MM/yyyy").b(DateText.normalise(logRecord.getCalibrationDue()));

        // An APM only shows the calibration due date while it lies in the future
        if (isFga || hsNow.t() > K5.e.a()) {
            labelBlock.a = box;
            labelBlock.b = currentY += LINE_SPACING;
            labelBlock.i(isFga ? "FGA Next Calibration Due" : "APM Next Calibration Due");
            labelBlock.a(contentStream);
            textBlock.a = 270;
            textBlock.b = currentY;
            textBlock.i(sDate);
            textBlock.a(contentStream);
        }

        // An empty signature path skips both the customer signature row and the markLogSigned
        // call.
        if (!signaturePath.isEmpty()) {
            textBlock.a = box;
            textBlock.b = currentY += LINE_SPACING;
            textBlock.i("Customers Signature");

            textBlock.k = AppSettings.reportColour();
            textBlock.a(contentStream);
            // The colour is reset so that the signer's name prints in the default colour.
            textBlock.k = 0;
            textBlock.a = 270;
            textBlock.b = currentY;
            textBlock.i(signatureName);
            textBlock.a(contentStream);

            // Read the customer's signature image; the stream is always closed afterwards
            BufferedInputStream bufferedInputStream = null;

            try {
                if (gasUserAbsent) {
                    textBlock.a = 370;
                    textBlock.b = currentY;
                    textBlock.i("Gas User not present to sign.");
                    textBlock.k = AppSettings.reportColour();
                    textBlock.a(contentStream);
                    textBlock.k = 0;
                } else {
                    // Load the signature file for inclusion in a Pdf
                    bufferedInputStream = new BufferedInputStream(new FileInputStream(signaturePath));

                    v_2 image = new v_2(pdfDocument, bufferedInputStream, 1);

                    // The signature is always scaled to 95 units wide, whatever its height. A tall
                    // image can therefore spill past the 55-unit white box.
                    float heightScalar = 95f / image.d;
                    float lhsX = 2f;
                    float lhsY = 2f;
                    image.b = lhsX;
                    image.c = lhsY;
                    // Perform the image transformation
                    image.h(heightScalar);

                    // Fill the signature area with white before the image is drawn
                    contentStream.b("Span", null, " ", " ");

                    contentStream.t(0f);

                    contentStream.r("[] 0");
                    contentStream.s(16_777_215);

                    float lhsX1 = 365;
                    // The box starts 43 units above the current line and is 55 high, so it ends 12
                    // units below the line. It sits beside the printed name rather than under it.
                    float boxY = currentY - 43;
                    float boxW = 100;
                    float boxH = 55;
                    contentStream.o(lhsX1, boxY);
                    contentStream.n(lhsX1 + boxW, boxY);
                    contentStream.n(lhsX1 + boxW, boxY + boxH);
                    contentStream.n(lhsX1, boxY + boxH);
                    contentStream.g("s\n");
                    contentStream.c();

                    lhsX = 365;
                    lhsY = currentY - 43;

                    image.f = lhsX;
                    image.g = lhsY;
                    image.b(contentStream);
                }
            } catch (FileNotFoundException ff) {
                ff.getMessage();
            } catch (Exception exception) {
                exception.getMessage();
            } finally {
                // This runs whether the signature drew, was skipped for an absent gas user, or
                // failed to load. The separator is always drawn, and the log is always marked
                // signed once a signature path is set.
                currentY += 22;
                lineDrawer.a = 100;
                lineDrawer.b = currentY;
                lineDrawer.c = box + 410;
                lineDrawer.d = currentY;
                lineDrawer.a(contentStream);

                if (bufferedInputStream != null) {
                    try {
                        bufferedInputStream.close();
                    } catch (Exception ignored) {}
                }
                // The log is marked signed even when no image could be read.
                database.markLogSigned(logId);
                currentY += 11;
            }
        }

        // Read the engineer's signature image; the stream is always closed afterwards
        InputStream engineerSignatureStream = null;
        try {
            byte[] bytes = database.getCompanySignature();
            // With no stored engineer signature, the whole engineer block, including its label and
            // separator, is left out.
            if (bytes != null && bytes.length > 0) {
                engineerSignatureStream = new ByteArrayInputStream(bytes);

                v_2 image = new v_2(pdfDocument, engineerSignatureStream, 1);
                float scaleFactor, lhsY = 2, lhsX = 2;
                scaleFactor = 90f / image.d;
                image.b = lhsX;
                image.c = lhsY;
                // Perform the image transformation
                image.h(scaleFactor);

                // Fill the signature area with white before the image is drawn
                contentStream.b("Span", null, " ", " ");
                contentStream.t(0f);
                contentStream.r("[] 0");
                contentStream.s(16_777_215);

                lhsX = 365;
                // The engineer box starts 11 units above the current line. The label that follows
                // is then written 16 units lower, so the image overlaps the label row.
                lhsY = currentY - 11;
                float boxX = lhsX;
                float boxY = lhsY;
                float boxW = 100;
                float boxH = 55;
                contentStream.o(boxX, boxY);
                contentStream.n(boxX + boxW, boxY);
                contentStream.n(boxX + boxW, boxY + boxH);
                contentStream.n(boxX, boxY + boxH);
                contentStream.g("s\n");
                contentStream.c();

                image.f = lhsX;
                image.g = lhsY;
                image.b(contentStream);

                // Output signed by
                textBlock.a = box;
                textBlock.b = currentY += 16;
                textBlock.i("Engineers Signature");
                textBlock.k = AppSettings.reportColour();
                textBlock.a(contentStream);
                textBlock.k = 0;
                textBlock.a = 270;
                textBlock.b = currentY;
                textBlock.i(AppSettings.engineerName);
                textBlock.a(contentStream);

                lineDrawer.a = box;
                lineDrawer.b = currentY += 36;
                lineDrawer.c = box + 410;
                lineDrawer.d = currentY;
                lineDrawer.a(contentStream);
            }
        } catch (Exception exception) {
        } finally {
            if (engineerSignatureStream != null) {
                try {
                    engineerSignatureStream.close();
                } catch (Exception ignored) {}
            }
        }

        // This finishes the document, so writeSignatures must be the last drawing call. Nothing
        // can be added to the page after it.
        pdfDocument.h(true);
    }


    public void setFilePath(String fullReportName) {

        StringBuilder stringBuilder = new StringBuilder();

        // An empty name builds the file name from the log row: its number, its type, the report
        // type and its date and time. For example: "Log 7 Flue Gas Analysis 10-12-2013 16-35.pdf"
        // inside the job's folder.
        if (fullReportName.isEmpty()) {
            Cursor query = database.getLogCursor(logId);

            if (query != null) {
                // Only the first row is read. If the cursor is empty, these reads fail.
                query.moveToFirst();
                logNumber = query.getInt(query.getColumnIndex("LogNo"));
                // A log type of 2 marks an IP log, which changes the file prefix and the label
                // used on the report.
                isIpLog = query.getInt(query.getColumnIndex("logType")) == 2;

                query.close();

                // Retrieve the job directory name associated with the log
                String jobName = ReportUtils.getJobDirectoryName(context, AppSettings.currentJob);

                String tmp = AppSettings.reportType;
                AppSettings.reportFileName = (isIpLog? "IP ":"Log ") + logNumber + " " + tmp + " " + buildFileName() + ".pdf";
                stringBuilder.append(AppSettings.reportsDirectory)
                        .append(File.separator)
                        .append(jobName)
                        .append(File.separator)
                        .append(AppSettings.reportFileName);
            } else {
                // A missing cursor is reported as a NullPointerException carrying a message.
                throw new NullPointerException("Log ID not found");
            }
        } else {
            // A name that is given is trimmed and placed directly in the reports directory,
            // without a job subfolder.
            stringBuilder.append(AppSettings.reportsDirectory)
                    .append(File.separator)
                    .append(fullReportName.trim());
        }
        filePath = stringBuilder.toString();
    }


    /**
     * @return the log's date and time, made safe for use in a file name
     */
    public final String buildFileName() {

        try {
            // A parse failure is ignored, so the date and time keep whatever the record last held.
            logRecord.parseXml(database.getLogXml(logId));
        } catch (XmlPullParserException | IOException ignored) {}

        // Set properties that the settings use to build file names
        AppSettings.logDate = logRecord.getDate();
        AppSettings.logTime = logRecord.getTime();

        // Slashes and colons are replaced so the date and time are valid in a file name. For
        // example, 10/12/2013 and 16:35 become "10-12-2013 16-35".
        return AppSettings.logDate.replace("/", "-") + " " + AppSettings.logTime.replace(":", "-");
    }
}
