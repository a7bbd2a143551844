/*
 * Checks the database helper against a real SQLite file under Robolectric. A fresh install must
 * build every table at schema version 194 with one settings row. An older version-193 file must be
 * upgraded in place, keeping its rows. The two delete helpers must remove only the rows tied to
 * the given customer or log. Each test gets the writable database from the helper instance, seeds
 * rows with plain inserts and checks counts through DatabaseUtils, and the private queries read
 * the schema the helper actually produced.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.zenmelor.sprintmobile.TestSupport;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * Runs both before and after every test, so whatever TestSupport.resetDatabase clears is
     * cleared on entry and again on exit.
     */
    @Before
    @After
    public void reset() throws Exception {
        TestSupport.resetDatabase();
    }

    /**
     * Reads table names from sqlite_master; the type filter leaves out views and indexes.
     */
    private static Set<String> tables(SQLiteDatabase db) {
        Set<String> names = new HashSet<>();
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null);
        while (c.moveToNext()) {
            names.add(c.getString(0));
        }
        c.close();
        return names;
    }

    private static boolean hasColumn(SQLiteDatabase db, String table, String column) {
        // LIMIT 0 returns no rows, but the cursor still carries the table's column names, so a
        // column is found even in an empty table.
        Cursor c = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
        boolean found = c.getColumnIndex(column) >= 0;
        c.close();
        return found;
    }

    @Test
    public void freshInstallCreatesEveryTable() {
        SQLiteDatabase db = DatabaseHelper.getInstance(TestSupport.app()).getWritableDatabase();
        Set<String> names = tables(db);
        for (String table : new String[]{"customers", "LOG", "FGA", "company", "calendar", "settings",
                "installationAddress", "locations", "appliances", "makes", "models", "CP12Header",
                "CP12Detail", "CP17Header", "CP17Detail", "CP20", "acs", "tempCP12", "tempCP20",
                "warningNotices", "quotesHeader", "quotesDetail", "tempQuotesDetail", "invoicesHeader",
                "invoiceDetail", "receiptsHeader", "receiptDetail", "tempInvoiceDetail", "payments",
                "notes", "lineItems", "serviceReport", "adviceNotices", "serviceMaintenance", "alarms",
                "importExportCsv"}) {
            assertTrue(table, names.contains(table));
        }
        // A new database comes out at version 194 with exactly one settings row already inserted,
        // and that table carries the latest settings column.
        assertEquals(194, db.getVersion());
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "settings"));
        assertTrue(hasColumn(db, "settings", "cp12RoomAlarms"));
    }

    @Test
    public void upgradeKeepsRowsAndAddsLaterColumns() {
        File path = TestSupport.app().getDatabasePath(DatabaseHelper.DATABASE_NAME);
        path.getParentFile().mkdirs();
        // Builds a minimal schema by hand, with two tables and one settings column, and stamps it
        // version 193, so opening it through the helper must take the upgrade path rather than
        // creation.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null);
        old.execSQL("CREATE TABLE settings(_id INTEGER PRIMARY KEY AUTOINCREMENT, yourName TEXT)");
        old.execSQL("CREATE TABLE company(_id INTEGER PRIMARY KEY AUTOINCREMENT, logo BLOB)");
        ContentValues values = new ContentValues();
        values.put("yourName", "Kept Name");
        old.insert("settings", null, values);
        old.setVersion(193);
        old.close();

        SQLiteDatabase db = DatabaseHelper.getInstance(TestSupport.app()).getWritableDatabase();
        assertEquals(194, db.getVersion());
        // The row written before the upgrade survives, and the later column now sits beside it.
        assertEquals("Kept Name", DatabaseUtils.stringForQuery(db, "SELECT yourName FROM settings", null));
        assertTrue(hasColumn(db, "settings", "cp12RoomAlarms"));
    }

    @Test
    public void deleteCustomerCascadeRemovesItsRowsOnly() {
        DatabaseHelper helper = DatabaseHelper.getInstance(TestSupport.app());
        SQLiteDatabase db = helper.getWritableDatabase();
        // Two customers each get one row in LOG, acs, notes and installationAddress, so after the
        // first is deleted every table should hold exactly one row, the second customer's.
        long[] ids = new long[2];
        for (int i = 0; i < 2; i++) {
            ContentValues customer = new ContentValues();
            customer.put("customerName", "Customer " + i);
            ids[i] = db.insert("customers", null, customer);
            for (String table : new String[]{"LOG", "acs", "notes"}) {
                ContentValues child = new ContentValues();
                child.put("customerId", ids[i]);
                db.insert(table, null, child);
            }
            ContentValues site = new ContentValues();
            // In installationAddress the customer key is written as customerID, the same spelling
            // the fixtures use for sites.
            site.put("customerID", ids[i]);
            db.insert("installationAddress", null, site);
        }

        helper.deleteCustomerCascade(ids[0]);

        for (String table : new String[]{"LOG", "acs", "notes"}) {
            assertEquals(table, 1, DatabaseUtils.queryNumEntries(db, table));
            assertEquals(table, 1, DatabaseUtils.queryNumEntries(db, table, "customerId = ?",
                    new String[]{String.valueOf(ids[1])}));
        }
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "installationAddress"));
        // With the first customer gone, the second is the only one left for getFirstCustomerId to
        // find, and getCustomer gives null for an id with no row.
        assertEquals(ids[1], helper.getFirstCustomerId());
        assertEquals(null, helper.getCustomer(ids[0]));
        assertEquals("Customer 1", helper.getCustomer(ids[1]).customerName);
    }

    @Test
    public void deletingALogRemovesOnlyItsOwnCp17Header() {
        DatabaseHelper helper = DatabaseHelper.getInstance(TestSupport.app());
        SQLiteDatabase db = helper.getWritableDatabase();
        // An empty ContentValues cannot be inserted on its own, so customerId is named as the null
        // column and each header is a row holding only a NULL customerId.
        long ownHeader = db.insert("CP17Header", "customerId", new ContentValues());
        long otherHeader = db.insert("CP17Header", "customerId", new ContentValues());
        ContentValues cp17 = new ContentValues();
        cp17.put("CP17Id", ownHeader);
        long cp17Log = db.insert("LOG", null, cp17);
        // This log points at the other header's id through CP12HeaderId, not CP17Id, so deleting
        // it must leave that CP17Header row in place.
        ContentValues cp12 = new ContentValues();
        cp12.put("CP12HeaderId", otherHeader);
        long cp12Log = db.insert("LOG", null, cp12);

        helper.deleteLog(cp17Log);
        helper.deleteLog(cp12Log);

        assertEquals(0, DatabaseUtils.queryNumEntries(db, "CP17Header", "_id = " + ownHeader));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "CP17Header", "_id = " + otherHeader));
    }
}
