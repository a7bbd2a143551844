/*
 * Shows a searchable list of saved line items and lets the user add, edit and delete them. Every
 * database change, search text change or refresh starts a LoadItemsTask, which queries on a pool
 * thread and swaps the resulting cursor into the adapter on the main thread. Only the most
 * recently constructed task may install its cursor, so older results are closed and dropped.
 * Adding and editing go through the item line activity with request codes 1012 and 1013, and the
 * 1013 result updates the row whose id editLineItem stored. Edit and delete actions come from the
 * long-press popup or from ProductMenuEvent posts on the event bus, which arrive only between
 * onStart and onStop.
 */
package ui.lineitems;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.PopupMenu;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import app.adapter.ProductCursorAdapter;
import app.pdf.BaseListFragment;
import app.pdf.Refreshable;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.accounts.line_items.ItemLine;
import com.zenmelor.sprintmobile.import_export.AccountsReportActivity;
import com.zenmelor.sprintmobile.includes.SMListView;
import com.zenmelor.sprintmobile.includes.SearchViewFormatter;
import com.melnykov.fab.FloatingActionButton;

import org.greenrobot.eventbus.ThreadMode;

public class LineItemsFragment extends BaseListFragment implements Refreshable {

    /**
     * Cursor currently shown by the adapter, set by the latest LoadItemsTask to finish.
     */
    public Cursor cursor;
    public ProductCursorAdapter adapter;
    /**
     * Row being edited. editLineItem sets it, and the code 1013 result reads it. It is -1 when the
     * row was not found.
     */
    public long selectedId = -1;
    /**
     * Lower-cased search text. It stays null until the user types and is read by LoadItemsTask on
     * its worker thread.
     */
    public String searchQuery;
    /**
     * Newest LoadItemsTask, set in the task's constructor. onPostExecute compares against it to
     * discard stale results.
     */
    private LoadItemsTask latestTask;

    /**
     * Code 1012 inserts a new line item and code 1013 updates the row in selectedId, and both then
     * reload the list. Results other than RESULT_OK return early, so a cancelled editor changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1012) {
            String description = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DESCRIPTION");
            data.getStringExtra("com.zenmelor.sprintmobile.ITEM_UNIT_COST");
            String discount = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DISCOUNT_PERCENTAGE");
            String unitCost = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_UNIT_COST");
            String gross = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_GROSS");
            String vat = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_VAT");
            String vatRate = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_VAT_RATE");
            boolean isDescriptiveLine = data.getBooleanExtra("com.zenmelor.sprintmobile.DESCRIPTIVE_LINE", false);
            String isDescriptive = isDescriptiveLine ? "1" : "0";
            database.addLineItem(description, discount, unitCost, isDescriptive);

            // Reload so the new row appears. The new task supersedes any load still running.
            new LoadItemsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (requestCode == 1013) {
            String description = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DESCRIPTION");
            data.getStringExtra("com.zenmelor.sprintmobile.ITEM_UNIT_COST");
            String discount = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DISCOUNT_PERCENTAGE");
            String unitCost = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_UNIT_COST");
            String gross = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_GROSS");
            String vat = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_VAT");
            String vatRate = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_VAT_RATE");
            boolean isDescriptiveLine = data.getBooleanExtra("com.zenmelor.sprintmobile.DESCRIPTIVE_LINE", false);
            long id = this.selectedId;
            String isDescriptive = isDescriptiveLine ? "1" : "0";
            SQLiteDatabase db = database.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("description", description);
            values.put("discount", discount);
            values.put("unitCost", unitCost);
            values.put("descriptiveLine", isDescriptive);
            // The update is committed only if it returns without throwing. endTransaction in the
            // finally block otherwise rolls it back.
            db.beginTransaction();
            try {
                // Matches the single row whose _id equals selectedId. If selectedId is -1, no row
                // matches and nothing changes.
                db.update("lineItems", values, "_id = ? ", new String[]{String.valueOf(id)});
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }

            new LoadItemsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Runs the line item search off the main thread. Each new task registers itself as latestTask
     * when constructed, so the task created last wins, whatever order the queries finish in.
     */
    public class LoadItemsTask extends AsyncTask<Void, Void, Void> {

