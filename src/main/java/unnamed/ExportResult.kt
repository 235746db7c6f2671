package unnamed

import java.io.File

/** The log bundle last exported for the app packageName: the ZIP file and its log files (each in it, or why not). */
data class ExportResult(@JvmField val packageName: String, @JvmField val file: File, @JvmField val entries: List<PulledLogFile>) : ContentSource {
    override fun packageName(): String = packageName
}
