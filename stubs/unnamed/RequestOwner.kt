package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/**
 * The node a RetryingRequest runs for, as it reads it: its queue of waiting requests, its running
 * and tracking flags, and the dispatcher (Compose's MutatorMutex role) that runs one attempt at a
 * time. Role only: the node's class is not in the project.
 */
interface RequestOwner {
    val pendingRequests: PendingRequests
    var isRunning: Boolean
    var isTracking: Boolean
    val dispatcher: RequestDispatcher
}

/** Requests waiting for a RetryingRequest's attempt: resumed when it succeeds, cancelled with its cause. */
interface PendingRequests {
    fun resumeAll()

    fun cancelAll(cause: CancellationException?)
}

/** Runs one attempt at a priority, cancelling lower-priority work (Compose's MutatorMutex.mutate). */
interface RequestDispatcher {
    suspend fun dispatch(priority: Priority, attempt: RetryAttempt)
}

/** What a RetryingRequest attempts (role only). */
interface RequestAction

/** The context a RetryingRequest attempts in (role only). */
interface RequestContext

/**
 * One attempt of a RetryingRequest as the app builds it: the action, its owner and context,
 * the timeout and the caller's job (completion is the compiled block's continuation, null here).
 * Its body is not in the project: the dispatcher runs it.
 */
class RetryAttempt(
    @JvmField val action: RequestAction,
    @JvmField val owner: RequestOwner,
    @JvmField val context: RequestContext,
    @JvmField val timeoutMillis: Long,
    @JvmField val job: Job,
    @JvmField val completion: Any?,
)
