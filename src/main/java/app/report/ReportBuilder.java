/*
 * Renders one appliance service log as a single A4 PDF page and writes it to the static
 * outputFile. writeReport parses the log's XML from the database and stamps the print time. It
 * then draws the company header and logo, the site and customer address blocks, the appliance
 * details, the log identifiers and the gas readings, and hands off to writeFooter. writeFooter
 * adds the print time and the optional customer and engineer signatures, then closes the document.
 * Both methods share the yPosition cursor, the reusable text lines and the divider, so writeFooter
 * only works after writeReport has set them up; the public inputs are read here, never set, so
 * they must be filled first.
 */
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
import util.StringUtils;
import app.util.ManualRegistry;
import com.pdfjet.Page;
import com.pdfjet.PDF;
import com.pdfjet.Font;
import com.pdfjet.Image;
import com.pdfjet.Line;
import com.pdfjet.A4;
import com.pdfjet.Box;
import com.pdfjet.CoreFont;
import com.pdfjet.ImageType;

public class ReportBuilder {
    public String make, model, serialNo;
    public String location;
    public String customerSignature;
    public String engineerSignature;
    public long recordId;
    public String applianceType;
    public String reportTitle;
    /**
     * Static, so every instance shares this flag; writeFooter reads it to print a note in place of
     * the customer signature image.
     */
    public static boolean gasUserAbsent;
    /**
     * Static target of the stream opened in writeReport; because all instances share it, it must
     * name the wanted file before each run.
     */
    public static File outputFile;
    public PDF document;
    public Page contentStream;
    /**
     * labelCell draws field names in the theme colour. valueCell is reused for values and for many
     * labels too, so its colour is switched per row and set back to 0 after each use.
     */
    public MovableTextLine labelCell, valueCell;
    public Line divider;
    public Font regularFont, boldFont;
    public String signaturePath;
    /**
     * Static; writeReport sets it to the current time as dd/MM/yyyy HH:mm and writeFooter prints
     * it, so a footer shows the time of the latest writeReport call on any instance.
     */
    public static String printedDate;
    /**
     * Vertical cursor for the page: each text row adds 15 before drawing and each divider adds 8,
     * and writeFooter carries on from where writeReport stopped.
     */
    public float yPosition;
    /**
     * Bottom of the site address column; it is set only in the full layout and is compared with
     * yPosition so the next divider clears the taller of the two columns.
     */
    public float addressY;
    /**
     * When true, the site address column is skipped and customer values start at x 220 instead of
     * 170.
     */
    public boolean compactLayout;

    public Context context;
    public DatabaseHelper database = DatabaseHelper.getInstance(context);
    /**
     * One parser per builder: writeReport fills it, and the log number, date, meter, fuel and rate
     * rows all read from it.
     */
    public XmlReport xmlReport = new XmlReport();
    public InstallationAddress site;

