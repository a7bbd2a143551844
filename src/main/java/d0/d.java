/*
 * Abstract androidx Lifecycle with two additions: a forwards straight to addObserver, and the
 * nested b only exposes the INITIALIZED state as a constant.
 */
package d0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * A lifecycle (androidx's Lifecycle under its shrunk name): a(observer) adds an observer, b holds
 * the state a lifecycle starts in.
 */
public abstract class d extends Lifecycle {
    public static final class b {
        public static final Lifecycle.State INITIALIZED = Lifecycle.State.INITIALIZED;

        private b() {
        }
    }

    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }
}
