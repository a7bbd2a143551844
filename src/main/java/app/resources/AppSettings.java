/*
 * Holds the app's configuration and the current job in static fields that screens and reports read
 * and write directly; the private constructor means there are never instances. load() must run
 * first: it builds the folder paths under the app's external files folder, reads a few
 * preferences, copies each column of settings row 1 into the public static field of the same name
 * by reflection, then sets the alias fields, the money formats and finally loads the saved
 * customer. clearCustomer() and reset() drop the current customer or site, and deriveSettings()
 * must run again whenever a field it copies changes.
 */
package app.resources;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import app.boiler.ReportUtils;
import app.database.DatabaseHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;

/**
 * The app's settings and current job, held as static fields. load() fills them from the single
 * settings row, the preferences and the app folders; the current customer follows the row's
 * customerID.
 */
public final class AppSettings {

    /** Name of the app folder; its text is the default import base directory. */
    public static final Object INSTANCE = new Object() {
        // An anonymous object rather than a string constant, so code that wants the folder name
        // must call toString(), as load() does.
        @Override
        public String toString() {
            return "Sprint Mobile";
        }
    };

    // folders
    public static File baseDirectory;
    public static File appDirectory;
    public static File logosDirectory;
    public static File manualsDirectory;
    public static File reportsDirectory;
    public static File backupDirectory;
    public static File rootDirectory;

    // the analyser: its Bluetooth address (preference FGA_MAC_Address), the serial port service
    // it is reached on, and the name it gives when connected
    public static String fgaAddress = "";
    public static UUID fgaUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public static String deviceModel = "";

    // preferences
    public static boolean firstAppRun = true;
    /**
     * Stays at -1 until the selectCalendar preference holds another value; load() reads that key,
     * not one named selectedCalendar.
     */
    public static String selectedCalendar = "-1";
    /** Where the boiler manuals are downloaded from (preference manualsAddress): the vendor's site. */
    public static String manualsAddress = "http://www.vendor.example/sm/manuals/";

    // columns of the settings row (same names)
    public static long customerID;
    /**
     * load() copies this into useBluetoothLog after the row has been read.
     */
    public static boolean homeScreenBluetooth;
    public static boolean turnOffWakeLock;
    public static boolean insertACSIntoXml;
    public static boolean allowGPS;
    public static boolean doNotCreatePDF;
    // the calorific values of natural gas, propane and butane (MJ/m3)
    public static String cvNatural = "38.50";
    public static String cvPropane = "95.8";
    public static String cvButane = "126.0";
    // the company and engineer printed at the head of the reports
    public static String yourName = "";
    public static String companyName = "";
    public static String street = "";
    public static String city = "";
    public static String region = "";
    public static String postcode = "";
    public static String phone = "";
    /** The analyser's purchase date, as the service request form starts with it; no screen sets it. */
    public static String purchaseDate = "";
    public static String fax = "";
    public static String website = "";
    public static String email = "";
    public static String gasSafetyNumber = "";
    public static String oftecNumber = "";
    public static String rgiiNumber = "";
    /** Label of the reports' extra row, which shows the log's reference; empty for none. */
    public static String userDefinedReportField = "";
    /** CO2 of room and ambient logs in ppm (0) or % (any other value). */
    public static int reportCO2Units;
    /** NO and NOx in ppm (0) or mg/m3 (any other value). */
    public static int reportNOXUnits;
    /** Flue draught pressure unit: 0 mBar, 1 Pa, 2 hPa, 3 kPa. */
    public static int flueDraughtUnits;
    /** Reports drawn in the theme colour rather than black. */
    public static boolean reportsColoured;

    // the gas safety record (CP12)
    public static String gasSafetyLicenseNumber = "";
    /** NO and NOx printed on the gas safety record. */
    public static boolean showNOxOnGSR;
    /** The old, basic gas safety record; its form is in basicMode. */
    public static boolean useOldStyleGSR;
    /**
     * deriveSettings() overwrites this with useOldStyleGSR, so a value set here directly lasts
     * only until the next derive or load.
     */
    public static boolean basicMode;
    /** The types of the CO and smoke alarms asked on the gas safety record; its form's showAlarmTypes. */
    public static boolean cp12RoomAlarms;
    /**
     * Likewise overwritten from cp12RoomAlarms by deriveSettings().
     */
    public static boolean showAlarmTypes;

