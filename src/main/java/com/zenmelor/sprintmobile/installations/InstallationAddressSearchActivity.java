/*
 * Lists installationAddress rows in a cursor adapter and filters them as the toolbar search text
 * changes. search() is the only query. It runs on every resume, so changes made in the screens
 * opened from here show on return, and on every change to the search text, each time swapping the
 * adapter's cursor. The list's item id is the row's _id, and the tap, the long-press menu and the
 * returned result all use it.
 */
package com.zenmelor.sprintmobile.installations;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.includes.SMListView;
import com.zenmelor.sprintmobile.installations.utils.CloneInstallationActivity;
import com.zenmelor.sprintmobile.notes.NotesActivity;

import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import app.resources.ThemedActivity;

/**
 * The sites (installationAddress rows), a customer's when CUSTOMER_ID is given, searched from the
 * toolbar. Started for a result, a tap returns the site's id as the String extra
 * com.zenmelor.sprintmobile.installationId; on its own, a tap shows the site and a long press
 * offers view, edit, clone and the site's notes.
 */
public class InstallationAddressSearchActivity extends ThemedActivity {

    public final DatabaseHelper database = DatabaseHelper.getInstance(this);
    public SMListView listView;
    public SimpleCursorAdapter adapter;
    /**
     * The value -1 lists every customer's sites, because the query's CAST(? AS INTEGER) < 0 test
     * then skips the customerID comparison.
     */
    public long customerId = -1;
    public String searchQuery = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.installation_search_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.title_sites);
        customerId = getIntent().getLongExtra("CUSTOMER_ID", -1);

        listView = findViewById(R.id.site_list);
        adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, null,
                new String[]{"address1", "details"}, new int[]{android.R.id.text1, android.R.id.text2}, 0);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // getCallingActivity() is non-null only when the activity was started for a result,
            // and that decides between picking a site and browsing.
            if (getCallingActivity() != null) {
                // The _id is returned as a String, not a long, so a caller must read it with
                // getStringExtra.
                setResult(RESULT_OK, new Intent().putExtra("com.zenmelor.sprintmobile.installationId", String.valueOf(id)));
                finish();
            } else {
                openSite(2, id);
            }
        });
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            showSiteMenu(id);
            return true;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        search();
    }

    @Override
    public void onDestroy() {
        // changeCursor(null) closes the last cursor that search() handed to the adapter.
        adapter.changeCursor(null);
        super.onDestroy();
    }

    /** Lists the sites whose address, postcode or contact holds the search text. */
    public final void search() {
        String like = "%" + searchQuery + "%";
        // customerId is bound twice, once for the < 0 test and once for the comparison. It is cast
        // because bound arguments arrive as text. In details, TRIM removes the two-space gap when
        // one side is missing. For example, a null postcode with contact "J Smith" gives "J
        // Smith". The pattern %text% matches anywhere in the five columns, and SQLite's LIKE
        // ignores ASCII case, so "ab" matches "Abbey".
        Cursor cursor = database.getReadableDatabase().rawQuery("SELECT _id, address1, "
                        + "TRIM(IFNULL(postcode, '') || '  ' || IFNULL(contact, '')) AS details FROM installationAddress "
                        + "WHERE (CAST(? AS INTEGER) < 0 OR customerID = ?) AND (address1 LIKE ? OR address2 LIKE ? OR address3 LIKE ? "
                        + "OR postcode LIKE ? OR contact LIKE ?) ORDER BY address1 COLLATE NOCASE",
                new String[]{String.valueOf(customerId), String.valueOf(customerId), like, like, like, like, like});
        adapter.changeCursor(cursor);
    }

    public final void showSiteMenu(long id) {
        CharSequence[] items = {getString(R.string.bfga_view_site_details), getString(R.string.bfga_edit_site),
                getString(R.string.bfga_clone_site), getString(R.string.take_site_notes)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.bfga_site_options)
                .setItems(items, (dialog, which) -> {
                    // which is the index into items: 0 view, 1 edit, 2 clone, 3 notes. The final
                    // branch turns 0 into mode 2 and 1 into mode 1.
                    if (which == 3) {
                        // The row is read only to give the notes screen the site's customer id and
                        // its first address line as the subtitle. The notes are tagged
                        // INSTALLATION with ACS_ID 0.
                        InstallationAddress site = database.getInstallationAddress(id);
                        startActivity(new Intent(this, NotesActivity.class).putExtra("ACS", "INSTALLATION")
                                .putExtra("CUSTOMER_ID", site.customerId).putExtra("INSTALLATION_ID", id)
                                .putExtra("ACS_ID", 0L).putExtra("SUB_TITLE", site.address1));
                    } else if (which == 2) {
                        startActivity(new Intent(this, CloneInstallationActivity.class).putExtra("INSTALLATION_ID", id));
                    } else {
                        openSite(which == 0 ? 2 : 1, id);
                    }
                })
                .show();
    }

    /** Opens the site screen in mode 2 (view) or 1 (edit). */
    public final void openSite(int mode, long id) {
        // The mode and id reach InstallationAddressActivity through its static fields rather than
        // intent extras, so both must be set before startActivity.
        InstallationAddressActivity.mode = mode;
        InstallationAddressActivity.pendingInstallationId = id;
        startActivity(new Intent(this, InstallationAddressActivity.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search item comes from translations_menu. Its sort item is hidden because this list
        // always orders by address1, ignoring case.
        getMenuInflater().inflate(R.menu.translations_menu, menu);
        menu.findItem(R.id.menu_sort).setVisible(false);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return onQueryTextChange(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke runs the query again. Trimming means leading or trailing spaces
                // do not narrow the match.
                searchQuery = newText.trim();
                search();
                return true;
            }
        });
        return true;
    }
}
