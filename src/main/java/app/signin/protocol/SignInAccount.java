/*
 * Writes an account request into a safe parcel: two ints and two parcelables, each under its own
 * field id, inside one object header that is opened before the fields and closed after them.
 */
package app.signin.protocol;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import app.parcel.AbstractSafeParcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * An account request: ids 1 to 4 as SignInAccountCreator reads them (an int, the account, an int
 * and the signed-in Google account).
 */
public final class SignInAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInAccount> CREATOR = new SignInAccountCreator();
    public final int intField1;
    public final Account account;
    public final int intField3;
    public final GoogleSignInAccount googleSignInAccount;

    public SignInAccount(int intField1, Account account, int intField3, GoogleSignInAccount googleSignInAccount) {
        this.intField1 = intField1;
        this.account = account;
        this.intField3 = intField3;
        this.googleSignInAccount = googleSignInAccount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position kept here is what finishWriteField closes after the last field, so no field
        // may be written after that call.
        int headerStart = ReportUtils.beginWriteObject(parcel);
        ReportUtils.writeInt(parcel, 1, this.intField1);
        // The nullable writer accepts a null account; googleSignInAccount under id 4 goes through
        // the same writer.
        ReportUtils.writeNullableParcelable(parcel, 2, this.account, flags, false);
        ReportUtils.writeInt(parcel, 3, this.intField3);
        ReportUtils.writeNullableParcelable(parcel, 4, this.googleSignInAccount, flags, false);
        ReportUtils.finishWriteField(parcel, headerStart);
    }
}
