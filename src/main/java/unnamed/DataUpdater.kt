package unnamed

import kotlinx.coroutines.sync.Mutex

/** Applies an update to the held value under the update lock, until initialization is complete. */
internal class DataUpdater(
	private val scope: Mutex,
	private val callerInState: InitState,
	private val holder: MutableState,
	private val store: DataStoreHandle
) {

	suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? {
		scope.lock()
		try {
			if (callerInState.complete) {
				throw IllegalStateException(
					"InitializerApi.updateData should not be called after initialization is complete."
				)
			}
			val currentData = holder.value
			val newData = transform(currentData)

			// Only write when the value has changed.
			if (newData != holder.value) {
				// Written to the store before the held value, so a failing write leaves the held
				// value as it was.
				store.write(newData, false)
				holder.value = newData
			}

			return holder.value
		} finally {
			scope.unlock(null)
		}
	}
}
