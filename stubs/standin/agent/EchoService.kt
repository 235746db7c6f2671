/*
 * Stand-in for the head-unit agent (not the real agent): the echo tool the app's Bluetooth test
 * talks to (HeadUnitLinkSession.runEchoTest / readEcho). It sends back every byte it reads, in
 * order; the agent's echoChangeByteAt makes it change one byte on the way back.
 */
package standin.agent

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object EchoService {
    /** Starts echoing on its own thread; [onEnd] runs once the input ends or fails. */
    @JvmStatic
    fun start(agent: HeadUnitAgent, input: InputStream, output: OutputStream, onEnd: (() -> Unit)?): Thread {
        val t = Thread({
            val buf = ByteArray(16384)
            var position = 0L
            try {
                while (true) {
                    val n = input.read(buf)
                    if (n < 0) break
                    if (n == 0) continue
                    val change = agent.echoChangeByteAt
                    if (change >= position && change < position + n) {
                        val i = (change - position).toInt()
                        buf[i] = (buf[i].toInt() xor 0xff).toByte()
                    }
                    position += n
                    output.write(buf, 0, n)
                    output.flush()
                }
            } catch (_: IOException) {
            } finally {
                agent.log("echo ended after $position bytes")
                try { output.close() } catch (_: IOException) {}
                try { input.close() } catch (_: IOException) {}
                onEnd?.invoke()
            }
        }, "agent-echo")
        t.isDaemon = true
        t.start()
        return t
    }
}
