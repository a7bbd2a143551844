/*
 * Runs an o_2 call that settles a task source, and reports the o_2's features and flag through f
 * and g. Failures reach the task source as exceptions: statuses go through the m_2 converter
 * first, and runtime exceptions are passed on as they are. setResult stores the source in the
 * registry's pendingTasks map under its flag and attaches a p_2 listener to the source's task with
 * c3.j_2.a.
 */
package gms.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import gms.internal.f;
import gms.internal.m_2;
import gms.internal.o_2;
import gms.internal.p_2;
import gms.internal.u_2;

public final class FeatureTaskCall<ResultT> extends u_2 {
    public final o_2<r2.a.b, ResultT> api;
    public final c3.i_2<ResultT> taskSource;

    @Override
    public final app.gms.common.Feature[] f(f.a<?> apiCaller) {
        return api.a;
    }

    @Override
    public final boolean g(f.a<?> apiCaller) {
        return api.b;
    }

    public final m_2 converter;

    public FeatureTaskCall(int type, o_2<r2.a.b, ResultT> api, c3.i_2<ResultT> taskSource, m_2 converter) {
        super(type);
        this.taskSource = taskSource;
        this.api = api;
        this.converter = converter;
    }

    @Override
    public final void failWith(Status status) {
        // The converter decides which exception type the task sees for a status.
        this.taskSource.a(this.converter.a(status));
    }

    @Override
    public final void failWithException(RuntimeException e) {
        this.taskSource.a(e);
    }

    @Override
    public final void setResult(PendingResultsRegistry registry, boolean flagged) {
        c3.i_2<ResultT> source = this.taskSource;
        registry.pendingTasks.put(source, flagged);
        c3.C_2<ResultT> task = source.a;
        p_2 listener = new p_2(registry, source);
        // The listener is built from the registry and the source, so it can act on the registry
        // entry once the task completes.
        task.b(c3.j_2.a, listener);
    }

    @Override
    public final void execute(f.a<?> apiCaller) throws DeadObjectException {
        try {
            this.api.b(apiCaller.b_3, this.taskSource);
        } catch (DeadObjectException e) {
            // Unlike TaskApiCall, a dead connection is rethrown without settling the task source,
            // so the caller of execute decides its outcome.
            throw e;
        } catch (RemoteException e) {
            // Other remote errors become a code 8 status, prefixed with the exception name for
            // TransactionTooLargeException, and are converted before the task is failed.
            Status status = ApiMethodCall.remoteExceptionStatus(e);
            this.taskSource.a(this.converter.a(status));
        } catch (RuntimeException e) {
            // Runtime exceptions from the call fail the task directly, without going through the
            // converter.
            this.taskSource.a(e);
        }
    }
}
