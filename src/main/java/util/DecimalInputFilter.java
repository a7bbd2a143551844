/*
 * Drops any edit whose resulting text would not be digits with an optional decimal part within the
 * set widths.
 */
package util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an amount field to at most digitsBefore digits before the decimal point and digitsAfter
 * after it.
 */
public class DecimalInputFilter implements InputFilter {

    private final int digitsBefore;
    private final int digitsAfter;

    public DecimalInputFilter(int digitsBefore, int digitsAfter) {
        this.digitsBefore = digitsBefore;
        this.digitsAfter = digitsAfter;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Rebuilds the field's text as it would be after the edit: the text before the change, the
        // inserted characters, then the rest.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        String pattern = "\\d{0," + digitsBefore + "}(\\.\\d{0," + digitsAfter + "})?";
        // Returning null keeps the edit and "" discards it. With widths 3 and 2, "123.45" passes
        // but "1234" and "1.234" are refused. "." and "" also pass, and a minus sign never does.
        return result.matches(pattern) ? null : "";
    }
}
