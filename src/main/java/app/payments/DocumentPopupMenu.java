/*
 * Popup menu for one accounts document. Seven actions are added with ids 0 to 6 in the same order
 * and given icons by position; two of those icons are picked from AppSettings.currencySymbol.
 * Items are then hidden according to the invoice payment status read from the database, and icons
 * are forced to show through PopupIconForcer.
 */
package app.payments;

import com.zenmelor.sprintmobile.R;
import app.constants.PaymentConstants;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import app.database.DatabaseHelper;

import app.contact.PopupIconForcer;

import app.resources.AppSettings;

public class DocumentPopupMenu extends PopupMenu {
    public DocumentPopupMenu(Context context, View anchor, long documentId) {
        super(context, anchor);

        // set the currency icons

        int editCreditIcon;
        int viewPaymentsIcon;

        // "£" picks the grey icons, "$" the white ones, and any other symbol the red ones.
        switch (AppSettings.currencySymbol) {
            case "£":
                editCreditIcon = R.drawable.ic_cash_multiple_grey_24dp;
                viewPaymentsIcon = R.drawable.ic_payments_grey_24dp;
                break;
            case "$":
                editCreditIcon = R.drawable.ic_cash_multiple_white_24dp;
                viewPaymentsIcon = R.drawable.ic_payments_white_24dp;
                break;
            default:
                editCreditIcon = R.drawable.ic_takepaymentred_24dp1;
                viewPaymentsIcon = R.drawable.ic_viewpaymentsred_24dp1;
        }

        // All items share order 0, so they keep insertion order and getItem(n) below matches id n.
        this.getMenu().add(0,0,0,"Edit");
        this.getMenu().add(0,1,0,"View PDF");
        this.getMenu().add(0,2,0,"Pay Credit");
        this.getMenu().add(0,3,0,"View Credit Payments");
        this.getMenu().add(0,4,0,"Email");
        this.getMenu().add(0,5,0,"Print");
        this.getMenu().add(0,6,0,"Delete");

        this.getMenu().getItem(0).setIcon(R.drawable.ic_edit_white_24dp);
        this.getMenu().getItem(1).setIcon(R.drawable.ic_menu_service_request);
        this.getMenu().getItem(2).setIcon(editCreditIcon);
        this.getMenu().getItem(3).setIcon(viewPaymentsIcon);
        this.getMenu().getItem(4).setIcon(R.drawable.ic_email_white_24dp);
        this.getMenu().getItem(5).setIcon(R.drawable.ic_print_white_24dp);
        this.getMenu().getItem(6).setIcon(R.drawable.delete_icon_small);

        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);

        long paymentStatus = databaseHelper.getInvoiceStatus(documentId);

        // The status tests are independent and cumulative. A status at or above PAID hides pay
        // credit and delete; one at or above PART_PAID hides edit and delete, so delete disappears
        // under either. Items are hidden rather than removed, so later getItem positions stay
        // valid.
        if (paymentStatus >= PaymentConstants.PaymentStatus.PAID.code) {
            // an invoice cannot be paid or deleted if it's paid in full
            this.getMenu().getItem(2).setVisible(false);    // pay credit
            this.getMenu().getItem(6).setVisible(false);    // delete
        }

        if (paymentStatus >= PaymentConstants.PaymentStatus.PART_PAID.code) {
            // an invoice cannot be edited or deleted if it's part paid
            this.getMenu().getItem(0).setVisible(false);    // edit
            this.getMenu().getItem(6).setVisible(false);    // delete
        }

        if (paymentStatus == PaymentConstants.PaymentStatus.UN_PAID.code) {
            // if the credit is unpaid, there are no payments
            this.getMenu().getItem(3).setVisible(false);    // view credit payments
        }

        // Created only for its effect on this menu; the instance is not stored.
        new PopupIconForcer(this);
    }

}
