package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun StartWorkerCoroutine(variant: Byte, owner: CoroutineScope, holder: NotifierOwner, target: NotifierTarget) {
    // The branches differ only in the argument passed to NotifierCollector, 0 or 1.
    when (variant) {
        0.toByte() -> {
            val notifier = holder.notifier
            val collector = NotifierCollector(0)
            collector.target = target
            AutofillFocusNotifier.start(notifier, collector)
        }
        else -> {
            val notifier = holder.notifier
            val collector = NotifierCollector(1)
            collector.target = target
            AutofillFocusNotifier.start(notifier, collector)
        }
    }
}
