/*
 * Filters Bluetooth devices by name alone: a device qualifies when its upper-cased name starts
 * with either fixed prefix.
 */
package contact;

import android.bluetooth.BluetoothDevice;

/**
 * Tells the supported analysers among the Bluetooth devices: the Sprint flue-gas analysers and the
 * APM pressure meters, known by their Bluetooth names.
 */
public final class DeviceFilter {

    private DeviceFilter() {
    }

    public static boolean isSupported(BluetoothDevice device) {
        String name = device.getName();
        // A device whose name is not known yet gives null here and is never supported.
        if (name == null) {
            return false;
        }
        String upper = name.toUpperCase();
        return upper.startsWith("SPRINT") || upper.startsWith("APM");
    }
}
