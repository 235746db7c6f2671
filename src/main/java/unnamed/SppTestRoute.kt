package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the Bluetooth echo test (ValueFactory kind 16's ja2). */
@Serializable
@SerialName("com.renrabex.store.ui.navigation.SppTestRoute")
object SppTestRoute
