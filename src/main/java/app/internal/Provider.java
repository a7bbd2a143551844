/*
 * Single-method supplier; Memoizer is an implementation that returns a fixed instance.
 */
package app.internal;

/** Supplies a value on each get. */
public interface Provider<T> {
    T get();
}
