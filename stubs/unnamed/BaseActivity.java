/*
 * Mirrors ComponentActivity's lifecycle hooks, but multi-window and picture-in-picture listeners
 * get a bare Boolean instead of the mode-changed info objects, and the view tree gets only three
 * owners.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import com.renrabex.store.R;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import kotlin.Lazy;

/**
 * Stand-in for androidx.activity's ComponentActivity (with core's ComponentActivity under it): an
 * Activity with a lifecycle (StateRegistry), a saved-state registry, a view-model store kept across
 * configuration changes, an activity-result registry and context-available listeners.
 *
 * The subclass's constructor fills the fields, as MainActivity's does (it has
 * ComponentActivity's constructor inlined there): the registry, the helpers, the lazies, and the
 * lifecycle observers (StateObserver 0 and 1, SavedStateRecreator 1).
 */
public abstract class BaseActivity extends Activity implements SavedStateOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    public StateRegistry stateRegistry;
    public ContextListenerHelper contextAwareHelper;
    /** ComponentActivity's menu-host helper; the app adds no menu providers. */
    public Object lifecycleCallbacks;
    /** The saved-state controller; its next is the registry. */
    public SavedStateLink savedStateController;
    public DrawReporter drawReporter;
    /** ComponentActivity's lazy fully-drawn reporter. */
    public Lazy defaultFactory;
    public ActivityRegistry activityResultRegistry;
    public CopyOnWriteArrayList<Consumer<Configuration>> configListeners;
    public CopyOnWriteArrayList<Consumer<Integer>> trimMemoryListeners;
    public CopyOnWriteArrayList<Consumer<Intent>> newIntentListeners;
    public CopyOnWriteArrayList<Consumer<Boolean>> multiWindowListeners;
    public CopyOnWriteArrayList<Consumer<Boolean>> pipListeners;
    public CopyOnWriteArrayList<Runnable> userLeaveListeners;
    /** Kept for the subclass; nothing dispatches to it. */
    public CopyOnWriteArrayList activityResultListeners;
    public Lazy savedStateFactory;
    /** Lazy default ViewModelProvider.Factory of this activity (getDefaultViewModelProviderFactory). */
    public Lazy viewModelStoreLazy;
    /** The activity's OnBackPressedDispatcher: Back goes to it. */
    public Lazy onBackPressedDispatcher;
    /** Set at the first lifecycle event or first use, from the last instance when there was one. */
    public ViewModelStore viewModelStore;

    @Override
    public StateRegistry getLifecycle() {
        return stateRegistry;
    }

    @Override
    public SavedStateLink getSavedStateRegistry() {
        return savedStateController.next;
    }

    public ActivityRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    public void addOnContextAvailableListener(ContextAvailableListener listener) {
        contextAwareHelper.addListener(listener);
    }

    public void removeOnContextAvailableListener(ContextAvailableListener listener) {
        contextAwareHelper.removeListener(listener);
    }

    public BaseActivity peekAvailableContext() {
        return contextAwareHelper.peekAvailableContext();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        ensureViewModelStore();
        return viewModelStore;
    }

    /** Takes the store retained from the last instance, or makes a new one. */
    public void ensureViewModelStore() {
        if (viewModelStore == null) {
            RetainedState retained = (RetainedState) getLastNonConfigurationInstance();
            if (retained != null) {
                viewModelStore = retained.viewModelStore;
            }
            if (viewModelStore == null) {
                viewModelStore = new ViewModelStore();
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return (ViewModelProvider.Factory) viewModelStoreLazy.getValue();
    }

    /** The factory viewModelStoreLazy gives: view models built with or without the Application. */
    public ViewModelProvider.Factory createDefaultViewModelProviderFactory() {
        return new AndroidViewModelFactory(getApplication());
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras();
        if (getApplication() != null) {
            extras.set(AndroidViewModelFactory.APPLICATION_KEY, getApplication());
        }
        extras.set(RestorableOwner.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.set(RestorableOwner.VIEW_MODEL_STORE_OWNER_KEY, this);
        Intent intent = getIntent();
        Bundle intentExtras = intent != null ? intent.getExtras() : null;
        if (intentExtras != null) {
            extras.set(RestorableOwner.DEFAULT_ARGS_KEY, intentExtras);
        }
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateController.performRestore(savedInstanceState);
        contextAwareHelper.dispatchOnContextAvailable(this);
        super.onCreate(savedInstanceState);
        ActivityTracker.track(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        stateRegistry.setCurrentState(LifecycleState.CREATED);
        super.onSaveInstanceState(outState);
        savedStateController.performSave(outState);
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        Object custom = onRetainCustomNonConfigurationInstance();
        ViewModelStore store = viewModelStore;
        if (store == null) {
            RetainedState last = (RetainedState) getLastNonConfigurationInstance();
            if (last != null) {
                store = last.viewModelStore;
            }
        }
        if (store == null && custom == null) {
            return null;
        }
        RetainedState retained = new RetainedState();
        retained.custom = custom;
        retained.viewModelStore = store;
        return retained;
    }

    public Object onRetainCustomNonConfigurationInstance() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(ResultContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(ResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (Consumer<Configuration> listener : configListeners) {
            listener.accept(newConfig);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        for (Consumer<Integer> listener : trimMemoryListeners) {
            listener.accept(level);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (Consumer<Intent> listener : newIntentListeners) {
            listener.accept(intent);
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        // Listeners get the bare flag, where ComponentActivity passes a MultiWindowModeChangedInfo
        // holding the flag and the new configuration.
        for (Consumer<Boolean> listener : multiWindowListeners) {
            listener.accept(isInMultiWindowMode);
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // As above, ComponentActivity would pass a PictureInPictureModeChangedInfo here.
        for (Consumer<Boolean> listener : pipListeners) {
            listener.accept(isInPictureInPictureMode);
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        for (Runnable listener : userLeaveListeners) {
            listener.run();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        initializeViewTreeOwners();
        drawReporter.viewCreated(getWindow().getDecorView());
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        initializeViewTreeOwners();
        drawReporter.viewCreated(getWindow().getDecorView());
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        initializeViewTreeOwners();
        drawReporter.viewCreated(getWindow().getDecorView());
        super.setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        initializeViewTreeOwners();
        drawReporter.viewCreated(getWindow().getDecorView());
        super.addContentView(view, params);
    }

    @Override
    public void onBackPressed() {
        ((OnBackPressedDispatcher) onBackPressedDispatcher.getValue()).onBackPressed();
    }

    /** Makes this activity the lifecycle, view-model-store and saved-state owner of its views. */
    public void initializeViewTreeOwners() {
        // Only three owners are set as tags; ComponentActivity also sets the
        // OnBackPressedDispatcher owner and the FullyDrawnReporter owner on the decor view.
        View decor = getWindow().getDecorView();
        decor.setTag(R.id.view_tree_lifecycle_owner, this);
        decor.setTag(R.id.view_tree_view_model_store_owner, this);
        decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
    }
}
