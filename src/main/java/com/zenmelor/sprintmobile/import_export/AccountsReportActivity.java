/*
 * onCreate wires the view and email buttons and starts ReportTask on the thread pool. The task's
 * background step writes the workbook and sets excelFile. Its UI step shows either the error or
 * the file path, and only after success makes the two buttons visible, so they are never used
 * while excelFile is still unset. Each sheet comes from one SQL query, and addSheet turns the
 * cursor into formatted cells.
 */
package com.zenmelor.sprintmobile.import_export;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;

import app.constants.PaymentConstants;
import app.database.DatabaseHelper;
import app.resources.AppSettings;
import app.resources.ThemedActivity;
import jxl.CellView;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Colour;
import jxl.format.PageOrientation;
import jxl.format.PaperSize;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import share.AttachmentSender;

/**
 * Export of the accounts to a spreadsheet ("Export Accounts to Excel" in each accounts tab): a
 * sheet each of quotations, invoices, credit notes, receipts and payments, written with JExcelApi as
 * the boiler manuals' spreadsheet is, to "Import - Export/Accounts.xls"; then viewed or e-mailed.
 */
public class AccountsReportActivity extends ThemedActivity {

    /**
     * null until writeSpreadsheet has run.
     */
    public File excelFile;
    public TextView messageText;
    public Button viewButton, emailButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accounts_report);
        setTitle(R.string.accounts_report_title);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.accounts_report_title);
        setSupportActionBar(toolbar);
        messageText = findViewById(R.id.accounts_report_message);
        viewButton = findViewById(R.id.accounts_report_view);
        emailButton = findViewById(R.id.accounts_report_email);
        viewButton.setOnClickListener(v -> viewSpreadsheet());
        emailButton.setOnClickListener(v -> emailSpreadsheet());
        // Uses the shared thread pool rather than AsyncTask's default serial executor.
        new ReportTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** Opens the spreadsheet in an app that shows Excel files, if there is one. */
    public void viewSpreadsheet() {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The MIME type picks apps that can open .xls files.
        intent.setDataAndType(Uri.fromFile(excelFile), "application/vnd.ms-excel");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app shows spreadsheets
        }
    }

    public void emailSpreadsheet() {
        ArrayList<String> files = new ArrayList<>(1);
        files.add(excelFile.toString());
        HashSet<Long> ids = new HashSet<>(1);
        ids.add(-1L);
        // Shares the single spreadsheet path through AttachmentSender with fixed arguments.
        AttachmentSender.sendAttachments(this, files, 5, "", "", 0L, ids, "");
    }

    /** Writes the spreadsheet; each sheet has a header row and a row per document. */
    public void writeSpreadsheet() throws Exception {
        SQLiteDatabase db = DatabaseHelper.getInstance(this).getReadableDatabase();
        // The path is fixed, so each export overwrites the previous Accounts.xls.
        excelFile = new File(new File(AppSettings.rootDirectory, "Import - Export"), "Accounts.xls");
        excelFile.getParentFile().mkdirs();
        WritableWorkbook workbook = Workbook.createWorkbook(new FileOutputStream(excelFile), new WorkbookSettings());
        try {
            // This query serves both invoices (documentType 0) and credit notes (1). Status 0 maps
            // to Un-Paid, 1 to Part Paid, and any other value to Paid.
            String invoices = "SELECT h.documentNumber, h.date, c.customerName, h.netValue, h.vatValue, h.grossValue, "
                    + "h.outstandingAmount, CASE h.status WHEN 0 THEN 'Un-Paid' WHEN 1 THEN 'Part Paid' ELSE 'Paid' END, "
                    + "h.dueDate FROM invoicesHeader h LEFT JOIN customers c ON c._id = h.customerId "
                    + "WHERE h.documentType = ? ORDER BY h.unixDate, h._id";
            String[] invoiceHeaders = {"Number", "Date", "Customer", "Net", "VAT", "Gross", "Outstanding", "Status", "Due"};
            // LEFT JOINs keep documents that have no matching customer; their NULL name becomes an
            // empty cell in addSheet.
            addSheet(workbook, 0, "Quotations", new String[]{"Number", "Date", "Customer", "Net", "VAT", "Gross", "Status"},
                    db.rawQuery("SELECT q.quoteNumber, q.date, c.customerName, q.netValue, q.vatValue, q.grossValue, "
                            + "CASE q.status WHEN 1 THEN 'Approved' WHEN 2 THEN 'Rejected' WHEN 3 THEN 'Invoiced' ELSE 'Pending' END "
                            + "FROM quotesHeader q LEFT JOIN customers c ON c._id = q.customerId ORDER BY q.unixDate, q._id", null), -1);
            addSheet(workbook, 1, "Invoices", invoiceHeaders, db.rawQuery(invoices, new String[]{"0"}), -1);
            addSheet(workbook, 2, "Credit Notes", invoiceHeaders, db.rawQuery(invoices, new String[]{"1"}), -1);
            addSheet(workbook, 3, "Receipts", new String[]{"Number", "Date", "Customer", "Invoice", "Paid", "Gross", "Outstanding"},
                    db.rawQuery("SELECT r.documentNumber, r.date, c.customerName, r.invoiceNumber, r.paymentValue, r.grossValue, "
                            + "r.outstandingAmount FROM receiptsHeader r LEFT JOIN customers c ON c._id = r.customerId "
                            + "ORDER BY r.unixDate, r._id", null), -1);
            // Column 4 is p.type, which addSheet writes as a payment method name instead of a
            // number.
            addSheet(workbook, 4, "Payments", new String[]{"Date", "Document", "Number", "Customer", "Type", "Amount"},
                    db.rawQuery("SELECT p.date, CASE h.documentType WHEN 1 THEN 'Credit Note' ELSE 'Invoice' END, h.documentNumber, "
                            + "c.customerName, p.type, p.amount FROM payments p LEFT JOIN invoicesHeader h ON h._id = p.invoiceId "
                            + "LEFT JOIN customers c ON c._id = p.customerId ORDER BY p.unixDate, p._id", null), 4);
            // Marks the Quotations sheet as selected.
            workbook.getSheet(0).getSettings().setSelected(true);
            workbook.write();
        } finally {
            // Runs even when a query or cell write throws, so the workbook is always closed.
            workbook.close();
        }
    }

    /** A sheet of the cursor's rows (closed here); amounts as numbers, the payment type column as its name. */
    private static void addSheet(WritableWorkbook workbook, int index, String name, String[] headers, Cursor rows,
            int paymentTypeColumn) throws Exception {
        WritableSheet sheet = workbook.createSheet(name, index);
        sheet.getSettings().setPaperSize(PaperSize.A4);
        sheet.getSettings().setOrientation(PageOrientation.LANDSCAPE);
        sheet.getSettings().setFitToPages(true);
        WritableCellFormat headerFormat = new WritableCellFormat(new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD));
        headerFormat.setBackground(Colour.GREY_25_PERCENT);
        headerFormat.setAlignment(Alignment.CENTRE);
        WritableCellFormat rowFormat = new WritableCellFormat(new WritableFont(WritableFont.ARIAL, 10));
        // Gives the header row a fixed height; data rows keep the default.
        sheet.setRowView(0, 520);
        for (int column = 0; column < headers.length; column++) {
            sheet.addCell(new Label(column, 0, headers[column], headerFormat));
        }
        try {
            // Data rows start at row 1, under the header in row 0.
            for (int row = 1; rows.moveToNext(); row++) {
                for (int column = 0; column < headers.length; column++) {
                    if (column == paymentTypeColumn) {
                        sheet.addCell(new Label(column, row, PaymentConstants.PaymentMethod.labelFor(rows.getInt(column)), rowFormat));
                    } else if (rows.getType(column) == Cursor.FIELD_TYPE_FLOAT || rows.getType(column) == Cursor.FIELD_TYPE_INTEGER) {
                        sheet.addCell(new jxl.write.Number(column, row, rows.getDouble(column), rowFormat));
                    } else {
                        String text = rows.getString(column);
                        sheet.addCell(new Label(column, row, text == null ? "" : text, rowFormat));
                    }
                }
            }
        } finally {
            // The cursor is closed even when adding a cell fails.
            rows.close();
        }
        // Autosizing comes after the rows are written, so widths fit the data as well as the
        // headers.
        for (int column = 0; column < headers.length; column++) {
            CellView view = sheet.getColumnView(column);
            view.setAutosize(true);
            sheet.setColumnView(column, view);
        }
    }

    public class ReportTask extends AsyncTask<Void, Void, String> {
        @Override
        public void onPreExecute() {
            messageText.setText(R.string.accounts_report_writing);
        }

        @Override
        public String doInBackground(Void... params) {
            try {
                writeSpreadsheet();
                return null;
            } catch (Exception e) {
                // The exception text is returned rather than thrown, so onPostExecute can show it
                // on the main thread.
                return e.toString();
            }
        }

        @Override
        public void onPostExecute(String error) {
            if (error != null) {
                messageText.setText("The accounts spreadsheet could not be created.\n\n" + error);
                return;
            }
            messageText.setText("Accounts Spreadsheet created:\n\n"
                    + excelFile.getAbsolutePath().replace("/storage/emulated/0", "Internal Storage"));
            viewButton.setVisibility(View.VISIBLE);
            emailButton.setVisibility(View.VISIBLE);
        }
    }
}
