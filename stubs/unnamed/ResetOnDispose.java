package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 8: the press gesture's DisposableEffect (ComposeLambdaHost's default kind): when it leaves, a
 * press still held in captured (a MutableState) is ended on capturedOther (its InteractionFeed).
 */
public final class ResetOnDispose implements Function1 {
    public final byte kind;
    public Object captured;
    public Object capturedOther;

    public ResetOnDispose(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        MutableState pressState = (MutableState) captured;
        InteractionFeed source = (InteractionFeed) capturedOther;
        return ((DisposableEffectScope) scope).onDispose(() -> {
            Object press = pressState.getValue();
            if (press != null) {
                source.tryEmit(new Interaction.End((LinearRange) press));
                pressState.setValue(null);
            }
        });
    }
}
