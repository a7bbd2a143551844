/*
 * Maps a boiler make name to a list of BoilerLink entries, each pairing a model label with a
 * relative PDF path. The single static method forMake switches on the exact make string. Most
 * makes are handed off to a per-make class in app.manuals. The rest are built inline here as a
 * fresh list on each call. The class holds no fields, so calls share no state and may come in any
 * order, and a name that matches no case takes the same delegated route as one of the listed
 * makes.
 */
package app.model;

import app.manuals.ManualCatalog5;
import app.manuals.AtagManualList;
import app.manuals.AtmosManualList;
import app.manuals.ManualCatalog6;
import app.manuals.ManualCatalog7;
import app.manuals.BoilerManualList;
import app.manuals.BritishGasManuals;
import app.manuals.BuderusManuals;
import app.manuals.ChaffoteauxManuals;
import app.manuals.DimplexManuals;
import app.manuals.FerroliManuals;
import app.manuals.MysenManuals;
import app.manuals.ProcombiManuals;
import app.manuals.ProductManualList;
import app.manuals.RadiantManuals;
import app.manuals.RavenheatManuals;
import app.manuals.RemehaManuals;
import app.manuals.BoilerManualCatalog;
import app.manuals.ManualCatalog2;
import app.manuals.ManualCatalog3;
import app.manuals.ViessmannManuals;
import app.manuals.VokeraManuals;
import app.manuals.WarmflowManuals;
import app.manuals.ManualCatalog4;
import app.manuals.ZanussiManuals;
import app.manuals.FonditalManuals;
import app.manuals.GeminoxManuals;
import app.manuals.ManualCatalog8;
import app.manuals.GrantManuals;
import app.manuals.HalsteadManuals;
import app.manuals.HeatLineManuals;
import app.manuals.HermannManuals;
import app.manuals.BoilerCatalog;
import app.manuals.IntergasManuals;
import app.manuals.JohnsonStarleyManuals;
import app.manuals.KestonManuals;
import app.manuals.LaarsManuals;
import app.manuals.MainManuals;
import app.manuals.MalvernManuals;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * Returns the manuals listed for a boiler make; unknown makes fall back to the Worcester list.
 */
public final class ManualCatalog {

