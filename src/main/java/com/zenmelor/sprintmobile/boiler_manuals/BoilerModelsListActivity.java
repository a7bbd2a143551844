package com.zenmelor.sprintmobile.boiler_manuals;

import android.os.Bundle;
import android.view.Menu;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.R;

import app.model.ManualCatalog;
import app.resources.ThemedActivity;
import manual.BoilerModelsAdapter;
import ui.ActivityUtils;

/**
 * The manuals of one make (extra "Make"), searched by model or GC number; a tap downloads or opens
 * a manual, and each row's menu downloads, deletes or lists its associates (ManualMenuListener).
 */
public class BoilerModelsListActivity extends ThemedActivity {

    public BoilerModelsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boiler_models_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        String make = getIntent().getStringExtra("Make");
        setTitle(make);
        adapter = new BoilerModelsAdapter(this, ManualCatalog.forMake(make), "", make);
        ListView list = findViewById(R.id.boiler_models_list);
        list.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ActivityUtils.searchMenu(this, menu, adapter);
        return true;
    }
}
