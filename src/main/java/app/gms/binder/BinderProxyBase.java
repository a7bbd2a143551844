package app.gms.binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The client side of a remote Play Services interface: the remote binder and the interface token
 * that each transaction writes first.
 */
public class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
