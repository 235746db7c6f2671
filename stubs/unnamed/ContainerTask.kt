package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile

/**
 * Flow body of the head-units store (kind 1; DataStoreImpl.data): emits the value after the first
 * read, then every later value, until the store closes; a failed read is thrown to the collector.
 */
class ContainerTask(
    @JvmField val owner: HeadUnitsContainer,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(param: Any?): Any? {
        val collector = param as FlowCollector<Any?>
        val start = owner.readState()
        when (start) {
            is Loaded -> collector.emit(start.value)
            is ReadFailed -> throw start.error
            is Closed -> return Unit
            else -> error("The head-units store has no state after its first read")
        }
        collector.emitAll(owner.state()
            .takeWhile { it !is Closed }
            .dropWhile { it === start }
            .map {
                if (it is ReadFailed) throw it.error
                (it as Loaded).value
            })
        return Unit
    }
}
