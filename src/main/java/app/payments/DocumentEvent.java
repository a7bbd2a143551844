/*
 * Event carrying a document id and an action code; the constructor takes the id first.
 */
package app.payments;

public final class DocumentEvent {
    public int actionCode;
    public long documentId;

    public DocumentEvent(long documentId, int actionCode) {
        this.documentId = documentId;
        this.actionCode = actionCode;
    }
}
