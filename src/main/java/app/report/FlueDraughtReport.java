/*
 * Adds a flue draught section below the base flue log report, with a heading, the pressure and the
 * test duration. Pressure is converted from its stored value into the unit picked by
 * AppSettings.flueDraughtUnits. Each label is drawn in the theme colour with its value in black,
 * and the signature block follows. All content goes on the current page, moving the shared
 * currentY cursor down.
 */
package app.report;

import java.io.FileNotFoundException;

import app.resources.AppSettings;

public class FlueDraughtReport extends app.report.FlueLogReport {
    @Override
    public void writeReport()
    throws Exception
    {
      super.writeReport();

      // The compound assignment runs before setEndPoint reads currentY, so both ends of the rule
      // share the new y.
      lineDrawer.setStartPoint(100.0F, (currentY += 8.0F));
      lineDrawer.setEndPoint(510.0F, currentY);
      lineDrawer.drawOn(contentStream);
      

      headerBlock.setX(100.0F);
      headerBlock.setY((currentY += 17.5F));
      // Writes a static setting, so the title stays set for any later reader of
      // AppSettings.reportTitle.
      AppSettings.reportTitle = "Flue Draught Report";
      headerBlock.setText("Flue Draught Report");
      headerBlock.drawOn(contentStream);
      
      lineDrawer.setStartPoint(100.0F, (currentY += 8.0F));
      lineDrawer.setEndPoint(510.0F, currentY);
      lineDrawer.drawOn(contentStream);
      
      textBlock.setX(100.0F);
      textBlock.setY((currentY += 12.5F));
      textBlock.setText("Pressure");
      textBlock.setColor(AppSettings.getThemeColor());
      textBlock.drawOn(contentStream);
      
      textBlock.setX(220.0F);
      textBlock.setY(currentY);
      String pressureUnitLabel;
      // 0 and any value outside 1–3 are labelled mBar.
      switch (AppSettings.flueDraughtUnits) {
      case 1: 
        pressureUnitLabel = "Pa";
        break;
      case 2: 
        pressureUnitLabel = "hPa";
        break;
      case 3: 
        pressureUnitLabel = "KPa";
        break;
      default: 
        pressureUnitLabel = "mBar";
        break;
      }
      
      textBlock.setText("(" + pressureUnitLabel + ")");
      textBlock.drawOn(contentStream);
      

      // textBlock is shared, so its colour is set back to black after each themed label.
      textBlock.setColor(0);
      textBlock.setX(270.0F);
      textBlock.setY(currentY);
      // the stored pressure is converted from mBar into the chosen unit
      String pressureStr = logRecord.getPressure();
      try {
        double pressureNum = Double.valueOf(pressureStr).doubleValue();
        // Example: "1.5" gives 150.00 in Pa and 0.15 in KPa; hPa and mBar keep the stored text, as
        // does zero in any unit, and a setting outside 0–3 empties it. String.format uses the
        // default locale, so the decimal separator may be a comma.
        if (pressureNum != 0.0D) {
          switch (AppSettings.flueDraughtUnits) {
          case 0: 
            break;
          case 1: 
            pressureStr = String.format("%.2f", new Object[] { Double.valueOf(pressureNum * 100.0D) });
            break;
          case 2: 
            break;
          case 3: 
            pressureStr = String.format("%.2f", new Object[] { Double.valueOf(pressureNum * 0.1D) });
            break;
          default: 
            pressureStr = "";
          }
        }
      } catch (Exception e) {
        // a value that is not a number is shown as it is
      }
      
      textBlock.setText(pressureStr);
      textBlock.drawOn(contentStream);
      
      textBlock.setX(100.0F);
      textBlock.setY((currentY += 12.5F));
      textBlock.setText("Duration");
      textBlock.setColor(AppSettings.getThemeColor());
      textBlock.drawOn(contentStream);
      
      textBlock.setColor(0);
      textBlock.setX(220.0F);
      textBlock.setY(currentY);
      textBlock.setText("");
      textBlock.drawOn(contentStream);
      
      textBlock.setX(270.0F);
      textBlock.setY(currentY);
      // Printed as stored, without the day and hour breakdown CoTestReport builds.
      String duration = logRecord.getDuration();
      textBlock.setText(duration);
      textBlock.drawOn(contentStream);
      
      lineDrawer.setStartPoint(100.0F, (currentY += 8.0F));
      lineDrawer.setEndPoint(510.0F, currentY);
      lineDrawer.drawOn(contentStream);
      
      writeSignatures();
    }
  }
