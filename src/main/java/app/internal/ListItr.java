/*
 * Two-way cursor over an ImmutableList. position sits between elements: next reads at position and
 * then advances, while previous steps back and then reads.
 */
package app.internal;

import java.util.NoSuchElementException;

import util.StringUtils;

/** Walks an immutable list by index, in both directions, from a start position. */
public final class ListItr<E> extends UnmodifiableListIterator<E> {
    public final ImmutableList<E> list;
    public final int size;
    public int position;

    public ListItr(ImmutableList<E> list, int position) {
        // The start position is checked against list.size() before any field is set.
        StringUtils.checkPositionIndex(position, list.size());
        this.list = list;
        // The size is read once, because an immutable list cannot change length while it is being
        // walked.
        this.size = list.size();
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Starting at position 2, previous returns get(1) and leaves position at 1, so nextIndex
        // is then 1 and previousIndex is 0.
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }
}
