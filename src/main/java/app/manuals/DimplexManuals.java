/*
 * Builds a new list of BoilerLink rows that map Dimplex model labels and GC No. labels to one of
 * three installation-manual PDFs under dimplex/. The last two rows are passed with the list to
 * ManualRegistry.addPairs before it is returned.
 */
package app.manuals;

import java.util.ArrayList;
import app.model.BoilerLink;
import app.util.ManualRegistry;

public final class DimplexManuals {

    public static final ArrayList<BoilerLink> buildManuals() {
        // 14 entries: 12 direct adds plus the two passed to ManualRegistry.addPairs.
        ArrayList<BoilerLink> manuals = new ArrayList<>(14);

// Dimplex
manuals.add(new BoilerLink("18 OV", "dimplex/751287_Dimplex_OV_installation_manual.pdf"));
manuals.add(new BoilerLink("32 OV", "dimplex/751287_Dimplex_OV_installation_manual.pdf"));
manuals.add(new BoilerLink("Combi 24", "dimplex/751253_DIMPLEX_combi_installation_manual.pdf"));
manuals.add(new BoilerLink("Combi 30", "dimplex/751253_DIMPLEX_combi_installation_manual.pdf"));
manuals.add(new BoilerLink("Combi 38", "dimplex/751253_DIMPLEX_combi_installation_manual.pdf"));
manuals.add(new BoilerLink("System 18", "dimplex/751262_Dimplex_system_installation_manual.pdf"));
manuals.add(new BoilerLink("System 30", "dimplex/751262_Dimplex_system_installation_manual.pdf"));
manuals.add(new BoilerLink("GC No. 41 149 01", "dimplex/751262_Dimplex_system_installation_manual.pdf"));
manuals.add(new BoilerLink("GC No. 41 149 02", "dimplex/751262_Dimplex_system_installation_manual.pdf"));
manuals.add(new BoilerLink("GC No. 41 149 03", "dimplex/751287_Dimplex_OV_installation_manual.pdf"));
manuals.add(new BoilerLink("GC No. 41 149 04", "dimplex/751287_Dimplex_OV_installation_manual.pdf"));
manuals.add(new BoilerLink("GC No. 47 149 01", "dimplex/751253_DIMPLEX_combi_installation_manual.pdf"));
// The list sits between the two label-path pairs. Both pairs point at the combi file, which makes
// four GC No. 47 149 labels that share it with the three Combi model rows.
ManualRegistry.addPairs("GC No. 47 149 02", "dimplex/751253_DIMPLEX_combi_installation_manual.pdf", manuals, "GC No. 47 149 03", "dimplex/751253_DIMPLEX_combi_installation_manual.pdf");

        return manuals;
    }
}
