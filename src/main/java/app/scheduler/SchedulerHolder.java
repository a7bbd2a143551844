/*
 * Builds four scheduler implementations, each held in its own nested holder class and reached
 * through a Callable that is null-checked and passed to A2.e.i. The calls run in a fixed order
 * during class initialisation, supplier B, then A, then D, then C, with SchedulerRegistry.INSTANCE
 * read between D and C. Only the value that A2.e.i returns for supplier D is kept, in SCHEDULER.
 */
package app.scheduler;

import G4.SchedulerBase;
import M4.NullChecks;
import R4.ComputationSchedulerImpl;
import R4.IoSchedulerImpl;
import R4.NewThreadSchedulerImpl;
import R4.SchedulerRegistry;
import R4.SingleSchedulerImpl;

import java.util.concurrent.Callable;

/**
 * 스케줄러 홀더
 */
public final class SchedulerHolder {

  /**
   * Assigned once, in the static block, from the A2.e.i call made with supplier D.
   */
  public static final SchedulerBase SCHEDULER;

  static {
    SchedulerSupplierB supplierB = new SchedulerSupplierB();
    NullChecks.requireNonNull(supplierB, "Scheduler Callable can't be null");
    A2.e.i(supplierB);

    SchedulerSupplierA supplierA = new SchedulerSupplierA();
    NullChecks.requireNonNull(supplierA, "Scheduler Callable can't be null");
    A2.e.i(supplierA);

    SchedulerSupplierD supplierD = new SchedulerSupplierD();
    NullChecks.requireNonNull(supplierD, "Scheduler Callable can't be null");
    SCHEDULER = A2.e.i(supplierD);

    // Only touched so that the registry gets initialised
    SchedulerRegistry registry = SchedulerRegistry.INSTANCE;

    SchedulerSupplierC supplierC = new SchedulerSupplierC();
    NullChecks.requireNonNull(supplierC, "Scheduler Callable can't be null");
    A2.e.i(supplierC);
  }

  /**
   * Each supplier reads a field from one holder class, so by JVM rules that scheduler is created
   * when its holder is first initialised, not when SchedulerHolder loads.
   */
  public static final class SchedulerSupplierA implements Callable<SchedulerBase> {
    @Override public SchedulerBase call() {
      return ThirdSchedulerHolder.BASE_SCHEDULER;
    }
  }

  public static final class SchedulerSupplierB implements Callable<SchedulerBase> {
    @Override public SchedulerBase call() {
      return FourthSchedulerHolder.BASE_SCHEDULER;
    }
  }

  public static final class SchedulerSupplierC implements Callable<SchedulerBase> {
    @Override public SchedulerBase call() {
      return FirstSchedulerHolder.BASE_SCHEDULER;
    }
  }

  public static final class SchedulerSupplierD implements Callable<SchedulerBase> {
    @Override public SchedulerBase call() {
      return SecondSchedulerHolder.BASE_SCHEDULER;
    }
  }

  /**
   * Each holder is a separate class, so initialising one of them never creates the schedulers in
   * the other holders.
   */
  public static final class FirstSchedulerHolder {
    public static final SchedulerBase BASE_SCHEDULER = new IoSchedulerImpl();
  }

  public static final class SecondSchedulerHolder {
    public static final SchedulerBase BASE_SCHEDULER = new NewThreadSchedulerImpl();
  }

  public static final class ThirdSchedulerHolder {
    public static final SchedulerBase BASE_SCHEDULER = new SingleSchedulerImpl();
  }

  public static final class FourthSchedulerHolder {
    public static final SchedulerBase BASE_SCHEDULER = new ComputationSchedulerImpl();
  }
}
