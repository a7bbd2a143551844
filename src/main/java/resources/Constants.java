/*
 * Both flags are public, static and not final, so they can be changed at runtime; both default to
 * true, which shows both menu entries.
 */
package resources;

/**
 * Build flags: the entries the main menu's overflow offers.
 */
public final class Constants {

    /** The CSV import and export of customers and sites (CustomersSites). */
    public static boolean showCustomersSites = true;
    /** The batch e-mail of logs' XML (BatchEmailXML). */
    public static boolean showBatchEmail = true;

    private Constants() {
    }
}
