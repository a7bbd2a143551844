/*
 * describeContents is fixed at 0, declaring no file descriptors; final, so subclasses can't
 * override it.
 */
package app.parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public abstract class AbstractSafeParcelable implements SafeParcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
