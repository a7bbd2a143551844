/*
 * Single-method callback that FgaLogManager calls when its background task finishes.
 */
package app.fga;

public interface CompletionListener {
    void onComplete();
}
