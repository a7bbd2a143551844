/*
 * Imports customers and then appliances from two fixed CSV files in the import directory into the
 * database, and rolls the whole run back when anything is rejected. The constructor checks the
 * files exist, counts data rows for the progress bar and starts ImportTask with both paths.
 * ImportTask reads the customer file, then (unless customersOnly) the appliance file, stamping
 * records with one createdUnixDate. Its onPostExecute deletes both files and either navigates or
 * starts RollbackTask, which deletes rows carrying that stamp and then shows resultMessage. The
 * tasks share progressDialog, failed, resultMessage and createdUnixDate through the outer
 * instance.
 */
package app.customerimport;

import com.zenmelor.sprintmobile.R;
import android.text.TextUtils;

import app.boiler.ReportUtils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.contact.CustomerLookup;
import app.contacts.Customer;
import app.database.AcsRecord;
import app.database.DatabaseHelper;
import app.resources.AppSettings;

import com.zenmelor.sprintmobile.HomeActivity;
import com.zenmelor.sprintmobile.bluetooth.BluetoothFGAGetLog;

import com.opencsv.CSVReader;
import com.opencsv.exceptions.CsvValidationException;

import org.joda.time.DateTime;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

// CSV import
public class CsvImporter {
   // import progress
   public ProgressDialog progressDialog;

   // import context
   public final Context context;
   // source
   public String sourceName;
   // file variables
   public static final File customersFile = new File(AppSettings.importDirectory, "customers.csv");
   /**
    * Both files have fixed names under AppSettings.importDirectory, and onPostExecute deletes them
    * after every run, whatever the outcome.
    */
   public static final File appliancesFile = new File(AppSettings.importDirectory, "appliances.csv");
   // import result
   public boolean failed = false;
   // import elements
   public String resultMessage;
   /**
    * Data rows per file, set in the constructor as line count minus one for the header; they
    * become the progress bar maximum.
    */
   public int customerRowCount = 0;
   public int applianceRowCount = 0;
   /**
    * Seconds since the epoch, shared by every record stamped in one run; RollbackTask deletes
    * customers and acs rows whose createdUnixDate equals it, so it is the link between a run and
    * the rows it created.
    */
   public long createdUnixDate;
   // database
   public DatabaseHelper database;
   // reference of the first imported customer
   public String firstCustomerAddress;

   // navigate on successful import
   public boolean navigateOnSuccess;
   // import customers file only
   public boolean customersOnly;



   /**
    * Takes the customer path at index 0 and the appliance path at index 1 and returns
    * resultMessage; the counters below are per task and feed that message.
    */
   public class ImportTask extends AsyncTask<String, String, String> {
      // counters
      private int customersAdded = 0;
      private int customersUpdated = 0;
      private int customersRejected = 0;

      private int appliancesAdded = 0;
      private int appliancesUpdated = 0;
      private int appliancesRejected = 0;


      // pre-execution display
      @Override
      public void onPreExecute() {
         super.onPreExecute();
         // The dialog is kept in the outer field so the background import, progress updates and
         // onPostExecute all reach the same instance; RollbackTask later replaces it.
         progressDialog = new ProgressDialog(context, R.style.ProgressDialogTheme);
         progressDialog.setMessage("Starting Import...");
         progressDialog.setIndeterminate(false);
         progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
         // If counting lines failed in the constructor, customerRowCount stays 0 and the bar has
         // no range.
         progressDialog.setMax(customerRowCount);
         progressDialog.setCancelable(false);
         progressDialog.show();
      }

