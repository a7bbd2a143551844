/*
 * Draws a one-page A4 log report with the pdfjet library and hands the finished file to
 * DocumentStore. The steps must run in order: setFilePath first, then writeReport, then
 * writeSignatures. setFilePath reads the log row and its XML through buildFileName and sets
 * filePath. writeReport opens the PDF at that path, builds the fonts and shared text lines, draws
 * the company header, site address, customer block and appliance block, and picks docType.
 * writeSignatures draws the instrument and signature rows, closes the PDF and stores it under
 * docType. The write methods share the page and the vertical cursor currentY, and each one adds
 * rows below the last.
 */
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

import com.zenmelor.sprintmobile.R;
import app.boiler.ReportUtils;
import app.contact.DateText;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import app.garrito.XmlReport;
import app.resources.AppSettings;
import app.util.ManualRegistry;
import util.StringUtils;
import storage.DocumentStore;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.format.DateTimeFormat;

import com.pdfjet.A4;
import com.pdfjet.Box;
import com.pdfjet.CoreFont;
import com.pdfjet.Font;
import com.pdfjet.Image;
import com.pdfjet.ImageType;
import com.pdfjet.Line;
import com.pdfjet.PDF;
import com.pdfjet.Page;

/**
 * Writes a log report as a PDF: company header, customer and site details, appliance details and signatures.
 */
public class FlueLogReport {

    /**
     * Vertical step in points between text rows. Y grows down the page, so five rows from 208 end
     * at 270.5.
     */
    private static final float LINE_SPACING = 12.5f;

    // The full path and file name of the PDF report
    public static String filePath;
    // The date and time at which the report was printed
    public static String printedDate;
    // Flags - when the gas user is absent no attempted signature is printed
    public static boolean demoMode, isIpLog, gasUserAbsent;
    // When set, the site address block is omitted
    public boolean isCompact;
    /**
     * Read only when isCompact is false. Its address1, address2, address3 and postcode fields are
     * tested with isEmpty, so they must be non-null then; contact goes through a null-tolerant
     * check.
     */
    public InstallationAddress site;
    // Vertical position of the site address block
    public float startY;
    // Text line used for headings
    public MovableTextLine headerBlock;
    // Text line used for data/values
    public MovableTextLine textBlock;
    // Text line used for labels
    public MovableTextLine labelBlock;
    // Text line using the bold value font
    public MovableTextLine valueBlock;
    // Used to draw horizontal separator lines
    public Line lineDrawer;

    // The log identity and its associated number
    public long logId;
    /**
     * Set by setFilePath from the LogNo column. It is shown as the log or IP number and copied
     * into AppSettings.currentLogNumber.
     */
    public int logNumber;

    // Information used to set document information and the report title
    public String jobTitle;
    /**
     * Path of the customer signature PNG. An empty string skips the whole customer signature
     * section in writeSignatures, and the field must not be null.
     */
    public String signaturePath;
    public String signatureName;
    public String reference;
    public String location;
    public String applianceType;
    public String make;
    public String model;
    public String serialNumber;
    /**
     * Town and postcode feed the footer "Location" line, which is drawn only when both are
     * non-null and non-empty.
     */
    public String town;
    public String postcode;

    // The document object to write a valid PDF report
    public PDF pdfDocument;
    // The page that the report is drawn on
    public Page contentStream;

    // The available font types
    public Font titleFont, boldFont;
    /**
     * Running vertical position shared by the three write methods. writeCustomerDetails resets it
     * to 200, and the later methods add to it row by row.
     */
    public float currentY;

    /**
     * Used for the standard statement string resource and for DocumentStore. It must be assigned
     * before writeReport runs.
     */
    public Context context;
    // False when the connected device is an APM
    public boolean isFga = true;

    /**
     * Supplies the log cursor, log XML, logo, signature image and log timestamp, and records that
     * a log was signed.
     */
    public DatabaseHelper database;

    // The parsed XML log record
    public XmlReport logRecord;

    // The export folder column of the report type, exported once the PDF is finished
    public String docType;

    /**
     * The helper is taken when the object is built, and an empty XmlReport is created for
     * buildFileName or the demo template to fill.
     */
    public FlueLogReport() {
        this.database = DatabaseHelper.getInstance(context);
        this.logRecord = new XmlReport();
    }

