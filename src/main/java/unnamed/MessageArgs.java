package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable blocks by kind that hold an action. Kind 9 (the echo test's top bar): a "Back" text
 * button (UpdateActionContent kind 7) that runs action. Kind 10: restart block of
 * AbstractStructureDecoder.drawMessage(action).
 */
public final class MessageArgs implements Function2 {
    public final byte kind;
    public Function0 action;

    public MessageArgs(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 10) {
            AbstractStructureDecoder.drawMessage(action, c, ComposeFlags.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
        AbstractStructureDecoder.drawSpacedCard(action, null, false, null, null, null, new UpdateActionContent((byte) 7), c, 805306368, 510);
        return Unit.INSTANCE;
    }
}
