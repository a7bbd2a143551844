/*
 * Stateless static null helpers. areEqual calls equals() only on a non-null first argument, so two
 * nulls are equal and a null is never equal to a non-null.
 */
package app.runtime;

import app.version.NullCheckException;

/**
 * The checks that Kotlin-compiled code makes: equality that allows null, and the failure for a
 * null given where a parameter must not be null.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Throws NullCheckException for the parameter named paramName.
     */
    public static void throwParameterIsNullException(String paramName) {
        throw new NullCheckException();
    }
}
