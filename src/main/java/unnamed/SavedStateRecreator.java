/*
 * Lifecycle observer whose kind byte picks what it does with owner, which each branch casts to a
 * different type. Kind 0 restores saved classes: on ON_CREATE it unregisters, reads the class list
 * from the saved-state registry, instantiates each class through its no-argument constructor, and
 * reattaches the owner's view models to the registry. Kind 1 gives an activity its ViewModelStore,
 * reusing the one kept across the last configuration change, then stops observing. Any kind
 * besides 0 to 2 calls performRestore on ON_CREATE.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class SavedStateRecreator implements LifecycleObserver {
    /**
     * Cast per branch: SavedStateOwner for kind 0, BaseActivity for 1, a ProbeTarget array for 2,
     * and RestorableOwner otherwise.
     */
    public Object owner;
    public final byte kind;

    public SavedStateRecreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, Event event) {
        switch (kind) {
            case 0:
                {
                    SavedStateOwner savedStateOwner = (SavedStateOwner) this.owner;
                    // Kind 0 requires the first event it sees to be ON_CREATE; any other event
                    // raises an AssertionError.
                    if (event != Event.ON_CREATE) {
                        throw new AssertionError("Next event must be ON_CREATE");
                    }
                    // Unregistering first makes this a one-shot observer.
                    source.getLifecycle().removeObserver(this);
                    // With no bundle under the Restarter key, nothing is restored and the method
                    // returns.
                    Bundle bundle = savedStateOwner.getSavedStateRegistry().consumeRestoredStateForKey("androidx.savedstate.Restarter");
                    if (bundle != null) {
                        ArrayList<String> classNames = bundle.getStringArrayList("classes_to_restore");
                        if (classNames != null) {
                            int size = classNames.size();
                            int i = 0;
                            while (i < size) {
                                Object entry = classNames.get(i);
                                i++;
                                String className = (String) entry;
                                Class recreatedClass;
                                try {
                                    // Loads the class without running its static initialisers.
                                    // asSubclass throws ClassCastException for a class that is not
                                    // AutoRecreated, and that exception is not caught here.
                                    recreatedClass = Class.forName(className, false, SavedStateRecreator.class.getClassLoader()).asSubclass(AutoRecreated.class);
                                    recreatedClass.getClass();
                                } catch (ClassNotFoundException e) {
                                    String message = StringFormat.concat("Class ", className, " wasn't found");
                                    throw new RuntimeException(message, e);
                                }
                                Constructor declaredConstructor;
                                try {
                                    declaredConstructor = recreatedClass.getDeclaredConstructor();
                                } catch (NoSuchMethodException e) {
                                    String message = "Class " + recreatedClass.getSimpleName()
                                            + " must have default constructor in order to be automatically recreated";
                                    throw new IllegalStateException(message, e);
                                }
                                // setAccessible lets a private no-argument constructor be used.
                                declaredConstructor.setAccessible(true);
                                try {
                                    // Any failure while constructing, including an exception
                                    // thrown by the constructor itself, is rethrown as a
                                    // RuntimeException that names the class.
                                    Object instance = declaredConstructor.newInstance();
                                    instance.getClass();
                                    AutoRecreated recreated = (AutoRecreated) instance;
                                } catch (Exception e) {
                                    String message = StringFormat.concat("Failed to instantiate ", className);
                                    throw new RuntimeException(message, e);
                                }
                                // An owner without a ViewModelStore only logs a warning and
                                // returns, which also skips any remaining class names.
                                if (!(savedStateOwner instanceof ViewModelStoreOwner)) {
                                    Checks.logWarning(savedStateOwner, "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: ");
                                    return;
                                }
                                ViewModelStore store = ((ViewModelStoreOwner) savedStateOwner).getViewModelStore();
                                SavedStateLink registry = savedStateOwner.getSavedStateRegistry();
                                Collection entries = store.keys();
                                ViewModelStore sameEntries = store;
                                // Iterates over a copy of the keys and attaches each stored view
                                // model to the registry and the owner's lifecycle; this pass runs
                                // once for each listed class name.
                                for (Object key : CollectionsKt.toList((Iterable) entries)) {
                                    ViewModel value = sameEntries.get((String) key);
                                    if (value != null) {
                                        Plugin.attach(value, registry, savedStateOwner.getLifecycle());
                                    }
                                }
                                // Recreation is scheduled only when the store holds at least one
                                // view model.
                                if (!((Collection) CollectionsKt.toList((Iterable) sameEntries.keys())).isEmpty()) {
                                    registry.scheduleRecreation();
                                }
                            }
                            return;
                        }
                        // A bundle without the classes_to_restore list is logged as an error
                        // rather than thrown.
                        Checks.logError("SavedState with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
                    }
                    return;
                }
            case 1:
                {
                    BaseActivity activity = (BaseActivity) this.owner;
                    // Only a missing store is filled: first from the retained non-configuration
                    // instance, then with a new empty ViewModelStore if that gave none.
                    if (activity.viewModelStore == null) {
                        RetainedState lastNonConfigurationInstance = (RetainedState) activity.getLastNonConfigurationInstance();
                        if (lastNonConfigurationInstance != null) {
                            activity.viewModelStore = lastNonConfigurationInstance.viewModelStore;
                        }
                        if (activity.viewModelStore == null) {
                            activity.viewModelStore = new ViewModelStore();
                        }
                    }
                    // Removes itself after the first event, whatever that event was.
                    activity.stateRegistry.removeObserver(this);
                    return;
                }
            case 2:
                {
                    ProbeTarget[] targets = (ProbeTarget[]) this.owner;
                    if (targets.length > 0) {
                        ProbeTarget target = targets[0];
                        throw null;
                    }
                    if (targets.length > 0) {
                        ProbeTarget target = targets[0];
                        throw null;
                    }
                    return;
                }
            default:
                // Events other than ON_CREATE only log a warning and leave the observer
                // registered, so it keeps waiting for a later ON_CREATE.
                if (event == Event.ON_CREATE) {
                    source.getLifecycle().removeObserver(this);
                    ((RestorableOwner) this.owner).performRestore();
                } else {
                    Checks.logWarning(event, "Next event must be ON_CREATE, it was ");
                }
                return;
        }
    }
}
