/*
 * Encodes JSON objects into frames and writes them one at a time under a mutex, and reads each
 * incoming message as an answer to a pending request, an event or an incoming request. An outgoing
 * request takes an id from a counter and parks a CompletableDeferred in pendingRequests until
 * handleMessage completes it with the parsed result and raw bytes, or with a RemoteErrorException.
 * A request given a StreamSink also leaves it in callbacks, and an answer that names a stream
 * number moves that sink into streams. close sets closeReason once, fails every pending request
 * and closes every stream; each later send then fails in writeFrame with LinkException.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.Pair
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * One end of the JSON message link. It numbers and sends requests, sends events, results
 * and errors, and routes every incoming message to its pending request, its stream or its
 * handler.
 */
class RpcPeer {

    lateinit var link: Transport
    lateinit var handlers: PeerHandlers
    lateinit var context: CoroutineContext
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
    lateinit var writeLock: Mutex
    var started: Boolean = false

    /**
     * Starts at 1, so local request ids run 1, 2, 3 and so on.
     */
    lateinit var nextId: AtomicLong
    /**
     * Keyed by request id; an entry lives only while its sendRequest runs, whose finally removes
     * it.
     */
    lateinit var pendingRequests: ConcurrentHashMap<Long, CompletableDeferred<Pair<JsonObject, ByteArray>>>
    /**
     * Sinks of requests still awaiting an answer; a result removes the sink and moves it into
     * streams if the result names a stream.
     */
    lateinit var callbacks: ConcurrentHashMap<Long, StreamSink>
    /**
     * Open streams keyed by a number in 1..65535; entries leave on a files.error event or on
     * close.
     */
    lateinit var streams: ConcurrentHashMap<Int, StreamSink>

    /** The clock (ms) the link's silence is measured with. */
    lateinit var clock: () -> Long

    /** When bytes last arrived (LinkReader); the keep-alive (HeadUnitPoller kind 0) reads it. */
    @Volatile
    var lastReadTime: Long = 0

    /** Cuts the incoming bytes into frames; its limit follows the greeting. */
    lateinit var frameReader: FrameDecoder

    /**
     * The frame limit starts at options.maxFrame for both outgoing checks and the decoder, and
     * silence is measured from construction.
     */
    constructor(link: Transport, handlers: PeerHandlers, context: CoroutineContext, options: LinkOptions, clock: () -> Long, monitor: LinkMonitor) {
        this.link = link
        this.handlers = handlers
        this.context = context
        this.options = options
        this.clock = clock
        this.monitor = monitor
        maxFrameSize = options.maxFrame
        frameReader = FrameDecoder(options.maxFrame)
        lastReadTime = clock()
        writeLock = Mutex()
        nextId = AtomicLong(1)
        pendingRequests = ConcurrentHashMap()
        callbacks = ConcurrentHashMap()
        streams = ConcurrentHashMap()
    }

    /** Handles one MSG payload for LinkReader's state machine: COROUTINE_SUSPENDED, or done. */
    fun handleControlFrame(payload: ByteArray, continuation: Continuation<Any?>): Any? =
        suspend { handleMessage(payload) }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * The synchronized check-and-set makes close run once: a second call returns before touching
     * the link, so requests fail and the monitor hears of it only once.
     */
    fun close(reason: String) {
        synchronized(this) {
            if (closeReason != null) return
            closeReason = reason
        }
        link.close()
        // Failing the deferreds wakes each suspended sendRequest with LinkException; its finally
        // then removes the entry.
        for (pending in pendingRequests.values) {
            pending.completeExceptionally(LinkException(reason))
        }
        // Works on a copy of the keys and closes only what remove returned, so a stream that
        // handleMessage removes at the same moment is closed by one side only.
        for (stream in streams.keys.toList()) {
            streams.remove(stream)?.close(null, reason)
        }
        monitor.linkClosed(reason)
    }

    /**
     * Events carry no id and expect no answer; the LinkedHashMap keeps the event field ahead of
     * params in the output.
     */
    suspend fun sendEvent(name: String, params: JsonObject) {
        val fields = LinkedHashMap<String, JsonElement>()
        fields["event"] = JsonPrimitive(name)
        fields["params"] = params
        val outgoing = JsonObject(fields)
        encodeAndSend(outgoing)
    }

    /**
     * Keeps only the result object; the request and answer bytes are dropped.
     */
    suspend fun request(method: String, params: JsonObject): JsonObject = sendRequest(method, params, null).result

    suspend fun requestWithSink(method: String, params: JsonObject, sink: StreamSink): JsonObject =
        sendRequest(method, params, sink).result

