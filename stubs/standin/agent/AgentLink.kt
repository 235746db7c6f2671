/*
 * Stand-in for the head-unit agent (not the real agent): one link to one phone, over any pair of
 * streams (a TCP socket, a Bluetooth socket's streams under Robolectric, or pipes). It reads
 * frames, answers the phone's requests through [HeadUnitAgent.dispatch], sends events, and makes
 * the agent's own requests to the phone (blob.fetch, ping), routing the DATA frames that follow.
 */
package standin.agent

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Where the DATA frames of a stream the agent asked for go. */
internal interface DataSink {
    fun deliver(bytes: ByteArray, last: Boolean)
    fun fail(code: String, message: String)
}

class AgentLink internal constructor(
    private val agent: HeadUnitAgent,
    input: InputStream,
    private val output: OutputStream,
    private val closeTransport: () -> Unit,
    /** "tcp", "bluetooth" or "streams". */
    @JvmField val transport: String,
) {
    /** The phone's id and name from its hello; null before the greeting. */
    @Volatile var phoneId: String? = null
        internal set
    @Volatile var phoneName: String? = null
        internal set

    /** Set once the phone proved the pairing key on this link. */
    @Volatile var authenticated: Boolean = false
        internal set

    /** Largest message or DATA payload this side sends: the smaller of both sides' limits. */
    @Volatile var frameLimit: Int = agent.maxFrame
        internal set

    /** Why the link ended; null while it is open. */
    @Volatile var closeReason: String? = null
        private set

    /** SHA-256 of the phone's hello payload followed by SHA-256 of the agent's reply payload. */
    @Volatile internal var helloHashes: ByteArray? = null
    /** Phone nonce + unit nonce while the proof is awaited. */
    @Volatile internal var authTranscript: ByteArray? = null

    @Volatile internal var lastReceived: Long = System.currentTimeMillis()
    @Volatile internal var lastPingSent: Long = 0L
    internal val unansweredPings = AtomicInteger()

    private val reader = FrameReader(input) { agent.maxFrame }
    private val queue = LinkedBlockingQueue<Any>()
    private val nextId = AtomicLong(1)
    private val pending = ConcurrentHashMap<Long, Pending>()
    private val inStreams = ConcurrentHashMap<Int, DataSink>()
    internal val outStreams = ConcurrentHashMap<Int, Any>()
    private var nextOutStream = 1
    private val closeOnce = AtomicBoolean(false)
    private val transportClosed = AtomicBoolean(false)
    private val ended = java.util.concurrent.CountDownLatch(1)

    private class Pending(val sink: DataSink?) {
        val answer = CompletableFuture<JsonObject>()
    }

    private object CloseMarker

    internal fun start() {
        reader.onBytes = {
            lastReceived = System.currentTimeMillis()
            unansweredPings.set(0)
        }
        val r = Thread({ readLoop() }, "agent-link-reader")
        r.isDaemon = true
        val w = Thread({ writeLoop() }, "agent-link-writer")
        w.isDaemon = true
        w.start()
        r.start()
    }

    /** Waits until the link has ended; true if it did within [millis]. */
    fun awaitClosed(millis: Long): Boolean = ended.await(millis, TimeUnit.MILLISECONDS)

    val isOpen: Boolean get() = closeReason == null

    // ---- reading ----

    private fun readLoop() {
        try {
            while (true) {
                val frame = reader.next() ?: break
                if (frame.type == Frames.DATA) {
                    val sink = inStreams[frame.stream]
                        ?: throw LinkProtocolError("a DATA frame of stream ${frame.stream}, which the agent did not ask for")
                    if (frame.isLast) inStreams.remove(frame.stream)
                    sink.deliver(frame.payload, frame.isLast)
                    continue
                }
                handleMessage(frame.payload)
            }
            close("The phone closed the link", false)
        } catch (e: LinkProtocolError) {
            agent.log("link broke: ${e.message}")
            close("The link broke: ${e.message}", true)
        } catch (e: IOException) {
            close("The link to the phone was lost", false)
        } catch (e: RuntimeException) {
            close("The link to the phone was lost", false)
        }
    }

    private fun handleMessage(bytes: ByteArray) {
        val m = Wire.parse(bytes)
        val idElement = m["id"] as? JsonPrimitive
        val id = if (idElement != null && !idElement.isString) idElement.content.toLongOrNull() else null
        val method = Wire.str(m, "method")
        val event = Wire.str(m, "event")
        val params = m["params"]
        if (m["method"] != null) {
            if (method == null || id == null || id < 1) throw LinkProtocolError("a request with no usable id or method")
            if (params != null && params !is JsonObject) {
                sendError(id, "bad-request", "params is not an object")
                return
            }
            val p = params ?: JsonObject(emptyMap())
            agent.executor.execute { agent.dispatch(this, id, method, p, bytes) }
            return
        }
        if (m["event"] != null) {
            if (event == null || (params != null && params !is JsonObject)) throw LinkProtocolError("an event with no usable name or params")
            val p = params ?: JsonObject(emptyMap())
            when (event) {
                "link.closing" -> {
                    agent.log("the phone ends the link: ${Wire.str(p, "reason") ?: ""}")
                    close("The phone ended the link: ${Wire.str(p, "reason") ?: ""}", false)
                }
                "blob.error" -> {
                    val stream = Wire.long(p, "stream")
                    if (stream != null) {
                        inStreams.remove(stream.toInt())?.fail(Wire.str(p, "code") ?: "io-error", Wire.str(p, "message") ?: "")
                    }
                }
                else -> agent.log("ignored the phone's event $event")
            }
            return
        }
        val result = m["result"]
        val error = m["error"]
        if (id != null && (result is JsonObject || error is JsonObject) && (result == null || error == null)) {
            val waiter = pending[id] ?: return
            if (result is JsonObject) {
                val stream = Wire.long(result, "stream")
                if (waiter.sink != null && stream != null) {
                    if (stream < 1 || stream > 65535) throw LinkProtocolError("an answer that names stream $stream, which is not a stream number")
                    if (inStreams.putIfAbsent(stream.toInt(), waiter.sink) != null) {
                        throw LinkProtocolError("an answer that names stream $stream, which is open already")
                    }
                }
                waiter.answer.complete(result)
            } else {
                val e = error as JsonObject
                val code = Wire.str(e, "code") ?: throw LinkProtocolError("an error with no code")
                waiter.answer.completeExceptionally(RemoteError(code, Wire.str(e, "message") ?: ""))
            }
            return
        }
        throw LinkProtocolError("a message that is not a request, a response or an event")
    }

    // ---- writing ----

    private fun writeLoop() {
        var prefixSent = false
        try {
            while (true) {
                val item = queue.take()
                if (item === CloseMarker) break
                val frame = item as ByteArray
                if (!prefixSent) {
                    output.write(Frames.MAGIC)
                    prefixSent = true
                }
                output.write(frame)
                if (queue.isEmpty()) output.flush()
            }
            output.flush()
        } catch (e: IOException) {
            close("The link to the phone was lost", false)
        } catch (e: InterruptedException) {
            // ends the writer
        } finally {
            shutTransport()
        }
    }

    private fun shutTransport() {
        if (!transportClosed.compareAndSet(false, true)) return
        try { output.close() } catch (_: IOException) {}
        try { closeTransport() } catch (_: Exception) {}
        ended.countDown()
    }

    /** Queues one frame; nothing goes out while the agent is silent. */
    private fun enqueue(frame: ByteArray, evenIfClosed: Boolean = false) {
        if (!evenIfClosed && closeReason != null) throw LinkLost(closeReason ?: "closed")
        if (agent.silent) return
        queue.put(frame)
    }

    private fun sendMessage(m: JsonObject, evenIfClosed: Boolean = false): ByteArray {
        val bytes = Wire.bytes(m)
        if (bytes.size > frameLimit) throw LinkLost("A message of ${bytes.size} bytes doesn't fit in one frame on this link")
        enqueue(Frames.encode(Frames.MSG, 0, 0, bytes), evenIfClosed)
        return bytes
    }

    /** The JSON bytes a result message for [id] would take; used to size pages. */
    internal fun resultSize(id: Long, result: JsonObject): Int = resultBytes(id, result).size

    fun sendResult(id: Long, result: JsonObject) {
        val bytes = resultBytes(id, result)
        if (bytes.size > frameLimit) {
            sendError(id, "internal", "the reply does not fit in a frame on this link")
        } else {
            sendPayload(bytes)
        }
    }

    /** The exact JSON bytes of a result message (the greeting hashes them before sending). */
    internal fun resultBytes(id: Long, result: JsonObject): ByteArray =
        Wire.bytes(buildJsonObject {
            put("id", id)
            put("result", result)
        })

    /** Sends an already encoded message as one MSG frame. */
    internal fun sendPayload(bytes: ByteArray) {
        if (bytes.size > frameLimit) throw LinkLost("A message of ${bytes.size} bytes doesn't fit in one frame on this link")
        enqueue(Frames.encode(Frames.MSG, 0, 0, bytes))
    }

    fun sendError(id: Long, code: String, message: String) {
        sendMessage(buildJsonObject {
            put("id", id)
            put("error", buildJsonObject {
                put("code", code)
                put("message", message)
            })
        })
    }

    fun sendEvent(name: String, params: JsonObject, seq: Long? = null) {
        sendMessage(buildJsonObject {
            put("event", name)
            put("params", params)
            if (seq != null) put("seq", seq)
        })
    }

    /** Sends one DATA frame of [stream]; [last] marks the stream's end. */
    fun sendData(stream: Int, bytes: ByteArray, offset: Int, length: Int, last: Boolean) {
        require(length <= frameLimit) { "a DATA frame larger than the link's frame size" }
        enqueue(Frames.encode(Frames.DATA, if (last) Frames.LAST else 0, stream, bytes, offset, length))
    }

    /** A stream number 1..65535 not in use by this side, wrapping after 65535. */
    @Synchronized internal fun allocateStream(owner: Any): Int {
        for (i in 0 until 65535) {
            val s = nextOutStream
            nextOutStream = if (s == 65535) 1 else s + 1
            if (outStreams.putIfAbsent(s, owner) == null) return s
        }
        throw AgentError("busy", "every stream number is in use")
    }

    /**
     * Asks the phone [method] and waits for its answer. With [sink], a "stream" named in the
     * answer is bound to it before the answer is handed back, so no DATA frame is missed.
     */
    internal fun request(method: String, params: JsonObject, sink: DataSink? = null, timeoutMillis: Long = 30_000L): JsonObject {
        val id = nextId.getAndIncrement()
        val waiter = Pending(sink)
        pending[id] = waiter
        try {
            closeReason?.let { throw LinkLost(it) }
            sendMessage(buildJsonObject {
                put("id", id)
                put("method", method)
                put("params", params)
            })
            return try {
                waiter.answer.get(timeoutMillis, TimeUnit.MILLISECONDS)
            } catch (e: ExecutionException) {
                throw e.cause ?: e
            } catch (e: TimeoutException) {
                throw LinkLost("The phone didn't answer $method")
            }
        } finally {
            pending.remove(id)
        }
    }

    /** Sends a ping without waiting; an answer clears the unanswered count. */
    internal fun ping() {
        if (closeReason != null) return
        lastPingSent = System.currentTimeMillis()
        unansweredPings.incrementAndGet()
        agent.executor.execute {
            try {
                request("ping", JsonObject(emptyMap()), null, 30_000L)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Ends the link. With [tellPhone] the phone first gets a link.closing event with [reason]
     * (unless the agent is silent). Every waiting request and stream fails.
     */
    fun close(reason: String, tellPhone: Boolean = false) {
        if (!closeOnce.compareAndSet(false, true)) return
        if (tellPhone) {
            try {
                sendMessage(buildJsonObject {
                    put("event", "link.closing")
                    put("params", buildJsonObject { put("reason", reason) })
                }, true)
            } catch (_: Exception) {
            }
        }
        closeReason = reason
        queue.put(CloseMarker)
        if (!tellPhone) shutTransport()
        for (p in pending.values) p.answer.completeExceptionally(LinkLost(reason))
        for (s in inStreams.keys.toList()) inStreams.remove(s)?.fail("link-lost", reason)
        agent.linkClosed(this)
        if (tellPhone) {
            // The writer closes the transport after the event; a phone that never reads can't hold it.
            agent.scheduler.schedule({ shutTransport() }, 2, TimeUnit.SECONDS)
        }
    }

    override fun toString(): String = "AgentLink($transport, phone=$phoneId, auth=$authenticated, open=${closeReason == null})"
}
