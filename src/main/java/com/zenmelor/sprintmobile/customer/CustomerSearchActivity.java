/*
 * Lists customers from the local database with a live text search and a chosen sort column, and
 * returns the tapped customer's id to the caller. SearchTask runs the filtering query off the main
 * thread, swaps a new AddressCursorAdapter into the list and closes the previous cursor. onCreate,
 * the search box, the sort dialog, activity results, resumes and deletions all rerun it. A long
 * press opens an action menu whose chosen index is dispatched through performAction, as is a
 * CodeMessage arriving on the event bus. The sort choice is kept in the "customerOrderBy"
 * preferences and appended to the query's ORDER BY clause.
 */
package com.zenmelor.sprintmobile.customer;

import util.StringUtils;

import app.boiler.ReportUtils;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CursorAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.includes.SMListView;
import com.zenmelor.sprintmobile.includes.SearchViewFormatter;
import com.zenmelor.sprintmobile.notes.NotesActivity;
import com.melnykov.fab.FloatingActionButton;

import app.contacts.Customer;
import app.contacts.CodeMessage;

import androidx.core.content.res.ResourcesCompat;

import app.database.DatabaseHelper;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.contact.SnackbarHelper;
import app.contact.PhoneCallHelper;

import address.AddressCursorAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.resources.ThemedActivity;
import app.resources.AppSettings;

public class CustomerSearchActivity extends ThemedActivity {
    /**
     * Set in the constructor, before onCreate runs. Used by SearchTask for the query and by
     * performAction for single-customer lookups.
     */
    public final DatabaseHelper databaseHelper;
    public SharedPreferences prefs;
    public ProgressDialog progressDialog;
    public SMListView listView;
    public ListAdapter lvAdapter;
    /**
     * When true, the next search result scrolls the list to AppSettings.currentCustomerId.
     * scrollToSelection clears it after every search, and onResume only searches again while it is
     * false.
     */
    public boolean scrollPending;
    /**
     * The last search text. It is reused when the sort dialog refreshes, after a detail screen
     * returns and on resume.
     */
    public String mSearchQuery;
    /**
     * A column name plus direction that is appended as-is after ORDER BY. Its values are the four
     * strings saveOrder writes, and onOptionsItemSelected matches them by exact text, trailing
     * space included.
     */
    public String sOrderBy;
    /**
     * Lets the first onResume skip searching, because onCreate has already started a search.
     */
    public boolean firstResume;

    public CustomerSearchActivity() {
        super();
        databaseHelper = DatabaseHelper.getInstance(this);
        scrollPending = true;
        mSearchQuery = "";
        firstResume = true;
        sOrderBy = "customerName ASC ";
    }

