package unnamed

import kotlinx.serialization.Serializable

/** A head unit's free space, in bytes: for packages, and for files on their way (transfers). */
@Serializable
data class StorageInfo(@JvmField val packages: Long = 0, @JvmField val transfers: Long = 0)
