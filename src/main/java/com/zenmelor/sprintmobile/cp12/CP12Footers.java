/*
 * Takes the installation-wide answers of a gas safety record and stores them in the shared
 * SafetyRecordPdf.footer. On save it turns that footer into database rows and a PDF. onCreate
 * prefills the issuer and the next inspection date from the footer when it already holds them, and
 * from defaults otherwise. The Save item calls complete() first and calls save() only when that
 * passes, so save() never sees an unanswered check group. save() relies on static state set before
 * this screen opens: SafetyRecordPdf.appliances holding CP12Appliances.applianceCount filled
 * entries, and AppSettings.currentCustomerId and currentReference naming the job.
 */
package com.zenmelor.sprintmobile.cp12;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.io.File;

import app.boiler.ReportUtils;
import app.database.Cp12Footer;
import app.database.DatabaseHelper;
import app.database.Logs;
import app.report.SafetyRecordPdf;
import app.resources.AppSettings;
import app.resources.ThemedActivity;
import app.util.ManualRegistry;

/**
 * The gas safety record's last step, after CP12Appliances: the installation checks, who issued and
 * received the record and the next inspection. Save writes the CP12Header row with a CP12Detail row
 * per appliance and the LOG row, builds the PDF (the old-style record when the settings ask for
 * it) and returns RESULT_OK, which closes the appliances screen too.
 */
public class CP12Footers extends ThemedActivity {

    /**
     * Item id added in onCreateOptionsMenu and matched in onOptionsItemSelected; only its value
     * ties the two together.
     */
    public static final int MENU_SAVE = 1;

