/*
 * Adds a pressure-test section below the parent FlueLogReport output: a titled block of start,
 * end, difference and duration rows, then the result line, then the signatures. It advances the
 * shared currentY before each element and reuses the inherited lineDrawer, headerBlock and
 * textBlock, setting position, text and color before every draw. All values come from logRecord as
 * strings and are drawn unchanged. The pressure difference is read from the record, not computed
 * here.
 */
package app.report;

import java.io.FileNotFoundException;

import app.resources.AppSettings;

public class PressureTestSection extends FlueLogReport {

    @Override
    public void writeReport() throws Exception {
        // The parent's output must come first, because this section starts from the currentY the
        // parent leaves.
        super.writeReport();

        currentY += 8;
        lineDrawer.setStartPoint(100, currentY);
        lineDrawer.setEndPoint(510, currentY);
        lineDrawer.drawOn(contentStream);

        currentY += 17.5f;
        headerBlock.setX(100);
        headerBlock.setY(currentY);
        // The static title is overwritten here, so AppSettings.reportTitle holds whichever
        // section's title was set last.
        AppSettings.reportTitle = "Pressure Test Report";
        headerBlock.setText("Pressure Test Report");
        headerBlock.drawOn(contentStream);

        currentY += 8;
        lineDrawer.setStartPoint(100, currentY);
        lineDrawer.setEndPoint(510, currentY);
        lineDrawer.drawOn(contentStream);

        currentY += 12.5f;
        textBlock.setX(100);
        textBlock.setY(currentY);
        textBlock.setText("Pressure Start");
        textBlock.setColor(AppSettings.getThemeColor());
        textBlock.drawOn(contentStream);
        textBlock.setX(220);
        textBlock.setY(currentY);
        textBlock.setText("(mBar)");
        textBlock.drawOn(contentStream);
        textBlock.setColor(0);
        textBlock.setX(270);
        textBlock.setY(currentY);
        // pressureStart, pressureEnd and pressureDiff are read as fields while duration and result
        // use getters. Each is passed to setText as-is.
        textBlock.setText(logRecord.pressureStart);
        textBlock.drawOn(contentStream);

        currentY += 12.5f;
        textBlock.setX(100);
        textBlock.setY(currentY);
        textBlock.setText("Pressure End");
        textBlock.setColor(AppSettings.getThemeColor());
        textBlock.drawOn(contentStream);
        textBlock.setX(220);
        textBlock.setY(currentY);
        textBlock.setText("(mBar)");
        textBlock.drawOn(contentStream);
        textBlock.setColor(0);
        textBlock.setX(270);
        textBlock.setY(currentY);
        textBlock.setText(logRecord.pressureEnd);
        textBlock.drawOn(contentStream);

        currentY += 12.5f;
        textBlock.setX(100);
        textBlock.setY(currentY);
        textBlock.setText("Pressure Diff");
        textBlock.setColor(AppSettings.getThemeColor());
        textBlock.drawOn(contentStream);
        textBlock.setX(220);
        textBlock.setY(currentY);
        textBlock.setText("(mBar)");
        textBlock.drawOn(contentStream);
        textBlock.setColor(0);
        textBlock.setX(270);
        textBlock.setY(currentY);
        textBlock.setText(logRecord.pressureDiff);
        textBlock.drawOn(contentStream);

        currentY += 12.5f;
        textBlock.setX(100);
        textBlock.setY(currentY);
        textBlock.setText("Duration");
        textBlock.setColor(AppSettings.getThemeColor());
        textBlock.drawOn(contentStream);
        // Duration has no unit. The color is set to 0 before the unit column, and empty text is
        // drawn there so the value still sits in the same column as the other rows.
        textBlock.setColor(0);
        textBlock.setX(220);
        textBlock.setY(currentY);
        textBlock.setText("");
        textBlock.drawOn(contentStream);
        textBlock.setX(270);
        textBlock.setY(currentY);
        textBlock.setText(logRecord.getDuration());
        textBlock.drawOn(contentStream);

        currentY += 8;
        lineDrawer.setStartPoint(100, currentY);
        lineDrawer.setEndPoint(510, currentY);
        lineDrawer.drawOn(contentStream);

        currentY += 12.5f;
        headerBlock.setX(100);
        // The result is drawn 3 below currentY. The following rule is then only 8 further down,
        // placing it just under the result text.
        headerBlock.setY(currentY + 3);
        // anything other than a pass is printed in red
        if (!logRecord.getResult().equals("PASSED"))
            headerBlock.setColor(0xff0000);
        // The comparison is exact and case-sensitive, so "Passed" or "passed" would be drawn red.
        // A null result makes equals throw before anything here is drawn.
        headerBlock.setText(logRecord.getResult());
        headerBlock.drawOn(contentStream);
        // headerBlock is shared, so the red must be cleared after drawing. Otherwise the next user
        // of headerBlock would inherit it.
        headerBlock.setColor(0);

        currentY += 8;
        lineDrawer.setStartPoint(100, currentY);
        lineDrawer.setEndPoint(510, currentY);
        lineDrawer.drawOn(contentStream);

        // Signatures follow the last rule and start from the final currentY.
        writeSignatures();
    }
}
