/*
 * Base for repeated-field lists with a one-way mutability switch. Every mutator overridden here
 * calls ensureMutable first, so after makeImmutable it throws instead of changing the list.
 * Subclasses supply the storage through AbstractList.
 */
package app.internal;

import java.util.AbstractList;
import java.util.Collection;

/**
 * A list backing a repeated field: mutable until made immutable, after which every mutator
 * throws.
 */
public abstract class AbstractProtobufList<E> extends AbstractList<E> implements ProtobufList<E> {
    public boolean isMutable = true;

    /**
     * Subclass mutators must call this too, or they stay writable after makeImmutable.
     */
    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean isModifiable() {
        return isMutable;
    }

    @Override
    public final void makeImmutable() {
        // There is no way back: once false, isMutable is never set true again by the code here.
        isMutable = false;
    }

    @Override
    public boolean add(E e) {
        ensureMutable();
        return super.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }
}
