/*
 * Builds a one-page A4 PDF report for a single visual inspection and writes it to the static
 * outputPath. generate reads the inspection's log XML through the database helper, then draws the
 * company header, the logo, an optional site address, the customer block, the appliance details
 * and the pass or fail result. It then calls drawSignaturesAndFooter, which adds the printed time,
 * the serial and calibration values from the log and the signatures, closes the PDF and marks the
 * log signed. Both methods share the page, fonts, text cells, rule line and the yPosition cursor
 * through fields, so the footer method depends on generate having set them first. buildFileName
 * separately re-reads the log to publish its date and time into AppSettings and return a file-name
 * stem.
 */
package app.report;

import com.zenmelor.sprintmobile.R;
import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.xmlpull.v1.XmlPullParserException;

import app.boiler.ReportUtils;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import app.garrito.XmlReport;
import app.resources.AppSettings;
import storage.DocumentStore;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import app.util.ManualRegistry;
import util.StringUtils;
import com.pdfjet.Box;
import com.pdfjet.Page;
import com.pdfjet.PDF;
import com.pdfjet.Font;
import com.pdfjet.Image;
import com.pdfjet.A4;
import com.pdfjet.CoreFont;
import com.pdfjet.ImageType;
import com.pdfjet.Line;

/**
 * Callers fill the public fields (context, site, inspectionId, the appliance values,
 * signaturePath, the customer names and location) and the static outputPath before calling
 * generate; none of them is checked here.
 */
public class VisualInspectionReport {

    /**
     * Static, so one value is shared by every instance: generate formats the current time into it
     * and drawSignaturesAndFooter prints it on the "Printed on" row.
     */
    public static String printedDate;
    /**
     * Static flag read only by the footer; when it is true and a signature path is present, a "not
     * present" note is printed in place of the signature image.
     */
    public static boolean customerAbsent;
    public Context context;
    public Font regularFont;
    public Font boldFont;
    public InstallationAddress site;
    public DatabaseHelper repository;
    /**
     * Vertical drawing cursor shared between generate and drawSignaturesAndFooter; it only grows
     * down the page, in steps of 12.5 per text row and 8 before each rule line.
     */
    public float yPosition;
    public boolean hideSiteAddress;
    /**
     * One text cell reused for every value on the page, so any colour change made for one row
     * stays in effect until it is set again.
     */
    public MovableTextLine valueCell;
    public MovableTextLine labelCell;
    public Line ruleLine;
    /**
     * Lowest row reached by the site address block; generate compares it with the customer block
     * so that the next rule line clears whichever column is longer.
     */
    public float siteAddressY;
    public XmlReport reportFormatter = new XmlReport();
    /**
     * Static destination file for the PDF, shared by all instances, and also passed to the
     * document store once the PDF is closed.
     */
    public static String outputPath;
    public long inspectionId;
    public String applianceType;
    public String make;
    public String model;
    public int viNumber;
    public boolean passed;
    public String optionalValue;
    public String serialNumber;
    public String signaturePath;
    public String customerName;
    public String customerSignatureName;
    public String location;

    /**
     * Set by generate and closed by drawSignaturesAndFooter; the file is complete only after that
     * close.
     */
    public PDF pdfDocument;
    public Page contentStream;

