/*
 * Maps int keys to values using two parallel arrays kept sorted by key, so lookups are binary
 * searches. delete() marks a slot with the shared TOMBSTONE object and sets needsGc instead of
 * shifting the arrays, and gc() later compacts the live entries to the front. size(), keyAt() and
 * valueAt() compact first whenever needsGc is set, so their indexes count only live entries. put
 * and insert compact only when the arrays are full.
 */
package collections;

public class SparseMap<E> implements Cloneable {

    /**
     * Sentinel placed in values to mark a deleted slot; it is compared by identity.
     */
    public static final Object TOMBSTONE = new Object();
    public int[] keys;
    public Object[] values;
    /**
     * Count of used slots, including tombstones not yet compacted; size() gives the live count.
     */
    public int size;
    public boolean needsGc = false;

    public SparseMap() {
        this(10);
    }

    public SparseMap(int initialCapacity) {
        // A capacity of zero shares EntryList's empty arrays, so the first put must grow them.
        if (initialCapacity == 0) {
            this.keys = EntryList.EMPTY_INTS;
            this.values = EntryList.EMPTY_OBJECTS;
        } else {
            initialCapacity = EntryList.idealArraySize(initialCapacity);
            this.keys = new int[initialCapacity];
            this.values = new Object[initialCapacity];
        }
    }

    public void put(int key, E value) {
        int i = this.size;
        // Fast path: a key above the current last key is appended, and anything else goes through
        // insert() to find its sorted place. Example: with keys {3, 7}, put(9) appends and put(5)
        // inserts between them.
        if (i != 0 && key <= this.keys[i - 1]) {
            this.insert(key, value);
        } else {
            // Compacting first may free a slot and avoid allocating larger arrays.
            if (this.needsGc && this.size >= this.keys.length) {
                this.gc();
            }
            int pos = this.size;
            if (pos >= this.keys.length) {
                // Grow to EntryList's chosen size for at least one more slot, copying every slot
                // so tombstones carry over.
                int n = EntryList.idealArraySize(pos + 1);
                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];
                System.arraycopy(this.keys, 0, nkeys, 0, this.keys.length);
                System.arraycopy(this.values, 0, nvalues, 0, this.values.length);
                this.keys = nkeys;
                this.values = nvalues;
            }
            this.keys[pos] = key;
            this.values[pos] = value;
            this.size = ++pos;
        }
    }

    @Override
    public SparseMap<E> clone() {
        SparseMap<E> clone = null;
        try {
            clone = (SparseMap) super.clone();
            // The arrays are cloned so the copy and the original don't share storage; the stored
            // values themselves are shared.
            clone.keys = (int[]) this.keys.clone();
            clone.values = (Object[]) this.values.clone();
            return clone;
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
    }

    /**
     * Walks the slots in order, copying each non-tombstone entry down to write index o, so key
     * order is kept. Example: keys {1, 2, 3} with values {a, TOMBSTONE, c} become keys {1, 3} with
     * size 2, and the moved-from value slot is nulled.
     */
    public final void gc() {
        int n = this.size;
        int o = 0;
        int[] keys = this.keys;
        Object[] values = this.values;
        for (int i = 0; i < n; i++) {
            Object val = values[i];
            if (val != TOMBSTONE) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }
                o++;
            }
        }
        this.needsGc = false;
        this.size = o;
    }

    public E get(int key) {
        return this.getOrDefault(key, null);
    }

    public E getOrDefault(int key, E valueIfKeyNotFound) {
        int i = EntryList.binarySearch(this.keys, this.size, key);
        // A key that is found but holds TOMBSTONE counts as absent.
        if (i < 0 || this.values[i] == TOMBSTONE) {
            return valueIfKeyNotFound;
        }
        return (E) this.values[i];
    }

    public int keyAt(int index) {
        // The index is a position after compaction, in ascending key order.
        if (this.needsGc) {
            this.gc();
        }
        return this.keys[index];
    }

    public void insert(int key, E value) {
        int i = EntryList.binarySearch(this.keys, this.size, key);
        // An existing key, including one marked deleted, has its value replaced in place.
        if (i >= 0) {
            this.values[i] = value;
        } else {
            // A negative search result is complemented back into the insertion point.
            i = ~i;
            // A tombstone at the insertion point holds the next larger key, so writing the new key
            // over it keeps the order without shifting.
            if (i < this.size && this.values[i] == TOMBSTONE) {
                this.keys[i] = key;
                this.values[i] = value;
                return;
            }
            if (this.needsGc && this.size >= this.keys.length) {
                this.gc();
                // Compaction moves entries, so the insertion point is searched for again.
                i = ~EntryList.binarySearch(this.keys, this.size, key);
            }
            int pos = this.size;
            if (pos >= this.keys.length) {
                int n = EntryList.idealArraySize(pos + 1);
                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];
                System.arraycopy(this.keys, 0, nkeys, 0, this.keys.length);
                System.arraycopy(this.values, 0, nvalues, 0, this.values.length);
                this.keys = nkeys;
                this.values = nvalues;
            }
            pos = this.size;
            // Shift the entries from i onward right by one to open the slot; this is skipped when
            // inserting at the end.
            if (pos - i != 0) {
                System.arraycopy(this.keys, i, this.keys, i + 1, this.size - i);
                System.arraycopy(this.values, i, this.values, i + 1, this.size - i);
            }
            this.keys[i] = key;
            this.values[i] = value;
            this.size++;
        }
    }

    public void delete(int key) {
        int i = EntryList.binarySearch(this.keys, this.size, key);
        // Deleting an absent or already deleted key changes nothing.
        if (i >= 0 && this.values[i] != TOMBSTONE) {
            this.values[i] = TOMBSTONE;
            this.needsGc = true;
        }
    }

    public int size() {
        if (this.needsGc) {
            this.gc();
        }
        return this.size;
    }

    public E valueAt(int index) {
        if (this.needsGc) {
            this.gc();
        }
        return (E) this.values[index];
    }

    @Override
    public String toString() {
        // size() runs gc() first, so the loop below sees only live entries.
        if (this.size() <= 0) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            E value = this.valueAt(i);
            buffer.append(this.keyAt(i));
            buffer.append('=');
            // A map stored as its own value is printed as a label instead of recursing.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
