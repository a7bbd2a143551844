/*
 * Declares one boolean query for whether Android ID deletion is turned on.
 */
package app.internal;

public interface AndroidIdFlagSource {
    boolean isAndroidIdDeleteEnabled();
}