      // backgrounded import
      @Override
      public String doInBackground(final String... fileNames) {
         // time of import
         createdUnixDate = new DateTime().getMillis() / 1000;        // in seconds

         // CUSTOMERS FILE IMPORT
         FileInputStream dataInputStream = null;
         InputStreamReader reader = null;
         CSVReader csvReader = null;

         try {
            dataInputStream = new FileInputStream(fileNames[0]);    // file
            reader = new InputStreamReader(dataInputStream);
            csvReader = new CSVReader(reader);

            // set when the appliance import must be skipped
            boolean resume = false;

            // The header row is read only to check its column count; its values are never used, so
            // each column's meaning is fixed by position.
            String[] data = csvReader.readNext();

            // An empty file (null header) or any count other than 21 stops the customer import,
            // and resume then makes the method return before the appliance file is opened.
            if (data == null || data.length != 21) {
               csvReader.close();
               reader.close();
               dataInputStream.close();

               failed = true;
               // For example a 20-column header yields a message ending in 20 columns detected,
               // and an empty file yields 0.
               resultMessage = "Customer Import File must have 21 columns.\n\n" + (data == null ? 0 : data.length) + " columns detected.";
               resume = true;
            }

            if (!resume) {
               // customer count
               int count = 0;
               // for every customer record
               while ((data = csvReader.readNext()) != null) {
                  // rows short of 21 fields are skipped like incomplete rows
                  if (data.length < 21) {
                     // Counting the short row keeps the progress value equal to the row position,
                     // but the row is neither saved nor counted as rejected, so it cannot abort
                     // the appliance import.
                     count++;
                     continue;
                  }
                  // get row values - update progress
                  publishProgress("Importing Customer: \n\n" + data[5], String.valueOf(count++));

                  // process row values
                  // address type object
                  String addressType;

                  // replace table value with address type
                  switch (data[4].toUpperCase()) {
                     // Matching is on the upper-cased cell, so home and Home both map to Home; any
                     // other text, including an empty cell, becomes Work.
                     case "HOME":
                        addressType = "Home";
                        break;
                     case "OTHER":
                        addressType = "Other";
                        break;
                     default:
                        addressType = "Work";
                  }

                  // check required address fields are populated
                  boolean incomplete = data.length <= 8
                              || addressType.equalsIgnoreCase("Work")
                              && (TextUtils.isEmpty(data[5]) ||
                              TextUtils.isEmpty(data[8]))

                              || data.length > 12
                              && addressType.equalsIgnoreCase("Home")
                              && (TextUtils.isEmpty(data[9]) ||
                              TextUtils.isEmpty(data[12]))

                              || data.length > 16
                              && addressType.equalsIgnoreCase("Other")
                              && (TextUtils.isEmpty(data[13]) ||
                              TextUtils.isEmpty(data[16]));

                  // Because && binds tighter than ||, a row is incomplete when its address type
                  // lacks its first line or postcode: Work needs columns 5 and 8, Home 9 and 12,
                  // Other 13 and 16. Rows reaching here have at least 21 fields, so the length
                  // checks always pass. An incomplete row is skipped silently and, like a short
                  // row, is not counted as rejected.
                  if (!incomplete) {
                     Customer contact = null;

                     // Zero means no usable ID: an empty cell or text Long.parseLong cannot read,
                     // such as abc, leaves it at 0, which in Unique Id mode turns the row into an
                     // insert.
                     long customerId = 0L;
                     try {
                        if (!TextUtils.isEmpty(data[0])) {
                           customerId = Long.parseLong(data[0]);
                        }
                     } catch (NumberFormatException e) {
                        // a malformed ID falls back to 0
                     }

                     contact = new Customer();
                     contact.setCustomerId(customerId);
                     contact.setBusinessName(data[1].trim());
                     contact.setCustomerName(data[2].trim());
                     contact.setReference(data[3].trim());

                     // Only the first complete row sets this, from the reference column;
                     // onPostExecute uses it to look up a customer when no sourceName was given.
                     if (firstCustomerAddress == null)
                        firstCustomerAddress = data[3].trim();

                     contact.setAddressType(addressType);
                     contact.setWorkAddress1(data[5].trim());
                     contact.setWorkAddress2(data[6].trim());
                     contact.setWorkAddress3(data[7].trim());
                     contact.setWorkPostcode(data[8].trim());
                     contact.setHomeAddress1(data[9].trim());
                     contact.setHomeAddress2(data[10].trim());
                     contact.setHomeAddress3(data[11].trim());
                     contact.setHomePostcode(data[12].trim());
                     contact.setOtherAddress1(data[13].trim());
                     contact.setOtherAddress2(data[14].trim());
                     contact.setOtherAddress3(data[15].trim());
                     contact.setOtherPostcode(data[16].trim());
                     contact.setWorkPhone(data[17].trim());
                     contact.setHomePhone(data[18].trim());
                     contact.setMobilePhone(data[19].trim());
                     contact.setEmail(data[20].trim());

                     // save customer
                     // unique ID match mode?
                     if (AppSettings.csvImportKey.equals("Unique Id")) {
                        // if there is no unique record ID... create a new record
                        // if not, look for ID and update
                        if (customerId == 0) {
                           // In Unique Id mode (an exact match on the setting text) an ID of 0
                           // inserts with this run's stamp and any other ID updates by that ID;
                           // only the insert path sets createdUnixDate here.
                           contact.createdUnixDate = createdUnixDate;
                           database.insertCustomer(contact);            // add customer
                           customersAdded++;
                        } else {
                           // Any non-zero ID goes to updateCustomer and is counted as updated,
                           // whether or not the call finds a matching record.
                           database.updateCustomer(contact, contact.getCustomerId());
                           customersUpdated++;
                        }

                        // Unique Id rows never reach the reference path below and never count as
                        // rejected.
                        continue;
                     }

                     // reference match mode
                     // reject customer with no reference
                     if (contact.getReference().isEmpty()) {
                        // In reference mode an empty reference is the only rejection, and any
                        // rejection later skips the appliance file and rolls the run back.
                        customersRejected++;
                        continue;
                     }

                     // Saving by reference returns true when an existing customer was updated and
                     // false when a new one was added; only a new one keeps this run's timestamp.
                     contact.createdUnixDate = createdUnixDate;
                     boolean updated = database.saveCustomerByReference(contact, contact.getReference());

                     if (!updated)
                        customersAdded++;
                     else
                        customersUpdated++;
                  }
               }

               try {
                  csvReader.close();
                  reader.close();
                  dataInputStream.close();
               } catch (IOException e) {
                  e.printStackTrace();
               }

               // completion result
               if (customersRejected > 0) {
                  // Any rejected customer marks the run failed and sets resume so the appliance
                  // file is skipped; onPostExecute then starts the rollback of every record
                  // stamped in this run, including customers that were added.
                  failed = true;
                  resultMessage = "Customer import partially successful.\n\n" +
                              "Customers added: " + customersAdded + "\n\n" +
                              "Customers updated: " + customersUpdated + "\n\n" +
                              "Customers rejected: " + customersRejected + "\n\n" +
                              "Appliance import aborted.";
                  resume = true;
               } else {
                  failed = false;
                  // The success text ends with a blank line because the appliance summary is
                  // appended to it with +=.
                  resultMessage = "Customers added: " + customersAdded + "\n\n" +
                              "Customers updated: " + customersUpdated + "\n\n";
               }
            }

            if (resume || customersOnly) {
               // The finally block still runs on this return and closes the readers; with
               // customersOnly, failed keeps whatever the customer pass set.
               return resultMessage;
            }
         } catch (IOException | CsvValidationException e) {
            // A missing or unreadable file (FileNotFoundException is an IOException) or a
            // malformed CSV line ends the whole import as failed, which leads to a rollback of any
            // customers already saved.
            failed = true;
            resultMessage = "Unable to read Customer import file.";
            return resultMessage;
         } finally {
            try {
               if (csvReader != null) {
                  csvReader.close();
               }
               if (reader != null) {
                  reader.close();
               }
               if (dataInputStream != null) {
                  dataInputStream.close();
               }
            } catch (IOException e) {
               e.printStackTrace();
            }
         }

         // APPLIANCES FILE IMPORT
         progressDialog.setMax(applianceRowCount);

         // The locals are reused for the appliance file; progress has just been switched to its
         // row count and the row counter restarts at 0, so the bar refills from empty.
         dataInputStream = null;
         reader = null;
         csvReader = null;

         try {
            dataInputStream = new FileInputStream(fileNames[1]);    // file
            reader = new InputStreamReader(dataInputStream);
            csvReader = new CSVReader(reader);

            String[] data = csvReader.readNext();

            if (data == null || data.length != 9) {
               // Here resultMessage already holds the customer summary, so += appends the
               // appliance error to it; every appliance message below is appended the same way.
               failed = true;
               resultMessage += "Appliance import File must have 9 columns.\n\n" + (data == null ? 0 : data.length) + " columns detected.";
               return resultMessage;
            }

            int count = 0;
            // for every record
            AcsRecord asset = new AcsRecord();

            while ((data = csvReader.readNext()) != null) {
               // rows short of 9 fields are rejected
               if (data.length < 9) {
                  // Unlike short customer rows, a short appliance row counts as rejected, which
                  // makes the whole run fail and roll back.
                  count++;
                  appliancesRejected++;
                  continue;
               }
               publishProgress("Importing Appliances: \n\n" + data[7], String.valueOf(count++));

               // check required fields present
               // if no id, check reference
               if ((TextUtils.isEmpty(data[1]))
                           && AppSettings.csvImportKey.equals("Unique Id")

                           // or if importing on reference but reference is missing
                           || (!AppSettings.csvImportKey.equals("Unique Id"))
                           && data[3].trim().isEmpty()) {
                  // reject the record
                  appliancesRejected++;
                  continue;
               }

               // fill the reused asset instance
               try {
                  // An empty record or customer ID becomes 0 and an empty installation ID becomes
                  // -1; text that is not a number in any of the three rejects the row.
                  asset.setRecordId(TextUtils.isEmpty(data[0]) ? 0L : Long.parseLong(data[0]));
                  asset.customerId = TextUtils.isEmpty(data[1]) ? 0L : Long.parseLong(data[1]);
                  asset.installationId = TextUtils.isEmpty(data[2]) ? -1L : Long.parseLong(data[2]);
               } catch (NumberFormatException e) {
                  // a malformed ID rejects the record
                  appliancesRejected++;
                  continue;
               }
               asset.setLocation(TextUtils.isEmpty(data[4]) ? "" : data[4].trim());
               asset.setApplianceType(TextUtils.isEmpty(data[5]) ? "" : data[5].trim());
               asset.setMake(TextUtils.isEmpty(data[6]) ? "" : data[6].trim());
               asset.setModel(TextUtils.isEmpty(data[7]) ? "" : data[7].trim());
               asset.setSerialNumber(TextUtils.isEmpty(data[8]) ? "" : data[8].trim());
               asset.createdUnixDate = createdUnixDate;

               int result;
               // Column 3, the customer reference, is passed beside the record, trimmed, or empty
               // when the cell is empty.
               result = database.saveAcs(asset, TextUtils.isEmpty(data[3]) ? "" : data[3].trim());

               // A result of 1 counts as added, 2 as updated, and any other value as rejected.
               switch (result) {
                  case 1:
                     appliancesAdded++;
                     break;
                  case 2:
                     appliancesUpdated++;
                     break;
                  default:
                     appliancesRejected++;
               }
            }
         } catch (IOException | CsvValidationException e) {
            failed = true;
            resultMessage += "Unable to read Appliance import file.";
            return resultMessage;
         }

         // completion result
         if (appliancesRejected > 0) {
            failed = true;
            resultMessage += "Appliance Import partially successful.\n\n" +
                        "Appliances added: " + appliancesAdded + "\n\n" +
                        "Appliances updated: " + appliancesUpdated + "\n\n" +
                        "Appliances rejected: " + appliancesRejected;
         } else {
            failed = false;
            resultMessage += "Appliance Import Successful.\n\n" +
                        "Appliances added: " + appliancesAdded + "\n\n" +
                        "Appliances updated: " + appliancesUpdated;
         }

         return resultMessage;
      }

