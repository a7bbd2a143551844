/*
 * Describes an API by a key object and, when given, a name and a client builder. The
 * three-argument constructor first delegates to the one-argument one, so b always holds the key.
 * When only a key is given, name and builder stay null. The nested types give the options marker,
 * the client contracts and the builder. The builder's default build method always throws.
 */
package r2;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * A Play Services API as the copied API manager (gms/internal) names it: the key its clients are
 * found by (b), and the kinds it is made of.
 */
public class a<O extends a.d> {
    public final Object b;

    /** The API's name and the builder of its client (auth/internal), where the API is given them. */
    public String name;
    public a_2<?, O> builder;

    public a(Object clientKey) {
        // b is typed Object, so any key can be stored here. g_2 declares no equals, so two g_2
        // instances are never equal to each other.
        this.b = clientKey;
    }

    public <C> a(String name, a_2<C, O> clientBuilder, g_2<C> clientKey) {
        this(clientKey);
        this.name = name;
        this.builder = clientBuilder;
    }

    /** The key an API's client of type C is found by; each key is its own. */
    public static final class g_2<C> {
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
        /**
         * Builds the client for the options, its settings and its connection listeners. An API
         * whose client is made elsewhere (the sign-in API's, in gms/internal) builds none here.
         */
        public T b(Context context, Looper looper, v2.c settings, O options, s2.e connectionCallbacks,
                s2.k_2 connectionFailedListener) {
            // A builder that does not override b can never produce a client; any call to it ends
            // in UnsupportedOperationException.
            throw new UnsupportedOperationException("This API's client is not built by its builder");
        }
    }
}
