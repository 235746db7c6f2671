package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 0: reads the animated value of captured (an AnimatedValueState) (ComposeLambdaHost kind 16: the magnifier's center). */
public final class AnimatedValueReader implements Function0 {
    public final byte kind;
    public Object captured;

    public AnimatedValueReader(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((AnimatedValueState) captured).valueState.getValue();
    }
}
