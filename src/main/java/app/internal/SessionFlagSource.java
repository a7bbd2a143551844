/*
 * Two boolean switches: one for the session check and one for the session reset check.
 */
package app.internal;

/** Flags of the measurement client's session checks. */
public interface SessionFlagSource {
    boolean isSessionCheckEnabled();

    boolean isSessionResetCheckEnabled();
}
