/*
 * Declares one dispatch method that applies an outcome to a listener, with any number of
 * arguments.
 */
package auth.internal;

/**
 * One outcome of a phone number's verification, handed to a verification listener.
 */
public interface ResultCallback {
	void dispatch(K3.x_2 listener, Object... args);
}
