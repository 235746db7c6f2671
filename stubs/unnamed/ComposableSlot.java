package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Stand-in for Compose runtime's ComposableLambda (ComposableLambdaImpl): a composable lambda with a
 * group key. invoke opens a group under that key and calls the block with the same arguments; the
 * block is a Function2 (composer, flags), Function3 (a, composer, flags) and so on.
 */
public final class ComposableSlot implements Function2, Function3, Function4, Function5 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableSlot(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object result = ((Function2) block).invoke(composer, flags);
        c.end(false);
        return result;
    }

    @Override
    public Object invoke(Object a, Object composer, Object flags) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object result = ((Function3) block).invoke(a, composer, flags);
        c.end(false);
        return result;
    }

    @Override
    public Object invoke(Object a, Object b, Object composer, Object flags) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object result = ((Function4) block).invoke(a, b, composer, flags);
        c.end(false);
        return result;
    }

    @Override
    public Object invoke(Object a, Object b, Object d, Object composer, Object flags) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object result = ((Function5) block).invoke(a, b, d, composer, flags);
        c.end(false);
        return result;
    }
}
