package unnamed

/**
 * Two lambdas of the head-units store (ServiceFactory case 5): kind 26 produces the store's file
 * (target, a File; DataStoreFactory's produceFile); kind 16 is the write actor's onComplete (target,
 * the HeadUnitsContainer): when the store's scope ends with an error, the store is closed with it.
 */
class FileLoader(@JvmField val kind: Byte) : () -> Any?, (Any?) -> Any? {
    @JvmField
    var target: Any? = null

    override fun invoke(): Any? = target

    override fun invoke(error: Any?): Any? {
        if (error is Throwable) {
            (target as HeadUnitsContainer).state().value = Closed(error)
        }
        return Unit
    }
}
