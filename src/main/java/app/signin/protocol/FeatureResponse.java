/*
 * Holds a bundle, a feature array and an int for parcelling. writeToParcel tags them as fields 1,
 * 2 and 3, the same ids that FeatureResponseCreator reads back through CREATOR.
 */
package app.signin.protocol;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import app.gms.common.Feature;
import app.parcel.AbstractSafeParcelable;

public final class FeatureResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FeatureResponse> CREATOR = new FeatureResponseCreator();
    public Bundle bundle;
    public Feature[] features;
    public int value;

    /**
     * Leaves all three fields null or 0 until they are assigned.
     */
    public FeatureResponse() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Keeps the position returned here so that finishWriteField can be given it once all three
        // fields are written. The ids 1 to 3 must stay in step with FeatureResponseCreator.
        int headerStart = ReportUtils.beginWriteObject(parcel);
        ReportUtils.writeBundle(parcel, 1, this.bundle, false);
        ReportUtils.writeParcelableArray(parcel, 2, this.features, flags, false);
        ReportUtils.writeInt(parcel, 3, this.value);
        ReportUtils.finishWriteField(parcel, headerStart);
    }

    public FeatureResponse(Bundle bundle, Feature[] features, int value) {
        this.bundle = bundle;
        this.features = features;
        this.value = value;
    }
}
