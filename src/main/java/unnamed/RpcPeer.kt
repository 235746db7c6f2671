package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * One end of the JSON message link. It numbers and sends requests, sends events, results
 * and errors, and routes every incoming message to its pending request, its stream or its
 * handler.
 */
class RpcPeer {

    lateinit var link: Transport
    lateinit var handlers: PeerHandlers
    lateinit var context: fy
    lateinit var options: LinkOptions

    /** The largest encoded message, in bytes, that fits in one frame on this link. */
    @Volatile
    var maxFrameSize: Int = 0

    /** Set once, when the link is closed; nothing is sent after that. */
    @Volatile
    var closeReason: String? = null

    @Volatile
    var version: Long = 0

    lateinit var monitor: LinkMonitor
    lateinit var writeLock: ne1
    var started: Boolean = false

    lateinit var nextId: AtomicLong
    lateinit var pendingRequests: ConcurrentHashMap<Long, ns>
    lateinit var callbacks: ConcurrentHashMap<Long, StreamSink>
    lateinit var streams: ConcurrentHashMap<Int, StreamSink>

    fun close(reason: String) {
        synchronized(this) {
            // Only the first call records a reason and goes on; every later call returns here, so
            // the teardown below runs once.
            if (closeReason != null) return
            closeReason = reason
        }
        link.close()
        // Every request still waiting fails with the close reason instead of waiting for an answer
        // that can no longer arrive.
        for (pending in pendingRequests.values) {
            pending.V(qs(LinkException(reason), false))
        }
        // Each stream is closed only if this remove still finds it, so a stream ended elsewhere at
        // the same moment is not closed twice.
        for (stream in dr.q0(streams.keys)) {
            streams.remove(stream)?.close(null, reason)
        }
    }

    suspend fun sendEvent(name: String, params: zx0) {
        val fields = LinkedHashMap<String, jx0>()
        fields["event"] = kx0.c(name)
        fields["params"] = params
        val outgoing = zx0()
        outgoing.d = fields
        encodeAndSend(outgoing)
    }

    /**
     * Only the result is kept; the raw request and answer bytes are dropped.
     */
    suspend fun request(method: String, params: zx0): zx0 = sendRequest(method, params, null).result

    suspend fun requestWithSink(method: String, params: zx0, sink: StreamSink): zx0 =
        sendRequest(method, params, sink).result

    suspend fun sendRequest(method: String, params: zx0, sink: StreamSink?): RpcResponse {
        val id = nextId.getAndIncrement()
        val fields = LinkedHashMap<String, jx0>()
        fields["id"] = kx0.b(id)
        fields["method"] = kx0.c(method)
        fields["params"] = params
        val outgoing = zx0()
        outgoing.d = fields

        val reply = ho.F()
        // Registered before sending, so an answer that arrives before encodeAndSend returns still
        // finds its waiter.
        pendingRequests[id] = reply
        if (sink != null) {
            callbacks[id] = sink
        }

        try {
            // Checked after registering, because a close that ran before registration could not
            // have failed this entry.
            closeReason?.let { throw LinkException(it) }
            val frameBytes = encodeAndSend(outgoing)
            // The answer arrives as the parsed result together with the raw message it came in.
            val answer = reply.C() as ao1
            val result = answer.d as zx0
            val answerBytes = answer.e as ByteArray
            val response = RpcResponse()
            response.result = result
            response.requestBytes = frameBytes
            response.responseBytes = answerBytes
            return response
        } finally {
            // Runs on answer, failure or cancellation alike, so no entry outlives its call.
            pendingRequests.remove(id)
            callbacks.remove(id)
        }
    }

