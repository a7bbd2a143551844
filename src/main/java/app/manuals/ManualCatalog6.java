/*
 * Builds a fixed lookup table that pairs label strings with relative PDF paths and returns it as a
 * freshly allocated ArrayList. The one static method appends one BoilerLink per label in source
 * order. Descriptive model labels come first, then keys that begin with "GC No.", and the list is
 * finally passed to ManualRegistry.addPairs along with two more label and path pairs. Many labels
 * repeat a path string, so several model labels, and often one or more GC keys as well, lead to
 * the same document. Nothing is kept between calls: every call rebuilds the whole table from the
 * literals below.
 */
package app.manuals;

import app.model.BoilerLink;
import app.util.ManualRegistry;
import java.util.ArrayList;

/**
 * Holds no fields and no instance state; everything the table needs is built inside the one static
 * method, so the class is used only through that method.
 */
public final class ManualCatalog6 {

    /**
     * Each call allocates a new list and a new BoilerLink for every entry, so changes a caller
     * makes to the returned list never show up in another call's result. The order of the list is
     * the order of the statements here. Nothing is sorted, nothing is deduplicated and no label or
     * path is checked.
     */
    public static final ArrayList<BoilerLink> createManuals() {
        // The 408 direct add calls below fill 408 of these 410 slots. That leaves room for exactly
        // two more appends before the backing array has to grow. If entries are added or removed,
        // changing this number only affects allocation, not which entries end up in the list.
        ArrayList<BoilerLink> m =new ArrayList<>(410);
        // Each constructor call takes the label string first and a relative path ending in .pdf
        // second. The paths on this line and the next are picked up again by the keys "GC No. 41
        // 075 34" and "GC No. 41 075 32", in that crossed order.
        m.add(new BoilerLink("100/2HE Plus", "baxi_disc/100-2HEplus.pdf"));
        m.add(new BoilerLink("100HE", "baxi_disc/100he.pdf"));
        // These two labels share one path, and "GC No. 47 077 25" and "GC No. 47 077 26" reuse it
        // further down. That makes four list entries that point at one file.
        m.add(new BoilerLink("124 Combi", "baxi/Baxi_100_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("128 Combi", "baxi/Baxi_100_Combi_Installation_and_Service_Manual.pdf"));
        // Four labels share one path here. The keys "GC No. 47 077 21" through "GC No. 47 077 24"
        // repeat it, so eight entries point at the same file.
        m.add(new BoilerLink("224 Combi", "baxi/Baxi_200_and_400_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("228 Combi", "baxi/Baxi_200_and_400_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("424 Combi", "baxi/Baxi_200_and_400_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("428 Combi", "baxi/Baxi_200_and_400_Combi_Installation_and_Service_Manual.pdf"));
        // The path shared by these two labels appears again only in the two pairs passed to
        // ManualRegistry.addPairs at the end of the method. Those pairs carry the identical path
        // string.
        m.add(new BoilerLink("624 Combi", "baxi/baxi_600_combi_installation_and_service_manual.pdf"));
        m.add(new BoilerLink("630 Combi", "baxi/baxi_600_combi_installation_and_service_manual.pdf"));
        // The next two labels have separate paths. Each path is reused by one key in the "GC No.
        // 44 047" group, crossed over: this label's path goes with "GC No. 44 047 06" and the
        // following label's path with "GC No. 44 047 05".
        m.add(new BoilerLink("BBU 45/4", "baxi/baxi-bbu-45-4c11.56mb.pdf"));
        m.add(new BoilerLink("BBU 54/4", "baxi/baxi-bbu-54-4-c11.56mb.pdf"));
        // The labels from here down to the next block mostly keep one path per label, or per small
        // run of labels. Single GC keys further down repeat each of these paths.
        m.add(new BoilerLink("Bahama 100", "baxi_disc/BAHAMA-100.pdf"));
        m.add(new BoilerLink("Barcelona", "baxi_disc/BARCELONA.pdf"));
        m.add(new BoilerLink("Barcelona System", "baxi_disc/barcelona-sys.pdf"));
        m.add(new BoilerLink("Bermuda 25/1", "baxi_disc/Bermuda-25-1(1).pdf"));
        m.add(new BoilerLink("Bermuda 401", "baxi_disc/Bermuda-401.pdf"));
        // Four labels in this block, two here and two a few lines below, share one path. The keys
        // "GC No. 44 077 60" to "GC No. 44 077 63" repeat it, so eight entries resolve to one
        // file.
        m.add(new BoilerLink("Bermuda 45/3E", "baxi_disc/Bermuda-3M.pdf"));
        m.add(new BoilerLink("Bermuda 45/3M", "baxi_disc/Bermuda-3M.pdf"));
        // This path is shared by the next three labels and one more label a few lines down, and by
        // the keys "GC No. 44 077 71" to "GC No. 44 077 74". Four labels and four keys give eight
        // entries.
        m.add(new BoilerLink("Bermuda 45/4E", "baxi_disc/BERMUDA45-4-57-4-ME.pdf"));
        m.add(new BoilerLink("Bermuda 45/4M", "baxi_disc/BERMUDA45-4-57-4-ME.pdf"));
        m.add(new BoilerLink("Bermuda 47/4M", "baxi_disc/BERMUDA45-4-57-4-ME.pdf"));
        // This entry and the one for the 15HE label below use a different top-level directory from
        // their neighbours. Each of the two paths is repeated by one key in the "GC No. 44 075"
        // group.
        m.add(new BoilerLink("Bermuda 51/5", "baxi/BAX007.pdf"));
        m.add(new BoilerLink("Bermuda 552", "baxi_disc/Bermuda-552BBU.pdf"));
        // The short and long spellings of the last word become two separate BoilerLink entries
        // with the same path. Each spelling is its own string in the list, and "GC No. 44 077 75"
        // adds a third entry for that file.
        m.add(new BoilerLink("Bermuda 553 Prop", "baxi_disc/Bermuda-553.pdf"));
        m.add(new BoilerLink("Bermuda 553 Propane", "baxi_disc/Bermuda-553.pdf"));
        m.add(new BoilerLink("Bermuda 57/3E", "baxi_disc/Bermuda-3M.pdf"));
        m.add(new BoilerLink("Bermuda 57/3M", "baxi_disc/Bermuda-3M.pdf"));
        m.add(new BoilerLink("Bermuda 57/4E", "baxi_disc/BERMUDA45-4-57-4-ME.pdf"));
        // Five labels that differ only in their trailing letters share one path, and "GC No. 44
        // 077 43" to "GC No. 44 077 47" repeat it. That gives ten entries and one file.
        m.add(new BoilerLink("Bermuda 675 C", "baxi_disc/Bermuda-675.pdf"));
        m.add(new BoilerLink("Bermuda 675 LFE", "baxi_disc/Bermuda-675.pdf"));
        m.add(new BoilerLink("Bermuda 675 PW", "baxi_disc/Bermuda-675.pdf"));
        m.add(new BoilerLink("Bermuda 675 S", "baxi_disc/Bermuda-675.pdf"));
        m.add(new BoilerLink("Bermuda 675 W", "baxi_disc/Bermuda-675.pdf"));
        m.add(new BoilerLink("Bermuda BBU 15HE", "baxi/bbu-he-installation-instructions.pdf"));
        // These two labels differ only by a trailing letter, yet they get different paths. "GC No.
        // 44 075 01" follows the first path and "GC No. 44 075 03" the second, so the trailing
        // letter decides which file is reached.
        m.add(new BoilerLink("Bermuda Inset 2 50/4", "baxi_disc/BERMUDA-INSET-2.pdf"));
        m.add(new BoilerLink("Bermuda Inset 2 50/4E", "baxi_disc/BERMUDA.44-075-03.pdf"));
        // The labels alternate between two endings at each size, and each ending has its own path.
        // Five sizes times two endings give ten labels. "GC No. 41 077 80" to "GC No. 41 077 84"
        // add five more entries for the first path and "GC No. 41 077 85" to "GC No. 41 077 89"
        // five for the second.
        m.add(new BoilerLink("Boston 2 40 OF", "baxi_disc/BOSTON-2-OF.pdf"));
        m.add(new BoilerLink("Boston 2 40 RS", "baxi_disc/BOSTON-2-RS.pdf"));
        m.add(new BoilerLink("Boston 2 50 OF", "baxi_disc/BOSTON-2-OF.pdf"));
        m.add(new BoilerLink("Boston 2 50 RS", "baxi_disc/BOSTON-2-RS.pdf"));
        m.add(new BoilerLink("Boston 2 60 OF", "baxi_disc/BOSTON-2-OF.pdf"));
        m.add(new BoilerLink("Boston 2 60 RS", "baxi_disc/BOSTON-2-RS.pdf"));
        m.add(new BoilerLink("Boston 2 70 OF", "baxi_disc/BOSTON-2-OF.pdf"));
        m.add(new BoilerLink("Boston 2 70 RS", "baxi_disc/BOSTON-2-RS.pdf"));
        m.add(new BoilerLink("Boston 2 80 OF", "baxi_disc/BOSTON-2-OF.pdf"));
        m.add(new BoilerLink("Boston 2 80 RS", "baxi_disc/BOSTON-2-RS.pdf"));
        // This path is shared by three labels in this block, here and two lines below, and by "GC
        // No. 47 075 14" to "GC No. 47 075 16". That makes six entries for one file.
        m.add(new BoilerLink("Combi 100 HE plus", "baxi_disc/Combi-HEplus-80.pdf"));
        m.add(new BoilerLink("Combi 105 HE", "baxi_disc/Combi-105HE.pdf"));
        // This label, with one size number, uses the same path as the label with a different size
        // number a few lines down. "GC No. 47 075 06" and "GC No. 47 075 08" also carry it, so
        // four entries meet at one file.
        m.add(new BoilerLink("Combi 105e", "baxi_disc/Combi-80e.pdf"));
        m.add(new BoilerLink("Combi 130 HE", "baxi_disc/Combi-130HE.pdf"));
        m.add(new BoilerLink("Combi 133 HE plus", "baxi_disc/Combi-HEplus-80.pdf"));
        m.add(new BoilerLink("Combi 80 Eco", "baxi_disc/Combi-80-Eco.pdf"));
        m.add(new BoilerLink("Combi 80 HE plus", "baxi_disc/Combi-HEplus-80.pdf"));
        m.add(new BoilerLink("Combi 80 Maxflue", "baxi_disc/Combi80Maxflue.pdf"));
        m.add(new BoilerLink("Combi 80e", "baxi_disc/Combi-80e.pdf"));
        // Within this block the ending after the size picks one of two paths. The two labels
        // ending "HE" share one path and the two ending in a lower-case "e" share the other. "GC
        // No. 47 075 17", "GC No. 47 075 19", "GC No. 47 075 09" and "GC No. 47 075 13" repeat
        // these two paths.
        m.add(new BoilerLink("Combi Instant 105 HE", "baxi_disc/combi-Instant80-105HE-Install.pdf"));
        m.add(new BoilerLink("Combi Instant 105e", "baxi_disc/Combi-instant-80e.pdf"));
        m.add(new BoilerLink("Combi Instant 80 HE", "baxi_disc/combi-Instant80-105HE-Install.pdf"));
        m.add(new BoilerLink("Combi Instant 80e", "baxi_disc/Combi-instant-80e.pdf"));
        // Five labels share this path, including one whose wording differs from the rest. "GC No.
        // 47 075 96" to "GC No. 47 075 99" and "GC No. 47 077 03" reuse it, so five labels and
        // five keys give ten entries for one file.
        m.add(new BoilerLink("Duo-tec 24 Combi ErP", "baxi/Baxi-Duo-tec-Combi-ErP-Installation-and-Servicing-Manual.pdf"));
        m.add(new BoilerLink("Duo-tec 28 Combi ErP", "baxi/Baxi-Duo-tec-Combi-ErP-Installation-and-Servicing-Manual.pdf"));
        m.add(new BoilerLink("Duo-tec 28 LPG Combi", "baxi/Baxi-Duo-tec-Combi-ErP-Installation-and-Servicing-Manual.pdf"));
        m.add(new BoilerLink("Duo-tec 33 Combi ErP", "baxi/Baxi-Duo-tec-Combi-ErP-Installation-and-Servicing-Manual.pdf"));
        m.add(new BoilerLink("Duo-tec 40 Combi ErP", "baxi/Baxi-Duo-tec-Combi-ErP-Installation-and-Servicing-Manual.pdf"));
        // Four labels share one path here. "GC No. 47 075 54" to "GC No. 47 075 57" repeat it,
        // giving eight entries.
        m.add(new BoilerLink("Duo-tec 2 Combi 24 GA", "baxi_disc/Baxi_Duo-tec_Combi_GA_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("Duo-tec 2 Combi 28 GA", "baxi_disc/Baxi_Duo-tec_Combi_GA_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("Duo-tec 2 Combi 33 GA", "baxi_disc/Baxi_Duo-tec_Combi_GA_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("Duo-tec 2 Combi 40 GA", "baxi_disc/Baxi_Duo-tec_Combi_GA_Installation_and_Service_Manual.pdf"));
        // The labels alternate between a plain "HE" ending and an "HE A" ending, and each ending
        // has its own path. Four sizes per ending make eight labels. "GC No. 47 075 23" to "GC No.
        // 47 075 26" follow the plain path and "GC No. 47 075 35" to "GC No. 47 075 38" the other.
        m.add(new BoilerLink("Duo-tec Combi 24 HE", "baxi_disc/Duo-tec-Combi-HEx.pdf"));
        m.add(new BoilerLink("Duo-tec Combi 24 HE A", "baxi_disc/Duotec-Combi-HEA-NaturalGas.pdf"));
        m.add(new BoilerLink("Duo-tec Combi 28 HE", "baxi_disc/Duo-tec-Combi-HEx.pdf"));
        m.add(new BoilerLink("Duo-tec Combi 28 HE A", "baxi_disc/Duotec-Combi-HEA-NaturalGas.pdf"));
        m.add(new BoilerLink("Duo-tec Combi 33 HE", "baxi_disc/Duo-tec-Combi-HEx.pdf"));
        m.add(new BoilerLink("Duo-tec Combi 33 HE A", "baxi_disc/Duotec-Combi-HEA-NaturalGas.pdf"));
        m.add(new BoilerLink("Duo-tec Combi 40 HE", "baxi_disc/Duo-tec-Combi-HEx.pdf"));
        m.add(new BoilerLink("Duo-tec Combi 40 HE A", "baxi_disc/Duotec-Combi-HEA-NaturalGas.pdf"));
        // The trailing word "Heat", "System" or "Combi" selects one of three paths while the size
        // number varies. There are five Heat labels, six System labels and three Combi labels. The
        // GC keys mirror these counts exactly: five keys from "GC No. 41 470 02" on, six System
        // keys ("GC No. 41 470 01" plus "GC No. 41 077 95" to "99"), and three keys "GC No. 47 075
        // 81" to "83".
        m.add(new BoilerLink("EcoBlue 12 Heat", "baxi/EcoBlue-Heat-Installation-Guide.pdf"));
        m.add(new BoilerLink("EcoBlue 12 System", "baxi/7212140-02_ecoblue_sys_install.pdf"));
        m.add(new BoilerLink("EcoBlue 15 Heat", "baxi/EcoBlue-Heat-Installation-Guide.pdf"));
        m.add(new BoilerLink("EcoBlue 15 System", "baxi/7212140-02_ecoblue_sys_install.pdf"));
        m.add(new BoilerLink("EcoBlue 18 Heat", "baxi/EcoBlue-Heat-Installation-Guide.pdf"));
        m.add(new BoilerLink("EcoBlue 18 System", "baxi/7212140-02_ecoblue_sys_install.pdf"));
        m.add(new BoilerLink("EcoBlue 21 Heat", "baxi/EcoBlue-Heat-Installation-Guide.pdf"));
        m.add(new BoilerLink("EcoBlue 24 Combi", "baxi/7212134-03_EcoBlue_combi_install.pdf"));
        m.add(new BoilerLink("EcoBlue 24 Heat", "baxi/EcoBlue-Heat-Installation-Guide.pdf"));
        m.add(new BoilerLink("EcoBlue 24 System", "baxi/7212140-02_ecoblue_sys_install.pdf"));
        m.add(new BoilerLink("EcoBlue 28 Combi", "baxi/7212134-03_EcoBlue_combi_install.pdf"));
        m.add(new BoilerLink("EcoBlue 28 System", "baxi/7212140-02_ecoblue_sys_install.pdf"));
        m.add(new BoilerLink("EcoBlue 32 System", "baxi/7212140-02_ecoblue_sys_install.pdf"));
        m.add(new BoilerLink("EcoBlue 33 Combi", "baxi/7212134-03_EcoBlue_combi_install.pdf"));
        // This block of four labels shares one path, repeated by "GC No. 47 077 14" to "GC No. 47
        // 077 17". The three-label block that follows shares a different path, repeated by "GC No.
        // 47 077 08" to "GC No. 47 077 10".
        m.add(new BoilerLink("EcoBlue Advance 24 Combi ErP", "baxi/Baxi_EcoBlue_Advance_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("EcoBlue Advance 28 Combi ErP", "baxi/Baxi_EcoBlue_Advance_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("EcoBlue Advance 33 Combi ErP", "baxi/Baxi_EcoBlue_Advance_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("EcoBlue Advance 40 Combi ErP", "baxi/Baxi_EcoBlue_Advance_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("EcoBlue Plus 24 Combi ErP", "baxi/Baxi_EcoBlue_plus_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("EcoBlue Plus 28 Combi ErP", "baxi/Baxi_EcoBlue_plus_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("EcoBlue Plus 33 Combi ErP", "baxi/Baxi_EcoBlue_plus_Combi_Installation_and_Service_Manual.pdf"));
        // Six labels share one path here. "GC No. 41 077 25" to "GC No. 41 077 30" repeat it, so
        // twelve list entries resolve to the same file.
        m.add(new BoilerLink("FS 601 RS", "baxi_disc/FS-601-RS.pdf"));
        m.add(new BoilerLink("FS 601S RS", "baxi_disc/FS-601-RS.pdf"));
        m.add(new BoilerLink("FS 701 RS", "baxi_disc/FS-601-RS.pdf"));
        m.add(new BoilerLink("FS 701S RS", "baxi_disc/FS-601-RS.pdf"));
        m.add(new BoilerLink("FS 801 RS", "baxi_disc/FS-601-RS.pdf"));
        m.add(new BoilerLink("FS 801S RS", "baxi_disc/FS-601-RS.pdf"));
        // Both labels share a path, and "GC No. 47 077 01" and "GC No. 47 077 02" repeat it.
        m.add(new BoilerLink("Genesis 80", "baxi_disc/GENESIS-80.pdf"));
        m.add(new BoilerLink("Genesis 96", "baxi_disc/GENESIS-80.pdf"));
        // These two labels look alike but each has its own path. "GC No. 47 075 10" goes with the
        // first path and "GC No. 47 075 03" with the second.
        m.add(new BoilerLink("Maxflow Combi FS", "baxi_disc/Maxiflow-Combi-FS.pdf"));
        m.add(new BoilerLink("Maxflow Combi WM", "baxi_disc/MAXFLOW-COMBI-WM.pdf"));
        // Five labels share one path. "GC No. 41 075 47", "48", "52", "53" and "54" repeat it,
        // giving ten entries for one file.
        m.add(new BoilerLink("Megaflow System 15 HE", "baxi_disc/MegafloSystem-HE.pdf"));
        m.add(new BoilerLink("Megaflow System 18 HE", "baxi_disc/MegafloSystem-HE.pdf"));
        m.add(new BoilerLink("Megaflow System 24 HE", "baxi_disc/MegafloSystem-HE.pdf"));
        m.add(new BoilerLink("Megaflow System 28 HE", "baxi_disc/MegafloSystem-HE.pdf"));
        m.add(new BoilerLink("Megaflow System 32 HE", "baxi_disc/MegafloSystem-HE.pdf"));
        // This three-label block and the three-label block after it each have one path. They are
        // reused by "GC No. 47 075 51" to "53" and "GC No. 47 075 64" to "66" respectively.
        m.add(new BoilerLink("Neta-tec Combi 24 GA", "baxi/neta-tec-ga-installation-instructions-1-31.pdf"));
        m.add(new BoilerLink("Neta-tec Combi 28 GA", "baxi/neta-tec-ga-installation-instructions-1-31.pdf"));
        m.add(new BoilerLink("Neta-tec Combi 33 GA", "baxi/neta-tec-ga-installation-instructions-1-31.pdf"));
        m.add(new BoilerLink("Neta-tec Plus Combi 24 GA", "baxi/neta-tec-plus-ga-installation-instructions-1-31.pdf"));
        m.add(new BoilerLink("Neta-tec Plus Combi 28 GA", "baxi/neta-tec-plus-ga-installation-instructions-1-31.pdf"));
        m.add(new BoilerLink("Neta-tec Plus Combi 33 GA", "baxi/neta-tec-plus-ga-installation-instructions-1-31.pdf"));
        // Four labels share one path, and "GC No. 47 077 04" to "GC No. 47 077 07" repeat it.
        m.add(new BoilerLink("Platinum 24 Combi ErP", "baxi/Baxi_Platinum_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("Platinum 28 Combi ErP", "baxi/Baxi_Platinum_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("Platinum 33 Combi ErP", "baxi/Baxi_Platinum_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("Platinum 40 Combi ErP", "baxi/Baxi_Platinum_Combi_Installation_and_Service_Manual.pdf"));
        // The ending after the size selects one of three paths: plain "HE", "HE 2" or "HE A". The
        // plain path is repeated by "GC No. 47 075 20" to "22", the second by "GC No. 47 075 27"
        // to "30", and the third by "GC No. 47 075 31" to "34".
        m.add(new BoilerLink("Platinum Combi 24 HE", "baxi_disc/Platinum-c24.pdf"));
        m.add(new BoilerLink("Platinum Combi 24 HE 2", "baxi_disc/Plat-HE.pdf"));
        m.add(new BoilerLink("Platinum Combi 24 HE A", "baxi_disc/Platinum-HE-A.pdf"));
        m.add(new BoilerLink("Platinum Combi 28 HE", "baxi_disc/Platinum-c24.pdf"));
        m.add(new BoilerLink("Platinum Combi 28 HE 2", "baxi_disc/Plat-HE.pdf"));
        m.add(new BoilerLink("Platinum Combi 28 HE A", "baxi_disc/Platinum-HE-A.pdf"));
        m.add(new BoilerLink("Platinum Combi 33 HE", "baxi_disc/Platinum-c24.pdf"));
        m.add(new BoilerLink("Platinum Combi 33 HE 2", "baxi_disc/Plat-HE.pdf"));
        m.add(new BoilerLink("Platinum Combi 33 HE A", "baxi_disc/Platinum-HE-A.pdf"));
        // The largest size has only the two suffixed endings. So the plain-ending path has three
        // labels, while each suffixed path has four, matching the four GC keys that repeat each of
        // them.
        m.add(new BoilerLink("Platinum Combi 40 HE 2", "baxi_disc/Plat-HE.pdf"));
        m.add(new BoilerLink("Platinum Combi 40 HE A", "baxi_disc/Platinum-HE-A.pdf"));
        // Four labels share one path, and it is repeated by a single key, "GC No. 41 389 01".
        m.add(new BoilerLink("Powermax 135", "baxi/Range-Powermax-135-All.pdf"));
        m.add(new BoilerLink("Powermax 135C", "baxi/Range-Powermax-135-All.pdf"));
        m.add(new BoilerLink("Powermax 135CP", "baxi/Range-Powermax-135-All.pdf"));
        m.add(new BoilerLink("Powermax 135P", "baxi/Range-Powermax-135-All.pdf"));
        // Eight labels share this path. No GC key in this list points at it, so it can only be
        // reached through these labels.
        m.add(new BoilerLink("Powermax OV140C", "baxi/Range-Powermax-140-155x-All-current.pdf"));
        m.add(new BoilerLink("Powermax OV140P", "baxi/Range-Powermax-140-155x-All-current.pdf"));
        m.add(new BoilerLink("Powermax OV155x CP", "baxi/Range-Powermax-140-155x-All-current.pdf"));
        m.add(new BoilerLink("Powermax OV155x P", "baxi/Range-Powermax-140-155x-All-current.pdf"));
        m.add(new BoilerLink("Powermax SS140CP", "baxi/Range-Powermax-140-155x-All-current.pdf"));
        m.add(new BoilerLink("Powermax SS140P", "baxi/Range-Powermax-140-155x-All-current.pdf"));
        m.add(new BoilerLink("Powermax SS155xCP", "baxi/Range-Powermax-140-155x-All-current.pdf"));
        m.add(new BoilerLink("Powermax SS155xP", "baxi/Range-Powermax-140-155x-All-current.pdf"));
        // Labels with a plain "HE" ending share one path: the five sizes spread through this
        // block. That path is also repeated by "GC No. 41 075 44", "45", "46", "50" and "51".
        m.add(new BoilerLink("Solo 12 HE", "baxi_disc/SoloHEInstallationInstructions.pdf"));
        // This path differs from the one on the other "HE A" labels by a suffix before the
        // extension, so this label alone leads to that separate file.
        m.add(new BoilerLink("Solo 12 HE A", "baxi/solo-he-a-installation-instructions_2.pdf"));
        m.add(new BoilerLink("Solo 15 HE", "baxi_disc/SoloHEInstallationInstructions.pdf"));
        // Three labels share this path, this one and two further on. "GC No. 41 075 65" to "GC No.
        // 41 075 69" also repeat it, so five keys and three labels give eight entries.
        m.add(new BoilerLink("Solo 15 HE A", "baxi/solo-he-a-installation-instructions.pdf"));
        m.add(new BoilerLink("Solo 18 HE", "baxi_disc/SoloHEInstallationInstructions.pdf"));
        m.add(new BoilerLink("Solo 18 HE A", "baxi/solo-he-a-installation-instructions.pdf"));
        // The two endings alternate, each with its own path. Six labels use the first and four use
        // the second. The keys match those counts: "GC No. 41 075 01" plus "GC No. 41 077 71" to
        // "75" make six, and "GC No. 41 077 76" to "79" make four.
        m.add(new BoilerLink("Solo 2 30 PF", "baxi_disc/SOLO-2-80PF.pdf"));
        m.add(new BoilerLink("Solo 2 30 RS", "baxi_disc/SOLO-2-30-60RS.pdf"));
        m.add(new BoilerLink("Solo 2 40 PF", "baxi_disc/SOLO-2-80PF.pdf"));
        m.add(new BoilerLink("Solo 2 40 RS", "baxi_disc/SOLO-2-30-60RS.pdf"));
        m.add(new BoilerLink("Solo 2 50 PF", "baxi_disc/SOLO-2-80PF.pdf"));
        m.add(new BoilerLink("Solo 2 50 RS", "baxi_disc/SOLO-2-30-60RS.pdf"));
        m.add(new BoilerLink("Solo 2 60 PF", "baxi_disc/SOLO-2-80PF.pdf"));
        m.add(new BoilerLink("Solo 2 60 RS", "baxi_disc/SOLO-2-30-60RS.pdf"));
        m.add(new BoilerLink("Solo 2 70 PF", "baxi_disc/SOLO-2-80PF.pdf"));
        m.add(new BoilerLink("Solo 2 80 PF", "baxi_disc/SOLO-2-80PF.pdf"));
        // Four more labels further down share this path, making five. "GC No. 41 077 46" to "GC
        // No. 41 077 50" add five more entries for the same file.
        m.add(new BoilerLink("Solo 20/4 RS", "baxi/Solo1x.pdf"));
        m.add(new BoilerLink("Solo 24 HE", "baxi_disc/SoloHEInstallationInstructions.pdf"));
        // The labels alternate between two paths depending on whether a trailing word follows the
        // size. There are six of each. "GC No. 41 075 04" to "09" repeat the first path and "GC
        // No. 41 075 12" to "17" repeat the second.
        m.add(new BoilerLink("Solo 3 30 PF", "baxi_disc/SOLO30-80PF.pdf"));
        m.add(new BoilerLink("Solo 3 30 PF System", "baxi_disc/SOLO3-SYSTEM.pdf"));
        m.add(new BoilerLink("Solo 3 40 PF", "baxi_disc/SOLO30-80PF.pdf"));
        m.add(new BoilerLink("Solo 3 40 PF System", "baxi_disc/SOLO3-SYSTEM.pdf"));
        m.add(new BoilerLink("Solo 3 50 PF", "baxi_disc/SOLO30-80PF.pdf"));
        m.add(new BoilerLink("Solo 3 50 PF System", "baxi_disc/SOLO3-SYSTEM.pdf"));
        m.add(new BoilerLink("Solo 3 60 PF", "baxi_disc/SOLO30-80PF.pdf"));
        m.add(new BoilerLink("Solo 3 60 PF System", "baxi_disc/SOLO3-SYSTEM.pdf"));
        m.add(new BoilerLink("Solo 3 70 PF", "baxi_disc/SOLO30-80PF.pdf"));
        m.add(new BoilerLink("Solo 3 70 PF System", "baxi_disc/SOLO3-SYSTEM.pdf"));
        m.add(new BoilerLink("Solo 3 80 PF", "baxi_disc/SOLO30-80PF.pdf"));
        m.add(new BoilerLink("Solo 3 80 PF System", "baxi_disc/SOLO3-SYSTEM.pdf"));
        // Six labels share this path. The six keys "GC No. 41 075 20" to "24" and "GC No. 41 075
        // 30" repeat it.
        m.add(new BoilerLink("Solo 3 PFL 30", "baxi_disc/Solo3-PFL40.pdf"));
        m.add(new BoilerLink("Solo 3 PFL 40", "baxi_disc/Solo3-PFL40.pdf"));
        m.add(new BoilerLink("Solo 3 PFL 50", "baxi_disc/Solo3-PFL40.pdf"));
        m.add(new BoilerLink("Solo 3 PFL 60", "baxi_disc/Solo3-PFL40.pdf"));
        m.add(new BoilerLink("Solo 3 PFL 70", "baxi_disc/Solo3-PFL40.pdf"));
        m.add(new BoilerLink("Solo 3 PFL 80", "baxi_disc/Solo3-PFL40.pdf"));
        // Six labels share this second path. The six keys "GC No. 41 075 25" to "29" and "GC No.
        // 41 075 31" repeat it.
        m.add(new BoilerLink("Solo 3 PFL System 30", "baxi_disc/Solo3-PFL-system30.pdf"));
        m.add(new BoilerLink("Solo 3 PFL System 40", "baxi_disc/Solo3-PFL-system30.pdf"));
        m.add(new BoilerLink("Solo 3 PFL System 50", "baxi_disc/Solo3-PFL-system30.pdf"));
        m.add(new BoilerLink("Solo 3 PFL System 60", "baxi_disc/Solo3-PFL-system30.pdf"));
        m.add(new BoilerLink("Solo 3 PFL System 70", "baxi_disc/Solo3-PFL-system30.pdf"));
        m.add(new BoilerLink("Solo 3 PFL System 80", "baxi_disc/Solo3-PFL-system30.pdf"));
        m.add(new BoilerLink("Solo 30 HE", "baxi_disc/SoloHEInstallationInstructions.pdf"));
        m.add(new BoilerLink("Solo 30 HE A", "baxi/solo-he-a-installation-instructions.pdf"));
        m.add(new BoilerLink("Solo 30/4 RS", "baxi/Solo1x.pdf"));
        m.add(new BoilerLink("Solo 40/4 RS", "baxi/Solo1x.pdf"));
        m.add(new BoilerLink("Solo 50/4 RS", "baxi/Solo1x.pdf"));
        m.add(new BoilerLink("Solo 60/4 RS", "baxi/Solo1x.pdf"));
        // Four labels share this path, and "GC No. 41 077 52" to "GC No. 41 077 55" repeat it.
        m.add(new BoilerLink("Solo WM 30/4PF", "baxi_disc/SoloWM-30x.pdf"));
        m.add(new BoilerLink("Solo WM 40/4PF", "baxi_disc/SoloWM-30x.pdf"));
        m.add(new BoilerLink("Solo WM 50/4PF", "baxi_disc/SoloWM-30x.pdf"));
        m.add(new BoilerLink("Solo WM 70/4PF", "baxi_disc/SoloWM-30x.pdf"));
        // This path uses the other top-level directory and is repeated by "GC No. 41 075 43". The
        // next two labels share a different path, repeated by "GC No. 41 075 18" and "19".
        m.add(new BoilerLink("System 100HE Plus", "baxi/system-100he-1.pdf"));
        m.add(new BoilerLink("System 35/60", "baxi_disc/System35-60.pdf"));
        m.add(new BoilerLink("System 60/100", "baxi_disc/System35-60.pdf"));
        // Three paths are interleaved across this block. One is used by four labels and by "GC No.
        // 41 077 34", "35", "36" and "39". Another is used by three labels and by "GC No. 41 077
        // 05" to "07". The third is used by two labels and by "GC No. 41 077 09" and "10".
        m.add(new BoilerLink("WM 20/3 RS", "baxi_disc/WM.pdf"));
        m.add(new BoilerLink("WM 218 RS", "baxi_disc/wm281.pdf"));
        m.add(new BoilerLink("WM 30/3 RS", "baxi_disc/WM.pdf"));
        m.add(new BoilerLink("WM 318 RS", "baxi_disc/wm281.pdf"));
        m.add(new BoilerLink("WM 38/3 RS", "baxi_disc/WM.pdf"));
        m.add(new BoilerLink("WM 402 OF", "baxi_disc/WMOF.pdf"));
        m.add(new BoilerLink("WM 51/3 RS", "baxi_disc/WM.pdf"));
        m.add(new BoilerLink("WM 532 RS", "baxi_disc/wm281.pdf"));
        m.add(new BoilerLink("WM 552 OF", "baxi_disc/WMOF.pdf"));
        // From here on every label is "GC No. " followed by three space-separated digit groups.
        // Each is stored as a plain string and is not parsed, so its digits carry no meaning
        // inside this method. The keys appear in ascending order, but nothing here relies on that
        // order or enforces it.
        m.add(new BoilerLink("GC No. 41 075 01", "baxi_disc/SOLO-2-80PF.pdf"));
        // These two keys reuse the paths of two single-label entries near the top of the list, so
        // each path has exactly one model label and one GC key.
        m.add(new BoilerLink("GC No. 41 075 02", "baxi_disc/BARCELONA.pdf"));
        m.add(new BoilerLink("GC No. 41 075 03", "baxi_disc/barcelona-sys.pdf"));
        m.add(new BoilerLink("GC No. 41 075 04", "baxi_disc/SOLO30-80PF.pdf"));
        m.add(new BoilerLink("GC No. 41 075 05", "baxi_disc/SOLO30-80PF.pdf"));
        m.add(new BoilerLink("GC No. 41 075 06", "baxi_disc/SOLO30-80PF.pdf"));
        m.add(new BoilerLink("GC No. 41 075 07", "baxi_disc/SOLO30-80PF.pdf"));
        m.add(new BoilerLink("GC No. 41 075 08", "baxi_disc/SOLO30-80PF.pdf"));
        m.add(new BoilerLink("GC No. 41 075 09", "baxi_disc/SOLO30-80PF.pdf"));
        m.add(new BoilerLink("GC No. 41 075 12", "baxi_disc/SOLO3-SYSTEM.pdf"));
        m.add(new BoilerLink("GC No. 41 075 13", "baxi_disc/SOLO3-SYSTEM.pdf"));
        m.add(new BoilerLink("GC No. 41 075 14", "baxi_disc/SOLO3-SYSTEM.pdf"));
        m.add(new BoilerLink("GC No. 41 075 15", "baxi_disc/SOLO3-SYSTEM.pdf"));
        m.add(new BoilerLink("GC No. 41 075 16", "baxi_disc/SOLO3-SYSTEM.pdf"));
        m.add(new BoilerLink("GC No. 41 075 17", "baxi_disc/SOLO3-SYSTEM.pdf"));
        m.add(new BoilerLink("GC No. 41 075 18", "baxi_disc/System35-60.pdf"));
        m.add(new BoilerLink("GC No. 41 075 19", "baxi_disc/System35-60.pdf"));
        m.add(new BoilerLink("GC No. 41 075 20", "baxi_disc/Solo3-PFL40.pdf"));
        m.add(new BoilerLink("GC No. 41 075 21", "baxi_disc/Solo3-PFL40.pdf"));
        m.add(new BoilerLink("GC No. 41 075 22", "baxi_disc/Solo3-PFL40.pdf"));
        m.add(new BoilerLink("GC No. 41 075 23", "baxi_disc/Solo3-PFL40.pdf"));
        m.add(new BoilerLink("GC No. 41 075 24", "baxi_disc/Solo3-PFL40.pdf"));
        m.add(new BoilerLink("GC No. 41 075 25", "baxi_disc/Solo3-PFL-system30.pdf"));
        m.add(new BoilerLink("GC No. 41 075 26", "baxi_disc/Solo3-PFL-system30.pdf"));
        m.add(new BoilerLink("GC No. 41 075 27", "baxi_disc/Solo3-PFL-system30.pdf"));
        m.add(new BoilerLink("GC No. 41 075 28", "baxi_disc/Solo3-PFL-system30.pdf"));
        m.add(new BoilerLink("GC No. 41 075 29", "baxi_disc/Solo3-PFL-system30.pdf"));
        m.add(new BoilerLink("GC No. 41 075 30", "baxi_disc/Solo3-PFL40.pdf"));
        m.add(new BoilerLink("GC No. 41 075 31", "baxi_disc/Solo3-PFL-system30.pdf"));
        // These keys point at the two paths used by the first two entries of the list. That is why
        // those files are reachable both by label and by key.
        m.add(new BoilerLink("GC No. 41 075 32", "baxi_disc/100he.pdf"));
        m.add(new BoilerLink("GC No. 41 075 34", "baxi_disc/100-2HEplus.pdf"));
        m.add(new BoilerLink("GC No. 41 075 43", "baxi/system-100he-1.pdf"));
        m.add(new BoilerLink("GC No. 41 075 44", "baxi_disc/SoloHEInstallationInstructions.pdf"));
        m.add(new BoilerLink("GC No. 41 075 45", "baxi_disc/SoloHEInstallationInstructions.pdf"));
        m.add(new BoilerLink("GC No. 41 075 46", "baxi_disc/SoloHEInstallationInstructions.pdf"));
        m.add(new BoilerLink("GC No. 41 075 47", "baxi_disc/MegafloSystem-HE.pdf"));
        m.add(new BoilerLink("GC No. 41 075 48", "baxi_disc/MegafloSystem-HE.pdf"));
        m.add(new BoilerLink("GC No. 41 075 50", "baxi_disc/SoloHEInstallationInstructions.pdf"));
        m.add(new BoilerLink("GC No. 41 075 51", "baxi_disc/SoloHEInstallationInstructions.pdf"));
        m.add(new BoilerLink("GC No. 41 075 52", "baxi_disc/MegafloSystem-HE.pdf"));
        m.add(new BoilerLink("GC No. 41 075 53", "baxi_disc/MegafloSystem-HE.pdf"));
        m.add(new BoilerLink("GC No. 41 075 54", "baxi_disc/MegafloSystem-HE.pdf"));
        m.add(new BoilerLink("GC No. 41 075 65", "baxi/solo-he-a-installation-instructions.pdf"));
        m.add(new BoilerLink("GC No. 41 075 66", "baxi/solo-he-a-installation-instructions.pdf"));
        m.add(new BoilerLink("GC No. 41 075 67", "baxi/solo-he-a-installation-instructions.pdf"));
        m.add(new BoilerLink("GC No. 41 075 68", "baxi/solo-he-a-installation-instructions.pdf"));
        m.add(new BoilerLink("GC No. 41 075 69", "baxi/solo-he-a-installation-instructions.pdf"));
        // The "GC No. 41 077" keys start here. They follow the same pattern, with runs of
        // consecutive keys repeating one path and matching the per-path label counts noted above.
        m.add(new BoilerLink("GC No. 41 077 05", "baxi_disc/wm281.pdf"));
        m.add(new BoilerLink("GC No. 41 077 06", "baxi_disc/wm281.pdf"));
        m.add(new BoilerLink("GC No. 41 077 07", "baxi_disc/wm281.pdf"));
        m.add(new BoilerLink("GC No. 41 077 09", "baxi_disc/WMOF.pdf"));
        m.add(new BoilerLink("GC No. 41 077 10", "baxi_disc/WMOF.pdf"));
        m.add(new BoilerLink("GC No. 41 077 25", "baxi_disc/FS-601-RS.pdf"));
        m.add(new BoilerLink("GC No. 41 077 26", "baxi_disc/FS-601-RS.pdf"));
        m.add(new BoilerLink("GC No. 41 077 27", "baxi_disc/FS-601-RS.pdf"));
        m.add(new BoilerLink("GC No. 41 077 28", "baxi_disc/FS-601-RS.pdf"));
        m.add(new BoilerLink("GC No. 41 077 29", "baxi_disc/FS-601-RS.pdf"));
        m.add(new BoilerLink("GC No. 41 077 30", "baxi_disc/FS-601-RS.pdf"));
        m.add(new BoilerLink("GC No. 41 077 34", "baxi_disc/WM.pdf"));
        m.add(new BoilerLink("GC No. 41 077 35", "baxi_disc/WM.pdf"));
        m.add(new BoilerLink("GC No. 41 077 36", "baxi_disc/WM.pdf"));
        m.add(new BoilerLink("GC No. 41 077 39", "baxi_disc/WM.pdf"));
        m.add(new BoilerLink("GC No. 41 077 46", "baxi/Solo1x.pdf"));
        m.add(new BoilerLink("GC No. 41 077 47", "baxi/Solo1x.pdf"));
        m.add(new BoilerLink("GC No. 41 077 48", "baxi/Solo1x.pdf"));
        m.add(new BoilerLink("GC No. 41 077 49", "baxi/Solo1x.pdf"));
        m.add(new BoilerLink("GC No. 41 077 50", "baxi/Solo1x.pdf"));
        m.add(new BoilerLink("GC No. 41 077 52", "baxi_disc/SoloWM-30x.pdf"));
        m.add(new BoilerLink("GC No. 41 077 53", "baxi_disc/SoloWM-30x.pdf"));
        m.add(new BoilerLink("GC No. 41 077 54", "baxi_disc/SoloWM-30x.pdf"));
        m.add(new BoilerLink("GC No. 41 077 55", "baxi_disc/SoloWM-30x.pdf"));
        m.add(new BoilerLink("GC No. 41 077 71", "baxi_disc/SOLO-2-80PF.pdf"));
        m.add(new BoilerLink("GC No. 41 077 72", "baxi_disc/SOLO-2-80PF.pdf"));
        m.add(new BoilerLink("GC No. 41 077 73", "baxi_disc/SOLO-2-80PF.pdf"));
        m.add(new BoilerLink("GC No. 41 077 74", "baxi_disc/SOLO-2-80PF.pdf"));
        m.add(new BoilerLink("GC No. 41 077 75", "baxi_disc/SOLO-2-80PF.pdf"));
        m.add(new BoilerLink("GC No. 41 077 76", "baxi_disc/SOLO-2-30-60RS.pdf"));
        m.add(new BoilerLink("GC No. 41 077 77", "baxi_disc/SOLO-2-30-60RS.pdf"));
        m.add(new BoilerLink("GC No. 41 077 78", "baxi_disc/SOLO-2-30-60RS.pdf"));
        m.add(new BoilerLink("GC No. 41 077 79", "baxi_disc/SOLO-2-30-60RS.pdf"));
        m.add(new BoilerLink("GC No. 41 077 80", "baxi_disc/BOSTON-2-OF.pdf"));
        m.add(new BoilerLink("GC No. 41 077 81", "baxi_disc/BOSTON-2-OF.pdf"));
        m.add(new BoilerLink("GC No. 41 077 82", "baxi_disc/BOSTON-2-OF.pdf"));
        m.add(new BoilerLink("GC No. 41 077 83", "baxi_disc/BOSTON-2-OF.pdf"));
        m.add(new BoilerLink("GC No. 41 077 84", "baxi_disc/BOSTON-2-OF.pdf"));
        m.add(new BoilerLink("GC No. 41 077 85", "baxi_disc/BOSTON-2-RS.pdf"));
        m.add(new BoilerLink("GC No. 41 077 86", "baxi_disc/BOSTON-2-RS.pdf"));
        m.add(new BoilerLink("GC No. 41 077 87", "baxi_disc/BOSTON-2-RS.pdf"));
        m.add(new BoilerLink("GC No. 41 077 88", "baxi_disc/BOSTON-2-RS.pdf"));
        m.add(new BoilerLink("GC No. 41 077 89", "baxi_disc/BOSTON-2-RS.pdf"));
        // These five keys and "GC No. 41 470 01" below share one path with six labels, so twelve
        // entries point at that file.
        m.add(new BoilerLink("GC No. 41 077 95", "baxi/7212140-02_ecoblue_sys_install.pdf"));
        m.add(new BoilerLink("GC No. 41 077 96", "baxi/7212140-02_ecoblue_sys_install.pdf"));
        m.add(new BoilerLink("GC No. 41 077 97", "baxi/7212140-02_ecoblue_sys_install.pdf"));
        m.add(new BoilerLink("GC No. 41 077 98", "baxi/7212140-02_ecoblue_sys_install.pdf"));
        m.add(new BoilerLink("GC No. 41 077 99", "baxi/7212140-02_ecoblue_sys_install.pdf"));
        // Single keys here and in the "GC No. 44 047" group each tie to one path that only one to
        // four labels also use.
        m.add(new BoilerLink("GC No. 41 389 01", "baxi/Range-Powermax-135-All.pdf"));
        m.add(new BoilerLink("GC No. 41 470 01", "baxi/7212140-02_ecoblue_sys_install.pdf"));
        m.add(new BoilerLink("GC No. 41 470 02", "baxi/EcoBlue-Heat-Installation-Guide.pdf"));
        m.add(new BoilerLink("GC No. 41 470 03", "baxi/EcoBlue-Heat-Installation-Guide.pdf"));
        m.add(new BoilerLink("GC No. 41 470 04", "baxi/EcoBlue-Heat-Installation-Guide.pdf"));
        m.add(new BoilerLink("GC No. 41 470 05", "baxi/EcoBlue-Heat-Installation-Guide.pdf"));
        m.add(new BoilerLink("GC No. 41 470 06", "baxi/EcoBlue-Heat-Installation-Guide.pdf"));
        // These two keys point at different paths in crossed order compared with the two model
        // labels that use the same paths.
        m.add(new BoilerLink("GC No. 44 047 05", "baxi/baxi-bbu-54-4-c11.56mb.pdf"));
        m.add(new BoilerLink("GC No. 44 047 06", "baxi/baxi-bbu-45-4c11.56mb.pdf"));
        m.add(new BoilerLink("GC No. 44 075 01", "baxi_disc/BERMUDA-INSET-2.pdf"));
        m.add(new BoilerLink("GC No. 44 075 03", "baxi_disc/BERMUDA.44-075-03.pdf"));
        m.add(new BoilerLink("GC No. 44 075 06", "baxi/BAX007.pdf"));
        m.add(new BoilerLink("GC No. 44 075 09", "baxi/bbu-he-installation-instructions.pdf"));
        m.add(new BoilerLink("GC No. 44 077 43", "baxi_disc/Bermuda-675.pdf"));
        m.add(new BoilerLink("GC No. 44 077 44", "baxi_disc/Bermuda-675.pdf"));
        m.add(new BoilerLink("GC No. 44 077 45", "baxi_disc/Bermuda-675.pdf"));
        m.add(new BoilerLink("GC No. 44 077 46", "baxi_disc/Bermuda-675.pdf"));
        m.add(new BoilerLink("GC No. 44 077 47", "baxi_disc/Bermuda-675.pdf"));
        m.add(new BoilerLink("GC No. 44 077 49", "baxi_disc/Bermuda-401.pdf"));
        m.add(new BoilerLink("GC No. 44 077 50", "baxi_disc/Bermuda-552BBU.pdf"));
        m.add(new BoilerLink("GC No. 44 077 51", "baxi_disc/Bermuda-25-1(1).pdf"));
        m.add(new BoilerLink("GC No. 44 077 60", "baxi_disc/Bermuda-3M.pdf"));
        m.add(new BoilerLink("GC No. 44 077 61", "baxi_disc/Bermuda-3M.pdf"));
        m.add(new BoilerLink("GC No. 44 077 62", "baxi_disc/Bermuda-3M.pdf"));
        m.add(new BoilerLink("GC No. 44 077 63", "baxi_disc/Bermuda-3M.pdf"));
        m.add(new BoilerLink("GC No. 44 077 71", "baxi_disc/BERMUDA45-4-57-4-ME.pdf"));
        m.add(new BoilerLink("GC No. 44 077 72", "baxi_disc/BERMUDA45-4-57-4-ME.pdf"));
        m.add(new BoilerLink("GC No. 44 077 73", "baxi_disc/BERMUDA45-4-57-4-ME.pdf"));
        m.add(new BoilerLink("GC No. 44 077 74", "baxi_disc/BERMUDA45-4-57-4-ME.pdf"));
        m.add(new BoilerLink("GC No. 44 077 75", "baxi_disc/Bermuda-553.pdf"));
        // Each key in this run pairs with a path that one or a few model labels also use, so the
        // key and those labels resolve to the same document.
        m.add(new BoilerLink("GC No. 47 075 02", "baxi_disc/BAHAMA-100.pdf"));
        m.add(new BoilerLink("GC No. 47 075 03", "baxi_disc/MAXFLOW-COMBI-WM.pdf"));
        m.add(new BoilerLink("GC No. 47 075 04", "baxi_disc/Combi-130HE.pdf"));
        m.add(new BoilerLink("GC No. 47 075 05", "baxi_disc/Combi-80-Eco.pdf"));
        m.add(new BoilerLink("GC No. 47 075 06", "baxi_disc/Combi-80e.pdf"));
        m.add(new BoilerLink("GC No. 47 075 07", "baxi_disc/Combi80Maxflue.pdf"));
        m.add(new BoilerLink("GC No. 47 075 08", "baxi_disc/Combi-80e.pdf"));
        m.add(new BoilerLink("GC No. 47 075 09", "baxi_disc/Combi-instant-80e.pdf"));
        m.add(new BoilerLink("GC No. 47 075 10", "baxi_disc/Maxiflow-Combi-FS.pdf"));
        m.add(new BoilerLink("GC No. 47 075 13", "baxi_disc/Combi-instant-80e.pdf"));
        m.add(new BoilerLink("GC No. 47 075 14", "baxi_disc/Combi-HEplus-80.pdf"));
        m.add(new BoilerLink("GC No. 47 075 15", "baxi_disc/Combi-HEplus-80.pdf"));
        m.add(new BoilerLink("GC No. 47 075 16", "baxi_disc/Combi-HEplus-80.pdf"));
        m.add(new BoilerLink("GC No. 47 075 17", "baxi_disc/combi-Instant80-105HE-Install.pdf"));
        m.add(new BoilerLink("GC No. 47 075 18", "baxi_disc/Combi-105HE.pdf"));
        m.add(new BoilerLink("GC No. 47 075 19", "baxi_disc/combi-Instant80-105HE-Install.pdf"));
        m.add(new BoilerLink("GC No. 47 075 20", "baxi_disc/Platinum-c24.pdf"));
        m.add(new BoilerLink("GC No. 47 075 21", "baxi_disc/Platinum-c24.pdf"));
        m.add(new BoilerLink("GC No. 47 075 22", "baxi_disc/Platinum-c24.pdf"));
        m.add(new BoilerLink("GC No. 47 075 23", "baxi_disc/Duo-tec-Combi-HEx.pdf"));
        m.add(new BoilerLink("GC No. 47 075 24", "baxi_disc/Duo-tec-Combi-HEx.pdf"));
        m.add(new BoilerLink("GC No. 47 075 25", "baxi_disc/Duo-tec-Combi-HEx.pdf"));
        m.add(new BoilerLink("GC No. 47 075 26", "baxi_disc/Duo-tec-Combi-HEx.pdf"));
        m.add(new BoilerLink("GC No. 47 075 27", "baxi_disc/Plat-HE.pdf"));
        m.add(new BoilerLink("GC No. 47 075 28", "baxi_disc/Plat-HE.pdf"));
        m.add(new BoilerLink("GC No. 47 075 29", "baxi_disc/Plat-HE.pdf"));
        m.add(new BoilerLink("GC No. 47 075 30", "baxi_disc/Plat-HE.pdf"));
        m.add(new BoilerLink("GC No. 47 075 31", "baxi_disc/Platinum-HE-A.pdf"));
        m.add(new BoilerLink("GC No. 47 075 32", "baxi_disc/Platinum-HE-A.pdf"));
        m.add(new BoilerLink("GC No. 47 075 33", "baxi_disc/Platinum-HE-A.pdf"));
        m.add(new BoilerLink("GC No. 47 075 34", "baxi_disc/Platinum-HE-A.pdf"));
        m.add(new BoilerLink("GC No. 47 075 35", "baxi_disc/Duotec-Combi-HEA-NaturalGas.pdf"));
        m.add(new BoilerLink("GC No. 47 075 36", "baxi_disc/Duotec-Combi-HEA-NaturalGas.pdf"));
        m.add(new BoilerLink("GC No. 47 075 37", "baxi_disc/Duotec-Combi-HEA-NaturalGas.pdf"));
        m.add(new BoilerLink("GC No. 47 075 38", "baxi_disc/Duotec-Combi-HEA-NaturalGas.pdf"));
        // This path already contains percent-encoded spaces in the literal itself. The method
        // applies no encoding of its own, so the string reaches the list exactly as written. No
        // other entry in the list uses this path.
        m.add(new BoilerLink("GC No. 47 075 39", "baxi_disc/Duotec%20Combi%20HE%20LPG.pdf"));
        m.add(new BoilerLink("GC No. 47 075 51", "baxi/neta-tec-ga-installation-instructions-1-31.pdf"));
        m.add(new BoilerLink("GC No. 47 075 52", "baxi/neta-tec-ga-installation-instructions-1-31.pdf"));
        m.add(new BoilerLink("GC No. 47 075 53", "baxi/neta-tec-ga-installation-instructions-1-31.pdf"));
        m.add(new BoilerLink("GC No. 47 075 54", "baxi_disc/Baxi_Duo-tec_Combi_GA_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 075 55", "baxi_disc/Baxi_Duo-tec_Combi_GA_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 075 56", "baxi_disc/Baxi_Duo-tec_Combi_GA_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 075 57", "baxi_disc/Baxi_Duo-tec_Combi_GA_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 075 64", "baxi/neta-tec-plus-ga-installation-instructions-1-31.pdf"));
        m.add(new BoilerLink("GC No. 47 075 65", "baxi/neta-tec-plus-ga-installation-instructions-1-31.pdf"));
        m.add(new BoilerLink("GC No. 47 075 66", "baxi/neta-tec-plus-ga-installation-instructions-1-31.pdf"));
        m.add(new BoilerLink("GC No. 47 075 81", "baxi/7212134-03_EcoBlue_combi_install.pdf"));
        m.add(new BoilerLink("GC No. 47 075 82", "baxi/7212134-03_EcoBlue_combi_install.pdf"));
        m.add(new BoilerLink("GC No. 47 075 83", "baxi/7212134-03_EcoBlue_combi_install.pdf"));
        m.add(new BoilerLink("GC No. 47 075 96", "baxi/Baxi-Duo-tec-Combi-ErP-Installation-and-Servicing-Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 075 97", "baxi/Baxi-Duo-tec-Combi-ErP-Installation-and-Servicing-Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 075 98", "baxi/Baxi-Duo-tec-Combi-ErP-Installation-and-Servicing-Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 075 99", "baxi/Baxi-Duo-tec-Combi-ErP-Installation-and-Servicing-Manual.pdf"));
        // These two keys share a path with two model labels. The keys that follow mostly come in
        // runs of three or four, matching the size counts of their label blocks.
        m.add(new BoilerLink("GC No. 47 077 01", "baxi_disc/GENESIS-80.pdf"));
        m.add(new BoilerLink("GC No. 47 077 02", "baxi_disc/GENESIS-80.pdf"));
        m.add(new BoilerLink("GC No. 47 077 03", "baxi/Baxi-Duo-tec-Combi-ErP-Installation-and-Servicing-Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 077 04", "baxi/Baxi_Platinum_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 077 05", "baxi/Baxi_Platinum_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 077 06", "baxi/Baxi_Platinum_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 077 07", "baxi/Baxi_Platinum_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 077 08", "baxi/Baxi_EcoBlue_plus_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 077 09", "baxi/Baxi_EcoBlue_plus_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 077 10", "baxi/Baxi_EcoBlue_plus_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 077 14", "baxi/Baxi_EcoBlue_Advance_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 077 15", "baxi/Baxi_EcoBlue_Advance_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 077 16", "baxi/Baxi_EcoBlue_Advance_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 077 17", "baxi/Baxi_EcoBlue_Advance_Combi_Installation_and_Service_Manual.pdf"));
        // Four keys here and two below share the paths of the four-label and two-label blocks near
        // the top of the list.
        m.add(new BoilerLink("GC No. 47 077 21", "baxi/Baxi_200_and_400_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 077 22", "baxi/Baxi_200_and_400_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 077 23", "baxi/Baxi_200_and_400_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 077 24", "baxi/Baxi_200_and_400_Combi_Installation_and_Service_Manual.pdf"));
        m.add(new BoilerLink("GC No. 47 077 25", "baxi/Baxi_100_Combi_Installation_and_Service_Manual.pdf"));
        // This is the 408th direct add, so the list now holds 408 entries and has two spare slots
        // left in the capacity set at creation.
        m.add(new BoilerLink("GC No. 47 077 26", "baxi/Baxi_100_Combi_Installation_and_Service_Manual.pdf"));
        // Shared helper that appends the last two entries to the list
        ManualRegistry.addPairs("GC No. 47 077 28", "baxi/baxi_600_combi_installation_and_service_manual.pdf", m, "GC No. 47 077 29", "baxi/baxi_600_combi_installation_and_service_manual.pdf");
        // Returns the same mutable ArrayList that was filled above, not a read-only view. A caller
        // may add, remove or reorder entries without affecting later calls, because each call
        // builds a new list.
        return m;
    }
}
