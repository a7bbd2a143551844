/*
 * Read-only List base whose contents come from subclasses through get and size. Every mutator
 * throws UnsupportedOperationException, and null is never a member. Static factories route through
 * asImmutableList, which returns the shared empty list for length zero. Iteration, equality,
 * hashing and search are all built on indexed get.
 */
package app.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import util.StringUtils;
import helpers.CropImage;

public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {
    /**
     * Shared iterator returned for any empty list.
     */
    public static final UnmodifiableListIterator<Object> EMPTY_ITERATOR = new ListItr(RegularImmutableList.EMPTY, 0);

    public static <E> ImmutableList<E> of(E e) {
        Object[] objArr = new Object[]{e};
        // A null element is rejected before wrapping.
        for (int i = 0; i < 1; i++) {
            CropImage.checkElementNotNull(objArr[i], i);
        }
        return asImmutableList(objArr, 1);
    }

    /**
     * Passes the given array itself with its full length.
     */
    public static <E> ImmutableList<E> copyOf(Object[] objArr) {
        return asImmutableList(objArr, objArr.length);
    }

    public static <E> ImmutableList<E> asImmutableList(Object[] objArr, int i) {
        if (i == 0) {
            return (ImmutableList<E>) RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList<>(objArr, i);
    }

    @Override
    @Deprecated
    public final void add(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyIntoArray(Object[] objArr, int i) {
        // Writes the elements starting at offset i and returns the next free offset. For example,
        // 3 elements at offset 2 fill 2..4 and return 5.
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override
    public boolean contains(@NullableDecl Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public boolean equals(@NullableDecl Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Random-access lists are compared by index. Others are walked with an iterator, which
        // must run out exactly at size.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!StringUtils.equal(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        int size2 = size();
        Iterator it = list.iterator();
        for (int i2 = 0; i2 < size2; i2++) {
            if (it.hasNext()) {
                if (!StringUtils.equal(get(i2), it.next())) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return !it.hasNext();
    }

    @Override
    public final UnmodifiableIterator<E> unmodifiableIterator() {
        return (UnmodifiableListIterator) listIterator();
    }

    @Override
    public int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // The double complement leaves the value unchanged and int overflow simply wraps,
            // giving the usual 31-based list hash, or 1 when empty.
            i = ~(~((i * 31) + get(i2).hashCode()));
        }
        return i;
    }

    @Override
    public int indexOf(@NullableDecl Object obj) {
        // Null is never an element, so it is never found.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public int lastIndexOf(@NullableDecl Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return (UnmodifiableListIterator) listIterator(0);
    }

    @Override
    public ListIterator listIterator(int i) {
        // The index may range from 0 to size inclusive.
        StringUtils.checkPositionIndex(i, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ListItr(this, i);
    }

    public ImmutableList<E> subListUnchecked(int i, int i2) {
        // Bounds are checked once, then the cheap cases short-circuit. For example, size 5 with
        // range 1..4 yields a SubList starting at 1 with length 3, while 0..5 returns this list.
        StringUtils.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return (ImmutableList<E>) RegularImmutableList.EMPTY;
        }
        return new SubList(this, i, i3);
    }

    @Override
    @Deprecated
    public final E remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List subList(int i, int i2) {
        return subListUnchecked(i, i2);
    }
}
