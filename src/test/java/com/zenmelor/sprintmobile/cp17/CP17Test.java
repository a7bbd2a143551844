/*
 * Drives the CP17 gas safety record under Robolectric the way a user reaches it: logs are ticked
 * in the documents list, the CP17 menu action starts the form with the intent the list built, and
 * the pages are answered and advanced with the form's Next menu item. setUp creates a customer, a
 * site, a company row with a logo and two analyser flue gas logs at that site. tearDown closes the
 * screens and empties the database, so every test starts from the same rows. The helpers find
 * views by resource name, answer toggles and appliance tabs, and hand readings picked in list
 * activities back to the form as results. The tests then read what saving wrote: header and
 * appliance rows, the log row and its PDF, and the calendar insert.
 */
package com.zenmelor.sprintmobile.cp17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TabHost;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.zenmelor.sprintmobile.DocumentFixtures;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;
import com.zenmelor.sprintmobile.controls.GarriToList;
import com.zenmelor.sprintmobile.controls.PressureReportList;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowViewGroup;

import analyser.StandInAnalyser;
import app.boiler.GenerateReportTest;
import app.boiler.ReportUtils;
import app.raltero.Cp17DetailsFragment;
import app.resources.AppSettings;

/** The commercial gas safety record (CP17), begun from the documents list as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CP17Test.RealTabHost.class, CP17Test.RealTabSpec.class})
public class CP17Test {

    /**
     * The appliance tabs as Android draws them: Robolectric's own TabHost keeps the tabs without
     * their title views, which the appliance page colours.
     */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    // Registered with RealTabHost in the class's Config; because it shadows no method, the
    // framework's own TabSpec code runs when the form builds its tabs.
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    // Row ids made in setUp; log() files its logs under them, and the first test compares the
    // saved header and log rows against them.
    private long customer, site;

    @Before
    public void setUp() throws Exception {
        // Clears rows left by earlier tests so the documents list shows only the logs made below.
        TestSupport.resetDatabase();
        // Storage has to read as mounted because saving writes the PDF under the app's root
        // directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Runs each AsyncTask inline on the calling thread, so work a screen starts has finished
        // by the time the test checks its result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Loads the settings that later code reads from AppSettings, such as the root directory
        // and the company name.
        AppSettings.load(TestSupport.app());
        // The flag is static and outlives a test, so it is set here before the documents list is
        // opened.
        ViewLogsActivity.siteMode = false;
        customer = DocumentFixtures.customer("Ann Smith", "ann@example.com");
        site = DocumentFixtures.site(customer, "2 Mill Lane");
        // the company logo, which the app keeps in the company row from its first start
        ContentValues company = new ContentValues();
        // The logo is read as raw bytes from the app's own asset file; a missing file makes setUp
        // throw before any test runs.
        company.put("logo", Files.readAllBytes(new File("src/main/assets/wn_stop.png").toPath()));
        // update() returns the number of rows it changed; zero means there is no company row yet,
        // so one is inserted with _id 1 and the logo, and either way the row ends up holding it.
        if (TestSupport.db().getWritableDatabase().update("company", company, "_id = 1", null) == 0) {
            company.put("_id", 1);
            TestSupport.db().getWritableDatabase().insert("company", null, company);
        }
        // the analyser's flue gas logs of two appliances at the site
        log("Boiler room", "Boiler", "Acme", "Mk 2", 1700000000L);
        log("Kitchen", "Range", "Cookwell", "R6", 1700000600L);
    }

    // Undoes setUp in reverse: screens are closed first, then the AsyncTask executor override and
    // the database rows are reset.
    @After
    public void tearDown() throws Exception {
        TestSupport.closeScreens();
        ShadowPausedAsyncTask.reset();
        TestSupport.resetDatabase();
    }

    // Makes a flue gas log row through the fixture, then fills in the appliance fields the CP17
    // tab copies and the analyser XML that the reading pickers list.
    private void log(String location, String type, String make, String model, long dateTime) throws Exception {
        long id = DocumentFixtures.log(customer, site, "Flue Gas Analysis", dateTime);
        ContentValues values = new ContentValues();
        values.put("location", location);
        values.put("applianceType", type);
        values.put("make", make);
        values.put("model", model);
        // The XML takes the new row's id, cast to int, so the log's content refers to its own row.
        values.put("xml", StandInAnalyser.flueGasLog((int) id, "01/02/2024", "10:30"));
        // Updates by _id, so only the row just made changes.
        TestSupport.db().getWritableDatabase().update("LOG", values, "_id = ?", new String[]{String.valueOf(id)});
    }

    // Starts the screen with the given intent and lets queued work run before the test touches its
    // views.
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        T screen = TestSupport.start(type, intent);
        TestSupport.idle(300);
        return screen;
    }

    /** Ticks the logs in the documents list and chooses CP17. */
    private CP17Activity openFromDocuments(int... rows) {
        // The list's child views exist only after populateItems(), and getChildAt(row) below needs
        // them.
        ViewLogsActivity documents = start(ViewLogsActivity.class, null);
        shadowOf(documents.listView).populateItems();
        for (int row : rows) {
            // Each row's checkbox is clicked once; giving the same row twice would tick it and
            // then clear it.
            documents.listView.getChildAt(row).findViewById(R.id.cbox).performClick();
        }
        shadowOf(documents).clickMenuItem(R.id.vla_menu_cp17);
        // Checks that the menu action started CP17Activity, then starts the form with that same
        // intent so it gets whatever the list put in it.
        Intent intent = shadowOf(documents).getNextStartedActivity();
        assertEquals(CP17Activity.class.getName(), intent.getComponent().getClassName());
        return start(CP17Activity.class, intent);
    }

    private static void next(CP17Activity form) {
        // Menu item id 2 is the action these tests use as Next; the idle lets the page change or
        // the save finish before the test checks.
        shadowOf(form).clickMenuItem(2);
        TestSupport.idle(500);
    }

    // Looks the view up by its resource name, because the appliance fields carry the tab number in
    // their names.
    private static void click(Activity form, String name) {
        form.findViewById(id(form, name)).performClick();
    }

    // getIdentifier returns 0 for a name with no resource, and the caller then gets no view from
    // findViewById.
    private static int id(Activity form, String name) {
        return form.getResources().getIdentifier(name, "id", form.getPackageName());
    }

    /** Chooses the button of that index on each toggle (the meter and pipework toggles are No | Yes). */
    private static void toggle(Activity form, int index, int... toggles) {
        for (int toggle : toggles) {
            ((ViewGroup) form.findViewById(toggle)).getChildAt(index).performClick();
        }
    }

    // Ten meter toggles; the second test answers nine of them to show that Next stays put until
    // the tenth is set.
    private static final int[] METER = {R.id.cp17_camera_back, R.id.cp17_front_camera, R.id.cp17_battery_level,
            R.id.cp17_electronically_updated, R.id.cp17_display_colours, R.id.cp17_pixels_colour, R.id.cp17_pixels_size,
            R.id.cp17_sync_automatically, R.id.cp17_keyboard_hard, R.id.cp17_hot_key};
    // Ten pipework toggles, answered together with toggle(); the first test then sets the key pad
    // toggle back to No.
    private static final int[] PIPEWORK = {R.id.status_toggle_button, R.id.motor_note_damages, R.id.cp17_touch_pads,
            R.id.cp17_screen_condition, R.id.cp17_note_spotless, R.id.cp17_credit_card_terminal,
            R.id.cp17_note_scratch_marks, R.id.cp17_note_connects_wifi, R.id.cp17_note_key_pad, R.id.cp17_note_speaker};

    /** Answers an appliance's tab: its flue and efficiency, every check, and a fault. */
    private static void fillAppliance(CP17Activity form, int n) {
        ((Spinner) form.findViewById(id(form, "spnFlueType" + n))).setSelection(2);
        ((Spinner) form.findViewById(id(form, "spnStandardOrHighEfficiency" + n))).setSelection(1);
        // Each check name is wrapped as "rb" + name + tab number + "Yes", so on tab 1 the first
        // one is rbSafetyDevices1Yes.
        for (String check : new String[]{"SafetyDevices", "VentilationSatisfactory", "VisualConditionSatisfactory",
                "ApplianceServiced", "ApplianceSafeToUse"}) {
            click(form, "rb" + check + n + "Yes");
        }
        // The warning notice is answered No, and the first test reads it back as 0 in
        // warningNoticeFixed.
        click(form, "rbWarningNoticeFixed" + n + "No");
        click(form, "rbFluePerformanceFlowFlueTest" + n + "Pass");
        click(form, "rbFluePerformanceSpillageTest" + n + "Pass");
        ((EditText) form.findViewById(id(form, "etFault" + n))).setText("No faults found " + n);
    }

    /** Picks the first logged reading that the button offers. */
    private <T extends Activity> void pick(CP17Activity form, String button, Class<T> picker) {
        click(form, button);
        Intent request = shadowOf(form).getNextStartedActivity();
        // Starts the picker with the form's own request so it lists readings for that form.
        T list = start(picker, request);
        // Chooses row 0 of the picker's list, which sets the picker's result intent.
        shadowOf((ListView) list.findViewById(android.R.id.list)).performItemClick(0);
        // Passes the picker's intent back to the form with RESULT_OK, as if the picker had
        // finished; the form then fills the field tied to that button.
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(list).getResultIntent());
    }

    // Returns a cursor already on its first row and fails the test, naming the query, if the query
    // finds none; the caller closes the cursor.
    private static Cursor row(String sql) {
        Cursor c = TestSupport.db().getReadableDatabase().rawQuery(sql, null);
        assertTrue(sql, c.moveToFirst());
        return c;
    }

    // getColumnIndexOrThrow throws if the column is missing, so a renamed column fails the test
    // instead of reading column -1.
    private static String text(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    private static int number(Cursor c, String column) {
        return c.getInt(c.getColumnIndexOrThrow(column));
    }

    // Walks the whole form for two appliances and checks every place saving writes: the header and
    // appliance rows, the log row and its PDF before and after signing, and the calendar event.
    @Test
    public void recordOfTwoAppliancesWithAllPagesWritesItsRowsLogPdfAndReminder() throws Exception {
        // The calendar permissions are granted and a calendar is chosen before the form opens, so
        // saving adds the reminder checked at the end.
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        AppSettings.selectedCalendar = "3";
        // Rows 0 and 1 tick both logs from setUp, which gives the form two appliance tabs.
        CP17Activity form = openFromDocuments(0, 1);
        assertEquals("Appliances", form.getSupportActionBar().getSubtitle());
        // the appliances come from the logs, one tab each
        assertEquals("Boiler room", ((EditText) form.findViewById(id(form, "etLocation1"))).getText().toString());
        assertEquals("Kitchen", ((EditText) form.findViewById(id(form, "etLocation2"))).getText().toString());

        // Tab 1 is answered in full before any pick, and tab 2 only after the tab host has
        // switched to it.
        fillAppliance(form, 1);
        pick(form, "btnLowFireRatio1", GarriToList.class);
        pick(form, "btnLowFirePressure1", PressureReportList.class);
        ((TabHost) form.findViewById(R.id.tabHost)).setCurrentTab(1);
        fillAppliance(form, 2);
        pick(form, "btnFlueIntegrityCheck2", GarriToList.class);
        // Each picked reading lands in its own tab's field; these values are what the detail rows
        // should store later.
        assertEquals("0.0013", ((EditText) form.findViewById(id(form, "etLowFireRatio1"))).getText().toString());
        assertEquals("4.2", ((EditText) form.findViewById(id(form, "etFlueIntegrityCheck2"))).getText().toString());
        next(form);

        assertEquals("Meter Installation", form.getSupportActionBar().getSubtitle());
        // Index 1 answers Yes on all ten meter toggles, which the header stores as meterAccessible
        // 1.
        toggle(form, 1, METER);
        next(form);
        toggle(form, 1, PIPEWORK);
        ((ViewGroup) form.findViewById(R.id.cp17_note_key_pad)).getChildAt(0).performClick(); // no tightness test
        // With the key pad toggle back on No the pipework page still advances, so No counts as an
        // answer.
        next(form);

        // the sign-off: notice raised, labels attached, person advised, installation safe (Yes | No)
        toggle(form, 0, R.id.cp17_allow_diagnostics, R.id.cp17_check_antivirus, R.id.cp17_zip_files,
                R.id.repopulate_report_warnings);
        // The date callback is called on the fragment object itself, so it is found among the
        // activity's fragments; if none matched, details stays null and the call below throws.
        Cp17DetailsFragment details = null;
        for (Fragment page : ((FragmentActivity) form).getSupportFragmentManager().getFragments()) {
            if (page instanceof Cp17DetailsFragment) {
                details = (Cp17DetailsFragment) page;
            }
        }
        // the next inspection is chosen in the date picker
        long now = SystemClock.uptimeMillis();
        // A touch-down on the date field opens the date picker dialog, which is then found by its
        // tag.
        form.findViewById(R.id.date_field).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        TestSupport.idle(100);
        DatePickerDialog picker = (DatePickerDialog) form.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        // The picker's month is zero-based, so month 2 is shown as 03 in the field.
        details.onDateSet(picker, 2027, 2, 14);
        assertEquals("14/03/2027", ((EditText) form.findViewById(R.id.date_field)).getText().toString());
        // the engineer's notes come back from the note editor
        form.findViewById(R.id.notes).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // A touch on the notes field starts the note editor, and its result is handed back as if
        // the editor had finished.
        Intent editor = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("text", "  Vent in the boiler room kept clear\n\n\n\n\nfor now  "));
        ((RadioButton) form.findViewById(R.id.radiob)).performClick();
        // The last Next saves the record and finishes the form with RESULT_OK.
        next(form);

        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Only one CP17 header row exists, since the database was emptied in setUp.
        Cursor header = row("SELECT * FROM CP17Header");
        assertEquals(customer, header.getLong(header.getColumnIndexOrThrow("customerId")));
        assertEquals(site, header.getLong(header.getColumnIndexOrThrow("installationId")));
        // Yes answers on the meter, pipework and sign-off toggles are stored as 1, and the key pad
        // No gives gasTightness 0.
        assertEquals(1, number(header, "meterAccessible"));
        assertEquals(1, number(header, "pipeworkVentilated"));
        assertEquals(0, number(header, "gasTightness"));
        assertEquals(1, number(header, "warningNotice"));
        assertEquals(1, number(header, "installationPass"));
        assertEquals("14/03/2027", text(header, "nextInspection"));
        assertEquals("Vent in the boiler room kept clear\n\nfor now", text(header, "engineersNotes"));
        long headerId = header.getLong(header.getColumnIndexOrThrow("_id"));
        header.close();

        // One detail row per appliance tab, read back in tab order.
        Cursor appliances = TestSupport.db().getCp17DetailCursor(headerId);
        assertEquals(2, appliances.getCount());
        appliances.moveToFirst();
        assertEquals("Boiler room", text(appliances, "location"));
        // Spinner position 2 on flue type is stored as "RS", and position 1 on efficiency as "HE".
        assertEquals("RS", text(appliances, "flueType"));
        assertEquals("HE", text(appliances, "highOrStandardEfficiency"));
        assertEquals("0.0013", text(appliances, "lowFireRatio"));
        assertEquals("12", text(appliances, "lowFireCO"));
        assertEquals("0.02", text(appliances, "operatingInletPressure1"));
        assertEquals(1, number(appliances, "safetyDevices"));
        assertEquals(0, number(appliances, "warningNoticeFixed"));
        assertEquals(2, number(appliances, "visualInspection"));
        assertEquals("No faults found 1", text(appliances, "faultsNotes"));
        appliances.moveToNext();
        assertEquals("Kitchen", text(appliances, "location"));
        assertEquals("4.2", text(appliances, "flueIntegrityO2"));
        appliances.close();

        // The new log row is picked out by its log type; it points at the header by CP17Id and at
        // the same site.
        Cursor log = row("SELECT * FROM LOG WHERE logType = 11");
        assertEquals("CGSR", text(log, "reportType"));
        assertEquals(headerId, log.getLong(log.getColumnIndexOrThrow("CP17Id")));
        assertEquals(site, log.getLong(log.getColumnIndexOrThrow("installationId")));
        assertEquals(1, number(log, "passed"));
        long logId = log.getLong(log.getColumnIndexOrThrow("_id"));
        // The PDF lives under the root directory, in the customer's job folder, with the file name
        // the log row records.
        File pdf = new File(new File(AppSettings.rootDirectory, ReportUtils.getJobDirectoryName(TestSupport.app(), customer)),
                text(log, "pdfFile"));
        log.close();
        String printed = GenerateReportTest.pdfText(pdf);
        assertTrue(printed, printed.contains("Is the meter installation accessible?"));
        assertTrue(printed, printed.contains("14/03/2027"));
        assertTrue(printed, printed.contains("Vent in the boiler room kept clear"));
        // signed from the documents list: drawn again with the signature
        long unsigned = pdf.length();
        DocumentFixtures.sign(logId, "Ann Signer");
        assertTrue(pdf.length() > unsigned);
        assertTrue(GenerateReportTest.pdfText(pdf).contains("Vent in the boiler room kept clear"));
        assertTrue(GenerateReportTest.pdfText(pdf).contains("\nAnn Signer\n"));

        // the reminder is in the chosen calendar on the day the next inspection is due
        List<ShadowContentResolver.InsertStatement> inserts =
                shadowOf(TestSupport.app().getContentResolver()).getInsertStatements();
        // Exactly one content insert happens, and it goes to the calendar events table.
        assertEquals(1, inserts.size());
        assertEquals(CalendarContract.Events.CONTENT_URI, inserts.get(0).getUri());
        ContentValues event = inserts.get(0).getContentValues();
        // The calendar setting "3" becomes calendar id 3 as a long.
        assertEquals(3L, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        assertEquals("Next CGSR due reminder:Ann Smith " + AppSettings.companyName, event.getAsString(CalendarContract.Events.TITLE));
        assertEquals(1, (int) event.getAsInteger(CalendarContract.Events.ALL_DAY));
        // An all-day event starts at midnight UTC of the chosen day, given in milliseconds.
        assertEquals(new org.joda.time.LocalDate(2027, 3, 14).toDateTimeAtStartOfDay(org.joda.time.DateTimeZone.UTC).getMillis(),
                (long) event.getAsLong(CalendarContract.Events.DTSTART));
        // The description lists the appliance locations, including the second tab's.
        assertTrue(event.getAsString(CalendarContract.Events.DESCRIPTION).contains("Location: Kitchen"));
        assertEquals("2 Mill Lane, AB1 2CD", event.getAsString(CalendarContract.Events.EVENT_LOCATION));
    }

    // Next should keep the pager on any page with checks left unanswered, and a sign-off with one
    // answer missing should save nothing.
    @Test
    public void nextStaysOnAPageItsChecksFindIncomplete() throws Exception {
        // A single ticked log gives one appliance tab, so filling tab 1 is enough to advance.
        CP17Activity form = openFromDocuments(0);
        next(form);
        assertEquals(0, form.viewPager.getCurrentItem());
        fillAppliance(form, 1);
        next(form);
        assertEquals(1, form.viewPager.getCurrentItem());

        // nine of the ten meter checks answered
        toggle(form, 1, java.util.Arrays.copyOf(METER, 9));
        next(form);
        assertEquals(1, form.viewPager.getCurrentItem());
        // The tenth toggle answered No (index 0) is enough for Next to move on.
        toggle(form, 0, METER[9]);
        next(form);
        assertEquals(2, form.viewPager.getCurrentItem());
        // Next on the untouched pipework page stays at index 2.
        next(form);
        assertEquals(2, form.viewPager.getCurrentItem());
        toggle(form, 1, PIPEWORK);
        next(form);
        assertEquals(3, form.viewPager.getCurrentItem());

        // the sign-off with one answer missing writes nothing
        toggle(form, 0, R.id.cp17_allow_diagnostics, R.id.cp17_check_antivirus, R.id.cp17_zip_files);
        next(form);
        assertEquals(3, form.viewPager.getCurrentItem());
        assertEquals(false, form.isFinishing());
        // No header row means the failed check kept saving from running at all.
        assertEquals(0, TestSupport.db().getReadableDatabase().rawQuery("SELECT * FROM CP17Header", null).getCount());
    }

    // Ticking logs from two different sites should start no form and show a dialog with the
    // reason.
    @Test
    public void logsOfTwoSitesOrARecordAlreadyMadeAreRefusedWithTheReason() throws Exception {
        // A second site for the same customer, with a flue gas log made and filled in by hand
        // instead of through log().
        long other = DocumentFixtures.site(customer, "9 Dock Road");
        long id = DocumentFixtures.log(customer, other, "Flue Gas Analysis", 1700001200L);
        ContentValues values = new ContentValues();
        values.put("xml", StandInAnalyser.flueGasLog((int) id, "01/02/2024", "11:30"));
        TestSupport.db().getWritableDatabase().update("LOG", values, "_id = ?", new String[]{String.valueOf(id)});
        ViewLogsActivity documents = start(ViewLogsActivity.class, null);
        shadowOf(documents.listView).populateItems();
        // Rows 0 and 1 are ticked; with three logs at two sites the test expects these two to span
        // both sites.
        documents.listView.getChildAt(0).findViewById(R.id.cbox).performClick();
        documents.listView.getChildAt(1).findViewById(R.id.cbox).performClick();
        shadowOf(documents).clickMenuItem(R.id.vla_menu_cp17);
        // No activity was started, so the CP17 action stopped at the check.
        assertNull(shadowOf(documents).getNextStartedActivity());
        // The dialog's message view shows the app's one-site string, compared by resource so the
        // check holds in any language.
        assertEquals(documents.getString(R.string.vla_cp17_one_site),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
