/*
 * Holds an integer code paired with a message text, both public and changeable.
 */
package app.contacts;

public class CodeMessage {
    public int code;
    public String message;

    public CodeMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
