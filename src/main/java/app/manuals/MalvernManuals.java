/*
 * Supplies the manuals for the make "Malvern" by asking ManualCatalog for the ones filed under
 * Servowarm.
 */
package app.manuals;

import app.model.BoilerLink;
import app.model.ManualCatalog;

import java.util.ArrayList;

/**
 * The manuals listed for the make "Malvern": the Malvern boilers, which the catalog lists under
 * their maker Servowarm.
 */
public final class MalvernManuals {

    private MalvernManuals() {
    }

    public static ArrayList<BoilerLink> getManuals() {
        // The catalog is keyed by the maker's name, not by the make shown to the user.
        return ManualCatalog.forMake("Servowarm");
    }
}
