/*
 * Builder override that casts the untyped options argument to FirebaseAuthOptions and builds a
 * FirebaseAuthClientImpl from it; other argument types fail that cast.
 */
package auth.internal;

import android.content.Context;
import android.os.Looper;

public final class FirebaseAuthClientBuilder extends r2.a.a_2 {
	@Override
	public final r2.a.f b(Context context, Looper looper, v2.c c, Object o, s2.e connectionCallbacks,
			s2.k_2 c2) {
		FirebaseAuthOptions options = (FirebaseAuthOptions) o;
		return new FirebaseAuthClientImpl(context, looper, c, options, connectionCallbacks, c2);
	}
}
