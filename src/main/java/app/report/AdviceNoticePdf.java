/*
 * Builds a two-page landscape A4 advice notice PDF for one stored advice record with the pdfjet
 * library. generatePdf loads the row from the adviceNotices table into the advice field and opens
 * the PDF on outputPath. It then creates the first page and the shared fonts, text lines, lines
 * and boxes held in fields, and calls the draw methods in a fixed order. Each draw method moves
 * and retexts the same shared objects, so font, underline, colour and alignment changes made in
 * one section carry into the next. drawInfoPage replaces contentStream with a second page, so the
 * footer drawn after it lands there. Most draw methods catch their own exceptions, so a failing
 * section stops part-way while later sections still draw.
 */
package app.report;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import com.zenmelor.sprintmobile.R;
import app.boiler.ReportUtils;
import app.database.AdviceNotice;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import app.resources.AppSettings;

import util.StringUtils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import com.pdfjet.A4;
import com.pdfjet.CoreFont;
import com.pdfjet.Font;
import com.pdfjet.PDF;
import com.pdfjet.Page;

/**
 * Holds its inputs, the loaded record and every drawing object as public fields. generatePdf reads
 * context, adviceId, outputPath and defectText, and it must run first because it creates document,
 * contentStream and the shared objects that every draw method uses.
 */
public class AdviceNoticePdf {

    /**
     * Used to get the database helper, the company details title string resource and the header
     * image asset.
     */
    public Context context;
    /**
     * Assigned in generatePdf and read later by drawPartyDetails, drawSignatureImage and
     * drawDateStamp for the logo, the company signature, the installation address and marking the
     * log signed.
     */
    public DatabaseHelper databaseHelper;
    /**
     * Filled in generatePdf. If no row matched adviceId, it stays a freshly constructed
     * AdviceNotice and the sections read its default values.
     */
    public AdviceNotice advice;
    /**
     * Primary key of the row to load; it is also printed as the Advice Notice ID value in the
     * signature block.
     */
    public long adviceId;
    /**
     * Only passed to markLogSigned in the finally block of drawDateStamp.
     */
    public long tempFileId;
    /**
     * Used only as the PDF document title.
     */
    public String defectText;
    /**
     * Target file; FileOutputStream creates it or overwrites an existing file at this path.
     */
    public String outputPath;
    /**
     * Path of the responsible person's signature image read by drawDateStamp; when it is blank and
     * signed is false, drawDateStamp returns before doing anything.
     */
    public String imagePath;
    public String responsiblePersonName;
    /**
     * Ticks the "not present" checkbox, and also decides in drawDateStamp whether the image and
     * date are drawn.
     */
    public boolean signed = false;
    /**
     * Every Font and MovableImage is created against this document, so they cannot be built before
     * generatePdf creates it.
     */
    public PDF document;
    /**
     * The page every draw method paints on; it is the first page until drawInfoPage assigns the
     * second page to it.
     */
    public Page contentStream;
    public MovableTextLine headingText;
    /**
     * The 9 point font shared by valueText and by the checkboxes in the defects table and the
     * responsible person section.
     */
    public Font textFont;
    /**
     * Theme-coloured line for record values. Several sections measure its width against the free
     * space in a column to choose between one line and a wrapped paragraphBlock.
     */
    public MovableTextLine valueText;
    /**
     * Thin theme-coloured divider whose two end points are reset before each use.
     */
    public MovableLine lineShape;
    /**
     * Uses the 24 point font; drawInfoPage raises that shared Font object to 30, which only
     * affects text drawn after that call.
     */
    public MovableTextLine titleText;
    /**
     * Carries most fixed text. drawPartyDetails toggles its underline and drawInfoPage swaps its
     * font, and both changes stay on the object afterwards.
     */
    public MovableTextLine bodyText;
    public MovableTextLine labelText;
    public MovableTextLine detailText;
    /**
     * Wrapping fallback for values too wide for one line. Some sections change its vertical
     * alignment, and a section that does not set one inherits whatever value is current.
     */
    public MovableTextBox paragraphBlock;
    /**
     * Thin 0.5 outline drawn around single values; its location, size and colour are reset before
     * each use.
     */
    public MovableBox fieldBox;
    /**
     * Thicker 1.4 frame around each page section, so section outlines stand out from the 0.5 field
     * boxes.
     */
    public MovableBox sectionBox;
    /**
     * Only passed to placeIn when the company signature image is drawn.
     */
    public MovableBox logoBox;
    public MovableTextLine footerText;
    public MovableTextLine hintText;

    /**
     * Returns the left x that centres the current text on lineCenter, so setText must come first.
     * For example, text 30 wide centred on 481 starts at 481 - 15 = 466.
     */
    public static float centeredX(MovableTextLine textCell, Float lineCenter) {
        return lineCenter - textCell.getWidth() / 2;
    }

