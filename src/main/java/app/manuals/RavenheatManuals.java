/*
 * Builds the Ravenheat lookup list, which pairs each model name and GC number label with the path
 * of its PDF manual under ravenheat/. Each call to listManuals makes a new list, adds forty-eight
 * rows directly, passes the last two GC labels and their shared path to one
 * ManualRegistry.addPairs call with the list, and returns it. Model rows come first in plain
 * character order, then GC rows in ascending order. Each LPG row shares its manual with the
 * matching non-LPG model.
 */
package app.manuals;

import java.util.ArrayList;

import app.model.BoilerLink;
import app.util.ManualRegistry;

public final class RavenheatManuals {
    public static final ArrayList<BoilerLink> listManuals() {
        // A capacity of 50 covers the 48 direct adds plus the two GC entries passed to
        // ManualRegistry.addPairs.
        ArrayList<BoilerLink> list = new ArrayList<>(50);
        list.add(new BoilerLink("CS 80 T", "ravenheat/CS-80-90-gc-numbers.pdf"));
        list.add(new BoilerLink("CS 80 T LPG.", "ravenheat/CS-80-90-gc-numbers.pdf"));
        list.add(new BoilerLink("CS 90 T", "ravenheat/CS-80-90-gc-numbers.pdf"));
        list.add(new BoilerLink("CS 90 T LPG", "ravenheat/CS-80-90-gc-numbers.pdf"));
        list.add(new BoilerLink("CSI 120 (T)", "ravenheat/CSI-120-150-T-fan-230-V-Manual.pdf"));
        list.add(new BoilerLink("CSI 120 (T) LPG", "ravenheat/CSI-120-150-T-fan-230-V-Manual.pdf"));
        list.add(new BoilerLink("CSI 150 (T)", "ravenheat/CSI-120-150-T-fan-230-V-Manual.pdf"));
        list.add(new BoilerLink("CSI 150 (T) LPG", "ravenheat/CSI-120-150-T-fan-230-V-Manual.pdf"));
        // CSI 85 and CSI 85 T, with their LPG rows, use csi-85t.pdf, while CSI 85A uses a
        // different file. "CSI 85A" sorts after "CSI 85 T LPG" because a space sorts before a
        // letter.
        list.add(new BoilerLink("CSI 85", "ravenheat/csi-85t.pdf"));
        list.add(new BoilerLink("CSI 85 LPG", "ravenheat/csi-85t.pdf"));
        list.add(new BoilerLink("CSI 85 T", "ravenheat/csi-85t.pdf"));
        list.add(new BoilerLink("CSI 85 T LPG", "ravenheat/csi-85t.pdf"));
        list.add(new BoilerLink("CSI 85A", "ravenheat/csi20.pdf"));
        list.add(new BoilerLink("CSI primary LPG", "ravenheat/CSIPrimaryPrintV31.pdf"));
        list.add(new BoilerLink("CSI primary N/G", "ravenheat/CSIPrimaryPrintV31.pdf"));
        list.add(new BoilerLink("Combination HE 150", "ravenheat/HE150N(T).pdf"));
        list.add(new BoilerLink("Combination HE120", "ravenheat/HE150N(T).pdf"));
        list.add(new BoilerLink("Energycatcher", "ravenheat/Energycatcher20rev.201620.pdf"));
        // HE 80/98 and HE 80S/98S use separate manuals: the S rows use HE80-98S-manual-min.pdf and
        // the other two use the service manual.
        list.add(new BoilerLink("HE 80", "ravenheat/HE-80-98-Service-Manual.pdf"));
        list.add(new BoilerLink("HE 80S", "ravenheat/HE80-98S-manual-min.pdf"));
        list.add(new BoilerLink("HE 98", "ravenheat/HE-80-98-Service-Manual.pdf"));
        list.add(new BoilerLink("HE 98S", "ravenheat/HE80-98S-manual-min.pdf"));
        list.add(new BoilerLink("HE primary AAA", "ravenheat/Manual.pdf"));
        list.add(new BoilerLink("Little star", "ravenheat/LS80printV3.1.pdf"));
        list.add(new BoilerLink("RSF 820/20T", "ravenheat/RSF20820202020manua20word20to20PDF.pdf"));
        list.add(new BoilerLink("WH system 3-20", "ravenheat/WH_System_3-20__4-24.pdf"));
        list.add(new BoilerLink("WH system 4-24", "ravenheat/WH_System_3-20__4-24.pdf"));
        list.add(new BoilerLink("White Heat WH80 T", "ravenheat/WH_100_130_Manual.pdf"));
        list.add(new BoilerLink("White Heat WH80 T LPG", "ravenheat/WH_100_130_Manual.pdf"));
        list.add(new BoilerLink("White Heat WH90 T", "ravenheat/WH_100_130_Manual.pdf"));
        list.add(new BoilerLink("White Heat WH90 T LPG", "ravenheat/WH_100_130_Manual.pdf"));
        // The first GC row, 41 581 05, maps to the CSI primary manual, as does 47 581 06. The rows
        // are ordered as strings, so the 41 series comes before every 47 series.
        list.add(new BoilerLink("GC No. 41 581 05", "ravenheat/CSIPrimaryPrintV31.pdf"));
        list.add(new BoilerLink("GC No. 47 506 05", "ravenheat/WH_100_130_Manual.pdf"));
        list.add(new BoilerLink("GC No. 47 506 06", "ravenheat/WH_100_130_Manual.pdf"));
        list.add(new BoilerLink("GC No. 47 506 07", "ravenheat/WH_100_130_Manual.pdf"));
        list.add(new BoilerLink("GC No. 47 506 08", "ravenheat/WH_100_130_Manual.pdf"));
        // GC No. 47 581 05 is the only GC row that points at the RSF 820/20T manual.
        list.add(new BoilerLink("GC No. 47 581 05", "ravenheat/RSF20820202020manua20word20to20PDF.pdf"));
        list.add(new BoilerLink("GC No. 47 581 06", "ravenheat/CSIPrimaryPrintV31.pdf"));
        list.add(new BoilerLink("GC No. 47 581 19", "ravenheat/csi-85t.pdf"));
        list.add(new BoilerLink("GC No. 47 581 20", "ravenheat/csi-85t.pdf"));
        list.add(new BoilerLink("GC No. 47 581 23", "ravenheat/csi-85t.pdf"));
        list.add(new BoilerLink("GC No. 47 581 24", "ravenheat/csi-85t.pdf"));
        list.add(new BoilerLink("GC No. 47 581 39", "ravenheat/CSI-120-150-T-fan-230-V-Manual.pdf"));
        list.add(new BoilerLink("GC No. 47 581 40", "ravenheat/CSI-120-150-T-fan-230-V-Manual.pdf"));
        list.add(new BoilerLink("GC No. 47 581 41", "ravenheat/CSI-120-150-T-fan-230-V-Manual.pdf"));
        list.add(new BoilerLink("GC No. 47 581 42", "ravenheat/CSI-120-150-T-fan-230-V-Manual.pdf"));
        // The CS 80/90 GC run continues past this point: 47 581 46 and 47 are added here, while 48
        // and 49 go through addPairs below, and all four share CS-80-90-gc-numbers.pdf.
        list.add(new BoilerLink("GC No. 47 581 46", "ravenheat/CS-80-90-gc-numbers.pdf"));
        list.add(new BoilerLink("GC No. 47 581 47", "ravenheat/CS-80-90-gc-numbers.pdf"));
        // The last two GC numbers go in through one addPairs call, with the list as the third
        // argument. The call must come before the return.
        ManualRegistry.addPairs("GC No. 47 581 48", "ravenheat/CS-80-90-gc-numbers.pdf", list, "GC No. 47 581 49",
            "ravenheat/CS-80-90-gc-numbers.pdf");
        // Returns the same list that addPairs received; a later call to listManuals builds a
        // separate one.
        return list;
    }
}
