package unnamed

import kotlin.coroutines.Continuation

/** Kind 0: loads the package details' description (owner: PackageDetailsViewModel). */
class LoaderTask(@JvmField val owner: PackageDetailsViewModel, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        owner.loadDetails()
        return Unit
    }
}
