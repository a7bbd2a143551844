/*
 * Robolectric tests that drive the BackupAndRestore screen through a backup and a restore,
 * clicking each confirmation dialog and reading the message shown afterwards. setUp gives every
 * test a fresh database, a backup folder and one customer PDF on disk. The first test backs up,
 * inspects the zip, changes a customer name and deletes the PDF, then restores and checks that
 * both come back. The other two tests restore a zip that has no database and a path that does not
 * exist, and check which message is shown.
 */
package com.zenmelor.sprintmobile.backup_restore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import com.zenmelor.sprintmobile.Dialogs;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.resources.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class BackupAndRestoreTest {

    private File pdf;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        AppSettings.load(TestSupport.app());
        // Makes AsyncTask background work run on the calling thread, so a BackupTask has finished
        // by the time the test idles the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // mkdirs returns false when the folder already exists, so isDirectory also accepts a
        // folder left by an earlier test.
        assertTrue(AppSettings.backupDirectory.mkdirs() || AppSettings.backupDirectory.isDirectory());
        // The PDF sits in a folder named after the customer, so the backup must keep the relative
        // path "Ann Smith/Log 1.pdf".
        pdf = new File(AppSettings.rootDirectory, "Ann Smith/Log 1.pdf");
        assertTrue(pdf.getParentFile().mkdirs() || pdf.getParentFile().isDirectory());
        Files.write(pdf.toPath(), "%PDF log 1".getBytes());
        // With empty ContentValues, SQLite needs a column to write NULL into, here logo, to insert
        // a row at all.
        TestSupport.db().getWritableDatabase().insert("company", "logo", new ContentValues());
    }

    /**
     * Idles before the click so the latest dialog is the question, and after it so the work the
     * click starts can run before the caller asserts.
     */
    private static void confirm() {
        TestSupport.idle(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle(100);
    }

    private static List<String> names(File zip) throws Exception {
        List<String> names = new ArrayList<>();
        // zip4j lists every entry, folders included, by its path inside the archive.
        for (FileHeader header : new ZipFile(zip).getFileHeaders()) {
            names.add(header.getFileName());
        }
        return names;
    }

    @Test
    public void backUpChangeACustomerAndRestoreBringsItBack() throws Exception {
        long ann = TestSupport.customer("Ann Smith");
        ActivityController<BackupAndRestore> controller = Robolectric.buildActivity(BackupAndRestore.class).setup();
        BackupAndRestore screen = controller.get();
        ((Button) screen.findViewById(R.id.buttonBackup)).performClick();
        // each question outlives a rotation
        screen = controller.recreate().get();
        // The dialog clicked here is the copy rebuilt after the rotation, not the one the button
        // opened.
        confirm();
        assertTrue(Dialogs.latestText().contains("The backup was created successfully."));

        File[] backups = AppSettings.backupDirectory.listFiles();
        assertEquals(1, backups.length);
        // A four-digit year, then two-digit month, day, hour and minute, joined by hyphens.
        assertTrue(backups[0].getName().matches("SM-backup \\d{4}-\\d\\d-\\d\\d \\d\\d-\\d\\d\\.zip"));
        // the zip holds the database and an archive of the app's files
        assertTrue(names(backups[0]).containsAll(List.of("sprintmobile.db", "files.zip")));
        // The backup holds a second archive, so files.zip is extracted first and then its own
        // entries are read.
        File unpacked = new File(AppSettings.baseDirectory, "check");
        new ZipFile(backups[0]).extractFile("files.zip", unpacked.getPath());
        assertTrue(names(new File(unpacked, "files.zip")).contains("Ann Smith/Log 1.pdf"));
        // The backup's temporary working folder must be gone once the backup has finished.
        assertFalse(AppSettings.workingDirectory.exists());

        // Renaming the customer and deleting the PDF make the restore's effect visible in both the
        // database and the files.
        ContentValues renamed = new ContentValues();
        renamed.put("customerName", "Ann Jones");
        TestSupport.db().getWritableDatabase().update("customers", renamed, "_id = ?", new String[]{String.valueOf(ann)});
        assertTrue(pdf.delete());

        // restore: the backup is picked as a file
        ((Button) screen.findViewById(R.id.buttonRestore)).performClick();
        // The restore button opens a file picker, and the picked file's Uri is fed back as its
        // result.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backups[0])));
        // The restore question must also outlive a rotation; screen is not used after this point,
        // so the stale reference does no harm.
        controller.recreate();
        confirm();

        assertEquals("Ann Smith", TestSupport.db().getCustomer(ann).getCustomerName());
        assertEquals("%PDF log 1", new String(Files.readAllBytes(pdf.toPath())));
        assertTrue(Dialogs.latestText().contains("The backup was restored successfully."));
    }

    @Test
    public void aBackupWithoutADatabaseKeepsTheCustomersAndIsNotReportedRestored() throws Exception {
        long ann = TestSupport.customer("Ann Smith");
        File zip = new File(AppSettings.backupDirectory, "SM-backup no database.zip");
        // The archive holds only the PDF and no sprintmobile.db.
        new ZipFile(zip).addFile(pdf);
        BackupAndRestore screen = Robolectric.buildActivity(BackupAndRestore.class).setup().get();
        screen.restoreBackupFile(zip.getPath());
        confirm();

        // Without a database in the zip, the success message must not be shown.
        assertFalse(Dialogs.latestText().contains("The backup was restored successfully."));
        // read again from the database file
        TestSupport.resetDatabase();
        // The customer still has the old name, so the device's database was not replaced.
        assertEquals("Ann Smith", TestSupport.db().getCustomer(ann).getCustomerName());
    }

    @Test
    public void aBackupFileThatIsGoneIsReported() {
        BackupAndRestore screen = Robolectric.buildActivity(BackupAndRestore.class).setup().get();
        screen.restoreBackupFile(new File(AppSettings.backupDirectory, "SM-backup gone.zip").getPath());
        // No confirm step is needed, because the missing file is reported as soon as the path is
        // given.
        assertTrue(Dialogs.latestText().contains("The backup file SM-backup gone.zip does not exist."));
    }
}
