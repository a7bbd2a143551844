/*
 * Provides an EnabledCheck. The shared static instance forwards get() to a delegate built from
 * EnabledCheckFactory and passed through CommonUtils.memoize.
 */
package app.internal;

public final class EnabledCheckProvider implements Provider {
  public static EnabledCheckProvider instance = new EnabledCheckProvider();

  public final Provider<EnabledCheck> delegate;

  public EnabledCheckProvider() {
    delegate = util.CommonUtils.memoize(new InstanceProvider<>(new EnabledCheckFactory()));
  }

  @Override
  public Object get() {
    return (EnabledCheck) delegate.get();
  }
}
