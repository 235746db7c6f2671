package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime's ScopeUpdateScope, returned by Composer.endRestartGroup:
 * the caller stores the block that re-runs the function with its arguments. The
 * stand-in recomposes from the root, so the block is kept but not called.
 */
public final class ScopeUpdateScope {
    public Function2 block;

    public void updateScope(Function2 block) {
        this.block = block;
    }

    /** The scope left the composition: its block is dropped (RecomposeScopeImpl.release). */
    public void release() {
        block = null;
    }
}
