/*
 * Shared INSTANCE whose get hands back, typed as CacheFlags, the CacheFlagsSupplierOne built once
 * at construction and routed through a Memoizer and StringUtils.memoize.
 */
package app.internal;

import common.StringUtils;

public final class CacheFlagsSupplier implements Provider {
    public static CacheFlagsSupplier INSTANCE = new CacheFlagsSupplier();
    public final Provider<CacheFlags> valueSupplier = StringUtils.memoize(new Memoizer<>(new CacheFlagsSupplierOne()));

    public CacheFlagsSupplier() {
    }

    @Override
    public final Object get() {
        return (CacheFlags) this.valueSupplier.get();
    }
}
