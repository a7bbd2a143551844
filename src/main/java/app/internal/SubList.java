/*
 * A window onto another ImmutableList. Index i maps to parent index i + offset, and nothing is
 * copied.
 */
package app.internal;

/** A view of length elements of an immutable list, from offset on. */
public final class SubList<E> extends ImmutableList<E> {
    public final transient ImmutableList<E> parent;
    public final transient int offset;
    public final transient int length;

    public SubList(ImmutableList<E> parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public E get(int index) {
        // Checks only against length; the parent checks its own bounds. For example, with offset 3
        // and length 2, get(1) reads parent.get(4).
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + length + ")");
        }
        return parent.get(index + offset);
    }
}
