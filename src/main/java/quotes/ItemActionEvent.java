package quotes;

/**
 * Plain holder pairing a long key with an int count. The fields are public and mutable.
 */
public final class ItemActionEvent {
    public long key;
    public int count;

    public ItemActionEvent(long key, int count) {
        this.key = key;
        this.count = count;
    }
}
