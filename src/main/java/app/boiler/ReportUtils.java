package app.boiler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.contacts.Customer;
import app.database.AcsRecord;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import app.garrito.XmlReport;
import app.report.CoTestReport;
import app.report.CoTestReport2;
import app.report.DifferentialTempSection;
import app.report.FlueDraughtReport;
import app.report.FlueLogReport;
import app.report.FuelGasReport;
import app.report.LetByTightnessReport;
import app.report.OperatingPressureReport;
import app.report.PressureTestReport;
import app.report.PressureTestSection;
import app.report.ReportBuilder;
import app.report.VisualInspectionReport;
import app.report.AdviceNoticePdf;
import app.report.WarningNoticePdf;
import app.report.CertificateReportGenerator;
import app.report.GasSafetyReport;
import app.report.SafetyRecordPdf;
import app.report.ServiceReport;
import app.resources.AppSettings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;
import android.net.Uri;
import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers shared by the reports and screens: the current job, customer folders, files and images.
 */
public final class ReportUtils extends SafeParcelFields {

    private ReportUtils() {
    }

    /** Decodes the image file scaled down by a power of two to fit within width x height. */
    public static Bitmap decodeScaledBitmapToSize(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Deletes the file, or the folder with all it holds. */
    public static void deleteRecursively(File file) throws FileNotFoundException {
        if (!file.exists()) {
            throw new FileNotFoundException(file.getPath());
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /** Copies the file over the target, which is made or replaced. */
    public static void copyFile(File source, File target) throws IOException {
        try (java.io.InputStream in = new java.io.FileInputStream(source);
             java.io.OutputStream out = new java.io.FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * The customer's folder name, customers.logsDirectory. A customer without one gets a name made
     * from the customer name (or the id), which is stored.
     */
    public static String getJobDirectoryName(Context context, long customerId) {
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        Cursor c = helper.getReadableDatabase().rawQuery("SELECT logsDirectory FROM customers WHERE _id = ?",
                new String[]{String.valueOf(customerId)});
        String directory = c.moveToFirst() && !c.isNull(0) ? c.getString(0) : "";
        c.close();
        if (directory.isEmpty()) {
            directory = getCustomerDisplayName(customerId, context);
            ContentValues values = new ContentValues();
            values.put("logsDirectory", directory);
            helper.getWritableDatabase().update("customers", values, "_id = ?",
                    new String[]{String.valueOf(customerId)});
        }
        return directory;
    }

    /**
     * Makes the customer the current one in AppSettings and returns its id, or -1 when there is no
     * such customer.
     */
    public static long loadJobIntoSettings(long customerId, Context context) {
        Customer customer = DatabaseHelper.getInstance(context).getCustomer(customerId);
        if (customer == null) {
            return -1;
        }
        AppSettings.currentCustomerId = customer.customerId;
        AppSettings.currentAddressType = customer.addressType;
        AppSettings.currentLocation = customer.location;
        AppSettings.currentReference = customer.getReference();
        AppSettings.currentCustomerName = customer.customerName;
        AppSettings.currentBusinessName = customer.businessName;
        AppSettings.currentWorkAddress1 = customer.workAddress1;
        AppSettings.currentWorkAddress2 = customer.workAddress2;
        AppSettings.currentWorkAddress3 = customer.workAddress3;
        AppSettings.currentWorkPostcode = customer.workPostcode;
        AppSettings.currentHomeAddress1 = customer.homeAddress1;
        AppSettings.currentHomeAddress2 = customer.homeAddress2;
        AppSettings.currentHomeAddress3 = customer.homeAddress3;
        AppSettings.currentHomePostcode = customer.homePostcode;
        AppSettings.currentOtherAddress1 = customer.otherAddress1;
        AppSettings.currentOtherAddress2 = customer.otherAddress2;
        AppSettings.currentOtherAddress3 = customer.otherAddress3;
        AppSettings.currentOtherPostcode = customer.otherPostcode;
        AppSettings.currentHomePhone = customer.homePhone;
        AppSettings.currentWorkPhone = customer.workPhone;
        AppSettings.currentMobilePhone = customer.mobilePhone;
        AppSettings.currentEmail = customer.email;
        AppSettings.addressType = customer.addressType;
        AppSettings.firstName = customer.businessName;
        AppSettings.lastName = customer.customerName;
        AppSettings.workAddress1 = customer.workAddress1;
        AppSettings.workAddress2 = customer.workAddress2;
        AppSettings.workAddress3 = customer.workAddress3;
        AppSettings.workPostcode = customer.workPostcode;
        AppSettings.homeAddress1 = customer.homeAddress1;
        AppSettings.homeAddress2 = customer.homeAddress2;
        AppSettings.homeAddress3 = customer.homeAddress3;
        AppSettings.homePostcode = customer.homePostcode;
        AppSettings.otherAddress1 = customer.otherAddress1;
        AppSettings.otherAddress2 = customer.otherAddress2;
        AppSettings.otherAddress3 = customer.otherAddress3;
        AppSettings.otherPostcode = customer.otherPostcode;
        AppSettings.firstPhone = customer.workPhone;
        AppSettings.secondPhone = customer.mobilePhone;
        AppSettings.thirdPhone = customer.homePhone;
        AppSettings.mapQuery = mapQuery(getContactAddressPart1(customer), getContactPostcode(customer));
        // the settings row keeps the current customer, which AppSettings.load brings back
        if (AppSettings.customerID != customer.customerId) {
            DatabaseHelper.getInstance(context).setSettingsCustomerId(customer.customerId);
            AppSettings.customerID = customer.customerId;
        }
        return customer.customerId;
    }

    /**
     * Makes the customer's site current: AppSettings.installationId (-1 when the customer's own
     * address is the site) and its first line as installationName.
     */
    public static void loadSiteSettings(long customerId, Context context) {
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT installationID, installationSameAsCustomer FROM customers WHERE _id = ?",
                new String[]{String.valueOf(customerId)});
        long installationId = -1;
        if (c.moveToFirst() && c.getInt(1) == 0) {
            installationId = c.getLong(0);
        }
        c.close();
        InstallationAddress address = helper.getInstallationAddress(installationId);
        AppSettings.installationId = address.id;
        AppSettings.installationName = address.address1;
        c = helper.getReadableDatabase().rawQuery("SELECT ACSId FROM customers WHERE _id = ?",
                new String[]{String.valueOf(customerId)});
        AppSettings.applianceId = c.moveToFirst() ? c.getLong(0) : -1;
        c.close();
    }

    /**
     * Puts the current customer (and site, and with insertACSIntoXml the appliance) into an
     * FGA_Message, first within it, so that the stored XML says whose log it is.
     */
    public static void insertCustomerXml(Context context, StringBuilder xml, boolean certificate) {
        StringBuilder job = new StringBuilder("\t<Customer\r");
        attribute(job, "name", AppSettings.currentCustomerName);
        attribute(job, "business_name", AppSettings.currentBusinessName);
        attribute(job, "reference", AppSettings.currentReference);
        attribute(job, "address_type", AppSettings.currentAddressType);
        attribute(job, "email", AppSettings.currentEmail);
        job.append("\t/>\r");
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        if (AppSettings.installationId > 0) {
            Cursor site = helper.getReadableDatabase().rawQuery(
                    "SELECT contact, address1, address2, address3, postcode FROM installationAddress WHERE _id = ?",
                    new String[]{String.valueOf(AppSettings.installationId)});
            if (site.moveToFirst()) {
                job.append("\t<Site\r");
                for (int i = 0; i < site.getColumnCount(); i++) {
                    attribute(job, site.getColumnName(i), site.getString(i));
                }
                job.append("\t/>\r");
            }
            site.close();
        }
        if (AppSettings.insertACSIntoXml) {
            AcsRecord acs = helper.getAcs(AppSettings.applianceId);
            job.append("\t<Appliance\r");
            attribute(job, "location", acs.location);
            attribute(job, "type", acs.applianceType);
            attribute(job, "make", acs.make);
            attribute(job, "model", acs.model);
            attribute(job, "serial_number", acs.serialNumber);
            attribute(job, "gc_number", acs.gcNumber);
            attribute(job, "uuid", acs.uuid);
            job.append("\t/>\r");
        }
        // first in the message: a gas rate message must end with its readings (XmlReport.parseXml)
        int start = xml.indexOf("<FGA_Message>\r");
        int end = xml.lastIndexOf("</FGA_Message>");
        xml.insert(start >= 0 ? start + "<FGA_Message>\r".length() : end < 0 ? xml.length() : end, job);
    }

    private static void attribute(StringBuilder xml, String name, String value) {
        xml.append("\t\t").append(name).append("=\"")
                .append(escapeXml(value)).append("\"\r");
    }

    /** Line 1 of the current customer's address of its type (Work, Home or Other). */
    public static String getCurrentAddressLine1() {
        return byAddressType(AppSettings.currentWorkAddress1, AppSettings.currentHomeAddress1,
                AppSettings.currentOtherAddress1);
    }

    public static String getCurrentAddressLine2() {
        return byAddressType(AppSettings.currentWorkAddress2, AppSettings.currentHomeAddress2,
                AppSettings.currentOtherAddress2);
    }

    public static String getCurrentAddressLine3() {
        return byAddressType(AppSettings.currentWorkAddress3, AppSettings.currentHomeAddress3,
                AppSettings.currentOtherAddress3);
    }

    public static String getCurrentPostcode() {
        return byAddressType(AppSettings.currentWorkPostcode, AppSettings.currentHomePostcode,
                AppSettings.currentOtherPostcode);
    }

    /** "Yes" or "No". */
    public static String booleanToYesNo(boolean value) {
        return value ? "Yes" : "No";
    }

    /** The x at which a line of text starts so that it is centred on centreX. */
    public static float centerHorizontally(com.pdfjet.TextLine text, float centreX) {
        return centreX - text.getWidth() / 2;
    }

    /** A checked answer as the certificates print it: 1 "Yes", 0 "No", anything else blank. */
    public static String intToYesNoBlank(int value) {
        return value == 1 ? "Yes" : value == 0 ? "No" : "";
    }

    /** A test result: 1 "Pass", 0 "Fail", anything else blank. */
    public static String getPassFailText(int value) {
        return value == 1 ? "Pass" : value == 0 ? "Fail" : "";
    }

    /** A test result: 1 "Pass", 0 "Fail", anything else "N/A". */
    public static String getPassFailTextWithNa(int value) {
        return value == 1 ? "Pass" : value == 0 ? "Fail" : "N/A";
    }

    /** The text trimmed, or "N/A" when there is none. */
    public static String trimOrNA(String text) {
        return text == null || text.trim().isEmpty() ? "N/A" : text.trim();
    }

    /** Half the width of a line of text, to centre it (or, turned 90 degrees, its height) on a point. */
    public static float halfLineHeight(com.pdfjet.TextLine text) {
        return text.getWidth() / 2;
    }

    /**
     * The text cut to what fits in maxLines lines of the width in this font, words kept whole
     * where they can be; "..." ends it when some had to go.
     */
    public static String wrapToLines(com.pdfjet.Font font, String text, float width, int maxLines) {
        String[] words = (text == null ? "" : text.trim()).split("\\s+");
        StringBuilder result = new StringBuilder();
        StringBuilder line = new StringBuilder();
        int lines = 1;
        for (int i = 0; i < words.length; i++) {
            String next = line.length() == 0 ? words[i] : line + " " + words[i];
            if (font.stringWidth(next) <= width) {
                line.setLength(0);
                line.append(next);
                continue;
            }
            if (lines == maxLines || line.length() == 0) {
                String cut = line.length() == 0 ? words[i] : line.toString();
                while (cut.length() > 0 && font.stringWidth(cut + "...") > width) {
                    cut = cut.substring(0, cut.length() - 1);
                }
                return result.append(cut).append("...").toString();
            }
            result.append(line).append('\n');
            line.setLength(0);
            line.append(words[i]);
            lines++;
        }
        return result.append(line).toString();
    }

    /** A colour resource's value. */
    public static int getColorCompat(Context context, int colorId) {
        return androidx.core.content.ContextCompat.getColor(context, colorId);
    }

    private static String byAddressType(String work, String home, String other) {
        String value;
        switch (AppSettings.currentAddressType == null ? "" : AppSettings.currentAddressType) {
            case "Work":
                value = work;
                break;
            case "Home":
                value = home;
                break;
            case "Other":
                value = other;
                break;
            default:
                value = "";
                break;
        }
        return value == null ? "" : value;
    }

    /** A reading for a report: a number to two decimals, other text as it is, null or blank as "". */
    public static String formatMeasurement(String value) {
        if (value == null || value.trim().isEmpty()) {
            return "";
        }
        try {
            return String.format(Locale.UK, "%.2f", Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /** Throws IllegalStateException with the message when the state does not hold. */
    public static void checkStateWithMessage(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /** A yes/no answer (a toggle's choice, or a stored answer) as text: 1 "Yes", 0 "No", else "N/A". */
    public static String intToYesNo(int value) {
        return value == 1 ? "Yes" : value == 0 ? "No" : "N/A";
    }

    /** An answer as the records store it: "Yes" 1, "No" 0, none or "N/A" 2 (printed blank). */
    public static int yesNoToInt(String answer) {
        return "Yes".equals(answer) ? 1 : "No".equals(answer) ? 0 : 2;
    }

    /** The text with the five XML special characters escaped; null gives "". */
    public static String escapeXml(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            switch (ch) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&apos;");
                    break;
                default:
                    sb.append(ch);
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Writes the PDF of a LOG row that holds an analyser message (or a visual inspection) into the
     * customer's folder, under the row's pdfFile name. The report element of the message picks the
     * report, a warning or advice notice its notice row, and a certificate (CP12, CGSR, CHCI) its own report class;
     * other rows (gas rate, service records) write nothing here. The
     * customer signature, when there is one, is the image at signaturePath signed by
     * signatureName; gasUserAbsent prints that the gas user was not there to sign. A message that
     * does not parse or a report that cannot be written throws a RuntimeException, and leaves no
     * file.
     */
    public static void generateReport(Context context, long logId, String signaturePath, String signatureName,
                                      boolean gasUserAbsent) {
        DatabaseHelper database = DatabaseHelper.getInstance(context);
        Cursor cursor = database.getLogCursor(logId);
        if (!cursor.moveToFirst()) {
            cursor.close();
            throw new IllegalArgumentException("No log " + logId);
        }
        long customerId = cursor.getLong(cursor.getColumnIndexOrThrow("customerId"));
        long installationId = cursor.getLong(cursor.getColumnIndexOrThrow("installationId"));
        int logNumber = cursor.getInt(cursor.getColumnIndexOrThrow("LogNo"));
        int logType = cursor.getInt(cursor.getColumnIndexOrThrow("logType"));
        boolean passed = cursor.getInt(cursor.getColumnIndexOrThrow("passed")) == 1;
        String pdfFile = logText(cursor, "pdfFile");
        String reportType = logText(cursor, "reportType");
        String xml = logText(cursor, "xml");
        String reference = logText(cursor, "reference");
        String location = logText(cursor, "location");
        String applianceType = logText(cursor, "applianceType");
        String make = logText(cursor, "make");
        String model = logText(cursor, "model");
        String serialNumber = logText(cursor, "serialNumber");
        long noticeId = cursor.getLong(cursor.getColumnIndexOrThrow(logType == 8 ? "adviceNoticeId" : "warningNoticeId"));
        long cp20Id = cursor.getLong(cursor.getColumnIndexOrThrow("CP20Id"));
        cursor.close();
        if (logType == 5 || logType == 8) {
            writeNotice(context, logId, logType == 8, noticeId, customerId, pdfFile, reportType, signaturePath,
                    signatureName, gasUserAbsent);
            return;
        }
        if (reportType.equals("CP12") || reportType.equals("CGSR") || reportType.equals("CHCI")) {
            // a certificate is drawn again, signed, by the report class that drew it
            loadJobIntoSettings(customerId, context);
            boolean named = signatureName != null && !signatureName.isEmpty();
            if (reportType.equals("CP12")) {
                writeCp12Record(context, logId, logNumber, pdfFile, signaturePath, named ? signatureName
                        : database.getCp12Footer(database.getLogCp12HeaderId(logId)).receivedBy, gasUserAbsent);
            } else if (reportType.equals("CGSR")) {
                GasSafetyReport report = new GasSafetyReport(context);
                report.reportAuthor = "CGSR";
                report.logId = logId;
                report.logNumber = logNumber;
                report.signatureFilePath = signaturePath;
                // the signer's name, printed as the responsible person's (the CP17 form stores none)
                report.engineerName = named ? signatureName : null;
                GasSafetyReport.gasUserAbsent = gasUserAbsent;
                report.setFileName(pdfFile);
                report.createReport();
                GasSafetyReport.gasUserAbsent = false;
            } else {
                ServiceReport report = new ServiceReport(context);
                report.setFileName(pdfFile);
                report.recordNumber = cp20Id;
                report.reportId = logId;
                report.authorName = "CHCI";
                report.receivedBy = named ? signatureName : database.getCp20(cp20Id).receivedBy;
                report.imagePath = signaturePath;
                ServiceReport.userNotPresent = gasUserAbsent;
                report.createReport();
                ServiceReport.userNotPresent = false;
            }
            return;
        }

        File file = null;
        try {
            XmlReport xmlReport = new XmlReport();
            xmlReport.parseXml(xml);
            String element = xmlReport.getReportType() == null ? "" : xmlReport.getReportType();
            boolean inspection = element.equals("visual_inspection");
            boolean gasRate = element.equals("Gas_rate");
            FlueLogReport report = inspection ? null : newLogReport(element);
            if (!inspection && !gasRate && report == null) {
                // service and maintenance logs have reports of their own
                return;
            }

            loadJobIntoSettings(customerId, context);
            AppSettings.reportType = reportType;
            InstallationAddress site = database.getInstallationAddress(installationId);
            File folder = new File(AppSettings.rootDirectory, getJobDirectoryName(context, customerId));
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Cannot create " + folder);
            }
            file = new File(folder, pdfFile);

            if (gasRate) {
                ReportBuilder gasRateReport = new ReportBuilder();
                gasRateReport.context = context;
                ReportBuilder.outputFile = file;
                ReportBuilder.gasUserAbsent = gasUserAbsent;
                gasRateReport.recordId = logId;
                gasRateReport.reportTitle = reportType;
                gasRateReport.site = site;
                gasRateReport.compactLayout = site.id == -1;
                gasRateReport.location = location;
                gasRateReport.applianceType = applianceType;
                gasRateReport.make = make;
                gasRateReport.model = model;
                gasRateReport.serialNo = serialNumber;
                gasRateReport.engineerSignature = reference;
                gasRateReport.signaturePath = signaturePath;
                gasRateReport.customerSignature = signatureName;
                gasRateReport.writeReport();
                return;
            }
            if (inspection) {
                VisualInspectionReport visualInspection = new VisualInspectionReport();
                visualInspection.context = context;
                VisualInspectionReport.outputPath = file.getPath();
                VisualInspectionReport.customerAbsent = gasUserAbsent;
                visualInspection.inspectionId = logId;
                visualInspection.site = site;
                visualInspection.hideSiteAddress = site.id == -1;
                visualInspection.customerName = AppSettings.currentCustomerName;
                visualInspection.viNumber = logNumber;
                visualInspection.passed = passed;
                visualInspection.location = location;
                visualInspection.applianceType = applianceType;
                visualInspection.make = make;
                visualInspection.model = model;
                visualInspection.serialNumber = serialNumber;
                visualInspection.optionalValue = reference;
                visualInspection.signaturePath = signaturePath;
                visualInspection.customerSignatureName = signatureName;
                visualInspection.generate();
                return;
            }
            report.context = context;
            FlueLogReport.filePath = file.getPath();
            FlueLogReport.demoMode = false;
            FlueLogReport.isIpLog = logType == 2;
            FlueLogReport.gasUserAbsent = gasUserAbsent;
            report.logRecord = xmlReport;
            report.logId = logId;
            report.logNumber = logNumber;
            report.jobTitle = AppSettings.currentCustomerName;
            report.site = site;
            report.isCompact = site.id == -1;
            report.reference = reference;
            report.location = location;
            report.applianceType = applianceType;
            report.make = make;
            report.model = model;
            report.serialNumber = serialNumber;
            report.signaturePath = signaturePath;
            report.signatureName = signatureName;
            report.writeReport();
        } catch (Exception e) {
            if (file != null) {
                file.delete();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException("Report of log " + logId + " not written", e);
        }
    }

    /**
     * The PDF of a warning notice log (logType 5) or an advice notice log (logType 8), drawn from
     * its notice row, with the responsible person's signature when there is one.
     */
    private static void writeNotice(Context context, long logId, boolean advice, long noticeId, long customerId,
                                    String pdfFile, String reportType, String signaturePath, String signatureName,
                                    boolean personAbsent) {
        loadJobIntoSettings(customerId, context);
        AppSettings.reportType = reportType;
        File folder = new File(AppSettings.rootDirectory, getJobDirectoryName(context, customerId));
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IllegalStateException("Cannot create " + folder);
        }
        String path = new File(folder, pdfFile).getPath();
        if (advice) {
            AdviceNoticePdf notice = new AdviceNoticePdf();
            notice.context = context;
            notice.adviceId = noticeId;
            notice.tempFileId = logId;
            notice.outputPath = path;
            notice.defectText = AppSettings.currentCustomerName;
            notice.imagePath = signaturePath;
            notice.responsiblePersonName = signatureName;
            notice.signed = personAbsent;
            notice.generatePdf();
        } else {
            WarningNoticePdf notice = new WarningNoticePdf();
            notice.context = context;
            notice.warningNoticeId = noticeId;
            notice.fileId = logId;
            notice.filePath = path;
            notice.documentTitle = AppSettings.currentCustomerName;
            notice.signatureImagePath = signaturePath;
            notice.responsibleName = signatureName;
            notice.personNotPresent = personAbsent;
            notice.generate();
        }
    }

    /** The log report that draws this report element of an analyser message, or null. */
    private static FlueLogReport newLogReport(String element) {
        switch (element) {
            case "Flue_log_i200":
                return new FuelGasReport();
            case "Let-by":
                return new LetByTightnessReport();
            case "Working_Press":
            case "Operating_Press":
                return new OperatingPressureReport();
            case "Pressure_Test":
                return new PressureTestReport();
            case "Strength_Test":
                // the pressure test with its result
                return new PressureTestSection();
            case "Flue_Draught":
                return new FlueDraughtReport();
            case "Room_CO":
            case "Room_log":
            case "Sweep_log":
                return new CoTestReport2();
            case "Ambient_log":
                return new CoTestReport();
            case "Temperature_log":
                return new DifferentialTempSection();
            default:
                return null;
        }
    }

    /**
     * Draws the gas safety record of a CP12 log into its PDF: the old-style record when the settings
     * ask for it, else the new-style one. A signature image (or the customer's absence) signs it.
     */
    public static void writeCp12Record(Context context, long logId, long number, String pdfFile, String signaturePath,
                                       String receivedBy, boolean customerAbsent) {
        if (AppSettings.basicMode) {
            CertificateReportGenerator certificate = new CertificateReportGenerator();
            certificate.context = context;
            certificate.logNumber = logId;
            certificate.author = "CP12 Number: " + number;
            certificate.footerText = receivedBy;
            certificate.signaturePath = signaturePath;
            CertificateReportGenerator.gasUserAbsent = customerAbsent;
            certificate.setFileName(pdfFile);
            certificate.buildReport();
        } else {
            SafetyRecordPdf record = new SafetyRecordPdf();
            record.context = context;
            record.hasRecord = true;
            record.jobId = logId;
            record.documentTitle = "CP12 Number: " + number;
            record.receivedBy = receivedBy;
            record.signaturePhotoPath = signaturePath;
            SafetyRecordPdf.customerAbsent = customerAbsent;
            record.setOutputPath(pdfFile);
            record.populateAndWrite();
        }
    }

    private static String logText(Cursor cursor, String column) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        return value == null ? "" : value;
    }

    /** The customer's first address line, from the address its addressType names. */
    public static String getContactAddressPart1(Customer customer) {
        return addressLine(customer, customer.workAddress1, customer.homeAddress1, customer.otherAddress1);
    }

    /** The customer's second address line. */
    public static String getContactAddressPart2(Customer customer) {
        return addressLine(customer, customer.workAddress2, customer.homeAddress2, customer.otherAddress2);
    }

    /** The customer's third address line. */
    public static String getContactAddressPart3(Customer customer) {
        return addressLine(customer, customer.workAddress3, customer.homeAddress3, customer.otherAddress3);
    }

    /** The customer's postcode. */
    public static String getContactPostcode(Customer customer) {
        return addressLine(customer, customer.workPostcode, customer.homePostcode, customer.otherPostcode);
    }

    /** Work, Home or Other by the customer's addressType; Work when it names none of them. */
    private static String addressLine(Customer customer, String work, String home, String other) {
        String type = customer.addressType == null ? "" : customer.addressType;
        switch (type) {
            case "Home":
                return home;
            case "Other":
                return other;
            default:
                return work;
        }
    }

    /** The URI that a view or send intent carries for the file. */
    public static Uri getFileUri(Context context, File file) {
        return Uri.fromFile(file);
    }

    /** "12 High St" with "AB1 2CD" gives "12+High+St+AB12CD"; either part may be empty. */
    private static String mapQuery(String line1, String postcode) {
        String query = postcode.isEmpty() ? line1 : line1 + "+" + postcode.replace(" ", "");
        return query.replace(" ", "+");
    }

    /** Opens the maps app at the customer's address: navigation to it, or the place on the map. */
    public static void openMapsForContact(Activity activity, long customerId, boolean navigate) {
        Customer customer = DatabaseHelper.getInstance(activity).getCustomer(customerId);
        if (customer == null) {
            return;
        }
        String query = mapQuery(getContactAddressPart1(customer), getContactPostcode(customer));
        Uri uri = Uri.parse(navigate ? "google.navigation:q=" + query : "geo:0,0?q=" + query);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public static Spanned htmlToSpanned(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** The folder name the customer's present name gives, as getJobDirectoryName derives it. */
    public static String getCustomerDisplayName(long customerId, Context context) {
        Customer customer = DatabaseHelper.getInstance(context).getCustomer(customerId);
        String name = customer == null ? "" : customer.customerName.replaceAll("[\\\\/:*?\"<>|]", "_").trim();
        return name.isEmpty() ? String.valueOf(customerId) : name;
    }

    /**
     * Loads the site into the site form's settings and makes it the one being edited; returns its
     * id, or -1 when there is no such site.
     */
    public static long loadCustomerSettings(long installationId, Context context) {
        InstallationAddress address = DatabaseHelper.getInstance(context).getInstallationAddress(installationId);
        AppSettings.installationId = address.id;
        AppSettings.installationName = address.address1;
        AppSettings.contactName = address.contact;
        AppSettings.address1 = address.address1;
        AppSettings.address2 = address.address2;
        AppSettings.address3 = address.address3;
        AppSettings.installationPostcode = address.postcode;
        AppSettings.workPhone = address.workPhone;
        AppSettings.homePhone = address.homePhone;
        AppSettings.mobilePhone = address.mobilePhone;
        AppSettings.installationEmail = address.email;
        AppSettings.navigationAddress = mapQuery(address.address1, address.postcode);
        return address.id;
    }

    /** The first whole number in the text ("Flat 7" gives 7), or 0 when there is none. */
    public static int extractFirstNumber(String text) {
        Matcher matcher = Pattern.compile("\\d+").matcher(text);
        return matcher.find() ? Integer.parseInt(matcher.group()) : 0;
    }

    /** The short code of a flue type as its spinner shows it ("RS - room sealed" gives "RS"); "" for none. */
    public static String getFlueTypeCode(String flueType) {
        if (flueType == null) {
            return "";
        }
        int dash = flueType.indexOf(" - ");
        return dash < 0 ? flueType.trim() : flueType.substring(0, dash).trim();
    }

    /** True for null or text that is empty once trimmed, as StringUtils.isNullOrEmpty. */
    public static boolean isNullOrEmpty(String text) {
        return util.StringUtils.isNullOrEmpty(text);
    }

    /** The whole content of the file. */
    public static byte[] readFileBytes(File file) throws IOException {
        return java.nio.file.Files.readAllBytes(file.toPath());
    }

    /** Makes the working folder of a backup, a restore or a copied logo. */
    public static void ensureAppDirectory() {
        AppSettings.workingDirectory.mkdirs();
    }

    /** Writes the stream into the file and closes the stream. */
    public static void copyStreamToFile(java.io.InputStream in, File target) throws IOException {
        try {
            java.nio.file.Files.copy(in, target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } finally {
            in.close();
        }
    }

    /** The number of lines of the text file. */
    public static int countLines(String path) throws IOException {
        try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.FileReader(path))) {
            int lines = 0;
            while (reader.readLine() != null) {
                lines++;
            }
            return lines;
        }
    }

    /** Whether the name ends in "." and one of the suffixes, in any case ("Logo.PNG" and "png"). */
    public static boolean hasSuffixIgnoreCase(String name, String[] suffixes) {
        for (String suffix : suffixes) {
            if (name != null && name.toLowerCase(Locale.ROOT).endsWith("." + suffix.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    // SafeParcel reading, for the Parcelable creators of the library copies (app/internal).
    public static int readObjectHeaderEnd(android.os.Parcel parcel) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
    }

    public static long readLong(android.os.Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
    }

    public static boolean readBoolean(android.os.Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
    }

    public static String readString(android.os.Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
    }

    public static android.os.Bundle readBundle(android.os.Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createBundle(parcel, header);
    }

    public static void skipField(android.os.Parcel parcel, int header) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void ensureAtEnd(android.os.Parcel parcel, int end) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
