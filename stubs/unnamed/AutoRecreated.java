package unnamed;

/**
 * Stand-in for androidx.savedstate's SavedStateRegistry.AutoRecreated together with its one
 * implementation in lifecycle, LegacySavedStateHandleController.OnRecreation. The Recreator
 * (SavedStateRecreator kind 0) builds it by name through its no-argument constructor and then does
 * its work: re-attaching the saved-state handles of the owner's view models.
 */
public final class AutoRecreated {
    public AutoRecreated() {
    }
}
