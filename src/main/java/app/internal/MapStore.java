/*
 * Keeps a map compact while it is small. Up to MAX_COMPACT entries sit in the keys and values
 * arrays at matching indexes and are found by an equality scan. A new key beyond that moves every
 * entry into a LinkedHashMap. get, put, remove, containsKey, size, clear and entrySet check
 * delegate first and forward to it once it is set. The arrays start with 4 slots and double when
 * full, and StoreIterator walks them directly, removing through removeAt.
 */
package app.internal;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import util.StringUtils;

/**
 * A small map kept in two parallel arrays in insertion order, found by a linear scan; once it
 * outgrows MAX_COMPACT entries its entries move to a LinkedHashMap delegate.
 */
public class MapStore<K, V> extends AbstractMap<K, V> {
    /**
     * Sentinel index meaning the key is absent, or that an iterator has nothing to remove.
     */
    public static final int NOT_FOUND = -1;
    /**
     * The largest size the arrays hold. A put of a new key at this size switches to the delegate.
     */
    public static final int MAX_COMPACT = 16;

    /**
     * keys[i] pairs with values[i] for every i below size, and every slot from size on is null.
     */
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    /**
     * Entry count while the arrays are in use. It is reset to 0 when the delegate takes over.
     */
    public int size;
    /**
     * Null until migration, and no code here sets it back to null, so a map that later shrinks
     * keeps using the LinkedHashMap.
     */
    public Map<K, V> delegate;

    /** The delegate map once the arrays were outgrown, else null. */
    public Map<K, V> delegateOrNull() {
        return delegate;
    }

    /**
     * Same result as delegateOrNull: null while the arrays hold the entries.
     */
    public Map<K, V> backingMap() {
        return delegateOrNull();
    }

    /** Index of key in the arrays, or NOT_FOUND. */
    public int indexOf(Object key) {
        // Costs at most MAX_COMPACT comparisons, since the arrays never hold more entries than
        // that.
        for (int i = 0; i < size; i++) {
            if (StringUtils.equal(key, keys[i])) {
                return i;
            }
        }
        return NOT_FOUND;
    }

    /** Removes key's entry from the arrays and returns the index it had, or NOT_FOUND. */
    public int removeKey(Object key) {
        // Works on the arrays only and never consults delegate.
        int index = indexOf(key);
        if (index != NOT_FOUND) {
            removeAt(index);
        }
        return index;
    }

    public void removeAt(int index) {
        // Shifts the tail left by one slot, which keeps insertion order. For example, with size 5
        // and index 1, the entries in slots 2 to 4 move to slots 1 to 3.
        int moved = size - index - 1;
        System.arraycopy(keys, index + 1, keys, index, moved);
        System.arraycopy(values, index + 1, values, index, moved);
        size--;
        // Nulls the freed last slot, so no stale reference stays behind and every slot from size
        // on stays null.
        keys[size] = null;
        values[size] = null;
    }

    @Override
    public int size() {
        return delegate != null ? delegate.size() : size;
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate != null ? delegate.containsKey(key) : indexOf(key) != NOT_FOUND;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        if (delegate != null) {
            return delegate.get(key);
        }
        int index = indexOf(key);
        return index == NOT_FOUND ? null : (V) values[index];
    }

    @Override
    @SuppressWarnings("unchecked")
    public V put(K key, V value) {
        if (delegate != null) {
            return delegate.put(key, value);
        }
        int index = indexOf(key);
        // An existing key is replaced in place and keeps its position in insertion order.
        if (index != NOT_FOUND) {
            V old = (V) values[index];
            values[index] = value;
            return old;
        }
        // Migration copies entries in array order, so the LinkedHashMap iterates in the same
        // order, and the new key goes last. The 17th distinct key triggers it, and size() then
        // reports 17.
        if (size == MAX_COMPACT) {
            delegate = new LinkedHashMap<>();
            for (int i = 0; i < size; i++) {
                delegate.put((K) keys[i], (V) values[i]);
            }
            // Emptying the arrays drops their references, leaving the delegate as the sole holder
            // of every entry.
            keys = new Object[0];
            values = new Object[0];
            size = 0;
            return delegate.put(key, value);
        }
        // Full but still below the limit, so the arrays double, giving capacities 4, 8 and 16.
        // Migration happens before a 32-slot array could be needed.
        if (size == keys.length) {
            keys = java.util.Arrays.copyOf(keys, size * 2);
            values = java.util.Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
        // Returning null signals that the key was new, as Map.put specifies.
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        if (delegate != null) {
            return delegate.remove(key);
        }
        int index = indexOf(key);
        if (index == NOT_FOUND) {
            return null;
        }
        V old = (V) values[index];
        removeAt(index);
        return old;
    }

    @Override
    public void clear() {
        if (delegate != null) {
            delegate.clear();
            return;
        }
        // Only the slots below size need nulling, because the rest are already null.
        java.util.Arrays.fill(keys, 0, size, null);
        java.util.Arrays.fill(values, 0, size, null);
        size = 0;
    }

    @Override
    public Set<K> keySet() {
        return new MapKeySet(this);
    }

    @Override
    public java.util.Collection<V> values() {
        return new MapValuesView(this);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        // Once delegated, the LinkedHashMap's own live entry set is returned.
        if (delegate != null) {
            return delegate.entrySet();
        }
        return new AbstractSet<Entry<K, V>>() {
            @Override
            public int size() {
                return size;
            }

            @Override
            public Iterator<Entry<K, V>> iterator() {
                return new StoreIterator<Entry<K, V>>(MapStore.this) {
                    @Override
                    @SuppressWarnings("unchecked")
                    Entry<K, V> at(int index) {
                        // Each entry is a fresh SimpleEntry copy, so calling setValue on it does
                        // not change the store.
                        return new SimpleEntry<>((K) keys[index], (V) values[index]);
                    }
                };
            }
        };
    }

    /** Walks the arrays by index; remove drops the entry last returned. */
    abstract static class StoreIterator<T> implements Iterator<T> {
        /**
         * next is the index the next call will return. last is the index just returned, or
         * NOT_FOUND when remove is not allowed.
         */
        final MapStore<?, ?> store;
        int next;
        int last = NOT_FOUND;

        StoreIterator(MapStore<?, ?> store) {
            this.store = store;
        }

        abstract T at(int index);

        @Override
        public boolean hasNext() {
            // store.size is read on every call, so a removal through this iterator shortens the
            // walk.
            return next < store.size;
        }

        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            last = next++;
            return at(last);
        }

        @Override
        public void remove() {
            if (last == NOT_FOUND) {
                throw new IllegalStateException();
            }
            store.removeAt(last);
            // removeAt shifts the following element into slot last, so next steps back to it. For
            // example, if index 2 was returned and then removed, the walk resumes at 2.
            next = last;
            // Resetting last makes a second remove without an intervening next throw
            // IllegalStateException.
            last = NOT_FOUND;
        }
    }
}
