package util;

import android.content.Context;

import app.resources.AppSettings;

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

    /** Reloads AppSettings from the settings row, the preferences and the current customer. */
    public static void syncSettings(Context context) {
        AppSettings.load(context);
    }
}
