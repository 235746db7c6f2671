package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button labels shared as composable lambdas: RETRY shows "Retry" in a button's row.
 */
public final class LabelLambdas {
    public static final ComposableSlot RETRY = new ComposableSlot(1524395447, false, (Function3) (scope, composer, flags) -> {
        Composer c = (Composer) composer;
        if (c.shouldExecute((Integer) flags & 1, ((Integer) flags & 17) != 16)) {
            Texts.text("Retry", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    private LabelLambdas() {
    }
}
