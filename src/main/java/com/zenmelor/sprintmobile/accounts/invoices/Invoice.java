/*
 * Android activity that builds a single invoice. Its lines are edited in a shared temporary detail
 * table, which is cleared on open and then filled from an existing invoice when editing or
 * repeating. A customer, an installation address and each line come back from child activities
 * through onActivityResult. Each change to the table ends in refreshTotals, which re-reads the
 * table and recomputes the net, VAT and gross fields. saveInvoice checks that a customer and at
 * least one line exist, then SaveInvoiceTask writes the header, makes or locates the PDF,
 * optionally hands it to the email sender, and closes the activity.
 */
package com.zenmelor.sprintmobile.accounts.invoices;

import util.StringUtils;

import app.boiler.ReportUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.app.Dialog;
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

import app.adapter.LineItemCursorAdapter;
import app.contact.PopupIconForcer;
import app.contacts.Customer;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import events.LineActionEvent;
import app.pdf.SalesDocumentPdf;
import app.resources.AppSettings;
import app.resources.ThemedActivity;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.accounts.line_items.ItemLine;
import com.zenmelor.sprintmobile.customer.CustomerSearchActivity;
import com.zenmelor.sprintmobile.includes.SMListView;
import com.zenmelor.sprintmobile.installations.InstallationAddressSearchActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melnykov.fab.FloatingActionButton;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.content.ContextCompat;

import org.joda.time.DateTime;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import share.AttachmentSender;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Creates, edits or repeats an invoice; its lines are edited in the temporary
 * quote detail table.
 */
public class Invoice extends ThemedActivity {

    /**
     * onCreate sets this from the EDIT_MODE extra: 1 for ADD, 0 for EDIT, 2 for REPEAT.
     * SaveInvoiceTask inserts a new header for 1 and 2 and updates the existing header for 0.
     */
    public int     documentMode;
    /**
     * Stays -1 until EDIT or REPEAT reads it from the intent, or the insert in SaveInvoiceTask
     * returns the new header id. The PDF and the paid-invoice file path are both looked up by it.
     */
    public long    invoiceHeaderId = -1;

    /**
     * A value of 0 means no customer is chosen yet. saveInvoice shows an error and stops unless
     * this is greater than 0.
     */
    public long    customerId;
    /**
     * loadInstallation sets this to the given id when it is positive and to 0 otherwise. Choosing
     * a new customer sets it to -1 until an installation is picked.
     */
    public long    installationId;
    /**
     * loadCustomer assigns the customer's name here.
     */
    public String  customerAddress;

    /**
     * Obtained when the activity is constructed. The UI thread uses it, and so does
     * SaveInvoiceTask from its background thread.
     */
    public final DatabaseHelper database = DatabaseHelper.getInstance(this);
    /**
     * Read from the INVOICE_PAID extra. When true, the customer, installation and line entry
     * points return early, and the menu shows Exit instead of Save. SaveInvoiceTask also leaves
     * the header alone and points at the existing PDF instead of generating one.
     */
    public boolean isPaid        = false;
    /**
     * Set just before SaveInvoiceTask starts and cleared in its onPostExecute. Repeated Save or
     * Email taps therefore start only one task.
     */
    public boolean isSaving      = false;
    /**
     * Only results accepted in onActivityResult set this flag. confirmExit asks before discarding
     * only when it is true.
     */
    public boolean hasChanges    = false;

    /**
     * Current cursor over the temporary detail table. refreshTotals replaces it and hands the new
     * one to the adapter.
     */
    public Cursor              lineCursor;
    public LineItemCursorAdapter lineAdapter;
    /**
     * Only refreshTotals assigns these, and only when the table has at least one row.
     * SaveInvoiceTask calls toString on all three, so saveInvoice's check for at least one line is
     * what ensures they are set.
     */
    public BigDecimal          netTotal, vatTotal, grossTotal;
    /**
     * openEditLine records the row being edited, and the 1013 result updates that same row.
     */
    public long                selectedLineId;
    /**
     * Created in SaveInvoiceTask.onPreExecute and dismissed in its onPostExecute.
     */
    public ProgressDialog      progressDialog;

