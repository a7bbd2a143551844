/*
 * Builds a popup menu holding Edit with item id 0 and Delete with item id 1, the codes
 * LineItemsFragment.handleMenuAction switches on, and then hands the menu to PopupIconForcer.
 */
package ui.lineitems;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import app.contact.PopupIconForcer;

import com.zenmelor.sprintmobile.R;

public class ProductActionsMenu extends PopupMenu {

    public ProductActionsMenu(Context context, View view) {
        super(context, view);

        getMenu()
                .add(0, 0, 0, "Edit")
                .setIcon(R.drawable.ic_edit);

        getMenu()
                .add(0, 1, 0, "Delete")
                .setIcon(R.drawable.ic_delete);

        new PopupIconForcer(this);
    }

}
