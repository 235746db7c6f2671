/*
 * Runs one of several suspend bodies through a single invoke, picked by the integer kind fixed at
 * construction. The data, receiver and extra fields hold the values each body needs, and invoke
 * casts them for that kind. Kinds 3, 4 and 5 come from the typed constructors, and any other kind
 * from the generic one, with the captured value as receiver. Kind 0 polls a head unit for
 * liveness, and kind 1 replays store states into a flow collector. Kind 2 stops the current job,
 * and the last three submit a job source, wait before running a block, or close a pipe between its
 * hooks.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch

class HeadUnitPoller private constructor(
    private val kind: Int,
    private val data: Any?,
    private val receiver: Any?,
    private val extra: Any?,
) {
    constructor(session: HeadUnitSession, holder: JobHolder) : this(3, holder, session, null)

    constructor(pending: PendingWork, block: suspend CoroutineScope.() -> Unit) : this(4, null, block, pending)

    constructor(pipe: LinkPipe, closeSide: PipeHandler) : this(5, pipe, closeSide, null)

    constructor(captured: Any?, kind: Int) : this(kind, null, captured, null)

    suspend operator fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> pollHeadUnit(param as CoroutineScope, receiver as HeadUnitSession)
            1 -> runDataStoreLoop(param as FlowCollector<Any?>, receiver as HeadUnitsContainer)
            2 -> readCurrentJob(param as HeadUnitSession, receiver as JobHolder)
            3 -> fetchHeadUnitInfo(receiver as HeadUnitSession, data as JobHolder)
            4 -> runCancelLoop(param as CoroutineScope, receiver as suspend CoroutineScope.() -> Unit, extra as PendingWork)
            else -> closeLink(data as LinkPipe, receiver as PipeHandler)
        }
    }

    // Pings the head unit at most every 10 s and gives up after 30 s of silence and two unanswered pings.
    private suspend fun pollHeadUnit(
        scope: CoroutineScope,
        session: HeadUnitSession,
    ) {
        // Nothing is timed until the session is connected, so the 10 s and 30 s windows start from
        // the connection.
        session.connected.join()
        val first = session.clock()
        val state = PollState(first, first)
        while (true) {
            if (session.link.closeReason != null) return
            val now = session.clock()
            val started = session.link.lastReadTime
            // A newer read counts as an answer, which resets the unanswered-ping count.
            if (started > state.started) {
                state.started = started
                state.count = 0L
            }
            // Waits until both the last read and the last ping are at least 10 s old. For example,
            // a read 4 s ago and a ping 12 s ago give max(6000, -2000) = 6000 ms.
            val wait = maxOf(10_000L - (now - state.started), 10_000L - (now - state.last))
            if (wait > 0L) {
                delay(wait)
            } else if (now - state.started >= 30_000L && state.count >= 2L) {
                session.link.close("The head unit stopped answering")
            } else {
                state.last = now
                state.count += 1L
                // The ping runs in its own coroutine, so the loop keeps timing while it is in
                // flight.
                scope.launch { session.ping() }
            }
        }
    }

    private suspend fun runDataStoreLoop(
        collector: FlowCollector<Any?>,
        store: HeadUnitsContainer,
    ) {
        val startState = store.readState()
        when (startState) {
            is Loaded -> collector.emit(startState.value)
            is Uninitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is ReadFailed -> throw startState.error
            is Closed -> return
        }
        // The identity check drops only leading repeats of the start state already emitted, and
        // the map expects every later state before Closed to be Loaded.
        collector.emitAll(
            store.state()
                .takeWhile { it !is Closed }
                .dropWhile { it === startState }
                .map { (it as Loaded).value }
        )
    }

    private suspend fun readCurrentJob(
        session: HeadUnitSession,
        holder: JobHolder,
    ) {
        // A null or finished job fails with IOException before any call reaches the api.
        val job = holder.currentJob.value as RunningJob?
        if (job == null || job.isFinished) {
            throw IOException("No job is running")
        }
        // The guard check runs on the link before the stop request is sent.
        session.guard.check(session.link)
        session.api.stopJob(job.id)
    }

    private suspend fun fetchHeadUnitInfo(
        session: HeadUnitSession,
        holder: JobHolder,
    ): Any? {
        val jobs = holder.source
        return session.api.submit(jobs.load(), jobs.name)
    }

    private suspend fun runCancelLoop(
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
        pending: PendingWork,
    ) {
        // The block starts only after the pending work completes, and it runs in the caller's
        // scope.
        pending.await()
        scope.block()
    }

    private suspend fun closeLink(
        pipe: LinkPipe,
        closeSide: PipeHandler,
    ) {
        try {
            pipe.beforeHook?.execute()
            closeSide.handle(pipe)
        } finally {
            // The after hook runs even when the handler or the before hook throws.
            pipe.afterHook?.execute()
        }
    }
}
