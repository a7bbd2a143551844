/*
 * Opens the PDF named in a log record's pdfFile column. The file is looked for under the job
 * directory of AppSettings.currentCustomerId, not a customer read from the record. A missing row
 * returns silently, and a missing file or an empty column shows an alert instead of opening
 * anything.
 */
package app.documents;

import com.zenmelor.sprintmobile.R;
import app.boiler.ReportUtils;

import android.content.Context;
import android.database.Cursor;

import androidx.appcompat.app.AlertDialog;

import app.database.DatabaseHelper;

import java.io.File;

import app.resources.AppSettings;

public class LogPdfOpener {
    public LogPdfOpener(Context context, long logId) {
        DatabaseHelper db = DatabaseHelper.getInstance(context);

        Cursor cursor = db.getLogCursor(logId);

        // No row for this id: close the cursor and return with no message to the user.
        if (!cursor.moveToFirst()) {
            cursor.close();

            return;
        }

        // get the job directory
        String jobDirectoryName = ReportUtils.getJobDirectoryName(context, AppSettings.currentCustomerId);

        // open the pdf
        File file = new File(AppSettings.rootDirectory + File.separator + jobDirectoryName +
                File.separator + cursor.getString(cursor.getColumnIndex("pdfFile")));

        // The empty test is needed because an empty pdfFile makes the path the job directory
        // itself, which can exist and would otherwise pass file.exists().
        if (file.exists() && !cursor.getString(cursor.getColumnIndex("pdfFile")).isEmpty()) {
            // open the PDF
            share.PdfOpener pdfOpener = new share.PdfOpener(context, file.toString());

            pdfOpener.openPdf();
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.JobWorksheetAlertDialogTheme)
                    .setTitle(context.getString(R.string.alert))
                    .setIcon(R.drawable.ic_warning_black_24dp)
                    .setMessage(context.getString(R.string.vla_pdf_no_longer_exists))
                    .setPositiveButton(context.getString(R.string.ok), null);

            AlertDialog alertDialog = alertDialogBuilder.create();

            alertDialog.show();
        }

        // Closed after either branch; the early return above closes it separately.
        cursor.close();
    }
}
