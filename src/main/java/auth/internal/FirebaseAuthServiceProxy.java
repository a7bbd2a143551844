/*
 * Client-side Binder stub for FirebaseAuthService. Each method obtains a parcel stamped with the
 * interface descriptor, writes its arguments in declared order with the callback last, and sends
 * it under its own transaction code through transactAndRead. transactAndRead waits for the reply,
 * rethrows any exception the remote side wrote into it, and recycles both parcels. Checked
 * failures such as RemoteException escape unchecked through sneakyThrow, so the interface methods
 * need no throws clause.
 */
package auth.internal;

import auth.SingleString;
import auth.TripleString2;
import auth.StringAndLink;
import auth.StringAndData;
import O2.I_2;
import auth.Link;
import auth.TripleString;
import auth.Data;
import auth.DataAndString;
import auth.EmailRequest;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class FirebaseAuthServiceProxy implements FirebaseAuthService, IInterface {
	
  public final IBinder binder;
  /**
   * writeInterfaceToken puts this string at the head of every request, so it must equal the token
   * the receiving side reads first.
   */
  public final String descriptor;

  public FirebaseAuthServiceProxy(IBinder binder) {
    this.binder = binder;
    descriptor ="com.google.firebase.auth.api.internal.IFirebaseAuthService";
  }

  @Override
  public IBinder asBinder() {
    return binder;
  }

	/**
	 * The parcel comes from the Parcel.obtain pool and is recycled by transactAndRead, so each
	 * request parcel must be sent exactly once and never touched after sending.
	 */
	public final Parcel createRequestParcel() {
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(descriptor);
		return parcel;
	}
	
	/**
	 * This method owns the request from the call on: the finally block recycles it whether
	 * transact succeeds or throws. Flag 0 is not one-way, so transact blocks until the reply
	 * arrives. readException turns an exception recorded in the reply back into a thrown one.
	 * Nothing else is read from the reply, which is why every method here returns void.
	 */
	public final void transactAndRead(int i, Parcel request) {
		try {
			Parcel response = Parcel.obtain();
			try {
				binder.transact(i, request, response, 0);
				response.readException();
			} finally {
				request.recycle();
				response.recycle();
			}
		} catch (Throwable thrown) {
			// sneakyThrow always throws itself; this throw only tells the compiler the path ends
			// here.
			throw sneakyThrow(thrown);
		}
	}

  @Override
  public final void lookupEmail(String str, StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    // Write order is the wire format: strings first, then any payload object, then the callback.
    // The receiver reads in the same order, so reordering these calls misaligns every later field.
    parcel.writeString(str);
    I_2.b(parcel, statusCallback);
    // Each method uses its own transaction code. The code must match the one the service
    // dispatches on for this operation.
    transactAndRead(1, parcel);
  }

  @Override
  public final void signUpWithPassword(String str, String str2, String str3, StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    parcel.writeString(str);
    parcel.writeString(str2);
    parcel.writeString(str3);
    I_2.b(parcel, statusCallback);
    transactAndRead(11, parcel);
  }

  @Override
  public final void signInWithPassword(String str, String str2, StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    parcel.writeString(str);
    parcel.writeString(str2);
    I_2.b(parcel, statusCallback);
    transactAndRead(8, parcel);
  }

  @Override
  public final void signInWithCredentialData(String str,
      authmodel.CredentialData credentialData,
      StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    parcel.writeString(str);
    // The payload goes after the leading string; swapping them would shift what the receiver reads
    // for both.
    I_2.c(parcel, credentialData);
    I_2.b(parcel, statusCallback);
    transactAndRead(24, parcel);
  }

  @Override
  public final void reauthenticate(authmodel.CredentialData credentialData,
      StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, credentialData);
    I_2.b(parcel, statusCallback);
    transactAndRead(23, parcel);
  }

  @Override
  public final void deleteAccount(EmailRequest emailRequest,
      StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, emailRequest);
    I_2.b(parcel, statusCallback);
    transactAndRead(3, parcel);
  }

  @Override
  public final void sendSignInLink(String str, EmailRequest emailRequest,
      StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    parcel.writeString(str);
    I_2.c(parcel, emailRequest);
    I_2.b(parcel, statusCallback);
    transactAndRead(12, parcel);
  }

  @Override
  public final void verifyPhoneNumber(authmodel.PhoneCredentialRequest phoneCredentialRequest,
      StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, phoneCredentialRequest);
    I_2.b(parcel, statusCallback);
    transactAndRead(29, parcel);
  }

  @Override
  public final void getTokenResult(Data data, StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, data);
    I_2.b(parcel, statusCallback);
    // Codes are fixed constants and are not derived from method order. For example, this method
    // uses 129 while signInAnonymously uses 103.
    transactAndRead(129, parcel);
  }

  @Override
  public final void signInAnonymously(Link link, StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, link);
    I_2.b(parcel, statusCallback);
    transactAndRead(103, parcel);
  }

  @Override
  public final void signInWithCustomToken(TripleString tripleString,
      StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, tripleString);
    I_2.b(parcel, statusCallback);
    transactAndRead(108, parcel);
  }

  @Override
  public final void sendSingleString(SingleString singleString, StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, singleString);
    I_2.b(parcel, statusCallback);
    transactAndRead(101, parcel);
  }

  @Override
  public final void sendPasswordReset(TripleString2 tripleString2,
      StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, tripleString2);
    I_2.b(parcel, statusCallback);
    transactAndRead(111, parcel);
  }

  @Override
  public final void fetchAccountInfo(StringAndLink StringAndLink,
      StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, StringAndLink);
    I_2.b(parcel, statusCallback);
    transactAndRead(112, parcel);
  }

  @Override
  public final void updateProfile(DataAndString DataAndString,
      StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, DataAndString);
    I_2.b(parcel, statusCallback);
    transactAndRead(123, parcel);
  }

  @Override
  public final void unlinkProvider(StringAndData StringAndData,
      StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, StringAndData);
    I_2.b(parcel, statusCallback);
    transactAndRead(124, parcel);
  }

  // Rethrows any throwable (such as a RemoteException) without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
