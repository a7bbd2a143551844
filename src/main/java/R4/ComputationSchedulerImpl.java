/*
 * Wraps a new RxJava computation scheduler, so each instance has its own worker pool.
 */
package R4;

import G4.SchedulerBase;

/**
 * RxJava's ComputationScheduler.
 */
public final class ComputationSchedulerImpl extends SchedulerBase {
    public ComputationSchedulerImpl() {
        super(new io.reactivex.internal.schedulers.ComputationScheduler());
    }
}
