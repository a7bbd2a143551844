/*
 * Static null checks that return their argument, so they can wrap an expression, plus a hash for
 * longs.
 */
package app.internal;

/** Checks and hashes shared by the message runtime. */
public final class Internal {
    private Internal() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    /** Hashes a long as Long.hashCode does. */
    public static int hashLong(long value) {
        // XORs the high 32 bits into the low 32 and then truncates. For example, 0x100000001
        // becomes 0x100000000, which truncates to 0.
        return (int) (value ^ (value >>> 32));
    }
}
