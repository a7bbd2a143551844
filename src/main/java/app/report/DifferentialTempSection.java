package app.report;

import java.io.FileNotFoundException;

import app.resources.AppSettings;

/**
 * Adds a flow/return temperature block below the common report content and ends with the signature
 * section.
 */
public class DifferentialTempSection extends FlueLogReport {

    @Override
    public void writeReport() throws FileNotFoundException {
        // The parent must run first, because currentY and the drawing blocks come from it.
        super.writeReport();

        currentY += 8;
        lineDrawer.a = 100;
        lineDrawer.b = currentY;
        lineDrawer.c = 510;
        lineDrawer.d = currentY;
        lineDrawer.a(contentStream);

        currentY += 20.5f;
        headerBlock.a = 100;
        headerBlock.b = currentY;
        // The shared report title is changed as a side effect of drawing this section.
        AppSettings.reportTitle = "Differential Temperature";
        headerBlock.i("Differential Temperature");
        headerBlock.a(contentStream);

        currentY += 12.5f;
        lineDrawer.a = 100;
        lineDrawer.b = currentY;
        lineDrawer.c = 510;
        lineDrawer.d = currentY;
        lineDrawer.a(contentStream);

        // placeholder shown when either temperature is not a whole number
        String diffTemp = "#####";
        // Only whole numbers parse. For example, flow "70" and return "55" give "15", while "70.5"
        // keeps the placeholder. A null temperature also throws NumberFormatException and keeps
        // the placeholder.
        try {
            diffTemp = String.valueOf(Integer.parseInt(logRecord.getFlowTemperature())
                    - Integer.parseInt(logRecord.getReturnTemperature()));
        } catch (NumberFormatException nfe) {
        }

        currentY += 12.5f;
        textBlock.a = 100;
        textBlock.b = currentY;
        textBlock.i("Flow T1");
        textBlock.k = AppSettings.getHighlightColor();
        textBlock.a(contentStream);

        textBlock.a = 220;
        textBlock.b = currentY;
        textBlock.i("(C)");
        textBlock.a(contentStream);

        // The value colour is reset before each reading, so labels and units stay highlighted and
        // values print black.
        textBlock.k = 0;
        textBlock.a = 270;
        textBlock.b = currentY;
        textBlock.i(logRecord.getFlowTemperature());
        textBlock.a(contentStream);

        currentY += 12.5f;
        textBlock.a = 100;
        textBlock.b = currentY;
        textBlock.i("Return T2");
        textBlock.k = AppSettings.getHighlightColor();
        textBlock.a(contentStream);

        textBlock.a = 220;
        textBlock.b = currentY;
        textBlock.i("(C)");
        textBlock.a(contentStream);

        textBlock.k = 0;
        textBlock.a = 270;
        textBlock.b = currentY;
        textBlock.i(logRecord.getReturnTemperature());
        textBlock.a(contentStream);

        currentY += 12.5f;
        textBlock.a = 100;
        textBlock.b = currentY;
        textBlock.i("Diff Temperature");
        textBlock.k = AppSettings.getHighlightColor();
        textBlock.a(contentStream);

        textBlock.a = 220;
        textBlock.b = currentY;
        textBlock.i("(C)");
        textBlock.a(contentStream);

        textBlock.k = 0;
        textBlock.a = 270;
        textBlock.b = currentY;
        // The difference is flow minus return, so a higher return temperature prints a negative
        // number.
        textBlock.i(diffTemp);
        textBlock.a(contentStream);

        currentY += 12.5f;
        lineDrawer.a = 100;
        lineDrawer.b = currentY;
        lineDrawer.c = 510;
        lineDrawer.d = currentY;
        lineDrawer.a(contentStream);

        writeSignatures();
    }
}
