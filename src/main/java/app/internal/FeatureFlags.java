/*
 * Declares two boolean checks, one for sessions and one for startup.
 */
package app.internal;

public interface FeatureFlags {
    boolean isSessionCheckEnabled();
    boolean isStartupCheckEnabled();
}
