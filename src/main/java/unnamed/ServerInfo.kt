package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of one head unit's screen: address is the head unit's id. */
@Serializable
@SerialName("com.renrabex.store.ui.navigation.HeadUnitRoute")
data class ServerInfo(@JvmField val address: String)
