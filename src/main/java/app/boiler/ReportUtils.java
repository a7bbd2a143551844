package app.boiler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.contacts.Customer;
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

    /** The customer's first address line, from the address its addressType names. */
    public static String getContactLatitude(Customer customer) {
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
    public static String getContactLongitude(Customer customer) {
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

    /** The text with the XML special characters escaped; null gives "". */
    public static String escapeXml(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /** Throws IllegalStateException with the message when the state is false. */
    public static void checkStateWithMessage(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
