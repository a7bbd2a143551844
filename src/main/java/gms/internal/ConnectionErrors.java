package gms.internal;

import com.google.android.gms.common.api.Status;

/**
 * Shared status values for connection errors.
 */
public final class ConnectionErrors {
    // A status for when the connection to the service was lost
    public static final Status connectionLostStatus = new Status(8, "The connection to Google Play services was lost");
}
