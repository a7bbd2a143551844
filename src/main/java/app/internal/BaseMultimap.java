/*
 * Base of a read-only multimap: an immutable map from each key to an immutable collection of
 * values, plus a total size that the caller supplies.
 */
package app.internal;

import java.util.Collection;
import java.util.Map;

/** A multimap that cannot change: an immutable map from each key to its values. */
public abstract class BaseMultimap<K, V> implements MultimapView<K, V> {
    public final transient ImmutableMap<K, ? extends ImmutableCollection<V>> map;
    public final transient int size;

    public BaseMultimap(ImmutableMap<K, ? extends ImmutableCollection<V>> map, int size) {
        this.map = map;
        this.size = size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<K, Collection<V>> asMap() {
        // The raw cast only widens the view of the same map; no copy is made.
        return (Map<K, Collection<V>>) (Map) map;
    }

    public int size() {
        // Returns the count given to the constructor; nothing here recounts the map.
        return size;
    }
}
