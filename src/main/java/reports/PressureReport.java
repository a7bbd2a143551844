/*
 * Holds one pressure reading, with optional combustion values, as plain strings; it is
 * Serializable so a list can travel in an intent extra.
 */
package reports;

import java.io.Serializable;

/**
 * One pressure reading (working, operating, or the pressure of a flue gas analysis, which also
 * carries its combustion readings) as the forms hand it to PressureReportList in "PressureList".
 */
public class PressureReport implements Serializable {
    public String reportType;
    public String pressure;
    public String title;
    public String logNumber;
    public String o2;
    public String co;
    public String co2;
    public String ratio;
    public String excessAir;
    public long timestamp;

    /**
     * The argument order differs from FgaReport's: pressure comes second and the combustion values
     * follow logNumber, so calls cannot be copied between the two constructors.
     */
    public PressureReport(String reportType, String pressure, String title, String logNumber, String o2, String co,
                          String co2, String ratio, String excessAir, long timestamp) {
        this.reportType = reportType;
        this.pressure = pressure;
        this.title = title;
        this.logNumber = logNumber;
        this.o2 = o2;
        this.co = co;
        this.co2 = co2;
        this.ratio = ratio;
        this.excessAir = excessAir;
        this.timestamp = timestamp;
    }
}
