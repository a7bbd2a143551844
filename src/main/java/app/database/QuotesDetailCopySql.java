/*
 * Builds an INSERT ... SELECT string that copies every tempQuotesDetail row into quotesDetail with
 * the given id as headerId. The caller runs the returned statement, and instances only carry a
 * database helper.
 */
package app.database;

public class QuotesDetailCopySql {

    /**
     * Columns pair by position, with description before lineNumber in both lists. No
     * discountAmount column is written by this statement. With quoteId 5, every copied row gets
     * headerId 5. The id is a bare numeric literal from Long.toString.
     */
    public static String buildCopySql(QuotesDetailCopySql quotesDetailCopySql, long quoteId) {
        // An empty temp table adds no rows. Copied rows keep their lineNumber and are read in
        // ascending _id order.
        return "INSERT INTO quotesDetail"
                + " ( headerId"
                + " , description"
                + " , lineNumber"
                + " , quantity"
                + " , unitCost"
                + " , discountPercentage"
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
                + ", descriptiveLine"
                + " , lineGross"
                + " , lineVat"
                + " , lineVatRate"
                + " , lineTotal"

                + " FROM tempQuotesDetail"
                + " ORDER BY " + "_id" + " ASC ";
    }

    /**
     * Holds the helper in the final database field from construction on.
     */
    public QuotesDetailCopySql(DatabaseHelper db) {
        this.database = db;
    }

    public final DatabaseHelper database;
}
