package unnamed

/** Stand-in for androidx.datastore's State.Data: the value last read or written. */
class Loaded(@JvmField val value: Any?)
