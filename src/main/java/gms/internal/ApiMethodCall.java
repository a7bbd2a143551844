/*
 * Base type for one queued remote call. Subclasses run it through execute, settle it with failWith
 * or failWithException, and record it in a PendingResultsRegistry through setResult. The static
 * helper turns a RemoteException into a Status with code 8.
 */
package gms.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.Status;

import gms.internal.f;

public abstract class ApiMethodCall {
    /**
     * The type argument is accepted but not stored.
     */
    public ApiMethodCall(int type) {
    }

    public static Status remoteExceptionStatus(RemoteException e) {
        StringBuilder builder = new StringBuilder();
        // For a TransactionTooLargeException with message "x", the status message becomes
        // "TransactionTooLargeException: x"; a null message is appended as "null".
        if (e instanceof TransactionTooLargeException) {
            builder.append("TransactionTooLargeException: ");
        }

        builder.append(e.getLocalizedMessage());
        String message = builder.toString();
        return new Status(8, message);
    }

    public abstract void failWith(Status status);

    public abstract void failWithException(RuntimeException e);

    public abstract void execute(f.a<?> apiCaller) throws DeadObjectException;

    public abstract void setResult(PendingResultsRegistry registry, boolean flagged);
}