    /**
     * Loads the record, builds the shared drawing objects, draws both pages and closes the
     * document. Any exception before the close leaves the output file incomplete.
     */
    public void generatePdf() {
        final CoreFont FONT_BOLD = CoreFont.HELVETICA_BOLD;
        final CoreFont FONT_ITALIC = CoreFont.HELVETICA;
        final CoreFont FONT_ROMAN = CoreFont.HELVETICA;

        //------------------------------------------------------------------------------------------
        // load the advice notice record
        //------------------------------------------------------------------------------------------
        int zero = 0;

        // The helper is kept in a field because later draw methods query it through
        // databaseHelper.
        databaseHelper = DatabaseHelper.getInstance(context);
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        // The ? placeholder is bound to adviceId as a string, and only the first returned row is
        // read.
        String query = "SELECT * FROM " +
                "adviceNotices WHERE _id" +
                " = ?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(adviceId)});
        // moveToFirst leaves the cursor after the last row when nothing matched, which makes the
        // check below skip loading.
        if (cursor != null)
            cursor.moveToFirst();
        AdviceNotice advice = new AdviceNotice();
        // Loading runs only when a row exists; otherwise the local record keeps its constructor
        // defaults.
        if (!cursor.isAfterLast()) {
            // appliance details row1
            advice.setCustomerId(cursor.getLong(cursor.getColumnIndex("customerId")));
            advice.setInstallationId(cursor.getLong(cursor.getColumnIndex("installationId")));

            advice.setLocation(cursor.getString(cursor.getColumnIndex("location")));
            advice.setApplianceType(cursor.getString(cursor.getColumnIndex("applianceType")));
            advice.setMake(cursor.getString(cursor.getColumnIndex("make")));
            advice.setModel(cursor.getString(cursor.getColumnIndex("model")));

            // appliance details row2
            advice.setSerialNumber(cursor.getString(cursor.getColumnIndex("serialNumber")));
            // Both the current and the old serial number are read, although only the fields drawn
            // by the sections below appear on the page.
            advice.setOldSerialNumber(cursor.getString(cursor.getColumnIndex("oldSerialNumber")));
            advice.setGcNumber(cursor.getString(cursor.getColumnIndex("GCNumber")));
            advice.setUuid(cursor.getString(cursor.getColumnIndex("UUID")));

            // defects checkbox's
            advice.setMeterIssue(cursor.getInt(cursor.getColumnIndex("meterIssue")) > zero);
            // Each defect flag column holds an integer, and any value above zero counts as true: 1
            // gives true, while 0 or -1 give false.
            advice.setPipeWorkIssue(cursor.getInt(cursor.getColumnIndex("pipeWorkIssue")) > zero);
            advice.setGasEscapeIssue(cursor.getInt(cursor.getColumnIndex("gasEscapeIssue")) > zero);
            advice.setChimneyFlueIssue(cursor.getInt(cursor.getColumnIndex("chimneyFlueIssue")) > zero);
            advice.setVentilation(cursor.getInt(cursor.getColumnIndex("ventilation")) > zero);
            advice.setOtherDefectCheck(cursor.getInt(cursor.getColumnIndex("otherDefectCheck")) > zero);
            // defects text boxes
            advice.setOtherIssue(cursor.getString(cursor.getColumnIndex("otherDefect")));
            // These two descriptions are flattened and measured later by drawNcsDescription and
            // drawRequiredWorkDetails.
            advice.setDescribeNcs(cursor.getString(cursor.getColumnIndex("describeNCS")));
            advice.setDescribeRequirements(cursor.getString(cursor.getColumnIndex("describeRequirements")));
            // advice notice fields - only text
            advice.setReceivedBy(cursor.getString(cursor.getColumnIndex("receivedBy")));
            advice.setReceivedDate(cursor.getString(cursor.getColumnIndex("receivedDate")));
            // Kept as stored text; drawSignatureBlock prints it without reformatting.
            advice.setIssuedDate(cursor.getString(cursor.getColumnIndex("issuedDate")));

            cursor.close();
        }
        // Publishes the local record to the field that every draw method reads as advice.
        this.advice = advice;

        //------------------------------------------------------------------------------------------
        // Create the document
        //------------------------------------------------------------------------------------------
        try {
            // A bad path throws FileNotFoundException here, which is caught below, so no section
            // is drawn and nothing is written.
            FileOutputStream fs = new FileOutputStream(outputPath);
            OutputStream os = new BufferedOutputStream(fs);

            // The document writes through the buffered stream; fonts, pages and images created
            // after this point must belong to it.
            document = new PDF(os);
            document.setAuthor("Example Software - Field App");
            // The document title comes from defectText.
            document.setTitle(defectText);

            //------------------------------------------------------------------------------------------
            // Create the first page of the document
            //------------------------------------------------------------------------------------------
            contentStream = new Page(document, A4.LANDSCAPE);

            //------------------------------------------------------------------------------------------
            // define standard font objects and default paragraph styles
            //------------------------------------------------------------------------------------------
            Font bigBold = new Font(document, FONT_BOLD);
            Font italic = new Font(document, FONT_ITALIC);
            // Both 24 point fonts are set on separate Font objects, so resizing one later does not
            // change the other.
            bigBold.setSize(24);
            italic.setSize(24);

            Font normalBold = new Font(document, FONT_BOLD);
            Font smallBold = new Font(document, FONT_BOLD);
            normalBold.setSize(10);
            smallBold.setSize(8);

            Font normalRoman = new Font(document, FONT_ROMAN);
            normalRoman.setSize(8);
            // detailText uses the 8 point roman font with no colour set here; it carries company,
            // address and reference values.
            detailText = new MovableTextLine(normalRoman);

            Font smallRoman = new Font(document, FONT_ROMAN);
            Font smallRomanBold = new Font(document, FONT_BOLD);
            smallRoman.setSize(7);
            smallRomanBold.setSize(7);

            Font smallItalic = new Font(document, FONT_ROMAN);
            smallItalic.setSize(6);
            // Footer text uses the 6 point font that paragraphBlock also uses.
            footerText = new MovableTextLine(smallItalic);

            Font verySmall = new Font(document, FONT_ROMAN);
            verySmall.setSize(4);
            Font itsybitsy = new Font(document, FONT_ROMAN);
            itsybitsy.setSize(3);

            textFont = new Font(document, FONT_ROMAN);
            textFont.setSize(9);

            valueText = new MovableTextLine(textFont);
            // Record values are drawn in the theme colour.
            valueText.setColor(AppSettings.getThemeColor());

            lineShape = new MovableLine();
            lineShape.setWidth(0.5f);
            lineShape.setColor(AppSettings.getThemeColor());

            // The page titles use the 24 point font held in the local named italic.
            titleText = new MovableTextLine(italic);
            titleText.setColor(AppSettings.getThemeColor());
            bodyText = new MovableTextLine(normalRoman);
            bodyText.setColor(AppSettings.getThemeColor());
            labelText = new MovableTextLine(normalRoman);
            labelText.setColor(AppSettings.getThemeColor());
            headingText = new MovableTextLine(smallRoman);
            headingText.setColor(AppSettings.getThemeColor());
            hintText = new MovableTextLine(smallItalic);
            hintText.setColor(AppSettings.getThemeColor());

            fieldBox = new MovableBox();
            fieldBox.setLineWidth(0.5f);
            fieldBox.setColor(AppSettings.getThemeColor());

            sectionBox = new MovableBox();
            // The 1.4 width distinguishes section frames from the 0.5 field and logo boxes.
            sectionBox.setLineWidth(1.4f);
            sectionBox.setColor(AppSettings.getThemeColor());

            logoBox = new MovableBox();
            logoBox.setLineWidth(0.5f);
            logoBox.setColor(AppSettings.getThemeColor());

            AppSettings.getThemeColor();

            // These are the default settings for paragraphBlock. drawApplianceDetails never sets
            // an alignment of its own and runs before any section changes it, so it relies on the
            // value set here.
            paragraphBlock = new MovableTextBox(smallItalic);
            paragraphBlock.setVerticalAlignment(1048576);
            // With a zero margin, wrapped text starts at the same x that the single-line version
            // of each value uses.
            paragraphBlock.setMargin(0);
            paragraphBlock.setSpacing(0.2f);
            // Without borders the block only places text; the frames around it come from the
            // section boxes and divider lines.
            paragraphBlock.setNoBorders();

            //------------------------------------------------------------------------------------------
            // Draw the page content
            // Draw top header
            // draw engineer, installation and client details
            // draw appliance details
            // draw the defect's table
            // draw the first responsible box
            // draw the general note
            // draw the description of non conforming safety - NCS
            // draw the description and required standard box
            // draw the signature block
            // draw the page footer
            // draw the info page
            // draw footer
            //------------------------------------------------------------------------------------------
            drawHeader();
            // Sections draw at fixed coordinates, so the order matters only for the shared
            // objects. For example, drawPartyDetails leaves bodyText underlined, and
            // drawApplianceDetails must clear that before drawing.
            drawPartyDetails();
            drawApplianceDetails();
            drawDefectsTable();
            // This call also reaches drawDateStamp, which can mark the log signed through
            // tempFileId.
            drawResponsiblePersonSection();
            drawGeneralNote();
            drawNcsDescription();
            drawRequiredWorkDetails();
            drawSignatureBlock();
            // This footer is drawn on the first page.
            drawFooterNote();
            //---------------------------------- info page -----------------------------------------
            drawInfoPage();
            // drawInfoPage has switched contentStream to the second page, so this repeats the
            // footer there; document.close then finishes writing the PDF.
            drawFooterNote();

            // Finish off by saving the document
            document.close();

        } catch (FileNotFoundException e) {
            // Reached when outputPath cannot be opened; the stack trace is printed and no document
            // is produced.
            e.printStackTrace();
        } catch (Exception e) {
            // Any other failure before the close also stops here, so the file is left unfinished.
            e.printStackTrace();
        }


    }

    /**
     * Draws the right-hand frame, which holds the engineer's confirmation, the notice ID, the
     * engineer's name, the issued date and a signature box. The frame runs from 497.5 to 825.5
     * wide and from 447.5 to 564.5 high, beside the responsible person frame.
     */
    public final void drawSignatureBlock() {
        try {

            //************************
            //* signature block - right
            //************************
            // signature shape block
            sectionBox.setX(497.5f);
            // This is the same top as the responsible person frame, so the two frames sit side by
            // side.
            sectionBox.setY(447.5f);

            sectionBox.setWidth(328);
            sectionBox.setHeight(117);

            sectionBox.drawOn(contentStream);

            //************************
            //* engineer confirm text
            //************************
            bodyText.setText("I confirm that the situation recorded above have been identified and brought to the");
            bodyText.setX(503.0f);
            bodyText.setY(462.5f);
            bodyText.drawOn(contentStream);

            bodyText.setText("attention of the Responsible Person in accordance detailed in Gas Industry Unsafe");
            bodyText.setX(503.0f);
            bodyText.setY(472.5f);
            bodyText.drawOn(contentStream);

            bodyText.setText("Standards Procedure.");
            bodyText.setX(503.0f);
            bodyText.setY(482.5f);
            bodyText.drawOn(contentStream);

            //************************
            //* advice notice id
            //************************
            bodyText.setText("Advice Notice ID:");
            // The width of this label sets where all three value boxes in this block start.
            bodyText.setX(505.5f);
            bodyText.setY(518.5f);
            bodyText.drawOn(contentStream);

            // all value boxes of this block line up after the "Advice Notice ID:" label
            float boxX = bodyText.getWidth() + 510.5f;
            // The box starts 5 units after the label ends. For a label 70 wide starting at 505.5,
            // boxX = 70 + 510.5 = 580.5.
            fieldBox.setX(boxX);
            // The box spans 508 to 520 and the value baseline of 518.5 sits inside it, near the
            // bottom.
            fieldBox.setY(508.0f);

            fieldBox.setWidth(124.5f);
            fieldBox.setHeight(12.0f);
            fieldBox.setColor(AppSettings.getThemeColor());
            fieldBox.drawOn(contentStream);

            valueText.setText(String.valueOf(adviceId));
            // The value starts 5 units into the box. The same valueX is reused for the name and
            // the date, so all three values line up.
            double valueX = 5 + boxX;
            valueText.setPosition(valueX, 518.5);
            valueText.drawOn(contentStream);

            //************************
            //* engineer name
            //************************
            bodyText.setText("Engineers Name:");
            bodyText.setX(505.5f);
            bodyText.setY(536.5f);
            bodyText.drawOn(contentStream);

            // boxX is reused even though this label is a different width, so the boxes form a
            // column that follows only the first label.
            fieldBox.setX(boxX);
            fieldBox.setY(526.5f);
            fieldBox.setWidth(124.5f);
            fieldBox.setHeight(12.0f);
            fieldBox.setColor(AppSettings.getThemeColor());
            fieldBox.drawOn(contentStream);

            // The engineer's name comes from the app settings, not from the advice record.
            valueText.setText(AppSettings.yourName);
            valueText.setPosition(valueX, 536.5);
            valueText.drawOn(contentStream);

            //************************
            //* engineer issued date
            //************************
            bodyText.setText("Issued date:");
            bodyText.setX(505.5f);
            bodyText.setY(554.5f);
            bodyText.drawOn(contentStream);

            fieldBox.setX(boxX);
            fieldBox.setY(544.5f);
            // The date box is narrower (55) than the ID and name boxes (124.5).
            fieldBox.setWidth(55.0f);
            fieldBox.setHeight(12.0f);
            fieldBox.setColor(AppSettings.getThemeColor());
            fieldBox.drawOn(contentStream);

            valueText.setText(advice.issuedDate);
            valueText.setPosition(valueX, 554.5);
            valueText.drawOn(contentStream);

            //************************
            //* Signature title
            //************************
            bodyText.setText("Signature:");
            // The label shares the 554.5 baseline of the issued date row and ends before the
            // signature box at 707.
            bodyText.setX(662.5f);
            bodyText.setY(554.5f);
            bodyText.drawOn(contentStream);

            // The box covers 526.5 to 557.5, two rows high; drawSignatureImage places the company
            // signature at 707, 526 inside it.
            fieldBox.setX(707);
            fieldBox.setY(526.5f);
            fieldBox.setWidth(114.0f);
            fieldBox.setHeight(31.0f);
            fieldBox.setColor(AppSettings.getThemeColor());
            fieldBox.drawOn(contentStream);


            // draw the image signature
            drawSignatureImage();

        } catch (Exception e) {

        }


    }

