/*
 * Lists stored receipts and runs each receipt's view, email, print and delete actions on its PDF.
 * Every reload goes through LoadReceiptsTask, which reads the shared search text and date flags
 * and queries receiptsHeader joined to customers off the main thread. It then installs the cursor
 * on the main thread, unless a newer task has been created since. The date flags change only
 * through DateFilterDialog's result in onActivityResult, and the search text only through the
 * options-menu SearchView. Row long-clicks and EventBus ReceiptActionEvents both end in
 * onReceiptAction.
 */
package app.receipts;

import com.zenmelor.sprintmobile.R;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.zenmelor.sprintmobile.PrintDialogActivity;
import com.zenmelor.sprintmobile.accounts.quotes.Quote;
import com.zenmelor.sprintmobile.import_export.AccountsReportActivity;
import com.zenmelor.sprintmobile.includes.SMListView;
import com.zenmelor.sprintmobile.includes.SearchViewFormatter;
import com.zenmelor.sprintmobile.user_settings.UserSettingsActivity;
import com.melnykov.fab.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import app.boiler.ReportUtils;
import app.contact.ConnectivityChecker;
import app.contact.PopupIconForcer;
import app.adapter.PaymentCursorAdapter2;
import app.pdf.BaseListFragment;
import app.pdf.Refreshable;
import app.resources.AppSettings;

