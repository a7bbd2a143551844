/*
 * Works the hub's customer and site lines, each of which opens a popup menu with search, edit, add
 * and contact-import items. The screens those items start are never run; their results are fed
 * back with receiveResult. A ContentProvider registered under the contacts authority stands in for
 * the device's address book and always answers with one contact. The tests follow the chosen
 * customer and site into AppSettings, the copying of that contact into a new customer, the wait
 * for READ_CONTACTS, and the refusal to add the same contact twice.
 */
package com.zenmelor.sprintmobile.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.net.Uri;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;
import com.zenmelor.sprintmobile.customer.CustomerDetailsActivity;
import com.zenmelor.sprintmobile.customer.CustomerSearchActivity;
import com.zenmelor.sprintmobile.installations.InstallationAddressActivity;
import com.zenmelor.sprintmobile.installations.InstallationAddressSearchActivity;

import app.boiler.ReportUtils;
import app.contacts.Customer;
import app.database.InstallationAddress;
import app.resources.AppSettings;
import util.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class HubCustomersAndSitesTest {

    /** The device's contacts: one person with a work address, a mobile number, an email and a company. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Routes on the URI path: contact lookups, phone data and email data each get a fixed
            // row. Any other data query is told apart by its second selection argument, so such
            // queries must pass at least two arguments.
            String path = uri.getPath();
            if (path.startsWith("/contacts")) {
                // The id 7 matches the contact URI that the duplicate-import test picks.
                return rows(new String[]{"_id", "display_name", "has_phone_number"}, new Object[]{7L, "Ada Lovelace", 1});
            } else if (path.equals("/data/phones")) {
                // Type 2 is the contacts contract's mobile phone type, which the test expects to
                // land in mobilePhone.
                return rows(new String[]{"data1", "data2"}, new Object[]{"07700 900001", 2});
            } else if (path.equals("/data/emails")) {
                return rows(new String[]{"data1"}, new Object[]{"ada@example.org"});
            } else if (ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE.equals(args[1])) {
                // Columns are street, city, region, type and postcode, with the region left empty.
                // Type 2 is the postal work type, which the import turns into the Work address
                // type.
                return rows(new String[]{"data4", "data7", "data8", "data2", "data9"},
                        new Object[]{"1 Engine Way", "London", "", 2, "N1 1AA"});
            }
            // Any other data kind gets the company row, which the import stores as the business
            // name.
            return rows(new String[]{"data1"}, new Object[]{"Engines Ltd"});
        }

        /**
         * Builds a one-row cursor; the values must be given in the order of the column names.
         */
        private static Cursor rows(String[] columns, Object[] row) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(row);
            return cursor;
        }

        /**
         * Type lookups and writes are not answered: they return null or zero.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The activity from the latest hub() call, read by shown and choose.
     */
    private BluetoothFGAGetLog hub;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        StringUtils.syncSettings(TestSupport.app());
        // Each test starts with no current customer, so the hub's lines show only what the test
        // sets up.
        AppSettings.clearCustomer();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Granted by default; the import test denies it first so that the permission request is
        // exercised.
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
        ShadowPausedAsyncTask.reset();
    }

    private BluetoothFGAGetLog hub() {
        hub = Robolectric.buildActivity(BluetoothFGAGetLog.class).setup().get();
        return hub;
    }

    private String shown(int id) {
        return ((TextView) hub.findViewById(id)).getText().toString();
    }

    /** Opens the customer (or site) options under its line and taps the item. */
    private Intent choose(int line, int item) {
        // Tapping the line shows a PopupMenu; the item must be enabled, and its listener is called
        // directly. Returns the next started activity, or null if the item started none.
        hub.findViewById(line).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(popup.getMenu().findItem(item).isEnabled());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        return shadowOf(hub).getNextStartedActivity();
    }

    @Test
    public void theHubPicksACustomerAndASiteAndOpensTheirScreens() {
        // The first customer becomes the current job, while the site is added to the second, so
        // the site line only changes after that customer is chosen.
        ReportUtils.loadJobIntoSettings(TestSupport.customer("First"), TestSupport.app());
        long second = TestSupport.customer("Second");
        InstallationAddress site = new InstallationAddress();
        site.customerId = second;
        site.address1 = "2 Mill Lane";
        long siteId = TestSupport.db().insertInstallationAddress(site);
        hub();
        assertEquals("First", shown(R.id.bfga_customer));
        // With no site chosen, the site line shows the same-as-customer text.
        assertEquals(hub.getString(R.string.bfga_site_address_same_as_customer), shown(R.id.bfga_site));

        Intent search = choose(R.id.bfga_customer, R.id.bfga_search_customers);
        assertEquals(CustomerSearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen sends the chosen id back as a string extra, not a long.
        shadowOf(hub).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("com.zenmelor.sprintmobile.customerId", String.valueOf(second)));
        assertEquals("Second", shown(R.id.bfga_customer));
        // Syncing settings from the hub shows that the choice reached AppSettings and not only the
        // screen.
        StringUtils.syncSettings(hub);
        assertEquals(second, AppSettings.currentCustomerId);

        Intent sites = choose(R.id.bfga_site, R.id.bfga_search_sites);
        assertEquals(InstallationAddressSearchActivity.class.getName(), sites.getComponent().getClassName());
        // The site search is limited to the newly chosen customer through the CUSTOMER_ID long
        // extra.
        assertEquals(second, sites.getLongExtra("CUSTOMER_ID", -1));
        shadowOf(hub).receiveResult(sites, Activity.RESULT_OK,
                new Intent().putExtra("com.zenmelor.sprintmobile.installationId", String.valueOf(siteId)));
        assertEquals("2 Mill Lane", shown(R.id.bfga_site));

        assertEquals(InstallationAddressActivity.class.getName(),
                choose(R.id.bfga_site, R.id.bfga_edit_site).getComponent().getClassName());
        // The edit and add screens are told their mode through static fields on those activities,
        // which are set before the screens start.
        assertEquals(1, InstallationAddressActivity.mode);
        assertEquals(siteId, InstallationAddressActivity.pendingInstallationId);
        assertEquals(CustomerDetailsActivity.class.getName(),
                choose(R.id.bfga_customer, R.id.bfga_add_customer).getComponent().getClassName());
        assertEquals(0, CustomerDetailsActivity.mode);
    }

    @Test
    public void importADeviceContactThenRefuseItAgainAsADuplicate() {
        // Denied first, so that the first pick has to ask for READ_CONTACTS.
        shadowOf(TestSupport.app()).denyPermissions(Manifest.permission.READ_CONTACTS);
        hub();
        Uri contact = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7);
        // The same contact is picked twice. The first pick imports it, and the second must bring
        // up the duplicate prompt rather than add it.
        for (int run = 0; run < 2; run++) {
            Intent pick = choose(R.id.bfga_customer, R.id.bfga_add_contact_from_device);
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            shadowOf(hub).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
            if (run == 0) {
                // a first use: the import waits for READ_CONTACTS and goes on once it is granted
                assertEquals(0, TestSupport.db().countCustomers());
                Dialog noAnalyser = ShadowDialog.getLatestDialog();
                ShadowActivity.PermissionsRequest asked = shadowOf(hub).getLastRequestedPermission();
                shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.READ_CONTACTS);
                // The grant is delivered by calling the callback with the request's own code and
                // permissions, as the system would.
                hub.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        new int[]{PackageManager.PERMISSION_GRANTED});
                // No new dialog may appear when the import resumes after the grant.
                assertSame(noAnalyser, ShadowDialog.getLatestDialog());
            }
        }

        // Only one customer exists after two picks, and its name, company, work address, postcode,
        // mobile and email all come from the provider's rows.
        assertEquals(1, TestSupport.db().countCustomers());
        Customer ada = TestSupport.db().getCustomer(AppSettings.currentCustomerId);
        assertEquals("Ada Lovelace", ada.customerName);
        assertEquals("Engines Ltd", ada.businessName);
        assertEquals("Work", ada.addressType);
        assertEquals("1 Engine Way", ada.workAddress1);
        assertEquals("N1 1AA", ada.workPostcode);
        assertEquals("07700 900001", ada.mobilePhone);
        assertEquals("ada@example.org", ada.email);
        assertEquals("Ada Lovelace", shown(R.id.bfga_customer));
        Dialog duplicate = ShadowDialog.getLatestDialog();
        assertTrue(duplicate.isShowing());
        assertEquals("Ada Lovelace is already a customer. Save it again?",
                ((TextView) duplicate.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void importAllContactsAddsEachNameOnce() {
        hub();
        // Import-all is confirmed twice, and the second pass must not add the same name again.
        for (int run = 0; run < 2; run++) {
            choose(R.id.bfga_customer, R.id.bfga_add_all_contacts_from_device);
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();
            TestSupport.idle(100);
        }
        assertEquals(1, TestSupport.db().countCustomers());
        assertEquals(1, DatabaseUtils.queryNumEntries(TestSupport.db().getReadableDatabase(), "customers",
                "customerName = 'Ada Lovelace' AND workPostcode = 'N1 1AA'"));
        // A bulk import leaves no customer selected.
        assertFalse(AppSettings.currentCustomerId > 0);
    }
}
