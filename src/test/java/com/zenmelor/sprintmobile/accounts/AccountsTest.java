/*
 * Drives the accounts screen through its tabs as a user would and checks the database rows and
 * PDFs that result. Setup turns on VAT at 20% with line discounts, reloads the settings, and adds
 * Ann Smith with one installation address. start and reply stand in for the system: reply starts
 * the screen a caller asked a result from, lets a Consumer act as the user, and feeds the result
 * back. text and column read query results as strings joined with |, while rows, texts and rowMenu
 * read and work the fragment lists.
 */
package com.zenmelor.sprintmobile.accounts;

import static app.boiler.GenerateReportTest.pdfText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;
import com.zenmelor.sprintmobile.accounts.invoices.Invoice;
import com.zenmelor.sprintmobile.accounts.line_items.ItemLine;
import com.zenmelor.sprintmobile.accounts.quotes.Quote;

import app.boiler.ReportUtils;
import app.database.InstallationAddress;
import app.invoice.ui.FilterDialogFragment;
import app.invoice.ui.InvoiceListFragment;
import app.invoice.ui.TakePaymentDialog;
import app.pdf.BaseListFragment;
import app.resources.AppSettings;
import quotes.QuoteFilterDialog;
import quotes.QuotesFragment;
import ui.lineitems.LineItemsFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

