/*
 * Adds a differential-temperature section below the report drawn by the parent FlueLogReport, then
 * adds the signatures. It carries on from the shared currentY and advances it before each rule or
 * row. It reuses the inherited lineDrawer, headerBlock and textBlock, setting their position, text
 * and color again before every draw. The difference is the flow reading minus the return reading,
 * each parsed as an integer.
 */
package app.report;

import java.io.FileNotFoundException;

import app.resources.AppSettings;

public class DifferentialTempSection extends FlueLogReport {

    @Override
    public void writeReport() throws Exception {
        // The parent's output must come first, because this section starts from whatever currentY
        // the parent leaves behind.
        super.writeReport();

        currentY += 8;
        lineDrawer.setStartPoint(100, currentY);
        lineDrawer.setEndPoint(510, currentY);
        lineDrawer.drawOn(contentStream);

        currentY += 20.5f;
        headerBlock.setX(100);
        headerBlock.setY(currentY);
        // The title is also written to a static setting, so anything that reads
        // AppSettings.reportTitle afterwards sees the title of the last section that was written.
        AppSettings.reportTitle = "Differential Temperature";
        headerBlock.setText("Differential Temperature");
        headerBlock.drawOn(contentStream);

        currentY += 12.5f;
        lineDrawer.setStartPoint(100, currentY);
        lineDrawer.setEndPoint(510, currentY);
        lineDrawer.drawOn(contentStream);

        // placeholder shown when either temperature is not a whole number
        String diffTemp = "#####";
        try {
            // Example: flow "70" and return "55" give "15". "70.5" or a null reading makes
            // parseInt throw NumberFormatException, so "#####" stays.
            diffTemp = String.valueOf(Integer.parseInt(logRecord.getTemperatureFlow())
                    - Integer.parseInt(logRecord.getTemperatureReturn()));
        } catch (NumberFormatException nfe) {
        }

        currentY += 12.5f;
        textBlock.setX(100);
        textBlock.setY(currentY);
        textBlock.setText("Flow T1");
        // Labels and units use the theme color. textBlock is shared, so the color has to be set
        // again for each label after a value row has switched it to 0.
        textBlock.setColor(AppSettings.getThemeColor());
        textBlock.drawOn(contentStream);

        textBlock.setX(220);
        textBlock.setY(currentY);
        textBlock.setText("(C)");
        textBlock.drawOn(contentStream);

        // Resetting the color to 0 draws the values in a different color from the labels. Without
        // it, the values would keep the theme color.
        textBlock.setColor(0);
        textBlock.setX(270);
        textBlock.setY(currentY);
        textBlock.setText(logRecord.getTemperatureFlow());
        textBlock.drawOn(contentStream);

        currentY += 12.5f;
        textBlock.setX(100);
        textBlock.setY(currentY);
        textBlock.setText("Return T2");
        textBlock.setColor(AppSettings.getThemeColor());
        textBlock.drawOn(contentStream);

        textBlock.setX(220);
        textBlock.setY(currentY);
        textBlock.setText("(C)");
        textBlock.drawOn(contentStream);

        textBlock.setColor(0);
        textBlock.setX(270);
        textBlock.setY(currentY);
        textBlock.setText(logRecord.getTemperatureReturn());
        textBlock.drawOn(contentStream);

        currentY += 12.5f;
        textBlock.setX(100);
        textBlock.setY(currentY);
        textBlock.setText("Diff Temperature");
        textBlock.setColor(AppSettings.getThemeColor());
        textBlock.drawOn(contentStream);

        textBlock.setX(220);
        textBlock.setY(currentY);
        textBlock.setText("(C)");
        textBlock.drawOn(contentStream);

        textBlock.setColor(0);
        textBlock.setX(270);
        textBlock.setY(currentY);
        // This is the computed difference or the placeholder. The raw strings for the two
        // temperatures are drawn unchanged above it.
        textBlock.setText(diffTemp);
        textBlock.drawOn(contentStream);

        currentY += 12.5f;
        lineDrawer.setStartPoint(100, currentY);
        lineDrawer.setEndPoint(510, currentY);
        lineDrawer.drawOn(contentStream);

        // Signatures are written only after the closing rule, so they start below this section's
        // last currentY.
        writeSignatures();
    }
}
