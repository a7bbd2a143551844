package app.version;

/**
 * Type cast mismatch exception.
 */
public class CastMismatchException extends ClassCastException {
    /**
     * Carries the message describing the cast that did not match.
     */
    public CastMismatchException(String message) {
        super(message);
    }
}
