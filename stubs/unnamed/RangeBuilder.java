package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics blocks chosen by kind. Kind 24 (a button's): role = Button. */
public final class RangeBuilder implements Function1 {
    public final byte kind;

    public RangeBuilder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object session) {
        SemanticsSetters.setKind((Session) session, 0);
        return Unit.INSTANCE;
    }
}
