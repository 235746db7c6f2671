package unnamed

import kotlin.coroutines.Continuation

/**
 * Flow body of the head-units store (kind 1; DataStoreImpl.data): HeadUnitPoller kind 1's, over
 * owner (emits the value after the first read, then every later value, until the store closes).
 */
class ContainerTask(
    @JvmField val owner: HeadUnitsContainer,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(param: Any?): Any? = HeadUnitPoller(owner, kind.toInt()).invoke(param)
}
