package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Stand-in for Hilt's ActivityRetainedComponentManager: finds (or makes) the activity's
 * ComponentModel in its ViewModelStore, so the activity-retained component survives recreation.
 */
public final class ActivityBinding implements ValueProvider {
    public Object lock;
    public BaseActivity activity;
    public Context owner;
    private volatile ComponentModel component;

    /** The ComponentModel in activity's store, made by ActivityArg the first time. */
    public ComponentModel getComponentModel() {
        ActivityArg factory = new ActivityArg((byte) 0);
        factory.owner = owner;
        return (ComponentModel) ViewModelProvider.create(activity.getViewModelStore(), factory, OwnerResolver.resolve(activity))
                .get(JvmClassMappingKt.getKotlinClass(ComponentModel.class));
    }

    @Override
    public Object provide() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = getComponentModel();
                }
            }
        }
        return component;
    }
}
