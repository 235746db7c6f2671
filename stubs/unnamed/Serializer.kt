package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The head-units store's storage (kind 3; androidx.datastore's FileStorage): the file comes from
 * source (the produceFile lambda); a write goes to a scratch file that is synced and then renamed
 * over the old one, so a reader never sees half a file.
 */
class Serializer(@JvmField val kind: Byte) {
    @JvmField
    var source: (() -> Any?)? = null

    fun file(): File = source!!.invoke() as File

    suspend fun read(serializer: DataSerializer): Any? = withContext(Dispatchers.IO) {
        serializer.readFrom()
    }

    suspend fun write(serializer: DataSerializer, value: Any?) = withContext(Dispatchers.IO) {
        val file = file()
        file.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        FileOutputStream(scratch).use { out ->
            serializer.writeTo(value, out)
            out.fd.sync()
        }
        if (!scratch.renameTo(file)) {
            throw IOException("Unable to rename $scratch to $file. This likely means that there are multiple instances of DataStore for this file.")
        }
    }
}
