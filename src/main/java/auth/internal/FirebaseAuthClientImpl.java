/*
 * Keeps the construction arguments in final fields and what g receives in mutable fields. Each
 * call to g overwrites those; o always reports false, and f reads from settings.
 */
package auth.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * The auth client that FirebaseAuthClientBuilder makes: the options and settings it reaches the
 * auth service with. Only a device with Google Play services runs that service, so here the
 * client keeps what it is connected with.
 */
public final class FirebaseAuthClientImpl implements FirebaseAuthClient {
	public final Context context;
	public final Looper looper;
	public final v2.c settings;
	public final FirebaseAuthOptions options;
	public final s2.e connectionCallbacks;
	public final s2.k_2 connectionFailedListener;
	public v2.k_2 accountAccessor;
	public Set<Scope> scopes;

	public FirebaseAuthClientImpl(Context context, Looper looper, v2.c settings, FirebaseAuthOptions options,
			s2.e connectionCallbacks, s2.k_2 connectionFailedListener) {
		this.context = context;
		this.looper = looper;
		this.settings = settings;
		this.options = options;
		this.connectionCallbacks = connectionCallbacks;
		this.connectionFailedListener = connectionFailedListener;
	}

	/** The auth service is reached with the app's API key, without a signed-in account. */
	@Override
	public boolean o() {
		return false;
	}

	@Override
	public void g(v2.k_2 accountAccessor, Set<Scope> scopes) {
		// Each call replaces the previous accessor and scope set; both stay null until the first
		// call.
		this.accountAccessor = accountAccessor;
		this.scopes = scopes;
	}

	@Override
	public Set<Scope> f() {
		// f returns settings.b as it is, apart from the scopes that g stored.
		return this.settings.b;
	}
}
