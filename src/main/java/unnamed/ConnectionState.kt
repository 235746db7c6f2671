package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * One head unit's screen's view model (ComponentProvider kind 2; the route's id is deviceId): its
 * state (uiState) comes from StateResolver kind 0 over the head unit's entry, the link, the job and
 * the screen's own status (a ConnectionStatus). It connects to and disconnects from the unit's
 * agent, and asks the connected agent to restart or to switch its autostart.
 */
class ConnectionState : ViewModel() {
    @JvmField var repository: Repository? = null
    @JvmField var shareRepository: ShareRepository? = null
    @JvmField var serialClient: BluetoothSerialClient? = null
    @JvmField var config: ConnectionConfig? = null
    @JvmField var deviceId: String? = null
    @JvmField var status: MutableStateFlow<Any?>? = null
    @JvmField var uiState: StateFlow<Any?>? = null

    fun connect() = shareRepository!!.connect(deviceId!!)

    fun disconnect() = shareRepository!!.disconnect()

    fun restart(kind: String) { viewModelScope.launch { performRestart(kind) } }

    fun setAutostart(on: Boolean) { viewModelScope.launch { performSetAutostart(on) } }

    /** system.restart of kind ("hmi-restart" or "required"); a failure becomes the restart note. */
    suspend fun performRestart(kind: String) = request(RequestStatus.RESTART) { client, now ->
        client.restartSystem(kind)
        ConnectionStatus(null, null, now.tokenValid, now.deviceName)
    }

    /** autostart.set; a failure becomes the autostart note. */
    suspend fun performSetAutostart(on: Boolean) = request(RequestStatus.AUTOSTART) { client, now ->
        client.setAutostart(on)
        ConnectionStatus(null, now.token, true, null)
    }

    private suspend fun request(kind: RequestStatus, call: suspend (HeadUnitClient, ConnectionStatus) -> ConnectionStatus) {
        val before = status!!.value as ConnectionStatus
        if (before.status != null) return
        status!!.value = ConnectionStatus(kind, before.token, before.tokenValid, before.deviceName)
        val now = status!!.value as ConnectionStatus
        status!!.value = try {
            val session = shareRepository!!.session?.takeIf { it.unitId == deviceId } ?: throw IOException("Not connected to a head unit")
            call(session.client, now)
        } catch (e: IOException) {
            val message = e.message ?: e.javaClass.simpleName
            if (kind == RequestStatus.RESTART) ConnectionStatus(null, message, now.tokenValid, now.deviceName)
            else ConnectionStatus(null, now.token, now.tokenValid, message)
        }
    }
}
