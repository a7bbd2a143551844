/*
 * Draws the CO room-safety section of a flue log PDF on top of the page that the inherited
 * writeReport already produced, moving down the shared currentY cursor as each row is placed. It
 * picks a heading and a layout from the appliance name, then either draws a table of numbered
 * readings with an optional CO2 column or, for sweep tests, a short allowed-level line. Summary
 * rows for peak values and duration follow, then a coloured result line, and finally the inherited
 * signature block. The reused drawing objects textBlock, headerBlock and lineDrawer keep their
 * colour and position between calls, so each draw sets what it needs first.
 */
package app.report;

import java.io.FileNotFoundException;
import java.util.List;

import app.boiler.ReportUtils;
import app.garrito.ApplianceRecord;
import app.resources.AppSettings;
import com.pdfjet.CoreFont;
import com.pdfjet.Font;

/**
 * Class that extends FlueLogReport for generating a report.
 */

public class CoTestReport2 extends FlueLogReport {

    @Override
    public void writeReport() throws Exception {
        // The parent output is drawn first, and this method continues from the currentY value it
        // leaves; y grows downward on the page, so each "currentY = currentY + n" moves the cursor
        // down by n.
        super.writeReport();

        int applianceType = 0;
        // A small 6-point font is used only to draw the subscript "2" in the CO2 column headings.
        Font titleFont = new Font(pdfDocument, CoreFont.HELVETICA);
        titleFont.setSize(6);
        MovableTextLine caption = new MovableTextLine(titleFont);
        caption.setColor(AppSettings.getThemeColor());

        lineDrawer.setStartPoint(100, currentY = currentY + 11);
        lineDrawer.setEndPoint(510, currentY);
        lineDrawer.drawOn(contentStream);

        //            check for haveCO2
        List<ApplianceRecord> coReadings = logRecord.coReadings;
        boolean haveCO2 = false;
        // CO2 columns are shown if at least one reading has a non-null, non-empty value; an empty
        // list leaves haveCO2 false.
        for (ApplianceRecord co2Entry : coReadings){
            if ( co2Entry.reading != null && ! co2Entry.reading.isEmpty()){
                haveCO2  = true;
                break;
            }
        }
        // two extra columns when CO2 readings are present
        float columnWidth = 410f / 4;
        // xcol is the column count. The table spans x 100 to 510, so 4 columns are 102.5 wide and
        // 6 columns are about 68.3 wide.
        int xcol = 4;
        if (haveCO2) {
            columnWidth = 410f / 6;
            xcol = 6;
        }

        //      ADD HEADING FOR the Room safety sections
        switch (logRecord.getAppliance()) {
            // applianceType drives the layout below, and reportTitle is a shared static setting
            // that is overwritten on every call. An unlisted appliance keeps type 0 and so still
            // gets the table layout. An empty name is treated like a sweep test (type 6).
            case "Cooker" :
                applianceType = 0;
                AppSettings.reportTitle = "ROOM SAFETY: Cooker (flueless)";
                break;
            case "Boiler" :
                applianceType =1;
                AppSettings.reportTitle = "ROOM SAFETY: Boiler (open flue)";
                break;
            case "Water_heater" :
                applianceType =2;
                AppSettings.reportTitle = "ROOM SAFETY: Water heater (flueless)";
                break;
            case "Space_heater" :
                applianceType =3;
                AppSettings.reportTitle = "ROOM SAFETY: Space heater (flueless)";
                break;
            case "Room_sealed" :
                applianceType =4;
                AppSettings.reportTitle = "ROOM SAFETY: Room sealed appliance";
                break;
            case "Appliance_sweep" :
                applianceType =5;
                AppSettings.reportTitle = "Appliance sweep test";
                break;
            case "" :
                applianceType =6;
                AppSettings.reportTitle = "Appliance sweep test";
                break;
            case "Test_preparation":
                applianceType =7;
                AppSettings.reportTitle = "Test Preparation";
                break;
            default :
                AppSettings.reportTitle = "FIX ME:- "+logRecord.getAppliance();
                break;
        }

        headerBlock.setX(100);
        // The heading is drawn 10 below the advanced cursor. The rule after it at +22.5 closes the
        // heading band, and its y becomes the table top.
        headerBlock.setY((currentY = currentY + 12.5f) + 10);
        headerBlock.setText(AppSettings.reportTitle);
        headerBlock.drawOn(contentStream);
        lineDrawer.setStartPoint(100, currentY = currentY + 22.5f);
        lineDrawer.setEndPoint(510, currentY);
        lineDrawer.drawOn(contentStream);

        // With c as the cursor here, the table runs from c to c + 175. Headings sit at c + 11, the
        // header rule at c + 15.5, and data rows start at c + 27 and step by 10, so the 15th row
        // lands at c + 167, just above the bottom rule.
        float testCoTableTopY = currentY;
        float testCoBottomY = currentY + 175;
        float rowYOffset = currentY + 11;
        // Sweep tests (types 5 and 6) skip the table and show only the allowed CO level.
        if (applianceType != 5 && applianceType != 6) {
            String str = "";
            // The loop runs xcol + 1 times so that it draws every vertical rule, including the
            // right edge at 100 + xcol * columnWidth = 510. On that final pass the xrow < xcol
            // check below draws no heading text.
            for (int xrow = 0; xrow <= xcol; xrow++) {
//                start from col 0 then 1
                if (xrow == 0 || xrow == 3) {
                    str = "Time";
                }
                if (xrow == 1 || xrow == 4) {
                    str = "CO ppm";
                }
                if (xrow == 2 || xrow == 5) {
                    str = "CO";
                }
                if (xrow < xcol) {
                    textBlock.setX(110 + (int) ((xrow) * columnWidth));
                    textBlock.setY(rowYOffset);
                    textBlock.setText(str);
                    textBlock.setColor(AppSettings.getThemeColor());
                    textBlock.drawOn(contentStream);
                    // For a CO2 heading, "CO" is drawn first, then a "2" lowered by 2 at the end
                    // of that text, then the unit after the "2". textBlock is moved along here,
                    // which is harmless because the next pass sets X again.
                    if (haveCO2 && (xrow == 2 || xrow == 5)) {
                        caption.setUnderline(false);
                        caption.setText("2");
                        caption.setX(textBlock.getWidth() + textBlock.getX());
                        caption.setY(rowYOffset + 2f);
                        caption.drawOn(contentStream);
                        textBlock.setX(caption.getWidth() + textBlock.getX());
                        textBlock.setY(rowYOffset);
                        textBlock.setText("       ppm");
                        textBlock.setColor(AppSettings.getThemeColor());
                        textBlock.drawOn(contentStream);
                    }
                }
                lineDrawer.setStartPoint(100 + (xrow * columnWidth), testCoBottomY);
                lineDrawer.setEndPoint(100 + (xrow * columnWidth), testCoTableTopY);
                lineDrawer.drawOn(contentStream);
            }
            lineDrawer.setStartPoint(100, currentY = currentY + 15.5f);
            lineDrawer.setEndPoint(510, currentY);
            lineDrawer.drawOn(contentStream);

            // Data rows are offset 6 below the heading baseline, so row n sits at rowYOffset + n *
            // 10.
            rowYOffset += 6;

            int ncos = coReadings.size();
            int nfirstpart;
            int ntotal = 0;
            // Up to 15 readings go in the first block. With 20 readings, nfirstpart is 15 and
            // ntotal is 20, so readings 16 to 20 go in the second block. ntotal stays 0 when there
            // are 15 or fewer.
            if (ncos <= 15) {
                nfirstpart = ncos;
            } else {
                ntotal = ncos;
                nfirstpart = 15;
            }
            for (int xrow = 1; xrow <= nfirstpart; xrow++) {
                float rowY = rowYOffset + xrow * 10f;
                textBlock.setX(110);
                textBlock.setY(rowY);
                textBlock.setText(String.valueOf(xrow));
                textBlock.setColor(0x000000);
                textBlock.drawOn(contentStream);
                textBlock.setX(110 + columnWidth);
                textBlock.setY(rowY);
                textBlock.setText(coReadings.get(xrow - 1).name);
                textBlock.setColor(0x000000);
                textBlock.drawOn(contentStream);
                // The reading value column is filled only when CO2 data exists. Each row otherwise
                // shows just its number and name.
                if (haveCO2) {
                    textBlock.setX(110 + (columnWidth * 2));
                    textBlock.setY(rowY);
                    textBlock.setText(ReportUtils.formatMeasurement(coReadings.get(xrow - 1).reading));
                    textBlock.setColor(0x000000);
                    textBlock.drawOn(contentStream);
                }
            }
            if (ncos > 15) {
                // readings after the 15th go into a second block that restarts at the top row
                int secondCol = haveCO2 ? 3 : 2;
                for (int xrow = 16; xrow <= ntotal; xrow++) {
                    // Reading 16 is drawn at the first row height (rowYOffset + 10), reading 17 at
                    // the next, and so on. This second block starts at column secondCol.
                    float rowY = (xrow - 15f) * 10f + rowYOffset;
                    textBlock.setX(110 + (secondCol * columnWidth));
                    textBlock.setY(rowY);
                    textBlock.setText(String.valueOf(xrow));
                    textBlock.setColor(0x000000);
                    textBlock.drawOn(contentStream);
                    textBlock.setX(110 + ((secondCol + 1) * columnWidth));
                    textBlock.setY(rowY);
                    textBlock.setText(coReadings.get(xrow - 1).name);
                    textBlock.setColor(0x000000);
                    textBlock.drawOn(contentStream);
                    if (haveCO2) {
                        textBlock.setX(110 + ((secondCol + 2) * columnWidth));
                        textBlock.setY(rowY);
                        textBlock.setText(ReportUtils.formatMeasurement(coReadings.get(xrow - 1).reading));
                        textBlock.setColor(0x000000);
                        textBlock.drawOn(contentStream);
                    }
                }
            }
            // These four lines draw a box 15 high under the table to hold the allowed CO level
            // text.
            lineDrawer.setStartPoint(100, testCoBottomY);
            lineDrawer.setEndPoint(510, testCoBottomY);
            lineDrawer.drawOn(contentStream);
            lineDrawer.setStartPoint(100, testCoBottomY + 15);
            lineDrawer.setEndPoint(100, testCoBottomY);
            lineDrawer.drawOn(contentStream);
            lineDrawer.setStartPoint(510, testCoBottomY + 15);
            lineDrawer.setEndPoint(510, testCoBottomY);
            lineDrawer.drawOn(contentStream);
            lineDrawer.setStartPoint(100, testCoBottomY + 15);
            lineDrawer.setEndPoint(510, testCoBottomY + 15);
            lineDrawer.drawOn(contentStream);

            textBlock.setX(110);
            textBlock.setY(testCoBottomY + 11);
            textBlock.setText("Allowed CO level " + logRecord.getAllowedPeak() + "ppm");
            textBlock.setColor(AppSettings.getThemeColor());
            textBlock.drawOn(contentStream);
            // The cursor resumes 14 below the bottom of that box.
            currentY = testCoBottomY + 29;
        } else {
            // In the sweep layout the allowed value sits at x 270 and its "(ppm)" unit at x 220,
            // matching the columns of the summary rows below.
            textBlock.setX(100);
            textBlock.setY(currentY = currentY + 12.5f);
            textBlock.setText("Allowed CO level");
            textBlock.setColor(AppSettings.getThemeColor());
            textBlock.drawOn(contentStream);
            textBlock.setX(270);
            textBlock.setY(currentY);
            textBlock.setText(logRecord.getAllowedPeak());
            textBlock.setColor(AppSettings.getThemeColor());
            textBlock.drawOn(contentStream);
            textBlock.setX(220);
            textBlock.setY(currentY);
            textBlock.setText("(ppm)");
            textBlock.setColor(AppSettings.getThemeColor());
            textBlock.drawOn(contentStream);
        }

        textBlock.setX(100);
        textBlock.setY((currentY = currentY + 12.5f));
        textBlock.setText("Peak CO");
        textBlock.setColor(AppSettings.getThemeColor());
        textBlock.drawOn(contentStream);
        textBlock.setX(220);
        textBlock.setY(currentY);
        textBlock.setText("(ppm)");
        textBlock.setColor(AppSettings.getThemeColor());
        textBlock.drawOn(contentStream);

        textBlock.setColor(0x000000);
        textBlock.setX(270);
        textBlock.setY(currentY);
        // The colour is set to black both before and after setText. Either call alone is enough
        // for the value to be drawn black, because the label above left the theme colour set.
        textBlock.setText(logRecord.getPeak());
        textBlock.setColor(0x000000);
        textBlock.drawOn(contentStream);

        // The Peak CO2 row appears only when there is peak CO2 text, so the cursor advances only
        // in that case.
        if (!logRecord.getPeakCo2Text().isEmpty()) {
            textBlock.setX(100);
            textBlock.setY((currentY = currentY + 12.5f));
            textBlock.setText("Peak CO2");
            textBlock.setColor(AppSettings.getThemeColor());
            textBlock.drawOn(contentStream);
            textBlock.setX(220);
            textBlock.setY(currentY);
            textBlock.setText("ppm");
            textBlock.setColor(AppSettings.getThemeColor());
            textBlock.drawOn(contentStream);

            textBlock.setColor(0x000000);
            textBlock.setX(270);
            textBlock.setY(currentY);
            textBlock.setText(logRecord.getPeakCo2Text());
            textBlock.setColor(0x000000);
            textBlock.drawOn(contentStream);
        }

        textBlock.setX(100);
        textBlock.setY((currentY = currentY + 12.5f));
        textBlock.setText("Test Duration");
        textBlock.setColor(AppSettings.getThemeColor());
        textBlock.drawOn(contentStream);
        textBlock.setColor(0x000000);
        textBlock.setX(220);
        textBlock.setY(currentY);
        // Only sweep tests label the duration with "(Minutes)". Other appliances show an empty
        // unit cell.
        textBlock.setText(applianceType != 5 && applianceType != 6 ? "" : "(Minutes)");
        textBlock.setColor(0x000000);
        textBlock.drawOn(contentStream);

        textBlock.setX(270);
        textBlock.setY(currentY);
        textBlock.setText(logRecord.getDuration());
        textBlock.drawOn(contentStream);

        // Time over the allowed level applies only to the table layouts, not to sweep tests.
        if (applianceType != 5 && applianceType != 6) {
            textBlock.setX(100);
            textBlock.setY((currentY = currentY + 12.5f));
            textBlock.setText("Time over allowed");
            textBlock.setColor(AppSettings.getThemeColor());
            textBlock.drawOn(contentStream);
            textBlock.setColor(0x000000);
            textBlock.setX(220);
            textBlock.setY(currentY);
            textBlock.setText("");
            textBlock.drawOn(contentStream);

            textBlock.setX(270);
            textBlock.setY(currentY);
            textBlock.setText(logRecord.getPeakDuration());
            textBlock.drawOn(contentStream);
        }

        lineDrawer.setStartPoint(100, currentY = currentY + 8);
        lineDrawer.setEndPoint(510, currentY);
        lineDrawer.drawOn(contentStream);

        String value = "CALL JANE DOE";
        // Every failure code, and any unrecognised result, turns headerBlock red. An unrecognised
        // result also keeps the initial placeholder text. The two passing codes leave the colour
        // as it was.
        switch (logRecord.getResult()) {
            case "PASSED":
                value = "PASSED: Automatically by instrument";
                break;
            case "PASSED_2":
                value = "PASSED: By the Engineer";
                break;
            case "FAILED":
                value = "FAILED: Warning - CO Room Safety test failed";
                headerBlock.setColor(0xFF0000);
                break;
            case "FAILED_1":
                value = "FAILED: CO levels did not fall or unstable";
                headerBlock.setColor(0xFF0000);
                break;
            case "FAILED_2":
                value = "FAILED: CO unacceptable high (for too long)";
                headerBlock.setColor(0xFF0000);
                break;
            case "FAILED_3":
                value = "FAILED: CO dangerously high";
                headerBlock.setColor(0xFF0000);
                break;
            case "FAILED_4":
                value = "FAILED: Unacceptable or incomplete";
                headerBlock.setColor(0xFF0000);
                break;
            case "FAILED_5":
                value = "FAILED: CO level exceeded";
                headerBlock.setColor(0xFF0000);
                break;
            case "FAILED_6":
                value = "Pump failure during test";
                headerBlock.setColor(0xFF0000);
                break;
            default:
                headerBlock.setColor(0xFF0000);
        }

        headerBlock.setX(100);
        headerBlock.setY((currentY = currentY + 12.5f) + 3);
        headerBlock.setText(value);
        headerBlock.drawOn(contentStream);
        // The header colour is reset to black after drawing, so a red failure colour does not
        // carry over into later headings.
        headerBlock.setColor(0x000000);

        lineDrawer.setStartPoint(100, currentY = currentY + 8);
        lineDrawer.setEndPoint(510, currentY);
        lineDrawer.drawOn(contentStream);

        // The inherited signature block is drawn last, below the closing rule, at the updated
        // currentY.
        writeSignatures();

    }
}
