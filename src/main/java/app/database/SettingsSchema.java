/*
 * Defines the SQLite statement that creates a single settings table, whose columns hold business
 * details, email and export options, accounting text and report preferences. Seven column names
 * are kept as static strings and spliced into createTableSql, so other code can refer to those
 * columns with the same names the table was created with. The statement is built once, when the
 * class is first initialized, by joining the fragments in order.
 */
package app.database;

/**
 * Holds only static members and no instance state; the schema lives entirely in the string fields
 * below.
 */
public class SettingsSchema {

    /**
     * Spliced into createTableSql as INTEGER DEFAULT 1, so a row inserted without this column
     * stores 1 rather than the 0 most flag columns here get. These name fields must stay declared
     * above createTableSql, because a static initializer may not refer by simple name to a static
     * field declared after it, and moving them below would not compile.
     */
    public static String showNOxOnGSR = "showNOxOnGSR";
    /**
     * Same pattern as showNOxOnGSR, and also declared INTEGER DEFAULT 1 in the table.
     */
    public static String showNOxOnSMR = "showNOxOnSMR";
    /**
     * Spliced in as an INTEGER column defaulting to 0. These fields are not final, so
     * createTableSql is not a compile-time constant and takes whatever each name holds at class
     * initialization; assigning a new name later changes what other code uses but not the SQL
     * already built.
     */
    public static String useOldStyleGSR = "useOldStyleGSR";
    /**
     * Stored as INTEGER defaulting to 0; the schema records only a number and puts no constraint
     * on its range.
     */
    public static String flueDraughtUnits = "flueDraughtUnits";
    /**
     * Flag column, INTEGER DEFAULT 0; SQLite has no boolean type, so flags in this table are
     * integers, and nothing in the schema limits them to 0 and 1.
     */
    public static String advancedCP12TightnessTest = "advancedCP12TightnessTest";
    /**
     * Another INTEGER DEFAULT 0 flag column, declared right after advancedCP12TightnessTest in the
     * statement.
     */
    public static String advancedCP12HeatSmokeCOAlarms = "advancedCP12HeatSmokeCOAlarms";
    /**
     * Last of the named columns; in createTableSql only reportsColoured follows it.
     */
    public static String cp12RoomAlarms = "cp12RoomAlarms";
    /**
     * Every fragment except the final column ends with a comma, since a trailing comma before the
     * closing parenthesis is a SQLite syntax error; a new column belongs before reportsColoured,
     * or that line needs a comma added. AUTOINCREMENT on _id stops SQLite from reusing ids of
     * deleted rows. Columns without DEFAULT become NULL when an insert omits them; numeric
     * defaults include 30 days for quotes and payment terms and 100 for notesPhotoPercentage and
     * gpsAccuracy.
     */
    public static final String createTableSql = "CREATE TABLE settings("
                                          + "_id integer primary key autoincrement, "

                                          + "customerID INTEGER , "

                                          + " yourName TEXT , "
                                          + "companyName TEXT , "
                                          + "street TEXT , "
                                          + "city TEXT , "
                                          + "region TEXT , "
                                          + "postcode TEXT , "

                                          + "phone TEXT , "
                                          + "fax TEXT , "
                                          + "website TEXT , "
                                          + "email TEXT , "

                                          + "autoCalendar TEXT , "
                                          + "selectCalendar INTEGER , "
                                          + "scheduleTime TEXT , "

                                          + "allowEmail INTEGER , "
                                          + "emailClient TEXT , "
                                          + "emailBody TEXT , "
                                          + "emailSubject TEXT , "
                                          + "emailGlobalBCC INTEGER "
                                          + " DEFAULT 0 , "

                                          + "emailBCCAddress TEXT , "
                                          + "allowCloud INTEGER , "
                                          + "cloudProvider TEXT , "
                                          + "doNotCreatePDF INTEGER , "
                                          + "shareXml INTEGER , "
                                          + "removeDocTypeFromXml INTEGER ,"

                                          + "copyToClipboard INTEGER , "
                                          + "copyBatchToClipboard INTEGER DEFAULT 0 , "
                                          + "showReportsAgainstSite INTEGER DEFAULT 0 , "
                                          + "allowIntents INTEGER DEFAULT 0 , "
                                          + "hideMainScreenCustomerDetails INTEGER , "

