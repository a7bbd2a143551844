/*
 * Read-only Set over an array that the constructor stores as given, without copying it or removing
 * duplicates. Size is the array length, iteration follows array order, and contains comes from
 * AbstractCollection's linear scan.
 */
package app.internal;

import java.util.NoSuchElementException;
import java.util.Set;

/** An immutable set of one key's values in a multimap, over an array of distinct elements. */
public final class MapWrapper<E> extends ImmutableCollection<E> implements Set<E> {
    /**
     * Shared empty instance; a zero-length array has no slot to change.
     */
    public static final MapWrapper<Object> EMPTY = new MapWrapper<>(new Object[0]);

    public final transient Object[] elements;

    public MapWrapper(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public UnmodifiableIterator<E> unmodifiableIterator() {
        return new UnmodifiableIterator<E>() {
            int index;

            @Override
            public boolean hasNext() {
                return index < elements.length;
            }

            @Override
            @SuppressWarnings("unchecked")
            public E next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return (E) elements[index++];
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set<?> set = (Set<?>) other;
        // Follows the Set contract: the sets are equal when their sizes match and this one holds
        // every element of the other, in any order.
        return set.size() == size() && containsAll(set);
    }

    @Override
    public int hashCode() {
        // Sums the element hashes, counting null as 0, so order does not matter and the result
        // matches any other Set holding the same elements.
        int hash = 0;
        for (Object element : elements) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }
}
