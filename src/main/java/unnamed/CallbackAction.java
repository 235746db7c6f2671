package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A head-unit menu item's click that takes no unit (JobStatusContent: disconnect): closes the menu (state), then runs callback. */
public final class CallbackAction implements Function0 {
    public final byte kind;
    public Function0 callback;
    public MutableState state;

    public CallbackAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        callback.invoke();
        return Unit.INSTANCE;
    }
}
