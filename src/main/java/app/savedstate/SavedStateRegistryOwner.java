package app.savedstate;

import d0.g_2;

/**
 * Owners expose both a lifecycle and their saved-state registry.
 */
public interface SavedStateRegistryOwner extends g_2 {
   // registry of this owner
   SavedStateRegistry getSavedStateRegistry();
}
