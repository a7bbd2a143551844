/*
 * Builds the Zanussi list of BoilerLink entries using only two PDFs. The Ultra Combi labels and GC
 * No. 47 002 xx point at zanussi-combi.1.pdf, and the Ultra System labels and GC No. 41 002 xx
 * point at zanussi-system.compressed.pdf. Each call creates, fills and returns a new list.
 */
package app.manuals;

import app.model.BoilerLink;
import app.util.ManualRegistry;
import java.util.ArrayList;

/**
 * Manuals for Zanussi boilers.
 */
public final class ZanussiManuals {

    public static ArrayList<BoilerLink> buildManuals() {
        // The capacity of 12 is the 10 direct adds plus the two pairs passed to
        // ManualRegistry.addPairs at the end.
        ArrayList<BoilerLink> manuals = new ArrayList<>(12);
        manuals.add(new BoilerLink("Ultra Combi 30", "Zanussi/zanussi-combi.1.pdf"));
        manuals.add(new BoilerLink("Ultra Combi 35", "Zanussi/zanussi-combi.1.pdf"));
        manuals.add(new BoilerLink("Ultra System 15", "Zanussi/zanussi-system.compressed.pdf"));
        manuals.add(new BoilerLink("Ultra System 18", "Zanussi/zanussi-system.compressed.pdf"));
        manuals.add(new BoilerLink("Ultra System 24", "Zanussi/zanussi-system.compressed.pdf"));
        manuals.add(new BoilerLink("Ultra System 30", "Zanussi/zanussi-system.compressed.pdf"));
        manuals.add(new BoilerLink("GC No. 41 002 01", "Zanussi/zanussi-system.compressed.pdf"));
        manuals.add(new BoilerLink("GC No. 41 002 02", "Zanussi/zanussi-system.compressed.pdf"));
        manuals.add(new BoilerLink("GC No. 41 002 03", "Zanussi/zanussi-system.compressed.pdf"));
        manuals.add(new BoilerLink("GC No. 41 002 04", "Zanussi/zanussi-system.compressed.pdf"));
        // The final two GC numbers go to ManualRegistry.addPairs as label and path pairs, with the
        // list between them. Both carry the combi PDF, matching the 47 002 group, while the 41 002
        // group above carries the system PDF.
        ManualRegistry.addPairs("GC No. 47 002 01", "Zanussi/zanussi-combi.1.pdf", manuals, "GC No. 47 002 02", "Zanussi/zanussi-combi.1.pdf");
        return manuals;
    }
}
