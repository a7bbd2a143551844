/*
 * Drives the central heating commissioning record (CP20) under Robolectric, from logs ticked in
 * the documents list through the form's pages to the saved record, its log row, its XML and its
 * PDF. setUp empties the database, makes a customer and a company row with a logo, and sets the
 * company's next CP20 number to 42. log() stores analyser logs built from the XML constants, and
 * pick() carries a reading chosen in a list activity back to the form as an activity result. A
 * second test starts the form with no logs and jumps the pager to single pages to check
 * validation, the worked differential temperature and the bulk spinners that set a checklist.
 */
package com.zenmelor.sprintmobile.cp20;

import static com.zenmelor.sprintmobile.TestSupport.start;
import static app.boiler.GenerateReportTest.pdfText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.zenmelor.sprintmobile.DocumentFixtures;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;
import com.zenmelor.sprintmobile.controls.GarriToList;
import com.zenmelor.sprintmobile.controls.PressureReportList;
import com.zenmelor.sprintmobile.controls.SpinnerCP20;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.boiler.ReportUtils;
import app.cp20.form.ApplianceFragment;
import app.cp20.form.CheckFormFragment;
import app.resources.AppSettings;

/** The central heating commissioning record (CP20, CHCI) made from the documents list. */
@RunWith(RobolectricTestRunner.class)
public class CP20Test {

    /**
     * The opening of an analyser message with its device descriptor; log() appends one reading
     * element and the closing FGA_Message tag.
     */
    private static final String DEVICE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<FGA_Message>\n"
            + "<Device_descriptor instrument=\"FGA\" manufacturer=\"Example Instruments\" model=\"SprintV3\""
            + " serial_number=\"V300AMD0004\" calibration_due=\"29/05/2030\"/>\n";
    /**
     * A flue gas reading whose CO/CO2 ratio, O2 and pressure are the values the first test picks
     * into the record.
     */
    private static final String FLUE_GAS = "<Flue_log_i200 time=\"16:35\" date=\"10/12/2024\" log_id=\"14\""
            + " fuel_type=\"Natural gas\">\n<V3_Readings O2=\"4.2\" CO=\"12\" CO2=\"9.3\" CO_CO2_ratio=\"0.0013\""
            + " pressure=\"20.10\" excess_air=\"25.0\"/>\n</Flue_log_i200>\n";
    /**
     * A temperature reading with flow 70.5 and return 55.0, so its difference is 70.5 − 55.0 =
     * 15.5, the value saved as differentialTemp.
     */
    private static final String TEMPERATURE = "<Temperature_log time=\"16:50\" date=\"10/12/2024\" log_id=\"15\""
            + " temperature_flow=\"70.5\" temperature_return=\"55.0\" temperature_difference=\"15.5\"/>\n";

    /**
     * The writable database, shared by setUp, log() and the first test's queries.
     */
    private SQLiteDatabase db;
    private long customer;

    @Before
    public void setUp() throws Exception {
        // Empties the database so the tests see only the rows they create.
        TestSupport.resetDatabase();
        // Storage has to read as mounted because saving writes the PDF under the app's root
        // directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Runs each AsyncTask inline, so a save or redraw has finished by the time the test checks
        // it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppSettings.load(TestSupport.app());
        // Both list flags are static, so they are set here before the documents list opens.
        ViewLogsActivity.reportsAll = ViewLogsActivity.dateAll = true;
        db = TestSupport.db().getWritableDatabase();
        customer = DocumentFixtures.customer("Carol Customer", "carol@example.com");
        DocumentFixtures.companyWithLogo();
        // Starting the counter at 42 lets the test check that the saved PDF is named with 42 and
        // that the counter moves on to 43.
        db.execSQL("UPDATE company SET nextCP20ID = 42");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.closeScreens();
        ShadowPausedAsyncTask.reset();
        TestSupport.resetDatabase();
    }

    /** An analyser log of the kitchen boiler, as the hub saves it, with its PDF in the customer's folder. */
    private void log(String reportType, String reading, long dateTime) {
        // A log row with the columns the hub fills in; installationId -1 is stored as given.
        ContentValues log = new ContentValues();
        log.put("customerId", customer);
        log.put("installationId", -1);
        log.put("reportType", reportType);
        log.put("date", "10/12/2024");
        log.put("time", "16:35");
        log.put("dateTime", dateTime);
        log.put("LogNo", 14);
        log.put("location", "Kitchen");
        log.put("applianceType", "Boiler");
        log.put("make", "Baxi");
        log.put("model", "Duo-tec 28");
        log.put("serialNumber", "SN-7");
        // The PDF name is built from dateTime, so the two logs of a test get different file names.
        log.put("pdfFile", "Log " + dateTime + ".pdf");
        // The stored XML is the device header, then the one reading, then the closing tag.
        log.put("xml", DEVICE + reading + "</FGA_Message>");
        db.insert("LOG", null, log);
        // The job folder is created so that saving and signing can write the record's PDF into it.
        new File(AppSettings.rootDirectory, ReportUtils.getJobDirectoryName(TestSupport.app(), customer)).mkdirs();
    }

