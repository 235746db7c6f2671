package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.serialization.json.JsonObject

/**
 * One link to a head unit's agent, from the greeting to its end (LinkRepository): the peer over
 * the link, the client speaking the agent's requests, and what the keep-alive (HeadUnitPoller kind
 * 0) watches.
 */
class HeadUnitSession(
    @JvmField val unitId: String,
    @JvmField val link: RpcPeer,
    @JvmField val clock: () -> Long,
) {
    /** Completes once the greeting and the proof (or the need to pair) are settled; the keep-alive starts then. */
    @JvmField val connected: CompletableJob = Job()

    /** The keep-alive (HeadUnitPoller kind 0), started by the greeting. */
    lateinit var keepAlive: Job

    /** The agent's requests over [link]. */
    lateinit var client: HeadUnitClient

    /** The jobs' side of the session (HeadUnitPoller kinds 2 and 3), set by the jobs job. */
    lateinit var api: Jobs
    lateinit var guard: Guard

    interface Jobs {
        suspend fun stopJob(id: String)
        suspend fun submit(request: Any?, name: String?): Any?
    }

    /** Checks a link may carry a job request. */
    fun interface Guard {
        fun check(link: RpcPeer)
    }

    /** The agent's greeting. */
    @Volatile @JvmField var hello: HelloMessage? = null

    /** Set when the phone itself ends the link, so its end is no failure. */
    @Volatile @JvmField var ending = false

    /** One keep-alive ping; its answer is what counts, and a link that ends meanwhile is the keep-alive's business. */
    suspend fun ping() {
        try {
            link.request("ping", JsonObject(emptyMap()))
        } catch (_: java.io.IOException) {
        }
    }
}
