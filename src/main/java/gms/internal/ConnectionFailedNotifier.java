/*
 * Runnable that passes a new q2.b built from 4 to the outer SignInClient's callback holder.
 */
package gms.internal;

import gms.internal.H_2;
import gms.internal.f;

public final class ConnectionFailedNotifier implements Runnable {
    public final SignInClient outer;

    @Override
    public final void run() {
        // callbackHolder is read when run executes, so it must be assigned on the outer client
        // first; the cast below requires an f.b.
        H_2 callbackHolder = outer.callbackHolder;
        q2.b result = new q2.b(4);
        ((f.b) callbackHolder).b(result);
    }

    public ConnectionFailedNotifier(SignInClient outer) {
        this.outer = outer;
    }
}
