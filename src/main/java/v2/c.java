/*
 * Stores the required scopes exactly as given, with no copy and no null check.
 */
package v2;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * A client's settings, as the copied API manager (gms/internal) names them: the scopes it needs
 * (b).
 */
public class c {
    public final Set<Scope> b;

    public c(Set<Scope> requiredScopes) {
        this.b = requiredScopes;
    }
}
