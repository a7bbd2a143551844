/*
 * Calls the supplier and rejects a null result. A checked exception from the supplier is rethrown
 * wrapped in RuntimeException, and unchecked ones are rethrown unchanged.
 */
package A2;

import java.util.concurrent.Callable;

import G4.SchedulerBase;
import M4.NullChecks;

/**
 * Scheduler set-up as RxJava's plugins do it: the supplier is called once and its scheduler kept.
 */
public final class e {
    private e() {
    }

    public static SchedulerBase i(Callable<SchedulerBase> supplier) {
        try {
            return NullChecks.requireNonNull(supplier.call(), "Scheduler Callable result can't be null");
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
