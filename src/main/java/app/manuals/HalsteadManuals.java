/*
 * Builds a new list of label and manual-path pairs, holding two kinds of label: model names first,
 * then labels beginning "GC No.". Every GC entry but one points at a file that a model entry also
 * uses, so one PDF is reachable under a model name and under one or more GC labels. All 116 direct
 * pairs are appended in the order written, then the list is passed to ManualRegistry.addPair with
 * a final pair and returned. Nothing is cached, so every call rebuilds the full list.
 */
package app.manuals;

import app.model.BoilerLink;
import app.util.ManualRegistry;
import java.util.ArrayList;

/** Halstead boiler manuals. */
public final class HalsteadManuals {

    /**
     * Returns a fresh mutable ArrayList on each call, so a caller can reorder or edit it without
     * affecting any other caller.
     */
    public static final ArrayList<BoilerLink> getManuals() {
        // Capacity 117 is one more than the 116 direct appends below; it only sizes the first
        // allocation, so adding or removing entries never requires changing this number for the
        // list to work.
        ArrayList<BoilerLink> m = new ArrayList<>(117);

        // The Ace and Ace High labels share one file and the three HE sizes share another, so a
        // label's position in the list says nothing about which file it gets.
        m.add(new BoilerLink("Ace", "halstead/AceAceHigh20Manual.pdf"));
        m.add(new BoilerLink("Ace HE 24", "halstead/AceHE_installation.pdf"));
        m.add(new BoilerLink("Ace HE 30", "halstead/AceHE_installation.pdf"));
        m.add(new BoilerLink("Ace HE 35", "halstead/AceHE_installation.pdf"));
        m.add(new BoilerLink("Ace High", "halstead/AceAceHigh20Manual.pdf"));
        // These three labels, and the four after them, each repeat the full path string rather
        // than sharing a constant, so renaming a file means editing every line that names it.
        m.add(new BoilerLink("Balmoral 45 F", "halstead/balmoral20installation2020servicing.pdf"));
        m.add(new BoilerLink("Balmoral 55 F", "halstead/balmoral20installation2020servicing.pdf"));
        m.add(new BoilerLink("Balmoral 65 F", "halstead/balmoral20installation2020servicing.pdf"));
        m.add(new BoilerLink("Bentley 30 F", "halstead/Bentley-30F-40F-50F-60F.pdf"));
        m.add(new BoilerLink("Bentley 40 F", "halstead/Bentley-30F-40F-50F-60F.pdf"));
        m.add(new BoilerLink("Bentley 50 F", "halstead/Bentley-30F-40F-50F-60F.pdf"));
        m.add(new BoilerLink("Bentley 60 F", "halstead/Bentley-30F-40F-50F-60F.pdf"));
        // Sizes 30 to 60 share one manual and size 80 has its own; GC numbers 41 333 50 to 53 and
        // 41 333 56 follow the same split.
        m.add(new BoilerLink("Best db 30", "halstead/BEST20db20Inst20Manual.pdf"));
        m.add(new BoilerLink("Best db 40", "halstead/BEST20db20Inst20Manual.pdf"));
        m.add(new BoilerLink("Best db 50", "halstead/BEST20db20Inst20Manual.pdf"));
        m.add(new BoilerLink("Best db 60", "halstead/BEST20db20Inst20Manual.pdf"));
        m.add(new BoilerLink("Best db 80", "halstead/Halstead-Best-db-80-installation-manual-41-333-56.pdf"));
        m.add(new BoilerLink("Bleneim 15/30", "halstead/Blenheim15-30.pdf"));
        m.add(new BoilerLink("Bleneim 50/60", "halstead/Blenheim50-60-60-75.pdf"));
        m.add(new BoilerLink("Bleneim 60/75", "halstead/Blenheim50-60-60-75.pdf"));
        // Two families of four size groups follow, each split the same way: 100 and 115 share a
        // file, 40, 50 and 60 share a file, and 80 has its own. The entries are in string order,
        // which puts 100 and 115 before 40, and the GC run from 41 333 88 to 99 mirrors these
        // groups.
        m.add(new BoilerLink("Buckingham 4 CFF100", "halstead/Buckingham4CFF100-115.pdf"));
        m.add(new BoilerLink("Buckingham 4 CFF115", "halstead/Buckingham4CFF100-115.pdf"));
        m.add(new BoilerLink("Buckingham 4 CFF40", "halstead/Buckingham-4-CFF40-50-60.pdf"));
        m.add(new BoilerLink("Buckingham 4 CFF50", "halstead/Buckingham-4-CFF40-50-60.pdf"));
        m.add(new BoilerLink("Buckingham 4 CFF60", "halstead/Buckingham-4-CFF40-50-60.pdf"));
        m.add(new BoilerLink("Buckingham 4 CFF80", "halstead/Buckingham4CFF80.pdf"));
        m.add(new BoilerLink("Buckingham 4BFF100", "halstead/Buckingham4BFF100-115.pdf"));
        m.add(new BoilerLink("Buckingham 4BFF115", "halstead/Buckingham4BFF100-115.pdf"));
        m.add(new BoilerLink("Buckingham 4BFF40", "halstead/Buckingham4BFF40-50-60.pdf"));
        m.add(new BoilerLink("Buckingham 4BFF50", "halstead/Buckingham4BFF40-50-60.pdf"));
        m.add(new BoilerLink("Buckingham 4BFF60", "halstead/Buckingham4BFF40-50-60.pdf"));
        m.add(new BoilerLink("Buckingham 4BFF80", "halstead/Buckingham4BFF-80.pdf"));
        // The bare CBX label points at a different file from the Eden CBX entries that follow, so
        // it is not an alias for them.
        m.add(new BoilerLink("CBX", "halstead/EdenCBX-SBX_Installation.pdf"));
        // Every CBX and SBX size, with or without the propane suffix, shares this one path;
        // propane variants are separate labels rather than a flag on an entry.
        m.add(new BoilerLink("Eden CBX 24", "halstead/751030_Eden_CBX_SBX_INSTALLATION_MANUAL.pdf"));
        m.add(new BoilerLink("Eden CBX 24 propane", "halstead/751030_Eden_CBX_SBX_INSTALLATION_MANUAL.pdf"));
        m.add(new BoilerLink("Eden CBX 32", "halstead/751030_Eden_CBX_SBX_INSTALLATION_MANUAL.pdf"));
        m.add(new BoilerLink("Eden CBX 32 propane", "halstead/751030_Eden_CBX_SBX_INSTALLATION_MANUAL.pdf"));
        m.add(new BoilerLink("Eden CBX 38", "halstead/751030_Eden_CBX_SBX_INSTALLATION_MANUAL.pdf"));
        m.add(new BoilerLink("Eden CBX 38 propane", "halstead/751030_Eden_CBX_SBX_INSTALLATION_MANUAL.pdf"));
        m.add(new BoilerLink("Eden SBX 30", "halstead/751030_Eden_CBX_SBX_INSTALLATION_MANUAL.pdf"));
        m.add(new BoilerLink("Eden SBX 30 propane", "halstead/751030_Eden_CBX_SBX_INSTALLATION_MANUAL.pdf"));
        // The four VBX labels share their own path, which is distinct from the CBX and SBX file
        // above.
        m.add(new BoilerLink("Eden VBX 18", "halstead/751053_EDEN_VBX_Installation_Manual.pdf"));
        m.add(new BoilerLink("Eden VBX 18 propane", "halstead/751053_EDEN_VBX_Installation_Manual.pdf"));
        m.add(new BoilerLink("Eden VBX 30", "halstead/751053_EDEN_VBX_Installation_Manual.pdf"));
        m.add(new BoilerLink("Eden VBX 30 propane", "halstead/751053_EDEN_VBX_Installation_Manual.pdf"));
        m.add(new BoilerLink("Finest Gold", "halstead/Halstead-Finest-Gold-ISM.pdf"));
        m.add(new BoilerLink("Finest Platinum", "halstead/Halstead-Finest-Platinum.pdf"));
        m.add(new BoilerLink("Finest Platinum propane", "halstead/Halstead-Finest-Platinum.pdf"));
        // Each of these three labels has its own file, and the first label names two models in a
        // single entry.
        m.add(new BoilerLink("Glen Dimplex 18 OV + 32 OV", "halstead/751287_Dimplex_OV_installation_manual.pdf"));
        m.add(new BoilerLink("Glen Dimplex Combi", "halstead/751253_DIMPLEX_combi_installation_manual.pdf"));
        m.add(new BoilerLink("Glen Dimplex System", "halstead/751262_Dimplex_system_installation_manual.pdf"));
        // All eight Hero labels, propane ones included, point at one file, which the GC entries
        // from 41 260 01 to 08 also use.
        m.add(new BoilerLink("Hero 30", "halstead/Hero.pdf"));
        m.add(new BoilerLink("Hero 40", "halstead/Hero.pdf"));
        m.add(new BoilerLink("Hero 40 propane", "halstead/Hero.pdf"));
        m.add(new BoilerLink("Hero 50", "halstead/Hero.pdf"));
        m.add(new BoilerLink("Hero 60", "halstead/Hero.pdf"));
        m.add(new BoilerLink("Hero 60 propane", "halstead/Hero.pdf"));
        m.add(new BoilerLink("Hero 75", "halstead/Hero.pdf"));
        m.add(new BoilerLink("Hero 90", "halstead/Hero.pdf"));
        m.add(new BoilerLink("Quattro", "halstead/Quattro.pdf"));
        m.add(new BoilerLink("Quattro gold", "halstead/QuattroGold20Manual20PreCVI.pdf"));
        m.add(new BoilerLink("Sime Trio", "halstead/Trio20Installation2020Servicing.pdf"));
        // GC labels start here and run to the end of the list; they sit in string order after the
        // model names and reuse the model files, so a path change for a model also has to be made
        // in its GC entries.
        m.add(new BoilerLink("GC No. 41 260 01", "halstead/Hero.pdf"));
        m.add(new BoilerLink("GC No. 41 260 02", "halstead/Hero.pdf"));
        m.add(new BoilerLink("GC No. 41 260 03", "halstead/Hero.pdf"));
        m.add(new BoilerLink("GC No. 41 260 04", "halstead/Hero.pdf"));
        m.add(new BoilerLink("GC No. 41 260 05", "halstead/Hero.pdf"));
        m.add(new BoilerLink("GC No. 41 260 06", "halstead/Hero.pdf"));
        m.add(new BoilerLink("GC No. 41 260 07", "halstead/Hero.pdf"));
        m.add(new BoilerLink("GC No. 41 260 08", "halstead/Hero.pdf"));
        // The CBX/SBX and VBX files alternate within this run: 13 and 16 take the first and 14,
        // 15, 17 and 18 the second, so neighbouring GC numbers do not imply the same manual.
        m.add(new BoilerLink("GC No. 41 260 13", "halstead/751030_Eden_CBX_SBX_INSTALLATION_MANUAL.pdf"));
        m.add(new BoilerLink("GC No. 41 260 14", "halstead/751053_EDEN_VBX_Installation_Manual.pdf"));
        m.add(new BoilerLink("GC No. 41 260 15", "halstead/751053_EDEN_VBX_Installation_Manual.pdf"));
        m.add(new BoilerLink("GC No. 41 260 16", "halstead/751030_Eden_CBX_SBX_INSTALLATION_MANUAL.pdf"));
        m.add(new BoilerLink("GC No. 41 260 17", "halstead/751053_EDEN_VBX_Installation_Manual.pdf"));
        m.add(new BoilerLink("GC No. 41 260 18", "halstead/751053_EDEN_VBX_Installation_Manual.pdf"));
        m.add(new BoilerLink("GC No. 41 333 13", "halstead/balmoral20installation2020servicing.pdf"));
        m.add(new BoilerLink("GC No. 41 333 14", "halstead/balmoral20installation2020servicing.pdf"));
        m.add(new BoilerLink("GC No. 41 333 15", "halstead/balmoral20installation2020servicing.pdf"));
        m.add(new BoilerLink("GC No. 41 333 18", "halstead/Blenheim50-60-60-75.pdf"));
        m.add(new BoilerLink("GC No. 41 333 19", "halstead/Blenheim50-60-60-75.pdf"));
        m.add(new BoilerLink("GC No. 41 333 20", "halstead/Blenheim15-30.pdf"));
        m.add(new BoilerLink("GC No. 41 333 50", "halstead/BEST20db20Inst20Manual.pdf"));
        m.add(new BoilerLink("GC No. 41 333 51", "halstead/BEST20db20Inst20Manual.pdf"));
        m.add(new BoilerLink("GC No. 41 333 52", "halstead/BEST20db20Inst20Manual.pdf"));
        m.add(new BoilerLink("GC No. 41 333 53", "halstead/BEST20db20Inst20Manual.pdf"));
        m.add(new BoilerLink("GC No. 41 333 56", "halstead/Halstead-Best-db-80-installation-manual-41-333-56.pdf"));
        m.add(new BoilerLink("GC No. 41 333 77", "halstead/AceAceHigh20Manual.pdf"));
        m.add(new BoilerLink("GC No. 41 333 78", "halstead/AceAceHigh20Manual.pdf"));
        m.add(new BoilerLink("GC No. 41 333 88", "halstead/Buckingham4BFF40-50-60.pdf"));
        m.add(new BoilerLink("GC No. 41 333 89", "halstead/Buckingham4BFF40-50-60.pdf"));
        m.add(new BoilerLink("GC No. 41 333 90", "halstead/Buckingham4BFF40-50-60.pdf"));
        m.add(new BoilerLink("GC No. 41 333 91", "halstead/Buckingham4BFF-80.pdf"));
        m.add(new BoilerLink("GC No. 41 333 92", "halstead/Buckingham4BFF100-115.pdf"));
        m.add(new BoilerLink("GC No. 41 333 93", "halstead/Buckingham4BFF100-115.pdf"));
        m.add(new BoilerLink("GC No. 41 333 94", "halstead/Buckingham-4-CFF40-50-60.pdf"));
        m.add(new BoilerLink("GC No. 41 333 95", "halstead/Buckingham-4-CFF40-50-60.pdf"));
        m.add(new BoilerLink("GC No. 41 333 96", "halstead/Buckingham-4-CFF40-50-60.pdf"));
        m.add(new BoilerLink("GC No. 41 333 97", "halstead/Buckingham4CFF80.pdf"));
        m.add(new BoilerLink("GC No. 41 333 98", "halstead/Buckingham4CFF100-115.pdf"));
        m.add(new BoilerLink("GC No. 41 333 99", "halstead/Buckingham4CFF100-115.pdf"));
        // This label starts with 44 rather than 41 or 47 and sits between those two runs in string
        // order; it uses the same file as the HE labels near the top.
        m.add(new BoilerLink("GC No. 44 333 13", "halstead/AceHE_installation.pdf"));
        m.add(new BoilerLink("GC No. 47 260 02", "halstead/Halstead-Finest-Platinum.pdf"));
        m.add(new BoilerLink("GC No. 47 260 03", "halstead/Halstead-Finest-Platinum.pdf"));
        m.add(new BoilerLink("GC No. 47 260 04", "halstead/751030_Eden_CBX_SBX_INSTALLATION_MANUAL.pdf"));
        m.add(new BoilerLink("GC No. 47 260 05", "halstead/751030_Eden_CBX_SBX_INSTALLATION_MANUAL.pdf"));
        m.add(new BoilerLink("GC No. 47 260 06", "halstead/751030_Eden_CBX_SBX_INSTALLATION_MANUAL.pdf"));
        m.add(new BoilerLink("GC No. 47 260 07", "halstead/751030_Eden_CBX_SBX_INSTALLATION_MANUAL.pdf"));
        m.add(new BoilerLink("GC No. 47 260 14", "halstead/751030_Eden_CBX_SBX_INSTALLATION_MANUAL.pdf"));
        m.add(new BoilerLink("GC No. 47 260 15", "halstead/751030_Eden_CBX_SBX_INSTALLATION_MANUAL.pdf"));
        m.add(new BoilerLink("GC No. 47 283 01", "halstead/Trio20Installation2020Servicing.pdf"));
        m.add(new BoilerLink("GC No. 47 333 01", "halstead/Quattro.pdf"));
        m.add(new BoilerLink("GC No. 47 333 04", "halstead/QuattroGold20Manual20PreCVI.pdf"));
        // One label covers three GC numbers joined by slashes, so this is a single entry, not
        // three.
        m.add(new BoilerLink("GC No. 47 333 06/07/08", "halstead/Halstead-Finest-Gold-ISM.pdf"));
        // This path appears nowhere else in the list; it is the only GC entry whose file is not
        // also used by a model label.
        m.add(new BoilerLink("GC No. 47 333 10", "halstead/halstead-ace-gcno.47-333-10-1.pdf"));
        m.add(new BoilerLink("GC No. 47 333 19", "halstead/AceHE_installation.pdf"));

        // The last entry goes through the shared helper
        ManualRegistry.addPair("GC No. 47 333 20", "halstead/AceHE_installation.pdf", m);

        // The returned list ends with whatever ManualRegistry.addPair appended, since that call
        // was given this same list reference.
        return m;
    }
}
