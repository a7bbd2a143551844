/*
 * Imports customers from a CSV file into the local database on a background task, showing a
 * progress dialog and then a summary dialog. The constructor counts the file's lines to size the
 * progress bar and starts CsvImportTask. The task's background step reads the rows, builds
 * Customer objects and saves each one by reference or by id, depending on
 * AppSettings.csvImportKey. Its UI callbacks update the shared progressDialog and pass the
 * returned summary to showAlert. The OK button then uses hasErrors, relaunchApp and sourceName,
 * all set earlier, to decide whether to exit the process, rebuild the customer lookup and restart
 * the home screen, or just close.
 */
package app.customerimport;

import util.StringUtils;

import app.boiler.ReportUtils;

import androidx.core.content.ContextCompat;

import app.contacts.Customer;

import app.database.DatabaseHelper;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;


import app.resources.AppSettings;

import com.zenmelor.sprintmobile.HomeActivity;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.bluetooth.BluetoothFGAGetLog;

import org.joda.time.DateTime;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import androidx.appcompat.app.AlertDialog;

import app.contact.CustomerLookup;

import com.opencsv.CSVReader;
import com.opencsv.exceptions.CsvValidationException;

public class CustomerImporter {

    public Context context;
    /**
     * Reference of the first row that reaches the save step, set only once by the null check in
     * the background task and later passed to CustomerLookup.
     */
    public String sourceName;
    public ProgressDialog progressDialog;
    /**
     * Number of data rows, used by onPreExecute as the progress bar maximum, so it must be set
     * before the task starts; stays 0 if counting the lines fails.
     */
    public int totalRows = 0;
    /**
     * Set by the constructor and the background task and read by the OK handler in showAlert; true
     * when the file is missing, the header check fails or any row is rejected.
     */
    public boolean hasErrors;
    public boolean relaunchApp;


    public CustomerImporter(Context context, String csvFile, boolean relaunchApp){

        this.context = context;
        this.relaunchApp = relaunchApp;

        File file = new File(csvFile);
        if(file.exists()){
            // One is subtracted for the first row, which the task reads but never imports, so a
            // file of 101 lines gives 100.
            try{ totalRows = ReportUtils.countLines(csvFile) - 1; }catch(IOException e){}
            // Constructing an importer starts the import at once; AsyncTask requires execute to be
            // called on the main thread.
            new CsvImportTask().execute(csvFile);
        } else{
            hasErrors = true;
            // hasErrors is set before the alert so that, with relaunchApp, pressing OK exits the
            // process.
            showAlert("Alert", "Import file does not exist", R.drawable.error);
        }
    }


    public class CsvImportTask extends AsyncTask<String, String, String> {

