/*
 * Adds a CO ambient test section to the flue log report, with optional CO2 columns. The section
 * has a summary of clean-air, peak and average readings, duration and interval, then a
 * time-stamped table of samples spread over as many A4 pages as the rows need. writeReport first
 * checks whether any sample has CO2 data, because that flag picks between a three-column and a
 * five-column layout in both the summary and the table. drawSummarySection and drawTableHeader
 * both move the shared currentY cursor down and set the geometry fields the row loop reads, so
 * they must run before rows go on a page. Reports of 16 or more rows end on an extra page with
 * company, customer and appliance details.
 */
package app.report;

import java.io.FileNotFoundException;

import app.boiler.ReportUtils;
import app.garrito.AmbientSample;
import com.pdfjet.A4;
import com.pdfjet.CoreFont;
import com.pdfjet.Font;
import com.pdfjet.Page;
import app.resources.AppSettings;
import util.StringUtils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class CoTestReport extends app.report.FlueLogReport {
    /**
     * Horizontal distance between column starts, set by drawTableHeader to 82 with CO2 columns or
     * 68.333336 × 2 ≈ 136.67 without, so the last vertical line lands on x = 510 in both layouts
     * (100 + 5 × 82 and 100 + 3 × 136.67).
     */
    public float columnSpacing = 0.0F;
    /**
     * Despite the name, true when at least one sample has a non-empty averageCo2, and it switches on
     * the CO2 columns and CO2 summary lines.
     */
    public boolean hasPeakCo = false;
    /**
     * Baseline of the header labels, 11 units below the rule that opens the header; data rows are
     * placed from it through rowY.
     */
    public float labelY = 0.0F;
    /**
     * Base y of the data rows, set to labelY + 6 by drawTableHeader; each row on a page sits a
     * multiple of 10 below it.
     */
    public float rowY = 0.0F;
    /**
     * Created in writeReport before any summary is drawn, so drawSummarySection and
     * drawTableHeader would meet a null field here if called earlier while hasPeakCo is true.
     */
    public MovableTextLine superscriptWriter;
    /**
     * Lower end of the vertical column lines and y of the closing rule: 12.5 × the height passed
     * to drawTableHeader below tableTop.
     */
    public float tableBottom = 0.0F;
    /**
     * Upper end of the vertical column lines, equal to the second header rule.
     */
    public float tableTop = 0.0F;
    /**
     * Evaluated once per instance: a reportCO2Units of 0 gives "ppm", any other value "%"; only
     * CO2 values use it, while CO is always labelled ppm.
     */
    public String unit = AppSettings.reportCO2Units == 0 ? "ppm" : "%";

    @Override
    public void writeReport() throws Exception
    {
      // All drawing below continues from the inherited page, text and line objects and currentY as
      // this call leaves them.
      super.writeReport();
      
      Font textElement = new Font(pdfDocument, CoreFont.HELVETICA);
      textElement.setSize(6.0F);
      // Must exist before drawSummarySection, which uses it for the CO2 labels.
      superscriptWriter = new MovableTextLine(textElement);
      superscriptWriter.setColor(AppSettings.getThemeColor());
      // Stops at the first sample with a non-empty averageCo2; an empty sample list leaves the flag
      // false.
      for (AmbientSample ambientSample : logRecord.ambientSamples) {
        if (!StringUtils.isNotEmpty(ambientSample.averageCo2)) {
          continue;
        }
        hasPeakCo = true;
        break;
      }
      

      // hasPeakCo is settled before this call because it decides whether the CO2 half of the
      // summary is drawn.
      drawSummarySection();
      
      int numberOfRows = logRecord.ambientSamples.size();
      String testTimeStr;
      // interval is read under the logRecord lock, the same lock drawSummarySection takes for its
      // field reads.
      synchronized (logRecord) {
        testTimeStr = logRecord.interval;
      }
      // interval is stored as minutes:seconds
      String[] timeTk = testTimeStr.split(":");
      double timeTestTimeString = Double.valueOf(timeTk[0]).doubleValue();
      // Example: "2:30" gives 2 × 60 + 30 = 150 seconds; a value without a colon throws
      // ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException, either of
      // which leaves writeReport.
      double testTimeInSeconds = Math.floor(timeTestTimeString) * 60.0D;
      double testTimeSeconds = Double.valueOf(timeTk[1]).doubleValue();
      testTimeInSeconds += testTimeSeconds;
      // Start of the record; date and time together must match dd/MM/yyyy HH:mm or Joda throws
      // IllegalArgumentException.
      DateTime recordDate = DateTimeFormat.forPattern("dd/MM/yyyy HH:mm").parseDateTime(logRecord.getDate() + " " + logRecord.getTime());
      

      // 1 while every row fits on the first page (under 16 rows); it later decides whether a
      // closing details page is added, and is cleared at the first page break.
      int oneSheetOnly = numberOfRows >= 16 ? 0 : 1;
      
      // the first sheet breaks after 24 rows, every further sheet after 60 rows
      int NPages = 1;
      int pageNo;
      // Example: 100 rows gives (100 − 24) / 60 = 1.27, truncated to 1, so 3 + 1 = 4 pages: rows
      // 0–24, rows 25–84, rows 85–99 and the details page; 30 rows gives 0 and so 3 pages.
      if (numberOfRows > 15)
      {
        double remsOnFirstPage = numberOfRows - 24;
        double remsPerPage = 60.0D;
        pageNo = (int)(Math.ceil(remsOnFirstPage) / remsPerPage);
        NPages = 3 + (int)pageNo;
      }
      
      // Rows 16 to 24 never reach the break at index 24, so one table page plus the details page
      // makes two.
      if (numberOfRows <= 24) {
        NPages = 2;
      }
      
      // Under 16 rows, table, signatures and page number all share one page.
      if (numberOfRows <= 15) {
        NPages = 1;
      }
      
      // Height 16 makes a table 200 units deep when it is the only page; 22 makes 275 on the first
      // page of a longer report.
      drawTableHeader(numberOfRows < 16 ? 16.0F : 22.0F);
      // -1 matches no day of month, so the first row always shows the date.
      int prevDay = -1;
      // pageNo starts at 1 and rises at each break, so after the loop it counts the table pages.
      drawPageNumber(pageNo = 1, NPages);
      float yIncrement = 1.0F;
      for (int i = 0; i < numberOfRows; i++) {
        // index is parsed as a number and multiplied by the interval in seconds to get the offset
        // from the start; index 4 with a 150 s interval gives 600 s, so 10 minutes after the
        // record time.
        int elapsedInSeconds = (int)Math.floor(Double.valueOf(logRecord.ambientSamples.get(i).index).doubleValue() * testTimeInSeconds);
        DateTime sampleTime = recordDate.plusSeconds(elapsedInSeconds);
        int currentDay = sampleTime.getDayOfMonth();
        // the date is only shown when the day changes
        String timeStr = prevDay != currentDay ? 
          "HH:mm dd/MM/yy" : "HH:mm";
        timeStr = sampleTime.toString(DateTimeFormat.forPattern(timeStr));
        // Rows are 10 units apart; yIncrement starts at 1, so the first row sits at rowY + 10.
        double y = yIncrement * 10.0D;
        textBlock.setPosition(110.0D, rowY + y);
        textBlock.setText(timeStr);
        textBlock.drawOn(contentStream);
        
        textBlock.setPosition(columnSpacing + 110.0F, rowY + y);
        // CO values are printed as stored; the CO2 values below go through
        // ReportUtils.formatMeasurement.
        textBlock.setText(logRecord.ambientSamples.get(i).peakCo);
        textBlock.drawOn(contentStream);
        
        textBlock.setPosition(columnSpacing * 2.0F + 110.0F, rowY + y);
        textBlock.setText(logRecord.ambientSamples.get(i).averageCo);
        textBlock.drawOn(contentStream);
        
        if (hasPeakCo) {
          textBlock.setPosition(columnSpacing * 3.0F + 110.0F, rowY + y);
          textBlock.setText(ReportUtils.formatMeasurement(logRecord.ambientSamples.get(i).peakCo2));
          textBlock.drawOn(contentStream);
          
          textBlock.setPosition(columnSpacing * 4.0F + 110.0F, rowY + y);
          textBlock.setText(ReportUtils.formatMeasurement(logRecord.ambientSamples.get(i).averageCo2));
          textBlock.drawOn(contentStream);
        }
        
        // Compared with the next row's day to decide whether its time carries a date.
        prevDay = sampleTime.getDayOfMonth();
        


        // Because && binds tighter than ||, a break follows the rows at index 24, 84, 144 and so
        // on; for i under 24 the remainder is never zero. The break comes after the row is drawn,
        // even on the last row.
        if ((oneSheetOnly != 0) && (i == 24) || ((i - 24) % 60 == 0) && (i != 0)) {
          // Closes the current table at its bottom before switching to a new page.
          lineDrawer.setStartPoint(100.0F, tableBottom);
          lineDrawer.setEndPoint(510.0F, tableBottom);
          lineDrawer.drawOn(contentStream);
          
          contentStream = new Page(pdfDocument, A4.PORTRAIT);
          

          // Each continuation page starts 25 units from the top and repeats the summary before its
          // own header.
          currentY = 25.0F;
          drawSummarySection();
          tableTop = currentY;
          tableBottom = (187.5F + currentY);
          labelY = (currentY + 11.0F);
          columnSpacing = (hasPeakCo ? 82.0F : 68.333336F * 2.0F);
          

          // Height 51 makes these tables 637.5 units deep; the call also recomputes tableTop,
          // tableBottom, labelY, columnSpacing and rowY from the new currentY.
          drawTableHeader(51.0F);
          pageNo++;
          drawPageNumber(pageNo, NPages);
          
          // With the increment at the end of this pass, the first row of the new page lands at
          // rowY + 20.
          yIncrement = 1.0F;
          // Marks the report as multi-page so a details page follows the loop.
          oneSheetOnly = 0;
        }
        yIncrement += 1.0F;
      }
      

      // Moves the cursor below the single-page table before signatures go on the same page.
      if (numberOfRows < 16) {
        currentY += 185.0F;
      }
      // Closing rule of the last table page.
      lineDrawer.setStartPoint(100.0F, tableBottom);
      lineDrawer.setEndPoint(510.0F, tableBottom);
      lineDrawer.drawOn(contentStream);
      


      // Only reports of 16 or more rows get this page; its number is one past the last table page,
      // which matches NPages in the traced cases.
      if (oneSheetOnly == 0)
      {
        contentStream = new Page(pdfDocument, A4.PORTRAIT);
        

        writeCompanyDetails();
        writeCustomerDetails();
        writeApplianceDetails();
        

        drawPageNumber(1 + pageNo, NPages);
      }
      

      // A 5-unit gap before the signature block, drawn on whichever page is current.
      currentY += 5.0F;
      writeSignatures();
    }
    



    /**
     * Draws two top rules, the column labels and the vertical column lines, then a rule under the
     * labels; it moves currentY down by 8 + 10 + 11 = 29 and sets tableTop, tableBottom, labelY,
     * columnSpacing and rowY for the rows that follow, with tableBottom 12.5 × heightMm below the
     * second rule.
     */
    public final void drawTableHeader(float heightMm) throws Exception
    {
      currentY += 8.0F;
      lineDrawer.setStartPoint(100.0F, currentY);
      lineDrawer.setEndPoint(510.0F, currentY);
      lineDrawer.drawOn(contentStream);
      
      currentY += 10.0F;
      lineDrawer.setStartPoint(100.0F, currentY);
      lineDrawer.setEndPoint(510.0F, currentY);
      lineDrawer.drawOn(contentStream);
      
      tableTop = currentY;
      tableBottom = (12.5F * heightMm + currentY);
      labelY = (currentY + 11.0F);
      columnSpacing = (hasPeakCo ? 82.0F : 68.333336F * 2.0F);
      
      if (hasPeakCo) {
        // Six passes give vertical lines at x = 100, 182, 264, 346, 428 and 510; only the first
        // five get a label, and the sixth only closes the table.
        for (int i = 0; i <= 5; i++) {
          String label = "";
          switch (i) {
          case 0: 
            label = "Time";
            break;
          case 1: 
            label = "Peak CO";
            break;
          case 2: 
            label = "Average CO";
            break;
          case 3: 
            label = "Peak CO";
            break;
          case 4: 
            label = "Average CO";
            break;
          }
          
          if (i < 5)
          {
            textBlock.setX((110.0F + i * columnSpacing));
            textBlock.setY((labelY - 1.0F));
            textBlock.setText(label);
            textBlock.drawOn(contentStream);
            
            // a small "2" after the label turns CO into CO2
            if ((i == 3) || (i == 4)) {
              superscriptWriter.setUnderline(false);
              superscriptWriter.setText("2");
              // Placed right after the label by its measured width, on the label's baseline.
              superscriptWriter.setX((textBlock.getWidth() + (110.0F + i * columnSpacing)));
              superscriptWriter.setY((labelY - 1.0F));
              superscriptWriter.drawOn(contentStream);
            }
          }
          
          lineDrawer.setStartPoint((i * columnSpacing + 100.0F), tableTop);
          lineDrawer.setEndPoint((i * columnSpacing + 100.0F), tableBottom);
          lineDrawer.drawOn(contentStream);
        }
      } else {
        // Four passes give lines at x = 100, 236.67, 373.33 and 510 around the three columns; the
        // last pass is there for its line.
        for (int i = 0; i <= 3; i++) {
          String label = "";
          switch (i) {
          case 0: 
            label = "Time";
            break;
          case 1: 
            label = "Peak CO";
            break;
          case 2: 
            label = "Average CO";
            break;
          }
          
          if (i < 5)
          {
            textBlock.setX((110.0F + i * columnSpacing));
            textBlock.setY((labelY - 1.0F));
            textBlock.setText(label);
            textBlock.drawOn(contentStream);
          }
          
          lineDrawer.setStartPoint((i * columnSpacing + 100.0F), tableTop);
          lineDrawer.setEndPoint((i * columnSpacing + 100.0F), tableBottom);
          lineDrawer.drawOn(contentStream);
        }
      }
      currentY += 11.0F;
      // The rule under the labels sits 3 units below the new currentY, 14 units below the second
      // top rule.
      lineDrawer.setStartPoint(100.0F, (currentY + 3.0F));
      lineDrawer.setEndPoint(510.0F, (currentY + 3.0F));
      lineDrawer.drawOn(contentStream);
      
      // Data rows start 6 units below the label baseline.
      rowY = (labelY + 6.0F);
    }
    
    /**
     * Writes "Page n of m" near the bottom right of the current page, independent of currentY: A4
     * portrait is 595 × 842 points, so the text starts at x = 495, y = 829.5.
     */
    public final void drawPageNumber(int pageNo, int numberOfPages) throws Exception {
      textBlock.setX((A4.PORTRAIT[0] - 100.0F));
      textBlock.setY((A4.PORTRAIT[1] - 12.5F));
      textBlock.setText("Page " + pageNo + " of " + numberOfPages);
      textBlock.drawOn(contentStream);
    }
    
    /**
     * Writes the summary from currentY: clean-air, peak and average CO rows, each with a CO2
     * counterpart from x = 322 when hasPeakCo is set, then test duration, sample interval and the
     * clean-air setting, with rules between groups. Each text row moves the shared currentY down
     * by 12.5 and each rule by 8, leaving the cursor where a table header can begin.
     */
    public final void drawSummarySection() throws Exception {
      currentY += 8.0F;
      lineDrawer.setStartPoint(100.0F, currentY);
      lineDrawer.setEndPoint(510.0F, currentY);
      lineDrawer.drawOn(contentStream);
      
      currentY += 12.5F;
      

      textBlock.setX(100.0F);
      textBlock.setY(currentY);
      textBlock.setText("Clean Air CO");
      textBlock.drawOn(contentStream);
      
      textBlock.setX(220.0F);
      textBlock.setY(currentY);
      textBlock.setText("(ppm)");
      textBlock.drawOn(contentStream);
      
      String formattedCleanAirCo;
      // Fields read straight from logRecord are taken under its lock; the getter calls below are
      // not.
      synchronized (logRecord) {
        formattedCleanAirCo = logRecord.cleanAirCo;
      }
      
      textBlock.setX(270.0F);
      textBlock.setY(currentY);
      textBlock.setText(formattedCleanAirCo);
      textBlock.drawOn(contentStream);
      
      String formattedCleanAirCo2;if (hasPeakCo)
      {
        textBlock.setX(322.0F);
        textBlock.setY(currentY);
        textBlock.setText("Clean Air CO");
        textBlock.drawOn(contentStream);
        
        superscriptWriter.setUnderline(false);
        superscriptWriter.setText("2");
        // The "2" follows the measured label width, with its y 2 units greater than the label's.
        superscriptWriter.setX((textBlock.getWidth() + 322.0F));
        superscriptWriter.setY((currentY + 2.0F));
        superscriptWriter.drawOn(contentStream);
        
        textBlock.setX(442.0F);
        textBlock.setY(currentY);
        textBlock.setText(unit);
        textBlock.drawOn(contentStream);
        
        synchronized (logRecord) {
          formattedCleanAirCo2 = logRecord.cleanAirCo2;
        }
        
        textBlock.setX(492.0F);
        textBlock.setY(currentY);
        textBlock.setText(ReportUtils.formatMeasurement(formattedCleanAirCo2));
        textBlock.drawOn(contentStream);
      }
      
      currentY += 12.5F;
      

      textBlock.setX(100.0F);
      textBlock.setY(currentY);
      textBlock.setText("Peak CO");
      textBlock.drawOn(contentStream);
      
      textBlock.setX(220.0F);
      textBlock.setY(currentY);
      textBlock.setText("(ppm)");
      textBlock.drawOn(contentStream);
      
      synchronized (logRecord) {
        // formattedCleanAirCo is reused for the value of each CO row.
        formattedCleanAirCo = logRecord.summaryPeakCo;
      }
      
      textBlock.setX(270.0F);
      textBlock.setY(currentY);
      textBlock.setText(formattedCleanAirCo);
      textBlock.drawOn(contentStream);
      
      if (hasPeakCo)
      {
        textBlock.setX(322.0F);
        textBlock.setY(currentY);
        textBlock.setText("Peak CO");
        textBlock.drawOn(contentStream);
        
        superscriptWriter.setUnderline(false);
        superscriptWriter.setText("2");
        superscriptWriter.setX((textBlock.getWidth() + 322.0F));
        superscriptWriter.setY((currentY + 2.0F));
        superscriptWriter.drawOn(contentStream);
        
        textBlock.setX(442.0F);
        textBlock.setY(currentY);
        textBlock.setText(unit);
        textBlock.drawOn(contentStream);
        
        formattedCleanAirCo2 = ReportUtils.formatMeasurement(logRecord.getSummaryPeakCo2());
        
        textBlock.setX(492.0F);
        textBlock.setY(currentY);
        textBlock.setText(formattedCleanAirCo2);
        textBlock.drawOn(contentStream);
      }
      
      currentY += 12.5F;
      

      textBlock.setX(100.0F);
      textBlock.setY(currentY);
      textBlock.setText("Average CO");
      textBlock.drawOn(contentStream);
      
      textBlock.setX(220.0F);
      textBlock.setY(currentY);
      textBlock.setText("(ppm)");
      textBlock.drawOn(contentStream);
      
      synchronized (logRecord) {
        formattedCleanAirCo = logRecord.summaryAvgCo;
      }
      
      textBlock.setX(270.0F);
      textBlock.setY(currentY);
      textBlock.setText(formattedCleanAirCo);
      textBlock.drawOn(contentStream);
      
      if (hasPeakCo)
      {
        textBlock.setX(322.0F);
        textBlock.setY(currentY);
        textBlock.setText("Average CO");
        textBlock.drawOn(contentStream);
        
        superscriptWriter.setUnderline(false);
        superscriptWriter.setText("2");
        superscriptWriter.setX((textBlock.getWidth() + 322.0F));
        superscriptWriter.setY((currentY + 2.0F));
        superscriptWriter.drawOn(contentStream);
        
        textBlock.setX(442.0F);
        textBlock.setY(currentY);
        textBlock.setText(unit);
        textBlock.drawOn(contentStream);
        
        formattedCleanAirCo2 = ReportUtils.formatMeasurement(logRecord.getSummaryAvgCo2());
        
        textBlock.setX(492.0F);
        textBlock.setY(currentY);
        textBlock.setText(formattedCleanAirCo2);
        textBlock.drawOn(contentStream);
      }
      
      currentY += 8.0F;
      lineDrawer.setStartPoint(100.0F, currentY);
      lineDrawer.setEndPoint(510.0F, currentY);
      lineDrawer.drawOn(contentStream);
      
      currentY += 12.5F;
      textBlock.setX(100.0F);
      textBlock.setY(currentY);
      textBlock.setText("Duration of Test");
      textBlock.drawOn(contentStream);
      
      // duration comes as "days hours:minutes:seconds"
      String durationStr = logRecord.getDuration().replaceAll(" ", ":");
      String[] timeTk = durationStr.split(":");
      String timeDay = timeTk[0] + " day(s).";
      // Example: "1 02:03:04" becomes 1:02:03:04 and then "1 day(s). 2 hour(s). 3 minute(s). 04
      // second(s)."; Integer.valueOf drops leading zeros from hours and minutes only, and fewer
      // than four parts throws ArrayIndexOutOfBoundsException.
      String timeHour = "" + Integer.valueOf(timeTk[1]) + " hour(s).";
      String timeDay1 = "" + Integer.valueOf(timeTk[2]) + " minute(s). " + timeTk[3] + " second(s).";
      String durationStrFormatted = timeDay + " " + timeHour + " " + timeDay1;
      


      textBlock.setX(220.0F);
      textBlock.setY(currentY);
      textBlock.setText(durationStrFormatted);
      textBlock.drawOn(contentStream);
      
      currentY += 12.5F;
      textBlock.setX(100.0F);
      textBlock.setY(currentY);
      textBlock.setText("Sample Interval");
      textBlock.drawOn(contentStream);
      
      textBlock.setX(220.0F);
      textBlock.setY(currentY);
      // Shown as stored, the same minutes:seconds text that writeReport parses.
      textBlock.setText(logRecord.getInterval());
      textBlock.drawOn(contentStream);
      
      currentY += 8.0F;
      lineDrawer.setStartPoint(100.0F, currentY);
      lineDrawer.setEndPoint(510.0F, currentY);
      lineDrawer.drawOn(contentStream);
      
      currentY += 12.5F;
      textBlock.setX(100.0F);
      textBlock.setY(currentY);
      textBlock.setText("Clean air set to");
      textBlock.drawOn(contentStream);
      
      textBlock.setX(220.0F);
      textBlock.setY(currentY);
      textBlock.setText("CO (ppm) " + logRecord.getCleanAirCo());
      textBlock.drawOn(contentStream);
      
      if (hasPeakCo)
      {
        formattedCleanAirCo2 = ReportUtils.formatMeasurement(logRecord.getCleanAirCo2());
        
        textBlock.setX(322.0F);
        textBlock.setY(currentY);
        textBlock.setText("CO");
        textBlock.drawOn(contentStream);
        
        float textWidth = textBlock.getWidth();
        superscriptWriter.setUnderline(false);
        superscriptWriter.setText("2");
        // 100 + 222 is the 322 where "CO" starts, so the "2" follows it directly; unit and value
        // are then placed after the width of the "2".
        superscriptWriter.setX((textWidth + 100.0F + 222.0F));
        superscriptWriter.setY((currentY + 2.0F));
        superscriptWriter.drawOn(contentStream);
        
        textBlock.setX((superscriptWriter.getWidth() + textWidth + 100.0F + 222.0F));
        textBlock.setY(currentY);
        textBlock.setText(" " + unit + " " + formattedCleanAirCo2);
        textBlock.drawOn(contentStream);
      }
    }
  }
