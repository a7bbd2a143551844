/*
 * Builds a new list of model-label and manual-path pairs each time getManuals is called.
 * Twenty-two pairs are appended in the order written, and the same list is then passed to
 * ManualRegistry.addPairs before it is returned, so anything that call appends comes after the
 * direct entries. Paths are relative and reused freely, so several labels can point at one file.
 */
package app.manuals;

import app.model.BoilerLink;
import app.util.ManualRegistry;
import java.util.ArrayList;

/** Geminox boiler manuals. */
public final class GeminoxManuals {

    /**
     * Returns a new mutable ArrayList per call, so a caller that sorts or edits its copy does not
     * affect later callers.
     */
    public static final ArrayList<BoilerLink> getManuals() {
        // Capacity 24 only sizes the first allocation, and appending past it grows the list, so
        // the entry count can change without touching this number.
        ArrayList<BoilerLink> m = new ArrayList<>(24);

        // The plain size labels share the technical manual and the labels with a C suffix share
        // the installation guide, so the file choice follows the suffix, not the size.
        m.add(new BoilerLink("FCX 22", "Geminox/FCX-Technical-Manual-T3042435-01.pdf"));
        m.add(new BoilerLink("FCX 22C", "Geminox/FCX-Installation-Guide-1.pdf"));
        m.add(new BoilerLink("FCX 30", "Geminox/FCX-Technical-Manual-T3042435-01.pdf"));
        m.add(new BoilerLink("FCX 30 C", "Geminox/FCX-Installation-Guide-1.pdf"));
        m.add(new BoilerLink("Merite ZEM 2-17", "Geminox/ZEM-2-17-and-ZEM-5-25-Manual-29.11.11.pdf"));
        m.add(new BoilerLink("Merite ZEM 5-25 C", "Geminox/ZEM-2-17-and-ZEM-5-25-Manual-29.11.11.pdf"));
        m.add(new BoilerLink("Merite ZEM 5-25 SEP", "Geminox/ZEM-2-17-and-ZEM-5-25-Manual-29.11.11.pdf"));
        // Labels and files are not one-to-one: this path is also used by two labels further down,
        // so renaming a file means updating every entry that names it.
        m.add(new BoilerLink("THI 0.9-9C", "Geminox/THl-0.9-C-SERVICING-1.pdf"));
        m.add(new BoilerLink("THI 10-35 SEP", "Geminox/THl-10-50-C-SERVICING-1.pdf"));
        m.add(new BoilerLink("THI 10-50C", "Geminox/THl-10-50-C-SERVICING-1.pdf"));
        m.add(new BoilerLink("THI 2-17 B120", "Geminox/THl-2-17-B120-SERVICING.pdf"));
        m.add(new BoilerLink("THI 2-17 C DC", "Geminox/THl-5-25-B120-DC-SERVICING-1.pdf"));
        m.add(new BoilerLink("THI 2-17 C/ THI 5-25C", "Geminox/THl-0.9-C-SERVICING-1.pdf"));
        m.add(new BoilerLink("THI 5-25 120 DC", "Geminox/THl-5-25-B120-DC-SERVICING-1.pdf"));
        m.add(new BoilerLink("THI 5-25 CD", "Geminox/THl-5-25-DC-SERVICING-1.pdf"));
        m.add(new BoilerLink("THI 5-25 M75V", "Geminox/THl-0.9-C-SERVICING-1.pdf"));
        m.add(new BoilerLink("THR 10-100", "Geminox/THR-10-100.pdf"));
        m.add(new BoilerLink("THR 10-50", "Geminox/THR-10-50.pdf"));
        m.add(new BoilerLink("THR 2-13 C/ THR 5-25C", "Geminox/THR-5-25-2-13.pdf"));
        m.add(new BoilerLink("THR 2-13 M75", "Geminox/THR-5-25-M75-english.pdf"));
        m.add(new BoilerLink("THR 5-25 M75", "Geminox/THR-5-25-M75-english.pdf"));
        m.add(new BoilerLink("THR 5-25 S/ THR 5-25 SEP", "Geminox/THR-5-25-2-13.pdf"));

        // The last two entries go through the shared helper
        ManualRegistry.addPairs("THRs", "Geminox/THS-Installation-and-Maintenance.pdf",
                m, "USA/CA", "Geminox/FCX-Installation-Guide-1.pdf");

        // The list returned here already holds whatever ManualRegistry.addPairs appended, since
        // that call received this same list reference.
        return m;
    }
}
