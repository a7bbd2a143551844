/*
 * Writes a nullable callback as its binder, where null writes a null binder. Writes a nullable
 * request as a 0/1 flag followed by its fields only after a 1, so the reader must read the flag
 * first.
 */
package O2;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes a binder call's arguments, as the copied Firebase Auth client (auth/internal) names it:
 * a callback as its binder (b), a request as a presence flag and then the object (c).
 */
public final class I_2 {
    private I_2() {
    }

    public static void b(Parcel parcel, IInterface callback) {
        parcel.writeStrongBinder(callback == null ? null : callback.asBinder());
    }

    public static void c(Parcel parcel, Parcelable request) {
        if (request == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
        }
    }
}
