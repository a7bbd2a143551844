/*
 * Lets the user view, replace and preview the logo that is stored as bytes in the database.
 * onCreate decodes the stored logo into the image view, sizes that view to the screen and wires
 * the two buttons. The select button opens a picker, and onActivityResult routes its result by
 * request code. Plain file paths go straight to LoadLogoTask. Content URIs go through
 * CopyLogoTask, which copies the image into the working directory and then starts LoadLogoTask.
 * LoadLogoTask decodes the image, stores it as PNG through saveLogo and shows it.
 * PreviewReportTask writes a sample PDF report and opens it, changing the global report title only
 * while the report is written.
 */
package com.zenmelor.sprintmobile.user_settings;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.boiler.ReportUtils;
import app.database.DatabaseHelper;
import app.garrito.XmlReport;
import app.report.FlueLogReport;
import app.report.FuelGasReport;
import app.resources.AppSettings;
import app.resources.ThemedActivity;

import com.zenmelor.sprintmobile.FileBrowserActivity;
import com.zenmelor.sprintmobile.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import share.PdfOpener;

public class UserLogoSelectActivity extends ThemedActivity {

    /**
     * The database helper through which onCreate reads the logo bytes and saveLogo writes them.
     */
    public final DatabaseHelper settings = DatabaseHelper.getInstance(this);
    public ImageView logoView;

