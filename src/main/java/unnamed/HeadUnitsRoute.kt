package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the list of head units. */
@Serializable
@SerialName("com.renrabex.store.ui.navigation.HeadUnitsRoute")
object HeadUnitsRoute
