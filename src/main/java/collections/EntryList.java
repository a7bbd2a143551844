/*
 * Stateless static helpers for int key arrays kept in ascending order; callers pass their own live
 * size because an array may hold spare slots past it.
 */
package collections;

/**
 * Helpers for the sorted parallel arrays of SparseMap: shared empty arrays, capacity rounding
 * and a binary search over the first size keys.
 */
public final class EntryList {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private EntryList() {
    }

    /**
     * Rounds a capacity of int slots up so that the array's bytes, with a 12-byte header, fill a
     * power of two.
     */
    public static int idealArraySize(int need) {
        int bytes = need * 4;
        for (int i = 4; i < 32; i++) {
            // Example: need 10 is 40 bytes; 4 and 20 are too small, 52 fits, so 13 slots come
            // back; if no step fits, need comes back unchanged.
            if (bytes <= (1 << i) - 12) {
                bytes = (1 << i) - 12;
                break;
            }
        }
        return bytes / 4;
    }

    /**
     * Index of value among the first size entries of array, or the bitwise complement of the
     * index where it would be inserted.
     */
    public static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // Example: keys 2, 5, 9 and value 6 end with lo 2, giving -3; size 0 gives -1.
        return ~lo;
    }
}
