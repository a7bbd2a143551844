/*
 * An Android screen for showing, creating and editing a customer's installation (site) address and
 * contact details. Data moves through static fields on AppSettings: populateFields copies them
 * into the text views, and saveAddress copies the trimmed view text back into them and writes it
 * to the database. The static mode, set before launch, picks how onCreate sets up the screen: 0
 * for a new site, 1 for editing, 2 for read-only details with call, navigate and email buttons.
 * Menu actions switch between these states at run time. Contacts can be imported from the device's
 * contacts through a pick intent, with a duplicate check first, and importContact stores the
 * result as a new row.
 */
package com.zenmelor.sprintmobile.installations;

import util.StringUtils;

import app.boiler.ReportUtils;

import pub.devrel.easypermissions.EasyPermissions;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.zenmelor.sprintmobile.R;

import androidx.core.content.res.ResourcesCompat;

import app.database.DatabaseHelper;
import app.database.InstallationAddress;

import java.util.List;

import app.resources.ThemedActivity;
import app.resources.AppSettings;

import share.EmailSender;

public class InstallationAddressActivity extends ThemedActivity implements PermissionCallbacks {

    /**
     * Static, so it is shared across instances and must be set before the activity starts.
     * saveAddress inserts a row when it is 0 and updates a row for any other value; onCreate and
     * onCreateOptionsMenu also read it.
     */
    public static int mode = 0;
    /**
     * Request code for the contact picker that menu item 5 starts; onActivityResult matches it to
     * run the import.
     */
    private static final int EDIT_ADDRESS = 1;

    public TextView contactNameView;
    public TextView address1View;
    public TextView address2View;
    public TextView address3View;
    public TextView postcodeView;
    public TextView workPhoneView;
    public TextView homePhoneView;
    public TextView mobilePhoneView;
    public TextView emailView;

    /**
     * Installation id noted at creation, before a New Site reset, and after a search result. Menu
     * item 2 writes it back to AppSettings.installationId before closing.
     */
    public long savedInstallationId = 0;

    /**
     * Static id that onCreate passes to ReportUtils.loadCustomerSettings in modes 1 and 2, so a
     * caller must set it before it launches those modes.
     */
    public static long pendingInstallationId = -1;
    public final DatabaseHelper database = DatabaseHelper.getInstance(this);
    public LinearLayout formLayout;

    public ImageButton callWorkButton;

    public ImageButton callHomeButton;

    public ImageButton callMobileButton;

    public ImageButton navigateButton;

    public ImageButton emailButton;

