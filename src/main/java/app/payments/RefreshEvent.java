/*
 * Event holding an id and a refresh type, taken from its constructor arguments.
 */
package app.payments;

public final class RefreshEvent {
    public long refreshId;
    public int refreshType;
    public RefreshEvent(long jobId, int type) {
        this.refreshId = jobId;
        this.refreshType = type;
    }
}
