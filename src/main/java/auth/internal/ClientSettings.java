package auth.internal;

/**
 * The settings an API registration's clients share (ApiRegistration). Nothing in this tree sets
 * or reads any.
 */
public final class ClientSettings {
}
