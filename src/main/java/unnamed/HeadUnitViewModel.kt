package unnamed

import androidx.lifecycle.ViewModel
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * One head unit's screen's view model (ComponentProvider kind 2; the route's id is deviceId): its
 * state (uiState) comes from StateResolver kind 0 over the head unit's entry, the link, the job and
 * the screen's own status (a ConnectionStatus). It connects to and disconnects from the unit's
 * agent, and asks the connected agent to restart or to switch its autostart.
 */
class HeadUnitViewModel : ViewModel() {
    @JvmField var repository: Repository? = null
    @JvmField var linkRepository: LinkRepository? = null
    @JvmField var serialClient: BluetoothSerialClient? = null
    @JvmField var config: ConnectionConfig? = null
    @JvmField var deviceId: String? = null
    @JvmField var status: MutableStateFlow<Any?>? = null
    @JvmField var uiState: StateFlow<Any?>? = null

    fun connect() = linkRepository!!.connect(deviceId!!)

    fun disconnect() = linkRepository!!.disconnect()

    /** system.restart of kind ("hmi-restart", or "required": a reboot); a refusal becomes the restart note. */
    suspend fun performRestart(kind: String) = request(RequestStatus.RESTART) { client -> client.restartSystem(kind) }

    /** autostart.set; the state the agent answers becomes the link's, a refusal the autostart note. */
    suspend fun performSetAutostart(on: Boolean) = request(RequestStatus.AUTOSTART) { client ->
        val now = client.setAutostart(on)
        linkRepository!!.connection.update { link ->
            if (link is HeadUnit && link.id == deviceId) HeadUnit(link.id, link.name, link.endpoint, link.info, link.entries, link.features, now) else link
        }
    }

    /** Runs call on the connected agent of this head unit, one request at a time; while it runs status names it. */
    private suspend fun request(kind: RequestStatus, call: suspend (HeadUnitClient) -> Unit) {
        val before = status!!.value as ConnectionStatus
        if (before.status != null) return
        status!!.value = ConnectionStatus(kind, null, kind == RequestStatus.AUTOSTART, null)
        status!!.value = try {
            val session = linkRepository!!.session?.takeIf { it.unitId == deviceId } ?: throw IOException("Not connected to a head unit")
            call(session.client)
            ConnectionStatus(null, null, false, null)
        } catch (e: IOException) {
            val code = (e as? HeadUnitException)?.code
            if (kind == RequestStatus.RESTART) ConnectionStatus(null, code?.let { AbstractStructureDecoder.describeUnitErrorCode(it) } ?: e.message, false, null)
            else ConnectionStatus(null, null, false, code?.let { AbstractStructureDecoder.describeFailure(it) } ?: e.message)
        }
    }
}