    /**
     * Order matters: the log XML must be parsed before any log value is printed, and the page and
     * cells must exist before drawSignaturesAndFooter, which also closes the PDF, so that call has
     * to stay last among the drawing steps.
     */
    public void generate() throws Exception {
        DateTime currentDate = new DateTime();
        printedDate = DateTimeFormat.forPattern("dd/MM/yyyy HH:mm").print(currentDate);

        repository = DatabaseHelper.getInstance(this.context);
        String logXml = repository.getLogXml(inspectionId);
        reportFormatter.parseXml(logXml);

        // The stream stays open across both methods and is finished by pdfDocument.close() in the
        // footer.
        OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputPath));

        pdfDocument = new PDF(outputStream);
        pdfDocument.setAuthor("Example Company - Field App");
        pdfDocument.setTitle(customerName);

        // Running y for the left header column; the first company row lands at 32 + 12.5 = 44.5,
        // and each non-empty setting that follows adds another 12.5.
        float pageHeight = 32;

        String logNumberText = ManualRegistry.newBuilder("Log Number: ").append(reportFormatter.getLogIdOrDefault()).toString();

        pdfDocument.setSubject(logNumberText);

        // Every element below is drawn on this single page; no second page is ever created, so a
        // very long customer or address block keeps growing down this page.
        float[] pageSize = A4.PORTRAIT;
        contentStream = new Page(pdfDocument, pageSize);

        regularFont = new Font(pdfDocument, CoreFont.HELVETICA);
        regularFont.setSize(11f);

        boldFont = new Font(pdfDocument, CoreFont.HELVETICA_BOLD);
        boldFont.setSize(14f);

        Font regular10 = new Font(pdfDocument, CoreFont.HELVETICA);
        regular10.setSize(10f);

        Font bold10 = new Font(pdfDocument, CoreFont.HELVETICA_BOLD);
        bold10.setSize(10f);

        MovableTextLine highlightCell = new MovableTextLine(boldFont);
        highlightCell.setColor(AppSettings.getThemeColor());
        valueCell = new MovableTextLine(regular10);
        labelCell = new MovableTextLine(regular10);
        labelCell.setColor(AppSettings.getThemeColor());

        ruleLine = new Line();
        ruleLine.setWidth(1.4f);
        ruleLine.setColor(AppSettings.getThemeColor());

        // One cell is moved and re-texted for each header row; each block is skipped when its
        // setting is empty, so missing settings leave no blank gap.
        MovableTextLine companyCell = new MovableTextLine(regularFont);

        // Company details, left column (x=20)
        if (!AppSettings.companyName.isEmpty()) {
            pageHeight += 12.5f;
            companyCell.setX(20f);
            companyCell.setY(pageHeight);
            companyCell.setText(AppSettings.companyName);
            companyCell.drawOn(contentStream);
        }
        if (!AppSettings.street.isEmpty()) {
            pageHeight += 12.5f;
            companyCell.setX(20f);
            companyCell.setY(pageHeight);
            companyCell.setText(AppSettings.street);
            companyCell.drawOn(contentStream);
        }
        if (!AppSettings.city.isEmpty()) {
            pageHeight += 12.5f;
            companyCell.setX(20f);
            companyCell.setY(pageHeight);
            companyCell.setText(AppSettings.city);
            companyCell.drawOn(contentStream);
        }
        if (!AppSettings.region.isEmpty()) {
            pageHeight += 12.5f;
            companyCell.setX(20f);
            companyCell.setY(pageHeight);
            companyCell.setText(AppSettings.region);
            companyCell.drawOn(contentStream);
        }
        if (!AppSettings.postcode.isEmpty()) {
            pageHeight += 12.5f;
            companyCell.setX(20f);
            companyCell.setY(pageHeight);
            companyCell.setText(AppSettings.postcode);
            companyCell.drawOn(contentStream);
        }

        // The phone and fax row is drawn unconditionally, so it always takes one row even when
        // both settings are empty and the text is blank.
        String phoneFaxLine = "";
        if (!AppSettings.phone.isEmpty()) {
            phoneFaxLine = ManualRegistry.appendTwo(ManualRegistry.concatTwoBuilder(phoneFaxLine, "Tel: "), AppSettings.phone, "    ");
        }
        if (!AppSettings.fax.isEmpty()) {
            phoneFaxLine = ManualRegistry.concatTwoBuilder(phoneFaxLine, "Fax: ").append(AppSettings.fax).toString();
        }
        pageHeight += 12.5f;
        companyCell.setX(20f);
        companyCell.setY(pageHeight);
        companyCell.setText(phoneFaxLine);
        companyCell.drawOn(contentStream);

        if (!AppSettings.website.isEmpty()) {
            pageHeight += 12.5f;
            companyCell.setX(20f);
            companyCell.setY(pageHeight);
            ManualRegistry.sendText(ManualRegistry.newBuilder("Website: "), AppSettings.website, companyCell);
            // The link is attached only while this row is drawn and cleared right after, so later
            // rows drawn with the same cell carry no link.
            companyCell.setURIAction(AppSettings.website);
            companyCell.drawOn(contentStream);
            companyCell.setURIAction(null);
        }
        if (!AppSettings.email.isEmpty()) {
            pageHeight += 12.5f;
            companyCell.setX(20f);
            companyCell.setY(pageHeight);
            companyCell.setURIAction(AppSettings.email);
            ManualRegistry.sendText(ManualRegistry.newBuilder("Email: "), AppSettings.email, companyCell);
            companyCell.drawOn(contentStream);
            companyCell.setURIAction(null);
        }
        if (!AppSettings.yourName.isEmpty()) {
            pageHeight += 12.5f;
            companyCell.setX(20f);
            companyCell.setY(pageHeight);
            ManualRegistry.sendText(ManualRegistry.newBuilder("Engineer: "), AppSettings.yourName, companyCell);
            companyCell.drawOn(contentStream);
        }
        if (!AppSettings.gasSafetyNumber.isEmpty()) {
            pageHeight += 12.5f;
            companyCell.setX(20f);
            companyCell.setY(pageHeight);
            ManualRegistry.sendText(ManualRegistry.newBuilder("Gas Safe Registration No: "), AppSettings.gasSafetyNumber, companyCell);
            companyCell.drawOn(contentStream);
        }
        if (!AppSettings.oftecNumber.isEmpty()) {
            pageHeight += 12.5f;
            companyCell.setX(20f);
            companyCell.setY(pageHeight);
            ManualRegistry.sendText(ManualRegistry.newBuilder("OFTEC No: "), AppSettings.oftecNumber, companyCell);
            companyCell.drawOn(contentStream);
        }
        if (!AppSettings.rgiiNumber.isEmpty()) {
            pageHeight += 12.5f;
            companyCell.setX(20f);
            companyCell.setY(pageHeight);
            ManualRegistry.sendText(ManualRegistry.newBuilder("RGII No: "), AppSettings.rgiiNumber, companyCell);
            companyCell.drawOn(contentStream);
        }

        // Text is set only when there is no RGII number, but the row below is drawn in both cases,
        // using whatever text the cell holds at that point.
        if (AppSettings.rgiiNumber.isEmpty()) {
            valueCell.setText(this.context.getString(R.string.reports_confirm_gas_engineer));
        }

        // Line below the company details
        valueCell.setX(20f);
        valueCell.setY(pageHeight + 12.5f);
        valueCell.setColor(AppSettings.getThemeColor());
        valueCell.drawOn(contentStream);

        // Add company logo
        try {
            // Any failure while loading or scaling the logo is caught below, so the report is
            // still produced without a logo.
            byte[] logoData = repository.getCompanyLogo();
            InputStream logoStream = new ByteArrayInputStream(logoData);
            Image logoImage = new Image(pdfDocument, logoStream, ImageType.PNG);

            float lx;
            float ls;
            float baseX = 400;
            float tightPadding = 2;
            float maxWidth = 158;
            float maxHeight = 108;

            // Scales to fit a 158 by 108 box. A 316 by 100 image gets 158/316 = 0.5 and is 50
            // high, so it fits; a 200 by 180 image would be 142.2 high at 0.79, so the height rule
            // wins with 108/180 = 0.6; a 100 by 216 image is scaled by height to 0.5.
            if (logoImage.getWidth() >= logoImage.getHeight()) {
                ls = maxWidth / logoImage.getWidth();
                if (logoImage.getHeight() * ls > maxHeight) {
                    ls = maxHeight / logoImage.getHeight();
                    // Offset from 160 by the scaled width, so a 200 by 180 image at 0.6 gives 160
                    // - 120 = 40.
                    lx = 160 - (logoImage.getWidth() * ls);
                } else {
                    lx = tightPadding;
                }
            } else {
                ls = maxHeight / logoImage.getHeight();
                lx = 160 - (logoImage.getWidth() * ls);
            }
            logoImage.placeIn(new Box(lx, tightPadding, 0, 0));
            logoImage.scaleBy(ls);

            // Traces a closed rectangle path from (400, 32) to (560, 142) with a white pen of zero
            // width, wrapped in a marked-content span, before the logo is placed at the
            // rectangle's top-left corner.
            contentStream.addBMC("Span", null, " ", " ");
            contentStream.setPenWidth(0);
            contentStream.setLinePattern("[] 0");
            contentStream.setPenColor(0xFFFFFF);

            float boxLeftX = baseX;
            float boxRightX = 560;
            float boxTopY = 32;
            float boxBottomY = 142;

            contentStream.moveTo(boxLeftX, boxTopY);
            contentStream.lineTo(boxRightX, boxTopY);
            contentStream.lineTo(boxRightX, boxBottomY);
            contentStream.lineTo(boxLeftX, boxBottomY);
            contentStream.closePath();
            contentStream.addEMC();

            // This call sets where the logo is drawn, at the top-left of the rectangle traced
            // above.
            logoImage.setLocation(baseX, boxTopY);

            logoImage.drawOn(contentStream);
        } catch (Exception e) {
            // Continue without logo if error
        }

        // Site address, right column
        if (!hideSiteAddress) {
            // Right column starts at 208 with its heading at 220.5; each present line adds 12.5 to
            // siteAddressY, and values are indented to x 400 under the heading at x 335.
            siteAddressY = 208;

            labelCell.setX(335);
            labelCell.setY(siteAddressY + 12.5f);
            labelCell.setText("Site Address");
            labelCell.drawOn(contentStream);

            // Only the contact goes through the null-or-empty check; the address lines and
            // postcode are called with isEmpty directly, so they must be non-null.
            String siteContact = site.contact;
            if (!StringUtils.isNullOrEmpty(siteContact)) {
                siteAddressY += 12.5f;
                valueCell.setX(400);
                valueCell.setY(siteAddressY);
                valueCell.setText(siteContact);
                valueCell.drawOn(contentStream);
            }
            if (!site.address1.isEmpty()) {
                siteAddressY += 12.5f;
                valueCell.setX(400);
                valueCell.setY(siteAddressY);
                valueCell.setText(site.address1);
                valueCell.drawOn(contentStream);
            }
            if (!site.address2.isEmpty()) {
                siteAddressY += 12.5f;
                valueCell.setX(400);
                valueCell.setY(siteAddressY);
                valueCell.setText(site.address2);
                valueCell.drawOn(contentStream);
            }
            if (!site.address3.isEmpty()) {
                siteAddressY += 12.5f;
                valueCell.setX(400);
                valueCell.setY(siteAddressY);
                valueCell.setText(site.address3);
                valueCell.drawOn(contentStream);
            }
            if (!site.postcode.isEmpty()) {
                valueCell.setX(400);
                // The postcode is drawn one row below the last line, but siteAddressY is not
                // advanced for it, so the overlap check later ignores this row.
                valueCell.setY(siteAddressY + 12.5f);
                valueCell.setText(site.postcode);
                valueCell.drawOn(contentStream);
            }
        }

        float startY = 200;
        yPosition = startY;
        float column1 = 100;
        // Customer values sit at x 170 beside the site address, or at x 220 when the site column
        // is hidden, which lines them up with the appliance values below.
        float column2 = hideSiteAddress ? 220 : 170;

        // Customer Name Heading
        MovableTextLine customerHeading = new MovableTextLine(boldFont);
        customerHeading.setX(column1);
        customerHeading.setY(yPosition);
        customerHeading.setText(customerName);
        customerHeading.setColor(AppSettings.getThemeColor());
        customerHeading.drawOn(contentStream);

        yPosition += 8;
        ruleLine.setStartPoint(column1, yPosition);
        ruleLine.setEndPoint(510, yPosition);
        ruleLine.drawOn(contentStream);

        // Customer details
        yPosition += 12.5f;
        labelCell.setX(column1);
        labelCell.setY(yPosition);
        labelCell.setText("Customer");
        labelCell.drawOn(contentStream);

        if (!AppSettings.currentCustomerName.isEmpty()) {
            valueCell.setX(column2);
            valueCell.setY(yPosition);
            valueCell.setText(AppSettings.currentCustomerName);
            valueCell.drawOn(contentStream);
        } else {
            // When there is no customer name the cursor steps back one row, so the business name,
            // or the next line present, takes the row beside the "Customer" label: from 220.5 back
            // to 208, then forward again to 220.5.
            yPosition -= 12.5f;
        }
        if (!AppSettings.currentBusinessName.isEmpty()) {
            yPosition += 12.5f;
            valueCell.setX(column2);
            valueCell.setY(yPosition);
            valueCell.setText(AppSettings.currentBusinessName);
            valueCell.drawOn(contentStream);
        }
        if (!ReportUtils.getCurrentAddressLine1().isEmpty()) {
            yPosition += 12.5f;
            valueCell.setX(column2);
            valueCell.setY(yPosition);
            valueCell.setText(ReportUtils.getCurrentAddressLine1());
            valueCell.drawOn(contentStream);
        }
        if (!ReportUtils.getCurrentAddressLine2().isEmpty()) {
            yPosition += 12.5f;
            valueCell.setX(column2);
            valueCell.setY(yPosition);
            valueCell.setText(ReportUtils.getCurrentAddressLine2());
            valueCell.drawOn(contentStream);
        }
        if (!ReportUtils.getCurrentAddressLine3().isEmpty()) {
            yPosition += 12.5f;
            valueCell.setX(column2);
            valueCell.setY(yPosition);
            valueCell.setText(ReportUtils.getCurrentAddressLine3());
            valueCell.drawOn(contentStream);
        }
        if (!ReportUtils.getCurrentPostcode().isEmpty()) {
            yPosition += 12.5f;
            valueCell.setX(column2);
            valueCell.setY(yPosition);
            valueCell.setText(ReportUtils.getCurrentPostcode());
            valueCell.drawOn(contentStream);
        }
        // The work phone row is always drawn, even when the setting is empty.
        yPosition += 12.5f;
        valueCell.setX(column2);
        valueCell.setY(yPosition);
        valueCell.setText(AppSettings.currentWorkPhone);
        valueCell.drawOn(contentStream);

        // If the site address ran lower, for example to 270.5 against a customer block ending at
        // 245.5, the cursor jumps to 278.5 and the rule below is drawn at 286.5.
        if (siteAddressY > yPosition) {
            yPosition = siteAddressY + 8;
        }
        yPosition += 8;
        ruleLine.setStartPoint(100, yPosition);
        ruleLine.setEndPoint(510, yPosition);
        ruleLine.drawOn(contentStream);

        String locationText = this.location;
        String viNumberText = String.valueOf(this.viNumber);
        String logDate = reportFormatter.getDate() + " " + reportFormatter.getTime();

        // Publishes the VI number to the shared settings; the string comes from String.valueOf on
        // an int, so it always parses back to the same value.
        AppSettings.viNumber = Integer.parseInt(viNumberText);

        // Location
        yPosition += 12.5f;
        labelCell.setX(column1);
        labelCell.setY(yPosition);
        labelCell.setText("Location");
        labelCell.drawOn(contentStream);

        // Appliance values use a fixed x of 220, unlike the customer block, so they do not follow
        // the hideSiteAddress column choice.
        valueCell.setX(220);
        valueCell.setY(yPosition);
        valueCell.setText(locationText);
        valueCell.drawOn(contentStream);

        // Appliance type
        yPosition += 12.5f;
        labelCell.setX(column1);
        labelCell.setY(yPosition);
        labelCell.setText("Appliance Type");
        labelCell.drawOn(contentStream);

        valueCell.setX(220);
        valueCell.setY(yPosition);
        valueCell.setText(applianceType);
        valueCell.drawOn(contentStream);

        // Appliance make
        yPosition += 12.5f;
        labelCell.setX(column1);
        labelCell.setY(yPosition);
        labelCell.setText("Make");
        labelCell.drawOn(contentStream);

        valueCell.setX(220);
        valueCell.setY(yPosition);
        valueCell.setText(make);
        valueCell.drawOn(contentStream);

        // Appliance model
        yPosition += 12.5f;
        labelCell.setX(column1);
        labelCell.setY(yPosition);
        labelCell.setText("Model");
        labelCell.drawOn(contentStream);

        valueCell.setX(220);
        valueCell.setY(yPosition);
        valueCell.setText(model);
        valueCell.drawOn(contentStream);

        // Serial number and the user-defined field each add a row only when present; the field's
        // label is the setting itself and its value is optionalValue.
        if (!StringUtils.isNullOrEmpty(serialNumber)) {
            yPosition += 12.5f;
            labelCell.setX(column1);
            labelCell.setY(yPosition);
            labelCell.setText("Serial No.");
            labelCell.drawOn(contentStream);

            valueCell.setX(220);
            valueCell.setY(yPosition);
            valueCell.setText(serialNumber);
            valueCell.drawOn(contentStream);
        }

        if (!AppSettings.userDefinedReportField.isEmpty()) {
            yPosition += 12.5f;
            labelCell.setX(column1);
            labelCell.setY(yPosition);
            labelCell.setText(AppSettings.userDefinedReportField);
            labelCell.drawOn(contentStream);

            valueCell.setX(220);
            valueCell.setY(yPosition);
            valueCell.setText(optionalValue);
            valueCell.drawOn(contentStream);
        }

        yPosition += 8;
        ruleLine.setStartPoint(100, yPosition);
        ruleLine.setEndPoint(510, yPosition);
        ruleLine.drawOn(contentStream);

        // VI number
        yPosition += 12.5f;
        labelCell.setX(column1);
        labelCell.setY(yPosition);
        labelCell.setText("VI Number");
        labelCell.drawOn(contentStream);

        valueCell.setX(220);
        valueCell.setY(yPosition);
        valueCell.setText(String.valueOf(viNumber));
        valueCell.drawOn(contentStream);

        // Report date
        yPosition += 12.5f;
        labelCell.setX(column1);
        labelCell.setY(yPosition);
        labelCell.setText("Report Date");
        labelCell.drawOn(contentStream);

        valueCell.setX(220);
        valueCell.setY(yPosition);
        valueCell.setText(logDate);
        valueCell.drawOn(contentStream);

        yPosition += 8;
        ruleLine.setStartPoint(100, yPosition);
        ruleLine.setEndPoint(510, yPosition);
        ruleLine.drawOn(contentStream);

        // Heading
        yPosition += 12.5f;
        highlightCell.setX(column1);
        highlightCell.setY(yPosition + 2);

        // The title is also written into the shared settings for other code that reads it.
        AppSettings.reportTitle = "Visual Inspection";

        highlightCell.setText("Visual Inspection");
        highlightCell.drawOn(contentStream);

        yPosition += 8;
        ruleLine.setStartPoint(100, yPosition);
        ruleLine.setEndPoint(510, yPosition);
        ruleLine.drawOn(contentStream);

        yPosition += 15.5f;
        valueCell.setX(100);
        valueCell.setY(yPosition);

        // The result is drawn in the theme colour when passed and in red (0xFF0000) when failed.
        String resultText = this.passed ? "PASSED" : "FAILED";
        valueCell.setText(resultText);

        if (this.passed) {
            valueCell.setColor(AppSettings.getThemeColor());
        } else {
            valueCell.setColor(0xFF0000);
        }
        valueCell.drawOn(contentStream);
        // Restores the shared cell's colour so the footer rows that follow do not inherit red.
        valueCell.setColor(AppSettings.getThemeColor());

        yPosition += 8;
        ruleLine.setStartPoint(100, yPosition);
        ruleLine.setEndPoint(510, yPosition);
        ruleLine.drawOn(contentStream);

        drawSignaturesAndFooter();

        try {
            // The PDF is already closed by the footer, so the finished file is handed to the store
            // along with the log's date-time and id; an IOException here is dropped, leaving the
            // written report in place.
            new DocumentStore(context, "visualInspectionDirectory", repository.getLogDateTime(inspectionId), outputPath, inspectionId);
        } catch (IOException e) {
        }
    }

    /**
     * Continues from the cursor left by generate and must run after it, because it uses the cells,
     * fonts, page and PDF that generate creates, and it closes the PDF as its last step.
     */
    public void drawSignaturesAndFooter() throws Exception {
        // These locals come from the parsed log and hide the serialNumber field, so the printed
        // analyser row shows the log's value, not the appliance serial number.
        String serialNumber = reportFormatter.getSerialNumber();
        String calibrationDate = reportFormatter.getCalibrationDue();

        float column1 = 100;
        float column2 = 270;
        float column3 = 370;

        yPosition += 12.5f;
        labelCell.setX(column1);
        labelCell.setY(yPosition);
        labelCell.setText("Printed on");
        labelCell.drawOn(contentStream);

        valueCell.setX(column2);
        valueCell.setY(yPosition);
        valueCell.setText(printedDate);
        valueCell.drawOn(contentStream);

        yPosition += 12.5f;
        labelCell.setX(column1);
        labelCell.setY(yPosition);
        labelCell.setText("FGA Serial Number");
        labelCell.drawOn(contentStream);

        valueCell.setX(column2);
        valueCell.setY(yPosition);
        valueCell.setText(serialNumber);
        valueCell.drawOn(contentStream);

        yPosition += 12.5f;
        labelCell.setX(column1);
        labelCell.setY(yPosition);
        labelCell.setText("FGA Next Calibration Due");
        labelCell.drawOn(contentStream);

        valueCell.setX(column2);
        valueCell.setY(yPosition);
        valueCell.setText(calibrationDate);
        valueCell.drawOn(contentStream);

        InputStream photoInputStream = null;
        // The whole customer signature block, including marking the log signed, runs only when a
        // signature path is given, whether or not the customer was present.
        if (!signaturePath.isEmpty()) {
            yPosition += 12.5f;
            valueCell.setX(column1);
            valueCell.setY(yPosition);
            valueCell.setText("Customers Signature");
            valueCell.setColor(AppSettings.getThemeColor());
            valueCell.drawOn(contentStream);

            // Customer signature name
            valueCell.setColor(0);
            valueCell.setX(column2);
            valueCell.setY(yPosition);
            valueCell.setText(customerSignatureName);
            valueCell.drawOn(contentStream);

            try {
                try {
                    // When the customer is absent, a note is printed at x 370 and no image file is
                    // opened, so photoInputStream stays null.
                    if (customerAbsent) {
                        valueCell.setX(column3);
                        valueCell.setY(yPosition);
                        valueCell.setText("Gas User not present to sign.");
                        valueCell.setColor(AppSettings.getThemeColor());
                        valueCell.drawOn(contentStream);

                        valueCell.setColor(0);
                    } else {
                        photoInputStream = new BufferedInputStream(new FileInputStream(signaturePath));

                        Image photoImage = new Image(pdfDocument, photoInputStream, ImageType.PNG);

                        float maxSignatureWidth = 95;
                        // Scales the signature to a fixed width of 95; a 380-wide image gets
                        // 95/380 = 0.25, with the height following the same factor.
                        float scaleFactor = maxSignatureWidth / photoImage.getWidth();
                        float tightPadding = 2;

                        photoImage.placeIn(new Box(tightPadding, tightPadding, 0, 0));
                        photoImage.scaleBy(scaleFactor);

                        float desiredX = 365;
                        // Placed 28 above the label row so the image sits beside the name, inside
                        // a 100 by 55 white-pen rectangle traced from (365, yPosition - 28).
                        float desiredY = yPosition - 28;

                        contentStream.addBMC("Span", null, " ", " ");
                        contentStream.setPenWidth(0);
                        contentStream.setLinePattern("[] 0");
                        contentStream.setPenColor(0xFFFFFF);

                        float boxWidth = 100;
                        float boxHeight = 35 + 20;

                        float boxLeftX = desiredX;
                        float boxRightX = desiredX + boxWidth;
                        float boxBottomY = desiredY;
                        float boxTopY = desiredY + boxHeight;

                        contentStream.moveTo(boxLeftX, boxBottomY);
                        contentStream.lineTo(boxRightX, boxBottomY);
                        contentStream.lineTo(boxRightX, boxTopY);
                        contentStream.lineTo(boxLeftX, boxTopY);
                        contentStream.closePath();
                        contentStream.addEMC();

                        photoImage.setLocation(desiredX, desiredY);

                        photoImage.drawOn(contentStream);
                    }
                } catch (Exception e) {
                    // A failure while loading or drawing the signature image is caught here, so
                    // the finally block below still runs.
                    e.getMessage();
                }
            } finally {
                // Runs even if the image failed: it moves 32 down, draws the rule, closes the
                // image stream and marks the log signed in the database, then leaves 11 more
                // before the engineer block.
                yPosition += 32;
                ruleLine.setStartPoint(100, yPosition);
                ruleLine.setEndPoint(510, yPosition);
                ruleLine.drawOn(contentStream);

                if (photoInputStream != null) {
                    try {
                        photoInputStream.close();
                    } catch (Exception e) {
                    }
                }

                // Mark log as signed in database
                repository.markLogSigned(inspectionId);

                yPosition += 11;
            }
        }

        InputStream logoInputStream = null;
        try {
            // The engineer block is drawn only when a non-empty stored signature exists; any
            // exception inside it drops the rest of the block without a message.
            byte[] companyLogo = repository.getCompanySignature();
            if (companyLogo != null && companyLogo.length > 0) {
                logoInputStream = new ByteArrayInputStream(companyLogo);

                Image logoImage = new Image(pdfDocument, logoInputStream, ImageType.PNG);

                float maxWidth = 90;
                // Fixed target width of 90, so a 360-wide stored image is scaled by 0.25.
                float scale = maxWidth / logoImage.getWidth();
                float tightPadding = 2;

                logoImage.placeIn(new Box(tightPadding, tightPadding, 0, 0));
                logoImage.scaleBy(scale);

                float logoX = 365;
                // Drawn 11 above the cursor, inside a 100 by 55 white-pen rectangle, and the label
                // row that follows is placed 16 below.
                float logoY = yPosition - 11;

                contentStream.addBMC("Span", null, " ", " ");
                contentStream.setPenWidth(0);
                contentStream.setLinePattern("[] 0");
                contentStream.setPenColor(0xFFFFFF);

                float boxWidth = 100;
                float boxHeight = 35 + 20;

                float boxLeftX = logoX;
                float boxRightX = logoX + boxWidth;
                float boxBottomY = logoY;
                float boxTopY = logoY + boxHeight;

                contentStream.moveTo(boxLeftX, boxBottomY);
                contentStream.lineTo(boxRightX, boxBottomY);
                contentStream.lineTo(boxRightX, boxTopY);
                contentStream.lineTo(boxLeftX, boxTopY);
                contentStream.closePath();
                contentStream.addEMC();

                logoImage.setLocation(logoX, logoY);

                logoImage.drawOn(contentStream);

                yPosition += 16;
                valueCell.setX(column1);
                valueCell.setY(yPosition);
                valueCell.setText("Engineers Signature");
                valueCell.setColor(AppSettings.getThemeColor());
                valueCell.drawOn(contentStream);

                // Engineer name
                valueCell.setColor(0);
                valueCell.setX(column2);
                valueCell.setY(yPosition);
                valueCell.setText(AppSettings.yourName);
                valueCell.drawOn(contentStream);

                // Leaves 36 below the label for the image height before the final rule.
                yPosition += 36;
                ruleLine.setStartPoint(100, yPosition);
                ruleLine.setEndPoint(510, yPosition);
                ruleLine.drawOn(contentStream);
            }
        } catch (Exception e) {
        } finally {
            if (logoInputStream != null) {
                logoInputStream.close();
            }
        }

        // Writes out and ends the PDF; the drawing calls above must all come before it, and
        // generate hands the closed file to the store afterwards.
        pdfDocument.close();
    }

    /**
     * Needs only context and inspectionId; it parses the log on its own, so it can be called
     * without generate.
     */
    public final String buildFileName() {
        repository = DatabaseHelper.getInstance(this.context);
        try {
            reportFormatter.parseXml(repository.getLogXml(inspectionId));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stores the log's date and time in the shared settings as a side effect of building the
        // name.
        AppSettings.reportDate = reportFormatter.getDate();
        AppSettings.reportTime = reportFormatter.getTime();

        // Slashes in the date and colons in the time become hyphens, so a time of 10:45 turns into
        // 10-45 and the stem has no path separators or colons.
        return AppSettings.reportDate.replace("/", "-") + " " + AppSettings.reportTime.replace(":", "-");
    }
}
