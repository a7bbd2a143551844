/*
 * Base for read-only iterators: subclasses write hasNext and next, and remove is final.
 */
package app.internal;

import java.util.Iterator;

/** An iterator whose remove always throws. */
public abstract class UnmodifiableIterator<E> implements Iterator<E> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
