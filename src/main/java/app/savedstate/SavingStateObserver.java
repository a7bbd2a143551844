/*
 * Keeps SavedStateRegistry.attached in step with the owner's lifecycle: true from ON_START, false
 * from ON_STOP.
 */
package app.savedstate;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Marks the registry attached (its state may be saved) from the owner's start to its stop.
 */
public final class SavingStateObserver implements LifecycleEventObserver {
    public final SavedStateRegistry registry;

    public SavingStateObserver(SavedStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Every other event, ON_DESTROY included, leaves the flag as the last start or stop set
        // it.
        if (event == Lifecycle.Event.ON_START) {
            registry.attached = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.attached = false;
        }
    }
}
