package c3;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A task's completion source, as the copied API manager (gms/internal) names Play Services'
 * TaskCompletionSource: its task (a), failing it (a) and completing it (b).
 */
public class i_2<T> extends TaskCompletionSource<T> {
    public final C_2<T> a = new C_2<>(getTask());

    /** Fails the task, unless it has completed already. */
    public boolean a(Exception e) {
        return trySetException(e);
    }

    /** Completes the task with a result, unless it has completed already. */
    public boolean b(T result) {
        return trySetResult(result);
    }
}
