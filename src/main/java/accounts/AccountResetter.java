/*
 * Shows a dialog and acts only when the positive button is pressed. It then empties every listed
 * table and sets the invoice, quote, credit note and receipt counters back to "1", all inside one
 * database transaction. Cancel, or dismissing the dialog, changes nothing.
 */
package accounts;

import android.app.AlertDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zenmelor.sprintmobile.R;

import app.database.DatabaseHelper;

/**
 * Resets the accounts, once confirmed: the quotations, invoices, credit notes, receipts and
 * payments go, and each document's numbering starts again at 1.
 */
public class AccountResetter {

    private static final String[] TABLES = {"quotesDetail", "tempQuotesDetail", "quotesHeader", "invoiceDetail",
            "tempInvoiceDetail", "invoicesHeader", "receiptDetail", "receiptsHeader", "payments"};

    public void reset(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.reset_accounts)
                .setMessage(R.string.reset_accounts_message)
                .setPositiveButton(R.string.reset_accounts_button, (dialog, which) -> {
                    DatabaseHelper database = DatabaseHelper.getInstance(context);
                    SQLiteDatabase db = database.getWritableDatabase();
                    // setTransactionSuccessful is reached only after every delete and counter
                    // reset has returned. An exception in any of them skips it, so endTransaction
                    // rolls the deletes back.
                    db.beginTransaction();
                    try {
                        for (String table : TABLES) {
                            // A null where clause makes delete remove every row of the table.
                            db.delete(table, null, null);
                        }
                        database.setInvoiceNumber("1");
                        database.setQuoteNumber("1");
                        database.setCreditNoteNumber("1");
                        database.setReceiptNumber("1");
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
