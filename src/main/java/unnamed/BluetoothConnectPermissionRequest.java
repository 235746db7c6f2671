/*
 * Asks the runtime for the BLUETOOTH_CONNECT permission through a launcher assigned from outside
 * each time it is invoked as a no-argument Kotlin function, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BluetoothConnectPermissionRequest implements Function0 {
    /**
     * Only the values 0 and 1 have their own case, and any other value falls to default.
     */
    public final byte mode;
    public ResultLauncher permissionRequester;

    public BluetoothConnectPermissionRequest(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        // The Unit return value is needed because Function0 must produce an object.
        Unit unit = Unit.INSTANCE;
        ResultLauncher requester = this.permissionRequester;
        // Every mode requests the same BLUETOOTH_CONNECT permission. permissionRequester must be
        // set before invoke() is called.
        switch (mode) {
            case 0:
                requester.launch("android.permission.BLUETOOTH_CONNECT");
                return unit;
            case 1:
                requester.launch("android.permission.BLUETOOTH_CONNECT");
                return unit;
            default:
                requester.launch("android.permission.BLUETOOTH_CONNECT");
                return unit;
        }
    }
}
