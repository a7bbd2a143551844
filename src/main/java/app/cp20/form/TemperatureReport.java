/*
 * Holds one temperature log as plain strings. It is Serializable so that a list of these can
 * travel inside an Intent extra between screens.
 */
package app.cp20.form;

import java.io.Serializable;

/**
 * One temperature log (flow, return and their difference) from the tempCP20 rows, as the primary
 * circuit page hands it to TemperatureReportList in the "TemperatureList" extra.
 */
public class TemperatureReport implements Serializable {
    public String reportType;
    public String flowTemperature;
    public String returnTemperature;
    public String differentialTemperature;
    public String date;
    public String logNumber;

    /**
     * Stores each value as given, with no parsing or checks, so unit and number formats are
     * whatever the tempCP20 row held.
     */
    public TemperatureReport(String reportType, String flowTemperature, String returnTemperature,
                             String differentialTemperature, String date, String logNumber) {
        this.reportType = reportType;
        this.flowTemperature = flowTemperature;
        this.returnTemperature = returnTemperature;
        this.differentialTemperature = differentialTemperature;
        this.date = date;
        this.logNumber = logNumber;
    }
}