    /**
     * Draws six tick columns to the right of the model column, each 40 wide. Each column has a
     * heading of one or two centred lines, a checkbox at y 244 and a divider 20 units right of its
     * centre.
     */
    public final void drawDefectsTable() {
        try {
            //************************
            //* identified defects table
            //************************

            MovableCheckBox checkBox = new MovableCheckBox(textFont, "");
            // One checkbox object is reused for every column; each use sets its state and then
            // moves it.
            checkBox.setCheckmark(0);

            //************************
            //* Table title
            //************************
            bodyText.setText("DEFECTS IDENTIFIED ON GAS EQUIPMENT");
            // The table title sits in the appliance section title bar, right of the model divider
            // at 418.
            bodyText.setX(424);
            bodyText.setY(205);
            bodyText.drawOn(contentStream);
            //************************
            //* gas escape checkbox
            //************************
            bodyText.setText("Gas");
            // centeredX is called after setText because it measures the current text. Both heading
            // lines share the centre, so the shorter line is indented more.
            bodyText.setX(centeredX(bodyText, 439.0f));
            bodyText.setY(218);
            bodyText.drawOn(contentStream);
            bodyText.setText("Escape");
            bodyText.setX(centeredX(bodyText, 439.0f));
            bodyText.setY(227);
            bodyText.drawOn(contentStream);

            // A true flag draws the box checked and a false flag draws it empty.
            checkBox.check(advice.gasEscapeIssue ? 1 : 0);
            checkBox.setX(435);
            checkBox.setY(244);
            checkBox.drawOn(contentStream);

            // The divider runs from the title bar bottom at 210 to the section bottom at 247.5
            // (195 + 52.5).
            lineShape.setX1(461);
            lineShape.setY1(210);
            lineShape.setX2(461);
            lineShape.setY2(247.5f);
            lineShape.setColor(AppSettings.getThemeColor());
            lineShape.drawOn(contentStream);

            //************************
            //* meter issue checkbox
            //************************
            bodyText.setText("Meter");
            // Column centres step by 40 (441, 481, 521, 561, 601, 641), give or take the first
            // column, and each divider sits at the centre plus 20, for example 481 + 20 = 501.
            bodyText.setX(centeredX(bodyText, 481.0f));
            bodyText.setY(218);
            bodyText.drawOn(contentStream);
            bodyText.setText("Issue");
            bodyText.setX(centeredX(bodyText, 481.0f));
            bodyText.setY(227);
            bodyText.drawOn(contentStream);

            checkBox.check(advice.meterIssue ? 1 : 0);
            checkBox.setX(475);
            checkBox.setY(244);
            checkBox.drawOn(contentStream);

            lineShape.setX1(501);
            lineShape.setY1(210);
            lineShape.setX2(501);
            lineShape.setY2(247.5f);
            lineShape.setColor(AppSettings.getThemeColor());
            lineShape.drawOn(contentStream);

            //************************
            //* pipe work issue checkbox
            //************************
            bodyText.setText("Pipework");
            bodyText.setX(centeredX(bodyText, 521.0f));
            bodyText.setY(218);
            bodyText.drawOn(contentStream);
            bodyText.setText("Issue");
            bodyText.setX(centeredX(bodyText, 521.0f));
            bodyText.setY(227);
            bodyText.drawOn(contentStream);

            checkBox.check(advice.pipeWorkIssue ? 1 : 0);
            checkBox.setX(515);
            checkBox.setY(244);
            checkBox.drawOn(contentStream);

            lineShape.setX1(541);
            lineShape.setY1(210);
            lineShape.setX2(541);
            lineShape.setY2(247.5f);
            lineShape.setColor(AppSettings.getThemeColor());
            lineShape.drawOn(contentStream);

            //************************
            //* chimeny flue checkbox
            //************************
            bodyText.setText("Chimney/");
            bodyText.setX(centeredX(bodyText, 561.0f));
            bodyText.setY(218);
            bodyText.drawOn(contentStream);
            bodyText.setText("Flue");
            bodyText.setX(centeredX(bodyText, 561.0f));
            bodyText.setY(227);
            bodyText.drawOn(contentStream);

            checkBox.check(advice.chimneyFlueIssue ? 1 : 0);
            checkBox.setX(555);
            checkBox.setY(244);
            checkBox.drawOn(contentStream);

            lineShape.setX1(581);
            lineShape.setY1(210);
            lineShape.setX2(581);
            lineShape.setY2(247.5f);
            lineShape.setColor(AppSettings.getThemeColor());
            lineShape.drawOn(contentStream);

            //************************
            //* ventilation issue checkbox
            //************************
            bodyText.setText("Ventilation");
            // Ventilation has a single heading line at 218 and no second line.
            bodyText.setX(centeredX(bodyText, 601.0f));
            bodyText.setY(218);
            bodyText.drawOn(contentStream);
            bodyText.drawOn(contentStream);

            checkBox.check(advice.ventilation ? 1 : 0);
            checkBox.setX(595);
            checkBox.setY(244);
            checkBox.drawOn(contentStream);

            lineShape.setX1(621);
            lineShape.setY1(210);
            lineShape.setX2(621);
            lineShape.setY2(247.5f);
            lineShape.setColor(AppSettings.getThemeColor());
            lineShape.drawOn(contentStream);

            //************************
            //* other issue checkbox
            //************************
            bodyText.setText("Other:");
            // The Other column holds only the tick; its text goes right of the last divider at
            // 661.
            bodyText.setX(centeredX(bodyText, 641.0f));
            bodyText.setY(218);
            bodyText.drawOn(contentStream);
            bodyText.drawOn(contentStream);

            checkBox.check(advice.otherDefectCheck ? 1 : 0);
            checkBox.setX(635);
            checkBox.setY(244);
            checkBox.drawOn(contentStream);

            lineShape.setX1(661);
            lineShape.setY1(210);
            lineShape.setX2(661);
            lineShape.setY2(247.5f);
            lineShape.setColor(AppSettings.getThemeColor());
            lineShape.drawOn(contentStream);

            //************************
            //* other issue box
            //************************
            valueText.setText(advice.otherIssue);
            // The free text starts 5 units past the divider at 661.
            valueText.setX(666);
            valueText.setY(218);
            // Text under 130 wide is drawn on one line at baseline 218. Longer text wraps into a
            // 130 by 28 block from 218 to 246, which stays inside the section bottom at 247.5.
            if (valueText.getWidth() < 130) {
                valueText.drawOn(contentStream);
            } else {
                // The alignment is changed only for this block and set back at the end, so later
                // users of paragraphBlock see the default again.
                paragraphBlock.setVerticalAlignment(4194304);
                paragraphBlock.setX(666);
                paragraphBlock.setY(218);
                paragraphBlock.setFgColor(AppSettings.getThemeColor());
                paragraphBlock.setHeight(28f);
                paragraphBlock.setWidth(130f);
                paragraphBlock.setText(advice.otherIssue);
                paragraphBlock.drawOn(contentStream);
                // Restores the default alignment set in generatePdf.
                paragraphBlock.setVerticalAlignment(1048576);
            }

        } catch (Exception e) {

        }

    }

    /**
     * Draws a full-width frame from 278 to 357.5 with a title bar down to 293 and puts the NCS
     * description below it, either as one line or as a wrapped block.
     */
    public final void drawNcsDescription() {
        try {
            //************************
            //* ncs description box title bar
            //************************
            sectionBox.setX(25);
            // The frame starts below the two general note lines drawn at 258.5 and 268.5.
            sectionBox.setY(278);
            sectionBox.setWidth(800);
            sectionBox.setHeight(79.5f);
            sectionBox.drawOn(contentStream);

            lineShape.setX1(25);
            lineShape.setY1(293);
            lineShape.setX2(825);
            lineShape.setY2(293);
            lineShape.setColor(AppSettings.getThemeColor());
            lineShape.drawOn(contentStream);

            // Clearing the underline here keeps this title plain whatever state an earlier section
            // left bodyText in.
            bodyText.setUnderline(false);
            bodyText.setText("Describe the Not to Current Standards situation(s) identified on the Gas Equipment");
            bodyText.setX(30);
            bodyText.setY(288f);
            bodyText.drawOn(contentStream);

            //************************
            //* ncs description text
            //************************
            String noteText = advice.describeNcs.replaceAll("[\n\r]", " ");
            // Line breaks were replaced with spaces just above, so the text measures and draws as
            // a single line; "a\r\nb" becomes "a  b". A null description throws there, and the
            // catch ends the section after the title.
            valueText.setText(noteText);
            valueText.setX(30);
            valueText.setY(308f);
            // The limit is 780, the frame width of 800 minus 10 on each side, since text starts at
            // x 30 and the frame ends at 825.
            if (valueText.getWidth() < 780) {
                valueText.drawOn(contentStream);
            } else {
                paragraphBlock.setVerticalAlignment(4194304);
                paragraphBlock.setVerticalAlignment(0);
                paragraphBlock.setX(30);
                // The wrapped block runs from 298 to 343, inside the frame that ends at 357.5.
                paragraphBlock.setY(298);
                paragraphBlock.setFgColor(AppSettings.getThemeColor());
                paragraphBlock.setHeight(45f);
                paragraphBlock.setWidth(780f);
                paragraphBlock.setText(noteText);
                paragraphBlock.drawOn(contentStream);
            }

        } catch (Exception e) {

        }

    }

