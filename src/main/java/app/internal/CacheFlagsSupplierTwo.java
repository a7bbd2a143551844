/*
 * Shared INSTANCE whose get hands back, typed as CacheFlagsTwo, the CacheFlagsTwoImpl built once
 * at construction and routed through a Memoizer and StringUtils.memoize.
 */
package app.internal;

import common.StringUtils;

public final class CacheFlagsSupplierTwo implements Provider {
    public static CacheFlagsSupplierTwo INSTANCE = new CacheFlagsSupplierTwo();
    public final Provider<CacheFlagsTwo> valueSupplier = StringUtils.memoize(new Memoizer<>(new CacheFlagsTwoImpl()));

    public CacheFlagsSupplierTwo() {
    }

    @Override
    public final Object get() {
        return (CacheFlagsTwo) this.valueSupplier.get();
    }
}
