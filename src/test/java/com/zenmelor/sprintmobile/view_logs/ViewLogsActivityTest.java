/*
 * Tests the screen that lists a customer's logs: which rows it shows, its filter dialog, the
 * actions in each row's menu, and the two screens that open it. DocumentFixtures creates
 * customers, sites, LOG rows and their PDF files. rows() reads each row's type label from top to
 * bottom, and rowMenu() chooses an entry from a row's popup menu. setUp resets the database and
 * sets every public static boolean on ViewLogsActivity to false. It then turns dateAll and
 * reportsAll back on, so each test starts with no filter.
 */
package com.zenmelor.sprintmobile.view_logs;

import static com.zenmelor.sprintmobile.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenmelor.sprintmobile.CustomerSignatureActivity;
import com.zenmelor.sprintmobile.DocumentFixtures;
import com.zenmelor.sprintmobile.HomeActivity;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;
import com.zenmelor.sprintmobile.bluetooth.BluetoothFGAGetLog;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;

import analyser.StandInAnalyser;

import app.database.DatabaseHelper;
import app.resources.AppSettings;
import share.PrintFileAdapter;

@RunWith(RobolectricTestRunner.class)
public class ViewLogsActivityTest {

    /**
     * Current time in seconds. Log times and PDF names use this value, for example "Log 1700000000
     * Gas Rate.pdf".
     */
    private static final long NOW = System.currentTimeMillis() / 1000;
    /**
     * A fixed time in 2020, far from today, so the "today" date filter leaves it out.
     */
    private static final long YEAR_2020 = 1577872800L;

