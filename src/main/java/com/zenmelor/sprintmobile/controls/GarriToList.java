package com.zenmelor.sprintmobile.controls;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmelor.sprintmobile.R;

import reports.FgaReport;

import app.logs.LogAdapter;

import java.util.List;

import app.resources.NoMenuKeyListActivity;

/**
 * Lets the user pick one flue gas analyser reading and hands its readings back to the calling
 * activity as the result.
 */
public class GarriToList extends NoMenuKeyListActivity {
    public List<FgaReport> items;

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        FgaReport report = items.get(position);

        // Reuses the launching intent as the result, like TemperatureReportList.
        Intent returnIntent = getIntent();
        returnIntent.putExtra("O2", report.o2);
        returnIntent.putExtra("CO", report.co);
        returnIntent.putExtra("CO2", report.co2);
        returnIntent.putExtra("Ratio", report.ratio);
        returnIntent.putExtra("NO", report.no);
        returnIntent.putExtra("NOX", report.nox);
        returnIntent.putExtra("NO_MG", report.nomg);
        returnIntent.putExtra("NOX_MG", report.noxmg);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fga_picker);
        items = (List<FgaReport>) getIntent().getSerializableExtra("FGAList");
        TextView viewTitle = findViewById(R.id.heading);
        viewTitle.setText(getIntent().getStringExtra("Title"));
        ListAdapter adapter = new LogAdapter(this, items);
        setListAdapter(adapter);
    }
}
