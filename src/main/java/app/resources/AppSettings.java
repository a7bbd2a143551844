package app.resources;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import app.boiler.ReportUtils;
import app.database.DatabaseHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The app's settings and current job, held as static fields. load() fills them from the single
 * settings row, the preferences and the app folders; the current customer follows the row's
 * customerID.
 */
public final class AppSettings {

    /** Name of the app folder; its text is the default import base directory. */
    public static final Object INSTANCE = new Object() {
        @Override
        public String toString() {
            return "Sprint Mobile";
        }
    };

    // folders
    public static File baseDirectory;
    public static File appDirectory;
    public static File logosDirectory;
    public static File manualsDirectory;
    public static File reportsDirectory;
    public static File backupDirectory;
    public static File rootDirectory;

    // preferences
    public static boolean firstAppRun = true;
    public static String selectedCalendar = "-1";

    // columns of the settings row (same names)
    public static long customerID;
    public static boolean homeScreenBluetooth;
    public static boolean turnOffWakeLock;

    /** Opens the job hub instead of the main menu at start; stored as homeScreenBluetooth. */
    public static boolean useBluetoothLog;

    // the current customer
    public static long currentCustomerId = -1;
    public static String currentAddressType = "";
    public static String currentLocation = "";
    public static String currentReference = "";
    public static String currentCustomerName = "";
    public static String currentBusinessName = "";
    public static String currentWorkAddress1 = "";
    public static String currentWorkAddress2 = "";
    public static String currentWorkAddress3 = "";
    public static String currentWorkPostcode = "";
    public static String currentHomeAddress1 = "";
    public static String currentHomeAddress2 = "";
    public static String currentHomeAddress3 = "";
    public static String currentHomePostcode = "";
    public static String currentOtherAddress1 = "";
    public static String currentOtherAddress2 = "";
    public static String currentOtherAddress3 = "";
    public static String currentOtherPostcode = "";
    public static String currentHomePhone = "";
    public static String currentWorkPhone = "";
    public static String currentMobilePhone = "";
    public static String currentEmail = "";
    /** The current site (installationAddress._id) of the current customer; -1 when none. */
    public static long installationId = -1;
    /** The contact at the site. */
    public static String contactName = "";

    // the documents list: e-mail, sharing and message templates (settings columns)
    public static String yourName;
    public static String companyName;
    public static String street;
    public static String city;
    public static String region;
    public static String postcode;
    public static String phone;
    public static String fax;
    public static String website;
    public static String email;
    public static String gasSafetyNumber;
    public static String oftecNumber;
    public static String rgiiNumber;
    public static String emailClient = "Other";
    public static String emailSubject = "";
    public static String emailBody = "";
    public static boolean emailGlobalBCC;
    public static String emailBCCAddress = "";
    public static String invoiceEmailSubject = "";
    public static String invoiceEmailBody = "";
    public static String quotationEmailSubject = "";
    public static String quotationEmailBody = "";
    public static String notesEmailSubjectText = "";
    public static String notesEmailBodyText = "";
    public static String batchXMLEmailAddress = "";
    public static String batchXMLEmailSubject = "";
    public static String batchXMLEmailBody = "";
    public static String currencySymbol = "";
    // e-mail of a photo (no settings column), and the notes being e-mailed
    public static String photoSubject = "";
    public static String photoBody = "";
    public static String notesTitle;
    public static String notesText;
    /** The cloud app a file is shared to. */
    public static String cloudPackage = "";

    private AppSettings() {
    }

    /**
     * Reads the folders, the preferences and the settings row into these fields, then loads the
     * row's customer as the current one.
     */
    public static void load(Context context) {
        baseDirectory = context.getExternalFilesDir(null);
        appDirectory = new File(baseDirectory, INSTANCE.toString());
        logosDirectory = new File(appDirectory, "Logos");
        manualsDirectory = new File(appDirectory, "Manuals");
        reportsDirectory = new File(appDirectory, "Reports");
        backupDirectory = new File(appDirectory, "Backup");
        rootDirectory = appDirectory;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        firstAppRun = prefs.getBoolean("firstAppRun", true);
        selectedCalendar = prefs.getString("selectCalendar", selectedCalendar);

        Cursor cursor = DatabaseHelper.getInstance(context).getReadableDatabase()
                .rawQuery("SELECT * FROM settings WHERE _id = ?", new String[]{"1"});
        if (cursor.moveToFirst()) {
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                setField(cursor.getColumnName(i), cursor, i);
            }
        }
        cursor.close();
        useBluetoothLog = homeScreenBluetooth;

        if (customerID > 0) {
            ReportUtils.loadJobIntoSettings(customerID, context);
        }
    }

    /** Sets the static field named like the column, when there is one. */
    private static void setField(String name, Cursor cursor, int column) {
        try {
            Field field = AppSettings.class.getField(name);
            if (!Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())
                    || cursor.isNull(column)) {
                return;
            }
            Class<?> type = field.getType();
            if (type == String.class) {
                field.set(null, cursor.getString(column));
            } else if (type == boolean.class) {
                field.setBoolean(null, cursor.getInt(column) == 1);
            } else if (type == int.class) {
                field.setInt(null, cursor.getInt(column));
            } else if (type == long.class) {
                field.setLong(null, cursor.getLong(column));
            }
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
            // a column that no code reads
        }
    }
}
