package util;

import android.content.Context;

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
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /** True for null or text that is empty once trimmed. */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** True for null or text of whitespace only. */
    public static boolean isBlank(String text) {
        if (text != null) {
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
            return String.format(java.util.Locale.UK, "%.1f", Double.parseDouble(pressure.trim()));
        } catch (NumberFormatException e) {
            return pressure;
        }
    }

    /** Reloads AppSettings from the settings row, the preferences and the current customer. */
    public static void syncSettings(Context context) {
        AppSettings.load(context);
    }

    /** Hides the keyboard from the view that has the focus, when the context is a screen. */
    public static void hideSoftKeyboard(Context context) {
        View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
