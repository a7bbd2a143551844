/*
 * Opens the stored PDF for one accounts document, chosen by a database id and a one-letter type
 * code. The constructor does all the work. It looks up the document number and customer id for
 * that type and builds a file path from AppSettings.rootDirectory, the customer's job directory,
 * "Accounts" and a per-type folder. It then hands an existing file to PdfOpener, or shows an alert
 * when the file is absent. No state is kept on the instance.
 */
package app.documents;

import com.zenmelor.sprintmobile.R;
import app.boiler.ReportUtils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.database.DatabaseHelper;

import java.io.File;

import app.util.ManualRegistry;

import app.resources.AppSettings;

import share.PdfOpener;

public class DocumentFileOpener {
    public DocumentFileOpener(Context context, long documentId, char documentTypeCode) {
        DatabaseHelper db = DatabaseHelper.getInstance(context);

        final String accountDocumentNumber;

        // the document type directory
        String accountDocumentDirectory = "Invoices";

        long setCustomerId = 0;

        // 'C' and 'I' use the same invoice lookups and differ only in folder, "Credit Notes" or
        // "Invoices". Any other code keeps the "Invoices" folder with an empty number and customer
        // id 0, and the existence test below decides what happens.
        switch (documentTypeCode) {
            case 'R':
                accountDocumentDirectory = "Receipts";
                accountDocumentNumber = db.getReceiptDocumentNumber(documentId);
                setCustomerId = db.getReceiptCustomerId(documentId);
                break;
            case 'Q':
                accountDocumentDirectory = "Quotations";
                accountDocumentNumber = db.getQuoteNumberById(documentId);
                setCustomerId = db.getQuoteCustomerId(documentId);
                break;
            case 'C':
                accountDocumentDirectory = "Credit Notes";
                accountDocumentNumber = db.getInvoiceDocumentNumber(documentId);
                setCustomerId = db.getInvoiceCustomerId(documentId);
                break;
            case 'I':
                accountDocumentDirectory = "Invoices";
                accountDocumentNumber = db.getInvoiceDocumentNumber(documentId);
                setCustomerId = db.getInvoiceCustomerId(documentId);
                break;
            default:
                accountDocumentNumber = "";
                setCustomerId = 0;
        }

        // open the pdf
        File file = new File(ManualRegistry.appendThree(new StringBuilder().append(AppSettings.rootDirectory)
                .append(File.separator).append(ReportUtils.getJobDirectoryName(context, setCustomerId))
                .append(File.separator).append("Accounts").append(File.separator).append(accountDocumentDirectory),
                File.separator, accountDocumentNumber, ".pdf"));

        // Checking existence first turns a missing file into an alert rather than a PdfOpener
        // call.
        if (file.exists()) {
            // open the PDF
            PdfOpener pdfOpener = new PdfOpener(context, file.toString());

            pdfOpener.openPdf();
        } else {
            // The OK button has a null listener, so tapping it only closes the alert.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.JobWorksheetAlertDialogTheme)
                    .setTitle(context.getString(R.string.alert))
                    .setIcon(R.drawable.ic_warning_black_24dp)
                    .setMessage("Accounts document does not exist")
                    .setPositiveButton(context.getString(R.string.ok), null);

            AlertDialog alertDialog = alertDialogBuilder.create();

            alertDialog.show();
        }
    }
}
