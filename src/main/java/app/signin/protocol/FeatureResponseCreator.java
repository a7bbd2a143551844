/*
 * Reads a FeatureResponse back from a parcel. It loops over tagged fields until the end position
 * from the object header, maps id 1 to the bundle, 2 to the Feature array and 3 to the int, and
 * skips any other id.
 */
package app.signin.protocol;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import app.gms.common.Feature;

public final class FeatureResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new FeatureResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ReportUtils.readObjectHeaderEnd(parcel);
        Feature[] features = null;
        int value = 0;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // 65535 is 0xFFFF, so only the low 16 bits of the header select the field, while the
            // whole header goes to the reader. Id 3 is reached through the final else, after the
            // != 3 test.
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                bundle = ReportUtils.readBundle(parcel, header);
            } else if (fieldId == 2) {
                features = ReportUtils.readTypedArray(parcel, header, Feature.CREATOR);
            } else if (fieldId != 3) {
                ReportUtils.skipField(parcel, header);
            } else {
                value = ReportUtils.readInt(parcel, header);
            }
        }
        ReportUtils.finishReadObject(parcel, end);
        return new FeatureResponse(bundle, features, value);
    }
}
