/*
 * Adapts an existing object to Provider, with no deferred creation.
 */
package app.internal;

/** A provider that always returns the one instance it was given. */
public final class Memoizer<T> implements Provider<T> {
    public final T instance;

    public Memoizer(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
