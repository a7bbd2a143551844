/*
 * Exercises the customer screens under Robolectric against a freshly reset database, with
 * AsyncTasks run inline. The tests add, edit and view customers, refuse a nameless save, search
 * and sort the list, delete a customer with its child rows, and pick one for a caller.
 * CustomerDetailsActivity is driven through its static `mode` and `selectedCustomerId`, which the
 * `details` helper sets before building the activity. Mode 0 adds a customer, 1 edits one and 2
 * shows one read-only, as the tests use them. Saves are checked straight in the database through
 * the DatabaseHelper singleton and `column`.
 */
package com.zenmelor.sprintmobile.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import com.zenmelor.sprintmobile.HomeActivity;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;

import app.contacts.Customer;
import app.database.DatabaseHelper;
import app.resources.AppSettings;
import util.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class CustomersTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        StringUtils.syncSettings(TestSupport.app());
        // Customer state lives in static AppSettings fields that survive between tests, so it is
        // cleared before each one.
        AppSettings.clearCustomer();
        // the address type of a fresh start; an earlier test's customer may have left another
        AppSettings.addressType = "";
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
        ShadowPausedAsyncTask.reset();
    }

    static DatabaseHelper db() {
        return DatabaseHelper.getInstance(TestSupport.app());
    }

    /**
     * Every fixture customer uses the Work address type, so only the work street and postcode are
     * set; the returned row id is what the tests look up later.
     */
    static long customer(String name, String business, String street, String postcode) {
        Customer c = new Customer();
        c.customerName = name;
        c.businessName = business;
        c.addressType = "Work";
        c.workAddress1 = street;
        c.workPostcode = postcode;
        return db().insertCustomer(c);
    }

    static String column(String sql, long id) {
        // Runs a single-value query with the id bound as its only argument and returns the first
        // column of the first row as a string.
        return DatabaseUtils.stringForQuery(db().getReadableDatabase(), sql, new String[]{String.valueOf(id)});
    }

    private static CustomerDetailsActivity details(int mode, long id) {
        // Both statics must be set before the activity is built, because it reads them on
        // creation; the idle lets its loading finish.
        CustomerDetailsActivity.mode = mode;
        CustomerDetailsActivity.selectedCustomerId = id;
        CustomerDetailsActivity activity = Robolectric.buildActivity(CustomerDetailsActivity.class).setup().get();
        TestSupport.idle(100);
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static CustomerSearchActivity search() {
        CustomerSearchActivity activity = Robolectric.buildActivity(CustomerSearchActivity.class).setup().get();
        // The longer idle lets the list's cursor load before the tests read the adapter.
        TestSupport.idle(1000);
        return activity;
    }

    private static ListView list(CustomerSearchActivity activity) {
        return activity.findViewById(R.id.customer_list);
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void addTwoCustomersThenEditAndViewOne() {
        CustomerSearchActivity list = search();
        for (String name : new String[]{"Able", "Baker"}) {
            list.findViewById(R.id.customer_fab).performClick();
            Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
            assertEquals(CustomerDetailsActivity.class.getName(), next.getComponent().getClassName());
            // Passes the current static values straight back in, so the add screen opens in
            // whatever mode and customer the list's add button just set.
            CustomerDetailsActivity add = details(CustomerDetailsActivity.mode, CustomerDetailsActivity.selectedCustomerId);
            // Text typed into lastName is saved as customerName, and firstName as businessName, as
            // the asserts below show.
            type(add, R.id.lastName, name);
            type(add, R.id.firstName, name + " Ltd");
            type(add, R.id.address, "1 " + name + " Street");
            type(add, R.id.postCode, "AB1 2CD");
            add.findViewById(R.id.save).performClick();
            assertTrue(add.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
            // Returning RESULT_OK to the list is what makes it reload and make the saved customer
            // current; after two rounds Baker, the last one saved, is current.
            shadowOf(list).receiveResult(next, Activity.RESULT_OK, new Intent());
            TestSupport.idle(1000);
        }
        assertEquals(2, db().countCustomers());
        assertEquals(2, list(list).getAdapter().getCount());
        long baker = AppSettings.currentCustomerId;
        assertEquals("Baker", db().getCustomer(baker).customerName);
        assertEquals("1 Baker Street", db().getCustomer(baker).workAddress1);
        // The id is bound only to fill the "?" in the condition, so the query returns the settings
        // row's customerID whenever baker is above zero, showing that the current customer is also
        // saved in settings.
        assertEquals(String.valueOf(baker), column("SELECT customerID FROM settings WHERE _id = 1 AND ? > 0", baker));

        // Rests on the two customers being inserted one after the other with consecutive row ids.
        long able = baker - 1;
        CustomerDetailsActivity edit = details(1, able);
        assertEquals("Able", ((EditText) edit.findViewById(R.id.lastName)).getText().toString());
        type(edit, R.id.lastName, "Able Renamed");
        edit.findViewById(R.id.save).performClick();
        // Only the edited name changes; the address and the other customer are kept as they were.
        assertEquals("Able Renamed", db().getCustomer(able).customerName);
        assertEquals("1 Able Street", db().getCustomer(able).workAddress1);
        assertEquals("Baker", db().getCustomer(baker).customerName);

        CustomerDetailsActivity view = details(2, able);
        EditText name = view.findViewById(R.id.lastName);
        assertEquals("Able Renamed", name.getText().toString());
        // Mode 2 shows the saved values but disables the fields.
        assertFalse(name.isEnabled());
    }

    @Test
    public void viewAWorkCustomerAfterAHomeOne() {
        long work = customer("Worker", "", "1 Mill Lane", "W1");
        Customer home = new Customer();
        home.customerName = "Homer";
        home.addressType = "Home";
        home.homeAddress1 = "2 Home Road";
        long homeId = db().insertCustomer(home);
        // Showing a Home customer first leaves Home in the static address type; the work customer
        // shown next must still show Work and its work street.
        details(2, homeId);

        CustomerDetailsActivity view = details(2, work);
        assertEquals("Work", ((android.widget.Spinner) view.findViewById(R.id.address_type)).getSelectedItem());
        assertEquals("1 Mill Lane", ((EditText) view.findViewById(R.id.address)).getText().toString());
        // Menu item id 3 is selected before saving, and the asserts check that the work address
        // type and street are stored unchanged.
        view.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(3));
        view.findViewById(R.id.save).performClick();
        assertEquals("Work", db().getCustomer(work).addressType);
        assertEquals("1 Mill Lane", db().getCustomer(work).workAddress1);
    }

    @Test
    public void savingWithoutANameIsRefused() {
        // Id −1 with mode 0 opens an empty add screen.
        CustomerDetailsActivity add = details(0, -1);
        type(add, R.id.address, "1 High Street");
        type(add, R.id.postCode, "AB1 2CD");
        add.findViewById(R.id.save).performClick();

        // Without a name the save is refused: the screen stays open, no row is written and a
        // dialog is shown.
        assertFalse(add.isFinishing());
        assertEquals(0, db().countCustomers());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void searchAndSortTheList() {
        customer("Zed", "Alpha Co", "3 Road", "C1");
        customer("Amy", "Zulu Co", "2 Road", "B1");
        customer("Max", "Mid Co", "1 Road", "A1");
        CustomerSearchActivity activity = search();
        assertEquals(3, list(activity).getAdapter().getCount());
        // The default order puts Amy first among Amy, Max and Zed.
        assertEquals("Amy", customerNameAt(activity, 0));

        SearchView searchView = (SearchView) menu(activity).findItem(R.id.menu_search).getActionView();
        // "zulu" matches only Amy's business "Zulu Co", so the search must look at the business
        // name and ignore case.
        searchView.setQuery("zulu", false);
        TestSupport.idle(1000);
        assertEquals(1, list(activity).getAdapter().getCount());
        assertEquals("Amy", customerNameAt(activity, 0));
        searchView.setQuery("", false);
        TestSupport.idle(1000);

        activity.onOptionsItemSelected(menu(activity).findItem(R.id.menu_sort));
        AlertDialog sort = latestDialog();
        // Item 1 of the sort dialog orders by business name, so Alpha Co's owner Zed moves to the
        // top. The choice is kept in the "customerOrderBy" preferences with a trailing space after
        // ASC.
        sort.getListView().performItemClick(null, 1, 1);
        sort.getButton(Dialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle(1000);
        assertEquals("Zed", customerNameAt(activity, 0));
        assertEquals("businessName ASC ", activity.getSharedPreferences("customerOrderBy", 0).getString("order", ""));
    }

    private static android.view.Menu menu(CustomerSearchActivity activity) {
        // The search and sort items belong to the toolbar's menu, not the activity options menu,
        // so they are found there.
        return ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.customer_toolbar)).getMenu();
    }

    private static String customerNameAt(CustomerSearchActivity activity, int position) {
        // Each adapter item is the list's cursor moved to that position, so reading it moves the
        // shared cursor.
        android.database.Cursor cursor = (android.database.Cursor) list(activity).getAdapter().getItem(position);
        return cursor.getString(cursor.getColumnIndexOrThrow("customerName"));
    }

    @Test
    public void deleteACustomerWithItsChildren() {
        long keep = customer("Keep", "", "1 Road", "A1");
        long gone = customer("Gone", "", "2 Road", "B1");
        SQLiteDatabase sql = db().getWritableDatabase();
        for (String table : new String[]{"acs", "notes", "LOG"}) {
            // One child row per table is made for the customer to be deleted; installationAddress
            // also needs an address1, so it gets its own insert.
            sql.execSQL("INSERT INTO " + table + " (customerId) VALUES (" + gone + ")");
        }
        sql.execSQL("INSERT INTO installationAddress (customerID, address1) VALUES (" + gone + ", 'Site')");
        CustomerSearchActivity activity = search();

        ListView listView = list(activity);
        // Finds the row whichever order the list uses, rather than relying on the sort.
        int position = "Gone".equals(customerNameAt(activity, 0)) ? 0 : 1;
        listView.getOnItemLongClickListener().onItemLongClick(listView, null, position, gone);
        // Item 2 of the long-press menu asks for deletion, and the positive button of the
        // confirmation dialog performs it.
        latestDialog().getListView().performItemClick(null, 2, 2);
        AlertDialog confirm = latestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle(1000);

        assertNull(db().getCustomer(gone));
        assertNotNull(db().getCustomer(keep));
        // Every child table must end up empty, since all child rows belonged to the deleted
        // customer, and only Keep stays in the list.
        for (String table : new String[]{"acs", "notes", "LOG", "installationAddress"}) {
            assertEquals(table, 0, DatabaseUtils.queryNumEntries(sql, table));
        }
        assertEquals(1, list(activity).getAdapter().getCount());
    }

    @Test
    public void pickACustomerFromTheMainMenusList() {
        customer("Only", "", "1 Road", "A1");
        long picked = customer("Picked", "", "2 Road", "B1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Entry 1 of the home list opens the customer list; only the class of the intent it starts
        // is checked.
        shadowOf((ListView) home.findViewById(R.id.home_entries)).performItemClick(1);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(CustomerSearchActivity.class.getName(), open.getComponent().getClassName());

        // Started with the SELECT_CUSTOMER_ID action, the list acts as a picker: a tap finishes it
        // instead of opening details.
        CustomerSearchActivity activity = Robolectric.buildActivity(CustomerSearchActivity.class,
                new Intent("com.zenmelor.sprintmobile.SELECT_CUSTOMER_ID").setComponent(
                        new ComponentName(TestSupport.app(), CustomerSearchActivity.class))).setup().get();
        TestSupport.idle(1000);
        int position = "Picked".equals(customerNameAt(activity, 0)) ? 0 : 1;
        shadowOf(list(activity)).performItemClick(position);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The picked id is returned as a string extra, not a long, so it is compared with
        // String.valueOf.
        assertEquals(String.valueOf(picked),
                shadowOf(activity).getResultIntent().getStringExtra("com.zenmelor.sprintmobile.customerId"));
    }
}
