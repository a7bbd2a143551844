/*
 * Single-method interface mapping a failure Status to an Exception.
 */
package gms.internal;

import com.google.android.gms.common.api.Status;

/**
 * Turns a failure status into the exception a task fails with.
 */
public interface m_2 {
    Exception a(Status status);
}
