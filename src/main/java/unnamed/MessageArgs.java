package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable blocks by kind that hold an action. Kind 9 (the echo test's top bar): a "Back" text
 * button that runs action. Kind 10: restart block of AbstractStructureDecoder.drawMessage(action).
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
        kotlin.jvm.functions.Function3 label = (row, labelComposer, labelChanged) -> {
            TextRenderer.render("Back", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) labelComposer, 6, 0, 262142);
            return Unit.INSTANCE;
        };
        AbstractStructureDecoder.drawSpacedCard(action, null, false, null, null, null, label, c, 805306368, 510);
        return Unit.INSTANCE;
    }
}
