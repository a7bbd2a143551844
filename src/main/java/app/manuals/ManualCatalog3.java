/*
 * Builds the catalogue of manual links that this class supplies: a fixed, ordered list of
 * BoilerLink entries, each pairing a label with a relative PDF path. Every call to
 * buildDocumentList creates a fresh list, fills it from literal data through a long run of
 * list.add calls, and adds one final entry through ManualRegistry.addPair before returning it.
 * Labels come in two kinds: model names with a few descriptive spare-parts titles, followed by
 * entries labelled "GC No." plus digit groups. The second kind reuse paths already given to the
 * first, so one file can be reached under several labels. No state is kept between calls.
 */
package app.manuals;

import java.util.ArrayList;

import app.model.BoilerLink;
import app.util.ManualRegistry;

/**
 * Holds no fields, so nothing is shared between calls and concurrent callers each build and own a
 * separate list.
 */
public final class ManualCatalog3 {

    /**
     * Builds the whole list every time it is called, with no caching, so each call allocates all
     * entries again. The caller gets a mutable ArrayList in insertion order, and changing it
     * cannot affect later calls. There is no input, so the content depends only on these literals
     * and on what ManualRegistry.addPair does with the list.
     */
    public static final ArrayList<BoilerLink> buildDocumentList() {
        // The initial capacity matches the entry count. Counting the calls below gives 172
        // list.add entries plus the single addPair entry, 173 in all, so the backing array never
        // has to grow while it is filled. If entries are added or removed, adjusting this number
        // keeps that true. A wrong value only costs a resize or some spare slots and never changes
        // the contents.
        final ArrayList<BoilerLink> list = new ArrayList<BoilerLink>(173);

        // The first argument is the label and the second is a path relative to a shared folder
        // prefix. Nothing here checks that the file exists or that the label is unique, so a typo
        // in either string only shows up where the link is used.
        list.add(new BoilerLink("AquaPLUS VUI 362_7", "vaillant/aquaplus-installation-servicing-instructions-261439.pdf"));
        // These three consecutive entries share one path. A path is not a key in this list, and a
        // search by path returns several entries.
        list.add(new BoilerLink("EcoFIT pure 825", "vaillant/ecofit-pure-combi-install-manual-876620.pdf"));
        list.add(new BoilerLink("EcoFIT pure 830", "vaillant/ecofit-pure-combi-install-manual-876620.pdf"));
        list.add(new BoilerLink("EcoFIT pure 835", "vaillant/ecofit-pure-combi-install-manual-876620.pdf"));
        // One label here covers several ratings in a single string rather than one entry per
        // rating. Exact-match lookups therefore need this whole text, not a single rating.
        list.add(new BoilerLink("ecoFIT sustain 25, 30, 35kW",
                "vaillant/ecofit-sustain-combi-installation-instructions-1396179.pdf"));
        list.add(new BoilerLink("ecoFIT sustain 15, 18, 30kW",
                "vaillant/ecofit-sustain-system-installation-and-maintenance-instructions-1396182.pdf"));
        // Within this run the path is chosen entry by entry and not derived from the label, and
        // neighbouring labels switch between two files. When adding a model, pick its path by hand
        // from the matching entries rather than copying the line above.
        list.add(new BoilerLink("EcoTEC plus 612(VU GB 126/5-5)", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("EcoTEC plus 612(VU GB 126/5-5A)", "vaillant/new=ecotec-plus.pdf"));
        list.add(new BoilerLink("EcoTEC plus 615(VU GB 156/5-5)", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("EcoTEC plus 615(VU GB 156/5-5A)", "vaillant/new=ecotec-plus.pdf"));
        list.add(new BoilerLink("EcoTEC plus 618(VU GB 186/5-5)", "vaillant/ECOTECy.pdf"));
        // Variants with an extra suffix on the label are separate entries with their own full
        // label string. Here the suffix variant points at the same file as the entry before it.
        list.add(new BoilerLink("EcoTEC plus 618(VU GB 186/5-5) LPG", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("EcoTEC plus 618(VU GB 186/5-5A)", "vaillant/new=ecotec-plus.pdf"));
        list.add(new BoilerLink("EcoTEC plus 618(VU GB 186/5-5A) LPG", "vaillant/new=ecotec-plus.pdf"));
        list.add(new BoilerLink("EcoTEC plus 624(VU GB 246/5-5)", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("EcoTEC plus 624(VU GB 246/5-5A)", "vaillant/new=ecotec-plus.pdf"));
        list.add(new BoilerLink("EcoTEC plus 630(VU GB 306/5-5)", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("EcoTEC plus 630(VU GB 306/5-5A)", "vaillant/new=ecotec-plus.pdf"));

        // The run goes on with the same label-to-file choices. Blank lines between calls carry no
        // meaning, and the list order is simply the order of these statements.
        list.add(new BoilerLink("EcoTEC plus 630(VU GB 306/5-5A) LPG", "vaillant/new=ecotec-plus.pdf"));
        list.add(new BoilerLink("EcoTEC plus 630(VU GB 306/5-6) LPG", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("EcoTEC plus 637(VU GB 376/5-5)", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("EcoTEC plus 637(VU GB 376/5-5A)", "vaillant/new=ecotec-plus.pdf"));
        list.add(new BoilerLink("EcoTEC plus 824(VUW GB 246/5-5)", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("EcoTEC plus 825(VUW GB 256/5-5)", "vaillant/new=ecotec-plus.pdf"));
        list.add(new BoilerLink("EcoTEC plus 831(VUW GB 246/5-5)", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("EcoTEC plus 831(VUW GB 316/5-5) LPG", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("EcoTEC plus 832(VUW GB 326/5-5)", "vaillant/new=ecotec-plus.pdf"));
        list.add(new BoilerLink("EcoTEC plus 832(VUW GB 326/5-5) LPG", "vaillant/new=ecotec-plus.pdf"));
        list.add(new BoilerLink("EcoTEC plus 835(VUW GB 356/5-5)", "vaillant/new=ecotec-plus.pdf"));
        list.add(new BoilerLink("EcoTEC plus 837(VUW GB 376/5-5)", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("EcoTEC plus 838(VUW GB 386/5-5)", "vaillant/new=ecotec-plus.pdf"));
        // Several labels here share one file. Later in the list there are labels that differ from
        // these only in letter case and point at a different file. A case-insensitive lookup would
        // therefore find two entries with different paths, while an exact match keeps them apart.
        list.add(new BoilerLink("EcoTEC pro 24", "vaillant/0020209589-01-ecotec-pro-30-559184.pdf"));
        list.add(new BoilerLink("EcoTEC pro 28", "vaillant/0020209589-01-ecotec-pro-30-559184.pdf"));
        list.add(new BoilerLink("EcoTEC pro 28 LPG", "vaillant/0020209589-01-ecotec-pro-30-559184.pdf"));
        list.add(new BoilerLink("EcoTEC pro 30", "vaillant/0020209589-01-ecotec-pro-30-559184.pdf"));
        list.add(new BoilerLink("Ecomax VUW 236H", "vaillant/EcoMax-VUW-236-EH-GC-47-044-23-ISM.pdf"));
        list.add(new BoilerLink("Ecomax VUW 286H", "vaillant/EcoMax-VUW-236-EH-GC-47-044-23-ISM.pdf"));
        list.add(new BoilerLink("Ecotec Exclusive 832", "vaillant/ecotec-exclusive-installation-manualpdf.pdf"));
        list.add(new BoilerLink("Ecotec Exclusive 838", "vaillant/ecotec-exclusive-installation-manualpdf.pdf"));
        // This group repeats earlier model numbers with different capitalisation, and every entry
        // in it points at one shared file. Both groups stay in the list, because nothing here
        // removes or merges near-duplicates.
        list.add(new BoilerLink("Ecotec Plus 612", "vaillant/ecotec-installation-and-servicing1.pdf"));
        list.add(new BoilerLink("Ecotec Plus 615", "vaillant/ecotec-installation-and-servicing1.pdf"));
        list.add(new BoilerLink("Ecotec Plus 618", "vaillant/ecotec-installation-and-servicing1.pdf"));
        list.add(new BoilerLink("Ecotec Plus 624", "vaillant/ecotec-installation-and-servicing1.pdf"));

        list.add(new BoilerLink("Ecotec Plus 630", "vaillant/ecotec-installation-and-servicing1.pdf"));

        list.add(new BoilerLink("Ecotec Plus 637", "vaillant/ecotec-installation-and-servicing1.pdf"));

        list.add(new BoilerLink("Ecotec Plus 824", "vaillant/ecotec-installation-and-servicing1.pdf"));

        list.add(new BoilerLink("Ecotec Plus 831", "vaillant/ecotec-installation-and-servicing1.pdf"));

        // This label and the one a few entries below differ only in the case of one letter, and
        // they map to different files. Both are kept as separate entries.
        list.add(new BoilerLink("Ecotec Plus 937", "vaillant/ecotec-plus-937-installation-manualpdf.pdf"));

        list.add(new BoilerLink("Ecotec Pro 24", "vaillant/ecotec-installation-and-servicing1.pdf"));

        list.add(new BoilerLink("Ecotec Pro 28", "vaillant/ecotec-installation-and-servicing1.pdf"));

        // Entries in this group share one path that no model label above uses. Some of the
        // GC-number labels later in the list point to it as well.
        list.add(new BoilerLink("Ecotec plus 415", "vaillant/ecotec_plus_open_vent_installation_and_servicing.pdf"));

        list.add(new BoilerLink("Ecotec plus 418", "vaillant/ecotec_plus_open_vent_installation_and_servicing.pdf"));

        list.add(new BoilerLink("Ecotec plus 428", "vaillant/ecotec_plus_open_vent_installation_and_servicing.pdf"));

        list.add(new BoilerLink("Ecotec plus 438", "vaillant/ecotec_plus_open_vent_installation_and_servicing.pdf"));

        list.add(new BoilerLink("Ecotec plus 937", "vaillant/Acr48.tmp.pdf"));
        // Four consecutive labels share one file, and the same path appears again under four
        // GC-number labels near the end.
        list.add(new BoilerLink("Home System 12", "vaillant/home-system-installation-service-maunal-658413-1.pdf"));
        list.add(new BoilerLink("Home System 15", "vaillant/home-system-installation-service-maunal-658413-1.pdf"));
        list.add(new BoilerLink("Home System 18", "vaillant/home-system-installation-service-maunal-658413-1.pdf"));
        list.add(new BoilerLink("Home System 25", "vaillant/home-system-installation-service-maunal-658413-1.pdf"));
        // Spare-parts entries use descriptive labels instead of a model name, but they are
        // ordinary BoilerLink objects in the same list. A consumer can tell them apart only by
        // their label text.
        list.add(new BoilerLink("Spare parts for Ecotec Exclusive 832 and 838", "vaillant/0020037555.pdf"));
        list.add(new BoilerLink("Spare parts for Ecotec Pro 24 and 28", "vaillant/0020010871_05.pdf"));
        list.add(new BoilerLink("Spare parts for Ecotec plus 937", "vaillant/ecoTEC_plus_937_Spare_parts.pdf"));
        // These two descriptive labels and one earlier spare-parts entry all point at the same
        // file, so that path appears three times in this short run.
        list.add(new BoilerLink("Spares for Ecotec 612, through to 837", "vaillant/0020010871_05.pdf"));

        list.add(new BoilerLink("Spares for Ecotec 824, 831, 837, 612, 615, 624,630 and 637", "vaillant/0020010871_05.pdf"));
        // Each label in this run keeps its own spelling and spacing. A lookup must use the exact
        // text, because no normalisation takes place here.
        list.add(new BoilerLink("ThermoCompact 615/2E (VUGB152/2-5)", "vaillant/thermo-compact.pdf"));
        list.add(new BoilerLink("ThermoCompact 620/2E (VUGB202/2-5)", "vaillant/thermo-compact.pdf"));
        list.add(new BoilerLink("ThermoCompact 624/2E (VUGB242/2-5)", "vaillant/thermo-compact.pdf"));
        list.add(new BoilerLink("ThermoCompact 628/2E (VUGB282/2-5)", "vaillant/thermo-compact.pdf"));
        list.add(new BoilerLink("ThermoCompact 637 E", "vaillant/thermo-compact.pdf"));
        list.add(new BoilerLink("TurboMAX Plus 828/2E", "vaillant/thermo-compact.pdf"));
        list.add(new BoilerLink("TurboMAX Plus 837 E", "vaillant/thermo-compact.pdf"));
        // This path differs in spelling from the one used by the entries just above it, so it is a
        // separate string and the two are not treated as the same file.
        list.add(new BoilerLink("TurboMax Plus 824", "vaillant/thermoCOMPACT.pdf"));
        list.add(new BoilerLink("TurboMax VUW 242E", "vaillant/Turbomax-VUW-242E.pdf"));
        list.add(new BoilerLink("TurboMax VUW 282E", "vaillant/Turbomax-VUW-242E.pdf"));
        list.add(new BoilerLink("Turbomax VUW 242/1E", "vaillant/turbomax242-1e-282-1e.pdf"));
        list.add(new BoilerLink("Turbomax VUW 282/1E", "vaillant/turbomax242-1e-282-1e.pdf"));
        list.add(new BoilerLink("VCW 20/1 T3W", "vaillant/VCW-Sine.pdf"));
        list.add(new BoilerLink("VCW 25/1 T3W", "vaillant/VCW-Sine.pdf"));
        list.add(new BoilerLink("VCW-Sine 18 T3W", "vaillant/VCW-Sine.pdf"));
        // Labels from here on carry a common prefix word, and a search by bare model number would
        // need a contains or suffix match to reach them.
        list.add(new BoilerLink("Vaillent Combi Compact VCWGB 242EH", "vaillant/Combi-Compact-VCWGB.pdf"));
        list.add(new BoilerLink("Vaillent Combi Compact VCWGB 282EH", "vaillant/Combi-Compact-VCWGB.pdf"));
        list.add(new BoilerLink("Vaillent Combi Compact VCWGB242EB", "vaillant/Combi-Compact-VCWGB.pdf"));
        list.add(new BoilerLink("Vaillent Combi Compact VCWGB282EB", "vaillant/Combi-Compact-VCWGB.pdf"));
        // Two blocks follow, one per file. Each label appears once, and the number in the label
        // decides which of the two paths it gets.
        list.add(new BoilerLink("Vaillent ecoFITpure 412", "vaillant/ecoFITpure1.pdf"));
        list.add(new BoilerLink("Vaillent ecoFITpure 415", "vaillant/ecoFITpure1.pdf"));
        list.add(new BoilerLink("Vaillent ecoFITpure 418", "vaillant/ecoFITpure1.pdf"));
        list.add(new BoilerLink("Vaillent ecoFITpure 425", "vaillant/ecoFITpure1.pdf"));
        list.add(new BoilerLink("Vaillent ecoFITpure 430", "vaillant/ecoFITpure1.pdf"));
        list.add(new BoilerLink("Vaillent ecoFITpure 435", "vaillant/ecoFITpure1.pdf"));
        list.add(new BoilerLink("Vaillent ecoFITpure 612", "vaillant/ecoFITpure2.pdf"));
        list.add(new BoilerLink("Vaillent ecoFITpure 615", "vaillant/ecoFITpure2.pdf"));
        list.add(new BoilerLink("Vaillent ecoFITpure 618", "vaillant/ecoFITpure2.pdf"));
        list.add(new BoilerLink("Vaillent ecoFITpure 625", "vaillant/ecoFITpure2.pdf"));
        list.add(new BoilerLink("Vaillent ecoFITpure 630", "vaillant/ecoFITpure2.pdf"));
        list.add(new BoilerLink("Vaillent ecoMAX 18E", "vaillant/ecomax-pro-installation-service-manual-372782.pdf"));
        list.add(new BoilerLink("Vaillent ecoMax 28E", "vaillant/ecomax-pro-installation-service-manual-372782.pdf"));
        list.add(new BoilerLink("", "vaillant/Combi-Compact-VCWGB.pdf"));
        // GC-number entries start here. They give a second set of labels for files already listed
        // under model names, so the same path is reachable both ways. These entries run in
        // ascending order of their digit text down to the end of the list.
        list.add(new BoilerLink("GC No. 41 044 24", "vaillant/thermo-compact.pdf"));
        list.add(new BoilerLink("GC No. 41 044 30", "vaillant/ecomax-pro-installation-service-manual-372782.pdf"));
        list.add(new BoilerLink("GC No. 41 044 31", "vaillant/ecomax-pro-installation-service-manual-372782.pdf"));
        list.add(new BoilerLink("GC No. 41 044 44", "vaillant/ecotec-installation-and-servicing1.pdf"));
        list.add(new BoilerLink("GC No. 41 044 45", "vaillant/ecotec-installation-and-servicing1.pdf"));
        list.add(new BoilerLink("GC No. 41 044 46", "vaillant/ecotec-installation-and-servicing1.pdf"));
        list.add(new BoilerLink("GC No. 41 044 47", "vaillant/ecotec-installation-and-servicing1.pdf"));
        list.add(new BoilerLink("GC No. 41 044 48", "vaillant/ecotec-installation-and-servicing1.pdf"));
        list.add(new BoilerLink("GC No. 41 044 49", "vaillant/ecotec-installation-and-servicing1.pdf"));
        list.add(new BoilerLink("GC No. 41 044 53", "vaillant/ecotec_plus_open_vent_installation_and_servicing.pdf"));
        list.add(new BoilerLink("GC No. 41 044 54", "vaillant/ecotec_plus_open_vent_installation_and_servicing.pdf"));
        list.add(new BoilerLink("GC No. 41 044 55", "vaillant/ecotec_plus_open_vent_installation_and_servicing.pdf"));
        list.add(new BoilerLink("GC No. 41 044 57", "vaillant/ecotec_plus_open_vent_installation_and_servicing.pdf"));
        // Eight consecutive GC labels share one path. Keeping each on its own line lets a single
        // label change file without touching the others.
        list.add(new BoilerLink("GC No. 41 044 60", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("GC No. 41 044 61", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("GC No. 41 044 62", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("GC No. 41 044 63", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("GC No. 41 044 64", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("GC No. 41 044 65", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("GC No. 41 044 66", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("GC No. 41 044 67", "vaillant/ECOTECy.pdf"));
        // This block points at the same file as the entries that follow, so blank lines separate
        // calls without forming new groups.
        list.add(new BoilerLink("GC No. 41 044 78", "vaillant/new=ecotec-plus.pdf"));
        list.add(new BoilerLink("GC No. 41 044 79", "vaillant/new=ecotec-plus.pdf"));

        list.add(new BoilerLink("GC No. 41 044 80", "vaillant/new=ecotec-plus.pdf"));

        list.add(new BoilerLink("GC No. 41 044 81", "vaillant/new=ecotec-plus.pdf"));

        list.add(new BoilerLink("GC No. 41 044 82", "vaillant/new=ecotec-plus.pdf"));

        list.add(new BoilerLink("GC No. 41 044 83", "vaillant/new=ecotec-plus.pdf"));

        list.add(new BoilerLink("GC No. 41 044 84", "vaillant/new=ecotec-plus.pdf"));

        list.add(new BoilerLink("GC No. 41 044 85", "vaillant/new=ecotec-plus.pdf"));

        list.add(new BoilerLink("GC No. 41 044 94", "vaillant/home-system-installation-service-maunal-658413-1.pdf"));

        list.add(new BoilerLink("GC No. 41 044 95", "vaillant/home-system-installation-service-maunal-658413-1.pdf"));

        list.add(new BoilerLink("GC No. 41 044 96", "vaillant/home-system-installation-service-maunal-658413-1.pdf"));

        list.add(new BoilerLink("GC No. 41 044 97", "vaillant/home-system-installation-service-maunal-658413-1.pdf"));

        // The middle digit group changes here, and the ascending order continues across it.
        // Nothing sorts the list, so any reordering has to happen in these statements.
        list.add(new BoilerLink("GC No. 41 694 03", "vaillant/ecoFITpure2.pdf"));

        list.add(new BoilerLink("GC No. 41 694 04", "vaillant/ecoFITpure2.pdf"));

        list.add(new BoilerLink("GC No. 41 694 05", "vaillant/ecoFITpure2.pdf"));

        list.add(new BoilerLink("GC No. 41 694 06", "vaillant/ecoFITpure2.pdf"));

        list.add(new BoilerLink("GC No. 41 694 07", "vaillant/ecoFITpure2.pdf"));

        list.add(new BoilerLink("GC No. 41 694 08", "vaillant/ecoFITpure1.pdf"));

        list.add(new BoilerLink("GC No. 41 694 09", "vaillant/ecoFITpure1.pdf"));

        list.add(new BoilerLink("GC No. 41 694 10", "vaillant/ecoFITpure1.pdf"));

        list.add(new BoilerLink("GC No. 41 694 11", "vaillant/ecoFITpure1.pdf"));

        list.add(new BoilerLink("GC No. 41 694 12", "vaillant/ecoFITpure1.pdf"));

        list.add(new BoilerLink("GC No. 41 694 19", "vaillant/ecoFITpure1.pdf"));

        // From here on the last group of GC labels begins. It keeps ascending order through to the
        // final addPair entry.
        list.add(new BoilerLink("GC No. 47 044 01", "vaillant/VCW-Sine.pdf"));

        list.add(new BoilerLink("GC No. 47 044 03", "vaillant/VCW-Sine.pdf"));

        list.add(new BoilerLink("GC No. 47 044 05", "vaillant/VCW-Sine.pdf"));

        list.add(new BoilerLink("GC No. 47 044 13", "vaillant/Combi-Compact-VCWGB.pdf"));

        list.add(new BoilerLink("GC No. 47 044 18", "vaillant/Combi-Compact-VCWGB.pdf"));

        list.add(new BoilerLink("GC No. 47 044 23", "vaillant/EcoMax-VUW-236-EH-GC-47-044-23-ISM.pdf"));

        list.add(new BoilerLink("GC No. 47 044 24", "vaillant/EcoMax-VUW-236-EH-GC-47-044-23-ISM.pdf"));

        list.add(new BoilerLink("GC No. 47 044 25", "vaillant/Turbomax-VUW-242E.pdf"));

        list.add(new BoilerLink("GC No. 47 044 26", "vaillant/Turbomax-VUW-242E.pdf"));
        // The file chosen for consecutive GC numbers changes from entry to entry here, so each
        // line sets its own path rather than following a range.
        list.add(new BoilerLink("GC No. 47 044 30", "vaillant/ecotec-installation-and-servicing1.pdf"));
        list.add(new BoilerLink("GC No. 47 044 31", "vaillant/ecotec-installation-and-servicing1.pdf"));
        list.add(new BoilerLink("GC No. 47 044 32", "vaillant/ecotec-installation-and-servicing1.pdf"));
        list.add(new BoilerLink("GC No. 47 044 36", "vaillant/ecotec-installation-and-servicing1.pdf"));
        list.add(new BoilerLink("GC No. 47 044 37", "vaillant/ecotec_plus_open_vent_installation_and_servicing.pdf"));
        list.add(new BoilerLink("GC No. 47 044 38", "vaillant/ecotec-exclusive-installation-manualpdf.pdf"));
        // This GC label points at a spare-parts file rather than an installation manual. It is
        // still an ordinary entry, and nothing marks the difference.
        list.add(new BoilerLink("GC No. 47 044 39", "vaillant/ecoTEC_plus_937_Spare_parts.pdf"));
        list.add(new BoilerLink("GC No. 47 044 40", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("GC No. 47 044 41", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("GC No. 47 044 42", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("GC No. 47 044 46", "vaillant/ECOTECy.pdf"));
        list.add(new BoilerLink("GC No. 47 044 52", "vaillant/0020209589-01-ecotec-pro-30-559184.pdf"));
        list.add(new BoilerLink("GC No. 47 044 53", "vaillant/new=ecotec-plus.pdf"));
        list.add(new BoilerLink("GC No. 47 044 54", "vaillant/0020209589-01-ecotec-pro-30-559184.pdf"));
        list.add(new BoilerLink("GC No. 47 044 55", "vaillant/0020209589-01-ecotec-pro-30-559184.pdf"));
        list.add(new BoilerLink("GC No. 47 044 56", "vaillant/0020209589-01-ecotec-pro-30-559184.pdf"));
        list.add(new BoilerLink("GC No. 47 044 57", "vaillant/new=ecotec-plus.pdf"));
        list.add(new BoilerLink("GC No. 47 044 58", "vaillant/new=ecotec-plus.pdf"));
        list.add(new BoilerLink("GC No. 47 044 59", "vaillant/new=ecotec-plus.pdf"));
        list.add(new BoilerLink("GC No. 47 044 60", "vaillant/new=ecotec-plus.pdf"));
        list.add(new BoilerLink("GC No. 47 044 68", "vaillant/ecofit-pure-combi-install-manual-876620.pdf"));
        // Last entry added directly. The capacity count of 172 list.add calls ends here, and the
        // next statement supplies the 173rd entry.
        list.add(new BoilerLink("GC No. 47 044 70", "vaillant/ecofit-pure-combi-install-manual-876620.pdf"));

        // This last entry goes in through ManualRegistry.addPair with the list passed in, not
        // through list.add like the rest, so whatever that method does on adding is applied here
        // alone. It must stay before the return so the entry is part of the list the caller gets.
        ManualRegistry.addPair("GC No. 47 044 74", "vaillant/ecofit-pure-combi-install-manual-876620.pdf", list);
        // Returns the list that was just filled, not a copy or an unmodifiable view. Whatever the
        // caller changes stays local to this call's list, because the next call builds a new one.
        return list;
    }
}
