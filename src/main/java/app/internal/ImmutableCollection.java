/*
 * Base for read-only collections. Subclasses supply only size and an UnmodifiableIterator, and
 * AbstractCollection builds contains and toArray from those two. The mutators are final and throw.
 */
package app.internal;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * A collection that cannot change once built: every mutator throws.
 */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> {
    public abstract UnmodifiableIterator<E> unmodifiableIterator();

    @Override
    public Iterator<E> iterator() {
        return unmodifiableIterator();
    }

    /** Copies the elements into dst from offset on and returns the index just past the last. */
    public int copyIntoArray(Object[] dst, int offset) {
        // Copies in iteration order. dst needs size() free slots from offset on. For example,
        // three elements copied at offset 2 fill slots 2 to 4 and return 5.
        for (E e : this) {
            dst[offset++] = e;
        }
        return offset;
    }

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
