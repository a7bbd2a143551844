/*
 * Wraps a new RxJava SingleScheduler, which runs all its work on one backing thread.
 */
package R4;

import G4.SchedulerBase;

/**
 * RxJava's SingleScheduler.
 */
public final class SingleSchedulerImpl extends SchedulerBase {
    public SingleSchedulerImpl() {
        super(new io.reactivex.internal.schedulers.SingleScheduler());
    }
}
