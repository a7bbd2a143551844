/*
 * Session that holds a BluetoothFGAGetLog and an FgaListener, fixed at construction as public
 * final fields.
 */
package app.fga;

import app.fga.base.FgaListener;
import app.fga.base.FgaSession;

import com.zenmelor.sprintmobile.bluetooth.BluetoothFGAGetLog;

public class FgaLogSession extends FgaSession {
    public final BluetoothFGAGetLog log;
    public final FgaListener options;

    public FgaLogSession(BluetoothFGAGetLog fgaLog, FgaListener fgaListener) {
        this.log = fgaLog;
        this.options = fgaListener;
    }
}
