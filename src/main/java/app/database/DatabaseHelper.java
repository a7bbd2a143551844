/*
 * Wraps the app's SQLite database behind one lazily built SQLiteOpenHelper, handing schema
 * creation to DatabaseCreator and version upgrades to DatabaseUpgrader, and provides the reads and
 * writes for customers, sites, appliances, analyser devices, logs, gas certificates, notes and
 * accounts documents. Most reads run a raw query with the id bound as a string argument, and map a
 * missing row to a default (null, -1, 0 or an empty string) through small helpers such as
 * queryText, queryLong and queryDouble. Multi-step writes such as the customer cascade, receipt
 * creation and invoice saving run in one transaction, so their rows commit or roll back together.
 * Two scratch tables, tempQuotesDetail and tempCP20, hold work in progress that later calls copy
 * into lasting rows. The company row with _id 1 holds document counters, the logo and the
 * signature, and every method that returns a Cursor leaves closing it to the caller.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import android.content.ContentValues;

import app.contacts.Customer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app database, sprintmobile.db: one helper for the process. A new database gets its schema
 * from DatabaseCreator, an older one is brought up to date by DatabaseUpgrader.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper uses this as the database file name, so changing it makes the helper open a
     * different file, which then starts empty and goes through onCreate.
     */
    public static final String DATABASE_NAME = "sprintmobile.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file and runs onUpgrade when
     * this is higher. Setting it below an installed database's version makes the default
     * onDowngrade throw.
     */
    public static final int DATABASE_VERSION = 194;

    /**
     * Created on the first getInstance call and kept for the life of the process; it is only read
     * and written inside the synchronized getInstance.
     */
    private static DatabaseHelper instance;

    /**
     * Passed on to DatabaseCreator and DatabaseUpgrader. It is the context from the first
     * getInstance call, since later calls reuse the helper.
     */
    public final Context context;

    /**
     * Private, so code outside this class obtains the helper only through getInstance. The null
     * cursor factory gives the platform's default cursors.
     */
    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Synchronized so that two threads making the first call cannot each build a helper. The
     * context argument matters only on that first call and is ignored afterwards.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls this once, when the database file has no tables yet, and wraps
        // the call in its own transaction, so a failure part-way leaves no half-built schema.
        new DatabaseCreator(context, db).createTables();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion is the version stored in the file, and newVersion is DATABASE_VERSION. The
        // upgrader receives both so it can apply the steps between them.
        new DatabaseUpgrader(context, db, oldVersion, newVersion).upgrade();
    }

    /** The customer row with this id, or null when there is none. */
    public Customer getCustomer(long id) {
        // rawQuery accepts only string arguments, so the numeric id is passed as its decimal text.
        Cursor c = getReadableDatabase().rawQuery("SELECT * FROM customers WHERE _id = ?",
                new String[]{String.valueOf(id)});
        Customer customer = null;
        // Only the first row is read. With no matching row the method returns null rather than an
        // empty Customer.
        if (c.moveToFirst()) {
            customer = new Customer();
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so
            // each column read here must exist in the customers table.
            customer.customerId = c.getLong(c.getColumnIndexOrThrow("_id"));
            // text() turns a SQL NULL into "", so every string field of a found customer is
            // non-null.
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
            // Numeric columns are read directly, so on SQLite's cursor a NULL count or date comes
            // back as 0.
            customer.notesQuantity = c.getInt(c.getColumnIndexOrThrow("notesQuantity"));
            customer.createdUnixDate = c.getLong(c.getColumnIndexOrThrow("createdUnixDate"));
        }
        // Closed before returning, since the Customer holds copies of the values and not the
        // cursor.
        c.close();
        return customer;
    }

    /**
     * Reads a string column by name and maps SQL NULL to "". A missing column still throws,
     * through getColumnIndexOrThrow.
     */
    private static String text(Cursor c, String column) {
        String value = c.getString(c.getColumnIndexOrThrow(column));
        return value == null ? "" : value;
    }

    /** The first customer left, or -1 when there is none. */
    public long getFirstCustomerId() {
        // ORDER BY _id with LIMIT 1 picks the lowest id that remains. For ids 4 and 7 it gives 4,
        // and an empty table gives -1.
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
        // All deletes share one transaction: endTransaction in the finally block rolls everything
        // back unless setTransactionSuccessful was reached, so a failure leaves the customer and
        // its rows intact.
        SQLiteDatabase db = getWritableDatabase();
        String[] args = {String.valueOf(id)};
        db.beginTransaction();
        try {
            // Dependent rows go first and the customers row last. Each of these tables names the
            // owner column customerId, so one loop can handle them all with the same argument.
            for (String table : new String[]{"LOG", "acs", "notes", "quotesHeader", "invoicesHeader",
                    "receiptsHeader", "payments"}) {
                db.delete(table, "customerId = ?", args);
            }
            // These two tables spell the column customerID. SQLite matches column names without
            // regard to case.
            db.delete("installationAddress", "customerID = ?", args);
            db.delete("calendar", "customerID = ?", args);
            db.delete("customers", "_id = ?", args);
            // Reached only when every delete above returned without throwing. A delete that
            // matches no rows is not a failure.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Adds the analyser with this MAC address, unless it is known already. */
    public void saveDevice(String macAddress, String serialNumber, String name, String calibrationDueDate) {
        SQLiteDatabase db = getWritableDatabase();
        // queryNumEntries counts the rows whose macAddress equals the argument. When a row already
        // exists nothing is written, so a new serial number or calibration date for a known
        // address is not stored.
        if (DatabaseUtils.queryNumEntries(db, "FGA", "macAddress = ?", new String[]{macAddress}) == 0) {
            ContentValues values = new ContentValues();
            values.put("macAddress", macAddress);
            values.put("serialNumber", serialNumber);
            values.put("broadcastName", name);
            values.put("calibrationDueDate", calibrationDueDate);
            db.insert("FGA", null, values);
        }
    }

    /** The serial number of the analyser with this MAC address, "" when unknown. */
    public String getFgaSerialNumber(String macAddress) {
        // Reads through fgaColumn, so an unknown address gives "".
        return fgaColumn("serialNumber", macAddress);
    }

    /** The next calibration date of the analyser with this MAC address, "" when unknown. */
    public String getFgaCalibrationDueDate(String macAddress) {
        // Reads through fgaColumn, so an unknown address gives "".
        return fgaColumn("calibrationDueDate", macAddress);
    }

    private String fgaColumn(String column, String macAddress) {
        // The column name is pasted into the SQL text, so callers pass only the two fixed names
        // above. String.valueOf turns a null address into the text "null", which is then searched
        // for.
        return queryText("SELECT " + column + " FROM FGA WHERE macAddress = ?", String.valueOf(macAddress));
    }

    /** The LOG row with this id (its cursor may be empty). */
    public Cursor getLogCursor(long id) {
        // The caller owns the cursor and must close it. moveToFirst returns false when there is no
        // such row.
        return getReadableDatabase().rawQuery("SELECT * FROM LOG WHERE _id = ?",
                new String[]{String.valueOf(id)});
    }

    /** The analyser message of the LOG row, "" when there is none. */
    public String getLogXml(long id) {
        // Goes through queryText, so both a missing row and a NULL xml column give "".
        return queryText("SELECT xml FROM LOG WHERE _id = ?", id);
    }

    /** The date and time of the LOG row, as "dd/MM/yyyy HH:mm". */
    public String getLogDateTime(long id) {
        // Selecting exactly date and time lets the code read them by position, 0 and 1.
        Cursor c = getReadableDatabase().rawQuery("SELECT date, time FROM LOG WHERE _id = ?",
                new String[]{String.valueOf(id)});
        String dateTime = "";
        if (c.moveToFirst()) {
            // Each NULL part becomes "" before the two are joined with a space. For example, a
            // NULL date and a time of 09:30 give " 09:30".
            dateTime = (c.isNull(0) ? "" : c.getString(0)) + " " + (c.isNull(1) ? "" : c.getString(1));
        }
        c.close();
        // trim removes the space left by a missing part, so the example above returns "09:30", and
        // a missing row returns "".
        return dateTime.trim();
    }

    /** Marks the LOG row as signed by the customer. */
    public void markLogSigned(long id) {
        ContentValues values = new ContentValues();
        // Only the signed column changes. An id with no row updates nothing and gives no error.
        values.put("signed", 1);
        getWritableDatabase().update("LOG", values, "_id = ?", new String[]{String.valueOf(id)});
    }

    /** The company logo (PNG), or null. */
    public byte[] getCompanyLogo() {
        // Reads through companyBlob, so a missing company row or an empty column gives null.
        return companyBlob("logo");
    }

    /** The engineer's signature (PNG), or null. */
    public byte[] getCompanySignature() {
        return companyBlob("mySignature");
    }

    /**
     * Shared by the logo and signature getters. The column name is pasted into the SQL, so it is
     * called only with those two fixed names.
     */
    private byte[] companyBlob(String column) {
        Cursor c = getReadableDatabase().rawQuery("SELECT " + column + " FROM company WHERE _id = ?",
                new String[]{"1"});
        // On SQLite's cursor a NULL blob column returns null, which matches the no-row case.
        byte[] value = c.moveToFirst() ? c.getBlob(0) : null;
        c.close();
        return value;
    }

    /** Saves the log as a LOG row and returns its id. */
    public long insertLog(Logs log, boolean fromGasRate) {
        // Each field of the log goes to its own column. Some column names differ in case from the
        // Java field, for example logNo to LogNo and gcNumber to GCNumber, and they must match the
        // LOG table as created.
        ContentValues values = new ContentValues();
        values.put("customerId", log.customerId);
        values.put("installationId", log.installationId);
        values.put("LogNo", log.logNo);
        values.put("date", log.date);
        values.put("time", log.time);
        values.put("dateTime", log.dateTime);
        values.put("reference", log.reference);
        values.put("location", log.location);
        values.put("applianceType", log.applianceType);
        values.put("make", log.make);
        values.put("model", log.model);
        values.put("serialNumber", log.serialNumber);
        values.put("oldSerialNumber", log.oldSerialNumber);
        values.put("GCNumber", log.gcNumber);
        values.put("UUID", log.uuid);
        values.put("pdfFile", log.pdfFile);
        values.put("reportType", log.reportType);
        values.put("xml", log.xml);
        values.put("signed", log.signed);
        values.put("logType", log.logType);
        values.put("passed", log.passed);
        values.put("latitude", log.latitude);
        values.put("longitude", log.longitude);
        // These ids link the log to the certificate or notice row it holds. getLogCp12HeaderId
        // reads the CP12 link back, and the LOG delete trigger relies on these links.
        values.put("CP12HeaderId", log.cp12HeaderId);
        values.put("CP17Id", log.cp17Id);
        values.put("CP20Id", log.cp20Id);
        values.put("warningNoticeId", log.warningNoticeId);
        values.put("adviceNoticeId", log.adviceNoticeId);
        values.put("serviceMaintenanceId", log.serviceMaintenanceId);
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
        return getWritableDatabase().insert("LOG", null, values);
    }

    /** The customer's next gas rate number: one more than the highest of their gas rate logs (logType 3). */
    public int getLogNumber(long customerId) {
        // IFNULL makes the first gas rate log of a customer number 1. For example, existing
        // numbers 1, 2 and 5 give 6. Logs of other types do not affect the count, and the result
        // is narrowed to int.
        return (int) DatabaseUtils.longForQuery(getReadableDatabase(),
                "SELECT IFNULL(MAX(LogNo), 0) + 1 FROM LOG WHERE customerId = ? AND logType = 3",
                new String[]{String.valueOf(customerId)});
    }

    /** Whether the customer's job is at the customer's own address, with no separate site. */
    public boolean isInstallationSameAsCustomer(long customerId) {
        // A missing customer, or a NULL column, falls back to 1 and so reads as true.
        return customerLong("installationSameAsCustomer", customerId, 1) == 1;
    }

    /** The customer's current site, customers.installationID. */
    public long getInstallationIdForCustomer(long customerId) {
        // Falls back to -1 for a missing customer or a NULL column. getInstallationAddress turns
        // -1 into a blank address.
        return customerLong("installationID", customerId, -1);
    }

    /**
     * Returns the fallback value when there is no row or the column is NULL. The column name is
     * pasted into the SQL, so only fixed names are passed.
     */
    private long customerLong(String column, long customerId, long none) {
        Cursor c = getReadableDatabase().rawQuery("SELECT " + column + " FROM customers WHERE _id = ?",
                new String[]{String.valueOf(customerId)});
        long value = c.moveToFirst() && !c.isNull(0) ? c.getLong(0) : none;
        c.close();
        return value;
    }

    /** The appliances kept at the customer's own address. */
    public Cursor getAcsCursorForCustomer(long customerId) {
        // Ordering by _id gives the appliances in the order they were added. The caller closes the
        // cursor.
        return getReadableDatabase().rawQuery("SELECT * FROM acs WHERE customerId = ? ORDER BY _id",
                new String[]{String.valueOf(customerId)});
    }

    /** The appliances at a site. */
    public Cursor getAcsCursorForInstallation(long installationId) {
        // Same ordering and cursor ownership as the customer query above, but filtered on the site
        // instead of the customer.
        return getReadableDatabase().rawQuery("SELECT * FROM acs WHERE installationId = ? ORDER BY _id",
                new String[]{String.valueOf(installationId)});
    }

    /** The models stored for a make; column 0 is the model. */
    public Cursor getModelCursor(String make) {
        // The join keeps only models whose make_id points at a makes row with exactly this make
        // text. The = comparison uses SQLite's default case-sensitive collation.
        return getReadableDatabase().rawQuery("SELECT models.model FROM models JOIN makes ON models.make_id = makes._id"
                + " WHERE makes.make = ?", new String[]{make});
    }

    /** The appliance with this id; one with no values when there is none. */
    public AcsRecord getAcs(long id) {
        // The record is created before the query, so the caller always gets an object back, even
        // when no row exists.
        AcsRecord acs = new AcsRecord();
        Cursor c = getReadableDatabase().rawQuery("SELECT * FROM acs WHERE _id = ?", new String[]{String.valueOf(id)});
        if (c.moveToFirst()) {
            // recordId is taken from the argument, not read from the row, and is set only when a
            // row was found.
            acs.recordId = id;
            acs.customerId = c.getLong(c.getColumnIndexOrThrow("customerId"));
            acs.installationId = c.getLong(c.getColumnIndexOrThrow("installationId"));
            // Unlike text(), these reads keep SQL NULL as Java null, so string fields of the
            // record can be null.
            acs.location = c.getString(c.getColumnIndexOrThrow("location"));
            acs.applianceType = c.getString(c.getColumnIndexOrThrow("applianceType"));
            acs.make = c.getString(c.getColumnIndexOrThrow("make"));
            acs.model = c.getString(c.getColumnIndexOrThrow("model"));
            acs.serialNumber = c.getString(c.getColumnIndexOrThrow("serialNumber"));
            acs.oldSerialNumber = c.getString(c.getColumnIndexOrThrow("oldSerialNumber"));
            acs.gcNumber = c.getString(c.getColumnIndexOrThrow("GCNumber"));
            acs.uuid = c.getString(c.getColumnIndexOrThrow("UUID"));
            acs.createdUnixDate = c.getLong(c.getColumnIndexOrThrow("createdUnixDate"));
        }
        c.close();
        return acs;
    }

    /**
     * The installation address with this id. When there is none (the site is the customer's own
     * address, id -1) the result has id -1 and empty fields.
     */
    public InstallationAddress getInstallationAddress(long id) {
        // The defaults are set before the query, so a missing row returns id -1 with "" in every
        // text field. customerId and notesQuantity keep whatever a new InstallationAddress starts
        // with.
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
        // When the query finds no row, for example with id -1, the defaults above are returned
        // unchanged.
        Cursor c = getReadableDatabase().rawQuery("SELECT * FROM installationAddress WHERE _id = ?",
                new String[]{String.valueOf(id)});
        if (c.moveToFirst()) {
            address.id = c.getLong(c.getColumnIndexOrThrow("_id"));
            address.customerId = c.getLong(c.getColumnIndexOrThrow("customerID"));
            // Found rows go through text(), so their NULL columns also become "" and match the
            // defaults.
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

    /** Deletes the LOG row; its trigger deletes the certificate or notice it holds. */
    public void deleteLog(long id) {
        // Deleting a single row by _id. An unknown id deletes nothing.
        getWritableDatabase().delete("LOG", "_id = ?", new String[]{String.valueOf(id)});
    }

    /** The CP12Header row a LOG row holds, 0 when none. */
    public long getLogCp12HeaderId(long logId) {
        // queryLong returns 0 both for a missing log and for a NULL link, so 0 means no CP12
        // either way.
        return queryLong("SELECT CP12HeaderId FROM LOG WHERE _id = ?", logId);
    }

    /** The installation checks of a CP12 (its CP12Header row); texts are "" when unset. */
    public Cp12Footer getCp12Footer(long headerId) {
        // An object is always returned. Its fields are filled only when the header row exists, and
        // recordId comes from the argument.
        Cp12Footer footer = new Cp12Footer();
        Cursor c = getReadableDatabase().rawQuery("SELECT * FROM CP12Header WHERE _id = ?",
                new String[]{String.valueOf(headerId)});
        if (c.moveToFirst()) {
            footer.recordId = headerId;
            footer.customerId = c.getLong(c.getColumnIndexOrThrow("customerId"));
            footer.installationId = c.getLong(c.getColumnIndexOrThrow("installationId"));
            footer.emergencyControlValve = c.getInt(c.getColumnIndexOrThrow("emergencyControlValve"));
            footer.gasTightness = c.getInt(c.getColumnIndexOrThrow("gasTightness"));
            footer.gasTightnessFinal = c.getInt(c.getColumnIndexOrThrow("gasTightnessFinal"));
            footer.gasTightnessMbar = text(c, "gasTightnessMbar");
            footer.gasTightnessFinalMbar = text(c, "gasTightnessFinalMbar");
            footer.pipework = c.getInt(c.getColumnIndexOrThrow("pipework"));
            footer.equipotentialBonding = c.getInt(c.getColumnIndexOrThrow("equipotentialBonding"));
            footer.nextInspection = text(c, "nextInspection");
            footer.installationPass = c.getInt(c.getColumnIndexOrThrow("installationPass"));
            // Stored as an integer. Only 1 reads as true, so 0, NULL or any other value gives
            // false.
            footer.hasGarriTo = c.getInt(c.getColumnIndexOrThrow("hasGarriTo")) == 1;
            footer.issuedBy = text(c, "issuedBy");
            footer.receivedBy = text(c, "receivedBy");
            // The report type lives in the headerTitle column, the same column insertCp12Header
            // writes it to.
            footer.reportType = text(c, "headerTitle");
            footer.engineersNotes = text(c, "engineersNotes");
            footer.photoPath = text(c, "photoPath");
            footer.date = text(c, "date");
        }
        c.close();
        return footer;
    }

    /** The appliances of a CP12 (its CP12Detail rows), in line order. */
    public Cursor getCp12DetailCursor(long headerId) {
        // lineNumber sets the order, and _id breaks ties between lines with the same number in the
        // order they were inserted.
        return getReadableDatabase().rawQuery("SELECT * FROM CP12Detail WHERE CP12HeaderId = ? ORDER BY lineNumber, _id",
                new String[]{String.valueOf(headerId)});
    }

    /** Saves the installation checks as a CP12Header row and returns its id. */
    public long insertCp12Header(Cp12Footer footer) {
        // Writes the same columns getCp12Footer reads, so changes to one must be mirrored in the
        // other. The insert returns the new id, or -1 on failure.
        ContentValues values = new ContentValues();
        values.put("customerId", footer.customerId);
        values.put("installationId", footer.installationId);
        values.put("emergencyControlValve", footer.emergencyControlValve);
        values.put("gasTightness", footer.gasTightness);
        values.put("gasTightnessFinal", footer.gasTightnessFinal);
        values.put("gasTightnessMbar", footer.gasTightnessMbar);
        values.put("gasTightnessFinalMbar", footer.gasTightnessFinalMbar);
        values.put("pipework", footer.pipework);
        values.put("equipotentialBonding", footer.equipotentialBonding);
        values.put("nextInspection", footer.nextInspection);
        values.put("installationPass", footer.installationPass);
        // The boolean is stored as 1 or 0 to match getCp12Footer, which treats only 1 as true.
        values.put("hasGarriTo", footer.hasGarriTo ? 1 : 0);
        values.put("issuedBy", footer.issuedBy);
        values.put("receivedBy", footer.receivedBy);
        values.put("headerTitle", footer.reportType);
        values.put("engineersNotes", footer.engineersNotes);
        values.put("photoPath", footer.photoPath);
        values.put("date", footer.date);
        return getWritableDatabase().insert("CP12Header", null, values);
    }

    /** Saves one appliance of a CP12 as a CP12Detail row of the header. */
    public long insertCp12Detail(long headerId, Cp12Appliance a) {
        // CP12HeaderId ties the line to its header row, and getCp12DetailCursor selects lines by
        // that id.
        ContentValues values = new ContentValues();
        values.put("CP12HeaderId", headerId);
        values.put("lineNumber", a.lineNumber);
        values.put("location", a.location);
        values.put("applianceType", a.applianceType);
        values.put("make", a.make);
        values.put("model", a.model);
        values.put("serialNumber", a.serialNumber);
        values.put("oldSerialNumber", a.oldSerialNumber);
        values.put("GCNumber", a.gcNumber);
        values.put("UUID", a.uuid);
        values.put("flueType", a.flueType);
        values.put("highOrStandardEfficiency", a.highOrStandardEfficiency);
        values.put("applianceInspected", a.applianceInspected);
        // The final reading goes to COCO2High and the initial one to COCO2Low, so code that reads
        // the row must map these columns back to the same fields.
        values.put("COCO2High", a.finalCoCo2);
        values.put("COCO2Low", a.initialCoCo2);
        // Stored as 1 or 0, like the other booleans of this table.
        values.put("isHighLow", a.highLow ? 1 : 0);
        values.put("flueIntegrityO2", a.flueIntegrityCheck);
        values.put("flueIntegrityCO", a.flueIntegrityCheckCo);
        values.put("lowFireRatio", a.lowFireRatio);
        values.put("lowFireCO", a.lowFireCo);
        values.put("lowFireCO2", a.lowFireCo2);
        values.put("highFireRatio", a.highFireRatio);
        values.put("highFireCO", a.highFireCo);
        values.put("highFireCO2", a.highFireCo2);
        values.put("lowFireNO", a.lowFireNo);
        values.put("lowFireNox", a.lowFireNox);
        values.put("lowFireNOmg", a.lowFireNomg);
        values.put("lowFireNoxmg", a.lowFireNoxmg);
        values.put("highFireNO", a.highFireNo);
        values.put("highFireNox", a.highFireNox);
        values.put("highFireNOmg", a.highFireNomg);
        values.put("highFireNoxmg", a.highFireNoxmg);
        values.put("sweepTest", a.sweepTest);
        values.put("visualInspection", a.visualInspection);
        values.put("landlordsAppliance", a.landlordsAppliance);
        values.put("operatingPressure", a.operatingPressure);
        values.put("operatingPressureUnit", a.operatingPressureUnit);
        values.put("operatingPressure2", a.operatingPressure2);
        values.put("operatingPressureUnit2", a.operatingPressureUnit2);
        values.put("operatingPressure3", a.operatingPressure3);
        values.put("operatingPressureUnit3", a.operatingPressureUnit3);
        values.put("safetyDevices", a.safetyDevices);
        values.put("ventilationProvision", a.ventilationProvision);
        values.put("visualConditionOfFlue", a.visualConditionOfFlue);
        values.put("fluePerformance", a.fluePerformance);
        values.put("applianceServiced", a.applianceServiced);
        values.put("applianceSafe", a.applianceSafe);
        values.put("faultsNotes", a.faultsNotes);
        values.put("remedialAction", a.remedialAction);
        values.put("warningNoticeFixed", a.warningNoticeFixed);
        values.put("talvoBex", a.talvoBex);
        values.put("talvoBexNet", a.talvoBexNet);
        values.put("talvoBexGross", a.talvoBexGross);
        values.put("talvoBexUnit", a.talvoBexUnit);
        values.put("coAlarmFitted", a.coAlarmFitted);
        values.put("coAlarmWorking", a.coAlarmWorking);
        // The smoke alarm fields are stored under columns whose names begin with coSmoke.
        values.put("coSmokeFitted", a.smokeAlarmFitted);
        values.put("coSmokeWorking", a.smokeAlarmWorking);
        values.put("coAlarmFittedTitle", a.coAlarmFittedTitle);
        values.put("coAlarmWorkingTitle", a.coAlarmWorkingTitle);
        values.put("coSmokeFittedTitle", a.smokeAlarmFittedTitle);
        values.put("coSmokeWorkingTitle", a.smokeAlarmWorkingTitle);
        return getWritableDatabase().insert("CP12Detail", null, values);
    }

    /** The number of the next CP12 (company.nextCP12ID), which it then advances. */
    public long takeNextCp12Number() {
        // The read and the increment share one transaction, so a number handed out here is never
        // handed out again. For example, a stored value of 41 returns 41 and leaves 42. Without a
        // company row the result is 0 and nothing is changed.
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            long next = queryLong("SELECT nextCP12ID FROM company WHERE _id = ?", 1);
            // The increment happens in SQL, not as a write of next + 1, so it works from the value
            // stored at that moment.
            db.execSQL("UPDATE company SET nextCP12ID = nextCP12ID + 1 WHERE _id = ?", new Object[]{1});
            db.setTransactionSuccessful();
            return next;
        } finally {
            db.endTransaction();
        }
    }

    /** Empties the readings that a certificate form picks from (tempCP20). */
    public void clearTempCp20() {
        // A delete with no where clause empties the whole table.
        getWritableDatabase().delete("tempCP20", null, null);
    }

    /** Adds one reading for a certificate form to pick from (a tempCP20 row). */
    public long insertTempCp20(ContentValues reading) {
        // The caller builds the ContentValues, so its keys must match tempCP20's columns. Returns
        // the new row id, or -1.
        return getWritableDatabase().insert("tempCP20", null, reading);
    }

    /** The readings grouped by appliance (location, type, make, model, serial number), oldest first. */
    public Cursor getTempCp20SortedCursor() {
        // Sorting by the five appliance fields keeps each appliance's readings next to each other.
        // unixTime then puts them oldest first, and _id breaks any remaining ties.
        return getReadableDatabase().rawQuery("SELECT * FROM tempCP20 ORDER BY location, applianceType, make, model, "
                + "serialNumber, unixTime, _id", null);
    }

    /** The readings a CP20 form picks from (tempCP20), in the order they were added. */
    public Cursor getTempCp20Cursor() {
        // Sorting by _id alone gives the readings in the order they were inserted, whatever
        // appliance they belong to.
        return getReadableDatabase().rawQuery("SELECT * FROM tempCP20 ORDER BY _id", null);
    }

    /** Stores a CP20 record as a new CP20 row and gives its id. */
    public long insertCp20(Cp20Certificate record) {
        SQLiteDatabase db = getWritableDatabase();
        // LIMIT 0 returns no rows, but the cursor still carries the table's column names, which
        // are the only thing needed here.
        Cursor columns = db.rawQuery("SELECT * FROM CP20 LIMIT 0", null);
        java.util.Set<String> names = new java.util.HashSet<>(java.util.Arrays.asList(columns.getColumnNames()));
        columns.close();
        // toRow receives the table's actual column names. insertOrThrow throws an SQLException on
        // failure instead of returning -1.
        return db.insertOrThrow("CP20", null, record.toRow(names));
    }

    /** The CP20 record with this id (CP20.id), or an empty record when there is none. */
    public Cp20Certificate getCp20(long id) {
        // This table's key column is id, not _id.
        Cursor c = getReadableDatabase().rawQuery("SELECT * FROM CP20 WHERE id = ?", new String[]{String.valueOf(id)});
        // A missing row gives a newly constructed record instead of null.
        Cp20Certificate record = c.moveToFirst() ? Cp20Certificate.fromRow(c) : new Cp20Certificate();
        c.close();
        return record;
    }

    /**
     * The documents of a customer, newest first, in the columns DocumentListAdapter reads: _id,
     * type (0 a log, 1 an accounts document), app (the appliance; an accounts document's total),
     * sn (serial number; the document's status), dt (date and time), signed, address1 (the site),
     * reportType and passed. installationId -1 takes every site of the customer, reportTypes null
     * every type of log (an empty array none), accounts adds the quotes, invoices, credit notes and
     * receipts; fromSeconds above 0 takes only the documents dated from then on (unix time).
     */
    public Cursor getDocumentList(long customerId, long installationId, String[] reportTypes,
            boolean accounts, long fromSeconds) {
        // Builds up to four SELECTs with the same ten columns and joins them with UNION ALL. args
        // collects the bound values in the order their placeholders appear in the text, so each
        // filter adds its SQL and its argument together.
        StringBuilder sql = new StringBuilder();
        List<String> args = new ArrayList<>();
        // A null array takes every log, a non-empty array takes only those types, and an empty
        // array skips the log part entirely.
        if (reportTypes == null || reportTypes.length > 0) {
            // app joins location, make and model, each NULL becoming "". For example, location
            // Kitchen with a NULL make and model gives "Kitchen  " before TRIM and "Kitchen"
            // after. sortTime is used only for ordering, with a NULL dateTime counted as 0, so
            // those logs come last.
            sql.append("SELECT LOG._id AS _id, 0 AS type, TRIM(IFNULL(LOG.location, '') || ' ' || ")
                    .append("IFNULL(LOG.make, '') || ' ' || IFNULL(LOG.model, '')) AS app, ")
                    .append("IFNULL(LOG.serialNumber, '') AS sn, IFNULL(LOG.date, '') || ' ' || IFNULL(LOG.time, '') AS dt, ")
                    .append("LOG.signed AS signed, IFNULL(s.address1, '') AS address1, LOG.reportType AS reportType, ")
                    .append("LOG.passed AS passed, IFNULL(LOG.dateTime, 0) AS sortTime ")
                    .append("FROM LOG LEFT JOIN installationAddress s ON s._id = LOG.installationId ")
                    .append("WHERE LOG.customerId = ?");
            args.add(String.valueOf(customerId));
            if (fromSeconds > 0) {
                // fromSeconds is compared with LOG.dateTime, the same column that drives the sort
                // order.
                sql.append(" AND LOG.dateTime >= ?");
                args.add(String.valueOf(fromSeconds));
            }
            // -1 takes every site. Any id of 0 or above restricts the result to that one site.
            if (installationId >= 0) {
                sql.append(" AND LOG.installationId = ?");
                args.add(String.valueOf(installationId));
            }
            if (reportTypes != null) {
                // One placeholder for each type. For example, three types give "IN (?, ?, ?)", and
                // addAll then appends the three values in the same order.
                sql.append(" AND LOG.reportType IN (?");
                for (int i = 1; i < reportTypes.length; i++) {
                    sql.append(", ?");
                }
                sql.append(')');
                Collections.addAll(args, reportTypes);
            }
        }
        if (accounts) {
            // Each entry holds the table name, the SQL for the sn column (the status text) and the
            // SQL for the reportType column. A credit note is an invoicesHeader row with
            // documentType 1.
            String[][] documents = {
                    {"invoicesHeader", "CASE h.status WHEN 2 THEN 'Paid' WHEN 1 THEN 'Part Paid' ELSE 'Un-Paid' END",
                            "CASE h.documentType WHEN 1 THEN 'Credit Note' ELSE 'Invoice' END"},
                    {"quotesHeader", "CASE h.status WHEN 1 THEN 'Approved' WHEN 2 THEN 'Rejected' WHEN 3 THEN 'Invoiced' ELSE 'Pending' END",
                            "'Quotation'"},
                    {"receiptsHeader", "'Paid'", "'Receipt'"}};
            for (String[] document : documents) {
                // UNION ALL goes only between parts, so when the log part was skipped the first
                // accounts SELECT starts the query.
                if (sql.length() > 0) {
                    sql.append(" UNION ALL ");
                }
                // For accounts documents the app column carries the gross value. signed is fixed
                // at 0 and passed at 2, and unixDate is used for sorting, so these rows line up
                // with the log columns.
                sql.append("SELECT h._id AS _id, 1 AS type, IFNULL(h.grossValue, 0) AS app, ").append(document[1])
                        .append(" AS sn, IFNULL(h.date, '') AS dt, 0 AS signed, IFNULL(s.address1, '') AS address1, ")
                        .append(document[2]).append(" AS reportType, 2 AS passed, h.unixDate AS sortTime FROM ")
                        .append(document[0]).append(" h LEFT JOIN installationAddress s ON s._id = h.installationId ")
                        .append("WHERE h.customerId = ?");
                // Arguments are appended part by part, so their order matches the placeholders
                // across the whole union.
                args.add(String.valueOf(customerId));
                if (fromSeconds > 0) {
                    sql.append(" AND h.unixDate >= ?");
                    args.add(String.valueOf(fromSeconds));
                }
                if (installationId >= 0) {
                    sql.append(" AND h.installationId = ?");
                    args.add(String.valueOf(installationId));
                }
            }
        }
        // With no part chosen, WHERE 0 returns no rows but keeps the expected column names, so
        // readers of the cursor can still look up their columns.
        if (sql.length() == 0) {
            sql.append("SELECT _id, 0 AS type, '' AS app, '' AS sn, '' AS dt, signed, '' AS address1, ")
                    .append("reportType, passed, 0 AS sortTime FROM LOG WHERE 0");
        }
        // The ORDER BY applies to the whole union. _id DESC breaks ties between rows with the same
        // time, even across tables.
        sql.append(" ORDER BY sortTime DESC, _id DESC");
        return getReadableDatabase().rawQuery(sql.toString(), args.toArray(new String[0]));
    }

    /** The appliances of a CP17 (its CP17Detail rows), in line order. */
    public Cursor getCp17DetailCursor(long headerId) {
        return getReadableDatabase().rawQuery("SELECT * FROM CP17Detail WHERE CP17HeaderId = ? ORDER BY lineNumber, _id",
                new String[]{String.valueOf(headerId)});
    }

    /** Every log that holds analyser XML, newest first: _id and a title (customer, type, date). */
    public Cursor getXmlLogs() {
        // The LEFT JOIN keeps a log whose customer row is gone, giving it an empty name before " -
        // ". IFNULL(xml, '') <> '' leaves out logs whose xml is either NULL or empty.
        return getReadableDatabase().rawQuery("SELECT LOG._id AS _id, IFNULL(c.customerName, '') || ' - ' || "
                + "IFNULL(LOG.reportType, '') || ' ' || IFNULL(LOG.date, '') || ' ' || IFNULL(LOG.time, '') AS title "
                + "FROM LOG LEFT JOIN customers c ON c._id = LOG.customerId "
                + "WHERE IFNULL(LOG.xml, '') <> '' ORDER BY IFNULL(LOG.dateTime, 0) DESC, LOG._id DESC", null);
    }

    public String getReceiptDocumentNumber(long id) {
        // queryText gives "" for a missing receipt or a NULL number.
        return queryText("SELECT documentNumber FROM receiptsHeader WHERE _id = ?", id);
    }

    public long getReceiptCustomerId(long id) {
        // queryLong gives 0 for a missing receipt.
        return queryLong("SELECT customerId FROM receiptsHeader WHERE _id = ?", id);
    }

    public long getReceiptInstallationId(long id) {
        return queryLong("SELECT installationId FROM receiptsHeader WHERE _id = ?", id);
    }

    public String getQuoteNumberById(long id) {
        // Same lookup pattern as the receipt getters above, against quotesHeader.
        return queryText("SELECT quoteNumber FROM quotesHeader WHERE _id = ?", id);
    }

    public long getQuoteCustomerId(long id) {
        return queryLong("SELECT customerId FROM quotesHeader WHERE _id = ?", id);
    }

    /** The number of an invoice or credit note. */
    public String getInvoiceDocumentNumber(long id) {
        return queryText("SELECT documentNumber FROM invoicesHeader WHERE _id = ?", id);
    }

    public long getInvoiceCustomerId(long id) {
        return queryLong("SELECT customerId FROM invoicesHeader WHERE _id = ?", id);
    }

    // ── accounts: quotes, invoices, their lines and the line-item catalogue ──

    public String getCustomerName(long customerId) {
        // "" for a missing customer or a NULL name.
        return queryText("SELECT customerName FROM customers WHERE _id = ?", customerId);
    }

    public String getCustomerEmail(long customerId) {
        return queryText("SELECT email FROM customers WHERE _id = ?", customerId);
    }

    public long countInstallationsForCustomer(long customerId) {
        // Counts the installationAddress rows that point at this customer through customerID.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "installationAddress", "customerID = ?",
                new String[]{String.valueOf(customerId)});
    }

    /** The next quotation number (company.quoteNumber); "1" until one is set. */
    public String getQuoteNumber() {
        // Reads through companyNumber, which substitutes "1" for a missing or empty value.
        return companyNumber("quoteNumber");
    }

    public void setQuoteNumber(String number) {
        // Goes through setCompanyNumber, which creates company row 1 first when it is missing.
        setCompanyNumber("quoteNumber", number);
    }

    /** The next invoice number (company.invoiceNumber); "1" until one is set. */
    public String getInvoiceNumber() {
        return companyNumber("invoiceNumber");
    }

    public void setInvoiceNumber(String number) {
        setCompanyNumber("invoiceNumber", number);
    }

    /** The e-mail address of the invoice's or credit note's customer. */
    public String getRecipient(long documentId) {
        // Chains two lookups. A missing document gives customer id 0, and the e-mail query then
        // returns "" unless a customer with id 0 exists.
        return getCustomerEmail(getInvoiceCustomerId(documentId));
    }

    /** The e-mail address of the receipt's customer. */
    public String getReceiptRecipient(long receiptId) {
        return getCustomerEmail(getReceiptCustomerId(receiptId));
    }

    /** The payments of an invoice or credit note in the order they were taken: _id, type, amount, date. */
    public Cursor getPaymentsCursor(long documentId) {
        // Payments are matched by invoiceId and ordered by unixDate, with _id breaking ties. The
        // four columns are selected by name, so they can be read at positions 0 to 3.
        return getReadableDatabase().rawQuery("SELECT _id, type, amount, date FROM payments WHERE invoiceId = ? "
                + "ORDER BY unixDate, _id", new String[]{String.valueOf(documentId)});
    }

    /**
     * Adds the receipt of a payment of the invoice: its customer, site, totals and lines, what was
     * paid and what is still outstanding, paid in full (status 1) or in part (0). Returns its id.
     */
    public long insertReceipt(long invoiceId, String number, String date, long unixDate, double paid, double outstanding) {
        // The header is copied from the invoice by INSERT ... SELECT, with date, unixDate, status,
        // outstanding, paid and number bound in that order. The invoice's documentNumber becomes
        // the receipt's invoiceNumber.
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // The status test is exact. For example, a gross of 120 with 120 paid leaves 0 and
            // gives status 1, while 50 paid leaves 70 and gives 0.
            db.execSQL("INSERT INTO receiptsHeader (customerId, installationId, date, unixDate, status, vatRate, netValue, "
                    + "grossValue, vatValue, discountPercentage, discountValue, outstandingAmount, paymentValue, invoiceNumber, "
                    + "documentNumber) SELECT customerId, installationId, ?, ?, ?, vatRate, netValue, grossValue, vatValue, "
                    + "discountPercentage, discountValue, ?, ?, documentNumber, ? FROM invoicesHeader WHERE _id = ?",
                    new Object[]{date, unixDate, outstanding == 0 ? 1 : 0, outstanding, paid, number, invoiceId});
            // last_insert_rowid() runs on the same connection inside the transaction, so it gives
            // the id of the header just inserted.
            long id = DatabaseUtils.longForQuery(db, "SELECT last_insert_rowid()", null);
            // Copies every invoice line under the new receipt id, in the same transaction, so the
            // header and its lines commit together.
            db.execSQL("INSERT INTO receiptDetail (headerId, lineNumber, description, quantity, unitCost, discountPercentage, "
                    + "discountAmount, lineTotal, lineGross, lineVat, lineVatRate, descriptiveLine) SELECT ?, lineNumber, "
                    + "description, quantity, unitCost, discountPercentage, discountAmount, lineTotal, lineGross, lineVat, "
                    + "lineVatRate, descriptiveLine FROM invoiceDetail WHERE headerId = ?", new Object[]{id, invoiceId});
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    /** Deletes the receipt; its trigger deletes its lines. */
    public void deleteReceipt(long id) {
        // Deletes only the header row. The doc comment attributes removal of its lines to a
        // trigger.
        getWritableDatabase().delete("receiptsHeader", "_id = ?", new String[]{String.valueOf(id)});
    }

    private String companyNumber(String column) {
        // The column name is pasted into the SQL, so only the fixed counter names are passed. A
        // missing row or a NULL value gives "", which becomes "1".
        String number = queryText("SELECT " + column + " FROM company WHERE _id = ?", 1);
        return number.isEmpty() ? "1" : number;
    }

    private void setCompanyNumber(String column, String number) {
        SQLiteDatabase db = getWritableDatabase();
        // INSERT OR IGNORE creates row 1 only when it is missing and leaves an existing row
        // untouched, so the update below always has a row to change.
        db.execSQL("INSERT OR IGNORE INTO company(_id) VALUES (1)");
        ContentValues values = new ContentValues();
        values.put(column, number);
        db.update("company", values, "_id = ?", new String[]{"1"});
    }

    public Cursor getQuoteCursor(long id) {
        return getReadableDatabase().rawQuery("SELECT * FROM quotesHeader WHERE _id = ?", new String[]{String.valueOf(id)});
    }

    public long getQuoteInstallationId(long id) {
        return queryLong("SELECT installationId FROM quotesHeader WHERE _id = ?", id);
    }

    /** 0 pending, 1 approved, 2 rejected, 3 invoiced. */
    public int getQuoteStatus(long id) {
        // A missing quote reads as 0, that is, pending.
        return (int) queryLong("SELECT status FROM quotesHeader WHERE _id = ?", id);
    }

    /** Approved. */
    public void setQuoteStatusOne(long id) {
        // Only the status column changes, through setColumn.
        setColumn("quotesHeader", "status", 1, id);
    }

    /** Rejected. */
    public void setQuoteStatusTwo(long id) {
        setColumn("quotesHeader", "status", 2, id);
    }

    /** Deletes the quote; its trigger deletes its lines. */
    public void deleteQuote(long id) {
        getWritableDatabase().delete("quotesHeader", "_id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The value is stored as its string form, for example the number 2 as "2". SQLite's type
     * affinity for the column decides how it is finally kept.
     */
    private void setColumn(String table, String column, Object value, long id) {
        ContentValues values = new ContentValues();
        values.put(column, String.valueOf(value));
        getWritableDatabase().update(table, values, "_id = ?", new String[]{String.valueOf(id)});
    }

    // the lines of the document being edited (tempQuotesDetail), in lineNumber order

    public void clearTempQuotesDetail() {
        // Clears every line being edited. The copy methods below only append, so callers clear
        // first to avoid mixing two documents' lines.
        getWritableDatabase().delete("tempQuotesDetail", null, null);
    }

    /** Copies a quote's lines into the lines being edited. */
    public void copyQuoteDetailToTempQuote(long quoteId) {
        // Reads quotesDetail rows through copyDetailToTemp.
        copyDetailToTemp("quotesDetail", quoteId);
    }

    /** Copies an invoice's (or credit note's) lines into the lines being edited. */
    public void copyInvoiceDetailToTempQuote(long headerId) {
        // Reads invoiceDetail rows through copyDetailToTemp.
        copyDetailToTemp("invoiceDetail", headerId);
    }

    private void copyDetailToTemp(String table, long headerId) {
        // The source table name is pasted into the SQL and comes only from the two fixed names
        // above. The lines keep their original lineNumber values, and the description is written
        // to the Description column, which SQLite treats as the same name.
        getWritableDatabase().execSQL("INSERT INTO tempQuotesDetail (lineNumber, Description, quantity, unitCost, "
                + "discountPercentage, discountAmount, lineTotal, lineGross, lineVat, lineVatRate, descriptiveLine) "
                + "SELECT lineNumber, description, quantity, unitCost, discountPercentage, discountAmount, lineTotal, "
                + "lineGross, lineVat, lineVatRate, descriptiveLine FROM " + table + " WHERE headerId = ? ORDER BY lineNumber",
                new Object[]{headerId});
    }

    public Cursor getTempQuotesDetailCursor() {
        // Ordered like the saved documents, with _id breaking ties between equal line numbers.
        return getReadableDatabase().rawQuery("SELECT * FROM tempQuotesDetail ORDER BY lineNumber, _id", null);
    }

    public Cursor getTempQuoteLineCursor(long id) {
        // The caller closes the cursor. An unknown id gives an empty cursor.
        return getReadableDatabase().rawQuery("SELECT * FROM tempQuotesDetail WHERE _id = ?", new String[]{String.valueOf(id)});
    }

    public String getTempQuoteDescription(long id) {
        // "" for a missing line or a NULL description.
        return queryText("SELECT Description FROM tempQuotesDetail WHERE _id = ?", id);
    }

    /** Adds a line after the last one; net is the line's total before VAT, descriptive "1" or "0". */
    public long insertTempQuoteLine(String description, String quantity, String unitCost, String discountPercentage,
            String discountAmount, String net, String descriptive, String gross, String vat, String vatRate) {
        // tempLineValues leaves lineNumber unset, so it is added below.
        ContentValues values = tempLineValues(description, quantity, unitCost, discountPercentage, discountAmount,
                net, descriptive, gross, vat, vatRate);
        Cursor c = getReadableDatabase().rawQuery("SELECT IFNULL(MAX(lineNumber), 0) + 1 FROM tempQuotesDetail", null);
        values.put("lineNumber", c.moveToFirst() ? c.getLong(0) : 1);
        c.close();
        return getWritableDatabase().insert("tempQuotesDetail", null, values);
    }

    public void updateTempQuoteLine(long id, String description, String quantity, String unitCost,
            String discountPercentage, String discountAmount, String net, String descriptive, String gross,
            String vat, String vatRate) {
        // tempLineValues has no lineNumber, so an update leaves the line's position unchanged.
        getWritableDatabase().update("tempQuotesDetail", tempLineValues(description, quantity, unitCost,
                discountPercentage, discountAmount, net, descriptive, gross, vat, vatRate), "_id = ?",
                new String[]{String.valueOf(id)});
    }

    /**
     * Shared by the insert and the update so that both write the same ten columns. net is stored
     * in lineTotal.
     */
    private static ContentValues tempLineValues(String description, String quantity, String unitCost,
            String discountPercentage, String discountAmount, String net, String descriptive, String gross,
            String vat, String vatRate) {
        ContentValues values = new ContentValues();
        values.put("Description", description);
        values.put("quantity", quantity);
        values.put("unitCost", unitCost);
        values.put("discountPercentage", discountPercentage);
        values.put("discountAmount", discountAmount);
        values.put("lineTotal", net);
        values.put("descriptiveLine", descriptive);
        values.put("lineGross", gross);
        values.put("lineVat", vat);
        values.put("lineVatRate", vatRate);
        return values;
    }

    public void deleteTempQuoteLine(long id) {
        // Deleting leaves a gap in the numbering. That is harmless here, because the insert takes
        // the highest number plus one and the swap looks only for the nearest number.
        getWritableDatabase().delete("tempQuotesDetail", "_id = ?", new String[]{String.valueOf(id)});
    }

    /** Swaps the line with the one before it. */
    public void moveTempQuoteLineUp(long id) {
        // The fragment selects lines with a smaller number, largest first, and LIMIT 1 then keeps
        // the nearest one above.
        swapTempLine(id, "lineNumber < ? ORDER BY lineNumber DESC");
    }

    /** Swaps the line with the one after it. */
    public void moveTempQuoteLineDown(long id) {
        // The fragment selects lines with a larger number, smallest first, so LIMIT 1 keeps the
        // nearest one below.
        swapTempLine(id, "lineNumber > ? ORDER BY lineNumber ASC");
    }

    private void swapTempLine(long id, String neighbour) {
        long number = queryLong("SELECT lineNumber FROM tempQuotesDetail WHERE _id = ?", id);
        Cursor c = getReadableDatabase().rawQuery("SELECT _id, lineNumber FROM tempQuotesDetail WHERE "
                + neighbour + " LIMIT 1", new String[]{String.valueOf(number)});
        // At the first or last line no neighbour exists and nothing changes. A line sharing the
        // same number is not a neighbour, because the comparisons are strict.
        if (c.moveToFirst()) {
            // Each line takes the other's number. The neighbour's number is read before either
            // write, so neither value is lost.
            setColumn("tempQuotesDetail", "lineNumber", c.getLong(1), id);
            setColumn("tempQuotesDetail", "lineNumber", number, c.getLong(0));
        }
        c.close();
    }

    // invoices and credit notes (invoicesHeader.documentType 0 and 1)

    /**
     * Adds the document with the lines being edited as its lines; all of its gross value is
     * outstanding. Returns its id.
     */
    public long insertInvoice(int documentType, String number, long customerId, long installationId, String date,
            long unixDate, String vatRate, String netValue, String vatValue, String discountPercentage,
            String discountValue, String grossValue, String dueDate, long unixDueDate) {
        // invoiceValues sets outstandingAmount to the gross value. status 0 marks the new document
        // as un-paid.
        ContentValues values = invoiceValues(customerId, installationId, vatRate, netValue, vatValue,
                discountPercentage, discountValue, grossValue);
        values.put("documentType", documentType);
        values.put("documentNumber", number);
        values.put("date", date);
        values.put("unixDate", unixDate);
        values.put("dueDate", dueDate);
        values.put("unixDueDate", unixDueDate);
        values.put("status", 0);
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // The header and the line copy share a transaction, so a failure in the copy also
            // undoes the header.
            long id = db.insert("invoicesHeader", null, values);
            // The copy SQL is built for the new id, so this step must follow the insert that
            // produced it.
            db.execSQL(InvoiceDetailDocumentSql.buildCopySql(new InvoiceDetailDocumentSql(this), id));
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    /** Writes the document's header and replaces its lines with the lines being edited. */
    public void saveInvoice(long id, long customerId, long installationId, String vatRate, String netValue,
            String vatValue, String discountPercentage, String discountValue, String grossValue) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // Shifts the outstanding amount by the change in gross value, treating a NULL
            // outstanding amount as the old gross value. For example, gross 100 with 40
            // outstanding, saved at gross 120, leaves 60. This must run before the update below,
            // since it reads the old grossValue.
            db.execSQL("UPDATE invoicesHeader SET outstandingAmount = IFNULL(outstandingAmount, IFNULL(grossValue, 0)) + ? - IFNULL(grossValue, 0) "
                    + "WHERE _id = ?", new Object[]{grossValue, id});
            ContentValues values = invoiceValues(customerId, installationId, vatRate, netValue, vatValue,
                    discountPercentage, discountValue, grossValue);
            // Removing this key keeps the update from overwriting the adjusted amount with the
            // full gross value.
            values.remove("outstandingAmount");
            db.update("invoicesHeader", values, "_id = ?", new String[]{String.valueOf(id)});
            // The old lines are deleted before the copy, so the document does not end up with both
            // the old and the new lines.
            db.delete("invoiceDetail", "headerId = ?", new String[]{String.valueOf(id)});
            db.execSQL(InvoiceDetailDocumentSql.buildCopySql(new InvoiceDetailDocumentSql(this), id));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Setting the outstanding amount to the gross value suits a new document. saveInvoice removes
     * that key.
     */
    private static ContentValues invoiceValues(long customerId, long installationId, String vatRate,
            String netValue, String vatValue, String discountPercentage, String discountValue, String grossValue) {
        ContentValues values = new ContentValues();
        values.put("customerId", customerId);
        values.put("installationId", installationId);
        values.put("vatRate", vatRate);
        values.put("netValue", netValue);
        values.put("vatValue", vatValue);
        values.put("discountPercentage", discountPercentage);
        values.put("discountValue", discountValue);
        values.put("grossValue", grossValue);
        values.put("outstandingAmount", grossValue);
        return values;
    }

    public Cursor getInvoiceCursor(long id) {
        return getReadableDatabase().rawQuery("SELECT * FROM invoicesHeader WHERE _id = ?", new String[]{String.valueOf(id)});
    }

    /** The document's lines in order, the description second. */
    public Cursor getInvoiceDetailCursor(long headerId) {
        // The columns are named in a fixed order, so readers can use positions: lineNumber is 0
        // and description is 1.
        return getReadableDatabase().rawQuery("SELECT lineNumber, description, quantity, unitCost, discountPercentage, "
                + "discountAmount, lineTotal, descriptiveLine, lineGross, lineVat, lineVatRate FROM invoiceDetail "
                + "WHERE headerId = ? ORDER BY lineNumber", new String[]{String.valueOf(headerId)});
    }

    public long getInvoiceInstallationId(long id) {
        return queryLong("SELECT installationId FROM invoicesHeader WHERE _id = ?", id);
    }

    public String getInvoiceDate(long id) {
        return queryText("SELECT date FROM invoicesHeader WHERE _id = ?", id);
    }

    /** 0 un-paid, 1 part paid, 2 paid. */
    public long getInvoiceStatus(long id) {
        return queryLong("SELECT status FROM invoicesHeader WHERE _id = ?", id);
    }

    public double getAmountOutstanding(long id) {
        // queryDouble gives 0 for a missing document.
        return queryDouble("SELECT outstandingAmount FROM invoicesHeader WHERE _id = ?", id);
    }

    public double getGrossValue(long id) {
        return queryDouble("SELECT grossValue FROM invoicesHeader WHERE _id = ?", id);
    }

    /** The gross value of every document of the type. */
    public Double getTotal(int documentType) {
        // IFNULL turns the SUM over no rows into 0. The primitive result is boxed into the Double
        // return type.
        return queryDouble("SELECT IFNULL(SUM(grossValue), 0) FROM invoicesHeader WHERE documentType = ?", documentType);
    }

    /** Deletes the document; its trigger deletes its lines. */
    public void deleteDocument(long id) {
        getWritableDatabase().delete("invoicesHeader", "_id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * A missing row gives 0. On SQLite's cursor a NULL column also reads as 0.
     */
    private double queryDouble(String sql, long id) {
        Cursor c = getReadableDatabase().rawQuery(sql, new String[]{String.valueOf(id)});
        double value = c.moveToFirst() ? c.getDouble(0) : 0;
        c.close();
        return value;
    }

    /**
     * The documents of the type, newest first, with their customer: _id, customerName, date,
     * unixDate, grossValue, documentNumber, status, outstandingAmount, dueDate, addressType,
     * workAddress1, homeAddress1, otherAddress1, businessName. The search matches the customer's
     * name, the number or the gross value; the dates are today, this week or this month (all when
     * dateAll); the statuses those ticked (all when statusAll), overdue being unpaid past its due
     * date.
     */
    public Cursor getDocuments(int documentType, String search, boolean dateAll, boolean dateToday, boolean dateWeek,
            boolean dateMonth, boolean statusAll, boolean statusUnPaid, boolean statusPartPaid, boolean statusPaid,
            boolean statusOverdue) {
        // The inner join leaves out documents whose customer row no longer exists. As in
        // getDocumentList, args follows the placeholders in order.
        StringBuilder sql = new StringBuilder("SELECT h._id, c.customerName, h.date, h.unixDate, h.grossValue, "
                + "h.documentNumber, h.status, h.outstandingAmount, h.dueDate, c.addressType, c.workAddress1, "
                + "c.homeAddress1, c.otherAddress1, c.businessName FROM invoicesHeader h "
                + "JOIN customers c ON h.customerId = c._id WHERE h.documentType = ?");
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(documentType));
        // One pattern is bound three times. SQLite's LIKE ignores case for ASCII letters, % and _
        // typed by the user act as wildcards, and the gross value is matched as text, so "12"
        // matches 120.5.
        if (search != null && !search.isEmpty()) {
            sql.append(" AND (c.customerName LIKE ? OR h.documentNumber LIKE ? OR h.grossValue LIKE ?)");
            for (int i = 0; i < 3; i++) {
                args.add("%" + search + "%");
            }
        }
        if (!dateAll) {
            // Periods start at local midnight. The week runs from Monday (Joda's day 1) to the
            // next Monday and the month from its first day. When several options are ticked, week
            // wins over month and month over today.
            org.joda.time.DateTime today = new org.joda.time.DateTime().withTimeAtStartOfDay();
            org.joda.time.DateTime from = dateWeek ? today.withDayOfWeek(1) : dateMonth ? today.withDayOfMonth(1) : today;
            org.joda.time.DateTime to = dateWeek ? from.plusWeeks(1) : dateMonth ? from.plusMonths(1) : from.plusDays(1);
            // With dateAll off and no period ticked, no date filter is added. Millisecond bounds
            // become unix seconds by dividing by 1000.
            if (dateToday || dateWeek || dateMonth) {
                sql.append(" AND h.unixDate >= ? AND h.unixDate < ?");
                args.add(String.valueOf(from.getMillis() / 1000));
                args.add(String.valueOf(to.getMillis() / 1000));
            }
        }
        // statusAll, or no status ticked, leaves the statuses unfiltered. Ticked statuses are
        // combined with OR.
        if (!statusAll && (statusUnPaid || statusPartPaid || statusPaid || statusOverdue)) {
            List<String> statuses = new ArrayList<>();
            if (statusUnPaid) {
                statuses.add("h.status = 0");
            }
            if (statusPartPaid) {
                statuses.add("h.status = 1");
            }
            if (statusPaid) {
                statuses.add("h.status = 2");
            }
            if (statusOverdue) {
                // Overdue means un-paid or part paid, with a due date set (above 0) that lies
                // before the current unix second. A document can match both this and the un-paid
                // test.
                statuses.add("(h.status < 2 AND h.unixDueDate > 0 AND h.unixDueDate < ?)");
                args.add(String.valueOf(System.currentTimeMillis() / 1000));
            }
            sql.append(" AND (").append(android.text.TextUtils.join(" OR ", statuses)).append(')');
        }
        sql.append(" ORDER BY h.unixDate DESC, h._id DESC");
        return getReadableDatabase().rawQuery(sql.toString(), args.toArray(new String[0]));
    }

    // the line-item catalogue (lineItems)

    /** Adds a line item; descriptive "1" or "0". */
    public long addLineItem(String description, String discount, String unitCost, String descriptive) {
        // Values are stored as given. Returns the new row id, or -1 on failure.
        ContentValues values = new ContentValues();
        values.put("description", description);
        values.put("discount", discount);
        values.put("unitCost", unitCost);
        values.put("descriptiveLine", descriptive);
        return getWritableDatabase().insert("lineItems", null, values);
    }

    public Cursor getLineItem(long id) {
        return getReadableDatabase().rawQuery("SELECT * FROM lineItems WHERE _id = ?", new String[]{String.valueOf(id)});
    }

    public void deleteLineItem(long id) {
        getWritableDatabase().delete("lineItems", "_id = ?", new String[]{String.valueOf(id)});
    }

    /** The line items whose description holds the text (all for null or ""), by description. */
    public Cursor searchLineItems(String search) {
        // A null search becomes "", so the pattern "%%" matches every description that is not
        // NULL. COLLATE NOCASE sorts without regard to case.
        return getReadableDatabase().rawQuery("SELECT _id, description, descriptiveLine, unitCost, discount FROM lineItems "
                + "WHERE description LIKE ? ORDER BY description COLLATE NOCASE",
                new String[]{"%" + (search == null ? "" : search) + "%"});
    }

    /** The customer's site (customers.installationID). */
    public InstallationAddress getInstallationAddressForCustomer(long customerId) {
        // A missing customer, or no site set, gives id -1, which in turn gives a blank address
        // with id -1.
        return getInstallationAddress(getInstallationIdForCustomer(customerId));
    }

    private String queryText(String sql, long id) {
        return queryText(sql, String.valueOf(id));
    }

    /** The first column of the query's first row, "" when there is none or it is null. */
    private String queryText(String sql, String arg) {
        // Shared by the text getters. The argument is always bound, never pasted into the SQL.
        Cursor c = getReadableDatabase().rawQuery(sql, new String[]{arg});
        String value = c.moveToFirst() && !c.isNull(0) ? c.getString(0) : "";
        c.close();
        return value;
    }

    private long queryLong(String sql, long id) {
        Cursor c = getReadableDatabase().rawQuery(sql, new String[]{String.valueOf(id)});
        // A missing row gives 0. On SQLite's cursor a NULL column also reads as 0.
        long value = c.moveToFirst() ? c.getLong(0) : 0;
        c.close();
        return value;
    }

    /** Adds the customer and returns its id. */
    public long insertCustomer(Customer customer) {
        // Returns the new row id, or -1 on failure. logsDirectory is written separately, by
        // setCustomerLogsDirectory.
        return getWritableDatabase().insert("customers", null, customerValues(customer));
    }

    /** Writes the customer's details over the row with this id (its folder name stays). */
    public void updateCustomer(Customer customer, long id) {
        // customerValues has no logsDirectory or notesQuantity, so an update leaves those columns
        // as they were.
        getWritableDatabase().update("customers", customerValues(customer), "_id = ?",
                new String[]{String.valueOf(id)});
    }

    private static ContentValues customerValues(Customer customer) {
        ContentValues values = new ContentValues();
        values.put("location", customer.location);
        // The reference comes from getReference(), not from the field that getCustomer fills.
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
        // Counts every row of the table, with no filter.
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

    /**
     * The value is stored as its string form, for example 1 as "1". An unknown customer id updates
     * nothing.
     */
    private void updateCustomerColumn(long customerId, String column, Object value) {
        ContentValues values = new ContentValues();
        values.put(column, String.valueOf(value));
        getWritableDatabase().update("customers", values, "_id = ?", new String[]{String.valueOf(customerId)});
    }

    /** Makes the customer the one the settings row loads as the current job. */
    public void setSettingsCustomerId(long customerId) {
        // Only settings row 1 is updated, and no row is created when it is missing.
        ContentValues values = new ContentValues();
        values.put("customerID", customerId);
        getWritableDatabase().update("settings", values, "_id = ?", new String[]{"1"});
    }

    /** Adds the site and returns its id. */
    public long insertInstallationAddress(InstallationAddress address) {
        // Writes the same ten columns updateInstallationAddress writes. Returns the new row id, or
        // -1 on failure.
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
        // Only ACSId changes. An unknown site id updates nothing.
        ContentValues values = new ContentValues();
        values.put("ACSId", acsId);
        getWritableDatabase().update("installationAddress", values, "_id = ?",
                new String[]{String.valueOf(installationId)});
    }

    /** The note's text, its title and its photo's file name ("" when none or no such note). */
    public String getNoteText(long id) {
        return noteColumn("note", id);
    }

    public String getNoteTitle(long id) {
        return noteColumn("title", id);
    }

    public String getNotePhotoFileName(long id) {
        return noteColumn("photoFileName", id);
    }

    /**
     * The column name is pasted into the SQL, so only the three fixed names above reach it. A
     * missing note or a NULL value gives "".
     */
    private String noteColumn(String column, long id) {
        return queryText("SELECT " + column + " FROM notes WHERE _id = ?", id);
    }

    public void deleteNote(long id) {
        getWritableDatabase().delete("notes", "_id = ?", new String[]{String.valueOf(id)});
    }

    /** The appliances of a service report: its serviceReport rows. */
    public Cursor getAppliances(long logId) {
        // Rows are matched on logId and ordered by _id, which is insertion order. The caller
        // closes the cursor.
        return getReadableDatabase().rawQuery("SELECT * FROM serviceReport WHERE logId = ? ORDER BY _id",
                new String[]{String.valueOf(logId)});
    }

    // settings, logo, backup and restore, import and export

    /** Marks the restore of a backup as done (company.restoreToPlayStoreComplete). */
    public void setRestoreToPlayStoreComplete(boolean complete) {
        ContentValues values = new ContentValues();
        // Stored as 1 or 0. Only company row 1 is updated, and it is not created when missing.
        values.put("restoreToPlayStoreComplete", complete ? 1 : 0);
        getWritableDatabase().update("company", values, "_id = ?", new String[]{"1"});
    }

    /**
     * Saves the customer over the one with this reference and returns true, or adds it and
     * returns false when no customer has that reference.
     */
    public boolean saveCustomerByReference(Customer customer, String reference) {
        Cursor c = getReadableDatabase().rawQuery("SELECT _id, createdUnixDate FROM customers WHERE reference = ?",
                new String[]{reference});
        // When several customers share the reference, the first row returned is used. -1 stands
        // for no match.
        long id = c.moveToFirst() ? c.getLong(0) : -1;
        // The creation time is read only when a row was found, before the cursor is closed.
        long created = id == -1 ? 0 : c.getLong(1);
        c.close();
        if (id == -1) {
            insertCustomer(customer);
            return false;
        }
        // an updated customer keeps the time it was created, so an import's rollback leaves it
        customer.createdUnixDate = created;
        updateCustomer(customer, id);
        return true;
    }

    /**
     * Saves an imported appliance to the customer with this reference (or, with none, to its
     * customerId): over the appliance with its id when there is one (2), else as a new one (1);
     * 0 when there is no such customer.
     */
    public int saveAcs(AcsRecord acs, String customerReference) {
        long customerId = acs.customerId;
        // customerReference must not be null, because isEmpty is called on it. An empty reference
        // falls back to the record's own customerId, which is then checked to exist.
        if (!customerReference.isEmpty()) {
            Cursor c = getReadableDatabase().rawQuery("SELECT _id FROM customers WHERE reference = ?",
                    new String[]{customerReference});
            customerId = c.moveToFirst() ? c.getLong(0) : 0;
            c.close();
        } else if (DatabaseUtils.queryNumEntries(getReadableDatabase(), "customers", "_id = ?",
                new String[]{String.valueOf(customerId)}) == 0) {
            customerId = 0;
        }
        // Both an unknown reference and a customerId that matches no customer end here with 0, and
        // nothing is written.
        if (customerId < 1) {
            return 0;
        }
        ContentValues values = new ContentValues();
        values.put("customerId", customerId);
        values.put("installationId", acs.installationId);
        values.put("location", acs.location);
        values.put("applianceType", acs.applianceType);
        values.put("make", acs.make);
        values.put("model", acs.model);
        values.put("serialNumber", acs.serialNumber);
        // The update runs only for a positive recordId and counts only when it changed a row.
        // Otherwise the appliance is added as new. UUID and createdUnixDate are not in the update,
        // so an updated appliance keeps its originals.
        if (acs.recordId > 0 && getWritableDatabase().update("acs", values, "_id = ?",
                new String[]{String.valueOf(acs.recordId)}) > 0) {
            return 2;
        }
        // A new appliance always gets a fresh random UUID, even when the import carried one.
        values.put("UUID", java.util.UUID.randomUUID().toString());
        values.put("createdUnixDate", acs.createdUnixDate);
        // insert returns -1 on failure, which is reported as 0, the same result as an unknown
        // customer.
        return getWritableDatabase().insert("acs", null, values) == -1 ? 0 : 1;
    }

    /** Adds the customer's appliance at the site (or -1) with a new UUID; returns its id, or -1. */
    public long saveAcsWithNewUuid(long customerId, long installationId, String location, String make, String model,
                                   String applianceType, String serialNumber, String gcNumber) {
        ContentValues values = new ContentValues();
        values.put("customerId", customerId);
        values.put("installationId", installationId);
        values.put("location", location);
        values.put("make", make);
        values.put("model", model);
        values.put("applianceType", applianceType);
        values.put("serialNumber", serialNumber);
        values.put("GCNumber", gcNumber);
        // Each call gives the new row its own random UUID. createdUnixDate is not set here.
        values.put("UUID", java.util.UUID.randomUUID().toString());
        return getWritableDatabase().insert("acs", null, values);
    }

    /** Writes the appliance's details over the one with this id; returns the rows changed. */
    public int updateAcs(long id, String location, String make, String model, String applianceType,
                         String oldSerialNumber, String serialNumber, String gcNumber) {
        ContentValues values = new ContentValues();
        values.put("location", location);
        values.put("make", make);
        values.put("model", model);
        values.put("applianceType", applianceType);
        values.put("oldSerialNumber", oldSerialNumber);
        values.put("serialNumber", serialNumber);
        values.put("GCNumber", gcNumber);
        // UUID and the owning customer and site are left unchanged. The return value is 0 when no
        // appliance has this id.
        return getWritableDatabase().update("acs", values, "_id = ?", new String[]{String.valueOf(id)});
    }

    /** Writes the site's details over the one with this id. */
    public void updateInstallationAddress(InstallationAddress address, long id) {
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
        // customerID is rewritten too, so passing a different customerId moves the site to that
        // customer.
        getWritableDatabase().update("installationAddress", values, "_id = ?", new String[]{String.valueOf(id)});
    }

    public long insertLineItem(LineItem item) {
        // Returns the new row id, or -1 on failure.
        return getWritableDatabase().insert("lineItems", null, lineItemValues(item));
    }

    /** Writes the line item over the one with its id. */
    public void updateLineItem(LineItem item) {
        // The row is chosen by item.id. An id with no row updates nothing.
        getWritableDatabase().update("lineItems", lineItemValues(item), "_id = ?",
                new String[]{String.valueOf(item.id)});
    }

    /**
     * Shared by insert and update so that both write the same four columns.
     */
    private static ContentValues lineItemValues(LineItem item) {
        ContentValues values = new ContentValues();
        values.put("description", item.description);
        values.put("descriptiveLine", item.descriptiveLine);
        values.put("unitCost", item.unitCost);
        values.put("discount", item.discount);
        return values;
    }

    /** Stores the company logo (PNG). */
    public void setCompanyLogo(byte[] logo) {
        ContentValues values = new ContentValues();
        values.put("logo", logo);
        // Only row 1 is updated. Unlike setCompanyNumber, a missing company row is not created, so
        // the logo is then not stored.
        getWritableDatabase().update("company", values, "_id = ?", new String[]{"1"});
    }

    /** The next credit note number (company.creditNoteNumber); "1" until one is set. */
    public String getCreditNoteNumber() {
        // Reads through companyNumber, like the quote and invoice counters.
        return companyNumber("creditNoteNumber");
    }

    public void setCreditNoteNumber(String number) {
        setCompanyNumber("creditNoteNumber", number);
    }

    /** The next receipt number (company.receiptNumber); "1" until one is set. */
    public String getReceiptNumber() {
        return companyNumber("receiptNumber");
    }

    public void setReceiptNumber(String number) {
        // Goes through setCompanyNumber, which makes sure company row 1 exists first.
        setCompanyNumber("receiptNumber", number);
    }
}
