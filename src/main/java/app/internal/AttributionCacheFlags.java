/*
 * Defines two measurement flags, an on/off switch defaulting to true and a long defaulting to
 * 604800000, and exposes their current values through the AttributionCacheSettings methods.
 */
package app.internal;

public final class AttributionCacheFlags implements AttributionCacheSettings {
    public static final Flag<Boolean> cacheEnabled;
    public static final Flag<Long> cacheTtl;

    static {
        // Both flags share this one Uri2, which is built for the measurement authority.
        Uri2 uri2 = new Uri2(Android.authority("com.google.android.gms.measurement"));
        cacheEnabled = Flag.defineBoolean(uri2, "measurement.sdk.attribution.cache", true);
        cacheTtl = Flag.defineLong(uri2, "measurement.sdk.attribution.cache.ttl", 604800000L);
    }

    @Override
    public final boolean isEnabled() {
        return cacheEnabled.get().booleanValue();
    }

    @Override
    public final long getTtl() {
        return cacheTtl.get().longValue();
    }
}