      // import progress
      @Override
      public void onProgressUpdate(String... output) {
         // output[0] is the text and output[1] the row counter as a string, as sent by
         // publishProgress; the counter starts at 0, so the first row shows progress 0.
         super.onProgressUpdate(output);

         progressDialog.setMessage(output[0]);
         progressDialog.setProgress(Integer.parseInt(output[1]));
      }

      // import complete
      @Override
      public void onPostExecute(String result) {
         // The import files are deleted on both paths, before any rollback starts, so a failed run
         // needs fresh files to be retried.
         super.onPostExecute(result);

         // stop
         if (progressDialog != null)
            progressDialog.dismiss();

         // remove temp files
         customersFile.delete();
         appliancesFile.delete();

         // roll back on failure, otherwise navigate if requested
         if (failed) {
            // rollback changes
            new RollbackTask().execute();
         } else { // import successful
            // Navigation only happens when the run did not fail and the caller asked for it; the
            // customer lookup uses sourceName when given, otherwise the first imported reference.
            if (navigateOnSuccess) {
               // load the customer by source name or first reference
               new CustomerLookup(context, (sourceName != null)
                           ? sourceName
                           : firstCustomerAddress
               ).load();

               // start task stack
               ArrayList<Intent> intents = new ArrayList<>();
               // The two intents are launched as one back stack, with BluetoothFGAGetLog on top of
               // HomeActivity.
               intents.add(new Intent(context, HomeActivity.class));
               intents.add(new Intent(context, BluetoothFGAGetLog.class));
               if (intents.isEmpty()) {
                  throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
               }
               Intent[] stack = intents.toArray(new Intent[intents.size()]);
               // The flags are added to a copy of the root intent only, so they apply to the
               // HomeActivity launch at the bottom of the stack.
               stack[0] = new Intent(stack[0]).addFlags(268484608);
               ContextCompat.startActivities(context, stack, null);
            }
         }
      }
   }

