/*
 * Provides the shared ExperimentFlagsSource. The static instance's delegate wraps
 * ExperimentFlagsFactory through CommonUtils.memoize, and the static isEnabled reads the flag
 * through that one instance rather than building a new one.
 */
package app.internal;

public final class ExperimentFlags implements Provider {
  public static ExperimentFlags instance = new ExperimentFlags();

  public final Provider<ExperimentFlagsSource> delegate;

  public ExperimentFlags() {
    delegate = util.CommonUtils.memoize(new InstanceProvider<>(new ExperimentFlagsFactory()));
  }

  public static boolean isEnabled() {
    return ((ExperimentFlagsSource) instance.get()).isEnabled();
  }

  @Override
  public Object get() {
    return (ExperimentFlagsSource) delegate.get();
  }
}
