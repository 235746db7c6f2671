package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A head-unit menu item's click (JobStatusContent; kinds 0 connect, 1 open, 2 connect another unit,
 * 3 pair): closes the menu (state) and hands device to slot.
 */
public final class DeviceSlotAction implements Function0 {
    public final byte kind;
    public Function1 slot;
    public UnitRow device;
    public MutableState state;

    public DeviceSlotAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        slot.invoke(device);
        return Unit.INSTANCE;
    }
}
