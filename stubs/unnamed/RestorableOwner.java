package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Stand-in for androidx.lifecycle's SavedStateHandlesProvider: registered in an owner's saved-state
 * registry under KEY (CoroutineUtils.attach), it saves the state of every saved-state handle of the
 * owner's view models, and hands the restored state out to handles by key.
 */
public final class RestorableOwner implements SavedStateProvider {
    public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";
    private static final String VIEW_MODEL_KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";
    /** CreationExtras keys of SavedStateHandleSupport: where a view model's saved state comes from. */
    public static final ExtrasKey SAVED_STATE_REGISTRY_OWNER_KEY = new ExtrasKey((byte) 0);
    public static final ExtrasKey VIEW_MODEL_STORE_OWNER_KEY = new ExtrasKey((byte) 1);
    public static final ExtrasKey DEFAULT_ARGS_KEY = new ExtrasKey((byte) 2);

    public final SavedStateLink registry;
    public final ViewModelStoreOwner storeOwner;
    private boolean restored;
    private Bundle restoredState;
    private SavedStateHolder viewModel;

    public RestorableOwner(SavedStateLink registry, ViewModelStoreOwner storeOwner) {
        this.registry = registry;
        this.storeOwner = storeOwner;
    }

    /** The owner's SavedStateHolder, made in its store on first use. */
    public SavedStateHolder getViewModel() {
        if (viewModel == null) {
            viewModel = holderOf(storeOwner);
        }
        return viewModel;
    }

    /** The SavedStateHolder in storeOwner's store (savedStateHandlesVM), made there on first use. */
    public static SavedStateHolder holderOf(ViewModelStoreOwner storeOwner) {
        return (SavedStateHolder) ViewModelProvider.create(storeOwner.getViewModelStore(), new ViewModelProvider.NewInstanceFactory(), CreationExtras.Empty.INSTANCE)
                .get(VIEW_MODEL_KEY, JvmClassMappingKt.getKotlinClass(SavedStateHolder.class));
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        if (restoredState != null) {
            bundle.putAll(restoredState);
        }
        for (Map.Entry<String, SavedStateProvider> entry : getViewModel().handles.entrySet()) {
            Bundle savedState = entry.getValue().saveState();
            if (!savedState.isEmpty()) {
                bundle.putBundle(entry.getKey(), savedState);
            }
        }
        restored = false;
        return bundle;
    }

    /** Takes this provider's part of the restored state, once per restore (run at ON_CREATE). */
    public void performRestore() {
        if (!restored) {
            Bundle newState = registry.consumeRestoredStateForKey(KEY);
            Bundle state = new Bundle();
            if (restoredState != null) {
                state.putAll(restoredState);
            }
            if (newState != null) {
                state.putAll(newState);
            }
            restoredState = state;
            restored = true;
            getViewModel();
        }
    }

    /** The restored state of the handle under key, handed out once. */
    public Bundle consumeRestoredStateForKey(String key) {
        performRestore();
        Bundle state = restoredState != null ? restoredState.getBundle(key) : null;
        if (restoredState != null) {
            restoredState.remove(key);
            if (restoredState.isEmpty()) {
                restoredState = null;
            }
        }
        return state;
    }
}