   // utility: show an alert with a single dismiss button
   public final void showAlert(String title, String message, int iconId) {
      // The dialog cannot be cancelled by back or outside taps; the OK button has no listener and
      // simply dismisses it. params is the same builder under another name.
      AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.JobWorksheetAlertDialogTheme);
      AlertDialog.Builder params = builder;
      params.setTitle(title);
      params.setMessage(message);
      params.setIcon(iconId);
      params.setCancelable(false);
      builder.setPositiveButton(context.getString(R.string.ok), null);

      builder.create().show();
   }

   // rollback to remove partially imported data
   public class RollbackTask extends AsyncTask<Void, Void, Void> {
      // pre-execution display
      @Override
      public void onPreExecute() {
         super.onPreExecute();
         // Replaces the import dialog in the shared field; it is indeterminate with a null percent
         // format, since the delete has no measurable progress.
         progressDialog = new ProgressDialog(context, R.style.ProgressDialogTheme);
         progressDialog.setMessage("Rolling Back Failed Import...");
         progressDialog.setIndeterminate(true);
         progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
         progressDialog.setProgressPercentFormat(null);
         progressDialog.setCancelable(false);
         progressDialog.show();
      }

      // backgrounded rollback
      @Override
      public Void doInBackground(Void... voids) {
         // Both deletes run in one transaction: setTransactionSuccessful is reached only if
         // neither throws, and endTransaction in finally commits or discards them together.
         SQLiteDatabase writableDatabase = database.getWritableDatabase();
         writableDatabase.beginTransaction();
         try {
            // remove every record created by this import
            writableDatabase.execSQL("DELETE FROM customers WHERE createdUnixDate = ?",
                        new String[]{String.valueOf(createdUnixDate)});
            writableDatabase.execSQL("DELETE FROM acs WHERE createdUnixDate = ?",
                        new String[]{String.valueOf(createdUnixDate)});
            writableDatabase.setTransactionSuccessful();
         } catch (SQLException ignored) {
            // a failed rollback is ignored
         } finally {
            writableDatabase.endTransaction();
         }

         return null;
      }

      // rollback complete
      @Override
      public void onPostExecute(Void v) {
         super.onPostExecute(v);

         // stop
         if (progressDialog != null)
            progressDialog.dismiss();

         // update UI with result message
         if (failed) {
            // The alert shows the accumulated resultMessage, which holds both the customer and
            // appliance summaries when the appliance pass ran.
            showAlert("Import Failed", resultMessage, R.drawable.ic_warning_black_24dp);
         }
      }
   }

   // import process
   public CsvImporter(Context context, String sourceName, boolean customersOnly, boolean navigateOnSuccess) {
      // initialize
      this.context = context;
      // Building an instance starts the import itself; on a missing file the constructor sets
      // failed, shows an alert and returns before database is set or a task starts.
      this.sourceName = sourceName;
      this.customersOnly = customersOnly;
      this.navigateOnSuccess = navigateOnSuccess;

      // check customers import file exists
      if (!customersFile.exists()) {
         failed = true;
         // import cannot proceed
         showAlert("Alert", "Customer import file does not exist", R.drawable.ic_warning_black_24dp);
         return;
      }
      // check appliances import file exists (unless only customers were requested)
      if (!customersOnly && !appliancesFile.exists()) {
         // The appliance file is only required when customersOnly is false.
         failed = true;
         // import cannot proceed
         showAlert("Alert", "Appliance import file does not exist", R.drawable.ic_warning_black_24dp);
         return;
      }

      // prepare database
      database = DatabaseHelper.getInstance(context);

      // set row count
      try {
         // One is subtracted for the header row; if counting throws, the counts stay 0 and only
         // the progress range is affected.
         customerRowCount = ReportUtils.countLines(customersFile.toString()) - 1;
         if (!customersOnly)
            applianceRowCount = ReportUtils.countLines(appliancesFile.toString()) - 1;
      } catch (IOException ignored) {
      }

      // import customers and appliances
      new ImportTask().execute(customersFile.toString(), appliancesFile.toString());
   }
}
