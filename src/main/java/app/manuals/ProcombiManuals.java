/*
 * Builds the Procombi lookup list, which pairs each model name and GC number label with the path
 * of its PDF manual under Procombi/. Each call to listManuals makes a new list, adds fourteen rows
 * directly, passes the last GC label and its path to ManualRegistry.addPair with that list, and
 * returns it.
 */
package app.manuals;

import java.util.ArrayList;

import app.model.BoilerLink;
import app.util.ManualRegistry;

public final class ProcombiManuals {
    public static final ArrayList<BoilerLink> listManuals() {
        // A capacity of 15 covers the 14 direct adds plus the entry passed to
        // ManualRegistry.addPair.
        ArrayList<BoilerLink> list = new ArrayList<>(15);
        list.add(new BoilerLink("100 HE", "Procombi/Procombi-85-100-120-HE.pdf"));
        list.add(new BoilerLink("120 HE", "Procombi/Procombi-85-100-120-HE.pdf"));
        list.add(new BoilerLink("85 HE", "Procombi/Procombi-85-100-120-HE.pdf"));
        list.add(new BoilerLink("A 28", "Procombi/procombi-a.pdf"));
        list.add(new BoilerLink("A 32", "Procombi/procombi-a.pdf"));
        list.add(new BoilerLink("A 36", "Procombi/procombi-a.pdf"));
        list.add(new BoilerLink("Exclusive 24", "Procombi/pro1.pdf"));
        list.add(new BoilerLink("Exclusive 30", "Procombi/pro1.pdf"));
        list.add(new BoilerLink("Exclusive 35", "Procombi/pro1.pdf"));
        list.add(new BoilerLink("GC No. 47 094 96", "Procombi/procombi-a.pdf"));
        list.add(new BoilerLink("GC No. 47 094 97", "Procombi/procombi-a.pdf"));
        list.add(new BoilerLink("GC No. 47 094 98", "Procombi/procombi-a.pdf"));
        // These GC numbers share Procombi/pro1.pdf with the three Exclusive models, as does the
        // third one passed to addPair below.
        list.add(new BoilerLink("GC No. 47 348 79", "Procombi/pro1.pdf"));
        list.add(new BoilerLink("GC No. 47 348 80", "Procombi/pro1.pdf"));
        ManualRegistry.addPair("GC No. 47 348 81", "Procombi/pro1.pdf", list);
        return list;
    }
}
