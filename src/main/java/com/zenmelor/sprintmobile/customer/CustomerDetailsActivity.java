/*
 * Shows one customer record as a form that can create a new customer, edit one or view one,
 * according to the static mode set before launch. The shared AppSettings statics hold the customer
 * while the screen is open. Loaders fill AppSettings and populateFields copies it into the views,
 * while text watchers copy each edit back. saveCustomer then builds a Customer from AppSettings
 * alone, so the view text reaches the database only through those watchers. The address spinner
 * picks which of three address slots (Work, Home, Other) the four address fields read from and
 * write to.
 */
package com.zenmelor.sprintmobile.customer;

import util.StringUtils;

import app.boiler.ReportUtils;

import pub.devrel.easypermissions.EasyPermissions;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import app.contacts.Customer;

import androidx.core.content.res.ResourcesCompat;

import app.database.DatabaseHelper;

import org.joda.time.DateTime;

import app.util.ManualRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


import app.resources.ThemedActivity;
import app.resources.AppSettings;

import share.EmailSender;

public class CustomerDetailsActivity extends ThemedActivity implements PermissionCallbacks {

    /**
     * Spinner positions for the three address types, reassigned in onCreate to match the order
     * items are added to the adapter; selectSpinnerType relies on them to turn a type name into a
     * position.
     */
    public int workIndex = 0;
    public int homeIndex = 1;
    public int otherIndex = 2;
    /**
     * Starts as AppSettings.currentCustomerId in onCreate and is later replaced by the id that
     * loadJobIntoSettings returns, or by a newly inserted id in saveCustomer.
     */
    public long customerId = 0;
    /**
     * Obtained while the instance is constructed, so it can be used from any method, including
     * populateFields and saveCustomer.
     */
    public final DatabaseHelper store = DatabaseHelper.getInstance(this);
    /**
     * Static so the launching screen can set it before starting this activity; modes 1 and 2 load
     * this id into AppSettings in onCreate.
     */
    public static long selectedCustomerId = -1;

    public static int mode; // 0 create new 1 edit 2 view
    public LinearLayout formLayout;
    public ImageButton mapButton, favoriteButton, firstCallButton, secondCallButton, thirdCallButton;
    public AppCompatEditText firstPhoneField, secondPhoneField, thirdPhoneField;
    public EditText emailField, zipField, stateField, cityField, streetField, lastNameField, firstNameField, companyField;

    /**
     * ACTION_CALL places the call directly and needs CALL_PHONE, so without the permission this
     * only starts the request and returns; the user has to tap again once it is granted, since
     * onPermissionsGranted does nothing. The number comes from AppSettings, which the phone field
     * watcher keeps equal to the field text.
     */
    public void callFirstNumber(View view) {

        if (!checkPhonePerm()) return;

        Intent phoneCallIntent = new Intent(Intent.ACTION_CALL);
        phoneCallIntent.setData(Uri.parse("tel:" + AppSettings.firstPhone));
        startActivity(phoneCallIntent);
    }

    /**
     * Same flow as callFirstNumber, dialing the number held in AppSettings.secondPhone.
     */
    public void callSecondNumber(View view) {

        if (!checkPhonePerm()) return;

        Intent phoneCallIntent = new Intent(Intent.ACTION_CALL);
        phoneCallIntent.setData(Uri.parse("tel:" + AppSettings.secondPhone));
        startActivity(phoneCallIntent);
    }

    /**
     * Same flow as callFirstNumber, dialing the number held in AppSettings.thirdPhone.
     */
    public void callThirdNumber(View view) {

        if (!checkPhonePerm()) return;

        Intent phoneCallIntent = new Intent(Intent.ACTION_CALL);
        phoneCallIntent.setData(Uri.parse("tel:" + AppSettings.thirdPhone));
        startActivity(phoneCallIntent);
    }

    /**
     * Request code 144 is the same one passed to requestPermissions below. The annotation value must match it.
     */
    @AfterPermissionGranted(144)
    private boolean checkPhonePerm() {

        // Returns true at once when CALL_PHONE is already held, so callers go ahead with the call
        // in the same tap.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE))
            return true;

        // Shows the rationale and asks for CALL_PHONE; the result comes back through this
        // activity's PermissionCallbacks.
        EasyPermissions.requestPermissions(this, "To make a call Sprint Mobile needs permission to make a call?", 144, Manifest.permission.CALL_PHONE);

        return false;
    }

