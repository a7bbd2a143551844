/*
 * Exports customers, sites and line items from the app database to timestamped CSV files, and
 * imports sites, line items, appliances and customers from CSV files picked in
 * FileBrowserActivity. Each export button opens a confirm dialog that starts an export AsyncTask.
 * Each import button starts the file browser with its own request code, which onActivityResult
 * turns into a confirm dialog and then an import task or a CustomerImporter. Export tasks set the
 * shared timestamp and exportFile fields and report through showResultDialog, whose Email and View
 * buttons read exportFile back. The site, line item and appliance imports check the header row's
 * column count before reading any data row.
 */
package com.zenmelor.sprintmobile.import_export;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.FileBrowserActivity;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.backup_restore.BackupAndRestore;

import app.customerimport.CustomerImporter;
import app.database.AcsRecord;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import app.database.LineItem;
import app.resources.AppSettings;
import app.resources.ThemedActivity;

import util.StringUtils;

import numbers.NumberUtils;

import org.joda.time.DateTime;

import org.joda.time.format.DateTimeFormat;

import androidx.core.content.res.ResourcesCompat;

import com.opencsv.exceptions.CsvValidationException;

import share.AttachmentSender;

import com.opencsv.CSVReader;
import com.opencsv.CSVWriter;

import app.util.ManualRegistry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The task classes below are inner, non-static classes, so they read and write this activity's
 * fields (dialogs, exportFile, timestamp, column arrays) directly. The SuppressLint on each one
 * silences lint's warning about an AsyncTask that holds its outer activity.
 */
public class CustomersSites extends ThemedActivity {
    /**
     * Read in the export tasks' onPostExecute. When false, the result dialog is shown; when true,
     * the line item and site exports hand exportFile to AttachmentSender instead, and the customer
     * export shows nothing. The customer and site export buttons reset it to false before
     * confirming.
     */
    public boolean shareRequested = false;
    /**
     * Spinner shared by the three import tasks and CustomerExportTask. Each onPreExecute replaces
     * it with a new dialog, so this field only holds the dialog of the task that started most
     * recently.
     */
    public ProgressDialog progressDialog;
    /**
     * Spinner used by LineItemExportTask and SiteExportTask, kept separate from progressDialog.
     */
    public ProgressDialog exportDialog;
    /**
     * Assigned by each export task in doInBackground to the file it is about to write.
     * emailExportFile and openExportFile use whatever the latest export left here, so it is null
     * until some export has run.
     */
    public File exportFile;
    /**
     * Filled by updateTimestamp at the start of every task's doInBackground. The export tasks put
     * it into the file name, so it has to be refreshed before exportFile is built.
     */
    public String timestamp;

