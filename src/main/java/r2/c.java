/*
 * Runs API methods for one handle. b wraps a task in an ApiMethodImpl of the given type, executes
 * it through the stored caller, and returns the same task object. The caller can then wait on or
 * chain from that task.
 */
package r2;

import android.os.DeadObjectException;
import android.os.Looper;

import gms.internal.ApiMethodImpl;
import gms.internal.ApiMethodPendingResult;
import gms.internal.f;

/**
 * An API's handle, as the copied API manager (gms/internal) names Play Services' GoogleApi: the
 * looper its calls run on (e_3) and the connection to its client that runs them.
 */
public class c<O extends a.d> {
    public final Looper e_3;
    public final f.a<O> caller;

    public c(Looper looper, f.a<O> caller) {
        this.e_3 = looper;
        this.caller = caller;
    }

    /** Runs an API method of the given type against the client and gives the method back. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <A extends a.b, T extends ApiMethodPendingResult<? extends i_2, A>> T b(int type, T task) {
        try {
            // A DeadObjectException from execute is swallowed and the task is still returned, so
            // callers learn the outcome only through the task itself.
            new ApiMethodImpl(type, task).execute(this.caller);
        } catch (DeadObjectException e) {
            // the method has already failed with the lost connection
        }
        return task;
    }
}