                                          + "gasSafetyNumber TEXT , "
                                          + "gasSafetyLicenseNumber TEXT , "
                                          + "oftecNumber TEXT , "
                                          + "rgiiNumber TEXT , "

                                          + "userDefinedReportField TEXT ,"

                                          + "cvNatural TEXT ,"
                                          + "cvButane TEXT ,"
                                          + "cvPropane TEXT ,"

                                          + "insertACSIntoXml INTEGER DEFAULT 0 , "
                                          + "linkAppliancesToCustomer INTEGER DEFAULT 0, "
                                          + "homeScreenBluetooth INTEGER DEFAULT 0 , "

                                          + "vatRegistered INTEGER DEFAULT 0 , "
                                          + "vatRate TEXT ,"
                                          + "vatRegistrationNumber TEXT ,"
                                          + "country TEXT , "

                                          + "quoteValidForDays INTEGER DEFAULT 30 ,"
                                          + "invoicePaymentTermsDays INTEGER DEFAULT 30 ,"
                                          + "allowLineDiscounts INTEGER DEFAULT 0 ,"
                                          + "titleOfQuotation TEXT , "
                                          + "notesPhotoPercentage INTEGER DEFAULT 100 , "

                                          + "quotationEmailSubject TEXT , "
                                          + "quotationEmailBody TEXT , "

                                          + "quotationAllowAttachStandardDocument INTEGER DEFAULT 0 , "
                                          + "quotationAttachStandardDocument TEXT , "

                                          + "invoiceEmailSubject TEXT , "
                                          + "invoiceEmailBody TEXT , "

                                          + "receiptEmailSubject TEXT , "
                                          + "receiptEmailBody TEXT , "

                                          + "creditNoteEmailSubject TEXT , "
                                          + "creditNoteEmailBody TEXT , "

                                          + "accountsTab INTEGER DEFAULT 0 , "

                                          + "accountsFooterAlignment INTEGER DEFAULT 0 , "
                                          + "quotationFooterText TEXT , "
                                          + "invoiceFooterText TEXT , "
                                          + "creditNoteFooterText TEXT , "
                                          + "receiptFooterText TEXT , "

                                          + "addCustomerAddressToSiteWhenSiteSameAsCustomer INTEGER DEFAULT 0 ,"

                                          + "batchXMLEmail INTEGER DEFAULT 0 ,"
                                          + "batchXMLEmailAddress TEXT ,"
                                          + "batchXMLEmailSubject TEXT ,"
                                          + "batchXMLEmailBody TEXT ,"

                                          + "allowCSVImportExport INTEGER DEFAULT 0 ,"
                                          + "csvImportKey TEXT ,"
                                          + "barcodeScanner TEXT ,"

                                          + "notesEmailSubjectText TEXT ,"
                                          + "notesEmailBodyText TEXT ,"

                                          + "allowGPS INTEGER DEFAULT 0 ,"
                                          + "gpsAccuracy INTEGER DEFAULT 100 ,"

                                          + "defaultReceipt INTEGER DEFAULT 0 ,"
                                          + "turnOffWakeLock INTEGER DEFAULT 0 ,"

                                          + "NICEICNumber TEXT ,"

                                          + useOldStyleGSR + " INTEGER DEFAULT 0 ,"

                                          + "reportCO2Units INTEGER DEFAULT 0 ,"

                                          + "reportNOXUnits INTEGER DEFAULT 0 ,"

                                          + "reportAskNOX INTEGER DEFAULT 0 ,"

                                          + showNOxOnGSR + " INTEGER DEFAULT 1, "

                                          + showNOxOnSMR + " INTEGER DEFAULT 1, "

                                          + flueDraughtUnits + " INTEGER DEFAULT 0, "

                                          + advancedCP12TightnessTest + " INTEGER DEFAULT 0, "
                                          + advancedCP12HeatSmokeCOAlarms + " INTEGER DEFAULT 0, "
                                          + cp12RoomAlarms + " INTEGER DEFAULT 0, "

                                          + "reportsColoured INTEGER DEFAULT 0 "

                                          + ")";

}
