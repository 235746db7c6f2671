package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stand-in for androidx.lifecycle's SavedStateHandle: a view model's saved values (for a
 * navigation destination, its route's arguments first), kept in parsed and saved with the owner's
 * saved state under the view model's key.
 */
public final class AppContext implements SavedStateProvider {
    public final ParsedInstall parsed = new ParsedInstall();

    public AppContext(Bundle initial) {
        if (initial != null) {
            for (String key : initial.keySet()) {
                parsed.defaults.put(key, initial.get(key));
            }
        }
    }

    public Object get(String key) {
        return parsed.defaults.get(key);
    }

    /** Sets the value and tells the flows made for the key. */
    public void set(String key, Object value) {
        parsed.defaults.put(key, value);
        for (Map<String, Object> flows : new Map[]{parsed.overrides, parsed.fallback}) {
            Object flow = flows.get(key);
            if (flow != null) {
                ((MutableStateFlow) flow).setValue(value);
            }
        }
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : parsed.defaults.entrySet()) {
            Object value = entry.getValue();
            if (value == null || value instanceof String) {
                bundle.putString(entry.getKey(), (String) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(entry.getKey(), (Double) value);
            }
        }
        return bundle;
    }

    /**
     * createSavedStateHandle(extras): the handle of the view model under VIEW_MODEL_KEY, made once
     * per view-model store owner (VIEW_MODEL_STORE_OWNER_KEY's, else the saved-state owner's
     * provider's) from the restored state or else the default arguments, and kept in that owner's
     * SavedStateHolder (saved with the activity when that owner is the activity).
     */
    public static AppContext create(CreationExtras extras) {
        SavedStateOwner owner = (SavedStateOwner) extras.get(RestorableOwner.SAVED_STATE_REGISTRY_OWNER_KEY);
        String key = extras.get(ViewModelProvider.VIEW_MODEL_KEY);
        Bundle defaults = (Bundle) extras.get(RestorableOwner.DEFAULT_ARGS_KEY);
        if (owner == null || key == null) {
            throw new IllegalArgumentException("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY` and `VIEW_MODEL_KEY`");
        }
        RestorableOwner provider = (RestorableOwner) owner.getSavedStateRegistry().getProvider(RestorableOwner.KEY);
        if (provider == null) {
            throw new IllegalStateException("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
        }
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) extras.get(RestorableOwner.VIEW_MODEL_STORE_OWNER_KEY);
        SavedStateHolder holder = storeOwner == null || storeOwner == provider.storeOwner ? provider.getViewModel() : RestorableOwner.holderOf(storeOwner);
        AppContext handle = (AppContext) holder.handles.get(key);
        if (handle == null) {
            Bundle restored = provider.consumeRestoredStateForKey(key);
            handle = new AppContext(restored != null ? restored : defaults);
            holder.handles.put(key, handle);
        }
        return handle;
    }
}
