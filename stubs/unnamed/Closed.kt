package unnamed

/** Stand-in for androidx.datastore's State.Final: the store's scope has ended (error says why). */
class Closed(@JvmField val error: Throwable)
