/*
 * Shows the main menu as a plain list of the home_entries strings. A tap starts the activity at
 * the same position in SCREENS, swapping in the old style converter when the saved preference asks
 * for it. The toolbar's single always-shown action opens an overflow menu built by
 * OverflowMenuHelper.
 */
package com.zenmelor.sprintmobile;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.accounts.AccountsActivity;
import com.zenmelor.sprintmobile.bluetooth.BluetoothFGAGetLog;
import com.zenmelor.sprintmobile.boiler_manuals.BoilerMakesListActivity;
import com.zenmelor.sprintmobile.calculators.BtuRadiatorActivity;
import com.zenmelor.sprintmobile.calculators.EnergyConverterActivity;
import com.zenmelor.sprintmobile.calculators.ExtractorFanActivity;
import com.zenmelor.sprintmobile.calculators.converter.ConverterActivity;
import com.zenmelor.sprintmobile.calculators.gas_rate.GSActivity;
import com.zenmelor.sprintmobile.customer.CustomerSearchActivity;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;
import com.zenmelor.sprintmobile.videos.VideosActivity;

import app.resources.ThemedActivity;
import app.ui.dialog.OverflowMenuHelper;

/**
 * The main menu: one entry for each screen, in the order of R.array.home_entries.
 */
public class HomeActivity extends ThemedActivity {

    /**
     * Indexed straight by the tapped position, so entries and classes must line up one for one; a
     * string entry beyond these eleven classes would throw on tap.
     */
    private static final Class<?>[] SCREENS = {BluetoothFGAGetLog.class, CustomerSearchActivity.class,
            ViewLogsActivity.class, BatchEmailXML.class, AccountsActivity.class,
            BoilerMakesListActivity.class, VideosActivity.class, GSActivity.class, BtuRadiatorActivity.class,
            ConverterActivity.class, ExtractorFanActivity.class};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ListView entries = findViewById(R.id.home_entries);
        entries.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.home_entries)));
        // The preference is read on every tap, so a converter style changed elsewhere applies the
        // next time without restarting this screen.
        entries.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, converter(SCREENS[position]))));
    }

    /** The converter the user last chose: the old style (energy) one, or the new one. */
    private Class<?> converter(Class<?> screen) {
        // Defaults to false, so the new converter is used until useOldStyle has been stored as
        // true.
        boolean oldStyle = getSharedPreferences("converterSettings", MODE_PRIVATE).getBoolean("useOldStyle", false);
        // Example: ConverterActivity with oldStyle true gives EnergyConverterActivity; any other
        // screen comes back unchanged, whatever the preference.
        return screen == ConverterActivity.class && oldStyle ? EnergyConverterActivity.class : screen;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.home_overflow, 0, R.string.menu_more).setIcon(R.drawable.ic_more_vert_black_24dp)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    /** The overflow: settings, Bluetooth set-up, backup, service request, import/export, about... */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home_overflow) {
            // The popup is anchored to the toolbar view, so it opens from there.
            new OverflowMenuHelper(this, true).showMenu(findViewById(R.id.toolbar));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
