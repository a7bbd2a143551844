/*
 * Builds the Vokera list of BoilerLink entries, pairing each label (a model name, a control or
 * thermostat name, or a GC number) with a relative PDF path under the vokera folder. buildManuals
 * holds no state. Every call creates a new ArrayList, appends the entries in the order written,
 * and passes the list to ManualRegistry.addPairs for the last two entries before returning it.
 * Many labels point at the same PDF, so renaming one file can mean editing several entries at
 * once.
 */
package app.manuals;

import app.model.BoilerLink;
import app.util.ManualRegistry;
import java.util.ArrayList;

/**
 * Manuals for Vokera boilers.
 */
public final class VokeraManuals {

    /**
     * Named labels come first in case-sensitive character order, followed by GC numbers in
     * ascending order, so a new entry fits in by its label. The capacity only sizes the backing
     * array. When more entries are added than it allows, ArrayList grows itself, so a stale count
     * costs a reallocation and never loses an entry.
     */
    public static ArrayList<BoilerLink> buildManuals() {
        // The capacity of 104 is the 102 direct adds below plus the two label and path pairs
        // passed to ManualRegistry.addPairs at the end. Adjust it together with the entries.
        ArrayList<BoilerLink> manuals = new ArrayList<>(104);
        // The sort is by character code. "12-48 RS Mynute" comes before "12-48 RSE Mynute" because
        // the shorter prefix sorts first. Further down, "Aquaflow Twin coil" comes before
        // "Aquaflow single coil" because uppercase 'T' sorts before lowercase 's'.
        manuals.add(new BoilerLink("12-48 RS Mynute", "vokera/12_48_rs_mynute_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("12-48 RSE Mynute", "vokera/12_48_rse_mynute_installations_-and_servicing_instructions.pdf"));
        // "20/80CF Flowmatic", "24/96CF Flowmatic" and GC No. 47 094 09 and 10 all share this
        // combined CF PDF, so those four paths change together.
        manuals.add(new BoilerLink("20/80CF Flowmatic", "vokera/20_80_cf_and_24_96_cf_flowmatic_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("20/80R.S. Flowmatic", "vokera/20_80_rs_flowmatic_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("20/80RSS Flowmatic", "vokera/20_80_rss_flowmatic_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("24/96CF Flowmatic", "vokera/20_80_cf_and_24_96_cf_flowmatic_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("24/96RSE Flowmatic", "vokera/24_96_rse_flowmatic_installation_and_servicing_instructions.pdf"));
        // The twin and single coil Aquaflow labels map to two different PDFs even though their
        // names differ only in the last words. Check the path, not the label, when editing either
        // one.
        manuals.add(new BoilerLink("Aquaflow Twin coil", "vokera/aquaflow-and-aquaflow-twin-installation-and-servicing-manual.pdf"));
        manuals.add(new BoilerLink("Aquaflow single coil", "vokera/aquaflow-installation-and-servicing-manual.pdf"));
        manuals.add(new BoilerLink("Aquanova water heater", "vokera/aquanova-installation-and-servicing-manual.pdf"));
        manuals.add(new BoilerLink("Compact 24 SE", "vokera/compact-24SE.pdf"));
        manuals.add(new BoilerLink("Compact 28 SE", "vokera/compact-28SE.pdf"));
        // Plain "Compact A" maps to its own user and install manual, while the 25 and 29 sizes
        // share a separate file. Adding another Compact A size means choosing between the two
        // paths.
        manuals.add(new BoilerLink("Compact A", "vokera/Compact-A-User-and-Install-Manual-v11.pdf"));
        manuals.add(new BoilerLink("Compact A 25", "vokera/Compact-A-User-and-Installation-manual.pdf"));
        manuals.add(new BoilerLink("Compact A 29", "vokera/Compact-A-User-and-Installation-manual.pdf"));
        manuals.add(new BoilerLink("Compact HE", "vokera/compact-he24.pdf"));
        manuals.add(new BoilerLink("Compact Standard eff", "vokera/compact-se-installation-and-servicing-manual.pdf"));
        // Condexapro 100S, 50M and "Vakera Condexapro 100M" all use this one PDF. The last of
        // these sorts under V with the other V labels because its label starts with that word.
        manuals.add(new BoilerLink("Condexapro 100S", "vokera/condexapro-installation-and-servicing-manual.pdf"));
        manuals.add(new BoilerLink("Condexapro 50M", "vokera/condexapro-installation-and-servicing-manual.pdf"));
        manuals.add(new BoilerLink("Eclips ESC", "vokera/eclipse_esc_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("Eclips ESS", "vokera/eclipse_ess_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("Elidra 24/96AGM", "vokera/elidra_24_96_agm_installation_and_servicing_instructions.pdf"));
        // Excell 80E and 96E share one PDF, as do GC No. 47 094 18 and 19. The 80SP label and GC
        // No. 47 094 17 use a separate file.
        manuals.add(new BoilerLink("Excell 80E", "vokera/excell_80e_and_96e_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("Excell 80SP", "vokera/excell_80sp_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("Excell 96E", "vokera/excell_80e_and_96e_installation_and_servicing_instructions.pdf"));
        // Not every label is a boiler. This roomstat, the Opentherm room stat and the outside
        // weather control are stored as ordinary entries and sorted among the model names.
        manuals.add(new BoilerLink("External RF roomstat 411", "vokera/411-programmable-room-thermostat-installation-instructions.pdf"));
        manuals.add(new BoilerLink("Hydra", "vokera/hydra_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("Linea", "vokera/linea_installation_and_servicing_instructions.pdf"));
        // Linea 24, Linea 28, Linea plus and GC No. 47 094 27 to 29 all share the 24-and-28 PDF.
        // Linea plus AG, two entries later, points at a users' instructions file instead.
        manuals.add(new BoilerLink("Linea 24", "vokera/linea_24_and_28_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("Linea 28", "vokera/linea_24_and_28_installation_and_servicing_instructions.pdf"));
        // Uppercase sorts before lowercase, which gives the order "Linea HE", "Linea Max HE",
        // "Linea ONE", "Linea max", "Linea plus". A new label starting in lowercase therefore
        // lands after all the capitalised ones.
        manuals.add(new BoilerLink("Linea HE", "vokera/linea-he-combi-boilers-installation.pdf"));
        manuals.add(new BoilerLink("Linea Max HE", "vokera/linea-max-he-installation-and-servicing-manual.pdf"));
        manuals.add(new BoilerLink("Linea ONE", "vokera/Linea-One-installation-manual.pdf"));
        manuals.add(new BoilerLink("Linea max", "vokera/linea_max_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("Linea plus", "vokera/linea_24_and_28_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("Linea plus AG", "vokera/linea_plus_ag_users_instructions.pdf"));
        manuals.add(new BoilerLink("Maxin 24e", "vokera/maxin_24e_28e_installation_and_servicing_-instructions.pdf"));
        manuals.add(new BoilerLink("Maxin 28e", "vokera/maxin_24e_28e_installation_and_servicing_-instructions.pdf"));
        // Mynute 10SE, 12SE and 13SE share the 10se_14se_20se PDF with GC No. 41 094 11 and 12.
        manuals.add(new BoilerLink("Mynute 10SE", "vokera/mynute_10se_14se_20se_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("Mynute 12SE", "vokera/mynute_10se_14se_20se_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("Mynute 13SE", "vokera/mynute_10se_14se_20se_installation_and_servicing_instructions.pdf"));
        // Mynute 14/48SE and 14/48SP both map to the 14_48sp PDF. GC No. 41 094 07 instead maps to
        // the 14_48se_20_70se file used by Mynute 20/70SE, so the SE models are split across two
        // paths.
        manuals.add(new BoilerLink("Mynute 14/48SE", "vokera/mynute_14_48sp_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("Mynute 14/48SP", "vokera/mynute_14_48sp_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("Mynute 15/20 VHE", "vokera/mynute-vhe-12-15-installation-and-servicing-manual.pdf"));
        manuals.add(new BoilerLink("Mynute 20/70SE", "vokera/mynute_14_48se_20_70se.pdf"));
        // Here '/' sorts before 'S', and 'S' before 'e', giving "Mynute 28/96SE", "Mynute 28SE",
        // "Mynute 28e". Digits also sort before letters, so "Mynute HE" and "Mynute VHE" follow
        // every numbered Mynute.
        manuals.add(new BoilerLink("Mynute 28/96SE", "vokera/mynute_28_96_se_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("Mynute 28SE", "vokera/mynute_28se_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("Mynute 28e", "vokera/mynute_28e_35e_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("Mynute 35e", "vokera/mynute_28e_35e_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("Mynute HE", "vokera/mynute-he-installation-and-servicing-manual.pdf"));
        manuals.add(new BoilerLink("Mynute VHE", "vokera/mynute-20-vhe-installation-and-servicing-manual.pdf"));
        manuals.add(new BoilerLink("Opentherm room stat", "vokera/opentherm-control-installation-and-user-instructions.pdf"));
        manuals.add(new BoilerLink("Option", "vokera/option-installation-and-servicing-instructions.pdf"));
        manuals.add(new BoilerLink("Outside weather control", "vokera/outside-weather-compensation-control-installation-instructions.pdf"));
        manuals.add(new BoilerLink("Pinnacle", "vokera/pinnacle_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("Synergy", "vokera/synergy_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("Synergy e", "vokera/synergy_e_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("Syntesi", "vokera/syntesi_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("Syntesi e", "vokera/syntesi_25e_29e_installation_and_servicing-_manual.pdf"));
        // Unica BHE shares Unicabheinstall.pdf with GC No. 47 094 99. The Unica i 28 and i 32
        // labels share their PDF with GC No. 47 364 14 and 15.
        manuals.add(new BoilerLink("Unica BHE", "vokera/Unicabheinstall.pdf"));
        manuals.add(new BoilerLink("Unica HE", "vokera/unica-he-installation-and-servicing-manual.pdf"));
        manuals.add(new BoilerLink("Unica i 28", "vokera/Unica_i28_and_i32_install_and_user_manual.pdf"));
        manuals.add(new BoilerLink("Unica i 32", "vokera/Unica_i28_and_i32_install_and_user_manual.pdf"));
        manuals.add(new BoilerLink("Vakera Condexapro 100M", "vokera/condexapro-installation-and-servicing-manual.pdf"));
        manuals.add(new BoilerLink("Verve i 50", "vokera/2012222-L3.pdf"));
        manuals.add(new BoilerLink("Vibe 20A", "vokera/VIBE-20A-25A-Installation-and-Servicing-Manual.pdf"));
        manuals.add(new BoilerLink("Vibe 25A", "vokera/VIBE-20A-25A-Installation-and-Servicing-Manual.pdf"));
        // Both Vision System labels and GC No. 41 094 79 and 80 use vision-system.pdf. "Vision
        // System" sorts before "Vision combi" because 'S' precedes 'c'.
        manuals.add(new BoilerLink("Vision System 20 SGC", "vokera/vision-system.pdf"));
        manuals.add(new BoilerLink("Vision System 25 SGC", "vokera/vision-system.pdf"));
        manuals.add(new BoilerLink("Vision combi 25 30C", "vokera/vision-combi.pdf"));
        // The GC section starts here, running 41 094 xx, then 47 094 xx, then 47 364 xx, each in
        // ascending order. The addPairs call continues the order with 47 364 17 and 18.
        manuals.add(new BoilerLink("GC No. 41 094 03", "vokera/12_48_rse_mynute_installations_-and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 41 094 04", "vokera/12_48_rs_mynute_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 41 094 05", "vokera/20_80_rss_flowmatic_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 41 094 06", "vokera/mynute_14_48sp_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 41 094 07", "vokera/mynute_14_48se_20_70se.pdf"));
        manuals.add(new BoilerLink("GC No. 41 094 08", "vokera/mynute_28_96_se_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 41 094 09", "vokera/mynute_14_48sp_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 41 094 11", "vokera/mynute_10se_14se_20se_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 41 094 12", "vokera/mynute_10se_14se_20se_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 41 094 13", "vokera/mynute_14_48sp_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 41 094 14", "vokera/mynute_28se_installation_and_servicing_instructions.pdf"));
        // GC No. 41 094 46 and 47 reuse the Vibe 20A/25A PDF, matching the two Vibe model labels
        // above.
        manuals.add(new BoilerLink("GC No. 41 094 46", "vokera/VIBE-20A-25A-Installation-and-Servicing-Manual.pdf"));
        manuals.add(new BoilerLink("GC No. 41 094 47", "vokera/VIBE-20A-25A-Installation-and-Servicing-Manual.pdf"));
        manuals.add(new BoilerLink("GC No. 41 094 79", "vokera/vision-system.pdf"));
        manuals.add(new BoilerLink("GC No. 41 094 80", "vokera/vision-system.pdf"));
        manuals.add(new BoilerLink("GC No. 47 094 07", "vokera/20_80_rs_flowmatic_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 47 094 08", "vokera/24_96_rse_flowmatic_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 47 094 09", "vokera/20_80_cf_and_24_96_cf_flowmatic_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 47 094 10", "vokera/20_80_cf_and_24_96_cf_flowmatic_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 47 094 17", "vokera/excell_80sp_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 47 094 18", "vokera/excell_80e_and_96e_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 47 094 19", "vokera/excell_80e_and_96e_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 47 094 22", "vokera/maxin_24e_28e_installation_and_servicing_-instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 47 094 23", "vokera/maxin_24e_28e_installation_and_servicing_-instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 47 094 27", "vokera/linea_24_and_28_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 47 094 28", "vokera/linea_24_and_28_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 47 094 29", "vokera/linea_24_and_28_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 47 094 30", "vokera/linea_max_installation_and_servicing_instructions.pdf"));
        manuals.add(new BoilerLink("GC No. 47 094 99", "vokera/Unicabheinstall.pdf"));
        manuals.add(new BoilerLink("GC No. 47 364 06", "vokera/compact-24SE.pdf"));
        manuals.add(new BoilerLink("GC No. 47 364 14", "vokera/Unica_i28_and_i32_install_and_user_manual.pdf"));
        manuals.add(new BoilerLink("GC No. 47 364 15", "vokera/Unica_i28_and_i32_install_and_user_manual.pdf"));
        // The final two entries are passed as two label and path pairs to
        // ManualRegistry.addPairs, with the list between them. Both pairs share the aquanova
        // PDF, and they account for the last two slots of the capacity.
        ManualRegistry.addPairs("GC No. 47 364 17", "vokera/aquanova-installation-and-servicing-manual.pdf", manuals, "GC No. 47 364 18", "vokera/aquanova-installation-and-servicing-manual.pdf");
        // The list is returned directly, without a copy or read-only wrapper, so whatever the
        // caller does to it stays with that caller's list only.
        return manuals;
    }
}
