/*
 * Holds one shared, empty builder instance in c, created when the class loads.
 */
package Z2;

/**
 * The sign-in API's parts, as the copied API manager (gms/internal) names them: the builder of
 * its client (c).
 */
public final class c {
    public static final r2.a.a_2<d, a> c = new r2.a.a_2<d, a>() {
    };

    private c() {
    }
}
