/*
 * Builds, on each call, a new list of BoilerLink entries that map product labels to document paths
 * under a.c.v/. Labels are added directly in rough alphabetical groups separated by blank lines.
 * The last label is handed with the list to ManualRegistry.addPair. Several labels share one
 * document, so the list maps many labels to each file.
 */
package app.manuals;

import app.model.BoilerLink;
import app.util.ManualRegistry;
import java.util.ArrayList;

/**
 * Provides static models/links for known products.
 */
public final class ProductManualList {

    public static final ArrayList<BoilerLink> getManuals() {
        // Capacity 41 equals the entries added below: 40 direct adds plus the one passed to
        // ManualRegistry.addPair. Keep the number in step when adding or removing models so the
        // list is not resized while it is filled.
        final ArrayList<BoilerLink> list = new ArrayList<>(41);

        // Alfa F and Alfa FV share one document, as do the size groups that follow: BNE 1 to 3,
        // Compact A100 to A200 and N-Mini N1 to N3.
        list.add(new BoilerLink("Alfa F", "a.c.v/Alfa-F-FV.pdf"));
        list.add(new BoilerLink("Alfa FV", "a.c.v/Alfa-F-FV.pdf"));



        list.add(new BoilerLink("BNE 1", "a.c.v/BNE-1-2-3.pdf"));
        list.add(new BoilerLink("BNE 2", "a.c.v/BNE-1-2-3.pdf"));
        list.add(new BoilerLink("BNE 3", "a.c.v/BNE-1-2-3.pdf"));

        list.add(new BoilerLink("Compact A100", "a.c.v/Compact-A100-150-200.pdf"));
        list.add(new BoilerLink("Compact A150", "a.c.v/Compact-A100-150-200.pdf"));
        list.add(new BoilerLink("Compact A200", "a.c.v/Compact-A100-150-200.pdf"));
        list.add(new BoilerLink("Compact Condens 170", "a.c.v/nt-664y7200-compact-condens-en-rev-a-aa2cd3aa9b0b5fecf89916eef1464b43.pdf"));
        list.add(new BoilerLink("Compact Condens 210", "a.c.v/nt-664y7200-compact-condens-en-rev-a-aa2cd3aa9b0b5fecf89916eef1464b43.pdf"));
        list.add(new BoilerLink("Compact Condens 250", "a.c.v/nt-664y7200-compact-condens-en-rev-a-aa2cd3aa9b0b5fecf89916eef1464b43.pdf"));
        list.add(new BoilerLink("Compact Condens 300", "a.c.v/nt-664y7200-compact-condens-en-rev-a-aa2cd3aa9b0b5fecf89916eef1464b43.pdf"));
        list.add(new BoilerLink("Compact S", "a.c.v/CompactS.pdf"));



        list.add(new BoilerLink("Delta Classic", "a.c.v/Delta-Classic.pdf"));
        list.add(new BoilerLink("Delta Performance Combi", "a.c.v/Delta-PerformanceCombi5.pdf"));
        list.add(new BoilerLink("Delta Performance Ventouse FV", "a.c.v/DeltaPerformanceVentouseFV.pdf"));
        list.add(new BoilerLink("Delta Performance Ventouse SV/MV", "a.c.v/Delta-Performance-Ventouses.pdf"));
        list.add(new BoilerLink("Delta Pro S", "a.c.v/nt-664y4900-e-delta-pro-s-amp-pro-pack-en-e080a1768e878a705b6fdfd143d76538.pdf"));

        // A single label names four sizes, so the E-Tech S document is reachable only under this
        // combined string.
        list.add(new BoilerLink("E-Tech S 160/240/290/380", "a.c.v/E-techS.pdf"));
        list.add(new BoilerLink("ETS 09-15 single phase", "a.c.v/ETS-09-15-Single.pdf"));
        list.add(new BoilerLink("ETS 09-15-24 3 phase", "a.c.v/ETS-09-15-Single.pdf"));


        list.add(new BoilerLink("HM 60N/70N/100N/150 Jumbo", "a.c.v/HM-JUMBO.pdf"));
        // Heat Master 100 N sits ahead of Heat Master 101 by text order. It shares
        // heatmaster30.pdf with the 30 N, 60 N and 70 N labels.
        list.add(new BoilerLink("Heat Master 100 N", "a.c.v/heatmaster30.pdf"));

        list.add(new BoilerLink("Heat Master 101", "a.c.v/he-71.pdf"));
        list.add(new BoilerLink("Heat Master 200F", "a.c.v/HeatMaster200.pdf"));
        list.add(new BoilerLink("Heat Master 200N", "a.c.v/HeatMaster200.pdf"));
        list.add(new BoilerLink("Heat Master 201", "a.c.v/he-71.pdf"));
        list.add(new BoilerLink("Heat Master 30 N", "a.c.v/heatmaster30.pdf"));
        list.add(new BoilerLink("Heat Master 35TC", "a.c.v/HeatMaster35TC.pdf"));
        list.add(new BoilerLink("Heat Master 60 N", "a.c.v/heatmaster30.pdf"));
        list.add(new BoilerLink("Heat Master 70 N", "a.c.v/heatmaster30.pdf"));
        list.add(new BoilerLink("Heat Master 71", "a.c.v/he-71.pdf"));
        // The HM101 and HM71 labels point at HM71.pdf, while the plain Heat Master 101, 201 and 71
        // labels point at he-71.pdf, so near-identical names resolve to different files.
        list.add(new BoilerLink("Heat Master HM101", "a.c.v/HM71.pdf"));
        list.add(new BoilerLink("Heat Master HM71", "a.c.v/HM71.pdf"));


        list.add(new BoilerLink("N-Mini N1", "a.c.v/N-Mini-N1-N2-N3.pdf"));
        list.add(new BoilerLink("N-Mini N2", "a.c.v/N-Mini-N1-N2-N3.pdf"));
        list.add(new BoilerLink("N-Mini N3", "a.c.v/N-Mini-N1-N2-N3.pdf"));


        list.add(new BoilerLink("Prestige 47-64-85", "a.c.v/Prestige-47-64-85.pdf"));
        list.add(new BoilerLink("Prestige MK2 Aquaspeed 24-32", "a.c.v/PrestigeMK2.pdf"));
        list.add(new BoilerLink("Prestige MK2 Excellence 24-32", "a.c.v/PrestigeMK2.pdf"));
        // The Solo label shares PrestigeMK2.pdf with the Aquaspeed and Excellence labels above.
        ManualRegistry.addPair("Prestige MK2 Solo 24-32", "a.c.v/PrestigeMK2.pdf", list);

        // The list returned here is the one passed to ManualRegistry.addPair, so the caller sees
        // any change that call makes to it.
        return list;
    }
}
