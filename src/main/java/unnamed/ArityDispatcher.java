package unnamed;

public final class ArityDispatcher implements dj0 {
    public boolean flag;
    public ActionLambda action;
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

    @Override
    public final Object f(Object p1, Object p2) {
        vm2 result = vm2.a;
        byte kind = this.kind;
        // kind 0 reads a layout, two slots, a modifier and Flags. Every other kind reads four
        // ComposableSlots and two actions.
        if (kind == 0) {
            LayoutHolder layout = (LayoutHolder) this.pendingComposer;
            ActionLambda action = this.action;
            Slot slot0 = (Slot) this.pendingError;
            Slot slot1 = (Slot) this.pendingData;
            qb1 modifier0 = (qb1) this.fifth;
            boolean flag = this.flag;
            Flags flagsObj = (Flags) this.extra;
            // The low bit is always set before IntCompat.S, matching LambdaBinder.
            int flagsInt = this.index | 1;
            vj0 composer = (vj0) p1;
            ObjectsUtil.n(layout, action, slot0, slot1, modifier0, flag, flagsObj, composer, IntCompat.S(flagsInt));
            return result;
        } else {
            ComposableSlot slot1 = (ComposableSlot) this.pendingComposer;
            ComposableSlot slot2 = (ComposableSlot) this.pendingError;
            ComposableSlot slot3 = (ComposableSlot) this.pendingData;
            ComposableSlot slot4 = (ComposableSlot) this.fifth;
            boolean flag = this.flag;
            ActionLambda action0 = this.action;
            ActionLambda action1 = (ActionLambda) this.extra;
            int flagsInt = this.index | 1;
            vj0 composer = (vj0) p1;
            ListBuilder.c(slot1, slot2, slot3, slot4, flag, action0, action1, composer, IntCompat.S(flagsInt));
            return result;
        }
    }
}
