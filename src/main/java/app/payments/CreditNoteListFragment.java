/*
 * Shows credit notes in a cursor-backed list, loads them off the UI thread using filter flags and
 * a search text, and runs per-document actions: edit, open PDF, pay, send, print and delete. The
 * filter flags and searchQuery are plain fields read by LoadCreditNotesTask. Each change to them
 * (filter result, search text, payment, delete, resume) starts a new task, and only the newest
 * task's cursor is shown. Item clicks, the long-press popup and DocumentEvent posts on the
 * EventBus all reach handleAction. The filter and payment dialogs report back through
 * onActivityResult with request codes 723187 and 711399.
 */
package app.payments;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.pdf.BaseListFragment;
import app.pdf.Refreshable;

import app.adapter.InvoiceCursorAdapter;

import app.boiler.ReportUtils;

import app.contact.ConnectivityChecker;

import app.resources.AppSettings;

import util.StringUtils;

import app.constants.PaymentConstants;

import share.AttachmentSender;
import share.PdfOpener;
import share.PrintFileAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.zenmelor.sprintmobile.PrintDialogActivity;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.accounts.credit_notes.CreditNote;
import com.zenmelor.sprintmobile.accounts.payments.PaymentView;
import com.zenmelor.sprintmobile.import_export.AccountsReportActivity;
import com.zenmelor.sprintmobile.includes.SMListView;
import com.zenmelor.sprintmobile.includes.SearchViewFormatter;
import com.melnykov.fab.FloatingActionButton;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

public class CreditNoteListFragment extends BaseListFragment implements Refreshable {