        private Cursor result;

        public LoadItemsTask() {
            latestTask = this;
        }

        @Override
        public Void doInBackground(Void... params) {
            // The query is also stored in ProductCursorAdapter's static searchText before the
            // search runs.
            String query = ProductCursorAdapter.searchText = LineItemsFragment.this.searchQuery;
            result = database.searchLineItems(query);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // A newer task was created after this one, so this result is stale. Its cursor is
            // closed here because nothing else will ever hold it.
            if (latestTask != this) {
                if (result != null) {
                    result.close();
                }
                return;
            }
            // changeCursor replaces the adapter's previous cursor and closes it, so the old field
            // value must not be used after this.
            cursor = result;
            adapter.changeCursor(cursor);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the Edit/Delete popup for the row. The chosen item id (0 for edit, 1 for delete, as
     * set in ProductActionsMenu) goes to handleMenuAction.
     */
    public final void showItemMenu(View view, final long id) {
        final PopupMenu menu = new ProductActionsMenu(getActivity(), view);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int action = item.getItemId();
                handleMenuAction(action, id);
                return false;
            }
        });
        menu.show();
    }

    /**
     * Lets other components trigger edit or delete by posting a ProductMenuEvent. MAIN thread mode
     * delivers it on the UI thread, where the dialog and the activity start must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProductMenuEvent event) {
        if (event != null) {
            handleMenuAction(event.action, event.id);
        }
    }

    /**
     * Loads the row and opens the item line activity in edit mode, prefilled with its description,
     * unit cost, discount and descriptive flag, with the result returning under code 1013. If the
     * row no longer exists, selectedId becomes -1 and nothing opens.
     */
    public final void editLineItem(long id) {
        Cursor cursor = database.getLineItem(id);
        if (cursor.moveToFirst()) {
            this.selectedId = id;
        } else {
            cursor.close();
            this.selectedId = -1;
            return;
        }
        Intent intent = new Intent(getActivity(), ItemLine.class);
        intent.putExtra("FROM", "LINE_ITEMS");
        intent.putExtra("EDIT_MODE", "EDIT");
        intent.putExtra("com.zenmelor.sprintmobile.FROM_ITEM_LINE", true);
        intent.putExtra("com.zenmelor.sprintmobile.ITEM_DESCRIPTION",
                cursor.getString(cursor.getColumnIndex("description")));
        intent.putExtra("com.zenmelor.sprintmobile.ITEM_QUANTITY", "1");
        intent.putExtra("com.zenmelor.sprintmobile.ITEM_UNIT_COST",
                cursor.getString(cursor.getColumnIndex("unitCost")));
        intent.putExtra("com.zenmelor.sprintmobile.ITEM_DISCOUNT_PERCENTAGE",
                cursor.getString(cursor.getColumnIndex("discount")));
        intent.putExtra("com.zenmelor.sprintmobile.DESCRIPTIVE_LINE",
                cursor.getInt(cursor.getColumnIndex("descriptiveLine")));

        startActivityForResult(intent, 1013);
        // The cursor is closed only after every value has been copied into the intent.
        cursor.close();
    }

    public final void handleMenuAction(int action, final long id) {
        switch (action) {
            // Any action other than 1 falls through to edit, so an unknown action code opens the
            // editor.
            default:
            case 0:
                editLineItem(id);
                break;
            case 1:
                // The row is deleted only after the user confirms, and the list is then reloaded.
                // Choosing no just dismisses the dialog.
                new SmMessageDialog.Builder(getActivity())
                        .icon(R.drawable.ic_delete)
                        .title(getString(R.string.confirmation_title_line_items))
                        .content("Delete Line Item?")
                        .positiveButton(getString(R.string.yes), dialog -> {
                            database.deleteLineItem(id);
                            new LoadItemsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            dialog.dismiss();
                        })
                        .negativeButton(getString(R.string.no), Dialog::dismiss)
                        .color(ContextCompat.getColor(getActivity(), R.color.colorPrimary), ContextCompat.getColor(getActivity(), R.color.white),
                                ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                        .show();
                break;
        }
    }

    /**
     * Inflates the menu with the host activity's inflater, styles the search field when present,
     * and adds an export entry.
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        MenuInflater inflater1 = getActivity().getMenuInflater();
        inflater1.inflate(R.menu.fragment_contact_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.search);
        SearchView searchView = null;
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        if (searchView != null) {
            SearchViewFormatter formatter = new SearchViewFormatter();
            formatter.setSearchIconResource(R.drawable.abc_btn_rating_star_off_mtrl_alpha, true, false);
            formatter.setSearchHintText("Search line items");
            formatter.setSearchHintColorResource(R.color.material_text_editor_hint);
            formatter.setSearchCloseIconResource(R.drawable.ic_action_cancel_white);
            formatter.setSearchTextColorResource(R.color.white);
            formatter.format(searchView);
            // Each keystroke and each submit stores the lower-cased query and starts a new load.
            // For example, typing a, ab and abc quickly starts three tasks, and only the abc
            // cursor reaches the list, even if an earlier task finishes later.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    LineItemsFragment.this.searchQuery = query.toLowerCase();
                    new LoadItemsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    return false;
                }


                @Override
                public boolean onQueryTextChange(String query) {
                    LineItemsFragment.this.searchQuery = query.toLowerCase();
                    new LoadItemsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    return false;
                }
            });
        }
        // Item id 2 is the value onOptionsItemSelected checks to open the accounts report.
        menu.add(0, 2, 0, "Export Accounts to Excel")
                .setIcon(R.drawable.ic_export);

        super.onCreateOptionsMenu(menu, inflater1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_product_line_items, container, false);
        // Without this call the fragment's onCreateOptionsMenu would not run, and the search field
        // and export entry would not appear.
        setHasOptionsMenu(true);
        SMListView listView = (SMListView) fragmentView.findViewById(R.id.sm_list_view);
        // An empty cursor with the columns the adapter reads lets the list render before the first
        // LoadItemsTask swaps in real rows.
        Cursor cursor = new MatrixCursor(new String[]{"_id",
                "description", "descriptiveLine",
                "unitCost", "discount"});
        adapter = new ProductCursorAdapter(getActivity(), cursor, CursorAdapter.FLAG_AUTO_REQUERY);
        listView.setAdapter(adapter);
        listView.setClickable(true);
        new LoadItemsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        floatingButton = (FloatingActionButton) fragmentView.findViewById(R.id.fabbutton);
        // Opens the item line activity in add mode, and the result returns under code 1012.
        floatingButton.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ItemLine.class);
            intent.putExtra("FROM", "LINE_ITEMS");
            intent.putExtra("EDIT_MODE", "ADD");
            intent.putExtra("com.zenmelor.sprintmobile.FROM_ITEM_LINE", true);
            startActivityForResult(intent, 1012);
        });

        // Hides the add button while a finger is down on the list and shows it again on lift or
        // cancel. Returning false leaves the touch to the list, so scrolling and clicks still
        // work.
        listView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                floatingButton.hide();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP ||
                    motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                floatingButton.show();
            }
            return false;
        });

        listView.setOnItemClickListener((adapterView, view, position, id) -> {
            editLineItem(id);
        });

        listView.setOnItemLongClickListener((adapterView, view, position, id) -> {
            showItemMenu(view, id);
            // Returning true consumes the long press, so the item click listener does not also
            // fire.
            return true;
        });

        return fragmentView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 2) {
            Intent intent = new Intent(getActivity(), AccountsReportActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so bus events reach the fragment only while it is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void refresh() {
        // Lets the host reload the list on demand through Refreshable.
        new LoadItemsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
