package com.zenmelor.sprintmobile.bluetooth;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.customer.CustomerDetailsActivity;
import com.zenmelor.sprintmobile.customer.CustomerSearchActivity;
import com.zenmelor.sprintmobile.installations.InstallationAddressActivity;
import com.zenmelor.sprintmobile.installations.InstallationAddressSearchActivity;
import com.zenmelor.sprintmobile.installations.utils.CloneInstallationActivity;

import app.boiler.ReportUtils;
import app.contacts.ContactImporter;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import app.resources.AppSettings;
import app.resources.ThemedActivity;

/**
 * The job hub: the current customer, and the logs received from the flue-gas analyser.
 */
public class BluetoothFGAGetLog extends ThemedActivity {

    private static final int SELECT_CUSTOMER = 1;
    private static final int SELECT_SITE = 2;
    private static final int PICK_CONTACT = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bfga_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ((TextView) findViewById(R.id.bfga_customer)).setText(AppSettings.currentCustomerName);
    }

    @Override
    public void onResume() {
        super.onResume();
        showCustomerAndSite();
    }

    /** The current customer, and under it the current site (or the customer's own address). */
    public final void showCustomerAndSite() {
        ReportUtils.loadSiteSettings(AppSettings.currentCustomerId, this);
        ((TextView) findViewById(R.id.bfga_customer)).setText(AppSettings.currentCustomerName);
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
        popup.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.bfga_search_customers) {
                startActivityForResult(new Intent("com.zenmelor.sprintmobile.SELECT_CUSTOMER_ID", null, this,
                        CustomerSearchActivity.class), SELECT_CUSTOMER);
            } else if (id == R.id.bfga_add_customer || id == R.id.bfga_edit_customer || id == R.id.bfga_view_customer_details) {
                CustomerDetailsActivity.mode = id == R.id.bfga_add_customer ? 0 : id == R.id.bfga_edit_customer ? 1 : 2;
                CustomerDetailsActivity.selectedCustomerId = AppSettings.currentCustomerId;
                startActivity(new Intent(this, CustomerDetailsActivity.class));
            } else if (id == R.id.bfga_add_contact_from_device) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), PICK_CONTACT);
            } else if (id == R.id.bfga_add_all_contacts_from_device) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.bfga_import_contacts)
                        .setMessage(R.string.bfga_imports_all_contacts_from_device_message)
                        .setPositiveButton(R.string.bfga_import_button, (dialog, which) -> {
                            new ContactImporter(this);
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
            new ContactImporter(this, data.getData());
        }
        showCustomerAndSite();
    }
}
