/*
 * Groups the two callback types used when a pending call ends: a converter for a successful
 * Result, and a mapper for a failed status.
 */
package app.signin.protocol;

import com.google.android.gms.common.api.Result;

/**
 * How StatusResultCallback turns a pending call's result into a task's value.
 */
public final class ResultConversions {
    private ResultConversions() {
    }

    /** Gives the task's value for a successful call's result. */
    public interface ResultConverter {
        Object convert(Result result);
    }

    /** Maps a failed call's status; the plain mapper adds nothing of its own. */
    public interface ResultMapper {
    }
}
