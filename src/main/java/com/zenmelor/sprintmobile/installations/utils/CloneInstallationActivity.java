/*
 * Lets the user create many copies of one installation address, each with a number in its name
 * replaced by a consecutive value from a start-to-end range. onCreate loads the source address
 * from the INSTALLATION_ID extra, keeps its parts as template fields and proposes a range. The
 * Clone button or menu item runs validateRange, then confirmClone asks for confirmation and starts
 * CloneTask. CloneTask inserts the addresses off the UI thread, can copy the source's acs rows to
 * each one, shows progress, and finishes the activity when done.
 */
package com.zenmelor.sprintmobile.installations.utils;

import app.boiler.ReportUtils;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import app.resources.AppSettings;
import app.resources.ThemedActivity;

import com.zenmelor.sprintmobile.R;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.util.UUID;

public class CloneInstallationActivity extends ThemedActivity {

    /**
     * Address parts of the source installation, set in onCreate and read by CloneTask on its
     * background thread to build every copy.
     */
    public String nameTemplate, addressTemplate, cityTemplate, zipTemplate;
    /**
     * installationId is the source whose acs rows are copied, and ownerId is its customerId, given
     * to every new address; both stay 0 until onCreate reads the intent.
     */
    public long installationId = 0, ownerId = 0;
    public TextView nameView, addressView, cityView, zipView;
    public EditText startEdit, endEdit;
    public CheckBox copyAppliancesBox;
    public final DatabaseHelper database = DatabaseHelper.getInstance(this);



    /**
     * Returns true only when both boxes hold integers and start is not above end; otherwise it
     * shows one error and returns false. The message depends on how far parsing got, because error
     * moves forward before each step. A bad start gives invalid_range, a bad end (start "5", end
     * "x") gives invalid_range_error, and start "7" with end "3" gives invalid_range_order. An
     * empty box also fails to parse.
     */
    public static boolean validateRange(CloneInstallationActivity activity) {

        int error = R.string.invalid_range;
        try {
            int start = Integer.valueOf(activity.startEdit.getText().toString());
            error = R.string.invalid_range_error;
            int end = Integer.valueOf(activity.endEdit.getText().toString());
            if (start <= end)
                return true; //validated
            error = R.string.invalid_range_order;
        } catch (NumberFormatException ignored){}
        activity.showError(activity.getString(error));
        return false;
    }

