/*
 * A Provider whose get returns a SamplingFlag from a supplier, which is a
 * SyntheticDataMitigationFlag wrapped in a Memoizer and passed through StringUtils.memoize.
 * INSTANCE is a shared, ready-made provider.
 */
package app.internal;

import util.StringUtils;

public final class SamplingFlagProvider implements Provider {

    public static SamplingFlagProvider INSTANCE = new SamplingFlagProvider();

    public final Provider<SamplingFlag> supplier;

    public SamplingFlagProvider() {
        this.supplier = StringUtils.memoize(new Memoizer<SamplingFlag>(new SyntheticDataMitigationFlag()));
    }

    @Override
    public final Object get() {
        return (SamplingFlag) supplier.get();
    }

}
