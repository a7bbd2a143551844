package app.boiler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.contacts.Customer;
import app.database.AcsRecord;
import app.database.DatabaseHelper;
import app.resources.AppSettings;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Helpers shared by the reports and screens: the current job, customer folders, files and images.
 */
public final class ReportUtils {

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

    /**
     * The customer's folder name, customers.logsDirectory. A customer without one gets a name made
     * from the customer name (or the id), which is stored.
     */
    public static String getJobDirectoryName(Context context, long customerId) {
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT logsDirectory, customerName FROM customers WHERE _id = ?",
                new String[]{String.valueOf(customerId)});
        String directory = "";
        String name = "";
        if (c.moveToFirst()) {
            directory = c.isNull(0) ? "" : c.getString(0);
            name = c.isNull(1) ? "" : c.getString(1);
        }
        c.close();
        if (directory.isEmpty()) {
            directory = name.replaceAll("[\\\\/:*?\"<>|]", "_").trim();
            if (directory.isEmpty()) {
                directory = String.valueOf(customerId);
            }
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
        return customer.customerId;
    }

    /**
     * Makes the customer's site and appliance the current ones: AppSettings.installationId is the
     * customer's site (-1 when the job is at the customer's own address), applianceId its appliance.
     */
    public static void loadSiteSettings(long customerId, Context context) {
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        AppSettings.installationId = helper.isInstallationSameAsCustomer(customerId)
                ? -1 : helper.getInstallationIdForCustomer(customerId);
        Cursor c = helper.getReadableDatabase().rawQuery("SELECT ACSId FROM customers WHERE _id = ?",
                new String[]{String.valueOf(customerId)});
        AppSettings.applianceId = c.moveToFirst() ? c.getLong(0) : -1;
        c.close();
    }

    /**
     * Puts the current customer (and site, and with insertACSIntoXml the appliance) into an
     * FGA_Message, just before its closing tag, so that the stored XML says whose log it is.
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
        int end = xml.lastIndexOf("</FGA_Message>");
        xml.insert(end < 0 ? xml.length() : end, job);
    }

    private static void attribute(StringBuilder xml, String name, String value) {
        xml.append("\t\t").append(name).append("=\"")
                .append(TextUtils.htmlEncode(value == null ? "" : value)).append("\"\r");
    }
}
