/*
 * A single yes-or-no check over reason numbers, such as those listed in ReasonCodes.
 */
package app.internal;

/** Says whether a reason number is one this client knows. */
public interface TypeSupport {
    boolean isSupported(int reason);
}
