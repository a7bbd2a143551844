package app.signin.protocol;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.boiler.ReportUtils;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.TimeUnit;

/**
 * Bridges a pending call's status to a task: a failure becomes an exception, a success becomes the
 * converted result.
 */
public final class StatusResultCallback implements PendingResult.StatusListener {

    public final PendingResult pendingCall;
    public final TaskCompletionSource taskSource;
    public final ResultConversions.ResultConverter converter;
    public final ResultConversions.ResultMapper mapper;

    public StatusResultCallback(PendingResult pendingCall, TaskCompletionSource taskSource, ResultConversions.ResultConverter converter, ResultConversions.ResultMapper mapper) {
        this.pendingCall = pendingCall;
        this.taskSource = taskSource;
        this.converter = converter;
        this.mapper = mapper;
    }

    @Override
    public final void onComplete(Status status) {
        if (!status.isSuccess()) {
            this.taskSource.setException(ReportUtils.toApiResult(status));
        } else {
            // The result has already been delivered, so a zero wait only collects it.
            BasePendingResult result = (BasePendingResult) this.pendingCall;
            // Collecting twice would fail, so the result must not have been consumed already.
            // If the latch is not yet released, the result is forced to a timeout failure
            // rather than blocking the callback thread.
            Result callResult = result.await(0L, TimeUnit.MILLISECONDS);
            this.taskSource.setResult(this.converter.convert(callResult));
        }
    }
}
