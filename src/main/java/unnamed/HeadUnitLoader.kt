package unnamed

import kotlin.coroutines.Continuation

/** Kind 0: loads the catalogue for the catalogue screen (owner: CatalogueViewModel). */
class HeadUnitLoader(@JvmField val owner: CatalogueViewModel, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        owner.catalogueLoader!!.refresh()
        return Unit
    }
}
