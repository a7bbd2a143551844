/*
 * Returns its argument unchanged when it is non-null, so a check can wrap a value in place; null
 * throws.
 */
package M4;

/**
 * Null checks with a message, as RxJava's ObjectHelper makes them.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
