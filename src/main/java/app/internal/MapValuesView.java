/*
 * A live view of a MapStore's values: size and clear go straight to the store. Iteration uses the
 * delegate map's values when delegateOrNull returns one, and otherwise a ValueIterator over the
 * store itself.
 */
package app.internal;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView extends AbstractCollection {
    public final MapStore backing;

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final Iterator iterator() {
        MapStore storeBacking = this.backing;
        Map delegate = storeBacking.delegateOrNull();
        if (delegate != null) {
            return delegate.values().iterator();
        }
        return new ValueIterator(storeBacking);
    }

    @Override
    public final int size() {
        return this.backing.size();
    }

    public MapValuesView(MapStore store) {
        this.backing = store;
    }
}
