package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Flow bodies over a HeadUnitsContainer (store): kind 0 is its data (as ContainerTask kind 1); kind 1
 * the values written after collection starts.
 */
class StoreFlowBlock(@JvmField val kind: Byte) : suspend (Any?) -> Any? {
    @JvmField
    var store: HeadUnitsContainer? = null

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(param: Any?): Any? {
        val collector = param as FlowCollector<Any?>
        if (kind.toInt() == 0) {
            return ContainerTask(store!!, null, 1).invoke(collector)
        }
        store!!.readState()
        collector.emitAll(store!!.state().drop(1).filterIsInstance<Loaded>().map { it.value })
        return Unit
    }
}
