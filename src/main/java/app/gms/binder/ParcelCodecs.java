/*
 * Static helpers that binder proxies use to write and read parcel values. A value that may be
 * absent is written as an int presence flag followed by its data. Reading must take the same steps
 * in the same order, because a parcel is read in sequence.
 */
package app.gms.binder;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers of the binder proxies.
 */
public final class ParcelCodecs {
    private ParcelCodecs() {
    }

    /** Writes the interface's binder, or null for a null interface. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        // A null interface writes a null binder, so the receiving side reads null and not a proxy.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Writes a presence flag, then the bundle when there is one. */
    public static void writeBundle(Parcel parcel, Bundle value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Reads what writeBundle-style helpers wrote: null when the presence flag is 0. */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Consumes the int flag first; on 1 the creator reads the value at the current position,
        // for example Bundle.CREATOR after writeBundle.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