    /**
     * Opens filePath for writing, so setFilePath must run first. The PDF is left open here;
     * writeSignatures draws the last rows and closes it.
     */
    public void writeReport() throws Exception {

        // Template used when no flue gas log is available
        if (demoMode) {
            // In demo mode this fixed message is parsed into logRecord, so the model, date, time
            // and calibration fields exist without a device log.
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

            // Parsing replaces whatever setFilePath's buildFileName loaded, so a demo report shows
            // the template's values.
            logRecord.parseXml(template);
        }
        String deviceModel;
        // The model is read while holding logRecord's monitor. Any model whose upper-cased form
        // starts with "APM" clears isFga, and every other model, "SprintV3" for example, gives the
        // FGA flavour. A null model throws here.
        synchronized (logRecord) {
            deviceModel = logRecord.model;
        }
        // An APM produces another flavour of report
        isFga = !deviceModel.toUpperCase().startsWith("APM");

        // Retrieve the time that the report was printed
        DateTime query = new DateTime();
        // Day/month/year with a 24-hour clock. The value is shown in the "Printed on" row, and in
        // demo mode it is also the log date and calibration date.
        printedDate = DateTimeFormat.forPattern("dd/MM/yyyy HH:mm").print(query);

        // Use the file stream for writing the report's content
        pdfDocument = new PDF(new BufferedOutputStream(new FileOutputStream(filePath)));
        // Sets the PDF document information. The author entry is "Log Number: " followed by the id
        // that logRecord reports.
        pdfDocument.setSubject("Northwind Instruments - Sprint Mobile");
        pdfDocument.setTitle(jobTitle);
        pdfDocument.setAuthor(ManualRegistry.newBuilder("Log Number: ")
                .append(logRecord.getLogIdOrDefault())
                .toString());

        // Take the first page of the document
        contentStream = new Page(pdfDocument, A4.PORTRAIT);

        // Header and footer text uses the 11 pt regular face, and the report title uses the 14 pt
        // bold face.
        titleFont = new Font(pdfDocument, CoreFont.HELVETICA);
        titleFont.setSize(11f);

        boldFont = new Font(pdfDocument, CoreFont.HELVETICA_BOLD);
        boldFont.setSize(14f);

        // Labels and values are both 10 pt. They differ only in weight and in the theme colour
        // given to labels.
        Font labelFont, valueFont;
        // Label fonts
        labelFont = new Font(pdfDocument, CoreFont.HELVETICA);
        // Size in text units
        labelFont.setSize(10f);

        // Value fonts
        valueFont = new Font(pdfDocument, CoreFont.HELVETICA_BOLD);
        // Size in text units
        valueFont.setSize(10f);

        // Bold, theme-coloured line object. writeCompanyDetails declares its own local headerBlock
        // with titleFont, which hides this field inside that method.
        headerBlock = new MovableTextLine(boldFont);
        headerBlock.setColor(AppSettings.getThemeColor());

        // For adding unformatted text
        textBlock = new MovableTextLine(labelFont);

        // Labels and plain values share labelFont. Only the colour set next tells label rows apart
        // from textBlock rows.
        labelBlock = new MovableTextLine(labelFont);
        labelBlock.setColor(AppSettings.getThemeColor());

        // Bold value line. None of the write methods below draw with it.
        valueBlock = new MovableTextLine(valueFont);

        // One Line object draws every separator. Each use sets new start and end points before
        // drawing.
        lineDrawer = new Line();
        lineDrawer.setWidth(1.4f);
        lineDrawer.setColor(AppSettings.getThemeColor());

        // Display the company details at head of the report - consists of a logo and informative text.
        writeCompanyDetails();

        // Compact reports do not print the site address
        if (!isCompact) {
            // The site block starts from a baseline of 208, and its heading is fixed at 220.5 in
            // the right column. Each present field moves startY down one step before it is drawn.
            // writeApplianceDetails later uses startY to stay below this block.
            startY = 208;
            labelBlock.setX(335);
            labelBlock.setY(220.5f);
            labelBlock.setText("Site Address");
            labelBlock.drawOn(contentStream);

            // Enter address fields
            if (!StringUtils.isNullOrEmpty(site.contact)) {
                startY += LINE_SPACING;
                textBlock.setX(400);
                textBlock.setY(startY);
                textBlock.setText(site.contact);
                textBlock.drawOn(contentStream);
            }
            if (!site.address1.isEmpty()) {
                startY += LINE_SPACING;
                textBlock.setX(400);
                textBlock.setY(startY);
                textBlock.setText(site.address1);
                textBlock.drawOn(contentStream);
            }
            if (!site.address2.isEmpty()) {
                startY += LINE_SPACING;
                textBlock.setX(400);
                textBlock.setY(startY);
                textBlock.setText(site.address2);
                textBlock.drawOn(contentStream);
            }
            if (!site.address3.isEmpty()) {
                startY += LINE_SPACING;
                textBlock.setX(400);
                textBlock.setY(startY);
                textBlock.setText(site.address3);
                textBlock.drawOn(contentStream);
            }
            // The postcode is drawn one step below startY without moving it. With only contact and
            // address1, startY ends at 233 and the postcode sits at 245.5.
            if (!site.postcode.isEmpty()) {
                textBlock.setX(400);
                textBlock.setY(startY + LINE_SPACING);
                textBlock.setText(site.postcode);
                textBlock.drawOn(contentStream);
            }
        }

        // The location is printed near the bottom of the page
        if (town != null && postcode != null && !town.isEmpty() && !postcode.isEmpty()) {
            // Any exception while drawing the footer is swallowed, so the rest of the report still
            // gets written.
            try {
                textBlock.setText("Location: " + town + " " + postcode);
                textBlock.setX(17);
                textBlock.setY(A4.PORTRAIT[1] - 15);
                textBlock.drawOn(contentStream);
                lineDrawer.drawOn(contentStream);
            } catch (Exception e) { }
        }

        // Display the customer details
        writeCustomerDetails();

        // Display the appliance meta information
        writeApplianceDetails();

        // The customer block must come before the appliance block, because writeCustomerDetails
        // resets currentY and writeApplianceDetails continues from it. docType names the export
        // folder for DocumentStore. A report type not listed leaves it empty, and a null
        // reportType makes the string switch throw a NullPointerException.
        docType = "";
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
    }

