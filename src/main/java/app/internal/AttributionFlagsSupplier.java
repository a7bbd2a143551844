/*
 * Shared INSTANCE whose get returns a single AttributionCacheFlags as AttributionCacheSettings.
 * That object is created once per supplier and wrapped by a Memoizer and then StringUtils.memoize.
 */
package app.internal;

import util.StringUtils;

public final class AttributionFlagsSupplier implements Provider {
    public static AttributionFlagsSupplier INSTANCE = new AttributionFlagsSupplier();
    public final Provider<AttributionCacheSettings> valueSupplier = StringUtils.memoize(new Memoizer<>(new AttributionCacheFlags()));

    public AttributionFlagsSupplier() {
    }

    @Override
    public final Object get() {
        return (AttributionCacheSettings) this.valueSupplier.get();
    }
}
