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

import app.R;
import app.boiler.ReportUtils;
import app.database.AdviceNotice;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import app.resources.AppSettings;

import util.StringUtils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import pdf.Box;
import pdf.ContentStream;
import pdf.PdfCheckBox;
import pdf.PdfDocument;
import pdf.PdfFont;
import pdf.PdfImage;
import pdf.PdfPageSize;
import pdf.PdfParagraph;
import pdf.PdfRectShape;
import pdf.StandardFont;
import pdf.TextCell;

public class AdviceNoticePdf {

    public Context context;
    public final DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
    public AdviceNotice advice;
    public long adviceId;
    public long tempFileId;
    public String defectText;
    public String outputPath;
    public String imagePath;
    public String responsiblePersonName;
    public boolean signed = false;
    public PdfDocument document;
    public ContentStream contentStream;
    public TextCell headingText;
    public PdfFont textFont;
    public TextCell valueText;
    public Box lineShape;
    public TextCell titleText;
    public TextCell bodyText;
    public TextCell labelText;
    public TextCell detailText;
    public PdfParagraph paragraphBlock;
    public PdfRectShape fieldBox;
    public PdfRectShape sectionBox;
    public PdfRectShape logoBox;
    public TextCell footerText;
    public TextCell hintText;

    /**
     * Returns the x that centres the cell's current text on lineCenter. For example, width 40
     * centred on 439 gives 419. Call it after setText, because the width depends on the text.
     */
    public static float centeredX(TextCell textCell, Float lineCenter) {
        return lineCenter - textCell.getWidth() / 2;
    }

    public void generatePdf() {
        final StandardFont FONT_BOLD = StandardFont.HELVETICA_BOLD;
        final StandardFont FONT_ITALIC = StandardFont.HELVETICA;
        final StandardFont FONT_ROMAN = StandardFont.HELVETICA;

        //------------------------------------------------------------------------------------------
        // load the advice notice record
        //------------------------------------------------------------------------------------------
        int zero = 0;

        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        String query = "SELECT * FROM " +
                "adviceNotices WHERE _id" +
                " = ?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(adviceId)});
        if (cursor != null)
            cursor.moveToFirst();
        AdviceNotice advice = new AdviceNotice();
        // With no matching row, advice keeps its defaults. Later draw methods that dereference its
        // text fields then throw inside their own try, and the rest of that section is not drawn.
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
            advice.setOldSerialNumber(cursor.getString(cursor.getColumnIndex("oldSerialNumber")));
            advice.setGcNumber(cursor.getString(cursor.getColumnIndex("GCNumber")));
            advice.setUuid(cursor.getString(cursor.getColumnIndex("UUID")));

            // defects checkbox's
            advice.setMeterIssue(cursor.getInt(cursor.getColumnIndex("meterIssue")) > zero);
            advice.setPipeWorkIssue(cursor.getInt(cursor.getColumnIndex("pipeWorkIssue")) > zero);
            advice.setGasEscapeIssue(cursor.getInt(cursor.getColumnIndex("gasEscapeIssue")) > zero);
            advice.setChimneyFlueIssue(cursor.getInt(cursor.getColumnIndex("chimneyFlueIssue")) > zero);
            advice.setVentilation(cursor.getInt(cursor.getColumnIndex("ventilation")) > zero);
            advice.setOtherDefectCheck(cursor.getInt(cursor.getColumnIndex("otherDefectCheck")) > zero);
            // defects text boxes
            advice.setOtherIssue(cursor.getString(cursor.getColumnIndex("otherDefect")));
            advice.setDescribeNcs(cursor.getString(cursor.getColumnIndex("describeNCS")));
            advice.setDescribeRequirements(cursor.getString(cursor.getColumnIndex("describeRequirements")));
            // advice notice fields - only text
            advice.setReceivedBy(cursor.getString(cursor.getColumnIndex("receivedBy")));
            advice.setReceivedDate(cursor.getString(cursor.getColumnIndex("receivedDate")));
            advice.setIssuedDate(cursor.getString(cursor.getColumnIndex("issuedDate")));

            cursor.close();
        }
        // The draw methods read this field, not the local, so it must be assigned before drawing
        // starts.
        this.advice = advice;

