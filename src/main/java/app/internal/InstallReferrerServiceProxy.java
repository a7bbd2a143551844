/*
 * Client-side binder proxy for the install referrer service. getInstallReferrer writes the request
 * Bundle into a parcel, sends it as transaction code 1, and reads the reply Bundle back.
 */
package app.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class InstallReferrerServiceProxy extends app.gms.binder.BinderProxyBase
                                              implements InstallReferrerService {
	public InstallReferrerServiceProxy(IBinder delegate) {
		super(delegate, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
	}

	@Override
	public Bundle getInstallReferrer(Bundle bundle) {
		Parcel data = obtainParcel();
		app.gms.binder.ParcelCodecs.writeBundle(data, bundle);
		Parcel reply = transact(1, data);
		Bundle result = app.gms.binder.ParcelCodecs.readParcelable(reply, Bundle.CREATOR);
		// The reply parcel is recycled after the Bundle is read and must not be used afterward.
		reply.recycle();
		return result;
	}
}
