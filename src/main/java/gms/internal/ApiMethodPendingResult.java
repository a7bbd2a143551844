/*
 * Base for a pending result that carries out one API method. The constructor checks the client and
 * the API before anything else, subclasses supply doExecute, and setFailure settles the result
 * with a value from createFailedResult.
 */
package gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class ApiMethodPendingResult<R extends r2.i_2, A extends r2.a.b> extends BasePendingResult<R> {
    public ApiMethodPendingResult(r2.a<?> api, r2.d googleApiClient) {
        super(checkClient(googleApiClient));
        H0.d.q(api, "Api must not be null");
        // An API whose b field is null is rejected with IllegalStateException at construction.
        if (api.b == null) {
            throw new IllegalStateException("This API was constructed with null client keys. This should not be possible.");
        }
    }

    // Runs the null check before the superclass constructor
    private static r2.d checkClient(r2.d googleApiClient) {
        H0.d.q(googleApiClient, "GoogleApiClient must not be null");
        return googleApiClient;
    }

    public abstract void doExecute(r2.a.b client) throws RemoteException;

    public final void setFailure(Status status) {
        // setFailure is for failing statuses only; the negated isSuccess value goes to H0.d.f
        // together with the message.
        boolean notSuccess = !status.isSuccess();
        H0.d.f(notSuccess, "Failed result must not be success");
        // createFailedResult is the BasePendingResult hook that builds the subclass's result type
        // from the status.
        R failedResult = this.createFailedResult(status);
        this.setResult(failedResult);
    }
}
