package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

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

    /** Adds the customer and returns its id. */
    public long insertCustomer(Customer customer) {
        return getWritableDatabase().insert("customers", null, customerValues(customer));
    }

    /** Writes the customer's details over the row with this id (its folder name stays). */
    public void updateCustomer(Customer customer, long id) {
        getWritableDatabase().update("customers", customerValues(customer), "_id = ?",
                new String[]{String.valueOf(id)});
    }

    private static ContentValues customerValues(Customer customer) {
        ContentValues values = new ContentValues();
        values.put("location", customer.location);
        values.put("reference", customer.getReference());
        values.put("customerName", customer.customerName);
        values.put("businessName", customer.businessName);
        values.put("addressType", customer.addressType);
        values.put("workAddress1", customer.workAddress1);
        values.put("workAddress2", customer.workAddress2);
        values.put("workAddress3", customer.workAddress3);
        values.put("workPostcode", customer.workPostcode);
        values.put("homeAddress1", customer.homeAddress1);
        values.put("homeAddress2", customer.homeAddress2);
        values.put("homeAddress3", customer.homeAddress3);
        values.put("homePostcode", customer.homePostcode);
        values.put("otherAddress1", customer.otherAddress1);
        values.put("otherAddress2", customer.otherAddress2);
        values.put("otherAddress3", customer.otherAddress3);
        values.put("otherPostcode", customer.otherPostcode);
        values.put("workPhone", customer.workPhone);
        values.put("homePhone", customer.homePhone);
        values.put("mobilePhone", customer.mobilePhone);
        values.put("email", customer.email);
        values.put("createdUnixDate", customer.createdUnixDate);
        return values;
    }

    public long countCustomers() {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "customers");
    }

    /** Stores the customer's folder name, customer.logsDirectory. */
    public void setCustomerLogsDirectory(Customer customer, long id) {
        updateCustomerColumn(id, "logsDirectory", customer.logsDirectory);
    }

    public void setCustomerAcsId(long customerId, long acsId) {
        updateCustomerColumn(customerId, "ACSId", acsId);
    }

    /** The customer's current site. */
    public void setCustomerInstallationId(long customerId, long installationId) {
        updateCustomerColumn(customerId, "installationID", installationId);
    }

    /** Whether the customer's own address is the site of its jobs. */
    public void setInstallationSameAsCustomer(long customerId, boolean same) {
        updateCustomerColumn(customerId, "installationSameAsCustomer", same ? 1 : 0);
    }

    private void updateCustomerColumn(long customerId, String column, Object value) {
        ContentValues values = new ContentValues();
        values.put(column, String.valueOf(value));
        getWritableDatabase().update("customers", values, "_id = ?", new String[]{String.valueOf(customerId)});
    }

    /** Makes the customer the one the settings row loads as the current job. */
    public void setSettingsCustomerId(long customerId) {
        ContentValues values = new ContentValues();
        values.put("customerID", customerId);
        getWritableDatabase().update("settings", values, "_id = ?", new String[]{"1"});
    }

    /** The site with this id; when there is none, one with id -1 and empty fields. */
    public InstallationAddress getInstallationAddress(long id) {
        Cursor c = getReadableDatabase().rawQuery("SELECT * FROM installationAddress WHERE _id = ?",
                new String[]{String.valueOf(id)});
        InstallationAddress address = new InstallationAddress();
        address.id = -1;
        address.contact = address.address1 = address.address2 = address.address3 = address.postcode = "";
        address.workPhone = address.homePhone = address.mobilePhone = address.email = "";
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

    /** Adds the site and returns its id. */
    public long insertInstallationAddress(InstallationAddress address) {
        ContentValues values = new ContentValues();
        values.put("customerID", address.customerId);
        values.put("contact", address.contact);
        values.put("address1", address.address1);
        values.put("address2", address.address2);
        values.put("address3", address.address3);
        values.put("postcode", address.postcode);
        values.put("workPhone", address.workPhone);
        values.put("homePhone", address.homePhone);
        values.put("mobilePhone", address.mobilePhone);
        values.put("email", address.email);
        return getWritableDatabase().insert("installationAddress", null, values);
    }

    /** Records the appliance as the site's own (installationAddress.ACSId). */
    public void linkAppliance(long installationId, long acsId) {
        ContentValues values = new ContentValues();
        values.put("ACSId", acsId);
        getWritableDatabase().update("installationAddress", values, "_id = ?",
                new String[]{String.valueOf(installationId)});
    }
}
