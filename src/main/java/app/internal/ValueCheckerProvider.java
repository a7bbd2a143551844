/*
 * A Provider whose get returns a ValueChecker from a supplier, which is a
 * CalculateTimestampFlagSupplier wrapped in a Memoizer and passed through StringUtils.memoize.
 * INSTANCE is a shared, ready-made provider.
 */
package app.internal;

import util.StringUtils;

public final class ValueCheckerProvider implements Provider {

    public static ValueCheckerProvider INSTANCE = new ValueCheckerProvider();

    public final Provider<ValueChecker> supplier;

    public ValueCheckerProvider() {
        this.supplier = StringUtils.memoize(new Memoizer<ValueChecker>(new CalculateTimestampFlagSupplier()));
    }

    @Override
    public final Object get() {
        return (ValueChecker) supplier.get();
    }

}