    /**
     * Uses the NCS layout shifted 84.5 units down: a frame from 362.5 to 442.5 with a title bar
     * down to 377.5.
     */
    public final void drawRequiredWorkDetails() {

        try {

            //************************
            //* required work box title bar
            //************************
            sectionBox.setX(25);
            // The 5 unit gap after the NCS frame bottom at 357.5 separates the two frames.
            sectionBox.setY(362.5f);
            sectionBox.setWidth(800);
            sectionBox.setHeight(80.0f);
            sectionBox.drawOn(contentStream);

            lineShape.setX1(25);
            lineShape.setY1(377.5f);
            lineShape.setX2(825);
            lineShape.setY2(377.5f);
            lineShape.setColor(AppSettings.getThemeColor());
            lineShape.drawOn(contentStream);

            bodyText.setUnderline(false);
            // This title is longer than the others and is not measured; it is drawn as a single
            // line.
            bodyText.setText("Detail what is required to be done to bring the situation up to date in accordance with current installation requirements");
            bodyText.setX(30);
            bodyText.setY(372.5f);
            bodyText.drawOn(contentStream);

            //************************
            //* required work text
            //************************
            String requiredText = advice.describeRequirements.replaceAll("[\n\r]", " ");
            // As in the NCS section, line breaks became spaces so the one-line width check
            // applies. A null value throws and ends the section after the title.
            valueText.setText(requiredText);
            valueText.setX(30);
            valueText.setY(392.5f);
            // The same 780 limit applies, and longer text wraps into a 780 by 45 block.
            if (valueText.getWidth() < 780) {
                valueText.drawOn(contentStream);
            } else {
                paragraphBlock.setVerticalAlignment(4194304);
                paragraphBlock.setVerticalAlignment(0);
                paragraphBlock.setX(30);
                // The block top is 10 below the title bar line at 377.5, matching the NCS block
                // offset.
                paragraphBlock.setY(382.5f);
                paragraphBlock.setFgColor(AppSettings.getThemeColor());
                paragraphBlock.setHeight(45f);
                paragraphBlock.setWidth(780f);
                paragraphBlock.setText(requiredText);
                paragraphBlock.drawOn(contentStream);
            }


        } catch (Exception e) {

        }

    }


    /**
     * Draws the appliance section frame from 195 to 247.5 with a title bar to 210, and splits it
     * into location, appliance type, make and model columns with dividers at 110, 210, 280 and
     * 418. Labels sit in an upper row and values in a lower row.
     */
    public final void drawApplianceDetails() {
        try {
            //************************
            //* appliance details box title bar
            //************************
            sectionBox.setX(25);
            // The bottom at 247.5 is also the bottom end of every divider in the defects table.
            sectionBox.setY(195);
            sectionBox.setWidth(800);
            sectionBox.setHeight(52.5f);
            sectionBox.drawOn(contentStream);

            lineShape.setX1(25);
            lineShape.setY1(210);
            lineShape.setX2(825);
            lineShape.setY2(210);
            lineShape.setColor(AppSettings.getThemeColor());
            lineShape.drawOn(contentStream);

            // drawPartyDetails leaves bodyText underlined after its column headings, and this is
            // the first later use of bodyText, so it must clear the underline first.
            bodyText.setUnderline(false);
            bodyText.setText("APPLIANCE DETAILS");
            bodyText.setX(30);
            bodyText.setY(205);
            bodyText.drawOn(contentStream);

            //************************
            //* location box details
            //************************
            lineShape.setX1(110);
            // Dividers run from the title bar bottom at 210 to the section bottom.
            lineShape.setY1(210);
            lineShape.setX2(110);
            lineShape.setY2(247.5f);
            lineShape.setColor(AppSettings.getThemeColor());
            lineShape.drawOn(contentStream);

            // Labels use baseline 222 in the row above the divider at 232.
            labelText.setText("Location");
            labelText.setX(30);
            labelText.setY(222);
            labelText.drawOn(contentStream);

            // Values use baseline 243 in the row below the divider at 232.
            valueText.setText(advice.location);
            valueText.setX(30);
            valueText.setY(243);
            // The limit 80 is the space from x 30 to the divider at 110.
            if (valueText.getWidth() < 80) {
                valueText.drawOn(contentStream);
            } else {
                // No alignment is set here, so the block uses the value current at this point,
                // which is the default from generatePdf because this section runs before the
                // defects table.
                paragraphBlock.setX(30);
                paragraphBlock.setY(231.5f);
                paragraphBlock.setFgColor(AppSettings.getThemeColor());
                paragraphBlock.setHeight(18f);
                paragraphBlock.setWidth(80f);
                paragraphBlock.setText(advice.location);
                paragraphBlock.drawOn(contentStream);
            }

            //************************
            //* appliance type box details
            //************************
            lineShape.setX1(210);
            lineShape.setY1(210);
            lineShape.setX2(210);
            lineShape.setY2(247.5f);
            lineShape.setColor(AppSettings.getThemeColor());
            lineShape.drawOn(contentStream);

            labelText.setText("Appliance Type");
            labelText.setX(115);
            labelText.setY(222);
            labelText.drawOn(contentStream);

            valueText.setText(advice.applianceType);
            valueText.setX(115);
            valueText.setY(243);
            // The limit 90 fits the column from 115 to the divider at 210.
            if (valueText.getWidth() < 90) {
                valueText.drawOn(contentStream);
            } else {
                paragraphBlock.setX(115);
                paragraphBlock.setY(231.5f);
                paragraphBlock.setFgColor(AppSettings.getThemeColor());
                paragraphBlock.setHeight(18);
                paragraphBlock.setWidth(90f);
                paragraphBlock.setText(advice.applianceType);
                paragraphBlock.drawOn(contentStream);
            }

            //************************
            //* make type box details
            //************************
            lineShape.setX1(280);
            lineShape.setY1(210);
            lineShape.setX2(280);
            lineShape.setY2(247.5f);
            lineShape.setColor(AppSettings.getThemeColor());
            lineShape.drawOn(contentStream);

            labelText.setText("Make");
            labelText.setX(215);
            labelText.setY(222);
            labelText.drawOn(contentStream);

            valueText.setText(advice.make);
            valueText.setX(215);
            valueText.setY(243);
            // The limit 65 is the span from 215 to the divider at 280.
            if (valueText.getWidth() < 65) {
                valueText.drawOn(contentStream);
            } else {
                paragraphBlock.setX(215);
                paragraphBlock.setY(231.5f);
                paragraphBlock.setFgColor(AppSettings.getThemeColor());
                paragraphBlock.setHeight(18f);
                paragraphBlock.setWidth(65f);
                paragraphBlock.setText(advice.make);
                paragraphBlock.drawOn(contentStream);
            }

            //************************
            //* model type box details
            //************************
            lineShape.setX1(418);
            // This divider starts at 195, not 210, so it also cuts the title bar and separates
            // APPLIANCE DETAILS from the defects table title at 424.
            lineShape.setY1(195f);
            lineShape.setX2(418);
            lineShape.setY2(247.5f);
            lineShape.setColor(AppSettings.getThemeColor());
            lineShape.drawOn(contentStream);

            labelText.setText("Model");
            labelText.setX(285);
            labelText.setY(222);
            labelText.drawOn(contentStream);

            valueText.setText(advice.model);
            valueText.setX(285);
            valueText.setY(243);
            // The limit 128 fits the column from 285 to the divider at 418.
            if (valueText.getWidth() < 128) {
                valueText.drawOn(contentStream);
            } else {
                paragraphBlock.setX(285);
                paragraphBlock.setY(231.5f);
                paragraphBlock.setFgColor(AppSettings.getThemeColor());
                paragraphBlock.setHeight(18);
                paragraphBlock.setWidth(128);
                paragraphBlock.setText(advice.model);
                paragraphBlock.drawOn(contentStream);
            }

            // The row divider stops at 661, the last defects divider, leaving the Other text area
            // undivided.
            lineShape.setX1(25);
            lineShape.setY1(232.0f);
            lineShape.setX2(661);
            lineShape.setY2(232.0f);
            lineShape.setColor(AppSettings.getThemeColor());
            lineShape.drawOn(contentStream);

        } catch (Exception e) {
        }

    }

