package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The catalogue banner's click (kind 9, the only kind built): asks slot to
 * restart the head unit in the way update.restartNeeded names ("hmi-restart" or "required").
 */
public final class RestartAction implements Function0 {
    public final byte kind;
    public Function1 slot;
    public Holdings update;

    public RestartAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        slot.invoke(update.restartNeeded);
        return Unit.INSTANCE;
    }
}