    /**
     * The left column starts at y 32. The logo is scaled into a 160-wide area whose box corner is
     * at (400, 32). Every optional line is skipped when its setting is empty.
     */
    public void writeCompanyDetails() throws Exception {

        // The company name is always placed at 44.5. If it is empty, the next present line adds
        // its step to 32 and lands at the same height.
        float nextY = 32f;

        // Uses the regular 11 pt title font rather than the bold header field of the same name.
        MovableTextLine headerBlock = new MovableTextLine(titleFont);

        if (!AppSettings.companyName.isEmpty()) {
            nextY = 32 + LINE_SPACING;
            headerBlock.setX(20);
            headerBlock.setY(nextY);
            headerBlock.setText(AppSettings.companyName);
            headerBlock.drawOn(contentStream);
        }
        if (!AppSettings.street.isEmpty()) {
            nextY += LINE_SPACING;
            headerBlock.setX(20);
            headerBlock.setY(nextY);
            headerBlock.setText(AppSettings.street);
            headerBlock.drawOn(contentStream);
        }
        if (!AppSettings.city.isEmpty()) {
            nextY += LINE_SPACING;
            headerBlock.setX(20);
            headerBlock.setY(nextY);
            headerBlock.setText(AppSettings.city);
            headerBlock.drawOn(contentStream);
        }
        if (!AppSettings.region.isEmpty()) {
            nextY += LINE_SPACING;
            headerBlock.setX(20);
            headerBlock.setY(nextY);
            headerBlock.setText(AppSettings.region);
            headerBlock.drawOn(contentStream);
        }
        if (!AppSettings.postcode.isEmpty()) {
            nextY += LINE_SPACING;
            headerBlock.setX(20);
            headerBlock.setY(nextY);
            headerBlock.setText(AppSettings.postcode);
            headerBlock.drawOn(contentStream);
        }
        // Built through ManualRegistry helpers from the phone and fax settings. Each part is added
        // only when its setting is non-empty.
        String telFax = "";
        if (!AppSettings.phone.isEmpty()) {
            // Tel details
            telFax = ManualRegistry.appendTwo(ManualRegistry.concatTwoBuilder("", "Tel: "), AppSettings.phone, "    ");
        }
        if (!AppSettings.fax.isEmpty()) {
            // Fax details
            telFax = ManualRegistry.concatTwoBuilder(telFax, "Fax: ").append(AppSettings.fax).toString();
        }

        // The tel/fax row is always drawn and always uses up a row, even when both phone and fax
        // are empty.
        nextY += LINE_SPACING;
        headerBlock.setX(20);
        headerBlock.setY(nextY);
        headerBlock.setText(telFax);
        headerBlock.drawOn(contentStream);

        // The text is set through ManualRegistry.sendText. A link to the website is attached for
        // this row only and cleared after drawing, so later rows drawn with the same object carry
        // no link.
        if (!AppSettings.website.isEmpty()) {
            nextY += LINE_SPACING;
            headerBlock.setX(20);
            headerBlock.setY(nextY);

            ManualRegistry.sendText(ManualRegistry.newBuilder("Website: "), AppSettings.website, headerBlock);

            // Add a URI to the currently rendered text
            headerBlock.setURIAction(AppSettings.website);
            headerBlock.drawOn(contentStream);
            headerBlock.setURIAction(null);
        }
        // Here the link is attached before the text is set. It is cleared after drawing, as with
        // the website row.
        if (!AppSettings.email.isEmpty()) {
            nextY += LINE_SPACING;
            headerBlock.setX(20);
            headerBlock.setY(nextY);
            headerBlock.setURIAction(AppSettings.email);
            ManualRegistry.sendText(ManualRegistry.newBuilder("Email: "), AppSettings.email, headerBlock);
            headerBlock.drawOn(contentStream);
            headerBlock.setURIAction(null);
        }
        if (!AppSettings.yourName.isEmpty()) {
            nextY += LINE_SPACING;
            headerBlock.setX(20);
            headerBlock.setY(nextY);
            ManualRegistry.sendText(ManualRegistry.newBuilder("Engineer: "), AppSettings.yourName, headerBlock);
            headerBlock.drawOn(contentStream);
        }
        if (!AppSettings.gasSafetyNumber.isEmpty()) {
            nextY += LINE_SPACING;
            headerBlock.setX(20);
            headerBlock.setY(nextY);
            ManualRegistry.sendText(ManualRegistry.newBuilder("Gas Safe Registration No: "), AppSettings.gasSafetyNumber, headerBlock);
            headerBlock.drawOn(contentStream);
        }
        if (!AppSettings.oftecNumber.isEmpty()) {
            nextY += LINE_SPACING;
            headerBlock.setX(20);
            headerBlock.setY(nextY);
            ManualRegistry.sendText(ManualRegistry.newBuilder("OFTEC No: "), AppSettings.oftecNumber, headerBlock);
            headerBlock.drawOn(contentStream);
        }
        if (!AppSettings.rgiiNumber.isEmpty()) {
            nextY += LINE_SPACING;
            headerBlock.setX(20);
            headerBlock.setY(nextY);
            ManualRegistry.sendText(ManualRegistry.newBuilder("RGII No: "), AppSettings.rgiiNumber, headerBlock);
            headerBlock.drawOn(contentStream);
        }
        // Without an RGII number a standard statement is printed instead
        if (AppSettings.rgiiNumber.isEmpty()) {
            // Only sets the text. The statement is drawn one row below the last header line, and
            // the theme colour set on textBlock stays in force for its later value rows.
            textBlock.setText(context.getString(R.string.flueGasStandard));
        }
        textBlock.setX(20);
        textBlock.setY(nextY + LINE_SPACING);
        textBlock.setColor(AppSettings.getThemeColor());
        textBlock.drawOn(contentStream);

        // Try to read the company logo into an image object
        try {
            // Any failure here is swallowed, such as a missing logo or bytes that are not a valid
            // PNG, and the report continues without a logo.
            byte[] data = database.getCompanyLogo();
            Image image = new Image(pdfDocument, new ByteArrayInputStream(data), ImageType.PNG);

            // Scale image using the height and width attribute values
            float heightScalar, lhsX, lhsY = 2f;
            // A wide logo is scaled to 158 wide. If that makes it taller than 108, it is scaled to
            // 108 high and right-aligned within 160. For example, 316×100 gives 0.5, 50 high, at x
            // 2. 200×180 gives 0.6 and x 40. A tall 100×200 gives 0.54 and x 106.
            if (image.getWidth() >= image.getHeight()) {
                heightScalar = 158f / image.getWidth();
                if (image.getHeight() * heightScalar > 108) {
                    heightScalar = 108f / image.getHeight();
                    lhsX = 160 - image.getWidth() * heightScalar;
                } else {
                    lhsX = 2f;
                }
            } else {
                heightScalar = 108f / image.getHeight();
                lhsX = 160 - image.getWidth() * heightScalar;
            }
            // This location is relative to the box the image is later placed in at (400, 32).
            image.setLocation(lhsX, lhsY);
            image.scaleBy(heightScalar);
            // Fill the logo area with white before the image is drawn
            contentStream.addBMC("Span", null, " ", " ");
            contentStream.setPenWidth(0f);
            contentStream.setLinePattern("[] 0");
            contentStream.setPenColor(16_777_215);

            // The rectangle spans the logo area: 160 wide, like the width used in the scaling
            // above, and 110 high, just over the 108 limit.
            float boxX = 400;
            float boxY = 32;
            float boxW = 160;
            float boxH = 110;
            contentStream.moveTo(boxX, boxY);
            contentStream.lineTo(boxX + boxW, boxY);
            contentStream.lineTo(boxX + boxW, boxY + boxH);
            contentStream.lineTo(boxX, boxY + boxH);
            contentStream.closePath();
            contentStream.addEMC();

            image.placeIn(new Box(400, 32, 0, 0));
            image.drawOn(contentStream);

        } catch (Exception exception) {
        }
    }

