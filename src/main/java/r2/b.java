/*
 * Lets a task fail with an exception that carries its failure Status; the status goes straight to
 * ApiException's constructor.
 */
package r2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * The exception a task fails with for a failure status, as the copied API manager
 * (gms/internal) names Play Services' ApiException.
 */
public class b extends ApiException {
    public b(Status status) {
        super(status);
    }
}
