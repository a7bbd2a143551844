/*
 * Constructing it only loads AppSettings from the given context; the object keeps no state of its
 * own.
 */
package setup;

import android.content.Context;

import app.resources.AppSettings;

/**
 * Constructed at start, before the app folders are used: loads AppSettings.
 */
public final class AppInitializer {

    public AppInitializer(Context context) {
        AppSettings.load(context);
    }
}
