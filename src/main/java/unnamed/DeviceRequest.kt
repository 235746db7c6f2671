package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Route of the install screen, on the connected head unit: a catalogue package (name: its id,
 * version: the version's) or a package file on the phone (address: its path); with neither it
 * asks for nothing yet. With remove, the package name is to be removed from the head unit.
 */
@Serializable
@SerialName("com.renrabex.store.ui.navigation.InstallRoute")
data class DeviceRequest @JvmOverloads constructor(
    @JvmField val name: String? = null,
    @JvmField val version: String? = null,
    @JvmField val address: String? = null,
    @JvmField val remove: Boolean = false,
)
