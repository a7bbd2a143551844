package com.zenmelor.sprintmobile.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract;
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
import com.zenmelor.sprintmobile.advicenotice.AdviceNoticeActivity;
import com.zenmelor.sprintmobile.customer.CustomerDetailsActivity;
import com.zenmelor.sprintmobile.customer.CustomerSearchActivity;
import com.zenmelor.sprintmobile.installations.InstallationAddressActivity;
import com.zenmelor.sprintmobile.installations.InstallationAddressSearchActivity;
import com.zenmelor.sprintmobile.installations.utils.CloneInstallationActivity;
import com.zenmelor.sprintmobile.notes.NotesActivity;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import app.boiler.ReportUtils;
import app.contacts.ContactImporter;
import app.database.AcsRecord;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import app.fga.BluetoothFgaConnection;
import app.fga.FgaLogManager;
import app.fga.LogRecordBuilder;
import app.fga.VisualInspectionCreator;
import app.garrito.XmlReport;
import app.resources.AppSettings;
import app.resources.ThemedActivity;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The job hub: the current customer and site with their options, and the logs received from the
 * flue-gas analyser, each saved as a LOG row with its PDF.
 */
public class BluetoothFGAGetLog extends ThemedActivity {

    private static final int SELECT_CUSTOMER = 1;
    private static final int SELECT_SITE = 2;
    private static final int PICK_CONTACT = 3;

