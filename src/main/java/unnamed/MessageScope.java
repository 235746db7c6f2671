package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Card bodies by kind (ColumnScope content). Kind 1 (AbstractStructureDecoder.drawMessage, the echo
 * test before Bluetooth access is granted): an "Allow" button (UpdateActionContent kind 20) that runs
 * action.
 */
public final class MessageScope implements Function3 {
    public final byte kind;
    public Function0 action;

    public MessageScope(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Modifier padded = Modifiers.padding(EmptyModifier.INSTANCE, 16.0F);
        ToolkitNodes.start(c, new ColumnMeasurePolicy(Arrangement.spacedBy(8.0F), HorizontalAlignment.START), padded);
        AbstractStructureDecoder.drawProgressBar(action, null, false, null, null, null, null, null, new UpdateActionContent((byte) 20), c, 805306368, 510);
        ToolkitNodes.end(c);
        return Unit.INSTANCE;
    }
}
