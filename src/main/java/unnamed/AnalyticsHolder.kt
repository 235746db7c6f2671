package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The Bluetooth echo test's view model (ComponentProvider kind 8): the phone's Bluetooth (client,
 * the radio; config, its paired devices), the test's state and its read side (flow). start reads
 * the paired devices again (at first, and after the permission is granted or the screen resumes).
 */
class AnalyticsHolder : ViewModel() {
    @JvmField var client: Radio? = null
    @JvmField var config: ConnectionConfig? = null
    @JvmField var state: MutableStateFlow<Any?>? = null
    @JvmField var flow: StateFlow<Any?>? = null

    fun start() {
        val devices = config!!.fallbackEndpoints()
        update { it.copy(devices = devices, device = it.device?.takeIf { picked -> devices.any { d -> d.address == picked } } ?: devices.firstOrNull()?.address) }
    }

    fun selectDevice(address: String) = update { it.copy(device = address) }

    fun setUuid(uuid: String) = update { it.copy(uuid = uuid.trim()) }

    fun setSize(size: ViewSize) = update { it.copy(size = size) }

    private fun update(change: (AnalyticsState) -> AnalyticsState) {
        state!!.update { change(it as AnalyticsState) }
    }
}
