/*
 * An FgaCallbackBase whose constructor ignores its argument and whose handlers do nothing, so
 * every event is dropped.
 */
package app.fga;

import app.fga.base.FgaCallbackBase;
import app.fga.base.FgaMessage;

import com.zenmelor.sprintmobile.bluetooth.BluetoothFGAGetLog;

public class FgaLogCallback extends FgaCallbackBase {
    public FgaLogCallback(BluetoothFGAGetLog fgaLog) {

    }

    @Override
    public void onMessage(FgaMessage message) {
    }

    @Override
    public void onData(int length, int id, byte[] data) {
    }
}
