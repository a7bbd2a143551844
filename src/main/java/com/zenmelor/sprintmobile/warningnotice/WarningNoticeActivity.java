/*
 * Collects a warning notice form for an appliance and saves it off the UI thread. It checks the
 * three mandatory yes/no groups and the other-defect text, then saves the notice with a matching
 * log entry. onCreate fills the appliance fields from the WarningNotice parcel passed under the
 * "Warning Notice" extra. It also wires listeners that clear validation highlights and hide the
 * keyboard. Pressing the Next item (id 0) runs the checks in onOptionsItemSelected, copies the
 * widget states into warningNotice and starts SaveWarningNoticeTask. That task calls
 * saveWarningNotice to insert a warningNotices row, build the report XML, insert a Logs row and
 * generate the report; the activity then returns RESULT_OK and finishes. warningNotice and
 * fromBfgla are shared between the UI thread and the background save, so both must be set before
 * the task starts.
 */
package com.zenmelor.sprintmobile.warningnotice;

import app.boiler.ReportUtils;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import app.database.DatabaseHelper;
import app.database.Logs;
import app.database.WarningNotice;

import app.resources.ThemedActivity;
import app.resources.AppSettings;

import app.util.ManualRegistry;

import org.joda.time.DateTime;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class WarningNoticeActivity extends ThemedActivity {

    /**
     * Dark text colour that onCreate applies to the five appliance detail fields.
     */
    public static final int textColor = Color.rgb(20, 25, 20);
    /**
     * Created in SaveWarningNoticeTask.onPreExecute and dismissed in onPostExecute, so it stays
     * null until the first save starts.
     */
    public ProgressDialog progressDialog;
    public CheckBox pipeworkIssueCheck;
    public CheckBox meterIssueCheck;
    public CheckBox chimneyFlueIssueCheck;
    public CheckBox ventilationDefectCheck;
    public CheckBox otherDefectCheck;
    public CheckBox otherDefectBoxCheck;
    public EditText otherDefectText;
    public EditText detailRectifyText;
    public EditText detailText;
    /**
     * Set by the first back press and cleared 2000 ms later, so leaving needs a second press
     * within that window.
     */
    public boolean backPressedOnce = false;
    public RadioButton turnedOffYes;
    public RadioButton refusedYes;
    public CheckBox gasSupplyDisconnectedCheck;
    public EditText gasSupplyDisconnectedReason;
    public CheckBox gasInstallationCheck;
    public CheckBox notToCurrentStandardCheck;
    public CheckBox riddorGasIncidentCheck;
    public RadioButton atRiskYes;
    public RadioGroup refusedGroup;
    public RadioGroup atRiskGroup;
    public RadioGroup turnedOffGroup;
    /**
     * Read from the FROM_BFGLA intent extra only when Next is pressed. saveWarningNotice uses it
     * to choose the log's installation id, and onPostExecute uses it to decide whether to flag
     * ViewLogsActivity for refresh.
     */
    public boolean fromBfgla = false;
    /**
     * Notice received through the intent. The form copies its answers into it on the UI thread
     * before the task starts, and the background save only reads it afterwards.
     */
    public WarningNotice warningNotice;

    @Override
    public void onBackPressed() {
        // Second press inside the window falls through to the normal back behaviour, which
        // finishes the activity.
        if (this.backPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.backPressedOnce = true;
        String message = getString(R.string.toast_press_back_again);
        Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 10, 0);
        toast.show();
        // The flag resets after 2000 ms, so a second press at 1.5 s exits, but one at 2.5 s only
        // shows the toast again.
        new Handler().postDelayed(() -> this.backPressedOnce = false, 2000L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) finish();
        setContentView(R.layout.warning_notice_activity);
        if (getIntent().getExtras() != null) {
            // The notice is expected under the "Warning Notice" key; the code below reads its
            // fields directly, so this extra is a precondition for starting the activity.
            this.warningNotice = getIntent().getExtras().getParcelable("Warning Notice");
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.warning_notice_title);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setSubtitleTextColor(Color.WHITE);
        }
        if (toolbar != null && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The back arrow drawable is tinted with the icons colour in place, and that tinted
            // drawable is the one installed as the up indicator.
            Drawable upArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.arrow_back, null);
            if (upArrow != null) {
                upArrow.setColorFilter(ContextCompat.getColor(this, R.color.icons), PorterDuff.Mode.SRC_ATOP);
            }
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }

        EditText location = (EditText) findViewById(R.id.w_location);
        location.setTextColor(textColor);
        EditText applianceType = (EditText) findViewById(R.id.w_appliance_type);
        applianceType.setTextColor(textColor);
        EditText make = (EditText) findViewById(R.id.w_make);
        make.setTextColor(textColor);
        EditText model = (EditText) findViewById(R.id.w_model);
        model.setTextColor(textColor);
        EditText serialNumber = (EditText) findViewById(R.id.w_serial_number);
        serialNumber.setTextColor(textColor);

        // Only these five descriptive fields are prefilled; every check box and radio group starts
        // in its layout default.
        location.setText(warningNotice.location);
        applianceType.setText(warningNotice.applianceType);
        make.setText(warningNotice.make);
        model.setText(warningNotice.model);
        serialNumber.setText(warningNotice.serialNumber);

        // The form's widgets are kept in fields because onOptionsItemSelected reads their state
        // when Next is pressed.
        pipeworkIssueCheck = (CheckBox) findViewById(R.id.w_pipework_issue_check);
        meterIssueCheck = (CheckBox) findViewById(R.id.w_gas_escape_issue_check);
        chimneyFlueIssueCheck = (CheckBox) findViewById(R.id.w_chimney_flue_issue_check);
        ventilationDefectCheck = (CheckBox) findViewById(R.id.w_ventilation_defect_check);
        otherDefectCheck = (CheckBox) findViewById(R.id.w_other_defect_check);
        detailRectifyText = (EditText) findViewById(R.id.w_detail_rectify_text);
        detailText = (EditText) findViewById(R.id.w_detail_text);
        refusedGroup = (RadioGroup) findViewById(R.id.w_refused_group);
        atRiskGroup = (RadioGroup) findViewById(R.id.w_situation_at_risk_group);
        atRiskYes = (RadioButton) findViewById(R.id.w_situation_at_risk_yes);
        final RadioButton atRiskNo = (RadioButton) findViewById(R.id.w_situation_at_risk_no);
        riddorGasIncidentCheck = (CheckBox) findViewById(R.id.w_riddor_gas_incident_check);
        notToCurrentStandardCheck = (CheckBox) findViewById(R.id.w_not_to_current_standard_check);

        // Each radio listener sets its group background to 0, fully transparent, which removes the
        // pink highlight from a failed validation as soon as the user answers. Unlike the others,
        // this one hides the keyboard only when the button becomes checked, not when a sibling
        // unchecks it.
        atRiskNo.setOnCheckedChangeListener((CompoundButton v, boolean isChecked) -> {
            this.atRiskGroup.setBackgroundColor(0);
            if (isChecked) {
                this.hideKeyboard();
            }
        });
        // This listener hides the keyboard on any change, so picking No also fires it as Yes is
        // unchecked.
        atRiskYes.setOnCheckedChangeListener((CompoundButton v, boolean isChecked) -> {
            this.atRiskGroup.setBackgroundColor(0);
            this.hideKeyboard();
        });
        final RadioButton refusedNo = (RadioButton) findViewById(R.id.w_refused_no);
        this.refusedYes = (RadioButton) findViewById(R.id.w_refused_yes);
        refusedNo.setOnCheckedChangeListener((CompoundButton v, boolean isChecked) -> {
            this.refusedGroup.setBackgroundColor(0);
            this.hideKeyboard();
        });
        this.refusedYes.setOnCheckedChangeListener((CompoundButton v, boolean isChecked) -> {
            this.refusedGroup.setBackgroundColor(0);
            this.hideKeyboard();
        });

        this.gasInstallationCheck = (CheckBox) findViewById(R.id.w_not_to_gas_installation_check);
        this.gasInstallationCheck.setOnCheckedChangeListener((CompoundButton v, boolean isChecked) -> {
            this.hideKeyboard();
        });

        this.turnedOffGroup = (RadioGroup) findViewById(R.id.w_situation_turned_off_group);
        this.turnedOffYes = (RadioButton) findViewById(R.id.w_situation_turned_off_yes);
        this.turnedOffYes.setOnCheckedChangeListener((CompoundButton v, boolean isChecked) -> {
            this.turnedOffGroup.setBackgroundColor(0);
            this.hideKeyboard();
        });
        final RadioButton turnedOffNo = (RadioButton) findViewById(R.id.w_situation_turned_off_no);
        turnedOffNo.setOnCheckedChangeListener((CompoundButton v, boolean isChecked) -> {
            this.turnedOffGroup.setBackgroundColor(0);
            this.hideKeyboard();
        });

        gasSupplyDisconnectedCheck = (CheckBox) findViewById(R.id.w_gas_supply_disconnected_check);
        gasSupplyDisconnectedReason = (EditText) findViewById(R.id.w_gas_supply_disconnected_reason);

        // The reason box can be edited only while the disconnected box is ticked. Disabling it
        // does not clear text already typed, so that text is still read when Next is pressed.
        gasSupplyDisconnectedCheck.setOnCheckedChangeListener((CompoundButton v, boolean isChecked) -> {
            this.gasSupplyDisconnectedReason.setEnabled(isChecked);
            this.hideKeyboard();
        });

        this.otherDefectText = (EditText) findViewById(R.id.w_other_defect_text);
        this.otherDefectBoxCheck = (CheckBox) findViewById(R.id.w_not_to_other_defect_check);
        // Toggles whether the other-defect text can be edited. Validation in onOptionsItemSelected
        // demands text there only while this box is ticked.
        otherDefectBoxCheck.setOnCheckedChangeListener((CompoundButton v, boolean isChecked) -> {
            this.otherDefectText.setEnabled(isChecked);
            this.otherDefectText.setNextFocusDownId(R.id.w_other_defect_text);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it also needs the double press to
        // leave.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Id 0 is the Next item that onCreateOptionsMenu adds with item id 0.
        if (item.getItemId() == 0) {
            // Light pink marks an unanswered radio group, and 0 restores a transparent background.
            int backHighLightColor = Color.rgb(255, 190, 190);
            boolean isOkay = true;

            // Every check runs regardless of earlier failures, so one press marks each missing
            // answer at once. For example, with at-risk and refused both unanswered, both groups
            // turn pink and isOkay ends false. Whitespace-only text counts as empty because of
            // trim.
            if (otherDefectBoxCheck.isChecked() && otherDefectText.getText().toString().trim().isEmpty()) {
                otherDefectText.setHintTextColor(Color.RED);
                isOkay = false;
            } else {
                otherDefectText.setHintTextColor(Color.GRAY);
            }

            // getCheckedRadioButtonId returns -1 when no button in the group is checked, hence the
            // test for a negative id.
            if (atRiskGroup.getCheckedRadioButtonId() < 0) {
                this.atRiskGroup.setBackgroundColor(backHighLightColor);
                isOkay = false;
            } else {
                atRiskGroup.setBackgroundColor(0);
            }

            if (turnedOffGroup.getCheckedRadioButtonId() < 0) {
                this.turnedOffGroup.setBackgroundColor(backHighLightColor);
                isOkay = false;
            } else {
                turnedOffGroup.setBackgroundColor(0);
            }

            if (refusedGroup.getCheckedRadioButtonId() < 0) {
                this.refusedGroup.setBackgroundColor(backHighLightColor);
                isOkay = false;
            } else {
                refusedGroup.setBackgroundColor(0);
            }

            // Read here on the UI thread before the task starts, so the background save and
            // onPostExecute both see this value.
            fromBfgla = this.getIntent().getBooleanExtra("FROM_BFGLA", false);

            if (isOkay) {
                // All mandatory fields are filled in, copy the form data into the warning notice
                warningNotice.atRisk = this.atRiskYes.isChecked();
                warningNotice.turnedOff = this.refusedYes.isChecked();
                warningNotice.refusedDisconnectOfSupply = this.gasInstallationCheck.isChecked();
                warningNotice.immediatelyDangerous = this.turnedOffYes.isChecked();
                // Both because-texts are always stored empty from this screen, as are receivedBy
                // and receivedDate below.
                warningNotice.atRiskBecause = "";
                warningNotice.immediatelyDangerousBecause = "";
                warningNotice.gasSupplyDisconnected = this.gasSupplyDisconnectedCheck.isChecked();
                // The helper's result may be null, so each text value falls back to an empty
                // string before it is stored.
                String gasSupplyDisconnectedReason = ManualRegistry.getTrimmedText(this.gasSupplyDisconnectedReason);
                warningNotice.isNotToCurrentStandardBecause = gasSupplyDisconnectedReason == null ? "" : gasSupplyDisconnectedReason;
                warningNotice.riddorGasIncident = this.riddorGasIncidentCheck.isChecked();
                warningNotice.riddorDangerousGasFitting = this.notToCurrentStandardCheck.isChecked();

                warningNotice.gasInstallationPipework = this.pipeworkIssueCheck.isChecked();
                warningNotice.gasEscape = this.meterIssueCheck.isChecked();
                warningNotice.meterIssue = this.chimneyFlueIssueCheck.isChecked();
                warningNotice.chimneyFlue = this.ventilationDefectCheck.isChecked();
                warningNotice.ventilation = this.otherDefectCheck.isChecked();
                warningNotice.otherDefect = this.otherDefectBoxCheck.isChecked();
                String otherDefectText = ManualRegistry.getTrimmedText(this.otherDefectText);
                warningNotice.otherDefectText = otherDefectText == null ? "" : otherDefectText;
                String detailRectifyText = ManualRegistry.getTrimmedText(this.detailRectifyText);
                warningNotice.describeFaults = detailRectifyText == null ? "" : detailRectifyText;
                String detailText = ManualRegistry.getTrimmedText(this.detailText);
                warningNotice.detailRectifyUnsafeSituation = detailText == null ? "" : detailText;
                warningNotice.receivedBy = "";
                warningNotice.receivedDate = "";

                // The save itself runs on a background thread, and the activity stays open until
                // onPostExecute finishes it.
                new SaveWarningNoticeTask().execute("");
            } else {
                String message = getString(R.string.missing_mandatory_fields);
                Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 10, 0);
                toast.show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inner, non-static task so it can reach the activity's fields and saveWarningNotice; the lint
     * warning about holding the activity is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public class SaveWarningNoticeTask extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(WarningNoticeActivity.this, R.style.ThemeOverlay_AppCompat_Dialog_Alert);
            progressDialog.setMessage(getString(R.string.save_to_database));
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Not cancelable, so the user cannot dismiss the spinner and use the form while the
            // insert runs.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... params) {
            // All database and report work happens here, off the UI thread; nothing is returned,
            // so onPostExecute receives null.
            saveWarningNotice(WarningNoticeActivity.this);
            return null;
        }

        @Override
        public void onProgressUpdate(String... strings) {
            super.onProgressUpdate(strings);
            progressDialog.setMessage(strings[0]);
        }

        @Override
        public void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Dismiss the progress dialog after creating report
            progressDialog.dismiss();
            // Only when not launched with FROM_BFGLA is ViewLogsActivity told, through its static
            // flag, to refresh.
            if (!fromBfgla) {
                ViewLogsActivity.refreshPending = true;
            }
            Intent returnIntent = new Intent();
            // RESULT_OK with an empty intent tells the caller that a notice was saved.
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the single Next action with group 0, item id 0 and order 1; onOptionsItemSelected
        // keys on that id 0.
        menu.add(0, 0, 1, getString(R.string.register_action_next)).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Runs on the background thread. It stamps the issue date and inserts the notice into
     * warningNotices inside a transaction. It then fills a Logs row from the notice and the new
     * row id, builds the report XML, inserts the log and asks ReportUtils to generate the report.
     * It touches no views, but it reads the activity's fields and static AppSettings values, so
     * those must not change while it runs.
     */
    public static void saveWarningNotice(WarningNoticeActivity warningNoticeActivity)
    {
        // Create a database accessor instance
        DatabaseHelper mainDBHelper = DatabaseHelper.getInstance(warningNoticeActivity);

        // Create a Logs instance
        Logs log = new Logs();

        // Stored in the shared AppSettings field and read back into log.reportType below.
        AppSettings.reportType = "Warning Notice";
		/*Create date and time strings that are to be used in filenames
		filenameDateStr will be in day-month-year format with '-' separator
		filenameTimeStr will be in 24 hour time format with '-' separator
		*/
        DateTime drq = new DateTime();
        // Three formats come from one timestamp: dd-MM-yyyy and HH-mm for the file name,
        // dd/MM/yyyy for the issued date; for example, the time 14:07 becomes 14-07.
        DateTimeFormatter filenameDateFormat = DateTimeFormat.forPattern("dd-MM-yyyy");
        DateTimeFormatter displayDateFormat = DateTimeFormat.forPattern("dd/MM/yyyy");
        DateTimeFormatter filenameTimeFormat = DateTimeFormat.forPattern("HH-mm");
        String filenameDateStr = drq.toString(filenameDateFormat);
        String filenameTimeStr = drq.toString(filenameTimeFormat);

        // Set the date this warning notice was generated
        warningNoticeActivity.warningNotice.issuedDate = drq.toString(displayDateFormat);

        // Insert the warning notice into the database
        WarningNotice notice = warningNoticeActivity.warningNotice;
        // Each boolean is stored as integer 1 or 0, since SQLite has no separate boolean type.
        SQLiteDatabase db = mainDBHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("customerId", Long.valueOf(notice.getCustomerId()));
        values.put("installationId", Long.valueOf(notice.getInstallationId()));
        values.put("location", notice.getLocation());
        values.put("applianceType", notice.getApplianceType());
        values.put("make", notice.getMake());
        values.put("model", notice.getModel());
        values.put("serialNumber", notice.getSerialNumber());
        values.put("oldSerialNumber", notice.getOldSerialNumber());
        values.put("GCNumber", notice.getGcNumber());
        values.put("UUID", notice.getUuid());
        values.put("immediatelyDangerous", Integer.valueOf(notice.isImmediatelyDangerous() ? 1 : 0));
        values.put("immediatelyDangerousBecause", notice.getImmediatelyDangerousBecause());
        values.put("gasSupplyDisconnected", Integer.valueOf(notice.isGasSupplyDisconnected() ? 1 : 0));
        values.put("refusedDisconnectOfSupply", Integer.valueOf(notice.isRefusedDisconnectOfSupply() ? 1 : 0));
        values.put("atRisk", Integer.valueOf(notice.isAtRisk() ? 1 : 0));
        values.put("gasEscape", Integer.valueOf(notice.isGasEscape() ? 1 : 0));
        values.put("atRiskBecause", notice.getAtRiskBecause());
        values.put("turnedOff", Integer.valueOf(notice.isTurnedOff() ? 1 : 0));
        values.put("gasLeakDetected", Integer.valueOf(notice.isGasLeakDetected() ? 1 : 0));
        values.put("gasInstallationPipework", Integer.valueOf(notice.isGasInstallationPipework() ? 1 : 0));
        values.put("meterIssue", Integer.valueOf(notice.isMeterIssue() ? 1 : 0));
        values.put("chimneyFlue", Integer.valueOf(notice.isChimneyFlue() ? 1 : 0));
        values.put("ventilation", Integer.valueOf(notice.isVentilation() ? 1 : 0));
        values.put("otherDefectCheck", Integer.valueOf(notice.isOtherDefect() ? 1 : 0));
        values.put("otherDefect", notice.getOtherDefectText());
        values.put("describeFaults", notice.getDescribeFaults());
        values.put("detailRectifyUnsafeSituation", notice.getDetailRectifyUnsafeSituation());
        values.put("gasAppliance", Integer.valueOf(notice.isGasAppliance() ? 1 : 0));
        values.put("isNotToCurrentStandard", Integer.valueOf(notice.isNotToCurrentStandard() ? 1 : 0));
        values.put("isNotToCurrentStandardBecause", notice.getIsNotToCurrentStandardBecause());
        values.put("riddorGasIncident", Integer.valueOf(notice.isRiddorGasIncident() ? 1 : 0));
        values.put("riddorDangerousGasFitting", Integer.valueOf(notice.isRiddorDangerousGasFitting() ? 1 : 0));
        values.put("receivedBy", notice.getReceivedBy());
        values.put("receivedDate", notice.getReceivedDate());
        values.put("issuedDate", notice.getIssuedDate());
        // insert returns the new row id, or -1 if the insert failed. endTransaction in the finally
        // block commits only when setTransactionSuccessful was reached.
        db.beginTransaction();
        long warningNoticeId;
        try {
            warningNoticeId = db.insert("warningNotices", null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // ***Now set various log parameters to those corresponding to the warning notice just saved***

        log.customerId = warningNoticeActivity.warningNotice.customerId;
        log.installationId = warningNoticeActivity.warningNotice.installationId;

        // Note that log filename will have suffix '.pdf'
        log.pdfFile = "Warning Notice " + warningNoticeId + " " + filenameDateStr + ' ' + filenameTimeStr + ".pdf";

        log.reference = AppSettings.currentReference;

        // Report type is always 'Warning Notice' for the Warning Notice module
        log.reportType = AppSettings.reportType;
        // The long row id is narrowed to int here, while warningNoticeId below keeps the full
        // value.
        log.logNo = (int) warningNoticeId;

        log.cp12HeaderId = 0L;
        log.warningNoticeId = warningNoticeId;
        log.passed = 0;
        log.logType = 5;

        ReportUtils.loadSiteSettings(AppSettings.currentCustomerId, warningNoticeActivity);
        // Replaces the value set above. With FROM_BFGLA set, it is -1 when
        // isInstallationSameAsCustomer is true for the current customer, otherwise the customer's
        // installation id from the database. Without FROM_BFGLA, the notice's own installationId
        // stays.
        log.installationId = warningNoticeActivity.fromBfgla
                ? (mainDBHelper.isInstallationSameAsCustomer(AppSettings.currentCustomerId) ? -1L : mainDBHelper.getInstallationIdForCustomer(AppSettings.currentCustomerId))
                : warningNoticeActivity.warningNotice.installationId;
        log.location = warningNoticeActivity.warningNotice.location;
        log.applianceType = warningNoticeActivity.warningNotice.applianceType;
        log.make = warningNoticeActivity.warningNotice.make;
        log.model = warningNoticeActivity.warningNotice.model;
        log.serialNumber = warningNoticeActivity.warningNotice.serialNumber;
        log.oldSerialNumber = warningNoticeActivity.warningNotice.oldSerialNumber;
        log.gcNumber = warningNoticeActivity.warningNotice.gcNumber;
        log.uuid = warningNoticeActivity.warningNotice.uuid;
        // Set DATE and TIME values in the log
        try
        {
            // Stored in whole seconds, so 12,345 ms becomes 12.
            log.dateTime = drq.getMillis() / 1000L;

            // Set to reversed date string ('/' instead of '-' as used on filename) for log display
            log.date = filenameDateStr.replace('-', '/');

            // Set to reversed time string (':' instead of '-' as used on filename) for log display
            log.time = filenameTimeStr.replace('-', ':');
        } catch (RuntimeException re) { }

        // These are used in the XML produced
        String fga_due = "";

        // A RuntimeException from the due-date lookup leaves fga_due as the empty string, so
        // calibration_due is written empty instead of stopping the save.
        try
        {
            // Get fga calibration due date
            fga_due = mainDBHelper.getFgaCalibrationDueDate(AppSettings.fgaAddress);
        } catch (RuntimeException ignored) { }

        // Get fga serial number
        String fga_sn = mainDBHelper.getFgaSerialNumber(AppSettings.fgaAddress);

        // Build the report XML
        StringBuilder sb = ManualRegistry.buildWithCapacity(256, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r", "<!DOCTYPE FGA_Message SYSTEM \"FGA_Message.dtd\">\r");
        // The header string resource follows the XML declaration and DOCTYPE passed to
        // buildWithCapacity.
        sb.append(warningNoticeActivity.getString(R.string.customer_xml_header));
        sb.append('\r');
        sb.append("\t<Device_descriptor\r");
        // In these helper calls the last argument opens the next attribute, and that attribute's
        // value comes first in the following call. Each attribute is therefore split across two
        // calls, so keep the argument order when adding fields.
        ManualRegistry.appendFour(sb, "\t\tinstrument=\"Sprint Mobile\"\r", "\t\tmanufacturer=\"Example Instruments\"\r", "\t\tsoftware_version=\"", "2.1.25");
        sb.append("\"\r");
        sb.append("\t\tserial_number=\"");
        // A null FGA serial number, old serial, GC number or uuid is written as an empty attribute
        // value.
        ManualRegistry.appendThree(sb, fga_sn == null ? "" : fga_sn, "\"\r", "\t\told_sn=\"");
        String oldSerialNumber = warningNoticeActivity.warningNotice.oldSerialNumber;
        ManualRegistry.appendThree(sb, oldSerialNumber != null ? oldSerialNumber : "", "\"\r", "\t\tgc_number=\"");
        String gcNumber = warningNoticeActivity.warningNotice.gcNumber;
        ManualRegistry.appendThree(sb, gcNumber != null ? gcNumber : "", "\"\r", "\t\tuuid=\"");
        String uuid = warningNoticeActivity.warningNotice.uuid;
        ManualRegistry.appendFour(sb, uuid != null ? uuid : "", "\"\r", "\t\tcalibration_due=\"", fga_due);
        ManualRegistry.appendThree(sb, "\"/>\r", "\t<Warning_notice\r", "\t\tdate=\"");
        // These are the same display forms as log.date and log.time: '-' becomes '/' in the date
        // and ':' in the time.
        sb.append(filenameDateStr.replace('-', '/'));
        sb.append("\"\r");
        sb.append("\t\ttime=\"");
        sb.append(filenameTimeStr.replace('-', ':'));
        sb.append("\"\r");
        sb.append("\t\tlog_id=\"");
        sb.append(warningNoticeId);
        sb.append("\"\r");
        sb.append("\t\tpipework_issue=\"");
        // Flags and texts continue the same split pattern: the two free-text fields go through
        // appendEscaped and the booleans through appendWarningFlag.
        ManualRegistry.appendWarningFlag(warningNoticeActivity.warningNotice.gasInstallationPipework, sb, "\"\r", "\t\tgas_escape_issue=\"");
        ManualRegistry.appendWarningFlag(warningNoticeActivity.warningNotice.gasEscape, sb, "\"\r", "\t\tmeter_issue=\"");
        ManualRegistry.appendWarningFlag(warningNoticeActivity.warningNotice.meterIssue, sb, "\"\r", "\t\tchimney_flue_issue=\"");
        ManualRegistry.appendWarningFlag(warningNoticeActivity.warningNotice.chimneyFlue, sb, "\"\r", "\t\tventilation_defect=\"");
        ManualRegistry.appendWarningFlag(warningNoticeActivity.warningNotice.ventilation, sb, "\"\r", "\t\tother_defect=\"");
        ManualRegistry.appendWarningFlag(warningNoticeActivity.warningNotice.otherDefect, sb, "\"\r", "\t\tother_defect_text=\"");
        ManualRegistry.appendEscaped(warningNoticeActivity.warningNotice.otherDefectText, sb, "\"\r", "\t\timmediately_dangerous=\"");
        ManualRegistry.appendWarningFlag(warningNoticeActivity.warningNotice.immediatelyDangerous, sb, "\"\r", "\t\tat_risk=\"");
        ManualRegistry.appendWarningFlag(warningNoticeActivity.warningNotice.atRisk, sb, "\"\r", "\t\tturned_off_warning_attached=\"");
        ManualRegistry.appendWarningFlag(warningNoticeActivity.warningNotice.turnedOff, sb, "\"\r", "\t\trefused_make_safe_warning_attached=\"");
        ManualRegistry.appendWarningFlag(warningNoticeActivity.warningNotice.refusedDisconnectOfSupply, sb, "\"\r", "\t\tengineers_notes=\"");
        ManualRegistry.appendEscaped(warningNoticeActivity.warningNotice.isNotToCurrentStandardBecause, sb, "\"\r", "\t\triddor_gas_incident=\"");
        ManualRegistry.appendWarningFlag(warningNoticeActivity.warningNotice.riddorGasIncident, sb, "\"\r", "\t\triddor_dangerous_gas_fitting=\"");
        // The last attribute is finished inline with toXmlFlag, giving "1" or "0", because no
        // further attribute follows it.
        sb.append(WarningNoticeActivity.toXmlFlag(warningNoticeActivity.warningNotice.riddorDangerousGasFitting));
        sb.append("\"\r");
        sb.append("\t/>\r");
        sb.append(warningNoticeActivity.getString(R.string.customer_xml_footer));

        // log.xml is taken after this call, so anything it adds to the builder is stored in the
        // log.
        ReportUtils.insertCustomerXml(warningNoticeActivity, sb, true);
        log.xml = sb.toString();
        // The log number returned here, not the notice row id, is what identifies the report to
        // generate.
        long logNo = mainDBHelper.insertLog(log, false);
        try {
            // A RuntimeException from report generation is swallowed, so the task still reaches
            // onPostExecute and the activity still closes with RESULT_OK.
            ReportUtils.generateReport(warningNoticeActivity, logNo, "", "", false);
        } catch (RuntimeException re) {
            // Ignore
        }
    }

    /**
     * Converts the given boolean to an XML flag value.
     *
     * @param value true for "1", false for "0"
     * @return "1" if value is true, otherwise "0"
     */
    public static String toXmlFlag(boolean value) {
        if (value) return "1";
        else return "0";
    }

    public final void hideKeyboard() {
        // Hide the soft keyboard and clear the current focus
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to pass, so nothing is hidden and focus
        // is left as it is.
        View focusedView = this.getCurrentFocus();
        if (focusedView == null) {
            return;
        }
        if (imm != null) {
            // HIDE_NOT_ALWAYS leaves a keyboard that was explicitly forced open still showing.
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Clearing focus afterwards means the text box no longer holds the cursor once a check box
        // or radio button is tapped.
        focusedView.clearFocus();
    }
}
