package unnamed

import kotlin.coroutines.Continuation

/**
 * combine transforms: kind 0 adds the app-update card (owner: CatalogueViewModel) to the catalogue's
 * state; kind 1 gives the head unit editor (owner: HeadUnitEditorViewModel) the head units and the
 * phone's Bluetooth devices.
 */
class HeadUnitCollector(@JvmField val owner: Any?, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        if (kind.toInt() == 0) {
            val state = first as CatalogueUiState
            val update = (second as UpdateStatus).eligibility
            return CatalogueUiState(state.loaded, state.refreshing, state.error, state.sourceName, state.query, state.categories, state.filter,
                state.headUnit, state.updateCount, state.sections, state.agentUpdate, update, state.refreshingHeadUnit, state.headUnitError)
        }
        return ConnectionUpdate(first as List<Any?>, second as EndpointState, (owner as HeadUnitEditorViewModel).connected)
    }
}
