/*
 * Holds the payment type codes and invoice status codes stored in the database. It also records a
 * payment: one payments row and an updated invoicesHeader balance and status, written in a single
 * transaction. When asked, it then regenerates the document's PDF with a paid stamp and creates a
 * numbered receipt with its own PDF, through SalesDocumentPdf and DatabaseHelper. PDF failures are
 * swallowed after the database writes have already committed.
 */
package app.constants;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHelper;
import app.pdf.SalesDocumentPdf;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.math.BigDecimal;

import util.StringUtils;

/**
 * The ways a payment is made and the paid states of an invoice or credit note (invoicesHeader.status),
 * and the recording of a payment against one.
 */
public class PaymentConstants {

    /** The payments.type codes. */
    public enum PaymentMethod {
        CASH(0, "Cash"), CHEQUE(1, "Cheque"), CARD(2, "Card"), BANK_TRANSFER(3, "Bank Transfer"),
        PAYPAL_HERE(4, "PayPal Here");

        public final int code;
        public final String label;

        PaymentMethod(int code, String label) {
            this.code = code;
            this.label = label;
        }

        /** The name of the payment type with this code, "" for an unknown one. */
        public static String labelFor(int code) {
            // A linear scan over values(): labelFor(3) gives "Bank Transfer" and labelFor(9) gives
            // "".
            for (PaymentMethod method : values()) {
                if (method.code == code) {
                    return method.label;
                }
            }
            return "";
        }
    }

    /** invoicesHeader.status, in order: nothing paid, part paid, paid in full. */
    public enum PaymentStatus {
        UN_PAID(0), PART_PAID(1), PAID(2);

        public final int code;

        PaymentStatus(int code) {
            this.code = code;
        }
    }

    /**
     * Records a payment of amountPaid against the document: a payments row dated today, the
     * document's outstanding amount less the payment, and its status part paid or, once nothing
     * is outstanding, paid. With stamp the document's PDF is written again with a paid stamp that
     * shows what is still outstanding, and the payment's receipt is written (receiptsHeader with the
     * invoice's lines, numbered from company.receiptNumber) with its stamped PDF.
     */
    public void recordPayment(Context context, long documentId, String amountPaid, int paymentType, boolean stamp) {
        DatabaseHelper database = DatabaseHelper.getInstance(context);
        // Text that is not a number throws NumberFormatException before any database access; "
        // 12.345" becomes 12.35.
        BigDecimal amount = new BigDecimal(amountPaid.trim()).setScale(2, BigDecimal.ROUND_HALF_UP);
        DateTime now = new DateTime();

        SQLiteDatabase db = database.getWritableDatabase();
        Cursor header = db.rawQuery("SELECT customerId, outstandingAmount, grossValue, documentType FROM invoicesHeader WHERE _id = ?",
                new String[]{String.valueOf(documentId)});
        if (!header.moveToFirst()) {
            header.close();
            return;
        }
        long customerId = header.getLong(0);
        // A null outstandingAmount means nothing has been paid yet, so the gross value is the
        // starting balance: gross 100.00 less a 30 payment leaves 70.00. Going through
        // String.valueOf keeps the double's short decimal form rather than its exact binary value.
        BigDecimal outstanding = new BigDecimal(String.valueOf(header.isNull(1) ? header.getDouble(2) : header.getDouble(1)))
                .subtract(amount).setScale(2, BigDecimal.ROUND_HALF_UP);
        int documentType = header.getInt(3);
        header.close();
        // An overpayment is clamped to zero, so the document counts as paid, while the payment row
        // still keeps the full amount.
        if (outstanding.signum() < 0) {
            outstanding = BigDecimal.ZERO.setScale(2);
        }

        ContentValues payment = new ContentValues();
        payment.put("invoiceId", documentId);
        payment.put("customerId", customerId);
        payment.put("date", now.toString(DateTimeFormat.forPattern("dd/MM/yyyy")));
        // Seconds since the epoch, stored beside the dd/MM/yyyy text.
        payment.put("unixDate", now.getMillis() / 1000);
        payment.put("type", paymentType);
        payment.put("amount", amount.doubleValue());

        ContentValues values = new ContentValues();
        values.put("outstandingAmount", outstanding.doubleValue());
        // Any payment, even zero, leaves the status at least part paid; unpaid is never set here.
        values.put("status", outstanding.signum() == 0 ? PaymentStatus.PAID.code : PaymentStatus.PART_PAID.code);

        // The payment row and the new balance commit together or not at all, since endTransaction
        // without setTransactionSuccessful rolls back.
        db.beginTransaction();
        try {
            db.insert("payments", null, payment);
            db.update("invoicesHeader", values, "_id = ?", new String[]{String.valueOf(documentId)});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        if (stamp) {
            SalesDocumentPdf pdf = new SalesDocumentPdf();
            pdf.context = context;
            // documentType 1 is printed as a credit note, and any other value as an invoice.
            pdf.docType = documentType == 1 ? "Credit Note" : "Invoice";
            pdf.headerId = documentId;
            pdf.showStamp = true;
            // balanceDue is empty for a settled document; otherwise it is the remaining amount as
            // text, such as "70.00".
            pdf.balanceDue = outstanding.signum() == 0 ? "" : outstanding.toString();
            try {
                pdf.generate();
            } catch (Exception e) {
                // the payment stands without the stamped PDF
            }

            // The current number goes on this receipt and the incremented one is saved for the
            // next, before the insert; this happens even if the invoice PDF failed.
            String receiptNumber = database.getReceiptNumber();
            database.setReceiptNumber(StringUtils.incrementNumber(receiptNumber));
            SalesDocumentPdf receipt = new SalesDocumentPdf();
            receipt.context = context;
            receipt.docType = "Receipt";
            // The id that insertReceipt returns becomes the header the receipt PDF reads.
            receipt.headerId = database.insertReceipt(documentId, receiptNumber, payment.getAsString("date"),
                    payment.getAsLong("unixDate"), amount.doubleValue(), outstanding.doubleValue());
            receipt.showStamp = true;
            receipt.balanceDue = pdf.balanceDue;
            try {
                receipt.generate();
            } catch (Exception e) {
                // the receipt stands without its PDF
            }
        }
    }
}