    /** Opens the job hub instead of the main menu at start; stored as homeScreenBluetooth. */
    public static boolean useBluetoothLog;
    /** Set where the screen that opens the log list already sits above the job hub; else the hub's back stack is built first. */
    public static boolean skipBackStack;

    // the current job: its site (-1 at the customer's own address) and appliance
    public static long installationId = -1;
    /**
     * reset() and clearCustomer() set both ids back to -1.
     */
    public static long applianceId = -1;
    /** The kind of report being written, as it appears in file names. */
    public static String reportTypeName = "";
    /** The commercial gas safety record's form: marked edited once an answer is given. */
    public static final int STATUS_EDITED = 1;
    /**
     * STATUS_EDITED above is final, so setField never writes it even if a column has its name.
     */
    public static int defaultOption;

    // the current customer
    public static long currentCustomerId = -1;
    /**
     * clearCustomer() empties every one of these current* texts together.
     */
    public static String currentAddressType = "";
    public static String currentLocation = "";
    public static String currentReference = "";
    public static String currentCustomerName = "";
    public static String currentBusinessName = "";
    public static String currentWorkAddress1 = "";
    public static String currentWorkAddress2 = "";
    public static String currentWorkAddress3 = "";
    public static String currentWorkPostcode = "";
    public static String currentHomeAddress1 = "";
    public static String currentHomeAddress2 = "";
    public static String currentHomeAddress3 = "";
    public static String currentHomePostcode = "";
    public static String currentOtherAddress1 = "";
    public static String currentOtherAddress2 = "";
    public static String currentOtherAddress3 = "";
    public static String currentOtherPostcode = "";
    public static String currentHomePhone = "";
    public static String currentWorkPhone = "";
    public static String currentMobilePhone = "";
    public static String currentEmail = "";

    // the report being written (set by the report classes as they draw)
    public static String reportType = "";
    public static String reportTitle = "";
    public static String reportFileName = "";
    public static String logDate = "";
    public static String logTime = "";
    public static String reportDate = "";
    public static String reportTime = "";
    public static int currentLogNumber;
    public static int viNumber;

    // the analyser
    /** Builds the upload query of each parsed message. */
    public static boolean uploadEnabled;

    // the documents list and its e-mails
    /** The contact at the site. */
    public static String contactName = "";
    public static String emailClient = "Other";
    public static String emailSubject = "";
    public static String emailBody = "";
    public static boolean emailGlobalBCC;
    public static String emailBCCAddress = "";
    public static String invoiceEmailSubject = "";
    public static String invoiceEmailBody = "";
    public static String quotationEmailSubject = "";
    public static String quotationEmailBody = "";
    public static String notesEmailSubjectText = "";
    public static String notesEmailBodyText = "";
    /** Notes' photos are kept at this percentage of their size. */
    public static int notesPhotoPercentage = 100;
    public static String batchXMLEmailAddress = "";
    public static String batchXMLEmailSubject = "";
    public static String batchXMLEmailBody = "";
    public static String currencySymbol = "";
    // the notes' e-mail subject and body (notesEmailSubjectText and notesEmailBodyText)
    public static String notesTitle;
    /**
     * Holds the same string as notesEmailBodyText after deriveSettings(); unlike notesTitle it is
     * kept even when empty.
     */
    public static String notesText;

    // the customer form (CustomerDetailsActivity), filled by ReportUtils.loadJobIntoSettings
    public static String addressType = "";
    /**
     * clearCustomer() empties the name, the phones, the map query and the three address blocks
     * that follow.
     */
    public static String firstName = "";
    public static String lastName = "";
    public static String workAddress1 = "";
    public static String workAddress2 = "";
    public static String workAddress3 = "";
    public static String workPostcode = "";
    public static String homeAddress1 = "";
    public static String homeAddress2 = "";
    public static String homeAddress3 = "";
    public static String homePostcode = "";
    public static String otherAddress1 = "";
    public static String otherAddress2 = "";
    public static String otherAddress3 = "";
    public static String otherPostcode = "";
    public static String firstPhone = "";
    public static String secondPhone = "";
    public static String thirdPhone = "";
    public static String mapQuery = "";
    /**
     * From here to navigationAddress, together with contactName, is the site block that reset()
     * empties.
     */
    public static String installationName = "";
    public static String address1 = "";
    public static String address2 = "";
    public static String address3 = "";
    public static String installationPostcode = "";
    public static String workPhone = "";
    public static String homePhone = "";
    public static String mobilePhone = "";
    public static String installationEmail = "";
    public static String navigationAddress = "";

