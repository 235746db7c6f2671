/*
 * Opens an RFCOMM-style Bluetooth socket to one address and runs a transfer over it as a
 * suspendable task, returning a Result. It first checks availability through
 * owner.primaryEndpoint() and the system BluetoothManager. It then connects through Retry.attempt
 * with UpdateTaskContinuation as the per-attempt step, and hands the socket to SocketTransfer
 * through FlowBuilders.transfer. The state field records where to resume: 0 at start, 1 inside the
 * connect, 2 inside the transfer. IOException, SecurityException and IllegalArgumentException end
 * up wrapped in the Result instead of escaping.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class BluetoothConnectCoroutine(val owner: ConnectionConfig, val address: String, val uuid: UUID, val channel: Int, val callback: EchoProgress, completion: Continuation<Unit>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point; any value other than 0, 1 or 2 is rejected as a resume before invoke.
     */
    var state: Byte = 0
    /**
     * Set just before the transfer suspends, so that a resume in state 2 can still reach the
     * socket to close it.
     */
    lateinit var socket: BluetoothSocket

    /**
     * Builds a fresh instance bound to the given continuation and runs it from the start; the
     * scope is passed to create, which ignores it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<Unit>?, scope) as BluetoothConnectCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Unit>?, value: Any?): Continuation<Unit> {
        return BluetoothConnectCoroutine(owner, address, uuid, channel, callback, completion)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = state.toInt()
        var outcome = result
        var adapter: BluetoothAdapter? = null
        if (label == 0) {
            ResultChecks.throwOnFailure(outcome)
            // Availability: 0 no adapter, 1 permission missing, 2 switched off, 3 ready.
            when (owner.primaryEndpoint().ordinal) {
                0 -> return Result.failure<Any?>(IOException("This phone has no Bluetooth"))
                1 -> return Result.failure<Any?>(IOException("The Nearby devices permission isn't granted"))
                2 -> return Result.failure<Any?>(IOException("Bluetooth is off"))
                3 -> {
                }
                else -> {
                    Errors.noWhenBranchMatched()
                    return null
                }
            }
            // Even when the check reports ready, a null manager or adapter is reported the same
            // way as a phone without Bluetooth.
            val manager = owner.context.getSystemService(BluetoothManager::class.java)
            adapter = manager?.adapter
            if (adapter == null) {
                return Result.failure<Any?>(IOException("This phone has no Bluetooth"))
            }
        } else if (label != 1 && label != 2) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val value: Any? = try {
            val socket: BluetoothSocket = if (label == 2) {
                this.socket
            } else {
                if (label == 0) {
                    // getRemoteDevice throws IllegalArgumentException for a malformed address,
                    // which the outer handler turns into a failure.
                    val device = adapter!!.getRemoteDevice(address)
                    val attempt = UpdateTaskContinuation(device, uuid, null, 0.toByte())
                    // Set before starting the connect so that a resumption re-enters through the
                    // state 1 branch and reads the socket from the result.
                    this.state = 1
                    outcome = (suspend { Retry.attempt(20000L, 700L, BluetoothDefaults.INSTANCE as () -> Long, attempt as suspend (Int) -> BluetoothSocket) }).startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) return suspended
                } else {
                    // A failed connect resumes here with a failure, which is rethrown and then
                    // mapped by the outer catch clauses.
                    ResultChecks.throwOnFailure(outcome)
                }
                outcome as BluetoothSocket
            }
            // The socket is closed once the transfer finishes, also when it fails.
            val transferred = try {
                if (label == 2) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    val body = SocketTransfer(socket, channel, callback, null)
                    this.socket = socket
                    // The socket is stored before the state change so both are in place if the
                    // transfer suspends.
                    this.state = 2.toByte()
                    outcome = FlowBuilders.transfer(body, this)
                    if (outcome === suspended) return suspended
                }
                (outcome as Result<*>).getOrThrow()
            } catch (error: Throwable) {
                // Closes with the error attached, then rethrows so the outer handlers can still
                // map the exception.
                Closeables.closeFinally(socket, error)
                throw error
            }
            Closeables.closeFinally(socket, null)
            transferred
        } catch (exception: IOException) {
            ResultChecks.createFailure(exception)
        } catch (exception: SecurityException) {
            ResultChecks.createFailure(exception)
        } catch (exception: IllegalArgumentException) {
            ResultChecks.createFailure(exception)
        }
        return Result.success(value)
    }
}
