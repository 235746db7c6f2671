package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The LaunchedEffect body that keeps target the interactions of holder that have started and not
 * ended (ProgressEffect runs it for a button's elevation).
 */
suspend fun StartWorkerCoroutine(variant: Byte, owner: CoroutineScope, holder: InteractionFeed, target: SnapshotStateList) {
    // The branches differ only in the argument passed to NotifierCollector, 0 or 1.
    when (variant) {
        0.toByte() -> {
            val notifier = holder.interactions
            val collector = NotifierCollector(0)
            collector.target = target
            notifier.collect(collector)
        }
        else -> {
            val notifier = holder.interactions
            val collector = NotifierCollector(1)
            collector.target = target
            notifier.collect(collector)
        }
    }
}