import util.StringUtils;
import share.AttachmentSender;
import share.PdfOpener;
import share.PrintFileAdapter;
import app.util.ManualRegistry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class ReceiptsFragment extends BaseListFragment implements Refreshable {
    /**
     * The cursor the adapter currently shows; only the newest load task's onPostExecute replaces
     * it.
     */
    public Cursor cursor;
    public PaymentCursorAdapter2 adapter;
    public TextView totalText;
    /**
     * Lower-cased search text; when StringUtils.isEmpty reports it empty, the load uses the query
     * with no LIKE conditions.
     */
    public String searchQuery = "";
    /**
     * The four flags mirror DateFilterDialog's radio choices. The load task tests them in the
     * order all, today, week, month, and the first true one sets the range, so the defaults show
     * every receipt.
     */
    public boolean dateAll = true;
    public boolean dateToday = false;
    public boolean dateWeek = false;
    public boolean dateMonth = false;
    /**
     * Counts LoadReceiptsTask instances as they are created. Each task keeps the value from its
     * own increment, so only the most recently created task matches when it finishes. Tasks are
     * built and finish on the main thread.
     */
    private int loadGeneration;

    /**
     * Dispatches an action code: 0 views the PDF, 1 emails it, 2 prints it, 3 asks before
     * deleting, and any other code also views it. The codes are the item ids that showItemMenu and
     * ReceiptPopupMenu use.
     */
    public final void onReceiptAction(int actionType, long receiptId) {
        if (actionType != 0) {
            if (actionType == 1) {
                // The receipt's customer selects the job directory that holds the PDF.
                // AttachmentSender gets one attachment, a recipient set holding the receipt's
                // installation id, and the receipt's stored recipient.
                long customerId = database.getReceiptCustomerId(receiptId);
                String invoiceNumber = database.getReceiptDocumentNumber(receiptId);
                String customerName = database.getCustomerName(customerId);
                ReportUtils.loadJobIntoSettings(customerId, getActivity());
                // The attachment path is this Receipts folder plus the receipt number and a .pdf
                // suffix, the same file that getReceiptFile builds.
                File pdfFile = new File(ManualRegistry.appendTwo(new StringBuilder().append(AppSettings.rootDirectory).append(File.separator).append(ReportUtils.getJobDirectoryName(getActivity(), customerId)).append(File.separator).append("Accounts"), File.separator, "Receipts"));
                ArrayList attachments = new ArrayList(1);
                attachments.add(pdfFile.toString() + File.separator + invoiceNumber + ".pdf");
                HashSet recipients = new HashSet(1);
                recipients.add(database.getReceiptInstallationId(receiptId));
                AttachmentSender.sendAttachments(getActivity(), attachments, 6, "", database.getReceiptRecipient(receiptId), customerId, recipients, "");
            } else if (actionType == 2) {
                File pdfFile = getReceiptFile(receiptId);
                // A missing PDF makes printing do nothing and show no message, unlike viewPdf.
                if (pdfFile.exists()) {
                    // API 19 and later print through the system PrintManager, using a
                    // PrintFileAdapter over the file. Older versions hand the file's URI, typed as
                    // a PDF, to PrintDialogActivity. Both paths run only when ConnectivityChecker
                    // reports a network; otherwise nothing happens.
                    if (Build.VERSION.SDK_INT >= 19) {
                        PrintAttributes.MediaSize portrait = PrintAttributes.MediaSize.ISO_A1.asPortrait();
                        PrintAttributes.MediaSize scaledSize = PrintAttributes.MediaSize.ISO_A4;
                        Context context = getActivity();
                        if (ConnectivityChecker.isNetworkAvailable(context)) {
                            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                            PrintManager printManager = (PrintManager) context.getSystemService("print");
                            PrintFileAdapter printFileAdapter = new PrintFileAdapter(pdfFile, "Receipt");
                            PrintAttributes.Builder builder = new PrintAttributes.Builder();
                            builder.setColorMode(1);
                            builder.setMediaSize(scaledSize);
                            builder.setMediaSize(portrait);
                            builder.setMinMargins(new PrintAttributes.Margins(394, 394, 394, 394));
                            printManager.print("Receipt", printFileAdapter, builder.build());
                        }
                    } else {
                        Context context2 = getActivity();
                        if (ConnectivityChecker.isNetworkAvailable(context2)) {
                            Intent intent2 = new Intent(context2, PrintDialogActivity.class);
                            intent2.setDataAndType(Uri.fromFile(pdfFile), "application/pdf");
                            intent2.putExtra("title", "Receipt");
                            context2.startActivity(intent2);
                        }
                    }
                }
            } else if (actionType == 3) {
                // Nothing is removed until the user confirms. On yes, the file and then the row
                // are deleted and the list reloads.
                new SmMessageDialog.Builder(getActivity()).icon(R.drawable.ic_warning_black_24dp).title(getString(R.string.alert)).content("Delete Receipt?\n\nThis will also delete the PDF document.").positiveButton(getString(R.string.yes), dialog -> {
                    long customerId = database.getReceiptCustomerId(receiptId);
                    String invoiceNumber = database.getReceiptDocumentNumber(receiptId);
                    File pdfFile = new File(ManualRegistry.appendThree(new StringBuilder().append(AppSettings.rootDirectory).append(File.separator).append(ReportUtils.getJobDirectoryName(getActivity(), customerId)).append(File.separator).append("Accounts").append(File.separator).append("Receipts"), File.separator, invoiceNumber, ".pdf"));
                    if (pdfFile.exists()) {
                        // The PDF goes before the database row, since the row supplies the receipt
                        // number and customer that locate the file.
                        pdfFile.delete();
                    }
                    database.deleteReceipt(receiptId);
                    // This reload uses execute rather than the thread pool, but the same
                    // generation check decides whether its result is shown.
                    new LoadReceiptsTask().execute(new Void[0]);
                    dialog.dismiss();
                }).negativeButton(getString(R.string.no), Dialog::dismiss).color(ContextCompat.getColor(getActivity(), R.color.red_400), ContextCompat.getColor(getActivity(), R.color.green_400), ContextCompat.getColor(getActivity(), R.color.red_400)).show();
            } else {
                viewPdf(receiptId);
            }
        } else {
            viewPdf(receiptId);
        }
    }

    @Override // androidx.fragment.app.Fragment
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_receipts, viewGroup, false);
        setHasOptionsMenu(true);
        this.totalText = (TextView) inflate.findViewById(R.id.receipts_total);
        com.zenmelor.sprintmobile.includes.SMListView listView = (SMListView) inflate.findViewById(R.id.receipts_list);
        // Hide the button while the list is touched and bring it back on release
        listView.setOnTouchListener((touched, event) -> {
            if (event.getAction() == 0) {
                floatingButton.hide();
            } else if (event.getAction() == 1 || event.getAction() == 3) {
                floatingButton.show();
            }
            // Returning false leaves the touch to the list, so scrolling and clicks still work.
            return false;
        });
        FloatingActionButton floatingActionButton = (FloatingActionButton) inflate.findViewById(R.id.receipts_fab);
        floatingButton = floatingActionButton;
        floatingActionButton.setOnClickListener(clicked -> {
            Intent intent = new Intent(getActivity(), Quote.class);
            intent.putExtra("FROM_QUOTE", true);
            intent.putExtra("EDIT_MODE", "ADD");
            startActivity(intent);
        });
        floatingButton.setVisibility(8);
        // An empty placeholder cursor with these columns lets the adapter and list be set up at
        // once; the first applied load replaces it.
        MatrixCursor emptyCursor = new MatrixCursor(new String[]{"_id", "customerName", "date", "unixDate", "grossValue", "quoteNumber", "status"});
        PaymentCursorAdapter2 adapter2 = new PaymentCursorAdapter2(getActivity(), emptyCursor, 1);
        this.adapter = adapter2;
        listView.setAdapter(adapter2);
        // onResume also starts a load right after this one. If this task is generation 1 and that
        // one is 2, only 2's result is shown.
        new LoadReceiptsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        // The id passed here is the adapter's item id for the row, which showItemMenu treats as
        // the receipt id.
        listView.setOnItemLongClickListener((parent, itemView, position, id) -> {
            showItemMenu(itemView, id);
            return true;
        });
        // This warning appears on every view creation while vatRegistered is set and vatRate is
        // empty; its positive button opens the settings screen.
        if (AppSettings.vatRegistered && StringUtils.isEmpty(AppSettings.vatRate)) {
            new SmMessageDialog.Builder(getActivity()).icon(R.drawable.ic_warning_black_24dp).title(getString(R.string.alert)).content("Please enter a valid Vat Rate within settings").positiveButton("Edit Settings", dialog -> {
                startActivity(new Intent(getActivity(), UserSettingsActivity.class));
                dialog.dismiss();
            }).negativeButton(getString(R.string.cancel), Dialog::dismiss).show();
        }
        return inflate;
    }

    /**
     * Runs on the main thread, and only while the fragment is started, since registration spans
     * onStart to onStop; null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceiptActionEvent receiptActionEvent) {
        if (receiptActionEvent != null) {
            onReceiptAction(receiptActionEvent.actionType, receiptActionEvent.receiptId);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Item 1 is the filter entry. The dialog gets the current flags so it can preselect the
        // matching button. It also gets this fragment as target with code 123099, so its confirm
        // button calls onActivityResult here directly.
        if (itemId == 1) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            Fragment existing = getFragmentManager().findFragmentByTag("dialog");
            if (existing != null) {
                transaction.remove(existing);
            }
            transaction.addToBackStack(null);
            DateFilterDialog dateFilterDialog = new DateFilterDialog();
            Bundle bundle = new Bundle();
            bundle.putBoolean("dateAll", this.dateAll);
            bundle.putBoolean("dateToday", this.dateToday);
            bundle.putBoolean("dateWeek", this.dateWeek);
            bundle.putBoolean("dateMonth", this.dateMonth);
            dateFilterDialog.setTargetFragment(this, 123099);
            dateFilterDialog.setArguments(bundle);
            dateFilterDialog.show(transaction, "Dialog");
        } else if (itemId == 2) {
            startActivity(new Intent(getActivity(), AccountsReportActivity.class));
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override // app.pdf.Refreshable
    public void refresh() {
        // Reloads with the current search text and date filter.
        new LoadReceiptsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Builds the same four entries as ReceiptPopupMenu and passes the chosen item id straight to
     * onReceiptAction as the action code.
     */
    public final void showItemMenu(View view, long receiptId) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        Menu menu = popupMenu.getMenu();
        menu.add(0, 0, 0, "View PDF").setIcon(R.drawable.ic_menu_service_request);
        menu.add(0, 1, 0, "Email").setIcon(R.drawable.ic_email_white_24dp);
        menu.add(0, 2, 0, "Print").setIcon(R.drawable.ic_print_white_24dp);
        menu.add(0, 3, 0, "Delete").setIcon(R.drawable.delete_icon_small);
        new PopupIconForcer(popupMenu);
        popupMenu.setOnMenuItemClickListener(item -> {
            onReceiptAction(item.getItemId(), receiptId);
            return false;
        });
        popupMenu.show();
    }

    /**
     * Looks up the document number and customer on every call. The customer decides the job
     * directory, so the same number under two customers names two different files.
     */
    public final File getReceiptFile(long receiptId) {
        String invoiceNumber = database.getReceiptDocumentNumber(receiptId);
        long customerId = database.getReceiptCustomerId(receiptId);
        return new File(ManualRegistry.appendThree(new StringBuilder().append(AppSettings.rootDirectory).append(File.separator).append(ReportUtils.getJobDirectoryName(getActivity(), customerId)).append(File.separator).append("Accounts").append(File.separator).append("Receipts"), File.separator, invoiceNumber, ".pdf"));
    }

    /**
     * Opens an existing file with PdfOpener; otherwise it only warns that the PDF is missing.
     */
    public final void viewPdf(long receiptId) {
        File receiptFile = getReceiptFile(receiptId);
        if (receiptFile.exists()) {
            new PdfOpener(getActivity(), receiptFile.toString()).openPdf();
        } else {
            new SmMessageDialog.Builder(getActivity()).icon(R.drawable.ic_warning_black_24dp).title(getString(R.string.alert)).content("The PDF of this receipt does not exist.").positiveButton(getString(R.string.ok), Dialog::dismiss).show();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the date filter's request code is handled, and resultCode is ignored. The dialog
        // always sends data, read here without a null check, and missing extras fall back to
        // showing all dates. Invalidating the options menu reruns onCreateOptionsMenu, so the
        // filter icon matches the new flags.
        if (requestCode == 123099) {
            this.dateAll = data.getBooleanExtra("dateAll", true);
            this.dateToday = data.getBooleanExtra("dateToday", false);
            this.dateWeek = data.getBooleanExtra("dateWeek", false);
            this.dateMonth = data.getBooleanExtra("dateMonth", false);
            getActivity().supportInvalidateOptionsMenu();
            new LoadReceiptsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        // The fragment is not retained, and the flags and search text are not saved, so a new
        // instance starts with all dates and no search.
        setRetainInstance(false);
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The activity's inflater is used instead of the one passed in, and it is also the one
        // handed to super.
        MenuInflater menuInflater2 = getActivity().getMenuInflater();
        menuInflater2.inflate(R.menu.accounts_search, menu);
        MenuItem findItem = menu.findItem(R.id.myActionSearch);
        SearchView searchView = null;
        if (findItem != null) {
            searchView = (SearchView) findItem.getActionView();
        }
        if (searchView != null) {
            SearchViewFormatter searchViewFormatter = new SearchViewFormatter();
            searchViewFormatter.setSearchIconResource(R.drawable.ic_sm_search_white_36dp, true, false);
            searchViewFormatter.setSearchHintText("Search receipts");
            searchViewFormatter.setSearchHintColorResource(R.color.sm_search_hint_colour);
            searchViewFormatter.setSearchCloseIconResource(R.drawable.abc_ic_clear_mtrl_alpha);
            searchViewFormatter.setSearchTextColorResource(R.color.green_400);
            searchViewFormatter.format(searchView);
            // Each change or submit stores the lower-cased text and starts a new load; the
            // generation check drops results overtaken by later keystrokes. Returning false keeps
            // the SearchView's default handling.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String text) {
                    ReceiptsFragment.this.searchQuery = text.toLowerCase();
                    new LoadReceiptsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String text) {
                    ReceiptsFragment.this.searchQuery = text.toLowerCase();
                    new LoadReceiptsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return false;
                }
            });
        }
        // Ids 1 and 2 are the ones onOptionsItemSelected tests.
        menu.add(0, 1, 0, getString(R.string.vla_menu_filter)).setIcon(R.drawable.ic_sm_filter_black_36dp).setShowAsAction(2);
        menu.add(0, 2, 0, "Export Accounts to Excel").setIcon(R.drawable.ic_sm_file_excel_black_36dp);
        // The icon at position 1 shows whether a date range is active: outline when all dates are
        // shown, red for any other choice.
        if (this.dateAll) {
            menu.getItem(1).setIcon(R.drawable.ic_sm_filter_outline_black_36dp);
        } else {
            menu.getItem(1).setIcon(R.drawable.ic_sm_filter_red_36dp);
        }
        super.onCreateOptionsMenu(menu, menuInflater2);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        // If the load cannot be started, a generic error is shown and resuming continues.
        try {
            new LoadReceiptsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } catch (Exception e) {
            StringUtils.showError(getActivity());
        }
        super.onResume();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so the subscription never outlasts the started state.
        EventBus.getDefault().register(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public class LoadReceiptsTask extends AsyncTask<Void, Void, String> {
        /**
         * The field initializer runs in the constructor, so the counter advances when a task is
         * created, not when it runs. If tasks 4 and 5 both finish, task 4 no longer matches the
         * counter, now 5, in either finishing order.
         */
        private final int generation = ++loadGeneration;
        /**
         * Written in doInBackground and read in onPostExecute, which AsyncTask runs after it.
         */
        private Cursor loadedCursor;

        public LoadReceiptsTask() {
        }

        /**
         * Copies the search text and flags once at the start, so changes made while it runs wait
         * for the next load. Setting the adapter class's static searchText shares the text with
         * every adapter instance.
         */
        public String doInBackground(Void... params) {
            ReceiptsFragment receiptsFragment = ReceiptsFragment.this;
            String query = receiptsFragment.searchQuery;
            PaymentCursorAdapter2.searchText = query;
            SQLiteOpenHelper helper = receiptsFragment.database;
            boolean filterAll = receiptsFragment.dateAll;
            boolean filterToday = receiptsFragment.dateToday;
            boolean filterWeek = receiptsFragment.dateWeek;
            boolean filterMonth = receiptsFragment.dateMonth;
            SQLiteDatabase readableDatabase = helper.getReadableDatabase();
            // Date range condition on unixDate (seconds) for the chosen filter
            String whereClause;
            // BETWEEN includes both bounds, so a receipt stamped exactly at the midnight that ends
            // the range also matches. If dateAll is false but no other flag is set, no date
            // condition applies.
            if (!filterAll) {
                DateTime now = new DateTime();
                if (filterToday) {
                    // Today runs from this day's local midnight to the next day's. With midnight
                    // at 1700000000 seconds, the bounds are 1700000000 and 1700086400 unless a
                    // daylight-saving change alters the day's length.
                    long start = now.withTimeAtStartOfDay().getMillis() / 1000L;
                    long end = now.plusDays(1).withTimeAtStartOfDay().getMillis() / 1000L;
                    StringBuilder range = ManualRegistry.concatLongWrap(" WHERE unixDate BETWEEN ", start, " AND ");
                    range.append(end);
                    whereClause = range.append(' ').toString();
                } else if (filterWeek) {
                    // In Joda-Time's ISO week, day 1 is Monday, so the range runs from this
                    // Monday's midnight to the next Monday's.
                    long start = now.withDayOfWeek(1).withTimeAtStartOfDay().getMillis() / 1000L;
                    long end = now.withDayOfWeek(1).plusWeeks(1).withTimeAtStartOfDay().getMillis() / 1000L;
                    StringBuilder range = ManualRegistry.concatLongWrap(" WHERE unixDate BETWEEN ", start, " AND  ");
                    range.append(end);
                    whereClause = range.append(' ').toString();
                } else if (filterMonth) {
                    // The month runs from the first day's midnight to the midnight after the last
                    // day; in a 30-day month, day 30 plus one day is day 1 of the next month.
                    long start = new DateTime().dayOfMonth().withMinimumValue().withTimeAtStartOfDay().getMillis() / 1000L;
                    long end = new DateTime().dayOfMonth().withMaximumValue().plusDays(1).withTimeAtStartOfDay().getMillis() / 1000L;
                    StringBuilder range = ManualRegistry.concatLongWrap(" WHERE unixDate BETWEEN ", start, " AND ");
                    range.append(end);
                    whereClause = range.append(' ').toString();
                } else {
                    whereClause = "";
                }
            } else {
                whereClause = "";
            }
            // With no search text, the possibly empty date clause follows the join directly, and
            // rows come newest first by unixDate.
            if (StringUtils.isEmpty(query)) {
                StringBuilder sql = ManualRegistry.newBuilder("SELECT receiptsHeader._id, customerName,date, unixDate, grossValue, documentNumber, addressType, workAddress1, homeAddress1, otherAddress1, businessName, invoiceNumber, status, paymentValue FROM receiptsHeader JOIN customers ON customerId = customers._id ");
                sql.append(whereClause);
                sql.append(" ORDER BY ");
                sql.append("unixDate");
                sql.append(" DESC;");
                loadedCursor = readableDatabase.rawQuery(sql.toString(), null);
            } else {
                String dateCondition = "";
                // The LIKE conditions already open the WHERE, so the date clause loses its keyword
                // and becomes an AND group. For example, " WHERE unixDate BETWEEN 100 AND 200 "
                // turns into " AND ( unixDate BETWEEN 100 AND 200 ) ".
                if (!whereClause.isEmpty()) {
                    StringBuilder condition = ManualRegistry.newBuilder(" AND ( ");
                    condition.append(whereClause.replaceFirst("WHERE", ""));
                    condition.append(" ) ");
                    dateCondition = condition.toString();
                }
                StringBuilder sql = ManualRegistry.newBuilder("SELECT receiptsHeader._id, customerName,date, unixDate, grossValue, documentNumber, addressType, workAddress1, homeAddress1, otherAddress1, businessName, invoiceNumber, status, paymentValue FROM receiptsHeader JOIN customers ON customerId = customers._id  WHERE  (customerName LIKE  ? OR documentNumber LIKE ?  OR  grossValue LIKE ? ) ");
                sql.append(dateCondition);
                sql.append(" ORDER BY ");
                sql.append("unixDate");
                sql.append(" DESC;");
                // The search text is bound to the three placeholders rather than pasted into the
                // SQL. Each value is built by wrapWithChars from the text between two '%'
                // characters, and each is matched against customer name, document number and gross
                // value.
                loadedCursor = readableDatabase.rawQuery(sql.toString(), new String[]{ManualRegistry.wrapWithChars('%', query, '%'), ManualRegistry.wrapWithChars('%', query, '%'), ManualRegistry.wrapWithChars('%', query, '%')});
            }
            // This empty string is what onPostExecute writes into the total label, so each applied
            // load clears that label.
            return "";
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(String str) {
            super.onPostExecute(str);
            // A superseded task closes its own cursor and leaves the list untouched.
            if (generation != loadGeneration) {
                if (loadedCursor != null) {
                    loadedCursor.close();
                }
                return;
            }
            ReceiptsFragment.this.cursor = loadedCursor;
            ReceiptsFragment.this.adapter.changeCursor(ReceiptsFragment.this.cursor);
            ReceiptsFragment.this.adapter.notifyDataSetChanged();
            ReceiptsFragment.this.totalText.setText(str);
        }
    }
}
