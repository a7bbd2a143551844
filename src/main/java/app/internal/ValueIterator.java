/*
 * Supplies the value at each array index to StoreIterator, which does the walking and removal.
 */
package app.internal;

/** Walks the values of a MapStore kept in its arrays. */
public final class ValueIterator extends MapStore.StoreIterator<Object> {
    public ValueIterator(MapStore<?, ?> store) {
        super(store);
    }

    @Override
    Object at(int index) {
        return store.values[index];
    }
}
