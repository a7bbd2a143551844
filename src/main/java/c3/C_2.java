package c3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * A task, as the copied API manager (gms/internal) names it: Play Services' Task of a
 * completion source.
 */
public class C_2<T> {
    public final Task<T> task;

    public C_2(Task<T> task) {
        this.task = task;
    }

    /** Adds a listener run on the executor when the task completes. */
    public C_2<T> b(Executor executor, OnCompleteListener<T> listener) {
        this.task.addOnCompleteListener(executor, listener);
        return this;
    }
}
