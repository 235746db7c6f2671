package unnamed

/**
 * Kind 6: whether a job is running on a head unit (repository's current job), which holds back the
 * app's own update (ApkUpdater).
 */
class ShareParams(@JvmField val kind: Byte) : () -> Any? {
    @JvmField
    var repository: LinkRepository? = null

    override fun invoke(): Any? = (repository!!.currentJob.value as JobView?)?.isActive() == true
}
