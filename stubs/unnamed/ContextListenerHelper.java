package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for androidx.activity's ContextAwareHelper: keeps the listeners waiting for the
 * activity's context and tells them when it becomes available. context is null before onCreate and
 * again after ON_DESTROY.
 */
public final class ContextListenerHelper {
    public CopyOnWriteArraySet<ContextAvailableListener> listeners;
    public volatile BaseActivity context;

    public BaseActivity peekAvailableContext() {
        return context;
    }

    public void addListener(ContextAvailableListener listener) {
        BaseActivity available = context;
        if (available != null) {
            listener.onContextAvailable(available);
        }
        listeners.add(listener);
    }

    public void removeListener(ContextAvailableListener listener) {
        listeners.remove(listener);
    }

    public void dispatchOnContextAvailable(BaseActivity activity) {
        context = activity;
        for (ContextAvailableListener listener : listeners) {
            listener.onContextAvailable(activity);
        }
    }

    public void clearAvailableContext() {
        context = null;
    }
}
