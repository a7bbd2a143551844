/*
 * Renders one log's service report as a PDF on A4 pages. It reads static AppSettings values and
 * rows from the database, then draws text, rule lines and images from the top of the page down,
 * advancing the shared yPosition as it goes. generate drives everything. It draws the company
 * header, the site address (unless compactLayout is set) and the customer block, then the due-date
 * line and the appliance rows. When the rows overflow a page, it starts a new page that repeats
 * those header blocks. It ends with the printed-on time and the customer and engineer signatures.
 * The drawing helpers read contentStream, the fonts, valueWriter and rowRule, so they only work
 * after generate has created them.
 */
package app.report;

import android.content.Context;
import android.database.Cursor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.boiler.ReportUtils;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import storage.DocumentStore;
import app.pdf.ContentStream;
import app.pdf.PageSize;
import app.pdf.PdfDocument;
import app.pdf.PdfFont;
import app.pdf.PdfImage;
import app.pdf.RuleLine;
import app.pdf.StandardFont;
import app.pdf.TextLabel;
import app.resources.AppSettings;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Builds the service report PDF for a log: company header, customer and site
 * address blocks, one section per appliance and the signature block.
 */
public class ServiceReportPdf2 {
    /**
     * Path of the PDF file that generate writes. It is static, so every instance shares it.
     */
    public static String outputPath;
    /**
     * Set by each generate call to the time the report was built, then printed in the "Printed on"
     * row.
     */
    public static String printedOn;
    /**
     * When true and a signature path is set, a "not present" note is drawn in place of the
     * customer signature image, and the image file is never opened.
     */
    public static boolean gasUserAbsent;
    /**
     * Writes the appliance row labels in the accent colour, at x 100.
     */
    public TextLabel labelWriter;
    /**
     * Writes values and most labels in the body font. Its colour is switched to the accent colour
     * and back to 0 around labels, because the same writer is shared by all the helpers.
     */
    public TextLabel valueWriter;
    /**
     * A single horizontal rule reused for every divider. Its end points are set to x 100 to 510 at
     * the current yPosition before each draw.
     */
    public RuleLine rowRule;
    public PdfDocument document;
    public ContentStream contentStream;
    /**
     * The current vertical drawing position. Most steps add a fixed gap to it before drawing, and
     * drawCustomerDetails resets it to 227 on each page.
     */
    public float yPosition;
    /**
     * Y of the last site address line drawn. It is only set by drawSiteAddress, so in compact
     * layout it keeps its previous value, which is 0 on a new instance.
     */
    public float siteAddressY;
    public long logId;
    public String reportTitle;
    public String signaturePath;
    public String signerName;
    public PdfFont headerFont;
    public PdfFont titleFont;
    public Context context;
    /**
     * Y of the report title, where drawPageNumber places page numbers.
     */
    public float headerY;
    /**
     * When true, the site address block is left out and the customer values move from x 170 to x
     * 220.
     */
    public boolean compactLayout;
    /**
     * Read by drawSiteAddress. Its address1, address2, address3 and postcode fields are called
     * with isEmpty, so they must not be null.
     */
    public InstallationAddress siteAddress;
    public DatabaseHelper database;

