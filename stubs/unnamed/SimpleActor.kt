package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Stand-in for androidx.datastore's SimpleActor (kind 0): messages offered to queue are handed to
 * consumer one at a time, in one coroutine in scope that runs while any are waiting
 * (remainingMessages counts them, a ValueBox of kind 3).
 */
class SimpleActor(@JvmField val kind: Int) {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var consumer: (suspend (Any?) -> Any?)? = null
    @JvmField var queue: Channel<Any?>? = null
    @JvmField var remainingMessages: ValueBox? = null

    fun offer(message: Any?) {
        val sent = queue!!.trySend(message)
        sent.exceptionOrNull()?.let { throw it }
        if (sent.isClosed) throw IllegalStateException("Channel was closed normally")
        val waiting = remainingMessages!!.value as AtomicInteger
        if (waiting.getAndIncrement() == 0) {
            scope!!.launch {
                do {
                    consumer!!.invoke(queue!!.receive())
                } while (waiting.decrementAndGet() != 0)
            }
        }
    }
}
