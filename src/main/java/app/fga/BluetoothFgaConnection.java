/*
 * Keeps one Bluetooth RFCOMM link to the FGA and reports everything through a Handler. A started
 * ConnectThread opens the socket it created at construction. On success it hands the socket to
 * startListening, which cancels any earlier threads and starts a ConnectedThread. That thread
 * reads bytes, collects text up to a closing FGA_Message tag and posts each complete message. The
 * thread references and state are shared between threads and guarded by this object's monitor, and
 * write only sends once state is 3. Handler codes used are 1 for a state change in arg1, 2 for
 * message text, 3 for the device name and 4 for a toast.
 */
package app.fga;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.resources.AppSettings;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicReference;

public class BluetoothFgaConnection {
    public ConnectThread connectThread;
    public ConnectedThread connectedThread;
    /**
     * Set by the ConnectedThread constructor and used by its read loop and by write; they stay
     * null if the socket cannot supply them.
     */
    public InputStream inputStream = null;
    public OutputStream outputStream = null;
    /**
     * ConnectThread creates and closes this socket, and after a successful connect the same object
     * is handed to the ConnectedThread.
     */
    public BluetoothSocket socket = null;
    public final Handler handler;
    public final BluetoothAdapter adapter;
    /**
     * Set to 0 after a failure, loss or disconnect, and to 3 once a reader is running.
     */
    public int state;

    public class ConnectThread extends Thread {
        public final BluetoothDevice device;

        /**
         * If the socket cannot be created the outer socket stays null, and run then takes the
         * failure path.
         */
        public ConnectThread(BluetoothDevice bluetoothDevice) {
            this.device = bluetoothDevice;
            BluetoothFgaConnection.this.socket = null;
            try {
                BluetoothFgaConnection.this.socket = bluetoothDevice.createInsecureRfcommSocketToServiceRecord(AppSettings.fgaUuid);
            } catch (IOException e) {
                Log.e("SprintMobileAPP", "Socket Type: secure create() failed", e);
            }
        }

        public void cancel() {
            try {
                if (BluetoothFgaConnection.this.socket != null) {
                    BluetoothFgaConnection.this.socket.close();
                }
            } catch (Exception e) {
                Log.e("SprintMobileAPP", "close() of connect Secure socket failed", e);
            }
        }

        @Override
        public void run() {
            setName("ConnectThreadSecure");
            // Discovery still running would slow the connection attempt, so it is stopped first.
            BluetoothFgaConnection.this.adapter.cancelDiscovery();
            try {
                if (BluetoothFgaConnection.this.socket != null) {
                    // connect blocks until the link is up or fails.
                    BluetoothFgaConnection.this.socket.connect();
                } else {
                    throw new IOException("Socket was not created");
                }
            } catch (IOException e) {
                // Closes the socket, posts a toast and sets state 0. The inner catch takes any
                // Exception, so closing an absent socket is only logged.
                try {
                    BluetoothFgaConnection.this.socket.close();
                } catch (Exception e1) {
                    Log.e("SprintMobileAPP", "unable to close() Secure socket during connection failure", e1);
                }
                Message obtainMessage = BluetoothFgaConnection.this.handler.obtainMessage(4);
                Bundle bundle = new Bundle();
                bundle.putString("toast", "Unable to connect to FGA");
                obtainMessage.setData(bundle);
                BluetoothFgaConnection.this.handler.sendMessage(obtainMessage);
                BluetoothFgaConnection.this.setState(0);
                return;
            }
            // Cleared under the lock before startListening; otherwise startListening would call
            // cancel here and close the socket that was just connected.
            synchronized (BluetoothFgaConnection.this) {
                BluetoothFgaConnection.this.connectThread = null;
            }
            BluetoothFgaConnection.this.startListening(BluetoothFgaConnection.this.socket, this.device);
        }
    }

    public class ConnectedThread extends Thread {
        public final BluetoothSocket socket;

        /**
         * Runs on the caller's thread and replaces the streams of any earlier reader. If they are
         * null, read throws NullPointerException, which run catches as a RuntimeException and
         * reports as a lost connection.
         */
        public ConnectedThread(BluetoothSocket bluetoothSocket) {
            this.socket = bluetoothSocket;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                inputStream = bluetoothSocket.getInputStream();
                outputStream = bluetoothSocket.getOutputStream();
            } catch (IOException e) {
                Log.e("SprintMobileAPP", "temp sockets not created", e);
            }
            BluetoothFgaConnection.this.inputStream = inputStream;
            BluetoothFgaConnection.this.outputStream = outputStream;
        }

