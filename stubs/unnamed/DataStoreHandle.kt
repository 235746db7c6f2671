package unnamed

/**
 * A DataStore as the app's DataStore pieces see it (ValueStore): DataStoreElement tells
 * nested updates of the same store apart, DataUpdater writes through writeData (write). The store's
 * own class is not in the project, so this is its role only.
 */
interface DataStoreHandle {
    suspend fun write(newData: Any?, updateCache: Boolean)
}
