package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * Kind 7: decides where the app opens (owner: StoreViewModel): on the head units once the user has
 * added any (the link to one comes first), else on the catalogue.
 */
class HeadUnitCoroutine(
    @JvmField val owner: StoreViewModel,
    @JvmField val repository: Repository,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val headUnits = repository.flow!!.first() as List<*>
        owner.context!!.set("startOnHeadUnits", headUnits.isNotEmpty())
        return Unit
    }
}
