package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 1: picks the PairedDevice in second: hands its address to the select action in first. */
public final class PairingLambda implements Function0 {
    public final byte kind;
    public Object first;
    public Object second;

    public PairingLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("PairingLambda kind " + kind + " isn't known");
        }
        ((Function1) first).invoke(((PairedDevice) second).address);
        return Unit.INSTANCE;
    }
}
