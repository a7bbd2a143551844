/*
 * Base binder object that registers itself under the given interface descriptor and splits
 * incoming transactions between the framework and subclasses.
 */
package auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    public InterfaceStub(String str) {
        // Attaching this object lets queryLocalInterface return it directly to callers in the same
        // process.
        attachInterface(this, str);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        boolean onCustomTransact;
        // Codes above the user call range are handled by the system
        if (i > 16777215) {
            onCustomTransact = super.onTransact(i, parcel, parcel2, flags);
        } else {
            // User-range calls must carry a matching interface token; otherwise enforceInterface
            // throws SecurityException.
            parcel.enforceInterface(getInterfaceDescriptor());
            onCustomTransact = false;
        }
        if (onCustomTransact) {
            return true;
        }
        // Reached for user-range codes, and for system-range codes the framework did not handle.
        return onCustomTransact(i, parcel, parcel2, flags);
    }

    public boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2, int flags) {
        throw null;
    }
}
