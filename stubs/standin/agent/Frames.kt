/*
 * Stand-in for the head-unit agent (not the real agent): the frame layer of the link, written from
 * the phone's side of it (FrameDecoder, LinkReader, RpcPeer.encodeAndSend, the 'NBTL' prefix).
 */
package standin.agent

import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.util.zip.CRC32

/** A broken rule of the link (bad prefix, header, check value or message); the link ends. */
class LinkProtocolError(message: String) : IOException(message)

/** One frame: type 1 MSG (JSON, stream 0, no flags) or 2 DATA (stream 1..65535, flag 2 = last). */
class Frame(@JvmField val type: Int, @JvmField val flags: Int, @JvmField val stream: Int, @JvmField val payload: ByteArray) {
    val isLast: Boolean get() = (flags and Frames.LAST) != 0
}

/**
 * The link's byte layout: each side first sends the four bytes 'N','B','T','L'; then frames of an
 * 8-byte header (type, flags, stream LE16, payload length LE32), the payload, and a CRC32 (LE32) of
 * header and payload.
 */
object Frames {
    const val MSG = 1
    const val DATA = 2
    const val LAST = 2
    const val HEADER = 8

    @JvmField val MAGIC = byteArrayOf(78, 66, 84, 76)

    @JvmStatic
    fun encode(type: Int, flags: Int, stream: Int, payload: ByteArray, offset: Int = 0, length: Int = payload.size): ByteArray {
        val out = ByteArray(HEADER + length + 4)
        out[0] = type.toByte()
        out[1] = flags.toByte()
        out[2] = stream.toByte()
        out[3] = (stream ushr 8).toByte()
        putLe32(out, 4, length.toLong())
        System.arraycopy(payload, offset, out, HEADER, length)
        val crc = CRC32()
        crc.update(out, 0, HEADER + length)
        putLe32(out, HEADER + length, crc.value)
        return out
    }

    @JvmStatic
    fun putLe32(b: ByteArray, at: Int, v: Long) {
        b[at] = v.toByte()
        b[at + 1] = (v ushr 8).toByte()
        b[at + 2] = (v ushr 16).toByte()
        b[at + 3] = (v ushr 24).toByte()
    }

    @JvmStatic
    fun le32(b: ByteArray, at: Int): Long =
        (b[at].toLong() and 0xff) or ((b[at + 1].toLong() and 0xff) shl 8) or
            ((b[at + 2].toLong() and 0xff) shl 16) or ((b[at + 3].toLong() and 0xff) shl 24)
}

/**
 * Reads the peer's prefix and then one frame at a time, checking every header rule the phone's
 * decoder checks. [maxPayload] is read per frame, so the limit can follow the greeting.
 */
class FrameReader(private val input: InputStream, private val maxPayload: () -> Int) {
    private var prefixRead = false

    /** Called once for every chunk of bytes that arrives (the keep-alive's clock). */
    @Volatile var onBytes: (() -> Unit)? = null

    /** The next frame, or null when the stream ends cleanly between frames. */
    fun next(): Frame? {
        if (!prefixRead) {
            val magic = ByteArray(4)
            if (!fill(magic, 0, 4, true)) return null
            if (!magic.contentEquals(Frames.MAGIC)) throw LinkProtocolError("the link did not open with the magic bytes")
            prefixRead = true
        }
        val header = ByteArray(Frames.HEADER)
        if (!fill(header, 0, Frames.HEADER, true)) return null
        val type = header[0].toInt() and 0xff
        val flags = header[1].toInt() and 0xff
        val stream = (header[2].toInt() and 0xff) or ((header[3].toInt() and 0xff) shl 8)
        val length = Frames.le32(header, 4)
        val problem = when {
            type != Frames.MSG && type != Frames.DATA -> "unknown frame type $type"
            (flags and 1) != 0 -> "a compressed payload, which this version does not have"
            (flags and 0xfc) != 0 -> "unknown frame flags $flags"
            type == Frames.MSG && flags != 0 -> "a MSG frame with flags"
            type == Frames.MSG && stream != 0 -> "a MSG frame with a stream number"
            type == Frames.DATA && stream == 0 -> "a DATA frame with no stream number"
            length > maxPayload() -> "a frame of $length bytes; the limit is ${maxPayload()}"
            else -> null
        }
        if (problem != null) throw LinkProtocolError(problem)
        val rest = ByteArray(length.toInt() + 4)
        fill(rest, 0, rest.size, false)
        val crc = CRC32()
        crc.update(header)
        crc.update(rest, 0, length.toInt())
        if (crc.value != Frames.le32(rest, length.toInt())) throw LinkProtocolError("a frame whose check value is wrong")
        return Frame(type, flags, stream, rest.copyOf(length.toInt()))
    }

    private fun fill(b: ByteArray, off: Int, len: Int, endAllowed: Boolean): Boolean {
        var at = 0
        while (at < len) {
            val n = input.read(b, off + at, len - at)
            if (n < 0) {
                if (at == 0 && endAllowed) return false
                throw EOFException("the link ended inside a frame")
            }
            if (n > 0) onBytes?.invoke()
            at += n
        }
        return true
    }
}
