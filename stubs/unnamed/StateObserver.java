package unnamed;

import android.view.View;
import android.view.Window;

/**
 * ComponentActivity's two lifecycle observers, told apart by kind: kind 0 cancels pending input
 * events at ON_STOP; kind 1, at ON_DESTROY, forgets the context, clears the view-model store unless
 * the activity is only being recreated for a configuration change, and stops the draw reporter.
 */
public final class StateObserver implements LifecycleObserver {
    public final byte kind;
    public BaseActivity activity;

    public StateObserver(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleSource source, Event event) {
        BaseActivity activity = this.activity;
        if (kind == 0) {
            if (event == Event.ON_STOP) {
                Window window = activity.getWindow();
                View decor = window != null ? window.peekDecorView() : null;
                if (decor != null) {
                    decor.cancelPendingInputEvents();
                }
            }
        } else if (event == Event.ON_DESTROY) {
            activity.contextAwareHelper.clearAvailableContext();
            if (!activity.isChangingConfigurations()) {
                activity.getViewModelStore().clear();
            }
            activity.drawReporter.activityDestroyed();
        }
    }
}
