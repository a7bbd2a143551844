/*
 * A ConnectionWrapper task that asks the connected dynamite service for the conditional user
 * properties of a package and origin, and delivers the answer to a ResultSink.
 */
package app.internal;

public final class ConditionalUserPropertiesTask extends ConnectionWrapper.Task {
    public final ConnectionWrapper service;
    public final String packageName;
    public final String origin;
    public final ResultSink listener;

    public ConditionalUserPropertiesTask(ConnectionWrapper connectionWrapper, String packageName, String origin, ResultSink resultListener) {
        // The qualified super call binds this inner Task to the given connection.
        connectionWrapper.super(true);
        this.service = connectionWrapper;
        this.packageName = packageName;
        this.origin = origin;
        this.listener = resultListener;
    }

    @Override
    public final void run() {
        this.service.dynamiteService.getConditionalUserProperties(this.packageName, this.origin, this.listener);
    }

    @Override
    public final void onFailure() {
        // On failure the sink receives null instead of a property set.
        this.listener.setResult(null);
    }
}
