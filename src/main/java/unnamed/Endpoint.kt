package unnamed

/**
 * Where a head unit's agent is reached: a network address and port (the test bench's; this version
 * of the app opens no link to it), or a Bluetooth serial link (BluetoothSerialEndpoint).
 */
open class Endpoint(@JvmField val host: String?, @JvmField val port: Int) {
    /** The endpoint as one line of text. */
    open fun label(): String = "$host:$port"

    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && (other as Endpoint).host == host && other.port == port

    override fun hashCode(): Int = (host?.hashCode() ?: 0) * 31 + port

    override fun toString(): String = "Endpoint(host=$host, port=$port)"
}

/** A head unit reached over a Bluetooth serial link (RFCOMM) to the device at [address], named [name]. */
data class BluetoothSerialEndpoint(@JvmField val address: String, @JvmField val name: String) : Endpoint(null, 0) {
    override fun label(): String = "Bluetooth: $name ($address)"
}
