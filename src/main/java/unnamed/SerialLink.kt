package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/** A Bluetooth serial (RFCOMM) socket to a head unit, connected by BluetoothSerialClient. */
class SerialLink(@JvmField val socket: BluetoothSocket) : Closeable {
    override fun close() = socket.close()
}

/** A link's byte streams over a Bluetooth serial link; closing it closes the socket when [ownsLink]. */
class BluetoothStream(
    @JvmField val link: SerialLink,
    input: InputStream,
    output: OutputStream,
    @JvmField val ownsLink: Boolean,
) : Transport(input, output) {
    override fun close() {
        try { output.close() } catch (_: IOException) {}
        if (ownsLink) try { link.close() } catch (_: IOException) {}
    }
}

/**
 * The opening step of a connected serial link (BluetoothSerialClient.openSocket): its streams are
 * taken, which fails on a socket that closed meanwhile, and [opened] is set.
 */
class SocketOpener(private val link: SerialLink, private val opened: AtomicBoolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val socket = link.socket
        if (!socket.isConnected) throw IOException("The Bluetooth serial link closed as it opened")
        socket.inputStream
        socket.outputStream
        opened.set(true)
    }
}

/** What must hold before a serial link is dialed. */
object LinkPreconditions {
    /** Why no serial link to [address] can be dialed now, or null. */
    fun check(adapter: BluetoothAdapter?, address: String): String? = when {
        adapter == null -> "This phone has no Bluetooth"
        !BluetoothAdapter.checkBluetoothAddress(address) -> "\"$address\" isn't a Bluetooth address"
        !adapter.isEnabled -> "Bluetooth is off"
        else -> null
    }
}

/** Tries an I/O step again until it works or the time is spent. */
object Retry {
    /**
     * Runs [block] (given the try's number, from 1), each attempt cut at [attemptTimeoutMs] and begun at least that far apart,
     * until one succeeds or no attempt fits in [totalBudgetMs] any more; [scope] is the clock
     * (milliseconds). The failure is a ReadFailure with the number of tries (errorCode), the
     * seconds they spanned (position) and the last attempt's failure as cause.
     */
    suspend fun <T> attempt(totalBudgetMs: Long, attemptTimeoutMs: Long, scope: () -> Long, block: suspend (Int) -> T): T {
        val start = scope()
        var tries = 0
        while (true) {
            val begun = scope()
            tries++
            val failure: Exception = try {
                return withTimeout(attemptTimeoutMs) { block(tries) }
            } catch (e: TimeoutCancellationException) {
                e
            } catch (e: IOException) {
                e
            }
            val now = scope()
            if (now - start + attemptTimeoutMs > totalBudgetMs) {
                throw ReadFailure("No link after $tries tries", failure).also {
                    it.errorCode = tries
                    it.position = (now - start + 500L) / 1000L
                }
            }
            delay(attemptTimeoutMs - (now - begun))
        }
    }
}
