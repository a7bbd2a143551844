package r2;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * A Play Services API as the copied API manager (gms/internal) names it: the key its clients are
 * found by (b), and the kinds it is made of.
 */
public class a<O extends a.d> {
    public final Object b;

    public a(Object clientKey) {
        this.b = clientKey;
    }

    /** The options an API is used with. */
    public interface d {
    }

    /** Any client of an API. */
    public interface b {
    }

    /** A client that connects to its service. */
    public interface f extends b {
        /** Whether the client needs a signed-in account before it reaches its service. */
        boolean o();

        /** Reaches the service with the account accessor and the scopes. */
        void g(v2.k_2 accountAccessor, Set<Scope> scopes);

        /** The scopes asked for when there is no sign-in. */
        Set<Scope> f();
    }

    /** Builds an API's client from its options. */
    public abstract static class a_2<T, O> {
    }
}
