package unnamed

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.EOFException
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The Bluetooth echo test's view model (ComponentProvider kind 8; wave 2's AnalyticsHolder): the
 * phone's Bluetooth (client, the radio; config, its paired devices), the test's state and its read
 * side (updates). start reads the paired devices again (at first, and after the permission is
 * granted or the screen shows); runEcho sends the chosen amount to the echo service over an RFCOMM
 * link and checks what comes back.
 */
class EchoModel : ViewModel() {
    @JvmField var client: Radio? = null
    @JvmField var config: ConnectionConfig? = null
    @JvmField var state: MutableStateFlow<Any?>? = null
    @JvmField var updates: StateFlow<Any?>? = null

    fun start() {
        val loaded = config!!.primaryEndpoint() != PrimaryEndpoint.NOT_ALLOWED
        val devices = config!!.fallbackEndpoints()
        update { current ->
            val kept = current.selectedUuid?.takeIf { picked -> devices.any { it.address == picked } }
            current.copy(loaded = loaded, devices = devices, selectedUuid = kept ?: devices.firstOrNull()?.address)
        }
    }

    fun selectDevice(address: String) = update { it.copy(selectedUuid = address) }

    fun setUuid(uuid: String) = update { it.copy(name = uuid.trim()) }

    fun setSize(size: EchoSize) = update { it.copy(selected = size) }

    /** Runs one test unless one runs already or the device or UUID is missing. */
    fun runEcho() {
        val current = state!!.value as EchoState
        val address = current.selectedUuid
        if (address == null || current.result() != null || current.outcome is ProgressState) return
        val total = current.selected.bytes
        update { it.copy(outcome = ProgressState(0, total)) }
        viewModelScope.launch(Dispatchers.IO) {
            val outcome = try {
                ResultState(echo(address, UUID.fromString(current.name), total))
            } catch (e: IOException) {
                FailedState(e.message ?: e.javaClass.simpleName)
            } catch (e: SecurityException) {
                FailedState("The Nearby devices permission isn't granted")
            }
            update { it.copy(outcome = outcome) }
        }
    }

    /** Sends total bytes in chunks, each read back before the next goes out, and compares them. */
    @SuppressLint("MissingPermission")
    private fun echo(address: String, uuid: UUID, total: Int): RoundTripResult {
        val adapter = client!!.adapter() ?: throw IOException("This phone has no Bluetooth")
        adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(uuid).use { socket ->
            socket.connect()
            val output = socket.outputStream
            val input = socket.inputStream
            val chunk = ByteArray(CHUNK)
            val back = ByteArray(CHUNK)
            val started = System.nanoTime()
            var firstRoundTripMs = 0L
            var received = 0
            var firstDiff: Int? = null
            try {
                while (received < total) {
                    val size = minOf(CHUNK, total - received)
                    for (i in 0 until size) chunk[i] = (received + i).toByte()
                    output.write(chunk, 0, size)
                    output.flush()
                    var got = 0
                    while (got < size) {
                        val n = input.read(back, got, size - got)
                        if (n < 0) throw EOFException()
                        if (received == 0 && got == 0) firstRoundTripMs = (System.nanoTime() - started) / 1_000_000
                        got += n
                    }
                    for (i in 0 until size) {
                        if (firstDiff == null && back[i] != chunk[i]) firstDiff = received + i
                    }
                    received += size
                    update { it.copy(outcome = ProgressState(received, total)) }
                }
            } catch (e: EOFException) {
                // The service closed the link early: what came back so far is the result.
            }
            val totalMs = (System.nanoTime() - started) / 1_000_000
            return RoundTripResult(total, received, firstDiff, firstRoundTripMs, totalMs)
        }
    }

    private fun update(change: (EchoState) -> EchoState) {
        state!!.update { change(it as EchoState) }
    }

    private companion object {
        const val CHUNK = 1024
    }
}
