package auth.internal;

/**
 * The client of the auth API, found by FirebaseAuthApi.CLIENT_KEY.
 */
public interface FirebaseAuthClient extends r2.a.f {
}
