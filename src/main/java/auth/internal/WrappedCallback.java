/*
 * ResultCallback that passes its stored CredentialData to the listener's a method; extra arguments
 * are ignored.
 */
package auth.internal;

public final class WrappedCallback implements ResultCallback {
	public final authmodel.CredentialData result;

	public WrappedCallback(authmodel.CredentialData result) {
		this.result = result;
	}

	@Override
	public final void dispatch(K3.x_2 listener, Object... args) {
		listener.a(this.result);
	}
}