    public BluetoothFgaConnection connection;
    /** The import waiting for READ_CONTACTS, which goes on when the hub hands it the answer. */
    private ContactImporter contactImporter;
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
    }

    @Override
    public void onResume() {
        super.onResume();
        showCustomerAndSite();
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
        } else if (id == R.id.bfga_menu_warning_notice || id == R.id.bfga_menu_advice_notice) {
            // the notice of the current customer's site and appliance
            startActivity(AdviceNoticeActivity.noticeIntent(this, id == R.id.bfga_menu_advice_notice, true,
                    AppSettings.currentCustomerId, AppSettings.installationId,
                    DatabaseHelper.getInstance(this).getAcs(AppSettings.applianceId)));
            return true;
        } else if (id == R.id.bfga_menu_setup_bluetooth) {
            startActivity(new Intent(this, FGAListActivity.class));
            return true;
        } else if (id == R.id.bfga_menu_notes) {
            showNotesOptions();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The notes of the current customer, of its site or of its appliance, as chosen. */
    public void showNotesOptions() {
        if (AppSettings.currentCustomerId < 1) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.bfga_notes)
                .setItems(new CharSequence[]{getString(R.string.notes_customer), getString(R.string.notes_site),
                        getString(R.string.notes_appliance)}, (dialog, which) -> {
                    Intent intent = new Intent(this, NotesActivity.class)
                            .putExtra("CUSTOMER_ID", AppSettings.currentCustomerId)
                            .putExtra("INSTALLATION_ID", which == 1 ? AppSettings.installationId : 0L)
                            .putExtra("ACS_ID", which == 2 ? AppSettings.applianceId : 0L);
                    if (which == 0) {
                        intent.putExtra("ACS", "CUSTOMER").putExtra("SUB_TITLE", AppSettings.currentCustomerName);
                    } else if (which == 1 && AppSettings.installationId > 0) {
                        intent.putExtra("ACS", "INSTALLATION").putExtra("SUB_TITLE", AppSettings.installationName);
                    } else if (which == 2 && AppSettings.applianceId > 0) {
                        AcsRecord acs = DatabaseHelper.getInstance(this).getAcs(AppSettings.applianceId);
                        intent.putExtra("ACS", "APPLIANCE").putExtra("SUB_TITLE", acs.make + " " + acs.model);
                    } else {
                        return;
                    }
                    startActivity(intent);
                })
                .show();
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

    /** The current customer, and under it the current site (or the customer's own address). */
    public final void showCustomerAndSite() {
        ReportUtils.loadSiteSettings(AppSettings.currentCustomerId, this);
        customerText.setText(AppSettings.currentCustomerName);
        ((TextView) findViewById(R.id.bfga_site)).setText(AppSettings.installationId > 0 ? AppSettings.installationName
                : AppSettings.currentCustomerId > 0 ? getString(R.string.bfga_site_address_same_as_customer) : "");
    }

    /** Search, add, edit or view customers, or import them from the device's contacts. */
    public void showCustomerOptions(View anchor) {
        PopupMenu popup = new PopupMenu(this, anchor);
        popup.getMenuInflater().inflate(R.menu.bfga_customer_options, popup.getMenu());
        Menu menu = popup.getMenu();
        menu.findItem(R.id.bfga_edit_customer).setEnabled(AppSettings.currentCustomerId > 0);
        menu.findItem(R.id.bfga_view_customer_details).setEnabled(AppSettings.currentCustomerId > 0);
        menu.findItem(R.id.bfga_customer_delete).setEnabled(AppSettings.currentCustomerId > 0);
        popup.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.bfga_search_customers) {
                startActivityForResult(new Intent("com.zenmelor.sprintmobile.SELECT_CUSTOMER_ID", null, this,
                        CustomerSearchActivity.class), SELECT_CUSTOMER);
            } else if (id == R.id.bfga_add_customer || id == R.id.bfga_edit_customer || id == R.id.bfga_view_customer_details) {
                CustomerDetailsActivity.mode = id == R.id.bfga_add_customer ? 0 : id == R.id.bfga_edit_customer ? 1 : 2;
                CustomerDetailsActivity.selectedCustomerId = AppSettings.currentCustomerId;
                startActivity(new Intent(this, CustomerDetailsActivity.class));
            } else if (id == R.id.bfga_customer_delete) {
                confirmDeleteCustomer();
            } else if (id == R.id.bfga_add_contact_from_device) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), PICK_CONTACT);
            } else if (id == R.id.bfga_add_all_contacts_from_device) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.bfga_import_contacts)
                        .setMessage(R.string.bfga_imports_all_contacts_from_device_message)
                        .setPositiveButton(R.string.bfga_import_button, (dialog, which) -> {
                            contactImporter = new ContactImporter(this);
                            showCustomerAndSite();
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }
            return true;
        });
        popup.show();
    }

    /** Add, edit, view, search or clone the current customer's sites. */
    public void showSiteOptions(View anchor) {
        PopupMenu popup = new PopupMenu(this, anchor);
        popup.getMenuInflater().inflate(R.menu.bfga_site_options, popup.getMenu());
        Menu menu = popup.getMenu();
        menu.findItem(R.id.bfga_add_site).setEnabled(AppSettings.currentCustomerId > 0);
        menu.findItem(R.id.bfga_search_sites).setEnabled(AppSettings.currentCustomerId > 0);
        for (int siteItem : new int[]{R.id.bfga_edit_site, R.id.bfga_view_site_details, R.id.bfga_clone_site}) {
            menu.findItem(siteItem).setEnabled(AppSettings.installationId > 0);
        }
        popup.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.bfga_add_site || id == R.id.bfga_edit_site || id == R.id.bfga_view_site_details) {
                InstallationAddressActivity.mode = id == R.id.bfga_add_site ? 0 : id == R.id.bfga_edit_site ? 1 : 2;
                InstallationAddressActivity.pendingInstallationId = AppSettings.installationId;
                startActivity(new Intent(this, InstallationAddressActivity.class));
            } else if (id == R.id.bfga_search_sites || id == R.id.bfga_search_all_sites) {
                Intent intent = new Intent("com.zenmelor.sprintmobile.SELECT_INSTALLATION_ID", null, this,
                        InstallationAddressSearchActivity.class);
                if (id == R.id.bfga_search_sites) {
                    intent.putExtra("CUSTOMER_ID", AppSettings.currentCustomerId);
                }
                startActivityForResult(intent, SELECT_SITE);
            } else if (id == R.id.bfga_clone_site) {
                startActivity(new Intent(this, CloneInstallationActivity.class)
                        .putExtra("INSTALLATION_ID", AppSettings.installationId));
            }
            return true;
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
                    manager.completionListener = this::showCustomerAndSite;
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == SELECT_CUSTOMER) {
            ReportUtils.loadJobIntoSettings(Long.parseLong(data.getStringExtra("com.zenmelor.sprintmobile.customerId")), this);
        } else if (requestCode == SELECT_SITE) {
            // the picked site becomes the current site of the customer it belongs to
            DatabaseHelper database = DatabaseHelper.getInstance(this);
            InstallationAddress site = database.getInstallationAddress(
                    Long.parseLong(data.getStringExtra("com.zenmelor.sprintmobile.installationId")));
            ReportUtils.loadJobIntoSettings(site.customerId, this);
            database.setCustomerInstallationId(site.customerId, site.id);
            database.setInstallationSameAsCustomer(site.customerId, false);
        } else if (requestCode == PICK_CONTACT) {
            contactImporter = new ContactImporter(this, data.getData());
        }
        showCustomerAndSite();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (contactImporter != null) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, contactImporter);
            showCustomerAndSite();
        }
    }
}
