package unnamed

import java.io.File
import kotlinx.coroutines.Job

/**
 * A blob the phone serves to the head unit's blob.fetch (BlobService), keyed by its SHA-256: a
 * package file (FileBlob) or bytes in memory such as a manifest (BlobBytes).
 */
sealed class BlobSource {
    abstract fun size(): Long
}

/** A file of [size] bytes; a file whose length no longer matches counts as gone. */
class FileBlob : BlobSource() {
    lateinit var file: File
    @JvmField var size: Long = 0

    override fun size(): Long = size
}

/** Bytes in memory. */
class BlobBytes : BlobSource() {
    lateinit var bytes: ByteArray

    override fun size(): Long = bytes.size.toLong()
}

/** The one stream BlobService sends at a time: its number and the job sending its DATA frames. */
class StreamState(@JvmField val id: Int) {
    lateinit var job: Job
}