    /**
     * Malformed messages throw; a well-formed request with bad params gets an error reply instead.
     */
    @Throws(PeerProtocolException::class)
    suspend fun handleMessage(bs: ByteArray) {
        val message: zx0

        try {
            message = JsonProfile.parse(bs)
        } catch (iy: JsonProfileException) {
            throw PeerProtocolException("a message outside the JSON profile: " + iy.message)
        }

        val id = qq1.I(message["id"])
        val method = message["method"]
        val eventName = message["event"]
        val params = message["params"]

        if (method == null) {
            if (eventName != null) {
                val name = qq1.Y(eventName)
                if (name == null || params != null && params !is zx0) {
                    throw PeerProtocolException("an event with no usable name or params")
                }

                var seq = qq1.I(message["seq"])
                // A negative seq counts as no seq.
                if (seq == null || seq < 0L) {
                    seq = null
                }
                var eventParams = params as zx0?
                if (eventParams == null) {
                    eventParams = zx0()
                    eventParams.d = xa0.d
                }

                if (name == "link.closing") {
                    val reason = qq1.Y(eventParams["reason"])
                    // A missing reason is passed on as an empty string.
                    handlers.onClosing(reason ?: "")
                } else if (name == "files.error") {
                    val stream = qq1.I(eventParams["stream"])
                    // Stream numbers run from 1 to 65535; an error naming any other number is
                    // ignored.
                    if (stream != null && 1L <= stream && stream < 65536L) {
                        val code = qq1.Y(eventParams["code"]) ?: "io-error"
                        val text = qq1.Y(eventParams["message"]) ?: ""
                        streams.remove(stream.toInt())?.close(code, text)
                    }
                } else {
                    val event = EventParser.parse(name, seq, eventParams)
                    if (event != null) {
                        xo.a(handlers.events.s(event))
                    }
                }
                return
            }

            val result = message["result"]
            val error = message["error"]
            // An answer needs an id and exactly one of result or error, and that one must be an
            // object; an answer whose id has no waiter is dropped.
            if (id != null && (result is zx0 || error is zx0) && (result == null || error == null)) {
                val deferred = pendingRequests[id] ?: return

                if (result is zx0) {
                    // Removed so the sink is bound to at most one stream.
                    val sink = callbacks.remove(id)
                    if (sink != null) {
                        val streamElement = result["stream"]
                        if (streamElement != null) {
                            val stream = qq1.I(streamElement)
                            if (stream != null) {
                                if (1L > stream || stream >= 65536L) {
                                    throw PeerProtocolException("an answer that names stream " + stream
                                            + ", which is not a stream number")
                                }
                                val streamId = stream.toInt()
                                // A stream number already open is a protocol error; the existing
                                // stream keeps its sink.
                                if (streams.putIfAbsent(streamId, sink) != null) {
                                    throw PeerProtocolException("an answer that names stream " + stream
                                            + ", which is open already")
                                }

                                // The link closed while the answer was on its way: the new stream ends at once.
                                val reason = closeReason
                                if (reason != null) {
                                    streams.remove(streamId)?.close(null, reason)
                                }
                            }
                        }
                    }

                    deferred.V(ao1(result, bs))
                    return
                }

                val errorObject = error as zx0
                val code = qq1.Y(errorObject["code"])
                    ?: throw PeerProtocolException("an error with no code")

                val failure = RemoteErrorException(qq1.Y(errorObject["message"]) ?: "")
                failure.code = code
                deferred.V(qs(failure, false))
                return
            }
            throw PeerProtocolException("a message that is not a request, a response or an event")
        }

        val name = qq1.Y(method)
        // Request ids start at 1; 0 or a negative id is rejected.
        if (name == null || id == null || id < 1L) {
            throw PeerProtocolException("a request with no usable id or method")
        }
        if (params != null && params !is zx0) {
            // The id is usable, so the caller gets an error reply rather than a dropped message.
            sendError(id, "bad-request", "params is not an object")
        } else {
            var requestParams = params as zx0?
            if (requestParams == null) {
                requestParams = zx0()
                requestParams.d = xa0.d
            }

            if (name == "blob.fetch") {
                handlers.blobFetch.fetch(this, id, requestParams)
            } else if (name == "ping") {
                val pong = zx0()
                pong.d = xa0.d
                sendResult(id, pong)
            } else {
                sendError(id, "unsupported", "a phone answers blob.fetch and ping only")
            }
        }
    }

    suspend fun sendResult(id: Long, result: zx0) {
        val fields = LinkedHashMap<String, jx0>()
        fields["id"] = kx0.b(id)
        fields["result"] = result
        val outgoing = zx0()
        outgoing.d = fields
        val frameBytes = yw0.d.d(zx0.Companion.serializer(), outgoing).toByteArray(fp.a)

        // Checked here so an oversized reply turns into an error the caller receives, instead of
        // the exception encodeAndSend would throw.
        if (frameBytes.size > maxFrameSize) {
            sendError(id, "internal", "the reply does not fit in a frame on this link")
        } else {
            encodeAndSend(outgoing)
        }
    }

    suspend fun sendError(id: Long, code: String, message: String) {
        val fields = LinkedHashMap<String, jx0>()
        fields["id"] = kx0.b(id)
        val errorFields = LinkedHashMap<String, jx0>()
        errorFields["code"] = kx0.c(code)
        errorFields["message"] = kx0.c(message)
        val errorObject = zx0()
        errorObject.d = errorFields
        fields["error"] = errorObject
        val outgoing = zx0()
        outgoing.d = fields
        encodeAndSend(outgoing)
    }

    suspend fun writeFrame(g: ByteArray) {
        val h = writeLock
        h.d()
        try {
            // Checked while holding the write lock, so writers queued behind a close see the
            // reason and send nothing.
            closeReason?.let { throw LinkException(it) }
            val written = qq1.c0(st0.O(context, oi1.e), PeerTask(this, g, null, 8.toByte())) as Boolean
            if (!written) {
                throw LinkException(closeReason ?: "The link to the head unit was lost")
            }
        } finally {
            h.f(null)
        }
    }

    suspend fun encodeAndSend(m: zx0): ByteArray {
        val frameBytes = yw0.d.d(zx0.Companion.serializer(), m).toByteArray(fp.a)
        // The limit applies to the JSON bytes before framing.
        if (frameBytes.size > maxFrameSize) {
            throw LinkException("A message of " + frameBytes.size + " bytes doesn't fit in one frame on this link")
        }
        val g = FrameCodec.encode(1, 0, 0, frameBytes, 0, frameBytes.size)
        writeFrame(g)
        // Returns the JSON bytes, not the framed ones; sendRequest keeps them as requestBytes.
        return frameBytes
    }
}
