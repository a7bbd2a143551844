package auth.internal;

/**
 * Delivers the stored result to the listener's success method.
 */
public final class WrappedCallback implements ResultCallback {
	public final K3.w_2 result;

	public WrappedCallback(K3.w_2 result) {
		this.result = result;
	}

	@Override
	public final void dispatch(K3.x_2 listener, Object... args) {
		listener.a(this.result);
	}
}
