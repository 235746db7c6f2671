package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in for the FlowCollector lambdas of Compose's interaction-tracking effects
 * (StartWorkerCoroutine's NotifierCollector): each started interaction (a LinearRange) is added to
 * target and removed again by its End. Kind 0 serves a button's elevation (ProgressEffect), kind 1
 * the same tracking for the effect StartWorkerCoroutine's other branch serves.
 */
class NotifierCollector(@JvmField val kind: Int) : FlowCollector<Any?> {
    @JvmField var target: SnapshotStateList? = null

    override suspend fun emit(value: Any?) {
        if (value is LinearRange) {
            target!!.add(value)
        } else if (value is Interaction.End) {
            target!!.remove(value.start)
        }
    }
}
