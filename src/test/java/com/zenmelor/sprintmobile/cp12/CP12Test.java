/*
 * Builds gas safety records end to end. Analyser logs are written straight into the LOG table,
 * ticked in the documents list and turned into a CP12 appliance form. The form is answered, given
 * readings from the pickers and notes from the note editor, then finished on the
 * installation-checks screen. Robolectric starts no real second activity, so every screen's result
 * is handed back by hand with receiveResult. Each test then reads back the LOG, header and detail
 * rows and the text of the drawn PDF; screens and the database are cleared after each test.
 */
package com.zenmelor.sprintmobile.cp12;

import static com.zenmelor.sprintmobile.TestSupport.start;
import static app.boiler.GenerateReportTest.pdfText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.preference.CheckBoxPreference;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.zenmelor.sprintmobile.DocumentFixtures;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;
import com.zenmelor.sprintmobile.controls.GarriToList;
import com.zenmelor.sprintmobile.controls.PressureReportList;
import com.zenmelor.sprintmobile.edit_text_counter.EditTextCounterActivity;
import com.zenmelor.sprintmobile.user_settings.UserSettingsActivity;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import java.io.File;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.boiler.ReportUtils;
import app.resources.AppSettings;

/** A gas safety record made from the documents list: appliances, readings, checks, rows and PDF. */
@RunWith(RobolectricTestRunner.class)
public class CP12Test {

    /**
     * This is the XML head shared by every log. log() appends the readings element and the closing
     * FGA_Message tag.
     */
    private static final String DEVICE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<FGA_Message>\n"
            + "<Device_descriptor instrument=\"FGA\" manufacturer=\"Example Instruments\" model=\"SprintV3\""
            + " serial_number=\"V300AMD0004\" calibration_due=\"29/05/2030\"/>\n";

