/*
 * Runs the saved-state restarts once each time the owner is created. The observer is added to the
 * owner's lifecycle, expects ON_CREATE as its first event, removes itself, and reads the list of
 * class names stored in the registry's restored state. It builds each class in list order through
 * its no-argument constructor and passes it the owner.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

/**
 * On the owner's ON_CREATE, makes each class named in its restored state under
 * "androidx.savedstate.Restarter" and tells it the owner was recreated.
 */
public final class Recreator implements LifecycleEventObserver {
    /**
     * Key of the nested bundle inside the registry's restored state; CLASSES_KEY names the string
     * list inside that bundle.
     */
    public static final String COMPONENT_KEY = "androidx.savedstate.Restarter";
    public static final String CLASSES_KEY = "classes_to_restore";

    public final SavedStateRegistryOwner owner;

    public Recreator(SavedStateRegistryOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // The observer is removed on its first event, so any event other than ON_CREATE arriving
        // first is treated as a broken lifecycle.
        if (event != Lifecycle.Event.ON_CREATE) {
            throw new AssertionError("Next event must be ON_CREATE");
        }
        // Removed before any work, so the restart runs at most once even if a listener below
        // throws.
        source.getLifecycle().removeObserver(this);
        Bundle restored = owner.getSavedStateRegistry().restoredState;
        // restoredState is null when nothing was saved, and then there is nothing to recreate.
        Bundle bundle = restored == null ? null : restored.getBundle(COMPONENT_KEY);
        if (bundle == null) {
            return;
        }
        // Consumed: a later restore does not recreate them again.
        restored.remove(COMPONENT_KEY);
        // A bundle without the list is a malformed save and fails loudly instead of being skipped.
        ArrayList<String> classes = bundle.getStringArrayList(CLASSES_KEY);
        if (classes == null) {
            throw new IllegalStateException("Bundle with restored state for the component \""
                    + COMPONENT_KEY + "\" must contain list of strings by the key \"" + CLASSES_KEY + "\"");
        }
        for (String className : classes) {
            recreate(className);
        }
    }

    private void recreate(String className) {
        SavedStateRegistry.RecreateListener listener;
        try {
            // initialize is false, so the class is loaded but not initialised until its
            // constructor runs; asSubclass throws ClassCastException, which neither catch handles,
            // if the class does not implement RecreateListener.
            Class<? extends SavedStateRegistry.RecreateListener> type = Class.forName(className, false,
                    Recreator.class.getClassLoader()).asSubclass(SavedStateRegistry.RecreateListener.class);
            // A no-argument constructor is required; setAccessible lets a private one be used.
            Constructor<? extends SavedStateRegistry.RecreateListener> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            listener = constructor.newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Class " + className + " wasn't found", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to instantiate " + className, e);
        }
        // Called only after the object has been built, with the same owner for every class.
        listener.onRecreated(owner);
    }
}
