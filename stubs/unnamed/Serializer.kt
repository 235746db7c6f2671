package unnamed

import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The head-units store's storage (kind 3; androidx.datastore's FileStorage): the file comes from
 * source (the produceFile lambda); a write goes through CatalogFileWriter to a scratch file that it
 * syncs, and is then renamed over the old one, so a reader never sees half a file.
 */
class Serializer(@JvmField val kind: Byte) {
    @JvmField
    var source: (() -> Any?)? = null

    fun file(): File = source!!.invoke() as File

    suspend fun read(serializer: DataSerializer): Any? = withContext(Dispatchers.IO) {
        serializer.readFrom()
    }

    suspend fun write(value: Any?) = withContext(Dispatchers.IO) {
        val file = file()
        file.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        val target = FileSource(1.toByte())
        target.file = scratch
        CatalogFileWriter(target, value as List<*>).invokeSuspend()
        if (!scratch.renameTo(file)) {
            throw IOException("Unable to rename $scratch to $file. This likely means that there are multiple instances of DataStore for this file.")
        }
    }
}
