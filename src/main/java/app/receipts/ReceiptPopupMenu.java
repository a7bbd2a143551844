/*
 * A popup menu that fills itself with the four receipt actions, item ids 0 to 3 as onReceiptAction
 * expects, and shows itself at once, so constructing it is enough.
 */
package app.receipts;

import com.zenmelor.sprintmobile.R;
import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import app.contact.PopupIconForcer;

public class ReceiptPopupMenu extends PopupMenu {
    public ReceiptPopupMenu(Context context, View view) {
        super(context, view);
        getMenu().add(0, 0, 0, "View PDF").setIcon(R.drawable.ic_menu_service_request);
        getMenu().add(0, 1, 0, "Email").setIcon(R.drawable.ic_email_white_24dp);
        getMenu().add(0, 2, 0, "Print").setIcon(R.drawable.ic_print_white_24dp);
        getMenu().add(0, 3, 0, "Delete").setIcon(R.drawable.delete_icon_small);
        new PopupIconForcer(this);
        show();
    }
}
