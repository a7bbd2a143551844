/*
 * Stand-in for the Bluetooth flue-gas analyser, a device that cannot be had here. It plays the
 * device through Robolectric's Bluetooth shadows: a bonded device under the analyser's name and
 * address, whose RFCOMM socket delivers FGA_Message logs as the analyser sends them, built from
 * the elements and attributes that XmlReport reads.
 */
package analyser;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;


public final class StandInAnalyser {

    public static final String NAME = "Sprint Pro";
    public static final String ADDRESS = "00:12:6F:00:00:01";
    public static final String SERIAL_NUMBER = "P500AMD0001";

    private StandInAnalyser() {
    }

    /** Switches Bluetooth on and bonds the analyser to the phone. */
    public static BluetoothDevice pair() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName(NAME);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        // The analyser becomes the only bonded device, so any search of the bonded list finds
        // nothing else.
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        return device;
    }

    /** Sends one message down the connected socket, as the analyser does when a log is printed. */
    public static void send(BluetoothSocket socket, String message) throws IOException {
        OutputStream out = shadowOf(socket).getInputStreamFeeder();
        out.write(message.getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    private static String device() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<!DOCTYPE FGA_Message SYSTEM \"FGA_Message.dtd\">\n"
                + "<FGA_Message>\n"
                + "<Device_descriptor\ninstrument=\"FGA\"\nmanufacturer=\"Stand-in\"\nmodel=\"Pro\"\n"
                + "software_version=\"1.0\"\nsoftware_issue=\"1.00\"\nserial_number=\"" + SERIAL_NUMBER + "\"\n"
                + "calibration_due=\"01/06/2027\"/>\n";
    }

    /** A flue-gas combustion log. */
    public static String flueGasLog(int logId, String date, String time) {
        // Readings are fixed, so every flue-gas log carries the same values whatever its id, date
        // and time, unlike the analyser, which sends what it measured.
        return device()
                + "<Flue_log_i200\ntime=\"" + time + "\"\ndate=\"" + date + "\"\nlog_id=\"" + logId + "\"\n"
                + "fuel_type=\"Natural gas\">\n"
                + "<V3_Readings\nO2=\"4.2\"\nCO=\"12\"\nCO2=\"9.3\"\nCO_CO2_ratio=\"0.0013\"\npressure=\"0.02\"\n"
                + "temperature_net=\"48\"\ntemperature_flue=\"66\"\ntemperature_inlet=\"18\"\n"
                + "temperature_dewpt=\"52\"\nefficiency=\"96.1\"\nefficiency_units=\"NetHE\"\nexcess_air=\"24.9\"/>\n"
                + "</Flue_log_i200>\n"
                + "</FGA_Message>";
    }

    /** A let-by and tightness test of the gas installation. */
    public static String tightnessLog(int logId, String date, String time) {
        // Pressures and results are fixed, so every test passes.
        return device()
                + "<Pressure_log\ntime=\"" + time + "\"\ndate=\"" + date + "\"\nlog_id=\"" + logId + "\"\n"
                + "result=\"PASSED\">\n"
                + "<Let-by\npressure_start=\"20.1\"\npressure_end=\"20.1\"\npressure_diff=\"0.0\"\nduration=\"60\"\n"
                + "result=\"PASSED\"/>\n"
                + "<Stabilisation\npressure_start=\"20.1\"\npressure_end=\"20.0\"\npressure_diff=\"0.1\"\n"
                + "duration=\"60\"\nresult=\"PASSED\"/>\n"
                + "<Tightness\npressure_start=\"20.0\"\npressure_end=\"20.0\"\npressure_diff=\"0.0\"\n"
                + "duration=\"120\"\nresult=\"PASSED\"/>\n"
                + "</Pressure_log>\n"
                + "</FGA_Message>";
    }
}
