/*
 * Builds an INSERT ... SELECT string that copies every tempQuotesDetail row into quotesDetail
 * under the given id, listing lineNumber before description. The statement is returned, not run.
 * Instances only hold a database helper.
 */
package app.database;

public class QuotesDetailLineCopySql {

    /**
     * The select list mirrors the target list position by position, with lineNumber then
     * description, and the alias quoteId does not affect placement. With quoteId 9, each copied
     * row gets headerId 9. discountAmount is not among the written columns.
     */
    public static String buildCopySql(QuotesDetailLineCopySql quotesDetailLineCopySql, long quoteId) {
        // Source rows are read in ascending _id order, lineNumber values pass through unchanged,
        // and the temp rows remain afterwards.
        return "INSERT INTO quotesDetail"
                + " ( headerId"
                + " , lineNumber"
                + " , description"
                + " , quantity"
                + " , unitCost"
                + " , discountPercentage"
                + " , descriptiveLine"
                + " , lineGross"
                + " , lineVat"
                + " , lineVatRate"
                + " , lineTotal ) "

                + " SELECT " + Long.toString(quoteId) + " AS quoteId"
                + ", lineNumber"
                + " , Description"
                + ", quantity"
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
     * Keeps the helper in the final database field, fixed at construction.
     */
    public QuotesDetailLineCopySql(DatabaseHelper db) {
        this.database = db;
    }

    public final DatabaseHelper database;
}
