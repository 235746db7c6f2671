/*
 * Stand-in for the head-unit agent (not the real agent): the "logs" area it keeps per package and
 * the file service over it (files.list, files.fetch with raw deflate on a stream and an offset,
 * files.cancel, the files.error event when a file goes away or shrinks), written from the phone's
 * side (HeadUnitClient.listFiles / fetchFile / cancelStream, HeadUnitLinkSession.pullFile /
 * inflateToFile, RpcPeer's files.error handling).
 */
package standin.agent

import java.time.Instant
import java.util.zip.Deflater
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.add

/** Log files per package. A test may add, grow, shrink or remove files at any time. */
class LogsArea {
    /** One file; its bytes grow in place, so a stream reading it sees it change. */
    class LogFile internal constructor(@JvmField val name: String) {
        private var data = ByteArray(0)
        private var length = 0
        @Volatile var modifiedSeconds: Long = 0
            internal set

        @Synchronized fun size(): Int = length
        @Synchronized fun bytes(): ByteArray = data.copyOf(length)

        /** Copies up to [max] bytes from [position]; null if the file is now shorter than [position]. */
        @Synchronized internal fun read(position: Long, max: Int): ByteArray? {
            if (position > length) return null
            val n = minOf(max.toLong(), length - position).toInt()
            return data.copyOfRange(position.toInt(), position.toInt() + n)
        }

        @Synchronized internal fun set(bytes: ByteArray) {
            data = bytes.copyOf()
            length = bytes.size
        }

        @Synchronized internal fun append(bytes: ByteArray, limit: Int) {
            if (length + bytes.size > data.size) data = data.copyOf(maxOf(data.size * 2, length + bytes.size, 256))
            System.arraycopy(bytes, 0, data, length, bytes.size)
            length += bytes.size
            if (limit in 1 until length) {
                // Keeps the newer half, as a log rotating in place would.
                val keep = limit / 2
                System.arraycopy(data, length - keep, data, 0, keep)
                length = keep
            }
        }

        @Synchronized internal fun truncate(size: Int) {
            if (size < length) length = size
        }
    }

    private val packages = LinkedHashMap<String, LinkedHashMap<String, LogFile>>()

    /** Puts (or replaces) a file with [bytes]. */
    @Synchronized @JvmOverloads
    fun put(packageId: String, path: String, bytes: ByteArray, modifiedSeconds: Long = Instant.now().epochSecond): LogFile {
        val f = LogFile(path)
        f.set(bytes)
        f.modifiedSeconds = modifiedSeconds
        packages.getOrPut(packageId) { LinkedHashMap() }[path] = f
        return f
    }

    /** Puts (or replaces) a text file. */
    fun putText(packageId: String, path: String, text: String): LogFile = put(packageId, path, text.toByteArray(Charsets.UTF_8))

    /** Appends to a file (made if missing); [limit] > 0 keeps it below that many bytes. */
    @JvmOverloads
    fun append(packageId: String, path: String, bytes: ByteArray, limit: Int = 0) {
        val f = synchronized(this) { packages.getOrPut(packageId) { LinkedHashMap() }.getOrPut(path) { LogFile(path) } }
        f.append(bytes, limit)
        f.modifiedSeconds = Instant.now().epochSecond
    }

    /** Removes a file; true if it was there. */
    @Synchronized fun remove(packageId: String, path: String): Boolean = packages[packageId]?.remove(path) != null

    /** Cuts a file to [size] bytes. */
    fun truncate(packageId: String, path: String, size: Int) {
        get(packageId, path)?.truncate(size)
    }

    @Synchronized fun get(packageId: String, path: String): LogFile? = packages[packageId]?.get(path)

    /** The files of a package, newest first; null if the area has no folder for it. */
    @Synchronized fun list(packageId: String): List<LogFile>? =
        packages[packageId]?.values?.sortedWith(compareByDescending<LogFile> { it.modifiedSeconds }.thenBy { it.name })

    @Synchronized internal fun removePackage(packageId: String) {
        packages.remove(packageId)
    }

    @Synchronized internal fun hasPackage(packageId: String) = packages.containsKey(packageId)
}

/** files.list / files.fetch / files.cancel. */
internal class AgentFiles(private val agent: HeadUnitAgent) {

    private class OutStream(val link: AgentLink) {
        @Volatile var id = 0
        @Volatile var cancelled = false
        @Volatile var finished = false
    }

    /** Streams that ended or were cancelled, so a late files.cancel is still answered. */
    private val endedStreams = java.util.Collections.synchronizedSet(HashSet<String>())

    private fun area(p: JsonObject, method: String): String {
        val area = Wire.requireStr(p, "area", method)
        if (area != "logs") throw AgentError("bad-request", "the only area is \"logs\"")
        return area
    }

    private fun packageFiles(packageId: String): List<LogsArea.LogFile> {
        val known = synchronized(agent.lock) { agent.installed.containsKey(packageId) }
        return agent.logs.list(packageId) ?: if (known) emptyList() else throw AgentError("not-found", "no package $packageId here")
    }

    fun list(link: AgentLink, id: Long, p: JsonObject): JsonObject {
        val packageId = Wire.requireStr(p, "package", "files.list")
        area(p, "files.list")
        val all = packageFiles(packageId)
        // Newest first; the oldest are left out while the answer doesn't fit in one frame.
        var count = all.size
        while (true) {
            val answer = listAnswer(all.subList(0, count), count < all.size)
            if (count == 0 || link.resultSize(id, answer) <= link.frameLimit) return answer
            count--
        }
    }

