/*
 * Pairs a receipt id with an action code; ReceiptsFragment's EventBus subscriber passes both to
 * onReceiptAction.
 */
package app.receipts;

public final class ReceiptActionEvent {
    public int actionType;
    public long receiptId;

    public ReceiptActionEvent(long receiptId, int actionType) {
        this.receiptId = receiptId;
        this.actionType = actionType;
    }
}
