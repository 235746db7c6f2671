package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Stand-in for androidx.datastore's InitDataStore (a RunOnce): the first read of the head-units
 * store. Under lock, once: with no init tasks (pendingCallbacks) reads the file; else, under the
 * store's lock, StateCollector reads it and runs the tasks, each given a DataUpdater (a changed
 * value is written back). The result goes into owner's state; signal completes when it has run.
 */
class InitTask {
    @JvmField var owner: HeadUnitsContainer? = null
    @JvmField var lock: Mutex? = null
    @JvmField var signal: CompletableDeferred<Any?>? = null
    @JvmField var context: CoroutineContext? = null
    @JvmField var pendingCallbacks: List<Any?>? = null

    suspend fun runIfNeeded() {
        if (signal!!.isCompleted) return
        lock!!.withLock {
            if (signal!!.isCompleted) return
            val container = owner!!
            val loaded = if (pendingCallbacks.isNullOrEmpty()) {
                suspendCoroutineUninterceptedOrReturn { continuation ->
                    container.load(false, container.serializer!!, continuation)
                }
            } else {
                container.lock!!.withLock {
                    suspendCoroutineUninterceptedOrReturn { continuation ->
                        StateCollector(container, container.serializer!!, this@InitTask, null).invoke(continuation)
                    }
                }
            }
            container.state().value = loaded
            signal!!.complete(Unit)
        }
    }
}
