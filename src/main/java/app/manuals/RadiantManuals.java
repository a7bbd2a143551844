/*
 * Builds the Radiant lookup list, which pairs each model name and GC number label with the path of
 * its PDF manual under Radiant/. Each call to listManuals makes a new list and adds the twenty
 * model rows directly, in plain character order of their labels. It then passes both GC labels,
 * each with its path, to a single ManualRegistry.addPairs call along with the list, and returns
 * that list. No GC row in this file is added with list.add.
 */
package app.manuals;

import java.util.ArrayList;

import app.model.BoilerLink;
import app.util.ManualRegistry;

public final class RadiantManuals {
    public static final ArrayList<BoilerLink> listManuals() {
        // A capacity of 22 covers the 20 direct adds plus the two GC entries passed to
        // ManualRegistry.addPairs.
        ArrayList<BoilerLink> list = new ArrayList<>(22);
        list.add(new BoilerLink("RBA CS100 slim", "Radiant/RBA-CS24e-RBA-Comfort-slim.pdf"));
        list.add(new BoilerLink("RBA CS24E slim", "Radiant/RBA-CS24e-RBA-Comfort-slim.pdf"));
        list.add(new BoilerLink("RBS20E Midy", "Radiant/RBS-20eMidy-Install.pdf"));
        list.add(new BoilerLink("RBS20E/Midybox", "Radiant/RBS20eMidy-Rain-Box.pdf"));
        list.add(new BoilerLink("RBS20E/Midyrain", "Radiant/RBS20eMidy-Rain-Box.pdf"));
        list.add(new BoilerLink("RCM20E comfort slim", "Radiant/RCM-RSF-Comfort-Slim-install.pdf"));
        list.add(new BoilerLink("RCM24", "Radiant/RCM-RCMF-RSF.pdf"));
        list.add(new BoilerLink("RCMF24", "Radiant/RCM-RCMF-RSF.pdf"));
        list.add(new BoilerLink("RMA maxicomfort", "Radiant/RMASRMA-Instal-use.pdf"));
        list.add(new BoilerLink("RMAS 21E maxicomfort", "Radiant/RMAS-21e-maxicomfort-install.pdf"));
        list.add(new BoilerLink("RMAS maxicomfort", "Radiant/RMASRMA-Instal-use.pdf"));
        // Two open-vented manuals are used here: the RS20E and RS24E "open vented" rows share one
        // file, and the "openvent" rows with size ranges share another. This path ends in .PDF in
        // upper case, so copy it exactly when another row reuses it.
        list.add(new BoilerLink("RS20E open vented", "Radiant/New-Open-vented-no-30-29-7-02-prot.PDF"));
        list.add(new BoilerLink("RS20E/40-60 openvent", "Radiant/Open-VentedTA02A009A0703.pdf"));
        list.add(new BoilerLink("RS24E open vented", "Radiant/New-Open-vented-no-30-29-7-02-prot.PDF"));
        list.add(new BoilerLink("RS24E/70-90 openvent", "Radiant/Open-VentedTA02A009A0703.pdf"));
        list.add(new BoilerLink("RSF20E comfort slim", "Radiant/RCM-RSF-Comfort-Slim-install.pdf"));
        list.add(new BoilerLink("RSF24", "Radiant/RCM-RCMF-RSF.pdf"));
        list.add(new BoilerLink("RSF24E comfort slim", "Radiant/RCM-RSF-Comfort-Slim-install.pdf"));
        // Both Sirrus rows share the manual that the two GC numbers passed to addPairs below also
        // point to.
        list.add(new BoilerLink("Sirrus RK25", "Radiant/New-RK-RKR-Installation-Manual-sirrus.pdf"));
        list.add(new BoilerLink("Sirrus RKR25", "Radiant/New-RK-RKR-Installation-Manual-sirrus.pdf"));
        // Both GC numbers go in through one addPairs call, which takes the list between the
        // first pair and the second pair. Keep that argument order, and make the call before the
        // return.
        ManualRegistry.addPairs("GC No. 41 651 14", "Radiant/New-RK-RKR-Installation-Manual-sirrus.pdf", list, "GC No. 41 651 15",
            "Radiant/New-RK-RKR-Installation-Manual-sirrus.pdf");
        // Returns the list that addPairs received; each call to listManuals builds a separate
        // list.
        return list;
    }
}
