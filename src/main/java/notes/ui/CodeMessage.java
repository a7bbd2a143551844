/*
 * Pairs a fixed integer code with a message that can be replaced later.
 */
package notes.ui;

public final class CodeMessage {
    public final int code;
    public String message;

    public CodeMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
