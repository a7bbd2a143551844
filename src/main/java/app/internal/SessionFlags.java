/*
 * Defines three flags under one package uri when the class loads, and reports two session
 * settings. Only SESSION_RESET_CHECK is kept in a field and read later.
 */
package app.internal;

public final class SessionFlags implements SessionFlagSource {
    public static final Flag<Boolean> SESSION_RESET_CHECK;
    static {
        Uri2 uri = new Uri2(Android.forPackage("com.google.android.gms.measurement"));
        SESSION_RESET_CHECK = Flag.define(uri, "measurement.client.sessions.check_on_reset_and_enable2", true);
        Flag.define(uri, "measurement.client.sessions.check_on_startup", true);
        Flag.define(uri, "measurement.client.sessions.start_session_before_view_screen", true);
    }

    @Override
    public final boolean isSessionCheckEnabled() {
        // Gives true no matter how any flag above is set.
        return true;
    }

    @Override
    public final boolean isSessionResetCheckEnabled() {
        // Unboxes the reset-check flag's current value on each call.
        return (boolean) SESSION_RESET_CHECK.get();
    }
}
