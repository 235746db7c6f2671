package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The kind passed to the constructor picks which of three targets receives the same label,
 * modifier and flags. Any kind other than 0 or 1 goes to CoroutineUtils.labelledRow.
 * The restart block that Factory.section (0), HeadUnitScreenWidgets.sectionCard (1) and
 * CoroutineUtils.labelledRow (2) leave in their scope; modifier is the content under the label.
 */
public final class LambdaBinder implements Function2 {
    public String label;
    public ComposableSlot modifier;
    public byte flags;
    public final byte kind;

    public LambdaBinder(byte kind) {
        this.kind = kind;
    }

    /** The restart block of kind's composable, called with label, content and its flags. */
    public static LambdaBinder restart(byte kind, String label, ComposableSlot content, int flags) {
        LambdaBinder binder = new LambdaBinder(kind);
        binder.label = label;
        binder.modifier = content;
        binder.flags = (byte) flags;
        return binder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit result = Unit.INSTANCE;
        byte kind = this.kind;
        String label = this.label;
        ComposableSlot modifier = this.modifier;
        // The low bit is always set here, so the stored flags byte never needs it.
        int flags = this.flags | 1;
        switch (kind) {
            case 0:
                Composer composer0 = (Composer) p1;
                Factory.section(label, modifier, composer0, ComposeFlags.updateChangedFlags(flags));
                return result;
            case 1:
                Composer composer1 = (Composer) p1;
                HeadUnitScreenWidgets.sectionCard(label, modifier, composer1, ComposeFlags.updateChangedFlags(flags));
                return result;
            default:
                Composer composer2 = (Composer) p1;
                CoroutineUtils.labelledRow(label, modifier, composer2, ComposeFlags.updateChangedFlags(flags));
                return result;
        }
    }
}
