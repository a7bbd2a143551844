/*
 * A single boolean validity test that implementers supply through isValid.
 */
package app.internal;

public interface ValueChecker {
    boolean isValid();
}
