package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback of a destination of the app's graph that takes an id (a String) and opens a screen
 * through its NavController (model), by kind: 1 the pairing of that head unit (PairingRoute), 2 the
 * plan that removes that package from the connected head unit (DeviceRequest with remove).
 * EffectComposer's handlers of the head unit screen.
 */
public final class ScreenHandler implements Function1 {
    public final byte kind;
    public NavController model;

    public ScreenHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        switch (kind) {
            case 1:
                PairingRoute pairing = new PairingRoute();
                pairing.headUnitId = (String) id;
                model.navigate(pairing);
                break;
            case 2:
                model.navigate(new DeviceRequest((String) id, null, null, true));
                break;
            default:
                throw new IllegalStateException("ScreenHandler kind " + kind + " isn't known");
        }
        return Unit.INSTANCE;
    }
}
