/*
 * Restart block that draws the echo test's operation state from the state field again, so state
 * must be set before the composer invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart blocks by kind. Kind 29: AbstractStructureDecoder.drawOperationState(state) again. */
public final class OperationStateScope implements Function2 {
    public final byte kind;
    public OperationState state;

    public OperationStateScope(byte kind) {
        this.kind = kind;
    }

    /**
     * kind isn't checked here, so every kind draws the state.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        AbstractStructureDecoder.drawOperationState(state, (Composer) composer, ComposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
