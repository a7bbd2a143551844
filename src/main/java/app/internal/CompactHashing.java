/*
 * Stores a hash table's buckets in the narrowest primitive array that fits, and unlinks entries
 * from chains threaded through a parallel int array. newTable picks byte, short or int storage by
 * bucket count, while tableGet and tableSet hide which element type is in use. Each bucket, and
 * the low (mask) bits of each entry, hold a one-based index of the next entry, with 0 meaning an
 * empty bucket or the end of a chain. The high bits of each entry hold a hash prefix that
 * tableClear compares before calling equals.
 */
package app.internal;

import app.util.ManualRegistry;
import util.StringUtils;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CompactHashing {
    /**
     * Masking with 255 or 65535 reads the stored value as unsigned, so a byte holding (byte) 200
     * returns 200 rather than -56.
     */
    public static int tableGet(Object table, int index) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 255;
        } else if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        } else {
            return ((int[]) table)[index];
        }
    }

    public static void tableSet(Object table, int index, int entry) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    /**
     * Keeps the bits of prefix outside mask and takes the bits inside mask from suffix; with mask
     * 0xFF, prefix 0x1234 and suffix 0x56 the result is 0x1256.
     */
    public static int maskCombine(int prefix, int suffix, int mask) {
        return prefix & ~mask | suffix & mask;
    }

    public static Object newTable(int buckets) {
        // Only powers of two from 2 to 2^30 pass: 256 gives a byte array, 257 is rejected, 512
        // gives a short array and 131072 gives an int array.
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException(ManualRegistry.formatIntString(52, "must be power of 2 between 2^1 and 2^30: ", buckets));
        } else if (buckets <= 256) {
            return new byte[buckets];
        } else {
            if (buckets <= 65536) {
                return new short[buckets];
            }
            return new int[buckets];
        }
    }

    // Unlinks the entry matching the key (and the value, when values are given) and returns its index, or -1.
    public static int tableClear(@NullableDecl Object key, @NullableDecl Object value, int mask, Object table, int[] entries, Object[] keys, @NullableDecl Object[] values) {
        // The low bits of the smeared hash pick the bucket, and the bits above the mask form the
        // prefix stored in each entry.
        int hash = StringUtils.smearHash(key);
        int tableIndex = hash & mask;
        int next = tableGet(table, tableIndex);
        if (next == 0) {
            return -1;
        }
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        int lastEntryIndex = -1;
        while (true) {
            // Links are one-based so that 0 can mean empty, so the link is decremented to get the
            // array slot.
            next--;
            int entry = entries[next];
            // The cheap prefix test runs before equals, and values are compared only when a values
            // array is given.
            if ((entry & hashPrefixMask) == hashPrefix && StringUtils.equal(key, keys[next]) && (values == null || StringUtils.equal(value, values[next]))) {
                int newNext = entry & mask;
                // If the match was first in its chain, its successor becomes the bucket head;
                // otherwise the successor goes into the predecessor's low bits and the
                // predecessor's hash prefix is kept.
                if (lastEntryIndex == -1) {
                    tableSet(table, tableIndex, newNext);
                } else {
                    entries[lastEntryIndex] = maskCombine(entries[lastEntryIndex], newNext, mask);
                }
                return next;
            }
            int nextIndex = entry & mask;
            if (nextIndex == 0) {
                return -1;
            }
            lastEntryIndex = next;
            next = nextIndex;
        }
    }
}
