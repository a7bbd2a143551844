/*
 * Generic source of one value; GservicesValueProvider implements it for Gservices lookups.
 */
package app.internal;

public interface ValueProvider<V> {
    V get();
}
