/*
 * Builds a popup menu of nine actions for one quote, with item ids 0 to 8 that click handlers
 * receive. It hides the actions that change the quote when the database reports the quote's status
 * as 3. Every item gets an icon with its color filter cleared, and then PopupIconForcer is given
 * the finished menu.
 */
package quotes;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import app.database.DatabaseHelper;

import app.contact.PopupIconForcer;

import com.zenmelor.sprintmobile.R;

public class InvoicePopupMenu extends PopupMenu {

    public InvoicePopupMenu(Context context, View popupView, long id) {
        super(context, popupView);
        // All items share order 0, so they keep insertion order and getItem(i) below refers to the
        // item with id i.
        getMenu().add(0,0,0,"Edit").setIcon(R.drawable.ic_mode_edit_black_24dp);
        getMenu().add(0,1,0,"View PDF").setIcon(R.drawable.ic_remove_red_eye_black_24dp);
        getMenu().add(0,2,0,"Approved").setIcon(R.drawable.ic_done_black_24dp);
        getMenu().add(0,3,0,"Rejected").setIcon(R.drawable.ic_remove_circle_outline_black_24dp);
        getMenu().add(0,4,0,"Copy Quote").setIcon(R.drawable.ic_content_copy_black_24dp);
        getMenu().add(0,5,0,"Copy to Invoice").setIcon(R.drawable.ic_priority_high_black_24dp);
        getMenu().add(0,6,0,"Email").setIcon(R.drawable.ic_email_white_24dp);
        getMenu().add(0,7,0,"Print").setIcon(R.drawable.ic_print_black_24dp);
        getMenu().add(0,8,0,"Delete").setIcon(R.drawable.ic_delete_black_24dp);
        for(int i = 0; i < getMenu().size(); i++){
            // resets color filter on any icons that already have them
            getMenu().getItem(i).getIcon().setColorFilter(null);
        }

        // Status 3 hides and disables Edit, Approved, Rejected, Copy to Invoice and Delete,
        // leaving View PDF, Copy Quote, Email and Print.
        if(DatabaseHelper.getInstance(context).getQuoteStatus(id) == 3){
            getMenu().getItem(0).setEnabled(false);
            getMenu().getItem(0).setVisible(false);
            getMenu().getItem(2).setEnabled(false);
            getMenu().getItem(2).setVisible(false);
            getMenu().getItem(3).setEnabled(false);
            getMenu().getItem(3).setVisible(false);
            getMenu().getItem(5).setEnabled(false);
            getMenu().getItem(5).setVisible(false);
            getMenu().getItem(8).setEnabled(false);
            getMenu().getItem(8).setVisible(false);
        }

        new PopupIconForcer(this);

    }
}
