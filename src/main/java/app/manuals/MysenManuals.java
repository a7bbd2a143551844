/*
 * Builds the Mysen lookup list, which pairs each boiler model name and each GC number label with
 * the path of its PDF manual under mysen/. Each call to listManuals makes a new list and appends
 * one BoilerLink per row in a fixed order, model names first and then GC numbers. It then passes
 * the last GC label and its path to ManualRegistry.addPair together with that same list, and
 * returns the list. Many labels share one path, so a single manual file serves several models and
 * GC numbers.
 */
package app.manuals;

import java.util.ArrayList;

import app.model.BoilerLink;
import app.util.ManualRegistry;

/**
 * The class holds no fields; all of its data lives in the row literals inside listManuals. Adding
 * a model or GC number means adding a row there and updating the capacity.
 */
public final class MysenManuals {
    /**
     * The first BoilerLink argument is the label text and the second is the manual's path, which
     * in this file always starts with mysen/. An ArrayList grows past its initial capacity, so a
     * stale capacity costs only a resize: with 63 set and 64 rows, the 64th add triggers one
     * internal grow.
     */
    public static final ArrayList<BoilerLink> listManuals() {
        // A capacity of 63 covers the 62 direct adds below plus the one entry handed to
        // ManualRegistry.addPair. Change this number when rows are added or removed.
        ArrayList<BoilerLink> list = new ArrayList<>(63);
        // Model rows follow the plain character order of their labels, so "Marathon 1000 C" comes
        // before "Marathon 400 B" and "Orion60 Si" comes after "Orion 75 Si", because a space
        // sorts before any digit; nothing in this method depends on that order.
        list.add(new BoilerLink("Apollo 15/30 S", "mysen/Apollo1530S.pdf"));
        list.add(new BoilerLink("Apollo 15/30 Si", "mysen/Apollo15-30Si-EM.pdf"));
        list.add(new BoilerLink("Apollo 30 Si", "mysen/Apollo30-50Si.pdf"));
        list.add(new BoilerLink("Apollo 30/50 S", "mysen/Apollo1530S.pdf"));
        list.add(new BoilerLink("Apollo 30/50 Si", "mysen/Apollo15-30Si-EM.pdf"));
        list.add(new BoilerLink("Apollo 40 S", "mysen/Apollo1530S.pdf"));
        list.add(new BoilerLink("Apollo 40 Si", "mysen/Apollo30-50Si.pdf"));
        list.add(new BoilerLink("Apollo 50 Si", "mysen/Apollo30-50Si.pdf"));
        list.add(new BoilerLink("Economist WM 15/30 BFa", "mysen/Economist.pdf"));
        list.add(new BoilerLink("Economist WM 30/40BF", "mysen/Economist.pdf"));
        list.add(new BoilerLink("Economist WM 40/50 BF", "mysen/Economist.pdf"));
        list.add(new BoilerLink("Marathon 1000 C", "mysen/Marathon-1000c.pdf"));
        list.add(new BoilerLink("Marathon 1500C", "mysen/Marathon1500C.pdf"));
        list.add(new BoilerLink("Marathon 400 B", "mysen/Marathon400B-500B.pdf"));
        list.add(new BoilerLink("Marathon 500 B", "mysen/Marathon400B-500B.pdf"));
        list.add(new BoilerLink("Marathon 800 C", "mysen/Marathon-1000c.pdf"));
        list.add(new BoilerLink("Midas B", "mysen/Midas-B.pdf"));
        list.add(new BoilerLink("Midas Sfi", "mysen/Midas-SFi.pdf"));
        list.add(new BoilerLink("Olympic 20/35 B", "mysen/Olympic20-50B.pdf"));
        list.add(new BoilerLink("Olympic 20/35 F", "mysen/Olympic20-50F.pdf"));
        list.add(new BoilerLink("Olympic 38/50 B", "mysen/Olympic20-50B.pdf"));
        list.add(new BoilerLink("Olympic 38/50 F", "mysen/Olympic20-50F.pdf"));
        list.add(new BoilerLink("Orion 30 B", "mysen/Orion30-60B.pdf"));
        list.add(new BoilerLink("Orion 30 Si", "mysen/Orion30-60Si.pdf"));
        list.add(new BoilerLink("Orion 40 B", "mysen/Orion30-60B.pdf"));
        list.add(new BoilerLink("Orion 40 Si", "mysen/Orion30-60Si.pdf"));
        list.add(new BoilerLink("Orion 50 B", "mysen/Orion30-60B.pdf"));
        list.add(new BoilerLink("Orion 50 Si", "mysen/Orion30-60Si.pdf"));
        list.add(new BoilerLink("Orion 60 B", "mysen/Orion30-60B.pdf"));
        list.add(new BoilerLink("Orion 75 Si", "mysen/Orion75Si.pdf"));
        list.add(new BoilerLink("Orion60 Si", "mysen/Orion30-60Si.pdf"));
        // GC number rows follow the model rows in ascending order and reuse the same PDF paths, so
        // a GC number and its model name lead to one file. For example, "GC No. 41 494 05" and
        // "Apollo 15/30 S" both map to mysen/Apollo1530S.pdf.
        list.add(new BoilerLink("GC No. 41 494 05", "mysen/Apollo1530S.pdf"));
        list.add(new BoilerLink("GC No. 41 494 06", "mysen/Apollo1530S.pdf"));
        list.add(new BoilerLink("GC No. 41 494 07", "mysen/Apollo1530S.pdf"));
        list.add(new BoilerLink("GC No. 41 494 08", "mysen/Marathon400B-500B.pdf"));
        list.add(new BoilerLink("GC No. 41 494 09", "mysen/Marathon400B-500B.pdf"));
        list.add(new BoilerLink("GC No. 41 494 18", "mysen/Marathon-1000c.pdf"));
        list.add(new BoilerLink("GC No. 41 494 19", "mysen/Marathon-1000c.pdf"));
        list.add(new BoilerLink("GC No. 41 494 20", "mysen/Marathon1500C.pdf"));
        list.add(new BoilerLink("GC No. 41 494 37", "mysen/Apollo30-50Si.pdf"));
        list.add(new BoilerLink("GC No. 41 494 38", "mysen/Apollo30-50Si.pdf"));
        list.add(new BoilerLink("GC No. 41 494 39", "mysen/Apollo30-50Si.pdf"));
        list.add(new BoilerLink("GC No. 41 789 01", "mysen/Midas-B.pdf"));
        list.add(new BoilerLink("GC No. 41 789 04", "mysen/Midas-SFi.pdf"));
        list.add(new BoilerLink("GC No. 41 789 20", "mysen/Olympic20-50B.pdf"));
        list.add(new BoilerLink("GC No. 41 789 21", "mysen/Olympic20-50B.pdf"));
        list.add(new BoilerLink("GC No. 41 789 65", "mysen/Olympic20-50F.pdf"));
        list.add(new BoilerLink("GC No. 41 789 66", "mysen/Olympic20-50F.pdf"));
        list.add(new BoilerLink("GC No. 41 789 94", "mysen/Orion30-60B.pdf"));
        list.add(new BoilerLink("GC No. 41 789 95", "mysen/Orion30-60B.pdf"));
        list.add(new BoilerLink("GC No. 41 789 96", "mysen/Orion30-60B.pdf"));
        list.add(new BoilerLink("GC No. 41 789 97", "mysen/Orion30-60B.pdf"));
        list.add(new BoilerLink("GC No. 41 795 03", "mysen/Apollo15-30Si-EM.pdf"));
        list.add(new BoilerLink("GC No. 41 795 04", "mysen/Apollo15-30Si-EM.pdf"));
        list.add(new BoilerLink("GC No. 41 795 05", "mysen/Apollo15-30Si-EM.pdf"));
        list.add(new BoilerLink("GC No. 41 795 06", "mysen/Orion30-60Si.pdf"));
        list.add(new BoilerLink("GC No. 41 795 07", "mysen/Orion30-60Si.pdf"));
        list.add(new BoilerLink("GC No. 41 795 08", "mysen/Orion30-60Si.pdf"));
        list.add(new BoilerLink("GC No. 41 795 09", "mysen/Orion30-60Si.pdf"));
        list.add(new BoilerLink("GC No. 41 795 21", "mysen/Orion75Si.pdf"));
        // The three Economist GC numbers, including the one passed to addPair below, all share the
        // single Economist.pdf used by the three Economist model rows.
        list.add(new BoilerLink("GC No. 41 838 82", "mysen/Economist.pdf"));
        list.add(new BoilerLink("GC No. 41 838 85", "mysen/Economist.pdf"));
        // The last row goes through ManualRegistry.addPair with the same list instead of
        // list.add, so it must come before the return.
        ManualRegistry.addPair("GC No. 41 838 90", "mysen/Economist.pdf", list);
        // The returned list is the same object that was passed to addPair above; a later call
        // builds a separate list with new BoilerLink objects.
        return list;
    }
}
