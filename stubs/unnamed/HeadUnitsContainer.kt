package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Stand-in for androidx.datastore's DataStoreImpl, as ServiceFactory case 5 builds it for the head
 * units (filesDir/datastore/head-units.json): store is the serializer, serializer the file storage,
 * currentState the in-memory state (ValueBox 11: Uninitialized, Loaded, ReadFailed or Closed),
 * initTask the first read, dataFlow the values, updatesFlow the values written later, and
 * combinedFlow the write actor that runs updateData calls one at a time; lock is the store's file
 * lock and version counts its writes (its coordinator's).
 */
class HeadUnitsContainer : DataStoreHandle {
    @JvmField var store: DataSerializer? = null
    @JvmField var serializer: Serializer? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var lock: Mutex? = null
    @JvmField var currentState: ValueBox? = null
    @JvmField var initTask: InitTask? = null
    @JvmField var dataFlow: Flow<Any?>? = null
    @JvmField var updatesFlow: Flow<Any?>? = null
    @JvmField var combinedFlow: SimpleActor? = null
    @JvmField val version = AtomicInteger()

    @Suppress("UNCHECKED_CAST")
    fun state(): MutableStateFlow<Any?> = currentState!!.value as MutableStateFlow<Any?>

    /** DataStore.updateData: the transform runs on the current value; a changed result is written. */
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        val ack = CompletableDeferred<Any?>()
        combinedFlow!!.offer(StoreUpdate(transform, ack, coroutineContext))
        return ack.await()
    }

    /** The state after the first read (made once; a failed read is tried again next time). */
    suspend fun readState(): Any? {
        try {
            initTask!!.runIfNeeded()
        } catch (failure: Throwable) {
            if (state().value !is Closed) state().value = ReadFailed(failure)
        }
        return state().value
    }

    /** The coordinator's version counter (StateCollector reads it). */
    fun counter(): AtomicInteger = version

    /**
     * readDataOrHandleCorruption, started with continuation (StateCollector's): the file's value as a
     * Loaded, read through storage, under lock unless the caller holds it already.
     */
    fun load(hasWriteFileLock: Boolean, storage: Serializer, continuation: Continuation<Any?>): Any? {
        val read: suspend () -> Any? = {
            if (hasWriteFileLock) readLoaded(storage) else lock!!.withLock { readLoaded(storage) }
        }
        return read.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun readLoaded(storage: Serializer): Loaded {
        val value = storage.read(store!!)
        return Loaded(value?.hashCode() ?: 0, version.get(), value)
    }

    /** writeData: a new version, the file written, and the state too when updateCache. */
    override suspend fun write(newData: Any?, updateCache: Boolean) {
        val newVersion = version.incrementAndGet()
        serializer!!.write(newData)
        if (updateCache) state().value = Loaded(newData?.hashCode() ?: 0, newVersion, newData)
    }

    /** One update from the actor: under lock, transform, write when changed, answer the caller. */
    suspend fun handleUpdate(update: StoreUpdate) {
        try {
            initTask!!.runIfNeeded()
            val result = lock!!.withLockOwner {
                val current = (state().value as? Loaded ?: throw IllegalStateException("The store is closed")).value
                val next = withContext(update.callerContext) { update.transform(current) }
                if (next != current) write(next, true)
                next
            }
            update.ack.complete(result)
        } catch (failure: Throwable) {
            update.ack.completeExceptionally(failure)
        }
    }

    private suspend fun <T> Mutex.withLockOwner(block: suspend () -> T): T {
        lock(null)
        try {
            return block()
        } finally {
            unlock(null)
        }
    }
}
