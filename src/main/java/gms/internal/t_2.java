/*
 * Base client where both a and b throw UnsupportedOperationException carrying message; a subclass
 * overrides only the operations it backs, and calls to any other fail at run time rather than at
 * compile time.
 */
package gms.internal;

import android.os.Looper;

/**
 * A client whose operations are not supported unless a subclass supports them; the others fail
 * with the given message.
 */
public abstract class t_2 {
    public final String message;

    public t_2(String message) {
        this.message = message;
    }

    /** Runs an API method. */
    public <A extends r2.a.b, T extends ApiMethodPendingResult<? extends r2.i_2, A>> T a(T task) {
        throw new UnsupportedOperationException(this.message);
    }

    /** The looper the calls run on. */
    public Looper b() {
        throw new UnsupportedOperationException(this.message);
    }
}