    /**
     * Draws the company signature stored in the database into the engineer's signature box; null
     * or empty bytes draw nothing.
     */
    public final void drawSignatureImage() {
        try {

            byte[] signatureBytes = databaseHelper.getCompanySignature();

            if (signatureBytes != null && signatureBytes.length > 0) {

                ByteArrayInputStream signatureStream = new ByteArrayInputStream(signatureBytes);
                // set it to the pdf document
                MovableImage companyLogo = new MovableImage(document, signatureStream, 1);

                // Scales the image to 48 units wide; an image 240 wide gets 48 / 240 = 0.2.
                float scalefactor = 48f / companyLogo.getWidth();
                // The position matches the signature box drawn in drawSignatureBlock at 707,
                // 526.5.
                companyLogo.setX(707);
                companyLogo.setY(526f);

                companyLogo.scaleBy(scalefactor);

                companyLogo.placeIn(logoBox);
                companyLogo.drawOn(contentStream);
            }

        } catch (Exception e) {
        }


    }

    /**
     * Draws on whichever page contentStream holds when it is called, so generatePdf calls it once
     * for each page.
     */
    public final void drawFooterNote() {
        try {
            footerText.setText("A copy should be retained by the Responsible Gas Person, the Client/Landlord and the Gas Engineer");

            // Right-aligns the footer so it ends 14 units before the page width in
            // A4.LANDSCAPE[0].
            footerText.setX((A4.LANDSCAPE[0] - footerText.getWidth() - 14));
            // With the landscape width of 842, a footer 300 wide starts at 842 - 300 - 14 = 528.
            // Baseline 572 sits below the signature frames, which end at 564.5.
            footerText.setY(572);
            footerText.drawOn(contentStream);

        } catch (Exception e) {
        }


    }

    /**
     * Draws the company logo, then the company, installation and client columns and the
     * registration row. These are two independent try blocks, so a logo failure does not stop the
     * text.
     */
    public final void drawPartyDetails() throws Exception {

        // The logo bytes are fetched and decoded inside the try. An exception there skips only
        // the logo, and the rest of the party details are still drawn.
        try {
            // Null logo bytes make the ByteArrayInputStream constructor throw, and the catch skips
            // only the logo.
            byte[] bytes = databaseHelper.getCompanyLogo();
            MovableImage companyLogo = new MovableImage(document, new ByteArrayInputStream(bytes), 1);

            float scalefactor;
            float x;
            // The scale fits the logo within 98 wide by 66.75 high. A 200 by 100 logo gets 98 /
            // 200 = 0.49, and its height of 49 fits.
            if (companyLogo.getWidth() >= companyLogo.getHeight()) {
                // wide logo - fit to the width first
                scalefactor = 98f / companyLogo.getWidth();
                // A 200 by 180 logo gets 0.49 first, but 0.49 * 180 = 88.2 is over 66.75, so the
                // scale becomes 66.75 / 180 = 0.371 and x = 100 - 74.2 = 25.8.
                if (scalefactor * companyLogo.getHeight() > 66.75f) {
                    // too tall, scale to the height instead
                    scalefactor = 66.75f / companyLogo.getHeight();
                    x = 100 - scalefactor * companyLogo.getWidth();
                } else {
                    // A wide logo that fits is 98 wide after scaling, so starting at 2 makes it
                    // end at 100.
                    x = 2;
                }

            } else {
                // tall logo - fit to the height
                scalefactor = 66.75f / companyLogo.getHeight();
                // A 100 by 200 logo gets 66.75 / 200 = 0.334 and x = 100 - 33.4 = 66.6.
                x = 100 - scalefactor * companyLogo.getWidth();
            }
            // In every branch x plus the scaled width equals 100, so the logo's right edge is
            // always at 100.
            companyLogo.setX(x);
            companyLogo.setY(2);
            companyLogo.scaleBy(scalefactor);

            // marked-content frame around the company logo
            Page stream = contentStream;
            // The frame path is wrapped in marked content begin and end; it outlines 100 by 68.75
            // at 725, 10 with a zero-width white pen.
            stream.addBMC("Span", null, " ", " ");
            stream.setPenWidth(0);
            stream.setLinePattern("[] 0");
            stream.setPenColor(0xFFFFFF);
            stream.moveTo(725, 10);
            stream.lineTo(725 + 100, 10);
            stream.lineTo(725 + 100, 10 + 68.75f);
            stream.lineTo(725, 68.75f + 10);
            stream.closePath();
            stream.addEMC();
            // The logo is placed in a box at the same 725, 10 origin as the frame path above.
            companyLogo.placeIn(new MovableBox().setX(725).setY(10));
            companyLogo.drawOn(contentStream);
        } catch (Exception e) {
        }

        // Runs whether or not the logo block failed.
        try {

            //************************
            //* company details title
            //************************
            headingText.setText(context.getString(R.string.company_details_title));
            // The title baseline is 58.5 + 2.5 = 61, just above the column headings at 80.
            headingText.setX(25f);
            headingText.setY(58.5f + 2.5f);
            headingText.setColor(AppSettings.getThemeColor());
            headingText.drawOn(contentStream);

            //------------------------
            //* engineers details column
            //------------------------
            bodyText.setText("ENGINEERS DETAILS");
            bodyText.setUnderline(true);
            bodyText.setPosition(85, 80);
            bodyText.drawOn(contentStream);
            // Only this heading clears the underline afterwards; INSTALLATION DETAILS and CLIENT
            // DETAILS set it without clearing, so bodyText leaves this method underlined.
            bodyText.setUnderline(false);

            labelText.setText("Company Name");
            labelText.setPosition(25, 100);
            labelText.drawOn(contentStream);

            // This box spans 85 to 305 and 90 to 105, around the company name at baseline 100.
            fieldBox.setLocation(85, 90);
            fieldBox.setSize(220f, 15f);
            fieldBox.setColor(AppSettings.getThemeColor());
            fieldBox.drawOn(contentStream);

            // Values start at x 90, 5 units inside the boxes at 85.
            detailText.setText(AppSettings.companyName);
            detailText.setPosition(90, 100);
            detailText.drawOn(contentStream);

            labelText.setText("Address");
            labelText.setPosition(25, 120);
            labelText.drawOn(contentStream);

            // The four address lines step down by 10, from 120 to 150, and the phone follows at
            // 160.
            detailText.setText(AppSettings.street);
            detailText.setPosition(90, 120);
            detailText.drawOn(contentStream);

            detailText.setText(AppSettings.city);
            detailText.setPosition(90, 130);
            detailText.drawOn(contentStream);

            detailText.setText(AppSettings.region);
            detailText.setPosition(90, 140);
            detailText.drawOn(contentStream);

            detailText.setText(AppSettings.postcode);
            detailText.setPosition(90, 150);
            detailText.drawOn(contentStream);

            labelText.setText("Phone");
            labelText.setPosition(25, 160);
            labelText.drawOn(contentStream);

            detailText.setText(AppSettings.phone);
            detailText.setPosition(90, 160);
            detailText.drawOn(contentStream);

            // field box
            fieldBox.setLocation(85, 110);
            // This box spans 110 to 165 and encloses the address lines and the phone; drawing
            // order does not matter because the box is not filled.
            fieldBox.setSize(220f, 55f);
            fieldBox.setColor(AppSettings.getThemeColor());
            fieldBox.drawOn(contentStream);

            //------------------------
            //* installation details column
            //------------------------
            InstallationAddress installationAddress = databaseHelper.getInstallationAddress(advice.getInstallationId());

            // get a phone number
            String address_phone = "";
            // The installation phone is the first of home, mobile and work that is not empty after
            // trimming; if none qualifies it stays "".
            if (!StringUtils.trim(installationAddress.getHomePhone()).isEmpty())
                address_phone = installationAddress.getHomePhone();
            else if (!StringUtils.trim(installationAddress.getMobilePhone()).isEmpty())
                address_phone = installationAddress.getMobilePhone();
            else if (!StringUtils.trim(installationAddress.getWorkPhone()).isEmpty())
                address_phone = installationAddress.getWorkPhone();

            // with no stored installation address, fall back to the current client address or blanks
            if ((installationAddress.getId() == -1) && AppSettings.addCustomerAddressToSiteWhenSiteSameAsCustomer) {
                // When no installation address is stored (id -1) and the setting is on, the
                // current client address lines are used; only the address and postcode are
                // replaced.
                installationAddress.setAddress1(ReportUtils.getCurrentAddressLine1());
                installationAddress.setAddress2(ReportUtils.getCurrentAddressLine2());
                installationAddress.setAddress3(ReportUtils.getCurrentAddressLine3());
                installationAddress.setPostcode(ReportUtils.getCurrentPostcode());

            } else if (installationAddress.getId() == -1) {
                // With no stored address and the setting off, the address fields print as blank
                // lines.
                installationAddress.setAddress1("");
                installationAddress.setAddress2("");
                installationAddress.setAddress3("");
                installationAddress.setPostcode("");
                installationAddress.setHomePhone("");
            }

            bodyText.setText("INSTALLATION DETAILS");
            bodyText.setUnderline(true);
            bodyText.setPosition(345, 80);
            bodyText.drawOn(contentStream);

            labelText.setText("Address");
            labelText.setPosition(310, 100);
            labelText.drawOn(contentStream);

            labelText.setText("Phone");
            labelText.setPosition(310, 160);
            labelText.drawOn(contentStream);

            // field box
            fieldBox.setLocation(345, 90);
            // This box spans 345 to 565 and 90 to 165, covering the address lines at 100 to 130
            // and the phone at 160.
            fieldBox.setSize(220f, 75f);
            fieldBox.setColor(AppSettings.getThemeColor());
            fieldBox.drawOn(contentStream);

            detailText.setText(installationAddress.getAddress1());
            detailText.setPosition(350, 100);
            detailText.drawOn(contentStream);

            detailText.setText(installationAddress.getAddress2());
            detailText.setPosition(350, 110);
            detailText.drawOn(contentStream);

            detailText.setText(installationAddress.getAddress3());
            detailText.setPosition(350, 120);
            detailText.drawOn(contentStream);

            detailText.setText(installationAddress.getPostcode());
            detailText.setPosition(350, 130);
            detailText.drawOn(contentStream);

            detailText.setText(address_phone);
            detailText.setPosition(350, 160);
            detailText.drawOn(contentStream);

            //------------------------
            //* client details column
            //------------------------

            bodyText.setText("CLIENT DETAILS");
            bodyText.setUnderline(true);
            bodyText.setPosition(605, 80);
            bodyText.drawOn(contentStream);

            labelText.setText("Address");
            labelText.setPosition(570, 100);
            labelText.drawOn(contentStream);

            labelText.setText("Phone");
            labelText.setPosition(570, 160);
            labelText.drawOn(contentStream);

            // The client column takes name, email, address and postcode from the current app
            // settings, stepping down by 10 from 100 to 150.
            detailText.setText(AppSettings.currentCustomerName);
            detailText.setPosition(610, 100);
            detailText.drawOn(contentStream);

            detailText.setText(AppSettings.currentEmail);
            detailText.setPosition(610, 110);
            detailText.drawOn(contentStream);

            detailText.setText(ReportUtils.getCurrentAddressLine1());
            detailText.setPosition(610, 120);
            detailText.drawOn(contentStream);

            detailText.setText(ReportUtils.getCurrentAddressLine2());
            detailText.setPosition(610, 130);
            detailText.drawOn(contentStream);

            detailText.setText(ReportUtils.getCurrentAddressLine3());
            detailText.setPosition(610, 140);
            detailText.drawOn(contentStream);

            detailText.setText(ReportUtils.getCurrentPostcode());
            detailText.setPosition(610, 150);
            detailText.drawOn(contentStream);

            String customer_phone = "";
            // The client phone prefers mobile, then work, then home, which differs from the
            // home-first order used for the installation phone.
            if (!StringUtils.isBlank(AppSettings.currentMobilePhone))
                customer_phone = AppSettings.currentMobilePhone;
            else if (!StringUtils.isBlank(AppSettings.currentWorkPhone))
                customer_phone = AppSettings.currentWorkPhone;
            else if (!StringUtils.isBlank(AppSettings.currentHomePhone))
                customer_phone = AppSettings.currentHomePhone;

            detailText.setText(customer_phone);
            detailText.setPosition(610, 160);
            detailText.drawOn(contentStream);

            // field box
            fieldBox.setLocation(605, 90);
            fieldBox.setSize(220f, 75f);
            fieldBox.setColor(AppSettings.getThemeColor());
            fieldBox.drawOn(contentStream);

            //------------------------
            //* gas safe numbers
            //------------------------
            labelText.setText("Gas Safe Registration No.");
            labelText.setPosition(25, 180);
            labelText.drawOn(contentStream);

            // The box follows the label width. A label 90 wide gives a box at 25 + 90 + 5 = 120
            // and the number at 125, 5 units inside.
            float grnBox = labelText.getWidth();
            fieldBox.setLocation((25 + grnBox + 5), 170);
            fieldBox.setSize(45f, 15f);
            fieldBox.setColor(AppSettings.getThemeColor());
            fieldBox.drawOn(contentStream);

            detailText.setText(AppSettings.gasSafetyNumber);
            detailText.setPosition(25 + 10 + grnBox, 180);
            detailText.drawOn(contentStream);

            labelText.setText("Gas Safe License No.");
            labelText.setPosition(177, 180);
            labelText.drawOn(contentStream);

            float glnBox = labelText.getWidth();
            // Here the box starts at 177 + width + 5 and the text at 177 + 5 + width, so the
            // number starts at the box's left edge.
            fieldBox.setLocation((177 + glnBox + 5), 170);
            fieldBox.setSize(45f, 15f);
            fieldBox.setColor(AppSettings.getThemeColor());
            fieldBox.drawOn(contentStream);

            detailText.setText(AppSettings.gasSafetyLicenseNumber);
            detailText.setPosition(177 + 5 + glnBox, 180);
            detailText.drawOn(contentStream);

            labelText.setText(AppSettings.userDefinedReportField);
            float engineerIDWidth = labelText.getWidth();
            // The label is right-aligned to end at 440, 5 units before the box at 445. A label 60
            // wide starts at 380.
            labelText.setPosition(440 - engineerIDWidth, 180);
            labelText.drawOn(contentStream);

            fieldBox.setLocation(445, 170);
            fieldBox.setSize(120f, 15f);
            fieldBox.setColor(AppSettings.getThemeColor());
            fieldBox.drawOn(contentStream);

            // The reference value goes 5 units inside the 120 wide box.
            detailText.setText(AppSettings.currentReference);
            detailText.setPosition(450, 180);
            detailText.drawOn(contentStream);

        } catch (Exception e) {
        }

    }

