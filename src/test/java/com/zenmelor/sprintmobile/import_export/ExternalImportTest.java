/*
 * Checks that an import started by another app's intent reads two CSV files from CsvImporter's
 * fixed locations and writes customers and appliances. On success it makes the imported customer
 * current and opens the main menu with the job hub. On a bad appliance row it undoes what it
 * added. setUp gives each test a fresh database with intents allowed and a customer Carol whose
 * reference is REF7. Each test writes the files through importFiles, which starts SplashScreen
 * with the IMPORT_CSV action, and then counts rows in the database.
 */
package com.zenmelor.sprintmobile.import_export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.zenmelor.sprintmobile.Dialogs;
import com.zenmelor.sprintmobile.HomeActivity;
import com.zenmelor.sprintmobile.SplashScreen;
import com.zenmelor.sprintmobile.TestSupport;
import com.zenmelor.sprintmobile.bluetooth.BluetoothFGAGetLog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.customerimport.CsvImporter;
import app.resources.AppSettings;

/** Another app leaves customers.csv and appliances.csv and starts the app to import them. */
@RunWith(RobolectricTestRunner.class)
public class ExternalImportTest {

    /**
     * The first data row puts %1$d in the _id column, so String.format writes Carol's id there and
     * the row updates her record. Dan's row has an empty _id, so it is a new customer. Each full
     * row has 21 fields, matching the header.
     */
    private static final String CUSTOMERS = "_id,businessName,customerName,reference,addressType,workAddress1,"
            + "workAddress2,workAddress3,workPostcode,homeAddress1,homeAddress2,homeAddress3,homePostcode,otherAddress1,"
            + "otherAddress2,otherAddress3,otherPostcode,workPhone,homePhone,mobilePhone,email\n"
            + "%1$d,,Carol White,REF7,Work,7 Mill Lane,,Townley,AB7 7GH,,,,,,,,,,,,\n"
            + ",,Dan Brown,REF8,Work,8 Mill Lane,,Townley,AB8 8GH,,,,,,,,,,,,\n";
    /**
     * Only the header is fixed. Each test supplies the rows, where %1$d in customer_id also
     * becomes Carol's id.
     */
    private static final String APPLIANCES = "_id,customer_id,site_id,tagReference,location,appliance,make,model,serial_no\n";

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        // Paused AsyncTasks run at once on the calling thread, so the import's background work has
        // finished before the test checks the database.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ContentValues allow = new ContentValues();
        allow.put("allowIntents", 1);
        // The flag must be in the settings row before AppSettings.load reads it. Loading first
        // would leave the in-memory settings without it.
        TestSupport.db().getWritableDatabase().update("settings", allow, "_id = ?", new String[]{"1"});
        AppSettings.load(TestSupport.app());
        carol = TestSupport.customer("Carol White");
        ContentValues reference = new ContentValues();
        reference.put("reference", "REF7");
        // Carol's reference REF7 matches the first CSV row and the SOURCE_NAME extra sent with the
        // intent.
        TestSupport.db().getWritableDatabase().update("customers", reference, "_id = ?", new String[]{String.valueOf(carol)});
    }

    @After
    public void tearDown() {
        // Puts the in-memory import key back to "Unique Id", since the reference test switches the
        // key to Reference.
        AppSettings.csvImportKey = "Unique Id";
        // A successful import removes both files itself. After a rolled-back one they may still be
        // there, so they are deleted here to keep them out of the next test.
        CsvImporter.customersFile.delete();
        CsvImporter.appliancesFile.delete();
    }

    /**
     * Id of the customer who exists before the import. It is set in setUp and formatted into both
     * files.
     */
    private long carol;

    /** Carol is a customer already; the files update her, add Dan and add her appliance(s). */
    private SplashScreen importFiles(String appliances) throws Exception {
        return importFiles(CUSTOMERS, appliances);
    }

    private SplashScreen importFiles(String customers, String appliances) throws Exception {
        // mkdirs returns false when the folder already exists, so isDirectory covers that case.
        assertTrue(CsvImporter.customersFile.getParentFile().mkdirs() || CsvImporter.customersFile.getParentFile().isDirectory());
        // With carol = 5, for example, the first data row becomes "5,,Carol White,REF7,...".
        Files.write(CsvImporter.customersFile.toPath(), String.format(customers, carol).getBytes());
        Files.write(CsvImporter.appliancesFile.toPath(), (APPLIANCES + String.format(appliances, carol)).getBytes());
        // The explicit class sends the import action straight to SplashScreen.
        Intent intent = new Intent("com.zenmelor.sprintmobile.IMPORT_CSV").setClass(TestSupport.app(), SplashScreen.class)
                .putExtra("SOURCE_NAME", "REF7");
        // setup() takes the activity through create, start and resume, which starts the import.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
        TestSupport.idle(1750);
        return splash;
    }

    /**
     * Counts the rows of a table that match a where clause, binding each ? to the next value in
     * args.
     */
    private static long count(String table, String where, String... args) {
        SQLiteDatabase db = TestSupport.db().getReadableDatabase();
        return DatabaseUtils.queryNumEntries(db, table, where, args);
    }

    @Test
    public void importsTheCustomerAndItsApplianceThenOpensItsJob() throws Exception {
        // One appliance row, with an empty _id, linked to Carol's id, with serial S7.
        SplashScreen splash = importFiles(",%1$d,,REF7,Kitchen,Boiler,Ideal,Logic 30,S7\n");

        // Carol is matched by her id and updated with the file's postcode, not added again.
        assertEquals(1, count("customers", "_id = ? AND workPostcode = ?", String.valueOf(carol), "AB7 7GH"));
        assertEquals(1, count("customers", "customerName = ? AND reference = ?", "Dan Brown", "REF8"));
        assertEquals(1, count("acs", "serialNumber = ? AND customerId = ?", "S7", String.valueOf(carol)));
        // the imported customer is the current one, and the main menu opens with the job hub on top
        assertEquals("Carol White", AppSettings.currentCustomerName);
        Set<String> started = new HashSet<>();
        // Takes every started activity until none is left. The set ignores the order in which they
        // were started.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        assertEquals(Set.of(HomeActivity.class.getName(), BluetoothFGAGetLog.class.getName()), started);
        // Both files are deleted once the import succeeds.
        assertTrue(!CsvImporter.customersFile.exists() && !CsvImporter.appliancesFile.exists());
    }

    @Test
    public void aBadApplianceRowRollsBackTheWholeImport() throws Exception {
        // the second appliance names no customer
        importFiles(",%1$d,,REF7,Kitchen,Boiler,Ideal,Logic 30,S7\n,,,,Loft,Boiler,Ideal,Logic 24,S8\n");

        // what the import added goes again; Carol, whom it updated, stays
        assertEquals(0, count("customers", "customerName = ?", "Dan Brown"));
        // Carol's row was there before the import, so the rollback keeps it.
        assertEquals(1, count("customers", "_id = ?", String.valueOf(carol)));
        // S7 is a valid row, yet it is missing too: one bad row undoes the whole appliance import.
        assertEquals(0, count("acs", "serialNumber IN (?, ?)", "S7", "S8"));
        // The alert reports the failure and how many appliance rows were rejected.
        String alert = Dialogs.latestText();
        assertTrue(alert, alert.contains("Import Failed") && alert.contains("Appliances rejected: 1"));
    }

    @Test
    public void aBadApplianceRowRollsBackTheCustomersAddedByReference() throws Exception {
        // Matches customers by their reference instead of their id. The key is written to the
        // settings table before the splash screen runs the import.
        ContentValues key = new ContentValues();
        key.put("csvImportKey", "Reference");
        TestSupport.db().getWritableDatabase().update("settings", key, "_id = ?", new String[]{"1"});
        importFiles(",%1$d,,REF7,Kitchen,Boiler,Ideal,Logic 30,S7\n,,,,Loft,Boiler,Ideal,Logic 24,S8\n");

        // Dan was added by reference, yet the bad appliance row still removes him.
        assertEquals(0, count("customers", "customerName = ?", "Dan Brown"));
        assertEquals(1, count("customers", "_id = ?", String.valueOf(carol)));
    }

    @Test
    public void aShortCustomerRowIsSkippedAndTheOtherRowsImport() throws Exception {
        // Eve's row stops after the work postcode, so it has 9 fields instead of 21.
        importFiles(CUSTOMERS + ",,Eve Green,REF9,Work,9 Mill Lane,,Townley,AB9 9GH\n", ",%1$d,,REF7,Kitchen,Boiler,Ideal,Logic 30,S7\n");

        // The short row is skipped, but Dan and the appliance still import.
        assertEquals(0, count("customers", "customerName = ?", "Eve Green"));
        assertEquals(1, count("customers", "customerName = ? AND reference = ?", "Dan Brown", "REF8"));
        assertEquals(1, count("acs", "serialNumber = ? AND customerId = ?", "S7", String.valueOf(carol)));
    }
}