    /**
     * Builds and writes the whole report. outputPath, context, reportTitle and signaturePath must
     * be set beforehand, and signaturePath must be non-null because isEmpty is called on it.
     * Errors from opening the output file or the queries propagate, while errors from the
     * signature images and the document store are swallowed.
     */
    public void generate() throws Exception {
        if (database == null) {
            // An injected helper is kept. Otherwise the shared instance is fetched from the
            // context.
            database = DatabaseHelper.getInstance(context);
        }
        StandardFont boldFont = StandardFont.HELVETICA_BOLD;
        StandardFont regularFont = StandardFont.HELVETICA;
        DateTime now = new DateTime();
        // The pattern gives day/month/year with hours and minutes on a 24-hour clock, in the
        // device's default zone.
        printedOn = DateTimeFormat.forPattern("dd/MM/yyyy HH:mm").print(now);
        PdfDocument pdf = new PdfDocument(new BufferedOutputStream(new FileOutputStream(outputPath)));
        document = pdf;
        pdf.title = "Acme Services - Field App";
        pdf.subject = reportTitle;
        // Content stream for the first page. Page breaks below replace this field, and every
        // helper draws on whatever it currently holds.
        this.contentStream = new ContentStream(pdf, PageSize.A4);
        (headerFont = new PdfFont(document, regularFont)).setSize(12.0F);
        (titleFont = new PdfFont(document, boldFont)).setSize(14.0F);
        PdfFont bodyFont = new PdfFont(document, regularFont);
        bodyFont.setSize(10.0F);
        new PdfFont(document, boldFont).setSize(10.0F);
        valueWriter = new TextLabel(bodyFont);
        (this.labelWriter = new TextLabel(bodyFont)).color = AppSettings.getAccentColor();
        RuleLine rule = new RuleLine();
        this.rowRule = rule;
        rule.width = 1.4F;
        rule.color = AppSettings.getAccentColor();
        drawCompanyHeader();
        if (!compactLayout) {
            drawSiteAddress();
        }
        drawCustomerDetails();
        // After the customer block, yPosition is at its last line. If the site block on the right
        // ended lower, the position moves 8 below it. For example, siteAddressY 310 and yPosition
        // 287 give 318, then 326 after the next step.
        if (this.siteAddressY > this.yPosition) {
            this.yPosition = this.siteAddressY + 8.0F;
        }
        this.yPosition += 8.0F;
        rowRule.x1 = 100.0F;
        rowRule.y1 = this.yPosition;
        rowRule.x2 = 510.0F;
        rowRule.y2 = this.yPosition;
        rowRule.drawOn(this.contentStream);

        TextLabel dueLine = new TextLabel(titleFont);
        this.yPosition += 15.0F;
        dueLine.x = 100.0F;
        dueLine.y = this.yPosition;
        // LIMIT 1 means the loop runs at most once. With no row, or a null column, dueDate stays
        // empty and the line reads with nothing between "before" and "for".
        Cursor dueCursor = database.getReadableDatabase()
                .rawQuery("SELECT serviceDueDate FROM serviceReport WHERE logId =? LIMIT 1 ;",
                new String[]{String.valueOf(logId)});
        String dueDate = "";
        while (dueCursor != null && dueCursor.moveToNext()) {
            dueDate = dueCursor.isNull(0) ? "" : dueCursor.getString(0);
        }
        if (dueCursor != null) {
            dueCursor.close();
        }
        dueLine.setText("Service due on or before " + dueDate.trim() + " for the appliances below");
        dueLine.color = AppSettings.getAccentColor();
        dueLine.drawOn(this.contentStream);

        Cursor appliances = this.database.getAppliances(this.logId);
        int count = appliances.getCount();
        // fewer appliances fit on a page when a customer signature is printed
        int rowsPerPage = 4;
        boolean numberPages;
        // For a signed report of 4 or fewer appliances, rowsPerPage becomes 5, which changes
        // nothing since every row fits. Page numbers appear only when the rows will spill over:
        // more than 4 with a signature, or more than 5 without. For example, 5 signed appliances
        // give 2 numbered pages, while 5 unsigned appliances fit on one unnumbered page.
        if (count > 4 && !signaturePath.isEmpty()) {
            numberPages = true;
        } else {
            numberPages = false;
            rowsPerPage = 5;
        }
        if (appliances.getCount() > 5 && signaturePath.isEmpty()) {
            numberPages = true;
        }
        int pageNumber = 1;
        int row = 1;
        // row is the 1-based position on the page of the appliance about to be drawn. With
        // rowsPerPage 4, appliances one to four draw with row 1 to 4, and the fifth sees 5 and
        // triggers a new page.
        while (appliances.getCount() > 0 && appliances.moveToNext()) {
            if (row > rowsPerPage) {
                if (numberPages) {
                    // The number is drawn before the stream is replaced, so it lands on the page
                    // that was just filled.
                    drawPageNumber(pageNumber);
                    pageNumber++;
                }
                // The new page repeats the header and address blocks. drawCustomerDetails resets
                // yPosition to 227, so appliance rows restart below the lower of the customer and
                // site address blocks.
                this.contentStream = new ContentStream(document, PageSize.A4);
                drawCompanyHeader();
                if (!compactLayout) {
                    drawSiteAddress();
                }
                drawCustomerDetails();
                if (this.siteAddressY > this.yPosition) {
                    this.yPosition = this.siteAddressY + 8.0F;
                }
                // Set to 1, the same as for the first page, because row holds the position of the
                // appliance being drawn before row++ just below.
                row = 1;
            }
            row++;
            this.yPosition += 8.0F;
            rowRule.x1 = 100.0F;
            rowRule.y1 = this.yPosition;
            rowRule.x2 = 510.0F;
            rowRule.y2 = this.yPosition;
            rowRule.drawOn(this.contentStream);

            this.yPosition += 15.0F;
            labelWriter.x = 100.0F;
            labelWriter.y = this.yPosition;
            labelWriter.setText("Location");
            labelWriter.drawOn(this.contentStream);
            valueWriter.x = 220.0F;
            valueWriter.y = this.yPosition;
            valueWriter.setText(appliances.getString(appliances.getColumnIndex("location")));
            valueWriter.drawOn(this.contentStream);

            this.yPosition += 15.0F;
            labelWriter.x = 100.0F;
            labelWriter.y = this.yPosition;
            labelWriter.setText("Appliance Type");
            labelWriter.drawOn(this.contentStream);
            valueWriter.x = 220.0F;
            valueWriter.y = this.yPosition;
            valueWriter.setText(appliances.getString(appliances.getColumnIndex("applianceType")));
            valueWriter.drawOn(this.contentStream);

            this.yPosition += 15.0F;
            labelWriter.x = 100.0F;
            labelWriter.y = this.yPosition;
            labelWriter.setText("Make");
            labelWriter.drawOn(this.contentStream);
            valueWriter.x = 220.0F;
            valueWriter.y = this.yPosition;
            valueWriter.setText(appliances.getString(appliances.getColumnIndex("make")));
            valueWriter.drawOn(this.contentStream);

            this.yPosition += 15.0F;
            labelWriter.x = 100.0F;
            labelWriter.y = this.yPosition;
            labelWriter.setText("Model");
            labelWriter.drawOn(this.contentStream);
            valueWriter.x = 220.0F;
            valueWriter.y = this.yPosition;
            valueWriter.setText(appliances.getString(appliances.getColumnIndex("model")));
            valueWriter.drawOn(this.contentStream);

            // The serial row is drawn only when the value is not null or empty, so blocks without
            // one are a line shorter.
            if (!ReportUtils.isNullOrEmpty(appliances.getString(appliances.getColumnIndex("serialNumber")))) {
                this.yPosition += 15.0F;
                labelWriter.x = 100.0F;
                labelWriter.y = this.yPosition;
                labelWriter.setText("Serial No.");
                labelWriter.drawOn(this.contentStream);
                valueWriter.x = 220.0F;
                valueWriter.y = this.yPosition;
                valueWriter.setText(appliances.getString(appliances.getColumnIndex("serialNumber")));
                valueWriter.drawOn(this.contentStream);
            }
        }
        // Numbers the last page, which no page break has labelled yet.
        if (numberPages) {
            drawPageNumber(pageNumber);
        }
        // Closing rule under the last appliance, or under the due-date line when there are no
        // appliances.
        this.yPosition += 8.0F;
        rowRule.x1 = 100.0F;
        rowRule.y1 = this.yPosition;
        rowRule.x2 = 510.0F;
        rowRule.y2 = this.yPosition;
        rowRule.drawOn(this.contentStream);

        this.yPosition += 15.0F;
        valueWriter.x = 100.0F;
        valueWriter.y = this.yPosition;
        valueWriter.setText("Printed on");
        valueWriter.color = AppSettings.getAccentColor();
        valueWriter.drawOn(this.contentStream);
        // Reset so the shared writer draws the following value in the default colour.
        valueWriter.color = 0;
        valueWriter.x = 220.0F;
        valueWriter.y = this.yPosition;
        valueWriter.setText(printedOn);
        valueWriter.drawOn(this.contentStream);

        // The customer signature section appears only when a signature path is set.
        if (!signaturePath.isEmpty()) {
            this.yPosition += 15.0F;
            valueWriter.x = 100.0F;
            valueWriter.y = this.yPosition;
            valueWriter.setText("Customers Signature");
            valueWriter.drawOn(this.contentStream);
            valueWriter.x = 220.0F;
            valueWriter.y = this.yPosition;
            valueWriter.setText(signerName);
            valueWriter.drawOn(this.contentStream);
            BufferedInputStream signatureStream = null;
            try {
                if (gasUserAbsent) {
                    valueWriter.x = 370.0F;
                    valueWriter.y = this.yPosition;
                    valueWriter.setText("Gas User not present to sign.");
                    valueWriter.color = AppSettings.getAccentColor();
                    valueWriter.drawOn(this.contentStream);
                    valueWriter.color = 0;
                } else {
                    // Loaded from the file system. A missing or unreadable file lands in the catch
                    // below, which leaves only the name and the rules.
                    signatureStream = new BufferedInputStream(new FileInputStream(signaturePath));
                    PdfImage signature = new PdfImage(document, signatureStream, 1);
                    // Scales the image to 95 units wide whatever its size. For example, 380 wide
                    // gives 0.25.
                    float scale = 95.0F / signature.width;
                    signature.offsetX = 2.0F;
                    signature.offsetY = 2.0F;
                    signature.scaleBy(scale);
                    // The image's top edge sits 28 above the name line, so the image rises
                    // alongside the signer name in the column from x 325.
                    float top = this.yPosition - 28.0F;
                    // white frame around the image area
                    ContentStream page = this.contentStream;
                    page.beginMarkedContent("Span", null, " ", " ");
                    page.setPenWidth(0.0F);
                    page.setLinePattern("[] 0");
                    // The pen is white (0xFFFFFF) with the thinnest width and a solid pattern. The
                    // PDF "s" operator then closes and strokes the 100 × 55 outline.
                    page.setPenColor(16777215);
                    page.moveTo(325.0F, top);
                    page.lineTo(425.0F, top);
                    float bottom = 55.0F + top;
                    page.lineTo(425.0F, bottom);
                    page.lineTo(325.0F, bottom);
                    page.appendRaw("s\n");
                    page.endMarkedContent();
                    signature.x = 325.0F;
                    signature.y = top;
                    signature.drawOn(this.contentStream);
                }
            } catch (Exception e) {
                // an unreadable signature image leaves the area empty
            } finally {
                // Runs whether the image drew, the note was shown, or loading failed: rule 32
                // lower, mark the log signed, close the file.
                this.yPosition += 32.0F;
                rowRule.x1 = 100.0F;
                rowRule.y1 = this.yPosition;
                rowRule.x2 = 510.0F;
                rowRule.y2 = this.yPosition;
                rowRule.drawOn(this.contentStream);
                // The log is marked signed whenever a signature path is set, even when the gas
                // user was absent or the image could not be read.
                this.database.markLogSigned(this.logId);
                if (signatureStream != null) {
                    try {
                        signatureStream.close();
                    } catch (Exception ignored) {}
                }
                this.yPosition += 11.0F;
            }
        }

        InputStream engineerStream = null;
        try {
            // Taken from the database as bytes. A null or empty result skips the engineer section
            // entirely, leaving no label and no rule.
            byte[] engineerSignature = this.database.getCompanySignature();
            if (engineerSignature != null && engineerSignature.length > 0) {
                engineerStream = new ByteArrayInputStream(engineerSignature);
                PdfImage signature = new PdfImage(document, engineerStream, 1);
                // Scaled to 90 units wide, and placed 11 above the current line in the same 100 ×
                // 55 white frame at x 325.
                float scale = 90.0F / signature.width;
                signature.offsetX = 2.0F;
                signature.offsetY = 2.0F;
                signature.scaleBy(scale);
                float top = this.yPosition - 11.0F;
                // white frame around the image area
                ContentStream page = this.contentStream;
                page.beginMarkedContent("Span", null, " ", " ");
                page.setPenWidth(0.0F);
                page.setLinePattern("[] 0");
                page.setPenColor(16777215);
                page.moveTo(325.0F, top);
                page.lineTo(425.0F, top);
                float bottom = 55.0F + top;
                page.lineTo(425.0F, bottom);
                page.lineTo(325.0F, bottom);
                page.appendRaw("s\n");
                page.endMarkedContent();
                signature.x = 325.0F;
                signature.y = top;
                signature.drawOn(this.contentStream);

                // The name line goes 16 below the image's top edge. The closing rule is another 36
                // lower.
                this.yPosition += 16.0F;
                valueWriter.x = 100.0F;
                valueWriter.y = this.yPosition;
                valueWriter.setText("Engineers Signature");
                valueWriter.drawOn(this.contentStream);
                valueWriter.x = 220.0F;
                valueWriter.y = this.yPosition;
                valueWriter.setText(AppSettings.yourName);
                valueWriter.drawOn(this.contentStream);

                this.yPosition += 36.0F;
                rowRule.x1 = 100.0F;
                rowRule.y1 = this.yPosition;
                rowRule.x2 = 510.0F;
                rowRule.y2 = this.yPosition;
                this.rowRule.drawOn(this.contentStream);
            }
        } catch (Exception e) {
            // the report is still produced without the engineer signature
        } finally {
            if (engineerStream != null) {
                try {
                    engineerStream.close();
                } catch (Exception ignored) {}
            }
        }
        // Finishes the PDF, then drops the document reference. Any helper that needs document
        // after this point would find null.
        document.finish(true);
        document = null;
        try {
            // Only the constructor call is made, with the directory key, the log's date and time,
            // the file path and the log id. An IOException from it is ignored, so the written PDF
            // stays and generate returns normally.
            new DocumentStore(context, "serviceReportDirectory", this.database.getLogDateTime(this.logId), outputPath, this.logId);
        } catch (IOException ignored) {}
    }

