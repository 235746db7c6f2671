package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * State machine: state 0 checks Bluetooth and starts connecting, 1 resumes with the connected
 * socket, 2 resumes after the transfer.
 */
class BluetoothConnectCoroutine(val owner: BluetoothOwner, val address: String, val uuid: UUID, val channel: Int, val callback: ChannelCallback, completion: Continuation<Unit>?) : SuspendLambda(2, completion), Function2 {

    var state: Byte = 0
    lateinit var socket: BluetoothSocket

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<Unit>?, scope) as BluetoothConnectCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Unit>?, value: Any?): Continuation<Unit> {
        return BluetoothConnectCoroutine(owner, address, uuid, channel, callback, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = state.toInt()
        var outcome = result
        var adapter: BluetoothAdapter? = null
        if (label == 0) {
            ResultChecker.check(outcome)
            // Availability: 0 no adapter, 1 permission missing, 2 switched off, 3 ready.
            when (owner.status.current().ordinal) {
                0 -> return ResultBox.of(ResultChecker.failure(IOException("This phone has no Bluetooth")))
                1 -> return ResultBox.of(ResultChecker.failure(IOException("The Nearby devices permission isn't granted")))
                2 -> return ResultBox.of(ResultChecker.failure(IOException("Bluetooth is off")))
                3 -> {
                }
                else -> {
                    // An availability ordinal outside 0..3 is logged and ends the call with null.
                    ErrorLog.noBranchMatched()
                    return null
                }
            }
            val manager = owner.context.getSystemService(BluetoothManager::class.java)
            adapter = manager?.adapter
            // The availability check can pass while the system service still yields no adapter, so
            // the same failure is reported here.
            if (adapter == null) {
                return ResultBox.of(ResultChecker.failure(IOException("This phone has no Bluetooth")))
            }
        } else if (label != 1 && label != 2) {
            ErrorLog.error("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // IOException, SecurityException and IllegalArgumentException from connecting or
        // transferring become a failed ResultBox instead of being thrown. Any other throwable
        // propagates.
        val value: Any? = try {
            val socket: BluetoothSocket = if (label == 2) {
                this.socket
            } else {
                if (label == 0) {
                    // A malformed address makes getRemoteDevice throw IllegalArgumentException,
                    // which the outer catch turns into a failure.
                    val device = adapter!!.getRemoteDevice(address)
                    val attempt = ConnectAttempt(device, uuid, null, 0.toByte())
                    // State is set before the call so that a resumption takes the label 1 branch
                    // and reads the socket from the result.
                    this.state = 1
                    outcome = ConnectRetry.retry<ConnectAttempt, BluetoothSocket>(20000L, 700L, ConnectAction, attempt, this)
                    if (outcome === suspended) return suspended
                } else {
                    ResultChecker.check(outcome)
                }
                outcome as BluetoothSocket
            }
            // The socket is closed once the transfer finishes, also when it fails.
            val transferred = try {
                if (label == 2) {
                    ResultChecker.check(outcome)
                } else {
                    val body = SocketTransfer(socket, channel, callback, null)
                    // Locals do not survive suspension, so the socket is kept in a field for label
                    // 2 to close.
                    this.socket = socket
                    this.state = 2.toByte()
                    outcome = FlowBuilders.transfer(body, this)
                    if (outcome === suspended) return suspended
                }
                (outcome as ResultBox).value
            } catch (error: Throwable) {
                // The socket is closed and the error rethrown. The outer catches then map it if it
                // is one of their three types.
                Closeables.closeFinally(socket, error)
                throw error
            }
            Closeables.closeFinally(socket, null)
            transferred
        } catch (exception: IOException) {
            ResultChecker.failure(exception)
        } catch (exception: SecurityException) {
            ResultChecker.failure(exception)
        } catch (exception: IllegalArgumentException) {
            ResultChecker.failure(exception)
        }
        return ResultBox.of(value)
    }
}
