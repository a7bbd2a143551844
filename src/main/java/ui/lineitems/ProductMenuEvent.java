/*
 * Event carrying a row id and a menu action code for LineItemsFragment to handle.
 */
package ui.lineitems;

public final class ProductMenuEvent {

    public long id;
    public int action;

    public ProductMenuEvent(long id, int action) {
        this.id = id;
        this.action = action;
    }

}