    /**
     * Starts below the lower of the customer block and the site address. For example, with
     * currentY 270 and startY 245.5, the separator goes at 278. With startY 283, currentY becomes
     * 291 and the separator goes at 299.
     */
    public void writeApplianceDetails() throws Exception {

        float box = 100, lhsOffset = 220;
        if (startY > currentY) {
            currentY = startY + 8;
        }
        lineDrawer.setStartPoint(100, currentY += 8);
        lineDrawer.setEndPoint(510, currentY);
        lineDrawer.drawOn(contentStream);

        // In demo mode placeholder values are shown
        String sLocation, sPrintedDate, id, sLogId;
        // Demo mode uses placeholder reference, location and id values. Otherwise the date and
        // time come from the parsed log XML.
        if (demoMode) {
            reference = "REF: 111111";
            sPrintedDate = printedDate;
            sLocation = "Kitchen";
            sLogId = "Preview Report";
        } else {
            sLocation = location;
            // logNumber is an int, so its decimal string always parses back when it is copied to
            // AppSettings.currentLogNumber.
            sLogId = String.valueOf(logNumber);
            sPrintedDate = logRecord.getDate() + " " + logRecord.getTime();
            // Update the settings static property
            AppSettings.currentLogNumber = Integer.parseInt(sLogId);
        }
        // isIpLog is set by setFilePath when the log row's logType is 2.
        id = isIpLog ? "IP Number" : "Log Number";

        // Append appliance details
        labelBlock.setX(box);
        // Each row moves currentY down 12.5 before drawing. Labels sit at x 100 and values at x
        // 220.
        labelBlock.setY(currentY += LINE_SPACING);
        labelBlock.setText("Location");
        labelBlock.drawOn(contentStream);
        textBlock.setX(lhsOffset);
        textBlock.setY(currentY);
        textBlock.setText(sLocation);
        textBlock.drawOn(contentStream);

        labelBlock.setX(box);
        labelBlock.setY(currentY += LINE_SPACING);
        labelBlock.setText("Appliance Type");
        labelBlock.drawOn(contentStream);
        textBlock.setX(lhsOffset);
        textBlock.setY(currentY);
        textBlock.setText(applianceType);
        textBlock.drawOn(contentStream);

        labelBlock.setX(box);
        labelBlock.setY(currentY += LINE_SPACING);
        labelBlock.setText("Make");
        labelBlock.drawOn(contentStream);
        textBlock.setX(lhsOffset);
        textBlock.setY(currentY);
        textBlock.setText(make);
        textBlock.drawOn(contentStream);

        labelBlock.setX(box);
        labelBlock.setY(currentY += LINE_SPACING);
        labelBlock.setText("Model");
        labelBlock.drawOn(contentStream);
        textBlock.setX(lhsOffset);
        textBlock.setY(currentY);
        textBlock.setText(model);
        textBlock.drawOn(contentStream);

        // The serial row is left out for a null or empty serialNumber, and the rows below then
        // move up one step.
        if (!StringUtils.isNullOrEmpty(serialNumber)) {
            labelBlock.setX(box);
            labelBlock.setY(currentY += LINE_SPACING);
            labelBlock.setText("Serial No.");
            labelBlock.drawOn(contentStream);
            textBlock.setX(lhsOffset);
            textBlock.setY(currentY);
            textBlock.setText(serialNumber);
            textBlock.drawOn(contentStream);
        }
        // The label text is the user-defined field name from settings, and its value is the
        // reference field.
        if (!AppSettings.userDefinedReportField.isEmpty()) {
            labelBlock.setX(box);
            labelBlock.setY(currentY += LINE_SPACING);
            labelBlock.setText(AppSettings.userDefinedReportField);
            labelBlock.drawOn(contentStream);
            textBlock.setX(lhsOffset);
            textBlock.setY(currentY);
            textBlock.setText(reference);
            textBlock.drawOn(contentStream);
        }

        // The separator runs from x 100 to 510, 8 points under the last row, matching the line at
        // the top of the block.
        lineDrawer.setStartPoint(100, currentY += 8);
        lineDrawer.setEndPoint(box + 410, currentY);
        lineDrawer.drawOn(contentStream);

        // Add the log id in the standard location
        labelBlock.setX(box);
        // The label reads "IP Number" or "Log Number", followed by the date row. currentY is left
        // on that last row for writeSignatures.
        labelBlock.setY(currentY += LINE_SPACING);
        labelBlock.setText(id);
        labelBlock.drawOn(contentStream);
        textBlock.setX(lhsOffset);
        textBlock.setY(currentY);
        textBlock.setText(sLogId);
        textBlock.drawOn(contentStream);

        labelBlock.setX(box);
        labelBlock.setY(currentY += LINE_SPACING);
        labelBlock.setText("Log Date");
        labelBlock.drawOn(contentStream);
        textBlock.setX(lhsOffset);
        textBlock.setY(currentY);
        textBlock.setText(sPrintedDate);
        textBlock.drawOn(contentStream);
    }

