/*
 * Holds one ambient CO sample as the strings the analyser sent, with no parsing, so readers
 * convert index and the CO values when they need numbers.
 */
package app.garrito;

/**
 * One sample of an ambient CO log (an Ambient element of the analyser's message): its number in
 * the log, which times the sample interval gives its time, and the peak and average CO and CO2.
 */
public class AmbientSample {

    /** The sample number, as sent; read as a number. */
    public String index;
    public String peakCo;
    public String peakCo2;
    public String averageCo;
    public String averageCo2;

    /**
     * The arguments go in positional order: sample becomes index, then peak CO, peak CO2, average
     * CO and average CO2.
     */
    public AmbientSample(String sample, String peakCo, String peakCo2, String avgCo, String avgCo2) {
        this.index = sample;
        this.peakCo = peakCo;
        this.peakCo2 = peakCo2;
        this.averageCo = avgCo;
        this.averageCo2 = avgCo2;
    }
}
