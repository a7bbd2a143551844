/*
 * ResultCallback that throws a NullPointerException via throw null for a null listener. Otherwise
 * it writes an informational timeout line to the Android log through the static field K3.x_2.a.
 */
package auth.internal;

import android.util.Log;

public final class SmsTimeoutCallback
		implements
		ResultCallback {

	public final String message;

	@Override
	public final  void dispatch(final K3.x_2 listener, Object... args) {
		if (listener == null) {
            throw null;
        }
        else {
        x2.a logger = K3.x_2.a;
        final Object[] arrobject = new Object[0];
        Log.i(logger.a_4, logger.c("Sms auto retrieval timed-out.", arrobject));
    	}
	}
	public SmsTimeoutCallback(String str) {
		message = str;
	}
}
