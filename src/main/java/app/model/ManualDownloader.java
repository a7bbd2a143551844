/*
 * Chooses where a manual's PDF lives, then either opens it or downloads it in the background and
 * opens it once the download ends. All the work starts in the constructor, so creating an instance
 * is the action itself. The fields only feed download, open and the task. DownloadTask shows a
 * progress dialog that cannot be cancelled and runs download off the main thread. Back on the main
 * thread it either opens the file or shows a failure dialog naming the make and model.
 */
package app.model;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.zenmelor.sprintmobile.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.resources.AppSettings;
import share.PdfOpener;

/**
 * Opens a boiler manual, downloading its PDF first when the device has no copy. The PDF is fetched
 * from the manuals address of the settings (AppSettings.manualsAddress) followed by the manual's
 * path, and kept under its file name either in the app's "Boiler Manuals" folder (permanent) or in
 * the cache, where Android may delete it to free space. A tap opens a copy from either place.
 */
public final class ManualDownloader {

    public final Context context;
    public final String filePath;
    public final String make;
    public final String model;
    /** Where the manual is opened from, or downloaded to first. */
    public final File file;

    public ManualDownloader(Context context, String filePath, String make, String model, boolean permanent) {
        this.context = context;
        this.filePath = filePath;
        this.make = make;
        this.model = model;
        // Only the last path segment names the local file, so two manuals with the same file name
        // in different folders share one copy.
        String fileName = new File(filePath).getName();
        File stored = new File(new File(AppSettings.appDirectory, "Boiler Manuals"), fileName);
        File cached = new File(context.getCacheDir(), fileName);
        // A copy already in the permanent folder is used even when permanent is false; otherwise a
        // non-permanent request goes to the cache.
        this.file = permanent || stored.exists() ? stored : cached;
        // An existing file is opened at once, with no check for a newer copy on the server.
        if (file.exists()) {
            open();
        } else {
            new DownloadTask().execute();
        }
    }

    /** The manual's address: paths may hold plain spaces, which are sent as %20. */
    public String address() {
        // Only spaces are encoded, e.g. "a/b c.pdf" becomes "a/b%20c.pdf"; every other character
        // is sent as it stands.
        return AppSettings.manualsAddress + filePath.replace(" ", "%20");
    }

    public void open() {
        new PdfOpener(context, file.getPath()).openPdf();
    }

    /** Writes the PDF at the manual's address to file; false, and no file, when it fails. */
    public boolean download() {
        // Creates the folder the first time a copy is written into it.
        file.getParentFile().mkdirs();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address()).openConnection();
            // Any status other than 200 counts as a failure, and it is caught before the file is
            // created, so there is nothing to delete.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                // Copies in 16 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[16384];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // Reached only after try-with-resources has closed both streams, so the file on disk
            // is complete.
            return true;
        } catch (Exception e) {
            // A partly written file is removed so a later tap does not open it as if it were
            // whole.
            file.delete();
            return false;
        } finally {
            // connection is still null if building the URL or opening the connection failed.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * As an inner class, the task reaches context, make, model, download and open on the instance
     * that started it.
     */
    private final class DownloadTask extends AsyncTask<Void, Void, Boolean> {
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(context, R.style.ProgressDialogStyle);
            progressDialog.setMessage(context.getString(R.string.manuals_downloading, make, model));
            // The dialog cannot be cancelled, so the user waits until the download ends.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Runs on a worker thread; the result is never null, because download returns a
            // primitive boolean.
            return download();
        }

        @Override
        protected void onPostExecute(Boolean downloaded) {
            progressDialog.dismiss();
            if (downloaded) {
                open();
            } else {
                // A failed download leaves no file behind, so the next tap tries to download
                // again.
                new SmMessageDialog.Builder(context).icon(R.drawable.ic_about)
                        .title(context.getString(R.string.manuals_download_failed_title))
                        .content(context.getString(R.string.manuals_download_failed, make, model))
                        .cancelable(true, true)
                        .positiveButton(context.getString(R.string.ok), DismissOkListener.instance).show();
            }
        }
    }
}
