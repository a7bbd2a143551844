/*
 * Provides a parcelable with no fields. Its creator, built by FieldlessParcel.creator, reads past
 * whatever fields a parcel holds and returns a new EmailRequest.
 */
package auth;

import android.os.Parcelable;

/**
 * The email request that Link and StringAndLink carry. Nothing in this tree reads or writes its
 * fields, so it parcels as an object without fields.
 */
public final class EmailRequest extends FieldlessParcel {
    /**
     * array supplies the typed array that newArray must return.
     */
    public static final Parcelable.Creator<EmailRequest> CREATOR = creator(new Factory<EmailRequest>() {
        @Override
        public EmailRequest create() {
            return new EmailRequest();
        }

        @Override
        public EmailRequest[] array(int size) {
            return new EmailRequest[size];
        }
    });
}
