/*
 * Forwards calls straight to a wrapped client. a hands the task to the client's b with 1 and
 * returns that same task, and b returns the client's e_3 looper.
 */
package gms.internal;

import android.os.Looper;

import gms.internal.t_2;

public final class ConnectionlessClientCall<O extends r2.a.d> extends t_2 {
    public final r2.c<O> client;

    public ConnectionlessClientCall(r2.c<O> client) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.client = client;
    }

    @Override
    public final <A extends r2.a.b, T extends ApiMethodPendingResult<? extends r2.i_2, A>> T a(T task) {
        // The task passed in is returned as is, so the caller keeps the same object it submitted.
        client.b(1, task);
        return task;
    }

    @Override
    public final Looper b() {
        return client.e_3;
    }
}
