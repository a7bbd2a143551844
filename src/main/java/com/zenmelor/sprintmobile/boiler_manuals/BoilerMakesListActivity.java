package com.zenmelor.sprintmobile.boiler_manuals;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.model.BoilerManualSpreadsheet;
import app.resources.ThemedActivity;
import manual.BoilerMakesAdapter;
import ui.ActivityUtils;

/**
 * The boiler makes: searched by name; a make opens its manuals (BoilerModelsListActivity), and the
 * menu exports the spreadsheet of all manuals.
 */
public class BoilerMakesListActivity extends ThemedActivity {

    public BoilerMakesAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boiler_makes_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.title_activity_boiler_manufactures);
        adapter = new BoilerMakesAdapter(this,
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.boiler_makes))), "");
        ListView list = findViewById(R.id.boiler_makes_list);
        list.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ActivityUtils.searchMenu(this, menu, adapter);
        menu.add(Menu.NONE, R.id.boiler_manuals_spreadsheet, Menu.NONE, R.string.boiler_manuals_spreadsheet);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.boiler_manuals_spreadsheet) {
            new BoilerManualSpreadsheet(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
