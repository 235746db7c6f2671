package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Stand-in for Compose foundation's press-and-tap gesture handler (ComposeLambdaHost's default
 * kind): a tap is a press (a LinearRange, kept in pressState while it lasts) emitted on source and
 * then released (StateValueSync), after which the latest onClick (callback, a rememberUpdatedState) runs.
 */
public final class PressGestureHandler implements Function0 {
    public CoroutineScope scope;
    public MutableState pressState;
    public InteractionFeed source;
    public MutableState callback;

    @Override
    public Object invoke() {
        LinearRange press = new LinearRange();
        pressState.setValue(press);
        source.tryEmit(press);
        // The release (StateValueSync), started here and run up to its first suspension, so the
        // press is ended before onClick runs.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (launched, continuation) -> new StateValueSync(pressState, true, source.interactions).invoke(continuation));
        ((Function0) callback.getValue()).invoke();
        return Unit.INSTANCE;
    }
}