    /**
     * Writes each trimmed field into AppSettings first and then into the InstallationAddress, so
     * the saved row and AppSettings hold the same values. No field is validated here; saveIfValid
     * and saveAndExit do their own checks before they call this.
     */
    public final void saveAddress() {
        InstallationAddress installationAddress = new InstallationAddress();

        AppSettings.contactName = contactNameView.getText().toString().trim();
        AppSettings.address1 = address1View.getText().toString().trim();
        AppSettings.address2 = address2View.getText().toString().trim();
        AppSettings.address3 = address3View.getText().toString().trim();
        AppSettings.installationPostcode = postcodeView.getText().toString().trim();
        AppSettings.workPhone = workPhoneView.getText().toString().trim();
        AppSettings.homePhone = homePhoneView.getText().toString().trim();
        AppSettings.mobilePhone = mobilePhoneView.getText().toString().trim();
        AppSettings.installationEmail = emailView.getText().toString().trim();

        installationAddress.customerId = AppSettings.currentCustomerId;
        installationAddress.contact = AppSettings.contactName;
        installationAddress.address1 = AppSettings.address1;
        installationAddress.address2 = AppSettings.address2;
        installationAddress.address3 = AppSettings.address3;
        installationAddress.postcode = AppSettings.installationPostcode;
        installationAddress.workPhone = AppSettings.workPhone;
        installationAddress.homePhone = AppSettings.homePhone;
        installationAddress.mobilePhone = AppSettings.mobilePhone;
        installationAddress.email = AppSettings.installationEmail;
        // Mode 0 inserts a new row and keeps its id in AppSettings.installationId, so later
        // updates target that row. It then links the row to the current customer and clears the
        // flag that marks the site as the customer's own address.
        if (mode == 0) {
            AppSettings.installationId = database.insertInstallationAddress(installationAddress);

            database.setCustomerInstallationId(AppSettings.currentCustomerId, AppSettings.installationId);

            database.setInstallationSameAsCustomer(AppSettings.currentCustomerId, false);
        } else {
            // Update path: the row to change is whatever AppSettings.installationId currently
            // holds.
            long installationAddressID = AppSettings.installationId;

            SQLiteDatabase db = database.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("contact", installationAddress.getContact());
            values.put("address1", installationAddress.getAddress1());
            values.put("address2", installationAddress.getAddress2());
            values.put("address3", installationAddress.getAddress3());
            values.put("postcode", installationAddress.getPostcode());
            values.put("workPhone", installationAddress.getWorkPhone());
            values.put("homePhone", installationAddress.getHomePhone());
            values.put("mobilePhone", installationAddress.getMobilePhone());
            values.put("email", installationAddress.getEmail());

            // Both updates share one transaction. If either throws before
            // setTransactionSuccessful, endTransaction in the finally block rolls both back, so
            // the address row and the customer's link never disagree.
            db.beginTransaction();

            try {
                db.update("installationAddress", values, "_id = ?", new String[]{String.valueOf(installationAddressID)});

                ContentValues cvCustomer = new ContentValues();

                cvCustomer.put("installationID", installationAddressID);

                // Points the current customer's installationID column at the edited row.
                db.update("customers", cvCustomer, "_id = ?", new String[]{String.valueOf(AppSettings.currentCustomerId)});
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        StringUtils.hideSoftKeyboard(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Cursor cursor;
        String name;
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // The parsed id is loaded into AppSettings by ReportUtils; its return value becomes
            // savedInstallationId, and populateFields then shows the loaded values.
            savedInstallationId = ReportUtils.loadCustomerSettings(Long.parseLong(data.getStringExtra("com.zenmelor.sprintmobile.installationId")), this);

            StringUtils.hideSoftKeyboard(this);

            populateFields();
        } else {
            if (resultCode == RESULT_OK) {
                if (requestCode == EDIT_ADDRESS) {
                    Uri contactUri = data.getData();

                    // Any RuntimeException from the contact query, the lookup or the dialog is
                    // caught and dropped, so a failure leaves the screen as it was.
                    try {
                        cursor = getContentResolver().query(contactUri, null, null, null, null);
                        if (cursor.moveToFirst()) {
                            name = cursor.getString(cursor.getColumnIndex("display_name"));
                            cursor.close();
                            // Duplicate check: looks for a site of the current customer whose
                            // contact column equals the picked display name exactly. For example,
                            // picking "Jo Bloggs" when such a site exists asks before importing a
                            // second one.
                            Cursor row = database.getReadableDatabase().rawQuery("SELECT _id FROM " + "installationAddress WHERE contact = ? AND " + " customerID = ?", new String[]{name, String.valueOf(AppSettings.currentCustomerId)});
                            // A null cursor or one with no rows counts as no duplicate.
                            boolean exists = (row != null) && row.moveToFirst();
                            if (row != null) {
                                row.close();
                            }
                            if (exists) {
                                // Cancel only closes the dialog. The import runs from the OK
                                // button's handler.
                                new SmMessageDialog.Builder(this).icon(R.drawable.round_mail_black_24).title("Alert").content(name + " is already in your contacts, do you wish to add a duplicate?").positiveButton(getString(R.string.ok_button), dialog -> {
                                    importContact(contactUri);
                                    dialog.dismiss();
                                }).negativeButton(getString(R.string.cancel_button), Dialog::dismiss).show();
                            } else {
                                importContact(contactUri);
                            }
                        } else {
                            // The picked URI returned no row, so nothing is imported.
                            cursor.close();
                        }
                    } catch (RuntimeException e) {

                    }
                }
            }
        }
    }

    // Asks for CALL_PHONE when it is missing; returns whether a call may be placed now.
    @AfterPermissionGranted(141)
    private boolean checkPhonePerm() {
        if (EasyPermissions.hasPermissions(this, "android.permission.CALL_PHONE")) {
            return true;
        }
        // The request code 141 matches the @AfterPermissionGranted value, so after a grant the
        // library calls this method again. This call returns false, so the tap that triggered the
        // request places no call; the user taps again once the permission is held.
        EasyPermissions.requestPermissions(this, "To make a call Sprint Mobile needs permission to make a call?", 141,
                "android.permission.CALL_PHONE");
        return false;
    }

    /**
     * Static entry point that the call buttons' anonymous listeners use to reach the private
     * check.
     */
    public static boolean ensureCallPermission(InstallationAddressActivity activity) {
        return activity.checkPhonePerm();
    }

    /**
     * No extra work on grant; the next tap on a call button passes the check.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {}

    /**
     * A denial is not reported; each later tap on a call button asks again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {}

    public final void saveIfValid() {
        String empty = "";

        boolean hasEmpty = false;

        if (address1View.getText().toString().isEmpty()) {
            hasEmpty = true;
            empty = empty + "Address Line 1\n";
        }

        if (postcodeView.getText().toString().isEmpty()) {
            hasEmpty = true;
            empty = empty + "Postcode\n";
        }

        if (hasEmpty) {
            new SmMessageDialog.Builder(this).icon(R.drawable.round_mail_black_24).title(getString(R.string.sectionHeaderAddress)).content("The following fields cannot be empty:\n\n" + empty).positiveButton(getString(R.string.ok), Dialog::dismiss).show();
        } else {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Site Details");
            }

            // Locks the fields, which also hides the keyboard and rebuilds the menu, before
            // saving. RESULT_OK then tells the caller that a save happened.
            setFieldsEditable(false);

            saveAddress();

            setResult(RESULT_OK, new Intent());

            finish();
        }
    }

    /**
     * GONE, not INVISIBLE, so hidden buttons take no room in the layout.
     */
    public final void setActionButtonsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;

        callWorkButton.setVisibility(visibility);
        callHomeButton.setVisibility(visibility);
        callMobileButton.setVisibility(visibility);
        navigateButton.setVisibility(visibility);
        emailButton.setVisibility(visibility);
    }

    /**
     * Reverse of the first half of saveAddress: each AppSettings value goes into its view, so this
     * must follow any load or reset of AppSettings for the screen to show it.
     */
    public final void populateFields() {
        contactNameView.setText(AppSettings.contactName);
        workPhoneView.setText(AppSettings.workPhone);
        homePhoneView.setText(AppSettings.homePhone);
        mobilePhoneView.setText(AppSettings.mobilePhone);
        address1View.setText(AppSettings.address1);
        address2View.setText(AppSettings.address2);
        address3View.setText(AppSettings.address3);
        postcodeView.setText(AppSettings.installationPostcode);
        emailView.setText(AppSettings.installationEmail);
    }

    /**
     * Each field gets the same four changes: focusable, focusable in touch mode, enabled, and its
     * text colour (darkerGray when editable, gray when locked).
     */
    public final void setFieldsEditable(boolean editable) {
        contactNameView.setFocusable(editable);
        contactNameView.setFocusableInTouchMode(editable);
        contactNameView.setEnabled(editable);
        contactNameView.setTextColor(editable ? getResources().getColor(R.color.darkerGray) : getResources().getColor(R.color.gray));

        address1View.setFocusable(editable);
        address1View.setFocusableInTouchMode(editable);
        address1View.setEnabled(editable);
        address1View.setTextColor(editable ? getResources().getColor(R.color.darkerGray) : getResources().getColor(R.color.gray));

        address2View.setFocusable(editable);
        address2View.setFocusableInTouchMode(editable);
        address2View.setEnabled(editable);
        address2View.setTextColor(editable ? getResources().getColor(R.color.darkerGray) : getResources().getColor(R.color.gray));

        address3View.setFocusable(editable);
        address3View.setFocusableInTouchMode(editable);
        address3View.setEnabled(editable);
        address3View.setTextColor(editable ? getResources().getColor(R.color.darkerGray) : getResources().getColor(R.color.gray));

        postcodeView.setFocusable(editable);
        postcodeView.setFocusableInTouchMode(editable);
        postcodeView.setEnabled(editable);
        postcodeView.setTextColor(editable ? getResources().getColor(R.color.darkerGray) : getResources().getColor(R.color.gray));

        homePhoneView.setFocusable(editable);
        homePhoneView.setFocusableInTouchMode(editable);
        homePhoneView.setEnabled(editable);
        homePhoneView.setTextColor(editable ? getResources().getColor(R.color.darkerGray) : getResources().getColor(R.color.gray));

        workPhoneView.setFocusable(editable);
        workPhoneView.setFocusableInTouchMode(editable);
        workPhoneView.setEnabled(editable);
        workPhoneView.setTextColor(editable ? getResources().getColor(R.color.darkerGray) : getResources().getColor(R.color.gray));

        mobilePhoneView.setFocusable(editable);
        mobilePhoneView.setFocusableInTouchMode(editable);
        mobilePhoneView.setEnabled(editable);
        mobilePhoneView.setTextColor(editable ? getResources().getColor(R.color.darkerGray) : getResources().getColor(R.color.gray));

        emailView.setFocusable(editable);
        emailView.setFocusableInTouchMode(editable);
        emailView.setEnabled(editable);
        if (editable) {
            emailView.setTextColor(getResources().getColor(R.color.darkerGray));
        } else {
            emailView.setTextColor(getResources().getColor(R.color.gray));
        }

        // Editable moves focus to the contact name and offers the keyboard. Locked hides the
        // keyboard using the focused view's window; if nothing has focus, getCurrentFocus returns
        // null and the resulting exception is caught and ignored.
        try {
            if (editable) {
                contactNameView.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(contactNameView, InputMethodManager.SHOW_IMPLICIT);
            } else {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (RuntimeException localRuntimeException) {

        }
        // Rebuilds the menu, because onCreateOptionsMenu chooses between Edit and Save from the
        // current mode.
        supportInvalidateOptionsMenu();
    }

    /**
     * Saves only when a contact name is present; the address fields are not checked. After saving,
     * it reloads the site settings for the current customer. The activity finishes either way.
     */
    public final void saveAndExit() {
        if (!contactNameView.getText().toString().isEmpty()) {
            saveAddress();

            ReportUtils.loadSiteSettings(AppSettings.currentCustomerId, this);
        }
        finish();
    }

    /**
     * AppSettings.reset runs first, so any field the contact lacks keeps the value that reset
     * leaves. The contact row supplies its _id, display name and has_phone_number flag. Postal
     * rows come from the Data table for that contact id and the postal-address mimetype.
     */
    public final void importContact(Uri contactUri) {
        try {
            AppSettings.reset();

            Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);

            long id = 0;
            int hasPhoneNumber = 0;
            if (cursor.moveToFirst()) {
                id = cursor.getLong(cursor.getColumnIndex("_id"));

                AppSettings.contactName = cursor.getString(cursor.getColumnIndex("display_name"));

                hasPhoneNumber = cursor.getInt(cursor.getColumnIndex("has_phone_number"));
            }
            cursor.close();

            String addressType = "vnd.android.cursor.item/postal-address_v2";

            String streetDetails = "data4";
            String whereClause = "contact_id=? AND mimetype=?";

            String[] detailsString = new String[]{String.valueOf(id), addressType};
            String countyString = "data8";
            Cursor cursor2 = getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{streetDetails, "data7", countyString, "data2", "data9"}, whereClause, detailsString, null);
            // Only postal rows whose data2 is 2 are copied: data4 to address1, data7 to address2,
            // data8 to address3 and data9 to the postcode. If several rows match, the last one
            // read wins.
            while (cursor2.moveToNext()) {
                int addressKind = cursor2.getInt(cursor2.getColumnIndex("data2"));
                switch (addressKind) {
                    case 2:
                        AppSettings.address1 = cursor2.getString(cursor2.getColumnIndex("data4"));
                        AppSettings.address2 = cursor2.getString(cursor2.getColumnIndex("data7"));
                        AppSettings.address3 = cursor2.getString(cursor2.getColumnIndex(countyString));
                        AppSettings.installationPostcode = cursor2.getString(cursor2.getColumnIndex("data9"));
                        break;
                    default:
                        break;
                }
            }
            // Phones are read only when has_phone_number is 1; otherwise the three phone fields
            // keep their values from reset.
            if (hasPhoneNumber == 1) {
                Cursor cursor4 = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = " + id, null, null);

                AppSettings.workPhone = "";
                AppSettings.mobilePhone = "";
                AppSettings.homePhone = "";
                int phoneType;
                String phoneNumber;
                // Maps phone type data2 to a field: 1 to workPhone, 2 to mobilePhone, 3 to
                // homePhone. Other types are skipped, and a later number of the same type
                // overwrites an earlier one.
                while (cursor4.moveToNext()) {
                    phoneNumber = cursor4.getString(cursor4.getColumnIndex("data1"));

                    phoneType = cursor4.getInt(cursor4.getColumnIndex("data2"));

                    switch (phoneType) {
                        case 1:
                            AppSettings.workPhone = phoneNumber;
                            break;
                        case 2:
                            AppSettings.mobilePhone = phoneNumber;
                            break;
                        case 3:
                            AppSettings.homePhone = phoneNumber;
                    }
                }
                cursor4.close();

                cursor2.close();

                cursor.close();
            }
        } catch (RuntimeException e) {
            Log.e("SprintMobileAPP", e.getMessage());
        } finally {
            // Runs even when reading the contact failed, so whatever reached AppSettings is shown
            // and inserted as a new row.
            populateFields();

            supportInvalidateOptionsMenu();

            // the contact is a new site, added once here; a later Save changes it
            mode = 0;
            saveAddress();
            // Mode 1 makes later saves update the row just inserted, using the id that saveAddress
            // stored in AppSettings.installationId.
            mode = 1;
        }
    }

    @Override
    public void onBackPressed() {
        // The normal back handling starts first; saveAndExit then still saves and finishes.
        super.onBackPressed();
        saveAndExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A recreated instance is finished rather than restored. Setup below still runs for it,
        // since there is no return here.
        if (savedInstanceState != null) {
            finish();
        }

        setContentView(R.layout.activity_address_details_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.installation_address_title);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setSubtitleTextColor(Color.WHITE);
        }

        if ((toolbar != null) && (getSupportActionBar() != null)) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // Tints the close icon used as the Up indicator dark blue.
            Drawable homeDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.homecross_drawable, null);