    /**
     * Left empty: a grant does not redial, it only lets the next tap of a call button go through.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // An activity recreated from saved state is closed instead of restored. finish() does not
        // return from onCreate, so the setup below still runs before the activity is torn down.
        if (savedInstanceState != null) {
            finish();
        }

        setContentView(R.layout.activity_customer_details);

        Toolbar myToolbar = findViewById(R.id.my_toolbar);

        if (myToolbar != null) {
            setSupportActionBar(myToolbar);
            myToolbar.setTitle(R.string.title_customers);
            // -1 is 0xFFFFFFFF, opaque white, for both the title and the subtitle.
            myToolbar.setTitleTextColor(-1);
            myToolbar.setSubtitleTextColor(-1);
        }

        if (myToolbar != null && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            Resources res = getResources();
            // The back arrow drawable is tinted gray_65 with SRC_ATOP so only its opaque pixels
            // take the color.
            Drawable drawableBackArrow = ResourcesCompat.getDrawable(res, R.drawable.arrow_back_with_left_margin, null);
            drawableBackArrow.setColorFilter(getResources().getColor(R.color.gray_65), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(drawableBackArrow);
        }

        formLayout = findViewById(R.id.expandable_addressDetails);
        Button closeButton = findViewById(R.id.cancel);
        Button saveButton = findViewById(R.id.save);
        closeButton.setOnClickListener(v -> finish());
        saveButton.setOnClickListener(v -> validateAndSave());

        emailField = findViewById(R.id.emailAddress);
        thirdPhoneField = findViewById(R.id.thirdPhone);
        secondPhoneField = findViewById(R.id.secondPhone);
        firstPhoneField = findViewById(R.id.firstPhone);
        zipField = findViewById(R.id.postCode);
        // stateField is bound to the view with id city and cityField to the view with id county;
        // the watchers and populateFields go by these field names, not by the view ids.
        stateField = findViewById(R.id.city);
        cityField = findViewById(R.id.county);
        streetField = findViewById(R.id.address);
        lastNameField = findViewById(R.id.lastName);
        firstNameField = findViewById(R.id.firstName);
        companyField = findViewById(R.id.companyName);

        // Taken before the mode switch below, so in modes 1 and 2 it is the id that was current
        // before selectedCustomerId was loaded.
        customerId = AppSettings.currentCustomerId;

        firstCallButton = findViewById(R.id.callLeft);
        firstCallButton.setOnClickListener(this::callFirstNumber);
        secondCallButton = findViewById(R.id.callMiddle);
        secondCallButton.setOnClickListener(this::callSecondNumber);
        thirdCallButton = findViewById(R.id.callRight);
        thirdCallButton.setOnClickListener(this::callThirdNumber);
        favoriteButton = findViewById(R.id.favorite);

        // Hands the current customer id to ReportUtils.openMapsForContact; the button held in
        // favoriteButton is the one shown and hidden with the call buttons.
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                ReportUtils.openMapsForContact(CustomerDetailsActivity.this, AppSettings.currentCustomerId, true);

            }
        });

        mapButton = findViewById(R.id.email);
        // The button found by id email sends mail. Nothing happens when the email field is empty;
        // otherwise the trimmed address and the trimmed last name go to EmailSender.
        mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                EmailSender mail = new EmailSender();

                if (!ManualRegistry.isTextEmpty(emailField)){
                    mail.sendEmail(
                            CustomerDetailsActivity.this,
                            ManualRegistry.getTrimmedText(emailField),
                            lastNameField.getText().toString().trim());
                }
            }
        });

        Spinner addressTypeSpinner = findViewById(R.id.address_type);
        addressTypeSpinner.setOnItemSelectedListener(null);

        addressTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // addressType has to change before populateFields runs. Its setText calls fire the
                // address watchers, which write to the slot named by addressType. With the old
                // type still set, the new type's values would overwrite the old slot.
                AppSettings.addressType = (String) parent.getItemAtPosition(position);
                onTypeSelected(CustomerDetailsActivity.this, AppSettings.addressType);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        companyField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {

                // The company field feeds AppSettings.currentReference, which saveCustomer stores
                // as the customer's reference.
                AppSettings.currentReference = companyField.getText().toString();
            }
        });

        try {
            firstNameField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }
                @Override
                public void afterTextChanged(Editable s) {

                    // The first name field feeds AppSettings.firstName, which saveCustomer stores
                    // as businessName.
                    AppSettings.firstName = firstNameField.getText().toString();
                }
            });
        } catch (RuntimeException ignored) { }

        lastNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {

                // The last name field feeds AppSettings.lastName, which saveCustomer stores as
                // customerName and the email button uses.
                AppSettings.lastName = lastNameField.getText().toString();
            }
        });

        streetField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {

                // The street text goes to the address slot for the current type, so with "Home"
                // selected typing updates homeAddress1 only. A type other than the three names
                // writes nothing.
                switch (AppSettings.addressType) {
                    case "Work":
                        AppSettings.workAddress1 = streetField.getText().toString();
                        break;
                    case "Home":
                        AppSettings.homeAddress1 = streetField.getText().toString();
                        break;
                    case "Other":
                        AppSettings.otherAddress1 = streetField.getText().toString();
                        break;
                }
            }
        });

        cityField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {

                // Same slot routing as the street field, filling the second address line of the
                // selected type.
                switch (AppSettings.addressType) {
                    case "Work":
                        AppSettings.workAddress2 = cityField.getText().toString();
                        break;
                    case "Home":
                        AppSettings.homeAddress2 = cityField.getText().toString();
                        break;
                    case "Other":
                        AppSettings.otherAddress2 = cityField.getText().toString();
                        break;
                }
            }
        });

        stateField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {

                // Same slot routing, filling the third address line of the selected type.
                switch (AppSettings.addressType) {
                    case "Work":
                        AppSettings.workAddress3 = stateField.getText().toString();
                        break;
                    case "Home":
                        AppSettings.homeAddress3 = stateField.getText().toString();
                        break;
                    case "Other":
                        AppSettings.otherAddress3 = stateField.getText().toString();
                        break;
                }
            }
        });

        zipField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {

                // Same slot routing, filling the postcode of the selected type; validateAndSave
                // requires this field to be non-empty.
                switch (AppSettings.addressType) {
                    case "Work":
                        AppSettings.workPostcode = zipField.getText().toString();
                        break;
                    case "Home":
                        AppSettings.homePostcode = zipField.getText().toString();
                        break;
                    case "Other":
                        AppSettings.otherPostcode = zipField.getText().toString();
                        break;
                }
            }
        });

        firstPhoneField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {

                // saveCustomer stores firstPhone as the customer's workPhone.
                AppSettings.firstPhone = firstPhoneField.getText().toString();
            }
        });

        thirdPhoneField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {

                // saveCustomer stores thirdPhone as the customer's homePhone.
                AppSettings.thirdPhone = thirdPhoneField.getText().toString();
            }
        });

        secondPhoneField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {

                // saveCustomer stores secondPhone as the customer's mobilePhone.
                AppSettings.secondPhone = secondPhoneField.getText().toString();
            }
        });

        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {

                // Kept in AppSettings so the saved email matches the last text typed.
                AppSettings.currentEmail = emailField.getText().toString();
            }
        });

        // Items are added in the order Work, Home, Other. Each index is set next to its add so the
        // index fields always equal the item positions.
        List<String> spinnerArray = new ArrayList<>(3);

        spinnerArray.add("Work");
        workIndex = 0;

        spinnerArray.add("Home");
        homeIndex = 1;

        spinnerArray.add("Other");
        otherIndex = 2;

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.simple_layout, spinnerArray);

        Spinner sItems = findViewById(R.id.address_type);
        sItems.setAdapter(adapter);

        // mode 0 create new 1 edit 2 view
        switch (mode) {

            // Create: AppSettings is cleared so no earlier customer's values show, the form is
            // editable, and the call, map and email buttons are hidden.
            case 0:
                getSupportActionBar().setTitle(getString(R.string.title_new_customer));
                AppSettings.clearCustomer();
                setCallButtonsVisible(false);
                setFormEditable(true);
                formLayout.setVisibility(View.VISIBLE);
                break;

            // Edit: the record for selectedCustomerId is loaded into AppSettings first, so
            // populateFields below shows its stored values in editable fields.
            case 1:
                getSupportActionBar().setTitle(getString(R.string.title_edit_customer_details));
                ReportUtils.loadJobIntoSettings(selectedCustomerId, this);

                setCallButtonsVisible(false);
                setFormEditable(true);
                formLayout.setVisibility(View.VISIBLE);
                break;

            // View: the same load, but the fields are read-only, the action buttons are shown and
            // formLayout is hidden.
            case 2:
                getSupportActionBar().setTitle(getString(R.string.title_view_customer_details));
                ReportUtils.loadJobIntoSettings(selectedCustomerId, this);

                setCallButtonsVisible(true);
                setFormEditable(false);
                formLayout.setVisibility(View.GONE);
                break;

            default:
                break;
        }

        // Runs after the mode switch so the spinner and the fields reflect whatever the switch
        // loaded or cleared into AppSettings.
        selectSpinnerType(AppSettings.addressType);

        populateFields(AppSettings.addressType);
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden buttons take no room in the layout. All five
     * buttons always share one visibility.
     */
    public final void setCallButtonsVisible(final boolean state) {

        final int state1 = state ? View.VISIBLE : View.GONE;
        firstCallButton.setVisibility(state1);
        secondCallButton.setVisibility(state1);
        favoriteButton.setVisibility(state1);
        thirdCallButton.setVisibility(state1);
        mapButton.setVisibility(state1);
    }

