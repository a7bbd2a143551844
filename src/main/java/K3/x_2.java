/*
 * Declares the two outcomes of a phone verification as abstract methods for subclasses to handle.
 * The static a is created once, when the class loads, and every subclass shares it.
 */
package K3;

import com.google.firebase.FirebaseException;

import authmodel.CredentialData;

/**
 * The listener of a phone number's verification, as the copied Firebase Auth client
 * (auth/internal) names it: told the credential when the verification completes (a), or the
 * exception when it fails (b). Its log (a) is shared by the callbacks that run it.
 */
public abstract class x_2 {
    public static final x2.a a = new x2.a("PhoneAuthProvider", "PhoneVerification");

    public abstract void a(CredentialData credential);

    public abstract void b(FirebaseException exception);
}
