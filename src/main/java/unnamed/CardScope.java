/*
 * Restarts drawCard with the stored state and slot when Compose re-runs its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart blocks by kind. Kind 1: AbstractStructureDecoder.drawCard(state, slot) again. */
public final class CardScope implements Function2 {
    public final byte kind;
    public CardState state;
    public ComposableSlot slot;

    public CardScope(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // drawCard is called whatever kind holds, and the flags passed are updateChangedFlags(1),
        // not a captured value.
        AbstractStructureDecoder.drawCard(state, slot, (Composer) composer, ComposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
