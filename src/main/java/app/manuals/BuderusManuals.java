/*
 * Builds a new list of BoilerLink rows, each mapping a Buderus model label or a GC No. label to a
 * PDF path under the budrus/ folder. The model rows come first and the GC No. rows after them. The
 * final two rows are handed, with the list, to ManualRegistry.addPairs before the list is
 * returned.
 */
package app.manuals;

import java.util.ArrayList;
import app.model.BoilerLink;
import app.util.ManualRegistry;

/**
 * Has no fields, so each call to buildManuals starts from an empty list.
 */
public final class BuderusManuals {

    public static final ArrayList<BoilerLink> buildManuals() {
        // 34 entries: 32 direct adds plus the two passed together to ManualRegistry.addPairs. Keep
        // this in step with the rows.
        ArrayList<BoilerLink> manuals = new ArrayList<>(34);

// Buderus
manuals.add(new BoilerLink("Buderus 500-24/S", "budrus/budrus-500-24s.pdf.pdf"));
// The 500-24C and 500-28C rows share the range file, while 500-24/S has a file of its own.
manuals.add(new BoilerLink("Buderus 500-24C", "budrus/budrus-500range.pdf.pdf"));
manuals.add(new BoilerLink("Buderus 500-28C", "budrus/budrus-500range.pdf.pdf"));
manuals.add(new BoilerLink("Buderus 600-11R", "budrus/budrus-600-11R19R24R.pdf.pdf"));
manuals.add(new BoilerLink("Buderus 600-11S", "budrus/budrus-600-S-type.pdf.pdf"));
manuals.add(new BoilerLink("Buderus 600-19R", "budrus/budrus-600-11R19R24R.pdf.pdf"));
manuals.add(new BoilerLink("Buderus 600-19S", "budrus/budrus-600-S-type.pdf.pdf"));
// 600-24C points at the S-type file, not at budrus-600-28c, which only 600-28C and GC No. 47 110
// 02 use.
manuals.add(new BoilerLink("Buderus 600-24C", "budrus/budrus-600-S-type.pdf.pdf"));
manuals.add(new BoilerLink("Buderus 600-24R", "budrus/budrus-600-11R19R24R.pdf.pdf"));
manuals.add(new BoilerLink("Buderus 600-24S", "budrus/budrus-600-S-type.pdf.pdf"));
manuals.add(new BoilerLink("Buderus 600-28C", "budrus/budrus-600-28c.pdf.pdf"));
manuals.add(new BoilerLink("Buderus 800-24", "budrus/budrus-800range.pdf.pdf"));
manuals.add(new BoilerLink("Buderus 800-24T25/H", "budrus/budrus-800range.pdf.pdf"));
manuals.add(new BoilerLink("Buderus 800-24T25/V", "budrus/budrus-800range.pdf.pdf"));
manuals.add(new BoilerLink("Buderus 800-29", "budrus/budrus-800range.pdf.pdf"));
manuals.add(new BoilerLink("Buderus 800-29T25/H", "budrus/budrus-800range.pdf.pdf"));
manuals.add(new BoilerLink("Buderus 800-29T25/V", "budrus/budrus-800range.pdf.pdf"));
manuals.add(new BoilerLink("Buderus 800-43", "budrus/budrus-800range.pdf.pdf"));
manuals.add(new BoilerLink("Buderus 800-60", "budrus/budrus-800range.pdf.pdf"));
// The GC No. rows run in ascending label order, and each reuses a path from the model rows above.
manuals.add(new BoilerLink("GC No. 41 110 14", "budrus/budrus-800range.pdf.pdf"));
manuals.add(new BoilerLink("GC No. 41 110 15", "budrus/budrus-800range.pdf.pdf"));
manuals.add(new BoilerLink("GC No. 41 110 16", "budrus/budrus-600-S-type.pdf.pdf"));
manuals.add(new BoilerLink("GC No. 41 110 17", "budrus/budrus-600-S-type.pdf.pdf"));
manuals.add(new BoilerLink("GC No. 41 110 18", "budrus/budrus-600-S-type.pdf.pdf"));
manuals.add(new BoilerLink("GC No. 41 110 19", "budrus/budrus-800range.pdf.pdf"));
manuals.add(new BoilerLink("GC No. 41 110 20", "budrus/budrus-800range.pdf.pdf"));
manuals.add(new BoilerLink("GC No. 41 110 21", "budrus/budrus-600-11R19R24R.pdf.pdf"));
manuals.add(new BoilerLink("GC No. 41 110 22", "budrus/budrus-600-11R19R24R.pdf.pdf"));
manuals.add(new BoilerLink("GC No. 41 110 23", "budrus/budrus-600-11R19R24R.pdf.pdf"));
manuals.add(new BoilerLink("GC No. 41 110 24", "budrus/budrus-500-24s.pdf.pdf"));
manuals.add(new BoilerLink("GC No. 47 110 01", "budrus/budrus-600-S-type.pdf.pdf"));
manuals.add(new BoilerLink("GC No. 47 110 02", "budrus/budrus-600-28c.pdf.pdf"));
// The list sits between the two label-path pairs in the argument order, so a new pair must keep
// that position for the call to match.
ManualRegistry.addPairs("GC No. 47 110 03", "budrus/budrus-500range.pdf.pdf", manuals, "GC No. 47 110 04", "budrus/budrus-500range.pdf.pdf");

        // The list is returned as built, in statement order.
        return manuals;
    }
}
