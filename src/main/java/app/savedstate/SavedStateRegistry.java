package app.savedstate;

import android.annotation.SuppressLint;
import android.os.Bundle;

/**
 * Lint suppression covers the restricted-API types this class touches.
 */
@SuppressLint("RestrictedApi")
public final class SavedStateRegistry {
   // registered state providers by key
   public v.b<String, SavedStateProvider> providers = new v.b<>();

   /**
    * Set by code elsewhere; nothing in this class reads or writes it.
    */
   public boolean attached;

   // restored state and whether a restore has run
   public Bundle restoredState;
   /**
    * Set once restore has run; a second performRestore checks it and throws.
    */
   public boolean restored;

   public SavedStateRegistry() {
   }

   // interface: state provider
   public interface SavedStateProvider {
      // state to save
      Bundle saveState();
   }

   // interface: recreate listener
   public interface RecreateListener {
      // called after recreation
      void onRecreated(SavedStateRegistryOwner owner);
   }
}
