package unnamed

/** The head unit editor's state: the head units (to keep names apart), the phone's Bluetooth, and saved once the form is kept. */
data class ConnectionUpdate(@JvmField val headUnits: List<Any?>, @JvmField val bluetooth: EndpointState, @JvmField val saved: Boolean)
