package unnamed

/** Stand-in for androidx.datastore's State.ReadException: the last read failed with error. */
class ReadFailed(@JvmField val error: Throwable)
