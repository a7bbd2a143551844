/*
 * Three read-only queries describing one message type; the default instance is given as a
 * MessageValue.
 */
package app.internal;

/** What the schema of a message type needs to know of it: syntax, message-set form, default. */
public interface MessageInfo {
    int getSyntax();

    boolean isMessageSet();

    MessageValue getDefaultInstance();
}
