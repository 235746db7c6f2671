package unnamed

/** The phone's Bluetooth as the head unit editor shows it: whether it can be used, and the paired devices. */
class EndpointState {
    @JvmField var primary: BluetoothAvailability? = null
    @JvmField var fallbacks: List<PairedDevice>? = null
}
