/*
 * Delegates observers and events to a LifecycleRegistry built for the owner, but answers
 * getCurrentState from its own copy in b_3. The copy is read once in the constructor and refreshed
 * after every event, so state changes must go through handleLifecycleEvent to stay in step.
 */
package d0;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of an owner that moves it through its states itself (androidx's LifecycleRegistry
 * under its shrunk name); b_3 is the current state.
 */
public class h_2 extends d {
    public final LifecycleRegistry registry;
    public Lifecycle.State b_3;

    public h_2(LifecycleOwner owner) {
        this.registry = new LifecycleRegistry(owner);
        this.b_3 = registry.getCurrentState();
    }

    /** Moves to the state after event and tells the observers. */
    public void handleLifecycleEvent(@NonNull Lifecycle.Event event) {
        registry.handleLifecycleEvent(event);
        // Read back after the registry has moved and told its observers; without it
        // getCurrentState would keep reporting the old state.
        b_3 = registry.getCurrentState();
    }

    @Override
    public void addObserver(@NonNull LifecycleObserver observer) {
        registry.addObserver(observer);
    }

    @Override
    public void removeObserver(@NonNull LifecycleObserver observer) {
        registry.removeObserver(observer);
    }

    @NonNull
    @Override
    public Lifecycle.State getCurrentState() {
        return b_3;
    }
}
