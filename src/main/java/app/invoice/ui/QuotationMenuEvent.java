package app.invoice.ui;

/**
 * Carries a timestamp and a count. Both fields are public and mutable.
 */
public final class QuotationMenuEvent {
    public long timestamp;
    public int count;

    public QuotationMenuEvent(long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
    }
}
