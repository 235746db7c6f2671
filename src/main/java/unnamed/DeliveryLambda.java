package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 3: the agent row's click: runs the callback in first (it takes no value of its own: Unit). */
public final class DeliveryLambda implements Function0 {
    public final byte kind;
    public Object first;

    public DeliveryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new IllegalStateException("DeliveryLambda kind " + kind + " isn't known");
        }
        ((Function1) first).invoke(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
