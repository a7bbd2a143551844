package auth.internal;

import O2.B_2;
import O2.D_2;
import O2.F_2;
import O2.H_2;
import O2.K_2;
import O2.M_2;
import O2.O_2;
import O2.Q_2;
import O2.o0_2;

import android.os.IInterface;

/**
 * Binder interface for the auth service; every call returns nothing and reports its outcome only
 * through the supplied StatusCallback.
 */
public interface FirebaseAuthService extends IInterface {
  /**
   * The deprecated calls pass raw strings or older request types; the later calls each take one
   * request object.
   */
  @Deprecated
  void lookupEmail(String str, StatusCallback statusCallback);

   @Deprecated
  void signUpWithPassword(String str, String str2, String str3,
      StatusCallback statusCallback);

   @Deprecated
  void signInWithPassword(String str, String str2,
      StatusCallback statusCallback);

  @Deprecated
  void signInWithCredentialData(String str,
      K3.w_2 credentialData,
      StatusCallback statusCallback);

  @Deprecated
  void reauthenticate(K3.w_2 credentialData,
      StatusCallback statusCallback);

  @Deprecated
  void deleteAccount(o0_2 emailRequest,
      StatusCallback statusCallback);

   @Deprecated
  void sendSignInLink(String str, o0_2 emailRequest,
      StatusCallback statusCallback);

   @Deprecated
  void verifyPhoneNumber(K3.c phoneCredentialRequest,
      StatusCallback statusCallback);

  /**
   * Each method maps to a fixed transaction code in the proxy, so reordering here changes nothing
   * on the wire.
   */
  void getTokenResult(O_2 data, StatusCallback statusCallback);

  void signInAnonymously(K_2 link, StatusCallback statusCallback);

  void signInWithCustomToken(M_2 tripleString,
      StatusCallback statusCallback);

  void sendSingleString(B_2 singleString, StatusCallback statusCallback);

  void sendPasswordReset(D_2 tripleString2,
      StatusCallback statusCallback);

  void fetchAccountInfo(F_2 StringAndLink,
      StatusCallback statusCallback);

  void updateProfile(Q_2 dataAndString,
      StatusCallback statusCallback);

  void unlinkProvider(H_2 StringAndData,
      StatusCallback statusCallback);
}
