/*
 * Gives a shared INSTANCE whose get hands back a ValidityCheck from a supplier wrapped first in
 * Memoizer and then in StringUtils.memoize.
 */
package app.internal;

import app.util.StringUtils;

public final class ValidityCheckProvider implements Provider {
    public static ValidityCheckProvider INSTANCE = new ValidityCheckProvider();
    public final Provider<ValidityCheck> supplier = StringUtils.memoize(new Memoizer(new ValidityCheckSupplier()));

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
