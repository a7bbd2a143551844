/*
 * Exposes a shared FourFlags value. The static instance's delegate wraps an
 * AltExperimentFlagsFactory through CommonUtils.memoize, and the static isEnabled reports that
 * value's isFlagA.
 */
package app.internal;

public final class AltExperimentFlags implements Provider {
  public static AltExperimentFlags instance = new AltExperimentFlags();

  public final Provider<FourFlags> delegate;

  public AltExperimentFlags() {
    delegate = util.CommonUtils.memoize(new InstanceProvider<>(new AltExperimentFlagsFactory()));
  }

  public static boolean isEnabled() {
    return ((FourFlags) instance.get()).isFlagA();
  }

  @Override
  public Object get() {
    return (FourFlags) delegate.get();
  }
}
