/*
 * Status listener tied to one pending result; onComplete runs whatever the status is, so once it
 * is called the result always leaves registry.pendingResults, and the status value itself is
 * ignored.
 */
package gms.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Drops a pending result's entry from the registry once the result is delivered.
 */
public final class q_2 implements PendingResult.StatusListener {
    public final PendingResultsRegistry registry;
    public final BasePendingResult<?> result;

    public q_2(PendingResultsRegistry registry, BasePendingResult<?> result) {
        this.registry = registry;
        this.result = result;
    }

    @Override
    public void onComplete(Status status) {
        this.registry.pendingResults.remove(this.result);
    }
}
