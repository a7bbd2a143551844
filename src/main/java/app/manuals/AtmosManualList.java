/*
 * Builds the table of Atmos boiler manuals. Each call creates a new list of fourteen pairs of a
 * model string and a PDF path under the atmos/ folder, kept in the order added, with several
 * models sharing one document.
 */
package app.manuals;

import app.model.BoilerLink;
import java.util.ArrayList;

/** Atmos boiler manual list. */
public final class AtmosManualList {
    public static final ArrayList<BoilerLink> getManuals() {
        // The capacity of 14 equals the number of add calls, so the list fills without growing.
        ArrayList<BoilerLink> m = new ArrayList<>(14);

        m.add(new BoilerLink("35C Central Heating Boiler", "atmos/CompactN35.pdf"));
        m.add(new BoilerLink("40C Central Heating Boiler", "atmos/CompactN35.pdf"));
        m.add(new BoilerLink("Intercombi HE32", "atmos/InterCombiHE32Installation.pdf"));
        m.add(new BoilerLink("Interopen HE22", "atmos/InterOpenHE22Installation.pdf"));
        m.add(new BoilerLink("Intersystem HE26", "atmos/InterSystem-HE26Installation.pdf"));
        // All four Multi strings share one installation manual, just as the five N-series units
        // below share atmos/CompactN15.pdf.
        m.add(new BoilerLink("Multi 24/80", "atmos/Atmos-Multi-Mk2-Installation-Manual.pdf"));
        m.add(new BoilerLink("Multi 24/80 Plus", "atmos/Atmos-Multi-Mk2-Installation-Manual.pdf"));
        m.add(new BoilerLink("Multi 32/80 Plus", "atmos/Atmos-Multi-Mk2-Installation-Manual.pdf"));
        m.add(new BoilerLink("Multi 38/80 Plus", "atmos/Atmos-Multi-Mk2-Installation-Manual.pdf"));
        m.add(new BoilerLink("N15B Central Heating Unit", "atmos/CompactN15.pdf"));
        m.add(new BoilerLink("N15C Central Heating Unit", "atmos/CompactN15.pdf"));
        m.add(new BoilerLink("N30B Central Heating Unit", "atmos/CompactN15.pdf"));
        m.add(new BoilerLink("N30C Central Heating Unit", "atmos/CompactN15.pdf"));
        m.add(new BoilerLink("N30K Combi Unit Unit", "atmos/CompactN15.pdf"));

        return m;
    }
}
