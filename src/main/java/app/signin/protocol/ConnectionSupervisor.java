/*
 * Defines the value key for shared service bindings: an action, a package and bind flags, compared
 * field by field so that equal keys find the same binding. intentFor builds the intent from the
 * action and the package.
 */
package app.signin.protocol;

import android.content.Context;
import android.content.Intent;

/**
 * Binds service connections shared by their key; ConnectionManager is the one in use.
 */
public abstract class ConnectionSupervisor {

    /** What a shared binding is to: an intent action in a package, with the bind flags. */
    public static final class ConnectionKey {
        public final String action;
        public final String packageName;
        public final int bindFlags;

        public ConnectionKey(String action, String packageName, int bindFlags) {
            this.action = action;
            this.packageName = packageName;
            this.bindFlags = bindFlags;
        }

        /** The intent that binds this key's service. */
        public Intent intentFor(Context context) {
            // Setting the package limits the intent to that one package; two keys that differ only
            // in bindFlags give the same intent.
            return new Intent(this.action).setPackage(this.packageName);
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ConnectionKey)) {
                return false;
            }
            ConnectionKey key = (ConnectionKey) other;
            // Objects.equals lets a null action or package match another null; all three parts
            // must agree, so the same service with other flags is a separate key.
            return java.util.Objects.equals(this.action, key.action) && java.util.Objects.equals(this.packageName, key.packageName) && this.bindFlags == key.bindFlags;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(this.action, this.packageName, this.bindFlags);
        }
    }
}