        @Override
        public void run() {
            try {
                // A fresh buffer is started for each pass of the read loop
                while (true) {
                    // A -1 means the remote end closed the link; it is reported as a lost
                    // connection, which drops any partial message.
                    AtomicReference atomicReference = new AtomicReference(new StringBuffer(1024));
                    int read = 0;
                    while (true) {
                        // Blocking read of one byte at a time; each byte becomes one char.
                        int read2 = BluetoothFgaConnection.this.inputStream.read();
                        if (read2 == -1) {
                            throw new IOException("End of stream reached");
                        } else {
                            ((StringBuffer) atomicReference.get()).append((char) read2);
                            // 101 is 'e' and 62 is '>', the last two characters of "</FGA_Message>"
                            if (read == 101 && read2 == 62 && ((StringBuffer) atomicReference.get()).indexOf("</FGA_Message>", ((StringBuffer) atomicReference.get()).length() - 15) > 0) {
                                // A copy is posted as what 2, and a new buffer is started so later
                                // bytes never reach the posted object.
                                BluetoothFgaConnection.this.handler.obtainMessage(2, new StringBuilder((CharSequence) atomicReference.get())).sendToTarget();
                                atomicReference.set(new StringBuffer(1024));
                            }
                            // Keeps the previous byte, even across a message boundary.
                            read = read2;
                        }
                    }
                }
            } catch (IOException | RuntimeException e) {
                // Any read error or runtime error ends the thread; the lost connection is reported
                // with state 0 only if this is still the current reader.
                synchronized (BluetoothFgaConnection.this) {
                    // disconnect and startListening clear or replace connectedThread under the
                    // same lock, so a reader stopped on purpose posts no loss toast.
                    if (BluetoothFgaConnection.this.connectedThread == this) {
                        BluetoothFgaConnection.showConnectionLostWithFGAMessage(BluetoothFgaConnection.this);
                    }
                }
            }
        }

        public void cancel() {
            try {
                // Closing the socket makes the blocking read in run throw, which ends the loop.
                this.socket.close();
            } catch (IOException e) {
                Log.e("SprintMobileAPP", "close() of connect socket failed", e);
            }
        }
    }

    /**
     * Posts the toast as what 4 before the state-0 message.
     */
    public static void showConnectionLostWithFGAMessage(BluetoothFgaConnection connection) {
        Message obtainMessage = connection.handler.obtainMessage(4);
        Bundle bundle = new Bundle();
        bundle.putString("toast", "FGA connection was lost");
        obtainMessage.setData(bundle);
        connection.handler.sendMessage(obtainMessage);
        connection.setState(0);
    }

    public BluetoothFgaConnection(Handler handler) {
        this.adapter = BluetoothAdapter.getDefaultAdapter();
        // Set directly, so no state message is posted on construction.
        this.state = 0;
        this.handler = handler;
    }

    /**
     * Posts what 1 with arg1 set to the new state and arg2 -1 on every call, even when the state
     * is unchanged.
     */
    public final synchronized void setState(int i) {
        this.state = i;
        this.handler.obtainMessage(1, i, -1).sendToTarget();
    }

    /**
     * Holding the lock while clearing the references means a reader failing at the same moment
     * sees null and stays silent.
     */
    public synchronized void disconnect() {
        if (this.connectThread != null) {
            this.connectThread.cancel();
            this.connectThread = null;
        }
        if (this.connectedThread != null) {
            this.connectedThread.cancel();
            this.connectedThread = null;
        }
        setState(0);
    }

    public void write(byte[] bArr) {
        ConnectedThread connectedThread;
        // The state and thread are read under the lock, but the write happens outside it so a
        // blocking write does not hold the monitor. In any state other than 3 the bytes are
        // dropped.
        synchronized (this) {
            if (this.state != 3) {
                return;
            }
            connectedThread = this.connectedThread;
        }
        // Throws NullPointerException if no reader is registered.
        connectedThread.getClass();
        try {
            this.outputStream.write(bArr);
            this.outputStream.flush();
        } catch (IOException e) {
            // Write errors are only logged; the state does not change.
            Log.e("SprintMobileAPP", "Exception during write1", e);
        }
    }

    /**
     * Cancels both old threads, starts the new reader, then posts what 3 with the device name and
     * finally sets state 3, so write opens only after the reader exists.
     */
    public synchronized void startListening(BluetoothSocket bluetoothSocket, BluetoothDevice bluetoothDevice) {
        if (this.connectThread != null) {
            this.connectThread.cancel();
            this.connectThread = null;
        }
        if (this.connectedThread != null) {
            this.connectedThread.cancel();
            this.connectedThread = null;
        }
        ConnectedThread connectedThread = new ConnectedThread(bluetoothSocket);
        this.connectedThread = connectedThread;
        connectedThread.start();
        Message obtainMessage = this.handler.obtainMessage(3);
        Bundle bundle = new Bundle();
        bundle.putString("device_name", bluetoothDevice.getName());
        obtainMessage.setData(bundle);
        this.handler.sendMessage(obtainMessage);
        setState(3);
    }
}
