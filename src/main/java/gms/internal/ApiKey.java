/*
 * Hashable key for an API paired with its options. The hash is computed once from both values, and
 * equality passes both pairs to H0.d.S.
 */
package gms.internal;

import java.util.Arrays;

public final class ApiKey<O extends r2.a.d> {
    public final r2.a<O> api;
    public final int hash;
    public final boolean anonymous;
    public final O options;

    public ApiKey(r2.a<O> api, O options) {
        this.anonymous = false;
        this.api = api;
        this.options = options;
        // The hash is fixed here, so the hashCode of api and options must not change while the key
        // is stored in a hashed collection.
        this.hash = Arrays.hashCode(new Object[]{api, options});
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ApiKey)) {
            return false;
        } else {
            ApiKey<?> other = (ApiKey<?>) o;
            // A key flagged anonymous equals only itself, through the identity check above; the
            // shown constructor always sets the flag to false.
            return !this.anonymous && !other.anonymous && H0.d.S(this.api, other.api) && H0.d.S(this.options, other.options);
        }
    }
}
