/*
 * Builds the FirebaseException that a failed auth task ends with: a plain one, one with a
 * credential and two detail strings, or one with what a user-side resolution needs. The first two
 * take their message from the status.
 */
package auth.internal;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Turns a failed auth request's status into the exception its task fails with.
 */
public final class AuthResultFactory {
	private AuthResultFactory() {
	}

	public static FirebaseException toException(Status status) {
		return new FirebaseException(message(status));
	}

	/** The failure with the credential and the two detail strings the service gave back. */
	public static FirebaseException toCredentialException(Status status, K3.b credential, String detail,
			String extra) {
		return new CredentialException(message(status), credential, detail, extra);
	}

	/** The failure of a request that the user must resolve, with what resolving it needs. */
	public static FirebaseException toResolutionException(FirebaseAuth auth, Object resolutionData,
			K3.b credential) {
		return new ResolutionException(auth, resolutionData, credential);
	}

	private static String message(Status status) {
		String message = status.getStatusMessage();
		// A null or empty status message is replaced by CommonStatusCodes.getStatusCodeString for
		// the status code, so the message always comes from the status.
		return message == null || message.isEmpty()
				? CommonStatusCodes.getStatusCodeString(status.getStatusCode()) : message;
	}

	public static final class CredentialException extends FirebaseException {
		public final K3.b credential;
		public final String detail;
		public final String extra;

		/**
		 * The constructor is package-private, so outside auth.internal instances come only from
		 * toCredentialException.
		 */
		CredentialException(String message, K3.b credential, String detail, String extra) {
			super(message);
			this.credential = credential;
			this.detail = detail;
			this.extra = extra;
		}
	}

	public static final class ResolutionException extends FirebaseException {
		public final FirebaseAuth auth;
		public final Object resolutionData;
		public final K3.b credential;

		ResolutionException(FirebaseAuth auth, Object resolutionData, K3.b credential) {
			// This exception takes no status and always carries this fixed message.
			super("The request must be resolved by the user before it can complete");
			this.auth = auth;
			this.resolutionData = resolutionData;
			this.credential = credential;
		}
	}
}
