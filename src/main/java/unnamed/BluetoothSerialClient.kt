package unnamed

import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Brings up the Bluetooth serial link to a head unit and wraps it in a [BluetoothStream].
 */
class BluetoothSerialClient {
    lateinit var scope: () -> Long    // the clock Retry measures with
    lateinit var dispatcher: CoroutineDispatcher    // runs the blocking socket work
    lateinit var config: BluetoothConfig

    /**
     * Runs the opening step on [link]. On a failure or a cancellation the link is closed,
     * cancellation is checked, and the exception is rethrown.
     */
    suspend fun openSocket(link: SerialLink) {
        val opened = AtomicBoolean(false)
        try { coroutineScope(SocketOpener(link, opened)) }
        catch (e: Exception) {
            // A failure while closing is ignored so the original exception is what propagates.
            try { link.close() } catch (_: IOException) {}
            // If the coroutine was cancelled, that cancellation is thrown instead of the
            // exception.
            coroutineContext.ensureActive(); throw e
        }
    }

    /**
     * Connects a serial link on [dispatcher]. If the connect fails or the call is cancelled, a link
     * that was already created is closed.
     */
    suspend fun awaitSocket(state: String): SerialLink {
        var accepted: SerialLink? = null
        try {
            return withContext(dispatcher) {
                val socket = config.adapter.getRemoteDevice(state)
                    .createRfcommSocketToServiceRecord(SERIAL_UUID)
                // The link is recorded before the blocking connect, so a failed or cancelled
                // connect can still close it.
                SerialLink(socket).also { accepted = it; socket.connect() }
            }
        } catch (e: Exception) {
            try { accepted?.close() } catch (_: IOException) {}
            throw e
        }
    }

    /**
     * Dials a Bluetooth serial endpoint, retrying for up to 20 s, and wraps the connected socket
     * in a [BluetoothStream]. [dst] must be a [BluetoothSerialEndpoint].
     */
    suspend fun connectEndpoint(dst: Endpoint): BluetoothStream {
        val ep = dst as? BluetoothSerialEndpoint
            ?: throw IOException("Not a Bluetooth serial endpoint")
        // A precondition message fails the call before any dialing is attempted.
        LinkPreconditions.check(config.adapter, ep.address)?.let { throw IOException(it) }
        val link = try {
            // Each attempt covers both connecting and the opening step.
            Retry.attempt(
                totalBudgetMs = 20_000L, attemptTimeoutMs = 700L, scope =
                    scope,
            ) { awaitSocket(ep.address).also { openSocket(it) } }
        } catch (failure: ReadFailure) {
            val name = ep.name
            val count = failure.errorCode
            val span = failure.position
            // For example, 1 gives "1 try", and 5 with a span of 20 gives "5 tries over 20 s".
            val rpt = if (count == 1) "$count try" else "$count tries over $span s"
            // Without a cause message nothing is appended.
            val cause = failure.cause?.message?.let { " Last failure: $it" } ?: ""
            throw IOException(
                "No Bluetooth serial link to $name came up ($rpt). The agent may not be running " +
                    "on the head unit, the car may be out of range, or a wireless Android Auto " +
                    "session may be holding the car's one serial link to this phone." + cause,
                failure,
            )
        }
        val sock = link.socket
        return BluetoothStream(link, sock.inputStream, sock.outputStream, true)
    }

    companion object {
        /** RFCOMM service UUID of the serial link. */
        @JvmField val SERIAL_UUID: UUID = UUID
            .fromString("58876F35-7F3F-4592-B65D-9912589A4F51")

    }
}
