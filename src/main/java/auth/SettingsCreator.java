/*
 * Rebuilds a Settings from a parcel by reading tagged fields, in any order, until the object's
 * end. The values fill locals that default to null or false. Field numbers 2 through 7 match those
 * Settings writes, and any other number is skipped. The values go through the full Settings
 * constructor, so an absent field 6 still yields a ProviderGroup built from null.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;

import java.util.ArrayList;

public final class SettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean verified = false;
        ProviderGroup user = null;
        String email = null;
        ArrayList<String> providers = null;
        boolean enabled = false;
        String token = null;
        int end = ReportUtils.readObjectHeaderEnd(parcel);
        while (parcel.dataPosition() < end) {
            int next = parcel.readInt();
            // The low 16 bits of the header select the field.
            switch (65535 & next) {
                case 2:
                    token = ReportUtils.readString(parcel, next);
                    break;
                case 3:
                    enabled = ReportUtils.readBoolean(parcel, next);
                    break;
                case 4:
                    email = ReportUtils.readString(parcel, next);
                    break;
                case 5:
                    verified = ReportUtils.readBoolean(parcel, next);
                    break;
                case 6:
                    user = (ProviderGroup) ReportUtils.readParcelable(parcel, next, ProviderGroup.CREATOR);
                    break;
                case 7:
                    // An absent field 7 leaves providers null, and the constructor keeps that
                    // null.
                    providers = ReportUtils.readStringList(parcel, next);
                    break;
                default:
                    ReportUtils.skipField(parcel, next);
                    break;
            }
        }
        ReportUtils.readObjectEnd(parcel, end);
        return new Settings(token, enabled, email, verified, user, providers);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Settings[i];
    }
}
