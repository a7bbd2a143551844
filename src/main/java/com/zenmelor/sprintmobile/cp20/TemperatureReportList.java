/*
 * Shows a list of temperature readings handed in by the launching screen and returns the one the
 * user taps. onCreate reads the serialized list under "TemperatureList" and the heading text under
 * "Title", then binds the list through TemperatureReportAdapter. onListItemClick copies the flow,
 * return and differential values of the tapped row back to the caller and finishes with RESULT_OK.
 */
package com.zenmelor.sprintmobile.cp20;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmelor.sprintmobile.R;

import app.cp20.form.TemperatureReport;

import adapters.TemperatureReportAdapter;

import java.util.List;

import app.resources.NoMenuKeyListActivity;

public class TemperatureReportList extends NoMenuKeyListActivity {
    /**
     * Filled in onCreate from the intent and indexed by list position on click, so its order must
     * match the adapter's rows.
     */
    public List<TemperatureReport> items;

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        String flowTemperature = items.get(position).flowTemperature;
        String returnTemperature = items.get(position).returnTemperature;
        String differentialTemperature = items.get(position).differentialTemperature;

        // The launching intent is reused as the result, so the caller gets its original extras
        // back along with the three temperature strings.
        Intent returnIntent = getIntent();
        returnIntent.putExtra("flowTemperature", flowTemperature);
        returnIntent.putExtra("returnTemperature", returnTemperature);
        returnIntent.putExtra("differentialTemperature", differentialTemperature);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.temperature_picker);
        items = (List<TemperatureReport>) getIntent().getSerializableExtra("TemperatureList");
        TextView viewTitle = findViewById(R.id.heading);
        String title = getIntent().getStringExtra("Title");
        viewTitle.setText(title);
        ListAdapter adapter = new TemperatureReportAdapter(this, items);
        setListAdapter(adapter);
    }
}
