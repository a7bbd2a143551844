/*
 * Completes a PhoneAuthRequest with a final status. It passes the status to the owner's listener
 * if one is set, records the failure details and completion state on the owner, then settles the
 * owner's resolver with a null result.
 */
package auth.internal;

import com.google.android.gms.common.api.Status;

public final class PhoneAuthStateHandler
		extends
		PhoneAuthCallbacks {

	public final PhoneAuthRequest owner;

	@Override
	public final void completeWithStatus(Status status,
			K3.b apiProject4, String str, String str2) {
		N3.f listener = owner.statusListener;
		if (listener != null) {
			listener.a(status);
		}
		// These fields must be set before resolver.completeTask runs, because
		// TaskCompletionResolver reads them to choose which exception to build.
		owner.failureCredential = apiProject4;
		owner.failureDetail = str;
		owner.failureExtra = str2;
		listener = owner.statusListener;
		if (listener != null) {
			listener.a(status);
		}
		owner.completed = true;
		owner.completionStatus = status;
		owner.resolver.completeTask(null, status);
	}

	public PhoneAuthStateHandler(PhoneAuthRequest angle) {
		owner = angle;
	}
}
