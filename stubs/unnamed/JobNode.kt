package unnamed

/**
 * Completion handler of the head-units store's scope (kind 17; SimpleActor's): runs onComplete
 * (parentJob), closes the actor's queue (parent) and hands every message still in it to the
 * undelivered handler (flag).
 */
class JobNode(@JvmField val kind: Byte) : (Throwable?) -> Unit {
    @JvmField var parentJob: ((Any?) -> Any?)? = null
    @JvmField var parent: SimpleActor? = null
    @JvmField var flag: ((Any?, Any?) -> Any?)? = null

    override fun invoke(cause: Throwable?) {
        parentJob!!.invoke(cause)
        val queue = parent!!.queue!!
        queue.close(cause)
        while (true) {
            val message = queue.tryReceive().getOrNull() ?: break
            flag!!.invoke(message, cause)
        }
    }
}
