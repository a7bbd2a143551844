package app.version;

/**
 * App-specific runtime exception class.
 */
public final class AppRuntimeException extends RuntimeException {
    /**
     * Carries the message describing the failure.
     */
    public AppRuntimeException(String message) {
        super(message);
    }
}
