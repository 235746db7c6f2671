package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The echo test screen's callbacks on its model (AbstractStructureDecoder.bindViewModel), by kind:
 * 0 takes the Bluetooth permission result, 1 is the effect run when the screen appears. Both have
 * the model load the paired devices (it shows them only once it may).
 */
public final class ViewModelCallback implements Function1 {
    public final byte kind;
    public EchoModel model;

    public ViewModelCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        model.start();
        if (kind == 1) {
            return ((DisposableEffectScope) argument).onDispose(() -> { });
        }
        return Unit.INSTANCE;
    }
}