    /**
     * The deferred is registered before the write so an answer arriving right after it finds a
     * waiter; the finally clears the deferred and any unused sink on return, failure or
     * cancellation.
     */
    suspend fun sendRequest(method: String, params: JsonObject, sink: StreamSink?): RpcResponse {
        val id = nextId.getAndIncrement()
        val fields = LinkedHashMap<String, JsonElement>()
        fields["id"] = JsonPrimitive(id)
        fields["method"] = JsonPrimitive(method)
        fields["params"] = params
        val outgoing = JsonObject(fields)

        val reply = CompletableDeferred<Pair<JsonObject, ByteArray>>()
        pendingRequests[id] = reply
        if (sink != null) {
            callbacks[id] = sink
        }

        try {
            // Checked after registering: if close ran before the registration its loop missed this
            // deferred, and this check fails the call instead.
            closeReason?.let { throw LinkException(it) }
            val frameBytes = encodeAndSend(outgoing)
            // The answer arrives as the parsed result together with the raw message it came in.
            val answer = reply.await()
            val result = answer.first
            val answerBytes = answer.second
            val response = RpcResponse()
            response.result = result
            response.requestBytes = frameBytes
            response.responseBytes = answerBytes
            return response
        } finally {
            pendingRequests.remove(id)
            callbacks.remove(id)
        }
    }

    /**
     * Sorts messages by fields: no method plus an event name is an event, no method plus a result
     * or error is an answer, and a method makes it a request. Malformed messages throw
     * PeerProtocolException and get no reply, except non-object params on a request, which get a
     * bad-request error.
     */
    @Throws(PeerProtocolException::class)
    suspend fun handleMessage(bs: ByteArray) {
        val message: JsonObject

        try {
            message = JsonProfile.parse(bs)
        } catch (iy: JsonProfileException) {
            throw PeerProtocolException("a message outside the JSON profile: " + iy.message)
        }

        val id = BlockRunner.asLong(message["id"])
        val method = message["method"]
        val eventName = message["event"]
        val params = message["params"]

        if (method == null) {
            if (eventName != null) {
                val name = BlockRunner.asString(eventName)
                // params may be absent, but when present it must be an object.
                if (name == null || params != null && params !is JsonObject) {
                    throw PeerProtocolException("an event with no usable name or params")
                }

                // A missing or negative seq reaches the event parser as null.
                var seq = BlockRunner.asLong(message["seq"])
                if (seq == null || seq < 0L) {
                    seq = null
                }
                var eventParams = params
                if (eventParams == null) {
                    eventParams = JsonObject(emptyMap())
                }

                if (name == "link.closing") {
                    val reason = BlockRunner.asString(eventParams["reason"])
                    // A missing reason reaches the handler as an empty string.
                    handlers.onClosing(reason ?: "")
                } else if (name == "files.error") {
                    val stream = BlockRunner.asLong(eventParams["stream"])
                    // Only stream numbers 1..65535 act; for example stream 0 or 70000 is ignored,
                    // while stream 3 is removed and closed with code io-error if the event gives
                    // none.
                    if (stream != null && 1L <= stream && stream < 65536L) {
                        val code = BlockRunner.asString(eventParams["code"]) ?: "io-error"
                        val text = BlockRunner.asString(eventParams["message"]) ?: ""
                        streams.remove(stream.toInt())?.close(code, text)
                    }
                } else {
                    // A null from the parser drops the event, and the result of tryEmit is not
                    // checked.
                    val event = PackageVerifier.parseJobEvent(name, seq, eventParams)
                    if (event != null) {
                        handlers.events.tryEmit(event)
                    }
                }
                return
            }

            val result = message["result"]
            val error = message["error"]
            // An answer needs an id and exactly one of result or error, as an object; for example
            // {id:5, result:{}, error:{}} fails here and becomes a protocol error.
            if (id != null && (result is JsonObject || error is JsonObject) && (result == null || error == null)) {
                // An answer for an id no longer pending, because it was already answered or its
                // sendRequest finished, is dropped.
                val deferred = pendingRequests[id] ?: return

                if (result is JsonObject) {
                    // The sink is taken out whether or not the result names a stream, so it
                    // attaches to at most one stream.
                    val sink = callbacks.remove(id)
                    if (sink != null) {
                        val streamElement = result["stream"]
                        if (streamElement != null) {
                            val stream = BlockRunner.asLong(streamElement)
                            if (stream != null) {
                                if (1L > stream || stream >= 65536L) {
                                    throw PeerProtocolException("an answer that names stream " + stream
                                            + ", which is not a stream number")
                                }
                                val streamId = stream.toInt()
                                // putIfAbsent checks and inserts in one atomic step, so two
                                // answers naming the same number cannot both open it.
                                if (streams.putIfAbsent(streamId, sink) != null) {
                                    throw PeerProtocolException("an answer that names stream " + stream
                                            + ", which is open already")
                                }

                                // The link closed while the answer was on its way: the new stream ends at once.
                                val reason = closeReason
                                // Checking after the insert covers a close whose loop over streams
                                // ran before this entry existed.
                                if (reason != null) {
                                    streams.remove(streamId)?.close(null, reason)
                                }
                            }
                        }
                    }

                    // The raw bytes travel with the result so sendRequest can return them as
                    // responseBytes.
                    deferred.complete(Pair(result, bs))
                    return
                }

                // The guard above leaves error as an object whenever result is not one.
                val errorObject = error as JsonObject
                val code = BlockRunner.asString(errorObject["code"])
                    ?: throw PeerProtocolException("an error with no code")

                // The remote message defaults to empty, while a missing code was already a
                // protocol error.
                val failure = RemoteErrorException(BlockRunner.asString(errorObject["message"]) ?: "")
                failure.code = code
                deferred.completeExceptionally(failure)
                return
            }
            throw PeerProtocolException("a message that is not a request, a response or an event")
        }

        val name = BlockRunner.asString(method)
        // A request needs a string method and an id of at least 1; without them no reply can be
        // addressed, so it throws instead.
        if (name == null || id == null || id < 1L) {
            throw PeerProtocolException("a request with no usable id or method")
        }
        if (params != null && params !is JsonObject) {
            sendError(id, "bad-request", "params is not an object")
        } else {
            var requestParams = params
            if (requestParams == null) {
                requestParams = JsonObject(emptyMap())
            }

            if (name == "blob.fetch") {
                // The handler gets this peer and the id and must send the reply itself; ping, by
                // contrast, is answered here at once.
                handlers.blobFetch.fetchBlob(this, id, requestParams)
            } else if (name == "ping") {
                val pong = JsonObject(emptyMap())
                sendResult(id, pong)
            } else {
                sendError(id, "unsupported", "a phone answers blob.fetch and ping only")
            }
        }
    }

