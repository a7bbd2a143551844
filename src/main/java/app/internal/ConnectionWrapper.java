/*
 * Holds the client side of the measurement connection: the app id, the service once it is loaded,
 * and calls queued before then. Task subclasses each wrap one service call. Each records its
 * creation time by both the wall clock and the monotonic clock, and onFailure answers callers when
 * the call cannot run. handleError logs failures and can set stopped for good. Later tasks check
 * stopped and fail at once.
 */
package app.internal;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

/**
 * The client's connection to the measurement service of the dynamite module: the service once
 * loaded, the app id, and the calls queued before it was.
 */
public class ConnectionWrapper {
    public static final String TAG = "FA";
    /** Whether the module is always loaded at the highest version, even without a package. */
    public static volatile boolean forceLocal;

    public final String appId;
    public volatile DynamiteServiceStub dynamiteService;
    public List<Runnable> pendingCalls;
    /** Set once an error stopped the connection: later tasks fail at once. */
    public volatile boolean stopped;

    public ConnectionWrapper(String appId) {
        this.appId = appId;
    }

    /** Whether a package and its module version were both given. */
    public static boolean validate(String packageName, String moduleVersion) {
        // TextUtils.isEmpty counts null as empty, so a null package or version gives false.
        return !TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(moduleVersion);
    }

    /** Lets the flags read their overrides through the application's context. */
    public static void prepareContext(Context context) {
        // Flag.init also marks every cached flag value stale, so flags are read again through this
        // context.
        Flag.init(context);
    }

    /**
     * Logs an error of the connection; stop ends it, so that later tasks fail. An error of the
     * service itself (fromService) is logged as an error, else as a warning.
     */
    public void handleError(Exception error, boolean stop, boolean fromService) {
        // The OR means stopped only ever turns on; a later call with stop false does not clear it.
        stopped |= stop;
        if (fromService) {
            Log.e(TAG, "Error with data collection. Data lost.", error);
        } else {
            Log.w(TAG, "Error with data collection. Data lost.", error);
        }
    }

    /** One call to the service: run does it; onFailure answers when it cannot be done. */
    public abstract class Task implements Runnable {
        public final long timestamp;
        public final long params;
        public final boolean reportErrors;

        public Task(boolean reportErrors) {
            // Wall-clock time of creation, which can jump when the clock is reset.
            this.timestamp = System.currentTimeMillis();
            // Elapsed realtime at creation, which only moves forward, including through sleep.
            this.params = SystemClock.elapsedRealtime();
            this.reportErrors = reportErrors;
        }

        /** Tasks without an answer have nothing to hand back. */
        public void onFailure() {
        }
    }
}
