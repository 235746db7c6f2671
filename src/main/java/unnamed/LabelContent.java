package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 0: the job card's button label (ComposeLambdaHost kind 8): "Done" once the job (captured, a JobView) has ended, else "Back". */
public final class LabelContent implements Function3 {
    public final byte kind;
    public Object captured;

    public LabelContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 0) {
            throw new IllegalStateException("LabelContent kind " + kind + " isn't known");
        }
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            TextRenderer.render(((JobView) captured).isFinished() ? "Done" : "Back", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
