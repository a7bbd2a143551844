/*
 * Builds the content Uri of the Phenotype flag store for one package, which Flag queries for
 * overrides.
 */
package app.internal;

import android.net.Uri;

/** Uris of the Phenotype flag store of a package. */
public final class Android {
    public static final String PHENOTYPE_AUTHORITY = "com.google.android.gms.phenotype";

    private Android() {
    }

    public static Uri authority(String packageName) {
        // Uri.encode escapes the name, so it stays one path segment; for example "a/b" becomes
        // "a%2Fb".
        return Uri.parse("content://" + PHENOTYPE_AUTHORITY + "/" + Uri.encode(packageName));
    }

    public static Uri forPackage(String packageName) {
        return authority(packageName);
    }
}
