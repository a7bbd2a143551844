/*
 * Read-only view of two boolean cache switches, an enable flag and a TTL flag.
 */
package app.internal;

public interface CacheFlags {
    boolean isEnabled();

    boolean isTtlEnabled();
}
