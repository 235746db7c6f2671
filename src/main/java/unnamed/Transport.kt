package unnamed

import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.json.JsonObject
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The byte streams an RpcPeer runs over (RpcPeer.link): [input] is read by LinkReader, [output]
 * written by UpdateTaskContinuation variant 8 (the 'NBTL' prefix, then frames). [close] ends
 * both and never throws.
 */
abstract class Transport(@JvmField val input: InputStream, @JvmField val output: OutputStream) {
    abstract fun close()
}

/** Where the DATA frames of a stream the phone asked for go (RpcPeer.streams). */
interface StreamSink {
    /** One DATA payload; [last] on the stream's final frame. */
    fun deliver(bytes: ByteArray, last: Boolean)

    /** The stream ended early: [code] from the head unit's files.error, or null when the link ended, and why. */
    fun close(code: String?, reason: String)
}

/** An answer to RpcPeer.sendRequest: its result and the exact JSON bytes of request and answer. */
class RpcResponse {
    lateinit var result: JsonObject
    lateinit var requestBytes: ByteArray
    lateinit var responseBytes: ByteArray
}

/** What an RpcPeer hands the messages it doesn't answer itself to. */
interface PeerHandlers {
    /** The head unit's link.closing event: it is about to end the link, for [reason]. */
    fun onClosing(reason: String)

    /** The head unit's job events, parsed (PackageVerifier.parseJobEvent). */
    val events: MutableSharedFlow<Any>

    /** Answers the head unit's blob.fetch requests. */
    val blobFetch: BlobService
}

/** How a link starts: [maxFrame] is the largest frame payload this side takes and sends until the greeting settles it. */
class LinkOptions(@JvmField val maxFrame: Int)

/** Told once, when an RpcPeer's link ends, with the reason. */
fun interface LinkMonitor {
    fun linkClosed(reason: String)
}
