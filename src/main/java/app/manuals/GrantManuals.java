/*
 * Builds a new list that pairs each model label with a relative manual path. Thirty-two pairs are
 * appended directly in the order written, then the list is passed to ManualRegistry.addPair with
 * one more label and path before it is returned. Many labels share a path, so paths repeat in the
 * list while each label written here appears only once.
 */
package app.manuals;

import app.model.BoilerLink;
import app.util.ManualRegistry;
import java.util.ArrayList;

/** Grant boiler manuals. */
public final class GrantManuals {

    /**
     * Each call allocates and fills a fresh list, so callers share no state, and the cost of
     * building every entry is paid again on each call.
     */
    public static final ArrayList<BoilerLink> getManuals() {
        // The capacity of 33 is one more than the thirty-two direct appends; it only sets the
        // first allocation, so a wrong figure costs a regrow and does not change the contents.
        ArrayList<BoilerLink> m = new ArrayList<>(33);

        // The two MK11 labels share one file and the two V3 labels share another, so each pair of
        // sizes maps to a combined manual.
        m.add(new BoilerLink("Combi 70 MK11", "Grant/Combi-70-90MKII.pdf"));
        m.add(new BoilerLink("Combi 70 V3", "Grant/Combi-V3-70.pdf"));
        m.add(new BoilerLink("Combi 90 MK11", "Grant/Combi-70-90MKII.pdf"));
        m.add(new BoilerLink("Combi 90 V3", "Grant/Combi-V3-70.pdf"));
        // The condensing model has its own file, while the five System and Utility labels that
        // follow all point at one shared file.
        m.add(new BoilerLink("EuroFlame Condensing oil boiler", "Grant/GRANT-Euroflame-Condensing-Boilerhouse-Indoor-Technical-Manual.pdf"));
        m.add(new BoilerLink("EuroFlame System 50/90", "Grant/EuroFlame.pdf"));
        m.add(new BoilerLink("EuroFlame System 90/120", "Grant/EuroFlame.pdf"));
        m.add(new BoilerLink("EuroFlame Utility 50/70", "Grant/EuroFlame.pdf"));
        m.add(new BoilerLink("EuroFlame Utility 70/90", "Grant/EuroFlame.pdf"));
        m.add(new BoilerLink("EuroFlame Utility 90/120", "Grant/EuroFlame.pdf"));
        // Five size-range labels share a single path; the sealed-system label at the end of this
        // group uses a separate file.
        m.add(new BoilerLink("Multi Pass 140/160", "Grant/Multi-Pass.pdf"));
        m.add(new BoilerLink("Multi Pass 160/200", "Grant/Multi-Pass.pdf"));
        m.add(new BoilerLink("Multi Pass 50/70", "Grant/Multi-Pass.pdf"));
        m.add(new BoilerLink("Multi Pass 70/90", "Grant/Multi-Pass.pdf"));
        m.add(new BoilerLink("Multi Pass 90/140", "Grant/Multi-Pass.pdf"));
        m.add(new BoilerLink("Multi Pass Sealed System", "Grant/Multi-Pass-sealed.pdf"));
        // This path is reused by a later outdoor combi label, whereas the MK11 outdoor label has a
        // file of its own.
        m.add(new BoilerLink("Outdoor Combi 90 V3 Combi max", "Grant/Outdoor-Combi.pdf"));
        m.add(new BoilerLink("Outdoor Module 110/140", "Grant/Outdoor-Models.pdf"));
        m.add(new BoilerLink("Outdoor Module 50/70", "Grant/Outdoor-Models.pdf"));
        m.add(new BoilerLink("Outdoor Module 70/90", "Grant/Outdoor-Models.pdf"));
        m.add(new BoilerLink("Outdoor Module 90/120", "Grant/Outdoor-Models.pdf"));
        m.add(new BoilerLink("Outdoor Vortex Combi 26 + 36", "Grant/Outdoor-Combi.pdf"));
        m.add(new BoilerLink("Outdoor module Combi 90 MK11", "Grant/Outdoor-Combi-90-MKII-installation-and-servicing-manual-DOC25-Rev09-November-2004.pdf"));
        m.add(new BoilerLink("Spira Condensing wood pellet boilers", "Grant/UK-DOC0042-Rev2.0-Oct15-SpiraWoodPellet.pdf"));
        m.add(new BoilerLink("Vortex Cindensing Oil boiler range", "Grant/Vortex.pdf"));
        m.add(new BoilerLink("Vortex Eco External floor standing", "Grant/Grant-Vortex-Eco-External-Floor-Standing-installation-and-servicing-manual-DOC81-Rev02-November-2008.pdf"));
        m.add(new BoilerLink("Vortex Eco External wall hung", "Grant/Grant-Vortex-Eco-External-Wall-Hung-installation-and-servicing-manual-DOC83-Rev01-November-2008.pdf"));
        m.add(new BoilerLink("Vortex Eco Internal floor standing", "Grant/Grant-Vortex-Eco-Internal-Floor-Standing-installation-and-servicing-manual-DOC80-Rev01-October-2008.pdf"));
        m.add(new BoilerLink("Vortex Eco Internal wall hung", "Grant/Grant-Vortex-Eco-Internal-Wall-Hung-installation-and-servicing-manual-DOC82-Rev01-November-2008.pdf.pdf"));
        m.add(new BoilerLink("Vortex Pro External Combi", "Grant/Grant-Vortex-Pro-External-Combi-installation-servicing-instructions-DOC89-Rev00-May-2012.pdf"));
        m.add(new BoilerLink("Vortex Pro External Module", "Grant/Grant-Vortex-Pro-External-installation-and-servicing-instructions-DOC52-Rev06-May-2012.pdf"));
        m.add(new BoilerLink("Vortex Pro Internal Combi", "Grant/Grant-Vortex-Pro-Internal-Combi-installation-servicing-instructions-DOC88-Rev00-May-2012.pdf"));

        // The last entry goes through the shared helper
        ManualRegistry.addPair("Vortex Pro Kitchen/Utility",
                "Grant/Grant-Vortex-Pro-Kitchen-Utility-System-and-Boiler-House-installation-and-servicing-instructions-DOC37-Rev19-May-2012.pdf",
                m);

        // By this point the list also holds whatever ManualRegistry.addPair appended, because the
        // helper was given the same list reference.
        return m;
    }
}
