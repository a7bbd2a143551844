/*
 * Checks the home screen's overflow menu: its nine titles, the screen each of the first six
 * starts, the dialogs the last three show, and the Bluetooth entry's refusal while low energy is
 * the saved choice. choose reopens the overflow on every call, because each tap goes to the latest
 * popup's listener. next takes the next started activity's class name, so consecutive choices are
 * checked one by one.
 */
package com.zenmelor.sprintmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;

import com.zenmelor.sprintmobile.backup_restore.BackupAndRestore;
import com.zenmelor.sprintmobile.bluetooth.FGAListActivity;
import com.zenmelor.sprintmobile.import_export.CustomersSites;
import com.zenmelor.sprintmobile.user_settings.UserSettingsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import app.resources.AppSettings;

/** The main menu's overflow: each entry opens its screen or shows its dialog. */
@RunWith(RobolectricTestRunner.class)
public class OverflowMenuTest {

    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        AppSettings.load(TestSupport.app());
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Opens the overflow and taps the entry with this id. */
    private void choose(int id) {
        shadowOf(home).clickMenuItem(R.id.home_overflow);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the item found by id, as a tap on that popup row
        // would reach it.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        TestSupport.idle(100);
    }

    /**
     * Gives null when nothing was started, which the Bluetooth test relies on.
     */
    private String next() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void itsEntriesOpenTheirScreens() {
        shadowOf(home).clickMenuItem(R.id.home_overflow);
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            // Hidden items are recorded as a dash, so matching the expected list also shows that
            // all nine entries are visible.
            titles.add(menu.getItem(i).isVisible() ? menu.getItem(i).getTitle().toString() : "-");
        }
        assertEquals(List.of("Settings", "Set up Bluetooth", "Backup / Restore", "Service request form",
                "Import / Export", "Batch email XML", "Hardware info", "Changelog", "About"), titles);

        choose(0);
        assertEquals(UserSettingsActivity.class.getName(), next());
        choose(1);
        assertEquals(FGAListActivity.class.getName(), next());
        choose(2);
        assertEquals(BackupAndRestore.class.getName(), next());
        choose(3);
        assertEquals("com.zenmelor.sprintmobile.ServiceRequestActivity", next());
        choose(4);
        assertEquals(CustomersSites.class.getName(), next());
        choose(5);
        assertEquals(BatchEmailXML.class.getName(), next());
    }

    @Test
    public void hardwareInfoChangelogAndAboutShow() {
        choose(6);
        assertTrue(Dialogs.latestText().contains("Android version: "));
        assertTrue(Dialogs.latestText().contains("Screen res: "));
        choose(7);
        assertTrue(Dialogs.latestText().contains("Version 2.1.25"));
        choose(8);
        assertTrue(Dialogs.latestText().contains("Sprint Mobile2.1.25"));
    }

    @Test
    public void bluetoothClassicIsNotSetUpWhileLowEnergyIsChosen() {
        // A BT preference of BLE marks low energy as chosen; commit writes it before the menu is
        // opened.
        TestSupport.app().getSharedPreferences("Sprint_Mobile_Settings", Context.MODE_PRIVATE).edit()
                .putString("BT", "BLE").commit();
        choose(1);
        // Nothing is started; a dialog asks for low energy to be turned off instead.
        assertNull(next());
        assertTrue(Dialogs.latestText().contains("please turn off Bluetooth Low Energy"));
    }
}
