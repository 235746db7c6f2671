package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 4: the label of the update card's button (RowScope content) for its UpdateAction. */
public final class UpdateButtonLabel implements Function3 {
    public final byte kind;
    public UpdateAction action;

    public UpdateButtonLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int flags = (Integer) changed;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            String label = action == UpdateAction.UPDATE ? "See the update" : action == UpdateAction.RETRY ? "Try again" : "Allow";
            TextRenderer.render(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
