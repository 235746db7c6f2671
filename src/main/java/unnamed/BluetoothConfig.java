package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

/** What BluetoothSerialClient dials with (ServiceFactory case 8): the phone's Bluetooth adapter, through its radio. */
public final class BluetoothConfig {
    public Context context;
    public Radio radio;

    /** The adapter, or null on a phone without Bluetooth. */
    public BluetoothAdapter getAdapter() {
        return radio.adapter();
    }
}
