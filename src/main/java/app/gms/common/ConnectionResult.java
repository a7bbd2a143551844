/*
 * Immutable record of a Play services connection outcome: version, status code, an optional
 * resolution intent and a message, all fixed when it is built.
 */
package app.gms.common;

import android.app.PendingIntent;

/**
 * The outcome of connecting to Google Play services, as ConnectionResultCreator reads it: a
 * status code, with an intent that can resolve the error and a message.
 */
public final class ConnectionResult {
    public final int versionCode;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionResult(int versionCode, int statusCode, PendingIntent resolution, String message) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }
}
