package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.savedstate's SavedStateRegistryImpl: the state behind an owner's saved-state
 * registry and its controller (both SavedStateLink). Holds the providers by key, the state restored
 * from the last instance, and whether saving is allowed (between ON_START and ON_STOP).
 */
public final class ComponentFramework {
    private static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public SavedStateOwner owner;
    /** Run once by initialized(): adds the Recreator observer to the owner's lifecycle. */
    public Function0 producer;
    /** Lock for registry. */
    public SavedStateStore store;
    /** Providers by key, in the order they were registered. */
    public LinkedHashMap<String, SavedStateProvider> registry;
    /** isAllowingSavingState: false once the owner has stopped. */
    public boolean enabled;
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;

    /**
     * performAttach: only while the owner is still INITIALIZED, and only once. Runs producer, then
     * tracks ON_START / ON_STOP to allow or refuse work that must happen before state is saved.
     */
    public void initialized() {
        StateRegistry lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() != LifecycleState.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        producer.invoke();
        lifecycle.addObserver((source, event) -> {
            if (event == Event.ON_START) {
                enabled = true;
            } else if (event == Event.ON_STOP) {
                enabled = false;
            }
        });
        attached = true;
    }

    /** Takes the registry's part out of the bundle given to onCreate; once, before ON_START. */
    public void performRestore(Bundle savedState) {
        if (!attached) {
            initialized();
        }
        LifecycleState state = owner.getLifecycle().getCurrentState();
        if (state.isAtLeast(LifecycleState.STARTED)) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + state);
        }
        if (restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        restoredState = savedState != null ? savedState.getBundle(SAVED_COMPONENTS_KEY) : null;
        restored = true;
    }

    /** Writes every provider's state, and what is still unconsumed of the restored state. */
    public void performSave(Bundle outBundle) {
        Bundle inState = new Bundle();
        if (restoredState != null) {
            inState.putAll(restoredState);
        }
        synchronized (store) {
            for (Map.Entry<String, SavedStateProvider> entry : registry.entrySet()) {
                inState.putBundle(entry.getKey(), entry.getValue().saveState());
            }
        }
        if (!inState.isEmpty()) {
            outBundle.putBundle(SAVED_COMPONENTS_KEY, inState);
        }
    }

    /** The state saved under key by the last instance, handed out once. */
    public Bundle consumeRestoredStateForKey(String key) {
        if (!restored) {
            throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        }
        Bundle state = restoredState;
        if (state == null) {
            return null;
        }
        Bundle consumed = state.containsKey(key) ? state.getBundle(key) : null;
        state.remove(key);
        if (state.isEmpty()) {
            restoredState = null;
        }
        return consumed;
    }

    public void registerProvider(String key, SavedStateProvider provider) {
        synchronized (store) {
            if (registry.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            registry.put(key, provider);
        }
    }

    public SavedStateProvider getProvider(String key) {
        synchronized (store) {
            return registry.get(key);
        }
    }

    public void unregisterProvider(String key) {
        synchronized (store) {
            registry.remove(key);
        }
    }
}
