/*
 * Defines a parcelable with no fields: it writes an empty object, and its creator, built by
 * FieldlessParcel.creator, skips every field in the parcel and returns a new
 * PhoneCredentialRequest.
 */
package authmodel;

import android.os.Parcelable;

import auth.FieldlessParcel;

/**
 * The phone credential request that Data carries. Nothing in this tree reads or writes its fields,
 * so it parcels as an object without fields.
 */
public final class PhoneCredentialRequest extends FieldlessParcel {
    public static final Parcelable.Creator<PhoneCredentialRequest> CREATOR = creator(new Factory<PhoneCredentialRequest>() {
        @Override
        public PhoneCredentialRequest create() {
            return new PhoneCredentialRequest();
        }

        @Override
        public PhoneCredentialRequest[] array(int size) {
            return new PhoneCredentialRequest[size];
        }
    });
}