    /**
     * Menu item id 2 is the action used as Next; the idle lets the page change or the save finish.
     */
    private static void next(CP20Activity form) {
        shadowOf(form).clickMenuItem(2);
        TestSupport.idle(100);
    }

    /** Taps a picker button of the page, picks the reading at position and brings it back. */
    private void pick(CP20Activity form, int button, Class<? extends Activity> picker, int position) {
        // Taps the button and checks that it started the expected picker before starting it with
        // the same request.
        form.findViewById(button).performClick();
        Intent request = shadowOf(form).getNextStartedActivity();
        assertEquals(picker.getName(), request.getComponent().getClassName());
        Activity list = start(picker, request);
        // Choosing the row at the given position sets the picker's result.
        shadowOf((ListView) list.findViewById(android.R.id.list)).performItemClick(position);
        // Passes the picker's own result code and intent back to the form, as if the picker had
        // finished.
        shadowOf(form).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    private static void type(Activity form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    /**
     * Clicks each named view in the order given; a name with no resource id finds no view.
     */
    private static void click(Activity form, String... buttons) {
        for (String button : buttons) {
            form.findViewById(form.getResources().getIdentifier(button, "id", form.getPackageName())).performClick();
        }
    }

    /** The spinners in the rows of a settings page's table. */
    private static List<SpinnerCP20> spinners(TableLayout table) {
        // Only the direct children of each row are checked, so a spinner nested deeper is not
        // counted.
        List<SpinnerCP20> list = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            // Every child of the table is cast to TableRow, so any other kind of child throws.
            TableRow row = (TableRow) table.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                if (row.getChildAt(j) instanceof SpinnerCP20) {
                    list.add((SpinnerCP20) row.getChildAt(j));
                }
            }
        }
        return list;
    }