    @NotNull
    public static ArrayList<BoilerLink> forMake(@NotNull String make) {
        // A String switch matches by hashCode and then equals, so matching is exact. A name that
        // differs from a label only in letter case, or that carries a trailing space, matches no
        // case and reaches the fallback return below.
        switch (make) {
            // Case order has no effect on dispatch, so this entry sitting ahead of the
            // alphabetical run changes nothing. Two identical labels would be a compile error, so
            // each make string can appear only once.
            case "Halstead":     return HalsteadManuals.getManuals();
            // Delegated cases return whatever the named class builds, and that class cannot be
            // inferred from the make string. When adding or moving a make, wire it here by hand
            // and call the method that class exposes. The method names vary across these classes:
            // getManuals, buildManuals, listManuals, createManuals and others.
            case "ACV":         return ProductManualList.getManuals();
            case "Alpha":       return BoilerManualList.getManuals();
            // Each delegated case returns directly, without a local variable, so it adds nothing
            // to the shared scope of the switch block.
            case "Ariston":     return ManualCatalog5.buildManualList();
            case "Atag":        return AtagManualList.getManuals();
            case "Atmos":       return AtmosManualList.getManuals();
            case "Baxi":        return ManualCatalog6.createManuals();
            case "Biasi":       return ManualCatalog7.buildManuals();
            case "British Gas": return BritishGasManuals.buildManuals();
            case "Buderus":     return BuderusManuals.buildManuals();
            case "Chaffoteaux": return ChaffoteauxManuals.buildManuals();
            case "Dimplex":     return DimplexManuals.buildManuals();
            case "Ferroli":     return FerroliManuals.buildManuals();
            // First inline branch: the list is assembled in place and returned from inside the
            // case, so control never falls through into the next label.
            case "Gerkros":
                // Locals declared in one case of a switch stay in scope for the rest of the switch
                // block. That is why every inline list has its own name (list6, list7, and so on).
                // Reusing a name in a later case would be a duplicate-variable compile error. The
                // constructor argument only presizes the backing array; here 8 slots receive
                // exactly 8 entries.
                final ArrayList<BoilerLink> list6 = new ArrayList(8);
                list6.add(new BoilerLink("Attack KT/KST", "Gerkros/KTKST.pdf"));
                list6.add(new BoilerLink("Attack NST/NSK","Gerkros/AttackNST-NSK.pdf"));
                list6.add(new BoilerLink("TT/TK","Gerkros/TT-TK.pdf"));
                list6.add(new BoilerLink("Termogas Compact","Gerkros/Termogas.pdf"));
                // These four labels all point at the same file, so choosing any of them opens one
                // shared document. A path alone therefore cannot identify which model was picked.
                list6.add(new BoilerLink("Woodpecker 20Kw","Gerkros/gerkros-manual-20707.pdf"));
                list6.add(new BoilerLink("Woodpecker 30Kw","Gerkros/gerkros-manual-20707.pdf"));
                list6.add(new BoilerLink("Woodpecker 40Kw","Gerkros/gerkros-manual-20707.pdf"));
                list6.add(new BoilerLink("Woodpecker 50Kw","Gerkros/gerkros-manual-20707.pdf"));
                return list6;
            case "Glowworm":     return ManualCatalog8.getManuals();
            case "Grant":        return GrantManuals.getManuals();
            // Two entries, and each label has its own path, so here the label-to-document mapping
            // is one to one.
            case "Grandee":
                // Capacity 2 matches the two adds below. Since list7 differs from list6, both can
                // sit in the same switch block scope.
                final ArrayList<BoilerLink> list7 = new ArrayList(2);
                list7.add(new BoilerLink("Floor Mounted Condensing Boiler", "Grandee/Grandee-Floor-Mounted-Condensing-Oile-Appliances-ISM_2.pdf"));
                list7.add(new BoilerLink("Wall Mounted Condensing Boiler","Grandee/Grandee-Wall-Mounted-Condensing-Oil-Appliances-ISM-1.pdf"));
                return list7;
            case "Hamworthy":
                // Twenty-one entries follow, matching the capacity. Several groups of labels share
                // one document, for example the two labels at 99 and 100, and the eight labels
                // from 101 to 107.
                final ArrayList<BoilerLink> list8 = new ArrayList(21);
                list8.add(new BoilerLink("Ansty condensing boiler", "Hamworthy/ansty-installation-manual.pdf"));
                list8.add(new BoilerLink("Arne Eco", "Hamworthy/arne-eco-install.pdf"));
                list8.add(new BoilerLink("Arne Eco turbo", "Hamworthy/arne-eco-install.pdf"));
                list8.add(new BoilerLink("Broadstone HE", "Hamworthy/edited-broadstone-he1.pdf"));
                list8.add(new BoilerLink("Broadstone S", "Hamworthy/broadstone-s.pdf"));
                list8.add(new BoilerLink("Broadsyone Cast iron", "Hamworthy/broadstone-cast-iron.pdf"));
                // The constructor call is split across two lines only because the path is long. It
                // still adds a single entry, like its neighbours.
                list8.add(new BoilerLink("Cranborne Thi 10-50Kw",
                        "Hamworthy/cranborne-thi-10-50c-wall-hung-gas-fired-condensing-boiler-500001115.pdf"));
                list8.add(new BoilerLink("Ensbury LT 70-580Kw", "Hamworthy/ensbury-lt.pdf"));
                list8.add(new BoilerLink("Lilliput R Series", "Hamworthy/broadstone-r.pdf"));
                list8.add(new BoilerLink("Melbury C", "Hamworthy/melbury-he-c-installation-manual.pdf"));
                list8.add(new BoilerLink("Melbury HE","Hamworthy/melbury-he-c-installation-manual.pdf"));
                // The eight labels from here to 107 differ only in a size suffix and share one
                // path. Adding another size means adding another label with the same path, not a
                // new file.
                list8.add(new BoilerLink("Stratton Mk2 S100","Hamworthy/stratton-mk2.pdf"));
                list8.add(new BoilerLink("Stratton Mk2 S120","Hamworthy/stratton-mk2.pdf"));
                list8.add(new BoilerLink("Stratton Mk2 S150","Hamworthy/stratton-mk2.pdf"));
                list8.add(new BoilerLink("Stratton Mk2 S40","Hamworthy/stratton-mk2.pdf"));
                list8.add(new BoilerLink("Stratton Mk2 S60","Hamworthy/stratton-mk2.pdf"));
                list8.add(new BoilerLink("Stratton Mk2 S70","Hamworthy/stratton-mk2.pdf"));
                list8.add(new BoilerLink("Stratton Mk2 S80","Hamworthy/stratton-mk2.pdf"));
                list8.add(new BoilerLink("Varmax 120-450 Kw", "Hamworthy/varmax-om.pdf"));
                list8.add(new BoilerLink("Varmax Twin 550-900 Kw", "Hamworthy/varmax-dual-om.pdf"));
                list8.add(new BoilerLink("Wessex modumax Mk3", "Hamworthy/modumax-mk3-ins.pdf"));
                return list8;
            case "Heatline":     return HeatLineManuals.getManuals();
            case "Hermann":      return HermannManuals.getManuals();
            case "Ideal":        return BoilerCatalog.getBoilerModels();
            // Fifteen entries follow, matching the capacity. Pairs of sizes such as 120/121,
            // 124/125 and 130/131 reuse one document each.
            case "Immergas":
                final ArrayList<BoilerLink> list26 = new ArrayList(15);
                // This path ends in an upper-case extension, unlike its neighbours. A lookup on a
                // case-sensitive file system has to keep the string exactly as written.
                list26.add(new BoilerLink("Comando Remote Control", "Immergas/crd-gb.PDF"));
                list26.add(new BoilerLink("ERP Multi-system distribution manifold", "Immergas/dim2.pdf"));
                list26.add(new BoilerLink("Eolo Star 24 3E", "Immergas/Eolo-Star-24-3E_EN.pdf"));
                list26.add(new BoilerLink("Hercules condensing 26 3 ERP", "Immergas/hercules-1.pdf"));
                list26.add(new BoilerLink("Hercules condensing 32 3 ERP", "Immergas/hercules-1.pdf"));
                list26.add(new BoilerLink("Victrix 24 TT 2 ERP", "Immergas/Victrix-24-tt.pdf"));
                list26.add(new BoilerLink("Victrix EXA 24 X 1 ERP", "Immergas/v-exa24.pdf"));
                list26.add(new BoilerLink("Victrix EXA 28 1 ERP", "Immergas/Vic-Exa-28.pdf"));
                list26.add(new BoilerLink("Victrix EXA 32 1 ERP", "Immergas/Vic-Exa-28.pdf"));
                list26.add(new BoilerLink("Victrix Pro 100 2 ERP", "Immergas/victrix-pro.pdf"));
                list26.add(new BoilerLink("Victrix Pro 120 2 ERP", "Immergas/victrix-pro.pdf"));
                list26.add(new BoilerLink("Victrix Pro 80 2 ERP", "Immergas/victrix-pro.pdf"));
                list26.add(new BoilerLink("Victrix X 12-24 2I", "Immergas/victrix12.pdf"));
                list26.add(new BoilerLink("Zeus superior 26 2 ERP", "Immergas/zeus-Superior.pdf"));
                list26.add(new BoilerLink("Zeus superior 32 2 ERP", "Immergas/zeus-Superior.pdf"));
                return list26;
            case "Intergas":     return IntergasManuals.getManuals();
            // Two entries, both pointing at the same file. The result has size 2 but only one
            // distinct document.
            case "Jaguar":
                final ArrayList<BoilerLink> list9 = new ArrayList(2);
                list9.add(new BoilerLink("23Kw", "Jaguar/Jaguar-28-kW-wall-hung-combination-boiler-ISUM.pdf"));
                list9.add(new BoilerLink("28Kw","Jaguar/Jaguar-28-kW-wall-hung-combination-boiler-ISUM.pdf"));
                return list9;
            // The make string here contains a space, and it must match the caller's value
            // character for character, space included.
            case "Johnson Starley": return JohnsonStarleyManuals.getManuals();
            case "Keston":          return KestonManuals.getManuals();
            case "Laars":           return LaarsManuals.getManuals();
            // Twelve entries, each with a distinct path. Some labels pack several sizes or a range
            // into one entry, so one label can stand for many models.
            case "MHG":
                final ArrayList<BoilerLink> list10 = new ArrayList(12);
                list10.add(new BoilerLink("Alubox 50-2200", "MHG/alubox.pdf"));
                list10.add(new BoilerLink("ProCon 16-77","MHG/procon-16-77.pdf"));
                list10.add(new BoilerLink("ProCon 26","MHG/procon-E-26.pdf"));
                list10.add(new BoilerLink("ProCon HT+HTP 150-225","MHG/procon-ht.pdf"));
                list10.add(new BoilerLink("ProCon MC 115","MHG/procon-mc.pdf"));
                list10.add(new BoilerLink("ProCon MCS 320-2150","MHG/procon-mcs.pdf"));
                list10.add(new BoilerLink("ProCon Streamline","MHG/procon-stream.pdf"));
                list10.add(new BoilerLink("RVR Micromat 16-38","MHG/rvr-micromat-16-38.pdf"));
                list10.add(new BoilerLink("RVR Micromat 45,62, 76","MHG/micromat-45.pdf"));
                list10.add(new BoilerLink("Superbox 160-1000","MHG/Superbox.pdf"));
                list10.add(new BoilerLink("Ultrabox 210-900","MHG/Ultrabox.pdf"));
                list10.add(new BoilerLink("Wallcon 115,125,160","MHG/Wallcon.pdf"));
                return list10;
            // The space before the colon is only formatting. The case label itself is the
            // three-letter string with no space.
            case "MHS" :
                // Twenty-nine adds follow, filling the presized capacity exactly. The eight labels
                // from 164 to 171 all share one document.
                final ArrayList<BoilerLink> list3 = new ArrayList(29);
                list3.add(new BoilerLink("Alpha Jetstream MD 105-300KW", "MHS/alphaJetstream.pdf"));
                list3.add(new BoilerLink("Duomax", "MHS/duomax.pdf"));
                list3.add(new BoilerLink("Ecomax", "MHS/duomax.pdf"));
                list3.add(new BoilerLink("Jupiter","MHS/Jupiter.pdf"));
                list3.add(new BoilerLink("MK Jetstream 320-1017 KW","MHS/jetstream.pdf"));
                list3.add(new BoilerLink("Regency 4 Modulek 152","MHS/modulek.pdf"));
                list3.add(new BoilerLink("Regency 4 Modulek 169","MHS/modulek.pdf"));
                list3.add(new BoilerLink("Regency 4 Modulek 186","MHS/modulek.pdf"));
                list3.add(new BoilerLink("Regency 4 Modulek 203","MHS/modulek.pdf"));
                list3.add(new BoilerLink("Regency 4 Modulek 220","MHS/modulek.pdf"));
                list3.add(new BoilerLink("Regency 4 Modulek 237","MHS/modulek.pdf"));
                list3.add(new BoilerLink("Regency 4 Modulek 255","MHS/modulek.pdf"));
                list3.add(new BoilerLink("Regency 4 Modulek 272","MHS/modulek.pdf"));
                list3.add(new BoilerLink("Strata 1 38 Combi","MHS/strata-1-combi.pdf"));
                list3.add(new BoilerLink("Strata 1 38/46 Combi","MHS/strata-1-combi.pdf"));
                list3.add(new BoilerLink("Strata 1 45","MHS/strata-1-45-60-75.pdf"));
                list3.add(new BoilerLink("Strata 1 60","MHS/strata-1-45-60-75.pdf"));
                list3.add(new BoilerLink("Strata 1 75","MHS/strata-1-45-60-75.pdf"));
                list3.add(new BoilerLink("Strata Streamline 16","MHS/strata-streamline.pdf"));
                list3.add(new BoilerLink("Strata Streamline 31","MHS/strata-streamline.pdf"));
                list3.add(new BoilerLink("Strata Streamline 47","MHS/strata-streamline.pdf"));
                // The eight labels from here to 187 carry a spaced prefix that the earlier labels
                // lack. A search that expects the bare model name has to allow for that prefix.
                list3.add(new BoilerLink("M H S Strata Streamline 75","MHS/strata-streamline.pdf"));
                list3.add(new BoilerLink("M H S Ultramax","MHS/ultramax.pdf"));
                list3.add(new BoilerLink("M H S Ultramax 600","MHS/ultramaxr600.pdf"));
                list3.add(new BoilerLink("M H S Ultramax WM 100","MHS/ultramax-wm.pdf"));
                list3.add(new BoilerLink("M H S Ultramax WM 120","MHS/ultramax-wm.pdf"));
                list3.add(new BoilerLink("M H S Ultramax WM 45","MHS/ultramax-wm.pdf"));
                list3.add(new BoilerLink("M H S Ultramax WM 65","MHS/ultramax-wm.pdf"));
                list3.add(new BoilerLink("M H S Ultramax WM 85","MHS/ultramax-wm.pdf"));

                // The blank line before this return has no effect. The list is returned with all
                // 29 entries.
                return list3;
            case "Main":            return MainManuals.getManuals();
            case "Malvern":         return MalvernManuals.getManuals();
            case "Maxol":
                // The diamond form used here and the raw new ArrayList(n) form used elsewhere
                // build the same runtime list. The raw form only adds an unchecked-conversion
                // warning at compile time.
                final ArrayList<BoilerLink> list14 = new ArrayList<>(2);
                // Both entries point at one file. The second entry's label is a reference number
                // rather than a model name, so label searches can land on either kind.
                list14.add(new BoilerLink("Supacombi HE 28", "maxol/Maxol_Installation.pdf"));
                list14.add(new BoilerLink("GC No. 47 260 12","maxol/Maxol_Installation.pdf"));
                return list14;
            case "Morco":
                final ArrayList<BoilerLink> list15 = new ArrayList<>(8);
                // Each of these eight labels names two or more models joined by commas or "and". A
                // single entry can therefore cover a whole family.
                list15.add(new BoilerLink("24 CPM and 30 CPM", "Morco/24CPM.pdf"));
                list15.add(new BoilerLink("24 ED Supercompact", "Morco/FEB24ED-compact.pdf"));
                list15.add(new BoilerLink("D61 B, D61 E, and G11 E", "Morco/D61B-good.pdf"));
                list15.add(new BoilerLink("F 11 EL", "Morco/F11EL.pdf"));
                list15.add(new BoilerLink("Feb-20E Ecoplus","Morco/FEB20E.pdf"));
                list15.add(new BoilerLink("Feb-24ED 3 star","Morco/FEB24ED-3-Star.pdf"));
                list15.add(new BoilerLink("GB 24 Erp and GB 30 Erp","Morco/GB_24_30Erp.pdf"));
                list15.add(new BoilerLink("GB 24 and GB 30","Morco/GB24.pdf"));
                return list15;
            case "Myson":           return MysenManuals.listManuals();
            case "Navien":
                // The largest inline list: capacity 45 and exactly 45 adds. The first eight
                // entries (211–218) come in installation/service pairs per model, each pair
                // differing only in label suffix and path.
                final ArrayList<BoilerLink> list11 = new ArrayList(45);
                // The four installation entries share one path and the four service entries share
                // another. The model number in the label is the only thing that tells them apart.
                list11.add(new BoilerLink("NCB 24L SWE Installation", "Navien/NCB-CE_Installation.pdf"));
                list11.add(new BoilerLink("NCB 24L SWE Service", "Navien/NCB-CE_Service_manual_V1.0_151019.pdf"));
                list11.add(new BoilerLink("NCB 28L SWE Installation", "Navien/NCB-CE_Installation.pdf"));
                list11.add(new BoilerLink("NCB 28L SWE Service","Navien/NCB-CE_Service_manual_V1.0_151019.pdf"));
                list11.add(new BoilerLink("NCB 34L SWE Installation","Navien/NCB-CE_Installation.pdf"));
                list11.add(new BoilerLink("NCB 34L SWE Service","Navien/NCB-CE_Service_manual_V1.0_151019.pdf"));
                list11.add(new BoilerLink("NCB 40L SWE Installation","Navien/NCB-CE_Installation.pdf"));
                list11.add(new BoilerLink("NCB 40L SWE Service","Navien/NCB-CE_Service_manual_V1.0_151019.pdf"));
                // Each model from here on appears twice, once plain and once with an LPG suffix.
                // Both variants point at the same document type, either system or combi.
                list11.add(new BoilerLink("NCB-20 LHWE", "Navien/NCB-ErP_System_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("NCB-20 LHWE LPG", "Navien/NCB-ErP_System_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("NCB-23 LHWE", "Navien/NCB-ErP_System_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("NCB-23 LHWE LPG", "Navien/NCB-ErP_System_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("NCB-24 LDWE", "Navien/NCB-ErP_Combi_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("NCB-24 LDWE LPG", "Navien/NCB-ErP_Combi_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("NCB-28 LDWE", "Navien/NCB-ErP_Combi_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("NCB-28 LDWE LPG", "Navien/NCB-ErP_Combi_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("NCB-28 LHWE", "Navien/NCB-ErP_System_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("NCB-28 LHWE LPG", "Navien/NCB-ErP_System_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("NCB-33 LHWE", "Navien/NCB-ErP_System_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("NCB-33 LHWE LPG", "Navien/NCB-ErP_Combi_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("NCB-34 LDWE", "Navien/NCB-ErP_Combi_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("NCB-34 LDWE LPG", "Navien/NCB-ErP_Combi_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("NCB-40 LDWE", "Navien/NCB-ErP_Combi_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("NCB-40 LDWE LPG", "Navien/NCB-ErP_Combi_Installation_Operation_Manual_Eng.pdf"));
                // This entry and the four below it each use their own document, separate from the
                // two shared manuals used by most entries in this list.
                list11.add(new BoilerLink("NCM-1130HH", "Navien/NCM-1130HH_INSTALLATION-MANUAL_ENG_v2.2.pdf"));
                list11.add(new BoilerLink("NPE 24 AWE", "Navien/NPE-Installation-Manual.pdf"));
                list11.add(new BoilerLink("NPE 24 SWE", "Navien/NPE-Installation-Manual.pdf"));
                list11.add(new BoilerLink("NPE 31 AWE", "Navien/NPE-Installation-Manual.pdf"));
                list11.add(new BoilerLink("NPE 31 SWE", "Navien/NPE-Installation-Manual.pdf"));
                // The sixteen entries from here to 255 use reference-number labels instead of
                // model names. Those starting 41 point at the system document and those starting
                // 47 at the combi document.
                list11.add(new BoilerLink("GC No. 41 709 01", "Navien/NCB-ErP_System_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("GC No. 41 709 02", "Navien/NCB-ErP_System_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("GC No. 41 709 03", "Navien/NCB-ErP_System_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("GC No. 41 709 04", "Navien/NCB-ErP_System_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("GC No. 41 709 05", "Navien/NCB-ErP_System_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("GC No. 41 709 06", "Navien/NCB-ErP_System_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("GC No. 41 709 07", "Navien/NCB-ErP_System_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("GC No. 41 709 08", "Navien/NCB-ErP_System_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("GC No. 47 709 01", "Navien/NCB-ErP_Combi_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("GC No. 47 709 02", "Navien/NCB-ErP_Combi_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("GC No. 47 709 03", "Navien/NCB-ErP_Combi_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("GC No. 47 709 04","Navien/NCB-ErP_Combi_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("GC No. 47 709 05","Navien/NCB-ErP_Combi_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("GC No. 47 709 06","Navien/NCB-ErP_Combi_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("GC No. 47 709 07","Navien/NCB-ErP_Combi_Installation_Operation_Manual_Eng.pdf"));
                list11.add(new BoilerLink("GC No. 47 709 08","Navien/NCB-ErP_Combi_Installation_Operation_Manual_Eng.pdf"));
                return list11;
            // The fully qualified name is needed because this class is also called ManualCatalog.
            // An unqualified call would resolve to app.model.ManualCatalog, which has no
            // buildManualList, and would fail to compile.
            case "Potterton":       return app.manuals.ManualCatalog.buildManualList();
            case "Procombi":        return ProcombiManuals.listManuals();
            // The folder prefix in these paths is lower case, unlike the case label. Paths must be
            // taken exactly as written and cannot be built from the make string.
            case "Protherm":
                // Eight entries fill the capacity. Labels mix numeric and named models, and each
                // entry has its own path.
                final ArrayList<BoilerLink> list12 = new ArrayList(8);
                list12.add(new BoilerLink("20 (30,40,50,60,) KLO", "protherm/PROTHERM-2030405060-KLO-bear-version.pdf"));
                list12.add(new BoilerLink("23 BTVE", "protherm/23BTVE.pdf"));
                list12.add(new BoilerLink("80 EC", "protherm/80EC.pdf"));
                list12.add(new BoilerLink("80 e", "protherm/80-e.pdf"));
                list12.add(new BoilerLink("80E", "protherm/1117176168.pdf"));
                list12.add(new BoilerLink("Leopard 24", "protherm/Leopard-24BTV24BOV.pdf"));
                list12.add(new BoilerLink("Provitherm 28 KTV", "protherm/Provitherm28KTV.pdf"));
                list12.add(new BoilerLink("Tiger 24", "protherm/Tiger-24-12-KTZ-24-12-KOZ.pdf"));
                return list12;
            case "Radiant":         return RadiantManuals.listManuals();
            case "Ravenheat":       return RavenheatManuals.listManuals();
            case "Remeha":          return RemehaManuals.listManuals();
            // This case and the next route to classes whose names carry no make, so only this
            // switch ties those classes to a make.
            case "Sime":            return ManualCatalog2.getManuals();
            case "Saunier Duval":   return BoilerManualCatalog.buildManuals();
            case "Servowarm":
                // Sixteen entries fill the capacity exactly. Labels at 280–282 and the reference
                // labels at 287–289 all share one document.
                final ArrayList<BoilerLink> list13 = new ArrayList<>(16);
                list13.add(new BoilerLink("Malvern 30", "malvern-70-NG.pdf"));
                list13.add(new BoilerLink("Malvern 30,40,50 and 70 LPG", "Servowarm/malvern-30-40-50-70-LPG.pdf"));
                list13.add(new BoilerLink("Malvern 30,40,50 and 70/80 NG", "Servowarm/malvern-30-40-50-7080.pdf"));
                list13.add(new BoilerLink("Malvern 40", "Servowarm/malvern-70-NG.pdf"));
                list13.add(new BoilerLink("Malvern 50", "Servowarm/malvern-70-NG.pdf"));
                list13.add(new BoilerLink("Malvern 70", "Servowarm/malvern-70-NG.pdf"));
                list13.add(new BoilerLink("Malvern Tentwenty", "Servowarm/malvern-1020-2026.pdf"));
                list13.add(new BoilerLink("Malvern Twentytwentysix", "Servowarm/malvern-1020-2026.pdf"));
                list13.add(new BoilerLink("Malvern condensing combi Mk1", "Servowarm/malvern-condensing-combi-mk1.pdf"));
                list13.add(new BoilerLink("Malvern condensing combi Mk2", "Servowarm/malvern-condensing-combi-mk2.pdf"));
                // The six reference-number labels from here to 292 reuse the documents of the
                // named entries above. Each one duplicates a model already listed under a readable
                // label.
                list13.add(new BoilerLink("GC No. 41 555 01", "Servowarm/malvern-70-NG.pdf"));
                list13.add(new BoilerLink("GC No. 41 555 02", "Servowarm/malvern-70-NG.pdf"));
                list13.add(new BoilerLink("GC No. 41 555 03", "Servowarm/malvern-70-NG.pdf"));
                list13.add(new BoilerLink("GC No. 41 555 17", "Servowarm/malvern-1020-2026.pdf"));
                list13.add(new BoilerLink("GC No. 41 555 18", "Servowarm/malvern-1020-2026.pdf"));
                list13.add(new BoilerLink("GC No. 47 555 02", "Servowarm/malvern-condensing-combi-mk2.pdf"));

                return list13;
            case "Strebel":
                // Twenty-three entries fill the capacity. Six labels, from 302 to 307, share one
                // document, and the S-CB sizes split between two documents.
                final ArrayList<BoilerLink> list16 = new ArrayList<>(23);
                list16.add(new BoilerLink("Ascona A", "Strebel/Ascona-Manual.pdf"));
                list16.add(new BoilerLink("Ascona APV", "Strebel/Ascona-Manual.pdf"));
                list16.add(new BoilerLink("Geneva", "Strebel/Geneva-Instructions-CE.pdf"));
                list16.add(new BoilerLink("Lucerne", "Strebel/Lucerne-Manual-Scanned-from-Photocopy.pdf"));
                list16.add(new BoilerLink("Lugano", "Strebel/Lugano-Manual.pdf"));
                // These six labels point at one file whose name does not contain the labels' model
                // name. The label-to-path link exists only in these add calls.
                list16.add(new BoilerLink("Mital", "Strebel/Fontecal-Installation-Instructions-V.2.pdf"));
                list16.add(new BoilerLink("Mital max", "Strebel/Fontecal-Installation-Instructions-V.2.pdf"));
                list16.add(new BoilerLink("Mital plus", "Strebel/Fontecal-Installation-Instructions-V.2.pdf"));
                list16.add(new BoilerLink("Montreux", "Strebel/Fontecal-Installation-Instructions-V.2.pdf"));
                list16.add(new BoilerLink("Montreux max", "Strebel/Fontecal-Installation-Instructions-V.2.pdf"));
                list16.add(new BoilerLink("Montreux plus", "Strebel/Fontecal-Installation-Instructions-V.2.pdf"));
                list16.add(new BoilerLink("S-AF", "Strebel/S-AF-Installation-Maintenance-Manual.pdf"));
                list16.add(new BoilerLink("S-AF-XL", "Strebel/S-AF-XL.pdf"));
                list16.add(new BoilerLink("S-CB PX120", "Strebel/S-CB-PX120-Installation-Operating-Maintenance-Manual.pdf"));
                list16.add(new BoilerLink("S-CB+100", "Strebel/S-CB-Installation-Operating-Maintenance-Manual.pdf"));
                list16.add(new BoilerLink("S-CB+120", "Strebel/S-CB-Installation-Operating-Maintenance-Manual.pdf"));
                list16.add(new BoilerLink("S-CB+150", "Strebel/S-CB-Installation-Operating-Maintenance-Manual.pdf"));
                list16.add(new BoilerLink("S-CB+180", "Strebel/S-CB-Installation-Operating-Maintenance-Manual.pdf"));
                // These two larger sizes use a different document from the smaller S-CB entries
                // around them, so entries with a similar label can still lead to different files.
                list16.add(new BoilerLink("S-CB+400", "Strebel/S-CB-FS-Installation-Operating-Maintenance-Manual.pdf"));
                list16.add(new BoilerLink("S-CB+550", "Strebel/S-CB-FS-Installation-Operating-Maintenance-Manual.pdf"));
                list16.add(new BoilerLink("S-CB+60", "Strebel/S-CB-Installation-Operating-Maintenance-Manual.pdf"));
                list16.add(new BoilerLink("S-CB+80", "Strebel/S-CB-Installation-Operating-Maintenance-Manual.pdf"));
                list16.add(new BoilerLink("S-HQ", "Strebel/S-HQ-Installation-Service-Manual.pdf"));
                return list16;
            case "Viessmann":       return ViessmannManuals.buildManuals();
            case "Vaillant":        return ManualCatalog3.buildDocumentList();
            case "Vokera":          return VokeraManuals.buildManuals();
            case "Warmflow":        return WarmflowManuals.buildManuals();
            case "Warmhaus":
                // All fourteen entries in this list, both model labels and reference-number
                // labels, point at the same single file.
                final ArrayList<BoilerLink> list17 = new ArrayList(14);
                list17.add(new BoilerLink("Enerwa 2530", "Warmhaus/priwa-1.pdf"));
                list17.add(new BoilerLink("Enerwa 3035", "Warmhaus/priwa-1.pdf"));
                list17.add(new BoilerLink("Enerwa 3540", "Warmhaus/priwa-1.pdf"));
                list17.add(new BoilerLink("Enerwa Plus 3504", "Warmhaus/priwa-1.pdf"));
                list17.add(new BoilerLink("Enerwa plus 2530", "Warmhaus/priwa-1.pdf"));
                list17.add(new BoilerLink("Enerwa plus 3035", "Warmhaus/priwa-1.pdf"));
                list17.add(new BoilerLink("Priwa", "Warmhaus/priwa-1.pdf"));
                list17.add(new BoilerLink("Priwa Plus", "Warmhaus/priwa-1.pdf"));
                // The reference-number labels from here to 340 add six more ways of reaching the
                // same document as the eight model labels above.
                list17.add(new BoilerLink("GC No. 47 786 01", "Warmhaus/priwa-1.pdf"));
                list17.add(new BoilerLink("GC No. 47 786 02", "Warmhaus/priwa-1.pdf"));
                list17.add(new BoilerLink("GC No. 47 786 03", "Warmhaus/priwa-1.pdf"));
                list17.add(new BoilerLink("GC No. 47 786 04", "Warmhaus/priwa-1.pdf"));
                list17.add(new BoilerLink("GC No. 47 786 05", "Warmhaus/priwa-1.pdf"));
                list17.add(new BoilerLink("GC No. 47 786 06", "Warmhaus/priwa-1.pdf"));
                return list17;

            // This delegated call is the same one the final return makes. A name that matches this
            // case and a name that matches nothing both get the same content.
            case "Worcester":       return ManualCatalog4.getManuals();
            case "Firebird" :
                // Fifteen entries follow. The constructor argument only presizes the backing array
                // and neither caps nor pads the list, so the returned size is 15.
                final ArrayList<BoilerLink> list18 = new ArrayList(33);
                list18.add(new BoilerLink("Enviromax Condensing Boiler","Firebird/Enviromax_Manual_MLOB012_comp.pdf"));
                list18.add(new BoilerLink("Enviromax System Boiler","Firebird/New_Enviromax_System_Manual.pdf"));
                list18.add(new BoilerLink("Silver Condensing Boiler","Firebird/New_Silver_Manual.pdf"));
                list18.add(new BoilerLink("Enviromax Combi Boilers","Firebird/EnviromaxCombiManual-October2017-MLOBCR000-Secured.pdf"));
                // This path and the ones at 351 and 354 contain percent-escaped spaces and a
                // deeper subfolder. Other paths in the file contain raw spaces. Whatever resolves
                // these strings must accept both forms as stored.
                list18.add(new BoilerLink("Combi Boilers Prior To January 2018","Firebird/Downloads/Enviromax%20Manual%20-%20MLOB009.pdf"));
                list18.add(new BoilerLink("Wood Burning Smoke Exempt Stove","Firebird/Wood%20Burning%20Smoke%20Exempt%20Stove%20Manual%20-%20MLISSEWB001.pdf"));
                list18.add(new BoilerLink("Multifuel Backboiler Inset Stove","Firebird/Backboiler_Stove_Manual_4.pdf"));
                list18.add(new BoilerLink("Multifuel Dry Inset Stove Manual","Firebird/Dry_Stove_Manual_2.pdf"));
                list18.add(new BoilerLink("Standard Efficiency Popular and Heatpac","Firebird/standard%20efficiency%20range%20manual.pdf"));
                list18.add(new BoilerLink("Standard Efficiency Combi","Firebird/Standard-Efficiency-Combi-Technical-Manual.pdf"));
                list18.add(new BoilerLink("Supreme Backboiler","Firebird/BackBoiler_Instructions.pdf"));
                list18.add(new BoilerLink("Solid Fuel Heat Exchanger","Firebird/Solid_Fuel_Heat_Exchanger_Manual_SFHEML001.pdf"));
                list18.add(new BoilerLink("FM5 Freestanding Multifuel Dry Stove","Firebird/FM5_Freestanding_Multifuel_Dry_Stove_Manual.pdf"));
                list18.add(new BoilerLink("Light Commercial Cascading System","Firebird/Light_Commercial_Cascading_Manual_MLLCCS000.pdf"));
                list18.add(new BoilerLink("Cascading Management Controller","Firebird/Cascading_Management_Controller-April2018.pdf"));
                // The blank line after this return only separates cases. Every case above has
                // already returned, so nothing falls through into the next label.
                return list18;

            case "Geminox":         return GeminoxManuals.getManuals();
            case "Zanussi":         return ZanussiManuals.buildManuals();
            case "Fondital":        return FonditalManuals.buildManuals();
            // Two entries, both pointing at the same technical manual. The labels differ only in
            // the size range they name.
            case "Evinox" :
                final ArrayList<BoilerLink> list23 = new ArrayList(2);
                list23.add(new BoilerLink("CD 175/750", "Evinox/Evinox-CD-Technical-Manual-2551122C-1.pdf"));
                list23.add(new BoilerLink("CD 70/120", "Evinox/Evinox-CD-Technical-Manual-2551122C-1.pdf"));
                return list23;
            case "Daikin" :
                // Thirteen entries fill the capacity, and they point at only four distinct files.
                // Most labels reuse one of two documents.
                final ArrayList<BoilerLink> list24 = new ArrayList(13);
                list24.add(new BoilerLink("Altherma indoor unit", "daikin/daikin-4.pdf"));
                list24.add(new BoilerLink("D2CND 024 A0", "daikin/daikin_3.pdf"));
                list24.add(new BoilerLink("D2CND 024 A1AA", "daikin/daikin-2.pdf"));
                list24.add(new BoilerLink("D2CND 024 A4AA", "daikin/daikin-2.pdf"));
                list24.add(new BoilerLink("D2CND 028 A1AA", "daikin/daikin-1.pdf"));
                list24.add(new BoilerLink("D2CND 028 A4AA", "daikin/daikin-1.pdf"));
                list24.add(new BoilerLink("D2CND 035 A1AA", "daikin/daikin-1.pdf"));
                list24.add(new BoilerLink("D2CND 035 A4AA", "daikin/daikin-1.pdf"));
                list24.add(new BoilerLink("D2TND 012 A4AA", "daikin/daikin-2.pdf"));
                list24.add(new BoilerLink("D2TND 018 A4AA", "daikin/daikin-2.pdf"));
                list24.add(new BoilerLink("D2TND 024 A4AA", "daikin/daikin-2.pdf"));
                list24.add(new BoilerLink("D2TND 028 A4AA", "daikin/daikin-1.pdf"));
                list24.add(new BoilerLink("D2TND 035 A4AA", "daikin/daikin-1.pdf"));
                return list24;
            case "Ecohometec" :
                // The smallest inline list: capacity 1 with a single entry.
                final ArrayList<BoilerLink> list25 = new ArrayList(1);
                list25.add(new BoilerLink("Eco hometec EC 25 Compact", "ecohometec/Condensing_Boilers_EC25_Technical_Manual.pdf"));
                return list25;


            // Eleven entries fill the capacity. The first two give one model separate installation
            // and maintenance documents, and the last entry, a reference-number label, reuses the
            // first document.
            case "Mikrofill" :
                final ArrayList<BoilerLink> list19 = new ArrayList(11);
                list19.add(new BoilerLink("Ethos 24CC Installation instructions","Mikrofill/Ethos-24c-Installation-Manual.pdf"));
                list19.add(new BoilerLink("Ethos 24CC Maintenance instructions","Mikrofill/Ethos-24c-Maintenance-Manual.pdf"));
                list19.add(new BoilerLink("Ethos 28CC","Mikrofill/Ethos-28cc-new-manual.pdf"));
                // This path and several below contain raw spaces, dots and hyphens in the file
                // name. They are stored verbatim, so any URL or file lookup must handle the spaces
                // itself.
                list19.add(new BoilerLink("Ethos 350 and 550","Mikrofill/Issue 03-18 Rev. 02 - ETHOS 350_550 - Technical Documentation.pdf"));
                list19.add(new BoilerLink("Ethos 350+550","Mikrofill/Issue 08-16 Rev. 02 - ETHOS 350_550 - Technical_Documentation.pdf"));
                list19.add(new BoilerLink("Ethos 36+46","Mikrofill/OandM-Ethos36-46-compressed.pdf"));
                list19.add(new BoilerLink("Ethos 36C+54C","Mikrofill/54-technical.pdf"));
                list19.add(new BoilerLink("Ethos 70,90,110,130,","Mikrofill/ethos_70-130.pdf"));
                list19.add(new BoilerLink("Ethos RS350+RS550","Mikrofill/Issue 03-18 Rev. 02 - ETHOS_RS 350_RS_550 - Technical Documentation.pdf"));
                list19.add(new BoilerLink("Pressurisation unit","Mikrofill/Mikrofill 3 - Issue 12-15 Rev. 01 - Technical Documentation.pdf"));
                list19.add(new BoilerLink("GC No. 47 157 01","Mikrofill/Ethos-24c-Installation-Manual.pdf"));
                return list19;

            // The declaration sitting on the same line as the case label is only formatting.
            // list20 still joins the shared switch block scope, like every other list.
            case "ROC" : final ArrayList<BoilerLink> list20 = new ArrayList(7);
                // These seven entries point at only two distinct files. The labels are the only
                // readable identifiers here, because the file names do not echo any model.
                list20.add(new BoilerLink("Combi HE 28","ROC/b99616c7ff8e9ba76a6e634548b4c37c.pdf"));
                list20.add(new BoilerLink("Combi HE 2802","ROC/3f5b839afbffaab2856ff1b020392e2b.pdf"));
                list20.add(new BoilerLink("Combi HE 2810","ROC/3f5b839afbffaab2856ff1b020392e2b.pdf"));
                list20.add(new BoilerLink("Combi HE 40","ROC/b99616c7ff8e9ba76a6e634548b4c37c.pdf"));
                list20.add(new BoilerLink("Combi HE 4010 ERP A","ROC/3f5b839afbffaab2856ff1b020392e2b.pdf"));
                list20.add(new BoilerLink("GC No. 47 492 01","ROC/b99616c7ff8e9ba76a6e634548b4c37c.pdf"));
                list20.add(new BoilerLink("GC No. 47 492 02","ROC/b99616c7ff8e9ba76a6e634548b4c37c.pdf"));
                return list20;

            // Seven entries fill the capacity, and each points at its own file. The numbering in
            // the file names does not follow the order of the labels.
            case "Elco" : final ArrayList<BoilerLink> list21 = new ArrayList(7);
                list21.add(new BoilerLink("Ecocond","Elco/7-compressed.pdf"));
                list21.add(new BoilerLink("R3400-R3600","Elco/6-compressed.pdf"));
                list21.add(new BoilerLink("Thision L Eco","Elco/2-compressed.pdf"));
                list21.add(new BoilerLink("Thision L Evo","Elco/3-compressed.pdf"));
                list21.add(new BoilerLink("Thision Levo cascade","Elco/4-compressed.pdf"));
                list21.add(new BoilerLink("Thision S Plus","Elco/1-compressed.pdf"));
                list21.add(new BoilerLink("Trigon XL","Elco/5-ilovepdf-compressed.pdf"));
                return list21;

            // All six entries, three model labels and three reference-number labels, share a
            // single file.
            case "Savio" : final ArrayList<BoilerLink> list22 = new ArrayList(6);
                list22.add(new BoilerLink("Gaia 424 RS", "SAVIO/gaia.pdf"));
                list22.add(new BoilerLink("Gaia 424 S", "SAVIO/gaia.pdf"));
                list22.add(new BoilerLink("Gaia 428 S", "SAVIO/gaia.pdf"));
                list22.add(new BoilerLink("GC No. 47 970 04", "SAVIO/gaia.pdf"));
                list22.add(new BoilerLink("GC No. 47 970 08", "SAVIO/gaia.pdf"));
                list22.add(new BoilerLink("GC No. 47 970 09", "SAVIO/gaia.pdf"));
                return list22;

            // Only the default label breaks. Every matched case returns inside the switch, so
            // control reaches the line after the switch only for names that match no label.
            default: break;
        }
        // Reached only by unmatched names. A made-up name such as "Acme", or a listed make typed
        // in a different letter case, ends here with the same list as the matching delegated case
        // above.
        return ManualCatalog4.getManuals();
    }
}
