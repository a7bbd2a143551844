package quotes;

/**
 * A line's id and the action chosen for it (the line menu's item id). The fields are public and mutable.
 */
public final class ItemActionEvent {
    public long itemId;
    public int action;

    public ItemActionEvent(long itemId, int action) {
        this.itemId = itemId;
        this.action = action;
    }
}
