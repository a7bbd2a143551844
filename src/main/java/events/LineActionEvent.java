/*
 * Event carrying an invoice line's id and the chosen action code; both fields stay mutable after
 * construction.
 */
package events;

/**
 * A line of the invoice being edited and the action chosen for it in the line's menu (0 edit,
 * 1 move up, 2 move down, 3 delete).
 */
public final class LineActionEvent {
    public long itemId;
    public int action;

    public LineActionEvent(long itemId, int action) {
        this.itemId = itemId;
        this.action = action;
    }
}
