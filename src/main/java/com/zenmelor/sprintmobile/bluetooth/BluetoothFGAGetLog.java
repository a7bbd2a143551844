package com.zenmelor.sprintmobile.bluetooth;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import app.resources.AppSettings;
import app.resources.ThemedActivity;

/**
 * The job hub: the current customer, and the logs received from the flue-gas analyser.
 */
public class BluetoothFGAGetLog extends ThemedActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bfga_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ((TextView) findViewById(R.id.bfga_customer)).setText(AppSettings.currentCustomerName);
    }

    /** The documents of the current customer, or of its current site (menu: view logs). */
    public void openLogs(boolean bySite) {
        ViewLogsActivity.setSiteMode(bySite);
        startActivity(new Intent(this, ViewLogsActivity.class));
    }
}
