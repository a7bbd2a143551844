/*
 * Lets the user pick a Bluetooth device from two lists: bonded devices that DeviceFilter accepts,
 * and devices found by a discovery scan that discoveryReceiver fills. Picking an entry takes the
 * MAC address from its "name - address" text, records it in the database helper, shared
 * preferences and AppSettings.fgaAddress, then finishes. onResume rebuilds the bonded list,
 * empties the scan list and starts a new scan, and the receiver updates the progress views when
 * the scan ends. A long press on a bonded entry offers un-pairing, followed by a delayed rebuild
 * of the bonded list.
 */
package com.zenmelor.sprintmobile.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.R;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.database.DatabaseHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import contact.DeviceFilter;
import app.contact.PopupIconForcer;

import app.resources.ThemedActivity;
import app.resources.AppSettings;

import adapters.DeviceListAdapter;

/**
 * Both lists show entries as "name - address", with an optional "\nSN: ..." line, and every click
 * handler takes the address back out of that text.
 */
public class FGAListActivity extends ThemedActivity {
	public BluetoothAdapter bluetoothAdapter;
	/**
	 * Snapshot from the last refreshBondedDevices call; the un-pair methods walk this set, not a
	 * fresh one.
	 */
	public Set<BluetoothDevice> bondedDevices;
	public ProgressBar progressBar;
	public TextView scanLabel;
	public TextView statusText;
	public Switch toggleSwitch;
	public Button settingsButton;
	/**
	 * Backs the discovery list; it is cleared on each resume and gets a none_found placeholder
	 * when a scan ends empty.
	 */
	public ArrayAdapter<String> deviceAdapter;
	public ListView deviceList;
	/**
	 * Backs the bonded list, so a click position indexes straight into it.
	 */
	public List<String> deviceEntries;
	/**
	 * Used to save picked addresses and to look up a stored serial number for each discovered
	 * address.
	 */
	public final DatabaseHelper settings = DatabaseHelper.getInstance(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fga_list);
		// Set result CANCELED in case the user backs out
		setResult(Activity.RESULT_CANCELED);
		
