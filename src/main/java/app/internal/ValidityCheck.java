/*
 * Two boolean checks, hasValue and isComplete, that implementers answer.
 */
package app.internal;

public interface ValidityCheck {
    boolean hasValue();

    boolean isComplete();
}