    // accounts: quotes, invoices and their PDFs (settings columns of the same names)
    public static boolean vatRegistered;
    /** The line editor offers a discount percentage. */
    public static boolean allowLineDiscounts;
    public static String vatRate = "";
    public static String vatRegistrationNumber = "";
    public static String NICEICNumber = "";
    /**
     * Both default to 30 until the row's columns of these names replace them.
     */
    public static int quoteValidForDays = 30;
    public static int invoicePaymentTermsDays = 30;
    public static String titleOfQuotation = "Quotation";
    public static String quotationFooterText = "";
    public static String invoiceFooterText = "";
    public static String creditNoteFooterText = "";
    public static String receiptFooterText = "";
    public static boolean quotationAllowAttachStandardDocument;
    public static String quotationAttachStandardDocument = "";
    /** Ticks "stamp invoice" when a payment is taken. */
    public static boolean defaultReceipt;
    /** A quote or invoice without a site shows the customer's address as its site. */
    public static boolean addCustomerAddressToSiteWhenSiteSameAsCustomer;
    /** ISO code of the country whose currency the accounts use (the United Kingdom when empty). */
    public static String country = "";
    /** Alignment of a PDF's footer note: 0 centre, 1 left, 2 right. */
    public static int footerStyle;
    /** The folder of the standard document sent with a quotation. */
    public static File attachmentDirectory;
    public static String currencyCode = "";
    /**
     * Starts as the UK format so that money can be formatted before load(); setCurrency() replaces
     * all three fields.
     */
    public static NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.UK);
    /**
     * amountFormat and numberFormat refer to the same object as currencyFormat, not copies, so a
     * change such as fraction digits made through one shows through all three.
     */
    public static NumberFormat amountFormat = currencyFormat;
    public static NumberFormat numberFormat = currencyFormat;

    // the customer's first appliance (CustomerLookup)
    public static String acsLocation;
    /**
     * Unlike most text fields here these start as null rather than empty, so a reader must allow
     * for null until they are set.
     */
    public static String acsApplianceType;
    public static String acsMake;
    public static String acsModel;
    public static String acsSerialNumber;

    // settings, backup and restore, import and export
    /** Scratch folder of a backup, a restore and a copied logo; outside the app folder it packs. */
    public static File workingDirectory;
    /**
     * The database copy sits in workingDirectory under the database's own file name, next to the
     * files archive.
     */
    public static File databaseBackupFile;
    public static File filesArchive;
    /** The app's files that a backup holds. */
    public static File filesDirectory;
    /**
     * Under baseDirectory, beside workingDirectory, and so outside appDirectory.
     */
    public static File tempFilesDir;
    /** Where another app leaves customers.csv and appliances.csv for the external import. */
    public static File importDirectory;
    public static boolean allowCloud;
    public static boolean allowEmail;
    public static String autoCalendar = "";
    public static String cloudProvider = "";
    public static boolean copyToClipboard;
    public static boolean copyBatchToClipboard;
    public static boolean hideMainScreenCustomerDetails;
    public static String scheduleTime = "";
    public static boolean shareXml;
    public static boolean removeDocTypeFromXml;
    public static boolean linkAppliancesToCustomer;
    public static boolean showReportsAgainstSite;
    /** Lets another app start the import of customers and appliances (CsvImporter). */
    public static boolean allowIntents;
    public static boolean allowCSVImportExport;
    /** How imported rows are matched: "Unique Id" (the _id column) or by reference. */
    public static String csvImportKey = "Unique Id";
    public static String barcodeScanner = "";
    public static String receiptEmailSubject = "";
    public static String receiptEmailBody = "";
    public static String creditNoteEmailSubject = "";
    public static String creditNoteEmailBody = "";
    public static int accountsTab;
    public static boolean batchXMLEmail;
    public static int gpsAccuracy = 100;
    public static int reportAskNOX;
    public static boolean showNOxOnSMR = true;
    public static boolean advancedCP12HeatSmokeCOAlarms;
    public static boolean advancedCP12TightnessTest;
    /** Preference only: screens slide in and out. */
    public static boolean transitionsEnabled;

    /**
     * No instances: every member is static.
     */
    private AppSettings() {
    }

    /** The colour of the reports' labels, headings and rules: the theme blue, or black. */
    public static int getThemeColor() {
        // reportsColoured is false until the row sets it, so reports are black by default; both
        // values have a zero top byte, with no alpha part.
        return reportsColoured ? 0x1565C0 : 0x000000;
    }

    /** The theme colour as the service and maintenance report names it. */
    public static int getReportColor() {
        // Returns exactly getThemeColor(), so changing the colour there changes this too.
        return getThemeColor();
    }

    /** The theme colour as the service report names it. */
    public static int getAccentColor() {
        // Same value as getThemeColor().
        return getThemeColor();
    }

    /** The theme colour as the service request form names it. */
    public static int getHighlightColor() {
        // Same value as getThemeColor().
        return getThemeColor();
    }

    /**
     * Reads the folders, the preferences and the settings row into these fields, then loads the
     * row's customer as the current one.
     */
    public static void load(Context context) {
        baseDirectory = context.getExternalFilesDir(null);
        // Only File paths are built here; no folder is created. Every folder except
        // workingDirectory and tempFilesDir hangs off this one.
        appDirectory = new File(baseDirectory, INSTANCE.toString());
        logosDirectory = new File(appDirectory, "Logos");
        manualsDirectory = new File(appDirectory, "Manuals");
        reportsDirectory = new File(appDirectory, "Reports");
        backupDirectory = new File(appDirectory, "Backup");
        // rootDirectory and filesDirectory both name appDirectory itself.
        rootDirectory = appDirectory;
        workingDirectory = new File(baseDirectory, "Working");
        databaseBackupFile = new File(workingDirectory, DatabaseHelper.DATABASE_NAME);
        filesArchive = new File(workingDirectory, "files.zip");
        filesDirectory = appDirectory;
        tempFilesDir = new File(baseDirectory, "Temp");
        importDirectory = new File(appDirectory, "Import");

        // The current field values are the fallbacks, so a missing key keeps what the field
        // already held.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        firstAppRun = prefs.getBoolean("firstAppRun", true);
        selectedCalendar = prefs.getString("selectCalendar", selectedCalendar);
        manualsAddress = prefs.getString("manualsAddress", manualsAddress);
        // The analyser's address is in a separate named preferences file, not the default one; an
        // absent key gives an empty address.
        fgaAddress = context.getSharedPreferences("Sprint_Mobile_Settings", Context.MODE_PRIVATE)
                .getString("FGA_MAC_Address", "");

        // Only the row whose _id is 1 is read; with no such row every column field keeps its
        // initializer or earlier value.
        Cursor cursor = DatabaseHelper.getInstance(context).getReadableDatabase()
                .rawQuery("SELECT * FROM settings WHERE _id = ?", new String[]{"1"});
        if (cursor.moveToFirst()) {
            // Each column is offered to setField under its own name: a column vatRegistered
            // holding 1 sets vatRegistered to true, while a column with no matching field, such as
            // _id, is skipped.
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                setField(cursor.getColumnName(i), cursor, i);
            }
        }
        cursor.close();
        // Must follow the row loop, since homeScreenBluetooth is only known once the row has been
        // read.
        useBluetoothLog = homeScreenBluetooth;
        // Also after the loop, so the aliases reflect the row's useOldStyleGSR, cp12RoomAlarms and
        // notes e-mail texts.
        deriveSettings();
        attachmentDirectory = new File(appDirectory, "Attachments");
        // country comes from the row, so the money formats follow it; an empty country gives the
        // UK formats.
        setCurrency(country);

        // A customerID of 0 or below means no saved customer, and the current customer fields are
        // left as they are.
        if (customerID > 0) {
            ReportUtils.loadJobIntoSettings(customerID, context);
        }
    }

    /** The money formats of the accounts, in the currency of the country (ISO code). */
    public static void setCurrency(String isoCountry) {
        // Only a two-letter code after trimming is used; null, empty or any other length falls
        // back to Locale.UK. Example: " ie " trims to "ie" and becomes Locale("en", "IE"), giving
        // the euro, while "GBR" has three letters and gives the pound.
        Locale locale = isoCountry == null || isoCountry.trim().length() != 2 ? Locale.UK
                : new Locale("en", isoCountry.trim().toUpperCase(Locale.ROOT));
        try {
            // Currency.getInstance throws IllegalArgumentException for a two-letter code that is
            // not a known country, and the catch turns that into the UK settings.
            Currency currency = Currency.getInstance(locale);
            currencyCode = currency.getCurrencyCode();
            currencySymbol = currency.getSymbol(locale);
        } catch (IllegalArgumentException e) {
            // locale is reset too, so the format built below is the UK one, matching the GBP code
            // and pound sign set here.
            locale = Locale.UK;
            currencyCode = "GBP";
            currencySymbol = "\u00a3";
        }
        // All three fields get one new shared instance; a format object that someone took before
        // this call keeps its old currency.
        currencyFormat = NumberFormat.getCurrencyInstance(locale);
        amountFormat = currencyFormat;
        numberFormat = currencyFormat;
    }

    /** No current customer: the ids become -1 and the customer's texts empty. */
    public static void clearCustomer() {
        // reset() runs first, so clearing the customer always clears the site and appliance too.
        currentCustomerId = -1;
        reset();
        currentAddressType = currentLocation = currentReference = currentCustomerName = "";
        currentBusinessName = currentEmail = currentHomePhone = currentWorkPhone = currentMobilePhone = "";
        currentWorkAddress1 = currentWorkAddress2 = currentWorkAddress3 = currentWorkPostcode = "";
        currentHomeAddress1 = currentHomeAddress2 = currentHomeAddress3 = currentHomePostcode = "";
        currentOtherAddress1 = currentOtherAddress2 = currentOtherAddress3 = currentOtherPostcode = "";
        firstName = lastName = firstPhone = secondPhone = thirdPhone = mapQuery = "";
        workAddress1 = workAddress2 = workAddress3 = workPostcode = "";
        homeAddress1 = homeAddress2 = homeAddress3 = homePostcode = "";
        otherAddress1 = otherAddress2 = otherAddress3 = otherPostcode = "";
    }

    /** Clears the current site (its id, appliance and the site form's fields); the customer stays. */
    public static void reset() {
        installationId = -1;
        applianceId = -1;
        // contactName belongs to the site here and is cleared along with it.
        installationName = contactName = address1 = address2 = address3 = installationPostcode = "";
        workPhone = homePhone = mobilePhone = installationEmail = navigationAddress = "";
    }

    /** The settings that the forms and the notes' e-mail read under other names (after a load or the settings screen). */
    public static void deriveSettings() {
        // These are plain copies taken at this moment; changing useOldStyleGSR or cp12RoomAlarms
        // later has no effect on basicMode or showAlarmTypes until this runs again.
        // notesEmailSubjectText is not null after load(), because it starts empty and setField
        // skips null columns.
        basicMode = useOldStyleGSR;
        showAlarmTypes = cp12RoomAlarms;
        // the notes' e-mail is titled "Notes" while its subject setting is empty
        notesTitle = notesEmailSubjectText.isEmpty() ? null : notesEmailSubjectText;
        // The body is copied as it is, empty or not; only the subject turns empty into null.
        notesText = notesEmailBodyText;
    }

    /** Sets the static field named like the column, when there is one. */
    private static void setField(String name, Cursor cursor, int column) {
        // Class.getField finds only public fields; a column named like none of them raises
        // NoSuchFieldException, which the catch below swallows.
        try {
            Field field = AppSettings.class.getField(name);
            // Final fields such as INSTANCE and STATUS_EDITED are skipped, and so is a SQL NULL,
            // which keeps the field's current value instead of writing null or zero.
            if (!Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())
                    || cursor.isNull(column)) {
                return;
            }
            // Only String, boolean, int and long fields are written; a column matching a field of
            // another type, such as File or NumberFormat, is ignored.
            Class<?> type = field.getType();
            if (type == String.class) {
                field.set(null, cursor.getString(column));
            } else if (type == boolean.class) {
                // Booleans are stored as integers: exactly 1 is true, and 0, 2 or any other number
                // is false.
                field.setBoolean(null, cursor.getInt(column) == 1);
            } else if (type == int.class) {
                field.setInt(null, cursor.getInt(column));
            } else if (type == long.class) {
                // customerID and other long fields are read with getLong, so values beyond the int
                // range are kept.
                field.setLong(null, cursor.getLong(column));
            }
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
            // a column that no code reads
        }
    }
}
