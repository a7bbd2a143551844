/*
 * Adapts an ApiMethodPendingResult to the ApiMethodCall contract, so each outcome ends either in
 * the method's own result or in setFailure. execute runs the method against the caller's b_3
 * client. setResult stores the pending result in the registry's pendingResults map under the given
 * flag and attaches a q_2 status listener built from the registry and the result.
 */
package gms.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import gms.internal.f;
import gms.internal.q_2;

public final class ApiMethodImpl<A extends ApiMethodPendingResult<? extends r2.i_2, r2.a.b>> extends ApiMethodCall {
    public final A apiMethod;

    public ApiMethodImpl(int type, A apiMethod) {
        super(type);
        this.apiMethod = apiMethod;
    }

    @Override
    public final void setResult(PendingResultsRegistry registry, boolean flagged) {
        BasePendingResult pendingResult = this.apiMethod;
        registry.pendingResults.put(pendingResult, flagged);
        pendingResult.addStatusListener(new q_2(registry, pendingResult));
    }

    @Override
    public final void failWith(Status status) {
        this.apiMethod.setFailure(status);
    }

    @Override
    public final void failWithException(RuntimeException e) {
        String simpleName = e.getClass().getSimpleName();
        String localizedMessage = e.getLocalizedMessage();
        // The +2 matches the length of the ": " separator placed between the simple class name and
        // the message.
        String message = w0.a.i(w0.a.e0(localizedMessage, simpleName.length() + 2), simpleName, ": ", localizedMessage);
        // Runtime failures get status code 10, remote failures get code 8.
        Status status = new Status(10, message);
        this.apiMethod.setFailure(status);
    }

    @Override
    public final void execute(f.a<?> apiCaller) throws DeadObjectException {
        try {
            A apiMethod = this.apiMethod;
            r2.a.f client = apiCaller.b_3;

            // Clients of this adapter type are passed on as null
            if (client instanceof v2.w_2) {
                client = null;
            }

            try {
                apiMethod.doExecute(client);
            } catch (DeadObjectException e) {
                // The method is failed before the rethrow, so its result is settled even though
                // the dead connection still propagates to the caller of execute.
                apiMethod.setFailure(new Status(8, e.getLocalizedMessage()));
                throw e;
            } catch (RemoteException e) {
                // Other remote errors are absorbed: the failure is recorded and execute returns
                // normally.
                apiMethod.setFailure(new Status(8, e.getLocalizedMessage()));
            }
        } catch (RuntimeException e) {
            // This catch covers runtime exceptions from anywhere in the try, including doExecute
            // and setFailure, and turns them into a code 10 failure.
            this.failWithException(e);
        }
    }
}
