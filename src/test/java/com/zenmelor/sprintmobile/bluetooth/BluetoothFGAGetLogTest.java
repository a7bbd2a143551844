package com.zenmelor.sprintmobile.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.app.Dialog;
import android.app.DialogFragment;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import analyser.StandInAnalyser;

import app.boiler.ReportUtils;
import app.database.DatabaseHelper;
import app.resources.AppSettings;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class BluetoothFGAGetLogTest {

    /**
     * Writable handle from the DatabaseHelper singleton, used both to insert the fixtures and to
     * read the LOG rows the hub writes.
     */
    private SQLiteDatabase db;
    private long customerId;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppSettings.load(TestSupport.app());
        AppSettings.appDirectory.mkdirs();
        db = DatabaseHelper.getInstance(TestSupport.app()).getWritableDatabase();
        ContentValues customer = new ContentValues();
        customer.put("customerName", "Ann Example");
        customer.put("addressType", "Home");
        customerId = db.insert("customers", null, customer);
        ContentValues company = new ContentValues();
        db.insert("company", null, company);
        // Makes the inserted customer the current job, so logs received later carry its id and are
        // filed under its job folder.
        ReportUtils.loadJobIntoSettings(customerId, TestSupport.app());
        StandInAnalyser.pair();
        AppSettings.fgaAddress = StandInAnalyser.ADDRESS;
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
        ShadowPausedAsyncTask.reset();
    }

    /** Opens the hub, which connects to the stand-in analyser. */
    private BluetoothFGAGetLog openConnectedHub() throws Exception {
        BluetoothFGAGetLog hub = Robolectric.buildActivity(BluetoothFGAGetLog.class).setup().get();
        // Polls up to 500 times at 20 ms, about ten seconds, and idles the main looper each turn
        // so that messages posted by the connection get handled. If state never reaches 3, the
        // assert below fails here rather than in a later step.
        for (int i = 0; i < 500 && hub.connection.state != 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, hub.connection.state);
        return hub;
    }

    private long waitForLogs(long expected) throws Exception {
        long count = 0;
        // The assignment inside the condition keeps the last count read. The caller therefore gets
        // the real count, whether the target was met or about ten seconds passed. That count can
        // be below or above expected, and callers assert it is equal.
        for (int i = 0; i < 500 && (count = DatabaseUtils.queryNumEntries(db, "LOG")) < expected; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return count;
    }

    private File pdfOf(Cursor log) {
        // Rebuilds the PDF path from the root directory, the customer's job folder name and the
        // file name stored in the row's pdfFile column.
        return new File(AppSettings.rootDirectory + File.separator
                + ReportUtils.getJobDirectoryName(TestSupport.app(), customerId), log.getString(log.getColumnIndexOrThrow("pdfFile")));
    }

    private static boolean isPdf(File file) throws Exception {
        byte[] head = new byte[4];
        // Compares the first four bytes with the PDF signature. A file shorter than four bytes
        // makes arraycopy throw, so the test errors rather than getting false.
        System.arraycopy(Files.readAllBytes(file.toPath()), 0, head, 0, 4);
        return new String(head).equals("%PDF");
    }

    @Test
    public void receivedLogsBecomeLogRowsWithPdfs() throws Exception {
        BluetoothFGAGetLog hub = openConnectedHub();
        StandInAnalyser.send(hub.connection.socket, StandInAnalyser.flueGasLog(14, "10/12/2026", "16:35"));
        assertEquals(1, waitForLogs(1));
        // The second log is sent only after the first is saved, so ordering by _id puts the flue
        // gas log first and the tightness log second.
        StandInAnalyser.send(hub.connection.socket, StandInAnalyser.tightnessLog(15, "10/12/2026", "16:50"));
        assertEquals(2, waitForLogs(2));

        Cursor logs = db.rawQuery("SELECT * FROM LOG ORDER BY _id", null);
        assertTrue(logs.moveToFirst());
        assertEquals(customerId, logs.getLong(logs.getColumnIndexOrThrow("customerId")));
        assertEquals(14, logs.getInt(logs.getColumnIndexOrThrow("LogNo")));
        assertEquals(1, logs.getInt(logs.getColumnIndexOrThrow("logType")));
        assertTrue(logs.getString(logs.getColumnIndexOrThrow("xml")).contains("<Flue_log_i200"));
        // The stored name is built from the log number, the type name and the sent date and time,
        // with the date slashes and the time colon turned into hyphens.
        assertEquals("Log 14 Flue Gas Analysis 10-12-2026 16-35.pdf", logs.getString(logs.getColumnIndexOrThrow("pdfFile")));
        assertTrue(isPdf(pdfOf(logs)));
        assertTrue(logs.moveToNext());
        assertEquals(1, logs.getInt(logs.getColumnIndexOrThrow("passed")));
        assertTrue(logs.getString(logs.getColumnIndexOrThrow("xml")).contains("<Let-by"));
        assertTrue(isPdf(pdfOf(logs)));
        logs.close();

        // the documents list's type filter finds each log under the type it is stored with
        assertEquals(List.of("Flue Gas Analysis"), documentsFilteredBy(R.id.filter_fga));
        assertEquals(List.of("Let-by & Tightness"), documentsFilteredBy(R.id.filter_let_by));
    }

    private static List<String> documentsFilteredBy(int checkBox) {
        // Opens the list in non-site mode and sets the filter dialog so that only the given type
        // box is checked. Returns the type label of every row shown.
        ViewLogsActivity.setSiteMode(false);
        ActivityController<ViewLogsActivity> controller = Robolectric.buildActivity(ViewLogsActivity.class).setup();
        ViewLogsActivity activity = controller.get();
        shadowOf(activity).clickMenuItem(R.id.vla_menu_filter);
        activity.getFragmentManager().executePendingTransactions();
        Dialog dialog = ((DialogFragment) activity.getFragmentManager().findFragmentByTag("filter")).getDialog();
        for (int id : new int[]{R.id.filter_fga, R.id.filter_let_by}) {
            CheckBox box = dialog.findViewById(id);
            // A box is clicked only when its state differs from the wanted one. For filter_fga, an
            // unchecked FGA box is clicked on and a checked let-by box is clicked off.
            if (box.isChecked() != (id == checkBox)) {
                box.performClick();
            }
        }
        dialog.findViewById(R.id.filter_confirm).performClick();
        // Confirming starts the activity again with the filter. That intent is delivered to the
        // same instance through newIntent, so no second activity is built.
        controller.newIntent(shadowOf(activity).getNextStartedActivity());
        // ListView children exist only after layout, so the shadow populates them before the
        // labels are read.
        shadowOf(activity.listView).populateItems();
        List<String> types = new ArrayList<>();
        for (int i = 0; i < activity.listView.getChildCount(); i++) {
            types.add(((TextView) activity.listView.getChildAt(i).findViewById(R.id.typeLabel)).getText().toString());
        }
        controller.pause().stop().destroy();
        // The filter flags are static and outlive the activity, so they are set back to show all
        // reports before the next call or test.
        ViewLogsActivity.reportsAll = true;
        ViewLogsActivity.fga = ViewLogsActivity.letBy = false;
        return types;
    }

    @Test
    public void messageThatCannotBeReadWritesNothing() throws Exception {
        BluetoothFGAGetLog hub = openConnectedHub();
        StandInAnalyser.send(hub.connection.socket, "<FGA_Message><Flue_log_i200 time=\"16:35\" date=</FGA_Message>");
        // A readable message carrying a date that no calendar holds, sent between the broken
        // message and a good one.
        StandInAnalyser.send(hub.connection.socket, StandInAnalyser.flueGasLog(16, "31/31/2026", "16:35"));
        // the hub goes on receiving: only the next, readable log is saved
        StandInAnalyser.send(hub.connection.socket, StandInAnalyser.flueGasLog(17, "10/12/2026", "16:40"));
        assertEquals(1, waitForLogs(1));
        // Once the good log is in, a short sleep and idle give any row wrongly saved from the
        // earlier messages time to appear before the counts are checked.
        Thread.sleep(100);
        TestSupport.idle(10);
        assertEquals(17, DatabaseUtils.longForQuery(db, "SELECT LogNo FROM LOG", null));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "LOG"));
    }

    /**
     * Opens the visual inspection dialog and checks that its positive button stays disabled until
     * a list item is chosen. It then picks the given item and confirms. The test shows that item 0
     * writes a passing log and item 1 a failing one.
     */
    private void visualInspection(BluetoothFGAGetLog hub, int choice) {
        shadowOf(hub).clickMenuItem(R.id.bfga_menu_visual_inspection);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        ListView list = dialog.getListView();
        shadowOf(list).performItemClick(choice);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void visualInspectionPassAndFailWriteLogsWithPdfs() throws Exception {
        AppSettings.fgaAddress = "";
        BluetoothFGAGetLog hub = Robolectric.buildActivity(BluetoothFGAGetLog.class).setup().get();
        visualInspection(hub, 0);
        visualInspection(hub, 1);

        Cursor logs = db.rawQuery("SELECT * FROM LOG WHERE logType = 10 ORDER BY _id", null);
        assertEquals(2, logs.getCount());
        // Rows come back in click order, so passed counts down from 1 to 0. The XML carries the
        // same result as true or false.
        for (int passed = 1; passed >= 0; passed--) {
            assertTrue(logs.moveToNext());
            assertEquals(passed, logs.getInt(logs.getColumnIndexOrThrow("passed")));
            String xml = logs.getString(logs.getColumnIndexOrThrow("xml"));
            assertTrue(xml, xml.contains("passed=\"" + (passed == 1) + "\""));
            assertTrue(xml.contains("name=\"Ann Example\""));
            assertTrue(isPdf(pdfOf(logs)));
        }
        logs.close();
    }

    @Test
    public void deleteCustomerRemovesItAndClearsTheHub() throws Exception {
        AppSettings.fgaAddress = "";
        File folder = new File(AppSettings.rootDirectory, ReportUtils.getJobDirectoryName(TestSupport.app(), customerId));
        // mkdirs must return true, so the job folder cannot exist beforehand; this makes its
        // removal by the delete a real check.
        assertTrue(folder.mkdirs());
        BluetoothFGAGetLog hub = Robolectric.buildActivity(BluetoothFGAGetLog.class).setup().get();

        hub.confirmDeleteCustomer();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(DatabaseHelper.getInstance(TestSupport.app()).getCustomer(customerId));
        assertFalse(folder.exists());
        // After the delete no customer is current: the id is set back to -1 and the hub's customer
        // line is empty.
        assertEquals(-1, AppSettings.currentCustomerId);
        assertEquals("", hub.customerText.getText().toString());
    }
}
