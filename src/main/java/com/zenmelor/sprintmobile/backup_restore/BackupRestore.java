/*
 * Copies the app's SQLite database and files directory into a zip, and restores them from one,
 * using AsyncTasks with a progress dialog. BackupTask copies the database file into the working
 * directory and zips the files directory into AppSettings.filesArchive. It then zips the whole
 * working directory into the target file and deletes the working directory. RestoreTask reverses
 * this: it extracts the zip named by backupFileName into the working directory, overwrites the
 * live database with the extracted copy, unpacks the files archive, and reloads the current
 * customer's settings. Both tasks share the context and progressDialog fields. context must be
 * assigned before either task runs, and in this code only restoreBackup assigns it.
 */
package com.zenmelor.sprintmobile.backup_restore;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import com.zenmelor.sprintmobile.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.contacts.Customer;

import app.database.DatabaseHelper;

import app.boiler.ReportUtils;

import util.StringUtils;

import ui.ActivityUtils;

import share.CloudShare;

import app.util.ManualRegistry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import net.lingala.zip4j.ZipFile;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.model.ZipParameters;

import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import app.resources.AppSettings;

public class BackupRestore extends Application {

    /**
     * Shared by both tasks; each onPreExecute replaces it with a new dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * Used for dialogs, strings, the database path and DatabaseHelper.
     */
    public Context context;

    /**
     * Static. RestoreTask opens it as a path with new File(backupFileName). The share button
     * instead resolves it inside AppSettings.backupDirectory.
     */
    public static String backupFileName;

