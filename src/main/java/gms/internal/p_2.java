/*
 * Completion listener tied to one task source: OnCompleteListener fires on success, failure or
 * cancellation alike, so the source leaves registry.pendingTasks in every case and the task itself
 * is never read.
 */
package gms.internal;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Drops a task's entry from the registry once the task completes.
 */
public final class p_2 implements OnCompleteListener {
    public final PendingResultsRegistry registry;
    public final c3.i_2<?> source;

    public p_2(PendingResultsRegistry registry, c3.i_2<?> source) {
        this.registry = registry;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        this.registry.pendingTasks.remove(this.source);
    }
}
