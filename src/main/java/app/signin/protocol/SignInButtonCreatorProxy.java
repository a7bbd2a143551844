/*
 * Client-side binder proxy that asks a remote ISignInButtonCreator to build a sign-in button. It
 * marshals a wrapped object and a ScopeRequest, sends transaction code 2, and unwraps the returned
 * binder as an IObjectWrapper.
 */
package app.signin.protocol;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.gms.binder.BinderProxyBase;
import app.gms.binder.ParcelCodecs;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class SignInButtonCreatorProxy extends BinderProxyBase implements SignInButtonCreator {
    public SignInButtonCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    @Override
    public final IObjectWrapper createSignInButton(IObjectWrapper wrapper, ScopeRequest scopeRequest) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        ParcelCodecs.writeInterface(data, wrapper);
        // The 1 written before the ScopeRequest is the usual AIDL marker that a non-null
        // parcelable follows.
        data.writeInt(1);
        scopeRequest.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(2, data, reply, 0);
            // readException rethrows any exception the remote side reported. On a RuntimeException
            // the reply is recycled before the rethrow, while finally recycles data on every path.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
