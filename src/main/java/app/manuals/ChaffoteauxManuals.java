/*
 * Builds a new list of BoilerLink rows that map Chaffoteaux labels to PDF paths under
 * chaffoteaux_et_maury/. Many labels are full descriptive strings that name a model and a kind of
 * manual, such as installation and user or maintenance, not model numbers alone. Model and
 * descriptive rows come first and GC No. rows after. The last row is passed with the list to
 * ManualRegistry.addPair before the list is returned.
 */
package app.manuals;

import java.util.ArrayList;
import app.model.BoilerLink;
import app.util.ManualRegistry;

/**
 * Declares no fields, so nothing carries over between calls to buildManuals.
 */
public final class ChaffoteauxManuals {

    public static final ArrayList<BoilerLink> buildManuals() {
        // 37 entries: 36 direct adds plus the one passed to ManualRegistry.addPair.
        ArrayList<BoilerLink> manuals = new ArrayList<>(37);

// Chaffoteaux
manuals.add(new BoilerLink("Britony 11 T", "chaffoteaux_et_maury/BRITONY-II.-T.pdf"));
manuals.add(new BoilerLink("Britony 11 T LPG", "chaffoteaux_et_maury/BRITONY-II.-T.pdf"));
manuals.add(new BoilerLink("Britony 11FF", "chaffoteaux_et_maury/Britony_II_FF_Installation___Servicing.pdf"));
// The whole descriptive string is the label, spaces and "+" included, and it shares
// Britony_Combi_Servicing.pdf with the plain Combi maintenance row.
manuals.add(new BoilerLink("Britony Combi 80 + 100 maintenance and service manual", "chaffoteaux_et_maury/Britony_Combi_Servicing.pdf"));
manuals.add(new BoilerLink("Britony Combi installation and user manual", "chaffoteaux_et_maury/britony_Combi_Installation___Operating.pdf"));
manuals.add(new BoilerLink("Britony Combi maintenance and service manual", "chaffoteaux_et_maury/Britony_Combi_Servicing.pdf"));
manuals.add(new BoilerLink("Britony SE Combi installation and user manual", "chaffoteaux_et_maury/Britony_Combi_SE_Installation___Operating.pdf"));
// The System 11 100 and 80 sizes share one installation file and one servicing file, so each size
// has two rows, one per manual.
manuals.add(new BoilerLink("Britony System 11 100 installation and user manual", "chaffoteaux_et_maury/Britony_System_II_Installation___Operating.pdf"));
manuals.add(new BoilerLink("Britony System 11 100 maintenance manual", "chaffoteaux_et_maury/Britony_System_II_Servicing.pdf"));
manuals.add(new BoilerLink("Britony System 11 80 installation and user manual", "chaffoteaux_et_maury/Britony_System_II_Installation___Operating.pdf"));
manuals.add(new BoilerLink("Britony System 11 80 maintenance manual", "chaffoteaux_et_maury/Britony_System_II_Servicing.pdf"));
manuals.add(new BoilerLink("Calydra 100 installation and user manual", "chaffoteaux_et_maury/Calydra_Installation___Operating.pdf"));
manuals.add(new BoilerLink("Calydra Comfort installation and user manual", "chaffoteaux_et_maury/Calydra_Comfort_Installation___Operating.pdf"));
manuals.add(new BoilerLink("Calydra Comfort maintenance and service manual", "chaffoteaux_et_maury/Calydra_Comfort_Servicing.pdf"));
manuals.add(new BoilerLink("Calydra Green maintenance and service manual", "chaffoteaux_et_maury/Calydra_Green_Servicing.pdf"));
// "Centora Green 24 NG" maps to an installation file and "Centora Green 30" to a System servicing
// file, so these two short labels point at different kinds of manual.
manuals.add(new BoilerLink("Centora Green 24 NG", "chaffoteaux_et_maury/Centora_Green_Installation___Operating.pdf"));
manuals.add(new BoilerLink("Centora Green 30", "chaffoteaux_et_maury/Centora_Green_System_Servicing.pdf"));
manuals.add(new BoilerLink("Centora Green Sys 24 installation and user manual", "chaffoteaux_et_maury/Centora_Green_System_Installation___Operating.pdf"));
manuals.add(new BoilerLink("Centora Green Sys 30 installation and user manual", "chaffoteaux_et_maury/Centora_Green_System_Installation___Operating.pdf"));
manuals.add(new BoilerLink("Centora Green maintenance and service manual", "chaffoteaux_et_maury/Centora_Green_System_Servicing.pdf"));
manuals.add(new BoilerLink("Centora Green maintenance manual", "chaffoteaux_et_maury/Centora_Green_Servicing.pdf"));
manuals.add(new BoilerLink("Minima HE System installation and user", "chaffoteaux_et_maury/Minima_HE_System.pdf"));
// The label keeps its ":-" and spacing exactly as written, while the HE30 row beside it has
// neither, yet both map to Minima_HE.pdf.
manuals.add(new BoilerLink("Minima HE installation and user manual :- HE 24", "chaffoteaux_et_maury/Minima_HE.pdf"));
manuals.add(new BoilerLink("Minima HE installation and user manual HE30", "chaffoteaux_et_maury/Minima_HE.pdf"));
manuals.add(new BoilerLink("Minima MX2 installation and maintenance manual", "chaffoteaux_et_maury/Minima_MX2.pdf"));
manuals.add(new BoilerLink("System Boiler installation and user manual", "chaffoteaux_et_maury/Britony_System_Installation___Operating.pdf"));
// The GC No. rows run in ascending order through the 41, 47 and 52 prefixes, and each reuses a
// path from the rows above.
manuals.add(new BoilerLink("GC No. 41 980 12", "chaffoteaux_et_maury/Centora_Green_System_Installation___Operating.pdf"));
manuals.add(new BoilerLink("GC No. 41 980 15", "chaffoteaux_et_maury/Britony_System_II_Servicing.pdf"));
manuals.add(new BoilerLink("GC No. 41 980 17", "chaffoteaux_et_maury/Britony_System_II_Servicing.pdf"));
manuals.add(new BoilerLink("GC No. 47 980 21", "chaffoteaux_et_maury/Centora_Green_Installation___Operating.pdf"));
manuals.add(new BoilerLink("GC No. 47 980 31", "chaffoteaux_et_maury/Centora_Green_System_Installation___Operating.pdf"));
manuals.add(new BoilerLink("GC No. 47 980 33", "chaffoteaux_et_maury/Minima_HE.pdf"));
manuals.add(new BoilerLink("GC No. 47 980 34", "chaffoteaux_et_maury/Minima_HE.pdf"));
manuals.add(new BoilerLink("GC No. 47 980 35", "chaffoteaux_et_maury/Minima_HE.pdf"));
manuals.add(new BoilerLink("GC No. 52 980 18", "chaffoteaux_et_maury/BRITONY-II.-T.pdf"));
manuals.add(new BoilerLink("GC No. 52 980 21", "chaffoteaux_et_maury/Britony_II_FF_Installation___Servicing.pdf"));
// The final row goes to ManualRegistry.addPair together with the list.
ManualRegistry.addPair("GC No. 52 980 23", "chaffoteaux_et_maury/BRITONY-II.-T.pdf", manuals);

        // Returns the list built in this call, in statement order.
        return manuals;
    }
}