    /**
     * Id of Ann Smith, the customer the tests list logs for.
     */
    private long customer;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        AppSettings.load(TestSupport.app());
        AppSettings.emailClient = "Other";
        // getFields returns only public fields, so only the public static boolean flags are
        // cleared here.
        for (Field field : ViewLogsActivity.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == boolean.class) {
                field.setBoolean(null, false);
            }
        }
        ViewLogsActivity.dateAll = true;
        ViewLogsActivity.reportsAll = true;
        customer = DocumentFixtures.customer("Ann Smith", "ann@example.com");
    }

    @After
    public void tearDown() throws Exception {
        // Closes the screens opened during the test, then clears the data it wrote.
        TestSupport.closeScreens();
        TestSupport.resetDatabase();
    }

    private ViewLogsActivity open() {
        return start(ViewLogsActivity.class, null);
    }

    /**
     * populateItems makes the ListView create its row views, so getChildAt can reach them. Each
     * row's typeLabel gives the log type.
     */
    private static List<String> rows(ViewLogsActivity activity) {
        shadowOf(activity.listView).populateItems();
        List<String> types = new ArrayList<>();
        for (int i = 0; i < activity.listView.getChildCount(); i++) {
            types.add(((TextView) activity.listView.getChildAt(i).findViewById(R.id.typeLabel)).getText().toString());
        }
        return types;
    }

    /** Chooses an entry of a row's own menu (0 view, 1 sign, 2 email, 3 print, 4 share, 5 delete). */
    private static void rowMenu(ViewLogsActivity activity, int position, int item) {
        // Clicking the row's action button opens a PopupMenu. findItem looks the entry up by item
        // id, so the numbers in the comment above are those ids.
        shadowOf(activity.listView).populateItems();
        activity.listView.getChildAt(position).findViewById(R.id.actionButton).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    /**
     * Returns all LOG ids in ascending order and closes the cursor when done.
     */
    private static List<Long> logIds() {
        Cursor c = DatabaseHelper.getInstance(TestSupport.app()).getReadableDatabase()
                .rawQuery("SELECT _id FROM LOG ORDER BY _id", null);
        List<Long> ids = new ArrayList<>();
        while (c.moveToNext()) {
            ids.add(c.getLong(0));
        }
        c.close();
        return ids;
    }

    /**
     * Builds the URI of a log's PDF, named "Log <seconds> <type>.pdf".
     */
    private static Uri pdfUri(long customerId, String reportType, long dateTime) {
        return Uri.fromFile(DocumentFixtures.pdfFile(customerId, "Log " + dateTime + " " + reportType + ".pdf"));
    }

    @Test
    public void listsTheCustomersLogsAndOneSitesLogs() throws Exception {
        long home = DocumentFixtures.site(customer, "2 Home Road");
        long shop = DocumentFixtures.site(customer, "3 Shop Lane");
        DocumentFixtures.log(customer, home, "Flue Gas Analysis", NOW - 30);
        DocumentFixtures.log(customer, shop, "Gas Rate", NOW - 20);
        // The newest log is last here, so the expected order below is Working Pressure (NOW-10),
        // Gas Rate (NOW-20), Flue Gas Analysis (NOW-30).
        DocumentFixtures.log(customer, home, "Working Pressure", NOW - 10);
        long other = DocumentFixtures.customer("Bob Jones", "bob@example.com");
        // Bob's log belongs to another customer and must not appear.
        DocumentFixtures.log(other, -1, "Temperature", NOW);
        // A second Ann Smith with the same email and no logs. The list still shows three rows, so
        // it goes by currentCustomerId and not by name.
        DocumentFixtures.customer("Ann Smith", "ann@example.com");
        AppSettings.currentCustomerId = customer;

        assertEquals(List.of("Working Pressure", "Gas Rate", "Flue Gas Analysis"), rows(open()));

        // In site mode only logs of the site in installationId are listed, so the Gas Rate log at
        // the shop drops out.
        AppSettings.installationId = home;
        ViewLogsActivity.setSiteMode(true);
        assertEquals(List.of("Working Pressure", "Flue Gas Analysis"), rows(open()));
    }

    @Test
    public void filtersByTypeAndDate() throws Exception {
        DocumentFixtures.log(customer, -1, "Flue Gas Analysis", YEAR_2020);
        DocumentFixtures.log(customer, -1, "Gas Rate", NOW - 10);
        DocumentFixtures.log(customer, -1, "Flue Gas Analysis", NOW);
        // The activity is built here rather than with start(), keeping the controller so the
        // filter's relaunch intent can be fed back through newIntent.
        ActivityController<ViewLogsActivity> controller = Robolectric.buildActivity(ViewLogsActivity.class).setup();
        ViewLogsActivity activity = controller.get();
        assertEquals(3, rows(activity).size());

        shadowOf(activity).clickMenuItem(R.id.vla_menu_filter);
        activity.getFragmentManager().executePendingTransactions();
        Dialog dialog = ((DialogFragment) activity.getFragmentManager().findFragmentByTag("filter")).getDialog();
        // Ticking the flue gas type and today's date, then confirming, makes the activity start a
        // new intent carrying the filter.
        dialog.findViewById(R.id.filter_fga).performClick();
        dialog.findViewById(R.id.filter_date_today).performClick();
        dialog.findViewById(R.id.filter_confirm).performClick();
        // The started intent is handed back to the same activity, as if it had relaunched itself
        // with the filter.
        controller.newIntent(shadowOf(activity).getNextStartedActivity());

        // today's flue gas log only: not the gas rate log (type), not the one of 2020 (date)
        assertEquals(List.of("Flue Gas Analysis"), rows(activity));
        // The row's status label shows "SN" followed by the log's time, here NOW.
        assertEquals("SN" + NOW, ((TextView) activity.listView.getChildAt(0)
                .findViewById(R.id.statusLabel)).getText().toString());

        // "Other reports" alone: the analyser's reports that no box names, and it stays ticked
        DocumentFixtures.log(customer, -1, "Spillage Test", NOW);
        shadowOf(activity).clickMenuItem(R.id.vla_menu_filter);
        activity.getFragmentManager().executePendingTransactions();
        dialog = ((DialogFragment) activity.getFragmentManager().findFragmentByTag("filter")).getDialog();
        // Clicking the flue gas box again unticks it, so only "Other reports" is left ticked.
        dialog.findViewById(R.id.filter_fga).performClick();
        dialog.findViewById(R.id.filter_reports_other).performClick();
        dialog.findViewById(R.id.filter_confirm).performClick();
        controller.newIntent(shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of("Spillage Test"), rows(activity));
        shadowOf(activity).clickMenuItem(R.id.vla_menu_filter);
        activity.getFragmentManager().executePendingTransactions();
        dialog = ((DialogFragment) activity.getFragmentManager().findFragmentByTag("filter")).getDialog();
        // When the dialog opens again, the "Other reports" box is still ticked.
        assertTrue(((CheckBox) dialog.findViewById(R.id.filter_reports_other)).isChecked());
        // Clears the static flag this filter set.
        ViewLogsActivity.reportsOther = false;
        // This activity was built by hand, so it is also taken through pause, stop and destroy
        // here.
        controller.pause().stop().destroy();
    }

    @Test
    public void viewOpensThePdf() throws Exception {
        DocumentFixtures.log(customer, -1, "Flue Gas Analysis", NOW);
        ViewLogsActivity activity = open();
        // Menu entry 0 is view.
        rowMenu(activity, 0, 0);

        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(pdfUri(customer, "Flue Gas Analysis", NOW), view.getData());
    }

    @Test
    public void emailSendsThePdfWithTheSettingsMessage() throws Exception {
        AppSettings.emailSubject = "Report for {CUSTOMER_NAME}";
        AppSettings.emailBody = "From {ENGINEERS_NAME}, {COMPANY_NAME}";
        AppSettings.yourName = "Sam Sample";
        DocumentFixtures.log(customer, -1, "Gas Rate", NOW);
        ViewLogsActivity activity = open();
        // Menu entry 2 is email. The subject and body placeholders are filled from the customer
        // and the settings.
        rowMenu(activity, 0, 2);

        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(List.of(pdfUri(customer, "Gas Rate", NOW)), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        assertEquals("ann@example.com", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Report for Ann Smith", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The company name comes from the loaded settings, and the body ends with two line breaks.
        assertEquals("From Sam Sample, Sample Heating Services Ltd\n\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    @Config(shadows = RecordingPrintManager.class)
    public void printMakesAPrintJobOfThePdf() throws Exception {
        // RecordingPrintManager stores the last job in static fields, so the previous test's
        // adapter is cleared first.
        RecordingPrintManager.adapter = null;
        // printing asks for a network: a connected Wi-Fi one (whose type name the check reads)
        ConnectivityManager connectivity = TestSupport.app().getSystemService(ConnectivityManager.class);
        // Wi-Fi is marked connected and mobile disconnected. The type name is written by
        // reflection because the print check reads it.
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            boolean wifi = type == ConnectivityManager.TYPE_WIFI;
            NetworkInfo network = ShadowNetworkInfo.newInstance(null, type, 0, true,
                    wifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
            ReflectionHelpers.setField(network, "mTypeName", wifi ? "WIFI" : "MOBILE");
            shadowOf(connectivity).setNetworkInfo(type, network);
        }
        DocumentFixtures.log(customer, -1, "Gas Rate", NOW);
        ViewLogsActivity activity = open();
        rowMenu(activity, 0, 3);

        File pdf = DocumentFixtures.pdfFile(customer, "Log " + NOW + " Gas Rate.pdf");
        // The print job is named after the PDF file, and its adapter prints that same file.
        assertEquals(pdf.getName(), RecordingPrintManager.jobName);
        assertEquals(pdf, ((PrintFileAdapter) RecordingPrintManager.adapter).file);
    }

    @Test
    public void shareOffersThePdfToOtherApps() throws Exception {
        DocumentFixtures.log(customer, -1, "Gas Rate", NOW);
        ViewLogsActivity activity = open();
        rowMenu(activity, 0, 4);

        // Sharing starts a chooser that wraps an ACTION_SEND intent with the PDF as its stream.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(pdfUri(customer, "Gas Rate", NOW), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteRemovesTheRowAndItsPdf() throws Exception {
        long kept = DocumentFixtures.log(customer, -1, "Gas Rate", NOW - 10);
        DocumentFixtures.log(customer, -1, "Flue Gas Analysis", NOW);
        ViewLogsActivity activity = open();
        // Row 0 is the newer Flue Gas Analysis log. Entry 5 asks for confirmation, and the
        // positive button deletes it.
        rowMenu(activity, 0, 5);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle(100);

        assertEquals(List.of("Gas Rate"), rows(activity));
        assertFalse(DocumentFixtures.pdfFile(customer, "Log " + NOW + " Flue Gas Analysis.pdf").exists());
        // Only the older log is left in LOG.
        assertEquals(List.of(kept), logIds());
    }

    @Test
    public void signingReturnsAPngAndMarksTheLogSigned() throws Exception {
        long log = DocumentFixtures.log(customer, -1, "Flue", NOW);
        ContentValues flueGas = new ContentValues();
        // The log's xml is replaced with analyser data, so the report can be written again once it
        // is signed.
        flueGas.put("xml", StandInAnalyser.flueGasLog(14, "10/12/2026", "16:35"));
        DatabaseHelper.getInstance(TestSupport.app()).getWritableDatabase().update("LOG", flueGas, "_id = ?",
                new String[]{String.valueOf(log)});
        File pdf = DocumentFixtures.pdfFile(customer, "Log " + NOW + " Flue.pdf");
        // Size of the PDF before signing. A larger file afterwards shows the report was written
        // again.
        long placeholder = pdf.length();
        ViewLogsActivity activity = open();
        rowMenu(activity, 0, 1);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CustomerSignatureActivity.class.getName(), started.intent.getComponent().getClassName());

        CustomerSignatureActivity signature = start(CustomerSignatureActivity.class, started.intent);
        assertEquals("Ann Smith", ((TextView) signature.findViewById(R.id.yourName)).getText().toString());
        View pad = signature.findViewById(R.id.inkView);
        // A touch down, a move and a touch up draw one stroke on the signature pad, so there is
        // something to save.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 90, 20, 0));
        signature.findViewById(R.id.btnSave).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(signature).getResultCode());
        Intent result = shadowOf(signature).getResultIntent();
        File png = new File(result.getStringExtra("com.zenmelor.sprintmobile.signaturePath"));
        assertTrue(png.getName().endsWith(".png") && png.length() > 0);
        assertEquals("Ann Smith", result.getStringExtra("com.zenmelor.sprintmobile.setSignatureName"));

        // The signature result is passed back to the log screen, as if the signature screen had
        // returned.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        Cursor row = DatabaseHelper.getInstance(activity).getLogCursor(log);
        row.moveToFirst();
        assertEquals(1, row.getInt(row.getColumnIndexOrThrow("signed")));
        row.close();
        // the report is written again, with the signature
        assertTrue(pdf.length() > placeholder);
    }

    @Test
    public void aSignedLogIsNotSignedAgain() throws Exception {
        long log = DocumentFixtures.log(customer, -1, "Gas Rate", NOW);
        // The log is marked signed before the screen opens.
        DatabaseHelper.getInstance(TestSupport.app()).markLogSigned(log);
        ViewLogsActivity activity = open();
        rowMenu(activity, 0, 1);

        // Choosing sign on a signed log shows a dialog and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aMissingPdfIsReportedAndNothingOpens() throws Exception {
        DocumentFixtures.log(customer, -1, "Gas Rate", NOW);
        // The LOG row remains but its PDF file is deleted, so both view and email find no file.
        DocumentFixtures.pdfFile(customer, "Log " + NOW + " Gas Rate.pdf").delete();
        ViewLogsActivity activity = open();
        rowMenu(activity, 0, 0);
        rowMenu(activity, 0, 2);

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aCustomerWithoutLogsGetsOneRowSayingSo() {
        ViewLogsActivity activity = open();

        // A customer with no logs gets a single placeholder row, and its checkbox is hidden.
        assertEquals(List.of("No Logs found for this customer"), rows(activity));
        assertEquals(View.GONE, activity.listView.getChildAt(0).findViewById(R.id.cbox).getVisibility());
    }

    @Test
    public void reachedFromTheMainMenuAndTheHub() {
        HomeActivity home = start(HomeActivity.class, null);
        ListView entries = home.findViewById(R.id.home_entries);
        // Entry 2 of the main menu opens the log screen.
        shadowOf(entries).performItemClick(2);
        assertEquals(ViewLogsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        BluetoothFGAGetLog hub = start(BluetoothFGAGetLog.class, null);
        // Opening logs from the job hub with true also turns on site mode.
        hub.openLogs(true);
        assertEquals(ViewLogsActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ViewLogsActivity.siteMode);
    }
}
