package app.documents;

import app.boiler.ReportUtils;

import android.content.Context;
import android.database.Cursor;

import androidx.appcompat.app.AlertDialog;

import app.database.DatabaseHelper;

import java.io.File;

import app.resources.AppSettings;

/**
 * Opens the PDF named in a log row, always from the default customer's job directory.
 */
public class LogPdfOpener {
    public LogPdfOpener(Context context, long logId) {
        DatabaseHelper db = DatabaseHelper.getInstance(context);

        Cursor cursor = db.getLogCursor(logId);

        // An unknown log id returns with no message to the user.
        if (!cursor.moveToFirst()) {
            cursor.close();

            return;
        }

        // get the job directory
        String jobDirectoryName = ReportUtils.getJobDirectoryName(context, AppSettings.currentCustomerId);

        // open the pdf
        File file = new File(AppSettings.rootDirectory + File.separator + jobDirectoryName +
                File.separator + cursor.getString(cursor.getColumnIndex("pdfFile")));

        // The empty-name check guards against the path pointing at the job directory itself, which
        // exists.
        if (file.exists() && !cursor.getString(cursor.getColumnIndex("pdfFile")).isEmpty()) {
            // open the PDF
            share.PdfOpener pdfOpener = new share.PdfOpener(context, file.toString());

            pdfOpener.openPdf();
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, 2131952398)
                    .setTitle(context.getString(2131886139))
                    .setIcon(2131230934)
                    .setMessage(context.getString(2131889401))
                    .setPositiveButton(context.getString(2131889273), null);

            AlertDialog alertDialog = alertDialogBuilder.create();

            alertDialog.show();
        }

        // Closed on every path after a row is found; the early return closes it separately.
        cursor.close();
    }
}