    /**
     * Draws the company details in a left column at x 20, then the logo in a 160 × 110 box at
     * (400, 32). The first line is at y 47 with or without a company name, since 32 + 15 = 47.
     * Each field that is present goes 15 below the previous one, and fields that are absent leave
     * no gap. It uses only settings, the header font and the database, and it leaves yPosition
     * untouched.
     */
    public final void drawCompanyHeader() {
        TextLabel line = new TextLabel(headerFont);
        float y;
        if (!ReportUtils.isNullOrEmpty(AppSettings.companyName)) {
            y = 47.0F;
            line.x = 20.0F;
            line.y = 47.0F;
            line.setText(AppSettings.companyName);
            line.drawOn(this.contentStream);
        } else {
            y = 32.0F;
        }
        if (!ReportUtils.isNullOrEmpty(AppSettings.street)) {
            y += 15.0F;
            line.x = 20.0F;
            line.y = y;
            line.setText(AppSettings.street);
            line.drawOn(this.contentStream);
        }
        if (!ReportUtils.isNullOrEmpty(AppSettings.city)) {
            y += 15.0F;
            line.x = 20.0F;
            line.y = y;
            line.setText(AppSettings.city);
            line.drawOn(this.contentStream);
        }
        if (!ReportUtils.isNullOrEmpty(AppSettings.region)) {
            y += 15.0F;
            line.x = 20.0F;
            line.y = y;
            line.setText(AppSettings.region);
            line.drawOn(this.contentStream);
        }
        if (!ReportUtils.isNullOrEmpty(AppSettings.postcode)) {
            y += 15.0F;
            line.x = 20.0F;
            line.y = y;
            line.setText(AppSettings.postcode);
            line.drawOn(this.contentStream);
        }
        String phoneLine = "";
        if (!ReportUtils.isNullOrEmpty(AppSettings.phone)) {
            phoneLine = "Tel: " + AppSettings.phone + "    ";
        }
        // For example, phone and fax give "Tel: P    Fax: F", fax alone gives "Fax: F", and
        // neither gives an empty line. That line is still drawn and still takes up 15 units.
        String contactLine = !ReportUtils.isNullOrEmpty(AppSettings.fax) ? phoneLine + "Fax: " + AppSettings.fax : phoneLine;
        y += 15.0F;
        line.x = 20.0F;
        line.y = y;
        line.setText(contactLine);
        line.drawOn(this.contentStream);
        if (!ReportUtils.isNullOrEmpty(AppSettings.website)) {
            y += 15.0F;
            line.x = 20.0F;
            line.y = y;
            line.setText("Website: " + AppSettings.website);
            // The link is attached only for this draw and cleared afterwards, so later lines drawn
            // with the same label are not links.
            line.link = AppSettings.website;
            line.drawOn(this.contentStream);
            line.link = null;
        }
        if (!ReportUtils.isNullOrEmpty(AppSettings.email)) {
            y += 15.0F;
            line.x = 20.0F;
            line.y = y;
            line.link = AppSettings.email;
            line.setText("Email: " + AppSettings.email);
            line.drawOn(this.contentStream);
            line.link = null;
        }
        if (!ReportUtils.isNullOrEmpty(AppSettings.yourName)) {
            y += 15.0F;
            line.x = 20.0F;
            line.y = y;
            line.setText("Engineer: " + AppSettings.yourName);
            line.drawOn(this.contentStream);
        }
        if (!ReportUtils.isNullOrEmpty(AppSettings.gasSafetyNumber)) {
            y += 15.0F;
            line.x = 20.0F;
            line.y = y;
            line.setText("Gas Safe Registration No: " + AppSettings.gasSafetyNumber);
            line.drawOn(this.contentStream);
        }
        if (!ReportUtils.isNullOrEmpty(AppSettings.oftecNumber)) {
            y += 15.0F;
            line.x = 20.0F;
            line.y = y;
            line.setText("OFTEC No: " + AppSettings.oftecNumber);
            line.drawOn(this.contentStream);
        }
        if (!ReportUtils.isNullOrEmpty(AppSettings.rgiiNumber)) {
            // This is the last text line, so y is not advanced.
            line.x = 20.0F;
            line.y = y + 15.0F;
            line.setText("RGII No: " + AppSettings.rgiiNumber);
            line.drawOn(this.contentStream);
        }
        try {
            // A null or undecodable logo throws into the empty catch, and the header keeps its
            // text without a logo.
            byte[] logoBytes = database.getCompanyLogo();
            PdfImage logo = new PdfImage(document, new ByteArrayInputStream(logoBytes), 1);
            // fit the logo into a 160 x 110 box, right-aligned when limited by height
            float scale;
            float offsetX;
            // A wide logo is fitted to 158 wide at offset 2 unless its height would exceed 108, in
            // which case height decides. For example, 400 × 200 gives a scale of 0.395 and a
            // height of 79. 400 × 300 would be 118.5 high, so the scale becomes 0.36, the width
            // 144 and offsetX 16.
            if (logo.width >= logo.height) {
                scale = 158.0F / logo.width;
                if (!(logo.height * scale > 108.0F)) {
                    offsetX = 2.0F;
                } else {
                    scale = 108.0F / logo.height;
                    offsetX = 160.0F - logo.width * scale;
                }
            } else {
                // A tall logo always fits to 108 high and is pushed right. For example, 200 × 400
                // gives a scale of 0.27, a width of 54 and offsetX 106.
                scale = 108.0F / logo.height;
                offsetX = 160.0F - logo.width * scale;
            }
            logo.offsetX = offsetX;
            logo.offsetY = 2.0F;
            logo.scaleBy(scale);
            ContentStream page = this.contentStream;
            page.beginMarkedContent("Span", null, " ", " ");
            page.setPenWidth(0.0F);
            page.setLinePattern("[] 0");
            page.setPenColor(16777215);
            // Strokes the white 160 × 110 outline of the logo box before drawing the image at its
            // corner.
            page.moveTo(400.0F, 32.0F);
            page.lineTo(400.0F + 160.0F, 32.0F);
            page.lineTo(160.0F + 400.0F, 32.0F + 110.0F);
            page.lineTo(400.0F, 110.0F + 32.0F);
            page.appendRaw("s\n");
            page.endMarkedContent();
            logo.x = 400.0F;
            logo.y = 32.0F;
            logo.drawOn(this.contentStream);
        } catch (Exception ignored) {}
    }

