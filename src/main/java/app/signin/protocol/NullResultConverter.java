/*
 * Converts every Result, including null, to null without reading it.
 */
package app.signin.protocol;

import com.google.android.gms.common.api.Result;

public final class NullResultConverter implements ResultConversions.ResultConverter {
    @Override
    public final Object convert(Result result) {
        return null;
    }
}
