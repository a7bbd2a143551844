package app.report;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParserException;

import app.boiler.ReportUtils;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import app.garrito.XmlReport;
import app.resources.AppSettings;
import app.util.StringUtils;
import app.text.ManualRegistry;
import app.pdf.PdfContentStream;
import app.pdf.PdfDocument;
import app.pdf.PdfFont;
import app.pdf.PdfImage;
import app.pdf.PdfLineShape;
import app.pdf.PdfPageSize;
import app.pdf.PdfTextBlock;
import app.pdf.StandardFont;

/**
 * Builds one single-page A4 PDF report for one log record. Set outputFile, recordId, site,
 * signaturePath, reportTitle and the appliance fields before calling writeReport. The static
 * fields are shared by every instance, so two reports built at the same time overwrite each
 * other's outputFile, printedDate and gasUserAbsent.
 */
public class ReportBuilder {
    public String make, model, serialNo;
    public String location;
    public String customerSignature;
    public String engineerSignature;
    public long recordId;
    public String applianceType;
    public String reportTitle;
    public static boolean gasUserAbsent;
    public static File outputFile;
    public PdfDocument document;
    public PdfContentStream contentStream;
    public PdfTextBlock labelCell, valueCell;
    public PdfLineShape divider;
    public PdfFont regularFont, boldFont;
    public String signaturePath;
    public static String printedDate;
    public float yPosition;
    public float addressY;
    public boolean compactLayout;

    public Context context;
    /**
     * Field initializers run before any constructor body, so context is still null here, and
     * getInstance always receives null.
     */
    public DatabaseHelper database = DatabaseHelper.getInstance(context);
    public XmlReport xmlReport = new XmlReport();
    public InstallationAddress site;

