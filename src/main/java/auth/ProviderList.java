/*
 * Parcels a list of ProviderData records under field id 2. The creator scans the object's fields,
 * appends the typed list of every field 2 to entries and skips any other field.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import app.parcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * An account's provider records (AccountInfo's userInfo), written as a typed list under id 2 as
 * the other lists here are; entries is never null.
 */
public final class ProviderList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProviderList> CREATOR = new Parcelable.Creator<ProviderList>() {
        @Override
        public ProviderList createFromParcel(Parcel parcel) {
            // The list is built first, so entries exists even when the parcel holds no field 2.
            ProviderList list = new ProviderList();
            int end = ReportUtils.readObjectHeaderEnd(parcel);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((header & 0xFFFF) == 2) {
                    // Because of addAll, two field-2 entries in one parcel are joined, not
                    // replaced, unlike in ProviderGroup.
                    list.entries.addAll(ReportUtils.readTypedList(parcel, header, ProviderData.CREATOR));
                } else {
                    ReportUtils.skipField(parcel, header);
                }
            }
            ReportUtils.readObjectEnd(parcel, end);
            return list;
        }

        @Override
        public ProviderList[] newArray(int size) {
            return new ProviderList[size];
        }
    };
    /**
     * Being final and set here, entries is never null; callers fill it in place.
     */
    public final List<ProviderData> entries = new ArrayList<>();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int begin = ReportUtils.beginWriteObject(parcel);
        ReportUtils.writeParcelableList(parcel, 2, this.entries, false);
        ReportUtils.finishWriteField(parcel, begin);
    }
}
