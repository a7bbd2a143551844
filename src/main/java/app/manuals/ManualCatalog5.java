/*
 * Builds an ordered, in-memory table of BoilerLink values, each pairing a readable label with a
 * relative PDF path under one shared directory prefix. The single static method allocates a fresh
 * ArrayList on every call. It appends model-name labels first, then labels in the "GC No." format,
 * and finally passes the list to ManualRegistry.addPairs along with two more label/path pairs
 * before returning it. No state survives between calls, so each caller gets its own list. Many
 * labels lead to the same file, so the table maps labels to documents many-to-one.
 */
package app.manuals;

import app.model.BoilerLink;
import app.util.ManualRegistry;

import java.util.ArrayList;

/**
 * Declared final with no fields, so it holds no state of its own; callers reach its content only
 * through the static builder and need no instance.
 */
public final class ManualCatalog5 {

    /**
     * Every call repeats the whole construction and allocates new BoilerLink objects, so nothing
     * is cached or shared between callers; a caller that needs the list often can keep the
     * returned reference instead of rebuilding it. The concrete ArrayList return type gives
     * callers indexed access in the order of the adds below.
     */
    public static final ArrayList<BoilerLink> buildManualList() {
        // The initial capacity is an exact count. The adds below contribute 100 model-name entries
        // plus 76 GC-number entries, which is 176. That is two short of 178, and the two
        // label/path pairs passed to ManualRegistry.addPairs at the end account for the
        // difference. Adjust this number when entries are added or removed so that it stays equal
        // to the total.
        ArrayList<BoilerLink> M = new ArrayList<>(178);

        // ───────────────────────────────────────────────────────────────────────
        // ARISTON
        // ───────────────────────────────────────────────────────────────────────
        M.add(new BoilerLink("20 M wall hung combi", "ariston/20-M.pdf"));
        // Labels are stored exactly as typed, spacing and case included, and the code does no
        // normalisation, so any comparison sees this literal text; editing a label changes what it
        // matches, while editing a path changes which file it leads to.
        M.add(new BoilerLink("20 MFS4wall hung combi", "ariston/20-MF.pdf"));
        M.add(new BoilerLink("24/1 ME wall hung combi", "ariston/24-1ME.pdf"));
        M.add(new BoilerLink("24/1 MFS wall hung combi", "ariston/24-1MFS.pdf"));
        // File names may be bare numbers that say nothing about the model, so the label in a pair
        // like this is the only readable record of which document the file is.
        M.add(new BoilerLink("ACO 35 MFFi", "ariston/4.pdf"));
        // This label and the four after it share one path, so one document serves several models;
        // moving or renaming that file means changing every pair that names it, including
        // GC-number pairs further down.
        M.add(new BoilerLink("ACO Series 27 MFFI", "ariston/ACO-COMBI.pdf"));
        M.add(new BoilerLink("ACO Series 27 RFFI", "ariston/ACO-COMBI.pdf"));
        M.add(new BoilerLink("ACO Series 32 MFFI", "ariston/ACO-COMBI.pdf"));
        M.add(new BoilerLink("ACO Series 32 RFFI", "ariston/ACO-COMBI.pdf"));
        M.add(new BoilerLink("ACO Type C", "ariston/ACO-COMBI.pdf"));
        M.add(new BoilerLink("CLAS 24 FF", "ariston/Clas_system-28.pdf"));
        M.add(new BoilerLink("CLAS 30 FF", "ariston/Clas_system-28.pdf"));
        M.add(new BoilerLink("CLAS HE 24", "ariston/3.pdf"));
        M.add(new BoilerLink("CLAS HE 30", "ariston/3.pdf"));
        M.add(new BoilerLink("CLAS HE 38", "ariston/3.pdf"));
        // Labels carrying an extra suffix point to a different path from similar labels without
        // it, so two close labels can open different documents; check the whole label before
        // grouping or merging entries.
        M.add(new BoilerLink("CLAS HE EVO 18kw system Erp", "ariston/Clas-HE-evo-Installation-Manual-ErP.pdf"));
        M.add(new BoilerLink("CLAS HE EVO 24kw ErP compliant", "ariston/Clas-HE-evo-Installation-Manual-ErP.pdf"));
        M.add(new BoilerLink("CLAS HE EVO 24kw system ErP", "ariston/Clas-HE-evo-Installation-Manual-ErP.pdf"));
        M.add(new BoilerLink("CLAS HE EVO 30kw ErP compliant", "ariston/Clas-HE-evo-Installation-Manual-ErP.pdf"));
        M.add(new BoilerLink("CLAS HE EVO 30kw system ErP", "ariston/Clas-HE-evo-Installation-Manual-ErP.pdf"));
        M.add(new BoilerLink("CLAS HE EVO 38kw ErP compliant", "ariston/Clas-HE-evo-Installation-Manual-ErP.pdf"));
        // Labels of one family are split between two documents, here and just above, and the file
        // chosen depends on the exact label spelling, not on a shared prefix.
        M.add(new BoilerLink("CLAS HE EVO system 18", "ariston/648-CLAS-HE-evo-CLAS-HE-system-evo-Install-Serv.pdf"));
        M.add(new BoilerLink("CLAS HE EVO system 24", "ariston/648-CLAS-HE-evo-CLAS-HE-system-evo-Install-Serv.pdf"));
        M.add(new BoilerLink("CLAS HE EVO system 30", "ariston/648-CLAS-HE-evo-CLAS-HE-system-evo-Install-Serv.pdf"));
        M.add(new BoilerLink("CLAS HE EVO24", "ariston/648-CLAS-HE-evo-CLAS-HE-system-evo-Install-Serv.pdf"));
        M.add(new BoilerLink("CLAS HE EVO30", "ariston/648-CLAS-HE-evo-CLAS-HE-system-evo-Install-Serv.pdf"));
        M.add(new BoilerLink("CLAS HE EVO38", "ariston/648-CLAS-HE-evo-CLAS-HE-system-evo-Install-Serv.pdf"));
        M.add(new BoilerLink("CLAS HE R12", "ariston/13.pdf"));
        M.add(new BoilerLink("CLAS HE R18", "ariston/13.pdf"));
        M.add(new BoilerLink("CLAS HE R24", "ariston/13.pdf"));
        M.add(new BoilerLink("CLAS System 21 FF", "ariston/Clas_system-28.pdf"));
        M.add(new BoilerLink("CLAS System 28 FF", "ariston/Clas_system-28.pdf"));
        M.add(new BoilerLink("Challenger 80e", "ariston/Challenger-80e.pdf"));
        // These spellings differ from earlier labels only in case and spacing yet carry the same
        // path, so either spelling finds this file even under an exact, case-sensitive comparison.
        M.add(new BoilerLink("Clas 24FF", "ariston/Clas_system-28.pdf"));
        M.add(new BoilerLink("Clas 30FF", "ariston/Clas_system-28.pdf"));
        M.add(new BoilerLink("Clas System 24FF", "ariston/Clas_system-28.pdf"));
        M.add(new BoilerLink("Clas System 28FF", "ariston/Clas_system-28.pdf"));
        M.add(new BoilerLink("Combi A 24 MFFi", "ariston/CombiA2430MFFi.pdf"));
        M.add(new BoilerLink("Combi A 30 MFFi", "ariston/CombiA2430MFFi.pdf"));
        M.add(new BoilerLink("Compact 400 20/1MFS", "ariston/20-1MFS.pdf"));
        M.add(new BoilerLink("Dia 20 MFFICE", "ariston/DIA_20MFFICE.pdf"));
        M.add(new BoilerLink("Dia 20 MI CE", "ariston/DIA-2024MI-CE.pdf"));
        M.add(new BoilerLink("Dia 24 MI CE", "ariston/DIA-2024MI-CE.pdf"));
        M.add(new BoilerLink("Dia System 27 RFFi", "ariston/DIA_System27.pdf"));
        // Three labels that differ only by their number all map to one file; a number in a label
        // selects a separate document only when a separate pair says so.
        M.add(new BoilerLink("E-Combi 24", "ariston/1.pdf"));
        M.add(new BoilerLink("E-Combi 30", "ariston/1.pdf"));
        M.add(new BoilerLink("E-Combi 38", "ariston/1.pdf"));
        // Labels with and without the trailing suffix alternate in this run and point to two
        // different files, so being adjacent does not mean sharing a document.
        M.add(new BoilerLink("E-Combi EVO 24", "ariston/E-Combi-EVO.pdf"));
        M.add(new BoilerLink("E-Combi EVO 24 Erp", "ariston/E-Combi-evo-Installation-Manual-ErP-Compliant.pdf"));
        M.add(new BoilerLink("E-Combi EVO 30", "ariston/E-Combi-EVO.pdf"));
        M.add(new BoilerLink("E-Combi EVO 30 ErP", "ariston/E-Combi-evo-Installation-Manual-ErP-Compliant.pdf"));
        M.add(new BoilerLink("E-Combi EVO 38", "ariston/E-Combi-EVO.pdf"));
        M.add(new BoilerLink("E-Combi EVO 38 ErP", "ariston/E-Combi-evo-Installation-Manual-ErP-Compliant.pdf"));
        M.add(new BoilerLink("E-System EVO 24", "ariston/E-Combi-EVO.pdf"));
        M.add(new BoilerLink("E-System EVO 24 ErP", "ariston/E-Combi-evo-Installation-Manual-ErP-Compliant.pdf"));
        M.add(new BoilerLink("E-System EVO 30", "ariston/E-Combi-EVO.pdf"));
        M.add(new BoilerLink("E-System EVO 30 ErP", "ariston/E-Combi-evo-Installation-Manual-ErP-Compliant.pdf"));
        // Digits inside a file name are part of the literal path only; the code never parses them,
        // and they need not match any GC-number label.
        M.add(new BoilerLink("Eco Genus", "ariston/ECOGENUS-24MFFIGCNo.41-116-17.pdf"));
        M.add(new BoilerLink("Egis HE 24", "ariston/egis.pdf"));
        M.add(new BoilerLink("Egis HE 30", "ariston/egis.pdf"));
        M.add(new BoilerLink("Euro Combi A23 MFFi", "ariston/euroCombiI.pdf"));
        M.add(new BoilerLink("Euro Combi A27 MFFi", "ariston/euroCombiI.pdf"));
        M.add(new BoilerLink("Euro Combi STYX", "ariston/EuroCombi-Styx.pdf"));
        M.add(new BoilerLink("Excalibur 100", "ariston/excalibur.pdf"));
        M.add(new BoilerLink("Excalibur 80", "ariston/excalibur.pdf"));
        M.add(new BoilerLink("GENUS 30 Plus", "ariston/GENUS-30-PLUS-User-Install-Serv.pdf"));
        M.add(new BoilerLink("GENUS HE system 24", "ariston/12.pdf"));
        M.add(new BoilerLink("GENUS HE system 30", "ariston/12.pdf"));
        M.add(new BoilerLink("GENUS HE24", "ariston/5.pdf"));
        M.add(new BoilerLink("GENUS HE30", "ariston/5.pdf"));
        M.add(new BoilerLink("GENUS HE38", "ariston/5.pdf"));
        M.add(new BoilerLink("Genus 23 MFFi", "ariston/Genus23.pdf"));
        M.add(new BoilerLink("Genus 27 BFFi", "ariston/Genus_27BFFI.pdf"));
        M.add(new BoilerLink("Genus 27 MFFi", "ariston/Genus23.pdf"));
        M.add(new BoilerLink("Genus 27 Plus", "ariston/GENUS-27PLUSGCNo.47-116-11.pdf"));
        M.add(new BoilerLink("Genus 27 RFFi", "ariston/Genus23.pdf"));
        M.add(new BoilerLink("Genus 30 MFFi", "ariston/Genus23.pdf"));
        M.add(new BoilerLink("Genus 30 Plus", "ariston/GENUS-30-PLUS-User-Install-Serv.pdf"));
        // The trailing plus sign, after a space, is part of the label text and must be kept for
        // exact matches to succeed.
        M.add(new BoilerLink("Genus HE 35 +", "ariston/genus35.pdf"));
        M.add(new BoilerLink("Intesa TP 23", "ariston/617-IntesaTP23-30MFFIInst.pdf"));
        M.add(new BoilerLink("Intesa TP 30", "ariston/617-IntesaTP23-30MFFIInst.pdf"));
        M.add(new BoilerLink("Micro Combi 23 MFFi", "ariston/MICROCOMBI-23MFFIGCNo.47-116-16.pdf"));
        M.add(new BoilerLink("Micro Combi 27 MFFi", "ariston/Microcombix.pdf"));
        M.add(new BoilerLink("Micro Genus 23 MFFI", "ariston/MICRO-GENUS-23MFFIGCNo.47-116-14.pdf"));
        M.add(new BoilerLink("Micro System Type C", "ariston/MICROSYSTEM-15RFFIGCNo.41-116-05.pdf"));
        M.add(new BoilerLink("Micro condens combi 27 MFFi", "ariston/9.pdf"));
        M.add(new BoilerLink("Micro condens system 27 RFFi", "ariston/9.pdf"));
        M.add(new BoilerLink("MicroGENUS 11 24 MFFI", "ariston/11.pdf"));
        M.add(new BoilerLink("MicroGENUS 11 28 MFFI", "ariston/11.pdf"));
        M.add(new BoilerLink("MicroGENUS 11 31 MFFI", "ariston/11.pdf"));
        M.add(new BoilerLink("MicroGENUS 23", "ariston/MICRO-GENUS-23MFFIGCNo.47-116-14.pdf"));
        M.add(new BoilerLink("MicroGENUS HE 24MFFI", "ariston/15.pdf"));
        M.add(new BoilerLink("MicroGENUS HE 28MFFI", "ariston/15.pdf"));
        M.add(new BoilerLink("MicroGENUS HE 32MFFI", "ariston/15.pdf"));
        M.add(new BoilerLink("STYX Sx 20M", "ariston/627.pdf"));
        M.add(new BoilerLink("STYX Sx 20MFF", "ariston/627.pdf"));
        M.add(new BoilerLink("System A 24", "ariston/System-A2430MFFi.pdf"));
        M.add(new BoilerLink("System A 30", "ariston/System-A2430MFFi.pdf"));
        // These two labels point to different files although one label is a prefix of the other,
        // so prefix matching on labels would not pick out a single document.
        M.add(new BoilerLink("Type C boiler", "ariston/6.pdf"));
        M.add(new BoilerLink("Type C boiler micro system", "ariston/7.pdf"));

        // — GC numbers —
        M.add(new BoilerLink("GC No. 41 116 01", "ariston/Genus23.pdf"));
        // GC-number labels all use the literal prefix "GC No." followed by three space-separated
        // number groups, and they appear in ascending order of those groups; a skipped number
        // simply has no pair. Every path in this section also appears among the model-name pairs
        // above, so each such file gets a second key.
        M.add(new BoilerLink("GC No. 41 116 03", "ariston/ECOGENUS-24MFFIGCNo.41-116-17.pdf"));
        M.add(new BoilerLink("GC No. 41 116 04", "ariston/6.pdf"));
        M.add(new BoilerLink("GC No. 41 116 06", "ariston/7.pdf"));
        M.add(new BoilerLink("GC No. 41 116 07", "ariston/7.pdf"));
        M.add(new BoilerLink("GC No. 41 116 08", "ariston/9.pdf"));
        M.add(new BoilerLink("GC No. 41 116 14", "ariston/System-A2430MFFi.pdf"));
        M.add(new BoilerLink("GC No. 41 116 15", "ariston/System-A2430MFFi.pdf"));
        M.add(new BoilerLink("GC No. 41 116 24", "ariston/E-Combi-EVO.pdf"));
        M.add(new BoilerLink("GC No. 41 116 25", "ariston/12.pdf"));
        M.add(new BoilerLink("GC No. 41 116 27", "ariston/11.pdf"));
        M.add(new BoilerLink("GC No. 41 116 28", "ariston/Clas_system-28.pdf"));
        M.add(new BoilerLink("GC No. 41 116 30", "ariston/E-Combi-EVO.pdf"));
        M.add(new BoilerLink("GC No. 41 116 31", "ariston/13.pdf"));
        M.add(new BoilerLink("GC No. 41 116 32", "ariston/13.pdf"));
        M.add(new BoilerLink("GC No. 41 116 36", "ariston/648-CLAS-HE-evo-CLAS-HE-system-evo-Install-Serv.pdf"));
        M.add(new BoilerLink("GC No. 41 116 37", "ariston/648-CLAS-HE-evo-CLAS-HE-system-evo-Install-Serv.pdf"));
        M.add(new BoilerLink("GC No. 41 116 38", "ariston/648-CLAS-HE-evo-CLAS-HE-system-evo-Install-Serv.pdf"));
        M.add(new BoilerLink("GC No. 41 116 41", "ariston/Clas-HE-evo-Installation-Manual-ErP.pdf"));
        M.add(new BoilerLink("GC No. 41 116 42", "ariston/Clas-HE-evo-Installation-Manual-ErP.pdf"));
        M.add(new BoilerLink("GC No. 41 116 43", "ariston/Clas-HE-evo-Installation-Manual-ErP.pdf"));
        M.add(new BoilerLink("GC No. 41 116 44", "ariston/E-Combi-evo-Installation-Manual-ErP-Compliant.pdf"));
        M.add(new BoilerLink("GC No. 41 116 45", "ariston/E-Combi-evo-Installation-Manual-ErP-Compliant.pdf"));
        // A second leading group starts here and the ascending order carries on across the change,
        // so a new pair belongs at its numeric position to keep the sorted order the list has so
        // far.
        M.add(new BoilerLink("GC No. 47 116 01", "ariston/20-1MFS.pdf"));
        M.add(new BoilerLink("GC No. 47 116 03", "ariston/DIA_20MFFICE.pdf"));
        // The number in this path's file name differs from the label's own number; the pair alone
        // decides the mapping, so a file name is no guide to which labels lead to it.
        M.add(new BoilerLink("GC No. 47 116 05", "ariston/MICROSYSTEM-15RFFIGCNo.41-116-05.pdf"));
        M.add(new BoilerLink("GC No. 47 116 08", "ariston/Genus23.pdf"));
        M.add(new BoilerLink("GC No. 47 116 09", "ariston/ACO-COMBI.pdf"));
        M.add(new BoilerLink("GC No. 47 116 10", "ariston/ACO-COMBI.pdf"));
        M.add(new BoilerLink("GC No. 47 116 11", "ariston/GENUS-27PLUSGCNo.47-116-11.pdf"));
        M.add(new BoilerLink("GC No. 47 116 12", "ariston/euroCombiI.pdf"));
        M.add(new BoilerLink("GC No. 47 116 13", "ariston/Genus23.pdf"));
        M.add(new BoilerLink("GC No. 47 116 14", "ariston/MICRO-GENUS-23MFFIGCNo.47-116-14.pdf"));
        M.add(new BoilerLink("GC No. 47 116 15", "ariston/MICRO-GENUS-23MFFIGCNo.47-116-14.pdf"));
        M.add(new BoilerLink("GC No. 47 116 16", "ariston/Microcombix.pdf"));
        M.add(new BoilerLink("GC No. 47 116 17", "ariston/ECOGENUS-24MFFIGCNo.41-116-17.pdf"));
        M.add(new BoilerLink("GC No. 47 116 23", "ariston/9.pdf"));
        M.add(new BoilerLink("GC No. 47 116 24", "ariston/MICROCOMBI-23MFFIGCNo.47-116-16.pdf"));
        M.add(new BoilerLink("GC No. 47 116 25", "ariston/11.pdf"));
        M.add(new BoilerLink("GC No. 47 116 26", "ariston/11.pdf"));
        M.add(new BoilerLink("GC No. 47 116 28", "ariston/GENUS-30-PLUS-User-Install-Serv.pdf"));
        M.add(new BoilerLink("GC No. 47 116 30", "ariston/excalibur.pdf"));
        M.add(new BoilerLink("GC No. 47 116 31", "ariston/excalibur.pdf"));
        M.add(new BoilerLink("GC No. 47 116 32", "ariston/617-IntesaTP23-30MFFIInst.pdf"));
        M.add(new BoilerLink("GC No. 47 116 33", "ariston/617-IntesaTP23-30MFFIInst.pdf"));
        M.add(new BoilerLink("GC No. 47 116 34", "ariston/ACO-COMBI.pdf"));
        M.add(new BoilerLink("GC No. 47 116 35", "ariston/ACO-COMBI.pdf"));
        M.add(new BoilerLink("GC No. 47 116 37", "ariston/15.pdf"));
        M.add(new BoilerLink("GC No. 47 116 38", "ariston/15.pdf"));
        M.add(new BoilerLink("GC No. 47 116 39", "ariston/15.pdf"));
        M.add(new BoilerLink("GC No. 47 116 44", "ariston/CombiA2430MFFi.pdf"));
        M.add(new BoilerLink("GC No. 47 116 45", "ariston/CombiA2430MFFi.pdf"));
        // Consecutive numbers from here form runs of three that share one file, matching the runs
        // of three model labels that share those same files above.
        M.add(new BoilerLink("GC No. 47 116 51", "ariston/3.pdf"));
        M.add(new BoilerLink("GC No. 47 116 52", "ariston/3.pdf"));
        M.add(new BoilerLink("GC No. 47 116 53", "ariston/3.pdf"));
        M.add(new BoilerLink("GC No. 47 116 54", "ariston/5.pdf"));
        M.add(new BoilerLink("GC No. 47 116 55", "ariston/5.pdf"));
        M.add(new BoilerLink("GC No. 47 116 56", "ariston/5.pdf"));
        M.add(new BoilerLink("GC No. 47 116 57", "ariston/genus35.pdf"));
        M.add(new BoilerLink("GC No. 47 116 59", "ariston/Clas_system-28.pdf"));
        M.add(new BoilerLink("GC No. 47 116 61", "ariston/Clas_system-28.pdf"));
        M.add(new BoilerLink("GC No. 47 116 62", "ariston/1.pdf"));
        M.add(new BoilerLink("GC No. 47 116 63", "ariston/1.pdf"));
        M.add(new BoilerLink("GC No. 47 116 64", "ariston/1.pdf"));
        M.add(new BoilerLink("GC No. 47 116 65", "ariston/648-CLAS-HE-evo-CLAS-HE-system-evo-Install-Serv.pdf"));
        M.add(new BoilerLink("GC No. 47 116 66", "ariston/648-CLAS-HE-evo-CLAS-HE-system-evo-Install-Serv.pdf"));
        M.add(new BoilerLink("GC No. 47 116 67", "ariston/648-CLAS-HE-evo-CLAS-HE-system-evo-Install-Serv.pdf"));
        M.add(new BoilerLink("GC No. 47 116 68", "ariston/E-Combi-EVO.pdf"));
        M.add(new BoilerLink("GC No. 47 116 69", "ariston/E-Combi-EVO.pdf"));
        M.add(new BoilerLink("GC No. 47 116 70", "ariston/E-Combi-EVO.pdf"));
        M.add(new BoilerLink("GC No. 47 116 71", "ariston/egis.pdf"));
        M.add(new BoilerLink("GC No. 47 116 72", "ariston/egis.pdf"));
        M.add(new BoilerLink("GC No. 47 116 73", "ariston/Clas-HE-evo-Installation-Manual-ErP.pdf"));
        M.add(new BoilerLink("GC No. 47 116 74", "ariston/Clas-HE-evo-Installation-Manual-ErP.pdf"));
        M.add(new BoilerLink("GC No. 47 116 75", "ariston/Clas-HE-evo-Installation-Manual-ErP.pdf"));
        // Wrapped over two lines only for width, this appends one pair like every other add and is
        // the last direct add, so M holds every entry above when the next call runs.
        M.add(
                new BoilerLink("GC No. 47 116 76", "ariston/E-Combi-evo-Installation-Manual-ErP-Compliant.pdf"));
        // The last two pairs go through ManualRegistry.addPairs rather than direct adds, with
        // arguments in the order label, path, list, label, path, so a new pair must keep that
        // positional order. What addPairs does with them is defined in ManualRegistry; since it
        // runs after all direct adds, the list it receives already holds every entry above.
        ManualRegistry.addPairs("GC No. 47 116 77", "ariston/E-Combi-evo-Installation-Manual-ErP-Compliant.pdf", M,
                "GC No. 47 116 78", "ariston/E-Combi-evo-Installation-Manual-ErP-Compliant.pdf");

        // The filled list itself is returned, not a copy, so the caller owns it and may change it;
        // the next call builds a new, independent list.
        return M;
    }
}
