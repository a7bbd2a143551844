package app.signin.protocol;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.boiler.ReportUtils;
import app.gms.results.CallResult;
import app.gms.results.PendingCall;
import app.gms.tasks.TaskSource;

import java.util.concurrent.TimeUnit;

/**
 * Bridges a pending call's status to a task: a failure becomes an exception, a success becomes the
 * converted result.
 */
public final class StatusResultCallback implements PendingCall.StatusListener {

    public final PendingCall pendingCall;
    public final TaskSource taskSource;
    public final ResultConversions.ResultConverter converter;
    public final ResultConversions.ResultMapper mapper;

    public StatusResultCallback(PendingCall pendingCall, TaskSource taskSource, ResultConversions.ResultConverter converter, ResultConversions.ResultMapper mapper) {
        this.pendingCall = pendingCall;
        this.taskSource = taskSource;
        this.converter = converter;
        this.mapper = mapper;
    }

    @Override
    public final void onResult(Status status) {
        if (!status.isSuccess()) {
            this.taskSource.task.setException(ReportUtils.toApiResult(status));
        } else {
            // The result has already been delivered, so a zero wait only collects it.
            BasePendingResult result = (BasePendingResult) this.pendingCall;
            // Collecting twice would fail, so the result must not have been consumed already.
            ReportUtils.checkState(!result.i, "Result has already been consumed.");
            ReportUtils.checkState(true, "Cannot await if then() has been called.");
            try {
                if (!result.c.await(0L, TimeUnit.MILLISECONDS)) {
                    // If the latch is not yet released, the result is forced to a timeout failure
                    // rather than blocking the callback thread.
                    result.forceFailureUnlessReady(Status.RESULT_TIMEOUT);
                }
            } catch (InterruptedException e) {
                result.forceFailureUnlessReady(Status.RESULT_INTERRUPTED);
            }
            ReportUtils.checkState(result.isReady(), "Result is not ready.");
            CallResult callResult = result.c();
            this.taskSource.task.setResult(this.converter.convert(callResult));
        }
    }
}
