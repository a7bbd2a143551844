/*
 * Exercises the site screens under Robolectric. It covers adding, editing and viewing a site,
 * starting a new site or importing a contact from the menu, and picking and searching sites. It
 * also clones a site into numbered flats. setUp resets the database, runs AsyncTasks inline, and
 * loads customer "Owner" as the current job, so sites saved from the screen belong to Owner.
 * siteScreen sets the static mode and pendingInstallationId before building the activity; in these
 * tests 0 adds, 1 edits and 2 views. Results are read back through TestSupport's database helpers
 * and row counts.
 */
package com.zenmelor.sprintmobile.installations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.provider.ContactsContract;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;
import com.zenmelor.sprintmobile.bluetooth.HubCustomersAndSitesTest;
import com.zenmelor.sprintmobile.installations.utils.CloneInstallationActivity;

import app.boiler.ReportUtils;
import app.database.InstallationAddress;
import app.resources.AppSettings;
import util.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SitesTest {

    /**
     * Id of the customer loaded as the current job; saved sites are expected to carry it as
     * customerID.
     */
    private long owner;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        StringUtils.syncSettings(TestSupport.app());
        // Clears any customer left in the static settings before loading Owner's job.
        AppSettings.clearCustomer();
        owner = TestSupport.customer("Owner");
        ReportUtils.loadJobIntoSettings(owner, TestSupport.app());
    }

    @After
    public void tearDown() throws Exception {
        // Resets again and undoes the inline executor override so the next test class starts from
        // defaults.
        TestSupport.resetDatabase();
        ShadowPausedAsyncTask.reset();
    }

    /**
     * Inserts a site straight into the database, bypassing the screen, and returns its new id.
     */
    private static long site(long customerId, String line1, String postcode) {
        InstallationAddress site = new InstallationAddress();
        site.customerId = customerId;
        site.address1 = line1;
        site.postcode = postcode;
        return TestSupport.db().insertInstallationAddress(site);
    }

    /**
     * Both statics are set on every call because their values would otherwise persist from the
     * previous screen or test.
     */
    private static InstallationAddressActivity siteScreen(int mode, long id) {
        InstallationAddressActivity.mode = mode;
        InstallationAddressActivity.pendingInstallationId = id;
        return Robolectric.buildActivity(InstallationAddressActivity.class).setup().get();
    }

    private static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * The where clause is raw SQL text; null counts every row.
     */
    private static long count(String table, String where) {
        return DatabaseUtils.queryNumEntries(TestSupport.db().getReadableDatabase(), table, where);
    }

    @Test
    public void addEditAndViewASite() {
        // Mode 0 with id -1 opens an empty form for a new site.
        InstallationAddressActivity add = siteScreen(0, -1);
        field(add, R.id.newCusInstallationContactEditText).setText("Tenant");
        field(add, R.id.newCusAddressLine1EditText).setText("Flat 1");
        field(add, R.id.newCusPostCodeEditText).setText("AB1 2CD");
        add.findViewById(R.id.saveButton).performClick();
        // A successful save finishes the screen.
        assertTrue(add.isFinishing());
        // The saved site becomes the current installation, which is how its id is found here.
        long id = AppSettings.installationId;
        InstallationAddress saved = TestSupport.db().getInstallationAddress(id);
        assertEquals(owner, saved.customerId);
        assertEquals("Flat 1", saved.address1);
        assertEquals("Tenant", saved.contact);
        // Saving also points Owner's customer row at the new site and marks it as different from
        // the customer's own address.
        assertEquals(1, count("customers", "installationID = " + id + " AND installationSameAsCustomer = 0"));

        InstallationAddressActivity edit = siteScreen(1, id);
        assertEquals("Flat 1", field(edit, R.id.newCusAddressLine1EditText).getText().toString());
        field(edit, R.id.newCusAddressLine1EditText).setText("Flat 1A");
        edit.findViewById(R.id.saveButton).performClick();
        assertEquals("Flat 1A", TestSupport.db().getInstallationAddress(id).address1);
        // Editing rewrote the same row; no second site was inserted.
        assertEquals(1, count("installationAddress", null));

        InstallationAddressActivity view = siteScreen(2, id);
        assertEquals("Flat 1A", field(view, R.id.newCusAddressLine1EditText).getText().toString());
        // View mode shows the data with fields disabled.
        assertFalse(field(view, R.id.newCusAddressLine1EditText).isEnabled());
    }

    @Test
    public void newSiteAndImportedContactFromTheSiteScreensMenuBelongToTheCurrentCustomer() {
        InstallationAddressActivity screen = siteScreen(2, site(owner, "1 Old Road", "AB1 1AA"));
        // Menu item 0 on the view screen switches to an empty form for a new site.
        shadowOf(screen).clickMenuItem(0);
        assertEquals("", field(screen, R.id.newCusAddressLine1EditText).getText().toString());
        field(screen, R.id.newCusInstallationContactEditText).setText("Tenant");
        field(screen, R.id.newCusAddressLine1EditText).setText("2 New Road");
        field(screen, R.id.newCusPostCodeEditText).setText("AB1 2CD");
        screen.findViewById(R.id.saveButton).performClick();

        long id = AppSettings.installationId;
        // The new site belongs to the current customer, and the customer row now points at it.
        assertEquals(1, count("installationAddress", "_id = " + id + " AND customerID = " + owner + " AND address1 = '2 New Road'"));
        assertEquals(1, count("customers", "installationID = " + id));

        // Registers the test contacts provider so contact 7 resolves; "1 Engine Way" below is the
        // address it supplies.
        Robolectric.setupContentProvider(HubCustomersAndSitesTest.Contacts.class, ContactsContract.AUTHORITY);
        screen = siteScreen(0, -1);
        // Menu item 5 starts a contact picker; the result hands back contact 7's URI, and saving
        // stores its address for Owner.
        shadowOf(screen).clickMenuItem(5);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7)));
        screen.findViewById(R.id.saveButton).performClick();
        assertEquals(1, count("installationAddress", "customerID = " + owner + " AND address1 = '1 Engine Way'"));
    }

    @Test
    public void aContactAlreadyASiteContactIsAddedAgainOnlyWhenTheDuplicatePromptIsConfirmed() {
        Robolectric.setupContentProvider(HubCustomersAndSitesTest.Contacts.class, ContactsContract.AUTHORITY);
        InstallationAddressActivity screen = siteScreen(0, -1);
        // The first import of contact 7 adds a site for Ada Lovelace without asking.
        importContact(screen);
        assertEquals(1, count("installationAddress", "contact = 'Ada Lovelace'"));

        importContact(screen);
        // Declining the duplicate prompt adds nothing.
        duplicatePrompt().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle(100);
        assertEquals(1, count("installationAddress", "contact = 'Ada Lovelace'"));

        importContact(screen);
        // Confirming adds a second site with the same contact, still for Owner.
        duplicatePrompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle(100);
        assertEquals(2, count("installationAddress", "customerID = " + owner + " AND contact = 'Ada Lovelace'"));
    }

    private static void importContact(InstallationAddressActivity screen) {
        shadowOf(screen).clickMenuItem(5);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7)));
    }

    /**
     * This prompt is an androidx AlertDialog, unlike the framework dialog the clone screen shows;
     * the cast fails if the latest dialog is of another type.
     */
    private static androidx.appcompat.app.AlertDialog duplicatePrompt() {
        androidx.appcompat.app.AlertDialog prompt = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        return prompt;
    }

    @Test
    public void addingASiteWithoutItsAddressIsRefused() {
        InstallationAddressActivity add = siteScreen(0, -1);
        // Only the first address line is filled; postcode and contact stay empty, so save is
        // refused and the screen stays open.
        field(add, R.id.newCusAddressLine1EditText).setText("Flat 1");
        add.findViewById(R.id.saveButton).performClick();
        assertFalse(add.isFinishing());
        assertEquals(0, count("installationAddress", null));
    }

    @Test
    public void pickAndSearchACustomersSites() {
        // Two sites for Owner and one for another customer; two of them contain "Mill Lane" so the
        // search has to filter by both customer and text.
        long first = site(owner, "1 Mill Lane", "AB1 1AA");
        site(owner, "2 Church Road", "AB1 2BB");
        site(TestSupport.customer("Other"), "3 Mill Lane", "CD1 1AA");
        Intent pick = new Intent("com.zenmelor.sprintmobile.SELECT_INSTALLATION_ID")
                .setComponent(new ComponentName(TestSupport.app(), InstallationAddressSearchActivity.class))
                .putExtra("CUSTOMER_ID", owner);
        InstallationAddressSearchActivity search = Robolectric.buildActivity(InstallationAddressSearchActivity.class, pick)
                .setup().get();
        // Sets a caller as if the screen had been started for a result.
        shadowOf(search).setCallingActivity(new ComponentName(TestSupport.app(), Activity.class));
        TestSupport.idle(100);
        ListView list = search.findViewById(R.id.site_list);
        assertEquals(2, list.getAdapter().getCount());

        SearchView query = (SearchView) ((Toolbar) search.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.menu_search).getActionView();
        // "mill" matches "1 Mill Lane" despite case and without submitting the query.
        query.setQuery("mill", false);
        assertEquals(1, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);

        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // The chosen site's id comes back as a String extra, not a long.
        assertEquals(String.valueOf(first),
                shadowOf(search).getResultIntent().getStringExtra("com.zenmelor.sprintmobile.installationId"));
    }

    @Test
    public void searchingWithoutACustomerListsEveryCustomersSites() {
        site(owner, "1 Mill Lane", "AB1 1AA");
        site(TestSupport.customer("Other"), "3 Mill Lane", "CD1 1AA");
        // With no CUSTOMER_ID extra, sites of every customer are listed.
        InstallationAddressSearchActivity search = Robolectric.buildActivity(InstallationAddressSearchActivity.class).setup().get();
        TestSupport.idle(100);
        assertEquals(2, ((ListView) search.findViewById(R.id.site_list)).getAdapter().getCount());
    }

    @Test
    public void cloneASiteIntoNumberedFlatsWithAndWithoutAppliances() {
        // Flat 1 gets one appliance, SN1, for the clones to copy.
        long flat1 = site(owner, "Flat 1", "AB1 2CD");
        SQLiteDatabase sql = TestSupport.db().getWritableDatabase();
        sql.execSQL("INSERT INTO acs (customerId, installationId, location, make, model, applianceType, serialNumber) "
                + "VALUES (?, ?, 'Kitchen', 'Make', 'Model', 'Boiler', 'SN1')", new Object[]{owner, flat1});

        // The first call clones flats 2 to 3 with appliances; the second clones flat 4 alone
        // without them.
        clone(flat1, "2", "3", true);
        clone(flat1, "4", "4", false);

        // Every site except the original, in insertion order, so the rows line up with names.
        Cursor sites = sql.rawQuery("SELECT _id, address1, postcode, ACSId FROM installationAddress WHERE _id <> ? ORDER BY _id",
                new String[]{String.valueOf(flat1)});
        String[] names = {"Flat 2", "Flat 3", "Flat 4"};
        assertEquals(3, sites.getCount());
        for (int i = 0; sites.moveToNext(); i++) {
            assertEquals(names[i], sites.getString(1));
            assertEquals("AB1 2CD", sites.getString(2));
            // A copied appliance keeps its make but has a blank serial number.
            long appliances = count("acs", "installationId = " + sites.getLong(0) + " AND make = 'Make' AND serialNumber = ''");
            // Flats 2 and 3 each have one appliance and a positive ACSId; Flat 4 has neither.
            assertEquals(names[i], i < 2 ? 1 : 0, appliances);
            assertEquals(i < 2, sites.getLong(3) > 0);
        }
        sites.close();
    }

    private static void clone(long siteId, String from, String to, boolean appliances) {
        CloneInstallationActivity clone = Robolectric.buildActivity(CloneInstallationActivity.class,
                new Intent(TestSupport.app(), CloneInstallationActivity.class).putExtra("INSTALLATION_ID", siteId)).setup().get();
        // For a site whose first line is "Flat 1", the start field opens at 2.
        assertEquals("2", field(clone, R.id.start_edit).getText().toString());
        field(clone, R.id.start_edit).setText(from);
        field(clone, R.id.end_edit).setText(to);
        ((CheckBox) clone.findViewById(R.id.copy_appliances_box)).setChecked(appliances);
        clone.findViewById(R.id.apply_button).performClick();
        // Apply shows a framework AlertDialog; confirming it runs the clone, and the screen
        // finishes once the looper has idled.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle(100);
        assertTrue(clone.isFinishing());
    }
}
