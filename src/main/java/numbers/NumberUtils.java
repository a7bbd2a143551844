/*
 * Parses decimal text exactly with BigDecimal and rounds before converting.
 */
package numbers;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number helpers of the CSV import.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /** The number in the text rounded to scale places: ("12.349", 2, FLOOR) gives 12.34. */
    public static double parseAndRound(String text, int scale, RoundingMode mode) {
        // Spaces are trimmed first; non-numeric text throws NumberFormatException, e.g. (" 2.345
        // ", 2, HALF_UP) gives 2.35.
        return new BigDecimal(text.trim()).setScale(scale, mode).doubleValue();
    }
}
