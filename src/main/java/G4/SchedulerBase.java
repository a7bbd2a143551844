/*
 * Passes worker creation, start and shutdown straight through to the RxJava scheduler held in
 * delegate. A subclass only chooses, in its constructor call, which scheduler it wraps.
 */
package G4;

import io.reactivex.Scheduler;

/**
 * An RxJava 2 scheduler that hands its work to the scheduler it wraps (the R4 implementations wrap
 * RxJava's own io, new-thread, single, computation and trampoline schedulers).
 */
public abstract class SchedulerBase extends Scheduler {
    public final Scheduler delegate;

    protected SchedulerBase(Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }

    @Override
    public void start() {
        delegate.start();
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }
}
