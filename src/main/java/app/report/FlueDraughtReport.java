package app.report;

import java.io.FileNotFoundException;

import app.resources.AppSettings;

/**
 * Adds the draught section (pressure in the configured unit and duration) below the base flue log
 * report.
 */
public class FlueDraughtReport extends app.report.FlueLogReport {
    @Override
    public void writeReport()
    throws FileNotFoundException
    {
      super.writeReport();

      lineDrawer.left = 100.0F;
      lineDrawer.bottom = (currentY + 8.0F);
      lineDrawer.right = 510.0F;
      lineDrawer.top = (currentY += 8.0F);
      lineDrawer.draw(contentStream);
      

      headerBlock.x = 100.0F;
      headerBlock.y = (currentY += 17.5F);
      // This also changes the shared report title setting, not just the text drawn here.
      AppSettings.reportTitle = "Flue Draught Report";
      headerBlock.setText("Flue Draught Report");
      headerBlock.draw(contentStream);
      
      lineDrawer.left = 100.0F;
      lineDrawer.bottom = (currentY + 8.0F);
      lineDrawer.right = 510.0F;
      lineDrawer.top = (currentY += 8.0F);
      lineDrawer.draw(contentStream);
      
      textBlock.x = 100.0F;
      textBlock.y = (currentY += 12.5F);
      textBlock.setText("Pressure");
      textBlock.style = AppSettings.getDefaultStyle();
      textBlock.draw(contentStream);
      
      textBlock.x = 220.0F;
      textBlock.y = currentY;
      String pressureUnitLabel;
      // Any unit code other than 1 to 3 is labeled as mBar.
      switch (AppSettings.pressureUnit) {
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
      textBlock.draw(contentStream);
      

      textBlock.style = 0;
      textBlock.x = 270.0F;
      textBlock.y = currentY;
      // the stored pressure is converted from mBar into the chosen unit
      String pressureStr = logRecord.getPressure();
      try {
        double pressureNum = Double.valueOf(pressureStr).doubleValue();
        // Zero and the mBar and hPa cases keep the stored text as it is; 1 mBar equals 1 hPa.
        if (pressureNum != 0.0D) {
          switch (AppSettings.pressureUnit) {
          case 0: 
            break;
          case 1: 
            // For example, 2.5 mBar becomes "250.00" Pa.
            pressureStr = String.format("%.2f", new Object[] { Double.valueOf(pressureNum * 100.0D) });
            break;
          case 2: 
            break;
          case 3: 
            // For example, 2.5 mBar becomes "0.25" kPa.
            pressureStr = String.format("%.2f", new Object[] { Double.valueOf(pressureNum * 0.1D) });
            break;
          default: 
            // A unit code outside 0 to 3 prints no value, even though its label reads mBar.
            pressureStr = "";
          }
        }
      } catch (Exception e) {
        // a value that is not a number is shown as it is
      }
      
      textBlock.setText(pressureStr);
      textBlock.draw(contentStream);
      
      textBlock.x = 100.0F;
      textBlock.y = (currentY += 12.5F);
      textBlock.setText("Duration");
      textBlock.style = AppSettings.getDefaultStyle();
      textBlock.draw(contentStream);
      
      textBlock.style = 0;
      textBlock.x = 220.0F;
      textBlock.y = currentY;
      // Keeps the unit column empty for the duration row.
      textBlock.setText("");
      textBlock.draw(contentStream);
      
      textBlock.x = 270.0F;
      textBlock.y = currentY;
      String duration = logRecord.getDuration();
      textBlock.setText(duration);
      textBlock.draw(contentStream);
      
      lineDrawer.left = 100.0F;
      lineDrawer.bottom = (currentY + 8.0F);
      lineDrawer.right = 510.0F;
      lineDrawer.top = (currentY += 8.0F);
      lineDrawer.draw(contentStream);
      
      writeSignatures();
    }
  }
