/*
 * Rebuilds a SignInAccount from a field-tagged parcel, until the end position from the object
 * header. Ids 1 and 3 are read as ints, 2 as an Account and 4 as a GoogleSignInAccount. Other ids
 * are skipped, absent ones stay 0 or null, and the constructor takes the values in id order.
 */
package app.signin.protocol;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ReportUtils.readObjectHeaderEnd(parcel);
        int intField1 = 0;
        int intField3 = 0;
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits select the case; for example, 0x00140002 masks to 2, the
            // Account.
            switch (0xFFFF & header) {
                case 1:
                    intField1 = ReportUtils.readInt(parcel, header);
                    break;
                case 2:
                    account = ReportUtils.readParcelable(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    intField3 = ReportUtils.readInt(parcel, header);
                    break;
                case 4:
                    googleSignInAccount = ReportUtils.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    ReportUtils.skipField(parcel, header);
                    break;
            }
        }
        ReportUtils.finishReadObject(parcel, end);
        return new SignInAccount(intField1, account, intField3, googleSignInAccount);
    }

    /**
     * Builds the typed array that is used when SignInAccount objects are read as an array.
     */
    @Override
    public final Object[] newArray(int size) {
        return new SignInAccount[size];
    }
}
