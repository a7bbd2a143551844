/*
 * Runs the launcher activity as the system would and checks first-run setup: folders, bundled
 * manuals and logos, the converter database, the export template, the company logo, one sample
 * customer, and the hand-off to the main menu. Each test starts from a fresh database helper, runs
 * AsyncTask work inline and reports storage as mounted. start() builds the splash from the
 * manifest's launch intent and idles past its delay. Further tests cover a second start, a grant
 * given at the prompt, and a denial that leaves setup undone.
 */
package com.zenmelor.sprintmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.ListView;

import app.database.DatabaseHelper;
import app.resources.AppSettings;

import com.zenmelor.sprintmobile.bluetooth.BluetoothFGAGetLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * Both storage permissions are granted or denied together in every test.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        // Running AsyncTask bodies on the calling thread means the splash's setup has finished by
        // the time a looper idle returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() throws Exception {
        // Resetting again after the test closes the helper this test opened, and the executor goes
        // back to Robolectric's default.
        TestSupport.resetDatabase();
        ShadowPausedAsyncTask.reset();
    }

    /** Starts the launcher as the system does and lets its delay pass. */
    private SplashScreen start() {
        Intent launch = TestSupport.app().getPackageManager()
                .getLaunchIntentForPackage(TestSupport.app().getPackageName());
        assertNotNull(launch);
        ActivityController<SplashScreen> controller =
                Robolectric.buildActivity(SplashScreen.class, launch).setup();
        // 1750 ms of looper time is what these tests let pass for the splash's delayed step before
        // anything is checked.
        TestSupport.idle(1750);
        return controller.get();
    }

    private long customerCount() {
        SQLiteDatabase db = DatabaseHelper.getInstance(TestSupport.app()).getReadableDatabase();
        // Counts the rows in customers; first-run setup is expected to add exactly one.
        return DatabaseUtils.queryNumEntries(db, "customers");
    }

    @Test
    public void firstStartSetsUpAndOpensTheMainMenu() {
        shadowOf(TestSupport.app()).grantPermissions(STORAGE);
        SplashScreen splash = start();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        for (File dir : new File[]{AppSettings.appDirectory, AppSettings.logosDirectory,
                AppSettings.manualsDirectory, AppSettings.reportsDirectory, AppSettings.backupDirectory}) {
            assertTrue(dir.getPath(), dir.isDirectory());
        }
        assertTrue(new File(AppSettings.manualsDirectory, "Sprint eVo User Manual.pdf").length() > 0);
        assertTrue(new File(AppSettings.manualsDirectory, "Sprint Pro User Manual.pdf").length() > 0);
        for (String logo : new String[]{"Your Logo.png", "Contoso Logo.png", "Blank Logo.png"}) {
            assertTrue(logo, new File(AppSettings.logosDirectory, logo).length() > 0);
        }
        File converter = TestSupport.app().getDatabasePath("converter.db");
        // The converter data is a separate database in the app's database folder, opened
        // read-only; a non-empty typeSet shows it was filled.
        SQLiteDatabase conv = SQLiteDatabase.openDatabase(converter.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertTrue(DatabaseUtils.queryNumEntries(conv, "typeSet") > 0);
        conv.close();

        assertEquals(1, customerCount());
        assertEquals("Sample Name", AppSettings.currentCustomerName);
        assertFalse(AppSettings.firstAppRun);
        SQLiteDatabase db = DatabaseHelper.getInstance(TestSupport.app()).getReadableDatabase();
        assertEquals("{USER_DEFINED} {REPORT_DATE_TIME} {REPORT_ID}", DatabaseUtils.stringForQuery(db,
                "SELECT fileTemplate FROM importExportCsv WHERE _id = 1", null));
        Cursor logo = db.rawQuery("SELECT logo FROM company", null);
        assertTrue(logo.moveToFirst());
        assertTrue(logo.getBlob(0).length > 0);
        logo.close();

        // The main menu is built from the very intent the splash sent, so any extras it carries
        // are kept.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ListView entries = home.findViewById(R.id.home_entries);
        assertTrue(entries.getAdapter().getCount() > 0);
        shadowOf(entries).performItemClick(0);
        assertEquals(BluetoothFGAGetLog.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterStartAddsNoSecondSampleCustomer() {
        shadowOf(TestSupport.app()).grantPermissions(STORAGE);
        start();
        // Both starts share the application and database, since nothing is reset between them; the
        // second must still reach the main menu without inserting a second customer.
        SplashScreen again = start();

        assertEquals(HomeActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, customerCount());
    }

    @Test
    public void grantAtThePromptOpensTheMainMenuOnce() {
        // No grant is given before this start, so the splash has to ask for storage.
        SplashScreen splash = start();
        // The grant is recorded before the result is delivered, so a permission check made during
        // the callback sees it.
        shadowOf(TestSupport.app()).grantPermissions(STORAGE);
        splash.onRequestPermissionsResult(123, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        int homes = 0;
        // Every started intent is drained; those with no component are passed over by the null
        // check, and only starts of the main menu are counted.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(HomeActivity.class.getName())) {
                homes++;
            }
        }
        // Exactly one main menu start and one sample customer show that the granted result led to
        // setup once.
        assertEquals(1, homes);
        assertEquals(1, customerCount());
    }

    @Test
    public void deniedStorageShowsSettingsDialogAndFinishes() {
        shadowOf(TestSupport.app()).denyPermissions(STORAGE);
        SplashScreen splash = start();
        splash.onRequestPermissionsResult(123, STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        assertTrue(splash.isFinishing());
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            // Intents with no component are recorded by their action, so the list holds both app
            // screens and system requests.
            started.add(next.getComponent() == null ? next.getAction() : next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(AppSettingsDialogHolderActivity.class.getName()));
        assertFalse(started.contains(HomeActivity.class.getName()));
        assertFalse(started.contains(BluetoothFGAGetLog.class.getName()));
        // firstAppRun still true and no customers mean none of the first-run setup ran after the
        // denial.
        assertTrue(AppSettings.firstAppRun);
        assertEquals(0, customerCount());
    }
}
