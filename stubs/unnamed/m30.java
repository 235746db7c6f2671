package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Multi-kind composable wrapper; kind 1 shows a text field's label (e) as it is. */
public final class m30 implements Function2 {
    public final byte kind;
    public Function2 e;

    public m30(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        e.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