    private fun listAnswer(files: List<LogsArea.LogFile>, truncated: Boolean) = buildJsonObject {
        putJsonArray("files") {
            for (f in files) add(buildJsonObject {
                put("name", f.name)
                put("size", f.size())
                put("modified", f.modifiedSeconds)
            })
        }
        put("truncated", truncated)
    }

    fun fetch(link: AgentLink, id: Long, p: JsonObject) {
        val packageId = Wire.requireStr(p, "package", "files.fetch")
        area(p, "files.fetch")
        val path = Wire.requireStr(p, "path", "files.fetch")
        val offset = if (Wire.has(p, "offset")) {
            Wire.long(p, "offset") ?: throw AgentError("bad-request", "offset is a number")
        } else 0L
        if (offset < 0) throw AgentError("bad-request", "offset is a number of at least 0")
        val compress = Wire.str(p, "compress") ?: "none"
        if (compress != "deflate" && compress != "none") throw AgentError("bad-request", "compress is \"deflate\" or \"none\"")
        packageFiles(packageId)
        val file = agent.logs.get(packageId, path) ?: throw AgentError("not-found", "no file $path of $packageId")
        val length = file.size().toLong()
        if (offset > length) throw AgentError("out-of-range", "the file has $length bytes")
        val size = length - offset
        if (size == 0L) {
            link.sendResult(id, buildJsonObject {
                put("size", 0)
                put("compression", compress)
            })
            return
        }
        val s = OutStream(link)
        val streamId = link.allocateStream(s)
        s.id = streamId
        link.sendResult(id, buildJsonObject {
            put("stream", streamId)
            put("size", size)
            put("compression", compress)
        })
        agent.log("sending $packageId/$path from $offset on stream $streamId")
        agent.executor.execute { send(s, packageId, path, file, offset, size, compress == "deflate") }
    }

    private fun send(s: OutStream, packageId: String, path: String, file: LogsArea.LogFile, offset: Long, size: Long, deflate: Boolean) {
        val link = s.link
        val frame = link.frameLimit
        val deflater = if (deflate) Deflater(Deflater.DEFAULT_COMPRESSION, true) else null
        val pendingOut = java.io.ByteArrayOutputStream()
        val buf = ByteArray(65536)
        var position = offset
        try {
            while (position < offset + size) {
                if (s.cancelled || !link.isOpen) return
                // The file is read where it lives: gone or shorter, the stream ends with files.error.
                if (agent.logs.get(packageId, path) !== file) {
                    error(s, "not-found", "the file went away")
                    return
                }
                val chunk = file.read(position, minOf(16384L, offset + size - position).toInt())
                if (chunk == null || (chunk.isEmpty() && position < offset + size)) {
                    error(s, "out-of-range", "the file became shorter")
                    return
                }
                position += chunk.size
                val done = position >= offset + size
                if (deflater != null) {
                    deflater.setInput(chunk)
                    if (done) {
                        deflater.finish()
                        while (!deflater.finished()) pendingOut.write(buf, 0, deflater.deflate(buf))
                    } else {
                        while (!deflater.needsInput()) pendingOut.write(buf, 0, deflater.deflate(buf))
                    }
                } else {
                    pendingOut.write(chunk)
                }
                // Whole frames go out while more than a frame waits; the rest stays, so the last
                // frame of the stream carries the end flag.
                val ready = pendingOut.toByteArray()
                var at = 0
                while (ready.size - at > frame) {
                    if (!data(s, ready, at, frame, false)) return
                    at += frame
                }
                pendingOut.reset()
                pendingOut.write(ready, at, ready.size - at)
            }
            val rest = pendingOut.toByteArray()
            var at = 0
            while (rest.size - at > frame) {
                if (!data(s, rest, at, frame, false)) return
                at += frame
            }
            data(s, rest, at, rest.size - at, true)
        } catch (_: LinkLost) {
        } finally {
            deflater?.end()
            finish(s)
        }
    }

    /** One DATA frame unless the stream was cancelled; checked under the stream's lock. */
    private fun data(s: OutStream, bytes: ByteArray, at: Int, length: Int, last: Boolean): Boolean {
        val pause = agent.fileFrameMillis
        if (pause > 0 && !last) Thread.sleep(pause)
        synchronized(s) {
            if (s.cancelled) return false
            s.link.sendData(s.id, bytes, at, length, last)
            if (last) s.finished = true
        }
        return true
    }

    private fun error(s: OutStream, code: String, message: String) {
        synchronized(s) {
            if (s.cancelled) return
            s.finished = true
            agent.log("stream ${s.id} ended: $message")
            try {
                s.link.sendEvent("files.error", buildJsonObject {
                    put("stream", s.id)
                    put("code", code)
                    put("message", message)
                })
            } catch (_: LinkLost) {
            }
        }
    }

    private fun finish(s: OutStream) {
        s.link.outStreams.remove(s.id, s)
        endedStreams.add("${System.identityHashCode(s.link)}:${s.id}")
    }

    fun cancel(link: AgentLink, p: JsonObject): JsonObject {
        val stream = Wire.long(p, "stream") ?: throw AgentError("bad-request", "files.cancel takes a stream")
        val s = link.outStreams[stream.toInt()] as? OutStream
        if (s != null) {
            // After this no DATA frame of the stream is queued, so none follows the answer.
            synchronized(s) { s.cancelled = true }
            agent.log("stream $stream cancelled by the phone")
            return JsonObject(emptyMap())
        }
        if (endedStreams.contains("${System.identityHashCode(link)}:$stream")) return JsonObject(emptyMap())
        throw AgentError("not-found", "no stream $stream")
    }

    fun linkClosed(link: AgentLink) {
        for (s in link.outStreams.values) if (s is OutStream) s.cancelled = true
    }
}
