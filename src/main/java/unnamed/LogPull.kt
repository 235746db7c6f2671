package unnamed

import java.io.FileOutputStream
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * One log file of a pull (HeadUnitLinkSession.pullFile / pullLogs): the file as listed, its entry in
 * the ZIP (null when it isn't in it), the bytes written, the bytes of its start left out (only its
 * tail was asked for), the bytes that crossed the link, and why it is missing (failure).
 */
data class PulledLogFile(
    @JvmField val file: HeadUnitFile,
    @JvmField val entryName: String?,
    @JvmField val byteCount: Long = 0,
    @JvmField val skippedBytes: Long = 0,
    @JvmField val linkBytes: Long = 0,
    @JvmField val failure: String? = null,
)

/**
 * What info.txt says about a pull besides the files (HeadUnitLinkSession.describeLogs; LogBundleExporter's
 * LogHeader): whose logs (title, detail after the package name), the agent's version, the head unit's
 * name, this app's version and when the pull began.
 */
class LogPullInfo(
    @JvmField val title: String,
    @JvmField val detail: String?,
    @JvmField val agentVersion: String,
    @JvmField val headUnitName: String?,
    @JvmField val appVersion: String?,
    @JvmField val pulledAtMillis: Long,
)

/** What arrives on a file's stream: its data, or its end before the last data (StreamEnd). */
sealed class StreamChunk

/** One DATA frame's payload; last on the stream's final frame. */
class StreamData(@JvmField val bytes: ByteArray, @JvmField val last: Boolean) : StreamChunk()

/** The stream ended early: error is the head unit's files.error code, or null when the link ended (reason says why). */
class StreamEnd(@JvmField val error: String?, @JvmField val reason: String) : StreamChunk()

/** The sink of one file's stream (RpcPeer.streams): what arrives is queued on channel for inflateToFile. */
class ChunkReceiver : StreamSink {
    lateinit var channel: Channel<StreamChunk>

    override fun deliver(bytes: ByteArray, last: Boolean) {
        channel.trySend(StreamData(bytes, last))
    }

    override fun close(code: String?, reason: String) {
        channel.trySend(StreamEnd(code, reason))
    }
}

/**
 * Tells callback (file number, bytes done, bytes in all) how far the pull is while file index
 * (from 0) arrives: doneBefore bytes were done before it, of total.
 */
class FileProgress {
    lateinit var callback: (Int, Long, Long) -> Unit
    @JvmField var index = 0
    @JvmField var doneBefore = 0L
    @JvmField var total = 0L

    fun written(bytes: Long) = callback(index + 1, doneBefore + bytes, total)
}

/**
 * Inflates a file's raw deflate stream into out, chunk by chunk, counting the bytes that came over
 * the link (linkBytes) and those written (written).
 */
class InflatingWriter {
    lateinit var inflater: Inflater
    lateinit var out: FileOutputStream
    lateinit var progress: FileProgress
    lateinit var buffer: ByteArray
    @JvmField var linkBytes = 0L
    @JvmField var written = 0L

    /** Inflates bytes; null, or what is wrong with the data when it can't be the file of length bytes. */
    fun write(bytes: ByteArray, length: Long): String? {
        linkBytes += bytes.size
        inflater.setInput(bytes)
        try {
            while (true) {
                val count = inflater.inflate(buffer)
                if (count > 0) {
                    if (written + count > length) return "it holds more than $length bytes"
                    out.write(buffer, 0, count)
                    written += count
                    progress.written(written)
                } else if (inflater.finished()) {
                    return if (inflater.remaining > 0) "data follows the end of its compressed data" else null
                } else if (inflater.needsInput()) {
                    return null
                } else if (inflater.needsDictionary()) {
                    return "its compressed data needs a preset dictionary"
                }
            }
        } catch (e: DataFormatException) {
            return e.message ?: "its compressed data is broken"
        }
    }
}

/** The agents of the head units as the phone's link sees them (LinkRepository.agentLinks). */
class AgentLinks(private val units: StateFlow<LinkState>) {
    /** The info of unitId's agent while the phone is connected to it, else null. */
    fun open(unitId: String): Flow<AgentInfo?> = units.map { unit -> (unit as? HeadUnit)?.takeIf { it.id == unitId }?.info }
}
