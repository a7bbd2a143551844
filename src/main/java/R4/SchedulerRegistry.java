/*
 * Holds one shared instance that wraps RxJava's trampoline singleton. The private constructor
 * keeps INSTANCE the only one, so every caller gets the same wrapped scheduler.
 */
package R4;

import G4.SchedulerBase;

import io.reactivex.internal.schedulers.TrampolineScheduler;

/**
 * RxJava's trampoline scheduler, which runs work on the calling thread, one task after another.
 */
public final class SchedulerRegistry extends SchedulerBase {
    public static final SchedulerRegistry INSTANCE = new SchedulerRegistry();

    private SchedulerRegistry() {
        super(TrampolineScheduler.instance());
    }
}
