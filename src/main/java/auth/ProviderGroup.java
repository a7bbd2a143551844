/*
 * Parcels a list of strings as a safe-parcel object. writeToParcel writes the list under field id
 * 2; CREATOR scans the object's fields, keeps id 2 and skips the rest.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import app.parcel.AbstractSafeParcelable;

import java.util.List;

/**
 * A list of provider names (Settings' user), written as a string list under id 2 as the other
 * lists here are; the entries may be null.
 */
public final class ProviderGroup extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProviderGroup> CREATOR = new Parcelable.Creator<ProviderGroup>() {
        @Override
        public ProviderGroup createFromParcel(Parcel parcel) {
            // entries stays null when the parcel has no field 2.
            List<String> entries = null;
            int end = ReportUtils.readObjectHeaderEnd(parcel);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The low 16 bits of the header hold the field id. If field 2 appears twice, the
                // later list replaces the earlier one.
                if ((header & 0xFFFF) == 2) {
                    entries = ReportUtils.readStringList(parcel, header);
                } else {
                    ReportUtils.skipField(parcel, header);
                }
            }
            ReportUtils.readObjectEnd(parcel, end);
            // The constructor keeps the list it is given by reference.
            return new ProviderGroup(entries);
        }

        @Override
        public ProviderGroup[] newArray(int size) {
            return new ProviderGroup[size];
        }
    };
    public final List<String> entries;

    public ProviderGroup(List<String> entries) {
        this.entries = entries;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int begin = ReportUtils.beginWriteObject(parcel);
        ReportUtils.writeStringList(parcel, 2, this.entries, false);
        ReportUtils.finishWriteField(parcel, begin);
    }
}