    /**
     * Draws the left frame from 25 to 490.5 wide and 447.5 to 564.5 high. It holds the served
     * confirmation, the name, signature and date fields, and a "not present" row with its
     * checkbox.
     */
    public final void drawResponsiblePersonSection() {
        try {

            //************************
            //* responsible person authorisation
            //************************
            sectionBox.setX(25);
            sectionBox.setY(447.5f);

            sectionBox.setWidth(465.5f);
            sectionBox.setHeight(117);

            sectionBox.drawOn(contentStream);

            // The text is split by hand because bodyText never wraps.
            bodyText.setText("I confirm that as the responsible person for this gas installation at the address detailed above that I have been served this Advice");
            bodyText.setX(30);
            bodyText.setY(459f);
            bodyText.drawOn(contentStream);

            bodyText.setText("Notice.");
            bodyText.setX(30);
            bodyText.setY(469f);
            bodyText.drawOn(contentStream);

            bodyText.setText("Note: Although identified as \u201cNot to Current Standards\u201d the appliance is not unsafe and can be continued to be used safely.");
            bodyText.setX(30);
            bodyText.setY(489f);
            bodyText.drawOn(contentStream);

            bodyText.setText("Responsible persons name:");
            bodyText.setX(30);
            bodyText.setY(506f);
            bodyText.drawOn(contentStream);

            // The box starts 3 units after the label ends and the name 5 units after. For a label
            // 95 wide, the box is at 128 and the name at 130.
            fieldBox.setX(33 + bodyText.getWidth());
            fieldBox.setY(496);
            fieldBox.setWidth(119.5f);
            fieldBox.setHeight(12f);
            fieldBox.setColor(AppSettings.getThemeColor());
            fieldBox.drawOn(contentStream);

            // name_x is also passed to drawDateStamp as the date position.
            float name_x = 35 + bodyText.getWidth();
            valueText.setText(responsiblePersonName);
            valueText.setX(name_x);
            valueText.setY(506f);
            valueText.drawOn(contentStream);

            bodyText.setText("Responsible persons signature:");
            bodyText.setX(257);
            bodyText.setY(506);
            bodyText.drawOn(contentStream);

            // The signature box spans 373 to 485 and 496 to 527; drawDateStamp places the image at
            // 375, 500 inside it.
            fieldBox.setX(373);
            fieldBox.setY(496);
            fieldBox.setWidth(112f);
            fieldBox.setHeight(31f);
            fieldBox.setColor(AppSettings.getThemeColor());
            fieldBox.drawOn(contentStream);

            // The Date label sits at baseline 522 below the name row at 506.
            bodyText.setText("Date:");
            bodyText.setX(110);
            bodyText.setY(522);
            bodyText.drawOn(contentStream);

            // responsible person's signature image and today's date
            drawDateStamp(375, 500, name_x, 522);

            // The date box starts 3 units after the Date label, so a label 20 wide gives a box
            // from 133 to 183. drawDateStamp above prints its date at name_x, which comes from the
            // name label width, not from this box.
            fieldBox.setX(113 + bodyText.getWidth());
            fieldBox.setY(512);
            fieldBox.setWidth(50f);
            fieldBox.setHeight(12f);
            fieldBox.setColor(AppSettings.getThemeColor());
            fieldBox.drawOn(contentStream);

            // The line at 534 separates the served confirmation from the "not present" row, and
            // the vertical line at 462 marks off the checkbox cell out to 490.5.
            lineShape.setX1(25);
            lineShape.setY1(534);
            lineShape.setX2(490.5f);
            lineShape.setY2(534);
            lineShape.setColor(AppSettings.getThemeColor());
            lineShape.drawOn(contentStream);

            lineShape.setX1(462);
            lineShape.setY1(534);
            lineShape.setX2(462);
            lineShape.setY2(564.5f);
            lineShape.setColor(AppSettings.getThemeColor());
            lineShape.drawOn(contentStream);

            bodyText.setText("The responsible person was not present. Where possible the gas installation has been made safe and this record");
            bodyText.setX(30);
            bodyText.setY(547);
            bodyText.drawOn(contentStream);

            bodyText.setText("left at the premises");
            bodyText.setX(30);
            bodyText.setY(556);
            bodyText.drawOn(contentStream);

            MovableCheckBox checkBox = new MovableCheckBox(textFont, "");
            checkBox.setCheckmark(0);
            // The box is ticked when signed is true.
            checkBox.check(signed ? 1 : 0);
            checkBox.setX(471);
            checkBox.setY(552.5f);
            checkBox.drawOn(contentStream);

        } catch (Exception e) {

        }

    }

