package unnamed

import java.io.File

/** The log bundle last exported for the app packageName: the ZIP file and how many files went into it. */
data class ExportResult(@JvmField val packageName: String, @JvmField val file: File, @JvmField val entries: Int) : ContentSource {
    override fun packageName(): String = packageName
}
