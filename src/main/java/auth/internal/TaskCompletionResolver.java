/*
 * Settles the completion source tied to a PhoneAuthRequest. A null status passes the result to
 * taskSource.a.l. A non-null status builds a FirebaseException from the owner's recorded failure
 * state and passes it to taskSource.a.k instead.
 */
package auth.internal;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

public final class TaskCompletionResolver<ResultT, CallbackT> {

	public final c3.i_2<ResultT> taskSource;
	public final PhoneAuthRequest<ResultT, CallbackT> owner;

	public TaskCompletionResolver(PhoneAuthRequest<ResultT, CallbackT> anotherAngle, c3.i_2<ResultT> source) {
		owner = anotherAngle;
		taskSource = source;
	}

	public final void completeTask(ResultT resultt, Status status) {
		H0.d.q(taskSource, "completion source cannot be null");
		// A non-null status always takes the failure path, and resultt is then ignored; a null
		// status settles with resultt even when resultt is null.
		if (status != null) {
			com.google.firebase.FirebaseException taskSourceResult;
			// Resolution data outranks every other failure detail. The credential is included only
			// for the two reauthenticate operations: "reauthenticateWithCredential" passes
			// owner.credential, while any other name passes null. The return keeps the later path
			// from settling the source a second time.
			if (owner.resolutionData != null) {
				taskSource.a.k(AuthResultFactory.toResolutionException(
						FirebaseAuth.getInstance(owner.app), owner.resolutionData,
						("reauthenticateWithCredential"
								.equals(owner.getOperationName()) || "reauthenticateWithCredentialWithData"
										.equals(owner.getOperationName())) ? owner.credential
										: null));
				return;
			}
			// PhoneAuthStateHandler stores this credential and the two detail strings before
			// calling completeTask. Without it, the plain status exception is built.
			final K3.b authOptions = owner.failureCredential;
			if (authOptions != null) {
				taskSourceResult = AuthResultFactory.toCredentialException(status, authOptions, owner.failureDetail, owner.failureExtra);
			} else {
				taskSourceResult = AuthResultFactory.toException(status);
			}
			taskSource.a.k(taskSourceResult);

		} else {
			taskSource.a.l(resultt);
		}
	}
}
