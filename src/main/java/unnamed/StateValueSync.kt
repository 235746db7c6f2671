/*
 * Turns a pending LinearRange held in a MutableState into an End or a Cancel interaction and emits
 * it to the optional collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateValueSync(
    private val source: MutableState,
    private val useMutable: Boolean,
    private val collector: FlowCollector<Any?>?,
) {
    suspend operator fun invoke() {
        val value = source.value as LinearRange?
        if (value != null) {
            val update = if (useMutable) {
                Interaction.End(value)
            } else {
                Interaction.Cancel(value)
            }
            collector?.emit(update)
            // The state is cleared even with no collector, so a value is handled once.
            source.value = null
        }
    }
}
