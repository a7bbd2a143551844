/*
 * Drives the accounts screen under Robolectric as a user would, then checks the database rows,
 * generated PDFs, list rows, started intents and an exported spreadsheet. Each test starts from a
 * reset database holding one customer, one site and one £180 invoice, with the accounts activity
 * already open. Helpers switch to a pager tab and refresh it, open row menus, take cash payments
 * and build expected PDF paths. Async tasks run inline, so every write and document is finished
 * before the next assertion reads it.
 */
package com.zenmelor.sprintmobile.accounts;

import static com.zenmelor.sprintmobile.accounts.AccountsTest.column;
import static app.boiler.GenerateReportTest.pdfText;
import static com.zenmelor.sprintmobile.accounts.AccountsTest.rowMenu;
import static com.zenmelor.sprintmobile.accounts.AccountsTest.rows;
import static com.zenmelor.sprintmobile.accounts.AccountsTest.text;
import static com.zenmelor.sprintmobile.accounts.AccountsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;
import com.zenmelor.sprintmobile.accounts.credit_notes.CreditNote;
import com.zenmelor.sprintmobile.accounts.line_items.ItemLine;
import com.zenmelor.sprintmobile.accounts.payments.PaymentView;
import com.zenmelor.sprintmobile.import_export.AccountsReportActivity;

import app.boiler.ReportUtils;
import app.database.InstallationAddress;
import app.invoice.ui.InvoiceListFragment;
import app.invoice.ui.TakePaymentDialog;
import app.payments.CreditNoteListFragment;
import app.payments.PaymentDialog;
import app.receipts.DateFilterDialog;
import app.receipts.ReceiptsFragment;
import app.resources.AppSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