    /**
     * Draws the report from the top of the page down, using yPosition as a running cursor, then
     * calls writeFooter, which writes and closes the file. The document is only closed at the end
     * of writeFooter, so an exception thrown before then leaves the output stream open and the
     * file partly written.
     */
    public void writeReport() throws FileNotFoundException {
        try {
            // If parsing fails, the stack trace is printed and the report is still drawn, using
            // whatever values xmlReport already holds.
            xmlReport.parseXml(database.getLogXml(recordId));
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        String datetime = simpleDateFormat.format(c.getTime());
        // Stored in a static field so that writeFooter can print the same timestamp, for example
        // "05/03/2024 14:30" in the dd/MM/yyyy HH:mm pattern.
        printedDate = datetime;

        // Opening the stream creates or truncates outputFile straight away. A missing directory
        // throws FileNotFoundException before anything is drawn.
        document = new PdfDocument(new BufferedOutputStream(new FileOutputStream(outputFile)));
        document.creator = "Acme Services - Field App";
        document.subject = this.reportTitle;

        contentStream = new PdfContentStream(document, PdfPageSize.A4);

        regularFont = new PdfFont(document, StandardFont.HELVETICA);
        regularFont.setSize(12.0f);
        boldFont = new PdfFont(document, StandardFont.HELVETICA_BOLD);
        boldFont.setSize(14.0f);
        PdfFont smallFont = new PdfFont(document, StandardFont.HELVETICA);
        smallFont.setSize(10.0f);
        PdfFont smallBold = new PdfFont(document, StandardFont.HELVETICA_BOLD);
        smallBold.setSize(10.0f);
        valueCell = new PdfTextBlock(smallFont);
        labelCell = new PdfTextBlock(smallFont);
        labelCell.color = AppSettings.getColor();
        divider = new PdfLineShape();
        divider.lineWidth = 1.4f;
        divider.lineColor = AppSettings.getColor();

        PdfTextBlock textFrame = new PdfTextBlock(regularFont);
        // The company block starts at y 32 and steps down 15 points for each non-blank line. Y
        // values grow down the page, because the logo box below also runs from 32 to 142. With
        // lines 1 and 2 set, they land at 47 and 62.
        float contactY = 32;
        if (!StringUtils.isBlank(AppSettings.companyLine1)) {
            // Line 1 always lands at 47, the same value the later lines reach with += 15. Blank
            // lines are skipped without leaving a gap.
            contactY = 32 + 15;
            textFrame.x = 20;
            textFrame.y = 32 + 15;
            textFrame.setText(AppSettings.companyLine1);
            textFrame.draw(contentStream);
        }
        if (!StringUtils.isBlank(AppSettings.companyLine2)) {
            contactY += 15;
            textFrame.x = 20;
            textFrame.y = contactY;
            textFrame.setText(AppSettings.companyLine2);
            textFrame.draw(contentStream);
        }
        if (!StringUtils.isBlank(AppSettings.companyLine3)) {
            contactY += 15;
            textFrame.x = 20;
            textFrame.y = contactY;
            textFrame.setText(AppSettings.companyLine3);
            textFrame.draw(contentStream);
        }
        if (!StringUtils.isBlank(AppSettings.companyLine4)) {
            contactY += 15;
            textFrame.x = 20;
            textFrame.y = contactY;
            textFrame.setText(AppSettings.companyLine4);
            textFrame.draw(contentStream);
        }
        if (!StringUtils.isBlank(AppSettings.companyLine5)) {
            contactY += 15;
            textFrame.x = 20;
            textFrame.y = contactY;
            textFrame.setText(AppSettings.companyLine5);
            textFrame.draw(contentStream);
        }

        // Phone and fax share one line. That line is drawn and takes 15 points even when both are
        // blank.
        String contactText = "";
        if(!StringUtils.isBlank(AppSettings.companyPhone)) {
            contactText = ManualRegistry.appendValue(ManualRegistry.appendLabel(contactText, "Tel: "), AppSettings.companyPhone, "    ");
        }
        if(!StringUtils.isBlank(AppSettings.companyFax)) {
            contactText = ManualRegistry.appendLabel(contactText, "Fax: ").append(AppSettings.companyFax).toString();
        }
        contactY += 15;
        textFrame.x = 20;
        textFrame.y = contactY;
        textFrame.setText(contactText);
        textFrame.draw(contentStream);
        if(!StringUtils.isBlank(AppSettings.companyWebsite)) {
            contactY += 15;
            textFrame.x = 20;
            textFrame.y = contactY;
            // The link is set after drawLabelled here, but before it in the email branch. Both
            // reset link to null after drawing, so the hyperlink never carries over to the next
            // line drawn with textFrame.
            ManualRegistry.drawLabelled(ManualRegistry.startLabel("Website: "), AppSettings.companyWebsite, textFrame);
            textFrame.link = AppSettings.companyWebsite;
            textFrame.draw(contentStream);
            textFrame.link = null;
        }
        if(!StringUtils.isBlank(AppSettings.companyEmail)) {
            contactY += 15;
            textFrame.x = 20;
            textFrame.y = contactY;
            textFrame.link = AppSettings.companyEmail;
            ManualRegistry.drawLabelled(ManualRegistry.startLabel("Email: "), AppSettings.companyEmail, textFrame);
            textFrame.draw(contentStream);
            textFrame.link = null;
        }
        if (!StringUtils.isBlank(AppSettings.engineerName)) {
            contactY += 15;
            textFrame.x = 20;
            textFrame.y = contactY;
            ManualRegistry.drawLabelled(ManualRegistry.startLabel("Engineer: "), AppSettings.engineerName, textFrame);
            textFrame.draw(contentStream);
        }
        if(!StringUtils.isBlank(AppSettings.gasSafeNumber)) {
            contactY += 15;
            textFrame.x = 20;
            textFrame.y = contactY;
            ManualRegistry.drawLabelled(ManualRegistry.startLabel("Gas Safe Registration No: "), AppSettings.gasSafeNumber, textFrame);
            textFrame.draw(contentStream);
        }
        if(!StringUtils.isBlank(AppSettings.oftecNumber)) {
            contactY += 15;
            textFrame.x = 20;
            textFrame.y = contactY;
            ManualRegistry.drawLabelled(ManualRegistry.startLabel("OFTEC No: "), AppSettings.oftecNumber, textFrame);
            textFrame.draw(contentStream);
        }
        if(!StringUtils.isBlank(AppSettings.rgiiNumber)) {
            contactY += 15;
            textFrame.x = 20;
            textFrame.y = contactY;
            ManualRegistry.drawLabelled(ManualRegistry.startLabel("RGII No: "), AppSettings.rgiiNumber, textFrame);
            textFrame.draw(contentStream);
        }

        // Any failure in this block leaves the page without a logo, and the report carries on.
        // That includes a null or empty logo from getCompanyLogo or a decode error in PdfImage.
        try {
            byte[] LogoBinArray = database.getCompanyLogo();
            PdfImage pdfImage = new PdfImage(document, new ByteArrayInputStream(LogoBinArray), 1);
            float scalefactor, yDelta, xDelta;
            // Fits the logo inside a 160 by 110 box at the right edge, x 400 to 560. A wide image
            // is first scaled to 158 points across. If that makes it taller than 108, it is scaled
            // to 108 high instead and pushed right by the leftover width. For example, 316x100
            // gives a scale of 0.5 and a height of 50, so xDelta is 2. A tall 100x216 image gives
            // a scale of 0.5 and a width of 50, so xDelta is 110.
            if (pdfImage.width >= pdfImage.height) {
                scalefactor = 158.0f / pdfImage.width;
                yDelta = pdfImage.height * scalefactor;
                if (yDelta > 108.0f) {
                    scalefactor = 108.0f / pdfImage.height;
                    xDelta = 160.0f - (pdfImage.width * scalefactor);
                } else {
                    xDelta = 2.0f;
                }
            } else {
                scalefactor = 108.0f / pdfImage.height;
                xDelta = 160.0f - (pdfImage.width * scalefactor);
            }
            pdfImage.marginLeft = xDelta;
            pdfImage.marginTop = 2.0f;
            pdfImage.scale(scalefactor);
            // white box behind the logo
            contentStream.beginMarkedContent("Span", null, " ", " ");
            contentStream.setLineWidth(0.0f);
            contentStream.setDashPattern("[] 0");
            contentStream.setStrokeColor(16777215);
            float logoFrameX = 560.0f - 160.0f;
            contentStream.moveTo(logoFrameX, 32.0f);
            contentStream.lineTo(logoFrameX + 160.0f, 32.0f);
            contentStream.lineTo(logoFrameX + 160.0f, 142.0f);
            contentStream.lineTo(logoFrameX, 142.0f);
            contentStream.appendRaw("s\n");
            contentStream.endMarkedContent();
            pdfImage.x = logoFrameX;
            pdfImage.y = 32.0f;
            pdfImage.draw(contentStream);
        } catch (Exception ignored) {}
        // The site address column, x 400, starts at 250 and steps 15 per line. addressY ends at
        // the last line drawn, and the pass after the customer block uses it so the following
        // divider clears whichever column is longer. In compact layout addressY is never set here
        // and keeps its earlier value, starting at 0.
        if(!compactLayout){
            addressY = 235;
            this.valueCell.x = 335;
            this.valueCell.y = 250;
            this.valueCell.setText("Site Address");
            this.valueCell.draw(contentStream);
            // site must be non-null, and its address fields must be non-null, because isEmpty is
            // called on them directly. Only the contact line goes through isBlank.
            if (!StringUtils.isBlank(site.contact)) {
                this.valueCell.x = 400;
                this.valueCell.y = addressY += 15;
                valueCell.setText(site.contact);
                valueCell.draw(contentStream);
            }
            if (!site.address1.isEmpty()) {
                this.valueCell.x = 400;
                this.valueCell.y = addressY += 15;
                valueCell.setText(site.address1);
                valueCell.draw(contentStream);
            }
            if (!site.address2.isEmpty()) {
                this.valueCell.x = 400;
                this.valueCell.y = addressY += 15;
                valueCell.setText(site.address2);
                valueCell.draw(contentStream);
            }
            if (!site.address3.isEmpty()) {
                this.valueCell.x = 400;
                this.valueCell.y = addressY += 15;
                valueCell.setText(site.address3);
                valueCell.draw(contentStream);
            }
            if (!site.postcode.isEmpty()) {
                this.valueCell.x = 400;
                this.valueCell.y = addressY += 15;
                valueCell.setText(site.postcode);
                valueCell.draw(contentStream);
            }
        }

        yPosition = 227;
        float xPosition;
        if (compactLayout) {
            xPosition = 220;
        } else {
            xPosition = 170;
        }
        // This local valueCell hides the field and uses the 14-point bold font for the title only.
        // It is pointed back at the field once the title divider is drawn.
        PdfTextBlock valueCell = new PdfTextBlock(boldFont);
        valueCell.x = 100;
        valueCell.y = yPosition;
        valueCell.setText(this.reportTitle);
        valueCell.color = AppSettings.getColor();
        valueCell.draw(contentStream);

        divider.x1 = 100f;
        divider.x2 = 510f;
        divider.y1 = divider.y2 = yPosition += 8;
        divider.draw(contentStream);

        valueCell = this.valueCell;

        valueCell.x = 100;
        valueCell.y = yPosition += 15;
        valueCell.setText("Customer");
        valueCell.color = AppSettings.getColor();
        valueCell.draw(contentStream);
        valueCell.color = 0;

        // With no customer name, the cursor steps back so the next line takes the name's row
        // beside the "Customer" label.
        if (AppSettings.customerName.isEmpty()) {
            yPosition -= 15;
        } else {
            valueCell.x = xPosition;
            valueCell.y = yPosition;
            valueCell.setText(AppSettings.customerName);
            valueCell.draw(contentStream);
        }
        if (!AppSettings.customerAddress.isEmpty()) {
            valueCell.x = xPosition;
            valueCell.y = yPosition += 15;
            valueCell.setText(AppSettings.customerAddress);
            valueCell.draw(contentStream);
        }
        if (!ReportUtils.getCurrentAddressLine1().isEmpty()) {
            valueCell.x = xPosition;
            valueCell.y = yPosition += 15;
            valueCell.setText(ReportUtils.getCurrentAddressLine1());
            valueCell.draw(contentStream);
        }
        if (!ReportUtils.getCurrentAddressLine2().isEmpty()) {
            valueCell.x = xPosition;
            valueCell.y = yPosition += 15;
            valueCell.setText(ReportUtils.getCurrentAddressLine2());
            valueCell.draw(contentStream);
        }
        if (!ReportUtils.getCurrentAddressLine3().isEmpty()) {
            valueCell.x = xPosition;
            valueCell.y = yPosition += 15;
            valueCell.setText(ReportUtils.getCurrentAddressLine3());
            valueCell.draw(contentStream);
        }
        if (!ReportUtils.getCurrentPostcode().isEmpty()) {
            valueCell.x = xPosition;
            valueCell.y = yPosition += 15;
            valueCell.setText(ReportUtils.getCurrentPostcode());
            valueCell.draw(contentStream);
        }
        // The customer phone line always takes a row, even when the phone is empty.
        valueCell.x = xPosition;
        valueCell.y = yPosition += 15;
        valueCell.setText(AppSettings.customerPhone);
        valueCell.draw(contentStream);

        // If the site address column ran lower than the customer column, the cursor jumps below
        // it. The divider then adds another 8 points on top.
        if(addressY > yPosition) {
            yPosition = addressY + 8;
        }
        divider.x1 = 100f;
        divider.x2 = 510f;
        divider.y1 = divider.y2 = yPosition += 8;
        divider.draw(contentStream);

        String GRNumber = xmlReport.getLogIdOrDefault();
        String logDate = xmlReport.getDate() + " " + xmlReport.getTime();

        this.labelCell.x = 100;
        this.labelCell.y = yPosition += 15;
        this.labelCell.setText("Location");
        this.labelCell.draw(contentStream);
        this.valueCell.x = 220;
        this.valueCell.y = yPosition;
        valueCell.setText(this.location);
        valueCell.draw(contentStream);


        this.labelCell.x = 100;
        this.labelCell.y = yPosition += 15;
        labelCell.setText("Appliance Type");
        labelCell.draw(contentStream);
        this.valueCell.x = 220;
        this.valueCell.y = yPosition;
        this.valueCell.setText(this.applianceType);
        this.valueCell.draw(contentStream);

        this.labelCell.x = 100;
        this.labelCell.y = yPosition += 15;
        this.labelCell.setText("Make");
        this.labelCell.draw(contentStream);
        this.valueCell.x = 220;
        this.valueCell.y = yPosition;
        this.valueCell.setText(this.make);
        this.valueCell.draw(contentStream);

        this.labelCell.x = 100;
        this.labelCell.y = yPosition += 15;
        this.labelCell.setText("Model");
        this.labelCell.draw(contentStream);
        this.valueCell.x = 220;
        this.valueCell.y = yPosition;
        this.valueCell.setText(this.model);
        this.valueCell.draw(contentStream);
        if(!StringUtils.isBlank(this.serialNo)) {
            this.labelCell.x = 100;
            this.labelCell.y = yPosition += 15;
            this.labelCell.setText("Serial No.");
            this.labelCell.draw(contentStream);
            this.valueCell.x = 220;
            this.valueCell.y = yPosition;
            this.valueCell.setText(this.serialNo);
            this.valueCell.draw(contentStream);
        }
        if(!StringUtils.isBlank(AppSettings.meterLabel)) {
            this.valueCell.x = 100;
            this.valueCell.y = yPosition += 15;
            this.valueCell.setText(AppSettings.meterLabel);
            this.valueCell.color = AppSettings.getColor();
            this.valueCell.draw(contentStream);
            this.valueCell.color = 0;
            this.valueCell.x = 220;
            this.valueCell.y = yPosition;
            // The row labelled by meterLabel shows engineerSignature as its value.
            this.valueCell.setText(this.engineerSignature);
            this.valueCell.draw(contentStream);
        }

        divider.x1 = 100f;
        divider.x2 = 510f;
        divider.y1 = divider.y2 = yPosition += 8;
        divider.draw(contentStream);

        this.valueCell.x = 100;
        this.valueCell.y = yPosition += 15;
        this.valueCell.setText("GR Number");
        this.valueCell.color = AppSettings.getColor();
        this.valueCell.draw(contentStream);
        this.valueCell.color = 0;
        this.valueCell.x = 220;
        this.valueCell.y = yPosition;
        this.valueCell.setText(GRNumber);
        this.valueCell.draw(contentStream);

        this.valueCell.x = 100;
        this.valueCell.y = yPosition += 15;
        this.valueCell.setText("Log Date");
        this.valueCell.color = AppSettings.getColor();
        this.valueCell.draw(contentStream);
        this.valueCell.color = 0;
        this.valueCell.x = 220;
        this.valueCell.y = yPosition;
        this.valueCell.setText(logDate);
        this.valueCell.draw(contentStream);

        divider.x1 = 100f;
        divider.x2 = 510f;
        divider.y1 = divider.y2 = yPosition += 8;
        divider.draw(contentStream);

        this.valueCell.x = 100;
        this.valueCell.y = yPosition += 15;
        this.valueCell.setText("Meter Type");
        this.valueCell.color = AppSettings.getColor();
        this.valueCell.draw(contentStream);
        this.valueCell.color = 0;
        this.valueCell.x = 220;
        this.valueCell.y = yPosition;
        // These reads lock on xmlReport. The getTalvoBex, getGross and getNet calls below do not
        // take that lock.
        synchronized (this.xmlReport) {
            this.valueCell.setText(this.xmlReport.meter);
        }
        this.valueCell.draw(contentStream);

        this.valueCell.x = 100;
        this.valueCell.y = yPosition += 15;
        this.valueCell.setText("Fuel Type");
        this.valueCell.color = AppSettings.getColor();
        this.valueCell.draw(contentStream);
        this.valueCell.color = 0;
        this.valueCell.x = 220;
        this.valueCell.y = yPosition;
        synchronized (this.xmlReport) {
            this.valueCell.setText(this.xmlReport.fuelType);
        }
        this.valueCell.draw(contentStream);

        this.valueCell.x = 100;
        this.valueCell.y = yPosition += 15;
        this.valueCell.setText("Gas Rate M3/HR");
        this.valueCell.color = AppSettings.getColor();
        this.valueCell.draw(contentStream);
        this.valueCell.color = 0;
        this.valueCell.x = 220;
        this.valueCell.y = yPosition;
        this.valueCell.setText(this.xmlReport.getTalvoBex());
        this.valueCell.draw(contentStream);

        this.valueCell.x = 100;
        this.valueCell.y = yPosition += 15;
        this.valueCell.setText("Gross KW/HR");
        this.valueCell.color = AppSettings.getColor();
        this.valueCell.draw(contentStream);
        this.valueCell.color = 0;
        this.valueCell.x = 220;
        this.valueCell.y = yPosition;
        this.valueCell.setText(this.xmlReport.getGross());
        this.valueCell.draw(contentStream);

        this.valueCell.x = 100;
        this.valueCell.y = yPosition += 15;
        this.valueCell.setText("Net/HR");
        this.valueCell.color = AppSettings.getColor();
        this.valueCell.draw(contentStream);
        this.valueCell.color = 0;
        this.valueCell.x = 220;
        this.valueCell.y = yPosition;
        this.valueCell.setText(this.xmlReport.getNet());
        this.valueCell.draw(contentStream);

        writeFooter();
    }

    /**
     * Finishes the page: the printed timestamp, the customer signature row (only when
     * signaturePath is non-empty), and the engineer signature image from the database. It then
     * closes the document and clears the document field, so writeFooter runs only once per
     * writeReport. signaturePath must be non-null.
     */
    public void writeFooter() {
        divider.x1 = 100f;
        divider.x2 = 510f;
        divider.y1 = divider.y2 = yPosition += 8;
        this.divider.draw(contentStream);
        this.valueCell.x = 100;
        this.valueCell.y = yPosition += 15;
        this.valueCell.setText("Printed on");
        this.valueCell.color = AppSettings.getColor();
        this.valueCell.draw(contentStream);
        this.valueCell.color = 0;
        this.valueCell.x = 220;
        this.valueCell.y = yPosition;
        this.valueCell.setText(printedDate);
        this.valueCell.draw(contentStream);
        if (!this.signaturePath.isEmpty()) {
            this.valueCell.x = 100;
            this.valueCell.y = yPosition += 15;
            this.valueCell.setText("Customers Signature");
            this.valueCell.draw(contentStream);
            this.valueCell.x = 220;
            this.valueCell.y = yPosition;
            this.valueCell.setText(this.customerSignature);
            this.valueCell.draw(contentStream);
            BufferedInputStream buffedInput = null;
            try {
                // When gasUserAbsent is set, a note is printed in place of the signature image,
                // and the signature file is never opened.
                if(gasUserAbsent) {
                    this.valueCell.x = 370;
                    this.valueCell.y = yPosition;
                    this.valueCell.setText("Gas User not present to sign.");
                    this.valueCell.color = AppSettings.getColor();
                    this.valueCell.draw(contentStream);
                    this.valueCell.color = 0;
                } else {
                    buffedInput = new BufferedInputStream(new FileInputStream(this.signaturePath));
                    PdfImage pdfImage = new PdfImage(document, buffedInput, 1);
                    // The customer signature is scaled to 95 points wide, with no cap on its
                    // height. Its top is placed 28 points above the current row, inside a 100 by
                    // 55 white-outlined box at x 325.
                    float scalefactor = 95.0f / pdfImage.width;
                    float xDelta = 2.0f;
                    float yDelta = 2.0f;
                    pdfImage.marginLeft = xDelta;
                    pdfImage.marginTop = yDelta;
                    pdfImage.scale(scalefactor);
                    float signatureY = yPosition - 28.0f;
                    contentStream.beginMarkedContent("Span", null, " ", " ");
                    contentStream.setLineWidth(0.0f);
                    contentStream.setDashPattern("[] 0");
                    contentStream.setStrokeColor(16777215);
                    contentStream.moveTo(325.0f, signatureY);
                    contentStream.lineTo(325.0f + 100.0f, signatureY);
                    contentStream.lineTo(325.0f + 100.0f, signatureY + 55.0f);
                    contentStream.lineTo(325.0f, signatureY + 55.0f);
                    contentStream.appendRaw("s\n");
                    contentStream.endMarkedContent();
                    pdfImage.x = 325.0f;
                    pdfImage.y = signatureY;
                    pdfImage.draw(contentStream);
                }
            } catch (Exception ignored) {}
            finally {
                divider.x1 = 100;
                divider.x2 = 510;
                // Leaves 32 points below the row so the divider falls under the signature image.
                divider.y1 = divider.y2 = yPosition += 32;
                divider.draw(contentStream);
                if (buffedInput != null) {
                    try {
                        buffedInput.close();
                    } catch (Exception ignored) {}
                }
                database.markLogSigned(recordId);
                yPosition += 11;
            }
        }
        InputStream inStream2 = null;
        try {
            byte[] EngSignBinArray = database.getCompanySignature();
            // With no stored engineer signature, the whole engineer row and its divider are left
            // out.
            if(EngSignBinArray != null && EngSignBinArray.length > 0) {
                inStream2 = new ByteArrayInputStream(EngSignBinArray);
                PdfImage pdfImage2 = new PdfImage(document, inStream2, 1);
                // The engineer signature is scaled to 90 points wide. Its top sits 11 points above
                // the cursor, and the label row is then drawn 16 points lower, beside the image.
                float scalefactor2 = 90.0f / pdfImage2.width;
                float xDelta2 = 2.0f;
                float yDelta2 = 2.0f;
                pdfImage2.marginLeft = xDelta2;
                pdfImage2.marginTop = yDelta2;
                pdfImage2.scale(scalefactor2);
                float signatureY2 = yPosition - 11f;
                contentStream.beginMarkedContent("Span", null, " ", " ");
                contentStream.setLineWidth(0.0f);
                contentStream.setDashPattern("[] 0");
                contentStream.setStrokeColor(16777215);
                contentStream.moveTo(325.0f, signatureY2);
                contentStream.lineTo(325.0f + 100.0f, signatureY2);
                contentStream.lineTo(325.0f + 100.0f, signatureY2 + 55.0f);
                contentStream.lineTo(325.0f, signatureY2 + 55.0f);
                contentStream.appendRaw("s\n");
                contentStream.endMarkedContent();
                pdfImage2.x = 325.0f;
                pdfImage2.y = signatureY2;
                pdfImage2.draw(contentStream);
                valueCell.x = 100;
                valueCell.y = yPosition += 16;
                valueCell.setText("Engineers Signature");
                valueCell.draw(contentStream);
                valueCell.x = 220;
                valueCell.y = yPosition;
                valueCell.setText(AppSettings.engineerName);
                valueCell.draw(contentStream);
                divider.x1 = 100f;
                divider.x2 = 510f;
                divider.y1 = divider.y2 = yPosition += 36;
                divider.draw(contentStream);
            }
        } catch (Exception ignored) {
        } finally {
            if(inStream2 != null) {
                try {
                    inStream2.close();
                } catch (Exception ignored2) {}
            }
        }
        // Closing writes the PDF out to outputFile. Clearing document afterwards makes any later
        // draw call on this builder fail.
        document.close(true);
        document = null;
    }
}
