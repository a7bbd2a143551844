/*
 * Boolean flag defined under the measurement content authority with a default of true. isEnabled
 * unboxes the flag's current Boolean value.
 */
package app.internal;

public final class DeeplinkFromBowFlag implements BooleanFlag {
  public static final Flag<Boolean> flag =
      Flag.define(
          new Uri2(Android.authority("com.google.android.gms.measurement")),
          "measurement.sdk.collection.retrieve_deeplink_from_bow_2",
          true);

  @Override
  public boolean isEnabled() {
    return flag.get().booleanValue();
  }
}
