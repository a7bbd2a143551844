/*
 * Holds registered extensions, keyed by the identity of their containing message plus their field
 * number. getInstance lazily publishes the shared EMPTY registry, whose map is an immutable empty
 * map. The no-argument constructor starts with a mutable HashMap instead.
 */
package app.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistryLite {
    public static volatile ExtensionRegistryLite eagerInstance;
    public static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite(true);
    public static volatile ExtensionRegistryLite generatedInstance;
    public final Map<ExtensionKey, GeneratedExtension<?, ?>> extensionsByKey;

    /**
     * Key equality uses the reference identity of container plus the number.
     */
    public static final class ExtensionKey {
        public final Object container;
        public final int number;

        public ExtensionKey(Object obj, int i) {
            this.container = obj;
            this.number = i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ExtensionKey)) {
                return false;
            }
            ExtensionKey extensionKey = (ExtensionKey) obj;
            if (this.container == extensionKey.container && this.number == extensionKey.number) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The identity hash keeps hashCode consistent with the == test in equals. For example,
            // identity hash 2 and number 5 give 131075.
            return (System.identityHashCode(this.container) * 65535) + this.number;
        }
    }

    public static ExtensionRegistryLite getInstance() {
        // Double-checked locking on the volatile field: the re-read under the lock means only the
        // first caller stores a value.
        ExtensionRegistryLite extensionRegistryLite = generatedInstance;
        if (extensionRegistryLite == null) {
            synchronized (ExtensionRegistryLite.class) {
                extensionRegistryLite = generatedInstance;
                if (extensionRegistryLite == null) {
                    extensionRegistryLite = EMPTY;
                    generatedInstance = extensionRegistryLite;
                }
            }
        }
        return extensionRegistryLite;
    }

    public ExtensionRegistryLite() {
        this.extensionsByKey = new HashMap<>();
    }

    public ExtensionRegistryLite(boolean z) {
        this.extensionsByKey = Collections.emptyMap();
    }
}
