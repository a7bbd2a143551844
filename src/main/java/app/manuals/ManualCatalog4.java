/*
 * Builds the in-memory catalogue that maps boiler display labels to relative PDF manual paths. The
 * one static method fills a presized ArrayList with BoilerLink pairs. Each pair passes the label
 * first and the path second. Labels named after models come first in one ascending run, and labels
 * of the form "GC No. nn nnn nn" follow in a second ascending run. The method then passes the
 * final label, its path and the list itself to ManualRegistry.addPair and returns that same list.
 * The class keeps no fields, so no state carries over between calls.
 */
package app.manuals;

import app.model.BoilerLink;
import app.util.ManualRegistry;
import java.util.ArrayList;

/** Worcester Bosch boiler manuals, listed by model name and by GC number. */
public final class ManualCatalog4 {

    /**
     * Each call allocates a new ArrayList and new BoilerLink objects, so every caller gets its own
     * mutable list, and a caller that changes it does not alter what the next call returns. The
     * label and path arguments are string literals, which Java interns, so those strings are
     * shared across calls even though the list and its elements are not. The final modifier on
     * this static method changes nothing in practice, because the enclosing class is itself final
     * and cannot be subclassed. Callers that ask for the list repeatedly pay for the whole build
     * each time.
     */
    public static final ArrayList<BoilerLink> getManuals() {
        // The initial capacity of 397 covers the 396 direct add calls below plus the one final
        // entry handed to ManualRegistry.addPair, so the backing array is never resized while the
        // catalog is being filled. When entries are added or removed, change this number to match.
        // A number that is too small still works but costs a regrowth; a number that is too large
        // only wastes some slots.
        ArrayList<BoilerLink> m = new ArrayList<>(397);
        // The six labels that start with a hyphen and a space all resolve to one file. They head
        // the list because the list follows plain character-code order, and the hyphen (0x2D)
        // sorts below every digit (0x30 to 0x39) and every letter. If one of these labels loses
        // its leading "- ", it no longer sorts first and has to be moved into the digit-led
        // entries below to keep this run ascending.
        m.add(new BoilerLink("- British Gas 532", "worcester_bosh/532.pdf"));
        m.add(new BoilerLink("- British Gas 532 LPG", "worcester_bosh/532.pdf"));
        m.add(new BoilerLink("- British Gas 537", "worcester_bosh/532.pdf"));
        m.add(new BoilerLink("- British Gas 537 LPG", "worcester_bosh/532.pdf"));
        m.add(new BoilerLink("- British Gas 542", "worcester_bosh/532.pdf"));
        m.add(new BoilerLink("- British Gas 542 LPG", "worcester_bosh/532.pdf"));
        // This order compares characters, not numbers. A label that starts with "24" and a space
        // sorts before one that starts with "240", because the space (0x20) is lower than "0"
        // (0x30). A label that starts with "24S" comes after both, because "S" (0x53) is higher
        // than any digit. One that starts with "24i" comes later still, because lowercase "i"
        // (0x69) is higher than "S". New entries must be placed by this rule, not by the numeric
        // size of the model, or the ascending run breaks.
        m.add(new BoilerLink("230 Combi RSF", "worcester_bosh/installation-and-servicing-instructions-for-230--discontinued-dec-1997.pdf"));
        // When one label is exactly another label plus " LPG", the shorter label sorts first,
        // because a string that is a prefix of another is ordered before it. Here the plain label
        // and its LPG variant point to the same file. Shared paths are typical in this catalogue:
        // many labels lead to one document, so the list is a many-to-one mapping and not one path
        // per label.
        m.add(new BoilerLink("24 CDi Mkll", "worcester_bosh/Worcester-24-28-35MKII-CDi-Installation-and-Servicing-Instructions-2.pdf"));
        m.add(new BoilerLink("24 CDi Mkll LPG", "worcester_bosh/Worcester-24-28-35MKII-CDi-Installation-and-Servicing-Instructions-2.pdf"));
        m.add(new BoilerLink("24 CDi OF", "worcester_bosh/Worcester-24-CDi-OF-Installation-and-Servicing-Instructions.pdf"));
        m.add(new BoilerLink("240 Combi BF", "worcester_bosh/installation-and-servicing-instructions-for-240-bf--discontinued-dec-1997.pdf"));
        m.add(new BoilerLink("240 Combi OF", "worcester_bosh/installation-and-servicing-instructions-for-240-of--discontinued-dec-1997.pdf"));
        m.add(new BoilerLink("240 Combi RSF", "worcester_bosh/installation-and-servicing-instructions-for-280-rsf--discontinued-feb-1997.pdf"));
        m.add(new BoilerLink("24SiII", "worcester_bosh/installation-and-servicing-instructions-for-si-ii--discontinued-june-07.pdf"));
        m.add(new BoilerLink("24SiII LPG", "worcester_bosh/installation-and-servicing-instructions-for-si-ii--discontinued-june-07.pdf"));
        m.add(new BoilerLink("24i RSF", "worcester_bosh/installation-and-servicing-instructions-for-24i--discontinued-nov-04.pdf"));
        m.add(new BoilerLink("24i RSF LPG", "worcester_bosh/installation-and-servicing-instructions-for-24i--discontinued-nov-04.pdf"));
        m.add(new BoilerLink("24i junior", "worcester_bosh/installation-and-servicing-instructions-for-24i-junior-rsf--discontinued-aug-07.pdf"));
        m.add(new BoilerLink("24i junior LPG", "worcester_bosh/installation-and-servicing-instructions-for-24i-junior-rsf--discontinued-aug-07.pdf"));
        // These two labels are a base name and its LPG variant, yet they point to different files.
        // The pair a few entries further down, with 28 in place of 25, shares a single file. The
        // path for an LPG label therefore cannot be derived from its base label by dropping the
        // suffix. Each entry carries its own path, and both halves of a pair must be checked when
        // one is edited.
        m.add(new BoilerLink("25Si", "worcester_bosh/installation-and-servicing-instructions-for-si--discontinued-march-02.pdf"));
        m.add(new BoilerLink("25Si LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-si--manufactured-aug-08-july-09-1.pdf"));
        m.add(new BoilerLink("26 CDi Xtra", "worcester_bosh/Worcester-26-CDi-Xtra-Installation-and-Servicing-Instructions.pdf"));
        m.add(new BoilerLink("26 CDi Xtra LPG", "worcester_bosh/Worcester-26-CDi-Xtra-Installation-and-Servicing-Instructions.pdf"));
        m.add(new BoilerLink("28 CDi Mkll", "worcester_bosh/Worcester-24-28-35MKII-CDi-Installation-and-Servicing-Instructions-2.pdf"));
        m.add(new BoilerLink("28 CDi Mkll LPG", "worcester_bosh/Worcester-24-28-35MKII-CDi-Installation-and-Servicing-Instructions-2.pdf"));
        m.add(new BoilerLink("280 RSF", "worcester_bosh/installation-and-servicing-instructions-for-280-rsf--discontinued-feb-1997.pdf"));
        m.add(new BoilerLink("28Si", "worcester_bosh/installation-and-servicing-instructions-for-si--discontinued-march-02.pdf"));
        m.add(new BoilerLink("28Si LPG", "worcester_bosh/installation-and-servicing-instructions-for-si--discontinued-march-02.pdf"));
        m.add(new BoilerLink("28SiII", "worcester_bosh/installation-and-servicing-instructions-for-si-ii--discontinued-june-07.pdf"));
        m.add(new BoilerLink("28SiII LPG", "worcester_bosh/installation-and-servicing-instructions-for-si-ii--discontinued-june-07.pdf"));
        m.add(new BoilerLink("28i RSF", "worcester_bosh/installation-and-servicing-instructions-for-28i--discontinued-nov-05.pdf"));
        m.add(new BoilerLink("28i junior", "worcester_bosh/installation-and-servicing-instructions-for-24i-junior-rsf--discontinued-aug-07.pdf"));
        m.add(new BoilerLink("28i junior LPG", "worcester_bosh/installation-and-servicing-instructions-for-24i-junior-rsf--discontinued-aug-07.pdf"));
        m.add(new BoilerLink("35 CDi Mkll", "worcester_bosh/Worcester-24-28-35MKII-CDi-Installation-and-Servicing-Instructions-2.pdf"));
        m.add(new BoilerLink("35 CDi Mkll LPG", "worcester_bosh/Worcester-24-28-35MKII-CDi-Installation-and-Servicing-Instructions-2.pdf"));
        m.add(new BoilerLink("350 Combi", "worcester_bosh/installation-and-servicing-instructions-for-350-rsf--discontinued-july-1998.pdf"));
        // Two labels with overlapping size lists in their text open the same file. The slashes
        // inside these labels are ordinary characters of the display text. Nothing here splits or
        // parses a label, so a label can hold any characters without affecting the path it is
        // paired with.
        m.add(new BoilerLink("Commercial GB 162-50/100", "worcester_bosh/Worcester-GB.pdf"));
        m.add(new BoilerLink("Commercial GB 162-50/65/80/100", "worcester_bosh/Worcester-GB.pdf"));
        // The base label here and its LPG variant point to two files whose names differ only by a
        // trailing "-1" before ".pdf". The same file family with the 15 size uses the unsuffixed
        // file for both its plain and LPG labels. The suffix is not tied to the LPG marker in the
        // label, so changing or "normalising" it would send some labels to a different document.
        m.add(new BoilerLink("Greenstar 12Ri", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-ri--manufactured--aug-08---jan-11.pdf"));
        // The suffix is spelled "Erp" in this group and "ErP" in others further down. Labels are
        // stored exactly as written, so any exact, case-sensitive comparison treats the two
        // spellings as different text. Within this group the Erp label sorts before the LPG label
        // because "E" (0x45) is lower than "L" (0x4C), and that keeps the run ascending.
        m.add(new BoilerLink("Greenstar 12Ri Erp", "worcester_bosh/Greenstar-12-24Ri-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 12Ri LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-ri--manufactured--aug-08---jan-11-1.pdf"));
        m.add(new BoilerLink("Greenstar 12Ri LPG Erp", "worcester_bosh/Greenstar-12-24Ri-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 12i System", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-system--manufactured-from-feb-2011-1.pdf"));
        m.add(new BoilerLink("Greenstar 12i System Erp", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 12i System LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-system--manufactured-from-feb-2011-1.pdf"));
        m.add(new BoilerLink("Greenstar 12i System LPG Erp", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 15Ri", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-ri--manufactured--aug-08---jan-11.pdf"));
        m.add(new BoilerLink("Greenstar 15Ri Erp", "worcester_bosh/Greenstar-12-24Ri-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 15Ri LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-ri--manufactured--aug-08---jan-11.pdf"));
        m.add(new BoilerLink("Greenstar 15Ri LPG Erp", "worcester_bosh/Greenstar-12-24Ri-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 15i System", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-system--manufactured-from-feb-2011-1.pdf"));
        m.add(new BoilerLink("Greenstar 15i System Erp", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 15i System LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-system--manufactured-from-feb-2011-1.pdf"));
        m.add(new BoilerLink("Greenstar 15i System LPG Erp", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 18Ri", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-ri--manufactured--aug-08---jan-11.pdf"));
        m.add(new BoilerLink("Greenstar 18Ri Erp", "worcester_bosh/Greenstar-12-24Ri-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 18Ri LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-ri--manufactured--aug-08---jan-11-1.pdf"));
        m.add(new BoilerLink("Greenstar 18Ri LPG Erp", "worcester_bosh/Greenstar-12-24Ri-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 18i System", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-system--manufactured-from-feb-2011-1.pdf"));
        m.add(new BoilerLink("Greenstar 18i System Erp", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 18i System LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-system--manufactured-from-feb-2011-1.pdf"));
        m.add(new BoilerLink("Greenstar 18i System LPG Erp", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        // Sizes are not uniform across a family. This size has only the Erp and LPG Erp labels,
        // with no plain or plain-LPG entries. Other sizes in the same family have four labels
        // each. Code that expects a fixed number of labels per size would miss or misalign entries
        // here.
        m.add(new BoilerLink("Greenstar 21i System Erp", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 21i System LPG Erp", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 24", "worcester_bosh/Greenstar-24-30Combi.pdf"));
        m.add(new BoilerLink("Greenstar 24Ri", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-ri--manufactured--aug-08---jan-11.pdf"));
        m.add(new BoilerLink("Greenstar 24Ri Erp", "worcester_bosh/Greenstar-12-24Ri-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 24Ri LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-ri--manufactured--aug-08---jan-11-1.pdf"));
        m.add(new BoilerLink("Greenstar 24Ri LPG Erp", "worcester_bosh/Greenstar-12-24Ri-ErP.pdf"));
        // Four labels in this part of the list, two base labels and their LPG variants, share this
        // path. Its file name holds no readable model words, so these pairings are the only place
        // that links the labels to that document. Renaming the file means updating every label
        // that uses it.
        m.add(new BoilerLink("Greenstar 24i", "worcester_bosh/a3fff502-8fa2-4f73-8187-77dba4321894.pdf"));
        m.add(new BoilerLink("Greenstar 24i LPG", "worcester_bosh/a3fff502-8fa2-4f73-8187-77dba4321894.pdf"));
        m.add(new BoilerLink("Greenstar 24i System", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-system--manufactured-from-feb-2011-1.pdf"));
        m.add(new BoilerLink("Greenstar 24i System Erp", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 24i System LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-system--manufactured-from-feb-2011-1.pdf"));
        m.add(new BoilerLink("Greenstar 24i System LPG Erp", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 24i junior", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-junior--manufactured-aug-08-july-09-1.pdf"));
        m.add(new BoilerLink("Greenstar 24i junior LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-system--manufactured-april-2005---july-2008-1.pdf"));
        // In this family a space separates the size from the letters, while nearby labels such as
        // the 25CDi ones run the size and letters together. The spaced form sorts first, because
        // the space is the lowest printable character. Within the spaced labels, one that
        // continues with "S" precedes one that continues with "i", because uppercase letters sort
        // below lowercase ones.
        m.add(new BoilerLink("Greenstar 25 Si Compact", "worcester_bosh/Greenstar-25-30Si-Compact-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 25 Si Compact LPG", "worcester_bosh/Greenstar-25-30Si-Compact-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 25 i ErP", "worcester_bosh/i_ERP.pdf"));
        m.add(new BoilerLink("Greenstar 25 i LPG ErP", "worcester_bosh/i_ERP.pdf"));
        m.add(new BoilerLink("Greenstar 25CDi", "worcester_bosh/Greenstar-25-40-CDi-Combi-Operating-Instructions.pdf"));
        m.add(new BoilerLink("Greenstar 25CDi LPG", "worcester_bosh/Greenstar-25-40-CDi-Combi-Operating-Instructions.pdf"));
        m.add(new BoilerLink("Greenstar 25Si", "worcester_bosh/installation-and-servicing-instructions-for-si--discontinued-march-02.pdf"));
        m.add(new BoilerLink("Greenstar 25Si LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-si--manufactured-aug-08-july-09-1.pdf"));
        m.add(new BoilerLink("Greenstar 27 CDi", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi--part-1-of-2-1.pdf"));
        m.add(new BoilerLink("Greenstar 27 CDi LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi--part-1-of-2-1.pdf"));
        m.add(new BoilerLink("Greenstar 27 Ri Compact ErP", "worcester_bosh/Greenstar-27-30-RiCompact-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 27 Ri Compact LPG ErP", "worcester_bosh/Greenstar-27-30-RiCompact-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 27 i System Compact ErP", "worcester_bosh/Greenstar-27-30i-System-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 27 i System Compact LPG ErP", "worcester_bosh/Greenstar-27-30i-System-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 28", "worcester_bosh/Greenstar-24-30Combi.pdf"));
        m.add(new BoilerLink("Greenstar 28 CDi Compact ErP", "worcester_bosh/Greenstar-CDi-Compact-Combi-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 28 CDi Compact LPG ErP", "worcester_bosh/Greenstar-CDi-Compact-Combi-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 28i", "worcester_bosh/a3fff502-8fa2-4f73-8187-77dba4321894.pdf"));
        m.add(new BoilerLink("Greenstar 28i LPG", "worcester_bosh/a3fff502-8fa2-4f73-8187-77dba4321894.pdf"));
        m.add(new BoilerLink("Greenstar 28i junior", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-junior--manufactured-aug-08-july-09-1.pdf"));
        m.add(new BoilerLink("Greenstar 28i junior LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-system--manufactured-april-2005---july-2008-1.pdf"));
        m.add(new BoilerLink("Greenstar 29 CDI Classic ErP", "worcester_bosh/CDI_classic_ErP.pdf"));
        m.add(new BoilerLink("Greenstar 29 CDI Classic LPG ErP", "worcester_bosh/CDI_classic_ErP.pdf"));
        m.add(new BoilerLink("Greenstar 30", "worcester_bosh/Greenstar-24-30Combi.pdf"));
        // This Regular label comes before the plain 30 CDi label, although both begin "Greenstar
        // 30 CD". The fourth character of the model part is an uppercase "I" (0x49) in one and a
        // lowercase "i" (0x69) in the other. The casing of "CDI" and "CDi" therefore decides the
        // position, and correcting the case of a label can require moving it to keep this run
        // ordered.
        m.add(new BoilerLink("Greenstar 30 CDI Classic Regular ErP", "worcester_bosh/Greenstar-CDi-Classic-Regular-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 30 CDI Classic Regular LPG ErP", "worcester_bosh/Greenstar-CDi-Classic-Regular-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 30 CDi", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi--part-1-of-2-1.pdf"));
        m.add(new BoilerLink("Greenstar 30 CDi Classic System ErP", "worcester_bosh/Greenstar-CDi-Classic-System-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 30 CDi Classic System LPG ErP", "worcester_bosh/Greenstar-CDi-Classic-System-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 30 CDi LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi--part-1-of-2-1.pdf"));
        m.add(new BoilerLink("Greenstar 30 Ri Compact ErP", "worcester_bosh/Greenstar-27-30-RiCompact-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 30 Ri Compact LPG ErP", "worcester_bosh/Greenstar-27-30-RiCompact-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 30 Si Compact", "worcester_bosh/Greenstar-25-30Si-Compact-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 30 Si Compact LPG", "worcester_bosh/Greenstar-25-30Si-Compact-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 30 i ErP", "worcester_bosh/i_ERP.pdf"));
        m.add(new BoilerLink("Greenstar 30 i LPG ErP", "worcester_bosh/i_ERP.pdf"));
        m.add(new BoilerLink("Greenstar 30 i System Compact ErP", "worcester_bosh/Greenstar-27-30i-System-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 30 i System Compact LPG ErP", "worcester_bosh/Greenstar-27-30i-System-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 30CDi", "worcester_bosh/Greenstar-25-40-CDi-Combi-Operating-Instructions.pdf"));
        m.add(new BoilerLink("Greenstar 30CDi LPG", "worcester_bosh/Greenstar-25-40-CDi-Combi-Operating-Instructions.pdf"));
        // The System variant of this size opens a different file from the combi labels just above
        // it. Two GC labels in the second run point to the same file, so the document can be
        // reached by either key. If this file is replaced, all four entries that reference it need
        // to change together.
        m.add(new BoilerLink("Greenstar 30CDi System", "worcester_bosh/wg-30CDi-system.pdf"));
        m.add(new BoilerLink("Greenstar 30CDi System LPG", "worcester_bosh/wg-30CDi-system.pdf"));
        m.add(new BoilerLink("Greenstar 30Si", "worcester_bosh/installation-and-servicing-instructions-for-si-ii--discontinued-june-07.pdf"));
        m.add(new BoilerLink("Greenstar 30Si LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-si--manufactured-aug-08-july-09-1.pdf"));
        m.add(new BoilerLink("Greenstar 32 CDi Compact ErP", "worcester_bosh/Greenstar-CDi-Compact-Combi-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 32 CDi Compact LPG ErP", "worcester_bosh/Greenstar-CDi-Compact-Combi-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 34 CDI Classic ErP", "worcester_bosh/CDI_classic_ErP.pdf"));
        m.add(new BoilerLink("Greenstar 34 CDI Classic LPG ErP", "worcester_bosh/CDI_classic_ErP.pdf"));
        m.add(new BoilerLink("Greenstar 35 CDi Classic System ErP", "worcester_bosh/Greenstar-CDi-Classic-System-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 35 CDi Classic System LPG ErP", "worcester_bosh/Greenstar-CDi-Classic-System-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 35CDi", "worcester_bosh/Greenstar-25-40-CDi-Combi-Operating-Instructions.pdf"));
        m.add(new BoilerLink("Greenstar 35CDi LPG", "worcester_bosh/Greenstar-25-40-CDi-Combi-Operating-Instructions.pdf"));
        m.add(new BoilerLink("Greenstar 36 CDi Compact ErP", "worcester_bosh/Greenstar-CDi-Compact-Combi-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 36 CDi Compact LPG ErP", "worcester_bosh/Greenstar-CDi-Compact-Combi-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 37 CDi", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi--part-1-of-2-1.pdf"));
        m.add(new BoilerLink("Greenstar 37 CDi LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi--part-1-of-2-1.pdf"));
        m.add(new BoilerLink("Greenstar 38 CDI Classic ErP", "worcester_bosh/CDI_classic_ErP.pdf"));
        m.add(new BoilerLink("Greenstar 38 CDI Classic LPG ErP", "worcester_bosh/CDI_classic_ErP.pdf"));
        m.add(new BoilerLink("Greenstar 40 CDI Classic Regular ErP", "worcester_bosh/Greenstar-CDi-Classic-Regular-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 40 CDI Classic Regular LPG ErP", "worcester_bosh/Greenstar-CDi-Classic-Regular-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 40CDi", "worcester_bosh/Greenstar-25-40-CDi-Combi-Operating-Instructions.pdf"));
        m.add(new BoilerLink("Greenstar 40CDi LPG", "worcester_bosh/Greenstar-25-40-CDi-Combi-Operating-Instructions.pdf"));
        m.add(new BoilerLink("Greenstar 42 CDI Classic ErP", "worcester_bosh/CDI_classic_ErP.pdf"));
        m.add(new BoilerLink("Greenstar 42 CDI Classic LPG ErP", "worcester_bosh/CDI_classic_ErP.pdf"));
        m.add(new BoilerLink("Greenstar 42 CDi", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi--part-1-of-2-1.pdf"));
        m.add(new BoilerLink("Greenstar 42 CDi LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi--part-1-of-2-1.pdf"));
        // This size sorts after the 40-plus sizes because the comparison looks at the first
        // differing character. Here that is "9" against "4" or "3", so a single-digit size lands
        // after every two-digit size that starts with a lower digit. Inserting, for example, a
        // size 10 label would place it among the 12 and 15 entries, not after this one.
        m.add(new BoilerLink("Greenstar 9i System Erp", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("Greenstar 9i System LPG Erp", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("Greenstar CDi 30 Conventional", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi-conventional-1.pdf"));
        m.add(new BoilerLink("Greenstar CDi 30 Conventional LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi-conventional-1.pdf"));
        m.add(new BoilerLink("Greenstar CDi 40 Conventional", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi-conventional-1.pdf"));
        m.add(new BoilerLink("Greenstar CDi 40 Conventional LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi-conventional-1.pdf"));
        // Six labels in a row, both LPG and natural-gas forms of combi, regular and system, open
        // one engineers' service booklet. The natural-gas marker is written both with and without
        // a final full stop across these labels. As with other spelling differences, the two forms
        // are distinct strings to any exact match.
        m.add(new BoilerLink("Greenstar CDi Combi LPG", "worcester_bosh/greenstar-cdi-service-booklet-for-engineers.pdf"));
        m.add(new BoilerLink("Greenstar CDi Combi N.G", "worcester_bosh/greenstar-cdi-service-booklet-for-engineers.pdf"));
        m.add(new BoilerLink("Greenstar CDi Regular LPG", "worcester_bosh/greenstar-cdi-service-booklet-for-engineers.pdf"));
        m.add(new BoilerLink("Greenstar CDi Regular N.G.", "worcester_bosh/greenstar-cdi-service-booklet-for-engineers.pdf"));
        m.add(new BoilerLink("Greenstar CDi System LPG", "worcester_bosh/greenstar-cdi-service-booklet-for-engineers.pdf"));
        m.add(new BoilerLink("Greenstar CDi System N.G.", "worcester_bosh/greenstar-cdi-service-booklet-for-engineers.pdf"));
        // This label is the only model-name entry that opens the second part of a two-part
        // document. The other labels for that family open the first part. A single GC entry
        // further down also leads to this second part, so removing the file affects both.
        m.add(new BoilerLink("Greenstar CDi part 2", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi--part-2-of-2-1.pdf"));
        m.add(new BoilerLink("Greenstar FS 42 CDi Regular", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-fs-cdi-regular-1.pdf"));
        m.add(new BoilerLink("Greenstar FS CDi Regular LPG", "worcester_bosh/greenstar-cdi-service-booklet-for-engineers.pdf"));
        m.add(new BoilerLink("Greenstar FS CDi Regular N.G.", "worcester_bosh/greenstar-cdi-service-booklet-for-engineers.pdf"));
        m.add(new BoilerLink("Greenstar FS30 CDi Regular", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-fs-cdi-regular-1.pdf"));
        m.add(new BoilerLink("Greenstar FS30 CDi Regular LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-fs-cdi-regular-1.pdf"));
        m.add(new BoilerLink("Greenstar FS30 ErP regular", "worcester_bosh/GreenstarFS-CDi-Regular.pdf"));
        m.add(new BoilerLink("Greenstar FS30 ErP regular LPG", "worcester_bosh/GreenstarFS-CDi-Regular.pdf"));
        m.add(new BoilerLink("Greenstar FS42 CDi Regular LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-fs-cdi-regular-1.pdf"));
        m.add(new BoilerLink("Greenstar FS42 ErP regular", "worcester_bosh/GreenstarFS-CDi-Regular.pdf"));
        m.add(new BoilerLink("Greenstar FS42 ErP regular LPG", "worcester_bosh/GreenstarFS-CDi-Regular.pdf"));
        // This model-name label and the first GC label in the second run share this path, so a
        // user can find the same document by model name or by GC number. The same pattern recurs
        // throughout. When a path is corrected, search both runs for the old path, or the two
        // routes to one boiler will open different files.
        m.add(new BoilerLink("Greenstar HE System ZB7-27", "worcester_bosh/Greenstar-HE-System-GC-41-311049.pdf"));
        m.add(new BoilerLink("Greenstar HE combi ZWB7-27", "worcester_bosh/ZWB7-27HE-combi.pdf"));
        m.add(new BoilerLink("Greenstar HE plus combi ZWBR7-30", "worcester_bosh/WORCESTERGREENSTARHEPLUSCOMBO.pdf"));
        m.add(new BoilerLink("Greenstar HEplus combiZWBR11-35", "worcester_bosh/WORCESTERGREENSTARHEPLUSCOMBO.pdf"));
        m.add(new BoilerLink("Greenstar Heatslave", "worcester_bosh/greenstarheatslave.pdf"));
        m.add(new BoilerLink("Greenstar Heatslave 11", "worcester_bosh/Greenstar-HeatslaveII-Combi-External-ErP.pdf"));
        m.add(new BoilerLink("Greenstar Heatslave External 12/18", "worcester_bosh/greenstarheatslave.pdf"));
        m.add(new BoilerLink("Greenstar Heatslave External 18/25", "worcester_bosh/greenstarheatslave.pdf"));
        m.add(new BoilerLink("Greenstar Heatslave External 25/32", "worcester_bosh/greenstarheatslave.pdf"));
        // Three labels for this model carry the suffixes LPG, User and inst, and they cover two
        // files between them. They sort in that order because uppercase "L" and "U" both precede
        // lowercase "i". A suffix's wording, including its case, therefore decides its place in
        // the run as well as its meaning to the reader.
        m.add(new BoilerLink("Greenstar Highflow 440 LPG", "worcester_bosh/Highflow-440-Combi-Operating-Instructions-2.pdf"));
        m.add(new BoilerLink("Greenstar Highflow 440 User", "worcester_bosh/Highflow-440-Combi-Operating-Instructions-2.pdf"));
        m.add(new BoilerLink("Greenstar Highflow 440 inst", "worcester_bosh/HF-440.pdf"));
        m.add(new BoilerLink("Greenstar Highflow 440CDi", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-highflow-cdi-1.pdf"));
        m.add(new BoilerLink("Greenstar Highflow 440CDi ErP", "worcester_bosh/440_550_ErP.pdf"));
        m.add(new BoilerLink("Greenstar Highflow 440CDi ErP LPG", "worcester_bosh/440_550_ErP.pdf"));
        m.add(new BoilerLink("Greenstar Highflow 440CDi LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-highflow-cdi-1.pdf"));
        m.add(new BoilerLink("Greenstar Highflow 550CDi", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-highflow-cdi-1.pdf"));
        // The label ending "ErP LPG" sits ahead of the one ending "Erp". The first difference
        // between them is uppercase "P" (0x50) against lowercase "p" (0x70). For this reason the
        // LPG variant precedes its base label here, unlike the usual base-then-LPG order seen
        // elsewhere.
        m.add(new BoilerLink("Greenstar Highflow 550CDi ErP LPG", "worcester_bosh/440_550_ErP.pdf"));
        m.add(new BoilerLink("Greenstar Highflow 550CDi Erp", "worcester_bosh/440_550_ErP.pdf"));
        m.add(new BoilerLink("Greenstar Highflow 550CDi LPG", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-highflow-cdi-1.pdf"));
        m.add(new BoilerLink("Greenstar Highflow CDi LPG", "worcester_bosh/greenstar-cdi-service-booklet-for-engineers.pdf"));
        m.add(new BoilerLink("Greenstar Highflow CDi N.G", "worcester_bosh/greenstar-cdi-service-booklet-for-engineers.pdf"));
        m.add(new BoilerLink("Greenstar R28 HE System ZB7-28", "worcester_bosh/ZB7-28-41-311-62.pdf"));
        // The ampersand and slash in this label are stored as plain text. No escaping applies to
        // them, because they are ordinary characters in a Java string literal, and nothing in this
        // method interprets them.
        m.add(new BoilerLink("Greenstar Utility ErP 32/50 & 50/70", "worcester_bosh/Greenstar-Utility-ErP-Installation-and-Servicing-Instructions.pdf"));
        m.add(new BoilerLink("Greenstar ZB11-40 R40 HE", "worcester_bosh/Greenstar-R29-40-HE-Conventional-Installation-and-Servicing-Instructions.pdf"));
        m.add(new BoilerLink("Greenstar ZB7-28 R29 HE", "worcester_bosh/Greenstar-R29-40-HE-Conventional-Installation-and-Servicing-Instructions.pdf"));
        m.add(new BoilerLink("Greenstar ZWB7-25 HE Combi", "worcester_bosh/HE_Combi.pdf"));
        m.add(new BoilerLink("Greenstar ZWB7-25R HE", "worcester_bosh/R25-30-HE-Combi-Installation-and-Servicing-Instructions.pdf"));
        m.add(new BoilerLink("Greenstar ZWB7-30 HE Combi", "worcester_bosh/HE_Combi.pdf"));
        m.add(new BoilerLink("Greenstar ZWB7-30R HE", "worcester_bosh/R25-30-HE-Combi-Installation-and-Servicing-Instructions.pdf"));
        m.add(new BoilerLink("Greenstar ZWBR11-35 HE plus", "worcester_bosh/Plus-combi.pdf"));
        m.add(new BoilerLink("Greenstar ZWBR7-28 HE plus", "worcester_bosh/Plus-combi.pdf"));
        // The label with a space before OF sorts ahead of the one with BF joined directly to the
        // number, because the space is lower than "B". Both open the same user manual. The RSF
        // label that follows opens a separate installation file.
        m.add(new BoilerLink("Highflow 400 OF", "worcester_bosh/user-manual-for-highflow-400--discontinued-feb-02.pdf"));
        m.add(new BoilerLink("Highflow 400BF", "worcester_bosh/user-manual-for-highflow-400--discontinued-feb-02.pdf"));
        m.add(new BoilerLink("Highflow 400RSF", "worcester_bosh/installation-and-servicing-instructions-for-highflow-400-rsf--manufactured-after-1997.pdf"));
        // Spare-parts lists and technical sheets sit in the same list as installation and user
        // manuals. BoilerLink receives only a label and a path, so the label text alone tells a
        // reader which kind of document it opens. Grouping by document kind would need to be done
        // on that text.
        m.add(new BoilerLink("Junior 28i spare parts", "worcester_bosh/28i-junior-rsf-boiler-spare-parts-list.pdf"));
        m.add(new BoilerLink("Spare parts list 230 RSF", "worcester_bosh/spare-parts-list-for-230-rsf.pdf"));
        m.add(new BoilerLink("Spare parts list 240 OF", "worcester_bosh/spare-parts-list-240-of.pdf"));
        m.add(new BoilerLink("Spare parts list 240BF", "worcester_bosh/spare-parts-list-240-bf.pdf"));
        m.add(new BoilerLink("Spare parts list 240RSF", "worcester_bosh/spare-parts-list-240-rsf.pdf"));
        m.add(new BoilerLink("Spare parts list 24Si II RSF", "worcester_bosh/spare-parts-lit-for-24si-ii-rsf.pdf"));
        m.add(new BoilerLink("Spare parts list 24i junior RSF", "worcester_bosh/spare-parts-list-for-24i-junior-rsf.pdf"));
        m.add(new BoilerLink("Spare parts list 25Si RSF", "worcester_bosh/spare-parts-list-for-25si-rsf.pdf"));
        m.add(new BoilerLink("Spare parts list 280 RSF", "worcester_bosh/spare-parts-list-280-rsf.pdf"));
        m.add(new BoilerLink("Spare parts list 28i RSF", "worcester_bosh/spare-parts-list-for-28i-rsf.pdf"));
        m.add(new BoilerLink("Spare parts list 350RSF", "worcester_bosh/spare-parts-list-350-rsf.pdf"));
        m.add(new BoilerLink("Spare parts list HIFLO400 BF", "worcester_bosh/spare-parts-list-for-highflow-400-bf.pdf"));
        m.add(new BoilerLink("Spare parts list HIFLO400 OF", "worcester_bosh/spare-parts-list-for-highflow-400-of.pdf"));
        m.add(new BoilerLink("Spare parts list HIFLO400 RSF", "worcester_bosh/spare-parts-list-for-highflow-400-rsf.pdf"));
        // These two labels close the model-name run. They sort after the spare-parts labels
        // because "T" (0x54) is higher than "S" (0x53). The "+" inside each label is ordinary
        // display text.
        m.add(new BoilerLink("The Greenstar Condensing combi Technical + Specification", "worcester_bosh/wall-mounted-gas-combi-boiler-technical-information.pdf"));
        m.add(new BoilerLink("The Greenstar Highflow CDi Technical + Specification", "worcester_bosh/technical-information-for-greenstar-highflow-cdi.-1.pdf"));
        // A second ascending run starts here. Each label has the form "GC No. " followed by three
        // digit groups separated by spaces. By character order these labels belong before the
        // model-name labels, because "C" is lower than "r" in the second position. The list as a
        // whole is therefore two sorted runs, not one sequence, and anything that relies on a
        // single order has to sort it first.
        m.add(new BoilerLink("GC No. 41 311 49", "worcester_bosh/Greenstar-HE-System-GC-41-311049.pdf"));
        m.add(new BoilerLink("GC No. 41 311 55", "worcester_bosh/ZWB7-27HE-combi.pdf"));
        m.add(new BoilerLink("GC No. 41 311 57", "worcester_bosh/WORCESTERGREENSTARHEPLUSCOMBO.pdf"));
        m.add(new BoilerLink("GC No. 41 311 60", "worcester_bosh/Greenstar-R29-40-HE-Conventional-Installation-and-Servicing-Instructions.pdf"));
        m.add(new BoilerLink("GC No. 41 311 61", "worcester_bosh/Greenstar-R29-40-HE-Conventional-Installation-and-Servicing-Instructions.pdf"));
        m.add(new BoilerLink("GC No. 41 311 62", "worcester_bosh/ZB7-28-41-311-62.pdf"));
        m.add(new BoilerLink("GC No. 41 311 63", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-ri--manufactured--aug-08---jan-11.pdf"));
        m.add(new BoilerLink("GC No. 41 311 64", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-ri--manufactured--aug-08---jan-11-1.pdf"));
        m.add(new BoilerLink("GC No. 41 311 65", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-ri--manufactured--aug-08---jan-11.pdf"));
        m.add(new BoilerLink("GC No. 41 311 66", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-ri--manufactured--aug-08---jan-11-1.pdf"));
        m.add(new BoilerLink("GC No. 41 311 67", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-system--manufactured-from-feb-2011-1.pdf"));
        m.add(new BoilerLink("GC No. 41 311 68", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-system--manufactured-from-feb-2011-1.pdf"));
        // This number opens a different system-manual file from the numbers on either side of it,
        // which share one file. Consecutive GC numbers do not imply a shared document, so each
        // path has to be read individually.
        m.add(new BoilerLink("GC No. 41 311 69", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-system--manufactured-april-2005---july-2008-1.pdf"));
        m.add(new BoilerLink("GC No. 41 311 70", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-system--manufactured-from-feb-2011-1.pdf"));
        m.add(new BoilerLink("GC No. 41 311 71", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi-conventional-1.pdf"));
        m.add(new BoilerLink("GC No. 41 311 72", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi-conventional-1.pdf"));
        m.add(new BoilerLink("GC No. 41 311 73", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi-conventional-1.pdf"));
        m.add(new BoilerLink("GC No. 41 311 74", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi-conventional-1.pdf"));
        m.add(new BoilerLink("GC No. 41 311 75", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-ri--manufactured--aug-08---jan-11.pdf"));
        m.add(new BoilerLink("GC No. 41 311 76", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-ri--manufactured--aug-08---jan-11-1.pdf"));
        m.add(new BoilerLink("GC No. 41 311 77", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-ri--manufactured--aug-08---jan-11.pdf"));
        m.add(new BoilerLink("GC No. 41 311 78", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-ri--manufactured--aug-08---jan-11-1.pdf"));
        // The numbers jump here, and values between the previous entry and this one have no entry
        // at all. The run holds only the numbers entered, so a number that is not listed resolves
        // to nothing in this list.
        m.add(new BoilerLink("GC No. 41 311 84", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-system--manufactured-from-feb-2011-1.pdf"));
        m.add(new BoilerLink("GC No. 41 311 85", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-system--manufactured-from-feb-2011-1.pdf"));
        m.add(new BoilerLink("GC No. 41 311 86", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-system--manufactured-from-feb-2011-1.pdf"));
        m.add(new BoilerLink("GC No. 41 311 87", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-system--manufactured-from-feb-2011-1.pdf"));
        m.add(new BoilerLink("GC No. 41 311 93", "worcester_bosh/wg-30CDi-system.pdf"));
        m.add(new BoilerLink("GC No. 41 311 97", "worcester_bosh/wg-30CDi-system.pdf"));
        // The middle group changes from 311 to 406 while the run stays ascending. Every group in
        // these labels has a fixed width of two, three and two digits, so character order matches
        // numeric order. For example, "41 311 97" sorts before "41 406 03" because, at the first
        // differing character, "3" is lower than "4". A number written with a different group
        // width would break that match.
        m.add(new BoilerLink("GC No. 41 406 03", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-fs-cdi-regular-1.pdf"));
        m.add(new BoilerLink("GC No. 41 406 04", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-fs-cdi-regular-1.pdf"));
        m.add(new BoilerLink("GC No. 41 406 05", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-fs-cdi-regular-1.pdf"));
        m.add(new BoilerLink("GC No. 41 406 06", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-fs-cdi-regular-1.pdf"));
        m.add(new BoilerLink("GC No. 41 406 21", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 22", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 23", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 24", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 25", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 26", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 27", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 28", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 29", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 30", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 31", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 32", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 33", "worcester_bosh/Greenstar-CDi-Classic-Regular-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 34", "worcester_bosh/Greenstar-CDi-Classic-Regular-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 35", "worcester_bosh/Greenstar-CDi-Classic-Regular-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 36", "worcester_bosh/Greenstar-CDi-Classic-Regular-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 37", "worcester_bosh/Greenstar-CDi-Classic-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 38", "worcester_bosh/Greenstar-CDi-Classic-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 39", "worcester_bosh/Greenstar-CDi-Classic-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 40", "worcester_bosh/Greenstar-CDi-Classic-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 41", "worcester_bosh/Greenstar-12-24Ri-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 42", "worcester_bosh/Greenstar-12-24Ri-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 43", "worcester_bosh/Greenstar-12-24Ri-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 44", "worcester_bosh/Greenstar-12-24Ri-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 45", "worcester_bosh/Greenstar-12-24Ri-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 46", "worcester_bosh/Greenstar-12-24Ri-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 47", "worcester_bosh/Greenstar-12-24Ri-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 48", "worcester_bosh/Greenstar12-24-i-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 54", "worcester_bosh/Greenstar-27-30-RiCompact-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 55", "worcester_bosh/Greenstar-27-30-RiCompact-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 56", "worcester_bosh/Greenstar-27-30-RiCompact-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 57", "worcester_bosh/Greenstar-27-30-RiCompact-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 58", "worcester_bosh/Greenstar-27-30i-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 59", "worcester_bosh/Greenstar-27-30i-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 60", "worcester_bosh/Greenstar-27-30i-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 61", "worcester_bosh/Greenstar-27-30i-System-ErP.pdf"));
        m.add(new BoilerLink("GC No. 41 406 62", "worcester_bosh/GreenstarFS-CDi-Regular.pdf"));
        m.add(new BoilerLink("GC No. 41 406 63", "worcester_bosh/GreenstarFS-CDi-Regular.pdf"));
        m.add(new BoilerLink("GC No. 41 406 64", "worcester_bosh/GreenstarFS-CDi-Regular.pdf"));
        m.add(new BoilerLink("GC No. 41 406 65", "worcester_bosh/GreenstarFS-CDi-Regular.pdf"));
        // The leading group moves from 41 to 47, and the ordering still holds because "1" is lower
        // than "7". From here the GC labels reuse files already paired with model-name labels in
        // the first run. Examples include the 240 and 280 installation files, so one PDF can sit
        // behind several labels in each run.
        m.add(new BoilerLink("GC No. 47 311 09", "worcester_bosh/installation-and-servicing-instructions-for-240-of--discontinued-dec-1997.pdf"));
        m.add(new BoilerLink("GC No. 47 311 10", "worcester_bosh/installation-and-servicing-instructions-for-240-bf--discontinued-dec-1997.pdf"));
        m.add(new BoilerLink("GC No. 47 311 11", "worcester_bosh/installation-and-servicing-instructions-for-280-rsf--discontinued-feb-1997.pdf"));
        m.add(new BoilerLink("GC No. 47 311 12", "worcester_bosh/installation-and-servicing-instructions-for-240-rsf--discontinued-dec-1997.pdf"));
        m.add(new BoilerLink("GC No. 47 311 13", "worcester_bosh/installation-and-servicing-instructions-for-350-rsf--discontinued-july-1998.pdf"));
        m.add(new BoilerLink("GC No. 47 311 14", "worcester_bosh/installation-and-servicing-instructions-for-230--discontinued-dec-1997.pdf"));
        m.add(new BoilerLink("GC No. 47 311 18", "worcester_bosh/installation-and-servicing-instructions-for-highflow-400-rsf--manufactured-after-1997.pdf"));
        m.add(new BoilerLink("GC No. 47 311 19", "worcester_bosh/user-manual-for-highflow-400--discontinued-feb-02.pdf"));
        m.add(new BoilerLink("GC No. 47 311 20", "worcester_bosh/user-manual-for-highflow-400--discontinued-feb-02.pdf"));
        m.add(new BoilerLink("GC No. 47 311 30", "worcester_bosh/Worcester-24-28-35MKII-CDi-Installation-and-Servicing-Instructions-2.pdf"));
        m.add(new BoilerLink("GC No. 47 311 31", "worcester_bosh/Worcester-24-28-35MKII-CDi-Installation-and-Servicing-Instructions-2.pdf"));
        m.add(new BoilerLink("GC No. 47 311 32", "worcester_bosh/Worcester-24-CDi-OF-Installation-and-Servicing-Instructions.pdf"));
        m.add(new BoilerLink("GC No. 47 311 34", "worcester_bosh/Worcester-24-28-35MKII-CDi-Installation-and-Servicing-Instructions-2.pdf"));
        m.add(new BoilerLink("GC No. 47 311 35", "worcester_bosh/Worcester-24-28-35MKII-CDi-Installation-and-Servicing-Instructions-2.pdf"));
        m.add(new BoilerLink("GC No. 47 311 37", "worcester_bosh/installation-and-servicing-instructions-for-24i--discontinued-nov-04.pdf"));
        m.add(new BoilerLink("GC No. 47 311 38", "worcester_bosh/installation-and-servicing-instructions-for-24i--discontinued-nov-04.pdf"));
        m.add(new BoilerLink("GC No. 47 311 41", "worcester_bosh/Worcester-26-CDi-Xtra-Installation-and-Servicing-Instructions.pdf"));
        m.add(new BoilerLink("GC No. 47 311 42", "worcester_bosh/Worcester-26-CDi-Xtra-Installation-and-Servicing-Instructions.pdf"));
        m.add(new BoilerLink("GC No. 47 311 49", "worcester_bosh/installation-and-servicing-instructions-for-si--discontinued-march-02.pdf"));
        m.add(new BoilerLink("GC No. 47 311 50", "worcester_bosh/installation-and-servicing-instructions-for-si--discontinued-march-02.pdf"));
        m.add(new BoilerLink("GC No. 47 311 51", "worcester_bosh/installation-and-servicing-instructions-for-si--discontinued-march-02.pdf"));
        m.add(new BoilerLink("GC No. 47 311 52", "worcester_bosh/installation-and-servicing-instructions-for-si--discontinued-march-02.pdf"));
        m.add(new BoilerLink("GC No. 47 311 54", "worcester_bosh/installation-and-servicing-instructions-for-28i--discontinued-nov-05.pdf"));
        m.add(new BoilerLink("GC No. 47 311 56", "worcester_bosh/Plus-combi.pdf"));
        m.add(new BoilerLink("GC No. 47 311 57", "worcester_bosh/Plus-combi.pdf"));
        m.add(new BoilerLink("GC No. 47 311 58", "worcester_bosh/Worcester-24-28-35MKII-CDi-Installation-and-Servicing-Instructions-2.pdf"));
        m.add(new BoilerLink("GC No. 47 311 59", "worcester_bosh/Worcester-24-28-35MKII-CDi-Installation-and-Servicing-Instructions-2.pdf"));
        m.add(new BoilerLink("GC No. 47 311 65", "worcester_bosh/installation-and-servicing-instructions-for-si-ii--discontinued-june-07.pdf"));
        m.add(new BoilerLink("GC No. 47 311 66", "worcester_bosh/installation-and-servicing-instructions-for-si-ii--discontinued-june-07.pdf"));
        m.add(new BoilerLink("GC No. 47 311 67", "worcester_bosh/installation-and-servicing-instructions-for-si-ii--discontinued-june-07.pdf"));
        m.add(new BoilerLink("GC No. 47 311 68", "worcester_bosh/installation-and-servicing-instructions-for-si-ii--discontinued-june-07.pdf"));
        m.add(new BoilerLink("GC No. 47 311 69", "worcester_bosh/installation-and-servicing-instructions-for-24i-junior-rsf--discontinued-aug-07.pdf"));
        m.add(new BoilerLink("GC No. 47 311 70", "worcester_bosh/installation-and-servicing-instructions-for-24i-junior-rsf--discontinued-aug-07.pdf"));
        m.add(new BoilerLink("GC No. 47 311 71", "worcester_bosh/installation-and-servicing-instructions-for-24i-junior-rsf--discontinued-aug-07.pdf"));
        m.add(new BoilerLink("GC No. 47 311 72", "worcester_bosh/installation-and-servicing-instructions-for-24i--discontinued-nov-04.pdf"));
        m.add(new BoilerLink("GC No. 47 311 73", "worcester_bosh/HE_Combi.pdf"));
        m.add(new BoilerLink("GC No. 47 311 74", "worcester_bosh/HE_Combi.pdf"));
        m.add(new BoilerLink("GC No. 47 311 77", "worcester_bosh/R25-30-HE-Combi-Installation-and-Servicing-Instructions.pdf"));
        m.add(new BoilerLink("GC No. 47 311 78", "worcester_bosh/R25-30-HE-Combi-Installation-and-Servicing-Instructions.pdf"));
        m.add(new BoilerLink("GC No. 47 311 82", "worcester_bosh/HF-440.pdf"));
        m.add(new BoilerLink("GC No. 47 311 83", "worcester_bosh/Highflow-440-Combi-Operating-Instructions-2.pdf"));
        m.add(new BoilerLink("GC No. 47 311 84", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-si--manufactured-aug-08-july-09-1.pdf"));
        m.add(new BoilerLink("GC No. 47 311 85", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-si--manufactured-aug-08-july-09-1.pdf"));
        m.add(new BoilerLink("GC No. 47 311 86", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-junior--manufactured-aug-08-july-09-1.pdf"));
        m.add(new BoilerLink("GC No. 47 311 87", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-junior--manufactured-aug-08-july-09-1.pdf"));
        m.add(new BoilerLink("GC No. 47 311 88", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-si--manufactured-aug-08-july-09-1.pdf"));
        m.add(new BoilerLink("GC No. 47 311 89", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-si--manufactured-aug-08-july-09-1.pdf"));
        m.add(new BoilerLink("GC No. 47 311 90", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-system--manufactured-april-2005---july-2008-1.pdf"));
        m.add(new BoilerLink("GC No. 47 311 91", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-i-system--manufactured-april-2005---july-2008-1.pdf"));
        m.add(new BoilerLink("GC No. 47 311 92", "worcester_bosh/Greenstar-25-40-CDi-Combi-Operating-Instructions.pdf"));
        m.add(new BoilerLink("GC No. 47 311 93", "worcester_bosh/Greenstar-25-40-CDi-Combi-Operating-Instructions.pdf"));
        m.add(new BoilerLink("GC No. 47 311 94", "worcester_bosh/Greenstar-25-40-CDi-Combi-Operating-Instructions.pdf"));
        m.add(new BoilerLink("GC No. 47 311 95", "worcester_bosh/Greenstar-25-40-CDi-Combi-Operating-Instructions.pdf"));
        m.add(new BoilerLink("GC No. 47 311 96", "worcester_bosh/Greenstar-25-40-CDi-Combi-Operating-Instructions.pdf"));
        m.add(new BoilerLink("GC No. 47 311 97", "worcester_bosh/Greenstar-25-40-CDi-Combi-Operating-Instructions.pdf"));
        m.add(new BoilerLink("GC No. 47 311 98", "worcester_bosh/Greenstar-25-40-CDi-Combi-Operating-Instructions.pdf"));
        m.add(new BoilerLink("GC No. 47 406 01", "worcester_bosh/Greenstar-25-40-CDi-Combi-Operating-Instructions.pdf"));
        // Six consecutive GC numbers point to the same file as the six hyphen-prefixed labels at
        // the top of the list. The counts match, six and six, but the code pairs nothing across
        // the two runs. Each label is a separate entry, and the link exists only because their
        // path strings are identical.
        m.add(new BoilerLink("GC No. 47 406 02", "worcester_bosh/532.pdf"));
        m.add(new BoilerLink("GC No. 47 406 03", "worcester_bosh/532.pdf"));
        m.add(new BoilerLink("GC No. 47 406 04", "worcester_bosh/532.pdf"));
        m.add(new BoilerLink("GC No. 47 406 05", "worcester_bosh/532.pdf"));
        m.add(new BoilerLink("GC No. 47 406 06", "worcester_bosh/532.pdf"));
        m.add(new BoilerLink("GC No. 47 406 07", "worcester_bosh/532.pdf"));
        m.add(new BoilerLink("GC No. 47 406 08", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi--part-1-of-2-1.pdf"));
        m.add(new BoilerLink("GC No. 47 406 09", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi--part-1-of-2-1.pdf"));
        // Among the neighbouring GC numbers, which open the first part of the two-part document,
        // this one opens the second part. It is the GC-run counterpart of the single model-name
        // label that reaches that file.
        m.add(new BoilerLink("GC No. 47 406 10", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi--part-2-of-2-1.pdf"));
        m.add(new BoilerLink("GC No. 47 406 11", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi--part-1-of-2-1.pdf"));
        m.add(new BoilerLink("GC No. 47 406 12", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi--part-1-of-2-1.pdf"));
        m.add(new BoilerLink("GC No. 47 406 13", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi--part-1-of-2-1.pdf"));
        m.add(new BoilerLink("GC No. 47 406 14", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi--part-1-of-2-1.pdf"));
        m.add(new BoilerLink("GC No. 47 406 15", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-cdi--part-1-of-2-1.pdf"));
        m.add(new BoilerLink("GC No. 47 406 24", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-highflow-cdi-1.pdf"));
        m.add(new BoilerLink("GC No. 47 406 25", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-highflow-cdi-1.pdf"));
        m.add(new BoilerLink("GC No. 47 406 26", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-highflow-cdi-1.pdf"));
        m.add(new BoilerLink("GC No. 47 406 27", "worcester_bosh/installation-and-servicing-instructions-for-greenstar-highflow-cdi-1.pdf"));
        // The numbers ending 54, 56 and 64 open the same combi file but are not adjacent in the
        // run, with the i_ERP entries in between. Entries are ordered by label, not grouped by
        // path, so listing every label for one file means scanning the whole list.
        m.add(new BoilerLink("GC No. 47 406 54", "worcester_bosh/Greenstar-24-30Combi.pdf"));
        m.add(new BoilerLink("GC No. 47 406 56", "worcester_bosh/Greenstar-24-30Combi.pdf"));
        m.add(new BoilerLink("GC No. 47 406 60", "worcester_bosh/i_ERP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 61", "worcester_bosh/i_ERP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 62", "worcester_bosh/i_ERP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 63", "worcester_bosh/i_ERP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 64", "worcester_bosh/Greenstar-24-30Combi.pdf"));
        m.add(new BoilerLink("GC No. 47 406 65", "worcester_bosh/CDI_classic_ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 66", "worcester_bosh/CDI_classic_ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 67", "worcester_bosh/CDI_classic_ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 68", "worcester_bosh/CDI_classic_ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 69", "worcester_bosh/CDI_classic_ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 70", "worcester_bosh/CDI_classic_ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 71", "worcester_bosh/CDI_classic_ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 72", "worcester_bosh/CDI_classic_ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 73", "worcester_bosh/Greenstar-25-30Si-Compact-ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 74", "worcester_bosh/Greenstar-25-30Si-Compact-ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 75", "worcester_bosh/Greenstar-25-30Si-Compact-ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 76", "worcester_bosh/Greenstar-25-30Si-Compact-ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 77", "worcester_bosh/Greenstar-CDi-Compact-Combi-ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 78", "worcester_bosh/Greenstar-CDi-Compact-Combi-ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 79", "worcester_bosh/Greenstar-CDi-Compact-Combi-ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 80", "worcester_bosh/Greenstar-CDi-Compact-Combi-ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 81", "worcester_bosh/Greenstar-CDi-Compact-Combi-ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 82", "worcester_bosh/Greenstar-CDi-Compact-Combi-ErP.pdf"));
        // Four numbers here open one highflow file, and the three after them open a different one.
        // Adjacent numbers in the same family can still point to separate documents, so the path
        // of a new number cannot be copied blindly from the entry above it.
        m.add(new BoilerLink("GC No. 47 406 85", "worcester_bosh/Greenstar-440-500CDi-Highflow-Combi-ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 86", "worcester_bosh/Greenstar-440-500CDi-Highflow-Combi-ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 87", "worcester_bosh/Greenstar-440-500CDi-Highflow-Combi-ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 88", "worcester_bosh/Greenstar-440-500CDi-Highflow-Combi-ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 89", "worcester_bosh/440_550_ErP.pdf"));
        m.add(new BoilerLink("GC No. 47 406 90", "worcester_bosh/440_550_ErP.pdf"));
        // This is the last direct add. Counting from the first add in this method gives 396 direct
        // adds, the figure the capacity comment relies on. The final label, whose number continues
        // this ascending run, is handled by the registry call below and not by one more add.
        m.add(new BoilerLink("GC No. 47 406 91", "worcester_bosh/440_550_ErP.pdf"));
        // The last entry goes through ManualRegistry.addPair, which receives the list itself
        // together with the label and path, instead of a direct add call. The capacity above
        // counts on this final entry.
        ManualRegistry.addPair("GC No. 47 406 92", "worcester_bosh/440_550_ErP.pdf", m);
        // This is the same list object that was passed to ManualRegistry.addPair just before.
        // Whatever that call did to the list is therefore part of what the caller receives. The
        // list's order is its insertion order: the model-name run, then the GC run, and then any
        // change made through the registry call.
        return m;
    }
}