        //------------------------------------------------------------------------------------------
        // Create the document
        //------------------------------------------------------------------------------------------
        try {
            // A missing output path is only printed. Any other exception while building the
            // document is swallowed, so no file is saved and the caller is not told.
            FileOutputStream fs = new FileOutputStream(outputPath);
            OutputStream os = new BufferedOutputStream(fs);

            document = new PdfDocument(os);
            document.producer = "Example Software - Field App";
            document.title = defectText;

            //------------------------------------------------------------------------------------------
            // Create the first page of the document
            //------------------------------------------------------------------------------------------
            contentStream = new ContentStream(document, PdfPageSize.SIZE);

            //------------------------------------------------------------------------------------------
            // define standard font objects and default paragraph styles
            //------------------------------------------------------------------------------------------
            PdfFont bigBold = new PdfFont(document, FONT_BOLD);
            PdfFont italic = new PdfFont(document, FONT_ITALIC);
            bigBold.setSize(24);
            italic.setSize(24);

            PdfFont normalBold = new PdfFont(document, FONT_BOLD);
            PdfFont smallBold = new PdfFont(document, FONT_BOLD);
            normalBold.setSize(10);
            smallBold.setSize(8);

            PdfFont normalRoman = new PdfFont(document, FONT_ROMAN);
            normalRoman.setSize(8);
            detailText = new TextCell(normalRoman);

            PdfFont smallRoman = new PdfFont(document, FONT_ROMAN);
            PdfFont smallRomanBold = new PdfFont(document, FONT_BOLD);
            smallRoman.setSize(7);
            smallRomanBold.setSize(7);

            PdfFont smallItalic = new PdfFont(document, FONT_ROMAN);
            smallItalic.setSize(6);
            footerText = new TextCell(smallItalic);

            PdfFont verySmall = new PdfFont(document, FONT_ROMAN);
            verySmall.setSize(4);
            PdfFont itsybitsy = new PdfFont(document, FONT_ROMAN);
            itsybitsy.setSize(3);

            textFont = new PdfFont(document, FONT_ROMAN);
            textFont.setSize(9);

            valueText = new TextCell(textFont);
            valueText.color = AppSettings.getDefaultColor();

            lineShape = new Box();
            lineShape.lineWidth = 0.5f;
            lineShape.color = AppSettings.getDefaultColor();

            titleText = new TextCell(italic);
            titleText.color = AppSettings.getDefaultColor();
            bodyText = new TextCell(normalRoman);
            bodyText.color = AppSettings.getDefaultColor();
            labelText = new TextCell(normalRoman);
            labelText.color = AppSettings.getDefaultColor();
            headingText = new TextCell(smallRoman);
            headingText.color = AppSettings.getDefaultColor();
            hintText = new TextCell(smallItalic);
            hintText.color = AppSettings.getDefaultColor();

            fieldBox = new PdfRectShape();
            fieldBox.lineWidth = 0.5f;
            fieldBox.color = AppSettings.getDefaultColor();

            sectionBox = new PdfRectShape();
            sectionBox.lineWidth = 1.4f;
            sectionBox.color = AppSettings.getDefaultColor();

            logoBox = new PdfRectShape();
            logoBox.lineWidth = 0.5f;
            logoBox.color = AppSettings.getDefaultColor();

            AppSettings.getDefaultColor();

            paragraphBlock = new PdfParagraph(smallItalic);
            paragraphBlock.flags = 1048576;
            paragraphBlock.indent = 0;
            paragraphBlock.leading = 0.2f;
            paragraphBlock.layout();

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
            drawPartyDetails();
            drawApplianceDetails();
            drawDefectsTable();
            drawResponsiblePersonSection();
            drawGeneralNote();
            drawNcsDescription();
            drawRequiredWorkDetails();
            drawSignatureBlock();
            drawFooterNote();
            //---------------------------------- info page -----------------------------------------
            drawInfoPage();
            // Because drawInfoPage replaced contentStream, this second footer goes on the info
            // page.
            drawFooterNote();

            // Finish off by saving the document
            document.save(true);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }


    }

    public final void drawSignatureBlock() {
        try {

            //************************
            //* signature block - right
            //************************
            // signature shape block
            sectionBox.x = 497.5f;
            sectionBox.y = 447.5f;

            sectionBox.width = 328;
            sectionBox.height = 117;

            sectionBox.draw(contentStream);

            //************************
            //* engineer confirm text
            //************************
            bodyText.setText("I confirm that the situation recorded above have been identified and brought to the");
            bodyText.x = 503.0f;
            bodyText.y = 462.5f;
            bodyText.draw(contentStream);

            bodyText.setText("attention of the Responsible Person in accordance detailed in Gas Industry Unsafe");
            bodyText.x = 503.0f;
            bodyText.y = 472.5f;
            bodyText.draw(contentStream);

            bodyText.setText("Standards Procedure.");
            bodyText.x = 503.0f;
            bodyText.y = 482.5f;
            bodyText.draw(contentStream);

            //************************
            //* advice notice id
            //************************
            bodyText.setText("Advice Notice ID:");
            bodyText.x = 505.5f;
            bodyText.y = 518.5f;
            bodyText.draw(contentStream);

            // all value boxes of this block line up after the "Advice Notice ID:" label
            float boxX = bodyText.getWidth() + 510.5f;
            fieldBox.x = boxX;
            fieldBox.y = 508.0f;

            fieldBox.width = 124.5f;
            fieldBox.height = 12.0f;
            fieldBox.color = AppSettings.getDefaultColor();
            fieldBox.draw(contentStream);

            valueText.setText(String.valueOf(adviceId));
            // Values sit 5 units inside their boxes.
            double valueX = 5 + boxX;
            valueText.setPosition(valueX, 518.5);
            valueText.draw(contentStream);

            //************************
            //* engineer name
            //************************
            bodyText.setText("Engineers Name:");
            bodyText.x = 505.5f;
            bodyText.y = 536.5f;
            bodyText.draw(contentStream);

            fieldBox.x = boxX;
            fieldBox.y = 526.5f;
            fieldBox.width = 124.5f;
            fieldBox.height = 12.0f;
            fieldBox.color = AppSettings.getDefaultColor();
            fieldBox.draw(contentStream);

            valueText.setText(AppSettings.ENGINEER_NAME);
            valueText.setPosition(valueX, 536.5);
            valueText.draw(contentStream);

            //************************
            //* engineer issued date
            //************************
            bodyText.setText("Issued date:");
            bodyText.x = 505.5f;
            bodyText.y = 554.5f;
            bodyText.draw(contentStream);

            fieldBox.x = boxX;
            fieldBox.y = 544.5f;
            fieldBox.width = 55.0f;
            fieldBox.height = 12.0f;
            fieldBox.color = AppSettings.getDefaultColor();
            fieldBox.draw(contentStream);

            valueText.setText(advice.issuedDate);
            valueText.setPosition(valueX, 554.5);
            valueText.draw(contentStream);

            //************************
            //* Signature title
            //************************
            bodyText.setText("Signature:");
            bodyText.x = 662.5f;
            bodyText.y = 554.5f;
            bodyText.draw(contentStream);

            fieldBox.x = 707;
            fieldBox.y = 526.5f;
            fieldBox.width = 114.0f;
            fieldBox.height = 31.0f;
            fieldBox.color = AppSettings.getDefaultColor();
            fieldBox.draw(contentStream);


            // draw the image signature
            drawSignatureImage();

        } catch (Exception e) {

        }


    }

    public final void drawDefectsTable() {
        try {
            //************************
            //* identified defects table
            //************************

            PdfCheckBox checkBox = new PdfCheckBox(textFont, "");
            checkBox.style = 0;

            //************************
            //* Table title
            //************************
            bodyText.setText("DEFECTS IDENTIFIED ON GAS EQUIPMENT");
            bodyText.x = 424;
            bodyText.y = 205;
            bodyText.draw(contentStream);
            //************************
            //* gas escape checkbox
            //************************
            bodyText.setText("Gas");
            bodyText.x = centeredX(bodyText, 439.0f);
            bodyText.y = 218;
            bodyText.draw(contentStream);
            bodyText.setText("Escape");
            bodyText.x = centeredX(bodyText, 439.0f);
            bodyText.y = 227;
            bodyText.draw(contentStream);

            // The checkbox takes 1 or 0, not a boolean.
            checkBox.checked = advice.gasEscapeIssue ? 1 : 0;
            checkBox.x = 435;
            checkBox.y = 244;
            checkBox.draw(contentStream);

            lineShape.x1 = 461;
            lineShape.y1 = 210;
            lineShape.x2 = 461;
            lineShape.y2 = 247.5f;
            lineShape.color = AppSettings.getDefaultColor();
            lineShape.draw(contentStream);

            //************************
            //* meter issue checkbox
            //************************
            bodyText.setText("Meter");
            bodyText.x = centeredX(bodyText, 481.0f);
            bodyText.y = 218;
            bodyText.draw(contentStream);
            bodyText.setText("Issue");
            bodyText.x = centeredX(bodyText, 481.0f);
            bodyText.y = 227;
            bodyText.draw(contentStream);

            checkBox.checked = advice.meterIssue ? 1 : 0;
            checkBox.x = 475;
            checkBox.y = 244;
            checkBox.draw(contentStream);

            lineShape.x1 = 501;
            lineShape.y1 = 210;
            lineShape.x2 = 501;
            lineShape.y2 = 247.5f;
            lineShape.color = AppSettings.getDefaultColor();
            lineShape.draw(contentStream);

            //************************
            //* pipe work issue checkbox
            //************************
            bodyText.setText("Pipework");
            bodyText.x = centeredX(bodyText, 521.0f);
            bodyText.y = 218;
            bodyText.draw(contentStream);
            bodyText.setText("Issue");
            bodyText.x = centeredX(bodyText, 521.0f);
            bodyText.y = 227;
            bodyText.draw(contentStream);

            checkBox.checked = advice.pipeWorkIssue ? 1 : 0;
            checkBox.x = 515;
            checkBox.y = 244;
            checkBox.draw(contentStream);

            lineShape.x1 = 541;
            lineShape.y1 = 210;
            lineShape.x2 = 541;
            lineShape.y2 = 247.5f;
            lineShape.color = AppSettings.getDefaultColor();
            lineShape.draw(contentStream);

            //************************
            //* chimeny flue checkbox
            //************************
            bodyText.setText("Chimney/");
            bodyText.x = centeredX(bodyText, 561.0f);
            bodyText.y = 218;
            bodyText.draw(contentStream);
            bodyText.setText("Flue");
            bodyText.x = centeredX(bodyText, 561.0f);
            bodyText.y = 227;
            bodyText.draw(contentStream);

            checkBox.checked = advice.chimneyFlueIssue ? 1 : 0;
            checkBox.x = 555;
            checkBox.y = 244;
            checkBox.draw(contentStream);

            lineShape.x1 = 581;
            lineShape.y1 = 210;
            lineShape.x2 = 581;
            lineShape.y2 = 247.5f;
            lineShape.color = AppSettings.getDefaultColor();
            lineShape.draw(contentStream);

            //************************
            //* ventilation issue checkbox
            //************************
            bodyText.setText("Ventilation");
            bodyText.x = centeredX(bodyText, 601.0f);
            bodyText.y = 218;
            bodyText.draw(contentStream);
            bodyText.draw(contentStream);

            checkBox.checked = advice.ventilation ? 1 : 0;
            checkBox.x = 595;
            checkBox.y = 244;
            checkBox.draw(contentStream);

            lineShape.x1 = 621;
            lineShape.y1 = 210;
            lineShape.x2 = 621;
            lineShape.y2 = 247.5f;
            lineShape.color = AppSettings.getDefaultColor();
            lineShape.draw(contentStream);

            //************************
            //* other issue checkbox
            //************************
            bodyText.setText("Other:");
            bodyText.x = centeredX(bodyText, 641.0f);
            bodyText.y = 218;
            bodyText.draw(contentStream);
            bodyText.draw(contentStream);

            checkBox.checked = advice.otherDefectCheck ? 1 : 0;
            checkBox.x = 635;
            checkBox.y = 244;
            checkBox.draw(contentStream);

            lineShape.x1 = 661;
            lineShape.y1 = 210;
            lineShape.x2 = 661;
            lineShape.y2 = 247.5f;
            lineShape.color = AppSettings.getDefaultColor();
            lineShape.draw(contentStream);

            //************************
            //* other issue box
            //************************
            valueText.setText(advice.otherIssue);
            valueText.x = 666;
            valueText.y = 218;
            // Single-line values that fit the 130-unit cell are drawn as-is. Longer ones wrap into
            // a 130 x 28 paragraph box at the same origin.
            if (valueText.getWidth() < 130) {
                valueText.draw(contentStream);
            } else {
                // The paragraph options are switched for this draw and set back afterwards,
                // because paragraphBlock is shared by every wrapped field in the document.
                paragraphBlock.setOptions(4194304);
                paragraphBlock.x = 666;
                paragraphBlock.y = 218;
                paragraphBlock.color = AppSettings.getDefaultColor();
                paragraphBlock.height = 28f;
                paragraphBlock.width = 130f;
                paragraphBlock.text = advice.otherIssue;
                paragraphBlock.draw(contentStream);
                paragraphBlock.setOptions(1048576);
            }

        } catch (Exception e) {

        }

    }

    public final void drawNcsDescription() {
        try {
            //************************
            //* ncs description box title bar
            //************************
            sectionBox.x = 25;
            sectionBox.y = 278;
            sectionBox.width = 800;
            sectionBox.height = 79.5f;
            sectionBox.draw(contentStream);

            lineShape.x1 = 25;
            lineShape.y1 = 293;
            lineShape.x2 = 825;
            lineShape.y2 = 293;
            lineShape.color = AppSettings.getDefaultColor();
            lineShape.draw(contentStream);

            // Heading text is drawn unfilled.
            bodyText.filler = false;
            bodyText.setText("Describe the Not to Current Standards situation(s) identified on the Gas Equipment");
            bodyText.x = 30;
            bodyText.y = 288f;
            bodyText.draw(contentStream);

            //************************
            //* ncs description text
            //************************
            String noteText = advice.describeNcs.replaceAll("[\n\r]", " ");
            valueText.setText(noteText);
            valueText.x = 30;
            valueText.y = 308f;
            // Up to 780 units draws on one line. Beyond that it wraps into a 780 x 45 paragraph
            // starting 10 units higher than the single-line baseline.
            if (valueText.getWidth() < 780) {
                valueText.draw(contentStream);
            } else {
                paragraphBlock.flags = 4194304;
                paragraphBlock.setOptions(0);
                paragraphBlock.x = 30;
                paragraphBlock.y = 298;
                paragraphBlock.color = AppSettings.getDefaultColor();
                paragraphBlock.height = 45f;
                paragraphBlock.width = 780f;
                paragraphBlock.text = noteText;
                paragraphBlock.draw(contentStream);
            }

        } catch (Exception e) {

        }

    }

    public final void drawRequiredWorkDetails() {

        try {

            //************************
            //* required work box title bar
            //************************
            sectionBox.x = 25;
            sectionBox.y = 362.5f;
            sectionBox.width = 800;
            sectionBox.height = 80.0f;
            sectionBox.draw(contentStream);

            lineShape.x1 = 25;
            lineShape.y1 = 377.5f;
            lineShape.x2 = 825;
            lineShape.y2 = 377.5f;
            lineShape.color = AppSettings.getDefaultColor();
            lineShape.draw(contentStream);

            bodyText.filler = false;
            bodyText.setText("Detail what is required to be done to bring the situation up to date in accordance with current installation requirements");
            bodyText.x = 30;
            bodyText.y = 372.5f;
            bodyText.draw(contentStream);

            //************************
            //* required work text
            //************************
            String requiredText = advice.describeRequirements.replaceAll("[\n\r]", " ");
            valueText.setText(requiredText);
            valueText.x = 30;
            valueText.y = 392.5f;
            if (valueText.getWidth() < 780) {
                valueText.draw(contentStream);
            } else {
                paragraphBlock.flags = 4194304;
                paragraphBlock.setOptions(0);
                paragraphBlock.x = 30;
                paragraphBlock.y = 382.5f;
                paragraphBlock.color = AppSettings.getDefaultColor();
                paragraphBlock.height = 45f;
                paragraphBlock.width = 780f;
                paragraphBlock.text = requiredText;
                paragraphBlock.draw(contentStream);
            }


        } catch (Exception e) {

        }

    }


    public final void drawApplianceDetails() {
        try {
            //************************
            //* appliance details box title bar
            //************************
            sectionBox.x = 25;
            sectionBox.y = 195;
            sectionBox.width = 800;
            sectionBox.height = 52.5f;
            sectionBox.draw(contentStream);

            lineShape.x1 = 25;
            lineShape.y1 = 210;
            lineShape.x2 = 825;
            lineShape.y2 = 210;
            lineShape.color = AppSettings.getDefaultColor();
            lineShape.draw(contentStream);

            bodyText.filler = false;
            bodyText.setText("APPLIANCE DETAILS");
            bodyText.x = 30;
            bodyText.y = 205;
            bodyText.draw(contentStream);

            //************************
            //* location box details
            //************************
            lineShape.x1 = 110;
            lineShape.y1 = 210;
            lineShape.x2 = 110;
            lineShape.y2 = 247.5f;
            lineShape.color = AppSettings.getDefaultColor();
            lineShape.draw(contentStream);

            labelText.setText("Location");
            labelText.x = 30;
            labelText.y = 222;
            labelText.draw(contentStream);

            valueText.setText(advice.location);
            valueText.x = 30;
            valueText.y = 243;
            // Each appliance column has its own fit width matching the gap to the next divider:
            // 80, 90, 65 and 128. Overflow wraps into an 18-high box.
            if (valueText.getWidth() < 80) {
                valueText.draw(contentStream);
            } else {
                paragraphBlock.x = 30;
                paragraphBlock.y = 231.5f;
                paragraphBlock.color = AppSettings.getDefaultColor();
                paragraphBlock.height = 18f;
                paragraphBlock.width = 80f;
                paragraphBlock.text = advice.location;
                paragraphBlock.draw(contentStream);
            }

            //************************
            //* appliance type box details
            //************************
            lineShape.x1 = 210;
            lineShape.y1 = 210;
            lineShape.x2 = 210;
            lineShape.y2 = 247.5f;
            lineShape.color = AppSettings.getDefaultColor();
            lineShape.draw(contentStream);

            labelText.setText("Appliance Type");
            labelText.x = 115;
            labelText.y = 222;
            labelText.draw(contentStream);

            valueText.setText(advice.applianceType);
            valueText.x = 115;
            valueText.y = 243;
            if (valueText.getWidth() < 90) {
                valueText.draw(contentStream);
            } else {
                paragraphBlock.x = 115;
                paragraphBlock.y = 231.5f;
                paragraphBlock.color = AppSettings.getDefaultColor();
                paragraphBlock.height = 18;
                paragraphBlock.width = 90f;
                paragraphBlock.text = advice.applianceType;
                paragraphBlock.draw(contentStream);
            }

            //************************
            //* make type box details
            //************************
            lineShape.x1 = 280;
            lineShape.y1 = 210;
            lineShape.x2 = 280;
            lineShape.y2 = 247.5f;
            lineShape.color = AppSettings.getDefaultColor();
            lineShape.draw(contentStream);

            labelText.setText("Make");
            labelText.x = 215;
            labelText.y = 222;
            labelText.draw(contentStream);

            valueText.setText(advice.make);
            valueText.x = 215;
            valueText.y = 243;
            if (valueText.getWidth() < 65) {
                valueText.draw(contentStream);
            } else {
                paragraphBlock.x = 215;
                paragraphBlock.y = 231.5f;
                paragraphBlock.color = AppSettings.getDefaultColor();
                paragraphBlock.height = 18f;
                paragraphBlock.width = 65f;
                paragraphBlock.text = advice.make;
                paragraphBlock.draw(contentStream);
            }

            //************************
            //* model type box details
            //************************
            lineShape.x1 = 418;
            lineShape.y1 = 195f;
            lineShape.x2 = 418;
            lineShape.y2 = 247.5f;
            lineShape.color = AppSettings.getDefaultColor();
            lineShape.draw(contentStream);

            labelText.setText("Model");
            labelText.x = 285;
            labelText.y = 222;
            labelText.draw(contentStream);

            valueText.setText(advice.model);
            valueText.x = 285;
            valueText.y = 243;
            if (valueText.getWidth() < 128) {
                valueText.draw(contentStream);
            } else {
                paragraphBlock.x = 285;
                paragraphBlock.y = 231.5f;
                paragraphBlock.color = AppSettings.getDefaultColor();
                paragraphBlock.height = 18;
                paragraphBlock.width = 128;
                paragraphBlock.text = advice.model;
                paragraphBlock.draw(contentStream);
            }

            lineShape.x1 = 25;
            lineShape.y1 = 232.0f;
            lineShape.x2 = 661;
            lineShape.y2 = 232.0f;
            lineShape.color = AppSettings.getDefaultColor();
            lineShape.draw(contentStream);

        } catch (Exception e) {
        }

    }

    public final void drawSignatureImage() {
        try {

            // A missing or empty stored signature leaves the engineer's signature box empty.
            byte[] signatureBytes = databaseHelper.getCompanySignature();

            if (signatureBytes != null && signatureBytes.length > 0) {

                ByteArrayInputStream signatureStream = new ByteArrayInputStream(signatureBytes);
                // set it to the pdf document
                PdfImage companyLogo = new PdfImage(document, signatureStream, 1);

                // Same 48-unit width scaling as the responsible person's signature. For example,
                // 96 wide gives 0.5.
                float scalefactor = 48f / companyLogo.width;
                companyLogo.x = 707;
                companyLogo.y = 526f;

                companyLogo.scaleTo(scalefactor);

                companyLogo.setBorder(logoBox);
                companyLogo.draw(contentStream);
            }

        } catch (Exception e) {
        }


    }

    public final void drawFooterNote() {
        try {
            footerText.setText("A copy should be retained by the Responsible Gas Person, the Client/Landlord and the Gas Engineer");

            // Right-aligns the footer so it ends 14 units before the page width in
            // PdfPageSize.SIZE[0].
            footerText.x = (PdfPageSize.SIZE[0] - footerText.getWidth() - 14);
            footerText.y = 572;
            footerText.draw(contentStream);

        } catch (Exception e) {
        }


    }

    public final void drawPartyDetails() {

        // The logo bytes are fetched and decoded outside the try. An exception here leaves this
        // method and is caught in generatePdf, which then skips the rest of the document,
        // including save.
        byte[] bytes = databaseHelper.getCompanyLogo();
        PdfImage companyLogo = new PdfImage(document, new ByteArrayInputStream(bytes), 1);

        try {
            float scalefactor;
            float x;
            // Fits the company logo inside a 98 x 66.75 area. Wide logos fit to the width first
            // and switch to the height only if they come out too tall. For example, 200x100 gives
            // 98/200 = 0.49 and a height of 49, which fits, so x = 2. A 100x200 logo gives
            // 66.75/200 = 0.33375 and a width of 33.375, so x = 100 - 33.375 = 66.625, which
            // right-aligns it against 100.
            if (companyLogo.width >= companyLogo.height) {
                // wide logo - fit to the width first
                scalefactor = 98f / companyLogo.width;
                if (scalefactor * companyLogo.height > 66.75f) {
                    // too tall, scale to the height instead
                    scalefactor = 66.75f / companyLogo.height;
                    x = 100 - scalefactor * companyLogo.width;
                } else {
                    x = 2;
                }

            } else {
                // tall logo - fit to the height
                scalefactor = 66.75f / companyLogo.height;
                x = 100 - scalefactor * companyLogo.width;
            }
            companyLogo.x = x;
            companyLogo.y = 2;
            companyLogo.scaleTo(scalefactor);

            // marked-content frame around the company logo
            ContentStream stream = contentStream;
            // Strokes a white, zero-width closed rectangle 100 x 68.75 at (725, 10) inside a
            // marked-content span. The PDF operator "s" closes and strokes the current path.
            stream.beginMarkedContent("Span", null, " ", " ");
            stream.setLineWidth(0);
            stream.setDashPattern("[] 0");
            stream.setStrokeColor(0xFFFFFF);
            stream.moveTo(725, 10);
            stream.lineTo(725 + 100, 10);
            stream.lineTo(725 + 100, 10 + 68.75f);
            stream.lineTo(725, 68.75f + 10);
            stream.appendOperator("s\n");
            stream.endMarkedContent();
            // positionX/positionY place the logo at the page's top-right corner (725, 10), the
            // same origin as the framed path drawn above. x and y keep the fitted offset.
            companyLogo.positionX = 725;
            companyLogo.positionY = 10;
            companyLogo.draw(contentStream);
        } catch (Exception e) {
        }

        try {

            //************************
            //* company details title
            //************************
            headingText.setText(context.getString(R.string.company_details_title));
            headingText.x = 25f;
            headingText.y = 58.5f + 2.5f;
            headingText.color = AppSettings.getDefaultColor();
            headingText.draw(contentStream);

            //------------------------
            //* engineers details column
            //------------------------
            bodyText.setText("ENGINEERS DETAILS");
            // Filling is turned on only for the column heading and switched off again, so later
            // bodyText draws stay unfilled.
            bodyText.setFilled(true);
            bodyText.setPosition(85, 80);
            bodyText.draw(contentStream);
            bodyText.setFilled(false);

            labelText.setText("Company Name");
            labelText.setPosition(25, 100);
            labelText.draw(contentStream);

            fieldBox.setPosition(85, 90);
            fieldBox.setSize(220f, 15f);
            fieldBox.setColor(AppSettings.getDefaultColor());
            fieldBox.draw(contentStream);

            detailText.setText(AppSettings.COMPANY_NAME);
            detailText.setPosition(90, 100);
            detailText.draw(contentStream);

            labelText.setText("Address");
            labelText.setPosition(25, 120);
            labelText.draw(contentStream);

            detailText.setText(AppSettings.COMPANY_ADDRESS_1);
            detailText.setPosition(90, 120);
            detailText.draw(contentStream);

            detailText.setText(AppSettings.COMPANY_ADDRESS_2);
            detailText.setPosition(90, 130);
            detailText.draw(contentStream);

            detailText.setText(AppSettings.COMPANY_ADDRESS_3);
            detailText.setPosition(90, 140);
            detailText.draw(contentStream);

            detailText.setText(AppSettings.COMPANY_POSTCODE);
            detailText.setPosition(90, 150);
            detailText.draw(contentStream);

            labelText.setText("Phone");
            labelText.setPosition(25, 160);
            labelText.draw(contentStream);

            detailText.setText(AppSettings.COMPANY_PHONE);
            detailText.setPosition(90, 160);
            detailText.draw(contentStream);

            // field box
            fieldBox.setPosition(85, 110);
            fieldBox.setSize(220f, 55f);
            fieldBox.setColor(AppSettings.getDefaultColor());
            fieldBox.draw(contentStream);

            //------------------------
            //* installation details column
            //------------------------
            InstallationAddress installationAddress = databaseHelper.getInstallationAddress(advice.getInstallationId());

            // get a phone number
            String address_phone = "";
            // Installation phone preference: home, then mobile, then work. Whitespace-only numbers
            // are skipped. This is read before the fallback below, so blanking the address does
            // not affect it.
            if (!StringUtils.trim(installationAddress.getHomePhone()).isEmpty())
                address_phone = installationAddress.getHomePhone();
            else if (!StringUtils.trim(installationAddress.getMobilePhone()).isEmpty())
                address_phone = installationAddress.getMobilePhone();
            else if (!StringUtils.trim(installationAddress.getWorkPhone()).isEmpty())
                address_phone = installationAddress.getWorkPhone();

            // with no stored installation address, fall back to the current client address or blanks
            if ((installationAddress.getId() == -1) && AppSettings.USE_CURRENT_CONTACT) {
                installationAddress.setAddress1(ReportUtils.getCurrentAddressLine1());
                installationAddress.setAddress2(ReportUtils.getCurrentAddressLine2());
                installationAddress.setAddress3(ReportUtils.getCurrentAddressLine3());
                installationAddress.setPostcode(ReportUtils.getCurrentPostcode());

            } else if (installationAddress.getId() == -1) {
                installationAddress.setAddress1("");
                installationAddress.setAddress2("");
                installationAddress.setAddress3("");
                installationAddress.setPostcode("");
                installationAddress.setHomePhone("");
            }

            bodyText.setText("INSTALLATION DETAILS");
            bodyText.setFilled(true);
            bodyText.setPosition(345, 80);
            bodyText.draw(contentStream);

            labelText.setText("Address");
            labelText.setPosition(310, 100);
            labelText.draw(contentStream);

            labelText.setText("Phone");
            labelText.setPosition(310, 160);
            labelText.draw(contentStream);

            // field box
            fieldBox.setPosition(345, 90);
            fieldBox.setSize(220f, 75f);
            fieldBox.setColor(AppSettings.getDefaultColor());
            fieldBox.draw(contentStream);

            detailText.setText(installationAddress.getAddress1());
            detailText.setPosition(350, 100);
            detailText.draw(contentStream);

            detailText.setText(installationAddress.getAddress2());
            detailText.setPosition(350, 110);
            detailText.draw(contentStream);

            detailText.setText(installationAddress.getAddress3());
            detailText.setPosition(350, 120);
            detailText.draw(contentStream);

            detailText.setText(installationAddress.getPostcode());
            detailText.setPosition(350, 130);
            detailText.draw(contentStream);

            detailText.setText(address_phone);
            detailText.setPosition(350, 160);
            detailText.draw(contentStream);

            //------------------------
            //* client details column
            //------------------------

            bodyText.setText("CLIENT DETAILS");
            bodyText.setFilled(true);
            bodyText.setPosition(605, 80);
            bodyText.draw(contentStream);

            labelText.setText("Address");
            labelText.setPosition(570, 100);
            labelText.draw(contentStream);

            labelText.setText("Phone");
            labelText.setPosition(570, 160);
            labelText.draw(contentStream);

            detailText.setText(AppSettings.CLIENT_NAME);
            detailText.setPosition(610, 100);
            detailText.draw(contentStream);

            detailText.setText(AppSettings.CLIENT_EMAIL);
            detailText.setPosition(610, 110);
            detailText.draw(contentStream);

            detailText.setText(ReportUtils.getCurrentAddressLine1());
            detailText.setPosition(610, 120);
            detailText.draw(contentStream);

            detailText.setText(ReportUtils.getCurrentAddressLine2());
            detailText.setPosition(610, 130);
            detailText.draw(contentStream);

            detailText.setText(ReportUtils.getCurrentAddressLine3());
            detailText.setPosition(610, 140);
            detailText.draw(contentStream);

            detailText.setText(ReportUtils.getCurrentPostcode());
            detailText.setPosition(610, 150);
            detailText.draw(contentStream);

            String customer_phone = "";
            // Client phone preference differs from the installation's: mobile, then work, then
            // home.
            if (!StringUtils.isBlank(AppSettings.CLIENT_MOBILE_PHONE))
                customer_phone = AppSettings.CLIENT_MOBILE_PHONE;
            else if (!StringUtils.isBlank(AppSettings.CLIENT_WORK_PHONE))
                customer_phone = AppSettings.CLIENT_WORK_PHONE;
            else if (!StringUtils.isBlank(AppSettings.CLIENT_HOME_PHONE))
                customer_phone = AppSettings.CLIENT_HOME_PHONE;

            detailText.setText(customer_phone);
            detailText.setPosition(610, 160);
            detailText.draw(contentStream);

            // field box
            fieldBox.setPosition(605, 90);
            fieldBox.setSize(220f, 75f);
            fieldBox.setColor(AppSettings.getDefaultColor());
            fieldBox.draw(contentStream);

            //------------------------
            //* gas safe numbers
            //------------------------
            labelText.setText("Gas Safe Registration No.");
            labelText.setPosition(25, 180);
            labelText.draw(contentStream);

            // The registration box starts 5 units after the label and its value 10 units after,
            // which is 5 units inside the box.
            float grnBox = labelText.getWidth();
            fieldBox.setPosition((25 + grnBox + 5), 170);
            fieldBox.setSize(45f, 15f);
            fieldBox.setColor(AppSettings.getDefaultColor());
            fieldBox.draw(contentStream);

            detailText.setText(AppSettings.GAS_SAFE_REGISTRATION_NO);
            detailText.setPosition(25 + 10 + grnBox, 180);
            detailText.draw(contentStream);

            labelText.setText("Gas Safe License No.");
            labelText.setPosition(177, 180);
            labelText.draw(contentStream);

            // Unlike the registration number, the licence value starts at the same x as its box
            // (+5), not inside it.
            float glnBox = labelText.getWidth();
            fieldBox.setPosition((177 + glnBox + 5), 170);
            fieldBox.setSize(45f, 15f);
            fieldBox.setColor(AppSettings.getDefaultColor());
            fieldBox.draw(contentStream);

            detailText.setText(AppSettings.GAS_SAFE_LICENCE_NO);
            detailText.setPosition(177 + 5 + glnBox, 180);
            detailText.draw(contentStream);

            labelText.setText(AppSettings.ENGINEER_ID_LABEL);
            // Right-aligns a label of any length so it ends at x = 440, 5 units before its box at
            // 445.
            float engineerIDWidth = labelText.getWidth();
            labelText.setPosition(440 - engineerIDWidth, 180);
            labelText.draw(contentStream);

            fieldBox.setPosition(445, 170);
            fieldBox.setSize(120f, 15f);
            fieldBox.setColor(AppSettings.getDefaultColor());
            fieldBox.draw(contentStream);

            detailText.setText(AppSettings.ENGINEER_ID);
            detailText.setPosition(450, 180);
            detailText.draw(contentStream);

        } catch (Exception e) {
        }

    }

    public final void drawResponsiblePersonSection() {
        try {

            //************************
            //* responsible person authorisation
            //************************
            sectionBox.x = 25;
            sectionBox.y = 447.5f;

            sectionBox.width = 465.5f;
            sectionBox.height = 117;

            sectionBox.draw(contentStream);

            bodyText.setText("I confirm that as the responsible person for this gas installation at the address detailed above that I have been served this Advice");
            bodyText.x = 30;
            bodyText.y = 459f;
            bodyText.draw(contentStream);

            bodyText.setText("Notice.");
            bodyText.x = 30;
            bodyText.y = 469f;
            bodyText.draw(contentStream);

            bodyText.setText("Note: Although identified as \u201cNot to Current Standards\u201d the appliance is not unsafe and can be continued to be used safely.");
            bodyText.x = 30;
            bodyText.y = 489f;
            bodyText.draw(contentStream);

            bodyText.setText("Responsible persons name:");
            bodyText.x = 30;
            bodyText.y = 506f;
            bodyText.draw(contentStream);

            // The name box follows the label by 3 units and the name text by 5, so the text sits 2
            // units inside the box.
            fieldBox.x = 33 + bodyText.getWidth();
            fieldBox.y = 496;
            fieldBox.width = 119.5f;
            fieldBox.height = 12f;
            fieldBox.color = AppSettings.getDefaultColor();
            fieldBox.draw(contentStream);

            // name_x is reused as the x of the auto date on the Date row below, so the date lines
            // up with the name.
            float name_x = 35 + bodyText.getWidth();
            valueText.setText(responsiblePersonName);
            valueText.x = name_x;
            valueText.y = 506f;
            valueText.draw(contentStream);

            bodyText.setText("Responsible persons signature:");
            bodyText.x = 257;
            bodyText.y = 506;
            bodyText.draw(contentStream);

            fieldBox.x = 373;
            fieldBox.y = 496;
            fieldBox.width = 112f;
            fieldBox.height = 31f;
            fieldBox.color = AppSettings.getDefaultColor();
            fieldBox.draw(contentStream);

            bodyText.setText("Date:");
            bodyText.x = 110;
            bodyText.y = 522;
            bodyText.draw(contentStream);

            // responsible person's signature image and today's date
            drawDateStamp(375, 500, name_x, 522);

            // The date box is placed from the "Date:" label width, 3 units after it, matching the
            // name box offset.
            fieldBox.x = 113 + bodyText.getWidth();
            fieldBox.y = 512;
            fieldBox.width = 50f;
            fieldBox.height = 12f;
            fieldBox.color = AppSettings.getDefaultColor();
            fieldBox.draw(contentStream);

            lineShape.x1 = 25;
            lineShape.y1 = 534;
            lineShape.x2 = 490.5f;
            lineShape.y2 = 534;
            lineShape.color = AppSettings.getDefaultColor();
            lineShape.draw(contentStream);

            lineShape.x1 = 462;
            lineShape.y1 = 534;
            lineShape.x2 = 462;
            lineShape.y2 = 564.5f;
            lineShape.color = AppSettings.getDefaultColor();
            lineShape.draw(contentStream);

            bodyText.setText("The responsible person was not present. Where possible the gas installation has been made safe and this record");
            bodyText.x = 30;
            bodyText.y = 547;
            bodyText.draw(contentStream);

            bodyText.setText("left at the premises");
            bodyText.x = 30;
            bodyText.y = 556;
            bodyText.draw(contentStream);

            PdfCheckBox checkBox = new PdfCheckBox(textFont, "");
            checkBox.style = 0;
            // The "not present" box is ticked exactly when the notice is marked signed.
            checkBox.checked = signed ? 1 : 0;
            checkBox.x = 471;
            checkBox.y = 552.5f;
            checkBox.draw(contentStream);

        } catch (Exception e) {

        }

    }

    public final void drawInfoPage() {
        try {
            final StandardFont FONT_BOLD = StandardFont.HELVETICA_BOLD;
            final StandardFont FONT_ROMAN = StandardFont.HELVETICA;

            //------------------------------------------------------------------------------------------
            // Define standard font objects
            //------------------------------------------------------------------------------------------
            PdfFont bigBold = new PdfFont(document, FONT_BOLD);
            PdfFont normalRoman = new PdfFont(document, FONT_ROMAN);

            //------------------------------------------------------------------------------------------
            // Add a new page
            //------------------------------------------------------------------------------------------
            contentStream = new ContentStream(document, PdfPageSize.SIZE);

            //------------------------------------------------------------------------------------------
            // Create header box layout
            //------------------------------------------------------------------------------------------
            ContentStream stream = contentStream;
            // Fills a red 782 x 60 banner at (30, 30) inside a marked-content span. The PDF
            // operator "f" fills the path and does not stroke it.
            stream.beginMarkedContent("Span", null, " ", " ");
            stream.setLineWidth(1);
            stream.setDashPattern("[] 0");
            stream.setFillColor(0xFF0000);
            stream.moveTo(30, 30);
            stream.lineTo(30 + 782f, 30);
            stream.lineTo(782 + 30, 30 + 60f);
            stream.lineTo(30, 60 + 30f);
            stream.appendOperator("f\n");
            stream.endMarkedContent();

            titleText.setText("INFORMATION REGARDING THIS ADVICE NOTICE");
            // This changes the size of the font object that titleText shares, 24 to 30. It is safe
            // here only because the page-one header using titleText has already been drawn.
            titleText.font.setSize(30);
            titleText.x = 50;
            titleText.y = 70;
            titleText.color = 0xFFFFFF;
            titleText.draw(contentStream);

            // Left edge of the right-hand column: half the page width plus a 35 unit gutter.
            float rslt = (PdfPageSize.SIZE[0] / 2) + 35;
            //------------------------------------------------------------------------------------------
            // what happened block
            //------------------------------------------------------------------------------------------
            bodyText.setText("WHAT ISSUES WERE IDENTIFIED WITH YOUR GAS INSTALLATION?");
            bodyText.x = 35;
            bodyText.y = 120;
            // Reassigns bodyText's font. Every first-page method that uses bodyText must run
            // before drawInfoPage, otherwise it would inherit this font and size.
            bodyText.font = bigBold;
            bodyText.font.setSize(12);
            bodyText.draw(contentStream);

            bodyText.setText("This advice notice explains that a situation(s) has been identified which, although not unsafe, has");
            bodyText.x = 35;
            bodyText.y = 132.5f;
            bodyText.font = normalRoman;
            bodyText.font.setSize(9);
            bodyText.draw(contentStream);
            bodyText.setText("been classified as \"Not to Current Standards\" (NCS), which means that part of your gas installation is");
            bodyText.x = 35;
            bodyText.y = 145;
            bodyText.draw(contentStream);
            bodyText.setText("no longer in accordance with current gas industry requirements.");
            bodyText.x = 35;
            bodyText.y = 157.5f;
            bodyText.draw(contentStream);

            bodyText.setText("All new gas installations are expected to be carried out in accordance with current legislation and");
            bodyText.x = 35;
            bodyText.y = 174;
            bodyText.draw(contentStream);
            bodyText.setText("gas industry standards in force at the time.");
            bodyText.x = 35;
            bodyText.y = 186.5f;
            bodyText.draw(contentStream);

            bodyText.setText("Legislation and Standards for gas installation work, including, building legislation Building");
            bodyText.x = 35;
            bodyText.y = 203;
            bodyText.draw(contentStream);
            bodyText.setText("Regulations), British Standards, Codes of Practice and other gas industry standards are regularly");
            bodyText.x = 35;
            bodyText.y = 215.5f;
            bodyText.draw(contentStream);
            bodyText.setText("reviewed and improved following research, experience from previous identified problems, or");
            bodyText.x = 35;
            bodyText.y = 228;
            bodyText.draw(contentStream);
            bodyText.setText("changes in the technology.");
            bodyText.x = 35;
            bodyText.y = 240.5f;
            bodyText.draw(contentStream);

            bodyText.setText("Following changes in legislation or standards, with a few exceptions, most existing installations are");
            bodyText.x = 35;
            bodyText.y = 257;
            bodyText.draw(contentStream);
            bodyText.setText("considered safe for continued use. Therefore there is no requirement for the gas user or responsible");
            bodyText.x = 35;
            bodyText.y = 269.5f;
            bodyText.draw(contentStream);
            bodyText.setText("person to upgrade them. Nevertheless gas engineers will assess gas installations against current");
            bodyText.x = 35;
            bodyText.y = 282;
            bodyText.draw(contentStream);
            bodyText.setText("standards and/or requirements and recognise any shortfalls.");
            bodyText.x = 35;
            bodyText.y = 294.5f;
            bodyText.draw(contentStream);

            bodyText.setText("Providing the installation is operating safely a judgement will be made about what advice to give to");
            bodyText.setPosition(35, 311);
            bodyText.draw(contentStream);
            bodyText.setText("the gas user or responsible person.");
            bodyText.setPosition(35, 323.5f);
            bodyText.draw(contentStream);

            bodyText.setText("The engineer will have explained to you the situation(s) as found and left you this advice notice as");
            bodyText.setPosition(35, 340);
            bodyText.draw(contentStream);
            bodyText.setText("confirmation of the circumstances identified.");
            bodyText.setPosition(35, 352.5f);
            bodyText.draw(contentStream);

            //------------------------------------------------------------------------------------------
            // definitions
            //------------------------------------------------------------------------------------------
            bodyText.setText("DEFINITIONS");
            bodyText.setPosition(35, 374);
            bodyText.setFont(bigBold);
            bodyText.setFontSize(12);
            bodyText.draw(contentStream);

            bodyText.setText("NCS - Not to Current Standards - ");
            bodyText.setPosition(35, 386.5f);
            bodyText.setFont(bigBold);
            bodyText.setFontSize(9);
            bodyText.draw(contentStream);
            // The continuation is positioned from the width of the bold prefix before the text and
            // font are switched. Swapping these steps would measure the wrong string.
            bodyText.setPosition(bodyText.getWidth() + 35, 386.5f);
            bodyText.setText("A not to current standards appliance/installation, is one, which no");
            bodyText.setFont(normalRoman);
            bodyText.setFontSize(9);
            bodyText.draw(contentStream);
            bodyText.setText("longer complies with current legislation or gas industry standards.");
            bodyText.setPosition(35, 399f);
            bodyText.draw(contentStream);

            bodyText.setText("GSIUR - Gas Safety (Installation and Use) Regulations");
            bodyText.setPosition(35, 418.5f);
            bodyText.setFont(bigBold);
            bodyText.setFontSize(9);
            bodyText.draw(contentStream);

            bodyText.setText("GIUSP - The Gas Industry Unsafe Situation Procedure - ");
            bodyText.setPosition(35, 438);
            bodyText.setFont(bigBold);
            bodyText.setFontSize(9);
            bodyText.draw(contentStream);
            // Same pattern: measure the bold lead-in, then continue on the same baseline in the
            // regular font.
            bodyText.setPosition(bodyText.getWidth() + 35, 438);
            bodyText.setText("a procedure for guidance in dealing with");
            bodyText.setFont(normalRoman);
            bodyText.setFontSize(9);
            bodyText.draw(contentStream);
            bodyText.setText("unsafe situations in domestic and non-domestic premises supplied with natural gas, or liquefied ");
            bodyText.setPosition(35, 450.5f);
            bodyText.draw(contentStream);
            bodyText.setText("petroleum gas (LPG) - available on-line from Gas Safe Register at http://www.gassaferegister.co.uk/");
            bodyText.setPosition(35, 463);
            bodyText.draw(contentStream);

            //------------------------------------------------------------------------------------------
            // Action required
            //------------------------------------------------------------------------------------------
            bodyText.setText("ACTION REQUIRED");
            bodyText.setPosition(35, 484.5f);
            bodyText.setFont(bigBold);
            bodyText.setFontSize(12);
            bodyText.draw(contentStream);

            bodyText.setText("You don\u2019t have to do anything if you don\u2019t want to, however, where practical, consideration should");
            bodyText.setPosition(35, 501);
            bodyText.setFont(normalRoman);
            bodyText.setFontSize(9);
            bodyText.draw(contentStream);
            bodyText.setText("be given to bringing the installation up to date to meet current requirements.");
            bodyText.setPosition(35, 513.5f);
            bodyText.setFont(normalRoman);
            bodyText.setFontSize(9);
            bodyText.draw(contentStream);

            bodyText.setText("If you do NOT own the equipment, contact your landlord, local council, or housing association if they ");
            bodyText.setPosition(35, 530);
            bodyText.setFont(normalRoman);
            bodyText.setFontSize(9);
            bodyText.draw(contentStream);
            bodyText.setText("normally repair or maintain the equipment.");
            bodyText.setPosition(35, 542.5f);
            bodyText.setFont(normalRoman);
            bodyText.setFontSize(9);
            bodyText.draw(contentStream);

            //------------------------------------------------------------------------------------------
            // Right hand info block
            //------------------------------------------------------------------------------------------
            bodyText.setText("USEFUL CONTACTS");
            bodyText.setPosition(rslt, 120);
            bodyText.setFont(bigBold);
            bodyText.setFontSize(12);
            bodyText.draw(contentStream);

            bodyText.setText("Gas Emergency Service");
            bodyText.setPosition(rslt, 141.5f);
            bodyText.setFont(bigBold);
            bodyText.setFontSize(12);
            bodyText.draw(contentStream);
            bodyText.setText("If you smell gas or suspect fumes call the National Gas Emergency Telephone Number: 0800");
            bodyText.setPosition(rslt, 159);
            bodyText.setFont(normalRoman);
            bodyText.setFontSize(9);
            bodyText.draw(contentStream);
            bodyText.setText("111 999 or Minicom users Number: 0800 371 787");
            bodyText.setPosition(rslt, 171.5f);
            bodyText.draw(contentStream);

            bodyText.setText("Gas Safe Register");
            bodyText.setPosition(rslt, 193);
            bodyText.setFont(bigBold);
            bodyText.setFontSize(12);
            bodyText.draw(contentStream);
            bodyText.setText("If you do not already know a suitable \"Gas Safe\" registered engineer who can carry out the");
            bodyText.setPosition(rslt, 210.5f);
            bodyText.setFont(normalRoman);
            bodyText.setFontSize(9);
            bodyText.draw(contentStream);
            bodyText.setText("necessary work visit the Gas Safe Register website at: www.GasSafeRegister.co.uk or call");
            bodyText.setPosition(rslt, 223);
            bodyText.draw(contentStream);
            bodyText.setText("0800 408 5500 they will provide you with a choice.");
            bodyText.setPosition(rslt, 235.5f);
            bodyText.draw(contentStream);
            bodyText.draw(contentStream);
        } catch (Exception e) {
        }
    }

    /**
     * Draws the responsible person's signature image and today's date only when the notice is not
     * signed and imagePath is not blank. If imagePath is blank and the notice is not signed, it
     * returns before the try, so markLogSigned is not called. In every other case the finally
     * block calls markLogSigned(tempFileId), even when nothing was drawn or drawing threw.
     */
    public final void drawDateStamp(float autoDateX, float autoDateY, float exactDateX, float exactDateY) {

        if (StringUtils.isBlank(imagePath)) {
            if (!signed) return;
        }
        try {
            // A signed notice skips both the image and the date, but still reaches the finally
            // block below.
            if (!signed) {
                BufferedInputStream bufStream = new BufferedInputStream(new FileInputStream(imagePath));
                PdfImage signatureImage = new PdfImage(document, bufStream, 1);

                // Scales the image to a fixed 48 units wide whatever its pixel size. For example,
                // an image 240 wide gives a factor of 0.2.
                float scalefactor = 48f / signatureImage.width;
                signatureImage.x = autoDateX;
                signatureImage.y = autoDateY;
                signatureImage.scaleTo(scalefactor);

                signatureImage.draw(contentStream);

                // The date printed is the time of generation, not the receivedDate or issuedDate
                // stored on the record.
                DateTime now = new DateTime();
                DateTimeFormatter df = DateTimeFormat.forPattern("dd/MM/yyyy");

                detailText.setText(now.toString(df));
                detailText.x = exactDateX;
                detailText.y = exactDateY;
                detailText.draw(contentStream);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
        } finally {
            // Runs in finally, so the log is marked even if the image file is missing or cannot be
            // decoded.
            databaseHelper.markLogSigned(tempFileId);
        }
    }

    public final void drawGeneralNote() {


        try {

            // Horizontal centre of the page. Both note lines are centred on it.
            float rslt = PdfPageSize.SIZE[0] / 2.0f;

            bodyText.setText(
                    "Note: A gas appliance/installation has been identified which does not meet the current requirements " +
                            " for the installation of gas appliances/installations. This does not mean that the installation is unsafe and as such the"
            );
            bodyText.x = centeredX(bodyText, rslt);
            bodyText.y = 258.5f;
            bodyText.draw(contentStream);

            bodyText.setText(
                    "appliance/installation can be continued to be used safely. Where practical, consideration should be given to bringing the installation up to date" +
                            " to meet current requirements."

            );
            bodyText.x = centeredX(bodyText, rslt);
            bodyText.y = 268.5f;
            bodyText.draw(contentStream);

        } catch (Exception e) {
        }


    }

    public final void drawHeader() {
        try {

            //----------------------------------------------------
            // stop sign - open lines - square
            //----------------------------------------------------
            PdfRectShape shape = new PdfRectShape();
            shape.x = 25;
            shape.y = 15;
            shape.width = 35;
            shape.height = 35;
            shape.lineWidth = 1.00f;
            shape.color = 0;
            shape.filled = false;
            shape.draw(contentStream);

            //----------------------------------------------------
            // add the stop sign image
            //----------------------------------------------------
            AssetManager am = context.getAssets();
            InputStream istr = am.open("wn_stop.png");
            Bitmap logo = BitmapFactory.decodeStream(istr);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The asset is decoded and re-encoded as PNG so PdfImage receives PNG bytes. The
            // quality value 100 has no effect for PNG, which is lossless.
            logo.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] signatureBytes = bos.toByteArray();
            PdfImage signatureImage = new PdfImage(document, new ByteArrayInputStream(signatureBytes), 1);

            signatureImage.x = 26;
            signatureImage.y = 16;
            // Fixed scale for the stop sign so it sits inside the 35 x 35 frame drawn above,
            // offset 1 unit.
            signatureImage.scaleBy(0.065d);
            signatureImage.draw(contentStream);

            bos.close();

            //----------------------------------------------------
            // the title boxes - red fill, then black frame
            //----------------------------------------------------

            shape.x = 60;
            shape.y = 15;
            shape.width = 390;
            shape.height = 35;
            shape.lineWidth = 1.00f;
            shape.color = 0xFF0000;
            shape.filled = true;
            shape.draw(contentStream);

            shape.x = 60;
            shape.y = 15;
            shape.width = 390;
            shape.height = 35;
            shape.lineWidth = 1.00f;
            shape.color = 0;
            shape.filled = false;
            shape.draw(contentStream);

            //----------------------------------------------------
            // Header Text Block
            //----------------------------------------------------

            titleText.setText("NOT TO CURRENT STANDARDS");
            titleText.x = 70;
            titleText.y = 42;
            titleText.color = 0xFFFFFF;
            titleText.draw(contentStream);

            //----------------------------------------------------
            // Header Heading Block
            //----------------------------------------------------

            shape.x = 450;
            shape.y = 15;
            shape.width = 205;
            shape.height = 35;
            shape.lineWidth = 1.00f;
            shape.color = 0xFF0000;
            shape.filled = true;
            shape.draw(contentStream);

            shape.x = 450;
            shape.y = 15;
            shape.width = 205;
            shape.height = 35;
            shape.lineWidth = 1.00f;
            shape.color = 0;
            shape.filled = false;
            shape.draw(contentStream);

            //----------------------------------------------------
            // draw the heading
            //----------------------------------------------------
            titleText.setText("ADVICE NOTICE");
            titleText.x = 458;
            titleText.y = 42;
            titleText.color = 0xFFFFFF;
            titleText.draw(contentStream);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
