package unnamed

import java.util.concurrent.CancellationException

/**
 * The head-units store's handler for an update that never ran (kind 4): its caller gets the
 * scope's end as the failure.
 */
class UndeliveredUpdateHandler(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(message: Any?, cause: Any?): Any? {
        (message as StoreUpdate).ack.completeExceptionally(
            cause as? Throwable ?: CancellationException("DataStore scope was cancelled before updateData could complete"))
        return Unit
    }
}
