package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the catalogue, the start screen. */
@Serializable
@SerialName("com.renrabex.store.ui.navigation.CatalogueRoute")
object CatalogueRoute
