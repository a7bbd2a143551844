/*
 * Builds an INSERT ... SELECT string that copies all rows of tempQuotesDetail into invoiceDetail,
 * stamping each with the given id as headerId. Building the string runs nothing; the caller
 * executes it. Instances only carry a database helper.
 */
package app.database;

public class InvoiceDetailQuoteSql {

    /**
     * Description comes before lineNumber in both the target list and the select list, so the
     * columns still line up by position. The alias quoteId is ignored. With quoteId 7, each row
     * gets headerId 7, and discountAmount is copied along with the other money columns.
     */
    public static String buildCopySql(InvoiceDetailQuoteSql invoiceDetailQuoteSql, long quoteId) {
        // Source rows are read in ascending _id order, and the temp table is not cleared by this
        // statement.
        return "INSERT INTO invoiceDetail"
                + " ( headerId"
                + " , description"
                + " , lineNumber"
                + " , quantity"
                + " , unitCost"
                + " , discountPercentage"
                + " , discountAmount"
                + " , descriptiveLine"
                + " , lineGross"
                + " , lineVat"
                + " , lineVatRate"
                + " , lineTotal ) "

                + " SELECT " + Long.toString(quoteId) + " AS quoteId"
                + ", Description"
                + ", lineNumber"
                + " , quantity"
                + ", unitCost"
                + ", discountPercentage"
                + ", discountAmount"
                + ", descriptiveLine"
                + " , lineGross"
                + " , lineVat"
                + " , lineVatRate"
                + " , lineTotal"

                + " FROM tempQuotesDetail"
                + " ORDER BY " + "_id" + " ASC ";

    }

    /**
     * Stores the given helper in the final database field, which cannot be reassigned.
     */
    public InvoiceDetailQuoteSql(DatabaseHelper db) {
        this.database = db;
    }

    public final DatabaseHelper database;
}
