package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Stand-in for androidx.datastore's InitDataStore (a RunOnce): the first read of the head-units
 * store. Under lock, once: reads the file, runs tasks (the store's init tasks, each given the value
 * and giving the value back), writes a changed value back and puts the result into owner's state;
 * signal completes when it has run.
 */
class InitTask {
    @JvmField var owner: HeadUnitsContainer? = null
    @JvmField var lock: Mutex? = null
    @JvmField var signal: CompletableDeferred<Any?>? = null
    @JvmField var context: CoroutineContext? = null
    @JvmField var tasks: List<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    suspend fun runIfNeeded() {
        if (signal!!.isCompleted) return
        lock!!.withLock {
            if (signal!!.isCompleted) return
            val container = owner!!
            val read = container.read()
            var value = read
            for (task in tasks!!) {
                value = (task as suspend (Any?) -> Any?).invoke(value)
            }
            if (value != read) container.serializer!!.write(container.store!!, value)
            container.state().value = Loaded(value)
            signal!!.complete(Unit)
        }
    }
}
