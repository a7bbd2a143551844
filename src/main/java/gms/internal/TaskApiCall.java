/*
 * Base for task-backed API calls whose subclasses provide doExecute. Every failure settles the
 * task source with an exception: an r2.b wrapping a status for status and remote errors, or the
 * RuntimeException itself.
 */
package gms.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import gms.internal.f;
import gms.internal.u_2;

public abstract class TaskApiCall<T> extends u_2 {
    public final c3.i_2<T> taskSource;

    public TaskApiCall(int type, c3.i_2<T> taskSource) {
        // The type value is passed on to u_2 and not kept here.
        super(type);
        this.taskSource = taskSource;
    }

    public abstract void doExecute(f.a<?> apiCaller) throws RemoteException;

    @Override
    public void failWith(Status status) {
        c3.i_2<T> source = this.taskSource;
        source.a(new r2.b(status));
    }

    @Override
    public void failWithException(RuntimeException e) {
        c3.i_2<T> source = this.taskSource;
        source.a(e);
    }

    @Override
    public final void execute(f.a<?> apiCaller) throws DeadObjectException {
        try {
            this.doExecute(apiCaller);
        } catch (DeadObjectException e) {
            // The task is failed before the dead connection is rethrown, so it is settled even
            // though the caller of execute must still handle the exception.
            Status status = ApiMethodCall.remoteExceptionStatus(e);
            this.taskSource.a(new r2.b(status));
            throw e;
        } catch (RemoteException e) {
            // Non-fatal remote errors settle the task, and execute then returns normally.
            Status status = ApiMethodCall.remoteExceptionStatus(e);
            this.taskSource.a(new r2.b(status));
        } catch (RuntimeException e) {
            // Runtime exceptions from doExecute fail the task as they are, without a status
            // wrapper.
            this.taskSource.a(e);
        }
    }
}
