/*
 * Builds a new, ordered list of label-to-document pairs, each a BoilerLink holding a display label
 * and a relative PDF path under one folder. The single static method creates the list with a
 * preset capacity, appends entries one at a time in a fixed order, hands the last two pairs to
 * ManualRegistry.addPairs and returns the list. Nothing is cached or kept between calls, so each
 * caller gets its own list. Many labels point at the same path, so the mapping is many-to-one and
 * a path is not a unique key.
 */
package app.manuals;

import java.util.ArrayList;

import app.model.BoilerLink;
import app.util.ManualRegistry;

/**
 * A final class with one static factory method and no fields, so it holds no state; the entries
 * exist only in the list each call returns.
 */
public final class ManualCatalog7 {

  /**
   * Returns a new mutable ArrayList on every call, built from scratch each time, so a caller may
   * add, remove or reorder entries without affecting later calls. Entry order in the result is the
   * order of the add calls below, followed by the pairs passed to the helper.
   */
  public static final ArrayList<BoilerLink> buildManuals() {
    // The initial capacity of 168 equals the 166 direct add calls below plus the two pairs passed
    // to the helper (166 + 2 = 168). ArrayList enlarges its array when it passes this size, so the
    // number is a sizing hint and not a limit, but keeping it in step avoids a regrowth when
    // entries change.
    final ArrayList<BoilerLink> MANUALS = new ArrayList<BoilerLink>(168);

    // Labels in one series can map to different documents. Here "Activ A 120V" and the other
    // labels ending in V share one path, while "Activ A 18S" and the C and S labels share another,
    // so the path cannot be derived from the series name and has to be kept per label.
    MANUALS.add(new BoilerLink("Activ A 120V", "biasi/ActivA-OV-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("Activ A 150V", "biasi/ActivA-OV-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("Activ A 18S", "biasi/Activ-A.pdf"));
    MANUALS.add(new BoilerLink("Activ A 200V", "biasi/ActivA-OV-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("Activ A 250V", "biasi/ActivA-OV-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("Activ A 25C", "biasi/Activ-A.pdf"));
    MANUALS.add(new BoilerLink("Activ A 25S", "biasi/Activ-A.pdf"));
    MANUALS.add(new BoilerLink("Activ A 30C", "biasi/Activ-A.pdf"));
    MANUALS.add(new BoilerLink("Activ A 30S", "biasi/Activ-A.pdf"));
    MANUALS.add(new BoilerLink("Activ A 35C", "biasi/Activ-A.pdf"));
    // The Plus labels get their own path, separate from both plain Activ A paths above, so
    // matching on the "Activ A" prefix alone would reach the wrong document.
    MANUALS.add(new BoilerLink("Activ A Plus 16S", "biasi/ActivA-Plus-Service-Manual.pdf"));
    MANUALS.add(new BoilerLink("Activ A Plus 25S", "biasi/ActivA-Plus-Service-Manual.pdf"));
    MANUALS.add(new BoilerLink("Activ A Plus 30C", "biasi/ActivA-Plus-Service-Manual.pdf"));
    MANUALS.add(new BoilerLink("Activ A Plus 35C", "biasi/ActivA-Plus-Service-Manual.pdf"));
    // Label casing varies between entries, such as "Advance Plus" here and "Advance plus" two
    // lines down. The list keeps each string exactly as written, so code that compares labels must
    // decide whether case matters.
    MANUALS.add(new BoilerLink("Advance Plus 16S", "biasi/Advance-Plus-System-User-Manual-1-.pdf"));
    MANUALS.add(new BoilerLink("Advance Plus 25S", "biasi/Advance-Plus-System-User-Manual-1-.pdf"));
    MANUALS.add(new BoilerLink("Advance plus 30S", "biasi/ActivA-Plus-Service-Manual.pdf"));
    // In the Compact HE group the suffix picks the document. The SM/C and SR/C labels use numbered
    // paths, with the 28 SM/C and 28 SR/C labels sharing one, while every C2 label at 24, 28 and
    // 32 shares a single different path.
    MANUALS.add(new BoilerLink("Compact HE M96.24 SM/C", "biasi/4.pdf"));
    MANUALS.add(new BoilerLink("Compact HE M96.24 SM/C2", "biasi/0907-EDITION.pdf"));
    MANUALS.add(new BoilerLink("Compact HE M96.28 SM/C", "biasi/12.pdf"));
    MANUALS.add(new BoilerLink("Compact HE M96.28 SM/C2", "biasi/0907-EDITION.pdf"));
    MANUALS.add(new BoilerLink("Compact HE M96.28 SR/C", "biasi/12.pdf"));
    MANUALS.add(new BoilerLink("Compact HE M96.32 SM/C2", "biasi/0907-EDITION.pdf"));
    MANUALS.add(new BoilerLink("Concept 400 20/1 MFS", "biasi/7.pdf"));
    MANUALS.add(new BoilerLink("Gaia 424 RS", "biasi/6.pdf"));
    MANUALS.add(new BoilerLink("Gaia 424 S", "biasi/6.pdf"));
    MANUALS.add(new BoilerLink("Gaia 428 S", "biasi/6.pdf"));
    // The Garda HE labels split the same way. The SM/B and SM/D labels resolve to one numbered
    // document, the B2 and D2 labels share a separate user manual, and the Mk2 labels have a third
    // path.
    MANUALS.add(new BoilerLink("Garda HE M96.24 SM/B", "biasi/26.pdf"));
    MANUALS.add(new BoilerLink("Garda HE M96.24SM/B2", "biasi/Garda-HE-B2-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("Garda HE M96.28 SM/B", "biasi/26.pdf"));
    MANUALS.add(new BoilerLink("Garda HE M96.28SM/B2", "biasi/Garda-HE-B2-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("Garda HE Mk2 M96A.24SM/B", "biasi/Garda-HE-MK2-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("Garda HE Mk2 M96A.28SM/B", "biasi/Garda-HE-MK2-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("Garda HE Silver M96.24 SM/D", "biasi/26.pdf"));
    MANUALS.add(new BoilerLink("Garda HE Silver M96.24SM/D2", "biasi/Garda-HE-B2-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("Garda HE Silver M96.28 SM/D", "biasi/26.pdf"));
    MANUALS.add(new BoilerLink("Garda He Silver M96.28SM/D2", "biasi/Garda-HE-B2-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("Garda M90F.24S", "biasi/Garda-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("Garda M90F.24SR", "biasi/Garda-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("Garda M90F.28S", "biasi/Garda-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("Garda M90F.28SR", "biasi/Garda-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("Garda M90F.32S", "biasi/Garda-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("Garda Plus HE M110B.24SM/E", "biasi/Garda-Plus-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("Garda Plus HE M110B.32SM/E", "biasi/Garda-Plus-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("Garda Plus M110.24 SM/E", "biasi/27.pdf"));
    MANUALS.add(new BoilerLink("Garda Plus M110.32 SM/E", "biasi/27.pdf"));
    // Three differently named Inovia groups use three separate paths. Model numbers such as 25C,
    // 30C and 35C appear in both the ErP and combi groups, yet each is a distinct entry with its
    // own document.
    MANUALS.add(new BoilerLink("Inovia ErP 25C", "biasi/Inovia-ErP-2015.pdf"));
    MANUALS.add(new BoilerLink("Inovia ErP 25S", "biasi/Inovia-ErP-2015.pdf"));
    MANUALS.add(new BoilerLink("Inovia ErP 30C", "biasi/Inovia-ErP-2015.pdf"));
    MANUALS.add(new BoilerLink("Inovia ErP 35C", "biasi/Inovia-ErP-2015.pdf"));
    MANUALS.add(new BoilerLink("Inovia combi 25C", "biasi/Inovia-Combi_UserManual.pdf"));
    MANUALS.add(new BoilerLink("Inovia combi 30C", "biasi/Inovia-Combi_UserManual.pdf"));
    MANUALS.add(new BoilerLink("Inovia combi 35C", "biasi/Inovia-Combi_UserManual.pdf"));
    MANUALS.add(new BoilerLink("Inovia system 16S", "biasi/Inovia-ErP-System-User2016.pdf"));
    MANUALS.add(new BoilerLink("Inovia system 25S", "biasi/Inovia-ErP-System-User2016.pdf"));
    MANUALS.add(new BoilerLink("M.V.P", "biasi/28.pdf"));
    MANUALS.add(new BoilerLink("Parva M90 24 S", "biasi/2.pdf"));
    MANUALS.add(new BoilerLink("Parva M90 24 SR", "biasi/2.pdf"));
    MANUALS.add(new BoilerLink("Parva M90 28 S", "biasi/2.pdf"));
    MANUALS.add(new BoilerLink("Parva M90 28 SR", "biasi/2.pdf"));
    // The Riva Advanced HE labels split by model code. The M110B labels share one numbered path,
    // and the M110 labels further down share another, even though the two sets sit apart in the
    // list.
    MANUALS.add(new BoilerLink("Riva Advanced HE M110B.24 SM/C", "biasi/25.pdf"));
    MANUALS.add(new BoilerLink("Riva Advanced HE M110B.24 SR/C", "biasi/25.pdf"));
    MANUALS.add(new BoilerLink("Riva Advanced HE M110B.32 SM/C", "biasi/25.pdf"));
    MANUALS.add(new BoilerLink("Riva Compact HE M96.24SM/C2", "biasi/riva-he.pdf"));
    MANUALS.add(new BoilerLink("Riva Compact HE M96.24SR/C2", "biasi/riva-he.pdf"));
    MANUALS.add(new BoilerLink("Riva Compact HE M96.28SM/C2", "biasi/riva-he.pdf"));
    MANUALS.add(new BoilerLink("Riva Compact HE M96.28SR/C2", "biasi/riva-he.pdf"));
    MANUALS.add(new BoilerLink("Riva Compact HE M96.32SM/C2", "biasi/riva-he.pdf"));
    MANUALS.add(new BoilerLink("Riva OV M110.18 SM/OV", "biasi/19.pdf"));
    MANUALS.add(new BoilerLink("Riva OV M110.30 SM/OV", "biasi/19.pdf"));
    MANUALS.add(new BoilerLink("Riva advanced HE M110.24 SM/C", "biasi/11.pdf"));
    MANUALS.add(new BoilerLink("Riva advanced HE M110.32 SM/C", "biasi/11.pdf"));
    // The Mk 2 Riva compact labels split by SM versus SR. The SM/C labels share one path and the
    // SR/C system boiler labels share the next. The 24 SM/C entry comes last in the block but
    // still uses the SM path, so position in the list does not decide the document.
    MANUALS.add(new BoilerLink("Riva compact HE Mk 2 M96A 28 SM/C", "biasi/14.pdf"));
    MANUALS.add(new BoilerLink("Riva compact HE Mk 2 M96A 32 SM/C.", "biasi/14.pdf"));
    MANUALS.add(new BoilerLink("Riva compact HE Mk 2 M96A. 24 SR/C System boiler", "biasi/15.pdf"));
    MANUALS.add(new BoilerLink("Riva compact HE Mk 2 M96A. 28 SR/C System boiler", "biasi/15.pdf"));
    MANUALS.add(new BoilerLink("Riva compact HE Mk 2 M96A.24 SM/C", "biasi/14.pdf"));
    MANUALS.add(new BoilerLink("Riva compact M90E.24 S", "biasi/13.pdf"));
    MANUALS.add(new BoilerLink("Riva compact M90E.28 S", "biasi/13.pdf"));
    MANUALS.add(new BoilerLink("Riva compact M90E.32 S", "biasi/13.pdf"));
    MANUALS.add(new BoilerLink("Riva plus M90D 24 S", "biasi/1.pdf"));
    MANUALS.add(new BoilerLink("Riva plus M90D 24 SR", "biasi/1.pdf"));
    MANUALS.add(new BoilerLink("Riva plus M90D 28 S", "biasi/1.pdf"));
    MANUALS.add(new BoilerLink("Riva plus M90D 28 SR", "biasi/1.pdf"));
    MANUALS.add(new BoilerLink("S.P.A. 24 S", "biasi/3.pdf"));
    MANUALS.add(new BoilerLink("S.P.A. 24 SR", "biasi/3.pdf"));
    MANUALS.add(new BoilerLink("S.P.A. 28 S", "biasi/3.pdf"));
    MANUALS.add(new BoilerLink("Savio 120 MFS", "biasi/8.pdf"));
    MANUALS.add(new BoilerLink("Savio 120 RFS", "biasi/8.pdf"));
    MANUALS.add(new BoilerLink("Savio 124 MFS", "biasi/8.pdf"));
    // Labels in this block name a document type rather than only a model, yet they are stored the
    // same way as model entries. Nothing in BoilerLink as used here marks an entry as a service
    // manual or a parts list except its label text.
    MANUALS.add(new BoilerLink("Service Prisma manual 24 S", "biasi/9.pdf"));
    MANUALS.add(new BoilerLink("Service Prisma manual 24 SR", "biasi/9.pdf"));
    MANUALS.add(new BoilerLink("Service Prisma manual 28 S", "biasi/9.pdf"));
    MANUALS.add(new BoilerLink("Service manual 24 S", "biasi/10.pdf"));
    MANUALS.add(new BoilerLink("Service manual 24 SR", "biasi/10.pdf"));
    MANUALS.add(new BoilerLink("Service manual 28 S", "biasi/10.pdf"));
    // One model can appear twice under different prefixes, as "Activ A 120V" above and "Service
    // manual Activ A 120V" here, each with its own document. The V versus C and S split seen in
    // the user-manual entries repeats here with different paths.
    MANUALS.add(new BoilerLink("Service manual Activ A 120V", "biasi/1796220170.pdf"));
    MANUALS.add(new BoilerLink("Service manual Activ A 150V", "biasi/1796220170.pdf"));
    MANUALS.add(new BoilerLink("Service manual Activ A 18S", "biasi/SERVICE-EDITION-2909.pdf"));
    MANUALS.add(new BoilerLink("Service manual Activ A 200V", "biasi/1796220170.pdf"));
    MANUALS.add(new BoilerLink("Service manual Activ A 250V", "biasi/1796220170.pdf"));
    MANUALS.add(new BoilerLink("Service manual Activ A 25C", "biasi/SERVICE-EDITION-2909.pdf"));
    MANUALS.add(new BoilerLink("Service manual Activ A 25S", "biasi/SERVICE-EDITION-2909.pdf"));
    MANUALS.add(new BoilerLink("Service manual Activ A 30C", "biasi/SERVICE-EDITION-2909.pdf"));
    MANUALS.add(new BoilerLink("Service manual Activ A 30S", "biasi/SERVICE-EDITION-2909.pdf"));
    MANUALS.add(new BoilerLink("Service manual Activ A 35C", "biasi/SERVICE-EDITION-2909.pdf"));
    MANUALS.add(new BoilerLink("Service manual M96.24 SM/P", "biasi/21.pdf"));
    MANUALS.add(new BoilerLink("Service manual M96.28 SM/P", "biasi/21.pdf"));
    MANUALS.add(new BoilerLink("Service manual M96.28 SR/P", "biasi/21.pdf"));
    MANUALS.add(new BoilerLink("Service manual M96.32 SM/P", "biasi/21.pdf"));
    MANUALS.add(new BoilerLink("Service manual M96.32 SR/P", "biasi/21.pdf"));
    // The parts-list labels for the four V models all share one numbered path, separate from both
    // the user-manual path and the service-manual path those models use above.
    MANUALS.add(new BoilerLink("Spair part list Activ A 120V", "biasi/17.pdf"));
    MANUALS.add(new BoilerLink("Spair part list Activ A 150V", "biasi/17.pdf"));
    MANUALS.add(new BoilerLink("Spair part list Activ A 200V", "biasi/17.pdf"));
    MANUALS.add(new BoilerLink("Spair part list Activ A 250V", "biasi/17.pdf"));
    MANUALS.add(new BoilerLink("Spair parts list Series 100 Savio Caldaie", "biasi/DEC-2002-EDITION.pdf"));
    MANUALS.add(new BoilerLink("", "biasi/18.pdf"));
    // From here on the labels are GC-number strings that reuse paths already given to model
    // labels, so one document can be reached through both kinds of label. For instance, the four
    // labels 41 538 14 to 41 538 17 point at the same path as "Activ A 120V".
    MANUALS.add(new BoilerLink("GC No. 41 260 21", "biasi/19.pdf"));
    MANUALS.add(new BoilerLink("GC No. 41 260 22", "biasi/19.pdf"));
    MANUALS.add(new BoilerLink("GC No. 41 538 14", "biasi/ActivA-OV-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("GC No. 41 538 15", "biasi/ActivA-OV-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("GC No. 41 538 16", "biasi/ActivA-OV-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("GC No. 41 538 17", "biasi/ActivA-OV-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("GC No. 41 580 07", "biasi/25.pdf"));
    MANUALS.add(new BoilerLink("GC No. 41 583 02", "javascript:mctmp(0);"));
    MANUALS.add(new BoilerLink("GC No. 41 583 03", "biasi/18.pdf"));
    MANUALS.add(new BoilerLink("GC No. 41 583 04", "biasi/18.pdf"));
    MANUALS.add(new BoilerLink("GC No. 41 583 05", "biasi/21.pdf"));
    MANUALS.add(new BoilerLink("GC No. 41 583 06", "biasi/21.pdf"));
    MANUALS.add(new BoilerLink("GC No. 41 583 11", "biasi/SERVICE-EDITION-2909.pdf"));
    MANUALS.add(new BoilerLink("GC No. 41 583 12", "biasi/SERVICE-EDITION-2909.pdf"));
    MANUALS.add(new BoilerLink("GC No. 41 583 13", "biasi/SERVICE-EDITION-2909.pdf"));
    MANUALS.add(new BoilerLink("GC No. 41 583 22", "biasi/Advance-Plus-System-User-Manual-1-.pdf"));
    MANUALS.add(new BoilerLink("GC No. 41 583 23", "biasi/Advance-Plus-System-User-Manual-1-.pdf"));
    MANUALS.add(new BoilerLink("GC No. 41 583 24", "biasi/Advance-Plus-System-User-Manual-1-.pdf"));
    MANUALS.add(new BoilerLink("GC No. 41 583 25", "biasi/Inovia-ErP-System-User2016.pdf"));
    MANUALS.add(new BoilerLink("GC No. 41 583 26", "biasi/Inovia-ErP-System-User2016.pdf"));
    MANUALS.add(new BoilerLink("GC No. 41 970 03", "biasi/9.pdf"));
    MANUALS.add(new BoilerLink("GC No. 41 970 05", "biasi/10.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 116 01", "biasi/7.pdf"));
    // GC labels are kept in numeric order, not grouped by document, so the shared paths change
    // every few entries, as in this run of 47 583 labels.
    MANUALS.add(new BoilerLink("GC No. 47 583 05", "biasi/riva-he.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 583 06", "biasi/riva-he.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 583 07", "biasi/riva-he.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 583 08", "biasi/21.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 583 09", "biasi/21.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 583 10", "biasi/21.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 583 11", "biasi/25.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 583 12", "biasi/25.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 583 13", "biasi/Garda-Plus-User-Manual.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 583 21", "biasi/SERVICE-EDITION-2909.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 583 22", "biasi/SERVICE-EDITION-2909.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 583 23", "biasi/SERVICE-EDITION-2909.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 583 30", "biasi/Inovia-ErP-2015.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 583 32", "biasi/Inovia-Combi_UserManual.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 583 33", "biasi/Inovia-Combi_UserManual.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 583 34", "biasi/Inovia-Combi_UserManual.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 583 38", "biasi/Inovia-ErP-2015.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 583 39", "biasi/Inovia-ErP-2015.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 583 40", "biasi/Inovia-ErP-2015.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 970 06", "biasi/9.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 970 07", "biasi/9.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 970 10", "biasi/10.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 970 11", "biasi/10.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 970 25", "biasi/26.pdf"));
    MANUALS.add(new BoilerLink("GC No. 47 970 27", "biasi/26.pdf"));
    // The helper call that follows takes its arguments as label, path, target list, label, path,
    // with the list between the two pairs. Both of its pairs name the same path as the Riva
    // advanced HE M110 entries above.
    MANUALS.add(new BoilerLink("GC No. 47 970 28", "biasi/26.pdf"));
    // Shared helper appends the last two entries to the list.
    ManualRegistry.addPairs("GC No. 47 970 29", "biasi/11.pdf", MANUALS, "GC No. 47 970 30", "biasi/11.pdf");
    // The list returned is the one built above, holding the direct adds in order followed by
    // whatever the helper appended.
    return MANUALS;
  }
}
