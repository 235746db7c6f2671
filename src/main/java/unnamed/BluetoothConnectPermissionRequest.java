package unnamed;

public final class BluetoothConnectPermissionRequest implements oi0 {
    public final byte mode;
    public h91 permissionRequester;

    public BluetoothConnectPermissionRequest(byte i) {
        this.mode = i;
    }

    @Override
    public final Object a() {
        byte b = this.mode;
        vm2 unit = vm2.a;
        h91 requester = this.permissionRequester;
        // Every mode requests the same BLUETOOTH_CONNECT permission. permissionRequester must be
        // set before a() is called.
        switch (b) {
            case 0:
                requester.f0("android.permission.BLUETOOTH_CONNECT");
                return unit;
            case 1:
                requester.f0("android.permission.BLUETOOTH_CONNECT");
                return unit;
            default:
                requester.f0("android.permission.BLUETOOTH_CONNECT");
                return unit;
        }
    }
}
