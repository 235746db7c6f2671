package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda bodies chosen by kind. Kind 13 (AbstractStructureDecoder.defaultSlot's body):
 * empty content, the default of an optional slot.
 */
public final class LambdaValue implements Function2 {
    public final byte kind;

    public LambdaValue(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            return Unit.INSTANCE;
        }
        c.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
