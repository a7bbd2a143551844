/*
 * Request that holds a BluetoothFGAGetLog and an FgaListener, fixed at construction as public
 * final fields.
 */
package app.fga;

import app.fga.base.FgaListener;
import app.fga.base.FgaRequest;

import com.zenmelor.sprintmobile.bluetooth.BluetoothFGAGetLog;

public class FgaLogRequest extends FgaRequest {
    public final BluetoothFGAGetLog log;
    public final FgaListener options;

    public FgaLogRequest(BluetoothFGAGetLog fGAGetLog, FgaListener fgaListener) {
        this.log = fGAGetLog;
        this.options = fgaListener;
    }
}
