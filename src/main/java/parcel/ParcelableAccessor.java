/*
 * Contract for objects that expose a single Parcelable through a getter and setter pair.
 */
package parcel;

import android.os.Parcelable;

public interface ParcelableAccessor {
    Parcelable getParcelable();
    void setParcelable(Parcelable parcelable);
}
