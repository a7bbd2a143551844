package app.report;

import java.io.FileNotFoundException;

import app.resources.AppSettings;

/**
 * Adds a pressure test block below the common report content. It continues from the currentY left
 * by the parent and ends with the signature section.
 */
public class PressureTestSection extends FlueLogReport {

    @Override
    public void writeReport() throws FileNotFoundException {
        // The parent must run first, because it advances currentY and prepares the drawing blocks
        // used here.
        super.writeReport();

        currentY += 8;
        lineDrawer.a = 100;
        lineDrawer.b = currentY;
        lineDrawer.c = 510;
        lineDrawer.d = currentY;
        lineDrawer.a(contentStream);

        currentY += 17.5f;
        headerBlock.a = 100;
        headerBlock.b = currentY;
        // The shared report title is changed as a side effect. Anything reading
        // AppSettings.reportTitle afterwards sees this value.
        AppSettings.reportTitle = "Pressure Test Report";
        headerBlock.i("Pressure Test Report");
        headerBlock.a(contentStream);

        currentY += 8;
        lineDrawer.a = 100;
        lineDrawer.b = currentY;
        lineDrawer.c = 510;
        lineDrawer.d = currentY;
        lineDrawer.a(contentStream);

        currentY += 12.5f;
        textBlock.a = 100;
        textBlock.b = currentY;
        textBlock.i("Pressure Start");
        // The colour is set after the label text but before drawing, so the label and unit use the
        // highlight colour. The colour is reset before the value.
        textBlock.k = AppSettings.getHighlightColor();
        textBlock.a(contentStream);
        textBlock.a = 220;
        textBlock.b = currentY;
        textBlock.i("(mBar)");
        textBlock.a(contentStream);
        textBlock.k = 0;
        textBlock.a = 270;
        textBlock.b = currentY;
        textBlock.i(logRecord.pressureStart);
        textBlock.a(contentStream);

        currentY += 12.5f;
        textBlock.a = 100;
        textBlock.b = currentY;
        textBlock.i("Pressure End");
        textBlock.k = AppSettings.getHighlightColor();
        textBlock.a(contentStream);
        textBlock.a = 220;
        textBlock.b = currentY;
        textBlock.i("(mBar)");
        textBlock.a(contentStream);
        textBlock.k = 0;
        textBlock.a = 270;
        textBlock.b = currentY;
        textBlock.i(logRecord.pressureEnd);
        textBlock.a(contentStream);

        currentY += 12.5f;
        textBlock.a = 100;
        textBlock.b = currentY;
        textBlock.i("Pressure Diff");
        textBlock.k = AppSettings.getHighlightColor();
        textBlock.a(contentStream);
        textBlock.a = 220;
        textBlock.b = currentY;
        textBlock.i("(mBar)");
        textBlock.a(contentStream);
        textBlock.k = 0;
        textBlock.a = 270;
        textBlock.b = currentY;
        textBlock.i(logRecord.pressureDiff);
        textBlock.a(contentStream);

        currentY += 12.5f;
        textBlock.a = 100;
        textBlock.b = currentY;
        textBlock.i("Duration");
        textBlock.k = AppSettings.getHighlightColor();
        textBlock.a(contentStream);
        textBlock.k = 0;
        textBlock.a = 220;
        textBlock.b = currentY;
        // The empty unit cell keeps the Duration row aligned with the three rows above it.
        textBlock.i("");
        textBlock.a(contentStream);
        textBlock.a = 270;
        textBlock.b = currentY;
        textBlock.i(logRecord.getDuration());
        textBlock.a(contentStream);

        currentY += 8;
        lineDrawer.a = 100;
        lineDrawer.b = currentY;
        lineDrawer.c = 510;
        lineDrawer.d = currentY;
        lineDrawer.a(contentStream);

        currentY += 12.5f;
        headerBlock.a = 100;
        // The result text is drawn 3 below currentY to sit lower in its row. The next rule is
        // still measured from currentY.
        headerBlock.b = currentY + 3;
        // anything other than a pass is printed in red
        if (!logRecord.getPressureResult().equals("PASSED"))
            headerBlock.k = 0xff0000;
        headerBlock.i(logRecord.getPressureResult());
        headerBlock.a(contentStream);
        // The colour is reset so later drawing with headerBlock starts black.
        headerBlock.k = 0;

        currentY += 8;
        lineDrawer.a = 100;
        lineDrawer.b = currentY;
        lineDrawer.c = 510;
        lineDrawer.d = currentY;
        lineDrawer.a(contentStream);

        writeSignatures();
    }
}
