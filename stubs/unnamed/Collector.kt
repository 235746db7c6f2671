package unnamed

import kotlin.coroutines.Continuation

/**
 * Suspend lambdas of the head-units store: kind 13 is its init task (DataMigrationInitializer: given
 * the store's DataUpdater, updates the value by each migration in owner, a list of value
 * transforms); kind 15 the write actor's
 * consumer (owner, the HeadUnitsContainer, handles one StoreUpdate).
 */
class Collector(
    @JvmField val owner: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(param: Any?): Any? {
        if (kind.toInt() == 15) {
            (owner as HeadUnitsContainer).handleUpdate(param as StoreUpdate)
            return Unit
        }
        (param as DataUpdater).updateData { read ->
            var value = read
            for (migration in owner as List<*>) {
                value = (migration as suspend (Any?) -> Any?).invoke(value)
            }
            value
        }
        return Unit
    }
}
