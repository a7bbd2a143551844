/*
 * Growable list of primitive doubles, backed by an array plus a separate size count and following
 * the protobuf list contract. Values are boxed to Double only at the List API. Every mutator calls
 * ensureMutable before touching the array, so a frozen list rejects changes. Slots at or past size
 * are spare capacity and are ignored by equals, hashCode and search.
 */
package app.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import app.util.ManualRegistry;

public final class DoubleArrayList extends AbstractProtobufList implements ProtobufList, ProtobufRandomAccess, RandomAccess {
    /**
     * Backing store; only indices below size hold values.
     */
    public double[] elements;
    public int size;

    static {
        DoubleArrayList doubleArrayList = new DoubleArrayList(new double[0], 0);
        doubleArrayList.isMutable = false;
    }

    /**
     * Starts with capacity 10 and no elements.
     */
    public DoubleArrayList() {
        this(new double[10], 0);
    }

    @Override
    public final int indexOf(Object obj) {
        // Arguments that are not a Double, null included, are never found. The == test below means
        // NaN never matches and 0.0 matches -0.0.
        if (!(obj instanceof Double)) {
            return -1;
        }
        double doubleValue = ((Double) obj).doubleValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.elements[i2] == doubleValue) {
                return i2;
            }
        }
        return -1;
    }

    /**
     * Keeps the given array itself, not a copy, and treats its first i entries as the elements.
     */
    public DoubleArrayList(double[] dArr, int i) {
        this.elements = dArr;
        this.size = i;
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast runs before ensureMutable, so a value that is not a Double fails with
        // ClassCastException even on a frozen list.
        double doubleValue = ((Double) obj).doubleValue();
        ensureMutable();
        // The index may equal size, which appends.
        if (i >= 0 && i <= this.size) {
            double[] dArr = this.elements;
            int length = dArr.length;
            int i2 = this.size;
            // There is spare room, so the tail shifts right by one in place.
            if (i2 < length) {
                System.arraycopy(dArr, i, dArr, i + 1, i2 - i);
            } else {
                // The array is full, so a larger array is allocated and the head and tail are
                // copied around a one-slot gap at i. For example, size 10 with an insert at 4
                // copies 0..3, then moves 4..9 into 5..10.
                int growCapacity = ManualRegistry.scaleProduct(i2, 3, 2, 1);
                double[] dArr2 = new double[growCapacity];
                System.arraycopy(dArr, 0, dArr2, 0, i);
                System.arraycopy(this.elements, i, dArr2, i + 1, this.size - i);
                this.elements = dArr2;
            }
            this.elements[i] = doubleValue;
            this.size++;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }

    @Override
    public final boolean add(Object obj) {
        // Unboxes and delegates, then returns true as Collection.add requires.
        addDouble(((Double) obj).doubleValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Internal.checkNotNull(collection);
        // Other collections go through the generic per-element path.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) collection;
        int i = doubleArrayList.size;
        // Adding an empty list changes nothing and reports false.
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Combined sizes beyond Integer.MAX_VALUE are rejected with OutOfMemoryError instead of
        // letting the int wrap.
        if (Integer.MAX_VALUE - i2 >= i) {
            int i3 = i2 + i;
            double[] dArr = this.elements;
            // Grows to exactly the combined size, with no extra headroom.
            if (i3 > dArr.length) {
                this.elements = Arrays.copyOf(dArr, i3);
            }
            System.arraycopy(doubleArrayList.elements, 0, this.elements, this.size, doubleArrayList.size);
            this.size = i3;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final boolean contains(Object obj) {
        if (indexOf(obj) != -1) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Arguments that are not a DoubleArrayList use the generic List equality.
        if (!(obj instanceof DoubleArrayList)) {
            return super.equals(obj);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) obj;
        if (this.size != doubleArrayList.size) {
            return false;
        }
        double[] dArr = doubleArrayList.elements;
        for (int i = 0; i < this.size; i++) {
            // Compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0, unlike indexOf.
            if (Double.doubleToLongBits(this.elements[i]) != Double.doubleToLongBits(dArr[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int i) {
        // A capacity below size is rejected. For example, size 3 with capacity 10 yields a new
        // list holding three values and seven spare slots.
        if (i >= this.size) {
            return new DoubleArrayList(Arrays.copyOf(this.elements, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object get(int i) {
        ensureIndexInBounds(i);
        return Double.valueOf(this.elements[i]);
    }

    /**
     * Appends a primitive without boxing. When the array is full, it grows to the capacity given
     * by scaleProduct.
     */
    public final void addDouble(double d) {
        ensureMutable();
        int i = this.size;
        double[] dArr = this.elements;
        if (i == dArr.length) {
            double[] dArr2 = new double[ManualRegistry.scaleProduct(i, 3, 2, 1)];
            System.arraycopy(dArr, 0, dArr2, 0, i);
            this.elements = dArr2;
        }
        double[] dArr3 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        dArr3[i2] = d;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Combines each element's bit pattern, which keeps the hash consistent with equals; an
            // empty list hashes to 1.
            i = (i * 31) + Internal.hashLong(Double.doubleToLongBits(this.elements[i2]));
        }
        return i;
    }

    public final void ensureIndexInBounds(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    public final String outOfBoundsMessage(int i) {
        int i2 = this.size;
        // Produces text such as "Index:5, Size:3".
        StringBuilder sb = new StringBuilder(35);
        sb.append("Index:");
        sb.append(i);
        sb.append(", Size:");
        sb.append(i2);
        return sb.toString();
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        ensureIndexInBounds(i);
        double[] dArr = this.elements;
        double d = dArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left. For example,
        // size 5 with index 2 removed moves 2 values.
        if (i < i2 - 1) {
            System.arraycopy(dArr, i + 1, dArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Double.valueOf(d);
    }

    @Override
    public final boolean remove(Object obj) {
        ensureMutable();
        for (int i = 0; i < this.size; i++) {
            // obj.equals compares against the boxed element, so only an equal Double matches and a
            // null argument throws NullPointerException. Only the first match is removed.
            if (obj.equals(this.elements[i])) {
                double[] dArr = this.elements;
                System.arraycopy(dArr, i + 1, dArr, i, (this.size - i) - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        // Only checks toIndex >= fromIndex. For example, size 6 with range 1..3 copies 3 values
        // from index 3 to index 1, and size becomes 4.
        if (i2 >= i) {
            double[] dArr = this.elements;
            System.arraycopy(dArr, i2, dArr, i, this.size - i2);
            this.size -= i2 - i;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        ensureMutable();
        ensureIndexInBounds(i);
        double[] dArr = this.elements;
        double d = dArr[i];
        // Returns the replaced value; size and modCount stay unchanged.
        dArr[i] = doubleValue;
        return Double.valueOf(d);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