    /**
     * Called only after validateRange has passed, so both parses succeed and end is at least
     * start. Ranges of more than 200 sites are refused with a notice; otherwise the user confirms
     * and the task starts.
     */
    public final void confirmClone() {
        int start = Integer.valueOf(startEdit.getText().toString());
        int end = Integer.valueOf(endEdit.getText().toString());
        // Inclusive count: 10 to 209 gives 200 and is allowed, while 10 to 210 gives 201 and is
        // refused.
        int range = end - start + 1;

        if (range > 200) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Clone Site");
            builder.setIcon(R.drawable.ic_error_outline_white_18dp);
            builder.setMessage("Cannot clone more than 200 sites at time.");
            builder.setPositiveButton(R.string.OK, null);
            AlertDialog dialog = builder.create();
            dialog.show();
        }
        else {

            String message = "Create sites from " + String.valueOf(start) +
                    " to " + String.valueOf(end) + "\n\n";

            message = message + "A total of " + String.valueOf(range) + " will be created.";
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Clone Site");
            builder.setIcon(R.drawable.ic_new_white_24dp);
            builder.setMessage(message);
            builder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The boxes are parsed again at click time. AsyncTask takes a single parameter
                    // type, so the checkbox is passed as 1 or 0 after the two bounds.
                    int start = Integer.valueOf(startEdit.getText().toString());
                    int end = Integer.valueOf(endEdit.getText().toString());
                    new CloneTask().execute(start, end, copyAppliancesBox.isChecked() ? 1 : 0);
                }
            });
            builder.setNegativeButton(R.string.Cancel, null);
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            finish();
        }
        setContentView(R.layout.activity_clone_installation);

        Toolbar toolbar = findViewById(R.id.toolbar_main);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.clone_installation);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setSubtitleTextColor(Color.WHITE);

        }
        if (toolbar != null && getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            Drawable myIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_back_white_24dp, null);
            if (myIcon != null)
                myIcon.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(myIcon);
        }
        Button cancelButton = findViewById(R.id.cancel_button);
        Button cloneButton = findViewById(R.id.apply_button);
        cloneButton.setText(R.string.Clone);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cloneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateRange(CloneInstallationActivity.this)) {
                    confirmClone();
                }
            }
        });
        nameView = findViewById(R.id.name_view);
        addressView = findViewById(R.id.address_view);
        cityView = findViewById(R.id.city_view);
        zipView = findViewById(R.id.zip_view);
        startEdit = findViewById(R.id.start_edit);
        endEdit = findViewById(R.id.end_edit);
        copyAppliancesBox = findViewById(R.id.copy_appliances_box);

        if (getSupportActionBar() != null)
            getSupportActionBar().setSubtitle(R.string.int_testing);

        // Without an intent the screen closes; a missing extra gives id 0, which is passed to
        // getInstallationAddress as is.
        if (getIntent() != null) {
            installationId = getIntent().getLongExtra("INSTALLATION_ID", 0);

            InstallationAddress address = database.getInstallationAddress(installationId);
            nameView.setText(address.address1);
            addressView.setText(address.address2);
            cityView.setText(address.address3);
            zipView.setText(address.postcode);
            nameTemplate = address.address1;
            addressTemplate = address.address2;
            cityTemplate = address.address3;
            zipTemplate = address.postcode;
            ownerId = address.customerId;
            // Both bounds default to one more than the value ReportUtils.extractFirstNumber
            // returns for the name; if it returns 12, both boxes show 13, proposing a single copy.
            String first = String.valueOf(ReportUtils.extractFirstNumber(nameView.getText().toString()) + 1);
            startEdit.setText(first);
            endEdit.setText(first);
        }
        else {
            finish();
        }
        // Registered after the defaults are set, so filling them does not trigger it. Each later
        // change to start copies its trimmed text into end, so any edit to start resets end, and
        // end has to be edited after start to get more than one copy.
        startEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                endEdit.setText(startEdit.getText().toString().trim());
            }
        });

    }

    public final void showError(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.Error);
        builder.setIcon(R.drawable.ic_error_outline_white_18dp);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.OK, null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Takes start, end and the 1-or-0 copy flag. Its spinner dialog cannot be cancelled, so the
     * screen stays blocked until onPostExecute dismisses it and closes the activity.
     */
    public class CloneTask extends AsyncTask<Integer, String, Void> {

        public ProgressDialog progressDialog;
        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(CloneInstallationActivity.this, R.style.ProgressDialogStyle);
            progressDialog.setMessage(getString(R.string.creating_installations));
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Integer... info) {
            int start = info[0];
            int end = info[1];
            boolean copyAppliances = (info[2] == 1);

            // One address object is filled once with the shared fields, and only address1 changes
            // on each pass before it is inserted.
            InstallationAddress address = new InstallationAddress();
            address.contact = "";
            address.email = "";
            address.homePhone = "";
            address.workPhone = "";
            address.mobilePhone = "";

            address.address2 = addressTemplate.trim();
            address.address3 = cityTemplate.trim();
            address.postcode = zipTemplate.trim();
            address.customerId = ownerId;
            String interest = String.valueOf(ReportUtils.extractFirstNumber(nameTemplate));

            for (int n = start; n <= end; n++) {
                // replaceFirst treats interest as a pattern and changes only its first occurrence:
                // with "Unit 12 Park", interest "12" and n = 13 the copy is named "Unit 13 Park".
                // If the trimmed template does not contain interest, every copy keeps the template
                // name.
                String newName = nameTemplate.trim().replaceFirst(interest, String.valueOf(n));
                address.address1 = newName;
                long newId = database.insertInstallationAddress(address);

                // For each new address, every acs row of the source is read again and copied with
                // the current customer id from AppSettings, blank serial and GC numbers, and a new
                // UUID.
                if (copyAppliances) {
                    long customerId = AppSettings.currentCustomerId;
                    Cursor cursor = database.getReadableDatabase()
                            .rawQuery("SELECT *  FROM acs WHERE installationId = ?", new String[]{String.valueOf(installationId)});
                    long applianceId = -1;
                    while (cursor.moveToNext()) {
                        String location = cursor.getString(cursor.getColumnIndex("location"));
                        String make = cursor.getString(cursor.getColumnIndex("make"));
                        String model = cursor.getString(cursor.getColumnIndex("model"));
                        String applianceType = cursor.getString(cursor.getColumnIndex("applianceType"));
                        SQLiteDatabase db = database.getWritableDatabase();

                        // pick a UUID that is not yet used in the acs table
                        boolean taken = true;
                        String uuid;
                        do {
                            uuid = UUID.randomUUID().toString();
                            Cursor check = db.rawQuery("SELECT UUID FROM acs WHERE UUID =?;",
                                    new String[]{String.valueOf(uuid)});
                            if (check.getCount() < 1)
                                taken = false;
                            check.close();
                        } while (taken);

                        ContentValues values = new ContentValues();
                        values.put("customerId", customerId);
                        values.put("installationId", newId);
                        values.put("location", location.trim());
                        values.put("make", make.trim());
                        values.put("model", model.trim());
                        values.put("applianceType", applianceType.trim());
                        values.put("serialNumber", "");
                        values.put("GCNumber", "");
                        values.put("UUID", uuid);
                        // Each row is inserted in its own transaction. insert returns -1 on
                        // failure, and applianceId keeps the result of the last row in the loop.
                        db.beginTransaction();
                        try {
                            applianceId = db.insert("acs", null, values);
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    }
                    cursor.close();
                    // linkAppliance runs at most once per new address, with the last inserted row
                    // id. It is skipped when the source had no acs rows or that insert failed.
                    if (applianceId > 0)
                        database.linkAppliance(newId, applianceId);
                }
                // Delivered to onProgressUpdate on the UI thread, which shows the name just
                // created.
                publishProgress(newName);
            }
            return null;
        }

        @Override
        public void onProgressUpdate(String... update) {
            super.onProgressUpdate(update);

            progressDialog.setMessage(update[0]);
        }


        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (progressDialog != null)
                progressDialog.dismiss();
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is what onOptionsItemSelected checks, giving the same validate-then-confirm
        // path as the Clone button.
        menu.add(0, 1, 0, "Clone").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        if (itemId == 1 && validateRange(this)) {
            confirmClone();
        }
        return super.onOptionsItemSelected(item);
    }
}
