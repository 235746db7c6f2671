/**
 * Stand-in for a grab-bag of small library helpers the app's files call through one name:
 * Kotlin's Intrinsics.areEqual (as equal), context plus, MutableSharedFlow(), and androidx
 * lifecycle's viewModelScope (over androidx's ViewModel or the app's CloseableRegistry).
 * (Its Compose members belong to the UI stand-ins.)
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ObjectsUtil {
    /** The logs screen's "Try again" button label (an app lambda called through this name). */
    public static final ComposableSlot reloadLabel = new ComposableSlot(-1830716452, false, new UpdateActionContent((byte) 12));

    private ObjectsUtil() {
    }

    /** Key under which a CloseableRegistry keeps its coroutine scope (as androidx does). */
    public static final String VIEW_MODEL_SCOPE_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";

    private static final Object VIEW_MODEL_SCOPE_LOCK = new Object();

    // ---- equality (kotlin.jvm.internal.Intrinsics) ----

    /**
     * Null-safe equals: both null, or first.equals(second). Its Object parameters keep a caller
     * with boxed Float arguments on the Object overload of Intrinsics.areEqual.
     */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // ---- coroutine contexts ----

    /** first + second: the second's elements replace the first's of the same key. */
    public static CoroutineContext withDispatcher(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static CoroutineContext scopeOf(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /**
     * MutableSharedFlow with the compiler's default mask: bit 1 defaults replay to 0 (the callers
     * pass the extra buffer capacity), bit 4 the overflow policy to SUSPEND.
     */
    public static MutableSharedFlow createDataStore(int extraBufferCapacity, int defaultMask, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, (defaultMask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    // ---- viewModelScope ----

    /**
     * The registry's coroutine scope (a SupervisorJob on the main immediate dispatcher), made on
     * first use and kept under VIEW_MODEL_SCOPE_KEY, so it is cancelled when the registry closes.
     */
    public static CoroutineScope scopeOf(CloseableRegistry registry) {
        synchronized (VIEW_MODEL_SCOPE_LOCK) {
            AutoCloseable existing = registry.getCloseable(VIEW_MODEL_SCOPE_KEY);
            if (existing instanceof CoroutineScope) {
                return (CoroutineScope) existing;
            }
            CoroutineContext dispatcher;
            try {
                dispatcher = Dispatchers.getMain().getImmediate();
            } catch (IllegalStateException | UnsupportedOperationException e) {
                dispatcher = EmptyCoroutineContext.INSTANCE;
            }
            CloseableScope scope = new CloseableScope(dispatcher.plus(SupervisorKt.SupervisorJob(null)));
            registry.register(VIEW_MODEL_SCOPE_KEY, scope);
            return scope;
        }
    }

    /** androidx's own viewModelScope, for a view model built on androidx.lifecycle.ViewModel. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** A coroutine scope that cancels itself when closed. */
    private static final class CloseableScope implements CoroutineScope, AutoCloseable {
        private final CoroutineContext context;

        CloseableScope(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void close() {
            CoroutineScopeKt.cancel(this, null);
        }
    }
}
