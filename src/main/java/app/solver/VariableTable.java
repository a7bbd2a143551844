/*
 * Stores a row's sparse values as a linked list threaded through parallel arrays whose used slots
 * are always 0 to count-1. put adds new entries at the front, add turns sums near zero into a
 * removal, and remove keeps the slots packed by moving the last slot into the gap.
 */
package app.solver;

import java.util.Arrays;

/**
 * The entries of a row (variable id and value), kept as a linked list in parallel arrays: head is
 * the first entry's slot, next[] the following slot, -1 ends the list.
 */
public class VariableTable {
    public int head = -1;
    public int count = 0;
    public int[] ids = new int[8];
    public float[] values = new float[8];
    public int[] next = new int[8];

    public void clear() {
        // The arrays keep their size and their old contents; head -1 and count 0 are enough to
        // make every slot free.
        head = -1;
        count = 0;
    }

    /** The value of variable id, 0 when it has no entry. */
    public float get(int id) {
        // Each lookup walks the list, so get, put and add take time linear in the number of
        // entries.
        for (int slot = head; slot != -1; slot = next[slot]) {
            if (ids[slot] == id) {
                return values[slot];
            }
        }
        return 0;
    }

    /** Sets the value of variable id, adding an entry when it has none. */
    public void put(int id, float value) {
        for (int slot = head; slot != -1; slot = next[slot]) {
            if (ids[slot] == id) {
                values[slot] = value;
                return;
            }
        }
        if (count == ids.length) {
            // All three arrays double together and stay the same length: 8 slots become 16 when a
            // ninth entry arrives.
            int size = ids.length * 2;
            ids = Arrays.copyOf(ids, size);
            values = Arrays.copyOf(values, size);
            next = Arrays.copyOf(next, size);
        }
        // Entries are packed in slots 0..count-1, so the new one takes slot count, at the front.
        ids[count] = id;
        values[count] = value;
        next[count] = head;
        head = count;
        count++;
    }

    /** Adds value to the value of variable id; an entry that comes to 0 is removed. */
    public void add(int id, float value) {
        float sum = get(id) + value;
        // Values within 0.0001 of zero count as zero. Adding -0.49995 to 0.5 leaves 0.00005, so
        // the entry is removed instead of kept.
        if (Math.abs(sum) < 0.0001f) {
            remove(id);
        } else {
            put(id, sum);
        }
    }

    /** Removes the entry of variable id; gives its value, 0 when it had none. */
    public float remove(int id) {
        int previous = -1;
        // previous trails slot so that the removed entry can be unlinked from the entry before it,
        // or from head when it is first.
        for (int slot = head; slot != -1; previous = slot, slot = next[slot]) {
            if (ids[slot] != id) {
                continue;
            }
            float value = values[slot];
            if (previous == -1) {
                head = next[slot];
            } else {
                next[previous] = next[slot];
            }
            count--;
            // The last packed slot moves into the freed one, so slots stay 0..count-1.
            if (slot != count) {
                ids[slot] = ids[count];
                values[slot] = values[count];
                next[slot] = next[count];
                // Any link that pointed at the moved slot must now point at slot. With four
                // entries, removing slot 1 makes count 3, copies slot 3 into slot 1, and resets to
                // 1 every next that was 3.
                for (int s = head; s != -1; s = next[s]) {
                    if (next[s] == count) {
                        next[s] = slot;
                    }
                }
                if (head == count) {
                    head = slot;
                }
            }
            return value;
        }
        return 0;
    }
}
