package com.zenmelor.sprintmobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import analyser.StandInAnalyser;

import androidx.appcompat.app.AlertDialog;

import app.boiler.ReportUtils;
import app.database.DatabaseHelper;
import app.resources.AppSettings;

import com.zenmelor.sprintmobile.bluetooth.BluetoothFGAGetLog;

import java.io.File;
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
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // the flue-gas analyser, within reach and paired with the phone
        StandInAnalyser.pair();
        Intent intent = TestSupport.app().getPackageManager()
                .getLaunchIntentForPackage(TestSupport.app().getPackageName());
        Activity activity = null;
        for (int screen = 0; screen < 10 && intent != null; screen++) {
            activity = show(intent);
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null) {
                System.out.println("grants " + Arrays.toString(request.requestedPermissions));
                shadowOf(TestSupport.app()).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                TestSupport.idle(2000);
            }
            intent = next(activity);
        }
        // the main menu: each entry's screen
        ListView entries = activity.findViewById(R.id.home_entries);
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            shadowOf(entries).performItemClick(i);
            Activity screen = show(next(activity));
            if (screen instanceof BluetoothFGAGetLog) {
                receiveLog((BluetoothFGAGetLog) screen);
            }
        }
        // the main menu's overflow: each entry's screen or dialog
        for (int item = 0; item < 9; item++) {
            shadowOf(activity).clickMenuItem(R.id.home_overflow);
            PopupMenu overflow = ShadowPopupMenu.getLatestPopupMenu();
            MenuItem entry = overflow.getMenu().findItem(item);
            System.out.println("overflow: " + entry.getTitle());
            shadowOf(overflow).getOnMenuItemClickListener().onMenuItemClick(entry);
            TestSupport.idle(100);
            Intent screen = next(activity);
            try {
                if (screen != null) {
                    show(screen);
                } else {
                    System.out.println("dialog shows " + Dialogs.latestText().trim().replace('\n', ' '));
                }
            } catch (ClassNotFoundException e) {
                System.out.println(screen.getComponent().getShortClassName() + " is not in the build");
            }
        }
    }

    /** The hub: set up the analyser it offers, then receive a flue-gas log from it. */
    private static void receiveLog(BluetoothFGAGetLog hub) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle(100);
        Activity pairing = show(next(hub));
        shadowOf((ListView) pairing.findViewById(R.id.btFoundList)).performItemClick(0);
        System.out.println("paired " + AppSettings.fgaAddress);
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
        Cursor log = db.rawQuery("SELECT customerId, reportType, pdfFile FROM LOG", null);
        while (log.moveToNext()) {
            File pdf = new File(new File(AppSettings.rootDirectory,
                    ReportUtils.getJobDirectoryName(hub, log.getLong(0))), log.getString(2));
            System.out.println("log received: " + log.getString(1) + ", " + pdf + " (" + pdf.length() + " bytes)");
        }
        log.close();
        hub.connection.disconnect();
    }

    /** Starts the screen and prints its title and what it shows. */
    private static Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.idle(2000);
        System.out.println("screen " + type.getSimpleName() + " \"" + activity.getTitle() + "\" shows "
                + texts(activity.getWindow().getDecorView()));
        return activity;
    }

    /** The next screen of the app; the system's permission screen is passed over. */
    private static Intent next(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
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
