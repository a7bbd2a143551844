/*
 * ResultCallback that converts its stored Status with AuthResultFactory.toException and passes the
 * resulting exception to the listener's b method.
 */
package auth.internal;

import com.google.android.gms.common.api.Status;

public final class StatusFailureCallback implements  ResultCallback {
	public final Status status;

	public StatusFailureCallback(Status status) {
		this.status = status;
	}

	@Override
	public final void dispatch(K3.x_2 listener, Object... args) {
		listener.b(AuthResultFactory.toException(this.status));
	}
}
