/*
 * Holds a connection outcome as a single int code; m0 reports success only when that code is
 * exactly 0.
 */
package q2;

/**
 * The outcome of connecting to a service, as the copied API manager (gms/internal) names it: a
 * status code, 0 for success.
 */
public class b {
    public final int code;

    public b(int code) {
        this.code = code;
    }

    /** Whether the connection was made. */
    public boolean m0() {
        return this.code == 0;
    }
}
