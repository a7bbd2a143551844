/*
 * Keeps one connection object per API key in a concurrent map, so connection callbacks on other
 * threads can read it without extra locking. When a connection attempt fails, b.b looks its key up
 * again and hands the result to that key's a, which fails every call still waiting in its registry
 * with an API_NOT_CONNECTED status.
 */
package gms.internal;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The API manager: the connection to each API's client (a), found by the API's key (i).
 */
public final class f {
    /**
     * ConcurrentHashMap refuses null keys and values; a key with no entry gives null from get.
     */
    public final Map<ApiKey<?>, a<?>> i = new ConcurrentHashMap<>();

    /**
     * The connection to one API's client (b_3): the listener registrations by key (g) and the
     * calls waiting on it, which fail when the connection fails.
     */
    public static final class a<O extends r2.a.d> implements r2.d.b {
        public final r2.a.f b_3;
        public final Map<j_2<?>, Object> g = new ConcurrentHashMap<>();
        public final PendingResultsRegistry registry = new PendingResultsRegistry();

        public a(r2.a.f client) {
            this.b_3 = client;
        }

        @Override
        public void onConnectionFailed(q2.b result) {
            // The result's code goes into the message, e.g. code 7 gives "Connection failed with
            // result 7".
            this.registry.failAll(true, new Status(CommonStatusCodes.API_NOT_CONNECTED, "Connection failed with result " + result.code));
        }
    }

    /**
     * A client's connection being made (a, for the API key b): the account accessor (c) and the
     * scopes (d_3) it reaches its service with once connected (e).
     */
    public static final class b implements H_2 {
        public final f this$0;
        public final r2.a.f a;
        public final ApiKey<?> b;
        public v2.k_2 c;
        public Set<Scope> d_3;
        public boolean e;

        public b(f manager, r2.a.f client, ApiKey<?> key) {
            this.this$0 = manager;
            this.a = client;
            this.b = key;
        }

        /** Reports a failed connection to the API's connection, if it is still there. */
        public void b(q2.b result) {
            a<?> caller = this.this$0.i.get(this.b);
            // If the key's connection is no longer in the map, the failure is dropped.
            if (caller != null) {
                caller.onConnectionFailed(result);
            }
        }
    }
}
