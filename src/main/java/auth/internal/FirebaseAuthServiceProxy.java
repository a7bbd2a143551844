package auth.internal;

import O2.B_2;
import O2.D_2;
import O2.F_2;
import O2.H_2;
import O2.I_2;
import O2.K_2;
import O2.M_2;
import O2.O_2;
import O2.Q_2;
import O2.o0_2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Client-side proxy that writes each request into a Parcel and sends it over the binder under a
 * fixed transaction code.
 */
public final class FirebaseAuthServiceProxy implements FirebaseAuthService, IInterface {
	
  public final IBinder binder;
  public final String descriptor;

  public FirebaseAuthServiceProxy(IBinder binder) {
    this.binder = binder;
    // The remote service checks this interface token, so it must match the service's descriptor
    // exactly.
    descriptor ="com.google.firebase.auth.api.internal.IFirebaseAuthService";
  }

  @Override
  public IBinder asBinder() {
    return binder;
  }

	/**
	 * Every request parcel starts with the interface token; arguments must be written after it, in
	 * the order the service reads them.
	 */
	public final Parcel createRequestParcel() {
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(descriptor);
		return parcel;
	}
	
	/**
	 * Sends the request synchronously (flags 0) and rethrows any exception the service wrote into
	 * the reply.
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
			// A RemoteException or any other failure escapes unchecked, because the interface
			// methods declare no exceptions.
			throw sneakyThrow(thrown);
		}
	}

  @Override
  public final void lookupEmail(String str, StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    parcel.writeString(str);
    // The callback is always written last; the service expects the arguments first, then the
    // callback binder.
    I_2.b(parcel, statusCallback);
    transactAndRead(1, parcel);
  }

  @Override
  public final void signUpWithPassword(String str, String str2, String str3, StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    parcel.writeString(str);
    parcel.writeString(str2);
    parcel.writeString(str3);
    I_2.b(parcel, statusCallback);
    // Transaction codes are fixed by the service; a wrong code calls a different remote method
    // with the same parcel.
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
      K3.w_2 credentialData,
      StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    parcel.writeString(str);
    // Parcelable arguments go through I_2.c, while plain strings are written directly.
    I_2.c(parcel, credentialData);
    I_2.b(parcel, statusCallback);
    transactAndRead(24, parcel);
  }

  @Override
  public final void reauthenticate(K3.w_2 credentialData,
      StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, credentialData);
    I_2.b(parcel, statusCallback);
    transactAndRead(23, parcel);
  }

  @Override
  public final void deleteAccount(o0_2 emailRequest,
      StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, emailRequest);
    I_2.b(parcel, statusCallback);
    transactAndRead(3, parcel);
  }

  @Override
  public final void sendSignInLink(String str, o0_2 emailRequest,
      StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    parcel.writeString(str);
    I_2.c(parcel, emailRequest);
    I_2.b(parcel, statusCallback);
    transactAndRead(12, parcel);
  }

  @Override
  public final void verifyPhoneNumber(K3.c phoneCredentialRequest,
      StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, phoneCredentialRequest);
    I_2.b(parcel, statusCallback);
    transactAndRead(29, parcel);
  }

  @Override
  public final void getTokenResult(O_2 data, StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, data);
    I_2.b(parcel, statusCallback);
    transactAndRead(129, parcel);
  }

  @Override
  public final void signInAnonymously(K_2 link, StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, link);
    I_2.b(parcel, statusCallback);
    transactAndRead(103, parcel);
  }

  @Override
  public final void signInWithCustomToken(M_2 tripleString,
      StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, tripleString);
    I_2.b(parcel, statusCallback);
    transactAndRead(108, parcel);
  }

  @Override
  public final void sendSingleString(B_2 singleString, StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, singleString);
    I_2.b(parcel, statusCallback);
    transactAndRead(101, parcel);
  }

  @Override
  public final void sendPasswordReset(D_2 tripleString2,
      StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, tripleString2);
    I_2.b(parcel, statusCallback);
    transactAndRead(111, parcel);
  }

  @Override
  public final void fetchAccountInfo(F_2 StringAndLink,
      StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, StringAndLink);
    I_2.b(parcel, statusCallback);
    transactAndRead(112, parcel);
  }

  @Override
  public final void updateProfile(Q_2 DataAndString,
      StatusCallback statusCallback) {
    Parcel parcel = createRequestParcel();
    I_2.c(parcel, DataAndString);
    I_2.b(parcel, statusCallback);
    transactAndRead(123, parcel);
  }

  @Override
  public final void unlinkProvider(H_2 StringAndData,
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
