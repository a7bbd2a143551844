/*
 * A single callback for a service's reply. Implementations must accept null.
 */
package app.internal;

import android.os.Bundle;

/** Receives the Bundle a service call answers with; null when the call failed. */
public interface ResultSink {
    void setResult(Bundle result);
}