    /**
     * Resets currentY to 200, so it must run before writeApplianceDetails and writeSignatures.
     * Values sit at x 170, or at x 220 in the compact layout.
     */
    public void writeCustomerDetails() throws Exception {

        final float box = 100;

        // Used to shift the information further to the RHS in compact form
        float lhsOffset = 170;
        if (isCompact) {
            lhsOffset = 220;
        }

        // The report title
        currentY = 200;
        // The title is drawn at 200 with its own bold line object, and its underline sits at 208.
        MovableTextLine titleBlock = new MovableTextLine(boldFont);
        titleBlock.setX(box);
        titleBlock.setY(currentY);
        titleBlock.setText(jobTitle);
        titleBlock.setColor(AppSettings.getThemeColor());
        titleBlock.drawOn(contentStream);

        // The title is underlined
        lineDrawer.setStartPoint(100, currentY += 8);
        lineDrawer.setEndPoint(box + 410, currentY);
        lineDrawer.drawOn(contentStream);

        // Display the customer details
        labelBlock.setX(box);
        labelBlock.setY(currentY += LINE_SPACING);
        labelBlock.setText("Customer");
        labelBlock.drawOn(contentStream);

        // With no customer name, currentY moves back one step, so the next value lands beside the
        // "Customer" label. For example, the label sits at 220.5, currentY drops to 208, and the
        // business name is drawn at 220.5.
        if (AppSettings.currentCustomerName.isEmpty()){
            // Compensate by reducing the offset by the length of one data row
            currentY -= LINE_SPACING;
        } else {
            textBlock.setX(lhsOffset);
            textBlock.setY(currentY);
            textBlock.setText(AppSettings.currentCustomerName);
            textBlock.drawOn(contentStream);

        }
        if (!AppSettings.currentBusinessName.isEmpty()) {
            textBlock.setX(lhsOffset);
            textBlock.setY(currentY += LINE_SPACING);
            textBlock.setText(AppSettings.currentBusinessName);
            textBlock.drawOn(contentStream);
        }
        // Each address getter is called twice, once for the test and once for the text. The row
        // appears only when the value is non-empty.
        if (!ReportUtils.getCurrentAddressLine1().isEmpty()) {
            textBlock.setX(lhsOffset);
            textBlock.setY(currentY += LINE_SPACING);
            textBlock.setText(ReportUtils.getCurrentAddressLine1());
            textBlock.drawOn(contentStream);
        }
        if (!ReportUtils.getCurrentAddressLine2().isEmpty()) {
            textBlock.setX(lhsOffset);
            textBlock.setY(currentY += LINE_SPACING);
            textBlock.setText(ReportUtils.getCurrentAddressLine2());
            textBlock.drawOn(contentStream);
        }
        if (!ReportUtils.getCurrentAddressLine3().isEmpty()) {
            textBlock.setX(lhsOffset);
            textBlock.setY(currentY += LINE_SPACING);
            textBlock.setText(ReportUtils.getCurrentAddressLine3());
            textBlock.drawOn(contentStream);
        }
        if (!ReportUtils.getCurrentPostcode().isEmpty()) {
            textBlock.setX(lhsOffset);
            textBlock.setY(currentY += LINE_SPACING);
            textBlock.setText(ReportUtils.getCurrentPostcode());
            textBlock.drawOn(contentStream);
        }
        // The work phone row is always drawn and always takes a row, even when the value is empty.
        textBlock.setX(lhsOffset);
        textBlock.setY(currentY += LINE_SPACING);
        textBlock.setText(AppSettings.currentWorkPhone);
        textBlock.drawOn(contentStream);
    }