    // Returns the list position of the row with the given id, or 0 if there is none.
    public static int positionOfId(CustomerSearchActivity customerSearchActivity, long id) {
        // Ids below 1 skip the scan and give 0, the top of the list. Otherwise the scan is linear:
        // for adapter ids 7, 3 and 9, an id of 9 gives position 2.
        if (id >= 1) {
            for (int i = 0; i < customerSearchActivity.lvAdapter.getCount(); ++i) {
                if (customerSearchActivity.lvAdapter.getItemId(i) == id) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * The order of this array is the contract with performAction's switch: index 0 opens, 1 edits,
     * 2 deletes, 3 opens notes, 4 shows call options, 5 and 6 open maps, and 7 copies to the
     * clipboard.
     */
    public final void showItemMenu(final long id) {
        final CharSequence[] items = new CharSequence[]{this.getString(R.string.open), this.getString(R.string.edit), this.getString(R.string.delete_customer), this.getString(R.string.notes), this.getString(R.string.touchpoints), this.getString(R.string.route_from_here), this.getString(R.string.route_here), "Copy to clipboard"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogStyle);
        builder.setIcon(R.drawable.icon_customer_mobile_dialog);
        builder.setTitle(this.getString(R.string.customer));
        builder.setItems(items, (dialog, which) -> CustomerSearchActivity.this.performAction(which, id));
        builder.setPositiveButton(this.getString(R.string.close), null);
        builder.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doThis(final CodeMessage codeMessage) {
        // The code is used as the menu index and the message as the customer id in decimal text.
        // Long.parseLong throws NumberFormatException if the message is not numeric. Messages
        // arrive only while the activity is registered, between onResume and onPause.
        this.performAction(codeMessage.code, Long.parseLong(codeMessage.message));
    }

    /**
     * The second argument carries the customer id for every branch. Values of which outside 0 to 7
     * do nothing.
     */
    public final void performAction(final int which, final long codeMessage) {
        switch (which) {
            case 0: {
                final Intent intent = new Intent(this, CustomerDetailsActivity.class);
                // The detail screen takes its customer and mode from static fields, so both must
                // be set before it starts. This branch uses mode 2, the edit branch uses 1 and new
                // customers use 0.
                CustomerDetailsActivity.selectedCustomerId = codeMessage;
                CustomerDetailsActivity.mode = 2;
                this.startActivity(intent);
                break;
            }
            case 1: {
                final Intent intent = new Intent(this, CustomerDetailsActivity.class);
                CustomerDetailsActivity.selectedCustomerId = codeMessage;
                CustomerDetailsActivity.mode = 1;
                // Request code 1 makes onActivityResult rerun the search when the screen returns
                // RESULT_OK, so edits show up in the list.
                this.startActivityForResult(intent, 1);
                break;
            }
            case 2: {
                Customer customer = this.databaseHelper.getCustomer(codeMessage);
                String name = customer.customerName;
                // The dialog names the customer by the first non-empty value among customerName,
                // businessName and workPostcode. For example, an empty customerName and a
                // businessName of X shows X.
                if (name.isEmpty()) {
                    name = customer.businessName;
                    if (name.isEmpty()) {
                        name = customer.workPostcode;
                    }
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogStyle);
                builder.setIcon(R.drawable.icon_customer_mobile_dialog);
                builder.setTitle(getString(R.string.delete_customer));
                builder.setMessage(getString(R.string.message_delete_customer, name));
                // Nothing is deleted unless the positive button is pressed, which starts
                // DeleteTask with the id.
                builder.setPositiveButton(this.getString(R.string.delete), (dialog, which1) -> new DeleteTask().execute(new Long[]{codeMessage}));
                builder.setNegativeButton(this.getString(R.string.close), null);
                final AlertDialog d = builder.create();
                d.show();
                break;
            }
            case 3: {
                final Intent intent = new Intent(this, NotesActivity.class);
                // Notes are opened in customer scope, with the installation and ACS ids set to 0
                // and an empty subtitle.
                intent.putExtra("ACS", "CUSTOMER");
                intent.putExtra("CUSTOMER_ID", codeMessage);
                intent.putExtra("INSTALLATION_ID", 0L);
                intent.putExtra("ACS_ID", 0L);
                intent.putExtra("SUB_TITLE", "");
                this.startActivity(intent);
                break;
            }
            case 4: {
                new PhoneCallHelper().showCallOptions(this, codeMessage);
                break;
            }
            case 5: {
                ReportUtils.openMapsForContact(this, codeMessage, true);
                break;
            }
            case 6: {
                ReportUtils.openMapsForContact(this, codeMessage, false);
                break;
            }
            case 7: {
                Customer customer1 = this.databaseHelper.getCustomer(codeMessage);
                // The clipboard text is built from non-empty fields only. Names and the three
                // address parts end with ",\n"; postcode, phones and email end with "\n". For
                // example, name A and postcode P1 give "A,\nP1\n".
                String clipboardContent = "";
                if (!StringUtils.isEmpty(customer1.customerName)) {
                    clipboardContent = clipboardContent + customer1.customerName + ",\n";
                }
                if (!StringUtils.isEmpty(customer1.businessName)) {
                    clipboardContent = clipboardContent + customer1.businessName + ",\n";
                }
                if (!StringUtils.isEmpty(ReportUtils.getContactAddressPart1(customer1))) {
                    clipboardContent = clipboardContent + ReportUtils.getContactAddressPart1(customer1) + ",\n";
                }
                if (!StringUtils.isEmpty(ReportUtils.getContactAddressPart2(customer1))) {
                    clipboardContent = clipboardContent + ReportUtils.getContactAddressPart2(customer1) + ",\n";
                }
                if (!StringUtils.isEmpty(ReportUtils.getContactAddressPart3(customer1))) {
                    clipboardContent = clipboardContent + ReportUtils.getContactAddressPart3(customer1) + ",\n";
                }
                if (!StringUtils.isEmpty(ReportUtils.getContactPostcode(customer1))) {
                    clipboardContent = clipboardContent + ReportUtils.getContactPostcode(customer1) + '\n';
                }
                if (!StringUtils.isEmpty(customer1.workPhone)) {
                    clipboardContent = clipboardContent + customer1.workPhone + '\n';
                }
                if (!StringUtils.isEmpty(customer1.mobilePhone)) {
                    clipboardContent = clipboardContent + customer1.mobilePhone + '\n';
                }
                if (!StringUtils.isEmpty(customer1.homePhone)) {
                    clipboardContent = clipboardContent + customer1.homePhone + '\n';
                }
                if (!StringUtils.isEmpty(customer1.email)) {
                    clipboardContent = clipboardContent + customer1.email + '\n';
                }
                ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Customer", clipboardContent);
                // The copy and its confirmation snackbar happen only when the clipboard service is
                // returned.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);
                    clipData.toString();
                    SnackbarHelper sh = new SnackbarHelper(this, "", -1);
                    sh.setBackground(Color.DKGRAY);
                    sh.appendText("Customer copied to clipboard ", Color.WHITE);
                    sh.show();
                }
                break;
            }
        }
    }

    public void onAddClick(View v) {
        Intent i = new Intent(this, CustomerDetailsActivity.class);
        // An id of -1 with mode 0 opens the detail screen for a new customer. The menu item with
        // id 4 does the same.
        CustomerDetailsActivity.selectedCustomerId = -1;
        CustomerDetailsActivity.mode = 0;
        startActivityForResult(i, 1);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_sort:
                // Preselects the current sort in the dialog. An sOrderBy that matches none of the
                // cases leaves position 0.
                int position = 0;

                switch (sOrderBy) {
                    case "customerName ASC ":
                        position = 0;
                        break;
                    case "businessName ASC ":
                        position = 1;
                        break;
                    case "workAddress1 ASC ":
                        position = 2;
                        break;
                    case "workPostcode ASC ":
                        position = 3;
                        break;
                }

                CharSequence[] itm = new CharSequence[]{"Customer name", "Company name", "Address Line 1", "Postcode"};
                final AlertDialog.Builder dialogSort = new AlertDialog.Builder(this, R.style.DialogStyle);
                dialogSort.setTitle("Order By");
                dialogSort.setIcon(R.drawable.icon_search_sort);
                // Refresh reruns the search with the current text, using whatever sOrderBy was
                // last saved.
                dialogSort.setPositiveButton(this.getString(R.string.refresh), (dialog, which) -> new SearchTask().execute(new String[]{mSearchQuery}));
                int finalPosition = position;
                // Close saves the order that was current when the dialog opened, undoing a pick
                // that was not refreshed.
                dialogSort.setNegativeButton(this.getString(R.string.close), (dialog, which) -> saveOrder(finalPosition));

                // Picking an item saves it at once, so a later Refresh applies it.
                dialogSort.setSingleChoiceItems(itm, position, (dialog, which) -> saveOrder(which));
                AlertDialog dSort = dialogSort.create();
                dSort.show();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            case 4:
                final Intent i = new Intent(this, CustomerDetailsActivity.class);
                CustomerDetailsActivity.selectedCustomerId = -1;
                CustomerDetailsActivity.mode = 0;
                this.startActivityForResult(i, 1);
                break;
        }
        // Returns false for every item, including handled ones.
        return false;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the add or edit screens refreshes the list, and it also
        // scrolls back to the current customer.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            this.scrollPending = true;
            new SearchTask().execute(new String[]{mSearchQuery});
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.getResources().getBoolean(R.bool.portrait_only)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        this.setContentView(R.layout.customer_search_activity);
        this.prefs = this.getSharedPreferences("customerOrderBy", 0);
        // Falls back to the constructor's default, customerName ascending, when no order has been
        // saved.
        sOrderBy = this.prefs.getString("order", sOrderBy);
        final Toolbar toolbar = (Toolbar) this.findViewById(R.id.customer_toolbar);
        if (toolbar != null) {
            this.setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.customers);
            // The int -1 is 0xFFFFFFFF, opaque white.
            toolbar.setTitleTextColor(-1);
            toolbar.setSubtitleTextColor(-1);
        }
        if (toolbar != null && this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            final Drawable upArrow = ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_up_arrow_light, null);
            if (upArrow != null) {
                upArrow.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
            this.getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
        this.listView = this.findViewById(R.id.customer_list);
        // An empty MatrixCursor with the adapter's columns lets the list have an adapter before
        // the first search returns.
        String[] columns = {"_id", "customerName", "businessName", "workAddress1", "workPostcode", "notesQuantity"};
        MatrixCursor matrixCursor = new MatrixCursor(columns);
        this.lvAdapter = new AddressCursorAdapter(this, matrixCursor, 1);
        this.listView.setAdapter(this.lvAdapter);
        // A tap is the picking path: it returns the row id as a string extra and closes the
        // screen.
        this.listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra("com.zenmelor.sprintmobile.customerId", String.valueOf(id));
            setResult(RESULT_OK, intent);
            finish();
        });
        this.listView.setOnItemLongClickListener((parent, view, position, id) -> {
            CustomerSearchActivity.this.showItemMenu(id);
            return true;
        });
        final FloatingActionButton floatingActionButton = this.findViewById(R.id.customer_fab);
        floatingActionButton.attachToListView(this.listView);
        floatingActionButton.setOnClickListener(this::onAddClick);
        // An empty query binds "%%" to every placeholder, which matches each row that has at least
        // one non-null searched column.
        new SearchTask().execute(new String[]{""});
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.translations_menu, menu);
        menu.findItem(R.id.menu_sort).setVisible(true);
        SearchView anSearchView = null;
        final MenuItem menuItem = menu.findItem(R.id.menu_search);
        if (menuItem != null) {
            anSearchView = (SearchView) menuItem.getActionView();
            anSearchView.setIconified(true);
        }
        if (anSearchView != null) {
            SearchViewFormatter formatter = new SearchViewFormatter();
            formatter.setSearchIconResource(R.drawable.ic_search_light, true, true);
            formatter.setSearchHintText("Search customers");
            formatter.setSearchHintColorResource(R.color.white_transparent);
            formatter.setSearchCloseIconResource(R.drawable.ic_close_light);
            formatter.setSearchTextColorResource(R.color.white);
            formatter.format(anSearchView);
            // Both callbacks rerun the search with the current text.
            anSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(final String query) {
                    CustomerSearchActivity.this.mSearchQuery = query;
                    // Each keystroke runs on the thread pool instead of queuing behind the serial
                    // executor. Queries can therefore finish out of order, and the last to finish
                    // sets the list.
                    new SearchTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{CustomerSearchActivity.this.mSearchQuery});
                    return true;
                }

