/*
 * Tells the attribution cache whether it runs and how long entries stay.
 */
package app.internal;

/** Whether the attribution cache is on, and how long its entries live (ms). */
public interface AttributionCacheSettings {
    boolean isEnabled();

    long getTtl();
}
