/*
 * Carries one object, fixed at construction, inside a binder stub. The reading side relies on this
 * private field being the only declared one, so no other field should be added.
 */
package vision.wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Wraps an object to pass it to a Play services module as a binder. The module reads it back
 * with com.google.android.gms.dynamic.ObjectWrapper.unwrap, which takes the one declared field.
 */
public final class ObjectWrapper<T> extends IObjectWrapper.Stub {
    private final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }
}
