/*
 * Declares the binder call that takes a wrapped object and a ScopeRequest and returns a wrapped
 * button, throwing RemoteException when the remote call fails.
 */
package app.signin.protocol;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The remote interface that builds a sign-in button for a context, as SignInButtonCreatorProxy
 * calls it.
 */
public interface SignInButtonCreator extends IInterface {
    IObjectWrapper createSignInButton(IObjectWrapper wrapper, ScopeRequest scopeRequest) throws RemoteException;
}
