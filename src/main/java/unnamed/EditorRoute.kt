package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the head unit editor: the head unit's id, or null to add one. */
@Serializable
@SerialName("com.renrabex.store.ui.navigation.EditorRoute")
data class EditorRoute(@JvmField val headUnitId: String? = null)
