/*
 * Declares the two listener contracts of a connection: a hears of connect and suspend, and b hears
 * of failure with a q2.b outcome whose code is never 0 on failure.
 */
package r2;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * A client of Play Services APIs, as the copied API manager (gms/internal) names Play Services'
 * GoogleApiClient, with the listeners of its connection.
 */
public abstract class d extends GoogleApiClient {

    /** Told when the connection is made or suspended. */
    public interface a {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int cause);
    }

    /** Told when the connection fails. */
    public interface b {
        void onConnectionFailed(q2.b result);
    }
}
