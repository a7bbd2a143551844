/*
 * Carries one flue gas analyser reading with its values kept as unparsed strings. Being
 * Serializable lets a list of these travel in an intent extra between screens. The constructor
 * only copies its fourteen arguments, and timestamp is the one numeric field.
 */
package reports;

import java.io.Serializable;

/**
 * One flue gas analyser reading from the tempCP20 rows (title = date + " " + time), as the forms
 * hand it to GarriToList in the "FGAList" extra.
 */
public class FgaReport implements Serializable {
    public String reportType;
    public String o2;
    public String co;
    public String co2;
    public String ratio;
    public String pressure;
    public String title;
    public String logNumber;
    public String excessAir;
    public long timestamp;
    public String no;
    public String nox;
    public String nomg;
    public String noxmg;

    /**
     * All arguments but timestamp are Strings, so swapping two readings still compiles but stores
     * them in the wrong fields; keep the order exactly.
     */
    public FgaReport(String reportType, String o2, String co, String co2, String ratio, String pressure, String title,
                     String logNumber, String excessAir, long timestamp, String no, String nox, String nomg, String noxmg) {
        this.reportType = reportType;
        this.o2 = o2;
        this.co = co;
        this.co2 = co2;
        this.ratio = ratio;
        this.pressure = pressure;
        this.title = title;
        this.logNumber = logNumber;
        this.excessAir = excessAir;
        this.timestamp = timestamp;
        this.no = no;
        this.nox = nox;
        this.nomg = nomg;
        this.noxmg = noxmg;
    }
}
