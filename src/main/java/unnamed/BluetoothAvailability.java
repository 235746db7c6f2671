package unnamed;

/**
 * Whether this phone can reach a head unit over Bluetooth now: it has no Bluetooth, the Nearby
 * devices permission isn't granted, Bluetooth is off, or it is on.
 */
public enum BluetoothAvailability {
    NO_BLUETOOTH,
    NOT_ALLOWED,
    OFF,
    ON
}
