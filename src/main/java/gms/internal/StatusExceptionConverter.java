/*
 * m_2 that turns a status into an exception by returning H0.d.W(status).
 */
package gms.internal;

import com.google.android.gms.common.api.Status;

import gms.internal.m_2;

public class StatusExceptionConverter implements m_2 {
    @Override
    public Exception a(Status status) {
        return H0.d.W(status);
    }
}
