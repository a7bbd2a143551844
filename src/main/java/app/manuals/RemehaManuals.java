/*
 * Builds the Remeha lookup list, which pairs each model name and GC number label with the path of
 * its PDF manual under remeha/. Each call to listManuals makes a new list, adds thirty rows
 * directly, passes the last GC label and its path to ManualRegistry.addPair with that list, and
 * returns it. Model rows come first in plain character order, then GC rows in ascending order.
 * Every GC row here points to the Avanta guide.
 */
package app.manuals;

import java.util.ArrayList;

import app.model.BoilerLink;
import app.util.ManualRegistry;

public final class RemehaManuals {
    public static final ArrayList<BoilerLink> listManuals() {
        // A capacity of 31 covers the 30 direct adds plus the one entry passed to
        // ManualRegistry.addPair.
        ArrayList<BoilerLink> list = new ArrayList<>(31);
        // Each Gas and P row maps to a file of its own; no other row in this list shares those
        // paths.
        list.add(new BoilerLink("Gas 110 Eco 115/65", "remeha/Gas_110_Tech_Manual_300014883-001-F.pdf"));
        list.add(new BoilerLink("Gas 210 ECO PRO", "remeha/Technical_Information_-_Gas_210_Pro.pdf"));
        list.add(new BoilerLink("Gas 310 ECO", "remeha/Gas_310_tech_doc_09.pdf"));
        list.add(new BoilerLink("Gas 360 S", "remeha/Technical_Doc-NT_Gas_360S_GB.pdf"));
        list.add(new BoilerLink("Gas 460 S", "remeha/NT_Gas_460S_GB.pdf"));
        list.add(new BoilerLink("P 320", "remeha/Technical_Instructions_-_P320_01.pdf"));
        list.add(new BoilerLink("P 520", "remeha/Technical_Information_-_P520.pdf"));
        // Quinta 115 and Quinta 85 each have a separate technical manual, while all five Quinta
        // pro sizes, from 30 to 115, share one installation and service manual.
        list.add(new BoilerLink("Quinta 115", "remeha/Technical_Manual_115_Eco.pdf"));
        list.add(new BoilerLink("Quinta 85", "remeha/Technical_Manual_85_Eco.pdf"));
        list.add(new BoilerLink("Quinta pro 115", "remeha/Quinta-Pro-Installation-Service-Manual.-Issue2.pdf"));
        list.add(new BoilerLink("Quinta pro 30", "remeha/Quinta-Pro-Installation-Service-Manual.-Issue2.pdf"));
        list.add(new BoilerLink("Quinta pro 45", "remeha/Quinta-Pro-Installation-Service-Manual.-Issue2.pdf"));
        list.add(new BoilerLink("Quinta pro 65", "remeha/Quinta-Pro-Installation-Service-Manual.-Issue2.pdf"));
        list.add(new BoilerLink("Quinta pro 90", "remeha/Quinta-Pro-Installation-Service-Manual.-Issue2.pdf"));
        // The seven Avanta plus rows share one guide with the GC rows below; the long path is
        // wrapped onto a second line only to keep the line width down.
        list.add(new BoilerLink("Remaha Avanta plus 18S",
            "remeha/Avanta-sytem-and-combi-boiler-installation-and-service-guide.pdf"));
        list.add(new BoilerLink("Remaha Avanta plus 24C",
            "remeha/Avanta-sytem-and-combi-boiler-installation-and-service-guide.pdf"));
        list.add(new BoilerLink("Remaha Avanta plus 24S",
            "remeha/Avanta-sytem-and-combi-boiler-installation-and-service-guide.pdf"));
        list.add(new BoilerLink("Remaha Avanta plus 28C",
            "remeha/Avanta-sytem-and-combi-boiler-installation-and-service-guide.pdf"));
        list.add(new BoilerLink("Remaha Avanta plus 30S",
            "remeha/Avanta-sytem-and-combi-boiler-installation-and-service-guide.pdf"));
        list.add(new BoilerLink("Remaha Avanta plus 35C",
            "remeha/Avanta-sytem-and-combi-boiler-installation-and-service-guide.pdf"));
        list.add(new BoilerLink("Remaha Avanta plus 39C",
            "remeha/Avanta-sytem-and-combi-boiler-installation-and-service-guide.pdf"));
        // The two Seagold rows use separate files, and "W21/28 Eco Combi" maps to a file named
        // only by numbers.
        list.add(new BoilerLink("Seagold Borag Gas 3C Eco", "remeha/Gas3cEco.pdf"));
        list.add(new BoilerLink("Seagold Broag Gas 3C", "remeha/Gas3cStd.pdf"));
        list.add(new BoilerLink("W21/28 Eco Combi", "remeha/53716-0801.pdf"));
        // All seven GC numbers, counting the one passed to addPair, map to the same Avanta guide
        // as the model rows above. The 41 288 series comes before the 47 673 series in string
        // order.
        list.add(new BoilerLink("GC No. 41 288 01",
            "remeha/Avanta-sytem-and-combi-boiler-installation-and-service-guide.pdf"));
        list.add(new BoilerLink("GC No. 41 288 05",
            "remeha/Avanta-sytem-and-combi-boiler-installation-and-service-guide.pdf"));
        list.add(new BoilerLink("GC No. 41 288 11",
            "remeha/Avanta-sytem-and-combi-boiler-installation-and-service-guide.pdf"));
        list.add(new BoilerLink("GC No. 41 288 12",
            "remeha/Avanta-sytem-and-combi-boiler-installation-and-service-guide.pdf"));
        list.add(new BoilerLink("GC No. 47 673 02",
            "remeha/Avanta-sytem-and-combi-boiler-installation-and-service-guide.pdf"));
        list.add(new BoilerLink("GC No. 47 673 03",
            "remeha/Avanta-sytem-and-combi-boiler-installation-and-service-guide.pdf"));
        ManualRegistry.addPair("GC No. 47 673 04",
            "remeha/Avanta-sytem-and-combi-boiler-installation-and-service-guide.pdf", list);
        // Returns the list that addPair received; a later call builds a new one.
        return list;
    }
}
