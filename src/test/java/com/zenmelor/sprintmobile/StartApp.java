/*
 * Walks through the whole app in one run and prints each screen's title and visible text. It
 * follows the launcher's chain of started screens, granting every permission asked for, then opens
 * each main menu entry, giving the analyser hub, accounts, manuals and converter extra steps. It
 * then makes documents from the log received and opens every overflow entry. show starts and
 * prints a screen, next fetches the following app screen, and texts collects what is visible.
 * Later steps rely on earlier ones: the documents list needs the log the hub received, and the
 * overflow loop reuses the main menu activity the first loop ends on.
 */
package com.zenmelor.sprintmobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import analyser.StandInAnalyser;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.boiler.ReportUtils;
import app.database.DatabaseHelper;
import app.resources.AppSettings;

import com.zenmelor.sprintmobile.accounts.AccountsActivity;
import app.payments.CreditNoteListFragment;
import com.sun.net.httpserver.HttpServer;
import com.zenmelor.sprintmobile.bluetooth.BluetoothFGAGetLog;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;
import com.zenmelor.sprintmobile.boiler_manuals.BoilerMakesListActivity;
import com.zenmelor.sprintmobile.calculators.converter.ConverterActivity;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The app's start in its host: launches the launcher activity from the manifest as the system
 * does, grants what it asks, and prints each screen it reaches with what it shows. Run it with the
 * README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // AsyncTask work runs on the calling thread, so its results are in place when each idle
        // returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // the flue-gas analyser, within reach and paired with the phone
        StandInAnalyser.pair();
        Intent intent = TestSupport.app().getPackageManager()
                .getLaunchIntentForPackage(TestSupport.app().getPackageName());
        Activity activity = null;
        // At most ten screens are followed from the launcher. The chain ends early when a screen
        // starts nothing more, leaving activity at the last one shown, which the main menu steps
        // then use.
        for (int screen = 0; screen < 10 && intent != null; screen++) {
            activity = show(intent);
            // A permission request from the screen just shown is answered as granted. The
            // permissions are granted to the application first, then a result array of the same
            // length, all PERMISSION_GRANTED, is delivered with the request's own code. The looper
            // then runs for 2000 ms so anything the screen starts afterwards is queued.
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null) {
                System.out.println("grants " + Arrays.toString(request.requestedPermissions));
                shadowOf(TestSupport.app()).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                TestSupport.idle(2000);
            }
            // next is read after the grant, so a screen started from the permission result is
            // followed too.
            intent = next(activity);
        }
        // the main menu: each entry's screen
        ListView entries = activity.findViewById(R.id.home_entries);
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            // Each entry is clicked in turn on the same main menu activity, and the screen it
            // starts is shown.
            shadowOf(entries).performItemClick(i);
            Activity screen = show(next(activity));
            if (screen instanceof BluetoothFGAGetLog) {
                // The log is received before the documents list is opened, because
                // commercialRecord ticks the list's first row.
                receiveLog((BluetoothFGAGetLog) screen);
                commercialRecord();
                notes(screen);
                notice(screen, R.id.bfga_menu_warning_notice);
                notice(screen, R.id.bfga_menu_advice_notice);
            }
            if (screen instanceof AccountsActivity) {
                showTabs((AccountsActivity) screen);
            } else if (screen instanceof BoilerMakesListActivity) {
                openManual(screen);
            }
            if (screen instanceof ConverterActivity) {
                // the converter works a sum, then the user chooses the old style (energy) converter
                for (int key : new int[]{R.id.btn2, R.id.btnPlus, R.id.btn3, R.id.btnEquals}) {
                    // The keys are pressed in the order 2, plus, 3, equals.
                    screen.findViewById(key).performClick();
                }
                System.out.println("converter shows " + texts(screen.getWindow().getDecorView()));
                // The options item with id 0 opens a popup, and the popup's item with id 0 is then
                // performed.
                shadowOf(screen).clickMenuItem(0);
                ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(0, 0);
                // The same entry is clicked again and the screen it now starts is shown.
                shadowOf(entries).performItemClick(i);
                show(next(activity));
            }
        }
        // the documents list: a landlord gas safety record (CP12) from the log received
        ViewLogsActivity logs = (ViewLogsActivity) show(new Intent(TestSupport.app(), ViewLogsActivity.class));
        // populateItems lays the rows out from the adapter so getChildAt can reach them.
        shadowOf(logs.listView).populateItems();
        for (int i = 0; i < logs.listView.getChildCount(); i++) {
            View row = logs.listView.getChildAt(i);
            // Only rows whose type label begins with Flue are ticked, which selects the received
            // flue-gas log.
            if (((TextView) row.findViewById(R.id.typeLabel)).getText().toString().startsWith("Flue")) {
                row.findViewById(R.id.cbox).performClick();
            }
        }
        shadowOf(logs).clickMenuItem(R.id.vla_menu_cp12);
        // The first choice in the list dialog that the CP12 item opens is taken.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        show(next(logs));
        // and a central heating commissioning record (CP20) from the same log
        shadowOf(logs).clickMenuItem(R.id.vla_menu_central_heating_commissioning);
        show(next(logs));
        // the same log: a service and maintenance report begun, and a service report due in a year
        shadowOf(logs).clickMenuItem(R.id.vla_menu_maintenance_service_report);
        show(next(logs));
        // The date picker this item opens is accepted with its preset date, and the idle lets the
        // report be written before the rows are read.
        shadowOf(logs).clickMenuItem(R.id.vla_menu_service_report);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle(100);
        // Each service report row's PDF lies under the root folder, in the job folder for that
        // row's customer, under the row's file name.
        Cursor report = DatabaseHelper.getInstance(logs).getReadableDatabase()
                .rawQuery("SELECT customerId, pdfFile FROM LOG WHERE reportType = 'Service Report'", null);
        while (report.moveToNext()) {
            File pdf = new File(new File(AppSettings.rootDirectory,
                    ReportUtils.getJobDirectoryName(logs, report.getLong(0))), report.getString(1));
            System.out.println("service report: " + pdf + " (" + pdf.length() + " bytes)");
        }
        report.close();
        // the main menu's overflow: each entry's screen or dialog
        for (int item = 0; item < 9; item++) {
            // Overflow entries are looked up by ids 0 to 8; the popup is opened afresh every round
            // and its listener called directly.
            shadowOf(activity).clickMenuItem(R.id.home_overflow);
            PopupMenu overflow = ShadowPopupMenu.getLatestPopupMenu();
            MenuItem entry = overflow.getMenu().findItem(item);
            System.out.println("overflow: " + entry.getTitle());
            shadowOf(overflow).getOnMenuItemClickListener().onMenuItemClick(entry);
            TestSupport.idle(100);
            Intent screen = next(activity);
            try {
                // No started screen means the entry showed a dialog, whose text is printed
                // instead.
                if (screen != null) {
                    Activity shown = show(screen);
                    if (shown instanceof ServiceRequestActivity) {
                        requestService((ServiceRequestActivity) shown);
                    }
                } else {
                    System.out.println("dialog shows " + Dialogs.latestText().trim().replace('\n', ' '));
                }
            } catch (ClassNotFoundException e) {
                // show loads the screen class by name; a class absent from the build is reported
                // and the loop moves on to the next entry.
                System.out.println(screen.getComponent().getShortClassName() + " is not in the build");
            }
        }
    }

    /** The service request form: the analyser's details are filled in, and its PDF written. */
    private static void requestService(ServiceRequestActivity form) {
        form.contactNameField.setText("Sam Sample");
        form.addressLine1Field.setText("Unit 1 Sample House");
        form.postcodeField.setText("AB1 2CD");
        form.reasonForReturnField.setText("Annual calibration");
        // A serial is typed only when the form opened with none, and the model is set with it.
        if (form.serialNumberField.getText().length() == 0) {
            // pairing keeps no serial number, so the user types the analyser's
            form.serialNumberField.setText("V300AMD0004");
            form.manufacturerModelField.setText("Anton Sprint V3");
        }
        form.findViewById(R.id.save_button).performClick();
        TestSupport.idle(100);
        System.out.println("dialog shows " + Dialogs.latestText().trim().replace('\n', ' '));
    }

    /** The hub: set up the analyser it offers, then receive a flue-gas log from it. */
    private static void receiveLog(BluetoothFGAGetLog hub) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button of the dialog on the hub leads to the pairing screen, whose first
        // found device is chosen.
        TestSupport.idle(100);
        Activity pairing = show(next(hub));
        shadowOf((ListView) pairing.findViewById(R.id.btFoundList)).performItemClick(0);
        System.out.println("paired " + AppSettings.fgaAddress);
        // After connecting, the loop polls up to 500 times until the connection's state reads 3.
        // Each round sleeps 20 ms of real time for work off the main thread and runs 10 ms of
        // looper time for what that work posts, about 10 s of sleeping at most.
        hub.connectAnalyser();
        for (int i = 0; i < 500 && hub.connection.state != 3; i++) {
            Thread.sleep(20);
            TestSupport.idle(10);
        }
        System.out.println("hub shows " + texts(hub.getWindow().getDecorView()));
        StandInAnalyser.send(hub.connection.socket, StandInAnalyser.flueGasLog(14, "14/12/2026", "09:30"));
        SQLiteDatabase db = DatabaseHelper.getInstance(hub).getReadableDatabase();
        for (int i = 0; i < 500 && DatabaseUtils.queryNumEntries(db, "LOG") == 0; i++) {
            Thread.sleep(20);
            TestSupport.idle(10);
        }
        // Every LOG row is printed with its PDF path and size; File.length gives 0 when the file
        // isn't there.
        Cursor log = db.rawQuery("SELECT customerId, reportType, pdfFile FROM LOG", null);
        while (log.moveToNext()) {
            File pdf = new File(new File(AppSettings.rootDirectory,
                    ReportUtils.getJobDirectoryName(hub, log.getLong(0))), log.getString(2));
            System.out.println("log received: " + log.getString(1) + ", " + pdf + " (" + pdf.length() + " bytes)");
        }
        log.close();
        // The connection is closed so later screens start without it.
        hub.connection.disconnect();
    }

    /** The documents list: a commercial gas safety record (CP17) begun from the log received. */
    private static void commercialRecord() throws Exception {
        com.zenmelor.sprintmobile.view_logs.ViewLogsActivity logs = (com.zenmelor.sprintmobile.view_logs.ViewLogsActivity)
                show(new Intent(TestSupport.app(), com.zenmelor.sprintmobile.view_logs.ViewLogsActivity.class));
        shadowOf(logs.listView).populateItems();
        // The first row is ticked before the CP17 item is chosen, so the record starts from that
        // row, expected to be the log just received.
        logs.listView.getChildAt(0).findViewById(R.id.cbox).performClick();
        shadowOf(logs).clickMenuItem(R.id.vla_menu_cp17);
        show(next(logs));
    }

    /** A notice from the hub's menu: its form, answered and saved, and its log with the PDF. */
    private static void notice(Activity hub, int item) throws Exception {
        shadowOf(hub).clickMenuItem(item);
        Activity form = show(next(hub));
        // Each answer is clicked only where the form has it, so the same code serves both notice
        // forms.
        for (int id : new int[]{R.id.w_situation_turned_off_yes, R.id.w_refused_yes, R.id.w_situation_at_risk_no}) {
            if (form.findViewById(id) != null) {
                form.findViewById(id).performClick();
            }
        }
        // Options item 0 saves the form; the newest LOG row by _id is then the one just saved.
        shadowOf(form).clickMenuItem(0);
        TestSupport.idle(100);
        Cursor log = DatabaseHelper.getInstance(hub).getReadableDatabase()
                .rawQuery("SELECT customerId, reportType, pdfFile FROM LOG ORDER BY _id DESC LIMIT 1", null);
        log.moveToFirst();
        File pdf = new File(new File(AppSettings.rootDirectory,
                ReportUtils.getJobDirectoryName(hub, log.getLong(0))), log.getString(2));
        System.out.println("saved: " + log.getString(1) + ", " + pdf + " (" + pdf.length() + " bytes)");
        log.close();
    }

    /** The accounts: each tab in turn, with what it shows. */
    private static void showTabs(AccountsActivity accounts) throws Exception {
        // Every tab is made current and given 500 ms to load before its pages are printed.
        for (int tab = 0; tab < accounts.adapter.getCount(); tab++) {
            accounts.pager.setCurrentItem(tab);
            TestSupport.idle(500);
            for (Fragment page : accounts.getSupportFragmentManager().getFragments()) {
                if (page.isMenuVisible() && page.getView() != null) {
                    System.out.println("tab " + accounts.adapter.getPageTitle(tab) + " shows " + texts(page.getView()));
                }
            }
        }
        // on the last tab, the credit notes: a new credit note, and the accounts exported to Excel
        for (Fragment page : accounts.getSupportFragmentManager().getFragments()) {
            // The tab loop left the pager on the last tab, where the credit note list's floating
            // button starts a new credit note.
            if (page instanceof CreditNoteListFragment) {
                ((CreditNoteListFragment) page).floatingButton.performClick();
                show(next(accounts));
            }
        }
        shadowOf(accounts).clickMenuItem(2);
        show(next(accounts));
    }

    /** The hub's notes of the current customer, and the screen of a new note. */
    private static void notes(Activity hub) throws Exception {
        // The notes item opens a list dialog; performItemClick with a null view picks its entry at
        // position 0.
        shadowOf(hub).clickMenuItem(R.id.bfga_menu_notes);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Activity notes = show(next(hub));
        notes.findViewById(R.id.fab).performClick();
        show(next(notes));
    }

    /** The manuals: a make's models, and a manual served from this machine, downloaded and opened. */
    private static void openManual(Activity makes) throws Exception {
        // Port 0 lets the system pick a free port; every path answers 200 with a short body
        // starting %PDF-1.4.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] pdf = "%PDF-1.4".getBytes(StandardCharsets.US_ASCII);
            exchange.sendResponseHeaders(200, pdf.length);
            exchange.getResponseBody().write(pdf);
            exchange.close();
        });
        server.start();
        // commit writes the address synchronously, and AppSettings.load reads it back so the
        // download goes to this server.
        PreferenceManager.getDefaultSharedPreferences(makes).edit()
                .putString("manualsAddress", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
        AppSettings.load(makes);
        ListView list = makes.findViewById(R.id.boiler_makes_list);
        // The first make opens its models, and the first model's manual is fetched; 500 ms of
        // looper time passes before the data of the viewer intent started is printed.
        list.getChildAt(0).performClick();
        Activity models = show(next(makes));
        ((ListView) models.findViewById(R.id.boiler_models_list)).getChildAt(0).performClick();
        TestSupport.idle(500);
        System.out.println("manual opened: " + shadowOf(models).getNextStartedActivity().getData());
        server.stop(0);
    }

    /** Starts the screen and prints its title and what it shows. */
    private static Activity show(Intent intent) throws Exception {
        // asSubclass fails for a class that isn't an Activity; a missing class throws
        // ClassNotFoundException, which the overflow loop catches.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // setup runs the screen through to resumed, and 2000 ms of looper time lets its delayed
        // work show before the text is read.
        TestSupport.idle(2000);
        System.out.println("screen " + type.getSimpleName() + " \"" + activity.getTitle() + "\" shows "
                + texts(activity.getWindow().getDecorView()));
        return activity;
    }

    /** The next screen of the app; the system's permission screen is passed over. */
    private static Intent next(Activity activity) {
        Intent intent;
        // Returns null once no started intent is left.
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Views that are invisible or gone add nothing, and neither do their children.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // A list whose rows have not been laid out is read from its adapter, each item through
        // String.valueOf. A list with rows, like any other group, is read child by child, depth
        // first.
        if (view instanceof ListView && ((ListView) view).getChildCount() == 0) {
            ListView list = (ListView) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                texts.add(String.valueOf(list.getAdapter().getItem(i)));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
