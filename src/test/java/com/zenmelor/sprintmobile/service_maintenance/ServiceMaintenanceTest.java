/*
 * Builds the service and maintenance record and the service report from analyser logs ticked in
 * the documents list, then checks both the stored rows and the PDF text. Each test inserts log
 * rows directly, ticks them all, chooses a menu entry and drives the resulting screen or dialog.
 * The form's pages are fragments looked up by type from its fragment manager. Saving writes a
 * record, a new log of the report type pointing at it, and a PDF in the customer's job directory,
 * which is read back with pdfText.
 */
package com.zenmelor.sprintmobile.service_maintenance;

import static app.boiler.GenerateReportTest.pdfText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import analyser.StandInAnalyser;

import com.zenmelor.sprintmobile.DocumentFixtures;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;
import com.zenmelor.sprintmobile.controls.GarriToList;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import java.io.File;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.boiler.ReportUtils;
import app.maintenance.form.MaintenanceChecksFragment;
import app.maintenance.form.MaintenanceFormFragment;
import app.maintenance.form.ServiceDefectsFragment;
import app.resources.AppSettings;

/** The service and maintenance record and the service report, made from the documents list's logs. */
@RunWith(RobolectricTestRunner.class)
public class ServiceMaintenanceTest {

    private SQLiteDatabase db;
    private long customer;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        // The report is written as a PDF file, so external storage is reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppSettings.load(TestSupport.app());
        // These are static flags, so they keep their value across tests; setting both true here
        // puts every inserted log in the documents list.
        ViewLogsActivity.reportsAll = ViewLogsActivity.dateAll = true;
        db = TestSupport.db().getWritableDatabase();
        // A customer with an e-mail address and a company with a logo, so the generated PDFs have
        // what they print.
        customer = DocumentFixtures.customer("Sam Owner", "sam@example.com");
        DocumentFixtures.companyWithLogo();
    }

    @After
    public void tearDown() throws Exception {
        // Screens opened with TestSupport.start are closed before the database is reset under
        // them.
        TestSupport.closeScreens();
        TestSupport.resetDatabase();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        T screen = TestSupport.start(type, intent);
        TestSupport.idle(100);
        return screen;
    }

    /** An analyser log of the kitchen boiler, as the hub saves it. */
    private void log(String reportType, String xml, int passed) {
        // The installationId of -1 means the log is tied to no site. The date and time strings
        // match those passed to the analyser XML builders, and passed uses 1 for a pass.
        ContentValues log = new ContentValues();
        log.put("customerId", customer);
        log.put("installationId", -1);
        log.put("reportType", reportType);
        log.put("date", "14/12/2026");
        log.put("time", "09:30");
        log.put("dateTime", 1797240600L);
        log.put("LogNo", 14);
        log.put("passed", passed);
        log.put("location", "Kitchen");
        log.put("applianceType", "Boiler");
        log.put("make", "Baxi");
        log.put("model", "Duo-tec 28");
        log.put("serialNumber", "SN-1");
        log.put("xml", xml);
        db.insert("LOG", null, log);
    }

    /** The documents list with every log ticked, and the menu entry chosen. */
    private ViewLogsActivity tickAllAndChoose(int menuItem) {
        ViewLogsActivity list = start(ViewLogsActivity.class, null);
        // Robolectric does not lay out the list by itself, so populateItems creates the child rows
        // before their checkboxes can be clicked.
        shadowOf(list.listView).populateItems();
        // Only rows that exist as children get ticked, which covers every log while the list is
        // short.
        for (int i = 0; i < list.listView.getChildCount(); i++) {
            list.listView.getChildAt(i).findViewById(R.id.cbox).performClick();
        }
        shadowOf(list).clickMenuItem(menuItem);
        return list;
    }

    private static <T extends Fragment> T page(ServiceMaintenanceActivity form, Class<T> type) {
        for (Fragment fragment : form.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // The page must already be attached to the form; otherwise the test fails with the missing
        // page's class name.
        throw new AssertionError(type.getSimpleName());
    }

    /** Writes a defect in the dialog the button opens and saves it. */
    private static void defect(View button, int input, String text) {
        button.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(input)).setText(text);
        // The defect text counts only once the positive button saves it; the idle call lets the
        // form pick it up before the next step.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle(100);
    }

    @Test
    public void recordWithReadingsFromTheAnalyserLogADefectAndTheSafetyChecks() throws Exception {
        // Both logs pass: the flue gas log supplies the initial reading, and the tightness log
        // answers the gas tightness question.
        log("Flue Gas Analysis", StandInAnalyser.flueGasLog(14, "14/12/2026", "09:30"), 1);
        log("Let-by & Tightness", StandInAnalyser.tightnessLog(15, "14/12/2026", "09:40"), 1);
        ViewLogsActivity list = tickAllAndChoose(R.id.vla_menu_maintenance_service_report);
        ServiceMaintenanceActivity form = start(ServiceMaintenanceActivity.class, shadowOf(list).getNextStartedActivity());

        // page 1: the installation, and the initial ratio picked from the flue gas log
        MaintenanceFormFragment details = page(form, MaintenanceFormFragment.class);
        View view = details.getView();
        // the passed let-by and tightness log answers the gas tightness, which then stays
        assertTrue(((RadioButton) view.findViewById(R.id.oneModeRadio)).isChecked());
        // Because a passed tightness log exists, the answer is preset and locked; the next test
        // shows it stays open without that log.
        assertFalse(view.findViewById(R.id.oneModeRadio).isEnabled());
        view.findViewById(R.id.ibEngineer).performClick();
        Intent request = shadowOf(form).getNextStartedActivity();
        // The engineer button starts the picker for a result; picking its first row and handing
        // the result back fills the engineer.
        GarriToList picker = start(GarriToList.class, request);
        shadowOf((ListView) picker.findViewById(android.R.id.list)).performItemClick(0);
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // This ratio, taken from the flue gas log, must reappear unchanged in the initialCOCO2
        // column and as its own line in the PDF.
        String ratio = details.textFGAO2.getText().toString();
        assertFalse(ratio.isEmpty());
        details.fuelTypeSpinner.setSelection(2);
        details.boilerModelSpinner.setSelection(1);
        for (int radio : new int[]{R.id.flagTrueRadio, R.id.serviceRadio, R.id.oneLevelRadio, R.id.boolFalseRadio}) {
            view.findViewById(radio).performClick();
        }

        // page 2: the burners are satisfactory, the ignition is not, with its defect
        ServiceDefectsFragment components = page(form, ServiceDefectsFragment.class);
        ((Spinner) components.getView().findViewById(R.id.spinner_heating_appliance_aanadig)).setSelection(2);
        ((Spinner) components.getView().findViewById(R.id.spinner_heating_ignition_ranage)).setSelection(1);
        TestSupport.idle(100);
        defect(components.ignitionButton, R.id.et_input, "Flame lifting off the burner");

        // page 3: the safety checks, one with its defect, and the gas rate typed
        MaintenanceChecksFragment checks = page(form, MaintenanceChecksFragment.class);
        // The typed gas rate must appear as its own line in the PDF.
        checks.talvoBexInput.setText("24.5");
        ((Spinner) checks.getView().findViewById(R.id.spinnerVentilation)).setSelection(2);
        ((Spinner) checks.getView().findViewById(R.id.spinnerYesNoNaChimneyTermination)).setSelection(1);
        TestSupport.idle(100);
        defect(checks.chimneyButton, R.id.editText, "Terminal under a window");

        // page 4: safe to use, and who received the record
        form.findViewById(R.id.sm_safe_yes).performClick();
        ((EditText) form.findViewById(R.id.sm_responsible_person)).setText("Sam Owner");
        // Saving finishes the form only when every required answer is present.
        shadowOf(form).clickMenuItem(ServiceMaintenanceActivity.MENU_SAVE);
        assertTrue(form.isFinishing());

        Cursor row = db.rawQuery("SELECT * FROM serviceMaintenance", null);
        assertTrue(row.moveToFirst());
        assertEquals("Kitchen", row.getString(row.getColumnIndexOrThrow("location")));
        assertEquals(ratio, row.getString(row.getColumnIndexOrThrow("initialCOCO2")));
        // The column keeps the full flue type label, while the PDF prints only the short code
        // checked below.
        assertEquals("RS - room sealed", row.getString(row.getColumnIndexOrThrow("flueType")));
        assertEquals(1, row.getInt(row.getColumnIndexOrThrow("tightnessTest")));
        assertEquals(1, row.getInt(row.getColumnIndexOrThrow("rentedAccommodation")));
        assertEquals(2, row.getInt(row.getColumnIndexOrThrow("burnersInjectors")));
        assertEquals(1, row.getInt(row.getColumnIndexOrThrow("ignitionFlamePicture")));
        assertEquals("Flame lifting off the burner", row.getString(row.getColumnIndexOrThrow("ignitionFlamePictureText")));
        assertEquals(2, row.getInt(row.getColumnIndexOrThrow("ventilationCorrect")));
        assertEquals("Terminal under a window", row.getString(row.getColumnIndexOrThrow("chimneyTerminationCorrectText")));
        assertEquals(1, row.getInt(row.getColumnIndexOrThrow("applianceSafeToUse")));
        long recordId = row.getLong(row.getColumnIndexOrThrow("_id"));
        row.close();

        Cursor log = TestSupport.db().getLogCursor(form.logId);
        assertTrue(log.moveToFirst());
        assertEquals("Service Maintenance", log.getString(log.getColumnIndexOrThrow("reportType")));
        // The new log is typed as a service maintenance report and points at the saved record by
        // its id.
        assertEquals(recordId, log.getLong(log.getColumnIndexOrThrow("serviceMaintenanceId")));
        String pdf = pdfText(new File(new File(AppSettings.rootDirectory,
                ReportUtils.getJobDirectoryName(TestSupport.app(), customer)), log.getString(log.getColumnIndexOrThrow("pdfFile"))));
        log.close();
        // pdfText puts line breaks between printed fields, so wrapping each value in newlines
        // checks it is a whole field of its own.
        assertTrue(pdf.contains("\nSERVICE/MAINTENANCE RECORD\n"));
        assertTrue(pdf.contains("\nKitchen\n"));
        assertTrue(pdf.contains("\n" + ratio + "\n"));
        assertTrue(pdf.contains("\nRS\n"));
        assertTrue(pdf.contains("Flame lifting off the burner"));
        assertTrue(pdf.contains("Terminal under a window"));
        assertTrue(pdf.contains("\n24.5\n"));
        assertTrue(pdf.contains("\nSam Owner\n"));
    }

    @Test
    public void recordIsNotSavedUntilTheFirstPageIsComplete() {
        log("Flue Gas Analysis", StandInAnalyser.flueGasLog(14, "14/12/2026", "09:30"), 1);
        ViewLogsActivity list = tickAllAndChoose(R.id.vla_menu_maintenance_service_report);
        ServiceMaintenanceActivity form = start(ServiceMaintenanceActivity.class, shadowOf(list).getNextStartedActivity());
        // no let-by log: the gas tightness is for the user to answer
        assertTrue(form.findViewById(R.id.zeroModeRadio).isEnabled());
        // Jumps to the fourth page and answers only the safety question, leaving the first page's
        // required answers empty.
        form.pager.setCurrentItem(3);
        form.findViewById(R.id.sm_safe_yes).performClick();

        shadowOf(form).clickMenuItem(ServiceMaintenanceActivity.MENU_SAVE);
        assertFalse(form.isFinishing());
        // A failed save stays open, moves back to the first page and marks the unanswered group
        // with the error colour; nothing is written.
        assertEquals(0, form.pager.getCurrentItem());
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "serviceMaintenance"));
        assertEquals(MaintenanceFormFragment.ERROR_BACKGROUND_COLOR,
                ((android.graphics.drawable.ColorDrawable) form.findViewById(R.id.modeGroup).getBackground()).getColor());
    }

    @Test
    public void serviceReportOfALogCarriesItsDueDate() throws Exception {
        log("Flue Gas Analysis", StandInAnalyser.flueGasLog(14, "14/12/2026", "09:30"), 1);
        // The service report entry asks for the due date first, in a date picker dialog.
        ViewLogsActivity list = tickAllAndChoose(R.id.vla_menu_service_report);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 11 is the twelfth month; the stored due date
        // therefore shows month 12 in day/month/year form.
        picker.updateDate(2027, 11, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle(100);

        Cursor row = db.rawQuery("SELECT logId, make, serviceDueDate FROM serviceReport", null);
        assertTrue(row.moveToFirst());
        // One service report row per ticked log; make and model come from that log.
        assertEquals(1, row.getCount());
        assertEquals("Baxi", row.getString(1));
        assertEquals("14/12/2027", row.getString(2));
        Cursor log = TestSupport.db().getLogCursor(row.getLong(0));
        row.close();
        assertTrue(log.moveToFirst());
        // The report gets a log of its own, and its PDF prints the due date sentence and the
        // appliance model.
        assertEquals("Service Report", log.getString(log.getColumnIndexOrThrow("reportType")));
        String pdf = pdfText(new File(new File(AppSettings.rootDirectory,
                ReportUtils.getJobDirectoryName(TestSupport.app(), customer)), log.getString(log.getColumnIndexOrThrow("pdfFile"))));
        log.close();
        assertTrue(pdf.contains("\nService due on or before 14/12/2027 for the appliances below\n"));
        assertTrue(pdf.contains("\nDuo-tec 28\n"));
    }

}
