/*
 * Runs the backup and restore screen. The backup button builds a zip file name from the current
 * time and hands it to BackupDialog. The restore button opens the system document picker on API 21
 * and up, or the in-app FileBrowserActivity when that is not possible. Results come back through
 * onActivityResult. Plain file paths go straight to restoreBackupFile. Content URIs are first
 * copied into AppSettings.backupDirectory by ImportBackupTask, whose onPostExecute then calls
 * restoreBackupFile itself. restoreBackupFile opens RestoreDialog if the file exists and shows an
 * error alert otherwise.
 */
package com.zenmelor.sprintmobile.backup_restore;

import app.boiler.ReportUtils;

import dialogs.BackupDialog;
import dialogs.RestoreDialog;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.Menu;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.zenmelor.sprintmobile.FileBrowserActivity;
import com.zenmelor.sprintmobile.R;

import org.joda.time.DateTime;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.resources.AppSettings;
import app.resources.ThemedActivity;

public class BackupAndRestore extends ThemedActivity {

    /**
     * Inner, non-static task that holds a reference to the activity for its dialogs and content
     * resolver. It copies a picked content URI into the backup directory off the main thread and
     * then starts the restore.
     */
    @SuppressLint("StaticFieldLeak")
    public class ImportBackupTask extends AsyncTask {

        /**
         * Created in onPreExecute and dismissed in onPostExecute; the null check there guards the
         * dismiss.
         */
        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(BackupAndRestore.this, R.style.ProgressDialogStyle);
            progressDialog.setMessage("Downloading...");
            progressDialog.setIndeterminate(true);
            // Null number and percent formats hide the counters, so only a non-cancelable
            // indeterminate bar is shown.
            progressDialog.setProgressNumberFormat(null);
            progressDialog.setProgressPercentFormat(null);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objects) {

            String fileName = "";
            Uri file = ((Uri[]) objects)[0];

            try {
                InputStream inputStream = getContentResolver().openInputStream(file);

                // The display name comes from the provider, because a content URI's path does not
                // carry the real file name.
                Cursor returnCursor = getContentResolver().query(file, null, null, null, null);
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                returnCursor.moveToFirst();
                String displayName = returnCursor.getString(nameIndex);
                // getName() drops any directory part, so "a/b/backup.zip" becomes "backup.zip" and
                // the copy stays inside backupDirectory. "." and ".." are rejected for the same
                // reason.
                fileName = displayName == null ? "" : new File(displayName).getName();
                if (fileName.isEmpty() || fileName.equals(".") || fileName.equals(".."))
                    throw new IOException("Invalid file name");
                File targetFile = new File(AppSettings.backupDirectory, fileName);

                //Only copy the file if it does not already exist.
                if(!targetFile.exists())
                    ReportUtils.copyStreamToFile(inputStream, targetFile);

                returnCursor.close();

            } catch (IOException e) {
                // Clears any name already read, so a failed copy is never reported as a success.
                fileName = "";
            }

            return fileName;
        }

