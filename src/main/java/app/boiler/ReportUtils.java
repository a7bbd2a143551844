package app.boiler;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;

import app.contacts.Customer;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import app.resources.AppSettings;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        AppSettings.mapQuery = mapQuery(getContactLatitude(customer), getContactLongitude(customer));
        // the settings row keeps the current customer, which AppSettings.load brings back
        if (AppSettings.customerID != customer.customerId) {
            DatabaseHelper.getInstance(context).setSettingsCustomerId(customer.customerId);
            AppSettings.customerID = customer.customerId;
        }
        return customer.customerId;
    }

    /** "12 High St" with "AB1 2CD" gives "12+High+St+AB12CD"; either part may be empty. */
    private static String mapQuery(String line1, String postcode) {
        String query = postcode.isEmpty() ? line1 : line1 + "+" + postcode.replace(" ", "");
        return query.replace(" ", "+");
    }

    /** The customer's first address line, of its address type (Work, Home, else Other). */
    public static String getContactLatitude(Customer customer) {
        return addressPart(customer, customer.workAddress1, customer.homeAddress1, customer.otherAddress1);
    }

    public static String getContactAddressPart2(Customer customer) {
        return addressPart(customer, customer.workAddress2, customer.homeAddress2, customer.otherAddress2);
    }

    public static String getContactAddressPart3(Customer customer) {
        return addressPart(customer, customer.workAddress3, customer.homeAddress3, customer.otherAddress3);
    }

    /** The customer's postcode, of its address type. */
    public static String getContactLongitude(Customer customer) {
        return addressPart(customer, customer.workPostcode, customer.homePostcode, customer.otherPostcode);
    }

    private static String addressPart(Customer customer, String work, String home, String other) {
        String part = "Work".equals(customer.addressType) ? work : "Home".equals(customer.addressType) ? home : other;
        return part == null ? "" : part;
    }

    /** Opens the maps app at the customer's address: navigation to it, or the place on the map. */
    public static void openMapsForContact(Activity activity, long customerId, boolean navigate) {
        Customer customer = DatabaseHelper.getInstance(activity).getCustomer(customerId);
        if (customer == null) {
            return;
        }
        String query = mapQuery(getContactLatitude(customer), getContactLongitude(customer));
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
}
