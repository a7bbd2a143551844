package app.signin.protocol;

import app.gms.results.CallResult;

/**
 * Used where the call's outcome matters but its payload does not; the task completes with null.
 */
public final class NullResultConverter implements ResultConversions.ResultConverter {
    @Override
    public final Object convert(CallResult result) {
        return null;
    }
}