                @Override
                public boolean onQueryTextChange(final String newText) {
                    CustomerSearchActivity.this.mSearchQuery = newText;
                    new SearchTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{CustomerSearchActivity.this.mSearchQuery});
                    return true;
                }
            });
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so doThis only receives messages while this
        // screen is in the foreground.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        // The first resume follows onCreate, which already started a search.
        if (this.firstResume) {
            this.firstResume = false;
            return;
        }
        // A true scrollPending means a search started by onCreate or onActivityResult (which runs
        // before onResume) has not finished yet, so no second search is started.
        if (!this.scrollPending) {
            new SearchTask().execute(new String[]{this.mSearchQuery});
        }
    }

    /**
     * The index matches the sort dialog's items. It updates both the stored preference (written
     * asynchronously by apply) and the live field. Any other index is ignored.
     */
    public final void saveOrder(int which) {
        switch (which) {
            case 0: {
                this.prefs
                        .edit()
                        .putString("order", "customerName ASC ")
                        .apply();
                sOrderBy = "customerName ASC ";
                break;
            }
            case 1: {
                this.prefs
                        .edit()
                        .putString("order", "businessName ASC ")
                        .apply();
                sOrderBy = "businessName ASC ";
                break;
            }
            case 2: {
                this.prefs
                        .edit()
                        .putString("order", "workAddress1 ASC ")
                        .apply();
                sOrderBy = "workAddress1 ASC ";
                break;
            }
            case 3: {
                this.prefs
                        .edit()
                        .putString("order", "workPostcode ASC ")
                        .apply();
                sOrderBy = "workPostcode ASC ";
                break;
            }
            default: {
                break;
            }
        }

    }

    /**
     * A raw AsyncTask: callers pass a one-element String[] and doInBackground returns a Cursor,
     * which onPostExecute receives as Object.
     */
    public class SearchTask extends AsyncTask {
        @Override
        public Object doInBackground(final Object[] params) {
            // The lower-cased, trimmed text is stored on the adapter's static field before the
            // query runs. The SQL arguments use the untrimmed text as given.
            AddressCursorAdapter.searchQuery = ((String[]) params)[0].toLowerCase().trim();
            final SQLiteOpenHelper dbh = CustomerSearchActivity.this.databaseHelper;
            // The same "%text%" pattern is bound to each placeholder, so a row matches when any
            // listed column contains the text. SQLite's LIKE ignores case for ASCII, and a % or _
            // typed by the user acts as a wildcard. sOrderBy is concatenated into the SQL, not
            // bound.
            return dbh.getReadableDatabase()
                    .rawQuery("SELECT _id,customerName, businessName , workAddress1, workAddress2, workPostcode, homeAddress1, homeAddress2, homePostcode, otherAddress1, otherAddress2, workPhone, mobilePhone, homePhone, otherPostcode, addressType , notesQuantity FROM customers WHERE customerName LIKE ? OR businessName LIKE ? OR workAddress1 LIKE ? OR homeAddress1 LIKE ? OR otherAddress1 LIKE ? OR otherAddress2 LIKE ? OR workPostcode LIKE ? OR homePostcode LIKE ? OR otherAddress1 LIKE ? OR mobilePhone LIKE ? OR homePhone LIKE ? OR workPhone LIKE ? OR reference LIKE ? OR email LIKE ? ORDER BY " + CustomerSearchActivity.this.sOrderBy,
                            new String[]{"%" + ((String[]) params)[0] + "%", "%" + ((String[]) params)[0] + "%", "%" + ((String[]) params)[0] + "%", "%" + ((String[]) params)[0] + "%", "%" + ((String[]) params)[0] + "%", "%" + ((String[]) params)[0] + "%", "%" + ((String[]) params)[0] + "%", "%" + ((String[]) params)[0] + "%", "%" + ((String[]) params)[0] + "%", "%" + ((String[]) params)[0] + "%", "%" + ((String[]) params)[0] + "%", "%" + ((String[]) params)[0] + "%", "%" + ((String[]) params)[0] + "%", "%" + ((String[]) params)[0] + "%"});
        }

        @Override
        public void onPostExecute(final Object adapter) {
            // The parameter is the Cursor returned by doInBackground.
            final Cursor cursor = (Cursor) adapter;
            final ListAdapter oldAdapter = CustomerSearchActivity.this.lvAdapter;
            CustomerSearchActivity.this.lvAdapter = new AddressCursorAdapter(CustomerSearchActivity.this, cursor, 1);
            CustomerSearchActivity.this.listView.setAdapter(CustomerSearchActivity.this.lvAdapter);
            // The old cursor is closed only after the new adapter is in place, so the list never
            // shows a closed cursor. It is left open if it is the same object as the new one.
            if (oldAdapter instanceof CursorAdapter) {
                final Cursor oldCursor = ((CursorAdapter) oldAdapter).getCursor();
                if (oldCursor != null && oldCursor != cursor) {
                    oldCursor.close();
                }
            }
            // Posting defers the scroll until the list has taken the new adapter.
            CustomerSearchActivity.this.listView.post(this::scrollToSelection);
            // Two delayed nudges with no net movement: -2 fires at 200 ms and +2 at 750 ms, even
            // though +2 is posted first.
            new Handler().postDelayed(() -> {
                CustomerSearchActivity.this.listView.scrollListBy(2);
            }, 750);
            new Handler().postDelayed(() -> {
                CustomerSearchActivity.this.listView.scrollListBy(-2);
            }, 200);
        }

        /**
         * Clears scrollPending even when no scroll happens, so only the first search after it was
         * set moves the list.
         */
        public void scrollToSelection() {
            if (CustomerSearchActivity.this.scrollPending) {
                CustomerSearchActivity.this.listView.setSelection(positionOfId(CustomerSearchActivity.this, AppSettings.currentCustomerId));
            }
            CustomerSearchActivity.this.scrollPending = false;
        }
    }

    /**
     * Shows a non-cancelable spinner, deletes the customer in the background, then refreshes the
     * list, clears the current customer, syncs settings, rebuilds the options menu and dismisses
     * the spinner.
     */
    public class DeleteTask extends AsyncTask {
        @Override
        public Object doInBackground(final Object[] params) {
            return Customer.deleteCustomer(CustomerSearchActivity.this, ((Long[]) params)[0]);
        }

        @Override
        public void onPostExecute(final Object o) {
            // Casts the background result to Long.
            super.onPostExecute((Long) o);
            // The refresh uses an empty query, so every customer is listed whatever the search box
            // holds. mSearchQuery itself is not changed.
            new SearchTask().execute(new String[]{""});
            AppSettings.clearCustomer();
            StringUtils.syncSettings(CustomerSearchActivity.this);
            CustomerSearchActivity.this.supportInvalidateOptionsMenu();
            if (CustomerSearchActivity.this.progressDialog != null) {
                CustomerSearchActivity.this.progressDialog.dismiss();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            CustomerSearchActivity.this.progressDialog = new ProgressDialog(CustomerSearchActivity.this, R.style.ProgressStyle);
            CustomerSearchActivity.this.progressDialog.setMessage(CustomerSearchActivity.this.getString(R.string.message_customer_delete));
            CustomerSearchActivity.this.progressDialog.setIcon(R.drawable.icon_customer_mobile_dialog);
            CustomerSearchActivity.this.progressDialog.setIndeterminate(false);
            CustomerSearchActivity.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The spinner cannot be dismissed by the user, so it stays up until onPostExecute
            // dismisses it.
            CustomerSearchActivity.this.progressDialog.setCancelable(false);
            CustomerSearchActivity.this.progressDialog.show();
        }
    }
}
