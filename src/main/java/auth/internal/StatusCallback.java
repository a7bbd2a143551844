package auth.internal;

import android.os.IInterface;

/**
 * The binder callback through which the auth service reports each call's outcome
 * (FirebaseAuthService); the proxy writes it after a call's arguments.
 */
public interface StatusCallback extends IInterface {
}