    /**
     * Adds the second page with fixed guidance text: a red banner, a left column at x 35 and a
     * right column at rslt.
     */
    public final void drawInfoPage() {
        try {
            // New Font objects are created for this page. bodyText is left using this method's
            // normalRoman font afterwards.
            final CoreFont FONT_BOLD = CoreFont.HELVETICA_BOLD;
            final CoreFont FONT_ROMAN = CoreFont.HELVETICA;

            //------------------------------------------------------------------------------------------
            // Define standard font objects
            //------------------------------------------------------------------------------------------
            Font bigBold = new Font(document, FONT_BOLD);
            Font normalRoman = new Font(document, FONT_ROMAN);

            //------------------------------------------------------------------------------------------
            // Add a new page
            //------------------------------------------------------------------------------------------
            contentStream = new Page(document, A4.LANDSCAPE);

            //------------------------------------------------------------------------------------------
            // Create header box layout
            //------------------------------------------------------------------------------------------
            Page stream = contentStream;
            // From here on contentStream is the new page, so the footer drawn after this method
            // also lands on it. The banner is a red-filled rectangle from 30 to 812 and 30 to 90,
            // drawn with fillPath.
            stream.addBMC("Span", null, " ", " ");
            stream.setPenWidth(1);
            stream.setLinePattern("[] 0");
            stream.setBrushColor(0xFF0000);
            stream.moveTo(30, 30);
            stream.lineTo(30 + 782f, 30);
            stream.lineTo(782 + 30, 30 + 60f);
            stream.lineTo(30, 60 + 30f);
            stream.fillPath();
            stream.addEMC();

            titleText.setText("INFORMATION REGARDING THIS ADVICE NOTICE");
            // This resizes the Font object that titleText shares with the first page's titles; the
            // first page is already drawn, so only this page shows size 30.
            titleText.getFont().setSize(30);
            titleText.setX(50);
            titleText.setY(70);
            // White text on the red banner.
            titleText.setColor(0xFFFFFF);
            titleText.drawOn(contentStream);

            // With the landscape width of 842, rslt = 421 + 35 = 456, where the right column
            // starts.
            float rslt = (A4.LANDSCAPE[0] / 2) + 35;
            //------------------------------------------------------------------------------------------
            // what happened block
            //------------------------------------------------------------------------------------------
            bodyText.setText("WHAT ISSUES WERE IDENTIFIED WITH YOUR GAS INSTALLATION?");
            bodyText.setX(35);
            bodyText.setY(120);
            bodyText.setFont(bigBold);
            // The size is set on the Font object itself, so each switch between bigBold and
            // normalRoman sets the size again.
            bodyText.getFont().setSize(12);
            bodyText.drawOn(contentStream);

            // Lines in a paragraph are 12.5 apart and paragraphs 16.5 apart; for example 157.5 +
            // 16.5 = 174 starts the next paragraph.
            bodyText.setText("This advice notice explains that a situation(s) has been identified which, although not unsafe, has");
            bodyText.setX(35);
            bodyText.setY(132.5f);
            bodyText.setFont(normalRoman);
            bodyText.getFont().setSize(9);
            bodyText.drawOn(contentStream);
            bodyText.setText("been classified as \"Not to Current Standards\" (NCS), which means that part of your gas installation is");
            bodyText.setX(35);
            bodyText.setY(145);
            bodyText.drawOn(contentStream);
            bodyText.setText("no longer in accordance with current gas industry requirements.");
            bodyText.setX(35);
            bodyText.setY(157.5f);
            bodyText.drawOn(contentStream);

            bodyText.setText("All new gas installations are expected to be carried out in accordance with current legislation and");
            bodyText.setX(35);
            bodyText.setY(174);
            bodyText.drawOn(contentStream);
            bodyText.setText("gas industry standards in force at the time.");
            bodyText.setX(35);
            bodyText.setY(186.5f);
            bodyText.drawOn(contentStream);

            bodyText.setText("Legislation and Standards for gas installation work, including, building legislation Building");
            bodyText.setX(35);
            bodyText.setY(203);
            bodyText.drawOn(contentStream);
            bodyText.setText("Regulations), British Standards, Codes of Practice and other gas industry standards are regularly");
            bodyText.setX(35);
            bodyText.setY(215.5f);
            bodyText.drawOn(contentStream);
            bodyText.setText("reviewed and improved following research, experience from previous identified problems, or");
            bodyText.setX(35);
            bodyText.setY(228);
            bodyText.drawOn(contentStream);
            bodyText.setText("changes in the technology.");
            bodyText.setX(35);
            bodyText.setY(240.5f);
            bodyText.drawOn(contentStream);

            bodyText.setText("Following changes in legislation or standards, with a few exceptions, most existing installations are");
            bodyText.setX(35);
            bodyText.setY(257);
            bodyText.drawOn(contentStream);
            bodyText.setText("considered safe for continued use. Therefore there is no requirement for the gas user or responsible");
            bodyText.setX(35);
            bodyText.setY(269.5f);
            bodyText.drawOn(contentStream);
            bodyText.setText("person to upgrade them. Nevertheless gas engineers will assess gas installations against current");
            bodyText.setX(35);
            bodyText.setY(282);
            bodyText.drawOn(contentStream);
            bodyText.setText("standards and/or requirements and recognise any shortfalls.");
            bodyText.setX(35);
            bodyText.setY(294.5f);
            bodyText.drawOn(contentStream);

            bodyText.setText("Providing the installation is operating safely a judgement will be made about what advice to give to");
            bodyText.setPosition(35, 311);
            bodyText.drawOn(contentStream);
            bodyText.setText("the gas user or responsible person.");
            bodyText.setPosition(35, 323.5f);
            bodyText.drawOn(contentStream);

            bodyText.setText("The engineer will have explained to you the situation(s) as found and left you this advice notice as");
            bodyText.setPosition(35, 340);
            bodyText.drawOn(contentStream);
            bodyText.setText("confirmation of the circumstances identified.");
            bodyText.setPosition(35, 352.5f);
            bodyText.drawOn(contentStream);

            //------------------------------------------------------------------------------------------
            // definitions
            //------------------------------------------------------------------------------------------
            bodyText.setText("DEFINITIONS");
            bodyText.setPosition(35, 374);
            bodyText.setFont(bigBold);
            bodyText.setFontSize(12);
            bodyText.drawOn(contentStream);

            bodyText.setText("NCS - Not to Current Standards - ");
            bodyText.setPosition(35, 386.5f);
            bodyText.setFont(bigBold);
            bodyText.setFontSize(9);
            bodyText.drawOn(contentStream);
            // The width is read while the bold term is still the text, so the normal text that
            // follows starts where the term ends. A term 150 wide puts the rest at 185.
            bodyText.setPosition(bodyText.getWidth() + 35, 386.5f);
            // setText must come after the setPosition above, or the width would be measured on the
            // wrong text.
            bodyText.setText("A not to current standards appliance/installation, is one, which no");
            bodyText.setFont(normalRoman);
            bodyText.setFontSize(9);
            bodyText.drawOn(contentStream);
            bodyText.setText("longer complies with current legislation or gas industry standards.");
            bodyText.setPosition(35, 399f);
            bodyText.drawOn(contentStream);

            bodyText.setText("GSIUR - Gas Safety (Installation and Use) Regulations");
            bodyText.setPosition(35, 418.5f);
            bodyText.setFont(bigBold);
            bodyText.setFontSize(9);
            bodyText.drawOn(contentStream);

            bodyText.setText("GIUSP - The Gas Industry Unsafe Situation Procedure - ");
            bodyText.setPosition(35, 438);
            bodyText.setFont(bigBold);
            bodyText.setFontSize(9);
            bodyText.drawOn(contentStream);
            // The same inline pattern places the normal description right after the bold GIUSP
            // term.
            bodyText.setPosition(bodyText.getWidth() + 35, 438);
            bodyText.setText("a procedure for guidance in dealing with");
            bodyText.setFont(normalRoman);
            bodyText.setFontSize(9);
            bodyText.drawOn(contentStream);
            bodyText.setText("unsafe situations in domestic and non-domestic premises supplied with natural gas, or liquefied ");
            bodyText.setPosition(35, 450.5f);
            bodyText.drawOn(contentStream);
            bodyText.setText("petroleum gas (LPG) - available on-line from Gas Safe Register at http://www.gassaferegister.co.uk/");
            bodyText.setPosition(35, 463);
            bodyText.drawOn(contentStream);

            //------------------------------------------------------------------------------------------
            // Action required
            //------------------------------------------------------------------------------------------
            bodyText.setText("ACTION REQUIRED");
            bodyText.setPosition(35, 484.5f);
            bodyText.setFont(bigBold);
            bodyText.setFontSize(12);
            bodyText.drawOn(contentStream);

            bodyText.setText("You don\u2019t have to do anything if you don\u2019t want to, however, where practical, consideration should");
            bodyText.setPosition(35, 501);
            bodyText.setFont(normalRoman);
            bodyText.setFontSize(9);
            bodyText.drawOn(contentStream);
            bodyText.setText("be given to bringing the installation up to date to meet current requirements.");
            bodyText.setPosition(35, 513.5f);
            bodyText.setFont(normalRoman);
            bodyText.setFontSize(9);
            bodyText.drawOn(contentStream);

            bodyText.setText("If you do NOT own the equipment, contact your landlord, local council, or housing association if they ");
            bodyText.setPosition(35, 530);
            bodyText.setFont(normalRoman);
            bodyText.setFontSize(9);
            bodyText.drawOn(contentStream);
            bodyText.setText("normally repair or maintain the equipment.");
            bodyText.setPosition(35, 542.5f);
            bodyText.setFont(normalRoman);
            bodyText.setFontSize(9);
            bodyText.drawOn(contentStream);

            //------------------------------------------------------------------------------------------
            // Right hand info block
            //------------------------------------------------------------------------------------------
            bodyText.setText("USEFUL CONTACTS");
            // The right column shares the left column's top at 120, with headings in 12 point and
            // body lines in 9 point.
            bodyText.setPosition(rslt, 120);
            bodyText.setFont(bigBold);
            bodyText.setFontSize(12);
            bodyText.drawOn(contentStream);

            bodyText.setText("Gas Emergency Service");
            bodyText.setPosition(rslt, 141.5f);
            bodyText.setFont(bigBold);
            bodyText.setFontSize(12);
            bodyText.drawOn(contentStream);
            bodyText.setText("If you smell gas or suspect fumes call the National Gas Emergency Telephone Number: 0800");
            bodyText.setPosition(rslt, 159);
            bodyText.setFont(normalRoman);
            bodyText.setFontSize(9);
            bodyText.drawOn(contentStream);
            bodyText.setText("111 999 or Minicom users Number: 0800 371 787");
            bodyText.setPosition(rslt, 171.5f);
            bodyText.drawOn(contentStream);

            bodyText.setText("Gas Safe Register");
            bodyText.setPosition(rslt, 193);
            bodyText.setFont(bigBold);
            bodyText.setFontSize(12);
            bodyText.drawOn(contentStream);
            bodyText.setText("If you do not already know a suitable \"Gas Safe\" registered engineer who can carry out the");
            bodyText.setPosition(rslt, 210.5f);
            bodyText.setFont(normalRoman);
            bodyText.setFontSize(9);
            bodyText.drawOn(contentStream);
            bodyText.setText("necessary work visit the Gas Safe Register website at: www.GasSafeRegister.co.uk or call");
            bodyText.setPosition(rslt, 223);
            bodyText.drawOn(contentStream);
            bodyText.setText("0800 408 5500 they will provide you with a choice.");
            bodyText.setPosition(rslt, 235.5f);
            bodyText.drawOn(contentStream);
            bodyText.drawOn(contentStream);
        } catch (Exception e) {
        }
    }