    /**
     * Copies AppSettings into the views for the given address type. Each setText also fires that
     * field's watcher, which writes the same text back into AppSettings, so the shared state is
     * unchanged apart from the reference reset below. Ends by handing the current customer id to
     * ReportUtils.loadSiteSettings.
     */
    public final void populateFields(final String addressType) {

        // With no current customer and no stored customers, AppSettings is cleared so the form
        // starts empty.
        if ((AppSettings.currentCustomerId == -1) && store.countCustomers() == 0) {
            AppSettings.clearCustomer();
        }

        TextView companyNameTitleLabel = findViewById(R.id.companyNameTitleLabel);

        firstNameField.setText(AppSettings.firstName);
        companyField.setText(AppSettings.currentReference);

        // An empty reference shows the user-defined field name as the hint instead of leaving the
        // box blank.
        if (AppSettings.currentReference.isEmpty()) {
            companyField.setHint(AppSettings.userDefinedReportField);
        }

        companyNameTitleLabel.setText(AppSettings.userDefinedReportField);

        // When the user-defined field name is empty the company row is hidden. currentReference is
        // blanked after setText, so its watcher's copy is overwritten and the next save stores an
        // empty reference.
        if (AppSettings.userDefinedReportField.isEmpty()) {
            AppSettings.currentReference = "";
            companyNameTitleLabel.setVisibility(View.GONE);
            companyField.setVisibility(View.GONE);
        } else {
            companyNameTitleLabel.setVisibility(View.VISIBLE);
            companyField.setVisibility(View.VISIBLE);
        }

        lastNameField.setText(AppSettings.lastName);

        // Only the slot for addressType is shown. The other two slots stay in AppSettings
        // untouched and are saved together with it.
        switch (addressType) {
            case "Work":
                streetField.setText(AppSettings.workAddress1);
                cityField.setText(AppSettings.workAddress2);
                stateField.setText(AppSettings.workAddress3);
                zipField.setText(AppSettings.workPostcode);
                break;
            case "Home":
                streetField.setText(AppSettings.homeAddress1);
                cityField.setText(AppSettings.homeAddress2);
                stateField.setText(AppSettings.homeAddress3);
                zipField.setText(AppSettings.homePostcode);
                break;
            case "Other":
                streetField.setText(AppSettings.otherAddress1);
                cityField.setText(AppSettings.otherAddress2);
                stateField.setText(AppSettings.otherAddress3);
                zipField.setText(AppSettings.otherPostcode);
                break;
        }

        thirdPhoneField.setText(AppSettings.thirdPhone);
        firstPhoneField.setText(AppSettings.firstPhone);
        secondPhoneField.setText(AppSettings.secondPhone);
        emailField.setText(AppSettings.currentEmail);

        ReportUtils.loadSiteSettings(AppSettings.currentCustomerId, this);
    }

