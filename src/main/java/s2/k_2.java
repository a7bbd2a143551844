package s2;

/**
 * A client's connection-failed listener, as the copied Firebase Auth client (auth/internal) names
 * Play Services' OnConnectionFailedListener.
 */
public interface k_2 extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {
}