    /**
     * Each group has a pass button and a fail button whose ids answer() compares against; any
     * other checked button reads as not applicable.
     */
    public RadioGroup ecvGroup, tightnessGroup, tightnessFinalGroup, pipeworkGroup, bondingGroup, installationGroup;
    public EditText tightnessMbarInput, tightnessFinalMbarInput, nextInspectionInput, issuedByInput, receivedByInput,
            notesInput;
    /** The LOG row of the saved record, -1 until it is saved. */
    public long logId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cp12_footers);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.cp12f_title);
        ecvGroup = findViewById(R.id.cp12f_ecv);
        tightnessGroup = findViewById(R.id.cp12f_tightness);
        tightnessFinalGroup = findViewById(R.id.cp12f_tightness_final);
        pipeworkGroup = findViewById(R.id.cp12f_pipework);
        bondingGroup = findViewById(R.id.cp12f_bonding);
        installationGroup = findViewById(R.id.cp12f_installation);
        tightnessMbarInput = findViewById(R.id.cp12f_tightness_mbar);
        tightnessFinalMbarInput = findViewById(R.id.cp12f_tightness_final_mbar);
        nextInspectionInput = findViewById(R.id.cp12f_next_inspection);
        issuedByInput = findViewById(R.id.cp12f_issued_by);
        receivedByInput = findViewById(R.id.cp12f_received_by);
        notesInput = findViewById(R.id.cp12f_notes);
        // The issuer falls back to AppSettings.yourName when the footer's issuedBy is null or
        // empty, so a name typed earlier for this record is kept.
        if (SafetyRecordPdf.footer.issuedBy == null || SafetyRecordPdf.footer.issuedBy.isEmpty()) {
            issuedByInput.setText(AppSettings.yourName);
        } else {
            issuedByInput.setText(SafetyRecordPdf.footer.issuedBy);
        }
        // With no stored date, the next inspection defaults to one year from today in dd/MM/yyyy;
        // Joda moves a leap day to the last day of February.
        nextInspectionInput.setText(SafetyRecordPdf.footer.nextInspection == null
                ? new DateTime().plusYears(1).toString(DateTimeFormat.forPattern("dd/MM/yyyy"))
                : SafetyRecordPdf.footer.nextInspection);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The save action always shows in the toolbar rather than in the overflow menu.
        menu.add(0, MENU_SAVE, 1, R.string.cp12f_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_SAVE) {
            // An incomplete form only shows a toast and stays open; true is returned in both
            // branches, so the click is always consumed here.
            if (!complete()) {
                Toast.makeText(this, R.string.cp12f_complete_fields, Toast.LENGTH_LONG).show();
            } else {
                // save() runs on the main thread, so the rows and the PDF are written before
                // setResult and finish hand control back.
                save();
                setResult(RESULT_OK);
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Every check answered and the inspection date and both names given. */
    public boolean complete() {
        // getCheckedRadioButtonId returns -1 when nothing is checked, so one unanswered group
        // blocks saving. The two mbar fields and the notes are not required.
        for (RadioGroup group : new RadioGroup[]{ecvGroup, tightnessGroup, tightnessFinalGroup, pipeworkGroup,
                bondingGroup, installationGroup}) {
            if (group.getCheckedRadioButtonId() < 0) {
                return false;
            }
        }
        // Of the text fields, only the inspection date and both names must be filled.
        return !ManualRegistry.isEmpty(nextInspectionInput) && !ManualRegistry.isEmpty(issuedByInput)
                && !ManualRegistry.isEmpty(receivedByInput);
    }

    /** 1 pass, 0 fail, 2 not applicable, by the checked button of the group. */
    public static int answer(RadioGroup group, int passId, int failId) {
        int checked = group.getCheckedRadioButtonId();
        // Example: with the ECV group's third button checked, the id matches neither pass nor
        // fail, so the result is 2. A group with nothing checked (-1) also gives 2.
        return checked == passId ? 1 : checked == failId ? 0 : 2;
    }

    /** Writes the record's rows and its PDF. */
    public void save() {
        DatabaseHelper db = DatabaseHelper.getInstance(this);
        // The static footer is changed in place, so every answer written below also stays on
        // SafetyRecordPdf.footer after saving.
        Cp12Footer footer = SafetyRecordPdf.footer;
        // One timestamp feeds the record date, the log time, the unix seconds and the file name,
        // so all of them agree.
        DateTime now = new DateTime();
        footer.customerId = AppSettings.currentCustomerId;
        footer.emergencyControlValve = answer(ecvGroup, R.id.cp12f_ecv_pass, R.id.cp12f_ecv_fail);
        footer.gasTightness = answer(tightnessGroup, R.id.cp12f_tightness_pass, R.id.cp12f_tightness_fail);
        footer.gasTightnessMbar = ManualRegistry.getText(tightnessMbarInput);
        footer.gasTightnessFinal = answer(tightnessFinalGroup, R.id.cp12f_tightness_final_pass,
                R.id.cp12f_tightness_final_fail);
        footer.gasTightnessFinalMbar = ManualRegistry.getText(tightnessFinalMbarInput);
        footer.pipework = answer(pipeworkGroup, R.id.cp12f_pipework_pass, R.id.cp12f_pipework_fail);
        footer.equipotentialBonding = answer(bondingGroup, R.id.cp12f_bonding_pass, R.id.cp12f_bonding_fail);
        footer.installationPass = answer(installationGroup, R.id.cp12f_installation_pass,
                R.id.cp12f_installation_fail);
        footer.nextInspection = ManualRegistry.getText(nextInspectionInput);
        footer.issuedBy = ManualRegistry.getText(issuedByInput);
        footer.receivedBy = ManualRegistry.getText(receivedByInput);
        footer.engineersNotes = ManualRegistry.getText(notesInput);
        // The record date is the day of saving, not a value the user enters.
        footer.date = now.toString(DateTimeFormat.forPattern("dd/MM/yyyy"));
        // A null photoPath is stored as an empty string.
        if (footer.photoPath == null) {
            footer.photoPath = "";
        }

        // The header row goes in first because its id links each detail row and the LOG row to it.
        long headerId = db.insertCp12Header(footer);
        // Only the first applianceCount entries are written; any array slots past that are
        // ignored.
        for (int i = 0; i < CP12Appliances.applianceCount; i++) {
            db.insertCp12Detail(headerId, SafetyRecordPdf.appliances[i]);
        }

        // The number taken here appears both in the LOG row and in the PDF file name.
        long number = db.takeNextCp12Number();
        Logs log = new Logs();
        log.customerId = AppSettings.currentCustomerId;
        log.installationId = footer.installationId;
        log.reportType = "CP12";
        log.cp12HeaderId = headerId;
        // The narrowing cast keeps only the low 32 bits of the number.
        log.logNo = (int) number;
        log.date = footer.date;
        log.time = now.toString(DateTimeFormat.forPattern("HH:mm"));
        // Joda gives milliseconds; LOG.dateTime holds whole seconds.
        log.dateTime = now.getMillis() / 1000;
        log.reference = AppSettings.currentReference;
        // The log's pass flag copies installationPass: 1 pass, 0 fail, 2 not applicable.
        log.passed = footer.installationPass;
        // Example: record number 42 saved at 14:05 gives "CP12 42 " followed by the
        // day-month-year, then " 14-05.pdf". Hyphens stand where the display format uses slashes
        // and colons.
        log.pdfFile = "CP12 " + number + " " + now.toString(DateTimeFormat.forPattern("dd-MM-yyyy HH-mm")) + ".pdf";
        // The log's appliance columns come from the first appliance only; with no appliances they
        // keep the Logs defaults.
        if (CP12Appliances.applianceCount > 0) {
            log.location = SafetyRecordPdf.appliances[0].location;
            log.applianceType = SafetyRecordPdf.appliances[0].applianceType;
            log.make = SafetyRecordPdf.appliances[0].make;
            log.model = SafetyRecordPdf.appliances[0].model;
            log.serialNumber = SafetyRecordPdf.appliances[0].serialNumber;
        }
        // The new LOG id is kept in logId for the PDF call below.
        logId = db.insertLog(log, false);

        // Creates the customer's job directory under rootDirectory before writeCp12Record runs;
        // mkdirs simply returns false when the directory already exists.
        new File(AppSettings.rootDirectory, ReportUtils.getJobDirectoryName(this, AppSettings.currentCustomerId)).mkdirs();
        ReportUtils.writeCp12Record(this, logId, number, log.pdfFile, null, footer.receivedBy, false);
        // Set last, after every row and the PDF have been written.
        ViewLogsActivity.refreshPending = true;
    }
}
