package Z2;

/**
 * The sign-in client, as the copied API manager (gms/internal) names it.
 */
public interface d extends r2.a.f {
    /** Signs in, reporting to the callbacks. */
    void h(a3.e callbacks);

    /** Disconnects. */
    void b();
}
