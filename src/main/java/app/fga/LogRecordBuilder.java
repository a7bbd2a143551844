/*
 * Turns a parsed FGA report into a Logs row and inserts it. saveRecord picks the log number,
 * either a per-customer instant-print counter or the report's own log id, and sets the shared
 * AppSettings.reportTypeName from the report type. It then builds the PDF name, pass flag,
 * timestamp and GPS fields, and copies appliance details from the first appliance row. It reads
 * global AppSettings values, so the current customer and reference, and for a separate
 * installation AppSettings.installationId, must be set beforehand; report must be non-null.
 */
package app.fga;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;

import app.boiler.ReportUtils;
import app.database.DatabaseHelper;
import app.database.Logs;
import app.garrito.XmlReport;
import app.resources.AppSettings;

import com.zenmelor.sprintmobile.R;

import org.joda.time.format.DateTimeFormat;

public class LogRecordBuilder {

    public Context context;
    public final DatabaseHelper database;
    public XmlReport report;
    public Location location;

    /**
     * Returns the value from database.insertLog for the new row.
     */
    public long saveRecord() {
        int i;
        Logs logs = new Logs();
        String defaultLogId = this.report.getLogIdOrDefault();
        // Only an exact match counts as an instant print; any other id text is parsed as a number.
        boolean instantPrint = defaultLogId.equals("Instant Print");
        if (instantPrint) {
            DatabaseHelper instance = this.database;
            long j = AppSettings.currentCustomerId;
            SQLiteDatabase writableDatabase = instance.getWritableDatabase();
            Cursor cursor = null;
            // Count, reset, increment and read share one transaction, and a throw rolls all of
            // them back. Example: with no type-2 log and a stored counter of 9, it resets to 0 and
            // increments to 1, giving number 1; with type-2 logs and a counter of 4, the number is
            // 5.
            writableDatabase.beginTransaction();
            try {
                SQLiteDatabase sQLiteDatabase = writableDatabase;
                Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT COUNT (*) FROM LOG  WHERE logType = 2  AND customerId = ? ;", new String[]{String.valueOf(j)});
                rawQuery.moveToFirst();
                if (rawQuery.getInt(0) == 0) {
                    sQLiteDatabase.execSQL("UPDATE customers SET instantPrintNumber = 0   WHERE _id = ? ;", new String[]{String.valueOf(j)});
                }
                rawQuery.close();
                sQLiteDatabase.execSQL("UPDATE customers SET instantPrintNumber = instantPrintNumber + 1 WHERE _id = ? ;", new String[]{String.valueOf(j)});
                cursor = writableDatabase.rawQuery("SELECT instantPrintNumber FROM customers WHERE _id = ?;", new String[]{String.valueOf(j)});
                // Yields 0 when no customer row is found.
                i = (cursor == null || !cursor.moveToFirst()) ? 0 : cursor.getInt(0);
                cursor.close();
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
        } else {
            // A non-numeric id throws NumberFormatException out of saveRecord before anything is
            // written.
            i = Integer.parseInt(defaultLogId);
        }
        String reportType = this.report.getReportType();
        // Sets the global AppSettings.reportTypeName, which is used below in the PDF name and the
        // reportType column. A type not listed leaves the previous value in place.
        switch (reportType) {
            case "Flue_log_i200":
                AppSettings.reportTypeName = this.context.getString(R.string.menu_flue_log);
                break;
            case "Temperature_log":
                AppSettings.reportTypeName = this.context.getString(R.string.ir_report);
                break;
            case "Let-by":
                AppSettings.reportTypeName = this.context.getString(R.string.flue_let_by);
                break;
            case "Working_Press":
                AppSettings.reportTypeName = this.context.getString(R.string.working_pressure);
                break;
            case "Pressure_Test":
                AppSettings.reportTypeName = this.context.getString(R.string.pressure_test);
                break;
            case "Strength_Test":
                AppSettings.reportTypeName = this.context.getString(R.string.strength_test);
                break;
            case "Flue_Draught":
                AppSettings.reportTypeName = this.context.getString(R.string.draught_report);
                break;
            case "Operating_Press":
                AppSettings.reportTypeName = this.context.getString(R.string.operating_pressure_key);
                break;
            case "Room_log":
                // An "Appliance_sweep" appliance gets the gas rate label and any other appliance
                // gets the spillage test label; Room_CO below follows the same rule.
                if (this.report.getAppliance().equals("Appliance_sweep")) {
                    AppSettings.reportTypeName = this.context.getString(R.string.gas_rate);
                    break;
                } else {
                    AppSettings.reportTypeName = this.context.getString(R.string.spillage_test);
                    break;
                }
            case "Sweep_log":
                AppSettings.reportTypeName = this.context.getString(R.string.gas_rate);
                break;
            case "Ambient_log":
                AppSettings.reportTypeName = "Ambient Room";
                break;
            case "Room_CO":
                if (this.report.getAppliance().equals("Appliance_sweep")) {
                    AppSettings.reportTypeName = this.context.getString(R.string.gas_rate);
                    break;
                } else {
                    AppSettings.reportTypeName = this.context.getString(R.string.spillage_test);
                    break;
                }
            default:
                break;
        }


        boolean z = false;
        String date = this.report.getDate();
        String time = this.report.getTime();
        String str3 = date + " " + time;
        logs.setCustomerId(AppSettings.currentCustomerId);
        logs.setDate(this.report.getDate());
        StringBuilder sb = new StringBuilder();
        // Example: log 12 at time 14:30 gives "Log 12 <type name> <date with - for /> 14-30.pdf";
        // instant prints start with "IP " instead.
        sb.append(instantPrint ? "IP " : "Log ");
        sb.append(i);
        sb.append(' ');
        sb.append(AppSettings.reportTypeName);
        sb.append(' ');
        sb.append(date.replace("/", "-"));
        sb.append(' ');
        sb.append(time.replace(":", "-"));
        sb.append(".pdf");
        logs.setPdfFile(sb.toString());
        logs.setReference(AppSettings.currentReference);
        logs.setTime(this.report.getTime());
        logs.setXml(this.report.getXml());
        logs.setReportType(AppSettings.reportTypeName);
        logs.setLogNo(i);
        // Let-by needs a result of exactly "PASSED". The room and sweep types also accept text
        // that only starts with it; every other type stores 2.
        switch (reportType) {
            case "Let-by":
                logs.setPassed(this.report.getResult().equals("PASSED") ? 1 : 0);
                break;
            case "Room_CO":
            case "Room_log":
            case "Sweep_log":
                logs.setPassed(this.report.getResult().startsWith("PASSED") ? 1 : 0);
                break;
            default:
                logs.setPassed(2);
                break;
        }
        // Type 2 marks instant prints, and these are the rows the counter query above counts.
        if (instantPrint) {
            logs.setLogType(2);
        } else {
            logs.setLogType(1);
        }
        // Date and time must match dd/MM/yyyy HH:mm or parseDateTime throws
        // IllegalArgumentException. The result uses the default time zone and is cut to whole
        // seconds.
        logs.setDateTime(DateTimeFormat.forPattern("dd/MM/yyyy HH:mm").parseDateTime(str3).getMillis() / 1000);
        String str2;
        // If GPS is allowed and there is a fix, the coordinates are stored; allowed without a fix
        // stores "0.000" for both; GPS disabled stores empty strings.
        if (AppSettings.allowGPS) {
            Location location = this.location;
            if (location != null) {
                logs.setLatitude(String.valueOf(location.getLatitude()));
                str2 = String.valueOf(this.location.getLongitude());
            } else {
                logs.setLatitude("0.000");
                str2 = "0.000";
            }
        } else {
            logs.setLatitude("");
            str2 = "";
        }
        logs.setLongitude(str2);
        ReportUtils.loadSiteSettings(AppSettings.currentCustomerId, this.context);
        // z records that the installation is the customer itself; installation id -1 is stored and
        // appliance data then comes from the customer.
        if (this.database.isInstallationSameAsCustomer(AppSettings.currentCustomerId)) {
            logs.setInstallationId(-1);
            z = true;
        } else {
            logs.setInstallationId(this.database.getInstallationIdForCustomer(AppSettings.currentCustomerId));
        }
        DatabaseHelper databaseHelper = this.database;
        // The installation branch queries by AppSettings.installationId, not by the id stored on
        // the row just above.
        long j2 = z ? AppSettings.currentCustomerId : AppSettings.installationId;
        Cursor acsCursorForCustomer = z ? databaseHelper.getAcsCursorForCustomer(j2) : databaseHelper.getAcsCursorForInstallation(j2);
        // Only the first appliance row is copied. With none, these fields stay unset and the row
        // is still inserted.
        if (acsCursorForCustomer.moveToFirst()) {
            logs.setLocation(acsCursorForCustomer.getString(acsCursorForCustomer.getColumnIndex("location")));
            logs.setApplianceType(acsCursorForCustomer.getString(acsCursorForCustomer.getColumnIndex("applianceType")));
            logs.setMake(acsCursorForCustomer.getString(acsCursorForCustomer.getColumnIndex("make")));
            logs.setModel(acsCursorForCustomer.getString(acsCursorForCustomer.getColumnIndex("model")));
            logs.setSerialNumber(acsCursorForCustomer.getString(acsCursorForCustomer.getColumnIndex("serialNumber")));
            logs.setOldSerialNumber(acsCursorForCustomer.getString(acsCursorForCustomer.getColumnIndex("oldSerialNumber")));
            logs.setGcNumber(acsCursorForCustomer.getString(acsCursorForCustomer.getColumnIndex("GCNumber")));
            logs.setUuid(acsCursorForCustomer.getString(acsCursorForCustomer.getColumnIndex("UUID")));
        }
        acsCursorForCustomer.close();
        return this.database.insertLog(logs, false);
    }

    public LogRecordBuilder(Context context) {
        this.context = context;
        this.database = DatabaseHelper.getInstance(context);
    }
}
