package unnamed

import kotlin.coroutines.Continuation

/**
 * combine transform of the package details (kind 5): the packages on the phone, the downloads,
 * the link and the head units give the details' LoadSettings (the holdings of the head unit the
 * screens are about).
 */
class CombineParams(@JvmField val arity: Int, completion: Continuation<*>?) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(installed: Any?, downloads: Any?, link: Any?, headUnits: Any?): Any? =
        LoadSettings(EntryMatcher.holdings(headUnits as List<*>, link as LinkState), installed as List<Any?>, downloads as Map<Any?, Any?>)
}
