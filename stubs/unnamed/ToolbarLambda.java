package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeButtons.boxContent (Material 3's AlertDialogFlowRow), built as
 * {@code new ToolbarLambda((byte) 0)}: calls it again with its content (first).
 */
public final class ToolbarLambda implements Function2 {
    public final byte kind;
    public ComposableSlot first;

    public ToolbarLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeButtons.boxContent(first, (Composer) composer, ComposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
