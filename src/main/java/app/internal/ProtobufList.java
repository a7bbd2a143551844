/*
 * Adds a modifiable state to List: makeImmutable freezes the list, isModifiable reports the state,
 * and mutableCopyWithCapacity returns a new modifiable list.
 */
package app.internal;

import java.util.List;
import java.util.RandomAccess;

/** A list backing a repeated field, which can be frozen and copied with room to grow. */
public interface ProtobufList<E> extends List<E>, RandomAccess {
    void makeImmutable();

    boolean isModifiable();

    ProtobufList<E> mutableCopyWithCapacity(int capacity);
}
