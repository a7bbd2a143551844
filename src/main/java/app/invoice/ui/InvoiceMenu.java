/*
 * Builds the popup menu of actions for one invoice, choosing payment icons by the currency symbol
 * and hiding actions according to the invoice's payment status read from the database. Item ids 0
 * to 8 match their index, which the getItem calls below depend on.
 */
package app.invoice.ui;

import app.constants.PaymentConstants;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import com.zenmelor.sprintmobile.R;

import app.database.DatabaseHelper;

import app.contact.PopupIconForcer;

import app.resources.AppSettings;

public class InvoiceMenu extends PopupMenu {

    public InvoiceMenu(Context context, View anchorView, long documentId) {

        super(context, anchorView);

        PaymentConstants.PaymentStatus paid = PaymentConstants.PaymentStatus.PAID;

        int takePaymentItemResource;

        int viewPaymentsItemResource;

        // Dollar and pound symbols get their white or grey icons; any other symbol falls back to
        // the red pair.
        switch (AppSettings.currencySymbol) {

            case "$":
                takePaymentItemResource = R.drawable.ic_cash_multiple_white_24dp;
                viewPaymentsItemResource = R.drawable.ic_payments_white_24dp;

                break;

            case "\u00a3":
                takePaymentItemResource = R.drawable.ic_cash_multiple_grey_24dp;
                viewPaymentsItemResource = R.drawable.ic_payments_grey_24dp;

                break;

            default:
                takePaymentItemResource = R.drawable.ic_takepaymentred_24dp1;
                viewPaymentsItemResource = R.drawable.ic_viewpaymentsred_24dp1;
        }

        this.getMenu().add(0, 0, 0, "Edit").setIcon(R.drawable.ic_edit_white_24dp);
        this.getMenu().add(0, 1, 0, "View PDF").setIcon(R.drawable.ic_pdf_white_24dp);
        this.getMenu().add(0, 2, 0, "Take Payment").setIcon(takePaymentItemResource);
        this.getMenu().add(0, 3, 0, "View Payment(s)").setIcon(viewPaymentsItemResource);
        this.getMenu().add(0, 4, 0, "Copy to Credit Note").setIcon(R.drawable.ic_content_copy_white_24dp);
        this.getMenu().add(0, 5, 0, "Copy Invoice").setIcon(R.drawable.ic_content_copy_white_24dp);
        this.getMenu().add(0, 6, 0, "Email").setIcon(R.drawable.ic_email_white_24dp);
        this.getMenu().add(0, 7, 0, "Print").setIcon(R.drawable.ic_print_white_24dp);
        this.getMenu().add(0, 8, 0, "Delete").setIcon(R.drawable.ic_delete_white_24dp);

        DatabaseHelper database = DatabaseHelper.getInstance(context);

        // Payment status codes are compared by size below, so a code at or above PAID counts as
        // reaching it.
        final long status = database.getInvoiceStatus(documentId);

        // Take Payment, index 2, is hidden once the status reaches the PAID code.
        if (status >= paid.code)
            this.getMenu().getItem(2).setVisible(false);

        // Edit at index 0 and Delete at index 8 are hidden when the status reaches either
        // PART_PAID or PAID, so either threshold alone is enough.
        if (status >= PaymentConstants.PaymentStatus.PART_PAID.code) {
            this.getMenu().getItem(0).setVisible(false);
            this.getMenu().getItem(8).setVisible(false);
        }
        if (status >= paid.code) {
            this.getMenu().getItem(0).setVisible(false);
            this.getMenu().getItem(8).setVisible(false);
        }

        // View Payment(s) is hidden only for the exact UN_PAID code.
        if (status == PaymentConstants.PaymentStatus.UN_PAID.code)
            this.getMenu().getItem(3).setVisible(false);


        // this menu uses icons so we force icons
        new PopupIconForcer(this);
    }
}
