/*
 * Drives the notes screens end to end against the test database, through the same clicks a user
 * would make. It covers adding, editing, viewing, e-mailing, cropping and deleting a customer's
 * notes, and it checks that site and appliance notes list only their own. Helpers open the note
 * editor from the list's intent, fill it, save it and then pause and resume the list so it
 * reloads. Row helpers build views straight from the list adapter. AsyncTasks are forced to run
 * inline, so results can be asserted right after each click.
 */
package com.zenmelor.sprintmobile.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.PhotoView;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;
import com.zenmelor.sprintmobile.bluetooth.BluetoothFGAGetLog;
import com.zenmelor.sprintmobile.customer.CustomerSearchActivity;
import com.zenmelor.sprintmobile.installations.InstallationAddressSearchActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import app.boiler.ReportUtils;
import app.database.InstallationAddress;
import app.resources.AppSettings;
import util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * Id of the customer created in setUp; its job is loaded into the settings, so notes and
     * photos land in that customer's job directory.
     */
    private long owner;

    @Before
    public void setUp() throws Exception {
        // Each test starts from an empty database, so the first note inserted gets id 1 and the
        // second gets id 2, which the tests rely on.
        TestSupport.resetDatabase();
        // Runs every AsyncTask on the calling thread, so background loads and saves finish before
        // the next line; tearDown undoes this with reset.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        StringUtils.syncSettings(TestSupport.app());
        AppSettings.clearCustomer();
        // Stored photos are kept at full size unless a test lowers this percentage.
        AppSettings.notesPhotoPercentage = 100;
        owner = TestSupport.customer("Owner");
        ReportUtils.loadJobIntoSettings(owner, TestSupport.app());
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
        ShadowPausedAsyncTask.reset();
    }

    private static ActivityController<NotesActivity> notes(Intent intent) {
        // Fails here if the intent targets some other screen, rather than failing later with a
        // confusing view lookup.
        assertEquals(NotesActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<NotesActivity> controller = Robolectric.buildActivity(NotesActivity.class, intent).setup();
        TestSupport.idle(100);
        return controller;
    }

    /** A picked image of this size. */
    private static Uri picture(int width, int height) throws IOException {
        // The file name is fixed, so each call overwrites the previous picked image; the note's
        // own copy is checked elsewhere.
        File file = new File(TestSupport.app().getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Fills in the note screen that the intent opens, with a picked photo when one is given, and saves. */
    private static void write(Intent intent, String title, String text, Uri photo) {
        assertEquals(CreateNoteActivity.class.getName(), intent.getComponent().getClassName());
        CreateNoteActivity create = Robolectric.buildActivity(CreateNoteActivity.class, intent).setup().get();
        ((EditText) create.findViewById(R.id.note_title)).setText(title);
        ((EditText) create.findViewById(R.id.note_text)).setText(text);
        if (photo != null) {
            create.findViewById(R.id.note_add_photo).performClick();
            // Adding a photo must launch a GET_CONTENT picker; its result is delivered straight
            // back as RESULT_OK carrying the file Uri as data.
            Intent pick = shadowOf(create).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        }
        create.findViewById(R.id.note_save).performClick();
        // Saving is expected to close the editor; if a required field kept it open, the test stops
        // here.
        assertTrue(create.isFinishing());
    }

    /** Adds a note with the list's button; the list shows it on its return. */
    private static void add(ActivityController<NotesActivity> notes, String title, String text, Uri photo) {
        notes.get().findViewById(R.id.fab).performClick();
        write(shadowOf(notes.get()).getNextStartedActivity(), title, text, photo);
        // The list reloads its rows when it returns to the foreground, so pausing and resuming
        // stands in for coming back from the editor.
        notes.pause().resume();
        TestSupport.idle(100);
    }

    private static View row(NotesActivity notes, int position) {
        ListView list = notes.findViewById(R.id.notesListView);
        // Builds a fresh row from the adapter with no recycled view. This works whether or not the
        // ListView has laid out its children, but the returned view is not the one on screen.
        return list.getAdapter().getView(position, null, list);
    }

    private static String title(NotesActivity notes, int position) {
        return ((TextView) row(notes, position).findViewById(R.id.title)).getText().toString();
    }

    private static int count(NotesActivity notes) {
        return ((ListView) notes.findViewById(R.id.notesListView)).getAdapter().getCount();
    }

    /** Taps the row's menu button and the item. */
    private static void rowMenu(NotesActivity notes, int position, int item) {
        // Calls the listener directly with the menu item for this id; findItem returns null if the
        // row's popup has no such item.
        row(notes, position).findViewById(R.id.imageMenuView).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void addEditViewDeleteAndEmailACustomersNotes() throws Exception {
        // The customer list is reached first, so the notes screen gets the intent the list itself
        // builds for this customer.
        CustomerSearchActivity customers = Robolectric.buildActivity(CustomerSearchActivity.class).setup().get();
        TestSupport.idle(1000);
        ListView list = customers.findViewById(R.id.customer_list);
        // Long-clicks the first row, passing the owner's id as the row id; the fourth entry of the
        // options dialog is the one that opens the notes.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, owner);
        latestDialog().getListView().performItemClick(null, 3, 3);
        ActivityController<NotesActivity> controller = notes(shadowOf(customers).getNextStartedActivity());
        NotesActivity notes = controller.get();
        assertEquals(notes.getString(R.string.notesForCustomer), notes.getSupportActionBar().getTitle());

        // At 50 percent, the 200 by 100 picture below should be stored at a width of 100.
        AppSettings.notesPhotoPercentage = 50;
        add(controller, "Boiler", "Pressure low", picture(200, 100));
        add(controller, "Meter", "Under the stairs", null);
        assertEquals(2, count(notes));
        // Newest notes come first: Meter was added after Boiler, so it is at position 0.
        assertEquals("Meter", title(notes, 0));
        // The note with id 1 is Boiler, the first one added, so this is its stored photo.
        File photo = new File(notes.baseDir + TestSupport.db().getNotePhotoFileName(1));
        assertTrue(photo.getPath(), photo.exists());
        assertEquals(new File(AppSettings.rootDirectory, ReportUtils.getJobDirectoryName(notes, owner) + "/Photos"),
                photo.getParentFile());
        // The stored copy is scaled down, not copied as picked: 200 wide at 50 percent gives 100.
        assertEquals(100, BitmapFactory.decodeFile(photo.getPath()).getWidth());

        // edit the second note from its options
        ListView rows = notes.findViewById(R.id.notesListView);
        // Long-click carrying row id 2 (Meter); entry index 4 of its options dialog is the one
        // that starts the editor with that id.
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, 0, 2);
        latestDialog().getListView().performItemClick(null, 4, 4);
        Intent edit = shadowOf(notes).getNextStartedActivity();
        assertEquals(2, edit.getLongExtra("ID", -1));
        write(edit, "Gas meter", "Under the stairs", null);
        controller.pause().resume();
        TestSupport.idle(100);
        assertEquals("Gas meter", title(notes, 0));
        // Editing replaces the note rather than adding one, so the count stays at 2 and the new
        // title moves to the top.
        assertEquals(2, count(notes));

        // the photo of the first note, and none for the second
        row(notes, 1).findViewById(R.id.photo).performClick();
        Intent view = shadowOf(notes).getNextStartedActivity();
        assertEquals(photo.getPath(), view.getStringExtra("FILENAME"));
        PhotoView photoView = Robolectric.buildActivity(PhotoView.class, view).setup().get();
        assertNotNull(((ImageView) photoView.findViewById(R.id.photo_view_image)).getDrawable());
        row(notes, 0).findViewById(R.id.photo).performClick();
        // A note without a photo starts no screen and shows a dialog instead.
        assertNull(shadowOf(notes).getNextStartedActivity());
        assertTrue(latestDialog().isShowing());

        // email the first note: its text and its photo, with the notes' e-mail settings
        ContentValues settings = new ContentValues();
        settings.put("notesEmailSubjectText", "Your site notes");
        // Writes the subject straight into the single settings row and reloads AppSettings, so the
        // mail intent picks it up.
        TestSupport.db().getWritableDatabase().update("settings", settings, "_id = 1", null);
        AppSettings.load(TestSupport.app());
        // Row 1 is still Boiler; item 5 of its menu is the e-mail entry, per the heading above.
        rowMenu(notes, 1, 5);
        Intent mail = shadowOf(notes).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertEquals("Your site notes", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Title: Boiler"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Pressure low"));
        // The photo is attached as a file Uri in the stream list, alongside the note's title and
        // text in the body.
        ArrayList<Uri> attached = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(Uri.fromFile(photo), attached.get(0));

        // crop its photo: the crop screen shows it and gives it back for the photo
        rowMenu(notes, 1, 2);
        Intent crop = shadowOf(notes).getNextStartedActivity();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        cropper.cropButton.performClick();
        // Hands the crop screen's own result code and data back to the notes screen, as the system
        // would on return.
        shadowOf(notes).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Cropping the whole image with no change made leaves the stored width at 100.
        assertEquals(100, BitmapFactory.decodeFile(photo.getPath()).getWidth());

        // delete it, with its photo
        rowMenu(notes, 1, 6);
        // Deleting needs the confirmation dialog's positive button; the note's photo file is
        // removed with it.
        latestDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle(100);
        assertEquals(1, count(notes));
        assertEquals("Gas meter", title(notes, 0));
        assertFalse(photo.exists());

        // back to the customers: the customer's count of notes
        notes.onBackPressed();
        // Leaving the notes screen stores the customer's remaining note count.
        assertEquals(1, TestSupport.db().getCustomer(owner).notesQuantity);
    }

    @Test
    public void siteAndApplianceNotesListOnlyTheirOwnAndNotesAreSearched() {
        // A site separate from the customer, plus one appliance at that site, so customer, site
        // and appliance notes each have their own owner.
        InstallationAddress address = new InstallationAddress();
        address.customerId = owner;
        address.address1 = "1 Mill Lane";
        long site = TestSupport.db().insertInstallationAddress(address);
        TestSupport.db().setCustomerInstallationId(owner, site);
        TestSupport.db().setInstallationSameAsCustomer(owner, false);
        // The acs table is empty after the reset, so this row gets id 1, which the customer's
        // ACSId and the count query below both use.
        TestSupport.db().getWritableDatabase().execSQL("INSERT INTO acs (customerId, installationId, make, model) VALUES (?, ?, 'Make', 'Model')",
                new Object[]{owner, site});
        TestSupport.db().getWritableDatabase().execSQL("UPDATE customers SET ACSId = 1 WHERE _id = ?", new Object[]{owner});
        BluetoothFGAGetLog hub = Robolectric.buildActivity(BluetoothFGAGetLog.class).setup().get();

        String[] titles = {"Customer note", "Site note", "Appliance note"};
        // Menu entries 0, 1 and 2 open the customer, site and appliance notes, matching the titles
        // array; each list must show only the note just added to it.
        for (int which = 0; which < 3; which++) {
            shadowOf(hub).clickMenuItem(R.id.bfga_menu_notes);
            latestDialog().getListView().performItemClick(null, which, which);
            ActivityController<NotesActivity> notes = notes(shadowOf(hub).getNextStartedActivity());
            add(notes, titles[which], "in the cupboard " + which, null);
            assertEquals(1, count(notes.get()));
            assertEquals(titles[which], title(notes.get(), 0));
            notes.get().onBackPressed();
        }
        // Adding a note bumps the count kept on the site's and the appliance's own rows, not only
        // on the customer's.
        assertEquals(1, DatabaseUtils.longForQuery(TestSupport.db().getReadableDatabase(),
                "SELECT notesQuantity FROM installationAddress WHERE _id = " + site, null));
        assertEquals(1, DatabaseUtils.longForQuery(TestSupport.db().getReadableDatabase(),
                "SELECT notesQuantity FROM acs WHERE _id = 1", null));

        // the site's notes from the sites list
        InstallationAddressSearchActivity sites = Robolectric.buildActivity(InstallationAddressSearchActivity.class).setup().get();
        // Option entry 3 of the site menu opens that site's notes, which hold only the note added
        // through the site entry.
        sites.showSiteMenu(site);
        latestDialog().getListView().performItemClick(null, 3, 3);
        ActivityController<NotesActivity> siteNotes = notes(shadowOf(sites).getNextStartedActivity());
        assertEquals(1, count(siteNotes.get()));
        assertEquals("Site note", title(siteNotes.get(), 0));

        // the customer's notes, searched by title and by text
        shadowOf(hub).clickMenuItem(R.id.bfga_menu_notes);
        latestDialog().getListView().performItemClick(null, 0, 0);
        ActivityController<NotesActivity> notes = notes(shadowOf(hub).getNextStartedActivity());
        add(notes, "Gas meter", "under the stairs", null);
        SearchView search = (SearchView) ((Toolbar) notes.get().findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView();
        // Search matches both title and text and stays within this customer's notes. "meter" hits
        // only Gas meter's title. "cupboard" hits Customer note's text, "in the cupboard 0", while
        // the site and appliance notes with the same word stay hidden.
        search.setQuery("meter", false);
        TestSupport.idle(100);
        assertEquals(1, count(notes.get()));
        assertEquals("Gas meter", title(notes.get(), 0));
        search.setQuery("cupboard", false);
        TestSupport.idle(100);
        assertEquals(1, count(notes.get()));
        assertEquals("Customer note", title(notes.get(), 0));
        // An empty query restores the full list of both customer notes.
        search.setQuery("", false);
        TestSupport.idle(100);
        assertEquals(2, count(notes.get()));
    }
}
