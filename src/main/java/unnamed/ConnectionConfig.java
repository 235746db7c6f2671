package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's Bluetooth as the screens see it (ServiceFactory case 16): whether it can be used
 * (primaryEndpoint) and the devices paired with the phone, which a head unit is picked from
 * (fallbackEndpoints: PairedDevice, by name).
 */
public final class ConnectionConfig {
    public Context context;
    public Radio radio;

    public BluetoothAvailability primaryEndpoint() {
        BluetoothAdapter adapter = radio.adapter();
        if (adapter == null) {
            return BluetoothAvailability.NO_BLUETOOTH;
        }
        if (context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return BluetoothAvailability.NOT_ALLOWED;
        }
        return adapter.isEnabled() ? BluetoothAvailability.ON : BluetoothAvailability.OFF;
    }

    @SuppressLint("MissingPermission")
    public List<PairedDevice> fallbackEndpoints() {
        ArrayList<PairedDevice> devices = new ArrayList<>();
        if (primaryEndpoint() != BluetoothAvailability.ON) {
            return devices;
        }
        for (BluetoothDevice device : radio.adapter().getBondedDevices()) {
            PairedDevice paired = new PairedDevice();
            paired.name = device.getName() != null ? device.getName() : device.getAddress();
            paired.address = device.getAddress();
            devices.add(paired);
        }
        devices.sort((a, b) -> a.name.compareToIgnoreCase(b.name));
        return devices;
    }
}
