/*
 * Static helpers: null-tolerant string checks and trimming, pressure formatting, and invoice
 * numbering that reads and writes through DatabaseHelper. It also has a package check, an error
 * toast, keyboard hiding, and small equality, index and memoizing helpers used by other code.
 */
package util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import app.database.DatabaseHelper;
import app.resources.AppSettings;
import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Text helpers, and the settings refresh that screens call after the current customer or the
 * settings change.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String text) {
        // Unlike isNullOrEmpty and isBlank, a string of spaces counts as not empty here.
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /** True for null or text that is empty once trimmed. */
    public static boolean isNullOrEmpty(String text) {
        // trim only strips characters up to U+0020, so a lone em space (U+2003) is not empty here
        // but is blank for isBlank.
        return text == null || text.trim().isEmpty();
    }

    /** True for null or text of whitespace only. */
    public static boolean isBlank(String text) {
        if (text != null) {
            // Returns false at the first non-whitespace character; null and "" fall through to
            // true.
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isWhitespace(text.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** A pressure for display: a number with one decimal place (mbar), other text as it is. */
    public static String formatPressure(String pressure) {
        try {
            // Locale.UK keeps a dot as the decimal separator whatever the device locale; " 3 "
            // gives "3.0" and "2.04" gives "2.0".
            return String.format(java.util.Locale.UK, "%.1f", Double.parseDouble(pressure.trim()));
        } catch (NumberFormatException e) {
            return pressure;
        }
    }

    /** The text, or "" for null. */
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /** The text trimmed, or "" for null. */
    public static String trim(String text) {
        return text == null ? "" : text.trim();
    }

    /** Reloads AppSettings from the settings row, the preferences and the current customer. */
    public static void syncSettings(Context context) {
        AppSettings.load(context);
    }

    /** Hides the keyboard from the view that has the focus, when the context is a screen. */
    public static void hideSoftKeyboard(Context context) {
        // A context that is not an Activity, or a screen with no focused view, leaves the keyboard
        // as it is.
        View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * The document number after this one: the trailing digits go up by one and keep their width
     * ("INV-0009" gives "INV-0010"); a number without trailing digits gets a 1 added.
     */
    public static String incrementNumber(String number) {
        // Null is treated as "", which then gives "1".
        String text = number == null ? "" : number;
        int end = text.length();
        int start = end;
        // Walks back from the end over digits to find where the trailing number starts.
        while (start > 0 && Character.isDigit(text.charAt(start - 1))) {
            start--;
        }
        // Without trailing digits a 1 is appended: "INV" becomes "INV1".
        if (start == end) {
            return text + "1";
        }
        String digits = text.substring(start);
        // BigInteger cannot overflow, so a long run of digits still works; "99" becomes "100",
        // growing past its old width rather than wrapping.
        String next = new java.math.BigInteger(digits).add(java.math.BigInteger.ONE).toString();
        StringBuilder padded = new StringBuilder(next);
        // Leading zeros are restored only up to the old width: "007" increments to "8", which is
        // padded back to "008".
        while (padded.length() < digits.length()) {
            padded.insert(0, '0');
        }
        return text.substring(0, start) + padded;
    }

    /** Takes the next invoice number (company.invoiceNumber), stores the one after it and returns it. */
    public static String generateNumber(Context context) {
        DatabaseHelper database = DatabaseHelper.getInstance(context);
        // Returns the number that was current and stores its successor, so the next call hands out
        // the following number.
        String number = database.getInvoiceNumber();
        database.setInvoiceNumber(incrementNumber(number));
        return number;
    }

    /** Whether the app with this package is installed (label and prompt are not used). */
    public static boolean isAppInstalled(Context context, String packageName, String label, boolean prompt) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Tells the user that the screen's data could not be loaded. */
    public static void showError(Activity activity) {
        if (activity != null) {
            // A null activity simply shows nothing.
            Toast.makeText(activity, "The data could not be loaded.", Toast.LENGTH_LONG).show();
        }
    }
    // Helpers of the library copies in app/internal (null-safe equality, index checks, hashing,
    // memoizing providers).
    public static boolean equal(Object a, Object b) {
        // The same reference, including two nulls, is equal; otherwise a.equals(b) decides, so an
        // equals that is not symmetric can answer differently by argument order.
        return a == b || (a != null && a.equals(b));
    }

    public static int smearHash(Object o) {
        // Null hashes as 0, which smear leaves at 0.
        return CommonUtils.smear(o == null ? 0 : o.hashCode());
    }

    public static int checkPositionIndex(int index, int size) {
        // index may equal size because a position lies between elements: size 3 allows 0 through
        // 3.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be between 0 and size (" + size + ")");
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // The range may be empty (start equal to end) but must lie within 0..size.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start (" + start + ") and end (" + end + ") must lie in 0.." + size);
        }
    }

    /** A provider that asks delegate once, on the first get, and then returns that value. */
    public static <T> app.internal.Provider<T> memoize(final app.internal.Provider<T> delegate) {
        return new app.internal.Provider<T>() {
            private volatile boolean initialized;
            private T value;

            @Override
            public T get() {
                // The volatile flag is written after value, so a thread that reads it as true also
                // sees value; the check inside the lock stops two threads from both calling
                // delegate.
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            // If delegate throws, initialized stays false and the next get asks
                            // again; a null result is cached like any other value.
                            value = delegate.get();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