    /**
     * Walks every page using readings picked from a flue gas log and a temperature log, then
     * checks the record row, the number counter, the log row, the escaped XML and the PDF, before
     * and after signing.
     */
    @Test
    public void recordWithReadingsFromTheLogsGivesItsRowLogXmlAndPdf() throws Exception {
        // A flue gas log and a temperature log of the same boiler, with different dateTime values.
        log("Flue Gas Analysis", FLUE_GAS, 1733848500L);
        log("Temperature", TEMPERATURE, 1733849400L);

        // Every listed log is ticked, and both logs are meant to be used.
        ViewLogsActivity list = start(ViewLogsActivity.class, null);
        shadowOf(list.listView).populateItems();
        for (int i = 0; i < list.listView.getChildCount(); i++) {
            list.listView.getChildAt(i).findViewById(R.id.cbox).performClick();
        }
        shadowOf(list).clickMenuItem(R.id.vla_menu_central_heating_commissioning);
        Intent request = shadowOf(list).getNextStartedActivity();
        assertEquals(CP20Activity.class.getName(), request.getComponent().getClassName());
        // The started intent carries HAS_FGA_REPORT set to true, given that a flue gas log was
        // ticked.
        assertTrue(request.getBooleanExtra("HAS_FGA_REPORT", false));
        // The activity is built through a controller kept in a variable, so the test can recreate
        // it later as a rotation would.
        ActivityController<CP20Activity> screen = Robolectric.buildActivity(CP20Activity.class, request).setup();
        CP20Activity form = screen.get();

        // 0 the appliance, taken from the logs, and the system's configuration
        EditText location = form.findViewById(R.id.locationField);
        assertEquals("Kitchen", location.getText().toString());
        // The location is copied from the logs and the field is disabled, so it can't be edited.
        assertFalse(location.isEnabled());
        // One answer on each of the four ventilation groups, chosen by resource name.
        click(form, "adequateVentilation1", "notSafeVentilation2", "notAdequateVentilation3", "notSafeVentilation4");
        ((Spinner) form.findViewById(R.id.flueTypeSpinner)).setSelection(2);
        // The remarks hold a quote, an ampersand and angle brackets, which the saved XML has to
        // escape.
        type(form, R.id.remarksField, "Vented \"A\" & <B>");
        next(form);
        assertEquals(1, form.viewPager.getCurrentItem());
        // a rotation keeps what the first page gave
        form = screen.recreate().get();

        // 1 the readings: the ratio and O2 picked from the flue gas analysis, its pressure as the burner's
        pick(form, R.id.highFireRatioButton, GarriToList.class, 0);
        pick(form, R.id.flueIntegrityButton, GarriToList.class, 0);
        pick(form, R.id.burnerPressureFieldButton, PressureReportList.class, 0);
        type(form, R.id.lowFireWorkingField, "19.5");
        type(form, R.id.talvoBexBeginField, "24.1");
        // Next moves from the readings page (1) to the heating controls page (2).
        next(form);
        assertEquals(2, form.viewPager.getCurrentItem());

        // 2 the heating controls
        for (String group : new String[]{"rbTimeTempControlHotWater", "rbTimeTempControlSpaceHeating",
                "rbProgrammableRoomThermostat", "rbHeatingZoneValvesFitted", "rbWaterZoneValvesFitted",
                "rbThermostaticRadiatorValvesFitted", "rbAutomaticSystemBypassFitted", "rbBoilerInterlockProvided",
                "rbWeatherCompensationFitted"}) {
            // Each listed heating control group is answered Yes; optimum start control is answered
            // No just below.
            click(form, group + "Yes");
        }
        click(form, "rbOptimumStartControlNo");
        next(form);

        // 3 the primary circuit temperatures, picked from the temperature log
        form.findViewById(R.id.reportListButton).performClick();
        request = shadowOf(form).getNextStartedActivity();
        TemperatureReportList temperatures = start(TemperatureReportList.class, request);
        shadowOf((ListView) temperatures.findViewById(android.R.id.list)).performItemClick(0);
        shadowOf(form).receiveResult(request, shadowOf(temperatures).getResultCode(),
                shadowOf(temperatures).getResultIntent());
        assertEquals("70.5", ((EditText) form.findViewById(R.id.flowTemperatureEdit)).getText().toString());
        next(form);
        assertEquals(4, form.viewPager.getCurrentItem());

        // 4 cleaning not done; 5 the installation questions; 6 and 7 the checklists
        click(form, "skipButton");
        next(form);
        click(form, "rbAllInstallationsOneYes", "rbAllInstallationsTwoYes", "rbAllInstallationsThreeNA",
                "rbAllInstallationsFourYes");
        next(form);
        // Index 6 is the central heating checklist, where the first spinner is set to position 3.
        assertEquals(6, form.viewPager.getCurrentItem());
        ((Spinner) form.findViewById(R.id.cp20_spinner1)).setSelection(3);
        next(form);
        ((Spinner) form.findViewById(R.id.cp20_hw_spinner1)).setSelection(1);
        next(form);
        // The last Next saves the record and finishes the form with RESULT_OK.
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // the record, the next number, the log and its XML
        Cursor row = db.rawQuery("SELECT * FROM CP20", null);
        assertTrue(row.moveToFirst());
        long recordId = row.getLong(row.getColumnIndexOrThrow("id"));
        assertEquals("Kitchen", row.getString(row.getColumnIndexOrThrow("location")));
        assertEquals("0.0013", row.getString(row.getColumnIndexOrThrow("initialMaximumCOCO2Ratio")));
        assertEquals("4.2", row.getString(row.getColumnIndexOrThrow("flueIntegrityCheck")));
        assertEquals("20.10", row.getString(row.getColumnIndexOrThrow("burnerPressure1")));
        assertEquals("15.5", row.getString(row.getColumnIndexOrThrow("differentialTemp")));
        assertEquals(1, row.getInt(row.getColumnIndexOrThrow("openVentedCentralHeatingHotWater")));
        // Position 3 chosen on the first central heating spinner is stored as 3, and the XML
        // carries the same value.
        assertEquals(3, row.getInt(row.getColumnIndexOrThrow("feedExpansionCistern")));
        assertEquals(1, row.getInt(row.getColumnIndexOrThrow("mainStopValve")));
        row.close();
        Cursor company = db.rawQuery("SELECT nextCP20ID FROM company WHERE _id = 1", null);
        company.moveToFirst();
        // The counter went from 42 to 43 once the record was saved.
        assertEquals(43, company.getLong(0));
        company.close();
        // The new log row is picked out by its log type; CP20Id links it to the record.
        Cursor log = db.rawQuery("SELECT logType, reportType, CP20Id, pdfFile, xml FROM LOG WHERE logType = 7", null);
        assertTrue(log.moveToFirst());
        assertEquals("CHCI", log.getString(1));
        assertEquals(recordId, log.getLong(2));
        // The PDF name starts with "CHCI", two spaces and the record number 42.
        assertTrue(log.getString(3).startsWith("CHCI  42 "));
        String xml = log.getString(4);
        // The XML attributes are split by carriage returns, so the record element starts with
        // "<CHCI" followed by \r.
        assertTrue(xml.contains("<CHCI\r") && xml.contains("flowTemp=\"70.5\"") && xml.contains("feedExpansionCistern=\"3\""));
        // The remarks come out XML-escaped: the quote becomes &quot;, & becomes &amp;, and < and >
        // become &lt; and &gt;.
        assertTrue(xml, xml.contains("centralHeatingHotWaterConfigurationOther=\"Vented &quot;A&quot; &amp; &lt;B&gt;\"\r"));
        // The PDF is found in the customer's job folder under the name stored in the log row.
        File file = new File(new File(AppSettings.rootDirectory,
                ReportUtils.getJobDirectoryName(TestSupport.app(), customer)), log.getString(3));
        String pdf = pdfText(file);
        log.close();
        // Each value is checked as a whole line of PDF text, so a partial match doesn't pass.
        assertTrue(pdf.contains("\nCentral Heating Commissioning/Inspection Record\n"));
        assertTrue(pdf.contains("\nKitchen\n"));
        assertTrue(pdf.contains("\n0.0013\n"));
        assertTrue(pdf.contains("\n70.5\n"));
        assertTrue(pdf.contains("\nPoor\n"));

        // signed from the documents list: drawn again with the signer's name
        DocumentFixtures.sign(TestSupport.db().getReadableDatabase().compileStatement("SELECT _id FROM LOG WHERE logType = 7")
                .simpleQueryForLong(), "Ann Signer");
        assertTrue(pdfText(file).contains("\nKitchen\n"));
        assertTrue(pdfText(file).contains("\nAnn Signer\n"));
    }

