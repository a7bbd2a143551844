/*
 * Handles a connection result for one registered key. It looks up the caller for the holder's key
 * and stops if none is found. When m0() is true on the result, it marks the holder and goes on
 * through g on the holder's a field. Otherwise, or when g throws SecurityException, the caller's
 * onConnectionFailed receives the failure.
 */
package gms.internal;

import android.util.Log;

import gms.internal.f;

public final class ConnectionFailureRunnable implements Runnable {
    public final f.b callbackHolder;
    public final q2.b connectionResult;

    @Override
    public final void run() {
        f.b holder = this.callbackHolder;
        f.a apiCaller = holder.this$0.i.get(holder.b);

        if (apiCaller == null) {
            // No client is registered for this key
            return;
        }
        q2.b result;
        if (connectionResult.m0()) {
            f.b connectedHolder = this.callbackHolder;
            // e is set first, so the check on the same holder below always sees true.
            connectedHolder.e = true;

            if (connectedHolder.a.o()) {
                f.b current = this.callbackHolder;
                if (current.e) {
                    v2.k_2 accountAccessor = current.c;
                    // When c is null this branch does nothing and the runnable returns without
                    // calling g.
                    if (accountAccessor != null) {
                        current.a.g(accountAccessor, current.d_3);
                    }
                }
                return;
            }
            try {
                this.callbackHolder.a.g(null, this.callbackHolder.a.f());
                return;
            } catch (SecurityException e) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                // The SecurityException replaces the incoming result with a new q2.b built from
                // 10, and that is what onConnectionFailed receives.
                result = new q2.b(10);
            }
        } else {
            // A result whose m0() is false is passed on to the caller unchanged.
            result = this.connectionResult;
        }
        apiCaller.onConnectionFailed(result);
    }

    public ConnectionFailureRunnable(f.b callbackHolder, q2.b connectionResult) {
        this.callbackHolder = callbackHolder;
        this.connectionResult = connectionResult;
    }
}
