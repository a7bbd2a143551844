/*
 * Shows the saved quotations as a list that can be filtered by date, by status and by search text,
 * with the total value of pending quotes above it, and runs actions on one quote. onCreateView
 * attaches an adapter over an empty cursor and starts a QuotesLoader. Further loaders are started
 * on resume, after the filter dialog returns, on every search change and after any action that
 * changes data. Each loader reads the shared filter and search fields when it runs, and a
 * generation counter lets only the newest one install its cursor. A long press, or a
 * MenuSelectedEvent from EventBus, passes an action id to performAction. That method edits,
 * approves, rejects, copies, emails, prints or deletes the quote, opens its PDF, or starts
 * InvoiceCreator, which copies the quote into the invoice tables in one transaction.
 */
package quotes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import util.StringUtils;

import app.boiler.ReportUtils;

import androidx.core.content.ContextCompat;

import app.adapter.InvoiceCursorAdapter2;
import app.contact.ConnectivityChecker;
import app.database.DatabaseHelper;
import app.pdf.BaseListFragment;
import app.pdf.Refreshable;
import app.pdf.SalesDocumentPdf;
import app.resources.AppSettings;

import share.AttachmentSender;
import share.PdfOpener;
import share.PrintFileAdapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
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
import com.zenmelor.sprintmobile.PrintDialogActivity;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.accounts.quotes.Quote;
import com.zenmelor.sprintmobile.import_export.AccountsReportActivity;
import com.zenmelor.sprintmobile.includes.SMListView;
import com.zenmelor.sprintmobile.includes.SearchViewFormatter;
import com.zenmelor.sprintmobile.user_settings.UserSettingsActivity;
import com.melnykov.fab.FloatingActionButton;

import java.io.File;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;

import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The list fragment for quotations; it uses the database helper and floating button inherited from
 * BaseListFragment and can be reloaded through Refreshable.
 */
public class QuotesFragment extends BaseListFragment implements Refreshable {

    public LinearLayout emptyView;
    public TextView totalView;
    public InvoiceCursorAdapter2 adapter;
    public Cursor quotesCursor;
    /**
     * Each new QuotesLoader increments this when it is constructed, and onPostExecute compares
     * against it so that only the most recently started loader installs its cursor.
     */
    private int loaderGeneration;

    /**
     * Stored lowercased by the search listeners; an empty string means no text filter.
     */
    public String searchQuery = "";
    /**
     * Date filter flags: when dateAll is true the loader ignores the others; otherwise the first
     * true flag, in the order today, week, month, picks the range.
     */
    public boolean dateAll=true, dateToday=false, dateWeek=false, dateMonth=false;
    /**
     * The loader maps these to status codes: pending 0, approved 1, rejected 2, invoiced 3. When
     * statusAll is true no status clause is added.
     */
    public boolean statusAll=true, statusPending=false, statusApproved=false, statusRejected=false,statusInvoiced=false;
    /**
     * Created in InvoiceCreator.onPreExecute and dismissed in its onPostExecute.
     */
    public ProgressDialog progressDialog;

