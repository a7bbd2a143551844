/*
 * Imports phone-book contacts as customer rows, either one chosen contact or every contact on the
 * device. The single-contact path looks for a customer with the same display name and asks through
 * a dialog before importing a duplicate. The bulk path gives each contact a fresh importer and
 * shows no dialogs. Both paths reach importContact, which fills the public string fields from
 * several ContactsContract queries and then hands over to saveCustomer, which builds a Customer
 * and inserts it unless no address block is complete. When READ_CONTACTS is missing, both
 * constructors request it, and onPermissionsGranted resumes whichever path contactUri points to.
 */
package app.contacts;

import static android.Manifest.permission.READ_CONTACTS;

import com.zenmelor.sprintmobile.R;
import app.boiler.ReportUtils;

import util.StringUtils;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;

import app.database.DatabaseHelper;

import org.joda.time.DateTime;

import java.util.List;

import androidx.appcompat.app.AppCompatActivity;


import app.resources.AppSettings;

/**
 * ContactImporter:
 *
 * Takes the URI of a contact and imports it as a customer
 *
 */

public class ContactImporter  extends AppCompatActivity implements PermissionCallbacks {

    private static final int REQUEST_CONTACT = 41;

    public Context context;
    /**
     * Raw contact values written by importContact and read by saveCustomer. They start as empty
     * strings, but a cursor may overwrite them with null, which the null-or-empty checks in
     * saveCustomer accept.
     */
    public String homeAddress1 = "";
    public String homeAddress2 = "";
    public String homeAddress3 = "";
    public String homePostcode = "";
    public String workAddress1 = "";
    public String workAddress2 = "";
    public String workAddress3 = "";
    public String workPostcode = "";
    public String customerName = "";
    public String otherAddress1 = "";
    public String otherAddress2 = "";
    public String otherAddress3 = "";
    public String otherPostcode = "";
    public String homePhone = "";
    public String mobilePhone = "";
    public String workPhone = "";
    /**
     * Stays empty unless saveCustomer finds a complete address block; an empty value after those
     * checks is what marks the contact as skipped.
     */
    public String addressType = "";
    /**
     * In single-contact mode this starts at 0, so a skip there leaves it at -1.
     */
    public int pendingCount;
    /**
     * Set to true only by the single-contact constructor; it controls the failure dialog and
     * whether the new customer becomes the selected one in saveCustomer.
     */
    public boolean interactive;
    public int skippedCount;
    public String businessName = "";
    public String email = "";
    /**
     * Null for a bulk import; onPermissionsGranted uses that to decide which import to resume.
     */
    public Uri contactUri;

    /**
     * Single-contact entry point: if READ_CONTACTS is already granted, the duplicate check and the
     * import both run inside the constructor; otherwise only the request is sent and
     * onPermissionsGranted continues later.
     */
    public ContactImporter(Context context, Uri contact){
        this.context = context;
        interactive = true;
        contactUri = contact;

        if(checkPerms()){
            isContactAlreadyAdded();
        }
    }

    /**
     * Imports every contact on the device without dialogs, leaving out a contact whose name is
     * already a customer's (or that has no usable address). pendingCount starts as the number of
     * contacts and ends as the number imported; skippedCount counts the rest.
     */
    public ContactImporter(Context context) {
        // Without the permission nothing is imported here; the request goes out and the import
        // resumes in onPermissionsGranted.
        this.context = context;
        if (checkPerms()) {
            importAllContacts();
        }
    }

