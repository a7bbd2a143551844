/*
 * Callbacks for a connection being established and for a suspension with an integer cause.
 */
package gms.internal;

import android.os.Bundle;

public interface ConnectionCallbacks {
    public abstract void onConnected(Bundle bundle);

    public abstract void onConnectionSuspended(int cause);
}
