/*
 * Defines a parcelable with no fields: it writes an empty object, and its creator, from
 * FieldlessParcel.creator, skips every field it meets and returns a new UserDetails.
 */
package authmodel;

import android.os.Parcelable;

import auth.FieldlessParcel;

/**
 * The user details that AccountInfo, UserList and StatusResult carry. Nothing in this tree reads
 * or writes its fields, so it parcels as an object without fields.
 */
public final class UserDetails extends FieldlessParcel {
    public static final Parcelable.Creator<UserDetails> CREATOR = creator(new Factory<UserDetails>() {
        @Override
        public UserDetails create() {
            return new UserDetails();
        }

        @Override
        public UserDetails[] array(int size) {
            return new UserDetails[size];
        }
    });
}
