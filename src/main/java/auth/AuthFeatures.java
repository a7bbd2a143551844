/*
 * Declares three Feature constants, each a name with a version number. The static block runs after
 * all field initializers, so FEATURES holds the three non-null constants.
 */
package auth;

import app.gms.common.Feature;

public final class AuthFeatures {
    public static final Feature AUTH_API = new Feature("firebase_auth", 11L);
    public static final Feature[] FEATURES;
    public static final Feature AIDL_MIGRATION = new Feature("firebase_auth_aidl_migration", 1L);
    public static final Feature MULTI_FACTOR = new Feature("firebase_auth_multi_factor_auth", 1L);

    static {
        FEATURES = new Feature[]{AUTH_API, AIDL_MIGRATION, MULTI_FACTOR};
    }
}
