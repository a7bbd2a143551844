/*
 * Shows invoices through a cursor that LoadInvoicesTask queries off the main thread, using
 * searchQuery and the date and status flags. Typing a search, returning from a dialog, onResume
 * and deleting an invoice all call refresh, which starts a new task; only the newest task's cursor
 * is ever shown. Row taps open the editor. Long presses and EventBus menu events both go through
 * handleAction with an action number. The filter and payment dialogs report back through
 * onActivityResult.
 */
package app.invoice.ui;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.melnykov.fab.FloatingActionButton;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.accounts.credit_notes.CreditNote;
import com.zenmelor.sprintmobile.accounts.invoices.Invoice;
import com.zenmelor.sprintmobile.accounts.payments.PaymentView;
import com.zenmelor.sprintmobile.import_export.AccountsReportActivity;
import com.zenmelor.sprintmobile.includes.SMListView;
import com.zenmelor.sprintmobile.includes.SearchViewFormatter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;

import app.adapter.QuotationCursorAdapter;
import app.boiler.ReportUtils;
import app.constants.PaymentConstants;
import app.documents.DocumentFileOpener;
import app.pdf.BaseListFragment;
import app.pdf.Refreshable;
import app.resources.AppSettings;
import share.AttachmentSender;
import share.PrintHelper;

/**
 * The Invoices tab: the invoices (document type 0) with search, a date and status filter, and each
 * invoice's menu (InvoiceMenu): edit, view PDF, take a payment, view payments, copy, email, print
 * and delete.
 */
public class InvoiceListFragment extends BaseListFragment implements Refreshable {

    /**
     * These two values are passed to setTargetFragment, and onActivityResult later compares them
     * with the resultCode it receives.
     */
    private static final int FILTER_REQUEST = 123099;
    private static final int PAYMENT_REQUEST = 722399;

