/*
 * Bundles the app context, the shared auth API constant and the options for one use of the auth
 * API.
 */
package auth.internal;

import android.content.Context;

/**
 * The auth API's handle for an app: its context, the API and the options it is used with.
 */
public final class FirebaseAuthApiClient {
	public final Context context;
	public final r2.a<FirebaseAuthOptions> api;
	public final FirebaseAuthOptions options;

	public FirebaseAuthApiClient(Context context, FirebaseAuthOptions options) {
		// Keeping the application context avoids holding on to the caller's activity.
		this.context = context.getApplicationContext();
		this.api = FirebaseAuthApi.FIREBASE_AUTH_API;
		this.options = options;
	}
}
