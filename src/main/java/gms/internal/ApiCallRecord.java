/*
 * Immutable holder that bundles one queued ApiMethodCall with an integer session id and the r2.c
 * client it belongs to.
 */
package gms.internal;

public final class ApiCallRecord {
    public final ApiMethodCall call;
    public final int sessionId;
    public final r2.c<?> client;

    public ApiCallRecord(ApiMethodCall call, int sessionId, r2.c<?> client) {
        this.call = call;
        this.sessionId = sessionId;
        this.client = client;
    }
}
