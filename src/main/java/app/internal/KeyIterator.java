/*
 * Supplies the key at each array index to StoreIterator, which does the walking and removal.
 */
package app.internal;

/** Walks the keys of a MapStore kept in its arrays. */
public final class KeyIterator extends MapStore.StoreIterator<Object> {
    public KeyIterator(MapStore<?, ?> store) {
        super(store);
    }

    @Override
    Object at(int index) {
        return store.keys[index];
    }
}