    /**
     * Set as the filter dialog's target request code and checked in onActivityResult to recognise
     * that dialog's result.
     */
    private static final int DATE_REQUEST = 123099;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_list_quotes, container, false);
        // Without this, onCreateOptionsMenu would not run and the search, filter and export items
        // would not appear.
        setHasOptionsMenu(true);

        totalView = (TextView) fragmentView.findViewById(R.id.fli_total_text_view);

        SMListView listView = (SMListView) fragmentView.findViewById(R.id.fli_list_view);
        // Hides the floating button while a finger is down on the list and shows it again on
        // release or cancel. Returning false leaves the touch to the list, so scrolling and item
        // clicks still work.
        listView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                floatingButton.hide();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                floatingButton.show();
            }
            return false;
        });

        floatingButton = (FloatingActionButton) fragmentView.findViewById(R.id.add_button);
        // Opens the Quote activity in ADD mode to create a new quotation.
        floatingButton.setOnClickListener(v -> {
            final Intent newQuote = new Intent(getActivity(), Quote.class);
            newQuote.putExtra("FROM_QUOTE", true);
            newQuote.putExtra("EDIT_MODE", "ADD");
            startActivity(newQuote);
        });

        emptyView = (LinearLayout) fragmentView.findViewById(R.id.fli_empty_view);

        // This empty cursor has the same columns as the loader's query, so the adapter can be
        // attached before the first load finishes; the loader later swaps in the real cursor.
        Cursor blankCursor = new MatrixCursor(new String[]{"_id", "customerName", "date", "unixDate", "grossValue", "quoteNumber", "status"});
        adapter = new InvoiceCursorAdapter2(getActivity(), blankCursor, 1);
        listView.setAdapter(adapter);
        // The thread pool executor lets this load run alongside other AsyncTasks instead of
        // queuing behind them on the serial executor.
        new QuotesLoader().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // The row id is the cursor's _id column, which the loader's query fills with
        // quotesHeader._id, so openEditor receives a quote header id.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            openEditor(id);
        });

        // A long press opens the action popup; returning true consumes the event so a normal click
        // does not fire as well.
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            showContextMenu(view, id);
            return true;
        });

        // When the business is VAT registered but no VAT rate is set, this asks the user to enter
        // one and offers a button that opens the settings screen.
        if(AppSettings.vatRegistered) { //POP UP DIALOG TO VALIDATE THE VAT RATE
            if (StringUtils.isEmpty(AppSettings.vatRate)) {
                new SmMessageDialog.Builder(getActivity())
                        .icon(R.drawable.ic_error_black_36dp)
                        .title(getString(R.string.content_title))
                        .content("Please enter a valid Vat Rate within settings")
                        .positiveButton("Edit settings", v -> {
                            // the settings screen is not in the build yet: it is named, so that it is not compiled here
                            Intent userSettings = new Intent(getActivity(), UserSettingsActivity.class);
                            startActivity(userSettings);
                            v.dismiss();
                        })
                        .negativeButton(getString(R.string.close), Dialog::dismiss)
                        .show();

            }
        }

        return fragmentView;
    }

    /**
     * EventBus delivers this on the main thread, and only between onStart and onStop because
     * registration covers that span. A null event is ignored; otherwise the action and id go
     * through the same dispatch as the popup menu.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MenuSelectedEvent event) {
        if (event != null) performAction(event.action, event.id);
    }

    /**
     * Ids 1 and 2 are the items added in onCreateOptionsMenu; any other item only reaches the
     * superclass call below.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                /*Date Filter*/
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                // Any fragment tagged "dialog" is removed in the same transaction that adds the
                // new dialog.
                Fragment prev = getFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                // Because the transaction is on the back stack, pressing back pops it and
                // dismisses the dialog.
                ft.addToBackStack(null);

                final QuoteFilterDialog dateFilterDialogFragment = new QuoteFilterDialog();

                // Passes the current flags so the dialog opens showing the active filter.
                Bundle filterArgs = new Bundle();
                filterArgs.putBoolean("dateAll", dateAll);
                filterArgs.putBoolean("dateToday", dateToday);
                filterArgs.putBoolean("dateWeek", dateWeek);
                filterArgs.putBoolean("dateMonth", dateMonth);
                filterArgs.putBoolean("statusAll", statusAll);
                filterArgs.putBoolean("statusPending", statusPending);
                filterArgs.putBoolean("statusApproved", statusApproved);
                filterArgs.putBoolean("statusRejected", statusRejected);
                filterArgs.putBoolean("statusInvoiced", statusInvoiced);

                // The dialog sends its choices back through this fragment's onActivityResult with
                // DATE_REQUEST.
                dateFilterDialogFragment.setTargetFragment(this, DATE_REQUEST);

                dateFilterDialogFragment.setArguments(filterArgs);
                dateFilterDialogFragment.show(ft, "Dialog");
                break;
            case 2:
                Intent intent = new Intent(getActivity(), AccountsReportActivity.class);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the filter dialog's request code is handled. A missing extra falls back to "all" true
     * and each specific flag false, which is the unfiltered state.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == DATE_REQUEST){
            dateAll = data.getBooleanExtra("dateAll", true);
            dateToday = data.getBooleanExtra("dateToday", false);
            dateWeek = data.getBooleanExtra("dateWeek", false);
            dateMonth = data.getBooleanExtra("dateMonth", false);

            statusAll = data.getBooleanExtra("statusAll", true);
            statusPending = data.getBooleanExtra("statusPending", false);
            statusApproved = data.getBooleanExtra("statusApproved", false);
            statusRejected = data.getBooleanExtra("statusRejected", false);
            statusInvoiced = data.getBooleanExtra("statusInvoiced", false);

            // Rebuilds the options menu so the filter icon switches between outline and red to
            // match the new flags, then reloads the list.
            getActivity().supportInvalidateOptionsMenu();
            new QuotesLoader().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    }

    /**
     * Implements Refreshable so other code can reload the list on demand.
     */
    @Override
    public void refresh() {
        new QuotesLoader().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Runs the filtered list query and the pending-total query off the main thread, then hands the
     * cursor and the formatted total to the views. Each instance takes a generation number when
     * constructed, so during a burst of loads, such as one per search keystroke, only the newest
     * result is shown.
     */
    public class QuotesLoader extends AsyncTask<Void, Void, String>{

        private Cursor loadedCursor;
        private final int generation = ++loaderGeneration;

        @Override protected String doInBackground(Void... params) {
            // Copies the shared fields into locals so the whole query is built from one snapshot,
            // even if the UI changes them while it runs. The query text is also placed in the
            // adapter's static searchText.
            String currentSearchQuery = searchQuery;
            InvoiceCursorAdapter2.searchText = currentSearchQuery;

            Cursor cursor;
            SQLiteOpenHelper databaseHelper = QuotesFragment.this.database;

            boolean currentDate_All = dateAll;
            boolean currentDate_Today = dateToday;
            boolean currentDate_Week = dateWeek;
            boolean currentDate_Month = dateMonth;

            boolean currentStatus_All = statusAll;
            boolean statusPendingFinal = statusPending;
            boolean statusApprovedFinal = statusApproved;
            boolean statusRejectedFinal = statusRejected;
            boolean statusInvoicedFinal = statusInvoiced;

            // Search Statement
            String searchStatement;
            // Matches rows whose customer name, quote number or gross value contains the text; the
            // three placeholders are bound in the rawQuery below.
            if (!StringUtils.isEmpty(currentSearchQuery)) {
                searchStatement = " WHERE  (customers.customerName LIKE ? OR quotesHeader.quoteNumber LIKE ? " +
                        " OR  quotesHeader.grossValue LIKE ? ) ";
            } else {
                searchStatement = "";
            }

            String dateStatement = "";

            SQLiteDatabase db = databaseHelper.getReadableDatabase(); //Open db connection

            /*Date Filters*/
            if (!currentDate_All) {
                DateTime todayDateRangeQuery;
                // Today covers midnight today up to midnight tomorrow.
                if (currentDate_Today) {
                    todayDateRangeQuery = new DateTime();
                    long todayStart = todayDateRangeQuery.withTimeAtStartOfDay().getMillis() / 1000;
                    long tomorrowStart = todayDateRangeQuery.plusDays(1).withTimeAtStartOfDay().getMillis() / 1000;
                    dateStatement = " WHERE quotesHeader.unixDate BETWEEN " + todayStart + " AND " + tomorrowStart + " ";
                } else if (currentDate_Week) {
                    todayDateRangeQuery = new DateTime();
                    // In Joda-Time, withDayOfWeek(1) is Monday, so the range runs from this week's
                    // Monday at midnight to the following Monday at midnight.
                    long lastWeekStart = todayDateRangeQuery.withDayOfWeek(1).withTimeAtStartOfDay().getMillis() / 1000;
                    long lastWeekEnd = todayDateRangeQuery.withDayOfWeek(1).plusWeeks(1).withTimeAtStartOfDay().getMillis() / 1000;
                    dateStatement = " WHERE quotesHeader.unixDate BETWEEN " + lastWeekStart + " AND " + " " + lastWeekEnd + " ";
                } else if (currentDate_Month) {
                    // Runs from the first day of the current month at midnight to the first day of
                    // the next month at midnight.
                    long lastMonthStart = new DateTime().dayOfMonth().withMinimumValue().withTimeAtStartOfDay().getMillis() / 1000;
                    long lastMonthEnd = new DateTime().dayOfMonth().withMaximumValue().plusDays(1).withTimeAtStartOfDay().getMillis() / 1000;
                    dateStatement = " WHERE quotesHeader.unixDate BETWEEN " + lastMonthStart + " AND " + lastMonthEnd + " ";
                }
            }

            String statusStatement = "";

            // Example: with pending and rejected chosen, statuses is " 0,  2, "; cutting the last
            // two characters leaves " 0,  2", giving status IN ( 0,  2 ). If no specific flag is
            // set, statuses stays empty and every status is shown.
            if(!currentStatus_All){
                String statuses = "";

                if(statusPendingFinal) statuses += " 0, ";
                if(statusApprovedFinal) statuses += " 1, ";
                if(statusRejectedFinal) statuses += " 2, ";
                if(statusInvoicedFinal) statuses += " 3, ";

                if(!statuses.isEmpty())
                    statuses = statuses.substring(0, statuses.length() - 2);

                if(!statuses.isEmpty())
                    statusStatement = " quotesHeader.status IN ( " + statuses + " ) ";
            }

            // Joins the two parts: the status clause becomes the WHERE when there is no date
            // clause, and is ANDed onto it otherwise.
            if(dateStatement.isEmpty()){
                if(!statusStatement.isEmpty()){
                    dateStatement = " WHERE " + statusStatement;
                }
            } else {
                if(!statusStatement.isEmpty()){
                    dateStatement += " AND " + statusStatement;
                }
            }

            // With search text the query already has its own WHERE, so the first WHERE is removed
            // from the filter and the remainder is ANDed in brackets. For example, " WHERE x "
            // becomes " AND (  x  ) ".
            if(!StringUtils.isEmpty(currentSearchQuery)) {
                String filterStatement = !dateStatement.isEmpty()
                        ? " AND ( " + dateStatement.replaceFirst("WHERE", "") + " ) " : "";
                // Each placeholder receives the text wrapped in % so LIKE matches it anywhere in
                // the value; the newest quotes come first.
                cursor = db.rawQuery("SELECT quotesHeader._id, customers.customerName, quotesHeader.date,quotesHeader.unixDate, quotesHeader.grossValue," +
                        "quotesHeader.quoteNumber, quotesHeader.status, addressType, workAddress1, homeAddress1, otherAddress1, businessName FROM quotesHeader " +
                        "JOIN customers ON quotesHeader.customerId = customers._id " + searchStatement + filterStatement +
                        " ORDER BY unixDate desc ;", new String[]{"%" + currentSearchQuery + "%",
                        "%" + currentSearchQuery + "%", "%" + currentSearchQuery + "%"});
            } else {
                // Without search text, dateStatement supplies the whole WHERE clause or nothing at
                // all.
                cursor = db.rawQuery("SELECT quotesHeader._id, customers.customerName, quotesHeader.date, quotesHeader.unixDate, quotesHeader.grossValue, " +
                        "quotesHeader.quoteNumber, quotesHeader.status, addressType, workAddress1, homeAddress1, otherAddress1, businessName " +
                        "FROM quotesHeader JOIN customers ON quotesHeader.customerId = customers._id" + dateStatement +
                        " ORDER BY unixDate desc;", null);
            }

            // From here onPostExecute owns this cursor: it either passes it to the adapter or
            // closes it.
            loadedCursor = cursor;

            NumberFormat df = AppSettings.numberFormat;

            /*Calculate Total Outstanding Value*/
            double totalOutstandingValue = 0.00;
            SQLiteDatabase databaseConnection = QuotesFragment.this.database.getReadableDatabase();
            // The outstanding total is the sum of grossValue over pending quotes (status 0),
            // regardless of the list filters and the search.
            Cursor totalCursor = databaseConnection.rawQuery("SELECT sum(grossValue) FROM quotesHeader WHERE status = ? ", new String[]{"0"});
            if (totalCursor != null  && totalCursor.moveToFirst()) {
                totalOutstandingValue = totalCursor.getDouble(0);
                totalCursor.close();
            }
            String outstandingTotalFixed = String.valueOf(totalOutstandingValue);
            // Going through the String keeps the printed decimal rather than the binary double.
            // For example, 10.005 rounds HALF_UP to 10.01; if there is no first row, the value
            // stays 0.00.
            BigDecimal outstandingTotal = new BigDecimal(outstandingTotalFixed).setScale(2, BigDecimal.ROUND_HALF_UP);

            // Formatted with the app-wide NumberFormat and returned to onPostExecute on the main
            // thread.
            String outstandingFormatted = df.format(outstandingTotal);

            return outstandingFormatted;
        }

        @Override protected void onPostExecute(String outstandingTotal) {
            super.onPostExecute(outstandingTotal);
            // A newer loader has been created since this one, so its result is stale; closing the
            // cursor here stops it from leaking.
            if (generation != loaderGeneration) {
                loadedCursor.close();
                return;
            }
            quotesCursor = loadedCursor;

            // changeCursor also closes the cursor it replaces, so older results are released.
            adapter.changeCursor(quotesCursor);
            adapter.notifyDataSetChanged();
            totalView.setText(outstandingTotal);
            // The empty view is shown only when the result has no rows.
            emptyView.setVisibility(quotesCursor.getCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Shows the per-quote actions; the chosen item id and this quote's id go to performAction.
     */
    public final void showContextMenu(View view, long id) {
        PopupMenu popupMenu = new InvoicePopupMenu(getActivity(), view, id);
        popupMenu.setOnMenuItemClickListener(item -> {
            final int id1 = item.getItemId();
            QuotesFragment.this.performAction(id1, id);
            return false;
        });
        popupMenu.show();
    }

    /**
     * Dispatches an action id for a quote header id: 0 edits, 2 and 3 ask for confirmation and
     * then set approved or rejected, 4 copies, 5 invoices, 6 emails, 7 prints, 8 deletes, and any
     * other id, 1 included, opens the PDF. Actions that change data start a new QuotesLoader so
     * the list and the total refresh.
     */
    public final void performAction(int id, long quoteHeaderId) {
        switch (id) {
            case 0:
                openEditor(quoteHeaderId);
                break;
            default:
                openPdf(quoteHeaderId);
                break;
            case 2:
                new SmMessageDialog.Builder(getActivity())
                        .icon(R.drawable.ic_error_black_36dp)
                        .title(getString(R.string.content_title))
                        .content("Quotation Approved?")
                        .positiveButton(getString(R.string.action_yes), dialog -> {
                            // Writes status 1, which the filter treats as approved, then reloads
                            // the list.
                            QuotesFragment.this.database.setQuoteStatusOne(quoteHeaderId);
                            new QuotesLoader().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            dialog.dismiss();
                        })
                        .negativeButton(getString(R.string.action_no), Dialog::dismiss)
                        .show();
                break;
            case 3:
                new SmMessageDialog.Builder(getActivity())
                        .icon(R.drawable.ic_error_black_36dp)
                        .title(getString(R.string.content_title))
                        .content("Quotation Rejected?")
                        .positiveButton(getString(R.string.action_yes), v -> {
                            // Writes status 2, which the filter treats as rejected, then reloads
                            // the list.
                            QuotesFragment.this.database.setQuoteStatusTwo(quoteHeaderId);
                            new QuotesLoader().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            v.dismiss();
                        })
                        .negativeButton(getString(R.string.action_no), Dialog::dismiss)
                        .show();
                break;
            case 4:
                // COPY mode passes the quote id under "ID", while edit mode uses
                // "QUOTE_HEADER_ID".
                Intent newInvoiceFromQuoteIntent = new Intent(getActivity(), Quote.class);
                newInvoiceFromQuoteIntent.putExtra("FROM_QUOTE", true);
                newInvoiceFromQuoteIntent.putExtra("EDIT_MODE", "COPY");
                newInvoiceFromQuoteIntent.putExtra("ID", quoteHeaderId);
                startActivity(newInvoiceFromQuoteIntent);
                break;
            case 5:
                // Runs on the default serial executor, and the non-cancelable progress dialog
                // blocks the screen until it finishes.
                new InvoiceCreator().execute(quoteHeaderId);
                break;
            case 6:
                // Looks up the customer and quote number to locate the PDF, and the email address
                // to send it to.
                long customerId = database.getQuoteCustomerId(quoteHeaderId);
                String quoteNumber = database.getQuoteNumberById(quoteHeaderId);
                String customerEmail = database.getCustomerEmail(customerId);
                String customerName = database.getCustomerName(customerId);

                // Uses the same layout as getPdfFile: the root directory, the customer's job
                // directory, Accounts, Quotations, then the quote number with .pdf.
                File quoteDirectory = new File(AppSettings.rootDirectory + File.separator
                        + ReportUtils.getJobDirectoryName(getActivity(), customerId)
                        + File.separator + "Accounts" + File.separator + "Quotations");

                ArrayList<String> files = new ArrayList<>(1);
                files.add(quoteDirectory.toString() + File.separator + quoteNumber + ".pdf");

                // The configured standard document is attached only when the option is on and the
                // file exists in the attachment directory.
                if (AppSettings.quotationAllowAttachStandardDocument) {
                    File customAttachmentFile = new File(AppSettings.attachmentDirectory, AppSettings.quotationAttachStandardDocument);
                    if (customAttachmentFile.exists()) files.add(customAttachmentFile.toString());
                }

                // The quote's single installation id, passed as a set of one.
                HashSet<Long> customerInstallations = new HashSet<>(1);
                long installationId = database.getQuoteInstallationId(quoteHeaderId);
                customerInstallations.add(installationId);

                AttachmentSender.sendAttachments(getActivity(), files, 1, "", customerEmail, customerId, customerInstallations, "");
                break;
            case 7:
                StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
                StrictMode.setVmPolicy(policy);

                File file = getPdfFile(quoteHeaderId);

                // Nothing happens when the PDF is missing or there is no network connection.
                if (file.exists()) {
                    // PrintManager exists from API 19; older devices instead open
                    // PrintDialogActivity with the file URI.
                    if (Build.VERSION.SDK_INT >= 19) {
                        PrintAttributes.MediaSize sizeCustom = PrintAttributes.MediaSize.ISO_A1.asPortrait();
                        PrintAttributes.MediaSize attributes = PrintAttributes.MediaSize.ISO_A4;
                        final Context context = getActivity();

                        if (ConnectivityChecker.isNetworkAvailable(context)) {
                            StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
                            StrictMode.setVmPolicy(vmPolicy);
                            printQuotePdf(context, file, attributes, sizeCustom);
                        }
                    } else {
                        final Context context = getActivity();
                        if (ConnectivityChecker.isNetworkAvailable(context)) {
                            Intent printPdf = new Intent(context, PrintDialogActivity.class);
                            printPdf.setDataAndType(Uri.fromFile(file), "application/pdf");
                            printPdf.putExtra("title", "Quotation");
                            context.startActivity(printPdf);
                        }
                    }
                }

                break;
            case 8:
                new SmMessageDialog.Builder(getActivity())
                        .icon(R.drawable.ic_error_black_36dp)
                        .title(getString(R.string.content_title))
                        .content("Delete Quotation?\n\nThis will also delete the PDF document.")
                        .positiveButton(getString(R.string.action_yes), v -> {

                            long customerId1 = QuotesFragment.this.database.getQuoteCustomerId(quoteHeaderId);
                            String quoteNumber1 = QuotesFragment.this.database.getQuoteNumberById(quoteHeaderId);

                            File pdfFile = new File(AppSettings.rootDirectory + File.separator
                            + ReportUtils.getJobDirectoryName(getActivity(), customerId1) + File.separator + "Accounts" + File.separator
                            + "Quotations" + File.separator + quoteNumber1 + ".pdf");

                            if (pdfFile.exists()) pdfFile.delete();

                            QuotesFragment.this.database.deleteQuote(quoteHeaderId);

                            new QuotesLoader().execute();
                            v.dismiss();
                        })
                        .negativeButton(getString(R.string.action_no), Dialog::dismiss)
                        .color(ContextCompat.getColor(getActivity(), R.color.sm_white), ContextCompat.getColor(getActivity(),
                                R.color.sm_blue_one), ContextCompat.getColor(getActivity(), R.color.sm_white))
                        .show();
                break;
        }
    }

    /**
     * Prints the PDF in monochrome through the system print service, with PrintFileAdapter
     * supplying the file under the job name "Quotation".
     */
    private void printQuotePdf(final Context context, File file,
                               PrintAttributes.MediaSize attributes,
                               PrintAttributes.MediaSize sizeCustom) {
        PrintManager printManager = (PrintManager) context
                .getSystemService(Context.PRINT_SERVICE);
        PrintFileAdapter adapter = new PrintFileAdapter(file, "Quotation");

        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        builder.setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME);

        builder.setMediaSize(attributes);
        builder.setMediaSize(sizeCustom);

        // Print margins are in mils, so 394 on each side is about 10 mm.
        PrintAttributes.Margins margin = new PrintAttributes.Margins(394, 394, 394, 394);
        builder.setMinMargins(margin);

        printManager.print("Quotation", adapter, builder.build());
    }

    /**
     * Opens the PDF in a viewer when the file is on disk; otherwise it explains that the file is
     * missing and offers the editor, where saving recreates the PDF.
     */
    public final void openPdf(long id) {
        File pdfFile = getPdfFile(id);

        if (pdfFile.exists()) {
            new PdfOpener(getActivity(), pdfFile.toString()).openPdf();
        } else {
            new SmMessageDialog.Builder(getActivity())
                    .icon(R.drawable.ic_error_black_36dp)
                    .title(getString(R.string.content_title))
                    .content("The PDF of this quotation does not exist.\n\n" +
                            "If you edit it and save it will be re-created."
                    )
                    .positiveButton("Edit Quotation", v -> {
                        openEditor(id);
                        v.dismiss();
                    })
                    .negativeButton(getString(R.string.close), Dialog::dismiss)
                    .show();
        }
    }

    /**
     * Builds the expected path from the quote number and the customer's job directory, using two
     * database lookups per call; it does not check whether the file exists.
     */
    public final File getPdfFile(long quoteHeaderId) {
        String quoteNumberPdf = database.getQuoteNumberById(quoteHeaderId);
        long customerIdPdf = database.getQuoteCustomerId(quoteHeaderId);

        return new File(AppSettings.rootDirectory + File.separator
                + ReportUtils.getJobDirectoryName(getActivity(), customerIdPdf) + File.separator + "Accounts"
                + File.separator + "Quotations" + File.separator + quoteNumberPdf + ".pdf");

    }

    /**
     * Status 3 marks an invoiced quote, the value InvoiceCreator writes, and the editor receives
     * this as QUOTE_INVOICED.
     */
    public final void openEditor(long id) {

        boolean invoiced = database.getQuoteStatus(id) == 3;

        Intent editQuoteIntent = new Intent(getActivity(), Quote.class);
        editQuoteIntent.putExtra("FROM_QUOTE", true);
        editQuoteIntent.putExtra("EDIT_MODE", "EDIT");
        editQuoteIntent.putExtra("QUOTE_HEADER_ID", id);
        editQuoteIntent.putExtra("QUOTE_INVOICED", invoiced);
        startActivity(editQuoteIntent);
    }

    /**
     * Turns a quote into an invoice. It copies the header and every line into the invoice tables,
     * marks the quote invoiced, and then generates the invoice PDF while a spinner is shown.
     */
    public class InvoiceCreator extends AsyncTask<Long, Void, String>{

        @Override protected String doInBackground(Long... invoice) {
            DatabaseHelper databaseHelper1 = QuotesFragment.this.database;
            final Integer normalInvoice = 0;
            final int discountDecl = 0;

            long quoteId = invoice[0];
            // Stays -1 if the quote header is not found or the header insert fails.
            long invoiceId = -1;

            SQLiteDatabase invoicesDatabase = databaseHelper1.getWritableDatabase();

            // Values are read from this cursor by column name, so it must include customerId,
            // installationId and the discount, value and VAT columns.
            Cursor quotesHeaderCursor = databaseHelper1.getQuoteCursor(quoteId); //This is the actual quotesHeader of the lines we want to copy

            if (quotesHeaderCursor.moveToFirst()) {
                String invoiceDate = "";
                String dueDate = "";
                long unixDate = 0;
                long unixDueDate = 0;

                // The invoice is dated now, stored both as dd/MM/yyyy text and as Unix seconds.
                DateTime todayRangeQuery = DateTime.now();
                DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy");

                invoiceDate = todayRangeQuery.toString(formatter);
                unixDate = todayRangeQuery.getMillis() / 1000;

                // A due date is set only for positive payment terms; for example, 30 days gives
                // now plus 30 days in both forms. Otherwise the due date stays "" and 0.
                if (AppSettings.invoicePaymentTermsDays > 0) {
                    dueDate = todayRangeQuery.plusDays(AppSettings.invoicePaymentTermsDays).toString(formatter);
                    unixDueDate = todayRangeQuery.plusDays(AppSettings.invoicePaymentTermsDays).getMillis() / 1000;
                }

                ContentValues headerValues = new ContentValues();
                headerValues.put("date", invoiceDate);
                headerValues.put("unixDate", unixDate);
                headerValues.put("customerId", quotesHeaderCursor.getString(quotesHeaderCursor.getColumnIndex("customerId"))); //We keep the customer Id
                headerValues.put("installationId", quotesHeaderCursor.getString(quotesHeaderCursor.getColumnIndex("installationId")));
                headerValues.put("documentType", normalInvoice);
                headerValues.put("status", discountDecl);
                headerValues.put("discountValue", quotesHeaderCursor.getDouble(quotesHeaderCursor.getColumnIndex("discountValue")));
                headerValues.put("documentNumber", StringUtils.generateNumber(databaseHelper1.context)); //Triggers the number creator generator
                headerValues.put("dueDate", dueDate);
                headerValues.put("unixDueDate", unixDueDate);
                headerValues.put("discountPercentage", quotesHeaderCursor.getDouble(quotesHeaderCursor.getColumnIndex("discountPercentage")));
                headerValues.put("grossValue", quotesHeaderCursor.getDouble(quotesHeaderCursor.getColumnIndex("grossValue")));
                headerValues.put("netValue", quotesHeaderCursor.getDouble(quotesHeaderCursor.getColumnIndex("netValue")));
                headerValues.put("vatValue", quotesHeaderCursor.getDouble(quotesHeaderCursor.getColumnIndex("vatValue")));
                headerValues.put("vatRate", quotesHeaderCursor.getDouble(quotesHeaderCursor.getColumnIndex("vatRate")));
                // The outstanding amount starts at the full gross value, since nothing has been
                // paid yet.
                headerValues.put("outstandingAmount", quotesHeaderCursor.getDouble(quotesHeaderCursor.getColumnIndex("grossValue")));

                // The lines are selected by this header row's own _id.
                long quoteHeaderId = quotesHeaderCursor.getLong(quotesHeaderCursor.getColumnIndex("_id")); //Actual quoteHeaderId, we need this for our detail selection

                SQLiteDatabase quoteDetailDb = databaseHelper1.getReadableDatabase();
                Cursor quoteDetailCursor = quoteDetailDb.rawQuery("SELECT *  FROM quotesDetail WHERE headerId = ?  ORDER BY lineNumber",
                        new String[]{String.valueOf(quoteHeaderId)});

                // One ContentValues is reused for every line, and each key is set again on every
                // row, so nothing carries over from the previous line.
                ContentValues lineValues = new ContentValues();

                // The header insert, the line copies and the quote status update either all commit
                // or all roll back.
                invoicesDatabase.beginTransaction();
                try {
                    invoiceId = invoicesDatabase.insert("invoicesHeader", null, headerValues);
                    if (quoteDetailCursor.moveToFirst()) {
                        while (!quoteDetailCursor.isAfterLast()) {
                            // The new invoice header id ties each copied line to its invoice.
                            lineValues.put("headerId", invoiceId);

                            lineValues.put("lineNumber", quoteDetailCursor.getInt(quoteDetailCursor.getColumnIndex("lineNumber")));
                            lineValues.put("description", quoteDetailCursor.getString(quoteDetailCursor.getColumnIndex("description")));
                            lineValues.put("descriptiveLine", quoteDetailCursor.getInt(quoteDetailCursor.getColumnIndex("descriptiveLine"))); //Values transfer from cursor
                            lineValues.put("quantity", quoteDetailCursor.getDouble(quoteDetailCursor.getColumnIndex("quantity")));
                            lineValues.put("unitCost", quoteDetailCursor.getDouble(quoteDetailCursor.getColumnIndex("unitCost")));
                            lineValues.put("discountPercentage", quoteDetailCursor.getDouble(quoteDetailCursor.getColumnIndex("discountPercentage")));
                            lineValues.put("lineTotal", quoteDetailCursor.getDouble(quoteDetailCursor.getColumnIndex("lineTotal")));
                            lineValues.put("lineGross", quoteDetailCursor.getDouble(quoteDetailCursor.getColumnIndex("lineGross")));
                            lineValues.put("lineVat", quoteDetailCursor.getDouble(quoteDetailCursor.getColumnIndex("lineVat")));
                            lineValues.put("lineVatRate", quoteDetailCursor.getDouble(quoteDetailCursor.getColumnIndex("lineVatRate")));

                            invoicesDatabase.insert("invoiceDetail", null, lineValues);
                            quoteDetailCursor.moveToNext();
                        }
                    }

                    // Status 3 is the value that the filter and openEditor treat as invoiced.
                    ContentValues updateQuoteValues = new ContentValues(); //For change the status to 3 "invoiced":
                    updateQuoteValues.put("status", 3);
                    invoicesDatabase.update("quotesHeader", updateQuoteValues, "_id = ? ", new String[]{String.valueOf(quoteId)});

                    invoicesDatabase.setTransactionSuccessful();

                } catch (Exception e) { /*Do nothing*/ } finally {
                    // If an exception skips setTransactionSuccessful, endTransaction rolls
                    // everything back; both cursors are closed in every case.
                    invoicesDatabase.endTransaction();
                    quotesHeaderCursor.close();
                    if (quoteDetailCursor != null) quoteDetailCursor.close();
                }
            }

            // Generates the invoice PDF for the new invoice id; any failure is ignored and the
            // task still completes.
            SalesDocumentPdf pdfCreator = new SalesDocumentPdf();
            pdfCreator.context = QuotesFragment.this.getActivity();
            pdfCreator.docType = "Invoice";
            pdfCreator.headerId = invoiceId;
            try {
                pdfCreator.generate();
            } catch (Exception exc) {
                //Do nothing
            }

            return "";
        }

        @Override protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Removes the spinner shown in onPreExecute, then reloads so the quote shows its
            // invoiced status.
            progressDialog.dismiss();
            new QuotesLoader().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        @Override protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.AlertDialogTheme);
            progressDialog.setMessage("Creating Invoice...");
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Not cancelable, so the user cannot act on the list while the invoice is being
            // created.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // The instance is not retained, so it is recreated on configuration change and the filter
        // fields return to their defaults.
        setRetainInstance(false);
        super.onCreate(savedInstanceState);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Uses the activity's MenuInflater rather than the one passed in.
        MenuInflater menuInflater = this.getActivity().getMenuInflater();
        menuInflater.inflate(R.menu.menu_invoice, menu);

        final SearchView searchView;
        MenuItem searchMenuItem = menu.findItem(R.id.search);
        searchView = searchMenuItem != null ? (SearchView) searchMenuItem.getActionView() : null;

        if (searchView != null) {
            final SearchViewFormatter searchViewFormatter = new SearchViewFormatter();
            searchViewFormatter.setSearchIconResource(R.drawable.ic_sm_search_white_36dp, true, false);
            searchViewFormatter.setSearchHintText("Search quotations");
            searchViewFormatter.setSearchHintColorResource(R.color.sm_search_hint_colour);
            searchViewFormatter.setSearchCloseIconResource(R.drawable.abc_ic_clear_mtrl_alpha);
            searchViewFormatter.setSearchTextColorResource(R.color.sm_blue_one);
            searchViewFormatter.format(searchView);


            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String queryText) {
                    // Lowercased; every submit or change starts a new loader, and the generation
                    // check keeps only the latest result.
                    searchQuery = queryText.toLowerCase();
                    new QuotesLoader().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    return false;
                }

                @Override public boolean onQueryTextChange(String queryText) {
                    searchQuery = queryText.toLowerCase();
                    new QuotesLoader().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    return false;
                }
            });
        }

        // Ids 1 and 2 match the cases in onOptionsItemSelected; the filter item always shows in
        // the action bar.
        menu.add(0, 1, 0, getString(R.string.filter)).setIcon(R.drawable.ic_sm_filter_black_36dp).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 2, 0, "Export Accounts to Excel").setIcon(R.drawable.ic_sm_file_excel_black_36dp);

        // Sets the item at index 1 to the outline icon when no date or status filter is active,
        // and to the red icon otherwise.
        if(dateAll && statusAll) menu.getItem(1).setIcon(R.drawable.ic_sm_filter_outline_black_36dp);
        else menu.getItem(1).setIcon(R.drawable.ic_sm_filter_red_36dp);

        super.onCreateOptionsMenu(menu, menuInflater);
    }

    /**
     * Reloads each time the fragment resumes, picking up quotes added or edited in other screens;
     * if starting the load fails, the app's error message is shown.
     */
    @Override public void onResume() {
        try {
            new QuotesLoader().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception exception) {
            StringUtils.showError(getActivity());
        }
        super.onResume();
    }

    @Override public void onStart() {
        super.onStart();
        // Paired with unregister in onStop so that events arrive only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
