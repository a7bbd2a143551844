/*
 * A single-method callback that takes the failed request's Status.
 */
package N3;

import com.google.android.gms.common.api.Status;

/**
 * Told the status of an auth request when it fails (auth/internal's PhoneAuthStateHandler).
 */
public interface f {
    void a(Status status);
}
