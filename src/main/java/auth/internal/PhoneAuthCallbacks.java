/*
 * Declares the one hook a subclass implements to receive a request's final status, credential and
 * two detail strings.
 */
package auth.internal;

import com.google.android.gms.common.api.Status;

/**
 * Told how an auth request ended: with a failure status and, where the service gave them, a
 * credential and two detail strings.
 */
public abstract class PhoneAuthCallbacks {
	public abstract void completeWithStatus(Status status, K3.b credential, String detail, String extra);
}
