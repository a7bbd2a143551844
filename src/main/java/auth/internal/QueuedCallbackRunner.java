/*
 * Runnable that dispatches its ResultCallback to the first entry of the owner's callbacks list
 * only. It holds that list's monitor for the check and read, and does nothing when the list is
 * empty.
 */
package auth.internal;

public final class QueuedCallbackRunner implements Runnable {
	  public final PhoneAuthStateHandler handler;
	  public final ResultCallback callback;

	  public QueuedCallbackRunner(PhoneAuthStateHandler handler, ResultCallback callback) {
	    this.handler = handler;
	    this.callback = callback;
	  }

	@Override
	public final void run() {
		synchronized (handler.owner.callbacks) {
            if (!this.handler.owner.callbacks.isEmpty()) {
                callback.dispatch((K3.x_2) this.handler.owner.callbacks.get(0));
            }
        }
	}
}
