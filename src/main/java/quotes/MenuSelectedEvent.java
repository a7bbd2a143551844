package quotes;

/**
 * Plain holder pairing a long key with an int index. The fields are public and mutable.
 */
public final class MenuSelectedEvent {
    public long key;
    public int index;

    public MenuSelectedEvent(long key, int index) {
        this.key = key;
        this.index = index;
    }
}
