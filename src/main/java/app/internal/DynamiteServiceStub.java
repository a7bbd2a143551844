/*
 * Lists the calls the tasks make on the loaded measurement service. Queries hand their answer to a
 * ResultSink instead of returning it. Updates carry the caller's timestamp or elapsed time.
 */
package app.internal;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The measurement service that the dynamite module serves, as the tasks call it. */
public interface DynamiteServiceStub {
    void initialize(IObjectWrapper context, ClientSettings settings, long timestamp);

    void getConditionalUserProperties(String packageName, String origin, ResultSink result);

    void setConditionalUserProperty(Bundle property, long timestamp);

    void generateEventId(ResultSink result);

    void getCachedAppInstanceId(ResultSink result);

    void getCurrentScreenClass(ResultSink result);

    void getCurrentScreenName(ResultSink result);

    void endAdUnitExposure(String adUnitId, long elapsedRealtime);
}
