/*
 * Creates and stores a Visual Inspection log for the current customer, with pass or fail chosen in
 * a dialog. DialogItemClickListener writes the choice into a shared one-element array, and
 * onConfirmClick passes it to VisualInspectionTask. The task calls
 * createVisualInspectionWithXMLBuilder in the background behind a non-cancelable progress dialog.
 * That method takes the next number from a company-wide counter, fills a Logs row from AppSettings
 * and the selected appliance, builds the XML, inserts the row and asks ReportUtils for its report.
 */
package app.fga;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;

import app.boiler.ReportUtils;
import app.database.AcsRecord;
import app.database.DatabaseHelper;
import app.database.Logs;
import app.util.ManualRegistry;
import app.resources.AppSettings;
import androidx.appcompat.app.AlertDialog;

import com.zenmelor.sprintmobile.R;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class VisualInspectionCreator {
    public final DatabaseHelper database;
    public final Context context;

    @SuppressLint("StaticFieldLeak")
    public class VisualInspectionTask extends AsyncTask<Boolean, Void, Void> {
        public ProgressDialog progressDialog;

        public VisualInspectionTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(VisualInspectionCreator.this.context, R.style.AlertDialogTheme);
            this.progressDialog.setIcon(R.drawable.icon_error_exit);
            this.progressDialog.setMessage("Creating Visual Inspection...");
            this.progressDialog.setCancelable(false);
            this.progressDialog.setIndeterminate(true);
            this.progressDialog.show();
        }

        @Override
        protected Void doInBackground(Boolean... boolIsPass) {
            // All database work and report generation run here off the main thread. onPostExecute
            // only dismisses the dialog and reports no outcome.
            VisualInspectionCreator.this.createVisualInspectionWithXMLBuilder(boolIsPass[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void voidNull) {
            super.onPostExecute(voidNull);
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
        }
    }


    /**
     * The caller must pass this same selection array to onConfirmClick so the choice reaches the
     * task.
     */
    public static class DialogItemClickListener implements AdapterView.OnItemClickListener {
        public final AlertDialog dialog;
        public final boolean[] selection;

        public DialogItemClickListener(AlertDialog alertBuilder, boolean[] result) {
            this.dialog = alertBuilder;
            this.selection = result;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            // Button -1 is DialogInterface.BUTTON_POSITIVE, so confirming is possible only after
            // an item is picked.
            this.dialog.getButton(-1).setEnabled(true);
            boolean result;
            // Row 0 means pass; every other row means fail.
            if (i == 0) {
                result = true;
            } else {
                result = false;
            }
            selection[0] = result;
        }
    }


    public VisualInspectionCreator(Context context) {
        this.context = context;
        this.database = DatabaseHelper.getInstance(context);
    }

    public void onConfirmClick(boolean[] result, DialogInterface dialogInterface, int i) {
        // Only result[0] is read; the dialog and button index are ignored.
        new VisualInspectionTask().execute(result[0]);
    }

    private void createVisualInspectionWithXMLBuilder(boolean boolIsPass) {
        long j;

        String softwareVersion = "2.1.25";
        Logs logs = new Logs();
        AppSettings.reportTypeName = "Visual Inspection";
        DateTime DateRange = new DateTime();
        DateTimeFormatter DferDateFormatted = DateTimeFormat.forPattern("dd-MM-yyyy");
        DateTimeFormatter DferTImeFormatted = DateTimeFormat.forPattern("HH-mm");
        SQLiteDatabase writableDatabase = this.database.getWritableDatabase();
        writableDatabase.beginTransaction();
        try {
            // The counter lives in company row 1: the current value becomes this log's number and
            // value+1 is stored. Example: stored 7 gives log 7 and a counter of 8. With no row, j
            // is 0 and nothing is written, so every such call gets 0.
            Cursor rawQuery = writableDatabase.rawQuery("SELECT visuualInspectionId FROM company WHERE _id = ? LIMIT 1; ", new String[]{String.valueOf(1)});
            if (rawQuery == null || !rawQuery.moveToFirst()) {
                j = 0;
            } else {
                j = (long) rawQuery.getInt(0);
                writableDatabase.execSQL("UPDATE company SET visuualInspectionId = ? WHERE _id = ? ;", new String[]{String.valueOf(j + 1), String.valueOf(1)});
            }
            writableDatabase.setTransactionSuccessful();
            if (rawQuery != null) {
                rawQuery.close();
            }
        } finally {
            writableDatabase.endTransaction();
        }
        // Date and time carry hyphens for the file name and are turned into / and : for the stored
        // fields and XML; for example, time 09-05 becomes 09:05.
        String valueOf = String.valueOf(j);
        String date = DateRange.toString(DferDateFormatted);
        String time = DateRange.toString(DferTImeFormatted);
        logs.setCustomerId(AppSettings.currentCustomerId);
        logs.setInstallationId(AppSettings.installationId);
        // Joins "Visual Inspection ", the number and the date, then passes ' ', the time and
        // ".pdf" to ManualRegistry.appendCharAndStrings.
        logs.setPdfFile(ManualRegistry.appendCharAndStrings(new StringBuilder().append("Visual Inspection ").append(valueOf).append(' ').append(date), ' ', time, ".pdf"));
        logs.setReference(AppSettings.currentReference);
        logs.setReportType("Visual Inspection");
        logs.setLogNo((int) j);
        logs.setCp12HeaderId(0);
        // The same counter value is also stored as the warning notice id, and these rows use log
        // type 10.
        logs.setWarningNoticeId(j);
        logs.setPassed(boolIsPass ? 1 : 0);
        logs.setLogType(10);
        ReportUtils.loadSiteSettings(AppSettings.currentCustomerId, this.context);
        // Replaces the installation id set from AppSettings above.
        if (database.isInstallationSameAsCustomer(AppSettings.currentCustomerId)) {
            logs.setInstallationId(-1);
        } else {
            logs.setInstallationId(database.getInstallationIdForCustomer(AppSettings.currentCustomerId));
        }
        // Appliance details come from AppSettings.applianceId, not from the customer or
        // installation query that LogRecordBuilder uses.
        AcsRecord acs = database.getAcs(AppSettings.applianceId);
        logs.setLocation(acs.location);
        logs.setApplianceType(acs.applianceType);
        logs.setMake(acs.make);
        logs.setModel(acs.model);
        logs.setSerialNumber(acs.serialNumber);
        logs.setOldSerialNumber(acs.oldSerialNumber);
        logs.setGcNumber(acs.gcNumber);
        logs.setUuid(acs.uuid);
        // Any RuntimeException here is swallowed, leaving the time fields unset.
        try {
            logs.setDateTime(DateRange.getMillis() / 1000);
            logs.setDate(date.replace('-', '/'));
            logs.setTime(time.replace('-', ':'));
        } catch (RuntimeException unused) {
        }
        String fgaCalibrationDueDate = "";
        // A lookup failure leaves the due date empty; a null serial number is written as empty in
        // the XML.
        try {
            fgaCalibrationDueDate = this.database.getFgaCalibrationDueDate(AppSettings.fgaAddress);
        } catch (RuntimeException unused2) {
        }
        String fgaSerialNumber = database.getFgaSerialNumber(AppSettings.fgaAddress);


        // Lines end with a bare carriage return. The Device_descriptor and visual_inspection
        // elements sit between the header_initial and header_end string resources.
        StringBuilder builder = ManualRegistry.buildWithCapacity(256, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r", "<!DOCTYPE FGA_Message SYSTEM \"FGA_Message.dtd\">\r");
        builder.append(this.context.getString(R.string.header_initial));
        builder.append('\r');
        builder.append("\t<Device_descriptor\r");
        ManualRegistry.appendFour(builder, "\t\tinstrument=\"Sprint Mobile\"\r", "\t\tmanufacturer=\"Example Instruments\"\r", "\t\tsoftware_version=\"", softwareVersion);
        builder.append("\"\r");
        builder.append("\t\tserial_number=\"");
        ManualRegistry.appendFour(builder, fgaSerialNumber != null ? fgaSerialNumber : "", "\"\r", "\t\tcalibration_due=\"", fgaCalibrationDueDate);
        ManualRegistry.appendTriple(builder, "\"/>\r", "\t<visual_inspection\r", "\t\tdate=\"");
        builder.append(date.replace('-', '/'));
        builder.append("\"\r");
        builder.append("\t\ttime=\"");
        builder.append(time.replace('-', ':'));
        builder.append("\"\r");
        builder.append("\t\tlog_id=\"");
        builder.append(j);
        builder.append("\"\r");
        builder.append("\t\tpassed=\"");
        // append(boolean) writes "true" or "false".
        builder.append(boolIsPass);
        builder.append("\"/>\r");
        builder.append(this.context.getString(R.string.header_end));
        // Called before toString, so anything it adds to the builder is part of the stored XML.
        ReportUtils.insertCustomerXml(this.context, builder, false);
        logs.setXml(builder.toString());
        long insertLog = this.database.insertLog(logs, false);
        // The row is already inserted, so a runtime failure while generating the report is ignored
        // and the log remains.
        try {
            ReportUtils.generateReport(this.context, insertLog, "", "", false);
        } catch (RuntimeException unused3) {
        }
    }
}
