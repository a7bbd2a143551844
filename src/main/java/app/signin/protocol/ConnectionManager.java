/*
 * Holds what the shared service connections need in order to bind: an application context, a
 * handler on the given looper, a common lock, a fixed retry delay and the binder helper. It has no
 * methods of its own.
 */
package app.signin.protocol;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.service.SafeServiceBinder;

/**
 * What the shared service connections bind through: the application context, the binder that
 * skips stopped packages, the lock they share and the handler on which a bind that has not
 * connected within retryDelay times out.
 */
public final class ConnectionManager extends ConnectionSupervisor {
    public final Context context;
    public final Handler handler;
    public final Object lock = new Object();
    public final long retryDelay = 5000L;
    public final SafeServiceBinder safeBinder = SafeServiceBinder.getInstance();

    public ConnectionManager(Context context, Looper looper) {
        // The application context is kept, so holding this object does not keep an activity or
        // service context alive.
        this.context = context.getApplicationContext();
        this.handler = new Handler(looper);
    }
}
