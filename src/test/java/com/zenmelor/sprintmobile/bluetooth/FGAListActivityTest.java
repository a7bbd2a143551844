/*
 * Checks that the analyser picker lists only the supported device among the bonded ones. Choosing
 * it must store its address in AppSettings, in the shared preferences and in the FGA table.
 */
package com.zenmelor.sprintmobile.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.widget.ListView;

import analyser.StandInAnalyser;

import app.database.DatabaseHelper;
import app.resources.AppSettings;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;

@RunWith(RobolectricTestRunner.class)
public class FGAListActivityTest {

    /**
     * Runs both before and after each test, so no database rows leak into or out of it.
     */
    @Before
    @After
    public void reset() throws Exception {
        TestSupport.resetDatabase();
    }

    @Test
    public void pairingListsSupportedAnalyserAndStoresItsAddress() {
        BluetoothDevice analyser = StandInAnalyser.pair();
        BluetoothDevice headset = ShadowBluetoothDevice.newInstance("00:22:33:44:55:66");
        shadowOf(headset).setName("Car Headset");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<>(Arrays.asList(analyser, headset)));

        FGAListActivity activity = Robolectric.buildActivity(FGAListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.btFoundList);
        assertEquals(1, list.getAdapter().getCount());
        // Each entry shows the device name and address joined by a spaced hyphen.
        assertEquals(StandInAnalyser.NAME + " - " + StandInAnalyser.ADDRESS, list.getAdapter().getItem(0));

        shadowOf(list).performItemClick(0);

        // Tapping the entry ends the picker. The FGA table must then hold exactly one row for the
        // address.
        assertTrue(activity.isFinishing());
        assertEquals(StandInAnalyser.ADDRESS, AppSettings.fgaAddress);
        assertEquals(StandInAnalyser.ADDRESS, TestSupport.app()
                .getSharedPreferences("Sprint_Mobile_Settings", Context.MODE_PRIVATE).getString("FGA_MAC_Address", ""));
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(
                DatabaseHelper.getInstance(TestSupport.app()).getReadableDatabase(), "FGA", "macAddress = ?",
                new String[]{StandInAnalyser.ADDRESS}));
    }
}
