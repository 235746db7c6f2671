package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The producers behind an activity's `by viewModels()` (androidx.lifecycle.ViewModelLazy), told
 * apart by kind: 0 the activity's ViewModelStore, 1 its default ViewModelProvider.Factory, 2 its
 * default CreationExtras.
 */
public final class ProviderCallback implements Function0 {
    public final byte kind;
    public BaseActivity activity;

    public ProviderCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            case 1:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
