/*
 * Builds, fills and saves advice notices. noticeIntent copies an appliance into a new AdviceNotice
 * or WarningNotice parcel and targets the matching activity. startFromDocuments takes that
 * appliance from the single ticked log of the documents list. onCreate unpacks the parcel into the
 * form. The Next action checks the other-defect text, copies the form back into the parcel, saves
 * and finishes with RESULT_OK. saveAdviceNotice inserts the notice row before the log row because
 * the new notice id names the PDF and numbers the log; the PDF comes last because it needs the log
 * id.
 */
package com.zenmelor.sprintmobile.advicenotice;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;
import com.zenmelor.sprintmobile.warningnotice.WarningNoticeActivity;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.util.ArrayList;
import java.util.List;

import app.boiler.ReportUtils;
import app.document.list.DocumentListAdapter;
import app.document.list.ListItemState;
import app.database.AcsRecord;
import app.database.AdviceNotice;
import app.database.DatabaseHelper;
import app.database.Logs;
import app.database.WarningNotice;
import app.resources.AppSettings;
import app.resources.ThemedActivity;
import app.util.ManualRegistry;

/**
 * The advice notice, the twin of the warning notice for situations that are Not to Current
 * Standards but not unsafe: the appliance, the defects found, what was found and what would bring
 * it up to date. Saving stores the adviceNotices row, its LOG row (logType 8, "Advice Notice") and
 * the PDF. Started with the extra "Advice Notice" (the appliance) and FROM_BFGLA.
 */
public class AdviceNoticeActivity extends ThemedActivity {

    /**
     * Arrives as the intent's parcel, is overwritten from the form on Next and gets its recordId
     * once the row is inserted.
     */
    public AdviceNotice adviceNotice;
    /**
     * When false, a successful save marks the logs list for a refresh.
     */
    public boolean fromBfgla;
    public EditText location, applianceType, make, model, serialNumber, otherDefectText, describeNcs,
            describeRequirements;
    public CheckBox pipeworkIssue, gasEscapeIssue, meterIssue, chimneyFlueIssue, ventilation, otherDefect;

    /**
     * Starts a warning notice (WarningNoticeActivity, extra "Warning Notice") or an advice notice
     * (extra "Advice Notice") for the customer's site and this appliance; fromBfgla tells the
     * notice it was started from the hub rather than the documents list.
     */
    public static Intent noticeIntent(Context context, boolean advice, boolean fromBfgla, long customerId,
                                      long installationId, AcsRecord appliance) {
        // Both notice types copy the same appliance fields; only the class, the extra key and the
        // parcel type differ, and each key must match what the started activity reads.
        Intent intent = new Intent(context, advice ? AdviceNoticeActivity.class : WarningNoticeActivity.class);
        intent.putExtra("FROM_BFGLA", fromBfgla);
        if (advice) {
            AdviceNotice notice = new AdviceNotice();
            notice.customerId = customerId;
            notice.installationId = installationId;
            notice.location = appliance.location;
            notice.applianceType = appliance.applianceType;
            notice.make = appliance.make;
            notice.model = appliance.model;
            notice.serialNumber = appliance.serialNumber;
            notice.oldSerialNumber = appliance.oldSerialNumber;
            notice.gcNumber = appliance.gcNumber;
            notice.uuid = appliance.uuid;
            // putExtra returns the same intent, so the filled intent is what comes back.
            return intent.putExtra("Advice Notice", notice);
        }
        WarningNotice notice = new WarningNotice();
        notice.customerId = customerId;
        notice.installationId = installationId;
        notice.location = appliance.location;
        notice.applianceType = appliance.applianceType;
        notice.make = appliance.make;
        notice.model = appliance.model;
        notice.serialNumber = appliance.serialNumber;
        notice.oldSerialNumber = appliance.oldSerialNumber;
        notice.gcNumber = appliance.gcNumber;
        notice.uuid = appliance.uuid;
        return intent.putExtra("Warning Notice", notice);
    }

