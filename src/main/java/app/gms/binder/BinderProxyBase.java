/*
 * Client-side base for a remote Play Services binder. A call obtains a parcel that already carries
 * the interface token, writes its arguments, then passes the parcel to transact. transact sends
 * it, rethrows any exception the remote side reported, and hands back the reply. The data parcel
 * is always recycled by transact. The reply belongs to the caller, who must recycle it.
 */
package app.gms.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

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

    /** A parcel for a call, with the interface token written first. */
    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        // The token must come first, because the remote side checks it before it reads any
        // argument.
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /** Sends data as transaction code and returns the reply, after its exception is read. */
    public Parcel transact(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make the call synchronous: the thread waits until the reply is filled.
            this.remote.transact(code, data, reply, 0);
            // Turns an exception written by the remote side into a thrown one, so the caller gets
            // a reply only when the call succeeded.
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            // A RemoteException, such as a dead binder, is wrapped unchecked so callers need no
            // throws clause.
            throw new IllegalStateException(e);
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The data parcel is recycled on every path, so callers must not touch it after
            // transact.
            data.recycle();
        }
    }
}
