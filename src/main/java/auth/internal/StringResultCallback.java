/*
 * ResultCallback holding a string. Its dispatch throws a NullPointerException for a null listener
 * and otherwise returns without acting.
 */
package auth.internal;

public final class StringResultCallback
		implements
		ResultCallback {
	
	 public final String message;
	
	@Override
	public final void dispatch(final K3.x_2 listener, Object... p1) {
		if (listener == null) {
            throw null;
        } else {
			return;
			}	
	}
	
	public StringResultCallback(String message) {
		this.message = message;
	}
}
