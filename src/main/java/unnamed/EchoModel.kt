package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The Bluetooth echo test's view model (ComponentProvider kind 8): the
 * phone's Bluetooth (client, the radio; config, its paired devices), the test's state and its read
 * side (updates). start reads the paired devices again (at first, and after the permission is
 * granted or the screen shows); runEcho sends the chosen amount to the echo service over an RFCOMM
 * link and checks what comes back (BluetoothConnectCoroutine).
 */
class EchoModel : ViewModel() {
    @JvmField var client: Radio? = null
    @JvmField var config: ConnectionConfig? = null
    @JvmField var state: MutableStateFlow<Any?>? = null
    @JvmField var updates: StateFlow<Any?>? = null

    fun start() {
        val loaded = config!!.primaryEndpoint() != BluetoothAvailability.NOT_ALLOWED
        val devices = config!!.fallbackEndpoints()
        update { current ->
            val kept = current.selectedUuid?.takeIf { picked -> devices.any { it.address == picked } }
            current.copy(loaded = loaded, devices = devices, selectedUuid = kept ?: devices.firstOrNull()?.address)
        }
    }

    fun selectDevice(address: String) = update { it.copy(selectedUuid = address) }

    fun setUuid(uuid: String) = update { it.copy(name = uuid.trim()) }

    fun setSize(size: EchoSize) = update { it.copy(selected = size) }

    /**
     * Runs one test unless one runs already or the device or UUID is missing: BluetoothConnectCoroutine
     * checks the phone's Bluetooth, connects to the echo service and sends the chosen amount
     * (HeadUnitLinkSession.runEchoTest); ProgressState while it runs, then ResultState or FailedState.
     */
    @Suppress("UNCHECKED_CAST")
    fun runEcho() {
        val current = state!!.value as EchoState
        val address = current.selectedUuid
        if (address == null || current.result() != null || current.outcome is ProgressState) return
        val total = current.selected.bytes
        update { it.copy(outcome = ProgressState(0, total)) }
        viewModelScope.launch(Dispatchers.IO) {
            val progress = EchoProgress { received -> update { it.copy(outcome = ProgressState(received, total)) } }
            val test = BluetoothConnectCoroutine(config!!, address, UUID.fromString(current.name), total, progress, null)
            val outcome = (test as suspend (CoroutineScope) -> Any?)(this) as Result<Any?>
            update { state ->
                state.copy(outcome = outcome.fold({ ResultState(it as EchoResult) }, { FailedState(it.message ?: it.javaClass.simpleName) }))
            }
        }
    }

    private fun update(change: (EchoState) -> EchoState) {
        state!!.update { change(it as EchoState) }
    }

}