/** The accounts screen's credit notes, receipts, payments and export, as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class CreditNotesAndReceiptsTest {

    /**
     * Opened last in setUp, after all seed data is written, so its tabs load that data.
     */
    private AccountsActivity accounts;
    /**
     * Row ids of the seeded customer, site and invoice, reused in SQL parameters and expected
     * strings.
     */
    private long ann;
    private long annSite;
    private long invoice;
    /**
     * Computed once per test instance in the app's displayed date format; it is both the invoice
     * date and the date expected in list rows and spreadsheet cells.
     */
    private final String today = DateTime.now().toString("dd/MM/yyyy");

    @Before
    public void setUp() throws Exception {
        // Clears all tables first, so the first credit note and the first receipt both get number
        // 1, as the expected PDF names assume.
        TestSupport.resetDatabase();
        // Paused async tasks then run on the calling thread, so saves, PDF generation and exports
        // finish inside the click that starts them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ContentValues settings = new ContentValues();
        settings.put("vatRegistered", 1);
        settings.put("vatRate", "20");
        settings.put("country", "GB");
        settings.put("creditNoteEmailSubject", "Your credit note");
        settings.put("receiptEmailSubject", "Your receipt");
        // A null where clause updates every settings row, so the VAT, country and e-mail subjects
        // apply whichever row the app reads.
        TestSupport.db().getWritableDatabase().update("settings", settings, null, null);
        // Reloads the cached settings after the update; without it the VAT rate and the subjects
        // checked later would come from the values loaded before.
        AppSettings.load(TestSupport.app());
        ann = TestSupport.customer("Ann Smith");
        InstallationAddress site = new InstallationAddress();
        site.customerId = ann;
        site.address1 = "1 Mill Lane";
        annSite = TestSupport.db().insertInstallationAddress(site);
        // invoice INV-7 for Ann's site: £150 net, £30 VAT, £180
        TestSupport.db().clearTempQuotesDetail();
        TestSupport.db().insertTempQuoteLine("Boiler repair", "1", "120", "0", "0", "120", "0", "144", "24", "20");
        TestSupport.db().insertTempQuoteLine("Pump", "1", "30", "0", "0", "30", "0", "36", "6", "20");
        // A first argument of 0 makes an invoice; the tests pass 1 for credit notes, which they
        // then find by documentType = 1. The unix date is in seconds.
        invoice = TestSupport.db().insertInvoice(0, "INV-7", ann, annSite, today, System.currentTimeMillis() / 1000,
                "20", "150", "30", "0", "0", "180", "", 0);
        accounts = start(new Intent(TestSupport.app(), AccountsActivity.class));
    }

    @After
    public void tearDown() throws Exception {
        // Screens are closed before the database is reset, so no open activity is still reading
        // the tables as they are cleared.
        TestSupport.closeScreens();
        TestSupport.resetDatabase();
        // Restores the default executor so the inline override set in setUp does not leak into
        // other test classes.
        ShadowPausedAsyncTask.reset();
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T screen = TestSupport.start(type, intent);
            TestSupport.idle(100);
            return screen;
        } catch (ClassNotFoundException e) {
            // A missing class fails the test as an assertion instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Selects the pager page, then finds the fragment by type among all attached fragments rather
     * than by index. It must implement app.pdf.Refreshable; refresh reloads its list, because many
     * tests write rows straight to the database.
     */
    private <T extends Fragment> T tab(int position, Class<T> type) {
        accounts.pager.setCurrentItem(position);
        TestSupport.idle(100);
        for (Fragment fragment : accounts.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                ((app.pdf.Refreshable) fragment).refresh();
                TestSupport.idle(100);
                return type.cast(fragment);
            }
        }
        // Reached only if no attached fragment has the type, for example when the page has not
        // been created yet.
        throw new AssertionError("no tab " + type);
    }

    /**
     * Expected PDF location under the customer's job directory, e.g. pdf("Receipts", "1") ends in
     * Accounts/Receipts/1.pdf.
     */
    private File pdf(String folder, String number) {
        return new File(AppSettings.rootDirectory, ReportUtils.getJobDirectoryName(accounts, ann)
                + "/Accounts/" + folder + "/" + number + ".pdf");
    }

    /**
     * Assumes the latest dialog is an AlertDialog, as the delete confirmation is; the idle lets
     * the confirmed action finish.
     */
    private static void clickPositive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle(200);
    }

    /** Takes a cash payment of the invoice from its menu in the invoices tab, with or without a receipt. */
    private void takePayment(String amount, boolean receipt) {
        // Each call adds another payment, so calls add up: 50 then 30 leaves £100 of £180.
        InvoiceListFragment invoices = tab(1, InvoiceListFragment.class);
        rowMenu(invoices, R.id.fli_list_view, invoice, 2);
        TakePaymentDialog dialog = (TakePaymentDialog) invoices.getFragmentManager().findFragmentByTag("Dialog");
        dialog.amountInput.setText(amount);
        ((RadioButton) dialog.getView().findViewById(R.id.cashButton)).setChecked(true);
        // This box decides whether a receipt row and PDF are written.
        dialog.stampCheckBox.setChecked(receipt);
        dialog.getView().findViewById(R.id.payButton).performClick();
        TestSupport.idle(200);
    }

    @Test
    public void creditNoteIsCopiedFromAnInvoiceEditedAndPaid() throws Exception {
        // the invoice's "Copy to Credit Note": its customer, site and lines
        rowMenu(tab(1, InvoiceListFragment.class), R.id.fli_list_view, invoice, 4);
        // Row menu entry 4 starts the credit note editor; it is launched from the intent the
        // accounts screen started.
        CreditNote note = start(shadowOf(accounts).getNextStartedActivity());
        assertEquals("Ann Smith", ((TextView) note.findViewById(R.id.customer_picker_customer_name)).getText().toString());
        assertEquals("1 Mill Lane", ((TextView) note.findViewById(R.id.job_address_line_1)).getText().toString());
        assertEquals(2, note.itemsAdapter.getCount());
        assertEquals("£180.00", note.grossTotalView.getText().toString());

        // the repair is credited at £100
        ListView lines = note.findViewById(R.id.items_list_view);
        // Tapping the first line opens the line editor for a result.
        shadowOf(lines).performItemClick(0);
        ShadowActivity.IntentForResult edit = shadowOf(note).getNextStartedActivityForResult();
        ItemLine editor = start(edit.intent);
        assertEquals("Boiler repair", editor.descriptionText.getText().toString());
        editor.unitCostText.setText("100");
        shadowOf(editor).clickMenuItem(1);
        // Robolectric does not deliver results by itself, so the editor's result is handed back by
        // hand. The total then becomes (100 + 30) × 1.2 = £156.
        shadowOf(note).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals("£156.00", note.grossTotalView.getText().toString());
        // Menu item 2 saves and closes the note.
        shadowOf(note).clickMenuItem(2);
        TestSupport.idle(500);
        assertTrue(note.isFinishing());

        // Only one credit note exists, so this returns its id.
        long id = Long.parseLong(text("SELECT _id FROM invoicesHeader WHERE documentType = 1"));
        // Net 130, VAT 26, gross 156, status 0 for unpaid, and number 1 as the first credit note.
        assertEquals("1|" + ann + "|" + annSite + "|130.0|26.0|156.0|0", text("SELECT documentNumber || '|' || customerId "
                + "|| '|' || installationId || '|' || netValue || '|' || vatValue || '|' || grossValue || '|' || status "
                + "FROM invoicesHeader WHERE _id = ?", id));
        assertEquals(Arrays.asList("Boiler repair|100.0", "Pump|30.0"),
                column("SELECT description || '|' || lineTotal FROM invoiceDetail WHERE headerId = ? ORDER BY lineNumber", id));
        // The next number moves on to 2 once 1 is used.
        assertEquals("2", TestSupport.db().getCreditNoteNumber());
        String text = pdfText(pdf("Credit Notes", "1"));
        assertTrue(text, text.contains("Credit Note No. 1") && text.contains("Boiler repair") && text.contains("£156.00"));

        // the credit notes tab lists and e-mails it; a payment larger than the credit is refused, a part is paid
        CreditNoteListFragment credits = tab(4, CreditNoteListFragment.class);
        // One row: id, customer, date, number, total, status, amount due and the stored due date.
        assertEquals(Arrays.asList(id + " Ann Smith|" + today + "|1|£156.00|Un-Paid|Due: £156.00|"
                + text("SELECT dueDate FROM invoicesHeader WHERE _id = ?", id)), rows(credits, R.id.listView));
        assertEquals("£156.00", ((TextView) credits.getView().findViewById(R.id.amountTotal)).getText().toString());
        rowMenu(credits, R.id.listView, id, 4);
        // The subject comes from the creditNoteEmailSubject setting written in setUp.
        assertEquals("Your credit note", shadowOf(accounts).getNextStartedActivity().getStringExtra(Intent.EXTRA_SUBJECT));
        rowMenu(credits, R.id.listView, id, 2);
        PaymentDialog pay = (PaymentDialog) credits.getFragmentManager().findFragmentByTag("Dialog");
        // 200 is more than the £156 due, so the dialog refuses it and writes no payment.
        pay.amountField.setText("200");
        pay.cashButton.setChecked(true);
        pay.getView().findViewById(R.id.filter_confirm).performClick();
        TestSupport.idle(100);
        assertEquals("Cannot accept a payment larger than the amount due.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // The same dialog is reused after the error; 56 leaves 156 − 56 = £100 due.
        pay.amountField.setText("56");
        pay.getView().findViewById(R.id.filter_confirm).performClick();
        TestSupport.idle(200);
        // Type 0 is what a cash payment stores.
        assertEquals(Arrays.asList(id + "|" + ann + "|0|56.0"),
                column("SELECT invoiceId || '|' || customerId || '|' || type || '|' || amount FROM payments"));
        // Status 1 shows as "Part Paid".
        assertEquals("1|100.0", text("SELECT status || '|' || outstandingAmount FROM invoicesHeader WHERE _id = ?", id));
        assertTrue(rows(credits, R.id.listView).get(0).contains("|Part Paid|Due: £100.00|"));

        // once part paid it can no longer be edited or deleted
        rowMenu(credits, R.id.listView, id, 1);
        android.view.Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // Menu entries 0 and 6 are hidden once paid in part, while 2 and 3 stay visible.
        assertFalse(menu.findItem(0).isVisible() || menu.findItem(6).isVisible());
        assertTrue(menu.findItem(2).isVisible() && menu.findItem(3).isVisible());
    }

    @Test
    public void newCreditNoteNeedsACustomerAndCreditNotesAreFilteredByStatus() {
        CreditNoteListFragment credits = tab(4, CreditNoteListFragment.class);
        credits.floatingButton.performClick();
        CreditNote note = start(shadowOf(accounts).getNextStartedActivity());
        // Saving with no customer shows a message, keeps the screen open and writes no row.
        shadowOf(note).clickMenuItem(2);
        TestSupport.idle(100);
        assertEquals("Please select a customer.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(note.isFinishing());
        assertEquals("0", text("SELECT COUNT(*) FROM invoicesHeader WHERE documentType = 1"));

        // Two £10 credit notes are inserted straight into the database; only CN-2 is then paid in
        // full.
        for (String number : new String[]{"CN-1", "CN-2"}) {
            TestSupport.db().insertInvoice(1, number, ann, annSite, today, System.currentTimeMillis() / 1000,
                    "0", "10", "0", "0", "0", "10", "", 0);
        }
        // Records a £10 payment of type 0 against CN-2, which marks it as paid.
        new app.constants.PaymentConstants().recordPayment(accounts,
                Long.parseLong(text("SELECT _id FROM invoicesHeader WHERE documentNumber = 'CN-2'")), "10", 0, false);
        // Refreshed by hand because the rows were written outside the screen.
        credits.refresh();
        TestSupport.idle(100);
        // The activity's menu item 1 opens the filter of the visible tab, here credit notes.
        shadowOf(accounts).clickMenuItem(1);
        TestSupport.idle(100);
        app.payments.CreditNoteFilterDialog filter =
                (app.payments.CreditNoteFilterDialog) credits.getFragmentManager().findFragmentByTag("Dialog");
        ((CheckBox) filter.getView().findViewById(R.id.paidOption)).setChecked(true);
        filter.getView().findViewById(R.id.okButton).performClick();
        TestSupport.idle(100);
        List<String> shown = rows(credits, R.id.listView);
        assertEquals(1, shown.size());
        // Only the paid note passes the paid option.
        assertTrue(shown.get(0), shown.get(0).contains("|CN-2|£10.00|Paid"));
    }

    @Test
    public void receiptIsListedAfterAPaymentFilteredByDateViewedAndDeleted() throws Exception {
        takePayment("50", true);
        long receipt = Long.parseLong(text("SELECT _id FROM receiptsHeader"));
        // A £50 payment of £180 leaves 130 outstanding; the receipt keeps the invoice number, site
        // and gross.
        assertEquals("1|INV-7|" + ann + "|" + annSite + "|50.0|130.0|180.0|0", text("SELECT documentNumber || '|' || invoiceNumber "
                + "|| '|' || customerId || '|' || installationId || '|' || paymentValue || '|' || outstandingAmount "
                + "|| '|' || grossValue || '|' || status FROM receiptsHeader"));
        assertEquals(Arrays.asList("Boiler repair", "Pump"), column("SELECT description FROM receiptDetail ORDER BY lineNumber"));
        String text = pdfText(pdf("Receipts", "1"));
        assertTrue(text, text.contains("Receipt No. 1 for Invoice No. INV-7") && text.contains("Outstanding £130.00"));
        // a payment without a receipt writes none
        takePayment("30", false);
        assertEquals("1", text("SELECT COUNT(*) FROM receiptsHeader"));

        // an older receipt of last year
        ContentValues old = new ContentValues();
        old.put("customerId", ann);
        old.put("documentNumber", "R-OLD");
        // 400 days back, so the row falls outside a "today" filter.
        old.put("unixDate", System.currentTimeMillis() / 1000 - 400L * 24 * 3600);
        // Status 1 shows as "Paid in Full"; it has no invoice or amounts, so it lists £0.00.
        old.put("status", 1);
        long oldReceipt = TestSupport.db().getWritableDatabase().insert("receiptsHeader", null, old);

        ReceiptsFragment receipts = tab(3, ReceiptsFragment.class);
        assertEquals(Arrays.asList(receipt + " Ann Smith|" + today + "|1|INV-7|£180.00|£50.00|Part Paid", oldReceipt + " Ann Smith|R-OLD|£0.00|£0.00|Paid in Full"),
                rows(receipts, R.id.receipts_list));
        // The activity's menu item 1 opens the date filter for the receipts tab.
        shadowOf(accounts).clickMenuItem(1);
        TestSupport.idle(100);
        DateFilterDialog filter = (DateFilterDialog) receipts.getFragmentManager().findFragmentByTag("Dialog");
        ((RadioButton) filter.getView().findViewById(R.id.filter_date_today)).setChecked(true);
        filter.getView().findViewById(R.id.filter_confirm).performClick();
        TestSupport.idle(100);
        assertEquals(1, rows(receipts, R.id.receipts_list).size());
        // Only today's receipt passes the filter.
        assertTrue(rows(receipts, R.id.receipts_list).get(0).startsWith(receipt + " "));

        // view its PDF, then delete it: the row and the PDF go
        rowMenu(receipts, R.id.receipts_list, receipt, 0);
        Intent view = shadowOf(accounts).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Row menu entry 0 views the receipt's own PDF.
        assertEquals(pdf("Receipts", "1").getPath(), view.getData().getPath());
        // e-mailed to the customer
        ContentValues email = new ContentValues();
        email.put("email", "ann@example.com");
        // The customer's address is set before sending, since the intent takes its recipient from
        // the customer row.
        TestSupport.db().getWritableDatabase().update("customers", email, null, null);
        AppSettings.emailClient = "Other";
        rowMenu(receipts, R.id.receipts_list, receipt, 1);
        Intent send = shadowOf(accounts).getNextStartedActivity();
        assertEquals(Arrays.asList("ann@example.com"), Arrays.asList(send.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        assertEquals("Your receipt", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(pdf("Receipts", "1").getPath(),
                ((android.net.Uri) send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0)).getPath());
        // Row menu entry 3 asks to delete, and the positive button confirms it.
        rowMenu(receipts, R.id.receipts_list, receipt, 3);
        clickPositive();
        assertEquals(Arrays.asList(String.valueOf(oldReceipt)), column("SELECT _id FROM receiptsHeader"));
        assertFalse(pdf("Receipts", "1").exists());
        // The list is empty even though R-OLD remains, because the "today" filter still applies.
        assertEquals(0, rows(receipts, R.id.receipts_list).size());
    }

    @Test
    public void paymentsOfAnInvoiceAreListedWithItsOutstandingAmount() {
        takePayment("50", false);
        takePayment("30", false);
        // Row menu entry 3 of the invoice opens its payments view: 180 − 50 − 30 leaves £100.
        rowMenu(tab(1, InvoiceListFragment.class), R.id.fli_list_view, invoice, 3);
        PaymentView payments = start(shadowOf(accounts).getNextStartedActivity());
        assertEquals("Outstanding: £100.00", ((TextView) payments.findViewById(R.id.payment_view_outstanding)).getText().toString());
        ListView list = payments.paymentList;
        // Makes the list create its child views, so getChildAt returns rows without a layout pass.
        shadowOf(list).populateItems();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(texts(list.getChildAt(i)));
        }
        assertEquals(Arrays.asList(today + "|Cash|£50.00", today + "|Cash|£30.00"), shown);
    }

    @Test
    public void accountsAreExportedToASpreadsheet() throws Exception {
        ContentValues quote = new ContentValues();
        quote.put("quoteNumber", "Q-1");
        quote.put("customerId", ann);
        quote.put("grossValue", 60.0);
        quote.put("status", 1);
        // Status 1 shows as "Approved" in the Quotations sheet.
        TestSupport.db().getWritableDatabase().insert("quotesHeader", null, quote);
        takePayment("50", true);
        TestSupport.db().insertInvoice(1, "CN-1", ann, annSite, today, System.currentTimeMillis() / 1000,
                "20", "150", "30", "0", "0", "180", "", 0);

        tab(3, ReceiptsFragment.class);
        // The activity's menu item 2 starts the accounts report export.
        shadowOf(accounts).clickMenuItem(2);
        AccountsReportActivity report = start(shadowOf(accounts).getNextStartedActivity());
        File file = new File(AppSettings.rootDirectory, "Import - Export/Accounts.xls");
        assertTrue(((TextView) report.findViewById(R.id.accounts_report_message)).getText().toString().endsWith(file.getPath()));

        Workbook workbook = Workbook.getWorkbook(file);
        assertEquals(Arrays.asList("Quotations", "Invoices", "Credit Notes", "Receipts", "Payments"), Arrays.asList(workbook.getSheetNames()));
        assertEquals(Arrays.asList("Q-1||Ann Smith|||60|Approved"), sheetRows(workbook.getSheet("Quotations")));
        // Cells are the sheet's own text: 150 net, 30 VAT, 180 gross, 130 outstanding after the
        // £50 payment.
        assertEquals(Arrays.asList("INV-7|" + today + "|Ann Smith|150|30|180|130|Part Paid|"), sheetRows(workbook.getSheet("Invoices")));
        // The credit note is unpaid, so all 180 is outstanding.
        assertEquals(Arrays.asList("CN-1|" + today + "|Ann Smith|150|30|180|180|Un-Paid|"), sheetRows(workbook.getSheet("Credit Notes")));
        assertEquals(Arrays.asList("1|" + today + "|Ann Smith|INV-7|50|180|130"), sheetRows(workbook.getSheet("Receipts")));
        assertEquals(Arrays.asList(today + "|Invoice|INV-7|Ann Smith|Cash|50"), sheetRows(workbook.getSheet("Payments")));
        workbook.close();

        // viewed, and e-mailed, the message addressed as for the current customer
        AppSettings.currentCustomerId = ann;
        AppSettings.emailClient = "Other";
        report.viewButton.performClick();
        Intent view = shadowOf(report).getNextStartedActivity();
        assertEquals("application/vnd.ms-excel", view.getType());
        assertEquals(file.getPath(), view.getData().getPath());
        report.emailButton.performClick();
        Intent email = shadowOf(report).getNextStartedActivity();
        assertEquals("Attached Accounts Spreadsheet", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(file.getPath(), ((android.net.Uri) email.getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0)).getPath());
    }

    /** The sheet's rows below its header, the cells of each joined by "|". */
    private static List<String> sheetRows(Sheet sheet) {
        List<String> rows = new ArrayList<>();
        // Starts at row 1 to skip the header; an empty cell leaves nothing between bars, as in
        // "Q-1||".
        for (int row = 1; row < sheet.getRows(); row++) {
            StringBuilder cells = new StringBuilder();
            for (int column = 0; column < sheet.getColumns(); column++) {
                cells.append(column > 0 ? "|" : "").append(sheet.getCell(column, row).getContents());
            }
            rows.add(cells.toString());
        }
        return rows;
    }
}
