/*
 * Reports one measurement collection flag, defined once with default false, and reads its current
 * value on each isEnabled call.
 */
package app.internal;

public final class SyntheticDataMitigationFlag implements SamplingFlag {
    public static final Flag<Boolean> FLAG = Flag.defineBoolean(new Uri2(Android.authority("com.google.android.gms.measurement")), "measurement.collection.synthetic_data_mitigation", false);

    @Override
    public final boolean isEnabled() {
        return FLAG.get().booleanValue();
    }
}