        // Must be assigned before refreshBondedDevices runs below, because that method sets this
        // view's adapter.
        deviceList = findViewById(R.id.btFoundList);
        
        ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN);
		Toolbar toolbar = findViewById(R.id.toolbar);
		if (toolbar != null) {
			setSupportActionBar(toolbar);
			toolbar.setTitle(R.string.select_fga);
			toolbar.setTitleTextColor(Color.WHITE);
			toolbar.setSubtitleTextColor(Color.WHITE);
		}
		if (toolbar != null && getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			Drawable upArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_back, null);
			if (upArrow != null) {
				upArrow.setColorFilter(ContextCompat.getColor(this,R.color.grey_20), PorterDuff.Mode.SRC_ATOP);
			}
			getSupportActionBar().setHomeAsUpIndicator(upArrow);
		}
        // Initialize views and set up components
		progressBar = findViewById(R.id.scan_progress_bar);
		scanLabel = findViewById(R.id.scanning_dot);
		statusText = findViewById(R.id.tapDevicePairLabel);
		settingsButton = findViewById(R.id.goToSettingsButton);
		// Opens the system Bluetooth settings screen by its explicit component name, falling back to
		// the generic Bluetooth settings action when that is not allowed. NEW_TASK starts it in its own task.
		settingsButton.setOnClickListener(v -> {
			Intent intent = new Intent(Intent.ACTION_MAIN, null);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.bluetooth.BluetoothSettings");
			intent.setComponent(cn);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				startActivity(intent);
			} catch (RuntimeException e) {
				startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
		});
		TextView toggleSwitchLabelSwitch = findViewById(R.id.autoConnectLabel);
		toggleSwitch = findViewById(R.id.autoConnectSwitch);
		toggleSwitch.setVisibility(View.GONE);
		toggleSwitch.setOnCheckedChangeListener((buttonView, isAutoConnect) -> {
		});
        
        // Initialize the array adapter for newly discovered devices
        deviceAdapter = new ArrayAdapter<>(this, R.layout.fga_device_name);
        // Discovery results go to this second list, which has its own click listener; the bonded
        // list gets its listeners at the end of onCreate.
        ListView scanList = findViewById(R.id.btScanList);
        scanList.setAdapter(deviceAdapter);
        scanList.setOnItemClickListener(itemClickListener);
        
        // The same receiver is registered twice, once per action; the single unregisterReceiver
        // call in onDestroy removes both registrations.
        IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        this.registerReceiver(discoveryReceiver, intentFilter);
        
        // Must be set before refreshBondedDevices, onResume and onDestroy, which all use it.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        
        // The enable request is started without waiting for an answer, so the bonded list below is
        // read whatever the user chooses.
        if (!bluetoothAdapter.isEnabled()) {
	        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
	        startActivity(enableBtIntent);
        }
		IntentFilter discoverIntentFilter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		registerReceiver(discoveryReceiver, discoverIntentFilter);
		refreshBondedDevices();
		deviceList.setOnItemClickListener((parent, view, index, id) -> onListItemClick(parent, view, index, id));
		deviceList.setOnItemLongClickListener((parent, view, index, id) -> showDeviceMenu(parent, view, index, id));

	}
	
	/**
	 * Scanning stops before the receiver goes, so no more scan broadcasts are wanted once the
	 * screen is gone.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// Make sure we're not doing discovery anymore
		if (bluetoothAdapter != null) {
			bluetoothAdapter.cancelDiscovery();
		}

		// Unregister broadcast listeners
		this.unregisterReceiver(discoveryReceiver);
	}
	
	/**
	 * Only the toolbar up arrow is handled here; it finishes the screen with a slide-out
	 * animation.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			
			case android.R.id.home:
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
				FGAListActivity.this.finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * The refresh runs first because it calls cancelDiscovery; starting the scan afterwards keeps
	 * the new scan from being cancelled.
	 */
	@Override
	public void onResume(){
		super.onResume();
		refreshBondedDevices();
		deviceAdapter.clear();
		bluetoothAdapter.startDiscovery();
	}
	// The on-click listener for all devices in the ListViews
    public final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        // The clicked row's text is parsed, not a stored list, so the text format is the contract
        // with discoveryReceiver.
        @Override
        public void onItemClick(AdapterView<?> av, View v, int arg2, long arg3) {
            // Cancel discovery
        	bluetoothAdapter.cancelDiscovery();
            // Get the device MAC address, the third token of the entry
            String info = ((TextView) v).getText().toString();
            // The none_found placeholder has no address, so clicks on it do nothing.
            if(!info.equals(getResources().getString(R.string.none_found))) {
                // Entries have the form "name - address", so the MAC address follows the last " - ",
                // up to the end of the first line, whatever spaces the name holds.
                String address = info.substring(info.lastIndexOf(" - ") + 3).split("\n")[0];
				// Only the address is stored; the other three fields are saved empty.
				settings.saveDevice(address,"","","");

				AppSettings.fgaAddress =address;
				saveDeviceAddress(address);
                // Create an Intent carrying the MAC address
                Intent intent = new Intent();
                intent.putExtra("device_address", address);
                // Finish this Activity
                finish();
            }
        }
    };

	// Create a BroadcastReceiver for ACTION_FOUND and ACTION_DISCOVERY_FINISHED
	public final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {

		// On ACTION_FOUND, a device that is not bonded and that DeviceFilter accepts is added as
		// "name - address", plus "\nSN: serial" when the database holds a non-blank serial for
		// that address; any exception, such as from a missing device extra, drops that result.
		@Override
		public void onReceive(Context context, Intent intent) {

			String action = intent.getAction();
			if (BluetoothDevice.ACTION_FOUND.equals(action)) {
				// Get the Bluetooth device from the Intent
				BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				try {
					// If it's already paired, skip it, because it's been listed
					// already
					if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
						String name = device.getName();
						if (DeviceFilter.isSupported(device)) {
							// If the device is not paired to the phone, add the name to the array
							String sn = settings.getFgaSerialNumber(device.getAddress()).trim();
							// The serial line follows a newline, so the click parser's split("\n")
							// leaves only the address.
							if (sn.isEmpty()) {
								deviceAdapter.add(name + " - " + device.getAddress());
							} else {
								deviceAdapter.add(name + " - " + device.getAddress() + "\nSN: " + sn);
							}
							statusText.setText("Tap on the Anton device to pair and connect");
						}
					}
				}catch(Exception e){}

			} else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
				// When the scan ends, the progress views are hidden and the settings button is
				// shown; an empty result list gets the none_found placeholder.
				FGAListActivity.this.setProgressBarIndeterminateVisibility(false);
				progressBar.setVisibility(View.GONE);
				scanLabel.setVisibility(View.GONE);
				
	            // When discovery is finished, change the Activity title
	            setTitle(R.string.title_select_device);
	            
	            if (deviceAdapter.getCount() == 0) {
	    			String noDevices = getResources().getText(R.string.none_found).toString();
	    			deviceAdapter.add(noDevices);
	    		}else{
					statusText.setText("Tap on the Anton device to pair and connect");
				}
	            
	            Button btnSettingsButton = findViewById(R.id.goToSettingsButton);
	            btnSettingsButton.setVisibility(View.VISIBLE);
	            
	            
			}
		}
	};

	/**
	 * Rebuilds deviceEntries and the bonded list from the adapter's current bonded set. When
	 * bonded devices exist but DeviceFilter accepts none, the list stays empty with no
	 * placeholder; the none_paired text appears only when nothing is bonded at all.
	 */
	public final synchronized void refreshBondedDevices() {
		bondedDevices = null;
		bondedDevices = bluetoothAdapter.getBondedDevices();
		deviceEntries = new ArrayList<>(3);
		if (bondedDevices.size() > 0) {
			// If there are paired devices, add each one to the list
			findViewById(R.id.paired_devices_label).setVisibility(View.VISIBLE);
			for (BluetoothDevice device : bondedDevices) {
					if(DeviceFilter.isSupported(device)){
						String address = device.getAddress();
						deviceEntries.add(device.getName() + " - " + address);
						// If the stored address is still bonded, it is saved again to preferences.
						if(address.equals(AppSettings.fgaAddress)){
							saveDeviceAddress(address);
						}
					}
			}
		} else {
			String noDevices = getResources().getText(R.string.none_paired).toString();
			deviceEntries.add(noDevices);
		}

		// A new adapter is built on every refresh, so positions always match the deviceEntries
		// just built.
		DeviceListAdapter bondedDevicesAdapter = new DeviceListAdapter(this, deviceEntries);
		deviceList.setAdapter(bondedDevicesAdapter);
		bluetoothAdapter.cancelDiscovery();
	}

	public void onListItemClick(AdapterView parent, View view, int index, long id) {
		// The position is safe because the bonded list's adapter was built from this same list.
		String info = deviceEntries.get(index);
		// If it's not the no bonded devices message...
		if(!info.equals(getResources().getText(R.string.none_paired).toString())) {
			// Uses the same "name - address" parsing as the discovery list.
			String address = info.substring(info.lastIndexOf(" - ") + 3).split("\n")[0];
			settings.saveDevice(address,"","","");

			saveDeviceAddress(address);
			Intent data = new Intent();
			data.putExtra("device_address", address);
			finish();
		}
	}

	/**
	 * Returns true so the long press is consumed and does not also fire the item click handler.
	 */
	public boolean showDeviceMenu(AdapterView parent, View view, int index, long id) {
		String info = deviceEntries.get(index);
		// The "none paired" placeholder holds no address, so un-pairing it matches no device.
		String address = info.substring(info.lastIndexOf(" - ") + 3).split("\n")[0];
		PopupMenu menu = new PopupMenu(this, view);
		Menu menuContents = menu.getMenu();
		// Item ids 0 and 1 pick the case in the click listener below.
		menuContents.add(0,0,0,"Un-Pair device").setIcon(R.drawable.ic_delete_forever_2);
		menuContents.add(0,1,0,"Un-Pair all devices").setIcon(R.drawable.ic_delete_forever_2);
		new PopupIconForcer(menu);
		menu.setOnMenuItemClickListener((item) -> {
			switch (item.getItemId()){
				case 0:
					unpairDevice(address);
					break;
				case 1:
					unpairAllDevices();
					break;
			}
			return false;
		});
		menu.show();
		return true;
	}

	/**
	 * AppSettings.fgaAddress and the "FGA_MAC_Address" preference always get the same value;
	 * passing "" clears the stored choice. apply() writes the preference in the background.
	 */
	public final void saveDeviceAddress(String macAddress) {

		AppSettings.fgaAddress=macAddress;
		SharedPreferences preferences = getApplicationContext().getSharedPreferences("Sprint_Mobile_Settings", MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("FGA_MAC_Address",macAddress);
		editor.apply();
		AppSettings.fgaAddress=macAddress;
	}

	/**
	 * Calls the device's removeBond method through reflection on each accepted bonded device whose
	 * address matches; failures are ignored, so the rebuilt list is the only sign of the result.
	 */
	public final void unpairDevice(String macAddress) {
		for (BluetoothDevice d : bondedDevices) {
			if (DeviceFilter.isSupported(d)) {
				if (d.getAddress().equals(macAddress)) {
					try {
						Method mtd = d.getClass().getMethod("removeBond");
						mtd.invoke(d);
					} catch (Exception e) {
					}
				}
			}
		}
		// The Handler posts to the looper of the calling UI thread; 850 ms later it clears the
		// stored address, whichever device was removed, and re-reads the bonded set.
		new Handler().postDelayed(() -> {
			saveDeviceAddress("");
			AppSettings.fgaAddress="";
			refreshBondedDevices();
		}, 850);
	}

	/**
	 * Same as unpairDevice but for every bonded device that DeviceFilter accepts, using the set
	 * from the last refresh.
	 */
	public final void unpairAllDevices() {
		for (BluetoothDevice d : bondedDevices) {
			if (DeviceFilter.isSupported(d)) {
				try {
					Method mtd = d.getClass().getMethod("removeBond");
					mtd.invoke(d);
				} catch (Exception e) {
				}
			}
		}

		new Handler().postDelayed(() -> {
			refreshBondedDevices();
			AppSettings.fgaAddress="";
			saveDeviceAddress("");
		}, 850);
	}

}
