/*
 * Builds a HeadUnitClient connected to a HeadUnitAgent through two in-memory pipe pairs instead of
 * Bluetooth. open hands one end of each pair to the agent's serve and wraps the other ends in a
 * Transport and an RpcPeer. It launches a LinkReader over that peer on the caller's scope before
 * returning the client. When paired is set, it greets the agent, gets a key for the agent's shown
 * code and authenticates with an HMAC-SHA256 signer over that key before returning.
 */
package unnamed

import java.io.PipedInputStream
import java.io.PipedOutputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import standin.agent.HeadUnitAgent

/** Tests' link to the agent stand-in: a HeadUnitClient over pipes, as LinkRepository builds one over Bluetooth. */
object AgentClient {
    /** A client over pipes to agent, greeted, and with paired it has paired and proved its key too. */
    @JvmStatic
    fun open(agent: HeadUnitAgent, scope: CoroutineScope, paired: Boolean): HeadUnitClient {
        // Each direction gets its own pipe with a 64 KiB buffer. The phone writes toAgent and the
        // agent reads fromPhone; the agent writes toPhone and the phone reads fromAgent.
        val toAgent = PipedOutputStream()
        val fromPhone = PipedInputStream(toAgent, 65536)
        val toPhone = PipedOutputStream()
        val fromAgent = PipedInputStream(toPhone, 65536)
        agent.serve(fromPhone, toPhone)
        val transport = object : Transport(fromAgent, toAgent) {
            override fun close() = toAgent.close()
        }
        val handlers = object : PeerHandlers {
            override fun onClosing(reason: String) {}
            override val events = MutableSharedFlow<Any>()
            override val blobFetch = BlobService(scope, Dispatchers.IO)
        }
        val peer = RpcPeer(transport, handlers, Dispatchers.IO, LinkOptions(16384), { System.currentTimeMillis() }) {}
        @Suppress("UNCHECKED_CAST")
        scope.launch(Dispatchers.IO, block = LinkReader(peer, null) as suspend CoroutineScope.() -> Unit)
        val client = HeadUnitClient(peer, 16384, Job())
        // These steps must run in this order: the key comes from the code the agent shows, and
        // authenticate signs the 16 bytes 0, 1, …, 15 with that same key.
        if (paired) runBlocking {
            client.greet("phone-1", "Test phone")
            val key = client.issuePairingKey(agent.showPairingCode())
            client.authenticate(ByteArray(16) { it.toByte() }, PairingSigner { data ->
                Mac.getInstance("HmacSHA256").also { it.init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data)
            })
        }
        return client
    }
}
