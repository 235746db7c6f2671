package unnamed

import kotlinx.coroutines.flow.StateFlow

/*
 * What HeadUnitPoller's kinds other than the keep-alive reach (kinds 2 to 5); the jobs job gives
 * them their implementations.
 */

/** The keep-alive's state (HeadUnitPoller kind 0): when data last came, when it last pinged, pings unanswered since. */
class PollState(@JvmField var started: Long, @JvmField var last: Long) {
    @JvmField var count: Long = 0L
}

/** Where a session's job stands (kind 2: stop it) and where a job to submit comes from (kind 3). */
interface JobHolder {
    val currentJob: StateFlow<Any?>
    val source: Source

    interface Source {
        val name: String?
        suspend fun load(): Any?
    }
}

/** A job on the head unit, as kind 2 stops it. */
interface RunningJob {
    val id: String
    val isFinished: Boolean
}

/** Work kind 4 waits for before it runs its block. */
fun interface PendingWork {
    suspend fun await()
}

/** A pipe kind 5 closes between its hooks. */
interface LinkPipe {
    val beforeHook: Hook?
    val afterHook: Hook?

    fun interface Hook {
        suspend fun execute()
    }
}

/** Closes one side of a LinkPipe (kind 5). */
fun interface PipeHandler {
    suspend fun handle(pipe: LinkPipe)
}
