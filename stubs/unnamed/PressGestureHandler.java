package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for Compose foundation's press-and-tap gesture handler (ComposeLambdaHost's default
 * kind): a tap is a press (a LinearRange, kept in pressState while it lasts) emitted on source and
 * then released, after which the latest onClick (callback, a rememberUpdatedState) runs.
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
        source.tryEmit(new ProgressMark.End(press));
        pressState.setValue(null);
        ((Function0) callback.getValue()).invoke();
        return Unit.INSTANCE;
    }
}
