package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for androidx.lifecycle's LifecycleCoroutineScopeImpl (an owner's lifecycleScope): a
 * coroutine scope tied to registry; once added to it as an observer, it cancels its job when the
 * lifecycle is DESTROYED. The registry keeps its one scope in scopeHolder.
 */
public final class LifecycleScope implements CoroutineScope, LifecycleObserver {
    public StateRegistry registry;
    public CoroutineContext context;

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onStateChanged(LifecycleSource source, Event event) {
        if (registry.getCurrentState().compareTo(LifecycleState.DESTROYED) <= 0) {
            registry.removeObserver(this);
            JobKt.cancel(context, null);
        }
    }
}
