/*
 * Gives a shared INSTANCE whose get hands back a FeatureFlags from a supplier wrapped first in
 * Memoizer and then in StringUtils.memoize.
 */
package app.internal;

import app.util.StringUtils;

public final class FeatureFlagsProvider implements  Provider {
    public static FeatureFlagsProvider INSTANCE = new FeatureFlagsProvider();
    public final Provider<FeatureFlags> provider = StringUtils.memoize(new Memoizer(new FeatureFlagsSupplier()));

    @Override
    public final Object get() {
        return provider.get();
    }
}
