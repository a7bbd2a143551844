package auth;

import feature.ApiFeature;

/**
 * Named API features, each with a name and a version number.
 */
public final class AuthFeatures {
    public static final ApiFeature AUTH_API = new ApiFeature("firebase_auth", 11L);
    public static final ApiFeature[] FEATURES;
    public static final ApiFeature AIDL_MIGRATION = new ApiFeature("firebase_auth_aidl_migration", 1L);
    public static final ApiFeature MULTI_FACTOR = new ApiFeature("firebase_auth_multi_factor_auth", 1L);

    static {
        // Built in the static block because the array needs all three features, declared in any
        // order.
        FEATURES = new ApiFeature[]{AUTH_API, AIDL_MIGRATION, MULTI_FACTOR};
    }
}
