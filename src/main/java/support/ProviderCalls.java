/*
 * Calls a provider, and if the first call throws SecurityException, retries once with the calling
 * identity cleared; other exceptions pass straight through.
 */
package support;

import android.os.Binder;

import app.internal.ValueProvider;

/** Calls into another app's content provider. */
public final class ProviderCalls {
    private ProviderCalls() {
    }

    /**
     * Asks the provider; when the caller's identity is refused, asks again under this process's
     * own identity.
     */
    public static <V> V call(ValueProvider<V> provider) {
        try {
            return provider.get();
        } catch (SecurityException e) {
            // The token is restored in finally, so the original identity comes back even when the
            // second call also throws.
            long token = Binder.clearCallingIdentity();
            try {
                return provider.get();
            } finally {
                Binder.restoreCallingIdentity(token);
            }
        }
    }
}
