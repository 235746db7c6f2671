package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Stand-in for Compose foundation's MutableInteractionSource (InteractionFeed): a hot flow of
 * interactions (Interaction) that components emit and observers collect.
 */
public final class InteractionFeed {
    public final MutableSharedFlow interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public Object emit(Interaction interaction, Continuation continuation) {
        return interactions.emit(interaction, continuation);
    }

    public boolean tryEmit(Interaction interaction) {
        return interactions.tryEmit(interaction);
    }
}
