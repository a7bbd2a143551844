/*
 * Read-only list that indexes straight into an array and hides every slot at or past size.
 */
package app.internal;

/** An immutable list over the first size slots of an array. */
public final class RegularImmutableList<E> extends ImmutableList<E> {
    /**
     * Shared empty list over a zero-length array.
     */
    public static final ImmutableList<Object> EMPTY = new RegularImmutableList<>(new Object[0], 0);

    public final transient Object[] array;
    public final transient int size;

    public RegularImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        // Bounds are checked against size, not the array length, so trailing slots stay hidden.
        // For example, with an array of length 8 and size 5, get(5) throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return (E) array[index];
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        // A single arraycopy of the first size slots replaces the element-by-element loop; the
        // return value is the index just past the last copied slot.
        System.arraycopy(array, 0, dst, offset, size);
        return offset + size;
    }
}