    /**
     * Draws the responsible person's signature image at the first point and today's date at the
     * second. It reaches the finally block, which marks the log signed, in every case except a
     * blank imagePath with signed false.
     */
    public final void drawDateStamp(float autoDateX, float autoDateY, float exactDateX, float exactDateY) {

        // In case terms: a blank path with signed false returns at once; signed true draws nothing
        // but still marks the log; a non-blank path with signed false draws the image and the
        // date.
        if (StringUtils.isBlank(imagePath)) {
            if (!signed) return;
        }
        try {
            if (!signed) {
                // A missing file throws FileNotFoundException, which prints its trace, and the
                // finally block still runs.
                BufferedInputStream bufStream = new BufferedInputStream(new FileInputStream(imagePath));
                MovableImage signatureImage = new MovableImage(document, bufStream, 1);

                // Scales the image to 48 units wide, the same rule used for the company signature.
                float scalefactor = 48f / signatureImage.getWidth();
                signatureImage.setX(autoDateX);
                signatureImage.setY(autoDateY);
                signatureImage.scaleBy(scalefactor);

                signatureImage.drawOn(contentStream);

                DateTime now = new DateTime();
                // The date is formatted as two-digit day, two-digit month and four-digit year,
                // separated by slashes.
                DateTimeFormatter df = DateTimeFormat.forPattern("dd/MM/yyyy");

                detailText.setText(now.toString(df));
                detailText.setX(exactDateX);
                detailText.setY(exactDateY);
                detailText.drawOn(contentStream);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
        } finally {
            // Runs whether drawing succeeded, threw or was skipped because signed is true.
            databaseHelper.markLogSigned(tempFileId);
        }
    }

    /**
     * Draws two centred note lines in the gap between the appliance section, which ends at 247.5,
     * and the NCS frame, which starts at 278.
     */
    public final void drawGeneralNote() {


        try {

            // The page centre; with the landscape width of 842 this is 421.
            float rslt = A4.LANDSCAPE[0] / 2.0f;

            bodyText.setText(
                    "Note: A gas appliance/installation has been identified which does not meet the current requirements " +
                            " for the installation of gas appliances/installations. This does not mean that the installation is unsafe and as such the"
            );
            // Centred after setText, since centeredX measures the current text.
            bodyText.setX(centeredX(bodyText, rslt));
            bodyText.setY(258.5f);
            bodyText.drawOn(contentStream);

            bodyText.setText(
                    "appliance/installation can be continued to be used safely. Where practical, consideration should be given to bringing the installation up to date" +
                            " to meet current requirements."

            );
            bodyText.setX(centeredX(bodyText, rslt));
            bodyText.setY(268.5f);
            bodyText.drawOn(contentStream);

        } catch (Exception e) {
        }


    }

    /**
     * Draws the top banner: a black-framed square holding the stop image, then two red boxes with
     * black frames and white titles. A failure prints its trace and skips the rest of the banner
     * only.
     */
    public final void drawHeader() {
        try {

            //----------------------------------------------------
            // stop sign - open lines - square
            //----------------------------------------------------
            MovableBox shape = new MovableBox();
            // The square spans 25 to 60 and 15 to 50; the title box starts at 60, right against
            // it.
            shape.setX(25);
            shape.setY(15);
            shape.setWidth(35);
            shape.setHeight(35);
            shape.setLineWidth(1.00f);
            shape.setColor(0);
            shape.setFillShape(false);
            shape.drawOn(contentStream);

            //----------------------------------------------------
            // add the stop sign image
            //----------------------------------------------------
            AssetManager am = context.getAssets();
            InputStream istr = am.open("wn_stop.png");
            // decodeStream returns null for data it cannot decode, and the compress call below
            // then throws into the catch.
            Bitmap logo = BitmapFactory.decodeStream(istr);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The asset is decoded and re-encoded as PNG so MovableImage receives PNG bytes. The
            // quality value 100 has no effect for PNG, which is lossless.
            logo.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] signatureBytes = bos.toByteArray();
            MovableImage signatureImage = new MovableImage(document, new ByteArrayInputStream(signatureBytes), 1);

            // The image sits 1 unit inside the square and is scaled by 0.065.
            signatureImage.setX(26);
            signatureImage.setY(16);
            signatureImage.scaleBy(0.065d);
            signatureImage.drawOn(contentStream);

            bos.close();

            //----------------------------------------------------
            // the title boxes - red fill, then black frame
            //----------------------------------------------------

            shape.setX(60);
            // The red title box spans 60 to 450 and shares the square's top and height.
            shape.setY(15);
            shape.setWidth(390);
            shape.setHeight(35);
            shape.setLineWidth(1.00f);
            shape.setColor(0xFF0000);
            shape.setFillShape(true);
            shape.drawOn(contentStream);

            // Same geometry redrawn unfilled in black, so the frame lies over the red fill.
            shape.setX(60);
            shape.setY(15);
            shape.setWidth(390);
            shape.setHeight(35);
            shape.setLineWidth(1.00f);
            shape.setColor(0);
            shape.setFillShape(false);
            shape.drawOn(contentStream);

            //----------------------------------------------------
            // Header Text Block
            //----------------------------------------------------

            titleText.setText("NOT TO CURRENT STANDARDS");
            // The baseline at 42 sits inside the 15 to 50 box; the white colour is set again
            // because titleText is shared.
            titleText.setX(70);
            titleText.setY(42);
            titleText.setColor(0xFFFFFF);
            titleText.drawOn(contentStream);

            //----------------------------------------------------
            // Header Heading Block
            //----------------------------------------------------

            shape.setX(450);
            // The heading box spans 450 to 655, right against the title box, and uses the same
            // fill-then-frame order.
            shape.setY(15);
            shape.setWidth(205);
            shape.setHeight(35);
            shape.setLineWidth(1.00f);
            shape.setColor(0xFF0000);
            shape.setFillShape(true);
            shape.drawOn(contentStream);

            shape.setX(450);
            shape.setY(15);
            shape.setWidth(205);
            shape.setHeight(35);
            shape.setLineWidth(1.00f);
            shape.setColor(0);
            shape.setFillShape(false);
            shape.drawOn(contentStream);

            //----------------------------------------------------
            // draw the heading
            //----------------------------------------------------
            titleText.setText("ADVICE NOTICE");
            titleText.setX(458);
            titleText.setY(42);
            titleText.setColor(0xFFFFFF);
            titleText.drawOn(contentStream);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