    /**
     * Makes the form editable or read-only: editable fields get focus, are enabled and use black
     * text; read-only ones use dark grey. Ends with supportInvalidateOptionsMenu so
     * onCreateOptionsMenu rebuilds the menu from the current mode.
     */
    public final void setFormEditable(final boolean state) {

        LinearLayout linearLayout = findViewById(R.id.customer_details_linear_layout1);

        // Only direct EditText children of this layout are switched here. Zip, the phones and
        // email are switched by name below, wherever they sit in the layout.
        for (int i = 0, l = linearLayout.getChildCount(); i < l; i++) {

            View child = linearLayout.getChildAt(i);

            if (child instanceof EditText || child instanceof AppCompatEditText) {
                child.setFocusable(state);
                child.setFocusableInTouchMode(state);
                child.setEnabled(state);
                ((EditText) child).setTextColor(
                        state ? getResources().getColor(R.color.black)
                        : getResources().getColor(R.color.darkGrey));
            }
        }

        zipField.setFocusable(state);
        zipField.setFocusableInTouchMode(state);
        zipField.setEnabled(state);
        zipField.setTextColor(
                state ? getResources().getColor(R.color.black)
                : getResources().getColor(R.color.darkGrey));

        firstPhoneField.setFocusable(state);
        firstPhoneField.setFocusableInTouchMode(state);
        firstPhoneField.setEnabled(state);
        firstPhoneField.setTextColor(
                state ? getResources().getColor(R.color.black)
                        : getResources().getColor(R.color.darkGrey));

        secondPhoneField.setFocusable(state);
        secondPhoneField.setFocusableInTouchMode(state);
        secondPhoneField.setEnabled(state);
        secondPhoneField.setTextColor(
                state ? getResources().getColor(R.color.black)
                        : getResources().getColor(R.color.darkGrey));

        thirdPhoneField.setFocusable(state);
        thirdPhoneField.setFocusableInTouchMode(state);
        thirdPhoneField.setEnabled(state);

        thirdPhoneField.setTextColor(
                state ? getResources().getColor(R.color.black)
                        : getResources().getColor(R.color.darkGrey));

        emailField.setFocusable(state);
        emailField.setFocusableInTouchMode(state);
        emailField.setEnabled(state);
        emailField.setTextColor(
                state ? getResources().getColor(R.color.black)
                        : getResources().getColor(R.color.darkGrey));

        // Editable forms focus the company field and ask for the keyboard; read-only ones hide it.
        // getCurrentFocus() can return null, and that exception, like any RuntimeException here,
        // is swallowed so the menu is still refreshed.
        try {
            if (state) {
                companyField.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(companyField, InputMethodManager.SHOW_IMPLICIT);
            } else {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

        } catch (RuntimeException ignored) {
        }

        supportInvalidateOptionsMenu();
    }

    /**
     * Static entry point used by the spinner listener; it simply refills the given instance's
     * fields for the chosen address type.
     */
    public static void onTypeSelected(CustomerDetailsActivity i, String addressType) {
        i.populateFields(addressType);
    }

    /**
     * Builds a Customer from AppSettings, never from the views. An id above -1 updates that row
     * and may rename its logs folder; -1 inserts a new row. Afterwards StringUtils.syncSettings
     * runs in both cases.
     */
    public final void saveCustomer() {

        final Customer customer = new Customer();

        customer.reference = AppSettings.currentReference;
        // Field names do not line up one to one: firstName becomes businessName and lastName
        // becomes customerName, and the phone slots map as listed below.
        customer.businessName = AppSettings.firstName;
        customer.customerName = AppSettings.lastName;
        customer.addressType = AppSettings.addressType;

        customer.homeAddress1 = AppSettings.homeAddress1;
        customer.homeAddress2 = AppSettings.homeAddress2;
        customer.homeAddress3 = AppSettings.homeAddress3;
        customer.homePostcode = AppSettings.homePostcode;

        customer.workAddress1 = AppSettings.workAddress1;
        customer.workAddress2 = AppSettings.workAddress2;
        customer.workAddress3 = AppSettings.workAddress3;
        customer.workPostcode = AppSettings.workPostcode;

        customer.otherAddress1 = AppSettings.otherAddress1;
        customer.otherAddress2 = AppSettings.otherAddress2;
        customer.otherAddress3 = AppSettings.otherAddress3;
        customer.otherPostcode = AppSettings.otherPostcode;

        customer.homePhone = AppSettings.thirdPhone;
        customer.workPhone = AppSettings.firstPhone;
        customer.mobilePhone = AppSettings.secondPhone;
        customer.email = AppSettings.currentEmail;

        // Creation time in whole seconds; integer division drops the milliseconds, so 12,999 ms
        // becomes 12.
        customer.createdUnixDate = ((new DateTime()).getMillis() / 1000);

        if (AppSettings.currentCustomerId > -1) {
            store.updateCustomer(customer, AppSettings.currentCustomerId);

            // This local shadows the customerId field, so an update leaves the field unchanged.
            long customerId = AppSettings.currentCustomerId;

            String oldDirectory = ReportUtils.getJobDirectoryName(this, customerId);
            File oldDirectoryFile = new File(AppSettings.rootDirectory + File.separator + oldDirectory);
            String newDirectory = ReportUtils.getCustomerDisplayName(customerId, this);

            // The logs folder is renamed only when the display name changed and the old folder
            // exists. The database is updated with the new folder name only after the rename
            // succeeds, so a failed rename keeps the old name in the database.
            if (!oldDirectory.equals(newDirectory)) {

                if (oldDirectoryFile.exists()) {
                    File newFile = new File(AppSettings.rootDirectory + File.separator + newDirectory);
                    if (oldDirectoryFile.renameTo(newFile)) {
                        Customer c = new Customer();
                        c.logsDirectory = newDirectory;
                        DatabaseHelper.getInstance(this).setCustomerLogsDirectory(c, customerId);
                    }
                }
            }

        } else {
            // The new row id is loaded back into AppSettings, and the id that load returns becomes
            // the current customer, so later saves in this session update instead of inserting
            // again.
            customerId = store.insertCustomer(customer);
            AppSettings.currentCustomerId = ReportUtils.loadJobIntoSettings(customerId, this);
        }

        StringUtils.syncSettings(this);
    }

    /**
     * A name is required as either first or last name; the street and zip fields must also be
     * non-empty. Each missing part appends its text to the need_provide message, so empty street
     * and zip give need_provide + the_street + the_zip in one dialog. Nothing is saved while any
     * part is missing.
     */
    public final void validateAndSave() {

        String errorMessage = this.getString(R.string.need_provide);
        Boolean addressError = false;

        if (ManualRegistry.isTextEmpty(firstNameField) && ManualRegistry.isTextEmpty(lastNameField)) {
            addressError = true;
            errorMessage = ManualRegistry.newBuilder(errorMessage).append(getString(R.string.your_name_plus)).toString();
        }

        if (ManualRegistry.isTextEmpty(streetField)) {
            addressError = true;
            errorMessage = ManualRegistry.newBuilder(errorMessage).append(getString(R.string.the_street)).toString();
        }

        if (ManualRegistry.isTextEmpty(zipField)) {
            addressError = true;
            errorMessage = ManualRegistry.newBuilder(errorMessage).append(getString(R.string.the_zip)).toString();
        }

        if (addressError) {
            new SmMessageDialog.Builder(this)
                    .icon(R.drawable.ic_warning_red)
                    .title(getString(R.string.required_fields))
                    .content(errorMessage)
                    .positiveButton(getString(R.string.ok), Dialog::dismiss)
                    .show();
        } else {
            // The form is locked and the keyboard hidden before saving. The caller then gets
            // RESULT_OK with an empty intent and the screen closes.
            setFormEditable(false);
            saveCustomer();
            supportInvalidateOptionsMenu();
            Intent result = new Intent();
            setResult(RESULT_OK, result);
            finish();
        }
    }

    /**
     * Reloads the record for customerId into AppSettings through loadJobIntoSettings. When that
     * returns -1, the customer state is cleared and the type reset to Work, so the next screen
     * does not see this form's leftover values.
     */
    public final void loadCustomerOrReset() {
        customerId = ReportUtils.loadJobIntoSettings(customerId, this);

        if (customerId == -1) {
            AppSettings.clearCustomer();
            AppSettings.addressType = "Work";
        }

        StringUtils.syncSettings(this);
        selectSpinnerType(AppSettings.addressType);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Request code 2 is the customer search started by menu item 4. The chosen id comes back
        // as a string extra and must parse as a long.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            final String id = data.getStringExtra("com.zenmelor.sprintmobile.customerId");
            customerId = Long.parseLong(id);
            // After loading the chosen customer, the spinner and fields are refreshed from
            // AppSettings in the same order onCreate uses.
            customerId = ReportUtils.loadJobIntoSettings(customerId, this);
            StringUtils.syncSettings(this);
            selectSpinnerType(AppSettings.addressType);
            populateFields(AppSettings.addressType);
        }
    }

