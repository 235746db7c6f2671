package unnamed

import kotlinx.coroutines.withContext

/** Waits for the owner, hands its pending front entry to the link if there is one, then marks it finished. */
internal suspend fun linkOpener(agent: Owner) {
    // Nothing is read until the owner is ready.
    agent.awaitReady()
    val front = agent.front()
    if (front != null) {
        val pkg = front.first
        val comp = front.second.value
        val link = agent.link
        if (link != null && pkg.isNotEmpty() && !Span.isEmpty(comp)) {
            withContext(link.context) { link.send(pkg, comp) }
        }
    }
    // Set even when nothing was sent, so a missing entry or link still counts as finished.
    agent.finished = true
}
