/*
 * Deletes a customer in the background behind a progress dialog. It then clears the
 * current-customer settings, syncs settings and calls the optional CompletionListener. startExport
 * launches LogExportTask with the customer id, and onPreExecute and onPostExecute run on the main
 * thread around doInBackground.
 */
package app.fga;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import app.contacts.Customer;
import app.database.DatabaseHelper;
import app.resources.AppSettings;
import util.StringUtils;

import com.zenmelor.sprintmobile.R;

public class FgaLogManager {

    public final DatabaseHelper database;
    public final Context context;
    public CompletionListener completionListener;

    public class LogExportTask extends AsyncTask<Long, Void, Long> {
        public ProgressDialog progressDialog;

        public LogExportTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(FgaLogManager.this.context, R.style.AlertDialogTheme);
            this.progressDialog.setMessage(FgaLogManager.this.context.getString(R.string.deleting_logs));
            this.progressDialog.setIcon(R.drawable.icon_loading);
            this.progressDialog.setIndeterminate(false);
            this.progressDialog.setProgressStyle(0);
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }

        @Override
        protected Long doInBackground(Long... l) {
            // Only the first id is used. The returned Long is whatever Customer.deleteCustomer
            // gives, and onPostExecute does not read it.
            return Long.valueOf(Customer.deleteCustomer(FgaLogManager.this.context, l[0].longValue()));
        }

        @Override
        protected void onPostExecute(Long l) {
            super.onPostExecute(l);
            // The reset runs whatever the delete returned, so the app stops pointing at the
            // removed customer. The listener fires before the dialog is dismissed.
            AppSettings.currentCustomerId = -1L;
            AppSettings.clearCustomer();
            StringUtils.syncSettings(FgaLogManager.this.context);
            if (FgaLogManager.this.completionListener != null) {
                FgaLogManager.this.completionListener.onComplete();
            }
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
        }
    }

    public FgaLogManager(Context context) {
        this.context = context;
        this.database = DatabaseHelper.getInstance(context);
    }

    public void startExport(long customerId, Dialog dialog) {
        // execute returns at once, so the caller's dialog is dismissed while the deletion is still
        // running.
        new LogExportTask().execute(customerId);
        dialog.dismiss();
    }
}