    public class BackupTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(context, R.style.ProgressDialogStyle);
            progressDialog.setMessage(context.getString(R.string.create_backup_message));
            progressDialog.setIndeterminate(true);
            progressDialog.setProgressNumberFormat(null);
            progressDialog.setProgressPercentFormat(null);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objects) {

            boolean success = false;
            File file = ((File[])objects)[0];

            try {
                File sdCard = Environment.getExternalStorageDirectory();
                File dataDirectory = Environment.getDataDirectory();

                // Unwritable storage throws, which skips the copy and leaves success false. The
                // finally block still runs.
                if (!sdCard.canWrite())
                    throw new IOException();

                //Attempt to delete folders from previous backup.
                try {
                    // A FileNotFoundException from the delete is swallowed, so the backup
                    // continues.
                    ReportUtils.deleteRecursively(AppSettings.workingDirectory);
                } catch (FileNotFoundException ignored) {
                }
                // Runs after the delete, so whatever it prepares is not removed by it.
                ReportUtils.ensureAppDirectory();

                File currentDB = new File(context.getDatabasePath("sprintmobile.db").toString());
                File backupDB = AppSettings.databaseBackupFile;

                FileChannel src = new FileInputStream(currentDB).getChannel();
                FileChannel dst = new FileOutputStream(backupDB).getChannel();
                // Copies the whole file from position 0 for src.size() bytes. force(true) writes
                // both the content and the metadata to storage before the channels are closed.
                dst.transferFrom(src, 0, src.size());
                dst.force(true);

                src.close();
                dst.close();

                //Create zip files containing all required files.
                createZip(AppSettings.filesDirectory, AppSettings.filesArchive.toString(), null);

                success = true;
            } catch (IOException ignored) {

            }
            finally {
                // Runs whether the try succeeded or not, so the outer zip is always attempted. Any
                // failure here other than FileNotFoundException turns the result false, even after
                // a good database copy.
                File allFiles = new File(AppSettings.workingDirectory + File.separator);

                //Pack the working folder into the backup file, then remove the folder.
                try {
                    createZip(allFiles, file.toString(), null);
                    ReportUtils.deleteRecursively(AppSettings.workingDirectory);
                } catch (FileNotFoundException ignored) {
                } catch (Exception e) {
                    success = false;
                }
            }

            return success;
        }

        @Override
        public void onPostExecute(Object o) {
            // Backup success passes isRestore false so the share button is offered. Failure passes
            // true, which hides it.
            Boolean isSuccess = (Boolean)o;

            super.onPostExecute(isSuccess);

            progressDialog.dismiss();

            if (isSuccess) {
                showResultDialog(context.getString(R.string.title_backup),
                        context.getString(R.string.backup_successful_message), false);
            }
            else {
                showResultDialog(context.getString(R.string.title_backup),
                        "Backup failed for an unknown reason.", true);
            }
        }
    }

    public class RestoreTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Shows a non-cancelable spinner rather than a bar.
            progressDialog = new ProgressDialog(context, R.style.ProgressDialogStyle);
            progressDialog.setMessage(context.getString(R.string.restore_backup_message));
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objects) {

            boolean success = false;

            try {
                File sdCard = Environment.getExternalStorageDirectory();

                if (sdCard.canWrite()) {

                    //Attempt to delete folders from previous backup.
                    try {
                        ReportUtils.deleteRecursively(AppSettings.workingDirectory);
                    } catch (FileNotFoundException ignored) {
                    }
                    ReportUtils.ensureAppDirectory();

                    //Extract backup folder
                    File file = new File(backupFileName);

                    // Extracts the whole backup, which yields the database copy and the files
                    // archive that the next steps read.
                    unzipFile(file.toString(), new File(AppSettings.workingDirectory + File.separator).toString());

                    //Restore the database.
                    File currentDB = new File(context.getDatabasePath("sprintmobile.db").toString());
                    // The source is opened first. deleteDatabase then removes the live database
                    // and its journal files, so the new copy is written to a fresh file.
                    FileChannel src = new FileInputStream(AppSettings.databaseBackupFile).getChannel();
                    context.deleteDatabase("sprintmobile.db");

                    FileChannel dst = new FileOutputStream(currentDB).getChannel();
                    dst.transferFrom(src, 0, src.size());
                    dst.force(true);

                    src.close();
                    dst.close();

                    // This check looks at the outer backup zip named by backupFileName, not at the
                    // inner files archive.
                    if (file.length() > 0) {
                        //Unzip all files to their respective folders.
                        unzipFile(AppSettings.filesArchive.toString(),
                                AppSettings.filesDirectory + File.separator);
                    }

                    ActivityUtils.reload(context);

                    // Uses the customer id that was current before the restore and looks it up in
                    // the restored database.
                    loadSettings(AppSettings.currentCustomerId);

                    success = true;
                }

            } catch (Exception ignored) {

            }
            finally
            {
                // Runs whether or not the restore succeeded.
                DatabaseHelper.getInstance(context).setRestoreToPlayStoreComplete(true);
            }

            progressDialog.dismiss();
            return success;
        }

        @Override
        public void onPostExecute(Object o) {
            Boolean isSuccess = (Boolean)o;

            super.onPostExecute(isSuccess);

            progressDialog.dismiss();

            if (isSuccess) {
                showResultDialog(context.getString(R.string.title_restore),
                        context.getString(R.string.restore_successful_message), true);
            }
            else {
                showResultDialog(context.getString(R.string.title_restore),
                        "Restore failed for an unknown reason.", true);
            }
        }
    }

    /**
     * Logs a "select_content" analytics event whose content type is "Restored" or "Backup", then
     * shows the result alert. OK only dismisses. The "Share backup" button is added only when
     * isRestore is false.
     */
    public final void showResultDialog(String title, String message, boolean isRestore){

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = ManualRegistry.newBundle(FirebaseAnalytics.Param.ITEM_ID, "44",
                FirebaseAnalytics.Param.ITEM_NAME, "Backup/Restore");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, (isRestore ? "Restored" : "Backup"));
        firebaseAnalytics.logEvent("select_content", bundle);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(title);
        builder.setIcon(R.drawable.ic_check_circle);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.text_ok), (dialog, which) -> {
        });

        if(!isRestore) {
            builder.setNegativeButton("Share backup", (dialog, which) -> {
                //Open up share dialog to send backup file.
                CloudShare cloudShare = new CloudShare(context);
                // The shared file is backupDirectory plus the static backupFileName.
                cloudShare.setFile(new File(AppSettings.backupDirectory, backupFileName));
                cloudShare.shareToCloud();
            });
        }

        AlertDialog smsMgrDialog = builder.create();
        smsMgrDialog.show();
    }

    /**
     * Stores the context and file name for RestoreTask. The database is closed before the task
     * starts, so its file can be deleted and replaced.
     */
    public void restoreBackup(Context context, String fileName){

        this.context = context;
        backupFileName = fileName;

        //Close and unlock database.
        DatabaseHelper.getInstance(context).close();

        File file = new File(AppSettings.backupDirectory, fileName);
        new BackupRestore.RestoreTask().execute();
    }

    public static void createZip(File folder, String zipFile, String password) throws ZipException {
        ZipFile zipArchive = new ZipFile(zipFile);
        ZipParameters parameters = new ZipParameters();
        // STORE writes entries without compression, so the level setting has no effect. Leaving
        // out the root folder puts the folder's contents at the archive root, so extracting into a
        // directory rebuilds the original layout.
        parameters.setCompressionMethod(CompressionMethod.STORE);
        parameters.setCompressionLevel(CompressionLevel.FASTEST);
        parameters.setIncludeRootFolder(false);

        //Encryption is only switched on when a password is given.
        if (password != null) {
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
        }
        zipArchive.addFolder(folder, parameters);
    }

    public final void unzipFile(String zipFile, String location) throws ZipException {
        ZipFile zipFile1 = new ZipFile(zipFile);
        zipFile1.extractAll(location);
    }

    /**
     * Reads the customer row by id and copies its fields into the static AppSettings. syncSettings
     * then runs once all of them are set.
     */
    public void loadSettings(long customerId) {

        Customer customer = DatabaseHelper.getInstance(context).getCustomer(customerId);

        /* Customer */
        AppSettings.currentCustomerId = customer.getCustomerId();
        AppSettings.addressType = customer.getAddressType();
        AppSettings.currentLocation = customer.getLocation();
        AppSettings.currentReference = customer.getReference();
        AppSettings.currentCustomerName = customer.getCustomerName();
        AppSettings.currentBusinessName = customer.getBusinessName();

        AppSettings.workAddress1 = customer.getWorkAddress1();
        AppSettings.workAddress2 = customer.getWorkAddress2();
        AppSettings.workAddress3 = customer.getWorkAddress3();
        AppSettings.workPostcode = customer.getWorkPostcode();

        AppSettings.homeAddress1 = customer.getHomeAddress1();
        AppSettings.homeAddress2 = customer.getHomeAddress2();
        AppSettings.homeAddress3 = customer.getHomeAddress3();
        AppSettings.homePostcode = customer.getHomePostcode();

        AppSettings.otherAddress1 = customer.getOtherAddress1();
        AppSettings.otherAddress2 = customer.getOtherAddress2();
        AppSettings.otherAddress3 = customer.getOtherAddress3();
        AppSettings.otherPostcode = customer.getOtherPostcode();

        AppSettings.homePhone = customer.getHomePhone();
        AppSettings.workPhone = customer.getWorkPhone();
        AppSettings.mobilePhone = customer.getMobilePhone();
        AppSettings.email = customer.getEmail();

        StringUtils.syncSettings(context);
    }
}
