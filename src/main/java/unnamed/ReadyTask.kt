package unnamed

import kotlin.coroutines.Continuation

/**
 * Kind 0: follows the job the install screen started (owner: InstallViewModel): once it has ended,
 * the screen is no longer busy with it.
 */
class ReadyTask(@JvmField val owner: InstallViewModel, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        owner.repository.currentJob.collect { job ->
            val now = owner.stateFlow.value
            if (now.verified && job is JobView && job.planId == now.name && job.isFinished()) {
                owner.stateFlow.value = ViewState(now.phase, now.name, false, now.signatureOk, now.schemeLabel)
            }
        }
        return Unit
    }
}
