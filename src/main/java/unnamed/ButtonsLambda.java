package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Kind 7: the head unit editor's app bar actions (ConnectionSettingsContent variant 1): "Network
 * address" (second: shows or hides the form's network address, for the test bench), "Remove"
 * (ActionRowLambda's last kind) while editing one (first, null when adding), then "Add" (kind 4; or
 * "Save" while editing), which hands the form on (third).
 */
public final class ButtonsLambda implements Function3 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;

    public ButtonsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        Function0 remove = (Function0) first;
        AbstractStructureDecoder.drawSpacedCard(() -> ((Function1) second).invoke(Unit.INSTANCE), null, true, null, null, null,
                LabelLambdas.label(1093275460, "Network address"), composer, 0, 0x7E);
        if (remove != null) {
            AbstractStructureDecoder.drawSpacedCard(remove, null, true, null, null, null, new ComposableSlot(-1401640839, false, new ActionRowLambda((byte) 29)), composer, 0, 0x7E);
        }
        AbstractStructureDecoder.drawSpacedCard(() -> ((Function1) third).invoke(Unit.INSTANCE), null, true, null, null, null,
                remove == null ? new ComposableSlot(-1390021531, false, new ActionRowLambda((byte) 4)) : LabelLambdas.label(-1390021531, "Save"), composer, 0, 0x7E);
        return Unit.INSTANCE;
    }
}
