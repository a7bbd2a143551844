/*
 * Describes one call against a client: the constructor fixes the needed features, the flag b and
 * the method key, and each subclass supplies the work in b(client, taskSource). The nested a only
 * carries a RemoteCall, from which a call is built.
 */
package gms.internal;

import android.os.RemoteException;

import app.gms.common.Feature;

/**
 * The work of a task call against a client: the features it needs (a), whether it can do
 * without them (b), and the method key (c, null for none).
 */
public abstract class o_2<A extends r2.a.b, ResultT> {
    public final Feature[] a;
    public final boolean b;
    public final Integer c;

    public o_2(Feature[] requiredFeatures, boolean featureFlag, Integer methodKey) {
        this.a = requiredFeatures;
        this.b = featureFlag;
        // c is an Integer, so null stands for no key; unboxing it without a check would throw
        // NullPointerException.
        this.c = methodKey;
    }

    /** Does the work, completing the task source. */
    public abstract void b(A client, c3.i_2<ResultT> taskSource) throws RemoteException;

    /** The remote work a built call runs. */
    public interface RemoteCall<A, L> {
        void a(A client, L taskSource);
    }

    /** What a call is built from: its remote work (a). */
    public static final class a<A extends r2.a.b, ResultT> {
        public final RemoteCall<A, c3.i_2<ResultT>> a;

        public a(RemoteCall<A, c3.i_2<ResultT>> remoteCall) {
            this.a = remoteCall;
        }
    }
}
