package gms.internal;

/**
 * What a sign-in connection reports to (f.b is the one in use).
 */
public interface H_2 {
}