        @Override
        public String doInBackground(String... strings) {

            String result = "";

            DatabaseHelper db = DatabaseHelper.getInstance(context);
            InputStream inputStream = null;
            InputStreamReader streamReader = null;
            CSVReader reader = null;

            try {
                inputStream = new FileInputStream(strings[0]);
                streamReader = new InputStreamReader(inputStream);
                reader = new CSVReader(streamReader);
                String[] nextLine;

                int addedCount = 0;
                int updatedCount = 0;
                int rejectedCount = 0;

                // check valid file format, first row must have 21 columns
                nextLine = reader.readNext();
                // Only the first row is checked for 21 columns here; later rows with fewer than
                // 21 columns are skipped in the loop below.
                if(nextLine == null || nextLine.length != 21){
                    // A first row of 20 columns reports "20 columns detected"; an empty file has
                    // no first row and reports 0.
                    result = "Import File must have 21 columns.\n\n" + (nextLine == null ? 0 : nextLine.length) + " columns detected.";
                    reader.close();
                    streamReader.close();
                    inputStream.close();
                    hasErrors = true;
                    return result;
                }

                // Counts every data row read, including skipped short ones, so the progress
                // follows the position in the file rather than the number imported.
                int rowNum = 0;

                while ((nextLine = reader.readNext()) != null) {

                    if(nextLine.length < 21){
                        rowNum++;
                        continue;
                    }

                    // Publishes the first work address line as the message and the row index
                    // before it is incremented, so the first data row reports 0.
                    publishProgress("Importing: \n\n" + nextLine[5], String.valueOf(rowNum++));

                    String addrTypeStr = "";

                    // Matching ignores case, and any value other than OTHER or HOME, including an
                    // empty cell, becomes Work; for example "home" gives Home.
                    switch (nextLine[4].toUpperCase()){
                        case "OTHER":
                            addrTypeStr = "Other";
                            break;
                        case "HOME":
                            addrTypeStr = "Home";
                            break;
                        default:
                            addrTypeStr = "Work";
                            break;
                    }

                    // ignore line if not enough data
                    if(nextLine.length > 8){
                        // Every row reaching this point has at least 21 columns, so the length
                        // checks always pass. The chosen address type must have its first line and
                        // postcode: columns 5 and 8 for Work, 9 and 12 for Home, 13 and 16 for
                        // Other. A row that fails this is skipped and counted as neither added,
                        // updated nor rejected.
                        if(addrTypeStr.equalsIgnoreCase("Work") &&
                                (StringUtils.isEmpty(nextLine[5]) || StringUtils.isEmpty(nextLine[8])))
                            continue;
                    }else{
                        continue;
                    }
                    if(nextLine.length > 12){
                        if(addrTypeStr.equalsIgnoreCase("Home") &&
                                (StringUtils.isEmpty(nextLine[9]) || StringUtils.isEmpty(nextLine[12])))
                            continue;
                    }
                    if(nextLine.length > 16){
                        if(addrTypeStr.equalsIgnoreCase("Other") &&
                                (StringUtils.isEmpty(nextLine[13]) || StringUtils.isEmpty(nextLine[16])))
                            continue;
                    }

                    long customerId = 0;
                    // An empty or non-numeric id gives 0, so in Unique Id mode both "abc" and ""
                    // turn the row into an insert instead of an update.
                    try{ customerId = StringUtils.isEmpty(nextLine[0]) ? 0 : Long.parseLong(nextLine[0]); }catch (NumberFormatException e){}

                    Customer customer = new Customer();
                    customer.customerId = customerId;
                    customer.businessName = nextLine[1].trim();
                    customer.customerName = nextLine[2].trim();
                    customer.reference = nextLine[3].trim();

                    if(sourceName == null)
                        sourceName = nextLine[3].trim();

                    customer.addressType = addrTypeStr;
                    customer.workAddress1 = nextLine[5].trim();
                    customer.workAddress2 = nextLine[6].trim();
                    customer.workAddress3 = nextLine[7].trim();
                    customer.workPostcode = nextLine[8].trim();
                    customer.homeAddress1 = nextLine[9].trim();
                    customer.homeAddress2 = nextLine[10].trim();
                    customer.homeAddress3 = nextLine[11].trim();
                    customer.homePostcode = nextLine[12].trim();
                    customer.otherAddress1 = nextLine[13].trim();
                    customer.otherAddress2 = nextLine[14].trim();
                    customer.otherAddress3 = nextLine[15].trim();
                    customer.otherPostcode = nextLine[16].trim();
                    customer.workPhone = nextLine[17].trim();
                    customer.homePhone = nextLine[18].trim();
                    customer.mobilePhone = nextLine[19].trim();
                    customer.email = nextLine[20].trim();

                    // Any key type other than "Unique Id" matches existing customers on their
                    // reference, so rows without one are rejected, not inserted.
                    if(!AppSettings.csvImportKey.equals("Unique Id")){
                        if(!customer.getReference().isEmpty()){
                            // A false return from saveCustomerByReference is counted as an added
                            // customer, a true return as an updated one.
                            if(!db.saveCustomerByReference(customer, customer.getReference()))
                                addedCount++;
                            else
                                updatedCount++;
                        }else{
                            rejectedCount++;
                        }
                    } else{

                        // Id 0 marks a new customer; any other id updates the stored customer with
                        // that id.
                        if(customerId == 0){
                            DateTime dateRangeQuery = new DateTime();
                            // Creation time is stored in whole seconds, so 5,500 ms becomes 5.
                            customer.createdUnixDate = dateRangeQuery.getMillis() / 1000;
                            db.insertCustomer(customer);
                            addedCount++;
                        } else{
                            db.updateCustomer(customer, customer.customerId);
                            updatedCount++;
                        }
                    }

                }

                // output result
                if(rejectedCount > 0){
                    // Rejected rows set hasErrors, so with relaunchApp the OK button exits the
                    // process instead of reloading and restarting.
                    result = "Import Successful.\n\n" +
                            "Customers added: " + addedCount + "\n\n" +
                            "Customers updated: " + updatedCount + "\n\n" +
                            "Customers rejected: " + rejectedCount;
                    hasErrors = true;
                }else{
                    result = "Import Successful.\n\n" +
                            "Customers added: " + addedCount + "\n\n" +
                            "Customers updated: " + updatedCount;
                    hasErrors = false;
                }

            } catch (IOException | CsvValidationException e) {
                // Streams opened before the failure are still closed by the finally block below.
                result = "Unable to read CSV file.";
            }finally {
                try {
                    if(reader != null)
                        reader.close();

                    if(streamReader != null)
                        streamReader.close();

                    if(inputStream != null)
                        inputStream.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return result;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Runs on the main thread before doInBackground and cannot be cancelled by the user;
            // its maximum comes from totalRows, which the constructor has already set.
            progressDialog = new ProgressDialog(context, R.style.progressDialog);
            progressDialog.setMessage("Starting Import...");
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(totalRows);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public void onProgressUpdate(String... progressStatus) {
            super.onProgressUpdate(progressStatus);
            progressDialog.setMessage(progressStatus[0]);
            // The second value is the row index published by doInBackground, so the parse always
            // gets a decimal integer.
            progressDialog.setProgress(Integer.parseInt(progressStatus[1]));
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // The progress dialog is dismissed before the summary appears, so only one dialog is
            // on screen.
            if (progressDialog != null)
                progressDialog.dismiss();

            showAlert("Customer Import", result, R.drawable.info);
        }
    }

    public final void showAlert(String title, String message, int icon){
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.alertBox);
        AlertDialog.Builder params = builder;
        params.setTitle(title);
        params.setMessage(message);
        params.setIcon(icon);
        builder.setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The two branches exclude each other; when relaunchApp is false, pressing
                        // OK only closes the dialog.
                        if(relaunchApp && hasErrors){
                            System.exit(0);
                        }
                        if(!hasErrors && relaunchApp){
                            // The lookup is rebuilt for the imported source before the screens
                            // restart.
                            CustomerLookup customerLookup = new CustomerLookup(context, sourceName);
                            customerLookup.load();

                            // restart on a fresh task: home screen with the log screen on top
                            ArrayList<Intent> intentList = new ArrayList<>();
                            intentList.add(new Intent(context, HomeActivity.class));
                            intentList.add(new Intent(context, BluetoothFGAGetLog.class));
                            if (intentList.isEmpty()) {
                                throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
                            }
                            Intent[] intents = intentList.toArray(new Intent[intentList.size()]);
                            // The flags go only on a copy of the first intent, which launches the
                            // new task; NEW_TASK also lets a context that is not an Activity start
                            // it.
                            intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            ContextCompat.startActivities(context, intents, null);

                        }
                    }
                });
        builder.create().show();
    }
}