    /**
     * Starts yPosition at 227 on every call, which is how each new page restarts below the header.
     * It then draws the title, a rule, and the customer lines at x 170 (or 220 in compact layout),
     * 15 apart. It leaves yPosition on the work phone line, which is always drawn even when empty.
     * The current customer name and business name must be non-null.
     */
    public final void drawCustomerDetails() {
        this.yPosition = 227.0F;
        float x;
        if (compactLayout) {
            x = 220.0F;
        } else {
            x = 170.0F;
        }
        TextLabel title = new TextLabel(titleFont);
        title.x = 100.0F;
        title.y = this.yPosition;
        // Remembered so page numbers share the title's line.
        headerY = this.yPosition;
        title.setText(reportTitle);
        title.color = AppSettings.getAccentColor();
        title.drawOn(contentStream);
        this.yPosition += 8.0F;
        rowRule.x1 = 100.0F;
        rowRule.y1 = this.yPosition;
        rowRule.x2 = 510.0F;
        rowRule.y2 = this.yPosition;
        rowRule.drawOn(contentStream);
        this.yPosition += 15.0F;
        valueWriter.x = 100.0F;
        valueWriter.y = this.yPosition;
        valueWriter.setText("Customer");
        valueWriter.color = AppSettings.getAccentColor();
        valueWriter.drawOn(contentStream);
        valueWriter.color = 0;
        if (AppSettings.currentCustomerName.isEmpty()) {
            // With no name, the position steps back so the next present line takes the "Customer"
            // row. For example, the rule is at 235 and "Customer" at 250, so yPosition goes back
            // to 235 and the business name lands at 250.
            this.yPosition -= 15.0F;
        } else {
            valueWriter.x = x;
            valueWriter.y = this.yPosition;
            valueWriter.setText(AppSettings.currentCustomerName);
            valueWriter.drawOn(contentStream);
        }
        if (!AppSettings.currentBusinessName.isEmpty()) {
            this.yPosition += 15.0F;
            valueWriter.x = x;
            valueWriter.y = this.yPosition;
            valueWriter.setText(AppSettings.currentBusinessName);
            valueWriter.drawOn(contentStream);
        }
        if (!ReportUtils.getCurrentAddressLine1().isEmpty()) {
            this.yPosition += 15.0F;
            valueWriter.x = x;
            valueWriter.y = this.yPosition;
            valueWriter.setText(ReportUtils.getCurrentAddressLine1());
            valueWriter.drawOn(contentStream);
        }
        if (!ReportUtils.getCurrentAddressLine2().isEmpty()) {
            this.yPosition += 15.0F;
            valueWriter.x = x;
            valueWriter.y = this.yPosition;
            valueWriter.setText(ReportUtils.getCurrentAddressLine2());
            valueWriter.drawOn(contentStream);
        }
        if (!ReportUtils.getCurrentAddressLine3().isEmpty()) {
            this.yPosition += 15.0F;
            valueWriter.x = x;
            valueWriter.y = this.yPosition;
            valueWriter.setText(ReportUtils.getCurrentAddressLine3());
            valueWriter.drawOn(contentStream);
        }
        if (!ReportUtils.getCurrentPostcode().isEmpty()) {
            this.yPosition += 15.0F;
            valueWriter.x = x;
            valueWriter.y = this.yPosition;
            valueWriter.setText(ReportUtils.getCurrentPostcode());
            valueWriter.drawOn(contentStream);
        }
        this.yPosition += 15.0F;
        valueWriter.x = x;
        valueWriter.y = this.yPosition;
        valueWriter.setText(AppSettings.currentWorkPhone);
        valueWriter.drawOn(contentStream);
    }

