/*
 * Answers isValid from one boolean measurement sampling flag, defined once per class load with
 * default true, and reads the flag's value on each call.
 */
package app.internal;

public final class CalculateTimestampFlagSupplier implements ValueChecker {
    public static final Flag<Boolean> FLAG = Flag.defineBoolean(new Uri2(Android.authority("com.google.android.gms.measurement")), "measurement.sampling.calculate_bundle_timestamp_before_sampling", true);

    @Override
    public final boolean isValid() {
        return FLAG.get().booleanValue();
    }
}
