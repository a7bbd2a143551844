/*
 * Extends the flue log PDF report with a fuel gas section. Once the parent's content is drawn, it
 * writes the fuel type, a "Flue Gas Analysis" heading and a column of readings from the shared log
 * record, then calls writeSignatures. Each row reuses the inherited label, text and line drawers,
 * placing the name at x 100, the unit at 220 and the value at 270. The inherited currentY cursor
 * moves down the page row by row, so each row and the final signature call start below what came
 * before. Some rows appear only when their readings are present or the efficiency basis calls for
 * them.
 */
package app.report;

import java.io.FileNotFoundException;

import com.pdfjet.CoreFont;
import com.pdfjet.Font;
import app.resources.AppSettings;
import util.StringUtils;

/**
 * Adds no fields of its own; the cursor, drawers, content stream and log record are all inherited.
 */
public class FuelGasReport extends FlueLogReport {
    
    @Override
    public void writeReport() throws Exception {
        
        // Must run first, because every row below is placed relative to whatever currentY the
        // parent's drawing leaves; calling it later would put this section on top of the parent's
        // content.
        super.writeReport();

        // A separate 6-point Helvetica line in the theme colour is kept just for the small x of
        // the NOx label, so the shared label drawer's font is left as it is.
        Font font = new Font(pdfDocument, CoreFont.HELVETICA);
        font.setSize(6);
        MovableTextLine tc1 = new MovableTextLine(font);
        tc1.setColor(AppSettings.getThemeColor());
        
        // Rows are 12.5 units apart and currentY grows down the page, so each increment starts the
        // next row.
        currentY += 12.5F;
        labelBlock.setX(100);
        labelBlock.setY(currentY);
        labelBlock.setText("Fuel");
        labelBlock.drawOn(contentStream);
        
        textBlock.setX(220);
        textBlock.setY(currentY);
        String fuelType;
        // The fuel type is read straight from the field while holding the record's monitor, the
        // same lock used for the other direct field reads below; the getter-based rows read
        // without it.
        synchronized (logRecord) {
            fuelType = logRecord.fuelType;
        }
        textBlock.setText(fuelType);
        textBlock.drawOn(contentStream);
        
        // Rules use a smaller 8-unit step and span x 100 to 510, covering all three row columns.
        currentY += 8;
        lineDrawer.setStartPoint(100, currentY);
        lineDrawer.setEndPoint(510, currentY);
        lineDrawer.drawOn(contentStream);
        
        currentY += 12.5F;
        headerBlock.setX(100);
        // The heading sits 5 units below the cursor without moving it; the next 12.5 step then
        // puts the rule under the heading.
        headerBlock.setY(currentY + 5);
        // Sets the static report title as a side effect, so any code reading
        // AppSettings.reportTitle after this call sees this heading.
        AppSettings.reportTitle = "Flue Gas Analysis";
        headerBlock.setText("Flue Gas Analysis");
        headerBlock.drawOn(contentStream);
        
        currentY += 12.5F;
        lineDrawer.setStartPoint(100, currentY);
        lineDrawer.setEndPoint(510, currentY);
        lineDrawer.drawOn(contentStream);
        
        currentY += 12.5F;
        labelBlock.setX(100);
        labelBlock.setY(currentY);
        labelBlock.setText("O2");
        labelBlock.drawOn(contentStream);
        labelBlock.setX(220);
        labelBlock.setY(currentY);
        labelBlock.setText("(%)");
        labelBlock.drawOn(contentStream);
        textBlock.setX(270);
        textBlock.setY(currentY);
        textBlock.setText(logRecord.getO2());
        textBlock.drawOn(contentStream);
        
        currentY += 12.5F;
        labelBlock.setX(100);
        labelBlock.setY(currentY);
        labelBlock.setText("CO");
        labelBlock.drawOn(contentStream);
        labelBlock.setX(220);
        labelBlock.setY(currentY);
        labelBlock.setText("(ppm)");
        labelBlock.drawOn(contentStream);
        textBlock.setX(270);
        textBlock.setY(currentY);
        textBlock.setText(logRecord.getCo());
        textBlock.drawOn(contentStream);
        
        // Both nitrogen rows are drawn when either NO or NOx has text; if only one is filled, the
        // other row still appears with its empty value. Example: from cursor y, skipping this
        // block puts CO2 at y+12.5 instead of y+37.5.
        if (!StringUtils.isEmpty(logRecord.getNo()) 
                || !StringUtils.isEmpty(logRecord.getNox())) {
            
            currentY += 12.5F;
            labelBlock.setX(100);
            labelBlock.setY(currentY);
            labelBlock.setText("NO");
            labelBlock.drawOn(contentStream);
            labelBlock.setX(220);
            labelBlock.setY(currentY);
            labelBlock.setText("(" + (
                    (AppSettings.reportNOXUnits == 0) ? 
                        "ppm" : "mg/m3") + ")");
            labelBlock.drawOn(contentStream);
            textBlock.setX(270);
            textBlock.setY(currentY);
            // A reportNOXUnits of 0 selects ppm and the raw reading; any other value selects mg/m3
            // and the converted getter, so the unit label and the value always match.
            textBlock.setText((AppSettings.reportNOXUnits == 0) ? 
                    logRecord.getNo() : logRecord.getNoMgPerM3());
            textBlock.drawOn(contentStream);
            
            currentY += 12.5F;
            labelBlock.setX(100);
            labelBlock.setY(currentY);
            labelBlock.setText("NO");
            labelBlock.drawOn(contentStream);
            // small raised "x" right after the "NO" label
            tc1.setUnderline(false);
            tc1.setText("x");
            // The x starts where the NO label ends, at the label's width plus the 100 column. It
            // sits 2 units further down the page so it reads as a subscript.
            tc1.setX(labelBlock.getWidth() + 100);
            tc1.setY(currentY + 2);
            tc1.drawOn(contentStream);
            labelBlock.setX(220);
            labelBlock.setY(currentY);
            labelBlock.setText("(" + (
                    (AppSettings.reportNOXUnits == 0) ? 
                        "ppm" : "mg/m3") + ")");
            labelBlock.drawOn(contentStream);
            textBlock.setX(270);
            textBlock.setY(currentY);
            textBlock.setText((AppSettings.reportNOXUnits == 0) ? 
                    logRecord.getNox() : logRecord.getNoxMgPerM3());
            textBlock.drawOn(contentStream);
        }
        
        currentY += 12.5F;
        labelBlock.setX(100);
        labelBlock.setY(currentY);
        labelBlock.setText("CO2");
        labelBlock.drawOn(contentStream);
        labelBlock.setX(220);
        labelBlock.setY(currentY);
        labelBlock.setText("(%)");
        labelBlock.drawOn(contentStream);
        textBlock.setX(270);
        textBlock.setY(currentY);
        textBlock.setText(logRecord.getCo2());
        textBlock.drawOn(contentStream);
        
        currentY += 12.5F;
        labelBlock.setX(100);
        labelBlock.setY(currentY);
        labelBlock.setText("Ratio");
        labelBlock.drawOn(contentStream);
        textBlock.setX(270);
        textBlock.setY(currentY);
        textBlock.setText(logRecord.getCoCo2Ratio());
        textBlock.drawOn(contentStream);
        
        currentY += 12.5F;
        labelBlock.setX(100);
        labelBlock.setY(currentY);
        labelBlock.setText("Pressure");
        labelBlock.drawOn(contentStream);
        labelBlock.setX(220);
        labelBlock.setY(currentY);
        labelBlock.setText("(mBar)");
        labelBlock.drawOn(contentStream);
        textBlock.setX(270);
        textBlock.setY(currentY);
        textBlock.setText(logRecord.getPressure());
        textBlock.drawOn(contentStream);
        
        currentY += 12.5F;
        labelBlock.setX(100);
        labelBlock.setY(currentY);
        labelBlock.setText("Excess Air");
        labelBlock.drawOn(contentStream);
        labelBlock.setX(220);
        labelBlock.setY(currentY);
        labelBlock.setText("(%)");
        labelBlock.drawOn(contentStream);
        textBlock.setX(270);
        textBlock.setY(currentY);
        textBlock.setText(logRecord.getExcessAir());
        textBlock.drawOn(contentStream);
        
        String efficiencyUnits;
        synchronized (logRecord) {
            efficiencyUnits = logRecord.efficiencyUnits;
        }
        // The dew point row is added only for the NetHE efficiency basis; any other basis skips
        // it, and the efficiency row moves up by 12.5.
        if (efficiencyUnits.equals("NetHE")) {
            currentY += 12.5F;
            labelBlock.setX(100);
            labelBlock.setY(currentY);
            labelBlock.setText("Temperature Dew Point");
            labelBlock.drawOn(contentStream);
            labelBlock.setX(220);
            labelBlock.setY(currentY);
            labelBlock.setText("(C)");
            labelBlock.drawOn(contentStream);
            textBlock.setX(270);
            textBlock.setY(currentY);
            textBlock.setText(logRecord.getTemperatureDewpt());
            textBlock.drawOn(contentStream);
        }
        
        currentY += 12.5F;
        labelBlock.setX(100);
        labelBlock.setY(currentY);
        String efficiencyLabelUnits;
        synchronized (logRecord) {
            efficiencyLabelUnits = logRecord.efficiencyUnits;
        }
        // The label names the efficiency basis, for example "Efficiency NetHE", read again under
        // the record lock.
        labelBlock.setText("Efficiency " 
                + efficiencyLabelUnits);
        labelBlock.drawOn(contentStream);
        labelBlock.setX(220);
        labelBlock.setY(currentY);
        labelBlock.setText("(%)");
        labelBlock.drawOn(contentStream);
        textBlock.setX(270);
        textBlock.setY(currentY);
        String efficiency;
        synchronized (logRecord) {
            // The efficiency value is also read directly from the field under the lock, not
            // through a getter.
            efficiency = logRecord.efficiency;
        }
        textBlock.setText(efficiency);
        textBlock.drawOn(contentStream);
        
        currentY += 12.5F;
        labelBlock.setX(100);
        labelBlock.setY(currentY);
        labelBlock.setText("Temperature Flue");
        labelBlock.drawOn(contentStream);
        labelBlock.setX(220);
        labelBlock.setY(currentY);
        labelBlock.setText("(C)");
        labelBlock.drawOn(contentStream);
        textBlock.setX(270);
        textBlock.setY(currentY);
        textBlock.setText(logRecord.getTemperatureFlue());
        textBlock.drawOn(contentStream);
        
        // The inlet row is skipped when the inlet reading is empty, and the rows after it move up
        // by 12.5.
        if (!StringUtils.isEmpty(logRecord.getTemperatureInlet())) {
            currentY += 12.5F;
            labelBlock.setX(100);
            labelBlock.setY(currentY);
            labelBlock.setText("Temperature Inlet");
            labelBlock.drawOn(contentStream);
            labelBlock.setX(220);
            labelBlock.setY(currentY);
            labelBlock.setText("(C)");
            labelBlock.drawOn(contentStream);
            textBlock.setX(270);
            textBlock.setY(currentY);
            textBlock.setText(logRecord.getTemperatureInlet());
            textBlock.drawOn(contentStream);
        }
        
        currentY += 12.5F;
        labelBlock.setX(100);
        labelBlock.setY(currentY);
        labelBlock.setText("Temperature Net");
        labelBlock.drawOn(contentStream); 
        labelBlock.setX(220);
        labelBlock.setY(currentY);
        labelBlock.setText("(C)");
        labelBlock.drawOn(contentStream);
        textBlock.setX(270);
        textBlock.setY(currentY);
        textBlock.setText(logRecord.getTemperatureNet());
        textBlock.drawOn(contentStream);
        
        // The closing rule sits 8 units below the last row, matching the rule under the fuel row.
        currentY += 8;
        lineDrawer.setStartPoint(100, currentY);
        lineDrawer.setEndPoint(510, currentY);
        lineDrawer.drawOn(contentStream);
        
        // Runs after the closing rule, with currentY now below it.
        writeSignatures();
    }
}
