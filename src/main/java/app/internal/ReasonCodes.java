/*
 * Holds the Reason enum. RADS has ordinal 0 but number 1, so each ordinal is one below its number.
 */
package app.internal;

/** The reasons a request can carry, by number: 1 RADS, 2 PROVISIONING. */
public final class ReasonCodes {
    private ReasonCodes() {
    }

    public enum Reason {
        RADS,
        PROVISIONING
    }
}
