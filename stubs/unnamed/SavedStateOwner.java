package unnamed;

/**
 * Stand-in for androidx.savedstate's SavedStateRegistryOwner: a LifecycleSource that also has a
 * saved-state registry (a SavedStateLink of the registry kind).
 */
public interface SavedStateOwner extends LifecycleSource {
    SavedStateLink getSavedStateRegistry();
}
