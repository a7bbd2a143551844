/*
 * Drives a quotation screen that creates, edits or copies a quote, staging its line items in a
 * temporary detail table until the user saves. onCreate picks the mode from the EDIT_MODE extra,
 * clears the temporary table and, for edit or copy, fills it from an existing quote. Customer,
 * installation and item screens are launched for results, and onActivityResult feeds those results
 * back into the fields, views and temporary table. Every change to the lines goes through
 * refreshTotals, which reloads the list and recomputes net, VAT and gross totals. saveQuote
 * validates and then runs SaveQuoteTask, which writes the header and copies the temporary lines
 * into the permanent detail table inside a transaction. The task then builds a PDF, optionally
 * emails it, logs an analytics event and closes the activity.
 */
package com.zenmelor.sprintmobile.accounts.quotes;

import quotes.ItemActionEvent;

import util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import android.widget.ListView;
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

import app.database.InstallationAddress;
import app.database.QuotesDetailCopySql;
import app.database.QuotesDetailLineCopySql;
import app.database.DatabaseHelper;

import app.contact.PopupIconForcer;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;

import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import app.resources.ThemedActivity;
import app.resources.AppSettings;

import share.AttachmentSender;

import app.adapter.LineItemCursorAdapter;

import app.util.ManualRegistry;
import app.pdf.SalesDocumentPdf;

public class Quote extends ThemedActivity {

    // Database

    public final DatabaseHelper database = DatabaseHelper.getInstance(Quote.this);

    // Saving

    public long quoteId = -1;
    /**
     * Selected customer; saveQuote refuses to save unless this is positive. It is set by
     * loadCustomer and reset to 0 in the add and copy modes.
     */
    public long customerId;
    public String customerName;
    /**
     * 0 means no installation, since loadInstallation stores 0 for any id of 0 or less. Picking a
     * new customer sets it to -1, and it keeps that value until an installation is chosen.
     */
    public long installationId;
    /**
     * Written by refreshTotals only when the temporary table has at least one row. SaveQuoteTask
     * stores them as strings, and saveQuote's non-empty check gates that path.
     */
    public BigDecimal netTotal, vatTotal, grossTotal;
    /**
     * Set after any customer, installation or item result so that confirmExit asks before
     * discarding. It is never cleared, because a successful save finishes the activity.
     */
    public boolean itemsChanged = false;
    /**
     * 0 edits an existing quote, 1 adds a new one and 2 copies one. onCreate chooses the value,
     * and SaveQuoteTask reads it to decide between inserting and updating the header.
     */
    public int editMode;
    /**
     * Read from the QUOTE_INVOICED extra; when true, the search, add, edit, delete and item-menu
     * paths return early.
     */
    public boolean invoiced = false;
    /**
     * Stops a second SaveQuoteTask from starting while one runs; saveQuote sets it and
     * onPostExecute clears it.
     */
    public boolean saving;
    /**
     * Created in onPreExecute and dismissed in onPostExecute.
     */
    public ProgressDialog progressDialog;

    // Customer

    public LinearLayout customerAddLayout;
    public LinearLayout customerDetailsLayout;

    // Installation

    public LinearLayout installationAddLayout;
    public LinearLayout installationDetailsLayout;
    public FrameLayout installationsPanel;

    // Items

    public LineItemCursorAdapter itemAdapter;
    public FrameLayout itemsPanel;
    public TextView netTotalText;
    public TextView vatTotalText;
    public TextView grossTotalText;
    /**
     * Recorded by editItem so that the 1413 result knows which temporary line to update; the 1413
     * branch reads no id from the result itself.
     */
    public long selectedItemId;
    /**
     * Replaced on each refreshTotals call and handed to the adapter.
     */
    public Cursor itemsCursor;