    /**
     * Column headers written to the exported CSV files, in this order.
     */
    public final String[] customerColumns = new String[]{"_id", "businessName", "customerName", "reference", "addressType", "workAddress1", "workAddress2", "workAddress3", "workPostcode", "homeAddress1", "homeAddress2", "homeAddress3", "homePostcode", "otherAddress1", "otherAddress2", "otherAddress3", "otherPostcode", "workPhone", "homePhone", "mobilePhone", "email"};
    /**
     * Header for the site export. The site import also requires a header row of exactly this many
     * fields (11) and reads each data field by its position in this array.
     */
    public final String[] siteColumns = new String[]{"_id", "customerID", "contact", "address1", "address2", "address3", "postcode", "workPhone", "homePhone", "mobilePhone", "email"};
    /**
     * Header for the line item export. The line item import requires a header of exactly 5 fields
     * and reads fields 0 to 4 in this order.
     */
    public final String[] lineItemColumns = new String[]{"_id", "description", "descriptiveLine", "unitCost", "discount"};

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.customer_sites);

        final Toolbar toolbar = findViewById(R.id.toolbar);

        // The layout may lack a toolbar, so the title and colour are set only when one is found.
        if (toolbar != null) {

            setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.export_import);
            toolbar.setTitleTextColor(Color.WHITE); // you can also take it from resources
        }

        // getSupportActionBar is non-null only after setSupportActionBar has run above, so both
        // checks are needed before the up button is configured.
        if (toolbar != null && getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The back arrow is tinted with the blank colour. If the drawable lookup returns null,
            // setHomeAsUpIndicator receives null and the action bar falls back to the theme's
            // default indicator.
            final Drawable upArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.abc_ic_ab_back_material, null);
            // Set arrow color in the toolbar UI
            if (upArrow != null) upArrow.setColorFilter(getResources().getColor(R.color.blank), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }

        //------------- Buttons ----------------------
        final Button export_customers_button = findViewById(R.id.customer_export_button);
        final Button exportSitesButton = findViewById(R.id.export_sites_button);
        final Button exportLinesButton = findViewById(R.id.export_line_items_button);
        final Button importApplianceButton = findViewById(R.id.import_appliance_button);
        final Button importLinesButton = findViewById(R.id.import_line_items_button);
        final Button importSitesButton = findViewById(R.id.import_sites_button);
        final Button importCustomerButton = findViewById(R.id.import_customers_button);

        //OnClick for Import Appliances Button
        importApplianceButton.setOnClickListener(this::chooseApplianceFile);

        //OnClick for Import Line Items Button
        importLinesButton.setOnClickListener(this::chooseLineItemFile);

        //OnClick for Export Line Items Button
        exportLinesButton.setOnClickListener(v -> confirmLineItemExport());

        //OnClick for Import Customers Button
        importCustomerButton.setOnClickListener(this::chooseCustomerFile);

        //OnClick for Import Sites Button
        importSitesButton.setOnClickListener(this::chooseSiteFile);

        //OnClick for Export Customers Button
        export_customers_button.setOnClickListener(v -> {
            // Reset so that the finished export shows the result dialog instead of taking the
            // share branch in onPostExecute.
            shareRequested = false;
            confirmCustomerExport();
        });

        //OnClick for Export Sites Button
        exportSitesButton.setOnClickListener(v -> {
            shareRequested = false;
            confirmSiteExport();
        });

        //------------------ Warning -----------------------
        final AlertDialog.Builder warningAlertBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        final AlertDialog.Builder warningParams = warningAlertBuilder;

        warningParams.setTitle("Attention");
        warningParams.setIcon(R.drawable.ic_feedback_dark_grey_24dp);
        warningParams.setMessage("Please use with extreme caution, an understanding of database relations is required." +

                    "\n" +
                    "\nPlease take a backup prior to using this" +
                    "\n" +
                    "\nNote that the first column _Id is unique for that record and should never be changed, if a new record is required then leave the _id blank." +
                    "\n" +
                    "\nExport Customers and Sites first this will give you an understanding of how the relationship is maintained by _Id and customerId."
                  + "\n" +
                  "\nThis is the default import method but can be changed in Advanced Settings to use Reference fields instead, that way you control the unique identifiable field.");
        // OK has no listener; it only closes the dialog and leaves the import/export screen open.
        warningAlertBuilder.setPositiveButton(getString(R.string.dialog_ok), null);
        // Backup opens BackupAndRestore and finishes this screen, so the user has to come back
        // here after making the backup.
        warningParams.setNeutralButton("Backup", (dialog, whichButton) -> { // custom button
            startActivity(new Intent(this, BackupAndRestore.class));
            finish();
            dialog.cancel();
        });
        // Cancel finishes the whole activity. Closing the dialog with the back key does not reach
        // this listener, so it leaves the screen open.
        warningParams.setNegativeButton("Cancel", (dialog, whichButton) -> {
            finish();

            dialog.cancel();
        });

        warningAlertBuilder.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Every branch requires RESULT_OK, so backing out of the file browser starts nothing. The
        // chosen path comes back in the filePathRet extra.
        if (requestCode == 2 && resultCode == RESULT_OK) {

            final String filePath = data.getStringExtra("com.zenmelor.sprintmobile.filePathRet");

            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
            final AlertDialog.Builder params = dialogBuilder;
            params.setTitle("Import Customers");
            params.setMessage(ManualRegistry.concatTwo("Import Customers from CSV file\n\n", filePath));
            params.setIcon(R.drawable.ic_feedback_dark_grey_24dp);
            // Customers are not imported by a task in this class. The path is passed to a new
            // CustomerImporter together with false, and only once Import is pressed.
            params.setPositiveButton("Import", (dialog, whichButton) -> new CustomerImporter(this, filePath, false));
            params.setNegativeButton("Cancel", null);

            dialogBuilder.create().show();
        }

        if (requestCode == 3 && resultCode == RESULT_OK) {

            final String filePath = data.getStringExtra("com.zenmelor.sprintmobile.filePathRet");

            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
            final AlertDialog.Builder params = dialogBuilder;
            params.setTitle("Import Sites");
            params.setMessage(ManualRegistry.concatTwo("Import Sites from CSV file\n\n", filePath));
            params.setIcon(R.drawable.ic_feedback_dark_grey_24dp);
            // The site import runs only after confirmation. The path becomes uri[0] inside
            // SiteImportTask.doInBackground.
            params.setPositiveButton("Import", (dialog, whichButton) -> new SiteImportTask().execute(filePath));
            params.setNegativeButton("Cancel", null);

            dialogBuilder.create().show();
        }

        if (requestCode == 4 && resultCode == RESULT_OK) {

            final String filePath = data.getStringExtra("com.zenmelor.sprintmobile.filePathRet");

            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
            final AlertDialog.Builder params = dialogBuilder;
            params.setTitle("Import Line Items");
            params.setMessage(ManualRegistry.concatTwo("Import Line Items from CSV file\n\n", filePath));
            params.setIcon(R.drawable.ic_feedback_dark_grey_24dp);
            // The line item import starts with the chosen path as its single execute argument.
            params.setPositiveButton("Import", (dialog, whichButton) -> new LineItemImportTask().execute(filePath));
            params.setNegativeButton("Cancel", null);

            dialogBuilder.create().show();
        }

        if (requestCode == 5 && resultCode == RESULT_OK) {

            final String filePath = data.getStringExtra("com.zenmelor.sprintmobile.filePathRet");

            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
            final AlertDialog.Builder params = dialogBuilder;
            params.setTitle("Import Appliances");
            params.setMessage(ManualRegistry.concatTwo("Import Appliances from CSV file\n\n", filePath));
            params.setIcon(R.drawable.ic_feedback_dark_grey_24dp);
            // The appliance import starts with the chosen path. Its summary or error text comes
            // back to onPostExecute as a dialog message.
            params.setPositiveButton("Import", (dialog, whichButton) -> new ApplianceImportTask().execute(filePath));
            params.setNegativeButton("Cancel", null);

            dialogBuilder.create().show();
        }
    }

    /*
     * Export Customer Data
     */
    public final void confirmCustomerExport() {

        // Nothing is written until OK is pressed. Cancel has a null listener, so it just closes
        // the dialog.
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        final AlertDialog.Builder params = dialogBuilder;

        params.setTitle("Export");
        params.setMessage("Export Customers to CSV file?");
        params.setIcon(R.drawable.ic_feedback_dark_grey_24dp);
        dialogBuilder.setPositiveButton(getString(R.string.dialog_ok), (dialog, whichButton) -> new CustomerExportTask().execute());
        params.setNegativeButton("Cancel", null);

        dialogBuilder.create().show();
    }

    /*
     * Async read a Sites file and then import the data
     */
    @SuppressLint("StaticFieldLeak")
    public class SiteImportTask extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {

            super.onPreExecute();

            // Runs on the UI thread before doInBackground. Because the dialog is not cancellable,
            // it stays up until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(CustomersSites.this, R.style.MyDialogStyle);
            progressDialog.setMessage("Starting Sites Import...");
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public void onProgressUpdate(String... output) {

            super.onProgressUpdate(output);

            // publishProgress calls from doInBackground arrive here on the UI thread. Each call
            // passes exactly one string, read as output[0].
            progressDialog.setMessage(output[0]);
        }

        @Override
        public String doInBackground(final String... uri) {

            InstallationAddress installationAddress;
            String returnMessage = "";
            //update the timestamp
            updateTimestamp(CustomersSites.this);
            final DatabaseHelper dbHelper = DatabaseHelper.getInstance(CustomersSites.this);

            try {
                // Opens the path that onActivityResult passed to execute. A missing file throws
                // IOException, which the catch below absorbs, so the task ends with an empty
                // message.
                final CSVReader csvReader = new CSVReader(new InputStreamReader(new FileInputStream(uri[0])));

                //read the first row of headers
                final String[] headerLine = csvReader.readNext();
                // An empty file gives a null header, and the task returns "" without importing
                // anything.
                if (headerLine == null) return returnMessage;
                String[] siteRow;

                // Only the number of header fields is compared, not their names. Data fields are
                // taken by position, so a file with 11 columns in a different order is read as if
                // it followed siteColumns.
                if (headerLine.length == siteColumns.length) {

                    while ((siteRow = csvReader.readNext()) != null) {

                        // Rows with 6 or fewer fields are skipped before anything reads siteRow[3]
                        // or siteRow[6], which keeps those index accesses in range.
                        if (siteRow.length <= 6) continue;

                        publishProgress("Importing: ".concat(siteRow[3]));

                        long customerId;
                        long id;

                        try {

                            // A blank or non-numeric customerId becomes 0, which the next check
                            // then rejects.
                            customerId = StringUtils.isEmpty(siteRow[1]) ? 0 : Long.parseLong(siteRow[1]);
                        } catch (final NumberFormatException e) {

                            customerId = 0;
                        }

                        // A row is kept only if it has a customerId of at least 1, a non-empty
                        // address1 (field 3) and a non-empty postcode (field 6). Rows that fail
                        // are skipped without being counted or reported.
                        if (customerId < 1 || siteRow.length <= 6 || StringUtils.isEmpty(siteRow[3]) || StringUtils.isEmpty(siteRow[6]))
                            continue;

                        try {

                            // A blank or unparsable _id becomes 0. Zero is what selects insert
                            // below, so for example "abc" in field 0 creates a new site instead of
                            // failing.
                            id = StringUtils.isEmpty(siteRow[0]) ? 0 : Long.parseLong(siteRow[0]);
                        } catch (final NumberFormatException e) {

                            id = 0;
                        }

                        installationAddress = new InstallationAddress();
                        installationAddress.id = id;
                        installationAddress.customerId = customerId;
                        installationAddress.contact = siteRow[2];
                        installationAddress.address1 = siteRow[3];
                        installationAddress.address2 = siteRow[4];
                        installationAddress.address3 = siteRow[5];
                        installationAddress.postcode = siteRow[6];

                        // Fields 7 to 10 are optional. For example, a 9-field row sets workPhone
                        // and homePhone from the file and leaves mobilePhone and email empty.
                        installationAddress.workPhone = siteRow.length > 7 ? siteRow[7] : "";
                        installationAddress.homePhone = siteRow.length > 8 ? siteRow[8] : "";
                        installationAddress.mobilePhone = siteRow.length > 9 ? siteRow[9] : "";
                        installationAddress.email = siteRow.length > 10 ? siteRow[10] : "";

                        // only import sites whose customer exists
                        final Cursor customerCursor = dbHelper.getReadableDatabase().rawQuery("SELECT _id FROM customers WHERE _id = ?", new String[]{String.valueOf(installationAddress.customerId)});
                        final boolean customerExists = customerCursor.getCount() > 0;
                        customerCursor.close();

                        if (customerExists) {

                            // An id of 0 inserts a new site. Any other id updates the row with
                            // that _id, so a file row with _id 15 overwrites site 15 with the
                            // file's values.
                            if (id == 0) {

                                dbHelper.insertInstallationAddress(installationAddress);
                            } else {

                                dbHelper.updateInstallationAddress(installationAddress, installationAddress.id);
                            }
                        }
                    }
                } else {

                    // With a 10-field header, for example, the message reads "Import File must
                    // have 11 columns." and then "10 columns detected."
                    returnMessage = "Import File must have " + siteColumns.length + " columns.\n\n" + headerLine.length + " columns detected.";
                }

            } catch (final IOException | CsvValidationException e) {

                //fail
            }
            return returnMessage;
        }

        @Override
        public void onPostExecute(final String returnMessage) {

            super.onPostExecute(returnMessage);

            // Closes the spinner that onPreExecute opened. The background work has finished by the
            // time this runs on the UI thread.
            progressDialog.dismiss();
        }
    }

    /*
     * Async read a Line Items file and then import the data
     */
    @SuppressLint("StaticFieldLeak")
    public class LineItemImportTask extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {

            super.onPreExecute();

            // Shares the progressDialog field with the other imports and the customer export.
            progressDialog = new ProgressDialog(CustomersSites.this, R.style.MyDialogStyle);
            progressDialog.setMessage("Starting Line Items Import...");
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public void onProgressUpdate(String... output) {

            super.onProgressUpdate(output);

            // Shows the description text published for each row.
            progressDialog.setMessage(output[0]);
        }

        @Override
        public String doInBackground(final String... uri) {

            String returnMessage = "";
            //update the timestamp
            updateTimestamp(CustomersSites.this);
            final DatabaseHelper dbHelper = DatabaseHelper.getInstance(CustomersSites.this);

            try {
                final CSVReader csvReader = new CSVReader(new InputStreamReader(new FileInputStream(uri[0])));

                //read the first row of headers
                final String[] headerLine = csvReader.readNext();
                // An empty file returns "" and imports nothing.
                if (headerLine == null) return returnMessage;
                String[] lineItemRow;

                // Exactly 5 header fields are required; the names themselves are not checked.
                if (headerLine.length == lineItemColumns.length) {

                    // One LineItem is reused for every row. Every field is assigned again on each
                    // pass, so nothing carries over from the previous row, and any field added
                    // later must also be set on each row.
                    final LineItem lineItem = new LineItem();

                    while ((lineItemRow = csvReader.readNext()) != null) {

                        // At least 3 fields are needed so that fields 1 and 2 can be read. Cost
                        // and discount are optional.
                        if (lineItemRow.length < 3) continue;

                        publishProgress("Importing: ".concat(lineItemRow[1]));

                        long lineItemId;
                        int descriptiveLine;

                        // Rows without a description are skipped silently.
                        if (StringUtils.isEmpty(lineItemRow[1])) continue;

                        try {

                            // A blank or non-numeric id becomes 0 and leads to an insert.
                            lineItemId = !StringUtils.isEmpty(lineItemRow[0]) ? Long.parseLong(lineItemRow[0]) : 0;
                        } catch (final NumberFormatException e) {

                            lineItemId = 0;
                        }

                        try {

                            // Any value that is not an integer, including an empty field, becomes
                            // 0, which is the case that reads cost and discount.
                            descriptiveLine = Integer.parseInt(lineItemRow[2]);
                        } catch (final NumberFormatException e) {

                            descriptiveLine = 0;
                        }

                        lineItem.id = lineItemId;
                        lineItem.description = lineItemRow[1].trim();
                        lineItem.descriptiveLine = descriptiveLine;

                        // Cost and discount are read only when descriptiveLine is 0. Any other
                        // value, for example 1, forces both to 0 whatever the file holds.
                        if (descriptiveLine == 0) {

                            // A missing or empty field gives 0. Otherwise the text is passed to
                            // NumberUtils.parseAndRound with 2 and RoundingMode.FLOOR.
                            lineItem.unitCost = lineItemRow.length <= 3 || StringUtils.isEmpty(lineItemRow[3]) ? 0d : NumberUtils.parseAndRound(lineItemRow[3], 2, RoundingMode.FLOOR);
                            lineItem.discount = lineItemRow.length <= 4 || StringUtils.isEmpty(lineItemRow[4]) ? 0d : NumberUtils.parseAndRound(lineItemRow[4], 2, RoundingMode.FLOOR);
                        } else {

                            lineItem.unitCost = 0d;
                            lineItem.discount = 0d;
                        }

                        // An id of 0 inserts. Otherwise updateLineItem receives the whole item,
                        // and its id comes from field 0.
                        if (lineItemId == 0) {

                            dbHelper.insertLineItem(lineItem);
                        } else {

                            dbHelper.updateLineItem(lineItem);
                        }
                    }
                } else {

                    // For example, a 6-field header gives "Import File must have 5 columns."
                    // followed by "6 columns detected."
                    returnMessage = "Import File must have " + lineItemColumns.length + " columns.\n\n" + headerLine.length + " columns detected.";
                }

            } catch (final IOException | CsvValidationException e) {

                //fail
            }
            return returnMessage;
        }

        @Override
        public void onPostExecute(final String returnMessage) {

            super.onPostExecute(returnMessage);

            progressDialog.dismiss();
        }
    }

    /*
     * Async read an Appliances file and then import the data
     */
    @SuppressLint("StaticFieldLeak")
    public class ApplianceImportTask extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {

            super.onPreExecute();

            // Same non-cancellable spinner setup as the other imports, stored in progressDialog.
            progressDialog = new ProgressDialog(CustomersSites.this, R.style.MyDialogStyle);
            progressDialog.setMessage("Starting Appliances Import...");
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public void onProgressUpdate(String... output) {

            super.onProgressUpdate(output);

            progressDialog.setMessage(output[0]);
        }

        @Override
        public String doInBackground(final String... uri) {


            //update the timestamp
            updateTimestamp(CustomersSites.this);
            final DatabaseHelper dbHelper = DatabaseHelper.getInstance(CustomersSites.this);

            // These counts feed the summary returned to onPostExecute. Every data row that gets
            // past the header check ends up in exactly one of them, unless a read error stops the
            // loop.
            int addedCount = 0;
            int updatedCount = 0;
            int rejectedCount = 0;

            /*
             * The first line is the header and is skipped.
             *
             * Column 3 is the tagReference, used as the key when not in "Unique Id" mode.
             */
            try {

                final CSVReader csvReader = new CSVReader(new InputStreamReader(new FileInputStream(uri[0])));

                //read the first row of headers
                final String[] headerLine = csvReader.readNext();

                // Exactly 9 header fields are required. An empty file reports "0 columns
                // detected", and both cases return before any row is read.
                if (headerLine == null || headerLine.length != 9) {

                    return "Import File must have 9 columns.\n\n" + (headerLine == null ? 0 : headerLine.length) + " columns detected.";
                }

                AcsRecord acsRecord = new AcsRecord();
                String[] dataLine;

                while ((dataLine = csvReader.readNext()) != null) {

                    // Short rows are counted as rejected before any field beyond index 0 is
                    // touched, so all nine indexes below are in range.
                    if (dataLine.length < 9) {
                        rejectedCount += 1;
                        continue;
                    }

                    // The progress text shows field 1, the customer_id column in the layout below.
                    publishProgress("Importing: ".concat(dataLine[1]));

                    /*
                     * 0     1         2          3           4           5           6       7       8
                     * _id	customer_id	site_id	tagReference	location	appliance	make	model	serial_no
                     */
                    /*
                     * Reject rows without a customer id in "Unique Id" mode, or without a reference otherwise.
                     */
                    if (StringUtils.isEmpty(dataLine[1]) && AppSettings.csvImportKey.equals("Unique Id") ||
                            (!AppSettings.csvImportKey.equals("Unique Id") && dataLine[3].trim().isEmpty())) {

                        // Because && binds tighter than ||, the test reads as (blank customer id
                        // AND Unique Id mode) OR (any other mode AND blank reference). In
                        // reference mode, for example, a row with a blank customer id but a
                        // reference still goes on.
                        rejectedCount = rejectedCount + 1;
                        continue;
                    }

                    // Assign values to the record
                    try {
                        // One unparsable id rejects the whole row. Blank record and customer ids
                        // become 0, and a blank site id becomes -1.
                        acsRecord.recordId = StringUtils.isEmpty(dataLine[0]) ? 0 : Long.parseLong(dataLine[0]);
                        acsRecord.customerId = StringUtils.isEmpty(dataLine[1]) ? 0 : Long.parseLong(dataLine[1]);
                        acsRecord.installationId = StringUtils.isEmpty(dataLine[2]) ? -1 : Long.parseLong(dataLine[2]);
                    } catch (final NumberFormatException e) {
                        rejectedCount += 1;
                        continue;
                    }
                    // The reference is kept out of acsRecord and passed to saveAcs on its own. The
                    // text fields are trimmed, and blank ones become "".
                    final String reference = StringUtils.isEmpty(dataLine[3]) ? "" : dataLine[3].trim();
                    acsRecord.location = StringUtils.isEmpty(dataLine[4]) ? "" : dataLine[4].trim();
                    acsRecord.applianceType = StringUtils.isEmpty(dataLine[5]) ? "" : dataLine[5].trim();
                    acsRecord.make = StringUtils.isEmpty(dataLine[6]) ? "" : dataLine[6].trim();
                    acsRecord.model = StringUtils.isEmpty(dataLine[7]) ? "" : dataLine[7].trim();
                    acsRecord.serialNumber = StringUtils.isEmpty(dataLine[8]) ? "" : dataLine[8].trim();


                    // The setting has to equal "Unique Id" exactly. Any other value selects
                    // reference matching.
                    if (AppSettings.csvImportKey.equals("Unique Id")) {

                        // A record id below 1 (blank, 0 or negative) creates a new record through
                        // saveAcsWithNewUuid. A positive result counts as added; anything else
                        // falls through to the rejected count.
                        if (acsRecord.recordId < 1) {
                            if (dbHelper.saveAcsWithNewUuid(acsRecord.customerId, acsRecord.installationId, acsRecord.location, acsRecord.make, acsRecord.model, acsRecord.applianceType, acsRecord.serialNumber, "") > 0) {
                                addedCount++;
                                continue;
                            }
                        } else if (dbHelper.updateAcs(acsRecord.recordId, acsRecord.location, acsRecord.make, acsRecord.model, acsRecord.applianceType, "", acsRecord.serialNumber, "") > 0) {

                            // A positive result from updateAcs counts as an update. A result of 0
                            // or less falls through to the rejected count.
                            updatedCount++;
                            continue;
                        }

                    } else {
                        // match on the reference column

                        int mergeResult = dbHelper.saveAcs(acsRecord, reference);

                        // saveAcs returning 2 counts as updated and 1 as added. Any other value is
                        // counted as rejected below.
                        if (mergeResult == 2) {
                            updatedCount += 1;
                            continue;
                        }
                        if (mergeResult == 1) {
                            addedCount += 1;
                            continue;
                        }
                    }

                    // anything not added or updated counts as rejected
                    rejectedCount += 1;
                }

            } catch (final IOException | CsvValidationException e) {
                //ignore
            }

            // The rejected line appears only when rejectedCount is above 0. For example, 3 added,
            // 1 updated and 0 rejected gives just the added and updated lines. If a read error
            // stops the loop, the counts gathered so far are still returned with the same heading.
            return rejectedCount > 0 ? "Import Successful.\n\nAppliances added: " + addedCount + "\n\nAppliances updated: " + updatedCount + "\n\nAppliances rejected: " + rejectedCount :
                    "Import Successful.\n\nAppliances added: " + addedCount + "\n\nAppliances updated: " + updatedCount;
        }

        @Override
        public void onPostExecute(final String returnMessage) {

            super.onPostExecute(returnMessage);

            // Dismissed only if an import has created it.
            if (progressDialog != null) progressDialog.dismiss();

            final Activity activity = CustomersSites.this;

            final AlertDialog.Builder warningAlertBuilder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
            final AlertDialog.Builder params = warningAlertBuilder;

            params.setTitle("Appliance Import");
            // Shows either the column-count error returned early or the added/updated/rejected
            // summary.
            params.setMessage(returnMessage);
            params.setIcon(R.drawable.ic_feedback_dark_grey_24dp);
            warningAlertBuilder.setPositiveButton(activity.getString(R.string.dialog_ok), null);

            // Show the alert or error message to the user
            warningAlertBuilder.create().show();
        }
    }

    /*
     * Async export Line Item data to a CSV file
     */
    @SuppressLint("StaticFieldLeak")
    public class LineItemExportTask extends AsyncTask<Void, String, Boolean> {

        @Override
        public void onPreExecute() {

            super.onPreExecute();

            // Uses exportDialog rather than progressDialog, so it does not replace an import's
            // spinner.
            exportDialog = new ProgressDialog(CustomersSites.this, R.style.MyDialogStyle);
            exportDialog.setMessage("Starting Export...");
            exportDialog.setIndeterminate(false);
            exportDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            exportDialog.setCancelable(false);
            exportDialog.show();
        }

        @Override
        public void onProgressUpdate(String... output) {

            super.onProgressUpdate(output);

            exportDialog.setMessage(output[0]);
        }

        @Override
        public Boolean doInBackground(final Void... voids) {

            //update the timestamp
            updateTimestamp(CustomersSites.this);
            final DatabaseHelper dbHelper = DatabaseHelper.getInstance(CustomersSites.this);

            // The column order in this query matches lineItemColumns and the row array written
            // below.
            final String sqlQuery = "SELECT  _id , description , descriptiveLine , unitCost , discount   FROM lineItems";

            final SQLiteDatabase db = dbHelper.getReadableDatabase();
            final Cursor cursor = db.rawQuery(sqlQuery, null);

            //create a new CSV File
            final CSVWriter csvWriter;
            final String fileAppend = "Line Items ";

            // The parent folder is built with ManualRegistry.appendTwo from
            // AppSettings.rootDirectory, File.separator and "Import - Export". The file name is
            // built from the "Line Items " prefix, the timestamp and ".csv", so updateTimestamp
            // must already have run.
            exportFile = new File(ManualRegistry.appendTwo(new StringBuilder().append(AppSettings.rootDirectory), File.separator, "Import - Export"), ManualRegistry.appendTwo(ManualRegistry.newBuilder(fileAppend), timestamp, ".csv"));

            try {

                // createNewFile returns false when the file already exists, so a second export in
                // the same second fails instead of overwriting.
                // the Import - Export folder is made with the first export
                exportFile.getParentFile().mkdirs();
                if (!exportFile.createNewFile()) {

                    return false;
                }

                csvWriter = new CSVWriter(new FileWriter(exportFile));
            } catch (final IOException e) {

                // The cursor is opened before the file is created, so it is closed on this early
                // return. The false result produces the failure message in onPostExecute.
                cursor.close();
                return false;
            }

            // The header row goes first, so the file can be read back by the line item import,
            // which checks the header's field count.
            csvWriter.writeNext(lineItemColumns);

            //column indexes
            final int id = cursor.getColumnIndex("_id");
            final int description = cursor.getColumnIndex("description");
            final int descriptiveLine = cursor.getColumnIndex("descriptiveLine");
            final int unitCost = cursor.getColumnIndex("unitCost");
            final int discount = cursor.getColumnIndex("discount");

            while (cursor.moveToNext()) {

                publishProgress("Exporting: ".concat(cursor.getString(unitCost)));

                // The field order must stay the same as lineItemColumns, because the import reads
                // these fields by position.
                csvWriter.writeNext(new String[]{cursor.getString(id), cursor.getString(description), cursor.getString(descriptiveLine), cursor.getString(unitCost), cursor.getString(discount)});
            }

            try {

                // A flush or close error reports the export as failed, even though rows may
                // already be on disk.
                csvWriter.flush();
                csvWriter.close();
            } catch (final IOException e) {
                return false;
            }

            cursor.close();

            return true;
        }

        @Override
        public void onPostExecute(final Boolean success) {

            super.onPostExecute(success);

            if (exportDialog != null && exportDialog.isShowing()) exportDialog.dismiss();

            if (!shareRequested) {

                // success is also passed as canEmail, so Email and View are offered only after the
                // file was written. The message shows the full path of exportFile.
                showResultDialog(CustomersSites.this, "Line Items export", success ? ManualRegistry.newBuilder("Successful Line Items export to file: \n\n").append(exportFile).toString() : "Line Items export Failed.", success);

            } else {

                // The share branch passes the exported path and the fixed arguments 4, " ", " ",
                // 0, a set holding -1L, and "" to AttachmentSender unchanged.
                final List<String> fileNames = new ArrayList<>(2);
                fileNames.add(exportFile.toString());
                fileNames.add(exportFile.toString());

                final Set<Long> allUsers = new HashSet<>(1);
                allUsers.add(-1L);

                AttachmentSender.sendAttachments(CustomersSites.this, fileNames, 4, " ", " ", 0, allUsers, "");
            }
        }
    }

    /*
     * Async export Site data to a CSV file
     */
    @SuppressLint("StaticFieldLeak")
    public class SiteExportTask extends AsyncTask<Void, String, Boolean> {

        @Override
        public void onPreExecute() {

            super.onPreExecute();

            // Same non-cancellable exportDialog setup as the line item export.
            exportDialog = new ProgressDialog(CustomersSites.this, R.style.MyDialogStyle);
            exportDialog.setMessage("Starting Export...");
            exportDialog.setIndeterminate(false);
            exportDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            exportDialog.setCancelable(false);
            exportDialog.show();
        }

        @Override
        public void onProgressUpdate(String... output) {

            super.onProgressUpdate(output);

            exportDialog.setMessage(output[0]);
        }

        @Override
        public Boolean doInBackground(final Void... voids) {

            //update the timestamp
            updateTimestamp(CustomersSites.this);
            final DatabaseHelper dbHelper = DatabaseHelper.getInstance(CustomersSites.this);

            // Selects the site columns in the same order as siteColumns, so the export can be fed
            // back to the site import.
            final String sqlQuery = "SELECT  _id , customerID , contact , address1 , address2 , address3 , postcode , workPhone , homePhone , mobilePhone , email FROM installationAddress";

            final SQLiteDatabase db = dbHelper.getReadableDatabase();
            final Cursor cursor = db.rawQuery(sqlQuery, null);

            //create a new CSV File
            final CSVWriter csvWriter;
            final String fileAppend = "Sites ";

            // Same folder and naming scheme as the line item export, with the prefix "Sites ".
            exportFile = new File(ManualRegistry.appendTwo(new StringBuilder().append(AppSettings.rootDirectory), File.separator, "Import - Export"), ManualRegistry.appendTwo(ManualRegistry.newBuilder(fileAppend), timestamp, ".csv"));

            try {

                // Fails if a file with the same timestamped name already exists.
                // the Import - Export folder is made with the first export
                exportFile.getParentFile().mkdirs();
                if (!exportFile.createNewFile()) {

                    return false;
                }

                csvWriter = new CSVWriter(new FileWriter(exportFile));
            } catch (final IOException e) {

                cursor.close();
                return false;
            }

            // The 11-field header is what the site import compares its column count against.
            csvWriter.writeNext(siteColumns);

            //column indexes
            final int id = cursor.getColumnIndex("_id");
            final int customerID = cursor.getColumnIndex("customerID");
            final int contact = cursor.getColumnIndex("contact");
            final int address1 = cursor.getColumnIndex("address1");
            final int address2 = cursor.getColumnIndex("address2");
            final int address3 = cursor.getColumnIndex("address3");
            final int postcode = cursor.getColumnIndex("postcode");

            final int workPhone = cursor.getColumnIndex("workPhone");
            final int homePhone = cursor.getColumnIndex("homePhone");
            final int mobilePhone = cursor.getColumnIndex("mobilePhone");
            final int email = cursor.getColumnIndex("email");

            while (cursor.moveToNext()) {

                // The progress text shows address1 of each site.
                publishProgress("Exporting: ".concat(cursor.getString(address1)));

                // The field order must match siteColumns. Field 1 is the customerID, which the
                // site import uses to attach a site to an existing customer.
                csvWriter.writeNext(new String[]{cursor.getString(id), cursor.getString(customerID), cursor.getString(contact), cursor.getString(address1), cursor.getString(address2), cursor.getString(address3), cursor.getString(postcode), cursor.getString(workPhone), cursor.getString(homePhone), cursor.getString(mobilePhone), cursor.getString(email)});
            }

            try {

                csvWriter.flush();
                csvWriter.close();
            } catch (final IOException e) {
                return false;
            }

            cursor.close();

            return true;
        }

        @Override
        public void onPostExecute(final Boolean success) {

            super.onPostExecute(success);

            if (exportDialog != null && exportDialog.isShowing()) exportDialog.dismiss();

            if (!shareRequested) {

                // On success the path of exportFile is shown, and the Email and View buttons are
                // enabled through canEmail.
                showResultDialog(CustomersSites.this, "Site export", success ? ManualRegistry.newBuilder("Successful Site export to file: \n\n").append(exportFile).toString() : "Site export Failed.", success);

            } else {

                // Sharing uses the same AttachmentSender arguments as the line item export.
                final List<String> fileNames = new ArrayList<>(2);
                fileNames.add(exportFile.toString());
                fileNames.add(exportFile.toString());

                final Set<Long> allUsers = new HashSet<>(1);
                allUsers.add(-1L);

                AttachmentSender.sendAttachments(CustomersSites.this, fileNames, 4, " ", " ", 0, allUsers, "");
            }
        }
    }

    /*
     * Async read Customers data from the DB and then export it
     */
    @SuppressLint("StaticFieldLeak")
    public class CustomerExportTask extends AsyncTask<Void, String, Boolean> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Unlike the other two exports, this one uses progressDialog, the same field the
            // imports use.
            progressDialog = new ProgressDialog(CustomersSites.this, R.style.MyDialogStyle);
            progressDialog.setMessage("Starting Export...");
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public void onProgressUpdate(String... output) {
            super.onProgressUpdate(output);

            progressDialog.setMessage(output[0]);
        }

        @Override
        public Boolean doInBackground(final Void... voids) {

            //update the timestamp
            updateTimestamp(CustomersSites.this);
            final DatabaseHelper dbHelper = DatabaseHelper.getInstance(CustomersSites.this);

            // ORDER BY _id ASC writes customers in id order, so the _id column rises down the
            // file.
            final String sqlQuery = "SELECT _id,  businessName,  customerName,  reference,  addressType,  workAddress1,  workAddress2,  workAddress3,  workPostcode,  homeAddress1,  homeAddress2,  homeAddress3,  homePostcode,  otherAddress1,  otherAddress2,  otherAddress3,  otherPostcode,  workPhone,  homePhone,  mobilePhone,  email FROM customers ORDER BY _id ASC ";


            final SQLiteDatabase db = dbHelper.getReadableDatabase();
            final Cursor cursor = db.rawQuery(sqlQuery, null);

            //create a new CSV File
            final CSVWriter csvWriter;
            final String fileAppend = "Customers ";

            exportFile = new File(ManualRegistry.appendTwo(new StringBuilder().append(AppSettings.rootDirectory), File.separator, "Import - Export"), ManualRegistry.appendTwo(ManualRegistry.newBuilder(fileAppend), timestamp, ".csv"));

            try {

                // the Import - Export folder is made with the first export

                exportFile.getParentFile().mkdirs();

                // createNewFile returns false when a customer export with the same
                // second-resolution timestamp already exists, and the export then reports failure
                // instead of overwriting.
                if (!exportFile.createNewFile()) {

                    return false;
                }

                csvWriter = new CSVWriter(new FileWriter(exportFile));
            } catch (final IOException e) {

                cursor.close();
                return false;
            }

            csvWriter.writeNext(customerColumns);

            //column indexes
            final int id = cursor.getColumnIndex("_id");
            // Some local names differ from their columns: contact reads customerName, phone reads
            // workPhone and postcode reads workPostcode. Their places in the row below follow
            // customerColumns, not the order of these lookups.
            final int businessName = cursor.getColumnIndex("businessName");
            final int workAddress1 = cursor.getColumnIndex("workAddress1");
            final int postcode = cursor.getColumnIndex("workPostcode");
            final int phone = cursor.getColumnIndex("workPhone");
            final int contact = cursor.getColumnIndex("customerName");
            final int email = cursor.getColumnIndex("email");
            final int mobilePhone = cursor.getColumnIndex("mobilePhone");
            final int workAddress2 = cursor.getColumnIndex("workAddress2");
            final int workAddress3 = cursor.getColumnIndex("workAddress3");

            final int homeAddress1 = cursor.getColumnIndex("homeAddress1");
            final int homeAddress2 = cursor.getColumnIndex("homeAddress2");
            final int homeAddress3 = cursor.getColumnIndex("homeAddress3");
            final int homePostcode = cursor.getColumnIndex("homePostcode");
            final int homePhone = cursor.getColumnIndex("homePhone");

            final int reference = cursor.getColumnIndex("reference");
            final int addressType = cursor.getColumnIndex("addressType");

            final int otherAddress1 = cursor.getColumnIndex("otherAddress1");
            final int otherAddress2 = cursor.getColumnIndex("otherAddress2");
            final int otherAddress3 = cursor.getColumnIndex("otherAddress3");
            final int otherPostcode = cursor.getColumnIndex("otherPostcode");

            while (cursor.moveToNext()) {

                // A null workAddress1 is shown as an empty string instead of "null".
                publishProgress("Exporting: " + (cursor.getString(workAddress1) == null ? "" : cursor.getString(workAddress1)));

                // _id is read with getInt and turned into text. Every other column maps NULL to
                // "", so the file holds empty fields for missing values. The array order must
                // match customerColumns; for example, field 2 is customerName and field 17 is
                // workPhone.
                csvWriter.writeNext(new String[]{String.valueOf(cursor.getInt(id)),
                        (cursor.getString(businessName) == null ? "" : cursor.getString(businessName)),
                        (cursor.getString(contact)) == null ? "" : cursor.getString(contact),
                        (cursor.getString(reference) == null ? "" : cursor.getString(reference)),
                        (cursor.getString(addressType) == null ? "" : cursor.getString(addressType)),
                        (cursor.getString(workAddress1) == null ? "" : cursor.getString(workAddress1)),
                        (cursor.getString(workAddress2) == null ? "" : cursor.getString(workAddress2)),
                        (cursor.getString(workAddress3) == null ? "" : cursor.getString(workAddress3)),
                        (cursor.getString(postcode) == null ? "" : cursor.getString(postcode)),
                        (cursor.getString(homeAddress1) == null ? "" : cursor.getString(homeAddress1)),
                        (cursor.getString(homeAddress2) == null ? "" : cursor.getString(homeAddress2)),
                        (cursor.getString(homeAddress3) == null ? "" : cursor.getString(homeAddress3)),
                        (cursor.getString(homePostcode) == null ? "" : cursor.getString(homePostcode)),
                        (cursor.getString(otherAddress1) == null ? "" : cursor.getString(otherAddress1)),
                        (cursor.getString(otherAddress2) == null ? "" : cursor.getString(otherAddress2)),
                        (cursor.getString(otherAddress3) == null ? "" : cursor.getString(otherAddress3)),
                        (cursor.getString(otherPostcode) == null ? "" : cursor.getString(otherPostcode)),
                        (cursor.getString(phone) == null ? "" : cursor.getString(phone)),
                        (cursor.getString(homePhone) == null ? "" : cursor.getString(homePhone)),
                        (cursor.getString(mobilePhone) == null ? "" : cursor.getString(mobilePhone)),
                        (cursor.getString(email) == null ? "" : cursor.getString(email))
                });
            }

            try {

                csvWriter.flush();
                csvWriter.close();
            } catch (final IOException e) {
                return false;
            }

            cursor.close();

            return true;
        }

        @Override
        public void onPostExecute(final Boolean success) {
            super.onPostExecute(success);

            // Dismissed only if it is still showing, because the same field may hold another
            // task's dialog.
            if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();

            // With shareRequested true this task shows nothing, since it has no share branch.
            if (!shareRequested) {
                if (success) {
                    showResultDialog(CustomersSites.this, "Customer export", ManualRegistry.newBuilder("Successful Customer export to file: \n\n").append(exportFile).toString(), true);
                } else {
                    showResultDialog(CustomersSites.this, "Customer export", "Customer export Failed.", false);
                }
            }
        }
    }

    /*
     * Create a Timestamp
     */
    public static void updateTimestamp(final CustomersSites sites) {

        // Formats the current time in the device's default time zone with Joda. The pattern uses
        // hyphens in the time part and has second resolution, so two exports of the same kind
        // within one second produce the same file name.
        sites.timestamp = new DateTime().toString(DateTimeFormat.forPattern("yyyy-MM-dd HH-mm-ss"));
    }

    /**
     * Import Sites from selected file
     *
     * @param view View
     */
    public void chooseSiteFile(final View view) {

        // Starts FileBrowserActivity explicitly with the SELECT_FILE_ACTION action and a csv
        // FILE_TYPE extra. Request code 3 sends the result to the site branch of onActivityResult.
        final Intent intent = new Intent("com.zenmelor.sprintmobile.SELECT_FILE_ACTION", null, this, FileBrowserActivity.class);
        intent.putExtra("FILE_TYPE", "csv");
        startActivityForResult(intent, 3);
    }

    /**
     * Import Line Items from selected file
     *
     * @param view View
     */
    public void chooseLineItemFile(final View view) {

        // Request code 4 routes the chosen file to LineItemImportTask.
        final Intent intent = new Intent("com.zenmelor.sprintmobile.SELECT_FILE_ACTION", null, this, FileBrowserActivity.class);
        intent.putExtra("FILE_TYPE", "csv");
        startActivityForResult(intent, 4);
    }

    /**
     * Import Appliances from selected file
     *
     * @param view View
     */
    public void chooseApplianceFile(final View view) {

        // Request code 5 routes the chosen file to ApplianceImportTask.
        final Intent intent = new Intent("com.zenmelor.sprintmobile.SELECT_FILE_ACTION", null, this, FileBrowserActivity.class);
        intent.putExtra("FILE_TYPE", "csv");
        startActivityForResult(intent, 5);
    }

    /**
     * Use the FileBrowserActivity to get a file to import
     *
     * @param view View
     */
    public void chooseCustomerFile(final View view) {

        // Request code 2 routes the chosen file to CustomerImporter.
        final Intent intent = new Intent("com.zenmelor.sprintmobile.SELECT_FILE_ACTION", null, this, FileBrowserActivity.class);
        intent.putExtra("FILE_TYPE", "csv");
        startActivityForResult(intent, 2);
    }

    /*
     * confirm export of Line Item data to CSV
     */

    public final void confirmLineItemExport() {

        // LineItemExportTask starts only after OK. shareRequested is not touched here.
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        final AlertDialog.Builder params = dialogBuilder;

        params.setTitle("Export");
        params.setMessage("Export Line Items to CSV file?");
        params.setIcon(R.drawable.ic_feedback_dark_grey_24dp);
        dialogBuilder.setPositiveButton(getString(R.string.dialog_ok), (dialog, whichButton) -> new LineItemExportTask().execute());
        params.setNegativeButton("Cancel", null);

        dialogBuilder.create().show();
    }

    /*
     * confirm export of Site data to CSV
     */

    public final void confirmSiteExport() {

        // Starts SiteExportTask on OK. The button that opens this dialog has already reset
        // shareRequested.
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        final AlertDialog.Builder params = dialogBuilder;

        params.setTitle("Export");
        params.setMessage("Export Sites to CSV file?");
        params.setIcon(R.drawable.ic_feedback_dark_grey_24dp);
        dialogBuilder.setPositiveButton(getString(R.string.dialog_ok), (dialog, whichButton) -> new SiteExportTask().execute());
        params.setNegativeButton("Cancel", null);

        dialogBuilder.create().show();
    }

    /**
     * Send the exported file to the Share Activity
     */

    public final void emailExportFile() {

        // Sends only the most recent exportFile. The other arguments are fixed and passed as they
        // stand.
        final List<String> fileNames = new ArrayList<>(1);
        fileNames.add(exportFile.toString());

        final Set<Long> allUsers = new HashSet<>(1);
        allUsers.add(-1L);

        AttachmentSender.sendAttachments(this, fileNames, 4, "", "", 0, allUsers, "");
    }

    public final void openExportFile() {

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // A plain file Uri built from exportFile; the receiving app must be able to read that
        // path.
        final Uri uri = Uri.fromFile(exportFile);

        final Intent openIntent = new Intent(Intent.ACTION_VIEW);
        openIntent.setDataAndType(uri, "text/comma-separated-values");

        openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        try {
            // Fails with ActivityNotFoundException when no installed app handles
            // text/comma-separated-values. The catch turns that into a dialog instead of a crash.
            startActivity(openIntent);
        } catch (ActivityNotFoundException e) {

            final AlertDialog.Builder warningAlertBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
            final AlertDialog.Builder params = warningAlertBuilder;

            params.setTitle("Accounts Spreadsheet");
            params.setIcon(R.drawable.ic_spreadsheet_24dp);
            params.setMessage("No App found on device to open this.");
            params.setPositiveButton("Ok", (dialog, whichButton) -> dialog.cancel());

            // Show the alert or error message to the user
            warningAlertBuilder.create().show();
        }
    }

    /**
     * Present the user with the result of the export and a couple of options
     *
     * @param sites     CustomersSites
     * @param title     String
     * @param message   String
     * @param canEmail  boolean
     */
    public static void showResultDialog(final CustomersSites sites, final String title, final String message, final boolean canEmail) {


        // Static but built on the given activity instance, which supplies the context and the
        // exportFile used by the buttons.
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(sites, R.style.MyAlertDialogStyle);
        final AlertDialog.Builder params = dialogBuilder;

        params.setTitle(title);
        params.setMessage(message);
        // OK's empty listener just lets the dialog close.
        dialogBuilder.setPositiveButton(sites.getString(R.string.dialog_ok), (dialog, whichButton) -> {
        });

        // The callers pass the export's success flag here, so Email and View appear only when
        // exportFile was written.
        if (canEmail) {

            params.setNeutralButton("Email", (dialog, whichButton) -> { // custom button

                sites.emailExportFile();
                dialog.cancel();
            });
            params.setNegativeButton("View", (dialog, whichButton) -> {    // custom button

                sites.openExportFile();
                dialog.cancel();
            });
        }

        dialogBuilder.create().show();
    }
}
