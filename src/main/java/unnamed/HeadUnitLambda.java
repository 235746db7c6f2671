package unnamed;

import android.Manifest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 2: asks for the Nearby devices permission through the launcher in first (the echo test's "Allow"). */
public final class HeadUnitLambda implements Function0 {
    public final byte kind;
    public Object first;

    public HeadUnitLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            throw new IllegalStateException("HeadUnitLambda kind " + kind + " isn't known");
        }
        ((ResultLauncher) first).launch(Manifest.permission.BLUETOOTH_CONNECT);
        return Unit.INSTANCE;
    }
}
