package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * catch handler of the head-units repository's flow (kind 3): an unreadable file reads as no head
 * units (the error is logged); any other failure goes on to the collector.
 */
class WatcherHolder(@JvmField val kind: Int, completion: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: Any?, error: Any?): Any? {
        if (error !is IOException) throw error as Throwable
        android.util.Log.w("HeadUnits", "The head units file can't be read", error)
        (collector as FlowCollector<Any?>).emit(kotlin.collections.emptyList<Any?>())
        return Unit
    }
}
