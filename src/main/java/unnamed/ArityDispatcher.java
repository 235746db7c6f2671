package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block that Menus.menuItem (kind 0) and Dialogs.confirmDialog (any other kind) leave
 * in their scope, with their arguments.
 */
public final class ArityDispatcher implements Function2 {
    public boolean flag;
    public Function0 action;
    public int index;
    /**
     * The untyped fields are reused with different types per kind. Callers must fill them to match
     * kind, or the casts in f throw ClassCastException.
     */
    public Object pendingComposer;
    public Object pendingError;
    public Object pendingData;
    public Object fifth;
    public Object extra;
    public final byte kind;

    public ArityDispatcher(byte kind) {
        this.kind = kind;
    }

    /** The restart block of kind's composable, with its arguments in the fields invoke reads them from. */
    public static ArityDispatcher restart(byte kind, Object pendingComposer, Function0 action, Object pendingError, Object pendingData, Object fifth,
            boolean flag, Object extra, int index) {
        ArityDispatcher dispatcher = new ArityDispatcher(kind);
        dispatcher.pendingComposer = pendingComposer;
        dispatcher.action = action;
        dispatcher.pendingError = pendingError;
        dispatcher.pendingData = pendingData;
        dispatcher.fifth = fifth;
        dispatcher.flag = flag;
        dispatcher.extra = extra;
        dispatcher.index = index;
        return dispatcher;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit result = Unit.INSTANCE;
        byte kind = this.kind;
        // kind 0 reads a layout, two slots, a modifier and ButtonColors. Every other kind reads four
        // ComposableSlots and two actions.
        if (kind == 0) {
            ColumnScope layout = (ColumnScope) this.pendingComposer;
            Function0 action = this.action;
            Function2 slot0 = (Function2) this.pendingError;
            Function2 slot1 = (Function2) this.pendingData;
            Modifier modifier0 = (Modifier) this.fifth;
            boolean flag = this.flag;
            ButtonColors flagsObj = (ButtonColors) this.extra;
            // The low bit is always set before ComposeFlags.updateChangedFlags, matching LambdaBinder.
            int flagsInt = this.index | 1;
            Composer composer = (Composer) p1;
            Menus.menuItem(layout, action, slot0, slot1, modifier0, flag, flagsObj, composer, ComposeFlags.updateChangedFlags(flagsInt));
            return result;
        } else {
            ComposableSlot slot1 = (ComposableSlot) this.pendingComposer;
            ComposableSlot slot2 = (ComposableSlot) this.pendingError;
            ComposableSlot slot3 = (ComposableSlot) this.pendingData;
            ComposableSlot slot4 = (ComposableSlot) this.fifth;
            boolean flag = this.flag;
            Function0 action0 = this.action;
            Function0 action1 = (Function0) this.extra;
            int flagsInt = this.index | 1;
            Composer composer = (Composer) p1;
            Dialogs.confirmDialog(slot1, slot2, slot3, slot4, flag, action0, action1, composer, ComposeFlags.updateChangedFlags(flagsInt));
            return result;
        }
    }
}
