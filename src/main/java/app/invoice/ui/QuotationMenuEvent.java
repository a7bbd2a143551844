package app.invoice.ui;

/**
 * Carries an invoice's id and the action chosen for it (InvoiceMenu's item id). Both fields are
 * public and mutable.
 */
public final class QuotationMenuEvent {
    public long documentId;
    public int action;

    public QuotationMenuEvent(long documentId, int action) {
        this.documentId = documentId;
        this.action = action;
    }
}
