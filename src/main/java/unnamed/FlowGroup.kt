package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/**
 * The catalogue screen's list (kind 20): the catalogue, the holdings, the query, the filter and the
 * refresh, combined, give the CatalogueUiState (UpdateFilterCoroutine) each time one changes.
 */
class FlowGroup(@JvmField val kind: Byte, unused: Boolean) : Flow<Any?> {
    @JvmField
    var flows: Array<Flow<Any?>>? = null

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) =
        combineTransform<Any?, Any?>(*flows!!) { args -> UpdateFilterCoroutine(this as FlowCollector<CatalogueUiState>, args) }.collect(collector)
}
