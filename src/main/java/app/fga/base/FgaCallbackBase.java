/*
 * Base for receivers on the analyser link: subclasses get each whole message through onMessage,
 * and each raw block through onData with its length and id.
 */
package app.fga.base;

/**
 * Receives what the analyser link delivers: whole messages, and raw data blocks.
 */
public abstract class FgaCallbackBase {

    public abstract void onMessage(FgaMessage message);

    public abstract void onData(int length, int id, byte[] data);
}
