package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collect

/**
 * Kind 0: follows the installer's answers for ApkUpdater (owner): waiting for the user's
 * confirmation, failed (with the installer's message), or done.
 */
class UpdaterTask(@JvmField val owner: ApkUpdater, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        owner.settings!!.eventsView!!.collect { outcome ->
            owner.state!!.value = when (outcome) {
                is ConfirmationResult -> UpdateAwaitingConfirmation.INSTANCE
                is FailureResult -> UpdateFailed(outcome.message)
                else -> UpdateReady.INSTANCE
            }
        }
        return Unit
    }
}
