/*
 * Provides one shared Executor that runs each submitted Runnable at once, synchronously, on the
 * thread that calls execute, with no queue and no hand-off to another thread.
 */
package c3;

import java.util.concurrent.Executor;

/**
 * Executors of task listeners, as the copied API manager (gms/internal) names them.
 */
public final class j_2 {
    /** Runs a listener at once, on the thread that completes the task. */
    public static final Executor a = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private j_2() {
    }
}
