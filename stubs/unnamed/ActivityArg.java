package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * The view-model factory of Hilt's ActivityRetainedComponentManager (kind 0): builds the
 * activity-retained ComponentModel from the application's component (owner's application must be
 * a ValueProvider, Hilt's GeneratedComponentManager) and the creation extras.
 */
public final class ActivityArg implements ViewModelProvider.Factory {
    public final byte kind;
    public Context owner;

    public ActivityArg(byte kind) {
        this.kind = kind;
    }

    @Override
    public ViewModel create(KClass modelClass, CreationExtras extras) {
        ExtrasHolder holder = new ExtrasHolder(extras);
        Application application = ContextUtils.getApplication(owner.getApplicationContext());
        if (!(application instanceof ValueProvider)) {
            throw new IllegalStateException("Given component holder " + application.getClass() + " does not implement interface dagger.hilt.internal.GeneratedComponentManager");
        }
        return new ComponentModel(((ValueProvider) application).provide(), holder);
    }
}
