package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import android.content.ContentValues;

import app.contacts.Customer;

/**
 * The app database, sprintmobile.db: one helper for the process. A new database gets its schema
 * from DatabaseCreator, an older one is brought up to date by DatabaseUpgrader.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "sprintmobile.db";
    public static final int DATABASE_VERSION = 194;

    private static DatabaseHelper instance;

    public final Context context;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        new DatabaseCreator(context, db).createTables();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        new DatabaseUpgrader(context, db, oldVersion, newVersion).upgrade();
    }

    /** The customer row with this id, or null when there is none. */
    public Customer getCustomer(long id) {
        Cursor c = getReadableDatabase().rawQuery("SELECT * FROM customers WHERE _id = ?",
                new String[]{String.valueOf(id)});
        Customer customer = null;
        if (c.moveToFirst()) {
            customer = new Customer();
            customer.customerId = c.getLong(c.getColumnIndexOrThrow("_id"));
            customer.location = text(c, "location");
            customer.reference = text(c, "reference");
            customer.customerName = text(c, "customerName");
            customer.businessName = text(c, "businessName");
            customer.addressType = text(c, "addressType");
            customer.workAddress1 = text(c, "workAddress1");
            customer.workAddress2 = text(c, "workAddress2");
            customer.workAddress3 = text(c, "workAddress3");
            customer.workPostcode = text(c, "workPostcode");
            customer.homeAddress1 = text(c, "homeAddress1");
            customer.homeAddress2 = text(c, "homeAddress2");
            customer.homeAddress3 = text(c, "homeAddress3");
            customer.homePostcode = text(c, "homePostcode");
            customer.otherAddress1 = text(c, "otherAddress1");
            customer.otherAddress2 = text(c, "otherAddress2");
            customer.otherAddress3 = text(c, "otherAddress3");
            customer.otherPostcode = text(c, "otherPostcode");
            customer.workPhone = text(c, "workPhone");
            customer.homePhone = text(c, "homePhone");
            customer.mobilePhone = text(c, "mobilePhone");
            customer.email = text(c, "email");
            customer.logsDirectory = text(c, "logsDirectory");
            customer.notesQuantity = c.getInt(c.getColumnIndexOrThrow("notesQuantity"));
            customer.createdUnixDate = c.getLong(c.getColumnIndexOrThrow("createdUnixDate"));
        }
        c.close();
        return customer;
    }

    private static String text(Cursor c, String column) {
        String value = c.getString(c.getColumnIndexOrThrow(column));
        return value == null ? "" : value;
    }

    /** The first customer left, or -1 when there is none. */
    public long getFirstCustomerId() {
        Cursor c = getReadableDatabase().rawQuery("SELECT _id FROM customers ORDER BY _id LIMIT 1", null);
        long id = c.moveToFirst() ? c.getLong(0) : -1;
        c.close();
        return id;
    }

    /**
     * Deletes the customer with its documents (the LOG trigger takes their certificates), sites,
     * appliances, notes, appointments and accounts.
     */
    public void deleteCustomerCascade(long id) {
        SQLiteDatabase db = getWritableDatabase();
        String[] args = {String.valueOf(id)};
        db.beginTransaction();
        try {
            for (String table : new String[]{"LOG", "acs", "notes", "quotesHeader", "invoicesHeader",
                    "receiptsHeader", "payments"}) {
                db.delete(table, "customerId = ?", args);
            }
            db.delete("installationAddress", "customerID = ?", args);
            db.delete("calendar", "customerID = ?", args);
            db.delete("customers", "_id = ?", args);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The LOG row with this id (its cursor may be empty). */
    public Cursor getLogCursor(long id) {
        return getReadableDatabase().rawQuery("SELECT * FROM LOG WHERE _id = ?",
                new String[]{String.valueOf(id)});
    }

    /** The analyser message of the LOG row, or null. */
    public String getLogXml(long id) {
        return logText(id, "xml");
    }

    /** The date and time of the LOG row, as "dd/MM/yyyy HH:mm". */
    public String getLogDateTime(long id) {
        Cursor c = getReadableDatabase().rawQuery("SELECT date, time FROM LOG WHERE _id = ?",
                new String[]{String.valueOf(id)});
        String dateTime = "";
        if (c.moveToFirst()) {
            dateTime = (c.isNull(0) ? "" : c.getString(0)) + " " + (c.isNull(1) ? "" : c.getString(1));
        }
        c.close();
        return dateTime.trim();
    }

    private String logText(long id, String column) {
        Cursor c = getReadableDatabase().rawQuery("SELECT " + column + " FROM LOG WHERE _id = ?",
                new String[]{String.valueOf(id)});
        String value = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return value;
    }

    /** Marks the LOG row as signed by the customer. */
    public void markLogSigned(long id) {
        ContentValues values = new ContentValues();
        values.put("signed", 1);
        getWritableDatabase().update("LOG", values, "_id = ?", new String[]{String.valueOf(id)});
    }

    /** The company logo (PNG), or null. */
    public byte[] getCompanyLogo() {
        return companyBlob("logo");
    }

    /** The engineer's signature (PNG), or null. */
    public byte[] getCompanySignature() {
        return companyBlob("mySignature");
    }

    private byte[] companyBlob(String column) {
        Cursor c = getReadableDatabase().rawQuery("SELECT " + column + " FROM company WHERE _id = ?",
                new String[]{"1"});
        byte[] value = c.moveToFirst() ? c.getBlob(0) : null;
        c.close();
        return value;
    }

    /** The serial number of the analyser with this Bluetooth address, or "" when it is unknown. */
    public String getFgaSerialNumber(String macAddress) {
        return fgaText(macAddress, "serialNumber");
    }

    /** The calibration due date of the analyser with this Bluetooth address, or "". */
    public String getFgaCalibrationDueDate(String macAddress) {
        return fgaText(macAddress, "calibrationDueDate");
    }

    private String fgaText(String macAddress, String column) {
        Cursor c = getReadableDatabase().rawQuery("SELECT " + column + " FROM FGA WHERE macAddress = ? ORDER BY _id DESC LIMIT 1",
                new String[]{macAddress == null ? "" : macAddress});
        String value = c.moveToFirst() && !c.isNull(0) ? c.getString(0) : "";
        c.close();
        return value;
    }

    /**
     * The installation address with this id. When there is none (the site is the customer's own
     * address, id -1) the result has id -1 and empty fields.
     */
    public InstallationAddress getInstallationAddress(long id) {
        InstallationAddress address = new InstallationAddress();
        address.id = -1;
        address.contact = "";
        address.address1 = "";
        address.address2 = "";
        address.address3 = "";
        address.postcode = "";
        address.workPhone = "";
        address.homePhone = "";
        address.mobilePhone = "";
        address.email = "";
        Cursor c = getReadableDatabase().rawQuery("SELECT * FROM installationAddress WHERE _id = ?",
                new String[]{String.valueOf(id)});
        if (c.moveToFirst()) {
            address.id = c.getLong(c.getColumnIndexOrThrow("_id"));
            address.customerId = c.getLong(c.getColumnIndexOrThrow("customerID"));
            address.contact = text(c, "contact");
            address.address1 = text(c, "address1");
            address.address2 = text(c, "address2");
            address.address3 = text(c, "address3");
            address.postcode = text(c, "postcode");
            address.workPhone = text(c, "workPhone");
            address.homePhone = text(c, "homePhone");
            address.mobilePhone = text(c, "mobilePhone");
            address.email = text(c, "email");
            address.notesQuantity = c.getInt(c.getColumnIndexOrThrow("notesQuantity"));
        }
        c.close();
        return address;
    }
}