    public void writeReport() throws Exception {
        try {
            // A parse failure is only printed. Drawing continues, and the later getters read
            // whatever state xmlReport already holds.
            xmlReport.parseXml(database.getLogXml(recordId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        String datetime = simpleDateFormat.format(c.getTime());
        printedDate = datetime;

        // An unwritable outputFile throws here, before any drawing happens, and the exception
        // leaves writeReport.
        document = new PDF(new BufferedOutputStream(new FileOutputStream(outputFile)));
        document.setAuthor("Acme Services - Field App");
        document.setSubject(this.reportTitle);

        // Only this one page is created; every later draw, the footer included, lands on it and
        // nothing flows to a second page.
        contentStream = new Page(document, A4.PORTRAIT);

        // Header text uses 12 point Helvetica, the title 14 point bold, and the label and value
        // cells 10 point.
        regularFont = new Font(document, CoreFont.HELVETICA);
        regularFont.setSize(12.0f);
        boldFont = new Font(document, CoreFont.HELVETICA_BOLD);
        boldFont.setSize(14.0f);
        Font smallFont = new Font(document, CoreFont.HELVETICA);
        smallFont.setSize(10.0f);
        Font smallBold = new Font(document, CoreFont.HELVETICA_BOLD);
        smallBold.setSize(10.0f);
        valueCell = new MovableTextLine(smallFont);
        labelCell = new MovableTextLine(smallFont);
        labelCell.setColor(AppSettings.getThemeColor());
        divider = new Line();
        divider.setWidth(1.4f);
        divider.setColor(AppSettings.getThemeColor());

        MovableTextLine textFrame = new MovableTextLine(regularFont);
        // contactY holds the baseline of the last header line drawn, and each present field adds
        // 15. With a company name and street set, they land at 47 and 62, and the phone and fax
        // line at 77.
        float contactY = 32;
        if (!StringUtils.isBlank(AppSettings.companyName)) {
            contactY = 32 + 15;
            textFrame.setX(20);
            textFrame.setY(32 + 15);
            textFrame.setText(AppSettings.companyName);
            textFrame.drawOn(contentStream);
        }
        if (!StringUtils.isBlank(AppSettings.street)) {
            contactY += 15;
            textFrame.setX(20);
            textFrame.setY(contactY);
            textFrame.setText(AppSettings.street);
            textFrame.drawOn(contentStream);
        }
        if (!StringUtils.isBlank(AppSettings.city)) {
            contactY += 15;
            textFrame.setX(20);
            textFrame.setY(contactY);
            textFrame.setText(AppSettings.city);
            textFrame.drawOn(contentStream);
        }
        if (!StringUtils.isBlank(AppSettings.region)) {
            contactY += 15;
            textFrame.setX(20);
            textFrame.setY(contactY);
            textFrame.setText(AppSettings.region);
            textFrame.drawOn(contentStream);
        }
        if (!StringUtils.isBlank(AppSettings.postcode)) {
            contactY += 15;
            textFrame.setX(20);
            textFrame.setY(contactY);
            textFrame.setText(AppSettings.postcode);
            textFrame.drawOn(contentStream);
        }

        // Phone and fax share one line. That line is drawn even when both are blank, and it still
        // advances contactY by 15.
        String contactText = "";
        if(!StringUtils.isBlank(AppSettings.phone)) {
            contactText = ManualRegistry.appendTwo(ManualRegistry.concatTwoBuilder(contactText, "Tel: "), AppSettings.phone, "    ");
        }
        if(!StringUtils.isBlank(AppSettings.fax)) {
            contactText = ManualRegistry.concatTwoBuilder(contactText, "Fax: ").append(AppSettings.fax).toString();
        }
        contactY += 15;
        textFrame.setX(20);
        textFrame.setY(contactY);
        textFrame.setText(contactText);
        textFrame.drawOn(contentStream);
        if(!StringUtils.isBlank(AppSettings.website)) {
            contactY += 15;
            textFrame.setX(20);
            textFrame.setY(contactY);
            ManualRegistry.sendText(ManualRegistry.newBuilder("Website: "), AppSettings.website, textFrame);
            // The link action is set only for this draw and then cleared, so later lines drawn
            // with textFrame do not become clickable.
            textFrame.setURIAction(AppSettings.website);
            textFrame.drawOn(contentStream);
            textFrame.setURIAction(null);
        }
        if(!StringUtils.isBlank(AppSettings.email)) {
            contactY += 15;
            textFrame.setX(20);
            textFrame.setY(contactY);
            textFrame.setURIAction(AppSettings.email);
            ManualRegistry.sendText(ManualRegistry.newBuilder("Email: "), AppSettings.email, textFrame);
            textFrame.drawOn(contentStream);
            textFrame.setURIAction(null);
        }
        if (!StringUtils.isBlank(AppSettings.yourName)) {
            contactY += 15;
            textFrame.setX(20);
            textFrame.setY(contactY);
            ManualRegistry.sendText(ManualRegistry.newBuilder("Engineer: "), AppSettings.yourName, textFrame);
            textFrame.drawOn(contentStream);
        }
        if(!StringUtils.isBlank(AppSettings.gasSafetyNumber)) {
            contactY += 15;
            textFrame.setX(20);
            textFrame.setY(contactY);
            ManualRegistry.sendText(ManualRegistry.newBuilder("Gas Safe Registration No: "), AppSettings.gasSafetyNumber, textFrame);
            textFrame.drawOn(contentStream);
        }
        if(!StringUtils.isBlank(AppSettings.oftecNumber)) {
            contactY += 15;
            textFrame.setX(20);
            textFrame.setY(contactY);
            ManualRegistry.sendText(ManualRegistry.newBuilder("OFTEC No: "), AppSettings.oftecNumber, textFrame);
            textFrame.drawOn(contentStream);
        }
        if(!StringUtils.isBlank(AppSettings.rgiiNumber)) {
            contactY += 15;
            textFrame.setX(20);
            textFrame.setY(contactY);
            ManualRegistry.sendText(ManualRegistry.newBuilder("RGII No: "), AppSettings.rgiiNumber, textFrame);
            textFrame.drawOn(contentStream);
        }

        // Any failure in this block leaves the page without a logo, and the report carries on.
        // That includes a null or empty logo from getCompanyLogo or a decode error in Image.
        try {
            byte[] LogoBinArray = database.getCompanyLogo();
            Image pdfImage = new Image(document, new ByteArrayInputStream(LogoBinArray), ImageType.PNG);
            float scalefactor, yDelta, xDelta;
            // Landscape or square logos are first fitted to 158 wide; if that makes them taller
            // than 108, they are fitted to 108 high instead. Example: 316 by 100 gives scale 0.5
            // and height 50, so xDelta stays 2. For 200 by 200 the height would be 158, so the
            // scale becomes 0.54 and xDelta is 160 minus 108, which is 52.
            if (pdfImage.getWidth() >= pdfImage.getHeight()) {
                scalefactor = 158.0f / pdfImage.getWidth();
                yDelta = pdfImage.getHeight() * scalefactor;
                if (yDelta > 108.0f) {
                    scalefactor = 108.0f / pdfImage.getHeight();
                    xDelta = 160.0f - (pdfImage.getWidth() * scalefactor);
                } else {
                    xDelta = 2.0f;
                }
            } else {
                // Portrait logos are fitted to 108 high, and xDelta takes the width left over in
                // the 160 wide frame. Example: 100 by 216 scales by 0.5 to 50 wide, giving xDelta
                // 110.
                scalefactor = 108.0f / pdfImage.getHeight();
                xDelta = 160.0f - (pdfImage.getWidth() * scalefactor);
            }
            pdfImage.placeIn(new Box(xDelta, 2.0f, 0, 0));
            pdfImage.scaleBy(scalefactor);
            // white box behind the logo
            contentStream.addBMC("Span", null, " ", " ");
            contentStream.setPenWidth(0.0f);
            contentStream.setLinePattern("[] 0");
            contentStream.setPenColor(16777215);
            // The frame spans x 400 to 560 and y 32 to 142, so the logo sits at the top right
            // while the header text runs down the left from x 20.
            float logoFrameX = 560.0f - 160.0f;
            contentStream.moveTo(logoFrameX, 32.0f);
            contentStream.lineTo(logoFrameX + 160.0f, 32.0f);
            contentStream.lineTo(logoFrameX + 160.0f, 142.0f);
            contentStream.lineTo(logoFrameX, 142.0f);
            contentStream.closePath();
            contentStream.addEMC();
            pdfImage.setLocation(logoFrameX, 32.0f);
            pdfImage.drawOn(contentStream);
        } catch (Exception ignored) {}
        if(!compactLayout){
            // The column starts at 235 so that its first line, after adding 15, shares row 250
            // with the Site Address heading and with the Customer row on the left.
            addressY = 235;
            this.valueCell.setX(335);
            this.valueCell.setY(250);
            this.valueCell.setText("Site Address");
            this.valueCell.drawOn(contentStream);
            // Only contact is tested with isBlank. The address lines and postcode are tested with
            // isEmpty, so a value made of spaces still takes a row.
            if (!StringUtils.isBlank(site.contact)) {
                this.valueCell.setX(400);
                this.valueCell.setY(addressY += 15);
                valueCell.setText(site.contact);
                valueCell.drawOn(contentStream);
            }
            if (!site.address1.isEmpty()) {
                this.valueCell.setX(400);
                this.valueCell.setY(addressY += 15);
                valueCell.setText(site.address1);
                valueCell.drawOn(contentStream);
            }
            if (!site.address2.isEmpty()) {
                this.valueCell.setX(400);
                this.valueCell.setY(addressY += 15);
                valueCell.setText(site.address2);
                valueCell.drawOn(contentStream);
            }
            if (!site.address3.isEmpty()) {
                this.valueCell.setX(400);
                this.valueCell.setY(addressY += 15);
                valueCell.setText(site.address3);
                valueCell.drawOn(contentStream);
            }
            if (!site.postcode.isEmpty()) {
                this.valueCell.setX(400);
                this.valueCell.setY(addressY += 15);
                valueCell.setText(site.postcode);
                valueCell.drawOn(contentStream);
            }
        }

        // 227 is the title baseline. The first divider then sits at 235 and the Customer row at
        // 250.
        yPosition = 227;
        float xPosition;
        if (compactLayout) {
            xPosition = 220;
        } else {
            xPosition = 170;
        }
        // This local bold line draws the title in the theme colour; it shadows the field of the
        // same name until it is pointed back at this.valueCell below.
        MovableTextLine valueCell = new MovableTextLine(boldFont);
        valueCell.setX(100);
        valueCell.setY(yPosition);
        valueCell.setText(this.reportTitle);
        valueCell.setColor(AppSettings.getThemeColor());
        valueCell.drawOn(contentStream);

        divider.setStartPoint(100f, yPosition += 8);
        divider.setEndPoint(510f, yPosition);
        divider.drawOn(contentStream);

        // From here valueCell is the shared field, so its position and colour carry over into the
        // rows below and into writeFooter.
        valueCell = this.valueCell;

        valueCell.setX(100);
        valueCell.setY(yPosition += 15);
        valueCell.setText("Customer");
        valueCell.setColor(AppSettings.getThemeColor());
        valueCell.drawOn(contentStream);
        valueCell.setColor(0);

        // With no customer name the cursor steps back 15, so the next line drawn lands on the
        // Customer label row instead of leaving a gap.
        if (AppSettings.currentCustomerName.isEmpty()) {
            yPosition -= 15;
        } else {
            valueCell.setX(xPosition);
            valueCell.setY(yPosition);
            valueCell.setText(AppSettings.currentCustomerName);
            valueCell.drawOn(contentStream);
        }
        if (!AppSettings.currentBusinessName.isEmpty()) {
            valueCell.setX(xPosition);
            valueCell.setY(yPosition += 15);
            valueCell.setText(AppSettings.currentBusinessName);
            valueCell.drawOn(contentStream);
        }
        if (!ReportUtils.getCurrentAddressLine1().isEmpty()) {
            valueCell.setX(xPosition);
            valueCell.setY(yPosition += 15);
            valueCell.setText(ReportUtils.getCurrentAddressLine1());
            valueCell.drawOn(contentStream);
        }
        if (!ReportUtils.getCurrentAddressLine2().isEmpty()) {
            valueCell.setX(xPosition);
            valueCell.setY(yPosition += 15);
            valueCell.setText(ReportUtils.getCurrentAddressLine2());
            valueCell.drawOn(contentStream);
        }
        if (!ReportUtils.getCurrentAddressLine3().isEmpty()) {
            valueCell.setX(xPosition);
            valueCell.setY(yPosition += 15);
            valueCell.setText(ReportUtils.getCurrentAddressLine3());
            valueCell.drawOn(contentStream);
        }
        if (!ReportUtils.getCurrentPostcode().isEmpty()) {
            valueCell.setX(xPosition);
            valueCell.setY(yPosition += 15);
            valueCell.setText(ReportUtils.getCurrentPostcode());
            valueCell.drawOn(contentStream);
        }
        // The work phone row is drawn every time, even when the value is blank, and it always
        // advances the cursor.
        valueCell.setX(xPosition);
        valueCell.setY(yPosition += 15);
        valueCell.setText(AppSettings.currentWorkPhone);
        valueCell.drawOn(contentStream);

        // Example: site lines at 250, 265 and 280 give addressY 280; if the customer column ended
        // at 265, yPosition becomes 288 and the divider lands at 296. In the compact layout
        // addressY is not set in this method, so its earlier value is used, which is 0 on a fresh
        // instance.
        if(addressY > yPosition) {
            yPosition = addressY + 8;
        }
        divider.setStartPoint(100f, yPosition += 8);
        divider.setEndPoint(510f, yPosition);
        divider.drawOn(contentStream);

        // Both values come from the parsed log; if parsing failed, they come from whatever state
        // xmlReport already holds.
        String GRNumber = xmlReport.getLogIdOrDefault();
        String logDate = xmlReport.getDate() + " " + xmlReport.getTime();

        this.labelCell.setX(100);
        this.labelCell.setY(yPosition += 15);
        this.labelCell.setText("Location");
        this.labelCell.drawOn(contentStream);
        this.valueCell.setX(220);
        this.valueCell.setY(yPosition);
        valueCell.setText(this.location);
        valueCell.drawOn(contentStream);


        this.labelCell.setX(100);
        this.labelCell.setY(yPosition += 15);
        labelCell.setText("Appliance Type");
        labelCell.drawOn(contentStream);
        this.valueCell.setX(220);
        this.valueCell.setY(yPosition);
        this.valueCell.setText(this.applianceType);
        this.valueCell.drawOn(contentStream);

        this.labelCell.setX(100);
        this.labelCell.setY(yPosition += 15);
        this.labelCell.setText("Make");
        this.labelCell.drawOn(contentStream);
        this.valueCell.setX(220);
        this.valueCell.setY(yPosition);
        this.valueCell.setText(this.make);
        this.valueCell.drawOn(contentStream);

        this.labelCell.setX(100);
        this.labelCell.setY(yPosition += 15);
        this.labelCell.setText("Model");
        this.labelCell.drawOn(contentStream);
        this.valueCell.setX(220);
        this.valueCell.setY(yPosition);
        this.valueCell.setText(this.model);
        this.valueCell.drawOn(contentStream);
        // The serial row appears only for a non-blank value, whereas the location, type, make and
        // model rows are drawn even when their value is blank.
        if(!StringUtils.isBlank(this.serialNo)) {
            this.labelCell.setX(100);
            this.labelCell.setY(yPosition += 15);
            this.labelCell.setText("Serial No.");
            this.labelCell.drawOn(contentStream);
            this.valueCell.setX(220);
            this.valueCell.setY(yPosition);
            this.valueCell.setText(this.serialNo);
            this.valueCell.drawOn(contentStream);
        }
        // The user-defined text becomes the label, in the theme colour, and the value drawn beside
        // it is engineerSignature.
        if(!StringUtils.isBlank(AppSettings.userDefinedReportField)) {
            this.valueCell.setX(100);
            this.valueCell.setY(yPosition += 15);
            this.valueCell.setText(AppSettings.userDefinedReportField);
            this.valueCell.setColor(AppSettings.getThemeColor());
            this.valueCell.drawOn(contentStream);
            this.valueCell.setColor(0);
            this.valueCell.setX(220);
            this.valueCell.setY(yPosition);
            this.valueCell.setText(this.engineerSignature);
            this.valueCell.drawOn(contentStream);
        }

        divider.setStartPoint(100f, yPosition += 8);
        divider.setEndPoint(510f, yPosition);
        divider.drawOn(contentStream);

        this.valueCell.setX(100);
        this.valueCell.setY(yPosition += 15);
        this.valueCell.setText("GR Number");
        this.valueCell.setColor(AppSettings.getThemeColor());
        this.valueCell.drawOn(contentStream);
        this.valueCell.setColor(0);
        this.valueCell.setX(220);
        this.valueCell.setY(yPosition);
        this.valueCell.setText(GRNumber);
        this.valueCell.drawOn(contentStream);

        this.valueCell.setX(100);
        this.valueCell.setY(yPosition += 15);
        this.valueCell.setText("Log Date");
        this.valueCell.setColor(AppSettings.getThemeColor());
        this.valueCell.drawOn(contentStream);
        this.valueCell.setColor(0);
        this.valueCell.setX(220);
        this.valueCell.setY(yPosition);
        this.valueCell.setText(logDate);
        this.valueCell.drawOn(contentStream);

        divider.setStartPoint(100f, yPosition += 8);
        divider.setEndPoint(510f, yPosition);
        divider.drawOn(contentStream);

        this.valueCell.setX(100);
        this.valueCell.setY(yPosition += 15);
        this.valueCell.setText("Meter Type");
        this.valueCell.setColor(AppSettings.getThemeColor());
        this.valueCell.drawOn(contentStream);
        this.valueCell.setColor(0);
        this.valueCell.setX(220);
        this.valueCell.setY(yPosition);
        // These reads lock on xmlReport. The getTalvoBex, getGross and getNet calls below do not
        // take that lock.
        synchronized (this.xmlReport) {
            this.valueCell.setText(this.xmlReport.meter);
        }
        this.valueCell.drawOn(contentStream);

        this.valueCell.setX(100);
        this.valueCell.setY(yPosition += 15);
        this.valueCell.setText("Fuel Type");
        this.valueCell.setColor(AppSettings.getThemeColor());
        this.valueCell.drawOn(contentStream);
        this.valueCell.setColor(0);
        this.valueCell.setX(220);
        this.valueCell.setY(yPosition);
        synchronized (this.xmlReport) {
            this.valueCell.setText(this.xmlReport.fuelType);
        }
        this.valueCell.drawOn(contentStream);

        this.valueCell.setX(100);
        this.valueCell.setY(yPosition += 15);
        this.valueCell.setText("Gas Rate M3/HR");
        this.valueCell.setColor(AppSettings.getThemeColor());
        this.valueCell.drawOn(contentStream);
        this.valueCell.setColor(0);
        this.valueCell.setX(220);
        this.valueCell.setY(yPosition);
        this.valueCell.setText(this.xmlReport.getTalvoBex());
        this.valueCell.drawOn(contentStream);

        this.valueCell.setX(100);
        this.valueCell.setY(yPosition += 15);
        this.valueCell.setText("Gross KW/HR");
        this.valueCell.setColor(AppSettings.getThemeColor());
        this.valueCell.drawOn(contentStream);
        this.valueCell.setColor(0);
        this.valueCell.setX(220);
        this.valueCell.setY(yPosition);
        this.valueCell.setText(this.xmlReport.getGross());
        this.valueCell.drawOn(contentStream);

        this.valueCell.setX(100);
        this.valueCell.setY(yPosition += 15);
        this.valueCell.setText("Net/HR");
        this.valueCell.setColor(AppSettings.getThemeColor());
        this.valueCell.drawOn(contentStream);
        this.valueCell.setColor(0);
        this.valueCell.setX(220);
        this.valueCell.setY(yPosition);
        this.valueCell.setText(this.xmlReport.getNet());
        this.valueCell.drawOn(contentStream);

        // writeFooter carries on from the current yPosition and closes the document, so it has to
        // be the last drawing step.
        writeFooter();
    }

    /**
     * Draws the closing section below yPosition and finishes the file. It relies on the document,
     * page, divider, valueCell and printedDate that writeReport set up, and it leaves document
     * null, so each footer needs a fresh writeReport before it.
     */
    public void writeFooter() throws Exception {
        divider.setStartPoint(100f, yPosition += 8);
        divider.setEndPoint(510f, yPosition);
        this.divider.drawOn(contentStream);
        this.valueCell.setX(100);
        this.valueCell.setY(yPosition += 15);
        this.valueCell.setText("Printed on");
        this.valueCell.setColor(AppSettings.getThemeColor());
        this.valueCell.drawOn(contentStream);
        this.valueCell.setColor(0);
        this.valueCell.setX(220);
        this.valueCell.setY(yPosition);
        this.valueCell.setText(printedDate);
        this.valueCell.drawOn(contentStream);
        // The whole customer block, including marking the log signed, depends only on
        // signaturePath being non-empty, not on the file at that path existing or being readable.
        if (!this.signaturePath.isEmpty()) {
            this.valueCell.setX(100);
            this.valueCell.setY(yPosition += 15);
            this.valueCell.setText("Customers Signature");
            this.valueCell.drawOn(contentStream);
            this.valueCell.setX(220);
            this.valueCell.setY(yPosition);
            this.valueCell.setText(this.customerSignature);
            this.valueCell.drawOn(contentStream);
            BufferedInputStream buffedInput = null;
            try {
                // When the gas user is absent, this note takes the image's place at x 370 and no
                // file is opened.
                if(gasUserAbsent) {
                    this.valueCell.setX(370);
                    this.valueCell.setY(yPosition);
                    this.valueCell.setText("Gas User not present to sign.");
                    this.valueCell.setColor(AppSettings.getThemeColor());
                    this.valueCell.drawOn(contentStream);
                    this.valueCell.setColor(0);
                } else {
                    buffedInput = new BufferedInputStream(new FileInputStream(this.signaturePath));
                    Image pdfImage = new Image(document, buffedInput, ImageType.PNG);
                    // The image is scaled to 95 wide. Its 100 by 55 frame starts 28 above the
                    // current row, so it sits level with the row it belongs to.
                    float scalefactor = 95.0f / pdfImage.getWidth();
                    float xDelta = 2.0f;
                    float yDelta = 2.0f;
                    pdfImage.placeIn(new Box(xDelta, yDelta, 0, 0));
                    pdfImage.scaleBy(scalefactor);
                    float signatureY = yPosition - 28.0f;
                    contentStream.addBMC("Span", null, " ", " ");
                    contentStream.setPenWidth(0.0f);
                    contentStream.setLinePattern("[] 0");
                    contentStream.setPenColor(16777215);
                    contentStream.moveTo(325.0f, signatureY);
                    contentStream.lineTo(325.0f + 100.0f, signatureY);
                    contentStream.lineTo(325.0f + 100.0f, signatureY + 55.0f);
                    contentStream.lineTo(325.0f, signatureY + 55.0f);
                    contentStream.closePath();
                    contentStream.addEMC();
                    pdfImage.setLocation(325.0f, signatureY);
                    pdfImage.drawOn(contentStream);
                }
            } catch (Exception ignored) {}
            finally {
                // This block runs after both branches and after a failed image load. It draws a
                // divider 32 lower, closes the file stream if one was opened, records the log as
                // signed and leaves 11 more before the engineer block.
                divider.setStartPoint(100, yPosition += 32);
                divider.setEndPoint(510, yPosition);
                divider.drawOn(contentStream);
                if (buffedInput != null) {
                    try {
                        buffedInput.close();
                    } catch (Exception ignored) {}
                }
                // The log is marked signed even when the signature image could not be read,
                // because any exception in the try above is swallowed.
                database.markLogSigned(recordId);
                yPosition += 11;
            }
        }
        InputStream inStream2 = null;
        try {
            byte[] EngSignBinArray = database.getCompanySignature();
            // With no stored engineer signature, the whole block, label included, is skipped and
            // the cursor does not move.
            if(EngSignBinArray != null && EngSignBinArray.length > 0) {
                inStream2 = new ByteArrayInputStream(EngSignBinArray);
                Image pdfImage2 = new Image(document, inStream2, ImageType.PNG);
                float scalefactor2 = 90.0f / pdfImage2.getWidth();
                float xDelta2 = 2.0f;
                float yDelta2 = 2.0f;
                pdfImage2.placeIn(new Box(xDelta2, yDelta2, 0, 0));
                pdfImage2.scaleBy(scalefactor2);
                // Example: with yPosition at 500, the 100 by 55 frame starts at 489, the label row
                // falls at 516 and the closing divider at 552.
                float signatureY2 = yPosition - 11f;
                contentStream.addBMC("Span", null, " ", " ");
                contentStream.setPenWidth(0.0f);
                contentStream.setLinePattern("[] 0");
                contentStream.setPenColor(16777215);
                contentStream.moveTo(325.0f, signatureY2);
                contentStream.lineTo(325.0f + 100.0f, signatureY2);
                contentStream.lineTo(325.0f + 100.0f, signatureY2 + 55.0f);
                contentStream.lineTo(325.0f, signatureY2 + 55.0f);
                contentStream.closePath();
                contentStream.addEMC();
                pdfImage2.setLocation(325.0f, signatureY2);
                pdfImage2.drawOn(contentStream);
                valueCell.setX(100);
                valueCell.setY(yPosition += 16);
                valueCell.setText("Engineers Signature");
                valueCell.drawOn(contentStream);
                valueCell.setX(220);
                valueCell.setY(yPosition);
                valueCell.setText(AppSettings.yourName);
                valueCell.drawOn(contentStream);
                divider.setStartPoint(100f, yPosition += 36);
                divider.setEndPoint(510f, yPosition);
                divider.drawOn(contentStream);
            }
        } catch (Exception ignored) {
        } finally {
            if(inStream2 != null) {
                try {
                    inStream2.close();
                } catch (Exception ignored2) {}
            }
        }
        // Closing finishes the PDF output. Clearing the field stops a later writeFooter call from
        // drawing into this document without a new writeReport.
        document.close();
        document = null;
    }
}
