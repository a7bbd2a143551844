package v2;

/**
 * A client adapted from another kind of client, as the copied API manager (gms/internal) names
 * it; API methods get no client for it.
 */
public abstract class w_2 implements r2.a.f {
}
