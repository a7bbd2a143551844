package com.zenmelor.sprintmobile.controls;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmelor.sprintmobile.R;

import reports.PressureReport;

import app.logs.FlueGasAdapter;

import java.util.List;

import app.resources.NoMenuKeyListActivity;

/**
 * Lets the user pick one pressure reading and hands it, with its report type, back to the calling
 * activity as the result.
 */
public class PressureReportList extends NoMenuKeyListActivity {
    public List<PressureReport> items;

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Reuses the launching intent as the result, like TemperatureReportList.
        Intent returnIntent = getIntent();
        returnIntent.putExtra("pressure", items.get(position).pressure);
        returnIntent.putExtra("reportType", items.get(position).reportType);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pressure_picker);
        items = (List<PressureReport>) getIntent().getSerializableExtra("PressureList");
        TextView viewTitle = findViewById(R.id.heading);
        viewTitle.setText(getIntent().getStringExtra("Title"));
        ListAdapter adapter = new FlueGasAdapter(this, items);
        setListAdapter(adapter);
    }
}
