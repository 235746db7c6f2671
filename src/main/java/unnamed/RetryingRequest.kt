/*
 * Runs one request attempt under the caller's job. It marks the owner as running, dispatches a
 * RetryAttempt at default priority, then resumes the pending requests. Whatever happens, the
 * finally block clears both owner flags and cancels whatever is still pending.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class RetryingRequest(
    private val owner: RequestOwner,
    private val action: RequestAction,
    private val context: RequestContext,
    private val timeoutMillis: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val requests = owner.pendingRequests
        // The scope's job is passed to RetryAttempt together with the timeout.
        val job = scope.coroutineContext.job
        var cancellation: CancellationException? = null
        try {
            owner.isRunning = true
            owner.dispatcher.dispatch(
                Priority.Default,
                RetryAttempt(action, owner, context, timeoutMillis, job, null),
            )
            requests.resumeAll()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            // Pending requests are cancelled with the cause only when this run was cancelled.
            owner.isRunning = false
            requests.cancelAll(cancellation)
            // This is reset together with isRunning on every exit, including a failure.
            owner.isTracking = false
        }
    }
}
