package com.zenmelor.sprintmobile.boiler_manuals;

import android.os.Bundle;
import android.view.Menu;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.R;

import app.model.ManualCatalog;
import app.resources.ThemedActivity;
import manual.BoilerModelsAdapter;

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
        getMenuInflater().inflate(R.menu.translations_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return true;
            }
        });
        return true;
    }
}
