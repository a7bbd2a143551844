/*
 * Provides the screen where a credit note is created, copied from an invoice or edited. Its lines
 * are kept in a temporary line table. onCreate clears that table, then refills it from a stored
 * document when editing or copying. Each change to the lines goes back through refreshTotals,
 * which reloads the list cursor and recomputes the net, VAT and gross totals. Customer, site and
 * line details come back from other screens through onActivityResult. Saving runs SaveTask in the
 * background: it writes the header, builds the PDF, optionally hands it to AttachmentSender, and
 * then closes the screen.
 */
package com.zenmelor.sprintmobile.accounts.credit_notes;

import app.payments.RefreshEvent;

import util.StringUtils;

import app.boiler.ReportUtils;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.accounts.line_items.ItemLine;
import com.zenmelor.sprintmobile.customer.CustomerSearchActivity;
import com.zenmelor.sprintmobile.includes.SMListView;
import com.zenmelor.sprintmobile.installations.InstallationAddressSearchActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melnykov.fab.FloatingActionButton;

import app.contacts.Customer;

import app.database.DatabaseHelper;
import app.database.InstallationAddress;

import app.contact.PopupIconForcer;

import app.pdf.SalesDocumentPdf;

import app.resources.AppSettings;
import app.resources.ThemedActivity;

import app.adapter.LineItemCursorAdapter;

import share.AttachmentSender;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Fields are shared between the UI callbacks and SaveTask. SaveTask reads mode, the ids, the
 * totals and invoicePaid, so they must hold their final values before a save starts.
 */
public class CreditNote extends ThemedActivity {

    /**
     * Obtained when the activity object is constructed, before onCreate runs. Every database call
     * in this class goes through it, except the number lookup in SaveTask, which fetches its own
     * instance.
     */
    public final DatabaseHelper database = DatabaseHelper.getInstance(this);
    private final int EDIT = 0;
    private final int ADD = 1;
    /**
     * Set in onCreate from the EDIT_MODE extra. ADD and COPY both map to ADD, so SaveTask inserts
     * a new header; EDIT makes SaveTask update the existing one.
     */
    public int mode;

    public String customerName;

    /**
     * Stays -1 until EDIT mode reads it from the intent or SaveTask stores the id returned by
     * insertInvoice. The PDF generator is then given this id.
     */
    public long creditNoteHeaderId = -1;
    /**
     * 0 means no customer has been chosen yet, and saveCreditNote refuses any value at or below 0.
     * The installation id is 0 when there is no site; a customer change sets it to -1 until a site
     * result arrives.
     */
    public long customerId;
    public long installationId;

    public TextView netTotalView;
    public TextView vatTotalView;
    public TextView grossTotalView;

    /**
     * Assigned only by refreshTotals, and only when the temporary table has at least one row. Each
     * path here that adds rows calls refreshTotals afterwards, and saveCreditNote requires rows,
     * so SaveTask sees computed values.
     */
    public BigDecimal netTotal;
    public BigDecimal vatTotal;
    public BigDecimal grossTotal;

    /**
     * noBalanceFrame is the not-paid header frame and balanceFrame is the paid header frame.
     * showInstallation hides the paid frame by looking it up again by id, so the same view is
     * affected.
     */
    public FrameLayout noBalanceFrame;
    public FrameLayout balanceFrame;

    public LinearLayout customerPickerLayout;
    public LinearLayout customerInfoLayout;
    public LinearLayout installationPickerLayout;
    public LinearLayout installationInfoLayout;

    /**
     * Set when a customer, site or line result arrives. closeScreen uses it to decide whether to
     * ask before discarding.
     */
    public boolean hasChanges = false;
    /**
     * Read from the INVOICE_PAID extra. When true, the customer, site, add and edit entry points
     * return early. Save becomes Exit, delete is refused, and SaveTask neither updates the header
     * nor regenerates the PDF.
     */
    public boolean invoicePaid = false;

    public LineItemCursorAdapter itemsAdapter;
    /**
     * Replaced on every refreshTotals call. CursorAdapter.changeCursor closes the cursor it
     * replaces.
     */
    public Cursor itemsCursor;
    /**
     * Prevents a second SaveTask from starting while one is running; onPostExecute clears it.
     */
    public boolean saving;
    public ProgressDialog progressDialog;
    /**
     * Recorded by editItem before ItemLine is launched, so the 1013 result updates the row that
     * was tapped rather than one chosen later.
     */
    public long selectedLineId;