    /**
     * Draws the right-hand site block. The "Site Address" heading is at (335, 250), and each
     * present line sits at x 400, 15 apart, so the first line shares the heading's row.
     * siteAddressY tracks the lines drawn so that generate can start the content below whichever
     * block is lower. The contact may be null, but the other fields may not.
     */
    public final void drawSiteAddress() {
        siteAddressY = 235.0F;
        valueWriter.x = 335.0F;
        valueWriter.y = 235.0F + 15.0F;
        valueWriter.setText("Site Address");
        valueWriter.drawOn(contentStream);
        if (!ReportUtils.isNullOrEmpty(siteAddress.contact)) {
            siteAddressY += 15.0F;
            valueWriter.x = 400.0F;
            valueWriter.y = siteAddressY;
            valueWriter.setText(siteAddress.contact);
            valueWriter.drawOn(contentStream);
        }
        if (!siteAddress.address1.isEmpty()) {
            siteAddressY += 15.0F;
            valueWriter.x = 400.0F;
            valueWriter.y = siteAddressY;
            valueWriter.setText(siteAddress.address1);
            valueWriter.drawOn(contentStream);
        }
        if (!siteAddress.address2.isEmpty()) {
            siteAddressY += 15.0F;
            valueWriter.x = 400.0F;
            valueWriter.y = siteAddressY;
            valueWriter.setText(siteAddress.address2);
            valueWriter.drawOn(contentStream);
        }
        if (!siteAddress.address3.isEmpty()) {
            siteAddressY += 15.0F;
            valueWriter.x = 400.0F;
            valueWriter.y = siteAddressY;
            valueWriter.setText(siteAddress.address3);
            valueWriter.drawOn(contentStream);
        }
        if (!siteAddress.postcode.isEmpty()) {
            valueWriter.x = 400.0F;
            valueWriter.y = siteAddressY + 15.0F;
            valueWriter.setText(siteAddress.postcode);
            valueWriter.drawOn(contentStream);
        }
    }

    /**
     * Right-aligns "Page n" so it ends at x 510, on the title line, in the accent colour. For
     * example, a label 40 wide starts at x 470.
     */
    public final void drawPageNumber(int pageNumber) {
        TextLabel label = new TextLabel(titleFont);
        label.setText("Page " + pageNumber);
        float x = 510.0F - label.getWidth();
        label.x = x;
        label.y = headerY;
        label.color = AppSettings.getAccentColor();
        label.drawOn(contentStream);
    }
}
