/*
 * Builds a new list of BoilerLink rows on each call, each pairing a lookup label with a PDF path
 * under the British-Gas/ folder. The method keeps no state between calls. It allocates the list,
 * appends the model-name rows and then the GC No. rows, and passes the last row with the list to
 * ManualRegistry.addPair before returning it. Many labels share one path, so a single manual is
 * reached by every model name and GC number that points at it.
 */
package app.manuals;

import java.util.ArrayList;
import app.model.BoilerLink;
import app.util.ManualRegistry;

/**
 * Declares no fields and one static method, so the table is rebuilt from these literals on every
 * call rather than held here.
 */
public final class BritishGasManuals {

    /**
     * Each add appends, so the returned order is statement order. Both the model-name rows and the
     * GC No. rows run in ascending string order; for example "30 RD1" sorts before "3100 RD1"
     * because a space comes before '1'.
     */
    public static final ArrayList<BoilerLink> buildManuals() {
        // 105 is the number of entries this method adds: 104 direct adds plus the one passed to
        // ManualRegistry.addPair at the end. Update it when rows are added or removed, or the list will
        // grow past its first allocation.
        ArrayList<BoilerLink> manuals = new ArrayList<>(105);

// British Gas
manuals.add(new BoilerLink("100 RD1", "British-Gas/RD1.pdf"));
// "100 RD2" and "125 RD2" share RD2-125.pdf. The other RD2 rows use RD2-40.pdf, RD2-4100.pdf or
// 157655.pdf, so the number before RD2 decides which file a row gets.
manuals.add(new BoilerLink("100 RD2", "British-Gas/RD2-125.pdf"));
manuals.add(new BoilerLink("125 RD2", "British-Gas/RD2-125.pdf"));
manuals.add(new BoilerLink("30 RD1", "British-Gas/RD1.pdf"));
// The 3100 to 380 RD1 rows point at rd1x.pdf, a different path from RD1.pdf, which the 30 to 80
// RD1 rows use.
manuals.add(new BoilerLink("3100 RD1", "British-Gas/rd1x.pdf"));
manuals.add(new BoilerLink("330", "British-Gas/330.pdf"));
// The 330+ model has one row per manual: installation maps to Installation-Instructions.pdf and
// user maps to 0020051423.PDF. The two GC No. 41 019 11 rows below repeat the same split.
manuals.add(new BoilerLink("330+ installation manual", "British-Gas/Installation-Instructions.pdf"));
// The upper-case .PDF extension is stored exactly as written, as in the matching GC No. row.
manuals.add(new BoilerLink("330+ user", "British-Gas/0020051423.PDF"));
manuals.add(new BoilerLink("340 RD1", "British-Gas/rd1x.pdf"));
manuals.add(new BoilerLink("350 RD1", "British-Gas/rd1x.pdf"));
manuals.add(new BoilerLink("360 RD1", "British-Gas/rd1x.pdf"));
manuals.add(new BoilerLink("370 RD1", "British-Gas/rd1x.pdf"));
manuals.add(new BoilerLink("380 RD1", "British-Gas/rd1x.pdf"));
manuals.add(new BoilerLink("40 RD1", "British-Gas/RD1.pdf"));
manuals.add(new BoilerLink("40 RD2", "British-Gas/RD2-40.pdf"));
manuals.add(new BoilerLink("4100 RD2", "British-Gas/RD2-4100.pdf"));
manuals.add(new BoilerLink("4125 RD2", "British-Gas/RD2-4100.pdf"));
// An LPG label gets its own row even when it shares the plain model's file, here and for 532, 537
// and 542, so each label has a row of its own.
manuals.add(new BoilerLink("430i", "British-Gas/BG-430i-Jun.pdf"));
manuals.add(new BoilerLink("430i LPG", "British-Gas/BG-430i-Jun.pdf"));
manuals.add(new BoilerLink("440 RD2", "British-Gas/157655.pdf"));
manuals.add(new BoilerLink("450 RD2", "British-Gas/157655.pdf"));
manuals.add(new BoilerLink("460 RD2", "British-Gas/157655.pdf"));
manuals.add(new BoilerLink("470 RD2", "British-Gas/157655.pdf"));
manuals.add(new BoilerLink("480 RD2", "British-Gas/157655.pdf"));
manuals.add(new BoilerLink("50 RD1", "British-Gas/RD1.pdf"));
manuals.add(new BoilerLink("50 RD2", "British-Gas/RD2-40.pdf"));
manuals.add(new BoilerLink("532", "British-Gas/532-537-42-LPG.pdf"));
manuals.add(new BoilerLink("532 LPG", "British-Gas/532-537-42-LPG.pdf"));
manuals.add(new BoilerLink("537", "British-Gas/532-537-42-LPG.pdf"));
manuals.add(new BoilerLink("537 LPG", "British-Gas/532-537-42-LPG.pdf"));
manuals.add(new BoilerLink("542", "British-Gas/532-537-42-LPG.pdf"));
manuals.add(new BoilerLink("542 LPG", "British-Gas/532-537-42-LPG.pdf"));
manuals.add(new BoilerLink("60 RD1", "British-Gas/RD1.pdf"));
manuals.add(new BoilerLink("60 RD2", "British-Gas/RD2-40.pdf"));
manuals.add(new BoilerLink("628", "British-Gas/RD628.pdf"));
manuals.add(new BoilerLink("70 RD1", "British-Gas/RD1.pdf"));
manuals.add(new BoilerLink("70 RD2", "British-Gas/RD2-40.pdf"));
manuals.add(new BoilerLink("80 RD1", "British-Gas/RD1.pdf"));
manuals.add(new BoilerLink("80 RD2", "British-Gas/RD2-40.pdf"));
manuals.add(new BoilerLink("C1", "British-Gas/C1.pdf"));
manuals.add(new BoilerLink("CC1", "British-Gas/CC1.pdf"));
manuals.add(new BoilerLink("CS1", "British-Gas/CS1.pdf"));
// RD 109 to RD 130 share 200548-inst.pdf, as do the seven GC No. 41 397 rows near the end.
manuals.add(new BoilerLink("RD 109", "British-Gas/200548-inst.pdf"));
manuals.add(new BoilerLink("RD 112", "British-Gas/200548-inst.pdf"));
manuals.add(new BoilerLink("RD 115", "British-Gas/200548-inst.pdf"));
manuals.add(new BoilerLink("RD 118", "British-Gas/200548-inst.pdf"));
manuals.add(new BoilerLink("RD 121", "British-Gas/200548-inst.pdf"));
manuals.add(new BoilerLink("RD 124", "British-Gas/200548-inst.pdf"));
manuals.add(new BoilerLink("RD 130", "British-Gas/200548-inst.pdf"));
// The ZSBR and ZWBR labels keep their spaces and hyphens as written. Both ZWBR sizes, 8-30 and
// 11-37, share one ICC2 file.
manuals.add(new BoilerLink("ZSBR 7-28 ICS1", "British-Gas/ICS1.pdf"));
manuals.add(new BoilerLink("ZWBR 11-37 ICC2", "British-Gas/ICC2-COMBI-11-37.pdf"));
manuals.add(new BoilerLink("ZWBR 8-30 ICC2", "British-Gas/ICC2-COMBI-11-37.pdf"));
// Every label from here is a GC No. string, and every path below also appears in a model-name row
// above. The label text, including this suffix joined without a space, is stored exactly as
// written.
manuals.add(new BoilerLink("GC No. 41 019 11istallati", "British-Gas/Installation-Instructions.pdf"));
manuals.add(new BoilerLink("GC No. 41 019 11user", "British-Gas/0020051423.PDF"));
manuals.add(new BoilerLink("GC No. 41 047 75", "British-Gas/330.pdf"));
manuals.add(new BoilerLink("GC No. 41 108 04", "British-Gas/ICS1.pdf"));
manuals.add(new BoilerLink("GC No. 41 108 09", "British-Gas/ICC2-COMBI-11-37.pdf"));
manuals.add(new BoilerLink("GC No. 41 108 10", "British-Gas/ICC2-COMBI-11-37.pdf"));
manuals.add(new BoilerLink("GC No. 41 311 80", "British-Gas/BG-430i-Jun.pdf"));
manuals.add(new BoilerLink("GC No. 41 311 81", "British-Gas/BG-430i-Jun.pdf"));
manuals.add(new BoilerLink("GC No. 41 349 72", "British-Gas/RD1.pdf"));
manuals.add(new BoilerLink("GC No. 41 349 73", "British-Gas/RD1.pdf"));
manuals.add(new BoilerLink("GC No. 41 349 74", "British-Gas/RD1.pdf"));
manuals.add(new BoilerLink("GC No. 41 349 75", "British-Gas/RD1.pdf"));
manuals.add(new BoilerLink("GC No. 41 349 76", "British-Gas/RD1.pdf"));
manuals.add(new BoilerLink("GC No. 41 349 77", "British-Gas/RD1.pdf"));
manuals.add(new BoilerLink("GC No. 41 387 52", "British-Gas/RD1.pdf"));
manuals.add(new BoilerLink("GC No. 41 387 53", "British-Gas/RD2-40.pdf"));
manuals.add(new BoilerLink("GC No. 41 387 54", "British-Gas/RD2-40.pdf"));
manuals.add(new BoilerLink("GC No. 41 387 55", "British-Gas/RD2-40.pdf"));
manuals.add(new BoilerLink("GC No. 41 387 56", "British-Gas/RD2-40.pdf"));
manuals.add(new BoilerLink("GC No. 41 387 57", "British-Gas/RD2-40.pdf"));
manuals.add(new BoilerLink("GC No. 41 387 58", "British-Gas/RD2-125.pdf"));
manuals.add(new BoilerLink("GC No. 41 387 59", "British-Gas/RD2-125.pdf"));
manuals.add(new BoilerLink("GC No. 41 392 13", "British-Gas/rd1x.pdf"));
manuals.add(new BoilerLink("GC No. 41 392 16", "British-Gas/rd1x.pdf"));
manuals.add(new BoilerLink("GC No. 41 392 17", "British-Gas/rd1x.pdf"));
manuals.add(new BoilerLink("GC No. 41 392 20", "British-Gas/rd1x.pdf"));
manuals.add(new BoilerLink("GC No. 41 392 21", "British-Gas/rd1x.pdf"));
manuals.add(new BoilerLink("GC No. 41 392 24", "British-Gas/rd1x.pdf"));
manuals.add(new BoilerLink("GC No. 41 392 25", "British-Gas/rd1x.pdf"));
manuals.add(new BoilerLink("GC No. 41 392 33", "British-Gas/157655.pdf"));
manuals.add(new BoilerLink("GC No. 41 392 34", "British-Gas/157655.pdf"));
manuals.add(new BoilerLink("GC No. 41 392 35", "British-Gas/157655.pdf"));
manuals.add(new BoilerLink("GC No. 41 392 36", "British-Gas/157655.pdf"));
manuals.add(new BoilerLink("GC No. 41 392 37", "British-Gas/157655.pdf"));
manuals.add(new BoilerLink("GC No. 41 392 72", "British-Gas/RD2-4100.pdf"));
manuals.add(new BoilerLink("GC No. 41 392 73", "British-Gas/RD2-4100.pdf"));
// Each of these labels holds two numbers split by a slash, such as "56/75", as one string, so each
// is a single row.
manuals.add(new BoilerLink("GC No. 41 397 56/75", "British-Gas/200548-inst.pdf"));
manuals.add(new BoilerLink("GC No. 41 397 57/76", "British-Gas/200548-inst.pdf"));
manuals.add(new BoilerLink("GC No. 41 397 58/77", "British-Gas/200548-inst.pdf"));
manuals.add(new BoilerLink("GC No. 41 397 59/78", "British-Gas/200548-inst.pdf"));
manuals.add(new BoilerLink("GC No. 41 397 60/79", "British-Gas/200548-inst.pdf"));
manuals.add(new BoilerLink("GC No. 41 397 61/80", "British-Gas/200548-inst.pdf"));
manuals.add(new BoilerLink("GC No. 41 397 62/81", "British-Gas/200548-inst.pdf"));
// The 47 prefix rows follow all the 41 rows, which keeps the GC No. block in ascending string
// order.
manuals.add(new BoilerLink("GC No. 47 108 02", "British-Gas/CS1.pdf"));
manuals.add(new BoilerLink("GC No. 47 108 05", "British-Gas/CC1.pdf"));
manuals.add(new BoilerLink("GC No. 47 108 14", "British-Gas/RD628.pdf"));
manuals.add(new BoilerLink("GC No. 47 311 53", "British-Gas/C1.pdf"));
manuals.add(new BoilerLink("GC No. 47 406 02", "British-Gas/532-537-42-LPG.pdf"));
manuals.add(new BoilerLink("GC No. 47 406 03", "British-Gas/532-537-42-LPG.pdf"));
manuals.add(new BoilerLink("GC No. 47 406 04", "British-Gas/532-537-42-LPG.pdf"));
manuals.add(new BoilerLink("GC No. 47 406 05", "British-Gas/532-537-42-LPG.pdf"));
manuals.add(new BoilerLink("GC No. 47 406 06", "British-Gas/532-537-42-LPG.pdf"));
// The last row goes through ManualRegistry.addPair, which takes the label, the path and this list.
// Its path matches the five rows above it.
ManualRegistry.addPair("GC No. 47 406 07", "British-Gas/532-537-42-LPG.pdf", manuals);

        // Each call builds and returns its own list, so a change one caller makes to it is not
        // seen by later calls.
        return manuals;
    }
}
