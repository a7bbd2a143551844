/*
 * Holds one Uri naming the store a flag set is read from; it cannot change after construction.
 */
package app.internal;

import android.net.Uri;

/** The configuration source a set of flags is read from: the Uri of its package's flag store. */
public final class Uri2 {
    public final Uri uri;

    public Uri2(Uri uri) {
        this.uri = uri;
    }
}
