/*
 * Presents the keys of a MapStore as a Set, and every operation passes through to that store, so
 * changes made here change the store. When the store exposes a non-null backingMap, iteration and
 * removal go through that map's own key set. Otherwise iteration uses KeyIterator over the store
 * and removal uses MapStore.removeKey.
 */
package app.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MapKeySet extends AbstractSet {
    public final MapStore map;

    public MapKeySet(MapStore map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public final Iterator<Object> iterator() {
        MapStore map = this.map;
        Map<Object, Object> backingMap = map.backingMap();
        // The backing map is checked on each call, so the choice follows the store's state at the
        // moment iterator is called.
        return backingMap != null ? backingMap.keySet().iterator() : new KeyIterator(map);
    }

    @Override
    public final boolean remove(@NullableDecl Object obj) {
        Map<Object, Object> backingMap = this.map.backingMap();
        if (backingMap != null) {
            return backingMap.keySet().remove(obj);
        }
        // removeKey marks an absent key with the NOT_FOUND sentinel, so any other result means a
        // key was removed and gives true.
        return this.map.removeKey(obj) != MapStore.NOT_FOUND;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
