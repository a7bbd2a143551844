/*
 * Wraps a new RxJava IoScheduler, which caches and reuses its worker threads.
 */
package R4;

import G4.SchedulerBase;

/**
 * RxJava's IoScheduler.
 */
public final class IoSchedulerImpl extends SchedulerBase {
    public IoSchedulerImpl() {
        super(new io.reactivex.internal.schedulers.IoScheduler());
    }
}
