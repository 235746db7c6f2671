package unnamed

import android.bluetooth.BluetoothSocket
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation

/** Told how many bytes of the echo test have come back so far (HeadUnitLinkSession.readEcho). */
fun interface EchoProgress {
    fun onReceived(received: Int)
}

/** The echo test's count (EchoCounter kind 1): bytes come back so far, and the first that came back changed (an Int, or null). */
class EchoCounter(@JvmField val kind: Byte) {
    @JvmField var received = 0
    @JvmField var firstMismatch: Any? = null
}

/**
 * Writes the echo test's bytes from offset up to total to the session's output (EchoWriter kind 0),
 * the same pattern readEcho checks, in blocks of 16 KB, until done or stopped; a write failure goes
 * to failure.
 */
class EchoWriter(@JvmField val kind: Byte) : Runnable {
    @JvmField var offset = 0
    @JvmField var total = 0
    lateinit var stopped: AtomicBoolean
    lateinit var session: HeadUnitLinkSession
    lateinit var failure: AtomicReference<IOException>

    override fun run() {
        val out = session.secondary as OutputStream
        val block = ByteArray(16384)
        var position = offset
        try {
            while (position < total && !stopped.get()) {
                val count = minOf(block.size, total - position)
                for (index in 0 until count) {
                    val at = position + index
                    block[index] = ((at / 251 + at * 31) and 0xff).toByte()
                }
                out.write(block, 0, count)
                position += count
            }
            out.flush()
        } catch (e: IOException) {
            failure.set(e)
        }
    }
}

/** The thread the echo writer runs on: a daemon, so a writer blocked on a dead link never holds the app. */
class WorkerThread(task: Runnable) : Thread(task) {
    init {
        isDaemon = true
    }
}

/**
 * The echo test over a connected socket (BluetoothConnectCoroutine's transfer): channel bytes through
 * HeadUnitLinkSession.runEchoTest, its EchoResult as a Result.
 */
class SocketTransfer(
    private val socket: BluetoothSocket,
    private val channel: Int,
    private val callback: EchoProgress,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<Unit>?, p1) as SocketTransfer).invokeSuspend(Unit)

    override fun create(completion: Continuation<Unit>?, value: Any?): Continuation<Unit> = SocketTransfer(socket, channel, callback, completion)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        return Result.success(HeadUnitLinkSession(socket.inputStream, socket.outputStream).runEchoTest(channel, callback))
    }
}