    /**
     * Must run after writeReport, since it needs pdfDocument, the shared text lines, printedDate
     * and docType. It closes the PDF, so nothing can be drawn after it returns.
     */
    public void writeSignatures() throws Exception {

        float box = 100f;

        String sLogId, sDate, id;
        if (demoMode) {
            sLogId = "12345678";
            sDate = printedDate;
        } else {
            // Despite its name, sLogId holds the instrument serial number here, and sDate holds
            // the calibration-due text.
            sLogId = logRecord.getSerialNumber();
            sDate = logRecord.getCalibrationDue();
        }

        labelBlock.setX(box);
        labelBlock.setY(currentY += LINE_SPACING);
        labelBlock.setText("Printed on");
        labelBlock.drawOn(contentStream);
        // The value column for this section is x 270.
        textBlock.setX(270f);
        textBlock.setY(currentY);
        textBlock.setText(printedDate);
        textBlock.drawOn(contentStream);

        if (isFga) {
            id = "FGA Serial Number";
        } else {
            id = "APM Serial Number";
        }

        labelBlock.setX(box);
        labelBlock.setY(currentY += LINE_SPACING);
        labelBlock.setText(id);
        labelBlock.drawOn(contentStream);
        textBlock.setX(270);
        textBlock.setY(currentY);
        textBlock.setText(sLogId);
        textBlock.drawOn(contentStream);

        // Calculate the calibration due date
        DateTime hsNow = null;
        // For an APM this parses the calibration due date in day/month/year form after normalising
        // it. An unparsable date leaves it unset, and it is parsed even in demo mode.
        if (!isFga) {
            // The calibration text is normalised by DateText and parsed as day/month/year. An
            // unparsable value leaves hsNow null, which hides the row below for an APM.
            try {
                hsNow = DateTimeFormat.forPattern("dd/MM/yyyy").parseDateTime(DateText.normalise(logRecord.getCalibrationDue()));
            } catch (IllegalArgumentException ignored) { }
        }

        // An APM only shows the calibration due date while it lies in the future
        if (isFga || (hsNow != null && hsNow.getMillis() > DateTimeUtils.currentTimeMillis())) {
            labelBlock.setX(box);
            labelBlock.setY(currentY += LINE_SPACING);
            labelBlock.setText(isFga ? "FGA Next Calibration Due" : "APM Next Calibration Due");
            labelBlock.drawOn(contentStream);
            textBlock.setX(270);
            textBlock.setY(currentY);
            textBlock.setText(sDate);
            textBlock.drawOn(contentStream);
        }

        if (!signaturePath.isEmpty()) {
            textBlock.setX(box);
            textBlock.setY(currentY += LINE_SPACING);
            textBlock.setText("Customers Signature");

            textBlock.setColor(AppSettings.getThemeColor());
            textBlock.drawOn(contentStream);
            // The colour is reset to black after the themed label, so the signer's name prints in
            // black.
            textBlock.setColor(0);
            textBlock.setX(270);
            textBlock.setY(currentY);
            textBlock.setText(signatureName);
            textBlock.drawOn(contentStream);

            // Read the customer's signature image; the stream is always closed afterwards
            BufferedInputStream bufferedInputStream = null;

            try {
                // When the gas user is absent, the note is printed at x 370 in place of the image,
                // and no file is opened.
                if (gasUserAbsent) {
                    textBlock.setX(370);
                    textBlock.setY(currentY);
                    textBlock.setText("Gas User not present to sign.");
                    textBlock.setColor(AppSettings.getThemeColor());
                    textBlock.drawOn(contentStream);
                    textBlock.setColor(0);
                } else {
                    // Load the signature file for inclusion in a Pdf
                    bufferedInputStream = new BufferedInputStream(new FileInputStream(signaturePath));

                    Image image = new Image(pdfDocument, bufferedInputStream, ImageType.PNG);

                    // Scaled to 95 points wide. For example, a 380-wide image gives 0.25.
                    float heightScalar = 95f / image.getWidth();
                    float lhsX = 2f;
                    float lhsY = 2f;
                    image.setLocation(lhsX, lhsY);
                    // Perform the image transformation
                    image.scaleBy(heightScalar);

                    // Fill the signature area with white before the image is drawn
                    contentStream.addBMC("Span", null, " ", " ");

                    contentStream.setPenWidth(0f);

                    contentStream.setLinePattern("[] 0");
                    contentStream.setPenColor(16_777_215);

                    float lhsX1 = 365;
                    // The white area starts 43 points above the row and is 55 high, so it reaches
                    // 12 points below the row.
                    float boxY = currentY - 43;
                    float boxW = 100;
                    float boxH = 55;
                    contentStream.moveTo(lhsX1, boxY);
                    contentStream.lineTo(lhsX1 + boxW, boxY);
                    contentStream.lineTo(lhsX1 + boxW, boxY + boxH);
                    contentStream.lineTo(lhsX1, boxY + boxH);
                    contentStream.closePath();
                    contentStream.addEMC();

                    // The image uses the same corner as the white area, at x 365 and 43 above the
                    // row.
                    lhsX = 365;
                    lhsY = currentY - 43;

                    image.placeIn(new Box(lhsX, lhsY, 0, 0));
                    image.drawOn(contentStream);
                }
            } catch (FileNotFoundException ff) {
                ff.getMessage();
            } catch (Exception exception) {
                exception.getMessage();
            } finally {
                // The finally block always runs when a signature path is set, even if the image
                // fails. The separator goes 22 below the row, the log is marked signed, and
                // currentY moves down another 11. For example, a row at 400 gives a line at 422
                // and a cursor at 433.
                currentY += 22;
                lineDrawer.setStartPoint(100, currentY);
                lineDrawer.setEndPoint(box + 410, currentY);
                lineDrawer.drawOn(contentStream);

                if (bufferedInputStream != null) {
                    try {
                        bufferedInputStream.close();
                    } catch (Exception ignored) {}
                }
                database.markLogSigned(logId);
                currentY += 11;
            }
        }

        // Read the engineer's signature image; the stream is always closed afterwards
        InputStream engineerSignatureStream = null;
        try {
            // Skipped when no engineer signature is stored or it is empty. Any failure while
            // drawing is swallowed, and the finally block closes the stream.
            byte[] bytes = database.getCompanySignature();
            if (bytes != null && bytes.length > 0) {
                engineerSignatureStream = new ByteArrayInputStream(bytes);

                Image image = new Image(pdfDocument, engineerSignatureStream, ImageType.PNG);
                float scaleFactor, lhsY = 2, lhsX = 2;
                // Scaled to 90 points wide. For example, a 360-wide image gives 0.25.
                scaleFactor = 90f / image.getWidth();
                image.setLocation(lhsX, lhsY);
                // Perform the image transformation
                image.scaleBy(scaleFactor);

                // Fill the signature area with white before the image is drawn
                contentStream.addBMC("Span", null, " ", " ");
                contentStream.setPenWidth(0f);
                contentStream.setLinePattern("[] 0");
                contentStream.setPenColor(16_777_215);

                lhsX = 365;
                // The area starts 11 above the cursor. For example, with a cursor at 433, the box
                // spans 422–477, the label row sits at 449 and the separator at 485.
                lhsY = currentY - 11;
                float boxX = lhsX;
                float boxY = lhsY;
                float boxW = 100;
                float boxH = 55;
                contentStream.moveTo(boxX, boxY);
                contentStream.lineTo(boxX + boxW, boxY);
                contentStream.lineTo(boxX + boxW, boxY + boxH);
                contentStream.lineTo(boxX, boxY + boxH);
                contentStream.closePath();
                contentStream.addEMC();

                image.placeIn(new Box(lhsX, lhsY, 0, 0));
                image.drawOn(contentStream);

                // Output signed by
                textBlock.setX(box);
                textBlock.setY(currentY += 16);
                textBlock.setText("Engineers Signature");
                textBlock.setColor(AppSettings.getThemeColor());
                textBlock.drawOn(contentStream);
                textBlock.setColor(0);
                textBlock.setX(270);
                textBlock.setY(currentY);
                textBlock.setText(AppSettings.yourName);
                textBlock.drawOn(contentStream);

                lineDrawer.setStartPoint(box, currentY += 36);
                lineDrawer.setEndPoint(box + 410, currentY);
                lineDrawer.drawOn(contentStream);
            }
        } catch (Exception exception) {
        } finally {
            if (engineerSignatureStream != null) {
                try {
                    engineerSignatureStream.close();
                } catch (Exception ignored) {}
            }
        }

        // Closing writes out the PDF, so it must come after all drawing and before DocumentStore
        // reads the file at filePath.
        pdfDocument.close();

        // The finished file is exported (writeReport chose docType)
        try {
            // Generate document for upload for Workflow
            new DocumentStore(context, docType, database
                    .getLogDateTime(logId), filePath, logId);

        } catch (IOException io) { }
    }


