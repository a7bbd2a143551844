package app.gms.binder;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Parcel helpers of the binder proxies.
 */
public final class ParcelCodecs {
    private ParcelCodecs() {
    }

    /** Writes the interface's binder, or null for a null interface. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
