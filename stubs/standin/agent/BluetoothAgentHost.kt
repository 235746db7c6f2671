/*
 * Stand-in for the head-unit agent (not the real agent): puts the agent (and its echo tool) behind
 * the Bluetooth serial socket the app opens under Robolectric's Bluetooth shadows.
 *
 * What Robolectric 4.18.1 does: BluetoothDevice.createRfcommSocketToServiceRecord(uuid) (any
 * device, any UUID) returns one socket kept in ShadowBluetoothDevice's static field
 * "bluetoothSocket" until ShadowBluetoothDevice.reset(). Its shadow (ShadowBluetoothSocket) joins
 * two pipes: what the app writes to socket.getOutputStream() is read from
 * shadow.getOutputStreamSink(), and what is written to shadow.getInputStreamFeeder() is what the
 * app reads from socket.getInputStream(). connect() succeeds at once unless the socket is closed
 * (then it throws the shadow's connect exception); close() only marks the socket closed.
 *
 * This host sets a fresh socket into that static field, waits for the app to connect it, serves
 * it (a new fresh socket is set at once, for the next connection), and notices the app closing it.
 * While the agent is away restarting, the socket it sets refuses connect(). Robolectric is reached
 * by reflection, so the main build needs no Robolectric on its class path.
 *
 * Wiring in a Robolectric test:
 *   val adapter = BluetoothAdapter.getDefaultAdapter()
 *   shadowOf(adapter).setEnabled(true)
 *   val car = adapter.getRemoteDevice("00:11:22:33:44:55")
 *   shadowOf(car).setName("Car"); shadowOf(adapter).setBondedDevices(setOf(car))
 *   shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
 *   val agent = HeadUnitAgent(); val host = BluetoothAgentHost(agent).attach()
 *   ... the app connects to "00:11:22:33:44:55" ...; host.detach(); agent.stop()
 * Or by hand, without the host: agent.serve(shadow.getOutputStreamSink(), shadow.getInputStreamFeeder()).
 */
package standin.agent

import android.bluetooth.BluetoothSocket
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PushbackInputStream

class BluetoothAgentHost(private val agent: HeadUnitAgent) {
    /** Which program answers a connection: AUTO tells them apart by the first byte ('N' of the link prefix = agent). */
    enum class Service { AUTO, AGENT, ECHO }

    @Volatile var service: Service = Service.AUTO
    @Volatile private var attached = false
    @Volatile private var offered: BluetoothSocket? = null
    private val listener: (Boolean) -> Unit = { up -> if (attached) { if (up) offerFresh() else offerRefusing() } }

    /** Starts answering the sockets the app opens. */
    fun attach(): BluetoothAgentHost {
        attached = true
        agent.upDownListeners.add(listener)
        if (agent.isDown) offerRefusing() else offerFresh()
        return this
    }

    /** Stops answering; the app's next socket is Robolectric's own again. */
    fun detach() {
        attached = false
        agent.upDownListeners.remove(listener)
        offered = null
        setStaticSocket(null)
    }

    @Synchronized private fun offerFresh() {
        if (!attached) return
        val socket = newSocket()
        offered = socket
        setStaticSocket(socket)
        val t = Thread({ watch(socket) }, "agent-bt-watch")
        t.isDaemon = true
        t.start()
    }

    @Synchronized private fun offerRefusing() {
        if (!attached) return
        val socket = newSocket()
        call(shadow(socket), "setConnectException", IOException::class.java,
            IOException("read failed, socket might closed or timeout, read ret: -1"))
        socket.close()
        offered = socket
        setStaticSocket(socket)
    }

    private fun watch(socket: BluetoothSocket) {
        var replacedAt = 0L
        while (attached) {
            when (state(socket)) {
                "CONNECTED" -> {
                    if (offered === socket) offerFresh()
                    serve(socket)
                    return
                }
                "CLOSED" -> {
                    // The app gave up on it before connecting (a timed-out attempt): offer another.
                    if (offered === socket && !agent.isDown) offerFresh()
                    return
                }
            }
            if (offered !== socket) {
                if (replacedAt == 0L) replacedAt = System.currentTimeMillis()
                else if (System.currentTimeMillis() - replacedAt > 5000) return
            }
            Thread.sleep(10)
        }
    }

    private fun serve(socket: BluetoothSocket) {
        val sh = shadow(socket)
        val fromPhone = call(sh, "getOutputStreamSink") as InputStream
        val toPhone = call(sh, "getInputStreamFeeder") as OutputStream
        val input = PushbackInputStream(fromPhone, 1)
        val ended = java.util.concurrent.atomic.AtomicBoolean(false)
        val watcher = Thread({
            // The shadow's close() only marks the socket, and a pipe's reader isn't woken by its
            // own close: closing the app's end of the pipe ends the agent's read, as a socket
            // closed by the phone would.
            while (!ended.get() && socket.isConnected && attached) Thread.sleep(20)
            if (!ended.get()) {
                try { socket.outputStream.close() } catch (_: IOException) {}
                try { toPhone.close() } catch (_: IOException) {}
            }
        }, "agent-bt-close")
        watcher.isDaemon = true
        watcher.start()
        val kind = when (service) {
            Service.AGENT -> Service.AGENT
            Service.ECHO -> Service.ECHO
            Service.AUTO -> {
                val first = try { input.read() } catch (_: IOException) { -1 }
                if (first < 0) {
                    ended.set(true)
                    try { toPhone.close() } catch (_: IOException) {}
                    return
                }
                input.unread(first)
                if (first == Frames.MAGIC[0].toInt()) Service.AGENT else Service.ECHO
            }
        }
        if (kind == Service.ECHO) {
            agent.log("the echo tool answers a Bluetooth connection")
            EchoService.start(agent, input, toPhone) { ended.set(true) }
        } else {
            val link = agent.serve(input, toPhone, "bluetooth") {
                ended.set(true)
                try { fromPhone.close() } catch (_: IOException) {}
            }
            if (link == null) ended.set(true)
        }
    }

    // ---- Robolectric, by reflection ----

    private val loader: ClassLoader? get() = BluetoothSocket::class.java.classLoader ?: javaClass.classLoader

    private fun shadowApi(): Class<*> = Class.forName("org.robolectric.shadow.api.Shadow", true, loader)

    private fun newSocket(): BluetoothSocket =
        shadowApi().getMethod("newInstanceOf", Class::class.java).invoke(null, BluetoothSocket::class.java) as BluetoothSocket

    private fun shadow(socket: BluetoothSocket): Any = shadowApi().getMethod("extract", Any::class.java).invoke(null, socket)

    private fun setStaticSocket(socket: BluetoothSocket?) {
        val f = Class.forName("org.robolectric.shadows.ShadowBluetoothDevice", true, loader).getDeclaredField("bluetoothSocket")
        f.isAccessible = true
        f.set(null, socket)
    }

    private fun state(socket: BluetoothSocket): String {
        val sh = shadow(socket)
        var c: Class<*>? = sh.javaClass
        while (c != null) {
            try {
                val f = c.getDeclaredField("state")
                f.isAccessible = true
                return f.get(sh).toString()
            } catch (_: NoSuchFieldException) {
                c = c.superclass
            }
        }
        return if (socket.isConnected) "CONNECTED" else "INIT"
    }

    private fun call(target: Any, method: String, type: Class<*>? = null, arg: Any? = null): Any? {
        val m = if (type == null) target.javaClass.getMethod(method) else target.javaClass.getMethod(method, type)
        return if (type == null) m.invoke(target) else m.invoke(target, arg)
    }
}