/** The accounts screen as a user drives it: quotations, invoices and line items. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    private AccountsActivity accounts;
    /**
     * These are the ids of the customer and her installation address. The pickers select rows by
     * them, and the customer id also finds her job folder.
     */
    private long ann;
    private long annSite;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ContentValues settings = new ContentValues();
        settings.put("vatRegistered", 1);
        settings.put("vatRate", "20");
        settings.put("allowLineDiscounts", 1);
        settings.put("country", "GB");
        settings.put("quotationEmailSubject", "Your quotation");
        settings.put("invoiceEmailSubject", "Your invoice");
        // A null where clause updates every settings row; AppSettings.load comes after the update
        // so the loaded values include these.
        TestSupport.db().getWritableDatabase().update("settings", settings, null, null);
        AppSettings.load(TestSupport.app());
        ann = TestSupport.customer("Ann Smith");
        InstallationAddress site = new InstallationAddress();
        site.customerId = ann;
        site.address1 = "1 Mill Lane";
        site.postcode = "AB1 2CD";
        annSite = TestSupport.db().insertInstallationAddress(site);
        accounts = start(new Intent(TestSupport.app(), AccountsActivity.class));
    }

    @After
    public void tearDown() throws Exception {
        // Screens are ended first, so their teardown runs while the database helper is still open.
        TestSupport.closeScreens();
        TestSupport.resetDatabase();
        ShadowPausedAsyncTask.reset();
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T start(Intent intent) {
        try {
            // The class comes from the intent's component; a missing class fails the test as an
            // AssertionError.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T screen = TestSupport.start(type, intent);
            // 100 ms of looper time lets the new screen finish its posted loading.
            TestSupport.idle(100);
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Plays the screen the caller started for a result as the user does, and returns its result. */
    private Activity reply(Activity caller, Consumer<Activity> user) {
        // Takes the caller's most recent start for a result, so the tap that asked for it must
        // come just before.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        Activity screen = start(started.intent);
        // The calling activity is set before the user acts, so the screen sees a caller as it
        // would when really started for a result.
        shadowOf(screen).setCallingActivity(caller.getComponentName());
        user.accept(screen);
        TestSupport.idle(100);
        // The result code and intent the screen set reach the caller's onActivityResult with the
        // original request intent. The screen is returned so a test can check it, for instance
        // that it did not finish.
        shadowOf(caller).receiveResult(started.intent, shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
        TestSupport.idle(100);
        return screen;
    }

    private static Consumer<Activity> pick(int list, long id) {
        return screen -> {
            ListView rows = screen.findViewById(list);
            // Rows are matched by adapter item id, not by position, and the test fails if no row
            // has the id.
            for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                if (rows.getAdapter().getItemId(i) == id) {
                    shadowOf(rows).performItemClick(i);
                    return;
                }
            }
            throw new AssertionError("no row " + id);
        };
    }

    /** The line editor: the user types the line and saves it. */
    static Consumer<Activity> line(String description, String quantity, String unitCost, String discount) {
        return screen -> {
            ItemLine editor = (ItemLine) screen;
            // Every field is set, even to an empty string, so no earlier value stays in the
            // editor.
            editor.descriptionText.setText(description);
            editor.quantityText.setText(quantity);
            editor.unitCostText.setText(unitCost);
            editor.discountText.setText(discount);
            shadowOf(editor).clickMenuItem(1);
        };
    }

    private <T extends Fragment> T tab(int position, Class<T> type) {
        // Switching the page and idling lets the pager create its fragment. The first fragment of
        // the type in the manager is returned, whichever page holds it.
        accounts.pager.setCurrentItem(position);
        TestSupport.idle(100);
        for (Fragment fragment : accounts.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /** The list's rows: the id and the text of each row. */
    static List<String> rows(BaseListFragment tab, int list) {
        ListView rows = tab.getView().findViewById(list);
        // populateItems lays out the rows; without it the list would have no children for
        // getChildAt to find.
        shadowOf(rows).populateItems();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each entry is the row's item id, a space and its texts, for example 5 Ann
            // Smith|date|Q-0099|£128.40|Pending.
            texts.add(rows.getItemIdAtPosition(i) + " " + texts(rows.getChildAt(i)));
        }
        return texts;
    }

    static String texts(View view) {
        // Any TextView, buttons and edit fields included, gives its own text. Groups join their
        // children's non-empty texts with |, depth first, and other views give an empty string.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String child = texts(((android.view.ViewGroup) view).getChildAt(i));
                if (!child.isEmpty()) {
                    text.append(text.length() > 0 ? "|" : "").append(child);
                }
            }
        }
        return text.toString();
    }

    /** Long-presses the row of the document and chooses the menu's item. */
    static void rowMenu(BaseListFragment tab, int list, long id, int item) {
        ListView rows = tab.getView().findViewById(list);
        shadowOf(rows).populateItems();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (rows.getItemIdAtPosition(i) == id) {
                // The long-click listener is called directly with the row's view, position and id.
                // The popup it opens is taken as the latest one, and the item is found by its id.
                rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getChildAt(i), i, id);
                PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
                // 200 ms lets the chosen action's work settle before the caller checks.
                TestSupport.idle(200);
                return;
            }
        }
        throw new AssertionError("no row " + id);
    }

    static String text(String sql, Object... args) {
        // Arguments become strings because rawQuery binds only strings. stringForQuery returns the
        // first column of the first row and throws when there is none.
        String[] values = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = String.valueOf(args[i]);
        }
        return DatabaseUtils.stringForQuery(TestSupport.db().getReadableDatabase(), sql, values);
    }

    static List<String> column(String sql, Object... args) {
        String[] values = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = String.valueOf(args[i]);
        }
        // Each row's first column is collected in order, and the cursor is closed before
        // returning.
        Cursor c = TestSupport.db().getReadableDatabase().rawQuery(sql, values);
        List<String> result = new ArrayList<>();
        while (c.moveToNext()) {
            result.add(c.getString(0));
        }
        c.close();
        return result;
    }

    private File pdf(String folder, String number) {
        // A document is expected under the root folder, in Ann's job folder, then Accounts, the
        // given folder, and the number with .pdf.
        return new File(AppSettings.rootDirectory, ReportUtils.getJobDirectoryName(accounts, ann)
                + "/Accounts/" + folder + "/" + number + ".pdf");
    }

    /** A new quotation for Ann's site with a plain line and a discounted one, saved. */
    private Quote newQuote() {
        QuotesFragment quotes = tab(0, QuotesFragment.class);
        quotes.floatingButton.performClick();
        Quote quote = start(shadowOf(accounts).getNextStartedActivity());
        // The customer and the site are each chosen in a picker started for a result and matched
        // by id.
        quote.findViewById(R.id.add_customer_panel).performClick();
        reply(quote, pick(R.id.customer_list, ann));
        quote.findViewById(R.id.add_installation_panel).performClick();
        reply(quote, pick(R.id.site_list, annSite));
        quote.findViewById(R.id.add_item_panel).performClick();
        // An empty discount is stored as 0. The lines give 1 × 80 = 80 and 2 × 15 = 30 less 10% =
        // 27, so 107 net.
        reply(quote, line("Annual boiler service", "1", "80", ""));
        quote.findViewById(R.id.add_item_panel).performClick();
        reply(quote, line("Thermostatic radiator valve", "2", "15", "10"));
        return quote;
    }

    @Test
    public void quoteForASiteWithTwoLinesIsSavedWithItsPdfCopiedAndInvoiced() throws Exception {
        // the next number as set in the settings: its digits count on, their width kept
        TestSupport.db().setQuoteNumber("Q-0099");
        Quote quote = newQuote();
        // VAT at 20% of 107 is 21.40, so the gross is 128.40.
        assertEquals("£107.00", quote.netTotalText.getText().toString());
        assertEquals("£21.40", quote.vatTotalText.getText().toString());
        assertEquals("£128.40", quote.grossTotalText.getText().toString());
        // Options item 2 saves, after which the screen finishes.
        shadowOf(quote).clickMenuItem(2);
        TestSupport.idle(500);
        assertTrue(quote.isFinishing());

        long id = Long.parseLong(text("SELECT _id FROM quotesHeader"));
        // vatValue is rounded in SQL so any float remainder in the stored value can't break the
        // string compare. Status 0 is the new quote, which the list shows as Pending.
        assertEquals("Q-0099|" + ann + "|" + annSite + "|107.0|21.4|128.4|0", text("SELECT quoteNumber || '|' || customerId || '|' "
                + "|| installationId || '|' || netValue || '|' || ROUND(vatValue, 2) || '|' || grossValue || '|' || status FROM quotesHeader"));
        // The discounted line stores 10.0 and a line total already net of its discount, 27.0.
        assertEquals(Arrays.asList("Annual boiler service|1.0|80.0|0.0|80.0", "Thermostatic radiator valve|2.0|15.0|10.0|27.0"),
                column("SELECT description || '|' || quantity || '|' || unitCost || '|' || discountPercentage || '|' "
                        + "|| lineTotal FROM quotesDetail WHERE headerId = ? ORDER BY lineNumber", id));
        String text = pdfText(pdf("Quotations", "Q-0099"));
        for (String shown : new String[]{"Quotation No. Q-0099", "1 Mill Lane", "Annual boiler service",
                "Thermostatic radiator valve", "10.00%", "27.00", "VAT @ 20.0%", "£128.40"}) {
            assertTrue(shown + " in " + text, text.contains(shown));
        }

        QuotesFragment quotes = tab(0, QuotesFragment.class);
        quotes.refresh();
        TestSupport.idle(100);
        String date = text("SELECT date FROM quotesHeader WHERE _id = ?", id);
        // The list's date is read from the database, so the test doesn't depend on the clock.
        assertEquals(Arrays.asList(id + " Ann Smith|" + date + "|Q-0099|£128.40|Pending"), rows(quotes, R.id.fli_list_view));

        // e-mail it, with the quotations' subject
        rowMenu(quotes, R.id.fli_list_view, id, 6);
        // Row menu item 6 starts an e-mail intent carrying the quotation subject from the
        // settings.
        assertEquals("Your quotation", shadowOf(accounts).getNextStartedActivity().getStringExtra(Intent.EXTRA_SUBJECT));

        // copy it: the copy takes the lines, the customer is chosen again
        rowMenu(quotes, R.id.fli_list_view, id, 4);
        // Item 4 copies: the copy opens as a new Quote screen holding both lines.
        Quote copy = start(shadowOf(accounts).getNextStartedActivity());
        assertEquals(2, copy.itemAdapter.getCount());
        copy.findViewById(R.id.add_customer_panel).performClick();
        reply(copy, pick(R.id.customer_list, ann));
        shadowOf(copy).clickMenuItem(2);
        TestSupport.idle(500);
        // The copy took Q-0100, Q-0099 counted on by one, with the same gross of 128.4.
        assertEquals(Arrays.asList("Q-0100|128.4"), column("SELECT quoteNumber || '|' || grossValue FROM quotesHeader WHERE _id <> ?", id));

        // convert it to an invoice
        quotes.refresh();
        TestSupport.idle(100);
        // Item 5 converts the quote to an invoice.
        rowMenu(quotes, R.id.fli_list_view, id, 5);
        // The quote's status becomes 3, which the list shows as Invoiced. The invoice gets number
        // 1, the quote's gross as both total and outstanding, and the same installation.
        assertEquals("3", text("SELECT status FROM quotesHeader WHERE _id = ?", id));
        assertEquals("1|0|0|128.4|128.4|" + annSite, text("SELECT documentNumber || '|' || documentType || '|' || status || '|' "
                + "|| grossValue || '|' || outstandingAmount || '|' || installationId FROM invoicesHeader"));
        assertEquals(Arrays.asList("Annual boiler service", "Thermostatic radiator valve"),
                column("SELECT description FROM invoiceDetail ORDER BY lineNumber"));
        assertTrue(pdfText(pdf("Invoices", "1")).contains("Invoice No. 1"));
        assertTrue(rows(quotes, R.id.fli_list_view).contains(id + " Ann Smith|" + date + "|Q-0099|£128.40|Invoiced"));
    }

    /** A new invoice for Ann with two lines, saved. */
    private long newInvoice() {
        InvoiceListFragment invoices = tab(1, InvoiceListFragment.class);
        invoices.floatingButton.performClick();
        Invoice invoice = start(shadowOf(accounts).getNextStartedActivity());
        invoice.findViewById(R.id.accounts_invoice_layout_customer_selector).performClick();
        reply(invoice, pick(R.id.customer_list, ann));
        invoice.findViewById(R.id.accounts_invoice_layout_add_line).performClick();
        reply(invoice, line("Boiler repair", "1", "120", ""));
        invoice.findViewById(R.id.accounts_invoice_layout_add_line).performClick();
        reply(invoice, line("Pump", "1", "30", ""));
        // 120 + 30 = 150 net, plus 20% VAT of 30, gives 180.
        assertEquals("£180.00", invoice.totalView.getText().toString());
        shadowOf(invoice).clickMenuItem(2);
        TestSupport.idle(500);
        assertTrue(invoice.isFinishing());
        return Long.parseLong(text("SELECT MAX(_id) FROM invoicesHeader"));
    }

    private void takePayment(InvoiceListFragment invoices, long id, String amount, boolean stamp) {
        rowMenu(invoices, R.id.fli_list_view, id, 2);
        // The payment dialog is found by its fragment tag. Its amount due must match the
        // outstanding amount read from the database, formatted as currency.
        TakePaymentDialog dialog = (TakePaymentDialog) invoices.getFragmentManager().findFragmentByTag("Dialog");
        assertEquals("Amount Due: " + AppSettings.currencyFormat.format(TestSupport.db().getAmountOutstanding(id)),
                dialog.amountDueLabel.getText().toString());
        // With no amount given, the input keeps what the dialog filled in.
        if (amount != null) {
            dialog.amountInput.setText(amount);
        }
        ((RadioButton) dialog.getView().findViewById(R.id.cashButton)).setChecked(true);
        dialog.stampCheckBox.setChecked(stamp);
        dialog.getView().findViewById(R.id.payButton).performClick();
        TestSupport.idle(200);
    }

    @Test
    public void invoiceIsSavedWithItsPdfPaidInTwoPartsAndRepeated() throws Exception {
        long id = newInvoice();
        assertEquals("1|0|150.0|30.0|180.0|180.0", text("SELECT documentNumber || '|' || status || '|' || netValue || '|' "
                + "|| vatValue || '|' || grossValue || '|' || outstandingAmount FROM invoicesHeader WHERE _id = ?", id));
        assertEquals(Arrays.asList("Boiler repair|120.0", "Pump|30.0"),
                column("SELECT description || '|' || lineTotal FROM invoiceDetail WHERE headerId = ? ORDER BY lineNumber", id));
        String text = pdfText(pdf("Invoices", "1"));
        assertTrue(text, text.contains("Invoice No. 1") && text.contains("Boiler repair") && text.contains("£180.00"));

        InvoiceListFragment invoices = tab(1, InvoiceListFragment.class);
        invoices.refresh();
        TestSupport.idle(100);
        assertEquals(Arrays.asList(id + " Ann Smith|" + text("SELECT date FROM invoicesHeader") + "|1|£180.00|Un-Paid|Due: £180.00|"
                + text("SELECT dueDate FROM invoicesHeader")), rows(invoices, R.id.fli_list_view));

        // a payment larger than the invoice is refused
        takePayment(invoices, id, "500", false);
        // 500 is more than the 180 due, so a dialog stays showing and no payment row is written.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("0", text("SELECT COUNT(*) FROM payments"));
        ShadowDialog.getLatestDialog().dismiss();
        // The refused payment dialog is popped off the back stack so the next attempt finds a new
        // one by its tag.
        invoices.getFragmentManager().popBackStackImmediate();

        // a part payment, the invoice's PDF stamped with what is still outstanding
        takePayment(invoices, id, "50", true);
        // After paying 50 of 180, the status is 1 and 130 is outstanding; the stamped PDF shows
        // that figure.
        assertEquals("1|130.0", text("SELECT status || '|' || outstandingAmount FROM invoicesHeader WHERE _id = ?", id));
        assertTrue(pdfText(pdf("Invoices", "1")).contains("Outstanding £130.00"));
        // more than is still outstanding, though less than the invoice, is refused
        takePayment(invoices, id, "150", false);
        // 150 is under 180 but over the 130 left, so it is refused and only the first payment
        // exists.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", text("SELECT COUNT(*) FROM payments"));
        ShadowDialog.getLatestDialog().dismiss();
        invoices.getFragmentManager().popBackStackImmediate();
        // saved again unchanged, it keeps what is still outstanding
        TestSupport.db().saveInvoice(id, ann, 0, "20", "150.0", "30.0", "0.0", "0", "180.0");
        // Saving the unchanged invoice directly keeps the 50 already paid counted rather than
        // setting outstanding back to the gross 180.
        assertEquals("1|130.0", text("SELECT status || '|' || outstandingAmount FROM invoicesHeader WHERE _id = ?", id));
        // With no amount typed, the payment taken is the 130 outstanding. That gives status 2 with
        // 0.0 left, and a second payment row of 130.
        takePayment(invoices, id, null, false);
        assertEquals("2|0.0", text("SELECT status || '|' || outstandingAmount FROM invoicesHeader WHERE _id = ?", id));
        assertEquals(Arrays.asList(id + "|" + ann + "|0|50.0", id + "|" + ann + "|0|130.0"),
                column("SELECT invoiceId || '|' || customerId || '|' || type || '|' || amount FROM payments ORDER BY _id"));
        // The list row now reads Paid.
        assertTrue(rows(invoices, R.id.fli_list_view).get(0).contains("|Paid"));

        // e-mail it, with the invoices' subject
        rowMenu(invoices, R.id.fli_list_view, id, 6);
        assertEquals("Your invoice", shadowOf(accounts).getNextStartedActivity().getStringExtra(Intent.EXTRA_SUBJECT));

        // repeat it: a new invoice with the next number and the same lines
        rowMenu(invoices, R.id.fli_list_view, id, 5);
        // The repeat, row item 5, opens as a new invoice screen. Saving it gives number 2, status
        // 0 and the full 180 outstanding, with none of the first invoice's payments carried over.
        Invoice repeat = start(shadowOf(accounts).getNextStartedActivity());
        shadowOf(repeat).clickMenuItem(2);
        TestSupport.idle(500);
        assertEquals("2|0|180.0", text("SELECT documentNumber || '|' || status || '|' || outstandingAmount FROM invoicesHeader WHERE _id <> ?", id));
        assertEquals(Arrays.asList("Boiler repair", "Pump"),
                column("SELECT d.description FROM invoiceDetail d JOIN invoicesHeader h ON h._id = d.headerId "
                        + "WHERE h.documentNumber = '2' ORDER BY d.lineNumber"));
        assertTrue(pdf("Invoices", "2").isFile());
    }

    @Test
    public void lineItemIsAddedEditedAndUsedOnAnInvoiceLine() {
        LineItemsFragment items = tab(2, LineItemsFragment.class);
        items.floatingButton.performClick();
        // The line item editor is started for a result from the activity itself, so the reply is
        // played against accounts.
        reply(accounts, line("Gas safety check", "1", "60", ""));
        long id = Long.parseLong(text("SELECT _id FROM lineItems"));
        // The unit cost of 60 is shown formatted as £60.00.
        assertEquals(Arrays.asList(id + " Gas safety check|Unit Cost: £60.00"), rows(items, R.id.sm_list_view));

        ListView list = items.getView().findViewById(R.id.sm_list_view);
        // Tapping the row reopens the editor with the saved description, and only the unit cost is
        // changed.
        shadowOf(list).performItemClick(0);
        reply(accounts, screen -> {
            ItemLine editor = (ItemLine) screen;
            assertEquals("Gas safety check", editor.descriptionText.getText().toString());
            editor.unitCostText.setText("65");
            shadowOf(editor).clickMenuItem(1);
        });
        // The edit updates the same row to 65.0, and descriptiveLine stays 0.
        assertEquals("Gas safety check|65.0|0", text("SELECT description || '|' || unitCost || '|' || descriptiveLine FROM lineItems"));

        // the invoice line starts from the saved item
        InvoiceListFragment invoices = tab(1, InvoiceListFragment.class);
        invoices.floatingButton.performClick();
        Invoice invoice = start(shadowOf(accounts).getNextStartedActivity());
        invoice.findViewById(R.id.accounts_invoice_layout_customer_selector).performClick();
        reply(invoice, pick(R.id.customer_list, ann));
        invoice.findViewById(R.id.accounts_invoice_layout_add_line).performClick();
        reply(invoice, screen -> {
            // The item picker's list dialog offers the saved items; its first, the only one, is
            // chosen before the line is saved.
            screen.findViewById(R.id.item_pick).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            shadowOf(dialog.getListView()).performItemClick(0);
            TestSupport.idle(100);
            shadowOf(screen).clickMenuItem(1);
        });
        // The unsaved invoice keeps its lines in tempQuotesDetail: 1 × 65 = 65, with 20% VAT of
        // 13.
        assertEquals("Gas safety check|1.0|65.0|65.0|13.0", text("SELECT Description || '|' || quantity || '|' || unitCost "
                + "|| '|' || lineTotal || '|' || lineVat FROM tempQuotesDetail"));

        // a line without a description is refused
        invoice.findViewById(R.id.accounts_invoice_layout_add_line).performClick();
        // A description of spaces counts as empty, so the editor shows its message and stays open,
        // and no second line is added.
        ItemLine refused = (ItemLine) reply(invoice, line("  ", "1", "10", ""));
        assertFalse(refused.isFinishing());
        assertEquals("Please enter a description.", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText().toString());
        assertEquals("1", text("SELECT COUNT(*) FROM tempQuotesDetail"));
    }

    @Test
    public void quotesAndInvoicesAreFilteredByStatusAndDate() {
        // Dates are Unix seconds; old is 400 days back, 400 × 24 × 3600 = 34,560,000 seconds
        // earlier.
        long now = System.currentTimeMillis() / 1000;
        long old = now - 400L * 24 * 3600;
        ContentValues values = new ContentValues();
        for (Object[] quote : new Object[][]{{"Q1", now, 0}, {"Q2", now, 1}, {"Q3", old, 1}}) {
            values.put("quoteNumber", (String) quote[0]);
            values.put("customerId", ann);
            values.put("unixDate", (Long) quote[1]);
            values.put("status", (Integer) quote[2]);
            TestSupport.db().getWritableDatabase().insert("quotesHeader", null, values);
        }
        values.clear();
        // The invoices fall due as follows: I1 an hour ahead, I2 now, and I3 400 days back.
        for (Object[] invoice : new Object[][]{{"I1", now, 0, now + 3600}, {"I2", now, 2, now}, {"I3", old, 0, old}}) {
            values.put("documentNumber", (String) invoice[0]);
            values.put("customerId", ann);
            values.put("unixDate", (Long) invoice[1]);
            values.put("status", (Integer) invoice[2]);
            values.put("unixDueDate", (Long) invoice[3]);
            TestSupport.db().getWritableDatabase().insert("invoicesHeader", null, values);
        }

        QuotesFragment quotes = tab(0, QuotesFragment.class);
        // Options item 1 opens the current tab's filter dialog, which is then found by its tag.
        shadowOf(accounts).clickMenuItem(1);
        TestSupport.idle(100);
        QuoteFilterDialog quoteFilter = (QuoteFilterDialog) quotes.getFragmentManager().findFragmentByTag("Dialog");
        quoteFilter.getView().findViewById(R.id.dateToday).performClick();
        ((CheckBox) quoteFilter.getView().findViewById(R.id.approvedStatusBox)).setChecked(true);
        quoteFilter.getView().findViewById(R.id.ok_button).performClick();
        TestSupport.idle(100);
        // Only Q2 is both dated today and of status 1; Q1 has status 0 and Q3 is too old.
        assertEquals(Arrays.asList("Q2"), numbers(quotes));

        InvoiceListFragment invoices = tab(1, InvoiceListFragment.class);
        shadowOf(accounts).clickMenuItem(1);
        TestSupport.idle(100);
        FilterDialogFragment invoiceFilter = (FilterDialogFragment) invoices.getFragmentManager().findFragmentByTag("Dialog");
        ((CheckBox) invoiceFilter.getView().findViewById(R.id.statusOverdue)).setChecked(true);
        invoiceFilter.getView().findViewById(R.id.positiveButton).performClick();
        TestSupport.idle(100);
        // Only I3 is expected as overdue: its due date has passed and its status is 0, while I1 is
        // not yet due and I2 has status 2.
        assertEquals(Arrays.asList("I3"), numbers(invoices));

        shadowOf(accounts).clickMenuItem(1);
        TestSupport.idle(100);
        // The filter dialog is opened again and looked up afresh by tag.
        invoiceFilter = (FilterDialogFragment) invoices.getFragmentManager().findFragmentByTag("Dialog");
        ((CheckBox) invoiceFilter.getView().findViewById(R.id.allStatus)).setChecked(true);
        ((CheckBox) invoiceFilter.getView().findViewById(R.id.statusPaid)).setChecked(true);
        invoiceFilter.getView().findViewById(R.id.today).performClick();
        invoiceFilter.getView().findViewById(R.id.positiveButton).performClick();
        TestSupport.idle(100);
        // With the paid status and today's date, only I2 remains: I1 has status 0 and I3 is old.
        assertEquals(Arrays.asList("I2"), numbers(invoices));
    }

    /** The numbers of the documents the tab lists. */
    private static List<String> numbers(BaseListFragment tab) {
        ListView rows = tab.getView().findViewById(R.id.fli_list_view);
        // The cursor behind the list adapter is read directly at column index 5 of each row, so
        // the result follows the column order of the list's query.
        Cursor c = ((android.widget.CursorAdapter) rows.getAdapter()).getCursor();
        List<String> numbers = new ArrayList<>();
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            numbers.add(c.getString(5));
        }
        return numbers;
    }

}
