/*
 * Builds log messages with an optional bracketed prefix and printf-style arguments, keeping the
 * tag in a_4 for the caller.
 */
package x2;

import java.util.Locale;

/**
 * A log tag with a prefix for its messages, as the copied Firebase Auth client (auth/internal)
 * names Play Services' Logger: the tag (a_4) and the formatted message (c).
 */
public final class a {
    public final String a_4;
    private final String prefix;

    public a(String tag, String prefix) {
        this.a_4 = tag;
        // A null or empty prefix gives no prefix at all; a prefix "net" gives "[net] ".
        this.prefix = prefix == null || prefix.isEmpty() ? "" : "[" + prefix + "] ";
    }

    /** The message with its arguments filled in, after the prefix. */
    public String c(String message, Object... args) {
        // Formatting only when arguments are passed keeps a message containing a literal % intact.
        // Locale.US keeps the decimal point fixed whatever the device locale.
        if (args != null && args.length > 0) {
            message = String.format(Locale.US, message, args);
        }
        // A null message with no arguments makes concat throw NullPointerException.
        return this.prefix.concat(message);
    }
}
