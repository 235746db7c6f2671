package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 8: the agent section's "Get the agent's logs" (HeadUnitContent): hands the agent's package to target (open a package's logs). */
public final class SlotAction implements Function0 {
    public final byte kind;
    public Function1 target;

    public SlotAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        target.invoke("org.nbtapp.agent");
        return Unit.INSTANCE;
    }
}
