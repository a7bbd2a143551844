/*
 * Adds ListIterator's mutators to UnmodifiableIterator. add and set are final and throw, so
 * subclasses such as ListItr supply only navigation.
 */
package app.internal;

import java.util.ListIterator;

/** A list iterator whose add and set always throw. */
public abstract class UnmodifiableListIterator<E> extends UnmodifiableIterator<E> implements ListIterator<E> {
    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