    /**
     * Runs the save off the UI thread: a blocking spinner first, then the database writes and PDF
     * generation in the background, then the optional email, analytics and finish on the UI
     * thread. The Boolean argument says whether the PDF is handed to AttachmentSender.
     */
    public class SaveQuoteTask extends AsyncTask<Boolean, Integer, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Non-cancelable, so the user cannot act on the screen while the task writes.
            progressDialog = new ProgressDialog(Quote.this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage(getString(R.string.saving_quote_please_wait));
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(Boolean... sendAsPdf) {

           // These defaults keep the insert usable if reading the clock fails: an empty date
           // string and timestamp 0.
           String yyyMMdd = "";
           long utcTimeStamp = 0;

            try {

                final DateTime dateTime = new DateTime();

                // Display date as day/month/year; the stored unixDate is in seconds, milliseconds
                // divided by 1000.
                yyyMMdd = dateTime.toString(DateTimeFormat.forPattern("dd/MM/yyyy"));
                utcTimeStamp = (dateTime.getMillis() / 1000);

            } catch (RuntimeException e) {
                // Invalid date/time
            }

            String vatPercentage;

            // The quote stores the VAT rate in force at save time; a business that is not VAT
            // registered stores 0.0.
            if (AppSettings.vatRegistered) {

                vatPercentage = AppSettings.vatRate;

            } else {

                vatPercentage = "0.0";

            }

            // Add and copy both create a new header; copy differs only in how onCreate filled the
            // temporary table.
            if ((editMode == 1) || (editMode == 2)) {

                // Insert new quotation header

                final DatabaseHelper localDatabase = DatabaseHelper.getInstance(Quote.this);

                // The next quote number is read and the stored counter is advanced before the
                // insert runs, outside the transaction below.
                String quoteNum = localDatabase.getQuoteNumber();

                localDatabase.setQuoteNumber(StringUtils.incrementNumber(quoteNum));

                final SQLiteDatabase db = database.getWritableDatabase();

                // New quotes start with no discount and no invoice number.
                final String discountPercentage = "0.0";
                final String discountValue = "0";
                final String invoiceNumber = "";

                final long customerId = Quote.this.customerId;
                final long installationId = Quote.this.installationId;
                final String netValue = netTotal.toString();
                final String vatValue = vatTotal.toString();
                final String grossValue = grossTotal.toString();

                ContentValues values = new ContentValues();

                values.put("quoteNumber", quoteNum);
                values.put("customerId", customerId);
                values.put("installationId", installationId);
                values.put("date", yyyMMdd);
                values.put("unixDate", utcTimeStamp);
                values.put("vatRate", vatPercentage);
                values.put("netValue", netValue);
                values.put("vatValue", vatValue);
                values.put("grossValue", grossValue);
                values.put("discountPercentage", discountPercentage);
                values.put("discountValue", discountValue);
                values.put("invoiceNumber", invoiceNumber);

                // The header insert and the line copy share a transaction, so a failure commits
                // neither. The new row id, also kept in quoteId for the PDF step, is passed to the
                // copy statement built by QuotesDetailCopySql.
                db.beginTransaction();
                try {
                    quoteId = db.insert("quotesHeader", null, values);

                    db.execSQL(QuotesDetailCopySql.buildCopySql(new QuotesDetailCopySql(database), quoteId));
                    db.setTransactionSuccessful();
                }
                finally {
                    db.endTransaction();
                }
            }

            // Save quote header

            if (editMode == 0) {

                // Edit mode updates the existing header in place, keyed by the quoteId loaded in
                // onCreate.
                final SQLiteDatabase db = database.getWritableDatabase();

                // Discount and invoice number are not edited on this screen, so they are read back
                // and written unchanged. If the header row is missing, the add-mode defaults are
                // used instead.
                final Cursor headerCursor = db.query("quotesHeader", new String[] {"discountPercentage", "discountValue", "invoiceNumber"},
                        "_id = ? ", new String[] {String.valueOf(quoteId)}, null, null, null);
                final boolean hasHeader = headerCursor.moveToFirst();

                final String discountPercentage = hasHeader ? headerCursor.getString(0) : "0.0";
                final String discountValue = hasHeader ? headerCursor.getString(1) : "0";
                final String invoiceNumber = hasHeader ? headerCursor.getString(2) : "";

                headerCursor.close();

                final long customerId = Quote.this.customerId;
                final long installationId = Quote.this.installationId;
                final String netValue = netTotal.toString();
                final String vatValue = vatTotal.toString();
                final String grossValue = grossTotal.toString();

                ContentValues values = new ContentValues();

                values.put("customerId", customerId);
                values.put("installationId", installationId);
                values.put("vatRate", vatPercentage);
                values.put("netValue", netValue);
                values.put("vatValue", vatValue);
                values.put("grossValue", grossValue);
                values.put("discountPercentage", discountPercentage);
                values.put("discountValue", discountValue);
                values.put("invoiceNumber", invoiceNumber);

                // The old detail lines are deleted and the temporary lines are copied in again
                // within one transaction. The saved lines are therefore rebuilt from the temporary
                // table rather than patched, which carries over reordering and deletions.
                db.beginTransaction();
                try {
                    db.execSQL("DELETE FROM quotesDetail WHERE headerId = ?", new String[] {String.valueOf(quoteId)});
                    db.update("quotesHeader", values, "_id = ? ", new String[] {String.valueOf(quoteId)});

                    db.execSQL(QuotesDetailLineCopySql.buildCopySql(new QuotesDetailLineCopySql(database), quoteId));
                    db.setTransactionSuccessful();
                }
                finally {
                    db.endTransaction();
                }
            }

            String pdfPath = "";

            // The PDF is generated on every save, even when it will not be emailed. Any exception
            // is swallowed and leaves the path empty, which skips the email step.
            SalesDocumentPdf pdf = new SalesDocumentPdf();

            pdf.context = Quote.this;
            pdf.docType = "Quotation";
            pdf.headerId = quoteId;

            try {
                pdf.generate();

                // sendAsPdf[0] is true only when the Email menu item triggered the save.
                if (sendAsPdf[0]) {
                    pdfPath = pdf.filePath;
                }

            } catch (Exception e) {
            }

            return pdfPath;
        }

        @Override
        public void onPostExecute(String pdfPath) {
            super.onPostExecute(pdfPath);

            progressDialog.dismiss();

            // An empty path means either no email was requested or PDF generation failed.
            if (! StringUtils.isEmpty(pdfPath)) {

                // Capacity 2 holds the PDF plus an optional standard document.
                final ArrayList<String> attachments = new ArrayList<>(2);
                attachments.add(pdfPath);

                // The configured standard document is attached only if that file exists in the
                // attachment directory.
                if (AppSettings.quotationAllowAttachStandardDocument) {

                    final File extraDocument = new File(AppSettings.attachmentDirectory, AppSettings.quotationAttachStandardDocument);

                    if (extraDocument.exists()) {
                        attachments.add(extraDocument.toString());
                    }
                }

                // AttachmentSender takes a set of installation ids; this quote contributes its
                // single one.
                final HashSet<Long> installationIds = new HashSet<>(1);
                installationIds.add(installationId);

                // Passes the attachment paths together with the customer's stored email and the
                // customer and installation ids.
                AttachmentSender.sendAttachments(Quote.this,
                        attachments,
                        1,
                        "",
                        database.getCustomerEmail(customerId),
                        customerId,
                        installationIds,
                        "");

            }

            // Lets saveQuote start another save; the activity finishes right after.
            saving = false;

            // Firebase analytics
            final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplication());

            // Logs a SELECT_CONTENT event with content type Quotation; the item id and name are
            // fixed values.
            final Bundle bundle = ManualRegistry.newBundle(FirebaseAnalytics.Param.ITEM_ID, "28", FirebaseAnalytics.Param.ITEM_NAME, "Accounts");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quotation");

            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

            // The activity closes after every save, whether or not a PDF was sent.
            finish();
        }
    }

    /**
     * Fills the customer header from the database and advances the panel flow. It hides the
     * customer picker and then shows either the installation picker, when the customer has
     * installations, or the items panel directly.
     */
    public final void loadCustomer(long id) {

        final Customer customer = database.getCustomer(id);

        final TextView customerNameText = findViewById(R.id.customer_name);
        final TextView businessName = findViewById(R.id.business_name);
        final TextView address1 = findViewById(R.id.address1);
        final TextView address2 = findViewById(R.id.address2);
        final TextView address3 = findViewById(R.id.address3);
        final TextView postcode = findViewById(R.id.postcode);

        this.customerId = id;
        this.customerName = customer.customerName;

        customerNameText.setText(customer.customerName);
        businessName.setText(customer.businessName);

        // The address lines come from whichever address the customer's addressType names. Any
        // other value leaves the four views showing their previous text.
        switch (customer.addressType) {

            case "Work":

                address1.setText(customer.workAddress1);
                address2.setText(customer.workAddress2);
                address3.setText(customer.workAddress3);
                postcode.setText(customer.workPostcode);

                break;

            case "Home":

                address1.setText(customer.homeAddress1);
                address2.setText(customer.homeAddress2);
                address3.setText(customer.homeAddress3);
                postcode.setText(customer.homePostcode);

                break;

            case "Other":

                address1.setText(customer.otherAddress1);
                address2.setText(customer.otherAddress2);
                address3.setText(customer.otherAddress3);
                postcode.setText(customer.otherPostcode);

                break;
        }

        customerAddLayout.setVisibility(View.GONE);
        customerDetailsLayout.setVisibility(View.VISIBLE);

        // Hidden so that a previously shown installation does not stay beside a different
        // customer; loadInstallation shows it again.
        installationDetailsLayout.setVisibility(View.GONE);

        final FrameLayout customerPanel = findViewById(R.id.customer_panel);
        customerPanel.setVisibility(View.GONE);

        // When the customer has installations, the items panel is left as it was and is opened
        // later by loadInstallation. Without installations, items become available immediately.
        if (database.countInstallationsForCustomer(id) > 0) {

            this.installationsPanel.setVisibility(View.VISIBLE);
            installationAddLayout.setVisibility(View.VISIBLE);

        } else {

            installationAddLayout.setVisibility(View.GONE);
            this.installationsPanel.setVisibility(View.GONE);

            itemsPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the chosen installation address, or space-filled placeholders for an id of 0 or less,
     * and then opens the items panel. Edit mode calls this with the stored installationId, so a
     * quote saved without an installation shows blank rows.
     */
    public final void loadInstallation(long id) {

        final TextView address1 = findViewById(R.id.installation_address1);
        final TextView address2 = findViewById(R.id.installation_address2);
        final TextView address3 = findViewById(R.id.installation_address3);
        final TextView postcode = findViewById(R.id.installation_postcode);

        if (id > 0) {

            final InstallationAddress installationAddress = database.getInstallationAddress(id);
            this.installationId = id;

            address1.setText(installationAddress.address1);
            address2.setText(installationAddress.address2);
            address3.setText(installationAddress.address3);
            postcode.setText(installationAddress.postcode);

        } else {
            // Any non-positive id is normalised to 0, so a -1 left by a customer change becomes 0
            // once this runs.
            this.installationId = 0;
            address1.setText("              ");
            address2.setText("              ");
            address3.setText("              ");
            postcode.setText("              ");
        }

        installationAddLayout.setVisibility(View.GONE);
        installationDetailsLayout.setVisibility(View.VISIBLE);

        // A local lookup of the same view that the installationsPanel field holds.
        final FrameLayout installationsPanel = findViewById(R.id.installations_panel);
        installationsPanel.setVisibility(View.GONE);

        itemsPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Shared dispatcher for item actions coming from the long-press popup and from ItemActionEvent
     * posts. The codes are 0 edit, 1 move up, 2 move down and 3 delete, matching the menu ids in
     * showItemMenu; unknown codes do nothing.
     */
    public final void handleItemAction(int id, final long itemId) {

        switch (id) {

            case 0:
                editItem(itemId);
                break;

            case 1:

                // Reordering changes the temporary table, so refreshTotals reloads the cursor to
                // redraw the list.
                database.moveTempQuoteLineUp(itemId);
                refreshTotals();

                break;

            case 2:

                database.moveTempQuoteLineDown(itemId);
                refreshTotals();

                break;

            case 3:

                // Delete asks for confirmation, showing the line's description, and deleteItem
                // runs only on Yes.
                if (! invoiced) {

                    new SmMessageDialog.Builder(this)
                            .icon(R.drawable.ic_delete_black_24dp)
                            .title("Delete Item?")
                            .content(database.getTempQuoteDescription(itemId))
                            .positiveButton(getString(R.string.yes), dialog -> {
                                deleteItem(itemId);
                                dialog.dismiss();
                            })
                            .negativeButton(getString(R.string.no), dialog -> {
                                dialog.dismiss();
                            })
                            .color(ContextCompat.getColor(this, R.color.colorDarkGrey),
                                    ContextCompat.getColor(this, R.color.white),
                                    ContextCompat.getColor(this, R.color.colorDarkGrey))
                            .show();
                }

                break;
        }
    }

    /**
     * Cancelled results are ignored. The request codes match the launchers: 1610 customer search,
     * 1611 installation search, 1612 new item and 1413 edited item.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {

            case 1610:

                // The id comes back as a string extra; if it is empty or missing, the method
                // returns here without changing anything.
                final String customerSearchId = data.getStringExtra("com.zenmelor.sprintmobile.customerId");

                if (StringUtils.isEmpty(customerSearchId)) {
                    return;
                }

                final long id = Long.parseLong(customerSearchId);

                customerId = id;
                // Any earlier installation belonged to the previous customer, so it is cleared
                // before loadCustomer decides whether to offer installations.
                installationId = -1;

                loadCustomer(id);

                itemsChanged = true;

                break;

            case 1611:

                final String installationSearchId = data.getStringExtra("com.zenmelor.sprintmobile.installationId");

                if (StringUtils.isEmpty(installationSearchId)) {
                    return;
                }

                // Long.parseLong throws NumberFormatException if the returned id is not numeric.
                loadInstallation(Long.parseLong(installationSearchId));

                itemsChanged = true;

                break;

            case 1612:

                // Each value goes into the temporary table as returned by the item screen. The
                // descriptive flag is turned into "1" or "0" to match the descriptiveLine column
                // that refreshTotals reads.
                final String lineItemDescription = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DESCRIPTION");
                final String quantity = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_QUANTITY");
                final String unitCost = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_UNIT_COST");
                final String discountPercentage = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DISCOUNT_PERCENTAGE");
                final String discountAmount = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DISCOUNT_AMOUNT");
                final String lineNet = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_NET");
                final String lineGross = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_GROSS");
                final String lineVat = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_VAT");
                final String lineVatRate = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_VAT_RATE");
                final String descriptiveLine = (data.getBooleanExtra("com.zenmelor.sprintmobile.DESCRIPTIVE_LINE", false)) ? "1" : "0";

                database.insertTempQuoteLine(lineItemDescription, quantity, unitCost, discountPercentage, discountAmount,
                        lineNet, descriptiveLine, lineGross, lineVat, lineVatRate);

                refreshTotals();

                itemsChanged = true;

                break;

            case 1413:

                final String eLineItemDescription = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DESCRIPTION");
                final String eQuantity = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_QUANTITY");
                final String eUnitCost = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_UNIT_COST");
                final String eDiscountPercentage = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DISCOUNT_PERCENTAGE");
                final String eDiscountAmount = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_DISCOUNT_AMOUNT");
                final String eLineNet = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_NET");
                final String eLineGross = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_GROSS");
                final String eLineVat = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_VAT");
                final String eLineVatRate = data.getStringExtra("com.zenmelor.sprintmobile.ITEM_LINE_VAT_RATE");
                final boolean isDescriptiveLine = data.getBooleanExtra("com.zenmelor.sprintmobile.DESCRIPTIVE_LINE", false);

                // The line to update is the one editItem recorded, not anything taken from the
                // result.
                final long itemId = selectedItemId;

                database.updateTempQuoteLine(itemId, eLineItemDescription, eQuantity, eUnitCost,
                        eDiscountPercentage, eDiscountAmount, eLineNet, (isDescriptiveLine) ? "1" : "0",
                        eLineGross, eLineVat, eLineVatRate);

                refreshTotals();
                itemsChanged = true;

                break;
        }
    }

    /**
     * EventBus delivers these events on the main thread, where handleItemAction may touch views.
     * Events arrive only between onStart and onStop, while the activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ItemActionEvent event) {

        if (event != null) {
            handleItemAction(event.action, event.itemId);
        }
    }

    /**
     * Long-click handler for the list. It returns true even when the quote is invoiced, so the
     * long press is consumed and the item click that calls editItem does not also fire.
     */
    public boolean showItemMenu(AdapterView<?> parent, View view, int position, final long id) {

        if (! invoiced) {

            final PopupMenu popup = new PopupMenu(Quote.this, view);
            final Menu menu = popup.getMenu();

            menu.add(Menu.NONE, 0, Menu.NONE, "Edit").setIcon(R.drawable.ic_mode_edit_black_24dp);
            menu.add(Menu.NONE, 1, Menu.NONE, "Move Up").setIcon(R.drawable.ic_material_arrow_up_black_24dp);
            menu.add(Menu.NONE, 2, Menu.NONE, "Move Down").setIcon(R.drawable.ic_material_arrow_down_black_24dp);
            menu.add(Menu.NONE, 3, Menu.NONE, "Delete").setIcon(R.drawable.ic_delete_black_24dp);

            new PopupIconForcer(popup);

            popup.setOnMenuItemClickListener(item -> {

                final int id1 = item.getItemId();

                handleItemAction(id1, id);

                return false;
            });

            popup.show();
        }

        return true;
    }

    /**
     * Reloads the temporary lines into the list and recomputes the three totals and their labels.
     */
    public final void refreshTotals() {

        // Net is summed as whole pennies in a long, so each line is rounded once to two places
        // before it is added.
        long netAmountPennies = 0;
        BigDecimal lineNet;
        BigDecimal lineVat;

        itemsCursor = database.getTempQuotesDetailCursor();
        itemAdapter.changeCursor(itemsCursor);
        itemAdapter.notifyDataSetChanged();

        if (itemsCursor != null && itemsCursor.moveToFirst()) {

            final BigDecimal hundred = new BigDecimal("100");

            BigDecimal vatAmount = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);

            do {
                // Lines flagged as descriptive add nothing to net, but their lineVat is still
                // added below.
                final int isDescriptive = itemsCursor.getInt(itemsCursor.getColumnIndex("descriptiveLine"));

                if (isDescriptive == 0) {

                    // For example, a lineTotal of 12.345 gives BigDecimal 12.345, which times 100
                    // is 1234.500 and rounds half up to 1235 pennies. Integer.parseInt limits each
                    // line to int range and throws NumberFormatException beyond it.
                    lineNet = BigDecimal.valueOf(itemsCursor.getDouble(itemsCursor.getColumnIndex("lineTotal")));
                    netAmountPennies += Integer.parseInt(lineNet.multiply(hundred).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                }

                // new BigDecimal(double) keeps the exact binary value of the double and is not
                // rounded here. vatAmount, and therefore the saved vatTotal string, can carry many
                // decimal places.
                lineVat = new BigDecimal(itemsCursor.getDouble(itemsCursor.getColumnIndex("lineVat")));
                vatAmount = vatAmount.add(lineVat);

            } while (itemsCursor.moveToNext());

            // For example, lines of 10.00 and 12.345 give 1000 + 1235 = 2235 pennies, so netTotal
            // is 22.35.
            netTotal = new BigDecimal(netAmountPennies).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP);

            if (AppSettings.vatRegistered) {

                vatTotal = vatAmount;
                // Gross is rounded half even to two places, unlike the half-up rounding used for
                // net.
                grossTotal = netTotal.add(vatTotal).setScale(2, BigDecimal.ROUND_HALF_EVEN);

            } else {

                // When not VAT registered, VAT is forced to 0.00 and gross equals net, whatever
                // the lines carry.
                vatAmount = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);
                vatTotal = vatAmount;
                grossTotal = netTotal;
            }

            try {

                netTotalText.setText(AppSettings.currencyFormat.format(netTotal));
                vatTotalText.setText(AppSettings.currencyFormat.format(vatTotal));
                grossTotalText.setText(AppSettings.currencyFormat.format(grossTotal));

            } catch (NullPointerException e) {
                finish();
            }

        } else {

            // With an empty list the labels show zero, but netTotal, vatTotal and grossTotal keep
            // whatever values they held before.
            try {
                netTotalText.setText(AppSettings.currencyFormat.format(0L));
                vatTotalText.setText(AppSettings.currencyFormat.format(0L));
                grossTotalText.setText(AppSettings.currencyFormat.format(0L));
            } catch (NullPointerException e) {
            }

        }
    }

    /**
     * Checks that a customer is chosen and that the temporary table holds at least one line; each
     * failure shows a warning and stops the save. The saving flag drops repeated taps while a save
     * is running.
     */
    public final void saveQuote(boolean sendAsPdf) {

        boolean isOK = true;

        if (customerId > 0) {
        } else {

            new SmMessageDialog.Builder(Quote.this)
                    .icon(R.drawable.ic_error_outline_black_24dp)
                    .title(getString(R.string.warning))
                    .content(getString(R.string.no_customer_selected))
                    .positiveButton(getString(R.string.yes), dialog -> dialog.dismiss())
                    .show();

            isOK = false;
        }

        if (isOK) {

            // A fresh cursor is opened only to count the lines and is closed straight away.
            final Cursor cursor = database.getTempQuotesDetailCursor();

            if (cursor.getCount() > 0) {
            } else {

                new SmMessageDialog.Builder(Quote.this)
                        .icon(R.drawable.ic_error_outline_black_24dp)
                        .title(getString(R.string.warning))
                        .content(getString(R.string.no_items_in_quote))
                        .positiveButton(getString(R.string.yes), dialog -> dialog.dismiss())
                        .show();

                isOK = false;
            }

            cursor.close();

            if (isOK) {

                if (! saving) {

                    saving = true;

                    new SaveQuoteTask().execute(sendAsPdf);
                }
            }
        }
    }

    /**
     * Launches the customer picker with request code 1610; it does nothing once the quote is
     * invoiced.
     */
    public final void openCustomerSearch() {

        if (invoiced) {
            return;
        }

        final Intent searchIntent = new Intent(Quote.this, CustomerSearchActivity.class);
        searchIntent.putExtra("FROM_QUOTE", true);
        startActivityForResult(searchIntent, 1610);
    }

    public final void openAddItem() {

        if (invoiced) {
            return;
        }

        // Request code 1612 routes the result to the insert branch of onActivityResult.
        final Intent addItemIntent = new Intent(Quote.this, ItemLine.class);
        addItemIntent.putExtra("FROM_QUOTE", true);
        addItemIntent.putExtra("FROM", "QUOTE");
        addItemIntent.putExtra("EDIT_MODE", "ADD");
        startActivityForResult(addItemIntent, 1612);
    }

    public final void openInstallationSearch() {

        if (invoiced) {
            return;
        }

        // Passes the current customerId to the search screen; the result returns under request
        // code 1611.
        final Intent encoderSearchIntent = new Intent(Quote.this, InstallationAddressSearchActivity.class);
        encoderSearchIntent.putExtra("FROM_ACCOUNTS", true);
        encoderSearchIntent.putExtra("CUSTOMER_ID", customerId);
        startActivityForResult(encoderSearchIntent, 1611);
    }

    /**
     * Prompts only after a customer, installation or item result has been applied; otherwise the
     * activity closes at once.
     */
    public final void confirmExit() {

        if (itemsChanged) {

            new SmMessageDialog.Builder(Quote.this)
                    .icon(R.drawable.ic_error_outline_black_24dp)
                    .title(getString(R.string.warning))
                    .content(getString(R.string.close_without_saving_quote))
                    .positiveButton(getString(R.string.yes), dialog -> {
                        finish();
                        dialog.dismiss();

                    })
                    .negativeButton(getString(R.string.no), dialog -> dialog.dismiss())
                    .show();

        } else {

            finish();
        }
    }

    /**
     * Removes the line from the temporary table only; the stored quote changes when it is next
     * saved.
     */
    public final void deleteItem(long id) {

        database.deleteTempQuoteLine(id);

        refreshTotals();
    }

    /**
     * Opens the item screen prefilled with the line's stored values and records the id for the
     * 1413 result.
     */
    public final void editItem(long id) {

        if (invoiced) {
            return;
        }

        selectedItemId = id;

        final Cursor editCursor = database.getTempQuoteLineCursor(id);

        if (editCursor != null && editCursor.moveToFirst()) {

            final Intent editItemIntent = new Intent(Quote.this, ItemLine.class);

            editItemIntent.putExtra("FROM", "QUOTE");
            editItemIntent.putExtra("FROM_QUOTE", true);
            editItemIntent.putExtra("EDIT_MODE", "EDIT");
            editItemIntent.putExtra("com.zenmelor.sprintmobile.ITEM_DESCRIPTION", editCursor.getString(editCursor.getColumnIndex("Description")));
            editItemIntent.putExtra("com.zenmelor.sprintmobile.ITEM_QUANTITY", editCursor.getString(editCursor.getColumnIndex("quantity")));
            editItemIntent.putExtra("com.zenmelor.sprintmobile.ITEM_UNIT_COST", editCursor.getString(editCursor.getColumnIndex("unitCost")));
            editItemIntent.putExtra("com.zenmelor.sprintmobile.ITEM_DISCOUNT_PERCENTAGE", editCursor.getString(editCursor.getColumnIndex("discountPercentage")));
            editItemIntent.putExtra("com.zenmelor.sprintmobile.DESCRIPTIVE_LINE", editCursor.getInt(editCursor.getColumnIndex("descriptiveLine")));

            startActivityForResult(editItemIntent, 1413);

            editCursor.close();
        }
    }

    /**
     * Back goes through the same unsaved-changes prompt as the home button.
     */
    @Override
    public void onBackPressed() {

        confirmExit();
    }

    /**
     * Builds the views and their listeners, then sets up the temporary table for the chosen mode
     * and draws the initial totals.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getResources().getBoolean(R.bool.portrait_only)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_quote);

        final Toolbar toolbar = findViewById(R.id.toolbar);

        if (toolbar != null) {

            setSupportActionBar(toolbar);

            toolbar.setTitle("Quotation");
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setSubtitleTextColor(Color.WHITE);
        }

        if (toolbar != null) {

            if (getSupportActionBar() != null) {

                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);

                Drawable navDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_back_black_24dp, null);

                if (navDrawable != null) {
                    navDrawable.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
                }

                getSupportActionBar().setHomeAsUpIndicator(navDrawable);
            }
        }

        // Show/hide VAT

        final TextView vatPercentage = findViewById(R.id.vat_percentage);
        final LinearLayout vatLine = findViewById(R.id.vat_line);
        final LinearLayout grossLine = findViewById(R.id.gross_line);

        if (AppSettings.vatRegistered) {

            vatLine.setVisibility(View.VISIBLE);
            grossLine.setVisibility(View.VISIBLE);

        } else {

            vatLine.setVisibility(View.GONE);
            grossLine.setVisibility(View.GONE);
        }

        // The label shows the configured rate; for example, a rate of 20 gives "VAT @ 20%".
        final String vatPercentageLabel = "VAT @ " + AppSettings.vatRate + "%";

        vatPercentage.setText(vatPercentageLabel);

        // Customer header

        customerAddLayout = findViewById(R.id.add_customer_panel);
        customerAddLayout.setOnClickListener(v -> openCustomerSearch());

        customerDetailsLayout = findViewById(R.id.customer_details_panel);
        // Customer details start hidden; loadCustomer swaps them in for the add panel.
        customerDetailsLayout.setVisibility(View.GONE);
        customerDetailsLayout.setOnClickListener(v -> openCustomerSearch());

        final FloatingActionButton customerAddButton = findViewById(R.id.add_customer_button);
        customerAddButton.setOnClickListener(v -> openCustomerSearch());
        customerAddButton.bringToFront();

        customerAddLayout.invalidate();

        // Installation header

        installationAddLayout = findViewById(R.id.add_installation_panel);
        // The installation and item panels start hidden and are revealed in turn by loadCustomer
        // and loadInstallation.
        installationAddLayout.setVisibility(View.GONE);

        installationDetailsLayout = findViewById(R.id.installation_details_panel);
        installationDetailsLayout.setVisibility(View.GONE);
        installationDetailsLayout.setOnClickListener(v -> openInstallationSearch());

        installationAddLayout.setOnClickListener(v -> openInstallationSearch());

        installationsPanel = findViewById(R.id.installations_panel);
        installationsPanel.setVisibility(View.GONE);

        final FloatingActionButton installationAddButton = findViewById(R.id.add_installation_button);
        installationAddButton.setOnClickListener(v -> openInstallationSearch());

        // Quote items

        final LinearLayout addItemAddLayout = findViewById(R.id.add_item_panel);
        addItemAddLayout.setOnClickListener(v -> openAddItem());

        final FloatingActionButton itemsAddButton = findViewById(R.id.add_item_button);
        itemsAddButton.setOnClickListener(v -> openAddItem());

        final TextView quoteAction = findViewById(R.id.quote_action);

        netTotalText = findViewById(R.id.quotation_net_total);
        vatTotalText = findViewById(R.id.quotation_vat_total);
        grossTotalText = findViewById(R.id.quotation_gross_total);

        itemsPanel = findViewById(R.id.items_panel);
        itemsPanel.setVisibility(View.GONE);

        final ListView itemsList = (SMListView) findViewById(R.id.lvLineItems);
        itemsCursor = database.getTempQuotesDetailCursor();

        final int orientation = 1;

        itemAdapter = new LineItemCursorAdapter(this, itemsCursor, orientation, LineItemCursorAdapter.DocumentType.QUOTATION);

        itemsList.setAdapter(itemAdapter);
        // A tap edits a line, and a long press opens the action popup.
        itemsList.setOnItemClickListener((parent, view, position, id) -> editItem(id));
        itemsList.setOnItemLongClickListener(this::showItemMenu);

        try {

            // A missing EDIT_MODE extra makes getStringExtra return null, so the equals call
            // throws here. The catch then leaves editMode at its default of 0, as does any
            // unrecognised value, so both cases are handled as edit.
            if (getIntent().getStringExtra("EDIT_MODE").equals("ADD")) {

                editMode = 1;
            }
            else if (getIntent().getStringExtra("EDIT_MODE").equals("EDIT")) {

                editMode = 0;
            }
            else if (getIntent().getStringExtra("EDIT_MODE").equals("COPY")) {

                editMode = 2;
            }

        } catch (NullPointerException e) {
            // Edit mode already set, or not given...
        }

        invoiced = getIntent().getBooleanExtra("QUOTE_INVOICED", false);

        // Edit mode clears the temporary table and refills it from the saved quote. The customer
        // is loaded before the installation because loadCustomer hides the installation details
        // that loadInstallation then shows.
        if (editMode == 0) {     // Edit

            database.clearTempQuotesDetail();

            final long quoteHeaderId = getIntent().getLongExtra("QUOTE_HEADER_ID", -1);
            // SaveQuoteTask updates the header with this id, so it must be set before any save.
            quoteId = quoteHeaderId;

            final Cursor quoteCursor = database.getQuoteCursor(quoteHeaderId);

            if (quoteCursor != null && quoteCursor.moveToFirst()) {

                loadCustomer(quoteCursor.getLong(quoteCursor.getColumnIndex("customerId")));
                loadInstallation(quoteCursor.getLong(quoteCursor.getColumnIndex("installationId")));

                getSupportActionBar().setTitle(quoteCursor.getString(quoteCursor.getColumnIndex("quoteNumber")));
            }

            // An invoiced quote gets the invoiced label and no add-item button.
            if (invoiced) {

                quoteAction.setText(getString(R.string.quotation_invoiced_label));
                itemsAddButton.setVisibility(View.INVISIBLE);

                customerAddLayout.setEnabled(false);
                customerAddLayout.setFocusableInTouchMode(false);
            }
            else {

                quoteAction.setText(getString(R.string.quote_edit_label));
                itemsAddButton.setVisibility(View.VISIBLE);
                customerAddLayout.setEnabled(true);
                customerAddLayout.setFocusableInTouchMode(true);
            }

            database.copyQuoteDetailToTempQuote(quoteId);

        }
        else if (editMode == 1) {       // Add

            // Add mode starts with an empty temporary table and no customer or installation, so
            // saveQuote blocks the save until a customer is picked.
            database.clearTempQuotesDetail();

            customerId = 0;
            installationId = 0;

        }
        else if (editMode == 2) {       // Copy

            // Copy mode takes its lines from the source quote named by the ID extra. The customer
            // and installation start empty, and SaveQuoteTask inserts a new header.
            database.clearTempQuotesDetail();

            customerId = 0;
            installationId = 0;

            final long quoteHeaderId = getIntent().getLongExtra("ID", 0L);

            database.copyQuoteDetailToTempQuote(quoteHeaderId);

        } else {
            return;
        }

        // Draws the list and sets the totals that SaveQuoteTask later stores.
        refreshTotals();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // When the quote is invoiced, the second item is labelled Exit but still routes to
        // saveQuote(false) in onOptionsItemSelected.
        String saveLabel = "Save";

        if (invoiced) {
            saveLabel = "Exit";
        }

        menu.add(0, 1, 0, "Email").setIcon(R.drawable.ic_email_white_24dp).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 2, 0, saveLabel).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Email saves and sends the PDF, while Save only saves; if validation passes, both end
        // with the activity finishing. Home asks before discarding changes.
        switch (item.getItemId()) {

            case 1:

                saveQuote(true);

                break;

            case 2:

                saveQuote(false);

                break;

            case android.R.id.home:

                confirmExit();

                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registering here and unregistering in onStop bounds when ItemActionEvent posts reach
        // onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }
}
