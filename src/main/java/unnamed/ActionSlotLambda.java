package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1: the head unit editor's navigation button (ConnectionSettingsContent variant 1): "Cancel"
 * (ActionRowLambda kind 5), which runs first (leave the editor).
 */
public final class ActionSlotLambda implements Function2 {
    public final byte kind;
    public Object first;

    public ActionSlotLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AbstractStructureDecoder.drawSpacedCard((Function0) first, null, true, null, null, null, new ComposableSlot(-1623412470, false, new ActionRowLambda((byte) 5)),
                (Composer) composer, 0, 0x7E);
        return Unit.INSTANCE;
    }
}
