/*
 * Builds, as a string for the caller to run, an INSERT ... SELECT that copies every row of
 * tempQuotesDetail into invoiceDetail under one header id. The constructor only stores a database
 * helper. The builder is static and works from the id it is passed.
 */
package app.database;

public class InvoiceDetailDocumentSql {

    /**
     * INSERT ... SELECT pairs columns by position, so each source column must sit at the same
     * place as its target, and the alias documentId has no effect. With documentId 42, every
     * copied row gets headerId 42. Long.toString yields only digits and an optional minus sign, so
     * the id goes in as a bare numeric literal.
     */
    public static String buildCopySql(InvoiceDetailDocumentSql invoiceDetailDocumentSql, long documentId) {
        // Rows are inserted in ascending _id order of the temp table, and lineNumber is copied as
        // is, not renumbered. An empty temp table inserts nothing, and the statement leaves the
        // temp rows in place.
        return "INSERT INTO invoiceDetail"
                + " ( headerId"
                + " , lineNumber"
                + " , description"
                + " , quantity"
                + " , unitCost"
                + " , discountPercentage"
                + " , discountAmount"
                + " , descriptiveLine"
                + " , lineGross"
                + " , lineVat"
                + " , lineVatRate"
                + " , lineTotal ) "

                + " SELECT " + Long.toString(documentId) + " AS documentId"
                + ", lineNumber"
                + " , Description"
                + ", quantity"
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
     * Keeps the helper in the final database field for the life of the object.
     */
    public InvoiceDetailDocumentSql(DatabaseHelper db) {
        this.database = db;
    }

    public final DatabaseHelper database;
}
