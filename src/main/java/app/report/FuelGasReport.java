package app.report;

import java.io.FileNotFoundException;

import pdf.PdfFont;
import pdf.StandardFont;
import pdf.TextCell;
import app.resources.AppSettings;
import util.StringUtils;

/**
 * Adds the fuel line and the flue gas analysis table beneath the layout written by the parent
 * report, then writes the signatures last so they sit below the table.
 */
public class FuelGasReport extends FlueLogReport {
    
    @Override
    public void writeReport() throws FileNotFoundException {
        
        // Must run first: the parent output sets currentY and the shared blocks that every row
        // below continues from.
        super.writeReport();

        PdfFont font = new PdfFont(pdfDocument, StandardFont.HELVETICA);
        font.setSize(6);
        TextCell tc1 = new TextCell(font);
        tc1.color = AppSettings.getTextColor();
        
        // Each row advances currentY by 12.5, and the divider lines below advance by 8, so hidden
        // rows leave no gaps. The label sits at x 100, the unit at 220 and the value at 270.
        currentY += 12.5F;
        labelBlock.left = 100;
        labelBlock.top = currentY;
        labelBlock.writeText("Fuel");
        labelBlock.draw(contentStream);
        
        textBlock.left = 220;
        textBlock.top = currentY;
        String fuelType;
        // The few fields read straight off logRecord are read under its lock; the getters are
        // called without it.
        synchronized (logRecord) {
            fuelType = logRecord.fuelType;
        }
        textBlock.writeText(fuelType);
        textBlock.draw(contentStream);
        
        // The divider spans x 100 to 510 at a single y, giving a horizontal rule under the fuel
        // row.
        currentY += 8;
        lineDrawer.left = 100;
        lineDrawer.top = currentY;
        lineDrawer.right = 510;
        lineDrawer.bottom = currentY;
        lineDrawer.draw(contentStream);
        
        currentY += 12.5F;
        headerBlock.left = 100;
        // The header is drawn 5 units below the row position so it sits between the two dividers.
        headerBlock.top = currentY + 5;
        // Sets a shared setting as well as drawing the header, so anything reading
        // AppSettings.reportTitle after this call sees this title.
        AppSettings.reportTitle = "Flue Gas Analysis";
        headerBlock.writeText("Flue Gas Analysis");
        headerBlock.draw(contentStream);
        
        currentY += 12.5F;
        lineDrawer.left = 100;
        lineDrawer.top = currentY;
        lineDrawer.right = 510;
        lineDrawer.bottom = currentY;
        lineDrawer.draw(contentStream);
        
        currentY += 12.5F;
        labelBlock.left = 100;
        labelBlock.top = currentY;
        labelBlock.writeText("O2");
        labelBlock.draw(contentStream);
        // labelBlock is reused for the unit column; its left and top are reset before every write
        // because each draw uses whatever position was set last.
        labelBlock.left = 220;
        labelBlock.top = currentY;
        labelBlock.writeText("(%)");
        labelBlock.draw(contentStream);
        textBlock.left = 270;
        textBlock.top = currentY;
        textBlock.writeText(logRecord.getO2());
        textBlock.draw(contentStream);
        
        currentY += 12.5F;
        labelBlock.left = 100;
        labelBlock.top = currentY;
        labelBlock.writeText("CO");
        labelBlock.draw(contentStream);
        labelBlock.left = 220;
        labelBlock.top = currentY;
        labelBlock.writeText("(ppm)");
        labelBlock.draw(contentStream);
        textBlock.left = 270;
        textBlock.top = currentY;
        textBlock.writeText(logRecord.getCo());
        textBlock.draw(contentStream);
        
        // The NO and NOx rows are shown together whenever either value is present, so one of them
        // may print empty.
        if (!StringUtils.isEmpty(logRecord.getNo()) 
                || !StringUtils.isEmpty(logRecord.getNox())) {
            
            currentY += 12.5F;
            labelBlock.left = 100;
            labelBlock.top = currentY;
            labelBlock.writeText("NO");
            labelBlock.draw(contentStream);
            labelBlock.left = 220;
            labelBlock.top = currentY;
            // A noUnitMode of 0 selects ppm; any other value selects mg/m3 for both the unit label
            // and the value shown.
            labelBlock.writeText("(" + (
                    (AppSettings.noUnitMode == 0) ? 
                        "ppm" : "mg/m3") + ")");
            labelBlock.draw(contentStream);
            textBlock.left = 270;
            textBlock.top = currentY;
            textBlock.writeText((AppSettings.noUnitMode == 0) ? 
                    logRecord.getNo() : logRecord.getNoMgPerM3());
            textBlock.draw(contentStream);
            
            currentY += 12.5F;
            labelBlock.left = 100;
            labelBlock.top = currentY;
            labelBlock.writeText("NO");
            labelBlock.draw(contentStream);
            // small raised "x" right after the "NO" label
            tc1.drawBorder = false;
            tc1.writeText("x");
            // Positions the subscript from the width of the "NO" text just written into
            // labelBlock, so labelBlock must not be rewritten before this line.
            tc1.left = labelBlock.getWidth() + 100;
            // Drops the smaller 6 pt "x" two units below the row's top to set it apart from the
            // label.
            tc1.top = currentY + 2;
            tc1.draw(contentStream);
            labelBlock.left = 220;
            labelBlock.top = currentY;
            labelBlock.writeText("(" + (
                    (AppSettings.noUnitMode == 0) ? 
                        "ppm" : "mg/m3") + ")");
            labelBlock.draw(contentStream);
            textBlock.left = 270;
            textBlock.top = currentY;
            // Must use the same noUnitMode test as the unit label above so the value and its unit
            // always agree.
            textBlock.writeText((AppSettings.noUnitMode == 0) ? 
                    logRecord.getNox() : logRecord.getNoxMgPerM3());
            textBlock.draw(contentStream);
        }
        
        currentY += 12.5F;
        labelBlock.left = 100;
        labelBlock.top = currentY;
        labelBlock.writeText("CO2");
        labelBlock.draw(contentStream);
        labelBlock.left = 220;
        labelBlock.top = currentY;
        labelBlock.writeText("(%)");
        labelBlock.draw(contentStream);
        textBlock.left = 270;
        textBlock.top = currentY;
        textBlock.writeText(logRecord.getCo2());
        textBlock.draw(contentStream);
        
        currentY += 12.5F;
        labelBlock.left = 100;
        labelBlock.top = currentY;
        labelBlock.writeText("Ratio");
        labelBlock.draw(contentStream);
        textBlock.left = 270;
        textBlock.top = currentY;
        textBlock.writeText(logRecord.getCoCo2Ratio());
        textBlock.draw(contentStream);
        
        currentY += 12.5F;
        labelBlock.left = 100;
        labelBlock.top = currentY;
        labelBlock.writeText("Pressure");
        labelBlock.draw(contentStream);
        labelBlock.left = 220;
        labelBlock.top = currentY;
        labelBlock.writeText("(mBar)");
        labelBlock.draw(contentStream);
        textBlock.left = 270;
        textBlock.top = currentY;
        textBlock.writeText(logRecord.getPressure());
        textBlock.draw(contentStream);
        
        currentY += 12.5F;
        labelBlock.left = 100;
        labelBlock.top = currentY;
        labelBlock.writeText("Excess Air");
        labelBlock.draw(contentStream);
        labelBlock.left = 220;
        labelBlock.top = currentY;
        labelBlock.writeText("(%)");
        labelBlock.draw(contentStream);
        textBlock.left = 270;
        textBlock.top = currentY;
        textBlock.writeText(logRecord.getExcessAir());
        textBlock.draw(contentStream);
        
        String efficiencyUnits;
        synchronized (logRecord) {
            efficiencyUnits = logRecord.efficiencyUnits;
        }
        // The dew point row appears only for the exact, case-sensitive value "NetHE"; a null
        // efficiencyUnits throws here.
        if (efficiencyUnits.equals("NetHE")) {
            currentY += 12.5F;
            labelBlock.left = 100;
            labelBlock.top = currentY;
            labelBlock.writeText("Temperature Dew Point");
            labelBlock.draw(contentStream);
            labelBlock.left = 220;
            labelBlock.top = currentY;
            labelBlock.writeText("(C)");
            labelBlock.draw(contentStream);
            textBlock.left = 270;
            textBlock.top = currentY;
            textBlock.writeText(logRecord.getTemperatureDewpt());
            textBlock.draw(contentStream);
        }
        
        currentY += 12.5F;
        labelBlock.left = 100;
        labelBlock.top = currentY;
        String efficiencyLabelUnits;
        synchronized (logRecord) {
            efficiencyLabelUnits = logRecord.efficiencyUnits;
        }
        // The efficiency label carries the units string as it is, for example "Efficiency NetHE".
        labelBlock.writeText("Efficiency " 
                + efficiencyLabelUnits);
        labelBlock.draw(contentStream);
        labelBlock.left = 220;
        labelBlock.top = currentY;
        labelBlock.writeText("(%)");
        labelBlock.draw(contentStream);
        textBlock.left = 270;
        textBlock.top = currentY;
        String efficiency;
        synchronized (logRecord) {
            efficiency = logRecord.efficiency;
        }
        textBlock.writeText(efficiency);
        textBlock.draw(contentStream);
        
        currentY += 12.5F;
        labelBlock.left = 100;
        labelBlock.top = currentY;
        labelBlock.writeText("Temperature Flue");
        labelBlock.draw(contentStream);
        labelBlock.left = 220;
        labelBlock.top = currentY;
        labelBlock.writeText("(C)");
        labelBlock.draw(contentStream);
        textBlock.left = 270;
        textBlock.top = currentY;
        textBlock.writeText(logRecord.getTemperatureFlue());
        textBlock.draw(contentStream);
        
        // The inlet row is left out entirely when there is no inlet value, and every row after it
        // moves up by one step.
        if (!StringUtils.isEmpty(logRecord.getTemperatureInlet())) {
            currentY += 12.5F;
            labelBlock.left = 100;
            labelBlock.top = currentY;
            labelBlock.writeText("Temperature Inlet");
            labelBlock.draw(contentStream);
            labelBlock.left = 220;
            labelBlock.top = currentY;
            labelBlock.writeText("(C)");
            labelBlock.draw(contentStream);
            textBlock.left = 270;
            textBlock.top = currentY;
            textBlock.writeText(logRecord.getTemperatureInlet());
            textBlock.draw(contentStream);
        }
        
        currentY += 12.5F;
        labelBlock.left = 100;
        labelBlock.top = currentY;
        labelBlock.writeText("Temperature Net");
        labelBlock.draw(contentStream); 
        labelBlock.left = 220;
        labelBlock.top = currentY;
        labelBlock.writeText("(C)");
        labelBlock.draw(contentStream);
        textBlock.left = 270;
        textBlock.top = currentY;
        textBlock.writeText(logRecord.getTemperatureNet());
        textBlock.draw(contentStream);
        
        // The closing rule uses the smaller 8 step, matching the rule under the fuel row.
        currentY += 8;
        lineDrawer.left = 100;
        lineDrawer.top = currentY;
        lineDrawer.right = 510;
        lineDrawer.bottom = currentY;
        lineDrawer.draw(contentStream);
        
        writeSignatures();
    }
}
