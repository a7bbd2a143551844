/*
 * Static wiring for the internal auth API: a client key and a FirebaseAuthClientBuilder are
 * combined into one named r2.a descriptor, and createAuthClient builds a FirebaseAuthApiClient.
 */
package auth.internal;

import android.content.Context;

public final class FirebaseAuthApi {
	public static final r2.a.g_2<FirebaseAuthClient> CLIENT_KEY = new r2.a.g_2<>();
	public static final r2.a.a_2<FirebaseAuthClient, FirebaseAuthOptions> CLIENT_BUILDER = new FirebaseAuthClientBuilder();
	/**
	 * Static fields initialize in textual order, so CLIENT_BUILDER and CLIENT_KEY are already set
	 * when passed here.
	 */
	public static final r2.a<FirebaseAuthOptions> FIREBASE_AUTH_API = new r2.a<>(
			"InternalFirebaseAuth.FIREBASE_AUTH_API", CLIENT_BUILDER, CLIENT_KEY);

	public static FirebaseAuthApiClient createAuthClient(Context context, FirebaseAuthOptions options) {
		return new FirebaseAuthApiClient(context, options);
	}
}
