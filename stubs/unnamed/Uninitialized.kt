package unnamed

/** Stand-in for androidx.datastore's State.UnInitialized: the in-memory state before the first read. */
object Uninitialized