    // Views
    public TextView              titleView, subtotalView, vatView, totalView;
    public LinearLayout          customerSelector, customerDetails, customerActions;
    public LinearLayout          installationSelector;
    public FrameLayout           installationActionFrame, customerActionFrame;
    public FloatingActionButton  addLineButton;

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Locks the screen to portrait when the resource flag says so.
        if (getResources().getBoolean(R.bool.portrait_only))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.accounts_layout_invoice);

        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar title is the generic invoice label. EDIT and REPEAT later replace it with
        // the document number or a fixed text.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setTitle(getString(R.string.accounts_invoice));
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setSubtitleTextColor(Color.WHITE);
        }
        // Replaces the up indicator with a copy of the back arrow tinted white, so it matches the
        // white title text.
        if (toolbar != null && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            Drawable back = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_back_white_24dp, null);
            if (back != null)
                back.setColorFilter(ContextCompat.getColor(this, R.color.white),
                        PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(back);
        }

        // VAT rows
        TextView         vatRateTitleView  = findViewById(R.id.accounts_text_vatRateTitle);
        LinearLayout     vatRateTitleRow   = findViewById(R.id.accounts_invoice_layout_vat_rate_title);
        LinearLayout     vatRateRow        = findViewById(R.id.accounts_invoice_layout_vat_rate);

        // The VAT rows are shown only for VAT-registered users. refreshTotals also forces VAT to
        // 0.00 for everyone else.
        if (AppSettings.vatRegistered) {
            vatRateTitleRow.setVisibility(View.VISIBLE);
            vatRateRow.setVisibility(View.VISIBLE);
        } else {
            vatRateTitleRow.setVisibility(View.GONE);
            vatRateRow.setVisibility(View.GONE);
        }
        // Builds the label from the configured rate string; for example, a rate of "20.0" gives
        // "VAT @ 20.0%".
        vatRateTitleView.setText(String.format("VAT @ %s%s", AppSettings.vatRate, '%'));

        // Customer selector
        customerSelector = findViewById(R.id.accounts_invoice_layout_customer_selector);
        // The empty selector, the filled details panel and the add button all open the same
        // customer search with request code 1010.
        customerSelector.setOnClickListener(v -> openCustomerSearch());

        customerDetails = findViewById(R.id.accounts_invoice_layout_customer_details);
        // Hidden until loadCustomer fills it and swaps it with the selector.
        customerDetails.setVisibility(View.GONE);
        customerDetails.setOnClickListener(v -> openCustomerSearch());

        FloatingActionButton addCustomerBtn = findViewById(R.id.accounts_invoice_button_customer_add);
        addCustomerBtn.setOnClickListener(v -> openCustomerSearch());

        customerActions = findViewById(R.id.accounts_invoice_layout_customer_actions);
        customerActions.setVisibility(View.GONE);

        // Installation selector
        installationSelector = findViewById(R.id.accounts_invoice_layout_installation_address);
        // Kept hidden until a customer or installation is loaded. customerActions opens the same
        // installation search with request code 1011.
        installationSelector.setVisibility(View.GONE);
        installationSelector.setOnClickListener(v -> openInstallationSearch());

        customerActions.setOnClickListener(v -> openInstallationSearch());

        customerActionFrame = findViewById(R.id.accounts_invoice_layout_customer_actions_frame);
        customerActionFrame.setVisibility(View.GONE);

        FloatingActionButton addInstallationBtn = findViewById(R.id.accounts_invoice_button_address_add);
        addInstallationBtn.setOnClickListener(v -> openInstallationSearch());

        // Add line button
        LinearLayout addLineLayout = findViewById(R.id.accounts_invoice_layout_add_line);
        // The row and the floating button both open the line editor with request code 1012.
        addLineLayout.setOnClickListener(v -> openAddLine());

        addLineButton = findViewById(R.id.accounts_invoice_button_add);
        addLineButton.setOnClickListener(v -> openAddLine());

        // Totals views
        titleView    = findViewById(R.id.accounts_invoice_text_title);
        subtotalView = findViewById(R.id.accounts_invoice_text_subtotal);
        vatView      = findViewById(R.id.accounts_invoice_text_vat);
        totalView    = findViewById(R.id.accounts_invoice_text_total);

        installationActionFrame = findViewById(R.id.accounts_invoice_layout_address_actions);
        installationActionFrame.setVisibility(View.GONE);

        // Line list
        SMListView lineList = findViewById(R.id.accounts_invoice_list_items);
        // The id passed here is the adapter's row id, and it is used directly as the temporary
        // line id. A tap edits the line and a long press opens the line menu.
        lineList.setOnItemClickListener((parent, view, position, id) -> openEditLine(id));
        lineList.setOnItemLongClickListener(this::showLineMenu);

        // The table is emptied before the cursor is opened, so lines from an earlier document
        // never appear. EDIT and REPEAT then copy the stored invoice lines into it.
        database.clearTempQuotesDetail();
        lineCursor  = database.getTempQuotesDetailCursor();
        lineAdapter = new LineItemCursorAdapter(this, lineCursor, 1,
                LineItemCursorAdapter.DocumentType.INVOICE);
        lineList.setAdapter(lineAdapter);

        // Read before the mode switch because the EDIT branch uses it to lock or unlock the
        // screen.
        isPaid = getIntent().getBooleanExtra("INVOICE_PAID", false);

        // Mode
        String mode = getIntent().getStringExtra("EDIT_MODE");
        switch (mode) {
            // ADD loads nothing. The temporary table stays empty until lines come back from the
            // line editor.
            case "ADD":
                documentMode = 1;
                customerId      = 0;
                installationId  = 0;
                break;

            // EDIT loads the stored header's customer and installation and shows the document
            // number as the title.
            case "EDIT": {
                documentMode = 0;
                invoiceHeaderId = getIntent().getLongExtra("INVOICE_HEADER_ID", -1L);
                Cursor c = database.getInvoiceCursor(invoiceHeaderId);
                if (c != null && c.moveToFirst()) {
                    loadCustomer(c.getLong(c.getColumnIndex("customerId")));
                    loadInstallation(c.getLong(c.getColumnIndex("installationId")));
                    if (getSupportActionBar() != null)
                        getSupportActionBar().setTitle(
                                c.getString(c.getColumnIndex("documentNumber")));
                }
                // A paid invoice hides the add-line button and disables the customer selector. The
                // other entry points check isPaid on their own.
                if (isPaid) {
                    titleView.setText(R.string.accounts_invoice_paid);
                    addLineButton.setVisibility(View.INVISIBLE);
                    customerSelector.setEnabled(false);
                    customerSelector.setFocusableInTouchMode(false);
                } else {
                    titleView.setText(R.string.accounts_descriptor_details);
                    addLineButton.setVisibility(View.VISIBLE);
                    customerSelector.setEnabled(true);
                    customerSelector.setFocusableInTouchMode(true);
                }
                // Lines are copied before refreshTotals, so the adapter cursor and the totals
                // include them.
                database.copyInvoiceDetailToTempQuote(invoiceHeaderId);
                refreshTotals();
                break;
            }

            // REPEAT loads the same customer, installation and lines but is always editable.
            // Because documentMode is 2, saving inserts a new numbered invoice instead of updating
            // the source header.
            case "REPEAT": {
                documentMode = 2;
                invoiceHeaderId = getIntent().getLongExtra("INVOICE_HEADER_ID", -1L);
                Cursor c = database.getInvoiceCursor(invoiceHeaderId);
                if (c != null && c.moveToFirst()) {
                    loadCustomer(c.getLong(c.getColumnIndex("customerId")));
                    loadInstallation(c.getLong(c.getColumnIndex("installationId")));
                    if (getSupportActionBar() != null)
                        getSupportActionBar().setTitle("Repeat Invoice");
                }
                titleView.setText(R.string.accounts_descriptor_details);
                addLineButton.setVisibility(View.VISIBLE);
                customerSelector.setEnabled(true);
                customerSelector.setFocusableInTouchMode(true);
                database.copyInvoiceDetailToTempQuote(invoiceHeaderId);
                refreshTotals();
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child activities change nothing and leave hasChanges alone.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            // The customer search returns the id as a string; an empty value returns before
            // hasChanges is set. installationId becomes -1 because any earlier installation
            // belonged to the previous customer.
            case 1010: {
                String cid = data.getStringExtra("com.zenmelor.sprintmobile.customerId");
                if (StringUtils.isEmpty(cid)) return;
                customerId      = Long.parseLong(cid);
                installationId  = -1;
                loadCustomer(customerId);
                break;
            }
            // The installation search returns its id as a string, and loadInstallation then shows
            // that address.
            case 1011: {
                String iid = data.getStringExtra("com.zenmelor.sprintmobile.installationId");
                if (StringUtils.isEmpty(iid)) return;
                installationId = Long.parseLong(iid);
                loadInstallation(installationId);
                break;
            }
            // A new line arrives as strings from the line editor. The descriptive flag is stored
            // as "1" or "0", and refreshTotals re-reads the table afterwards.
            case 1012: {
                String desc  = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DESCRIPTION");
                String qty   = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_QUANTITY");
                String unit  = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_UNIT_COST");
                String dPct  = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DISCOUNT_PERCENTAGE");
                String dAmt  = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DISCOUNT_AMOUNT");
                String net   = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_NET");
                String gross = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_GROSS");
                String vat   = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_VAT");
                String vr    = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_VAT_RATE");
                boolean desc2 = data.getBooleanExtra("com.zenmelor.sprintmobile.DESCRIPTIVE_LINE", false);
                String dInt  = desc2 ? "1" : "0";
                database.insertTempQuoteLine(desc, qty, unit, dPct, dAmt, net, dInt, gross, vat, vr);
                refreshTotals();
                break;
            }
            // Same extras as an added line, but they overwrite the row recorded in selectedLineId
            // by openEditLine.
            case 1013: {
                String desc  = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DESCRIPTION");
                String qty   = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_QUANTITY");
                String unit  = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_UNIT_COST");
                String dPct  = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DISCOUNT_PERCENTAGE");
                String dAmt  = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DISCOUNT_AMOUNT");
                String net   = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_NET");
                String gross = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_GROSS");
                String vat   = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_VAT");
                String vr    = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_VAT_RATE");
                boolean desc2 = data.getBooleanExtra("com.zenmelor.sprintmobile.DESCRIPTIVE_LINE", false);
                String dInt  = desc2 ? "1" : "0";
                database.updateTempQuoteLine(selectedLineId, desc, qty, unit, dPct, dAmt,
                        net, dInt, gross, vat, vr);
                refreshTotals();
                break;
            }
            // Unknown request codes return before hasChanges is set.
            default:
                return;
        }
        hasChanges = true;
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    public final void loadCustomer(long id) {
        // Fills the customer panel from the stored record and then decides whether installation
        // selection is offered.
        Customer customer = database.getCustomer(id);
        customerId          = id;
        customerAddress     = customer.customerName;

        TextView name     = findViewById(R.id.accounts_text_customer_name);
        TextView business = findViewById(R.id.accounts_text_business_name);
        TextView address1 = findViewById(R.id.common_text_address1);
        TextView address2 = findViewById(R.id.common_text_address2);
        TextView address3 = findViewById(R.id.common_text_address3);
        TextView postcode = findViewById(R.id.common_text_postcode);

        name.setText(customer.customerName);
        business.setText(customer.businessName);
        String postcode2;
        // The displayed address follows addressType. Any value other than Work, Home or Other
        // falls back to the work address, so a type of "Site" would show the work fields.
        switch (customer.addressType) {
            case "Work":
                address1.setText(customer.workAddress1);
                address2.setText(customer.workAddress2);
                address3.setText(customer.workAddress3);
                postcode2 = customer.workPostcode;
                break;
            case "Home":
                address1.setText(customer.homeAddress1);
                address2.setText(customer.homeAddress2);
                address3.setText(customer.homeAddress3);
                postcode2 = customer.homePostcode;
                break;
            case "Other":
                address1.setText(customer.otherAddress1);
                address2.setText(customer.otherAddress2);
                address3.setText(customer.otherAddress3);
                postcode2 = customer.otherPostcode;
                break;
            default:
                address1.setText(customer.workAddress1);
                address2.setText(customer.workAddress2);
                address3.setText(customer.workAddress3);
                postcode2 = customer.workPostcode;
                break;
        }
        postcode.setText(postcode2);

        // The selector is replaced by the details panel. The installation selector is made
        // INVISIBLE rather than GONE, so it keeps its space.
        customerSelector.setVisibility(View.GONE);
        customerDetails.setVisibility(View.VISIBLE);
        installationSelector.setVisibility(View.INVISIBLE);

        FrameLayout installBtnFrame = findViewById(R.id.accounts_invoice_layout_address_actions_frame);
        installBtnFrame.setVisibility(View.GONE);

        // When the customer has at least one installation, the action row that opens the
        // installation search is shown. Otherwise that row is hidden and the installation action
        // frame is shown instead.
        long installCount = database.countInstallationsForCustomer(id);
        if (installCount > 0) {
            customerActionFrame.setVisibility(View.VISIBLE);
            customerActions.setVisibility(View.VISIBLE);
        } else {
            customerActions.setVisibility(View.INVISIBLE);
            customerActionFrame.setVisibility(View.GONE);
            installationActionFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the job address fields. Any id of 0 or below, including a header saved with no
     * installation, resets installationId to 0 and fills the fields with runs of spaces.
     */
    public final void loadInstallation(long id) {
        TextView address1, address2, address3, postcode;
        address1 = findViewById(R.id.accounts_text_jobaddress1);
        address2 = findViewById(R.id.accounts_text_jobaddress2);
        address3 = findViewById(R.id.accounts_text_jobaddress3);
        postcode = findViewById(R.id.accounts_text_jobpostcode);

        if (id > 0) {
            InstallationAddress ia = database.getInstallationAddress(id);
            installationId = id;
            address1.setText(ia.address1);
            address2.setText(ia.address2);
            address3.setText(ia.address3);
            postcode.setText(ia.postcode);
        } else {
            installationId = 0;
            address1.setText("              ");
            address2.setText("              ");
            address3.setText("              ");
            postcode.setText("              ");
        }

        // Once an installation is loaded, the customer action row gives way to the installation
        // selector, and its frame is shown.
        customerActions.setVisibility(View.GONE);
        installationSelector.setVisibility(View.VISIBLE);

        FrameLayout customerFrame = findViewById(R.id.accounts_invoice_layout_customer_actions_frame);
        customerFrame.setVisibility(View.GONE);
        installationActionFrame.setVisibility(View.VISIBLE);
    }

    /**
     * The action codes match the popup menu item ids and LineActionEvent.action: 0 edits, 1 and 2
     * move the line and then re-read the table, and 3 asks before deleting. Any other value does
     * nothing.
     */
    public final void handleLineAction(int action, long item) {
        switch (action) {
            case 0: openEditLine(item); break;
            case 1:
                database.moveTempQuoteLineUp(item);
                refreshTotals();
                break;
            case 2:
                database.moveTempQuoteLineDown(item);
                refreshTotals();
                break;
            case 3:
                // Deletion is confirmed with a dialog that shows the line's description. Only its
                // OK button calls deleteLine, and nothing happens at all for a paid invoice.
                if (!isPaid) {
                    new SmMessageDialog.Builder(Invoice.this)
                            .icon(R.drawable.abc_ic_clear_mtrl_alpha)
                            .title(getString(R.string.accounts_line_delete_title))
                            .content(database.getTempQuoteDescription(item))
                            .positiveButton(getString(R.string.accounts_ok), d -> {
                                deleteLine(item);
                                d.dismiss();
                            })
                            .negativeButton(getString(R.string.accounts_cancel), Dialog::dismiss)
                            .color(ContextCompat.getColor(this, R.color.colorAccent),
                                    ContextCompat.getColor(this, R.color.white),
                                    ContextCompat.getColor(this, R.color.colorAccent))
                            .show();
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop, because registration
     * happens in those two methods.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LineActionEvent event) {
        if (event != null) {
            handleLineAction(event.action, event.itemId);
        }
    }

    // ── Line menu ─────────────────────────────────────────────────────────────

    public boolean showLineMenu(final AdapterView<?> adapterView, final View v, int i, final long item) {
        // The popup menu is offered only for unpaid invoices. The method returns true either way,
        // which consumes the long press, so the item click does not also fire.
        if (!isPaid) {
            PopupMenu popupMenu = new PopupMenu(Invoice.this, v);
            popupMenu.getMenu().add(0, 0, 0, "Edit").setIcon(R.drawable.ic_mode_edit_black_24dp);
            popupMenu.getMenu().add(0, 1, 0, "Move Up").setIcon(R.drawable.ic_arrow_upward_black_24dp);
            popupMenu.getMenu().add(0, 2, 0, "Move Down").setIcon(R.drawable.ic_arrow_downward_black_24dp);
            popupMenu.getMenu().add(0, 3, 0, "Delete").setIcon(R.drawable.abc_ic_clear_mtrl_alpha);
            new PopupIconForcer(popupMenu);
            // Each menu item's id is passed straight on as the action code for handleLineAction.
            popupMenu.setOnMenuItemClickListener(item3 -> {
                handleLineAction(item3.getItemId(), item);
                return false;
            });
            popupMenu.show();
        }
        return true;
    }

    // ── Calculations ──────────────────────────────────────────────────────────

    public final void refreshTotals() {
        // Re-queries the temporary table and swaps the new cursor into the adapter before summing,
        // so the list and the totals read the same rows.
        lineCursor = database.getTempQuotesDetailCursor();
        lineAdapter.changeCursor(lineCursor);
        lineAdapter.notifyDataSetChanged();

        // With no rows, all three views show a zero amount, and the total fields keep their
        // earlier values.
        if (lineCursor != null && lineCursor.moveToFirst()) {
            // Net total is summed in pence to avoid rounding drift
            long          total100   = 0;
            BigDecimal    hundred    = new BigDecimal("100");
            // The VAT sum starts at 0.00; each addition keeps the full decimal expansion of the
            // stored doubles.
            BigDecimal    vatSum     = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
            do {
                // Descriptive lines (flag 1) add nothing to net or VAT, though they still count as
                // lines in saveInvoice.
                if (lineCursor.getInt(lineCursor.getColumnIndex("descriptiveLine")) == 0) {
                    // Converts each line to whole pence with HALF_UP rounding; for example, 19.99
                    // gives 1999 and 5.01 gives 501, so the running total is 2500.
                    // Integer.parseInt limits a single line to Integer.MAX_VALUE pence and throws
                    // NumberFormatException above that.
                    total100 += Integer.parseInt(new BigDecimal(
                            lineCursor.getDouble(lineCursor.getColumnIndex("lineTotal")))
                            .multiply(hundred).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    // VAT is added from the stored doubles directly, not through the pence
                    // conversion used for net.
                    vatSum = vatSum.add(new BigDecimal(
                            lineCursor.getDouble(lineCursor.getColumnIndex("lineVat"))));
                }
            } while (lineCursor.moveToNext());

            BigDecimal gross;
            // Dividing a whole number of pence by 100 always has an exact result, so divide needs
            // no rounding mode here. For example, 2500 gives 25.00.
            netTotal = new BigDecimal(total100).divide(hundred)
                    .setScale(2, BigDecimal.ROUND_HALF_UP);
            // For VAT-registered users, gross is net plus VAT rounded to two places: 25.00 plus
            // 5.00 gives 30.00. Everyone else gets VAT 0.00 and gross equal to net.
            if (AppSettings.vatRegistered) {
                vatTotal = vatSum;
                gross    = netTotal.add(vatSum).setScale(2, BigDecimal.ROUND_HALF_EVEN);
            } else {
                vatTotal = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);
                gross    = netTotal;
            }
            grossTotal = gross;

            // If a view or AppSettings.currencyFormat is null here, the NullPointerException
            // closes the activity. In the empty-table branch the same exception is ignored.
            try {
                subtotalView.setText(AppSettings.currencyFormat.format(netTotal));
                vatView.setText(AppSettings.currencyFormat.format(vatTotal));
                totalView.setText(AppSettings.currencyFormat.format(grossTotal));
            } catch (NullPointerException ex) { finish(); }
        } else {
            try {
                subtotalView.setText(AppSettings.currencyFormat.format(0L));
                vatView.setText(AppSettings.currencyFormat.format(0L));
                totalView.setText(AppSettings.currencyFormat.format(0L));
            } catch (NullPointerException ignored) { }
        }
    }

    // ── Save ──────────────────────────────────────────────────────────────────

    public final void saveInvoice(boolean share) {
        // The share flag is true from the Email menu item and false from Save or Exit. It is
        // passed through to SaveInvoiceTask, which returns a file path only when it is true.
        boolean ok = true;

        // A missing customer shows an error dialog and stops here, before the lines are checked.
        if (customerId > 0) {
            // ok
        } else {
            new SmMessageDialog.Builder(Invoice.this)
                    .icon(R.drawable.ic_warning_black_24dp)
                    .title(getString(R.string.accounts_error))
                    .content(getString(R.string.accounts_invoice_error_no_customer))
                    .positiveButton(getString(R.string.accounts_ok), Dialog::dismiss)
                    .show();
            ok = false;
        }

        if (ok) {
            // Counts every row, descriptive ones included, so a document made only of descriptive
            // lines passes this check.
            Cursor temp = database.getTempQuotesDetailCursor();
            if (temp.getCount() > 0) {
                // ok
            } else {
                new SmMessageDialog.Builder(Invoice.this)
                        .icon(R.drawable.ic_warning_black_24dp)
                        .title(getString(R.string.accounts_error))
                        .content(getString(R.string.accounts_invoice_error_no_line))
                        .positiveButton(getString(R.string.accounts_ok), Dialog::dismiss)
                        .show();
                ok = false;
            }
            temp.close();

            // Starts the task only when both checks pass and no save is already running.
            if (ok && !isSaving) {
                isSaving = true;
                new SaveInvoiceTask().execute(share);
            }
        }
    }

    public final void openCustomerSearch() {
        // Does nothing on a paid invoice; the result comes back to onActivityResult as request
        // code 1010.
        if (isPaid) return;
        Intent callIntent = new Intent(this, CustomerSearchActivity.class);
        callIntent.putExtra("FROM_INVOICE", true);
        startActivityForResult(callIntent, 1010);
    }

    public final void openAddLine() {
        // Opens the line editor in ADD mode, and its result is handled as request code 1012.
        if (isPaid) return;
        Intent i = new Intent(Invoice.this, ItemLine.class);
        i.putExtra("FROM", "INVOICE");
        i.putExtra("FROM_INVOICE", true);
        i.putExtra("EDIT_MODE", "ADD");
        startActivityForResult(i, 1012);
    }

    public final void openInstallationSearch() {
        // Sends the current customerId along with the request, and the chosen address returns as
        // request code 1011.
        if (isPaid) return;
        Intent callIntent = new Intent(this, InstallationAddressSearchActivity.class);
        callIntent.putExtra("FROM_ACCOUNTS", true);
        callIntent.putExtra("CUSTOMER_ID", customerId);
        startActivityForResult(callIntent, 1011);
    }

    public final void confirmExit() {
        // Back and the home button both come here, and a confirmation appears only after an
        // accepted child result. Its OK button finishes the activity, and the temporary table is
        // not written back anywhere.
        if (hasChanges) {
            new SmMessageDialog.Builder(Invoice.this)
                    .icon(R.drawable.ic_warning_black_24dp)
                    .title(getString(R.string.accounts_error))
                    .content(getString(R.string.accounts_draft_discard_content))
                    .positiveButton(getString(R.string.accounts_ok), d -> { finish(); d.dismiss(); })
                    .negativeButton(getString(R.string.accounts_cancel), Dialog::dismiss)
                    .show();
        } else { finish(); }
    }

    public final void deleteLine(long id) {
        // The row is removed from the temporary table only. The stored invoice changes only when
        // it is saved.
        database.deleteTempQuoteLine(id);
        refreshTotals();
    }

    public final void openEditLine(long item) {
        // selectedLineId is set before the editor starts, so the 1013 result updates the right
        // row. If the row cannot be read, no editor opens.
        if (isPaid) return;
        selectedLineId = item;
        Cursor temp = database.getTempQuoteLineCursor(item);
        if (temp != null && temp.moveToFirst()) {
            Intent i = new Intent(Invoice.this, ItemLine.class);
            i.putExtra("FROM", "INVOICE");
            i.putExtra("FROM_INVOICE", true);
            i.putExtra("EDIT_MODE", "EDIT");
            // Pre-fills the description, quantity, unit cost, discount percentage and descriptive
            // flag. The line totals come back from the editor and are not sent to it.
            i.putExtra("com.zenmelor.sprintmobile.ITEM_DESCRIPTION",
                    temp.getString(temp.getColumnIndex("Description")));
            i.putExtra("com.zenmelor.sprintmobile.ITEM_QUANTITY",
                    temp.getString(temp.getColumnIndex("quantity")));
            i.putExtra("com.zenmelor.sprintmobile.ITEM_UNIT_COST",
                    temp.getString(temp.getColumnIndex("unitCost")));
            i.putExtra("com.zenmelor.sprintmobile.ITEM_DISCOUNT_PERCENTAGE",
                    temp.getString(temp.getColumnIndex("discountPercentage")));
            i.putExtra("com.zenmelor.sprintmobile.DESCRIPTIVE_LINE",
                    temp.getInt(temp.getColumnIndex("descriptiveLine")));
            startActivityForResult(i, 1013);
            temp.close();
        }
    }

    @Override
    public void onBackPressed() { confirmExit(); }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu id 1 is Email and id 2 is Save, or Exit for a paid invoice; both have
        // show-as-action value 2 (SHOW_AS_ACTION_ALWAYS). On a paid invoice, Exit still goes
        // through saveInvoice(false). The task then writes nothing, returns an empty path and just
        // closes the activity.
        String saveText = !isPaid ? "Save" : "Exit";
        menu.add(0, 1, 0, "Email").setIcon(R.drawable.ic_email_black_24dp).setShowAsAction(2);
        menu.add(0, 2, 0, saveText).setShowAsAction(2);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override public void onDestroy() { super.onDestroy(); }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Email and Save both go through saveInvoice and differ only in the share flag. The super
        // result is returned in every case.
        switch (item.getItemId()) {
            case 1: saveInvoice(true);  break;
            case 2: saveInvoice(false); break;
            case android.R.id.home: confirmExit(); break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits LineActionEvent delivery to when the
        // activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // ── AsyncTask ─────────────────────────────────────────────────────────────

    public class SaveInvoiceTask extends AsyncTask<Boolean, Void, String> {

        /**
         * Saves on a background thread, and the result it returns is the path of the PDF to share,
         * or empty. The spinner is not cancelable, so the screen cannot be used until
         * onPostExecute dismisses it.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(Invoice.this, R.style.AppTheme_Dark_Dialog);
            progressDialog.setMessage(getString(R.string.accounts_saving));
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(Boolean... params) {
            // The issue date is stored both as dd/MM/yyyy text and as Unix seconds.
            DateTime now = new DateTime();
            DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy");
            String issueDate = now.toString(formatter);
            long   issueSecs = now.getMillis() / 1000L;

            // With payment terms of 30 days, the due date is 30 days after issue. now is also
            // moved forward, so dueSecs matches that date. With terms of 0 or fewer days, the due
            // date equals the issue date.
            String dueDate;
            if (AppSettings.invoicePaymentTermsDays > 0) {
                dueDate = now.plusDays(AppSettings.invoicePaymentTermsDays).toString(formatter);
                now     = now.plusDays(AppSettings.invoicePaymentTermsDays);
            } else {
                dueDate = now.toString(formatter);
            }
            long   dueSecs  = now.getMillis() / 1000L;

            // Users who are not VAT registered store a rate of "0.0" whatever rate is configured.
            String vatRate = AppSettings.vatRegistered ? AppSettings.vatRate : "0.0";

            // New and repeated invoices read the next number, store the incremented counter and
            // then insert. invoiceHeaderId is replaced by the new row's id, which the PDF step
            // uses.
            if (documentMode == 1 || documentMode == 2) {
                // Take the next invoice number and advance the stored counter
                DatabaseHelper helper = DatabaseHelper.getInstance(Invoice.this);
                String invoiceNumber = helper.getInvoiceNumber();
                helper.setInvoiceNumber(StringUtils.incrementNumber(invoiceNumber));
                invoiceHeaderId = database.insertInvoice(0, invoiceNumber,
                        customerId, installationId, issueDate, issueSecs, vatRate,
                        netTotal.toString(), vatTotal.toString(),
                        "0.0", "0", grossTotal.toString(), dueDate, dueSecs);
            }

            // An unpaid edit updates the existing header with the current totals, while a paid
            // invoice's header is left as it was.
            if (documentMode == 0 && !isPaid) {
                database.saveInvoice(invoiceHeaderId, customerId, installationId,
                        vatRate, netTotal.toString(), vatTotal.toString(),
                        "0.0", "0", grossTotal.toString());
            }

            // An empty path means there is nothing to email.
            String filePath = "";
            // No PDF is regenerated for a paid invoice. When sharing, the path is built from the
            // root directory, the customer's job directory, Accounts/Invoices and the stored
            // document number.
            if (isPaid) {
                if (params[0]) filePath = AppSettings.rootDirectory + File.separator +
                        ReportUtils.getJobDirectoryName(Invoice.this, customerId) + File.separator +
                        "Accounts" + File.separator + "Invoices" + File.separator +
                        database.getInvoiceDocumentNumber(invoiceHeaderId) + ".pdf";
            } else {
                // The PDF is generated on every unpaid save. Any exception is swallowed and leaves
                // the path empty, so nothing is emailed but the save still completes.
                try {
                    SalesDocumentPdf pdf = new SalesDocumentPdf();
                    pdf.context      = Invoice.this;
                    pdf.docType      = "Invoice";
                    pdf.headerId     = invoiceHeaderId;
                    pdf.generate();
                    if (params[0]) filePath = pdf.filePath;
                } catch (Exception ignored) { }
            }
            return filePath;
        }

        @Override
        public void onPostExecute(String filePath) {
            super.onPostExecute(filePath);
            progressDialog.dismiss();
            if (!StringUtils.isEmpty(filePath)) {
                ArrayList<String> attachments = new ArrayList<>(2);
                attachments.add(filePath);
                HashSet<Long> installationIds = new HashSet<>(1);
                installationIds.add(installationId);
                AttachmentSender.sendAttachments(Invoice.this, attachments, 2,
                        "", database.getCustomerEmail(customerId), customerId,
                        installationIds, "");
            }
            isSaving = false;
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplication());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "27");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Accounts");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Invoice");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            finish();
        }
    }
}
