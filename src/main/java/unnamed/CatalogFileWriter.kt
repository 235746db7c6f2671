/*
 * Serializes items to JSON with HeadUnitsStore's serializer and writes the UTF-8 bytes over the
 * store's file, synced to storage before the stream closes.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.text.Charsets

class CatalogFileWriter(
    private val store: FileSource,
    private val items: List<*>,
) {
    suspend fun invokeSuspend() {
        try {
            FileOutputStream(store.file).use { stream ->
                val json = HeadUnitsStore.json().encodeToString(HeadUnitsStore.serializer, items)
                stream.write(json.toByteArray(Charsets.UTF_8))
                stream.fd.sync()
            }
        } catch (e: Exception) {
            // Only a missing file is swapped for the exception built from the parent directory;
            // other failures are rethrown unchanged.
            throw if (e is FileNotFoundException) AbstractStructureDecoder.createDirectBootException(store.file.parent, e) else e
        }
    }
}