    /**
     * Checks validation that keeps the pager on a page, the worked differential temperature, and
     * the bulk spinners of both checklists.
     */
    @Test
    public void aPageWithUnansweredChecksKeepsThePagerAndBulkSettingSetsEverySpinner() {
        // Started with no extras, so no log readings are present.
        CP20Activity form = start(CP20Activity.class, new Intent(TestSupport.app(), CP20Activity.class));
        // reportData is static, and without a flue gas log its hasGarriTo flag stays false.
        assertFalse(CP20Activity.reportData.hasGarriTo);

        // nothing answered on the appliance page: Next leaves it in place
        next(form);
        assertEquals(0, form.viewPager.getCurrentItem());
        assertFalse(ApplianceFragment.formValid);
        // The unanswered ventilation group is given a non-zero background colour to mark it.
        assertNotEquals(0, ((android.graphics.drawable.ColorDrawable)
                form.findViewById(R.id.ventilation1).getBackground()).getColor());

        // the primary circuit page works out the differential temperature
        form.viewPager.setCurrentItem(3);
        TestSupport.idle(100);
        type(form, R.id.flowTemperatureEdit, "70");
        type(form, R.id.returnTemperatureEdit, "55.5");
        // The difference is worked out as the fields change: 70 − 55.5 = 14.5.
        assertEquals("14.5", ((EditText) form.findViewById(R.id.differentialTemperatureEdit)).getText().toString());

        // the cleaning page with every field filled but neither Yes nor Not done chosen: Next leaves it in place
        form.viewPager.setCurrentItem(4);
        TestSupport.idle(100);
        for (int field : new int[]{R.id.cleanserUsedEdit, R.id.cleanserUsedDosageEdit, R.id.inhibitorUsedEdit,
                R.id.inhibitorDosageEdit, R.id.nextInhibitorDosageEdit}) {
            type(form, field, "1");
        }
        next(form);
        // Filling all five cleaning fields is not enough on its own; one of the two choices has to
        // be picked too.
        assertEquals(4, form.viewPager.getCurrentItem());
        assertFalse(CheckFormFragment.valid);

        // the central heating checklist: the first spinner sets them all
        form.viewPager.setCurrentItem(6);
        TestSupport.idle(100);
        ((Spinner) form.findViewById(R.id.settingCPTCategory)).setSelection(2);
        TestSupport.idle(100);
        List<SpinnerCP20> central = spinners(form.findViewById(R.id.settingTable));
        // The central heating table holds 22 spinners, and each is checked.
        assertEquals(22, central.size());
        for (SpinnerCP20 spinner : central) {
            assertEquals(2, spinner.getSelectedItemPosition());
        }

        // and the hot water checklist's
        form.viewPager.setCurrentItem(7);
        TestSupport.idle(100);
        ((Spinner) form.findViewById(R.id.cp20_hw_bulk)).setSelection(4);
        TestSupport.idle(100);
        List<SpinnerCP20> hotWater = spinners(form.findViewById(R.id.cp20_hw_table));
        assertEquals(23, hotWater.size());
        for (SpinnerCP20 spinner : hotWater) {
            assertEquals(4, spinner.getSelectedItemPosition());
        }
    }

}
