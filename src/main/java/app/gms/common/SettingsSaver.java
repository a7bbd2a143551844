/*
 * Wraps the Play services availability check behind a static helper, together with the library's
 * version constant that this app was built against.
 */
package app.gms.common;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

/**
 * Whether Google Play services is installed, enabled and recent enough on this device.
 */
public final class SettingsSaver {
    /**
     * The Play services version this app was built against.
     */
    public static final int VERSION_CODE = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private SettingsSaver() {
    }

    /**
     * 0 when Play services of at least minApkVersion is usable, else its ConnectionResult error
     * code (1 missing, 2 update required, 3 disabled, 9 invalid).
     */
    public static int getAvailability(Context context, int minApkVersion) {
        // Delegates to the library, which compares the installed Play services package against
        // minApkVersion.
        return GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