    /**
     * Projects only _ID (column 0) and DISPLAY_NAME (column 1), which is why the loop reads them
     * by position with getLong(0) and getString(1). A null cursor returns at once and leaves both
     * counts unchanged.
     */
    public final void importAllContacts() {
        Cursor contacts = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
        if (contacts == null) {
            return;
        }
        pendingCount = contacts.getCount();
        // One readable database handle serves the duplicate check for every contact.
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getReadableDatabase();
        while (contacts.moveToNext()) {
            // A new importer per contact, so no field carries over from the one before
            ContactImporter single = new ContactImporter();
            single.context = context;
            // The duplicate test is an exact match on customers.customerName, bound as a parameter
            // so quotes in a name need no escaping. Example: a contact called Ann Lee, with one
            // Ann Lee customer already stored, counts 1 and is skipped.
            if (DatabaseUtils.queryNumEntries(db, "customers", "customerName = ?", new String[]{contacts.getString(1)}) == 0) {
                // Appends the contact _ID to the contacts URI so importContact queries just that
                // contact; saveCustomer then raises single.skippedCount if the contact has no
                // complete address.
                single.importContact(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contacts.getLong(0)));
            } else {
                single.skippedCount++;
            }
            // Both skip routes leave single.skippedCount at 1. Example: 10 contacts with 2
            // duplicates and 1 lacking an address give pendingCount 7 and skippedCount 3.
            if (single.skippedCount > 0) {
                pendingCount--;
                skippedCount++;
            }
        }
        contacts.close();
    }

    /**
     * Used only by importAllContacts. It skips the permission check and leaves interactive false,
     * so saveCustomer shows no dialog and does not change the selected customer.
     */
    private ContactImporter() {
    }

    /**

         *  - Check if a contact has already been added
    *  - If added notify the user
         *  - If not added import the contact
         *
         */
    private void isContactAlreadyAdded(){
        // Reads the display name of the contact at contactUri, looks for any customer row with
        // exactly that name, then imports straight away or asks first. A RuntimeException anywhere
        // in these steps ends the method with no import and no message.
        try {
            ContentResolver cr = context.getContentResolver();
            Cursor contactCursor = cr.query(contactUri, null, null, null,null);

            if(contactCursor != null && contactCursor.moveToFirst()) {

                // The name is read before the cursor is closed, because a closed cursor can no
                // longer be read.
                @SuppressLint("Range") String name = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                contactCursor.close();
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
                SQLiteDatabase db = databaseHelper.getReadableDatabase();
                String sqlQuery = "SELECT _id FROM customers WHERE customerName = ? ";

                // A single matching row is enough to treat the contact as already added.
                Cursor checkCursor = db.rawQuery(sqlQuery, new String[]{name});

                boolean isAdded = false;
                if(checkCursor != null && checkCursor.moveToFirst()) {
                    checkCursor.close();
                    isAdded = true;
                }

                if(isAdded){

                    // In this dialog the positive button cancels and the negative button imports,
                    // so choosing Save adds a second customer with the same name.
                    new SmMessageDialog.Builder(context)
                            .icon(R.drawable.icon_notify_error)
                            .title("Duplicate contact")
                            .content(name + context.getString(R.string._s_is_already_present_in_the_application))
                            .positiveButton(context.getString(R.string.cancel), dialog -> {
                                //Cancel Action
                                dialog.dismiss();
                            })
                            .negativeButton(context.getString(R.string.save), dialog -> {
                                //import Action
                                importContact(contactUri);
                                dialog.dismiss();
                            })
                            .show();

                }else{
                    // No customer has this name, so the import runs without asking.
                    importContact(contactUri);
                }

            }else if(contactCursor != null){
                // Closes a cursor that came back with no row.
                contactCursor.close();
            }




        }catch (RuntimeException e){



        }

    }
    /**
     * Imports a given contact from the Phone Book.
     *
     * @param uri Contact data URI to import from.
     */
    @SuppressLint("Range")
    public final void importContact(Uri uri) {

        // Fills the fields in a fixed order: contact row, postal addresses, phones, email,
        // organization. Each step runs its own query keyed by the contact _ID. saveCustomer runs
        // in finally, so if a step throws a RuntimeException, the fields set so far are still
        // offered for saving. Example: a failure in the email query still saves the name,
        // addresses and phones already read.
        try {
            ContentResolver cr = context.getContentResolver();
            Cursor contactCursor = cr.query(uri, null, null, null,null);

            // If the contact query has no row, contactId and hasPhoneNumber stay 0 and the later
            // queries run with id 0.
            long contactId = 0L;
            int hasPhoneNumber = 0;

            if (contactCursor.moveToFirst()) {
                contactId = contactCursor.getLong(contactCursor.getColumnIndex(ContactsContract.Contacts._ID));
                customerName = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                // HAS_PHONE_NUMBER is 1 when the contact has at least one number; only then is the
                // phone table queried.
                hasPhoneNumber = contactCursor.getInt(contactCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
            }

            contactCursor.close();

            String[] postalProjection = new String[] {
                    ContactsContract.CommonDataKinds.StructuredPostal.STREET,
                    ContactsContract.CommonDataKinds.StructuredPostal.CITY,
                    ContactsContract.CommonDataKinds.StructuredPostal.REGION,
                    ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                    ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE
            };

            // Limits Data rows to this contact and to the structured-postal mime type, with both
            // values bound as parameters.
            String postalWhere = ContactsContract.Data.CONTACT_ID + "=? AND "
                    + ContactsContract.Data.MIMETYPE + "=?";

            String[] postalWhereParams = new String[] {
                    String.valueOf(contactId),
                    ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
            };

            Cursor postalCursor = cr.query(ContactsContract.Data.CONTENT_URI, postalProjection, postalWhere, postalWhereParams, null);

            // Each row overwrites the fields for its type, so with two home addresses the later
            // row wins; rows of any other type are ignored.
            while(postalCursor.moveToNext()){

                switch (postalCursor.getInt(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.TYPE))){
                    //Home address
                    case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME:
                        homeAddress1 = postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET));
                        homeAddress2 = postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CITY));
                        homeAddress3 = postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.REGION));
                        homePostcode = postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE));
                        break;
                    //Work address
                    case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK:
                        workAddress1 = postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET));
                        workAddress2 = postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CITY));
                        workAddress3 = postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.REGION));
                        workPostcode = postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE));
                        break;
                    case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER:
                        otherAddress1 = postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET));
                        otherAddress2 = postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CITY));
                        otherAddress3 = postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.REGION));
                        otherPostcode = postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE));
                        break;
                }
            }

            //Retrieve phone number
            if (hasPhoneNumber == 1) {
                // The numeric contactId is placed directly in the selection text, giving for
                // example CONTACT_ID = 42, with no bound arguments.
                Cursor numberCursor = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                        null,
                        null);
                // The phones are cleared only inside this branch, so a contact without numbers
                // keeps what the fields already held, which on a new instance is empty.
                homePhone = "";
                mobilePhone = "";
                workPhone = "";
                while (numberCursor.moveToNext()) {
                    String phone =
                            numberCursor.getString(numberCursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER));
                    int type = numberCursor.getInt(numberCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));

                    // The last number of each type wins; numbers of any other type are dropped.
                    switch(type){
                        case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                            mobilePhone = phone;
                            break;
                        case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                            homePhone = phone;
                            break;
                        case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                            workPhone = phone;
                            break;
                    }

                }

                numberCursor.close();
            }
            //Retrieve mail
            Cursor emailCursor = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=?",
                    new String[] {String.valueOf(contactId)}, null);
            email = "";
            int emailIdx =emailCursor.getColumnIndex(
                    ContactsContract.CommonDataKinds.Email.DATA);

            // Keeps the first row whose address is non-empty and stops, so any later email
            // addresses are ignored.
            while (emailCursor.moveToNext()) {

                if (!emailCursor.getString(emailIdx).isEmpty()){

                    email =  emailCursor.getString(emailIdx);
                    break;
                }
            }

            emailCursor.close();

            //Retrieve business name
            businessName = "";
            String businessWhere = ContactsContract.Data.CONTACT_ID + " = ? AND " +
                    ContactsContract.Data.MIMETYPE + " = ?";
            String[] businessParams = new String[] {String.valueOf(contactId), ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE};
            // Selects organization Data rows for this contact; only the first row is used, and its
            // DATA1 column holds the company name.
            Cursor organizationCursor = cr.query(ContactsContract.Data.CONTENT_URI, null, businessWhere, businessParams, null);
            if (organizationCursor.moveToFirst()) {
                businessName = organizationCursor.getString(organizationCursor.getColumnIndex(ContactsContract.Data.DATA1));
            }

            //Close cursors
            postalCursor.close();
            organizationCursor.close();
        }catch (RuntimeException core){
            // The message is logged under the app tag; the finally block below still attempts the
            // save.
            Log.e("SprintMobileAPP", core.getMessage());

        }finally {
            saveCustomer();
        }

    }

    //Attempt to save a customer to the database
    public final void saveCustomer(){
        // Copies the gathered fields into a new Customer. An address block is copied only if both
        // its first line and its postcode are non-empty; otherwise all four of its fields become
        // empty. Each complete block sets addressType in the order Home, Other, Work, so the last
        // one wins: a complete home and work address gives Work.
        Customer importedCustomer = new Customer();

        importedCustomer.setBusinessName(businessName);
        importedCustomer.setCustomerName(customerName);

        if(StringUtils.isNullOrEmpty(homeAddress1) || StringUtils.isNullOrEmpty(homePostcode)) {
            importedCustomer.setHomeAddress1("");
            importedCustomer.setHomeAddress2("");
            importedCustomer.setHomeAddress3("");
            importedCustomer.setHomePostcode("");
        }else{
            importedCustomer.setHomeAddress1(homeAddress1);
            importedCustomer.setHomeAddress2(homeAddress2);
            importedCustomer.setHomeAddress3(homeAddress3);
            importedCustomer.setHomePostcode(homePostcode);
            addressType = "Home";
        }

        if(StringUtils.isNullOrEmpty(otherAddress1) || StringUtils.isNullOrEmpty(otherPostcode)) {
            importedCustomer.setOtherAddress1("");
            importedCustomer.setOtherAddress2("");
            importedCustomer.setOtherAddress3("");
            importedCustomer.setOtherPostcode("");
        }else{
            importedCustomer.setOtherAddress1(otherAddress1);
            importedCustomer.setOtherAddress2(otherAddress2);
            importedCustomer.setOtherAddress3(otherAddress3);
            importedCustomer.setOtherPostcode(otherPostcode);
            addressType = "Other";
        }

        if(StringUtils.isNullOrEmpty(workAddress1) || StringUtils.isNullOrEmpty(workPostcode)) {
            importedCustomer.setWorkAddress1("");
            importedCustomer.setWorkAddress2("");
            importedCustomer.setWorkAddress3("");
            importedCustomer.setWorkPostcode("");
        }else{
            importedCustomer.setWorkAddress1(workAddress1);
            importedCustomer.setWorkAddress2(workAddress2);
            importedCustomer.setWorkAddress3(workAddress3);
            importedCustomer.setWorkPostcode(workPostcode);
            addressType = "Work";
        }

        importedCustomer.setAddressType(addressType);

        importedCustomer.setHomePhone(homePhone);
        importedCustomer.setWorkPhone(workPhone);
        importedCustomer.setMobilePhone(mobilePhone);
        importedCustomer.setEmail(email);

        // An empty addressType means no complete address block, so nothing is inserted even when
        // the contact has phones or an email.
        if(addressType.isEmpty()){

            if(interactive) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
                builder.setTitle(context.getString(R.string.import_failed));
                builder.setIcon(R.drawable.icon_notify_error);
                builder.setMessage(context.getString(R.string.no_postcode_or_maybe_empty_contact));

                builder.setPositiveButton(context.getString(R.string.ok),null);

                builder.create().show();
            }

            pendingCount--;
            skippedCount++;

        }else {
            //Get current time
            DateTime dateRange = new DateTime();
            long createFromTime = dateRange.getMillis();

            // Stored in whole seconds; integer division drops the remainder, so 1,234,567 ms
            // becomes 1,234.
            importedCustomer.createdUnixDate = createFromTime / 1000;

            // Access the database
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);

            // insertCustomer returns the new row id, which the interactive branch below uses.
            long customerId = databaseHelper.insertCustomer(importedCustomer);



            // An interactive import makes the new customer current: the id goes into AppSettings,
            // then the customer is loaded into settings and the settings are synced.
            if(interactive) {
                AppSettings.currentCustomerId = customerId;
                //Set selected customer to imported customer
                ReportUtils.loadJobIntoSettings(customerId, context);
                StringUtils.syncSettings(context);

            }
        }
    }


    /**
     * Returns true when READ_CONTACTS is already held. Otherwise it starts an asynchronous request
     * and returns false, so the caller does nothing for now. The request casts context to
     * Activity, so a non-Activity context throws ClassCastException here when the permission is
     * missing.
     */
    @AfterPermissionGranted(REQUEST_CONTACT)
    private boolean checkPerms() {
        if (EasyPermissions.hasPermissions(context, READ_CONTACTS)) {
            return true;
        }else {
            EasyPermissions.requestPermissions((Activity) context, "To import contacts Sprint Mobile needs your permission",
                    REQUEST_CONTACT, READ_CONTACTS);
            return false;
        }
    }

    /**
     * Only calls super; the import work runs from the constructors, not from this lifecycle
     * method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull  int[] grantResults) {
        // Results are forwarded to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this listener.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * The request code is not checked here; REQUEST_CONTACT is the only one this class sends.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

         // The import resumes here once the request is granted. Denial is handled by
         // onPermissionsDenied, which does nothing. The import of all contacts has no contact.
         if (contactUri == null) {
             importAllContacts();
             return;
         }
         isContactAlreadyAdded();

    }

}
