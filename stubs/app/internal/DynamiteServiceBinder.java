package app.internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the binder side of Play Services' measurement dynamite service
 * (com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService), which only a
 * Play Services host serves: its transaction codes belong to that module. A binder that carries
 * the service in this process is used as it is; any other has no proxy here, so there is no
 * service.
 */
public final class DynamiteServiceBinder {
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";

    private DynamiteServiceBinder() {
    }

    public static DynamiteServiceStub asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A binder that is not local gives null here, where a generated AIDL asInterface would
        // wrap it in a proxy.
        return local instanceof DynamiteServiceStub ? (DynamiteServiceStub) local : null;
    }
}
