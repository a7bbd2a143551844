/*
 * Builds, on each call, a fresh list of BoilerLink entries that pair a display label with a
 * relative document path under alpha/. The first block holds model names and the second holds GC
 * number labels. The final two GC labels are handed with the list to ManualRegistry.addPairs
 * rather than being added directly. Many labels point at the same document, so the list is a
 * many-to-one index from label to file, not a set of unique documents. Nothing is cached, so
 * callers own the returned list and may change it without affecting later calls.
 */
package app.manuals;

import app.model.BoilerLink;
import app.util.ManualRegistry;
import java.util.ArrayList;

/**
 * Provides static models/links for known products.
 */
public final class BoilerManualList {

    /**
     * Each call allocates and fills a new ArrayList, so the full cost is paid every time and
     * callers that look up often should keep the result. The declared return type is the concrete
     * ArrayList, so switching to another List type changes the public signature.
     */
    public static final ArrayList<BoilerLink> getManuals() {
        // Capacity 122 matches the entries added below: 71 model names, 1 entry before the GC
        // numbers, 48 single GC entries, and the 2 passed to ManualRegistry.addPairs (71 + 1 +
        // 48 + 2 = 122). Update it together with the entries.
        final ArrayList<BoilerLink> list = new ArrayList<>(122);

				// The ArrayList keeps insertion order, and that is the order callers see. Labels
				// are distinct strings in this block while paths repeat; here 240 E, 240 P, 280 E
				// and 280 P all resolve to alpha/240-280.pdf.
				list.add(new BoilerLink("240 E", "alpha/240-280.pdf"));
				list.add(new BoilerLink("240 P", "alpha/240-280.pdf"));
				// Paths are stored exactly as written, and alpha/Alpha240X and alpha/Alpha240E
				// carry no .pdf suffix. Other entries and their GC counterparts reuse these same
				// strings, so a change to a path must be made in every entry that uses it.
				list.add(new BoilerLink("240 X", "alpha/Alpha240X"));
				list.add(new BoilerLink("240XE", "alpha/2.pdf"));
				list.add(new BoilerLink("240XP", "alpha/2.pdf"));
				list.add(new BoilerLink("240eco", "alpha/1.pdf"));
				list.add(new BoilerLink("280 E", "alpha/240-280.pdf"));
				list.add(new BoilerLink("280 P", "alpha/240-280.pdf"));
				list.add(new BoilerLink("500 E", "alpha/500E.pdf"));
				list.add(new BoilerLink("C23", "alpha/C23-27.pdf"));
				list.add(new BoilerLink("C27", "alpha/C23-27.pdf"));
				list.add(new BoilerLink("CB 24", "alpha/Cb24-28.pdf"));
				list.add(new BoilerLink("CB 24X", "alpha/Cb24-28.pdf"));
				list.add(new BoilerLink("CB 28", "alpha/Cb24-28.pdf"));
				list.add(new BoilerLink("CB 28X", "alpha/Cb24-28.pdf"));
				list.add(new BoilerLink("CB 50", "alpha/CB50.pdf"));
				list.add(new BoilerLink("CD12S", "alpha/8.pdf"));
				// CD13R, CD18R and CD24R share alpha/Alpha240E with GC No. 41 532 03 to 05 in the
				// second block, so renaming that path means editing all six entries.
				list.add(new BoilerLink("CD13R", "alpha/Alpha240E"));
				list.add(new BoilerLink("CD18R", "alpha/Alpha240E"));
				list.add(new BoilerLink("CD18S", "alpha/CD18S_CD24S_CD30S_Installins.pdf"));
				list.add(new BoilerLink("CD20S", "alpha/8.pdf"));
				list.add(new BoilerLink("CD24C", "alpha/CD24-32.pdf"));
				list.add(new BoilerLink("CD24R", "alpha/Alpha240E"));
				list.add(new BoilerLink("CD24S", "alpha/CD24-32.pdf"));
				// LPG variants are separate labels with their own supplementary document. CD25C
				// and CD25C LPG therefore resolve to different files even though one label is a
				// prefix of the other.
				list.add(new BoilerLink("CD25C", "alpha/CD25-28-35CInstallationServicingInstructions.pdf"));
				list.add(new BoilerLink("CD25C LPG", "alpha/CD25-28-35CLPGSupplementaryInstructions.pdf"));
				list.add(new BoilerLink("CD25X", "alpha/CD25-28X20Inst2020Serv20Inst2001-11.pdf"));
				list.add(new BoilerLink("CD28C", "alpha/CD25-28-35CInstallationServicingInstructions.pdf"));
				list.add(new BoilerLink("CD28C LPG", "alpha/CD25-28-35CLPGSupplementaryInstructions.pdf"));
				list.add(new BoilerLink("CD28S", "alpha/8.pdf"));
				list.add(new BoilerLink("CD28X", "alpha/CD25-28X20Inst2020Serv20Inst2001-11.pdf"));
				list.add(new BoilerLink("CD30S", "alpha/CD18S_CD24S_CD30S_Installins.pdf"));
				list.add(new BoilerLink("CD32C", "alpha/CD24-32.pdf"));
				list.add(new BoilerLink("CD35C", "alpha/CD25-28-35CInstallationServicingInstructions.pdf"));
				list.add(new BoilerLink("CD35C LPG", "alpha/CD25-28-35CLPGSupplementaryInstructions.pdf"));
				list.add(new BoilerLink("CD50", "alpha/CD50.pdf"));
				list.add(new BoilerLink("CD50S", "alpha/6.pdf"));
				list.add(new BoilerLink("CD70S", "alpha/6.pdf"));
				list.add(new BoilerLink("Flowsmart 25", "alpha/FlowSmart20Inst2020Serv20Inst2017-6-08.pdf"));
				list.add(new BoilerLink("Flowsmart 50", "alpha/FlowSmart20Inst2020Serv20Inst2017-6-08_2.pdf"));
				list.add(new BoilerLink("Gassaver GS-1", "alpha/GasSaver20Instal2020Serv20Inst2009-10_2.pdf"));
				list.add(new BoilerLink("HE CB25", "alpha/HE-CB2533HE-SY25.pdf"));
				list.add(new BoilerLink("HE CB33", "alpha/HE-CB2533HE-SY25.pdf"));
				list.add(new BoilerLink("HE SY25", "alpha/HE-CB2533HE-SY25.pdf"));
				// InTec 2 labels are grouped by document: 20SE and 30SE share one file, 25X and
				// 28X share another, and 26CE, 30CE and 35CE share a third.
				list.add(new BoilerLink("InTec 2 20SE", "alpha/intec2-20-30SE-instructions-04-15.pdf"));
				list.add(new BoilerLink("InTec 2 25X", "alpha/intec2-25-28XE-instructions-and-users-04-15-1.pdf"));
				list.add(new BoilerLink("InTec 2 26CE", "alpha/intec2-CE-inst-serv-user-01.pdf"));
				list.add(new BoilerLink("InTec 2 28X", "alpha/intec2-25-28XE-instructions-and-users-04-15-1.pdf"));
				list.add(new BoilerLink("InTec 2 30CE", "alpha/intec2-CE-inst-serv-user-01.pdf"));
				list.add(new BoilerLink("InTec 2 30SE", "alpha/intec2-20-30SE-instructions-04-15.pdf"));
				list.add(new BoilerLink("InTec 2 35CE", "alpha/intec2-CE-inst-serv-user-01.pdf"));
				// These labels differ in case from the Intec labels below and point at different
				// files. For example, InTec 30C maps to the New-InTec 30-34C document, while Intec
				// 30C maps to alpha/Alpha-InTec-24X.pdf.
				list.add(new BoilerLink("InTec 30C", "alpha/New-InTec-30-34C-ErP-Inst-and-User-0515.pdf"));
				list.add(new BoilerLink("InTec 30C LPG", "alpha/New-InTec-30-34C-ErP-Inst-and-User-0515.pdf"));
				list.add(new BoilerLink("InTec 34C", "alpha/New-InTec-30-34C-ErP-Inst-and-User-0515.pdf"));
				list.add(new BoilerLink("InTec 34C LPG", "alpha/New-InTec-30-34C-ErP-Inst-and-User-0515.pdf"));
				list.add(new BoilerLink("InTec 50CS", "alpha/InTec-50CS-Install-and-User-Inst-3-13.pdf"));
				list.add(new BoilerLink("Intec 24X", "alpha/Alpha-InTec-24X.pdf"));
				list.add(new BoilerLink("Intec 26C", "alpha/Alpha-InTec-24X.pdf"));
				list.add(new BoilerLink("Intec 28X", "alpha/Alpha-InTec-24X.pdf"));
				list.add(new BoilerLink("Intec 30C", "alpha/Alpha-InTec-24X.pdf"));
				list.add(new BoilerLink("Intec 30GS", "alpha/New-InTec-30-40GS-ErP-Inst-and-User-0515.pdf"));
				list.add(new BoilerLink("Intec 30GS LPG", "alpha/New-InTec-30-40GS-ErP-Inst-and-User-0515.pdf"));
				list.add(new BoilerLink("Intec 40GS", "alpha/New-InTec-30-40GS-ErP-Inst-and-User-0515.pdf"));
				list.add(new BoilerLink("Intec 40GS LPG", "alpha/New-InTec-30-40GS-ErP-Inst-and-User-0515.pdf"));
				list.add(new BoilerLink("Ocean Style FF", "alpha/OceanStyle_FF.pdf"));
				list.add(new BoilerLink("Ocean Style OF", "alpha/StyleOF.pdf"));
				// Pro Tec plus 110 sorts before 50 because the ordering is by text, not by number.
				// All four sizes share one document.
				list.add(new BoilerLink("Pro Tec plus 110", "alpha/Pro-Tec-Plus-50-70-90-115-Instructions-04-15.pdf"));
				list.add(new BoilerLink("Pro Tec plus 50", "alpha/Pro-Tec-Plus-50-70-90-115-Instructions-04-15.pdf"));
				list.add(new BoilerLink("Pro Tec plus 70", "alpha/Pro-Tec-Plus-50-70-90-115-Instructions-04-15.pdf"));
				list.add(new BoilerLink("Pro Tec plus 90", "alpha/Pro-Tec-Plus-50-70-90-115-Instructions-04-15.pdf"));
				list.add(new BoilerLink("SY24", "alpha/sy24inst2.pdf"));
				/////////////////////////////////////////GC Numbers/////////////////////////////////////////////////
				list.add(new BoilerLink("", "alpha/HE-CB2533HE-SY25.pdf"));
				// From here on, each label is a GC number written as GC No. followed by three
				// space-separated digit groups. Its path repeats the document of the matching
				// model entry above; for example, 41 532 01 uses the same file as SY24.
				list.add(new BoilerLink("GC No. 41 532 01", "alpha/sy24inst2.pdf"));
				list.add(new BoilerLink("GC No. 41 532 03", "alpha/Alpha240E"));
				list.add(new BoilerLink("GC No. 41 532 04", "alpha/Alpha240E"));
				list.add(new BoilerLink("GC No. 41 532 05", "alpha/Alpha240E"));
				list.add(new BoilerLink("GC No. 41 532 16", "alpha/8.pdf"));
				list.add(new BoilerLink("GC No. 41 532 18", "alpha/8.pdf"));
				list.add(new BoilerLink("GC No. 41 532 20", "alpha/8.pdf"));
				list.add(new BoilerLink("GC No. 41 532 28", "alpha/intec2-20-30SE-instructions-04-15.pdf"));
				list.add(new BoilerLink("GC No. 41 532 29", "alpha/intec2-20-30SE-instructions-04-15.pdf"));
				// The 47 532 series follows in ascending order but is not contiguous (18 then 19,
				// then 21), so a number with no entry simply has no mapping here.
				list.add(new BoilerLink("GC No. 47 532 02", "alpha/OceanStyle_FF.pdf"));
				list.add(new BoilerLink("GC No. 47 532 05", "alpha/1.pdf"));
				list.add(new BoilerLink("GC No. 47 532 06", "alpha/CD18S_CD24S_CD30S_Installins.pdf"));
				list.add(new BoilerLink("GC No. 47 532 07", "alpha/HE-CB2533HE-SY25.pdf"));
				list.add(new BoilerLink("GC No. 47 532 08", "alpha/CD18S_CD24S_CD30S_Installins.pdf"));
				list.add(new BoilerLink("GC No. 47 532 09", "alpha/240-280.pdf"));
				list.add(new BoilerLink("GC No. 47 532 10", "alpha/2.pdf"));
				list.add(new BoilerLink("GC No. 47 532 11", "alpha/2.pdf"));
				list.add(new BoilerLink("GC No. 47 532 12", "alpha/240-280.pdf"));
				list.add(new BoilerLink("GC No. 47 532 13", "alpha/Alpha240X"));
				list.add(new BoilerLink("GC No. 47 532 14", "alpha/Cb24-28.pdf"));
				list.add(new BoilerLink("GC No. 47 532 15", "alpha/Cb24-28.pdf"));
				list.add(new BoilerLink("GC No. 47 532 16", "alpha/Cb24-28.pdf"));
				list.add(new BoilerLink("GC No. 47 532 17", "alpha/Cb24-28.pdf"));
				list.add(new BoilerLink("GC No. 47 532 18", "alpha/CB50.pdf"));
				list.add(new BoilerLink("GC No. 47 532 19", "alpha/CD24-32.pdf"));
				list.add(new BoilerLink("GC No. 47 532 21", "alpha/CD24-32.pdf"));
				list.add(new BoilerLink("GC No. 47 532 22", "alpha/C23-27.pdf"));
				list.add(new BoilerLink("GC No. 47 532 23", "alpha/C23-27.pdf"));
				list.add(new BoilerLink("GC No. 47 532 24", "alpha/CD50.pdf"));
				list.add(new BoilerLink("GC No. 47 532 25", "alpha/HE-CB2533HE-SY25.pdf"));
				list.add(new BoilerLink("GC No. 47 532 26", "alpha/HE-CB2533HE-SY25.pdf"));
				list.add(new BoilerLink("GC No. 47 532 31", "alpha/CD25-28-35CInstallationServicingInstructions.pdf"));
				list.add(new BoilerLink("GC No. 47 532 32", "alpha/CD25-28-35CLPGSupplementaryInstructions.pdf"));
				list.add(new BoilerLink("GC No. 47 532 33", "alpha/CD25-28-35CInstallationServicingInstructions.pdf"));
				list.add(new BoilerLink("GC No. 47 532 34", "alpha/CD25-28-35CLPGSupplementaryInstructions.pdf"));
				list.add(new BoilerLink("GC No. 47 532 35", "alpha/CD25-28-35CInstallationServicingInstructions.pdf"));
				list.add(new BoilerLink("GC No. 47 532 36", "alpha/CD25-28-35CLPGSupplementaryInstructions.pdf"));
				list.add(new BoilerLink("GC No. 47 532 37", "alpha/CD25-28X20Inst2020Serv20Inst2001-11.pdf"));
				list.add(new BoilerLink("GC No. 47 532 39", "alpha/CD25-28X20Inst2020Serv20Inst2001-11.pdf"));
				// Several GC numbers share an InTec ErP document: 48, 49, 55 and 56 use the 30-34C
				// file, and 50, 51 and 57 use the 30-40GS file.
				list.add(new BoilerLink("GC No. 47 532 48", "alpha/New-InTec-30-34C-ErP-Inst-and-User-0515.pdf"));
				list.add(new BoilerLink("GC No. 47 532 49", "alpha/New-InTec-30-34C-ErP-Inst-and-User-0515.pdf"));
				list.add(new BoilerLink("GC No. 47 532 50", "alpha/New-InTec-30-40GS-ErP-Inst-and-User-0515.pdf"));
				list.add(new BoilerLink("GC No. 47 532 51", "alpha/New-InTec-30-40GS-ErP-Inst-and-User-0515.pdf"));
				list.add(new BoilerLink("GC No. 47 532 55", "alpha/New-InTec-30-34C-ErP-Inst-and-User-0515.pdf"));
				list.add(new BoilerLink("GC No. 47 532 56", "alpha/New-InTec-30-34C-ErP-Inst-and-User-0515.pdf"));
				list.add(new BoilerLink("GC No. 47 532 57", "alpha/New-InTec-30-40GS-ErP-Inst-and-User-0515.pdf"));
				list.add(new BoilerLink("GC No. 47 532 58", "alpha/Alpha-InTec-24X.pdf"));
				list.add(new BoilerLink("GC No. 47 532 66", "alpha/intec2-CE-inst-serv-user-01.pdf"));
				// The last two GC numbers are passed as a pair to ManualRegistry.addPairs with
				// the list. Both use the same document as the InTec 2 CE models.
				ManualRegistry.addPairs("GC No. 47 532 67", "alpha/intec2-CE-inst-serv-user-01.pdf", list, "GC No. 47 532 68", "alpha/intec2-CE-inst-serv-user-01.pdf");

        // The list returned here is the same instance passed to ManualRegistry.addPairs, so the
        // caller sees whatever that call does to it.
        return list;
    }
}
