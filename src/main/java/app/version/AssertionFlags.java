package app.version;

/**
 * Holds whether assertions are enabled for this class.
 */
public final class AssertionFlags {
    /**
     * Read once at class load; changing assertion flags later has no effect on it.
     */
    public static final boolean ASSERTIONS_ENABLED = AssertionFlags.class.desiredAssertionStatus();
}