    /**
     * Encodes once to measure: a result too big for a frame becomes an internal error for the same
     * id, so the caller still gets an answer; otherwise encodeAndSend encodes it again.
     */
    suspend fun sendResult(id: Long, result: JsonObject) {
        val fields = LinkedHashMap<String, JsonElement>()
        fields["id"] = JsonPrimitive(id)
        fields["result"] = result
        val outgoing = JsonObject(fields)
        val frameBytes = Json.encodeToString(JsonObject.serializer(), outgoing).toByteArray(Charsets.UTF_8)

        if (frameBytes.size > maxFrameSize) {
            sendError(id, "internal", "the reply does not fit in a frame on this link")
        } else {
            encodeAndSend(outgoing)
        }
    }

    suspend fun sendError(id: Long, code: String, message: String) {
        val fields = LinkedHashMap<String, JsonElement>()
        fields["id"] = JsonPrimitive(id)
        val errorFields = LinkedHashMap<String, JsonElement>()
        errorFields["code"] = JsonPrimitive(code)
        errorFields["message"] = JsonPrimitive(message)
        val errorObject = JsonObject(errorFields)
        fields["error"] = errorObject
        val outgoing = JsonObject(fields)
        encodeAndSend(outgoing)
    }

    /**
     * The mutex keeps frames from interleaving, and closeReason is read after taking it so no
     * write starts once close has set it.
     */
    suspend fun writeFrame(g: ByteArray) {
        val h = writeLock
        h.lock()
        try {
            closeReason?.let { throw LinkException(it) }
            // NonCancellable keeps a cancelled caller from abandoning a frame partway through; a
            // false result means the frame was not written.
            val written = withContext(context + NonCancellable, UpdateTaskContinuation(this, g, null, 8.toByte()) as suspend CoroutineScope.() -> Any?) as Boolean
            if (!written) {
                // Reports the close reason if close ran meanwhile, otherwise a lost-link message.
                throw LinkException(closeReason ?: "The link to the head unit was lost")
            }
        } finally {
            h.unlock()
        }
    }

    /**
     * Rejects JSON above maxFrameSize before framing: with maxFrameSize 1024, a 1500-byte message
     * throws LinkException and nothing is written. Returns the unframed JSON bytes.
     */
    suspend fun encodeAndSend(m: JsonObject): ByteArray {
        val frameBytes = Json.encodeToString(JsonObject.serializer(), m).toByteArray(Charsets.UTF_8)
        if (frameBytes.size > maxFrameSize) {
            throw LinkException("A message of " + frameBytes.size + " bytes doesn't fit in one frame on this link")
        }
        val g = FrameCodec.encode(1, 0, 0, frameBytes, 0, frameBytes.size)
        writeFrame(g)
        return frameBytes
    }
}
