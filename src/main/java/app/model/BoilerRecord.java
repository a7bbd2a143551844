/*
 * One spreadsheet row: manufacturer label, GC number without its prefix or empty, and model name.
 */
package app.model;

public final class BoilerRecord {

    public BoilerRecord(String manufacturer, String gcNumber, String model) {
        this.manufacturer = manufacturer;
        this.gcNumber = gcNumber;
        this.model = model;
    }

    public String manufacturer;
    public String gcNumber;
    public String model;
}
