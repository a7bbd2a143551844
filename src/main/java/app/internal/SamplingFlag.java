/*
 * A single boolean switch read through isEnabled.
 */
package app.internal;

public interface SamplingFlag {
    boolean isEnabled();
}