    /**
     * The cursor currently shown. onPostExecute replaces it through changeCursor, which closes the
     * previous one.
     */
    public Cursor cursor;
    public InvoiceCursorAdapter adapter;
    /**
     * An empty text means no search term; the text is passed unchanged to the query.
     */
    public String searchQuery = "";
    /**
     * The defaults select all dates and all statuses, so the first load is unfiltered and the
     * filter icon shows as inactive.
     */
    public boolean statusAllFlag = true, dateAllFlag = true, dateTodayFlag = false, dateWeekFlag = false, dateMonthFlag = false;
    /**
     * Status of the document last chosen for editing. openEditor reads it, so each caller sets it
     * from the database just before the call.
     */
    public int statusCode = 0;
    public boolean statusUnPaidFlag = false, statusPartPaidFlag = false, statusPaidFlag = false;
    public TextView totalText;
    public LinearLayout loadingLayout;
    /**
     * The most recently constructed load task; older tasks compare themselves with it and discard
     * their results.
     */
    private LoadCreditNotesTask latestTask;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_credit_notes, container, false);

        loadingLayout = (LinearLayout) rootView.findViewById(R.id.loadingLayout);
        totalText = (TextView) rootView.findViewById(R.id.amountTotal);

        // The touch listener hides the floating button while a finger is down and shows it on
        // release or cancel. It returns false so the list still scrolls and handles clicks.
        final ListView listView = (SMListView) rootView.findViewById(R.id.listView);

        listView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                floatingButton.hide();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                floatingButton.show();
            }
            return false;
        });
        // floatingButton is assigned after the touch listener is set; the listener reads it only
        // on a touch.
        floatingButton = (FloatingActionButton) rootView.findViewById(R.id.fab);

        floatingButton.setOnClickListener(v -> {
            Intent myIntent = new Intent(getActivity(), CreditNote.class);
            myIntent.putExtra("FROM_CREDIT_NOTE", true);
            myIntent.putExtra("EDIT_MODE", "ADD");
            startActivity(myIntent);
        });


        // An empty cursor with the adapter's columns lets the list be attached before the first
        // load finishes.
        String[] columns = new String[]{
                "_id", "customerName", "date",
                "unixDate", "grossValue", "quoteNumber",
                "status"
        };

        MatrixCursor matrixCursor = new MatrixCursor(columns);

        adapter = new InvoiceCursorAdapter(getActivity(), matrixCursor, 1);
        listView.setAdapter(adapter);

        // First load. It runs on the thread pool, so it can overlap later loads; latestTask
        // decides which result is shown.
        new LoadCreditNotesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // add short click action
        listView.setOnItemClickListener((parent, view, position, id) -> {

            // statusCode must be set before openEditor, which derives INVOICE_PAID from it.
            statusCode = (int) database.getInvoiceStatus(id);

            openEditor(id);

        });
        // add long click menu
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            showItemMenu(view, id);
            return true;
        });

        getActivity().supportInvalidateOptionsMenu();
        setHasOptionsMenu(true);

        return rootView;
    }

    /**
     * The popup's item ids are the action codes handleAction switches on; the listener returns
     * false after dispatching.
     */
    public final void showItemMenu(View view, long documentId){
        PopupMenu popup = new DocumentPopupMenu(getActivity(), view, documentId);

        popup.setOnMenuItemClickListener(item -> {
            handleAction(item.getItemId(), documentId);
            return false;
        });
        popup.show();
    }

    /**
     * Dispatches one action code for one document: 0 edit, 1 open PDF, 2 payment dialog, 3 payment
     * view, 4 send PDF, 5 print, 6 delete after confirmation. Any other code does nothing.
     */
    public final void handleAction(int action, final long documentId){
        switch (action){
            case 0:{
                statusCode = (int) database.getInvoiceStatus(documentId);
                openEditor(documentId);
                return;
            }
            case 1: {
                String invoiceNumber = database.getInvoiceDocumentNumber(documentId);

                long customerId = database.getInvoiceCustomerId(documentId);

                String customerFolder = ReportUtils.getJobDirectoryName(getActivity(), customerId);
                File invoice = new File(
                        AppSettings.rootDirectory + File.separator + customerFolder + File.separator + "Accounts" + File.separator + "Credit Notes"
                                + File.separator + invoiceNumber + ".pdf");

                if (invoice.exists()) {
                    new PdfOpener(getActivity(), invoice.toString()).openPdf();
                } else {
                    // When the file is missing, the positive button reads the status and opens the
                    // editor, the same as case 0.
                    new SmMessageDialog.Builder(getActivity())
                            .icon(R.drawable.ic_warning_black_24dp)
                            .title(getString(R.string.alert))
                            .content("The PDF of this credit note does not exist.\n\nIf you edit it and save it will be " +
                                    "re-created.")
                            .positiveButton("Edit Invoice", dialog -> {
                                statusCode = (int) database.getInvoiceStatus(documentId);
                                openEditor(documentId);
                                dialog.dismiss();
                            })
                            .negativeButton(getString(R.string.cancel), Dialog::dismiss)
                            .show();
                }
                return;
            }
            case 2: {
                // The loading view and floating button are hidden while the payment dialog is up;
                // onActivityResult shows them again.
                loadingLayout.setVisibility(View.GONE);
                floatingButton.hide();

                // The outstanding and gross amounts are read now and passed with the id, so the
                // dialog gets no other data source.
                double outstanding = database.getAmountOutstanding(documentId);
                double gross = database.getGrossValue(documentId);

                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // Any fragment tagged "dialog" is removed in the same transaction, and
                // addToBackStack lets Back undo the show.
                Fragment prev = getFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                PaymentDialog paymentDialog = new PaymentDialog();
                Bundle args = new Bundle();
                args.putDouble("amountOutstanding", outstanding);
                args.putDouble("grossValue", gross);
                args.putLong("documentId", documentId);
                // Request code 711399 routes the dialog's result to the payment branch of
                // onActivityResult.
                paymentDialog.setTargetFragment(CreditNoteListFragment.this, 711399);
                paymentDialog.setArguments(args);
                paymentDialog.show(ft, "Dialog");
            }
            return;
            case 3:{
                // The outstanding amount is rounded half-up to two decimal places before
                // formatting, for example 42.5 becomes 42.50.
                BigDecimal bigDecimal = new BigDecimal(database.getAmountOutstanding(documentId));
                bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);


                // PaymentView receives the amount as a formatted display string, not as a number.
                String poundsFormatted = String.valueOf(AppSettings.currencyFormat.format(bigDecimal));

                String invoiceNumber = database.getInvoiceDocumentNumber(documentId);

                Intent intent = new Intent(getActivity(), PaymentView.class);
                // Put the values into the Intent.
                intent.putExtra("DOCUMENT_ID", documentId);
                intent.putExtra("OUTSTANDING", poundsFormatted);
                intent.putExtra("INVOICE_NUMBER", invoiceNumber);

                // Start the next activity.
                startActivity(intent);
            }
            return;
            case 4: {
                long customerId = database.getInvoiceCustomerId(documentId);
                String invoiceNumber = database.getInvoiceDocumentNumber(documentId);
                String customerName = database.getCustomerName(customerId);
                database.getCustomerEmail(customerId);

                String customerFolder = ReportUtils.getJobDirectoryName(getActivity(), customerId);

                File folder =
                        new File(AppSettings.rootDirectory + File.separator + customerFolder + File.separator + "Accounts" + File.separator + "Credit Notes");
                // The attachment list holds the one expected PDF path, and the id set holds the
                // document's installation id.
                ArrayList<String> files = new ArrayList<>(1);
                files.add(folder.toString() + File.separator + invoiceNumber + ".pdf");

                Set<Long> ids = new HashSet<>(1);
                ids.add(database.getInvoiceInstallationId(documentId));

                AttachmentSender.sendAttachments(getActivity(), files, 3,  "", database.getRecipient(documentId),
                        customerId, ids, "");
            }
            return;
            case 5: {
                String invoiceNumber = database.getInvoiceDocumentNumber(documentId);

                long customerId = database.getInvoiceCustomerId(documentId);
                final String customerFolder = ReportUtils.getJobDirectoryName(getActivity(), customerId);
                final File file = new File(
                        AppSettings.rootDirectory + File.separator + customerFolder + File.separator + "Accounts" + File.separator + "Credit Notes"
                                + File.separator + invoiceNumber + ".pdf");

                // Printing happens only when the PDF exists and a network is available; otherwise
                // nothing is shown to the user.
                if (file.exists()) {
                    // Print
                    if (Build.VERSION.SDK_INT < 19) {
                        final Context context = getActivity();
                        if (ConnectivityChecker.isNetworkAvailable(context)) {
                            Intent printIntent = new Intent(context, PrintDialogActivity.class);
                            printIntent.setDataAndType(Uri.fromFile(file), "application/pdf");
                            printIntent.putExtra("title", "Credit Note");
                            context.startActivity(printIntent);
                        }
                    } else {
                        PrintAttributes.MediaSize newSize = PrintAttributes.MediaSize.ISO_A1.asPortrait();
                        PrintAttributes.MediaSize ISO_A4 = PrintAttributes.MediaSize.ISO_A4;

                        final Context context = getActivity();
                        if (ConnectivityChecker.isNetworkAvailable(context)) {
                            // Replaces the process-wide VM StrictMode policy with one that has no
                            // checks enabled.
                            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                            PrintManager pm = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
                            PrintFileAdapter adapter = new PrintFileAdapter(file, "Credit Note");
                            PrintAttributes.Builder builder = new PrintAttributes.Builder();

                            builder.setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME);

                            //Set default print size to be ISO_A4 (Portrait)
                            builder.setMediaSize(ISO_A4);
                            // Set print size to be large format (ISO_A1 Portrait)
                            builder.setMediaSize(newSize);
                            // Margins are in thousandths of an inch: 394 is about 1 cm on all sides
                            builder.setMinMargins(new PrintAttributes.Margins(394, 394, 394, 394));

                            // PrintFileAdapter supplies the document content, and the built
                            // attributes request monochrome output with the margins set above.
                            pm.print("Credit Note", adapter, builder.build());
                        }
                    }
                }
                return;
            }
            case 6: {
                new SmMessageDialog.Builder(getActivity())
                        .icon(R.drawable.delete_icon_small)
                        .title(getString(R.string.alert))
                        .content("Delete Credit Note?\n\nThis will also delete the PDF document.")
                        .positiveButton(getString(R.string.yes), dialog -> {
                            // The customer id and document number are read before deleteDocument,
                            // because the PDF path is built from them.
                            long customerId = database.getInvoiceCustomerId(documentId);
                            String invoiceNumber = database.getInvoiceDocumentNumber(documentId);

                            String customerFolder = ReportUtils.getJobDirectoryName(getActivity(), customerId);
                            File invoiceFile = new File(
                                    AppSettings.rootDirectory + File.separator + customerFolder + File.separator + "Accounts" + File.separator + "Credit Notes"
                                            + File.separator + invoiceNumber + ".pdf");
                            if (invoiceFile.exists()) {
                                invoiceFile.delete();
                            }

                            // The row is deleted after the file, and then the list reloads so the
                            // document disappears.
                            database.deleteDocument(documentId);
                            new LoadCreditNotesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            dialog.dismiss();
                        })
                        .negativeButton(getString(R.string.no), Dialog::dismiss)
                        .color(ContextCompat.getColor(getActivity(), R.color.red_400),
                                ContextCompat.getColor(getActivity(), R.color.green_400), ContextCompat.getColor(getActivity(), R.color.red_400))
                        .show();
            }
            default:
                return;

        }
    }

    /**
     * Runs on the main thread because handleAction touches views and shows dialogs. Events arrive
     * only between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DocumentEvent event) {
        if (event != null) {
            handleAction(event.actionCode, event.documentId);

        }
    }

    /**
     * Opens the credit note editor in edit mode. INVOICE_PAID is true for any status of 1 or more,
     * so statusCode must be current.
     */
    public final void openEditor(final long documentId) {

        Intent intent = new Intent(getActivity(), CreditNote.class);

        intent.putExtra("FROM_CREDIT_NOTE", true);
        intent.putExtra("EDIT_MODE", "EDIT");
        intent.putExtra("CREDIT_NOTE_HEADER_ID", documentId);
        intent.putExtra("INVOICE_PAID", statusCode >= 1);
        startActivity(intent);


    }
    /**
     * The filter and payment dialogs call this directly through their target fragment. It first
     * restores the loading view and button that case 2 hid, then handles either result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        loadingLayout.setVisibility(View.VISIBLE);
        floatingButton.show();

        if (requestCode == (723187)){
            // Missing extras fall back to the field defaults, so an empty Intent resets the filter
            // to all dates and all statuses.
            dateAllFlag = data.getBooleanExtra("dateAll", true);
            dateTodayFlag = data.getBooleanExtra("dateToday", false);
            dateWeekFlag = data.getBooleanExtra("dateWeek", false);
            dateMonthFlag = data.getBooleanExtra("dateMonth", false);

            statusAllFlag = data.getBooleanExtra("statusAll", true);
            statusUnPaidFlag = data.getBooleanExtra("statusUnPaid", false);
            statusPartPaidFlag = data.getBooleanExtra("statusPartPaid", false);
            statusPaidFlag = data.getBooleanExtra("statusPaid", false);

            // Rebuilds the options menu so the filter icon reflects the new flags.
            getActivity().supportInvalidateOptionsMenu();
            new LoadCreditNotesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else if (requestCode == (711399)){
            // Payment Dialog
            String amountPaid = data.getStringExtra("amountPaid");
            // A missing document id reads as 0, and a missing payment type reads as 0.
            long documentId = data.getLongExtra("documentId", 0);
            int paymentType = data.getIntExtra("paymentType", 0);
            // Pass to action
            PaymentConstants paymentConstants = new PaymentConstants();
            // Records the payment, then reloads so the list reflects it.
            paymentConstants.recordPayment(getActivity(), documentId, amountPaid, paymentType, false);
            new LoadCreditNotesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = getActivity().getMenuInflater();
        menuInflater.inflate(R.menu.accounts_search, menu);

        MenuItem searchViewItem = menu.findItem(R.id.myActionSearch);
        SearchView searchView = null;
        if (searchViewItem != null) {
            searchView = (SearchView) searchViewItem.getActionView();
        }
        if (searchView != null) {
            SearchViewFormatter formatter = new SearchViewFormatter();
            formatter.setSearchIconResource(R.drawable.ic_sm_search_white_36dp, true, false);
            formatter.setSearchHintText("Search credits");
            formatter.setSearchHintColorResource(R.color.sm_search_hint_colour);
            formatter.setSearchCloseIconResource(R.drawable.abc_ic_clear_mtrl_alpha);
            formatter.setSearchTextColorResource(R.color.green_400);
            formatter.format(searchView);

            // Both submit and each text change store the query and start a new load. When several
            // loads are in flight, only the last one created is applied. Returning false leaves
            // the default handling to the SearchView.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    searchQuery = query;
                    new LoadCreditNotesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    return false;
                }
                @Override
                public boolean onQueryTextChange(String query) {

                    searchQuery = query;

                    new LoadCreditNotesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    return false;
                }
            });

        }
        // Item ids 1 and 2 are matched in onOptionsItemSelected.
        menu.add(Menu.NONE, 1, Menu.NONE, getString(R.string.vla_menu_filter))
                .setIcon(R.drawable.ic_sm_filter_outline_black_36dp)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        menu.add(Menu.NONE, 2, Menu.NONE, "Export Accounts to Excel")
                .setIcon(R.drawable.ic_sm_file_excel_black_36dp);

        // Set the filter icon to show whether a filter is active
        if ((dateAllFlag) && (statusAllFlag)) {
            // Filter not active
            menu.getItem(1)
                    .setIcon(R.drawable.ic_sm_filter_outline_black_36dp);

        } else { // Other filters are active
            // Filter active
            menu.getItem(1)
                    .setIcon(R.drawable.ic_sm_filter_red_36dp);

        }

        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Passes the current flags to the dialog, whose OK button returns them to
            // onActivityResult under request code 723187.
            case 1: {  // Filter
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                Fragment prev = getFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);

                CreditNoteFilterDialog filterDialog = new CreditNoteFilterDialog();
                Bundle args = new Bundle();
                args.putBoolean("dateAll", dateAllFlag);
                args.putBoolean("dateToday", dateTodayFlag);
                args.putBoolean("dateWeek", dateWeekFlag);
                args.putBoolean("dateMonth", dateMonthFlag);

                args.putBoolean("statusAll", statusAllFlag);
                args.putBoolean("statusUnPaid", statusUnPaidFlag);
                args.putBoolean("statusPartPaid", statusPartPaidFlag);
                args.putBoolean("statusPaid", statusPaidFlag);

                filterDialog.setTargetFragment(CreditNoteListFragment.this, 723187);

                filterDialog.setArguments(args);
                filterDialog.show(ft, "Dialog");
                break;
            }
            // Opens the accounts export screen. As the last case, it needs no break.
            case 2: {
                Intent intent = new Intent(getActivity(), AccountsReportActivity.class);
                // Start the next activity.
                startActivity(intent);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void refresh() {
        // Refresh simply starts a new load; latestTask drops any older one still running.
        new LoadCreditNotesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onResume() {
        // Each resume reloads, so the list picks up changes made in other screens. A failure to
        // start the task shows an error instead of propagating.
        try {
            new LoadCreditNotesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            StringUtils.showError(getActivity());
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so DocumentEvents are handled only while the fragment
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the filtered documents and the formatted total on a background thread, then swaps the
     * cursor on the UI thread if it is still the newest task.
     */
    public class LoadCreditNotesTask extends AsyncTask<Void, Void, String> {
        private Cursor taskCursor;

        /**
         * Every call site constructs the task on the UI thread, so latestTask names the most
         * recently started load.
         */
        public LoadCreditNotesTask() {
            latestTask = this;
        }

        @Override
        public String doInBackground(Void... v) {
            // The shared search and filter fields are read when the background work runs, not when
            // the task is created. The search text is also copied into the adapter's static field.
            InvoiceCursorAdapter.searchText = searchQuery;
            taskCursor = database.getDocuments(1,
                    searchQuery, dateAllFlag, dateTodayFlag, dateWeekFlag, dateMonthFlag,
                    statusAllFlag, statusUnPaidFlag, statusPartPaidFlag, statusPaidFlag, false);

            Double labourTotal = database.getTotal(1);

            // The total is converted through its decimal string, so 12.345 becomes 12.35 with
            // half-up rounding rather than following the double's binary value.
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(labourTotal));
            bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);

            return String.valueOf(AppSettings.currencyFormat.format(bigDecimal));
        }

        @Override
        public void onPostExecute(String total) {
            super.onPostExecute(total);

            // A newer task exists, so this result is stale. Its cursor is closed here because no
            // adapter will take it.
            if (latestTask != this) {
                if (taskCursor != null) {
                    taskCursor.close();
                }
                return;
            }
            cursor = taskCursor;
            // changeCursor closes the previously shown cursor before the list redraws.
            adapter.changeCursor(cursor);
            adapter.notifyDataSetChanged();

            totalText.setText(total);
        }
    }
}