    /**
     * Stores the id and name, then fills the billing block from the address set named by
     * addressType. The picker is swapped for the info view, and the site picker is shown or hidden
     * depending on how many sites the customer has.
     */
    public final void loadCustomer(long customerId) {

        Customer tempCustomer = database.getCustomer(customerId);
        this.customerId = customerId;
        this.customerName = tempCustomer.customerName;

        TextView customerNameView = this.findViewById(R.id.customer_picker_customer_name);

        TextView customerBusinessNameView = this.findViewById(R.id.business_name);
        TextView customerAddress1 = this.findViewById(R.id.billing_address_line_1);
        TextView customerAddress2 = this.findViewById(R.id.billing_address_line_2);
        TextView customerAddress3 = this.findViewById(R.id.billing_address_line_3);

        TextView customerPostcode = this.findViewById(R.id.billing_address_postcode);

        customerNameView.setText(tempCustomer.customerName);

        customerBusinessNameView.setText(tempCustomer.businessName);

        String address = tempCustomer.addressType;

        // Only "Work", "Home" and "Other" are handled. Any other value leaves the address lines
        // showing whatever they held before.
        switch (address) {
            case "Work":
                customerAddress1.setText(tempCustomer.workAddress1);
                customerAddress2.setText(tempCustomer.workAddress2);
                customerAddress3.setText(tempCustomer.workAddress3);
                customerPostcode.setText(tempCustomer.workPostcode);
                break;

            case "Home":
                customerAddress1.setText(tempCustomer.homeAddress1);
                customerAddress2.setText(tempCustomer.homeAddress2);
                customerAddress3.setText(tempCustomer.homeAddress3);
                customerPostcode.setText(tempCustomer.homePostcode);
                break;

            case "Other":
                customerAddress1.setText(tempCustomer.otherAddress1);
                customerAddress2.setText(tempCustomer.otherAddress2);
                customerAddress3.setText(tempCustomer.otherAddress3);
                customerPostcode.setText(tempCustomer.otherPostcode);
                break;
        }

        // The site info view is hidden here, so a site shown for a previous customer is not left
        // on screen after a new customer is picked.
        customerPickerLayout.setVisibility(View.GONE);
        customerInfoLayout.setVisibility(View.VISIBLE);
        installationInfoLayout.setVisibility(View.GONE);
        FrameLayout customerHeaderFrame = (FrameLayout) this.findViewById(R.id.customer_header_frame);
        customerHeaderFrame.setVisibility(View.GONE);

        // Check if customer has installations
        long count = database.countInstallationsForCustomer(customerId);
        // If the customer has sites, the site picker and the paid header frame appear. Otherwise
        // both are hidden and the not-paid frame is shown.
        if(count > 0){
            balanceFrame.setVisibility(View.VISIBLE);
            installationPickerLayout.setVisibility(View.VISIBLE);
        }else{
            installationPickerLayout.setVisibility(View.GONE);
            balanceFrame.setVisibility(View.GONE);
            noBalanceFrame.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Any id at or below 0, including the -1 set on a customer change, is stored as 0 and shown as
     * blank lines. A positive id loads and displays that site's address.
     */
    public final void showInstallation(long installationId) {

        TextView installationAddress1 = this.findViewById(R.id.job_address_line_1);
        TextView installationAddress2 = this.findViewById(R.id.job_address_line_2);
        TextView installationAddress3 = this.findViewById(R.id.job_address_line_3);

        TextView installationPostcode = this.findViewById(R.id.job_address_postcode);

        if (installationId > 0) {
            InstallationAddress tempInstallationAddress = database.getInstallationAddress(installationId);
            this.installationId = installationId;
            installationAddress1.setText(tempInstallationAddress.address1);
            installationAddress2.setText(tempInstallationAddress.address2);
            installationAddress3.setText(tempInstallationAddress.address3);
            installationPostcode.setText(tempInstallationAddress.postcode);
        } else {
            this.installationId = 0;
            // Runs of spaces rather than empty strings are written in all four address views.
            installationAddress1.setText("              ");
            installationAddress2.setText("              ");
            installationAddress3.setText("              ");
            installationPostcode.setText("              ");
        }

        // Swaps the site picker for the info view, hides the paid header frame (the same view as
        // balanceFrame) and shows the not-paid frame.
        installationPickerLayout.setVisibility(View.GONE);
        installationInfoLayout.setVisibility(View.VISIBLE);
        FrameLayout paidFrame = (FrameLayout) this.findViewById(R.id.paid_header_frame);
        paidFrame.setVisibility(View.GONE);
        noBalanceFrame.setVisibility(View.VISIBLE);
    }


    @Override
    public void onBackPressed() {
        closeScreen();
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Set Orientation
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_credit_notes);

        TextView vatRateLabel = this.findViewById(R.id.vat_rate_label);

        // Action Bar
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        // The toolbar is optional in the layout; without it the title, colours and up indicator
        // are skipped.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setTitle("Quotation");
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setSubtitleTextColor(Color.WHITE);
        }
        if (toolbar != null && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Set new back arrow
            Drawable upArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_back_black_24dp, null);
            if (upArrow != null) {
                upArrow.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }

        //View Initialisation
        LinearLayout vatLayout = findViewById(R.id.vat_row_layout);
        LinearLayout vatTotals = findViewById(R.id.vat_total_row_layout);

        // Both the VAT rate row and the VAT total row depend on the global VAT registration
        // setting.
        if (AppSettings.vatRegistered) {
            vatLayout.setVisibility(View.VISIBLE);
            vatTotals.setVisibility(View.VISIBLE);
        } else {
            vatLayout.setVisibility(View.GONE);
            vatTotals.setVisibility(View.GONE);
        }

        // The doubled percent sign produces a literal percent. A rate setting of "20" gives the
        // label "VAT @ 20%".
        vatRateLabel.setText(String.format("VAT @ %s%%", AppSettings.vatRate));

        // Clear temporary lines
        database.clearTempQuotesDetail();

        customerPickerLayout = this.findViewById(R.id.customer_picker_layout);
        // The picker, the info block and the floating button all open the same search;
        // openCustomerSearch does nothing on a paid document.
        customerPickerLayout.setOnClickListener(v -> openCustomerSearch());

        customerInfoLayout = this.findViewById(R.id.customer_info_layout);
        customerInfoLayout.setVisibility(View.GONE);
        customerInfoLayout.setOnClickListener(v -> openCustomerSearch());

        FloatingActionButton modifyCustomerFab = this.findViewById(R.id.modify_customer_fab);
        modifyCustomerFab.setOnClickListener(v -> openCustomerSearch());

        installationPickerLayout = this.findViewById(R.id.installation_picker_layout);
        installationPickerLayout.setVisibility(View.GONE);

        installationInfoLayout = this.findViewById(R.id.installation_address_info_layout);
        installationInfoLayout.setVisibility(View.GONE);
        installationInfoLayout.setOnClickListener(v -> openInstallationSearch());
        installationPickerLayout.setOnClickListener(v -> openInstallationSearch());

        // The paid header frame starts hidden. loadCustomer and showInstallation decide later
        // whether it appears.
        balanceFrame = this.findViewById(R.id.paid_header_frame);
        balanceFrame.setVisibility(View.GONE);

        FloatingActionButton modifyInstallationFab = this.findViewById(R.id.modify_installation_fab);
        modifyInstallationFab.setOnClickListener(v -> openInstallationSearch());

        LinearLayout addItems = this.findViewById(R.id.items_placeholder_layout);
        addItems.setOnClickListener(v -> addItem());

        FloatingActionButton addItem = this.findViewById(R.id.add_fab);
        addItem.setOnClickListener(v -> addItem());

        //Totals Views
        TextView quoteOverviewLabel = this.findViewById(R.id.quote_overview_label);
        netTotalView = this.findViewById(R.id.quote_overview_net_total_textview);
        vatTotalView = this.findViewById(R.id.quote_overview_vat_textview);
        grossTotalView = this.findViewById(R.id.quote_overview_gross_total_textview);

        noBalanceFrame = this.findViewById(R.id.not_paid_header_frame);
        noBalanceFrame.setVisibility(View.GONE);


        //Items List View
        SMListView itemsListView = findViewById(R.id.items_list_view);
        // The cursor reads the temporary table just cleared above, so a new note starts with an
        // empty list.
        itemsCursor = database.getTempQuotesDetailCursor();
        itemsAdapter = new LineItemCursorAdapter(this, itemsCursor, 1, LineItemCursorAdapter.DocumentType.CREDIT_NOTE);
        itemsListView.setAdapter(itemsAdapter);

        // The item click id is the cursor row id, which editItem uses as the temporary line id. A
        // long click opens the line menu instead.
        itemsListView.setOnItemClickListener((parent, view, position, line_id) -> editItem(line_id));
        itemsListView.setOnItemLongClickListener(this::showItemMenu);

        //Get Data from calling activity
        if (getIntent().getStringExtra("EDIT_MODE").equals("ADD") || getIntent().getStringExtra("EDIT_MODE").equals("COPY")) {
            mode = ADD;
        }
        if (getIntent().getStringExtra("EDIT_MODE").equals("EDIT")) {
            mode = EDIT;
        }

        // Missing extra means false, so the screen is editable by default.
        invoicePaid = getIntent().getBooleanExtra("INVOICE_PAID", false);


        //Check what mode called
        if (mode == EDIT) {
            // The header row supplies the customer, the site and the document number shown as the
            // title.
            creditNoteHeaderId = getIntent().getLongExtra("CREDIT_NOTE_HEADER_ID", -1);
            Cursor invoiceCursor = database.getInvoiceCursor(creditNoteHeaderId);
            if (invoiceCursor != null) {
                if (invoiceCursor.moveToFirst()) {
                    loadCustomer(invoiceCursor.getLong(invoiceCursor.getColumnIndex("customerId")));
                    showInstallation(invoiceCursor.getLong(invoiceCursor.getColumnIndex("installationId")));

                    getSupportActionBar().setTitle(invoiceCursor.getString(invoiceCursor.getColumnIndex("documentNumber")));
                }
            }
            // A paid document hides the add button (INVISIBLE keeps its space in the layout) and
            // disables the customer picker; the other entry points check invoicePaid themselves.
            if(invoicePaid){
                quoteOverviewLabel.setText(this.getString(R.string.paid_invoice));
                addItem.setVisibility(View.INVISIBLE);
                customerPickerLayout.setEnabled(false);
                customerPickerLayout.setFocusableInTouchMode(false);
            }else{
                quoteOverviewLabel.setText(this.getString(R.string.not_paid_invoice));
                addItem.setVisibility(View.VISIBLE);
                customerPickerLayout.setEnabled(true);
                customerPickerLayout.setFocusableInTouchMode(true);
            }
            // Copies the stored lines into the cleared temporary table. refreshTotals then fills
            // the list and the totals from those rows.
            database.copyInvoiceDetailToTempQuote(creditNoteHeaderId);
            refreshTotals();
        } else {
            // 0 marks "none chosen"; saveCreditNote rejects a customer id of 0 until one is
            // picked.
            customerId = 0;
            installationId = 0;
        }
        // A copy of an invoice (INVOICE_HEADER_ID): a new credit note for its customer and site with its lines.
        if (getIntent().getStringExtra("EDIT_MODE").equals("COPY")) {
            // Missing extra gives -1. Mode is ADD here, so saving inserts a new note with a new
            // number while reusing this invoice's customer, site and lines.
            long invoiceId = getIntent().getLongExtra("INVOICE_HEADER_ID", -1);
            Cursor invoiceCursor = database.getInvoiceCursor(invoiceId);
            if (invoiceCursor.moveToFirst()) {
                loadCustomer(invoiceCursor.getLong(invoiceCursor.getColumnIndex("customerId")));
                showInstallation(invoiceCursor.getLong(invoiceCursor.getColumnIndex("installationId")));
            }
            invoiceCursor.close();
            database.copyInvoiceDetailToTempQuote(invoiceId);
            refreshTotals();
        }
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        String saveExitCaption = "Save";
        // On a paid document the second item is captioned Exit. It still calls
        // saveCreditNote(false), and SaveTask then writes nothing and just finishes.
        if(invoicePaid){
            saveExitCaption = "Exit";
        }
        menu.add(0, 1, 0, "Email")
                .setIcon(R.drawable.ic_mail_outline_white_24dp)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 2, 0, saveExitCaption)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {

        int id = item.getItemId();

        // Email and Save differ only in the flag passed to SaveTask. Home goes through
        // closeScreen, and every item is also passed to the superclass.
        switch(id) {
            case 1:
                saveCreditNote(true);
                break;
            case 2:
                saveCreditNote(false);
                break;
            case android.R.id.home:
                closeScreen();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Validates before saving. A customer id of 0 or less produces the customer warning and skips
     * the line check. With a customer, an empty temporary table produces the no-lines warning. At
     * most one dialog appears, and SaveTask starts only when both checks pass and no save is
     * already running.
     */
    public final void saveCreditNote(boolean sendEmail){
        // Begin with validation
        boolean noCustomerError = false;
        boolean nothingToBill = false;
        boolean valid = true;

        if(customerId <= 0){
            noCustomerError = true;
            valid = false;
        }else{
            noCustomerError = false;
            valid = true;
        }

        if(valid){
            // The count includes descriptive lines, which refreshTotals skips. A note holding only
            // descriptive lines therefore passes with zero totals.
            Cursor cr = database.getTempQuotesDetailCursor();
            if(cr.getCount() > 0){
                valid = true;
                nothingToBill = false;
            }else{
                valid = false;
                nothingToBill = true;
            }
            cr.close();
        }else{
            valid = false;
        }
        if(nothingToBill){
            new SmMessageDialog.Builder(CreditNote.this)
                    .icon(R.drawable.ic_warning_black_24dp)
                    .title(this.getString(R.string.warning))
                    .content(this.getString(R.string.no_lines_error_message))
                    .positiveButton(this.getString(R.string.ok),
                            dialog -> dialog.dismiss())
                    .show();
        }

        if(noCustomerError){
            new SmMessageDialog.Builder(CreditNote.this)
                    .icon(R.drawable.ic_warning_black_24dp)
                    .title(this.getString(R.string.warning))
                    .content(this.getString(R.string.quote_customer_title))
                    .positiveButton(this.getString(R.string.ok),
                            dialog -> dialog.dismiss())
                    .show();
        }

        if(valid){
            // A repeated tap while a save is in progress is ignored rather than queued.
            if(!saving){
                saving = true;
                new SaveTask().execute(sendEmail);
            }
        }
    }

    /**
     * Raw AsyncTask: objects[0] is the Boolean sendEmail flag. The background step returns the
     * attachment path, or an empty string when nothing should be sent.
     */
    public class SaveTask extends AsyncTask  {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // The spinner cannot be cancelled by the user; onPostExecute dismisses it.
            progressDialog = new ProgressDialog(CreditNote.this, R.style.AppTheme_Dark_Dialog);
            progressDialog.setMessage(getString(R.string.saving_quote_details));
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(Object[] objects) {
            DateTime now = new DateTime();
            DateTimeFormatter df = DateTimeFormat.forPattern("dd/MM/yyyy");
            String invoiceDate = now.toString(df);
            long invoiceTime = now.getMillis() / 1000;

            String dueDate = "";
            long dueDateMillis = 0;
            int dueDays = AppSettings.invoicePaymentTermsDays;
            // A due date is only set when AppSettings.invoicePaymentTermsDays is positive. Otherwise
            // dueDate stays "" and dueDateMillis stays 0.
            if (dueDays > 0) {
                // Both forms derive from the same "now" value. With 30 payment days, the date
                // string and the seconds value describe the same day, 30 days ahead.
                dueDate = now.plusDays(dueDays).toString(df);
                dueDateMillis = now.plusDays(AppSettings.invoicePaymentTermsDays).getMillis() / 1000L;
            }

            // An unregistered business stores a rate of "0.0" whatever the configured rate.
            String vatRate = "0.0";
            if (AppSettings.vatRegistered) {
                vatRate = AppSettings.vatRate;
            }
            String companyCode = "0";

            // The number read is used for this note. The value StringUtils.incrementNumber derives
            // from it is written back for the next new note.
            if (mode == ADD) {
                DatabaseHelper db = DatabaseHelper.getInstance(CreditNote.this);
                String lastCreditNoteNumber = db.getCreditNoteNumber();
                db.setCreditNoteNumber(StringUtils.incrementNumber(lastCreditNoteNumber));

                String loyaltyPointsValue = "0.0";
                // The returned row id becomes creditNoteHeaderId, which the PDF step below needs.
                // The header must therefore be inserted before generation.
                creditNoteHeaderId = database.insertInvoice(1, lastCreditNoteNumber, customerId, installationId,
                        invoiceDate, invoiceTime, vatRate, netTotal.toString(), vatTotal.toString(), loyaltyPointsValue,
                        companyCode, grossTotal.toString(), dueDate, dueDateMillis);
            }

            // An edited paid document keeps its stored header untouched.
            if (mode == EDIT) {
                if(!invoicePaid) {
                    database.saveInvoice(creditNoteHeaderId, customerId, installationId, vatRate, netTotal.toString(),
                            vatTotal.toString(), "0.0",
                            "0", grossTotal.toString());
                }
            }

            String attachFilePath = "";

            // For a paid document the path of the existing file is used only when sendEmail is
            // true, so Exit on a paid note just closes the screen.
            if(invoicePaid){
                if ((Boolean) objects[0]) {
                    attachFilePath = AppSettings.rootDirectory + File.separator +
                            ReportUtils.getJobDirectoryName(CreditNote.this, customerId) +
                            File.separator + "Accounts" + File.separator +
                            "Credit Notes" + File.separator +
                            database.getInvoiceDocumentNumber(creditNoteHeaderId) + ".pdf";
                }
            }else {
                // The PDF is built from the header just inserted or saved, so it reflects the new
                // totals. Any exception leaves the path empty, which skips the email step; the
                // screen still closes.
                try {
                    SalesDocumentPdf document = new SalesDocumentPdf();
                    document.context = CreditNote.this;
                    document.docType = "Credit Note";
                    document.headerId = creditNoteHeaderId;
                    document.generate();
                    attachFilePath = "";
                    if ((Boolean) objects[0]) {
                        attachFilePath = document.filePath;
                    }
                } catch (Exception e) {
                }
            }
            return attachFilePath;
        }

        @Override
        public void onPostExecute(Object object) {
            super.onPostExecute(object);

            progressDialog.dismiss();

            String attachmentLocation = (String) object;

            if(!StringUtils.isNullOrEmpty(attachmentLocation)){
                // The initial capacities are only sizing hints; exactly one attachment and one
                // site id are added.
                ArrayList<String> attachments = new ArrayList<>(2);
                attachments.add(attachmentLocation);
                HashSet<Long> installationIds = new HashSet<>(1);
                installationIds.add(installationId);
                AttachmentSender.sendAttachments(
                        CreditNote.this,
                        attachments,
                        3,
                        "",
                        database.getCustomerEmail(customerId),
                        customerId,
                        installationIds,
                        "");
            }
            // Cleared before finish so the flag cannot stay set if the activity is not destroyed
            // immediately.
            saving = false;

            // A fixed analytics event is logged after each completed save, whether or not an email
            // was sent.
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplication());
            Bundle payload = new Bundle();
            payload.putString(FirebaseAnalytics.Param.ITEM_ID, "26");
            payload.putString(FirebaseAnalytics.Param.ITEM_NAME, "Accounts");
            payload.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Credit Note");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, payload);
            finish();
        }
    }


    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String stringResult;

        // Check the result is OK
        if (resultCode == RESULT_OK) {

            switch(requestCode) {

                case 1010: // Customer Picker
                    stringResult = data.getStringExtra("com.zenmelor.sprintmobile.customerId");
                    // A null or empty id leaves the current customer and site unchanged.
                    if (StringUtils.isNullOrEmpty(stringResult)) {
                        break;
                    }
                    long newCustomerId = Long.parseLong(stringResult);
                    customerId = newCustomerId;
                    // The previous site is cleared whenever the customer changes; loadCustomer
                    // also hides the old site's details.
                    installationId = -1;
                    loadCustomer(newCustomerId);
                    hasChanges = true;
                    break;


                case 1011: // Installation Address Picker
                    stringResult = data.getStringExtra("com.zenmelor.sprintmobile.installationId");
                    // A null or empty id keeps the current site.
                    if (StringUtils.isNullOrEmpty(stringResult)) {
                        break;
                    }
                    long newInstallationId = Long.parseLong(stringResult);
                    installationId = newInstallationId;
                    showInstallation(newInstallationId);
                    hasChanges = true;
                    break;

                // Values come back from ItemLine as strings and are stored as given. The
                // descriptive flag becomes "1" or "0" before insertion, and refreshTotals then
                // shows the new row.
                case 1012: // Add new item line
                    String description = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DESCRIPTION");
                    String quantity = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_QUANTITY");
                    String unitCost = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_UNIT_COST");
                    String discountPercentage = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DISCOUNT_PERCENTAGE");
                    String discountAmount = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DISCOUNT_AMOUNT");
                    String lineNet = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_NET");
                    String lineGross = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_GROSS");
                    String lineVat = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_VAT");
                    String lineVatRate = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_VAT_RATE");
                    boolean descriptiveLine = data.getBooleanExtra("com.zenmelor.sprintmobile.DESCRIPTIVE_LINE", false);
                    String dLine = "0";
                    if(descriptiveLine){
                        dLine = "1";
                    }

                    database.insertTempQuoteLine(description, quantity, unitCost, discountPercentage, discountAmount,
                            lineNet, dLine, lineGross, lineVat, lineVatRate);


                    refreshTotals();
                    hasChanges = true;
                    break;

                // Same keys as an added line, but the row updated is the one recorded in
                // selectedLineId when the editor was opened.
                case 1013: // Edit existing item line
                    description = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DESCRIPTION");
                    quantity = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_QUANTITY");
                    unitCost = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_UNIT_COST");
                    discountPercentage = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DISCOUNT_PERCENTAGE");
                    discountAmount = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DISCOUNT_AMOUNT");
                    lineNet = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_NET");
                    lineGross = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_GROSS");
                    lineVat = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_VAT");
                    lineVatRate = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_VAT_RATE");
                    descriptiveLine = data.getBooleanExtra("com.zenmelor.sprintmobile.DESCRIPTIVE_LINE", false);
                    dLine = "0";
                    if(descriptiveLine){
                        dLine = "1";
                    }

                    database.updateTempQuoteLine(selectedLineId, description, quantity, unitCost,  discountPercentage,
                            discountAmount, lineNet, dLine, lineGross, lineVat, lineVatRate);

                    refreshTotals();
                    hasChanges = true;
                    break;
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent (RefreshEvent event) { // Performs the requested action on a line
        if (event == null) {
            return;
        }
        performItemAction(event.refreshType, event.refreshId);
    }

    /**
     * Does nothing on a paid document but always returns true, so the long press is consumed
     * either way. Menu ids 0 to 3 match the cases in performItemAction.
     */
    public boolean showItemMenu (AdapterView<?> adapterView, View view, int position, long id) {
        if(!invoicePaid) {

            PopupMenu optionsMenu = new PopupMenu(this, view);
            optionsMenu.getMenu().add(Menu.NONE, 0, 0, "Edit").setIcon(R.drawable.ic_mode_edit_white_24dp);
            optionsMenu.getMenu().add(Menu.NONE, 1, 0, "Move Up").setIcon(R.drawable.ic_arrow_upward_white_24dp);
            optionsMenu.getMenu().add(Menu.NONE, 2, 0, "Move Down").setIcon(R.drawable.ic_arrow_downward_white_24dp);
            optionsMenu.getMenu().add(Menu.NONE, 3, 0, "Delete").setIcon(R.drawable.ic_delete_white_24dp);

            new PopupIconForcer(optionsMenu);

            optionsMenu.setOnMenuItemClickListener(item -> {
                performItemAction(item.getItemId(), id);
                return false;
            });

            optionsMenu.show();
        }
        return true;
    }

    /**
     * Ids outside 0 to 3 are ignored. Moves reorder rows in the temporary table and refresh the
     * list. Delete shows the line's description and removes the row only after the user confirms.
     */
    public final void performItemAction (int actionId, long itemId) {
        switch (actionId) {

            case 0: // Edit
                editItem(itemId);
                break;

            case 1: // Move Up
                database.moveTempQuoteLineUp(itemId);
                refreshTotals();
                break;

            case 2: // Move Down
                database.moveTempQuoteLineDown(itemId);
                refreshTotals();
                break;

            case 3: // Delete
                if(!invoicePaid) {
                    new SmMessageDialog.Builder(CreditNote.this)
                            .icon(R.drawable.ic_delete_white_24dp)
                            .title(this.getString(R.string.alert))
                            .content(database.getTempQuoteDescription(itemId))
                            .positiveButton(this.getString(R.string.ok),
                                    dialog -> {
                                        deleteItem(itemId);
                                        dialog.dismiss();
                                    })
                            .negativeButton(this.getString(R.string.cancel),
                                    dialog -> dialog.dismiss())
                            .color(ContextCompat.getColor(CreditNote.this, R.color.material_grey_900),
                                    ContextCompat.getColor(CreditNote.this, R.color.white),
                                    ContextCompat.getColor(CreditNote.this, R.color.material_grey_900))
                            .show();
                }
                break;
        }
    }

    // UI Editing methods
    public final void refreshTotals() {
        // Update Cursor and Adapter
        itemsCursor = database.getTempQuotesDetailCursor();
        // The new cursor replaces the adapter's old one, which changeCursor closes.
        itemsAdapter.changeCursor(itemsCursor);
        itemsAdapter.notifyDataSetChanged();

        if (itemsCursor != null && itemsCursor.moveToFirst()) {

            // Net is summed in whole pence. Each line's amount is multiplied by 100 and rounded
            // half up, then the pence are added. For lines of 10.50 and 3.333: 1050 + 333 = 1383
            // pence, so net is 13.83. Descriptive lines are skipped.
            long netPenceTotal = 0;

            BigDecimal qtyPence = new BigDecimal("100");
            BigDecimal vatRunningTotal = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);

            do {

                // Check to see if it is a descriptive line
                if (itemsCursor.getInt(itemsCursor.getColumnIndex("descriptiveLine")) == 0) {

                    // Add the line to the running totals
                    netPenceTotal += Integer.parseInt(new BigDecimal(itemsCursor.getDouble(itemsCursor.getColumnIndex("lineTotal"))).multiply(qtyPence).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    // VAT, unlike net, is added with no per-line rounding. The sum is rounded to
                    // two decimal places below.
                    vatRunningTotal = vatRunningTotal.add(BigDecimal.valueOf(itemsCursor.getDouble(itemsCursor.getColumnIndex("lineVat"))));

                }

            } while(itemsCursor.moveToNext());

            // Dividing whole pence by 100 always terminates, so the division cannot throw; the
            // scale is then fixed at two places.
            netTotal = new BigDecimal(netPenceTotal).divide(qtyPence).setScale(2, BigDecimal.ROUND_HALF_UP);
            if (AppSettings.vatRegistered) {
                // Continuing the example, line VAT of 2.10 and 0.6666 sums to 2.7666, which rounds
                // to 2.77. Gross is then 13.83 + 2.77 = 16.60.
                vatTotal = vatRunningTotal.setScale(2, BigDecimal.ROUND_HALF_UP);
                // Gross is computed from the rounded net plus the rounded VAT.
                grossTotal = netTotal.add(vatTotal).setScale(2, BigDecimal.ROUND_HALF_EVEN);
            } else {
                // Without VAT registration, any stored line VAT is ignored and gross equals net.
                vatTotal = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);
                grossTotal = netTotal;
            }
            // A null pointer raised while formatting or setting these views closes the screen.
            try {
                netTotalView.setText(AppSettings.currencyFormat.format(netTotal));
                vatTotalView.setText(AppSettings.currencyFormat.format(vatTotal));
                grossTotalView.setText(AppSettings.currencyFormat.format(grossTotal));
            } catch (NullPointerException e) {
                this.finish();
            }

        } else {
            // With no rows, only the displayed totals are zeroed; the BigDecimal fields keep their
            // previous values. saveCreditNote refuses an empty table, so those values are not
            // saved.
            try {
                netTotalView.setText(AppSettings.currencyFormat.format(0L));
                vatTotalView.setText(AppSettings.currencyFormat.format(0L));
                grossTotalView.setText(AppSettings.currencyFormat.format(0L));
            } catch (NullPointerException e) {
                // Ignore
            }
        }

    }

    /**
     * Request code 1010 is answered in onActivityResult.
     */
    public final void openCustomerSearch() {

        if(invoicePaid) return;

        Intent intent = new Intent(this, CustomerSearchActivity.class);
        intent.putExtra("FROM_CREDIT_NOTE", true);
        startActivityForResult(intent, 1010);
    }

    /**
     * Opens ItemLine in add mode with request code 1012; the result is inserted as a new temporary
     * line.
     */
    public final void addItem() {

        if(invoicePaid) return;

        Intent intent = new Intent(this, ItemLine.class);
        intent.putExtra("FROM", "CREDIT_NOTE");
        intent.putExtra("FROM_CREDIT_NOTE", true);
        intent.putExtra("EDIT_MODE", "ADD");
        startActivityForResult(intent, 1012);
    }

    /**
     * Passes the current customer id, which is 0 if none has been picked, along with request code
     * 1011.
     */
    public final void openInstallationSearch() {

        if(invoicePaid) return;

        Intent intent = new Intent(this, InstallationAddressSearchActivity.class);
        intent.putExtra("FROM_ACCOUNTS", true);
        intent.putExtra("CUSTOMER_ID", customerId);
        startActivityForResult(intent, 1011);
    }

    /**
     * Leaving discards only the temporary lines and on-screen choices. With hasChanges set, OK
     * finishes without saving and Cancel stays.
     */
    public final void closeScreen() {
        if (hasChanges) {
            new SmMessageDialog.Builder(CreditNote.this)
                    .icon(R.drawable.ic_warning_black_24dp)
                    .title(this.getString(R.string.warning))
                    .content(this.getString(R.string.unsaved_changes_warning))
                    .positiveButton(this.getString(R.string.ok),
                            dialog -> {
                                finish();
                                dialog.dismiss();
                            })
                    .negativeButton(this.getString(R.string.cancel),
                            dialog -> dialog.dismiss())
                    .show();
        } else {
            this.finish();
        }
    }


    /**
     * Only the temporary row is removed; the stored document changes only when the note is saved.
     */
    public final void deleteItem(long id) {

        // Remove line from list
        database.deleteTempQuoteLine(id);

        refreshTotals();

    }


    /**
     * Does nothing on a paid document or when the row is not found. Otherwise it records the line
     * id and sends the row's current values to ItemLine, with the descriptive flag passed as an
     * int.
     */
    public final void editItem(long id) {

        if(invoicePaid) return;

        selectedLineId = id;

        // Get details and launch the item line screen
        Cursor itemLineCursor = database.getTempQuoteLineCursor(id);

        if (itemLineCursor != null) {
            if (itemLineCursor.moveToFirst()) {

                Intent intent = new Intent(this, ItemLine.class);
                intent.putExtra("FROM", "INVOICE");
                intent.putExtra("FROM_INVOICE", true);
                intent.putExtra("EDIT_MODE", "EDIT");

                intent.putExtra("com.zenmelor.sprintmobile.ITEM_DESCRIPTION",
                        itemLineCursor.getString(itemLineCursor.getColumnIndex("Description")));
                intent.putExtra("com.zenmelor.sprintmobile.ITEM_QUANTITY",
                        itemLineCursor.getString(itemLineCursor.getColumnIndex("quantity")));
                intent.putExtra("com.zenmelor.sprintmobile.ITEM_UNIT_COST",
                        itemLineCursor.getString(itemLineCursor.getColumnIndex("unitCost")));
                intent.putExtra("com.zenmelor.sprintmobile.ITEM_DISCOUNT_PERCENTAGE",
                        itemLineCursor.getString(itemLineCursor.getColumnIndex("discountPercentage")));
                intent.putExtra("com.zenmelor.sprintmobile.DESCRIPTIVE_LINE",
                        itemLineCursor.getInt(itemLineCursor.getColumnIndex("descriptiveLine")));

                // The cursor is closed after the editor is launched, since its values are already
                // copied into the intent.
                startActivityForResult(intent, 1013);

                itemLineCursor.close();

            }
        }
    }

    @Override
    public void onStart () {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop () {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
