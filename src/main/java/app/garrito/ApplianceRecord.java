/*
 * Holds one CO reading and its optional CO2 reading as unparsed strings, stored under the field
 * names name and reading.
 */
package app.garrito;

/**
 * One CO reading of a room or sweep test (a Reading element of the analyser's message): the CO
 * value and, when the analyser measured it, the CO2 value.
 */
public class ApplianceRecord {

    /** The CO reading. */
    public String name;
    /** The CO2 reading; null or empty when the analyser sent none. */
    public String reading;

    /**
     * co is stored in name and co2 in reading, so callers must pass CO first.
     */
    public ApplianceRecord(String co, String co2) {
        this.name = co;
        this.reading = co2;
    }
}
