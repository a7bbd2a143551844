/*
 * Wraps a TaskCompletionSource and its Task. k and l complete the task through the source, and b
 * attaches completion listeners and returns this wrapper so calls can be chained.
 */
package c3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * A task, as the copied API manager (gms/internal) names it: Play Services' Task of a
 * completion source.
 */
public class C_2<T> {
    public final Task<T> task;

    /** The source that completes the task (c3.i_2). */
    private final TaskCompletionSource<T> source;

    public C_2(TaskCompletionSource<T> source) {
        // The task is read from the source once, so task and source stay paired for the life of
        // the wrapper.
        this.task = source.getTask();
        this.source = source;
    }

    /** Fails the task; it must not have completed already. */
    public void k(Exception e) {
        // TaskCompletionSource.setException throws IllegalStateException if the task has already
        // completed; the a method of i_2 uses the try form instead.
        this.source.setException(e);
    }

    /** Completes the task with a result; it must not have completed already. */
    public void l(T result) {
        this.source.setResult(result);
    }

    /** Adds a listener run on the executor when the task completes. */
    public C_2<T> b(Executor executor, OnCompleteListener<T> listener) {
        this.task.addOnCompleteListener(executor, listener);
        return this;
    }
}
