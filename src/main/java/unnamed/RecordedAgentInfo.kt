package unnamed

import kotlinx.serialization.Serializable

/**
 * What a head unit's agent told about itself at updatedAt (epoch ms): its version, the restart a
 * past install still waits for (restartKind: "hmi-restart", "required" or null), the free space
 * (storage) and the packages installed (entries). Kept in the head unit's entry.
 */
@Serializable
data class RecordedAgentInfo(
    @JvmField val version: String? = null,
    @JvmField val restartKind: String? = null,
    @JvmField val storage: StorageInfo? = null,
    @JvmField val updatedAt: Long = 0,
    @JvmField val entries: List<AppEntry> = emptyList(),
)
