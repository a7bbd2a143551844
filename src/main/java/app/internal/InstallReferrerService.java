/*
 * A single round trip: a request Bundle goes in and a Bundle of referrer details comes back.
 */
package app.internal;

import android.os.Bundle;

/** The Play Store's install referrer service: answers a request Bundle with the referrer details. */
public interface InstallReferrerService {
    Bundle getInstallReferrer(Bundle request);
}