    /**
     * From the documents list: a warning or advice notice for the appliance of the ticked log; with none ticked, asks to
     * create it without appliance details; more than one ticked is refused.
     */
    public static void startFromDocuments(Activity documents, boolean advice, long siteId) {
        List<ListItemState> logs = new ArrayList<>();
        // rowStates is the list adapter's shared static state. Only ticked rows with a real id and
        // status 'L' count as logs; any other ticked rows are ignored.
        for (ListItemState state : DocumentListAdapter.rowStates) {
            if (state.checked && state.id >= 0 && state.status == 'L') {
                logs.add(state);
            }
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(documents, R.style.JobWorksheetAlertDialogTheme)
                .setTitle(advice ? R.string.vla_advice_notice_title : R.string.vla_warning_notice_title);
        // More than one log only shows a message; nothing is started.
        if (logs.size() > 1) {
            dialog.setMessage(advice ? R.string.vla_Advice_notice_message : R.string.vla_warning_notice_message)
                    .setPositiveButton(R.string.ok, null).show();
        } else if (logs.isEmpty()) {
            // With none ticked, OK starts the notice with a blank AcsRecord, so every appliance
            // field is null, and uses the siteId passed in as its installation.
            dialog.setMessage(advice ? R.string.vla_advice_notice_create_with_no_appliance_details
                    : R.string.vla_warning_notice_create_with_no_appliance_details)
                    .setPositiveButton(R.string.ok, (d, which) -> documents.startActivity(noticeIntent(
                            documents, advice, false, AppSettings.currentCustomerId, siteId, new AcsRecord())))
                    .setNegativeButton(R.string.cancel, null).show();
        } else {
            // With exactly one ticked, the log's own installationId is used and siteId is not.
            Cursor log = DatabaseHelper.getInstance(documents).getLogCursor(logs.get(0).id);
            log.moveToFirst();
            AcsRecord appliance = new AcsRecord();
            appliance.location = log.getString(log.getColumnIndexOrThrow("location"));
            appliance.applianceType = log.getString(log.getColumnIndexOrThrow("applianceType"));
            appliance.make = log.getString(log.getColumnIndexOrThrow("make"));
            appliance.model = log.getString(log.getColumnIndexOrThrow("model"));
            appliance.serialNumber = log.getString(log.getColumnIndexOrThrow("serialNumber"));
            appliance.oldSerialNumber = log.getString(log.getColumnIndexOrThrow("oldSerialNumber"));
            appliance.gcNumber = log.getString(log.getColumnIndexOrThrow("GCNumber"));
            appliance.uuid = log.getString(log.getColumnIndexOrThrow("UUID"));
            long installationId = log.getLong(log.getColumnIndexOrThrow("installationId"));
            // The cursor is closed before the activity starts, once every value has been copied
            // out.
            log.close();
            // The customer is always the current one from the settings, never one read from the
            // log.
            documents.startActivity(noticeIntent(documents, advice, false, AppSettings.currentCustomerId,
                    installationId, appliance));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advice_notice_activity);
        // Reads the parcel under the same key noticeIntent writes.
        adviceNotice = getIntent().getParcelableExtra("Advice Notice");
        fromBfgla = getIntent().getBooleanExtra("FROM_BFGLA", false);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.advice_notice_title);
        // The Up arrow is handled in onOptionsItemSelected and only finishes, saving nothing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        location = findViewById(R.id.a_location);
        applianceType = findViewById(R.id.a_appliance_type);
        make = findViewById(R.id.a_make);
        model = findViewById(R.id.a_model);
        serialNumber = findViewById(R.id.a_serial_number);
        // Only these five appliance fields are shown; the old serial number, GC number and UUID
        // stay unchanged in the parcel and go into the saved row.
        location.setText(adviceNotice.location);
        applianceType.setText(adviceNotice.applianceType);
        make.setText(adviceNotice.make);
        model.setText(adviceNotice.model);
        serialNumber.setText(adviceNotice.serialNumber);

        pipeworkIssue = findViewById(R.id.a_pipework_issue_check);
        gasEscapeIssue = findViewById(R.id.a_gas_escape_issue_check);
        meterIssue = findViewById(R.id.a_meter_issue_check);
        chimneyFlueIssue = findViewById(R.id.a_chimney_flue_issue_check);
        ventilation = findViewById(R.id.a_ventilation_check);
        otherDefect = findViewById(R.id.a_other_defect_check);
        otherDefectText = findViewById(R.id.a_other_defect_text);
        describeNcs = findViewById(R.id.a_describe_ncs_text);
        describeRequirements = findViewById(R.id.a_describe_requirements_text);
        // as on the warning notice, the other-defect text follows its box
        otherDefectText.setEnabled(false);
        otherDefect.setOnCheckedChangeListener((v, isChecked) -> otherDefectText.setEnabled(isChecked));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the Next action matched in onOptionsItemSelected.
        menu.add(0, 0, 1, getString(R.string.register_action_next)).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == 0) {
            // the other-defect text is required while its box is ticked, as on the warning notice
            if (otherDefect.isChecked() && ManualRegistry.getTrimmedText(otherDefectText).isEmpty()) {
                // The field's hint turns red and the method returns before anything is copied or
                // saved.
                otherDefectText.setHintTextColor(Color.RED);
                Toast.makeText(this, R.string.missing_mandatory_fields, Toast.LENGTH_SHORT).show();
                return true;
            }
            // Every field is read back trimmed, so edits replace the prefilled values.
            adviceNotice.location = ManualRegistry.getTrimmedText(location);
            adviceNotice.applianceType = ManualRegistry.getTrimmedText(applianceType);
            adviceNotice.make = ManualRegistry.getTrimmedText(make);
            adviceNotice.model = ManualRegistry.getTrimmedText(model);
            adviceNotice.serialNumber = ManualRegistry.getTrimmedText(serialNumber);
            adviceNotice.pipeWorkIssue = pipeworkIssue.isChecked();
            adviceNotice.gasEscapeIssue = gasEscapeIssue.isChecked();
            adviceNotice.meterIssue = meterIssue.isChecked();
            adviceNotice.chimneyFlueIssue = chimneyFlueIssue.isChecked();
            adviceNotice.ventilation = ventilation.isChecked();
            adviceNotice.otherDefectCheck = otherDefect.isChecked();
            // The other-defect text is stored even when its box is unticked; otherDefectCheck
            // records the box separately.
            adviceNotice.otherIssue = ManualRegistry.getTrimmedText(otherDefectText);
            adviceNotice.describeNcs = ManualRegistry.getTrimmedText(describeNcs);
            adviceNotice.describeRequirements = ManualRegistry.getTrimmedText(describeRequirements);
            // These two are stored as empty strings on every save.
            adviceNotice.receivedBy = "";
            adviceNotice.receivedDate = "";
            Toast.makeText(this, R.string.creating_advice_notice_message, Toast.LENGTH_SHORT).show();
            // The save, including the PDF, runs on this thread before finish, so the screen stays
            // until it is done.
            saveAdviceNotice();
            if (!fromBfgla) {
                ViewLogsActivity.refreshPending = true;
            }
            setResult(RESULT_OK);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /** The adviceNotices row, its LOG row and the PDF; returns the LOG row's id. */
    public long saveAdviceNotice() {
        DatabaseHelper database = DatabaseHelper.getInstance(this);
        DateTime now = new DateTime();
        // Day/month/year and 24-hour hour:minute, both taken from the same instant, so date, time
        // and dateTime agree.
        String date = now.toString(DateTimeFormat.forPattern("dd/MM/yyyy"));
        String time = now.toString(DateTimeFormat.forPattern("HH:mm"));
        // Set before the insert so that the row and the parcel carry the same issue date.
        adviceNotice.issuedDate = date;

        ContentValues values = new ContentValues();
        values.put("customerId", adviceNotice.customerId);
        values.put("installationId", adviceNotice.installationId);
        values.put("location", adviceNotice.location);
        values.put("applianceType", adviceNotice.applianceType);
        values.put("make", adviceNotice.make);
        values.put("model", adviceNotice.model);
        values.put("serialNumber", adviceNotice.serialNumber);
        values.put("oldSerialNumber", adviceNotice.oldSerialNumber);
        values.put("GCNumber", adviceNotice.gcNumber);
        values.put("UUID", adviceNotice.uuid);
        // Booleans are stored as 1 or 0.
        values.put("pipeWorkIssue", adviceNotice.pipeWorkIssue ? 1 : 0);
        values.put("meterIssue", adviceNotice.meterIssue ? 1 : 0);
        values.put("gasEscapeIssue", adviceNotice.gasEscapeIssue ? 1 : 0);
        values.put("chimneyFlueIssue", adviceNotice.chimneyFlueIssue ? 1 : 0);
        values.put("ventilation", adviceNotice.ventilation ? 1 : 0);
        values.put("otherDefectCheck", adviceNotice.otherDefectCheck ? 1 : 0);
        values.put("otherDefect", adviceNotice.otherIssue);
        values.put("describeNCS", adviceNotice.describeNcs);
        values.put("describeRequirements", adviceNotice.describeRequirements);
        values.put("receivedBy", adviceNotice.receivedBy);
        values.put("receivedDate", adviceNotice.receivedDate);
        values.put("issuedDate", adviceNotice.issuedDate);
        // The new row id becomes recordId and must exist before the log is built, since it names
        // the PDF and becomes the log's number.
        long adviceNoticeId = database.getWritableDatabase().insert("adviceNotices", null, values);
        adviceNotice.recordId = adviceNoticeId;

        Logs log = new Logs();
        log.customerId = adviceNotice.customerId;
        log.installationId = adviceNotice.installationId;
        // Example: id 42 gives "Advice Notice 42 " plus the date and time with slashes and colons
        // turned into dashes, since a slash would act as a path separator in the file name.
        log.pdfFile = "Advice Notice " + adviceNoticeId + " " + date.replace('/', '-') + ' ' + time.replace(':', '-') + ".pdf";
        log.reference = AppSettings.currentReference;
        log.reportType = "Advice Notice";
        // The id is narrowed to int for logNo, while adviceNoticeId keeps the full long.
        log.logNo = (int) adviceNoticeId;
        log.adviceNoticeId = adviceNoticeId;
        log.logType = 8;
        log.location = adviceNotice.location;
        log.applianceType = adviceNotice.applianceType;
        log.make = adviceNotice.make;
        log.model = adviceNotice.model;
        log.serialNumber = adviceNotice.serialNumber;
        log.oldSerialNumber = adviceNotice.oldSerialNumber;
        log.gcNumber = adviceNotice.gcNumber;
        log.uuid = adviceNotice.uuid;
        // Seconds since the epoch, from the same instant as date and time.
        log.dateTime = now.getMillis() / 1000L;
        log.date = date;
        log.time = time;
        // The LOG row's id, which the PDF generation below needs.
        long logId = database.insertLog(log, false);
        // as on the warning notice, a PDF that cannot be written leaves the notice and its log saved
        try {
            ReportUtils.generateReport(this, logId, "", "", false);
        } catch (RuntimeException ignored) {
        }
        return logId;
    }
}
