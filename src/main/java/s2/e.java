package s2;

/**
 * A client's connection callbacks, as the copied Firebase Auth client (auth/internal) names Play
 * Services' ConnectionCallbacks.
 */
public interface e extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
}
