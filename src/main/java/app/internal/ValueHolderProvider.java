/*
 * Provides a ValueHolder. The shared static instance forwards get() to a delegate that wraps
 * ValueHolderFactory through CommonUtils.memoize.
 */
package app.internal;

public final class ValueHolderProvider implements Provider {
  public static ValueHolderProvider instance = new ValueHolderProvider();

  public final Provider<ValueHolder> delegate;

  public ValueHolderProvider() {
    delegate = util.CommonUtils.memoize(new InstanceProvider<>(new ValueHolderFactory()));
  }

  @Override
  public Object get() {
    return (ValueHolder) delegate.get();
  }
}
