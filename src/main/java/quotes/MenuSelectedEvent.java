package quotes;

/**
 * A quote's id and the action chosen for it (the quote menu's item id). The fields are public and mutable.
 */
public final class MenuSelectedEvent {
    public long id;
    public int action;

    public MenuSelectedEvent(long id, int action) {
        this.id = id;
        this.action = action;
    }
}
