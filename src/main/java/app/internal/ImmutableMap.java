/*
 * Read-only Map base where subclasses implement only get and size. isEmpty and containsKey are
 * built from those two, the views and containsValue throw, and the four mutators are final and
 * throw.
 */
package app.internal;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A map that cannot change once built. The copies keep only lookups (get, size); the views
 * (keys, values, entries) were not kept, so asking for them throws.
 */
public abstract class ImmutableMap<K, V> implements Map<K, V> {
    @Override
    public abstract V get(Object key);

    @Override
    public abstract int size();

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public boolean containsKey(Object key) {
        // A key counts as present only when get returns non-null, so a key mapped to null reads as
        // absent.
        return get(key) != null;
    }

    @Override
    public boolean containsValue(Object value) {
        throw new UnsupportedOperationException("values are not kept in this copy");
    }

    @Override
    public Set<K> keySet() {
        throw new UnsupportedOperationException("keys are not kept in this copy");
    }

    @Override
    public Collection<V> values() {
        throw new UnsupportedOperationException("values are not kept in this copy");
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        throw new UnsupportedOperationException("entries are not kept in this copy");
    }

    @Override
    public final V put(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
