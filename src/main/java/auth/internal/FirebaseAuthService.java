/*
 * Declares the remote auth operations a caller can invoke across a Binder boundary, and
 * FirebaseAuthServiceProxy implements each by parceling its arguments. Every method returns void
 * and takes a StatusCallback as its last argument, so an outcome reaches the caller only through
 * that callback or a thrown exception. The deprecated methods take loose strings or model objects.
 * The others each take a single request wrapper from the auth package.
 */
package auth.internal;

import auth.SingleString;
import auth.TripleString2;
import auth.StringAndLink;
import auth.StringAndData;
import auth.Link;
import auth.TripleString;
import auth.Data;
import auth.DataAndString;
import auth.EmailRequest;

import android.os.IInterface;

public interface FirebaseAuthService extends IInterface {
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
      authmodel.CredentialData credentialData,
      StatusCallback statusCallback);

  @Deprecated
  void reauthenticate(authmodel.CredentialData credentialData,
      StatusCallback statusCallback);

  @Deprecated
  void deleteAccount(EmailRequest emailRequest,
      StatusCallback statusCallback);

   @Deprecated
  void sendSignInLink(String str, EmailRequest emailRequest,
      StatusCallback statusCallback);

   @Deprecated
  void verifyPhoneNumber(authmodel.PhoneCredentialRequest phoneCredentialRequest,
      StatusCallback statusCallback);

  /**
   * From here each method takes exactly one request object plus the callback, and the proxy writes
   * them in that order.
   */
  void getTokenResult(Data data, StatusCallback statusCallback);

  void signInAnonymously(Link link, StatusCallback statusCallback);

  void signInWithCustomToken(TripleString tripleString,
      StatusCallback statusCallback);

  void sendSingleString(SingleString singleString, StatusCallback statusCallback);

  void sendPasswordReset(TripleString2 tripleString2,
      StatusCallback statusCallback);

  void fetchAccountInfo(StringAndLink StringAndLink,
      StatusCallback statusCallback);

  void updateProfile(DataAndString dataAndString,
      StatusCallback statusCallback);

  void unlinkProvider(StringAndData StringAndData,
      StatusCallback statusCallback);
}
