/*
 * Builds the Viessmann list of BoilerLink entries, each pairing a display label (a model name or a
 * GC number) with a relative PDF path under the viessmann folder. buildManuals is static and keeps
 * no state. Each call creates a fresh ArrayList, appends the entries in the order written, and
 * passes the list to ManualRegistry.addPair for the final entry before returning it. Many labels
 * share one PDF, so a path is not a unique key and one file name may appear in several entries.
 */
package app.manuals;

import app.model.BoilerLink;
import app.util.ManualRegistry;
import java.util.ArrayList;

/**
 * Manuals for Viessmann boilers.
 */
public final class ViessmannManuals {

    /**
     * Each call builds new BoilerLink objects in a new list, so changing one returned list never
     * affects the result of a later call. The capacity only sizes the backing array. If more
     * entries are added than it allows, ArrayList grows by itself, so a count that drifts costs an
     * extra reallocation but never drops an entry.
     */
    public static ArrayList<BoilerLink> buildManuals() {
        // The capacity of 41 is the 40 direct adds below plus the one entry passed to
        // ManualRegistry.addPair at the end. Keep it in step when entries are added or removed.
        ArrayList<BoilerLink> manuals = new ArrayList<>(41);
        manuals.add(new BoilerLink("", "viessmann/Vitodens-22.pdf"));
        // Named labels run in case-sensitive character order. For example, "Combi 35Kw" comes
        // before "System 19Kw", and "Vitodens 100 W 9.0..." comes before "Vitodens 100 W Type..."
        // because '9' sorts before 'T'. A new model slots into its sorted place.
        manuals.add(new BoilerLink("Combi 26Kw", "viessmann/Vitodens-200-35kW.pdf"));
        manuals.add(new BoilerLink("Combi 30Kw", "viessmann/Vitodens-200-35kW.pdf"));
        manuals.add(new BoilerLink("Combi 35Kw", "viessmann/Vitodens-200-35kW.pdf"));
        manuals.add(new BoilerLink("System 19Kw", "viessmann/Vitodens-200-35kW.pdf"));
        manuals.add(new BoilerLink("System 26Kw", "viessmann/Vitodens-200-35kW.pdf"));
        manuals.add(new BoilerLink("System 30Kw", "viessmann/Vitodens-200-35kW.pdf"));
        manuals.add(new BoilerLink("System 35Kw", "viessmann/Vitodens-200-35kW.pdf"));
        // The two 050-W labels and GC No. 47 819 31 and 32 all point at vit-1.pdf, so renaming
        // that file means changing every one of these paths together.
        manuals.add(new BoilerLink("Vitodens 050-W 29KW Combi", "viessmann/vit-1.pdf"));
        manuals.add(new BoilerLink("Vitodens 050-W 35KW Combi", "viessmann/vit-1.pdf"));
        manuals.add(new BoilerLink("Vitodens 100 W 9.0 to 35 Kw. NG + LPG", "viessmann/Vitodens-100-W-Compact.pdf"));
        manuals.add(new BoilerLink("Vitodens 100 W Type WB 1 B 7.9 to 26 Kw.", "viessmann/Vitodens-100-W-Compact.pdf"));
        manuals.add(new BoilerLink("Vitodens 111-W", "viessmann/Vitodens111.pdf"));
        manuals.add(new BoilerLink("Vitodens 200-W Type WB2B 45 + 60 Kw.", "viessmann/Vitodens-200-W-60kw.pdf"));
        manuals.add(new BoilerLink("Vitodens 200-W Type WB2B Combi + System", "viessmann/Vitodens-200-35kW.pdf"));
        manuals.add(new BoilerLink("Vitodens 222F 4.8 to 35 Kw", "viessmann/Vitodens-22.pdf"));
        manuals.add(new BoilerLink("Vitodens 242-F type FB2A", "viessmann/Installation-instructionsVD-242-F.pdf"));
        // From here on the labels are GC numbers in ascending order, with 41 819 xx before 47 819
        // xx. The final number, 47 819 32, continues that order through the addPair call below.
        manuals.add(new BoilerLink("GC No. 41 819 12", "viessmann/Vitodens-100-W-Compact.pdf"));
        manuals.add(new BoilerLink("GC No. 41 819 13", "viessmann/Vitodens-100-W-Compact.pdf"));
        manuals.add(new BoilerLink("GC No. 41 819 14", "viessmann/Vitodens-200-W-60kw.pdf"));
        manuals.add(new BoilerLink("GC No. 41 819 15", "viessmann/Vitodens-200-35kW.pdf"));
        manuals.add(new BoilerLink("GC No. 41 819 16", "viessmann/Vitodens-200-35kW.pdf"));
        manuals.add(new BoilerLink("GC No. 41 819 17", "viessmann/Vitodens-200-35kW.pdf"));
        manuals.add(new BoilerLink("GC No. 41 819 21", "viessmann/Vitodens-100-W-Compact.pdf"));
        manuals.add(new BoilerLink("GC No. 41 819 22", "viessmann/Vitodens-100-W-Compact.pdf"));
        manuals.add(new BoilerLink("GC No. 41 819 23", "viessmann/Vitodens-100-W-Compact.pdf"));
        manuals.add(new BoilerLink("GC No. 41 819 24", "viessmann/Vitodens-100-W-Compact.pdf"));
        manuals.add(new BoilerLink("GC No. 47 819 09", "viessmann/Vitodens-200-35kW.pdf"));
        manuals.add(new BoilerLink("GC No. 47 819 10", "viessmann/Vitodens-200-35kW.pdf"));
        manuals.add(new BoilerLink("GC No. 47 819 11", "viessmann/Vitodens-200-35kW.pdf"));
        manuals.add(new BoilerLink("GC No. 47 819 15", "viessmann/Vitodens-200-35kW.pdf"));
        manuals.add(new BoilerLink("GC No. 47 819 16", "viessmann/Vitodens-200-35kW.pdf"));
        // This GC number shares Vitodens-22.pdf with the first entry and the Vitodens 222F label,
        // while the GC numbers around it point at other PDFs. The mapping is per entry, not per
        // number range.
        manuals.add(new BoilerLink("GC No. 47 819 17", "viessmann/Vitodens-22.pdf"));
        manuals.add(new BoilerLink("GC No. 47 819 18", "viessmann/Vitodens-100-W-Compact.pdf"));
        manuals.add(new BoilerLink("GC No. 47 819 19", "viessmann/Vitodens-100-W-Compact.pdf"));
        manuals.add(new BoilerLink("GC No. 47 819 20", "viessmann/Vitodens-100-W-Compact.pdf"));
        manuals.add(new BoilerLink("GC No. 47 819 23", "viessmann/Vitodens111.pdf"));
        manuals.add(new BoilerLink("GC No. 47 819 24", "viessmann/Vitodens111.pdf"));
        manuals.add(new BoilerLink("GC No. 47 819 25", "viessmann/Vitodens111.pdf"));
        manuals.add(new BoilerLink("GC No. 47 819 31", "viessmann/vit-1.pdf"));
        // The last entry goes through ManualRegistry.addPair instead of manuals.add, with the
        // list passed in as the final argument. It is the 41st slot counted in the initial
        // capacity.
        ManualRegistry.addPair("GC No. 47 819 32", "viessmann/vit-1.pdf", manuals);
        // The list is returned as built, with no copy or read-only wrapper, so a caller can add or
        // remove entries directly.
        return manuals;
    }
}
