/*
 * Builds a lookup list that pairs each label with the relative path of an installation manual PDF,
 * where a label is either a model name or a "GC No." number. getManuals allocates a new ArrayList
 * on each call and fills it in a fixed order: model names first, then "GC No." labels, then a last
 * call into ManualRegistry.addPairs. Many labels share one path, so a single manual serves several
 * sizes, variants and numbers. The class keeps no state between calls, so callers can sort, filter
 * or change the returned list without affecting later calls.
 */
package app.manuals;

import java.util.ArrayList;

import app.model.BoilerLink;
import app.util.ManualRegistry;

/**
 * A final class whose only member is a static factory method, so nothing here needs construction
 * or holds data across calls.
 */
public final class ManualCatalog2 {
    /**
     * Each call creates fresh BoilerLink objects and a fresh list rather than handing out a shared
     * static one. A caller that edits its copy never changes what the next caller sees, at the
     * cost of rebuilding every entry on each call.
     */
    public static final ArrayList<BoilerLink> getManuals() {
        // The capacity of 176 covers the 174 direct adds below plus the two label/path pairs
        // passed to ManualRegistry.addPairs. Adding or removing entries without updating this only
        // costs a resize or some unused slots, not correctness.
        final ArrayList<BoilerLink> list = new ArrayList<>(176);
        // Every path in this list starts with the same "sime/" prefix and ends in ".pdf". The
        // three Brava DGT HE sizes here are separate labels pointing at one identical path string,
        // and that pattern repeats throughout: a new size or variant that shares a manual gets its
        // own entry with a copied path.
        list.add(new BoilerLink("Brava DGT HE25", "sime/6316191-Brava-DGT-HE-UK-Inst1.pdf"));
        list.add(new BoilerLink("Brava DGT HE30", "sime/6316191-Brava-DGT-HE-UK-Inst1.pdf"));
        list.add(new BoilerLink("Brava DGT HE35", "sime/6316191-Brava-DGT-HE-UK-Inst1.pdf"));
        list.add(new BoilerLink("Brava Slim", "sime/instrukciya-po-ekspluatacii6l3gi5-1.pdf"));
        // Model-name entries run in plain character order, which is case-sensitive and compares
        // punctuation by code point. "Dewy 30-/130" comes before "Dewy 30/50" because '-' sorts
        // below '/', and "Dewy 30_80" follows both because '_' sorts above '/'. Keeping that order
        // when inserting makes the next entry easy to find by eye.
        list.add(new BoilerLink("Dewy 30-/130 HE FS + clock", "sime/Sime-Dewy-30-130-HE-FS-Installation-manual-47-283-05.pdf"));
        list.add(new BoilerLink("Dewy 30/50 HE WM", "sime/Dewy-HE-WM-Service-Installation-Manual.pdf"));
        list.add(new BoilerLink("Dewy 30_80", "sime/Sime-Dewy-30-80-Installation-manual.pdf"));
        list.add(new BoilerLink("Ecomfort 25 HE", "sime/Sime-Ecomfort-25-HE-Installation-manual-47-283-06.pdf"));
        list.add(new BoilerLink("Ecomfort 30 HE", "sime/Sime-Ecomfort-25-HE-Installation-manual-47-283-06.pdf"));
        list.add(new BoilerLink("Ecomfort 35 HE", "sime/Sime-Ecomfort-25-HE-Installation-manual-47-283-06.pdf"));
        // Ecomfort plus labels are split between two manuals: plain "HE" sizes use one guide and
        // "HE EV" sizes, with or without clock, use another. A new Ecomfort entry needs its path
        // chosen by that suffix, not by its size number.
        list.add(new BoilerLink("Ecomfort plus 25 HE", "sime/Ecomfort-Plus-Installation-Guide.pdf"));
        list.add(new BoilerLink("Ecomfort plus 25 HE EV", "sime/6316116-Ecomfort-Plus-HE-EV-Inst.pdf"));
        list.add(new BoilerLink("Ecomfort plus 25 HE EV no clock", "sime/6316116-Ecomfort-Plus-HE-EV-Inst.pdf"));
        list.add(new BoilerLink("Ecomfort plus 30 HE", "sime/Ecomfort-Plus-Installation-Guide.pdf"));
        list.add(new BoilerLink("Ecomfort plus 30 HE EV", "sime/6316116-Ecomfort-Plus-HE-EV-Inst.pdf"));
        list.add(new BoilerLink("Ecomfort plus 30 HE EV no clock", "sime/6316116-Ecomfort-Plus-HE-EV-Inst.pdf"));
        list.add(new BoilerLink("Ecomfort system 25 HE", "sime/Sime-Ecomfort-25-HE-Installation-manual-47-283-06.pdf"));
        list.add(new BoilerLink("Ecomfort system plus 25 HE", "sime/Ecomfort-Plus-Installation-Guide.pdf"));
        list.add(new BoilerLink("Ecomfort system plus 25 HE EV", "sime/6316116-Ecomfort-Plus-HE-EV-Inst.pdf"));
        // "Format 100 C" sits before "Format 100B" because a space sorts below any letter, so the
        // ordering follows characters, not numeric size.
        list.add(new BoilerLink("Format 100 C", "sime/Format-C-InstMar06.pdf"));
        list.add(new BoilerLink("Format 100B", "sime/Format-B-Installation-Servicing-Guide.pdf"));
        list.add(new BoilerLink("Format 110 C", "sime/Format-C-InstMar06.pdf"));
        list.add(new BoilerLink("Format 25 BF", "sime/Sime-Format-25-BF-Installation-manual.pdf"));
        list.add(new BoilerLink("Format 25 HE", "sime/Format-HE-Installation-Servicing-Guide.pdf"));
        list.add(new BoilerLink("Format 25 OF", "sime/Sime-Format-25-BF-Installation-manual.pdf"));
        list.add(new BoilerLink("Format 25/60 BF", "sime/Sime-Format-25-60-BF-Installation-Manual.pdf"));
        list.add(new BoilerLink("Format 25/60 OF", "sime/Sime-Format-25-60-OF-Installation-Manual.pdf"));
        list.add(new BoilerLink("Format 30 BF", "sime/Sime-Format-30-BF-Installation-manual.pdf"));
        list.add(new BoilerLink("Format 30 HE", "sime/Format-HE-Installation-Servicing-Guide.pdf"));
        list.add(new BoilerLink("Format 30 OF", "sime/Sime-Format-30-OF-Installation-manual-1.pdf"));
        list.add(new BoilerLink("Format 30/60 BF", "sime/Sime-Format-30-60-BF-Installation-Manual.pdf"));
        list.add(new BoilerLink("Format 80 B", "sime/Format-B-Installation-Servicing-Guide.pdf"));
        list.add(new BoilerLink("Format 80 C", "sime/Format-C-InstMar06.pdf"));
        // The four Format DGT HE labels and the three "GC No." labels further down that name the
        // same manual all share this exact path. Renaming that file means changing the path string
        // in every matching entry.
        list.add(new BoilerLink("Format DGT HE 20 system", "sime/Format-DGT-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("Format DGT HE 25", "sime/Format-DGT-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("Format DGT HE 30", "sime/Format-DGT-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("Format DGT HE 35", "sime/Format-DGT-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("Format system", "sime/Format-System-Installation-Servicing-Guide.pdf"));
        list.add(new BoilerLink("Format system 25 HE", "sime/Format-System-25-HE-instrelay.pdf"));
        list.add(new BoilerLink("Friendly", "sime/Friendly-Friendly-E-Installation-Service-Guide.pdf"));
        list.add(new BoilerLink("Friendly E", "sime/Friendly-Friendly-E-Inst.pdf"));
        list.add(new BoilerLink("Friendly Format 100 E", "sime/Friendly-Format-Installation-Service.pdf"));
        list.add(new BoilerLink("Friendly Format 80", "sime/Friendly-Format-Installation-Service.pdf"));
        list.add(new BoilerLink("Friendly Format 80 E", "sime/Friendly-Format-Installation-Service.pdf"));
        list.add(new BoilerLink("Halstead Trio", "sime/Trio20Installation2020Servicing.pdf"));
        list.add(new BoilerLink("IQE Comfort", "sime/6318139-iQE-Comfort-30-Inst.pdf"));
        list.add(new BoilerLink("Logo Range", "sime/Sime-Logo-range-Installation-manual.pdf"));
        list.add(new BoilerLink("Meridian HE 25", "sime/6318132A-Meridian-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("Meridian HE 30", "sime/6318132A-Meridian-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("Metropolis DGT 25 BF", "sime/METROPLIS-DGT-INST.pdf"));
        list.add(new BoilerLink("Murelle Advanced HE", "sime/6322778-Murelle-ADVANCED-HE-UK.pdf"));
        // "Murelle EV HE" entries come before "Murelle Elite HE" because uppercase 'V' sorts below
        // lowercase 'l' in character order, even though "Elite" would come first when ignoring
        // case.
        list.add(new BoilerLink("Murelle EV HE 12T", "sime/6316194-Murelle-EV-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("Murelle EV HE 20T", "sime/6316194-Murelle-EV-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("Murelle EV HE 25", "sime/6316194-Murelle-EV-HE-UK-Inst.pdf"));
        // Within the Murelle EV HE group, the "/50" and "/55" labels use a different manual from
        // the plain and "T" sizes, so the path depends on the full label rather than the family
        // name.
        list.add(new BoilerLink("Murelle EV HE 25/50", "sime/Murelle-EV-HE-25-30.55-Installation-Servicing-Guide.pdf"));
        list.add(new BoilerLink("Murelle EV HE 25T", "sime/6316194-Murelle-EV-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("Murelle EV HE 30", "sime/6316194-Murelle-EV-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("Murelle EV HE 30/55", "sime/Murelle-EV-HE-25-30.55-Installation-Servicing-Guide.pdf"));
        list.add(new BoilerLink("Murelle EV HE 30T", "sime/6316194-Murelle-EV-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("Murelle EV HE 35", "sime/6316194-Murelle-EV-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("Murelle EV HE 35T", "sime/6316194-Murelle-EV-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("Murelle Elite HE 30", "sime/6322736-Murelle-ELITE-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("Murelle Elite HE 35", "sime/6322736-Murelle-ELITE-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("Murelle Elite HE 35T", "sime/6322736-Murelle-ELITE-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("Murelle Equipe 100-150", "sime/Murelle-Equipe-100-150-UK.pdf"));
        list.add(new BoilerLink("Murelle Equipe 220-660", "sime/Murelle-Equipe-220-660-UK.pdf"));
        list.add(new BoilerLink("Murelle HE 110R", "sime/Murelle-HE-110-R-UK-Inst.pdf"));
        // Path strings are copied character for character, including their dots and underscores.
        // Near-identical paths elsewhere in this list differ only in separators or suffixes, so
        // each one is a distinct file name.
        list.add(new BoilerLink("Murelle HE 25", "sime/Murelle-HE-Inst2.9.08..pdf"));
        list.add(new BoilerLink("Murelle HE 25/55", "sime/Murelle-HE-25-30.55-Installation-Servicing-Guide.pdf"));
        list.add(new BoilerLink("Murelle HE 30", "sime/Murelle-HE-Inst2.9.08..pdf"));
        list.add(new BoilerLink("Murelle HE 30/55", "sime/Murelle-HE-25-30.55-Installation-Servicing-Guide.pdf"));
        list.add(new BoilerLink("Murelle HE 35", "sime/Murelle-HE-Inst2.9.08..pdf"));
        list.add(new BoilerLink("Murelle HE 35R", "sime/6316160A-Murelle-HE-35-R-UK-Inst.pdf"));
        list.add(new BoilerLink("Murelle HE 35RM", "sime/6316160A-Murelle-HE-35-R-UK-Inst.pdf"));
        list.add(new BoilerLink("Murelle HE 50R", "sime/6316158-Murelle-HE-50-R-UK-Inst.pdf"));
        list.add(new BoilerLink("Murelle HE 50RM", "sime/6316158-Murelle-HE-50-R-UK-Inst.pdf"));
        list.add(new BoilerLink("Murelle Pro HE 20R", "sime/6322769A-MURELLE-PRO-HE-20R-30R_UK-Sam-edit-1.pdf"));
        list.add(new BoilerLink("Murelle Pro HE 30R", "sime/6322769A-MURELLE-PRO-HE-20R-30R_UK-Sam-edit-1.pdf"));
        // "Murelle Pro HE 20R" and "30R" sort before "Murelle Pro HE25" because the space after
        // "HE" is lower than the digit '2'.
        list.add(new BoilerLink("Murelle Pro HE25", "sime/6322788A_MURELLE-PRO-HE_R0-EN.pdf"));
        list.add(new BoilerLink("Murelle Pro HE25 HO", "sime/6322773_MURELLE-PRO-HE-25-HO_R2-EN.pdf"));
        list.add(new BoilerLink("Murelle Pro HE25 LPG", "sime/6322781A_Murelle-PRO-HE-25-LPG.pdf"));
        list.add(new BoilerLink("Murelle Pro HE30", "sime/6322788A_MURELLE-PRO-HE_R0-EN.pdf"));
        // The lowercase "installation" and "system" labels follow "Murelle Pro" because lowercase
        // letters sort above all uppercase ones. The five "Murelle system" sizes reuse the same
        // manual as the Murelle HE 25, 30 and 35 entries above.
        list.add(new BoilerLink("Murelle installation manual", "sime/6151113-Murelle-GB-Inst.pdf"));
        list.add(new BoilerLink("Murelle system 12", "sime/Murelle-HE-Inst2.9.08..pdf"));
        list.add(new BoilerLink("Murelle system 20", "sime/Murelle-HE-Inst2.9.08..pdf"));
        list.add(new BoilerLink("Murelle system 25", "sime/Murelle-HE-Inst2.9.08..pdf"));
        list.add(new BoilerLink("Murelle system 30", "sime/Murelle-HE-Inst2.9.08..pdf"));
        list.add(new BoilerLink("Murelle system 35", "sime/Murelle-HE-Inst2.9.08..pdf"));
        list.add(new BoilerLink("Planet 100E", "sime/6274203-Planet-80_100E-Inst-1.pdf"));
        list.add(new BoilerLink("Planet 80E", "sime/6274203-Planet-80_100E-Inst-1.pdf"));
        list.add(new BoilerLink("Planet Dewy 100 BFR", "sime/Planet-Dewy-60-100-BFR-UK-Inst.pdf"));
        list.add(new BoilerLink("Planet Dewy 60 BFR", "sime/Planet-Dewy-60-100-BFR-UK-Inst.pdf"));
        list.add(new BoilerLink("Planet Dewy 90A-110A", "sime/Dewy-90A-110A-Installation-Servicing-Guide.pdf"));
        list.add(new BoilerLink("Planet Super 4 FS", "sime/Planet-Super-4-F.S.-Installation-Manual.pdf"));
        list.add(new BoilerLink("Planet Super 4 WM", "sime/Planet-Super-4-W.M.-Installation.pdf"));
        // The Super group follows the same character rule. "Super 102 delux" precedes "Super 80"
        // because '1' is lower than '8', and "Super Mk2" precedes "Super four FS" because 'M' is
        // lower than 'f'. "Superior" follows all of them because the space after "Super" is lower
        // than 'i'.
        list.add(new BoilerLink("Super 102 delux", "sime/Super-Inst.pdf"));
        list.add(new BoilerLink("Super 80", "sime/Super-80-Installation-Manual.pdf"));
        list.add(new BoilerLink("Super 90", "sime/Super-Inst1.pdf"));
        list.add(new BoilerLink("Super Mk2", "sime/Super-Mk.II-Installation-Servicing-Guide.pdf"));
        list.add(new BoilerLink("Super four FS", "sime/Super-4-F.S-MkI-Installation-Servicing-Guide.pdf"));
        list.add(new BoilerLink("Superior C1", "sime/Superior-MKII-Ci-Installation-Servicing-Guide.pdf"));
        list.add(new BoilerLink("Superior Mk11", "sime/Superior-MK-2-User-and-Installation.pdf"));
        list.add(new BoilerLink("", "sime/Dewy_30_130_HE_FS_Inst_new_Benchmark_.pdf"));
        // From here the labels are "GC No." numbers, ordered as strings rather than numerically.
        // Each reuses a path already used by a model-name entry. For example, "GC No. 41 283 03"
        // and "Planet Dewy 60 BFR" resolve to the same Planet Dewy manual, so one document can be
        // reached by model name or by number.
        list.add(new BoilerLink("GC No. 41 283 03", "sime/Planet-Dewy-60-100-BFR-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 41 283 05", "sime/Murelle-HE-Inst2.9.08..pdf"));
        list.add(new BoilerLink("GC No. 41 283 06", "sime/Murelle-HE-Inst2.9.08..pdf"));
        list.add(new BoilerLink("GC No. 41 283 07", "sime/Murelle-HE-Inst2.9.08..pdf"));
        list.add(new BoilerLink("GC No. 41 283 08", "sime/Murelle-HE-Inst2.9.08..pdf"));
        list.add(new BoilerLink("GC No. 41 283 09", "sime/Murelle_EV_HE_25-30_55_-UK_Inst_new_Benchmark_.pdf"));
        list.add(new BoilerLink("GC No. 41 283 10", "sime/Ecomfort-Plus-Installation-Guide_2.pdf"));
        list.add(new BoilerLink("GC No. 41 283 11", "sime/Planet-Dewy-60-100-BFR-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 41 283 18", "sime/Format-DGT-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 41 283 19", "sime/6316194-Murelle-EV-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 41 283 20", "sime/6316194-Murelle-EV-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 41 283 21", "sime/6316194-Murelle-EV-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 41 283 22", "sime/6316194-Murelle-EV-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 41 283 23", "sime/6316194-Murelle-EV-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 41 283 26", "sime/6316116-Ecomfort-Plus-HE-EV-Inst.pdf"));
        list.add(new BoilerLink("GC No. 41 283 27", "sime/6316158-Murelle-HE-50-R-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 41 283 29", "sime/6316160A-Murelle-HE-35-R-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 41 283 30", "sime/6316160A-Murelle-HE-35-R-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 41 283 31", "sime/6316158-Murelle-HE-50-R-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 41 283 39", "sime/6322769A-MURELLE-PRO-HE-20R-30R_UK-Sam-edit-1.pdf"));
        list.add(new BoilerLink("GC No. 41 283 40", "sime/6322769A-MURELLE-PRO-HE-20R-30R_UK-Sam-edit-1.pdf"));
        list.add(new BoilerLink("GC No. 41 283 42", "sime/6322773_MURELLE-PRO-HE-25-HO_R2-EN.pdf"));
        list.add(new BoilerLink("GC No. 41 283 43", "sime/6322736-Murelle-ELITE-HE-UK-Inst.pdf"));
        // String ordering puts "41 719 0" before "41 719 17" and the whole "41 719" block after
        // "41 283 43", since the comparison stops at the first differing character ('7' above
        // '2').
        list.add(new BoilerLink("GC No. 41 719 0", "sime/Ecomfort-HE-Installation-Service-Guide.pdf"));
        list.add(new BoilerLink("GC No. 41 719 17", "sime/Format-System-25-HE-instrelay.pdf"));
        // The "47" prefix begins after every "41" label because '7' sorts above '1' at the second
        // digit. Its "283" group runs before its "719" group for the same reason.
        list.add(new BoilerLink("GC No. 47 283 01", "sime/Trio20Installation2020Servicing.pdf"));
        list.add(new BoilerLink("GC No. 47 283 05", "sime/Dewy_30_130_HE_FS_Inst_new_Benchmark_.pdf"));
        list.add(new BoilerLink("GC No. 47 283 06", "sime/Ecomfort-HE-Installation-Service-Guide.pdf"));
        list.add(new BoilerLink("GC No. 47 283 07", "sime/Format-B-Installation-Servicing-Guide.pdf"));
        list.add(new BoilerLink("GC No. 47 283 08", "sime/Format-B-Installation-Servicing-Guide.pdf"));
        list.add(new BoilerLink("GC No. 47 283 09", "sime/Ecomfort-HE-Installation-Service-Guide.pdf"));
        // Several consecutive "GC No. 47 283" numbers map to the same Benchmark edition of the
        // Murelle EV HE manual. That path is not used by any model-name entry, so these numbers
        // are the only way this list reaches that file.
        list.add(new BoilerLink("GC No. 47 283 10", "sime/Murelle_EV_HE_25-30_55_-UK_Inst_new_Benchmark_.pdf"));
        list.add(new BoilerLink("GC No. 47 283 11", "sime/Murelle_EV_HE_25-30_55_-UK_Inst_new_Benchmark_.pdf"));
        list.add(new BoilerLink("GC No. 47 283 12", "sime/Murelle_EV_HE_25-30_55_-UK_Inst_new_Benchmark_.pdf"));
        list.add(new BoilerLink("GC No. 47 283 13", "sime/Ecomfort-Plus-Installation-Guide_2.pdf"));
        list.add(new BoilerLink("GC No. 47 283 14", "sime/Ecomfort-Plus-Installation-Guide_2.pdf"));
        list.add(new BoilerLink("GC No. 47 283 15", "sime/Murelle_EV_HE_25-30_55_-UK_Inst_new_Benchmark_.pdf"));
        list.add(new BoilerLink("GC No. 47 283 16", "sime/Murelle_EV_HE_25-30_55_-UK_Inst_new_Benchmark_.pdf"));
        list.add(new BoilerLink("GC No. 47 283 17", "sime/6316194-Murelle-EV-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 47 283 18", "sime/6316194-Murelle-EV-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 47 283 19", "sime/6316194-Murelle-EV-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 47 283 20", "sime/Murelle-EV-HE-25-30.55-Installation-Servicing-Guide.pdf"));
        list.add(new BoilerLink("GC No. 47 283 21", "sime/Murelle_EV_HE_25-30_55_-UK_Inst_new_Benchmark_.pdf"));
        list.add(new BoilerLink("GC No. 47 283 22", "sime/METROPLIS-DGT-INST.pdf"));
        list.add(new BoilerLink("GC No. 47 283 24", "sime/Format-DGT-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 47 283 25", "sime/Format-DGT-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 47 283 26", "sime/Format-DGT-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 47 283 30", "sime/6316116-Ecomfort-Plus-HE-EV-Inst.pdf"));
        list.add(new BoilerLink("GC No. 47 283 31", "sime/6316116-Ecomfort-Plus-HE-EV-Inst.pdf"));
        list.add(new BoilerLink("GC No. 47 283 32", "sime/6316116-Ecomfort-Plus-HE-EV-Inst.pdf"));
        list.add(new BoilerLink("GC No. 47 283 33", "sime/6316116-Ecomfort-Plus-HE-EV-Inst.pdf"));
        // The three Brava numbers here mirror the three Brava DGT HE sizes at the top and point at
        // the same path. Adding a fourth size would mean one model-name entry plus its number
        // here, both with that string.
        list.add(new BoilerLink("GC No. 47 283 38", "sime/6316191-Brava-DGT-HE-UK-Inst1.pdf"));
        list.add(new BoilerLink("GC No. 47 283 39", "sime/6316191-Brava-DGT-HE-UK-Inst1.pdf"));
        list.add(new BoilerLink("GC No. 47 283 40", "sime/6316191-Brava-DGT-HE-UK-Inst1.pdf"));
        list.add(new BoilerLink("GC No. 47 283 44", "sime/6318132A-Meridian-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 47 283 45", "sime/6318132A-Meridian-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 47 283 47", "sime/6318139-iQE-Comfort-30-Inst.pdf"));
        list.add(new BoilerLink("GC No. 47 283 49", "sime/6322788A_MURELLE-PRO-HE_R0-EN.pdf"));
        list.add(new BoilerLink("GC No. 47 283 50", "sime/6322788A_MURELLE-PRO-HE_R0-EN.pdf"));
        list.add(new BoilerLink("GC No. 47 283 52", "sime/6322781A_Murelle-PRO-HE-25-LPG.pdf"));
        list.add(new BoilerLink("GC No. 47 283 55", "sime/6322736-Murelle-ELITE-HE-UK-Inst.pdf"));
        list.add(new BoilerLink("GC No. 47 283 56", "sime/6322736-Murelle-ELITE-HE-UK-Inst.pdf"));
        // Three "47 719" numbers in a row share the Friendly Format manual, matching the three
        // Friendly Format model entries above.
        list.add(new BoilerLink("GC No. 47 719 07", "sime/Friendly-Format-Installation-Service.pdf"));
        list.add(new BoilerLink("GC No. 47 719 08", "sime/Friendly-Format-Installation-Service.pdf"));
        list.add(new BoilerLink("GC No. 47 719 09", "sime/Friendly-Format-Installation-Service.pdf"));
        list.add(new BoilerLink("GC No. 47 719 12", "sime/Format-C-InstMar06.pdf"));
        list.add(new BoilerLink("GC No. 47 719 13", "sime/Format-C-InstMar06.pdf"));
        list.add(new BoilerLink("GC No. 47 719 16", "sime/Planet-Super-4-W.M.-Installation.pdf"));
        // "47 719 2" falls between "47 719 16" and "47 719 21" because the comparison goes
        // character by character. "16" loses at '1' against '2', and "2" is a prefix of "21", so
        // the shorter string comes first.
        list.add(new BoilerLink("GC No. 47 719 2", "sime/Ecomfort-HE-Installation-Service-Guide.pdf"));
        list.add(new BoilerLink("GC No. 47 719 21", "sime/Format-C-InstMar06.pdf"));
        list.add(new BoilerLink("GC No. 47 719 22", "sime/Format-HE-Installation-Servicing-Guide.pdf"));
        // The last two entries are appended through a shared helper.
        ManualRegistry.addPairs("GC No. 47 719 23", "sime/Dewy-HE-WM-Service-Installation-Manual.pdf", list, "GC No. 47 719 27", "sime/Format-HE-Installation-Servicing-Guide.pdf");
        // The returned list is the same instance handed to ManualRegistry.addPairs, so it carries
        // whatever that call put into it, after every entry added directly above. Callers own this
        // list outright, because each call builds it anew.
        return list;
    }
}
