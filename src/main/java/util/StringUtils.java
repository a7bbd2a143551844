package util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.resources.AppSettings;

/**
 * Text helpers, and the settings refresh that screens call after the current customer or the
 * settings change.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Reloads AppSettings from the settings row, the preferences and the current customer. */
    public static void syncSettings(Context context) {
        AppSettings.load(context);
    }

    /** Null or "". */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** Null, or nothing but whitespace. */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isBlank(String text) {
        return isNullOrEmpty(text);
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
