package unnamed

/**
 * Stand-in for androidx.datastore's State.Data: the value last read or written, with its hash code
 * and the store's version at that time.
 */
class Loaded(@JvmField val hashCode: Int, @JvmField val version: Int, @JvmField val value: Any?)
