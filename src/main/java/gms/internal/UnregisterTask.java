/*
 * Task call fixed to type 4 that removes the entry under a key from the caller's g map and
 * completes its Boolean task.
 */
package gms.internal;

import gms.internal.f;
import gms.internal.j_2;

public final class UnregisterTask extends TaskApiCall<Boolean> {
    public final j_2<?> clientKey;

    public UnregisterTask(j_2<?> clientKey, c3.i_2<Boolean> taskSource) {
        super(4, taskSource);
        this.clientKey = clientKey;
    }

    @Override
    public final void doExecute(f.a<?> apiCaller) {
        // Fails with a NullPointerException when a registration exists for the key
        if (apiCaller.g.remove(this.clientKey) != null) {
            throw null;
        }
        // Reached only when nothing was stored under the key, so the task resolves to FALSE.
        this.taskSource.b(Boolean.FALSE);
    }

    @Override
    public final app.gms.common.Feature[] f(f.a<?> apiCaller) {
        if (apiCaller.g.get(this.clientKey) != null) {
            throw null;
        }
        // With no entry for the key, no features are reported.
        return null;
    }

    @Override
    public final boolean g(f.a<?> apiCaller) {
        if (apiCaller.g.get(this.clientKey) != null) {
            throw null;
        }
        // With no entry for the key, the flag is false.
        return false;
    }

    /**
     * The registry is left untouched, so this task's source is never recorded there and failAll
     * does not reach it.
     */
    @Override
    public final void setResult(PendingResultsRegistry registry, boolean flagged) {
    }
}
