package unnamed

import kotlinx.coroutines.withContext

/** Waits for the owner, hands its pending front entry to the link if there is one, then marks it finished. */
internal suspend fun linkOpener(agent: DispatcherHolderInfo) {
    // Nothing is read until the owner is ready.
    agent.awaitUpdate()
    val front = agent.currentSelection()
    if (front != null) {
        val pkg = front.first
        val comp = front.second.value
        val link = agent.target
        if (link != null && pkg.isNotEmpty() && !TextRanges.isCollapsed(comp)) {
            withContext(link.context) { link.send(pkg, comp) }
        }
    }
    // Set even when nothing was sent, so a missing entry or link still counts as finished.
    agent.finished = true
}
