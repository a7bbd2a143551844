/*
 * Robolectric tests that drive the warning and advice notice forms as a user would. Each test
 * opens a form from the menu of the hub (BluetoothFGAGetLog) or the documents list
 * (ViewLogsActivity), ticks and types answers, and saves with menu item 0. It then checks what was
 * written: the notice row, the LOG row linked to it, the XML stored in that row, and the text of
 * the generated PDF. setUp gives every test an empty database, mounted external storage,
 * AsyncTasks that run inline, reset ViewLogsActivity statics, one customer and a company logo.
 * tearDown undoes that shared state in turn.
 */
package com.zenmelor.sprintmobile.warningnotice;

import static com.zenmelor.sprintmobile.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.zenmelor.sprintmobile.DocumentFixtures;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;
import com.zenmelor.sprintmobile.advicenotice.AdviceNoticeActivity;
import com.zenmelor.sprintmobile.bluetooth.BluetoothFGAGetLog;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.boiler.GenerateReportTest;
import app.boiler.ReportUtils;
import app.resources.AppSettings;

/** The warning and advice notices, started from the hub and the documents list as a user does. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    /**
     * Id of the customer that setUp creates. It is compared with the stored customerId, and pdf()
     * uses it to build the job directory name.
     */
    private long customer;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Runs AsyncTask background work inline on the calling thread instead of on a pool, so it
        // has run before the assertions read the database.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppSettings.load(TestSupport.app());
        // These statics live for the whole JVM, so each test starts them false. Otherwise an
        // earlier test could leave refreshPending true, and
        // atRiskNoticeRefusedByTheCustomerFromTheDocumentsList would pass without the save setting
        // it.
        ViewLogsActivity.siteMode = false;
        ViewLogsActivity.refreshPending = false;
        customer = DocumentFixtures.customer("Ann Smith", "ann@example.com");
        // the company logo, which the app keeps in the company row from its first start
        ContentValues company = new ContentValues();
        // The path is relative to the working directory, so the tests must run from the module
        // root; elsewhere readAllBytes throws NoSuchFileException and every test fails in setUp.
        company.put("logo", Files.readAllBytes(new File("src/main/assets/wn_stop.png").toPath()));
        // Tries an update first; 0 changed rows means no company row 1 exists yet, so one is
        // inserted with _id 1. Either way, row 1 carries the logo.
        if (TestSupport.db().getWritableDatabase().update("company", company, "_id = 1", null) == 0) {
            company.put("_id", 1);
            TestSupport.db().getWritableDatabase().insert("company", null, company);
        }
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.closeScreens();
        // Drops the Runnable::run executor override made in setUp, so it does not carry over to
        // tests outside this class.
        ShadowPausedAsyncTask.reset();
        TestSupport.resetDatabase();
    }

    /** The notice the screen's menu item starts. */
    private <T extends Activity> T fromMenu(Activity screen, int item, Class<T> type) {
        // The menu item either starts the form at once or shows a confirmation dialog. peek only
        // looks at the queue without consuming it, so the intent is still there for
        // getNextStartedActivity below.
        shadowOf(screen).clickMenuItem(item);
        if (shadowOf(screen).peekNextStartedActivity() == null) {
            // no log ticked: create it without appliance details
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Lets TestSupport.idle run what the positive button's click set off, so the form's
            // intent is queued before it is read.
            TestSupport.idle(100);
        }
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // Fails early if the menu started another screen. start then launches the form with this
        // very intent, so extras such as FROM_BFGLA reach it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /**
     * Each id gets a real click in the given order: a radio button becomes checked, while a
     * checkbox toggles, so naming the same checkbox twice leaves it unticked.
     */
    private static void tick(Activity screen, int... ids) {
        for (int id : ids) {
            screen.findViewById(id).performClick();
        }
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void save(Activity screen) {
        // Item id 0 is the save action of both notice forms. The idle afterwards lets the save's
        // work finish before the caller asserts.
        shadowOf(screen).clickMenuItem(0);
        TestSupport.idle(100);
    }

    /**
     * Fails with the SQL as the message when the query returns no rows. Otherwise it returns the
     * cursor on the first row, so queries on a whole table expect exactly the one row the test
     * made.
     */
    private static Cursor row(String sql) {
        Cursor c = TestSupport.db().getReadableDatabase().rawQuery(sql, null);
        assertTrue(sql, c.moveToFirst());
        return c;
    }

    /**
     * Flags are stored as 0 or 1 integers. getColumnIndexOrThrow throws IllegalArgumentException
     * for an unknown column, so a renamed column shows up as an error rather than a wrong value.
     */
    private static int flag(Cursor c, String column) {
        return c.getInt(c.getColumnIndexOrThrow(column));
    }

    private static String text(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    /**
     * Builds rootDirectory / job directory of this customer / the log's pdfFile name. For example,
     * pdfFile "n.pdf" becomes <rootDirectory>/<job dir>/n.pdf.
     */
    private File pdf(Cursor log) {
        return new File(new File(AppSettings.rootDirectory, ReportUtils.getJobDirectoryName(TestSupport.app(), customer)),
                text(log, "pdfFile"));
    }

    @Test
    public void immediatelyDangerousNoticeTurnedOffWithDefectsFromTheHub() throws Exception {
        BluetoothFGAGetLog hub = start(BluetoothFGAGetLog.class, null);
        WarningNoticeActivity form = fromMenu(hub, R.id.bfga_menu_warning_notice, WarningNoticeActivity.class);
        // From the hub the form must get FROM_BFGLA set to true; the false default makes a missing
        // extra fail.
        assertTrue(form.getIntent().getBooleanExtra("FROM_BFGLA", false));
        // each view is labelled with the classification it stores (see warning_notice_activity.xml)
        tick(form, R.id.w_situation_turned_off_yes, R.id.w_refused_yes, R.id.w_situation_at_risk_no,
                R.id.w_pipework_issue_check, R.id.w_gas_escape_issue_check, R.id.w_not_to_other_defect_check);
        type(form, R.id.w_other_defect_text, "Flue bracket loose");
        type(form, R.id.w_detail_rectify_text, "Flue spilling into the kitchen");
        type(form, R.id.w_detail_text, "Replace the flue");
        save(form);

        // A valid save closes the form with RESULT_OK.
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        Cursor notice = row("SELECT * FROM warningNotices");
        assertEquals(customer, notice.getLong(notice.getColumnIndexOrThrow("customerId")));
        // With at_risk_no ticked, immediatelyDangerous is stored as 1 and atRisk as 0. Ticking
        // refused_yes stores refusedDisconnectOfSupply 0, and the next test's refused_no stores 1,
        // so these views map to columns as their labels say, not as their ids read.
        assertEquals(1, flag(notice, "immediatelyDangerous"));
        assertEquals(1, flag(notice, "turnedOff"));
        assertEquals(0, flag(notice, "atRisk"));
        assertEquals(0, flag(notice, "refusedDisconnectOfSupply"));
        assertEquals(1, flag(notice, "gasInstallationPipework"));
        assertEquals(1, flag(notice, "gasEscape"));
        // meterIssue was not ticked, so 0 shows that unticked boxes are stored as 0 and not copied
        // from a neighbour.
        assertEquals(0, flag(notice, "meterIssue"));
        assertEquals(1, flag(notice, "otherDefectCheck"));
        assertEquals("Flue bracket loose", text(notice, "otherDefect"));
        assertEquals("Flue spilling into the kitchen", text(notice, "describeFaults"));
        assertEquals("Replace the flue", text(notice, "detailRectifyUnsafeSituation"));

        Cursor log = row("SELECT * FROM LOG");
        // The log type the app writes for a warning notice; an advice notice gets 8 below.
        assertEquals(5, flag(log, "logType"));
        assertEquals("Warning Notice", text(log, "reportType"));
        // Column 0 of warningNotices is taken as the notice id; the log points back to the notice
        // through warningNoticeId.
        assertEquals(notice.getLong(0), log.getLong(log.getColumnIndexOrThrow("warningNoticeId")));
        String xml = text(log, "xml");
        assertTrue(xml, xml.contains("<Warning_notice"));
        // Attributes are separated by a carriage return and two tabs. These contains checks
        // therefore also pin the order and spacing of the attributes, and reordering them in the
        // XML writer breaks the test.
        assertTrue(xml, xml.contains("immediately_dangerous=\"1\"\r\t\tat_risk=\"0\"\r\t\tturned_off_warning_attached=\"1\""));
        assertTrue(xml, xml.contains("pipework_issue=\"1\"\r\t\tgas_escape_issue=\"1\"\r\t\tmeter_issue=\"0\""));
        assertTrue(xml, xml.contains("other_defect_text=\"Flue bracket loose\""));
        assertTrue(xml, xml.contains("name=\"Ann Smith\""));

        // The PDF must exist under the customer's job directory; pdfText reads its text so labels
        // and typed answers can be matched.
        String pdf = GenerateReportTest.pdfText(pdf(log));
        assertTrue(pdf.contains("WARNING NOTICE"));
        assertTrue(pdf.contains("Flue bracket loose"));
        assertTrue(pdf.contains("Flue spilling into the kitchen"));
        assertTrue(pdf.contains("Ann Smith"));
        assertTrue(pdf.contains("INFORMATION REGARDING THIS WARNING NOTICE"));
    }

    @Test
    public void atRiskNoticeRefusedByTheCustomerFromTheDocumentsList() throws Exception {
        ViewLogsActivity logs = start(ViewLogsActivity.class, null);
        WarningNoticeActivity form = fromMenu(logs, R.id.vla_menu_warning_notice, WarningNoticeActivity.class);
        // The true default means this passes only if the extra is present and false. An intent
        // from the documents list without the extra would fail.
        assertFalse(form.getIntent().getBooleanExtra("FROM_BFGLA", true));
        tick(form, R.id.w_situation_turned_off_no, R.id.w_refused_no, R.id.w_situation_at_risk_yes,
                R.id.w_not_to_gas_installation_check, R.id.w_gas_supply_disconnected_check);
        // This reason is what appears below as engineers_notes and in the PDF.
        type(form, R.id.w_gas_supply_disconnected_reason, "Meter valve capped");
        save(form);

        Cursor notice = row("SELECT * FROM warningNotices");
        assertEquals(0, flag(notice, "immediatelyDangerous"));
        assertEquals(0, flag(notice, "turnedOff"));
        assertEquals(1, flag(notice, "atRisk"));
        assertEquals(1, flag(notice, "refusedDisconnectOfSupply"));
        assertEquals(1, flag(notice, "gasSupplyDisconnected"));
        Cursor log = row("SELECT * FROM LOG");
        String xml = text(log, "xml");
        assertTrue(xml, xml.contains("immediately_dangerous=\"0\"\r\t\tat_risk=\"1\""));
        // engineers_notes must come directly after refused_make_safe_warning_attached and carry
        // the typed disconnection reason.
        assertTrue(xml, xml.contains("refused_make_safe_warning_attached=\"1\"\r\t\tengineers_notes=\"Meter valve capped\""));
        // the engineer's notes are printed on the notice
        assertTrue(GenerateReportTest.pdfText(pdf(log)).contains("Meter valve capped"));
        // the documents list reads its logs again when it comes back
        assertTrue(ViewLogsActivity.refreshPending);
    }

    @Test
    public void aNoticeWithMissingAnswersIsNotSaved() {
        WarningNoticeActivity form = fromMenu(start(BluetoothFGAGetLog.class, null), R.id.bfga_menu_warning_notice,
                WarningNoticeActivity.class);
        // The turned-off and refused questions are left unanswered, and other defect is ticked
        // with no text, so the save must refuse.
        tick(form, R.id.w_situation_at_risk_no, R.id.w_not_to_other_defect_check);
        save(form);

        // A refused save keeps the form open and shows the missing-fields toast.
        assertFalse(form.isFinishing());
        assertEquals(form.getString(R.string.missing_mandatory_fields), ShadowToast.getTextOfLatestToast());
        // The answered at-risk group has a background whose RGB part is 0; masking with 0xFFFFFF
        // ignores alpha. The cast requires that background to be a ColorDrawable.
        assertEquals(0, ((android.graphics.drawable.ColorDrawable) form.findViewById(R.id.w_situation_at_risk_group)
                .getBackground()).getColor() & 0xFFFFFF);
        // The unanswered refused group gets a background, and the ticked but empty other-defect
        // field gets a red hint.
        assertTrue(((RadioGroup) form.findViewById(R.id.w_refused_group)).getBackground() != null);
        assertEquals(android.graphics.Color.RED, ((EditText) form.findViewById(R.id.w_other_defect_text))
                .getCurrentHintTextColor());
        // Nothing is written when the check fails.
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(TestSupport.db().getReadableDatabase(), "warningNotices"));
    }

    @Test
    public void adviceNoticeWithTwoDefectsForTheTickedLog() throws Exception {
        // A Flue Gas Analysis log for the customer, timestamped in seconds since the epoch. Its
        // appliance is what the advice notice copies.
        DocumentFixtures.log(customer, -1, "Flue Gas Analysis", System.currentTimeMillis() / 1000);
        ViewLogsActivity logs = start(ViewLogsActivity.class, null);
        // Makes the ListView build its rows so that getChildAt(0) exists. Clicking that row's
        // checkbox ticks the log before the menu is used.
        shadowOf(logs.listView).populateItems();
        logs.listView.getChildAt(0).findViewById(R.id.cbox).performClick();
        AdviceNoticeActivity form = fromMenu(logs, R.id.vla_menu_advice_notice, AdviceNoticeActivity.class);
        // the ticked log's appliance
        assertEquals("Acme", ((EditText) form.findViewById(R.id.a_make)).getText().toString());
        tick(form, R.id.a_meter_issue_check, R.id.a_ventilation_check);
        type(form, R.id.a_describe_ncs_text, "No meter box door");
        type(form, R.id.a_describe_requirements_text, "Fit a meter box door");
        save(form);

        assertTrue(form.isFinishing());
        Cursor notice = row("SELECT * FROM adviceNotices");
        assertEquals(1, flag(notice, "meterIssue"));
        assertEquals(1, flag(notice, "ventilation"));
        // The four unticked defect flags are summed, so a single assertion fails if any of them
        // was stored as 1.
        assertEquals(0, flag(notice, "pipeWorkIssue") + flag(notice, "gasEscapeIssue") + flag(notice, "chimneyFlueIssue")
                + flag(notice, "otherDefectCheck"));
        assertEquals("Acme", text(notice, "make"));
        assertEquals("No meter box door", text(notice, "describeNCS"));
        // LOG also holds the fixture Flue Gas Analysis log, so the query filters on reportType to
        // reach the advice notice's own row.
        Cursor log = row("SELECT * FROM LOG WHERE reportType = 'Advice Notice'");
        assertEquals(8, flag(log, "logType"));
        assertEquals(notice.getLong(0), log.getLong(log.getColumnIndexOrThrow("adviceNoticeId")));
        String pdf = GenerateReportTest.pdfText(pdf(log));
        assertTrue(pdf.contains("ADVICE NOTICE"));
        assertTrue(pdf.contains("No meter box door"));
        assertTrue(pdf.contains("Fit a meter box door"));
    }

    @Test
    public void theHubStartsTheAdviceNoticeOfTheCurrentCustomer() {
        AdviceNoticeActivity form = fromMenu(start(BluetoothFGAGetLog.class, null), R.id.bfga_menu_advice_notice,
                AdviceNoticeActivity.class);
        // A form opened from the hub marks itself fromBfgla and takes the current customer without
        // a log being ticked.
        assertTrue(form.fromBfgla);
        assertEquals(customer, form.adviceNotice.customerId);
        // a ticked other defect needs its text
        tick(form, R.id.a_other_defect_check);
        // A ticked other defect with no text makes the save refuse, so the form stays open and no
        // adviceNotices row is written.
        save(form);
        assertFalse(form.isFinishing());
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(TestSupport.db().getReadableDatabase(), "adviceNotices"));
    }
}