    /**
     * With an empty name, it reads LogNo and logType for logId, then builds
     * reportsDirectory/jobName/<"Log " or "IP "><number> <report type> <date and time>.pdf. The
     * last part comes from buildFileName. A given name is trimmed and placed directly under
     * reportsDirectory, and logNumber and isIpLog keep their earlier values.
     */
    public void setFilePath(String fullReportName) {

        StringBuilder stringBuilder = new StringBuilder();

        if (fullReportName.isEmpty()) {
            Cursor query = database.getLogCursor(logId);

            // If the cursor is null, this throws a NullPointerException with a message instead of
            // building a path.
            if (query != null) {
                query.moveToFirst();
                logNumber = query.getInt(query.getColumnIndex("LogNo"));
                // A logType of 2 marks an IP log, which changes the file prefix here and the id
                // label in the appliance block.
                isIpLog = query.getInt(query.getColumnIndex("logType")) == 2;

                query.close();

                // Retrieve the job directory name associated with the log
                String jobName = ReportUtils.getJobDirectoryName(context, AppSettings.currentCustomerId);

                // For example, IP log 7 with report type "Room Safety" gives "IP 7 Room Safety ",
                // then the buildFileName text and ".pdf". The name is also stored in
                // AppSettings.reportFileName.
                String tmp = AppSettings.reportType;
                AppSettings.reportFileName = (isIpLog? "IP ":"Log ") + logNumber + " " + tmp + " " + buildFileName() + ".pdf";
                stringBuilder.append(AppSettings.reportsDirectory)
                        .append(File.separator)
                        .append(jobName)
                        .append(File.separator)
                        .append(AppSettings.reportFileName);
            } else {
                throw new NullPointerException("Log ID not found");
            }
        } else {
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

        // A parse failure is ignored, and logRecord keeps whatever it held before.
        try {
            logRecord.parseXml(database.getLogXml(logId));
        } catch (Exception ignored) {}

        // Set properties that the settings use to build file names
        AppSettings.logDate = logRecord.getDate();
        AppSettings.logTime = logRecord.getTime();

        // Every "/" in the date and every ":" in the time becomes "-", so the text cannot add path
        // separators or colons to the file name.
        return AppSettings.logDate.replace("/", "-") + " " + AppSettings.logTime.replace(":", "-");
    }
}
