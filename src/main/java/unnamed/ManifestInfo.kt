package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the logs screen: the app whose logs are fetched (packageName) from the head unit (label, its id). */
@Serializable
@SerialName("com.renrabex.store.ui.navigation.LogsRoute")
data class ManifestInfo(@JvmField val packageName: String, @JvmField val label: String)
