/*
 * Two independent boolean switches, exposed as first and second.
 */
package app.internal;

public interface TimestampFlags {
    boolean isFirstEnabled();

    boolean isSecondEnabled();
}
