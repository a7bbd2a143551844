/*
 * Connects a SavedStateRegistryOwner to a fresh SavedStateRegistry. performRestore must run once,
 * while the owner's lifecycle state is still INITIALIZED, and registers two observers on it;
 * performSave writes every provider's state into the outgoing bundle under one fixed key.
 */
package app.savedstate;

import android.os.Bundle;


import d0.d;
import d0.h_2;

import java.util.Map;

public final class SavedStateRegistryController {
   // registry
   public final SavedStateRegistry registry;

   // owner
   public final SavedStateRegistryOwner owner;

   // restore
   public void performRestore(Bundle savedState) {
      d lifecycle = owner.getLifecycle();
      // Throws unless the owner's lifecycle state is INITIALIZED; a second restore throws below,
      // after the Recreator is added.
      if (((h_2) lifecycle).b_3 != d.b.INITIALIZED) {
         throw new IllegalStateException("Restarter must be created only during "
                     + "owner's initialization stage");
      }
      lifecycle.a(new Recreator(owner));
      if (registry.restored) {
         throw new IllegalStateException("SavedStateRegistry was already restored.");
      }
      if (savedState != null) {
         // Only the nested bundle under the registry key is kept; a null savedState leaves
         // restoredState null, but restored is still set.
         registry.restoredState = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
      }
      lifecycle.a(new SavingStateObserver(registry));
      registry.restored = true;
   }

   // save
   public void performSave(Bundle outBundle) {
      Bundle components = new Bundle();
      // Restored entries are copied first and provider bundles are put after them, so a provider
      // key that matches a restored key replaces that entry.
      Bundle restoredState = registry.restoredState;
      if (restoredState != null) {
         components.putAll(restoredState);
      }
      // collect the state of every registered provider
      v.b.d iterator = registry.providers.h();
      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         components.putBundle((String) entry.getKey(),
                     ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
      }
      outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
   }

   public SavedStateRegistryController(SavedStateRegistryOwner owner) {
      this.owner = owner;
      registry = new SavedStateRegistry();       // create empty registry
   }
}