            homeDrawable.setColorFilter(getResources().getColor(R.color.dark_blue), PorterDuff.Mode.SRC_ATOP);

            getSupportActionBar().setHomeAsUpIndicator(homeDrawable);
        }
        formLayout = findViewById(R.id.addressDetailsLayout);

        Button cancelButton = findViewById(R.id.cancelButton);
        Button saveButton = findViewById(R.id.saveButton);

        // Cancel closes without saving and without setting a result.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InstallationAddressActivity.this.finish();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InstallationAddressActivity.this.saveIfValid();
            }
        });

        // Keeps the id that was current on entry, so menu item 2 can restore it.
        savedInstallationId = AppSettings.installationId;

        // address3View is bound to the town field.
        contactNameView = findViewById(R.id.newCusInstallationContactEditText);
        address1View = findViewById(R.id.newCusAddressLine1EditText);
        address2View = findViewById(R.id.newCusAddressLine2EditText);
        address3View = findViewById(R.id.newCusTownEditText);
        postcodeView = findViewById(R.id.newCusPostCodeEditText);
        workPhoneView = findViewById(R.id.newCusInstallationTelEditText);
        homePhoneView = findViewById(R.id.newCusTelHomeEditText);
        mobilePhoneView = findViewById(R.id.newCusTelMobEditText);
        emailView = findViewById(R.id.newCusEmailEditText);

        callHomeButton = findViewById(R.id.homeCallButton);
        callHomeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The call buttons dial the values in AppSettings, not the current view text, so
                // unsaved edits are not dialled. ACTION_CALL places the call directly, which is
                // why CALL_PHONE is checked first.
                if (!InstallationAddressActivity.ensureCallPermission(InstallationAddressActivity.this)) {
                    return;
                }


                Intent intent = new Intent("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:" + AppSettings.homePhone));
                startActivity(intent);
            }
        });
        callWorkButton = findViewById(R.id.workCallButton);
        callWorkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!InstallationAddressActivity.ensureCallPermission(InstallationAddressActivity.this)) {
                    return;
                }


                Intent intent = new Intent("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:" + AppSettings.workPhone));
                startActivity(intent);
            }
        });
        callMobileButton = findViewById(R.id.mobileCallButton);
        callMobileButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!InstallationAddressActivity.ensureCallPermission(InstallationAddressActivity.this)) {
                    return;
                }


                Intent intent = new Intent("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:" + AppSettings.mobilePhone));
                startActivity(intent);
            }
        });
        navigateButton = findViewById(R.id.navigateButton);
        navigateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Builds a navigation query from the view text. With address1 "1 High St" and
                // postcode "AB1 2CD", it gives "1 High St+AB12CD" and then "1+High+St+AB12CD".
                // With only a postcode, the query starts with "+".
                String addressLine1 = address1View.getText().toString();
                String postcode = postcodeView.getText().toString();
                if ((addressLine1.isEmpty()) && (postcode.isEmpty())) {
                    Toast.makeText(InstallationAddressActivity.this, "Valid Address required for navigation", Toast.LENGTH_SHORT).show();
                } else {
                    String navigationValue;
                    if (postcodeView.getText().toString().isEmpty()) {
                        navigationValue = address1View.getText()
                                .toString();
                    } else {
                        navigationValue = address1View.getText()
                                .toString() + "+" + postcodeView.getText().toString().replace(" ", "");
                    }
                    navigationValue = navigationValue.replace(" ", "+");

                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("google.navigation:q=" + navigationValue));

                    startActivity(intent);
                }
            }
        });
        emailButton = findViewById(R.id.emailButton);
        emailButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sends only when the email text is not blank, passing the trimmed address and
                // contact name to EmailSender.
                EmailSender sender = new EmailSender();
                if (!StringUtils.isBlank(emailView.getText().toString())) {
                    sender.sendEmail(InstallationAddressActivity.this, emailView.getText().toString().trim(), contactNameView.getText().toString().trim());
                }
            }
        });
        // Modes 0 and 1 leave the switch and continue to the editable setup below. Mode 2 returns
        // early with the fields locked, the action buttons shown and the form hidden. Any other
        // value returns with neither applied. Mode 0 does not fill the views from AppSettings.
        switch (mode) {
            case 0:
                getSupportActionBar().setTitle("New Site");
                break;
            case 1:
                getSupportActionBar().setTitle("Edit site");

                // Loads the site picked by the caller into AppSettings before populateFields shows
                // it.
                ReportUtils.loadCustomerSettings(pendingInstallationId, this);

                populateFields();
                break;
            case 2:
                getSupportActionBar().setTitle("Site Details");

                ReportUtils.loadCustomerSettings(pendingInstallationId, this);

                populateFields();

                setActionButtonsVisible(true);
                setFieldsEditable(false);

                formLayout.setVisibility(View.GONE);

                return;
            default:
                return;
        }
        setActionButtonsVisible(false);
        setFieldsEditable(true);

        formLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Details mode offers Edit (id 3). Every other mode offers Save (id 7), which runs the
        // same validation as the Save button.
        if (mode == 2) {
            (menu.add(0, 3, 0, "Edit").setIcon(R.drawable.modify_modify_drawable)).setShowAsAction(1);
        } else {
            (menu.add(0, 7, 0, "Save").setIcon(R.drawable.create_plus_drawable)).setShowAsAction(2);
        }
        // the overflow's items, which onOptionsItemSelected handles
        menu.add(0, 0, 0, "New Site");
        menu.add(0, 5, 0, "Import Contact");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (getSupportActionBar() == null) {
            return false;
        }

        switch (item.getItemId()) {
            case 0:
                getSupportActionBar().setTitle("New Site");

                // Keeps the current id before the reset, so menu item 2 can still return to it.
                savedInstallationId = AppSettings.installationId;

                AppSettings.reset();

                populateFields();

                // the add-site form for the same customer, as mode 0 opens it
                mode = 0;
                setActionButtonsVisible(false);
                formLayout.setVisibility(View.VISIBLE);

                setFieldsEditable(true);
                break;
            case 1:
                if ((address1View.getText().toString().isEmpty()) && (postcodeView.getText().toString().isEmpty())) {
                    Toast.makeText(InstallationAddressActivity.this, "Valid Address required for navigation", Toast.LENGTH_SHORT).show();
                } else {
                    // Navigates to AppSettings.navigationAddress, not to the view text used by the
                    // navigate button; the emptiness check reads the views.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("google.navigation:q=" + AppSettings.navigationAddress));

                    startActivity(intent);
                }
                break;
            case 2:
                // Restores the id captured earlier and closes without saving.
                AppSettings.installationId = savedInstallationId;

                finish();
                break;
            case 3:
                // Edit unlocks the fields and switches to mode 1, so the next save updates the
                // loaded row. The menu rebuild then replaces Edit with Save.
                getSupportActionBar().setTitle("Edit Site");

                setFieldsEditable(true);

                mode = 1;

                setActionButtonsVisible(false);

                formLayout.setVisibility(View.VISIBLE);

                supportInvalidateOptionsMenu();
                break;
            case 5:
                Intent contactsIntent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);

                // The picked contact comes back through onActivityResult under EDIT_ADDRESS.
                startActivityForResult(contactsIntent, EDIT_ADDRESS);
                break;
            case 4:
                Intent intent = new Intent("com.zenmelor.sprintmobile.SELECT_INSTALLATION_ID", null, this, InstallationAddressSearchActivity.class);

                // The chosen installation comes back through onActivityResult under request code
                // 2.
                startActivityForResult(intent, 2);
                break;
            case 7:
                saveIfValid();
                break;
            case 16908332:
                // Saves when a contact name is present, then closes.
                saveAndExit();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
