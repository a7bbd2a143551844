package app.manuals;

import app.model.BoilerLink;
import app.util.ManualRegistry;
import java.util.ArrayList;

/**
 * Manuals for Warmflow boilers.
 */
public final class WarmflowManuals {

    /**
     * Builds a fresh list on every call. Entries come back in the order they are added.
     */
    public static ArrayList<BoilerLink> buildManuals() {
        // The capacity of 17 is the 16 direct adds below plus the one entry passed to
        // ManualRegistry.addPair at the end.
        ArrayList<BoilerLink> manuals = new ArrayList<>(17);
        // Paths here start with a capitalised "Warmflow/" prefix, unlike the lowercase folders
        // used for some other makes. The case must match the stored folder on case-sensitive file
        // systems.
        manuals.add(new BoilerLink("50-70 Wall Mounted Boiler", "Warmflow/Warmflow-50-70-Wall-mounted-Boilers-External.pdf"));
        manuals.add(new BoilerLink("70/90 Combi Boiler", "Warmflow/warmflow-2.pdf"));
        // All three B-series sizes share the B70 document.
        manuals.add(new BoilerLink("B-series B120", "Warmflow/Warmflow-B-Series-B70.pdf"));
        manuals.add(new BoilerLink("B-series B70", "Warmflow/Warmflow-B-Series-B70.pdf"));
        manuals.add(new BoilerLink("B-series B90", "Warmflow/Warmflow-B-Series-B70.pdf"));
        manuals.add(new BoilerLink("Bluebird boilerhouse models 50/70, 70/90 90/120 120/150 150/200", "Warmflow/Warmflow-Bluebird-Boilerhouse-50-70.pdf"));
        // Ten labels, from the HE models through the Kabin Pak and Utility variants, share one
        // PDF. Renaming that file means changing all of them.
        manuals.add(new BoilerLink("High efficiency B120 HE", "Warmflow/13331058353307-optimised-1.pdf"));
        manuals.add(new BoilerLink("High efficiency B70 HE", "Warmflow/13331058353307-optimised-1.pdf"));
        manuals.add(new BoilerLink("High efficiency B90 HE", "Warmflow/13331058353307-optimised-1.pdf"));
        manuals.add(new BoilerLink("Kabin Pak", "Warmflow/13331058353307-optimised-1.pdf"));
        manuals.add(new BoilerLink("Kabin Pak combi", "Warmflow/13331058353307-optimised-1.pdf"));
        manuals.add(new BoilerLink("Kabin Pak pumped", "Warmflow/13331058353307-optimised-1.pdf"));
        manuals.add(new BoilerLink("Kabin Pak system", "Warmflow/13331058353307-optimised-1.pdf"));
        manuals.add(new BoilerLink("Utility", "Warmflow/13331058353307-optimised-1.pdf"));
        manuals.add(new BoilerLink("Utility combi", "Warmflow/13331058353307-optimised-1.pdf"));
        manuals.add(new BoilerLink("Utility pumped", "Warmflow/13331058353307-optimised-1.pdf"));
        // The last entry goes through ManualRegistry.addPair with the list as the final
        // argument. It fills the 17th slot of the capacity.
        ManualRegistry.addPair("Utility system", "Warmflow/13331058353307-optimised-1.pdf", manuals);
        return manuals;
    }
}
