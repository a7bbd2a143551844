/*
 * Wraps a new RxJava NewThreadScheduler; each worker it creates runs on a new thread.
 */
package R4;

import G4.SchedulerBase;

/**
 * RxJava's NewThreadScheduler.
 */
public final class NewThreadSchedulerImpl extends SchedulerBase {
    public NewThreadSchedulerImpl() {
        super(new io.reactivex.internal.schedulers.NewThreadScheduler());
    }
}