        @Override
        public void onPostExecute(Object o) {

            // doInBackground always returns a String, so this cast holds.
            String outputFile = (String)o;

            super.onPostExecute(outputFile);

            if(progressDialog != null)
                progressDialog.dismiss();

            if(outputFile.isEmpty())
                showError(BackupAndRestore.this, "Failed to copy file...");
            else
                restoreBackupFrom(BackupAndRestore.this,  AppSettings.backupDirectory + File.separator + outputFile);
        }
    }

    /**
     * Shows a modal error alert whose OK button only dismisses it.
     */
    public static void showError(BackupAndRestore activity, String error){

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        builder.setIcon(R.drawable.ic_error);
        builder.setTitle(R.string.title_error);
        builder.setMessage(error);
        builder.setPositiveButton(activity.getString(R.string.text_ok), null);
        builder.create();
        builder.show();
    }

    public static void restoreBackupFrom(BackupAndRestore activity, String s){
        activity.restoreBackupFile(s);
    }

    /**
     * Takes an absolute path. The path is passed to RestoreDialog only if the file exists;
     * otherwise the alert names just the file's last path part.
     */
    public final void restoreBackupFile(String s){

        File file = new File(s);

        if(file.exists()){
            RestoreDialog backupDialog = new RestoreDialog(this, s);

            backupDialog.show(getFragmentManager(), "");
        }
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            builder.setIcon(R.drawable.ic_error);
            builder.setTitle(getString(R.string.title_restore));
            builder.setMessage("The backup file " + file.getName() + " does not exist.");
            builder.setPositiveButton(getString(R.string.text_ok), null);
            builder.create();
            builder.show();
        }
    }

    /**
     * Request code 234 is matched in onActivityResult, which reads the chosen path from the
     * "filePathRet" extra. The "zip" extra tells the browser which file type to offer.
     */
    public final void launchFileBrowser(){
        Intent mIntent = new Intent("com.zenmelor.sprintmobile.SELECT_FILE_ACTION", null, this, FileBrowserActivity.class);

        mIntent.putExtra("FILE_TYPE", "zip");
        startActivityForResult(mIntent, 234);
    }

    public final void launchDocumentPicker(){
        Intent mIntent = new Intent(Intent.ACTION_GET_CONTENT);
        mIntent.setType("*/*");
        mIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{ "application/zip", "application/x-zip", "application/x-zip-compressed" });

        startActivityForResult(mIntent, 235);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK)
            return;

        String returnName;

        if(requestCode == 234){
            returnName = data.getStringExtra("com.zenmelor.sprintmobile.filePathRet");
        }
        else if(requestCode == 235){
            if(data.getData() == null || data.getData().getScheme() == null)
                return;

            if(data.getData().getScheme().equalsIgnoreCase("file")){
                returnName = data.getData().getPath();
            }
            else if(data.getData().getScheme().equalsIgnoreCase("content")) {
                // Returns early because the restore is started by ImportBackupTask.onPostExecute
                // once the copy finishes.
                new ImportBackupTask().execute(new Uri[]{ data.getData() });
                return;
            }
            else {
                return;
            }
        }
        else {
            return;
        }

        restoreBackupFile(returnName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_backup_and_restore);

        Toolbar toolbar = findViewById(R.id.toolbar);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.backup_restore);
            toolbar.setTitleTextColor(Color.WHITE);
        }

        // The toolbar check is repeated because getSupportActionBar() is only set up by the branch
        // above.
        if (toolbar != null && getSupportActionBar() != null) {
            //Display the back arrow on the toolbar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setDisplayShowHomeEnabled(true);

            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_back, null);

            if (drawable != null) {
                // SRC_ATOP tints the arrow's opaque pixels with the colour and keeps its
                // transparency.
                drawable.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryDarkSpring),
                        PorterDuff.Mode.SRC_ATOP);
            }

            getSupportActionBar().setHomeAsUpIndicator(drawable);
        }

        Button backupButton = findViewById(R.id.buttonBackup);
        backupButton.setOnClickListener(view -> {
            // The name has minute resolution, so 09:05 becomes "...09-05.zip". Two backups taken
            // in the same minute get the same name. Dashes replace the colons a time would
            // normally have.
            DateTime dateNow = DateTime.now();

            DateTimeFormatter displayDateFormat = DateTimeFormat.forPattern("YYYY-MM-dd HH-mm");
            final String ret = (displayDateFormat.print(dateNow));
            String fileName = "SM-backup " + ret + ".zip";

                /* Backup settings... */
            BackupDialog backupDialog = new BackupDialog(this, fileName);

            backupDialog.show(getFragmentManager(), "");
        });

        Button restoreButton = findViewById(R.id.buttonRestore);
        restoreButton.setOnClickListener(view -> {
            // The document picker is used only on API 21 and up. Any exception while launching it,
            // such as having no app to handle the intent, falls through to the in-app browser.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    launchDocumentPicker();
                    return;
                } catch (Exception e){
                    //Fallback to our own file picker.
                }
            }

            launchFileBrowser();
        });

        backupButton.setTextColor(Color.BLACK);
        backupButton.setBackgroundColor(Color.rgb(221, 221, 221));
        restoreButton.setTextColor(Color.BLACK);
        restoreButton.setBackgroundColor(Color.rgb(221, 221, 221));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items.
        return true;
    }
}
