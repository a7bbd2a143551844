package app.receipts;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import app.contact.PopupIconForcer;

/**
 * Popup with the four receipt actions, shown at once on construction; the item ids 0 to 3 match
 * onReceiptAction.
 */
public class ReceiptPopupMenu extends PopupMenu {
    public ReceiptPopupMenu(Context context, View view) {
        super(context, view);
        getMenu().add(0, 0, 0, "View PDF").setIcon(2131231054);
        getMenu().add(0, 1, 0, "Email").setIcon(2131231043);
        getMenu().add(0, 2, 0, "Print").setIcon(2131231059);
        getMenu().add(0, 3, 0, "Delete").setIcon(2131231039);
        new PopupIconForcer(this);
        show();
    }
}
