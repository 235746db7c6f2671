package unnamed;

/**
 * The kind passed to the constructor picks which of three targets receives the same label,
 * modifier and flags. Any kind other than 0 or 1 goes to CoroutineUtils.k.
 */
public final class LambdaBinder implements dj0 {
    public String label;
    public ComposableSlot modifier;
    public byte flags;
    public final byte kind;

    public LambdaBinder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        vm2 result = vm2.a;
        byte kind = this.kind;
        String label = this.label;
        ComposableSlot modifier = this.modifier;
        // The low bit is always set here, so the stored flags byte never needs it.
        int flags = this.flags | 1;
        switch (kind) {
            case 0:
                vj0 composer0 = (vj0) p1;
                Factory.m(label, modifier, composer0, IntCompat.S(flags));
                return result;
            case 1:
                vj0 composer1 = (vj0) p1;
                AutofillUtils.r(label, modifier, composer1, IntCompat.S(flags));
                return result;
            default:
                vj0 composer2 = (vj0) p1;
                CoroutineUtils.k(label, modifier, composer2, IntCompat.S(flags));
                return result;
        }
    }
}
