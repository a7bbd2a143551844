/*
 * Defines two flags under one package uri when the class loads, and answers the delete query from
 * the first of them.
 */
package app.internal;

public final class AndroidIdFlags implements AndroidIdFlagSource {
    public static final Flag<Boolean> DELETE_ANDROID_ID;
    static {
        Uri2 uri = new Uri2(Android.forPackage("com.google.android.gms.measurement"));
        DELETE_ANDROID_ID = Flag.define(uri, "measurement.androidId.delete_feature", true);
        Flag.define(uri, "measurement.log_androidId_enabled", false);
    }

    @Override
    public final boolean isAndroidIdDeleteEnabled() {
        // Reads the flag's current value on every call instead of keeping it.
        return (boolean) DELETE_ANDROID_ID.get();
    }
}