    /**
     * The cursor currently shown; each accepted LoadInvoicesTask result replaces it.
     */
    public Cursor cursor;
    public QuotationCursorAdapter adapter;
    public TextView totalView;
    public LinearLayout emptyView;
    /**
     * The search listeners lower-case the text before storing it here.
     */
    public String searchQuery = "";
    /**
     * dateAll and statusAll start out true. While both are true, the filter icon shows the
     * unfiltered outline.
     */
    public boolean dateAll = true, dateToday, dateWeek, dateMonth;
    public boolean statusAll = true, statusUnPaid, statusPartPaid, statusPaid, statusOverdue;
    /**
     * The task whose result may be shown. It is set on the main thread in onPreExecute and checked
     * in onPostExecute.
     */
    private LoadInvoicesTask latestTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_quotes, container, false);
        // Required so onCreateOptionsMenu gets called to add the search, filter and export items.
        setHasOptionsMenu(true);
        totalView = view.findViewById(R.id.fli_total_text_view);
        emptyView = view.findViewById(R.id.fli_empty_view);

        SMListView listView = view.findViewById(R.id.fli_list_view);
        // Hides the add button while a finger is down on the list and shows it again on release or
        // cancel. Returning false lets the list still scroll and handle clicks.
        listView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                floatingButton.hide();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                floatingButton.show();
            }
            return false;
        });
        floatingButton = view.findViewById(R.id.add_button);
        floatingButton.setOnClickListener(v -> {
            // Opens the invoice editor in ADD mode to create a new invoice.
            Intent intent = new Intent(getActivity(), Invoice.class);
            intent.putExtra("FROM_INVOICE", true);
            intent.putExtra("EDIT_MODE", "ADD");
            startActivity(intent);
        });

        // Starts with an empty MatrixCursor carrying these fourteen column names, so the list can
        // bind before the first load ends. LoadInvoicesTask swaps in the real cursor.
        adapter = new QuotationCursorAdapter(getActivity(), new MatrixCursor(new String[]{"_id", "customerName",
                "date", "unixDate", "grossValue", "documentNumber", "status", "outstandingAmount", "dueDate",
                "addressType", "workAddress1", "homeAddress1", "otherAddress1", "businessName"}), 1);
        listView.setAdapter(adapter);
        // The row id is passed on as the document id.
        listView.setOnItemClickListener((parent, v, position, id) -> openEditor(id));
        // A long press builds an InvoiceMenu for the row and routes its items, by item id, to
        // handleAction. Returning true consumes the press so no click follows.
        listView.setOnItemLongClickListener((parent, v, position, id) -> {
            PopupMenu menu = new InvoiceMenu(getActivity(), v, id);
            menu.setOnMenuItemClickListener(item -> {
                handleAction(item.getItemId(), id);
                return false;
            });
            menu.show();
            return true;
        });
        // First load. onResume also calls refresh, and latestTask ensures only the later of the
        // two results is shown.
        new LoadInvoicesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return view;
    }

    /** An invoice's row menu, from its overflow button. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuotationMenuEvent event) {
        // Null events are ignored. ThreadMode.MAIN runs this on the main thread, so it may touch
        // views and start activities.
        if (event != null) {
            handleAction(event.action, event.documentId);
        }
    }

    /** Runs InvoiceMenu's item on the invoice. */
    public final void handleAction(int action, long documentId) {
        // Action numbers: 0 edit, 1 view the PDF, 2 take a payment, 3 view payments, 4 copy to a
        // credit note, 5 repeat the invoice, 6 email, 7 print, 8 delete. Any other number does
        // nothing.
        switch (action) {
            case 0:
                openEditor(documentId);
                break;
            case 1:
                // Only the constructor is called; the object is not kept.
                new DocumentFileOpener(getActivity(), documentId, 'I');
                break;
            case 2: {
                // Any existing fragment tagged Dialog is removed first, so two dialogs never
                // stack.
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                Fragment prev = getFragmentManager().findFragmentByTag("Dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                TakePaymentDialog dialog = new TakePaymentDialog();
                Bundle args = new Bundle();
                args.putLong("documentId", documentId);
                // The dialog receives the outstanding and gross amounts read from the database
                // when it opens.
                args.putDouble("amountOutstanding", database.getAmountOutstanding(documentId));
                args.putDouble("grossValue", database.getGrossValue(documentId));
                dialog.setArguments(args);
                // Its answer comes back to onActivityResult, which checks it against
                // PAYMENT_REQUEST.
                dialog.setTargetFragment(this, PAYMENT_REQUEST);
                dialog.show(ft, "Dialog");
                break;
            }
            case 3: {
                // Rounds the outstanding amount half up to two decimal places before currency
                // formatting.
                BigDecimal outstanding = new BigDecimal(database.getAmountOutstanding(documentId))
                        .setScale(2, RoundingMode.HALF_UP);
                Intent intent = new Intent(getActivity(), PaymentView.class);
                intent.putExtra("DOCUMENT_ID", documentId);
                intent.putExtra("OUTSTANDING", AppSettings.currencyFormat.format(outstanding));
                intent.putExtra("INVOICE_NUMBER", database.getInvoiceDocumentNumber(documentId));
                startActivity(intent);
                break;
            }
            case 4: {
                // Copy to Credit Note: a new credit note with the invoice's customer, site and lines
                Intent intent = new Intent(getActivity(), CreditNote.class);
                intent.putExtra("FROM_CREDIT_NOTE", true);
                intent.putExtra("EDIT_MODE", "COPY");
                intent.putExtra("INVOICE_HEADER_ID", documentId);
                startActivity(intent);
                break;
            }
            case 5: {
                // REPEAT mode opens the invoice editor with this invoice's header id as the
                // source.
                Intent intent = new Intent(getActivity(), Invoice.class);
                intent.putExtra("FROM_INVOICE", true);
                intent.putExtra("EDIT_MODE", "REPEAT");
                intent.putExtra("INVOICE_HEADER_ID", documentId);
                startActivity(intent);
                break;
            }
            case 6: {
                // Emails the single PDF to the customer's email address, tagged with the customer
                // id and this invoice's one installation id.
                long customerId = database.getInvoiceCustomerId(documentId);
                ArrayList<String> files = new ArrayList<>(1);
                files.add(getPdfFile(documentId).toString());
                HashSet<Long> installations = new HashSet<>(1);
                installations.add(database.getInvoiceInstallationId(documentId));
                AttachmentSender.sendAttachments(getActivity(), files, 2, "", database.getCustomerEmail(customerId),
                        customerId, installations, "");
                break;
            }
            case 7: {
                // If the PDF does not exist, nothing is printed or shown.
                File file = getPdfFile(documentId);
                if (file.exists()) {
                    // PrintAttributes belongs to the API 19 print framework, so earlier versions
                    // view the PDF instead; A4 is passed for both sizes.
                    if (Build.VERSION.SDK_INT >= 19) {
                        new PrintHelper().printFile(file, PrintAttributes.MediaSize.ISO_A4,
                                PrintAttributes.MediaSize.ISO_A4, getActivity(), "Invoice");
                    } else {
                        new PrintHelper().viewPdf(file, getActivity(), "Invoice");
                    }
                }
                break;
            }
            case 8:
                // Asks for confirmation first; only the Yes button deletes.
                new SmMessageDialog.Builder(getActivity())
                        .icon(R.drawable.ic_error_black_36dp)
                        .title(getString(R.string.content_title))
                        .content("Delete Invoice?\n\nThis will also delete the PDF document.")
                        .positiveButton(getString(R.string.action_yes), dialog -> {
                            // The PDF path is built from the invoice's customer and number in the
                            // database, so the file must go before deleteDocument removes the row.
                            File file = getPdfFile(documentId);
                            if (file.exists()) {
                                file.delete();
                            }
                            database.deleteDocument(documentId);
                            // Reloads the list without the deleted invoice.
                            refresh();
                            dialog.dismiss();
                        })
                        .negativeButton(getString(R.string.action_no), Dialog::dismiss)
                        .show();
                break;
            default:
                break;
        }
    }

    /** The invoice's PDF: rootDirectory/<customer folder>/Accounts/Invoices/<number>.pdf. */
    public final File getPdfFile(long documentId) {
        // Rebuilt from the database on every call, inside the customer's job directory as named by
        // ReportUtils.
        return new File(AppSettings.rootDirectory + File.separator
                + ReportUtils.getJobDirectoryName(getActivity(), database.getInvoiceCustomerId(documentId))
                + File.separator + "Accounts" + File.separator + "Invoices" + File.separator
                + database.getInvoiceDocumentNumber(documentId) + ".pdf");
    }

    /** The invoice editor; an invoice with a payment opens read-only. */
    public final void openEditor(long documentId) {
        Intent intent = new Intent(getActivity(), Invoice.class);
        intent.putExtra("FROM_INVOICE", true);
        intent.putExtra("EDIT_MODE", "EDIT");
        intent.putExtra("INVOICE_HEADER_ID", documentId);
        // INVOICE_PAID is true when the stored status code is at least PaymentConstants' PART_PAID
        // code.
        intent.putExtra("INVOICE_PAID", database.getInvoiceStatus(documentId) >= PaymentConstants.PaymentStatus.PART_PAID.code);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The add button is shown again on every return from a dialog or activity.
        floatingButton.show();
        // The branch is chosen by resultCode. A missing extra falls back to the unfiltered
        // defaults: dateAll and statusAll true, everything else false.
        if (resultCode == FILTER_REQUEST) {
            dateAll = data.getBooleanExtra("dateAll", true);
            dateToday = data.getBooleanExtra("dateToday", false);
            dateWeek = data.getBooleanExtra("dateWeek", false);
            dateMonth = data.getBooleanExtra("dateMonth", false);
            statusAll = data.getBooleanExtra("statusAll", true);
            statusUnPaid = data.getBooleanExtra("statusUnPaid", false);
            statusPartPaid = data.getBooleanExtra("statusPartPaid", false);
            statusPaid = data.getBooleanExtra("statusPaid", false);
            statusOverdue = data.getBooleanExtra("statusOverdue", false);
            // Rebuilds the options menu so the filter icon reflects the new flags.
            getActivity().supportInvalidateOptionsMenu();
        } else if (resultCode == PAYMENT_REQUEST) {
            // Records the payment from the dialog's extras: document id, amount paid as text,
            // payment type and whether to stamp the invoice.
            new PaymentConstants().recordPayment(getActivity(), data.getLongExtra("documentId", 0),
                    data.getStringExtra("amountPaid"), data.getIntExtra("paymentType", 0),
                    data.getBooleanExtra("stampInvoice", false));
        }
        // Every return reloads the list, including after a cancelled dialog.
        refresh();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuInflater menuInflater = getActivity().getMenuInflater();
        menuInflater.inflate(R.menu.menu_invoice, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        SearchView searchView = searchItem != null ? (SearchView) searchItem.getActionView() : null;
        // The search item or its action view may be absent; if so, formatting and the listeners
        // are skipped.
        if (searchView != null) {
            SearchViewFormatter formatter = new SearchViewFormatter();
            formatter.setSearchIconResource(R.drawable.ic_sm_search_white_36dp, true, false);
            formatter.setSearchHintText("Search invoices");
            formatter.setSearchHintColorResource(R.color.sm_search_hint_colour);
            formatter.setSearchCloseIconResource(R.drawable.abc_ic_clear_mtrl_alpha);
            formatter.setSearchTextColorResource(R.color.sm_blue_one);
            formatter.format(searchView);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // The query is lower-cased both on submit and on every change. Each keystroke
                    // starts a load, and only the newest result is shown.
                    searchQuery = query.toLowerCase();
                    refresh();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    searchQuery = query.toLowerCase();
                    refresh();
                    return false;
                }
            });
        }
        // onOptionsItemSelected tests the item ids 1 (filter) and 2 (export). The outlined icon
        // appears only when dateAll and statusAll are both set; otherwise the red icon shows.
        menu.add(0, 1, 0, getString(R.string.filter)).setIcon(dateAll && statusAll
                ? R.drawable.ic_sm_filter_outline_black_36dp : R.drawable.ic_sm_filter_red_36dp)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 2, 0, "Export Accounts to Excel").setIcon(R.drawable.ic_sm_file_excel_black_36dp);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            // Passes the current flags to the filter dialog, which answers through
            // onActivityResult with FILTER_REQUEST as its target request code.
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            Fragment prev = getFragmentManager().findFragmentByTag("Dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            FilterDialogFragment dialog = new FilterDialogFragment();
            Bundle args = new Bundle();
            args.putBoolean("dateAll", dateAll);
            args.putBoolean("dateToday", dateToday);
            args.putBoolean("dateWeek", dateWeek);
            args.putBoolean("dateMonth", dateMonth);
            args.putBoolean("statusAll", statusAll);
            args.putBoolean("statusUnPaid", statusUnPaid);
            args.putBoolean("statusPartPaid", statusPartPaid);
            args.putBoolean("statusPaid", statusPaid);
            args.putBoolean("statusOverDue", statusOverdue);
            dialog.setArguments(args);
            dialog.setTargetFragment(this, FILTER_REQUEST);
            dialog.show(ft, "Dialog");
        } else if (item.getItemId() == 2) {
            startActivity(new Intent(getActivity(), AccountsReportActivity.class));
        }
        // Every item, including the two handled above, also goes on to super.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void refresh() {
        // Each call starts a new task on the thread pool, so several may run at once;
        // onPostExecute keeps only the last one started.
        new LoadInvoicesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This register must stay paired with the unregister in onStop. Menu events are received
        // only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /** Loads the invoices the search and filter choose, and the total of all invoices. */
    public class LoadInvoicesTask extends AsyncTask<Void, Void, String> {
        /**
         * The cursor produced in the background, held until onPostExecute decides whether to show
         * it or close it.
         */
        private Cursor result;

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, so the most recently started task
            // wins even when tasks finish out of order.
            latestTask = this;
        }

        @Override
        protected String doInBackground(Void... params) {
            // searchText is a static field of QuotationCursorAdapter, so this assignment affects
            // every instance of that adapter.
            QuotationCursorAdapter.searchText = searchQuery;
            // Document type 0 selects invoices; the search text and all nine filter flags go into
            // the query.
            result = database.getDocuments(0, searchQuery, dateAll, dateToday, dateWeek, dateMonth,
                    statusAll, statusUnPaid, statusPartPaid, statusPaid, statusOverdue);
            // The total passes through its decimal string form and is rounded half up to two
            // places. For example, 12.345 becomes 12.35.
            BigDecimal total = new BigDecimal(String.valueOf(database.getTotal(0))).setScale(2, RoundingMode.HALF_UP);
            return AppSettings.currencyFormat.format(total);
        }

        @Override
        protected void onPostExecute(String total) {
            // A superseded task closes its own cursor, since nothing else holds a reference to it.
            if (this != latestTask) {
                result.close();
                return;
            }
            cursor = result;
            adapter.changeCursor(cursor);
            totalView.setText(total);
            // The empty view appears only when the query returned no rows.
            emptyView.setVisibility(cursor.getCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
