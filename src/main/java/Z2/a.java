package Z2;

/**
 * The options of the sign-in API, as the copied API manager (gms/internal) names them.
 */
public class a implements r2.a.d {
}
