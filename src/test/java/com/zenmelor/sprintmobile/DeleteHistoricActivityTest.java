/*
 * Exercises the delete-history screen against database rows and real files under
 * AppSettings.rootDirectory. The helpers create a customer whose folder name is stored in
 * logsDirectory, LOG rows naming a PDF in that folder, and notes naming a photo in its Photos
 * subfolder. The test picks a cutoff between the old and new timestamps, ticks the confirmation
 * checkbox and confirms. Afterwards the older rows and files are gone and the newer ones remain, a
 * customer left with nothing is removed with its folder, and a dialog reports the deletion. A
 * second test checks the warning shown when any invoice header exists.
 */
package com.zenmelor.sprintmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.CheckBox;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.resources.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class DeleteHistoricActivityTest {

    /**
     * Unix seconds, one well before and one well after the cutoff the test chooses, in the units
     * the LOG dateTime and notes unixDate columns hold.
     */
    private static final long OLD = new DateTime(2020, 3, 1, 12, 0).getMillis() / 1000;
    private static final long NEW = new DateTime(2026, 3, 1, 12, 0).getMillis() / 1000;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        AppSettings.load(TestSupport.app());
        // Runs AsyncTask work on the calling thread, so the deletion started by the confirm button
        // finishes before the assertions read the database and the disk.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static File file(String folder, String name) throws Exception {
        File file = new File(new File(AppSettings.rootDirectory, folder), name);
        // mkdirs returns false when the folder already exists, as it does for a second file in the
        // same folder, hence the isDirectory fallback. createNewFile must succeed, so each file is
        // new.
        assertTrue(file.getParentFile().mkdirs() || file.getParentFile().isDirectory());
        assertTrue(file.createNewFile());
        return file;
    }

    private static long customer(String name, String folder) {
        long id = TestSupport.customer(name);
        ContentValues values = new ContentValues();
        // The deleted files are found under the root directory in this folder, so it must match
        // the folder the test files are created in.
        values.put("logsDirectory", folder);
        TestSupport.db().getWritableDatabase().update("customers", values, "_id = ?", new String[]{String.valueOf(id)});
        return id;
    }

    private static void log(long customer, long dateTime, String pdf) {
        ContentValues values = new ContentValues();
        values.put("customerId", customer);
        values.put("dateTime", dateTime);
        values.put("pdfFile", pdf);
        TestSupport.db().getWritableDatabase().insert("LOG", null, values);
    }

    private static void note(long customer, long unixDate, String photo) {
        ContentValues values = new ContentValues();
        values.put("customerId", customer);
        values.put("unixDate", unixDate);
        values.put("photoFileName", photo);
        TestSupport.db().getWritableDatabase().insert("notes", null, values);
    }

    @Test
    public void deletesLogsNotesAndTheirFilesBeforeTheDateAndKeepsNewerOnes() throws Exception {
        long ann = customer("Ann Smith", "Ann Smith");
        File oldPdf = file("Ann Smith", "Log 1.pdf");
        File newPdf = file("Ann Smith", "Log 2.pdf");
        File oldPhoto = file("Ann Smith/Photos", "old.jpg");
        File newPhoto = file("Ann Smith/Photos", "new.jpg");
        log(ann, OLD, "Log 1.pdf");
        log(ann, NEW, "Log 2.pdf");
        note(ann, OLD, "old.jpg");
        note(ann, NEW, "new.jpg");
        long bob = customer("Bob Jones", "Bob Jones");
        File bobPdf = file("Bob Jones", "Log 3.pdf");
        log(bob, OLD, "Log 3.pdf");

        DeleteHistoricActivity screen = Robolectric.buildActivity(DeleteHistoricActivity.class).setup().get();
        DatePicker date = screen.findViewById(R.id.DeleteHistoricDate);
        // The picker opens three months back from the current date; DatePicker months are
        // zero-based, hence the + 1 when comparing with the Joda month.
        DateTime threeMonthsAgo = new DateTime().minusMonths(3);
        assertEquals(threeMonthsAgo.getYear(), date.getYear());
        assertEquals(threeMonthsAgo.getMonthOfYear(), date.getMonth() + 1);
        // The month argument is zero-based; the chosen day lies between OLD and NEW.
        date.updateDate(2024, 0, 1);
        shadowOf(screen).clickMenuItem(0);

        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirm button stays disabled until the dialog's checkbox is ticked, so a single tap
        // cannot delete history.
        assertFalse(confirm.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        ((CheckBox) confirm.findViewById(R.id.checkbox_dialog)).setChecked(true);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle(100);

        SQLiteDatabase db = TestSupport.db().getReadableDatabase();
        // Only Ann's newer log and note remain. Bob's one old log was his only row, which is why
        // he is removed below.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "LOG"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "LOG", "pdfFile = ?", new String[]{"Log 2.pdf"}));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "notes", "photoFileName = ?", new String[]{"new.jpg"}));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "notes"));
        assertFalse(oldPdf.exists());
        assertFalse(oldPhoto.exists());
        assertTrue(newPdf.exists());
        assertTrue(newPhoto.exists());
        // a customer left with neither logs nor notes goes, with its folder
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "customers", "_id = ?", new String[]{String.valueOf(bob)}));
        assertFalse(bobPdf.getParentFile().exists());
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "customers", "_id = ?", new String[]{String.valueOf(ann)}));
        assertTrue(Dialogs.latestText().contains("History Deleted"));
    }

    @Test
    public void warnsWhenTheAccountsAreInUse() {
        ContentValues values = new ContentValues();
        // Any invoice header, even one holding only a customer id, is enough for the screen to
        // warn as it opens.
        values.put("customerId", 1);
        TestSupport.db().getWritableDatabase().insert("invoicesHeader", null, values);
        Robolectric.buildActivity(DeleteHistoricActivity.class).setup();
        assertTrue(Dialogs.latestText().contains("The accounts module is in use."));
    }
}
