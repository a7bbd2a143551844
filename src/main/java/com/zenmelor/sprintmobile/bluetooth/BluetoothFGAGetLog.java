package com.zenmelor.sprintmobile.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import app.boiler.ReportUtils;
import app.fga.BluetoothFgaConnection;
import app.fga.FgaLogManager;
import app.fga.LogRecordBuilder;
import app.fga.VisualInspectionCreator;
import app.garrito.XmlReport;
import app.resources.AppSettings;
import app.resources.ThemedActivity;

/**
 * The job hub: the current customer and site with their options, and the logs received from the
 * flue-gas analyser, each saved as a LOG row with its PDF.
 */
public class BluetoothFGAGetLog extends ThemedActivity {

    public BluetoothFgaConnection connection;
    public TextView customerText;
    public TextView statusText;

    /** Messages of BluetoothFgaConnection: 1 state, 2 a whole message, 3 device name, 4 toast. */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (msg.arg1 != 3) {
                        statusText.setText(R.string.BT_not_connected);
                    }
                    break;
                case 2:
                    onLogReceived(msg.obj.toString());
                    break;
                case 3:
                    AppSettings.deviceModel = msg.getData().getString("device_name", "");
                    statusText.setText(getString(R.string.BT_connected_to, msg.getData().getString("device_name")));
                    break;
                case 4:
                    Toast.makeText(BluetoothFGAGetLog.this, msg.getData().getString("toast"), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bfga_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        customerText = findViewById(R.id.bfga_customer);
        statusText = findViewById(R.id.bfga_status);
        customerText.setOnClickListener(this::showCustomerOptions);
    }

    @Override
    public void onResume() {
        super.onResume();
        customerText.setText(AppSettings.currentCustomerName);
        if (connection == null) {
            connectAnalyser();
        }
    }

    @Override
    public void onDestroy() {
        if (connection != null) {
            connection.disconnect();
        }
        super.onDestroy();
    }

    /** Connects to the analyser set up in FGAListActivity, or offers to set one up. */
    public void connectAnalyser() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (AppSettings.fgaAddress == null || AppSettings.fgaAddress.isEmpty() || adapter == null) {
            statusText.setText(R.string.bfga_no_fgas_configured);
            new SmMessageDialog.Builder(this).icon(R.drawable.baseline_error_outline_white_18)
                    .title(getString(R.string.app_name))
                    .content(getString(R.string.bfga_no_fgas_configured))
                    .positiveButton(getString(R.string.bfga_configure_now), dialog -> {
                        dialog.dismiss();
                        startActivity(new Intent(this, FGAListActivity.class));
                    })
                    .negativeButton(getString(R.string.close), dialog -> dialog.dismiss())
                    .show();
            return;
        }
        connection = new BluetoothFgaConnection(handler);
        connection.connectThread = connection.new ConnectThread(adapter.getRemoteDevice(AppSettings.fgaAddress));
        connection.connectThread.start();
        statusText.setText(R.string.BT_connecting);
    }

    /**
     * A whole FGA_Message from the analyser: parsed, saved for the current customer and written as
     * a PDF. A message that cannot be read writes nothing.
     */
    public void onLogReceived(String xml) {
        XmlReport report = new XmlReport();
        long logId;
        try {
            report.parseXml(xml);
            LogRecordBuilder builder = new LogRecordBuilder(this);
            builder.report = report;
            logId = builder.saveRecord();
        } catch (Exception e) {
            Toast.makeText(this, R.string.bfga_log_not_read, Toast.LENGTH_LONG).show();
            return;
        }
        ReportUtils.generateReport(this, logId, "", "", false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bfga_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.bfga_menu_visual_inspection) {
            showVisualInspection();
            return true;
        } else if (id == R.id.bfga_menu_view_customer_logs || id == R.id.bfga_menu_view_logs_by_site) {
            openLogs(id == R.id.bfga_menu_view_logs_by_site);
            return true;
        } else if (id == R.id.bfga_menu_setup_bluetooth) {
            startActivity(new Intent(this, FGAListActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Pass or fail, then the visual inspection log and its PDF. */
    public void showVisualInspection() {
        VisualInspectionCreator creator = new VisualInspectionCreator(this);
        boolean[] result = new boolean[1];
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.bfga_visual_inspection)
                .setItems(R.array.visual_inspection_results, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> creator.onConfirmClick(result, d, which))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        ListView list = dialog.getListView();
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setOnItemClickListener(new VisualInspectionCreator.DialogItemClickListener(dialog, result));
    }

    /** The current customer's options. */
    public void showCustomerOptions(View anchor) {
        PopupMenu popup = new PopupMenu(this, anchor);
        popup.inflate(R.menu.bfga_customer_options);
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.bfga_customer_delete) {
                confirmDeleteCustomer();
                return true;
            }
            return false;
        });
        popup.show();
    }

    /** Deletes the current customer with its logs and files, then shows no customer. */
    public void confirmDeleteCustomer() {
        new SmMessageDialog.Builder(this).icon(R.drawable.baseline_error_outline_white_18)
                .title(getString(R.string.bfga_delete_customer))
                .content(getString(R.string.bfga_delete_message))
                .positiveButton(getString(R.string.bfga_delete_button), dialog -> {
                    FgaLogManager manager = new FgaLogManager(this);
                    manager.completionListener = () -> customerText.setText(AppSettings.currentCustomerName);
                    manager.startExport(AppSettings.currentCustomerId, dialog);
                })
                .negativeButton(getString(R.string.close), dialog -> dialog.dismiss())
                .show();
    }

    /** The documents of the current customer, or of its current site (menu: view logs). */
    public void openLogs(boolean bySite) {
        ViewLogsActivity.setSiteMode(bySite);
        startActivity(new Intent(this, ViewLogsActivity.class));
    }
}
