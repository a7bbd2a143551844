/*
 * Builds the table of Atag boiler manuals. One static method creates a new list on each call and
 * fills it with pairs of a model or "GC No." string and a PDF path under the atag/ folder. Many
 * models share one document, so the same path string appears many times. Each "GC No." entry
 * points at a file that a named model already uses. No state is kept between calls, so a caller
 * can change the returned list without affecting later calls.
 */
package app.manuals;

import app.model.BoilerLink;
import java.util.ArrayList;

/** Atag boiler manual list. */
public final class AtagManualList {
    /**
     * Returns 109 entries in exactly the order they are added, with no sorting or removal of
     * duplicates. Any order a caller relies on comes from the sequence written here, and lookups
     * must match the strings as written, including their case and spacing.
     */
    public static final ArrayList<BoilerLink> getManuals() {
        // The capacity of 109 equals the number of add calls below, so the backing array never has
        // to grow. Changing the entry count without updating it still works but may cost one
        // resize.
        ArrayList<BoilerLink> m = new ArrayList<>(109);

        // Five of the first six model strings point at one shared file. A200SOV is the only one
        // with its own document.
        m.add(new BoilerLink("A200S", "atag/atag-a200.pdf.pdf"));
        m.add(new BoilerLink("A200SOV", "atag/atag-sov.pdf.pdf"));
        m.add(new BoilerLink("A320S", "atag/atag-a200.pdf.pdf"));
        m.add(new BoilerLink("A325C", "atag/atag-a200.pdf.pdf"));
        m.add(new BoilerLink("A325X", "atag/atag-a200.pdf.pdf"));
        m.add(new BoilerLink("Atsg A203C", "atag/atag-a200.pdf.pdf"));
        m.add(new BoilerLink("Blauwe engel", "atag/2.pdf"));
        // All four E-series strings resolve to atag/3.pdf, the same file that two GC numbers in
        // each series below use.
        m.add(new BoilerLink("E22C", "atag/3.pdf"));
        m.add(new BoilerLink("E22s", "atag/3.pdf"));
        m.add(new BoilerLink("E32C", "atag/3.pdf"));
        m.add(new BoilerLink("E32S", "atag/3.pdf"));
        // Each IC size appears plain and with an LPG suffix, and both map to one document. All
        // fourteen entries in this block, economiser strings included, use atag/Atag-iC.pdf.
        m.add(new BoilerLink("IC 24", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("IC 24 LPG", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("IC 28", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("IC 28 LPG", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("IC 36", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("IC 36 LPG", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("IC 40", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("IC 40 LPG", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("IC economiser 27", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("IC economiser 27 LPG", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("IC economiser 35 LPG", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("IC economiser 39", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("IC economiser 39 LPG", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("IC economoser 35", "atag/Atag-iC.pdf"));
        // Sizes 12, 15, 18, 24, 32 and 40 each appear plain and as LPG, giving twelve entries that
        // all use atag/Atag-iR.pdf.
        m.add(new BoilerLink("IR 12", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("IR 12 LPG", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("IR 15", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("IR 15 LPG", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("IR 18", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("IR 18 LPG", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("IR 24", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("IR 24 LPG", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("IR 32", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("IR 32 LPG", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("IR 40", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("IR 40 LPG", "atag/Atag-iR.pdf"));
        // This block uses the same six sizes, each plain and LPG, as the block above. Its twelve
        // entries point at atag/Atag-iS.pdf instead.
        m.add(new BoilerLink("IS 12", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("IS 12 LPG", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("IS 15", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("IS 15 LPG", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("IS 18", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("IS 18 LPG", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("IS 24", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("IS 24 LPG", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("IS 32", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("IS 32 LPG", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("IS 40", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("IS 40 LPG", "atag/Atag-iS.pdf"));
        // Premier is the only entry that uses atag/1.pdf.
        m.add(new BoilerLink("Premier", "atag/1.pdf"));
        // All seven Q strings, C and S variants alike, share atag/4.pdf.
        m.add(new BoilerLink("Q 25 C", "atag/4.pdf"));
        m.add(new BoilerLink("Q 25 S", "atag/4.pdf"));
        m.add(new BoilerLink("Q 38 C", "atag/4.pdf"));
        m.add(new BoilerLink("Q 38 S", "atag/4.pdf"));
        m.add(new BoilerLink("Q 51 C", "atag/4.pdf"));
        m.add(new BoilerLink("Q 51 S", "atag/4.pdf"));
        m.add(new BoilerLink("Q 60 S", "atag/4.pdf"));
        // The 41 310 numbers run from 08 to 29, with 16 absent. Each reuses a document named
        // above, for example 41 310 15 resolves to the same file as A200SOV, so adding such an
        // entry needs no new PDF.
        m.add(new BoilerLink("GC No. 41 310 08", "atag/4.pdf"));
        m.add(new BoilerLink("GC No. 41 310 09", "atag/4.pdf"));
        m.add(new BoilerLink("GC No. 41 310 10", "atag/4.pdf"));
        m.add(new BoilerLink("GC No. 41 310 11", "atag/4.pdf"));
        m.add(new BoilerLink("GC No. 41 310 12", "atag/3.pdf"));
        m.add(new BoilerLink("GC No. 41 310 13", "atag/3.pdf"));
        m.add(new BoilerLink("GC No. 41 310 14", "atag/atag-a200.pdf.pdf"));
        m.add(new BoilerLink("GC No. 41 310 15", "atag/atag-sov.pdf.pdf"));
        m.add(new BoilerLink("GC No. 41 310 17", "atag/atag-a200.pdf.pdf"));
        m.add(new BoilerLink("GC No. 41 310 18", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("GC No. 41 310 19", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("GC No. 41 310 20", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("GC No. 41 310 21", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("GC No. 41 310 22", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("GC No. 41 310 23", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("GC No. 41 310 24", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("GC No. 41 310 25", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("GC No. 41 310 26", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("GC No. 41 310 27", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("GC No. 41 310 28", "atag/Atag-iS.pdf"));
        m.add(new BoilerLink("GC No. 41 310 29", "atag/Atag-iS.pdf"));
        // The 47 310 numbers run from 10 to 41, with 16 absent, and fall into runs by file. These
        // are 10 to 12 for 4.pdf, 13 to 14 for 3.pdf, 15, 17 and 18 for atag-a200, 19 to 29 for
        // Atag-iC and 30 to 41 for Atag-iR.
        m.add(new BoilerLink("GC No. 47 310 10", "atag/4.pdf"));
        m.add(new BoilerLink("GC No. 47 310 11", "atag/4.pdf"));
        m.add(new BoilerLink("GC No. 47 310 12", "atag/4.pdf"));
        m.add(new BoilerLink("GC No. 47 310 13", "atag/3.pdf"));
        m.add(new BoilerLink("GC No. 47 310 14", "atag/3.pdf"));
        m.add(new BoilerLink("GC No. 47 310 15", "atag/atag-a200.pdf.pdf"));
        m.add(new BoilerLink("GC No. 47 310 17", "atag/atag-a200.pdf.pdf"));
        m.add(new BoilerLink("GC No. 47 310 18", "atag/atag-a200.pdf.pdf"));
        m.add(new BoilerLink("GC No. 47 310 19", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("GC No. 47 310 20", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("GC No. 47 310 21", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("GC No. 47 310 22", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("GC No. 47 310 23", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("GC No. 47 310 24", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("GC No. 47 310 25", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("GC No. 47 310 26", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("GC No. 47 310 27", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("GC No. 47 310 28", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("GC No. 47 310 29", "atag/Atag-iC.pdf"));
        m.add(new BoilerLink("GC No. 47 310 30", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("GC No. 47 310 31", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("GC No. 47 310 32", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("GC No. 47 310 33", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("GC No. 47 310 34", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("GC No. 47 310 35", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("GC No. 47 310 36", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("GC No. 47 310 37", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("GC No. 47 310 38", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("GC No. 47 310 39", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("GC No. 47 310 40", "atag/Atag-iR.pdf"));
        m.add(new BoilerLink("GC No. 47 310 41", "atag/Atag-iR.pdf"));

        // The caller owns this list. Because it is rebuilt on every call, each call allocates 109
        // new BoilerLink objects.
        return m;
    }
}
