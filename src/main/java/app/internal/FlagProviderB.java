/*
 * Provides a TwoFlags value. The shared static instance returns whatever its memoize-wrapped
 * FlagProviderBFactory delegate yields, cast to TwoFlags.
 */
package app.internal;

public final class FlagProviderB implements Provider {
  public static FlagProviderB instance = new FlagProviderB();

  public final Provider<TwoFlags> delegate;

  public FlagProviderB() {
    delegate = util.CommonUtils.memoize(new InstanceProvider<>(new FlagProviderBFactory()));
  }

  @Override
  public Object get() {
    return (TwoFlags) delegate.get();
  }
}
