/*
 * Runs one of two suspending jobs, chosen by the constructor that built it. Kind 0 waits out
 * elapsedMillis and then fails the ContentSlot's callback with ElapsedTime. Kind 1 waits for the
 * holder's update, then runs a text suggestion task in the target's context when there is a
 * non-empty, uncollapsed selection.
 */
package unnamed

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ProgressReporter {
    private var kind: Byte = 0
    private var elapsedMillis: Long = 0L
    private var owner: Any? = null

    constructor(elapsedMillis: Long, owner: ContentSlot) {
        kind = 0
        this.elapsedMillis = elapsedMillis
        this.owner = owner
    }

    constructor(owner: DispatcherHolderInfo) {
        kind = 1
        this.owner = owner
    }

    suspend operator fun invoke() {
        if (kind.toInt() == 0) {
            // Fails the waiting callback once the given time has passed.
            delay(elapsedMillis - 8L)
            // The two delays add up to elapsedMillis when it is at least 8.
            delay(8L)
            (this.owner as ContentSlot).callback?.resumeWithException(ElapsedTime(elapsedMillis))
            return
        }

        val holder = owner as DispatcherHolderInfo
        holder.awaitUpdate()
        // The job ends quietly when there is no selection or no target.
        val link = holder.currentSelection() ?: return
        val text = link.first
        val item = link.second
        val devLink = holder.target ?: return
        if (text.isNotEmpty() && !item.collapsed) {
            withContext(
                devLink.context,
                ReportBlock(
                    devLink,
                    TextSuggestionTask(devLink, text, item.value, null),
                    4.toByte(),
                ),
            )
        }
    }
}