    /**
     * Both fields are set in setUp. log() uses them to write rows owned by this customer.
     */
    private SQLiteDatabase db;
    private long customer;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        // External storage is reported as mounted because the records' PDFs are read back from
        // files under AppSettings.rootDirectory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppSettings.load(TestSupport.app());
        // The documents list's filters are static fields. Both are set to show every report and
        // every date, so all logs inserted here are listed whatever their type or date.
        ViewLogsActivity.reportsAll = ViewLogsActivity.dateAll = true;
        db = TestSupport.db().getWritableDatabase();
        customer = DocumentFixtures.customer("Lee Landlord", "lee@example.com");
        DocumentFixtures.companyWithLogo();
    }

    @After
    public void tearDown() throws Exception {
        // Open screens are closed before the database is reset, so no screen still holds it.
        TestSupport.closeScreens();
        TestSupport.resetDatabase();
    }

    /** A log of the analyser for an appliance, as the hub saves it. */
    private void log(String location, String type, String make, String reading, long dateTime) {
        ContentValues log = new ContentValues();
        log.put("customerId", customer);
        // Every log gets installationId -1, so all of them share one installation; the two-sites
        // test shows a record is refused otherwise.
        log.put("installationId", -1);
        // A log whose XML holds a Flue_log_i200 element is typed "Flue"; any other log is typed
        // "Operating Pressure". So flueGas() and OPERATING_PRESSURE give the two kinds.
        log.put("reportType", reading.contains("Flue_log_i200") ? "Flue" : "Operating Pressure");
        log.put("date", "10/12/2024");
        log.put("time", "16:35");
        log.put("dateTime", dateTime);
        log.put("LogNo", 14);
        log.put("location", location);
        log.put("applianceType", type);
        log.put("make", make);
        log.put("model", "Model " + make);
        log.put("serialNumber", "SN-" + make);
        // The PDF name is built from dateTime, so each log gets its own file name.
        log.put("pdfFile", "Log " + dateTime + ".pdf");
        log.put("xml", DEVICE + reading + "</FGA_Message>");
        db.insert("LOG", null, log);
    }

    private static String flueGas(String ratio) {
        // Only the ratio varies between appliances. The other readings are fixed, which is why the
        // first detail row's lowFireCO is 12.
        return "<Flue_log_i200 time=\"16:35\" date=\"10/12/2024\" log_id=\"14\" fuel_type=\"Natural gas\">\n"
                + "<V3_Readings O2=\"4.2\" CO=\"12\" CO2=\"9.3\" CO_CO2_ratio=\"" + ratio + "\" pressure=\"20.10\""
                + " excess_air=\"25.0\"/>\n</Flue_log_i200>\n";
    }

    /**
     * The Operating_Press value of 20.9 is the pressure later picked for appliance 1. It differs
     * from the analysis's 20.10, so the assertion shows which log was chosen.
     */
    private static final String OPERATING_PRESSURE = "<Pressure_log time=\"16:40\" date=\"10/12/2024\" log_id=\"15\""
            + " result=\"PASSED\">\n<Operating_Press pressure=\"20.9\" duration=\"2:00\"/>\n</Pressure_log>\n";

    /** Ticks every log in the documents list and chooses CP12, then the record's type. */
    private CP12Appliances createFromLogs(int typeChoice) {
        ViewLogsActivity list = start(ViewLogsActivity.class, null);
        // populateItems makes the ListView build its rows so their checkboxes exist to be clicked.
        // Only rows it has built are ticked.
        shadowOf(list.listView).populateItems();
        for (int i = 0; i < list.listView.getChildCount(); i++) {
            list.listView.getChildAt(i).findViewById(R.id.cbox).performClick();
        }
        shadowOf(list).clickMenuItem(R.id.vla_menu_cp12);
        // The CP12 menu item opens a dialog listing record types. These tests pass 0 for a
        // landlord record and 1 for a home owner record.
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(types).performItemClick(typeChoice);
        Intent next = shadowOf(list).getNextStartedActivity();
        // The list must start the appliance form, not refuse; that form is then built from the
        // very intent the list fired.
        assertEquals(CP12Appliances.class.getName(), next.getComponent().getClassName());
        return start(CP12Appliances.class, next);
    }

    private static int id(Activity activity, String name) {
        // Ids are looked up by name because the per-appliance ids join a prefix, the appliance
        // number and a suffix. For example "rbSafetyDevices" + 1 + "Yes" gives
        // rbSafetyDevices1Yes. An unknown name gives 0.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** Answers every question of appliance n (1-based) yes, or pass. */
    private static void answer(CP12Appliances form, int n) {
        // Each pair is an id prefix and the button suffix, with the appliance number placed
        // between them. Every answer is yes or pass except the warning notice, which is No.
        String[][] groups = {{"rbApplianceInspected", "On"}, {"rdLandlordsAppliance", "Yes"}, {"rbSafetyDevices", "Yes"},
                {"rbVentilationSatisfactory", "Yes"}, {"rbVisualConditionSatisfactory", "Yes"},
                {"rbFluePerformanceTest", "Pass"}, {"rbApplianceServiced", "Yes"}, {"rbApplianceSafeToUse", "Yes"},
                {"rbCoAlarmFitted", "Yes"}, {"rbCoAlarmWorking", "Yes"}, {"rbSmokeAlarmFitted", "Yes"},
                {"rbSmokeAlarmWorking", "Yes"}, {"rbWarningNoticeFixed", "No"}};
        for (String[] group : groups) {
            form.findViewById(id(form, group[0] + n + group[1])).performClick();
        }
        // All four spinners of the appliance are set to their third entry, index 2.
        for (String spinner : new String[]{"spnFlueType", "spnStandardOrHighEfficiency", "spnCOType", "spnSmokeType"}) {
            ((Spinner) form.findViewById(id(form, spinner + n))).setSelection(2);
        }
    }

    /** Taps a picker button of the form, picks a reading and brings it back. */
    private void pick(CP12Appliances form, String button, Class<? extends Activity> picker, int position) {
        form.findViewById(id(form, button)).performClick();
        // getNextStartedActivity takes the intent the button fired. The picker is started from
        // that same intent, so it gets the readings and title the form chose.
        Intent request = shadowOf(form).getNextStartedActivity();
        assertEquals(picker.getName(), request.getComponent().getClassName());
        Activity list = start(picker, request);
        ListView rows = list.findViewById(android.R.id.list);
        shadowOf(rows).performItemClick(position);
        // The request, the picker's result code and its data are delivered to the form's
        // onActivityResult, as Android does once the picker finishes.
        shadowOf(form).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** Fills the installation checks and saves the record. */
    private CP12Footers finish(CP12Appliances form) {
        // Menu item 1 is the form's next step. A complete form starts CP12Footers; otherwise
        // nothing is started and the assertion fails with its message.
        shadowOf(form).clickMenuItem(1);
        Intent request = shadowOf(form).getNextStartedActivity();
        assertNotNull("the form is complete", request);
        CP12Footers footers = start(CP12Footers.class, request);
        for (String button : new String[]{"cp12f_ecv_pass", "cp12f_tightness_pass", "cp12f_tightness_final_pass",
                "cp12f_pipework_pass", "cp12f_bonding_na", "cp12f_installation_pass"}) {
            footers.findViewById(id(footers, button)).performClick();
        }
        footers.tightnessMbarInput.setText("20.5");
        footers.receivedByInput.setText("Tom Tenant");
        // MENU_SAVE saves the record and finishes the footers screen.
        shadowOf(footers).clickMenuItem(CP12Footers.MENU_SAVE);
        assertTrue(footers.isFinishing());
        // Handing the footers' result back lets the appliance form finish too. Both screens are
        // closed once the record is saved.
        shadowOf(form).receiveResult(request, shadowOf(footers).getResultCode(), shadowOf(footers).getResultIntent());
        assertTrue(form.isFinishing());
        // The footers screen is returned so callers can read logId, the id of the LOG row it
        // wrote.
        return footers;
    }

    @Test
    public void landlordRecordOfTwoAppliancesWithReadingsAndALongDefect() throws Exception {
        // The two kitchen logs share location, type and make, and the form shows them as one
        // appliance. Three logs therefore give the two appliances asserted below.
        log("Kitchen", "Boiler", "Baxi", flueGas("0.0013"), 1733848500L);
        log("Kitchen", "Boiler", "Baxi", OPERATING_PRESSURE, 1733848800L);
        log("Lounge", "Gas fire", "Valor", flueGas("0.0021"), 1733849100L);

        CP12Appliances form = createFromLogs(0);
        assertEquals(2, CP12Appliances.applianceCount);
        assertEquals("Kitchen", form.locationInputs[0].getText().toString());
        assertEquals("Lounge", form.locationInputs[1].getText().toString());
        answer(form, 1);
        answer(form, 2);
        // Position 0 of each analyses picker is the reading for that appliance: ratio 0.0013 for
        // the kitchen and 0.0021 for the lounge, as the detail rows confirm.
        pick(form, "btnLowFireRatio1", GarriToList.class, 0);
        pick(form, "btnHighFireRatio2", GarriToList.class, 0);
        // the pressures: the flue gas analysis's (20.10) and the operating pressure log's
        pick(form, "btnOperatingPressure1", PressureReportList.class, 1);
        // Position 1 of the pressure picker was the operating pressure log, so 20.9 arrives
        // instead of the analysis's 20.10.
        assertEquals("0.0013", form.lowFireRatioInputs[0].getText().toString());
        assertEquals("20.9", form.operatingPressureInputs[0].getText().toString());

        // a defect with a long note, written in the note editor
        form.faultInputs[1].performClick();
        // Tapping the second appliance's fault field starts the note editor. The editor is built
        // from that intent, like the pickers.
        Intent request = shadowOf(form).getNextStartedActivity();
        EditTextCounterActivity editor = start(EditTextCounterActivity.class, request);
        StringBuilder note = new StringBuilder();
        // The loop stops at 22 copies of the 47-character sentence, giving 1034 characters. That
        // is kept whole under the full form's limit but cut under the basic-mode one.
        while (note.length() < 1000) {
            note.append("Flue terminal too close to the opening window. ");
        }
        ((EditText) editor.findViewById(R.id.etCounterText)).setText(note);
        editor.findViewById(R.id.btnCounterSave).performClick();
        shadowOf(form).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        long logId = finish(form).logId;

        // The LOG row written on save links to the header through CP12HeaderId and names the PDF
        // file.
        Cursor log = TestSupport.db().getLogCursor(logId);
        assertTrue(log.moveToFirst());
        assertEquals("CP12", log.getString(log.getColumnIndexOrThrow("reportType")));
        long headerId = log.getLong(log.getColumnIndexOrThrow("CP12HeaderId"));
        String pdfFile = log.getString(log.getColumnIndexOrThrow("pdfFile"));
        log.close();
        // The footer's report type comes from the dialog choice, here the landlord one.
        assertEquals("Landlord", TestSupport.db().getCp12Footer(headerId).reportType);
        Cursor detail = TestSupport.db().getCp12DetailCursor(headerId);
        // One detail row is saved per appliance, in form order: the kitchen first, then the
        // lounge.
        assertEquals(2, detail.getCount());
        detail.moveToFirst();
        assertEquals("0.0013", detail.getString(detail.getColumnIndexOrThrow("lowFireRatio")));
        assertEquals("12", detail.getString(detail.getColumnIndexOrThrow("lowFireCO")));
        assertEquals("20.9", detail.getString(detail.getColumnIndexOrThrow("operatingPressure")));
        // Yes answers are stored as 1.
        assertEquals(1, detail.getInt(detail.getColumnIndexOrThrow("coAlarmFitted")));
        detail.moveToNext();
        assertEquals("Lounge", detail.getString(detail.getColumnIndexOrThrow("location")));
        assertEquals("0.0021", detail.getString(detail.getColumnIndexOrThrow("highFireRatio")));
        // the editor keeps the note to the form's limit (1100 characters, 180 in basic mode)
        assertEquals(note.substring(0, Math.min(note.length(), CP12Appliances.maxNoteLength)).trim(),
                detail.getString(detail.getColumnIndexOrThrow("faultsNotes")));
        detail.close();

        // The PDF sits in the customer's job directory under the app root, named by pdfFile.
        // pdfText returns its text one line per cell, so the checks match newline-separated
        // values.
        String pdf = pdfText(new File(new File(AppSettings.rootDirectory,
                ReportUtils.getJobDirectoryName(TestSupport.app(), customer)), pdfFile));
        assertTrue(pdf.contains("LANDLORD GAS SAFETY RECORD"));
        // Location, type and make print as consecutive lines for each appliance.
        assertTrue(pdf.contains("\nKitchen\nBoiler\nBaxi\n"));
        assertTrue(pdf.contains("\nLounge\nGas fire\nValor\n"));
        assertTrue(pdf.contains("\nLow/Min fire ratio\n0.0013\n"));
        assertTrue(pdf.contains("Flue terminal too close"));
        assertTrue(pdf.contains("\nReport received by: \nTom Tenant\n"));

        // signed from the documents list: the same record, drawn again with the signer's name
        DocumentFixtures.sign(logId, "Ann Signer");
        // Signing redraws the same file. The signer's name now follows "Report received by:" in
        // place of the name typed on the footers screen.
        pdf = pdfText(new File(new File(AppSettings.rootDirectory,
                ReportUtils.getJobDirectoryName(TestSupport.app(), customer)), pdfFile));
        assertTrue(pdf.contains("\nLounge\nGas fire\nValor\n"));
        assertTrue(pdf.contains("\nReport received by: \nAnn Signer\n"));
    }

    @Test
    public void homeOwnerRecordIsRefusedUntilEveryAnswerIsGiven() throws Exception {
        log("Hall", "Boiler", "Ideal", flueGas("0.0009"), 1733848500L);

        // Choice 1 in the types dialog gives a home owner record.
        CP12Appliances form = createFromLogs(1);
        assertEquals(1, CP12Appliances.applianceCount);
        answer(form, 1);
        ((RadioGroup) form.findViewById(id(form, "rgApplianceInspected1"))).clearCheck();

        // the screen's own check: the unanswered question is marked and the record goes no further
        shadowOf(form).clickMenuItem(1);
        // With one radio group cleared the form refuses to move on, so no footers screen is
        // started.
        assertNull(shadowOf(form).getNextStartedActivity());

        form.findViewById(id(form, "rbApplianceInspected1On")).performClick();
        finish(form);

        // The database is reset for each test, so the first header row is this record. headerTitle
        // holds the chosen type and installationPass is 1 from the pass button on the footers
        // screen.
        Cursor header = db.rawQuery("SELECT headerTitle, installationPass FROM CP12Header", null);
        assertTrue(header.moveToFirst());
        assertEquals("Home Owner", header.getString(0));
        assertEquals(1, header.getInt(1));
        header.close();
        // Exactly one detail row and one CP12 log exist, so the refused attempt wrote nothing.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "CP12Detail"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "LOG", "reportType = 'CP12'"));
    }

    @Test
    public void oldStyleRecordAsksTheBasicFormAndPrintsTheOldCertificate() throws Exception {
        // ticked in the settings, which are then left
        ActivityController<UserSettingsActivity> settings = Robolectric.buildActivity(UserSettingsActivity.class).setup();
        ((CheckBoxPreference) settings.get().findPreference("useOldStyleGSR")).setChecked(true);
        // After the box is ticked, the settings screen is taken through pause, stop and destroy,
        // as when a user leaves it.
        settings.pause().stop().destroy();
        log("Hall", "Boiler", "Ideal", flueGas("0.0009"), 1733848500L);

        CP12Appliances form = createFromLogs(2);
        // In this record the appliance's efficiency row is hidden.
        assertEquals(android.view.View.GONE, form.findViewById(id(form, "efficiencyRow1")).getVisibility());
        answer(form, 1);
        pick(form, "btnHighFireRatio1", GarriToList.class, 0);
        long logId = finish(form).logId;

        Cursor log = TestSupport.db().getLogCursor(logId);
        assertTrue(log.moveToFirst());
        String pdf = pdfText(new File(new File(AppSettings.rootDirectory,
                ReportUtils.getJobDirectoryName(TestSupport.app(), customer)),
                log.getString(log.getColumnIndexOrThrow("pdfFile"))));
        log.close();
        // The record still prints the location, the picked high fire ratio and the receiver typed
        // on the footers screen.
        assertTrue(pdf.contains("\nHall\n"));
        assertTrue(pdf.contains("\n0.0009\n"));
        assertTrue(pdf.contains("Tom Tenant"));
    }

    @Test
    public void logsOfTwoSitesOrACp12MakeNoRecord() throws Exception {
        log("Kitchen", "Boiler", "Baxi", flueGas("0.0013"), 1733848500L);
        // The update has no where clause, so every log so far (only the kitchen one) moves to a
        // new site. The lounge log added next stays at installation -1, and the two differ.
        ContentValues other = new ContentValues();
        other.put("installationId", DocumentFixtures.site(customer, "2 Low Road"));
        db.update("LOG", other, null, null);
        log("Lounge", "Gas fire", "Valor", flueGas("0.0021"), 1733849100L);

        ViewLogsActivity list = start(ViewLogsActivity.class, null);
        shadowOf(list.listView).populateItems();
        for (int i = 0; i < list.listView.getChildCount(); i++) {
            list.listView.getChildAt(i).findViewById(R.id.cbox).performClick();
        }
        shadowOf(list).clickMenuItem(R.id.vla_menu_cp12);
        // No appliance form is started; a dialog explains why instead.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(list.getString(R.string.vla_same_site_customer_address_for_a_cp12),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

}
