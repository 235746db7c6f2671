package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The blob port. Blobs are looked up by SHA-256, first in [primaryBlobs], then in
 * [secondaryBlobs]. A `blob.fetch(sha256, offset, length?)` reply announces the stream id
 * and the size; the bytes follow as `DATA` frames.
 *
 * One stream at a time.
 */
class BlobService(
    private val scope: CoroutineScope,
    private val context: CoroutineDispatcher,
) {
    @Volatile var primaryBlobs: Map<String, BlobSource> = emptyMap()
    @Volatile var secondaryBlobs: Map<String, BlobSource> = emptyMap()
    private val activeStream = AtomicReference<StreamState?>()
    private var nextStreamId = 1

    /**
     * `blob.fetch` — stream a blob's content back, byte-exact.
     * Args: `sha256`, `offset`, optional `length` (defaults to the rest).
     */
    suspend fun fetchBlob(peer: RpcPeer, id: Long, args: JsonObject) {
        val sha = BlockRunner.asString(args["sha256"])
        val offset = BlockRunner.asLong(args["offset"])
        val length = BlockRunner.asLong(args["length"])
        // A present length must be a number of at least 1; an absent length means to the end.
        if (sha == null || offset == null || offset < 0 ||
            (args.containsKey("length") && (length == null || length < 1))) {
            peer.sendError(id, "bad-request", "blob.fetch takes sha256, offset and an optional length")
            return
        }
        if (activeStream.get() != null) {
            peer.sendError(id, "busy", "a stream is open")
            return
        }
        val blob = primaryBlobs[sha] ?: secondaryBlobs[sha]
        if (blob == null) {
            peer.sendError(id, "not-found", "no such blob here")
            return
        }
        // Without a length, the size is the rest: a 100-byte blob at offset 40 gives 60.
        val size = length ?: (blob.size() - offset)
        // An empty blob can never be fetched, since any offset is at or past its end.
        if (offset >= blob.size() || size > blob.size() - offset) {
            peer.sendError(id, "out-of-range", "the range is not inside the blob")
            return
        }
        // A file whose length no longer matches the registered one counts as gone.
        if (blob is FileBlob && blob.file.length() != blob.size) {
            peer.sendError(id, "not-found", "the file has gone")
            return
        }
        // Ids run from 1 to 65535 and wrap to 1, never 0: after 65535 comes 1.
        val streamId = nextStreamId.also { nextStreamId = if (it == 0xFFFF) 1 else it + 1 }
        val stream = StreamState(streamId)
        // Started lazily so no DATA frame can go out before the reply that announces the stream
        // id.
        stream.job = scope.launch(context, CoroutineStart.LAZY) {
            streamBlob(peer, stream, blob, offset, size)
        }
        // Registered before the reply so a cancel arriving in the meantime finds the stream.
        activeStream.set(stream)
        try {
            peer.sendResult(id, buildJsonObject {
                put("stream", streamId)
                put("size", size)
            })
        } catch (e: LinkException) {
            // Clears the slot only if it still holds this stream, since a cancel may already have
            // taken it.
            activeStream.compareAndSet(stream, null)
            stream.job.cancel()
            throw e
        }
        stream.job.start()
    }

    private suspend fun streamBlob(peer: RpcPeer, stream: StreamState, blob: BlobSource, offset: Long, size: Long) {
        val buf = ByteArray(peer.maxFrameSize)
        var remaining = size
        try {
            when (blob) {
                is BlobBytes -> {
                    // In-memory blobs are sent straight from their own array.
                    var pos = offset.toInt()
                    while (remaining > 0) {
                        // Chunks never exceed the frame size: 10000 bytes with 4096-byte frames go
                        // as 4096, 4096 and 1808, with only the last flagged.
                        val n = minOf(remaining, buf.size.toLong()).toInt()
                        if (!sendDataFrame(peer, stream, blob.bytes, pos, n, last = remaining == n.toLong())) return
                        remaining -= n
                        pos += n
                    }
                }
                is FileBlob -> RandomAccessFile(blob.file, "r").use { raf ->
                    raf.seek(offset)
                    while (remaining > 0) {
                        val n = minOf(remaining, buf.size.toLong()).toInt()
                        raf.readFully(buf, 0, n)
                        if (!sendDataFrame(peer, stream, buf, 0, n, last = remaining == n.toLong())) return
                        remaining -= n
                    }
                }
            }
        } catch (e: LinkException) {
            activeStream.compareAndSet(stream, null)
        } catch (e: IOException) {
            // If a cancel or the last frame already freed the slot, the failure is not reported.
            if (!activeStream.compareAndSet(stream, null)) return
            val code = if (e is FileNotFoundException) "not-found" else "io-error"
            try {
                peer.sendEvent("blob.error", errorResponse(stream, code, "the archive could not be read on the phone"))
            } catch (closed: LinkException) {
                // The link is gone; there is no one left to tell.
            }
        }
    }

    /**
     * Cancels the open stream, waits for its reader to stop and reports it with a
     * `blob.error` event. Returns whether there was a stream to cancel.
     */
    suspend fun cancelActiveStream(peer: RpcPeer): Boolean {
        val stream = activeStream.getAndSet(null) ?: return false
        // Waits for the reader to stop so no DATA frame follows the error event.
        stream.job.cancelAndJoin()
        try {
            peer.sendEvent("blob.error", errorResponse(stream, "cancelled", "stopped on the phone"))
        } catch (e: LinkException) {
            // The link is gone; there is no one left to tell.
        }
        return true
    }

    suspend fun sendDataFrame(
        peer: RpcPeer,
        stream: StreamState,
        payload: ByteArray,
        ptrIndex: Int,
        ptrLength: Int,
        last: Boolean,
    ): Boolean {
        if (last) {
            // The last frame frees the slot first; if a cancel took it already, the frame is not
            // sent and the cancel's error stands.
            if (!activeStream.compareAndSet(stream, null)) return false
        } else if (activeStream.get() !== stream) {
            return false
        }
        require(ptrLength <= peer.maxFrameSize) { "a DATA frame larger than the link's frame size" }
        // Frame type 2 is DATA; flag 2 marks the stream's last frame.
        peer.writeFrame(FrameCodec.encode(2, if (last) 2 else 0, stream.id, payload, ptrIndex, ptrLength))
        return true
    }

    companion object {
        /** Builds the `blob.error` payload for [stream]. */
        private fun errorResponse(stream: StreamState, code: String, message: String) = buildJsonObject {
            put("stream", stream.id)
            put("code", code)
            put("message", message)
        }

    }
}
