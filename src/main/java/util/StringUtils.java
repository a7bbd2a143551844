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

    /** Reloads AppSettings from the settings row, the preferences and the current customer. */
    public static void syncSettings(Context context) {
        AppSettings.load(context);
    }
}
