/*
 * Two static string helpers for callers under these names: e0 sizes a builder ahead of time and i
 * appends three parts and returns the text.
 */
package w0;

/**
 * String building of the copied API manager (gms/internal), under the names it calls.
 */
public final class a {
    private a() {
    }

    /** A builder with room for the text and extra characters. */
    public static StringBuilder e0(String text, int extra) {
        // String.valueOf turns a null text into the four-character "null", so the capacity is then
        // 4 + extra. A negative total makes the StringBuilder constructor throw.
        return new StringBuilder(String.valueOf(text).length() + extra);
    }

    /** Appends the three parts and gives the whole text. */
    public static String i(StringBuilder builder, String first, String second, String third) {
        // Null parts are appended as the text "null".
        return builder.append(first).append(second).append(third).toString();
    }
}
