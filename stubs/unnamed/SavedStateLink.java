package unnamed;

import android.os.Bundle;

import java.util.LinkedHashSet;

/**
 * Stand-in for androidx.savedstate's SavedStateRegistry (kind 7) and SavedStateRegistryController
 * (kind 8), which are built as one class told apart by kind. Both work on the same
 * ComponentFramework; a controller's next is its registry.
 */
public final class SavedStateLink {
    /** Kind of the registry, which components use to save and restore their state. */
    public static final byte REGISTRY = 7;
    /** Kind of the controller, through which the owner restores and saves the registry. */
    public static final byte CONTROLLER = 8;
    private static final String RECREATOR_KEY = "androidx.savedstate.Restarter";

    public final byte kind;
    public ComponentFramework framework;
    /** A controller's registry. */
    public SavedStateLink next;
    /** Classes to build again on the owner's next recreation (Recreator.SavedStateProvider). */
    private ClassSetSaver recreatorClasses;

    public SavedStateLink(byte kind) {
        this.kind = kind;
    }

    // Registry kind.

    public Bundle consumeRestoredStateForKey(String key) {
        return framework.consumeRestoredStateForKey(key);
    }

    public void registerProvider(String key, SavedStateProvider provider) {
        framework.registerProvider(key, provider);
    }

    public SavedStateProvider getProvider(String key) {
        return framework.getProvider(key);
    }

    public void unregisterProvider(String key) {
        framework.unregisterProvider(key);
    }

    public boolean isRestored() {
        return framework.restored;
    }

    /**
     * runOnNextRecreation(OnRecreation): when the owner is next built again, the Recreator builds
     * an AutoRecreated, which re-attaches the saved-state handles of the owner's view models.
     */
    public void scheduleRecreation() {
        if (!framework.enabled) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        if (recreatorClasses == null) {
            recreatorClasses = new ClassSetSaver();
            recreatorClasses.classNames = new LinkedHashSet<String>();
            registerProvider(RECREATOR_KEY, recreatorClasses);
        }
        recreatorClasses.classNames.add(AutoRecreated.class.getName());
    }

    // Controller kind.

    public SavedStateLink getSavedStateRegistry() {
        return next;
    }

    public void performAttach() {
        framework.initialized();
    }

    public void performRestore(Bundle savedState) {
        framework.performRestore(savedState);
    }

    public void performSave(Bundle outBundle) {
        framework.performSave(outBundle);
    }
}