    @Override
    public void onBackPressed() {
        // Restores AppSettings from the stored record before leaving, as the up button does.
        loadCustomerOrReset();
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        String str;

        // View mode shows an edit item (id 3) with SHOW_AS_ACTION_IF_ROOM (1); the other modes
        // show a save item (id 8) with SHOW_AS_ACTION_ALWAYS (2). The menu is rebuilt each time
        // setFormEditable invalidates it, so it follows the current mode.
        if (mode == 2) {
            str = getString(R.string.edit);
            MenuItem menuItem = menu.add(0, 3, 0, str);
            menuItem.setIcon(R.drawable.edit_pencil);
            menuItem.setShowAsAction(1);
        } else {
            str = getString(R.string.save);
            MenuItem menuItem = menu.add(0, 8, 0, str);
            menuItem.setIcon(R.drawable.header_ic_save);
            menuItem.setShowAsAction(2);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Numeric ids here are the ones passed to menu.add; ids 3 and 8 are the ones
        // onCreateOptionsMenu adds. Without a support action bar no item is handled.
        if (getSupportActionBar() != null) {
            switch (item.getItemId()) {

                // Up resets AppSettings from the stored record, as back does, then closes without
                // saving.
                case android.R.id.home:
                    loadCustomerOrReset();
                    finish();
                    return true;

                case 4:

                    Intent selectCustomerIntent = new Intent("com.zenmelor.sprintmobile.SELECT_CUSTOMER_ID",
                            null, this,
                            CustomerSearchActivity.class);
                    startActivityForResult(selectCustomerIntent, 2);
                    return true;

                // Starts a blank new customer in place. customerId keeps the previous current id,
                // and the fields are refilled from the cleared AppSettings using the Work slot.
                case 0:

                    getSupportActionBar().setTitle(getString(R.string.title_new_customer));
                    customerId = AppSettings.currentCustomerId;
                    AppSettings.clearCustomer();
                    populateFields("Work");
                    setFormEditable(true);
                    return true;

                case 8:
                    validateAndSave();
                    return true;

                // Navigation starts only when the work street or work postcode is set; otherwise a
                // toast reports that there is no address. The destination is AppSettings.mapQuery,
                // not the fields shown.
                case 1:

                    if (AppSettings.workAddress1.isEmpty() && AppSettings.workPostcode.isEmpty()) {
                        Toast.makeText(CustomerDetailsActivity.this,
                                getString(R.string.current_customer_has_no_address),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        String str = "google.navigation:q=" + AppSettings.mapQuery;
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
                        startActivity(mapIntent);
                    }
                    return true;

                // Reloads the stored record, locks the form and closes.
                case 2:
                    getSupportActionBar().setTitle(getString(R.string.title_view_customer_details));
                    loadCustomerOrReset();
                    setFormEditable(false);
                    finish();
                    return true;

                // mode is set to 1 before setFormEditable, whose menu invalidation then swaps the
                // edit item for save. saveCustomer then stores the current AppSettings before
                // editing begins.
                case 3:
                    getSupportActionBar().setTitle(getString(R.string.title_edit_customer_details));
                    mode = 1;
                    setCallButtonsVisible(false);
                    setFormEditable(true);
                    saveCustomer();
                    formLayout.setVisibility(View.VISIBLE);
                    return true;

                // Opens the logs screen with request code 0, which onActivityResult ignores.
                case 9:
                    Intent viewLogsIntent = new Intent(this, ViewLogsActivity.class);
                    startActivityForResult(viewLogsIntent, 0);
                    return true;

                default:
                    return super.onOptionsItemSelected(item);
            }
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Turns a type name into its spinner position, for example "Home" to homeIndex 1. An unknown
     * name returns early and leaves the current selection as it is.
     */
    public final void selectSpinnerType(String addressType) {

        Spinner spinner = findViewById(R.id.address_type);

        int i = 0;

        switch (addressType) {
            case "Work":
                i = workIndex;
                break;
            case "Home":
                i = homeIndex;
                break;
            case "Other":
                i = otherIndex;
                break;
            default:
                return;
        }

        spinner.setSelection(i);
    }

}
