package gms.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracks outstanding results and tasks, each with a flag, so they can be failed together.
 */
public final class PendingResultsRegistry {
    /**
     * Weak keys let finished results be collected without being removed from the map.
     */
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<c3.i_2<?>, Boolean> pendingTasks = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Fails the registered pending results and tasks with the given status.
     * @param failAllEntries true to fail every entry, false to fail only entries registered with a true flag
     * @param status the status to fail them with.
     */
    public final void failAll(boolean failAllEntries, Status status) {
        Map<BasePendingResult<?>, Boolean> resultsCopy;
        synchronized (pendingResults) {
            // Copies are taken under the map lock so results can be failed outside it without
            // concurrent modification.
            resultsCopy = new HashMap<>(pendingResults);
        }

        Map<c3.i_2<?>, Boolean> tasksCopy;
        synchronized (pendingTasks) {
            tasksCopy = new HashMap<>(pendingTasks);
        }

        for (Map.Entry<BasePendingResult<?>, Boolean> entry : resultsCopy.entrySet()) {
            // With failAllEntries false, only entries stored with a true flag fail; for example,
            // flags {a:true, b:false} fail a only.
            if (failAllEntries || entry.getValue()) {
                entry.getKey().forceFailureUnlessReady(status);
            }
        }

        for (Map.Entry<c3.i_2<?>, Boolean> entry : tasksCopy.entrySet()) {
            if (failAllEntries || entry.getValue()) {
                // Tasks fail with the status wrapped as an exception.
                entry.getKey().a(new r2.b(status));
            }
        }
    }
}
