/*
 * Drives the file picker screen over a folder tree on Robolectric's external storage: an Imports
 * folder holding one CSV and one text file, and an empty folder. The tests tap rows by their
 * displayed names. They check that only files of the requested type are listed and that choosing
 * one finishes with its absolute path. They also check that an empty folder lists an explanatory
 * row that does nothing when tapped, and that the zip type starts in the backup folder.
 */
package com.zenmelor.sprintmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.resources.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class FileBrowserActivityTest {

    private File root;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        AppSettings.load(TestSupport.app());
        root = Environment.getExternalStorageDirectory();
        // mkdirs is false when the folder already exists, hence the isDirectory fallback.
        assertTrue(new File(root, "Imports").mkdirs() || new File(root, "Imports").isDirectory());
        assertTrue(new File(root, "Imports/customers.csv").createNewFile());
        assertTrue(new File(root, "Imports/notes.txt").createNewFile());
        assertTrue(new File(root, "Empty").mkdirs());
    }

    /**
     * The action and the FILE_TYPE extra are what the screen is opened with; the type decides
     * which files it lists.
     */
    private FileBrowserActivity open(String fileType) {
        Intent intent = new Intent("com.zenmelor.sprintmobile.SELECT_FILE_ACTION", null,
                TestSupport.app(), FileBrowserActivity.class).putExtra("FILE_TYPE", fileType);
        return Robolectric.buildActivity(FileBrowserActivity.class, intent).setup().get();
    }

    /**
     * Finds a row by the string form of its adapter item. A missing name fails the test, so this
     * helper doubles as an assertion that the name is listed.
     */
    private static int row(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void picksACsvFileFromAFolderAndReturnsItsPath() {
        FileBrowserActivity picker = open("csv");
        ListView list = picker.findViewById(R.id.dirList);
        shadowOf(list).performItemClick(row(list, "Imports"));
        // Only customers.csv is listed, so the csv type filters out notes.txt.
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(((TextView) picker.findViewById(R.id.txtCurrent)).getText().toString().endsWith("Imports/"));

        shadowOf(list).performItemClick(row(list, "customers.csv"));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(new File(root, "Imports/customers.csv").getAbsolutePath(),
                shadowOf(picker).getResultIntent().getStringExtra("com.zenmelor.sprintmobile.filePathRet"));
    }

    @Test
    public void anEmptyFolderShowsWhyAndItsMessageReturnsNothing() {
        FileBrowserActivity picker = open("csv");
        ListView list = picker.findViewById(R.id.dirList);
        shadowOf(list).performItemClick(row(list, "Empty"));
        assertEquals("Directory contains no valid CSV files for Import", list.getAdapter().getItem(0).toString());
        shadowOf(list).performItemClick(0);
        // Tapping the message row neither returns a result nor closes the picker.
        assertFalse(picker.isFinishing());

        // back goes up to the folder it came from
        picker.onBackPressed();
        row(list, "Imports");
    }

    @Test
    public void zipFilesAreLookedForInTheBackupFolder() throws Exception {
        // The zip picker opens straight in the backup folder, where the one backup file placed
        // there is its first row.
        assertTrue(AppSettings.backupDirectory.mkdirs() || AppSettings.backupDirectory.isDirectory());
        assertTrue(new File(AppSettings.backupDirectory, "SM-backup 2026-12-14 09-30.zip").createNewFile());
        FileBrowserActivity picker = open("zip");
        ListView list = picker.findViewById(R.id.dirList);
        assertEquals(AppSettings.backupDirectory, picker.currentDir);
        assertEquals("SM-backup 2026-12-14 09-30.zip", list.getAdapter().getItem(0).toString());
    }
}