    /**
     * Encodes the bitmap as PNG and stores the bytes; PNG is lossless, so the quality value of 100
     * has no effect. A null bitmap from a failed decode raises a NullPointerException here, which
     * the RuntimeException catch absorbs, so nothing is stored and the caller carries on.
     */
    public static void saveLogo(UserLogoSelectActivity context, Bitmap bitmap) {
        try {
            ByteArrayOutputStream blob = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, blob);
            byte[] byte_arr = blob.toByteArray();
            context.settings.setCompanyLogo(byte_arr);

        } catch (RuntimeException ignored) {
        }
    }

    /**
     * Shows a dialog with a single OK button; its null listener means pressing OK only dismisses
     * the dialog.
     */
    public final void showErrorDialog(String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(UserLogoSelectActivity.this, R.style.Theme_LabelText_Dialog);
        builder.setIcon(R.drawable.ic_error_36_dp).setTitle(R.string.error)
                .setMessage(text)
                .setPositiveButton(getString(R.string.ok), null).create();
        builder.show();
    }

    /**
     * The sample report is built on a background task, so the UI thread is not blocked while the
     * PDF is written.
     */
    public void onPreviewClick(View view) {
        new PreviewReportTask().execute();
    }

    /**
     * A static entry point that the inner tasks call from onPostExecute to show an error on this
     * activity.
     */
    public static void showErrorMessage(UserLogoSelectActivity context, String text) {
        context.showErrorDialog(text);
    }

    @Override
    public void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);
        // Any result other than OK, such as a cancelled picker, leaves the stored logo unchanged.
        if (result != android.app.Activity.RESULT_OK) {
            return;
        }
        // Request code 2 comes from the in-app file browser, which returns an absolute path in an
        // extra.
        if (requestCode == 2) {
            String filePath = data.getStringExtra("com.zenmelor.sprintmobile.filePathRet");
            new LoadLogoTask().execute(filePath);

        } else if (requestCode == 3) {
            // KitKat specific code
            if (data.getData().getScheme().equalsIgnoreCase("file")) {
                // The suffix is checked before decoding, so only jpg, jpeg, bmp or png paths in
                // any letter case reach LoadLogoTask.
                if (ReportUtils.hasSuffixIgnoreCase(data.getData().getPath(), new String[]{"jpg", "jpeg", "bmp", "png"})) {
                    new LoadLogoTask().execute(data.getData().getPath());
                } else {
                    showErrorDialog("Invalid file type for logo...");
                }

            } else if (data.getData().getScheme().equalsIgnoreCase("content")) {
                new CopyLogoTask().execute(data.getData());
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() only schedules the close, so the rest of onCreate still runs on a restored
        // instance.
        if (savedInstanceState != null) {
            finish();
        }
        setContentView(R.layout.activity_user_logo_select);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.title_my_logo_activity);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setSubtitleTextColor(Color.WHITE);
        }

        if (toolbar != null && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The back arrow is tinted with the toolbar item colour before it is installed as the
            // up indicator.
            Drawable upArrow = ResourcesCompat.getDrawable(getResources(),
                    R.drawable.ic_arrow_back_24_dp, null);
            if (upArrow != null) {
                upArrow.setColorFilter(ContextCompat.getColor(this, R.color.colorToolBarItems), PorterDuff.Mode.SRC_ATOP);
            }
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }


        logoView = findViewById(R.id.logoView);
        byte[] byte_arr = settings.getCompanyLogo();

        // The stored PNG bytes are decoded straight into the preview image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(byte_arr, 0, byte_arr.length);
        logoView.setImageBitmap(bitmap);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);


        float colFraction = (((float) outMetrics.widthPixels));
        // The logo view is made square, 450 px narrower than the screen; on a screen 1080 px wide
        // that gives 630 x 630 px.
        int img_width = (int) colFraction - 450;
        logoView.getLayoutParams().width = img_width;
        logoView.getLayoutParams().height = img_width;

        Button previewButton = findViewById(R.id.previewButton);
        Button selectButton = findViewById(R.id.selectButton);
        // Without both buttons there is nothing to wire, so the activity closes rather than
        // failing on a null.
        if ((previewButton == null) || (selectButton == null)) {
            finish();
            return;
        }
        previewButton.setOnClickListener(this::onPreviewClick);

        selectButton.setOnClickListener(view -> {

            // On API 19 and later the system picker is used, limited by EXTRA_MIME_TYPES to png,
            // bmp and jpeg. Older devices use the app's file browser in image mode instead.
            // Request codes 3 and 2 are the values onActivityResult branches on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                String[] mimes = new String[]{"image/png", "image/bmp", "image/jpeg"};
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimes);
                startActivityForResult(intent, 3);

            } else {
                Intent intent = new Intent("com.zenmelor.sprintmobile.SELECT_FILE_ACTION", null, this, FileBrowserActivity.class);
                intent.putExtra("IMAGES", true);
                startActivityForResult(intent, 2);

            }
        });

        previewButton.setTextColor(Color.BLACK);
        previewButton.setBackgroundColor(Color.rgb(221, 221, 221));

        selectButton.setTextColor(Color.BLACK);
        selectButton.setBackgroundColor(Color.rgb(221, 221, 221));

    }

    /**
     * Copies a content-URI image into the working directory so LoadLogoTask can decode it from a
     * file path. The result is null for a file of the wrong type, an empty string for an I/O
     * failure, and otherwise the copied file's name.
     */
    public class CopyLogoTask extends AsyncTask<Uri, Integer, String> {

        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(UserLogoSelectActivity.this, R.style.ThemeOverlay_App_ProgressDialog);
            progressDialog.setMessage("Downloading...");
            progressDialog.setIndeterminate(true);
            progressDialog.setProgressNumberFormat(null);
            progressDialog.setProgressPercentFormat(null);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(Uri... uriData) {

            String fileName;

            // The logos directory is created if it is absent; mkdir creates only the last path
            // level.
            if (!AppSettings.logosDirectory.exists()) {
                AppSettings.logosDirectory.mkdir();
            }


            try {
                ReportUtils.ensureAppDirectory();
                InputStream in = getContentResolver().openInputStream(uriData[0]);
                // A content URI has no usable path, so the file name is read from the provider's
                // DISPLAY_NAME column on the first row.
                Cursor returnCursor = getContentResolver().query(uriData[0], null, null, null, null);
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                returnCursor.moveToFirst();
                fileName = returnCursor.getString(nameIndex);
                if (ReportUtils.hasSuffixIgnoreCase(fileName, new String[]{"jpg", "jpeg", "bmp", "png"})) {
                    // getName keeps only the last path component, so a name such as "a/b/logo.png"
                    // becomes "logo.png" and the copy lands directly in the working directory.
                    fileName = new File(fileName).getName();
                    File file = new File(AppSettings.workingDirectory, fileName);
                    ReportUtils.copyStreamToFile(in, file);
                } else {
                    fileName = null;
                }
                returnCursor.close();

            } catch (IOException ignored) {
                // An empty string marks an I/O failure, which keeps it distinct from null, the
                // marker for a wrong file type.
                fileName = "";
            }

            return fileName;
        }

        @Override
        public void onPostExecute(String fileName) {
            super.onPostExecute(fileName);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // The result is dispatched three ways: null gives a type error, an empty string gives
            // a copy error, and anything else continues to decoding.
            if (fileName == null) {
                showErrorMessage(UserLogoSelectActivity.this, "Invalid file type for logo...");
            } else {

                if (!fileName.isEmpty()) {
                    // The full path is rebuilt from the bare name, for example the working
                    // directory plus "/logo.png", to match where doInBackground wrote the copy.
                    String filePath = AppSettings.workingDirectory + File.separator + fileName;
                    new LoadLogoTask().execute(filePath);
                } else {
                    showErrorMessage(UserLogoSelectActivity.this, "Failed to copy file...");
                }

            }


        }
    }

    /**
     * Builds a sample flue gas report that carries the current logo, writes it as Preview.pdf and
     * opens it in a PDF viewer.
     */
    public class PreviewReportTask extends AsyncTask<Void, Integer, Void> {

        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(UserLogoSelectActivity.this, R.style.ThemeOverlay_App_ProgressDialog);
            progressDialog.setMessage("Creating Preview...");
            progressDialog.setIndeterminate(true);
            progressDialog.setProgressNumberFormat(null);
            progressDialog.setProgressPercentFormat(null);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... unused) {
            XmlReport reader;
            FuelGasReport report = null;
            // A fixed sample instrument message that is parsed below before the preview report is
            // built.
            String xmlString = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                    "<!DOCTYPE FGA_Message SYSTEM \"FGA_Message.dtd\">\n" +
                    "<FGA_Message>\n" +
                    "<Device_descriptor\n" +
                    "instrument=\"FGA\"\n" +
                    "manufacturer=\"Flueco\"\n" +
                    "model=\"SprintV3\"\n" +
                    "software_version=\"3.2\"\n" +
                    "software_issue=\"1.03\"\n" +
                    "serial_number=\"V300AMD0004     \"\n" +
                    "calibration_due=\"29/05/2014\"\n" +
                    "owner_line1=\"Northwind  Demo unit\"\n" +
                    "owner_line2=\"Mob: 07700 900 123\"/>\n" +
                    "<Flue_log_i200\n" +
                    "time=\"16:35\"\n" +
                    "date=\"10/12/2013\"\n" +
                    "log_id=\"14\"\n" +
                    "fuel_type=\"Natural gas\">\n" +
                    "<V3_Readings\n" +
                    "O2=\"20.5\"\n" +
                    "CO=\"0\"\n" +
                    "CO2=\"####.#\"\n" +
                    "CO_CO2_ratio=\"#.####\"\n" +
                    "pressure=\"0.00\"\n" +
                    "temperature_net=\"#####\"\n" +
                    "temperature_flue=\"#####\"\n" +
                    "temperature_dewpt=\"#####\"\n" +
                    "efficiency=\"####.#\"\n" +
                    "efficiency_units=\"NetHE\"\n" +
                    "excess_air=\"####.#\"/>\n" +
                    "</Flue_log_i200>\n" +
                    "</FGA_Message>";

            // A parse failure is swallowed, so the preview still goes on to build the report.
            try {
                reader = new XmlReport();
                reader.parseXml(xmlString);
            } catch (RuntimeException ignored) {
            }

            // The global report title is saved and replaced for the preview. It is restored after
            // writing, so later real reports keep their own title.
            String oldTitle = AppSettings.reportTitle;
            AppSettings.reportTitle = "Flue Gas Analysis";
            FlueLogReport.demoMode = true;

            // Every field the report prints is filled with fixed sample values, and the output
            // file name matches the file opened below.
            report = new FuelGasReport();
            report.logId = 123456L;
            report.jobTitle = "Combustion Appliance Test Report";
            report.context = UserLogoSelectActivity.this;
            report.setFilePath("Preview.pdf");
            report.signaturePath = "";
            report.signatureName = "";
            report.reference = "Ref:12345-6789";
            report.location = "Kitchen";
            report.applianceType = "Central Heating Boiler";
            report.make = "IDEAL";
            report.model = "BRITISH GAS 60 RD1";
            report.serialNumber = "1234";
            report.isCompact = true;

            // Any failure while writing or opening the PDF is dropped, so the title restore that
            // follows still runs.
            try {
                report.writeReport();
                new PdfOpener(UserLogoSelectActivity.this,
                        AppSettings.reportsDirectory + File.separator + "Preview.pdf").openPdf();
            } catch (Exception ignored) {
            }
            AppSettings.reportTitle = oldTitle;



            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // The progress dialog is dismissed on the UI thread once the background work has
            // finished, whether or not the PDF was written.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Decodes the chosen image scaled to fit 720 x 720, saves it as the logo, then clears the
     * working folder, which holds the copies CopyLogoTask makes.
     */
    public class LoadLogoTask extends AsyncTask<String, Integer, Bitmap> {

        @Override
        public Bitmap doInBackground(String... filePaths) {
            int width = 720;
            int height = 720;

            // The bitmap is stored before the working directory is cleared, because a copied file
            // being decoded lives in that directory.
            Bitmap bitmap = ReportUtils.decodeScaledBitmapToSize(filePaths[0], width, height);
            saveLogo(UserLogoSelectActivity.this, bitmap);

            try {
                // A missing-file error from the delete is ignored, so the decoded bitmap is still
                // returned.
                ReportUtils.deleteRecursively(AppSettings.workingDirectory);
            } catch (FileNotFoundException ignored) { }

            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // Runs on the UI thread. A null bitmap from a failed decode clears the image instead
            // of showing it.
            logoView.setImageBitmap(bitmap);
        }

    }
}
