/*
 * Runs a suspending reader over peer.link.input. It reads chunks into one reused buffer and checks
 * that the stream opens with four fixed magic bytes. It then feeds the remaining bytes into
 * peer.frameReader and drains every complete frame before it reads again. DATA frames (type 2) go
 * to the sink registered in peer.streams for their stream id, and every other frame goes to
 * peer.handleControlFrame, which may suspend. Reading stops when peer.closeReason is set, when the
 * stream ends or when an exception is thrown; peer.close is then called and the close reason is
 * returned.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LinkReader(
    @JvmField val peer: RpcPeer,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * buffer, magicIndex, readCount and offset keep the read loop's locals while
     * handleControlFrame is suspended; resumed tells invokeSuspend to restore them instead of
     * starting over.
     */
    @JvmField var buffer: ByteArray? = null
    @JvmField var magicIndex: Int = 0
    @JvmField var readCount: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var resumed: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Each call builds a new reader through create and runs it, so the saved fields of one run
        // never reach another.
        return (create(completion as Continuation<Unit>?, scope) as LinkReader).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Unit>?, value: Any?): Continuation<Unit> {
        return LinkReader(peer, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumed = this.resumed
        val defaultReason = "The link was closed"
        try {
            try {
                // set when the head unit ended the stream
                var streamEnded = false
                reading@ do {
                    val buf: ByteArray
                    var count: Int
                    var start: Int
                    var magicPos: Int
                    if (!resumed) {
                        ResultChecks.throwOnFailure(result)
                        // One 16384-byte buffer serves the whole run, and every later read at the
                        // bottom of the loop reuses it.
                        buf = ByteArray(16384)
                        magicPos = 0
                        // Checking closeReason before each read lets a close made elsewhere stop
                        // the loop without another blocking read.
                        if (peer.closeReason != null) {
                            break@reading
                        }
                        count = peer.link.input.read(buf)
                        if (count < 0) {
                            streamEnded = true
                            break@reading
                        }
                        if (count > 0) {
                            peer.lastReadTime = peer.clock()
                        }
                        start = 0
                        // the stream has to begin with the magic bytes
                        while (magicPos < 4 && start < count) {
                            // magicPos survives between reads, so the magic check can span chunks:
                            // a first read of 2 bytes checks magic bytes 0 and 1, and the next
                            // read checks bytes 2 and 3 before anything of it is fed.
                            if (buf[start] != byteArrayOf(78, 66, 84, 76)[magicPos]) {
                                throw LinkException("the link did not open with the magic bytes")
                            }
                            magicPos++
                            start++
                        }
                        // Only bytes past the magic are fed; a first read of 10 bytes gives
                        // magicPos 4, start 4 and feed(buf, 4, 6).
                        peer.frameReader.feed(buf, start, count - start)
                    } else {
                        if (!resumed) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        start = this.offset
                        count = this.readCount
                        magicPos = this.magicIndex
                        buf = this.buffer!!
                        // The failure is rethrown only after the locals are restored, so an
                        // exception resumed into the reader reaches the same catch blocks as one
                        // thrown while reading.
                        ResultChecks.throwOnFailure(result)
                    }
                    while (true) {
                        while (peer.closeReason == null) {
                            val frame = peer.frameReader.nextFrame() ?: break
                            if (frame.type == 2) {
                                val sink = peer.streams.get(frame.streamId)
                                if (sink == null) {
                                    throw LinkException("a DATA frame of stream " + frame.streamId
                                            + ", which the phone did not ask for")
                                }
                                // With flag bit 2 set, the stream is removed before delivery and
                                // deliver receives true; any later DATA frame for that id then
                                // throws LinkException.
                                if ((frame.flags and 2) != 0) {
                                    peer.streams.remove(frame.streamId)
                                }
                                sink.deliver(frame.payload as ByteArray, (frame.flags and 2) != 0)
                                continue
                            }
                            val payload = frame.payload as ByteArray
                            // State is saved and resumed is set before the call because a
                            // suspended handleControlFrame resumes this object through
                            // invokeSuspend, which restores the locals and drains the rest of the
                            // frames.
                            this.buffer = buf
                            this.magicIndex = magicPos
                            this.readCount = count
                            this.offset = start
                            this.resumed = true
                            if (peer.handleControlFrame(payload, this) === suspended) {
                                return suspended
                            }
                        }
                        if (peer.closeReason != null) {
                            break@reading
                        }
                        count = peer.link.input.read(buf)
                        if (count < 0) {
                            streamEnded = true
                            break@reading
                        }
                        if (count > 0) {
                            peer.lastReadTime = peer.clock()
                        }
                        start = 0
                        // Once four magic bytes have matched, magicPos stays at 4 and later reads
                        // skip this check.
                        while (magicPos < 4 && start < count) {
                            if (buf[start] != byteArrayOf(78, 66, 84, 76)[magicPos]) {
                                throw LinkException("the link did not open with the magic bytes")
                            }
                            magicPos++
                            start++
                        }
                        peer.frameReader.feed(buf, start, count - start)
                    }
                } while (false)
                // Only the end of the stream gets its own reason here; a break because closeReason
                // was set goes straight to the final close.
                if (streamEnded) {
                    peer.close("The head unit closed the link")
                }
            } catch (e: LinkException) {
                // IOException and LinkException, including one thrown from handleControlFrame, end
                // the run normally with a specific close reason.
                peer.close("The link broke: " + e.message)
            } catch (e: IOException) {
                peer.close("The link to the head unit was lost")
            }
        } catch (e: Throwable) {
            // Any other throwable still closes the peer and then propagates to the caller.
            peer.close("The link was closed")
            throw e
        }
        // This close runs on every normal exit, after any more specific close above; the returned
        // text is whatever peer.closeReason holds afterwards, or defaultReason when it is null.
        peer.close("The link was closed")
        val reason = peer.closeReason
        return reason ?: defaultReason
    }
}
