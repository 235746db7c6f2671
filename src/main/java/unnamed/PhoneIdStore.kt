package unnamed

import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * This phone's id and name as its hello tells them to a head unit (ServiceFactory case 10): the id
 * is made once, at random, and kept in file (filesDir/phone-id); model is the phone's model name.
 */
class PhoneIdStore {
    @JvmField var file: File? = null
    @JvmField var model: String? = null
    @JvmField var dispatcher: CoroutineDispatcher? = null
    @JvmField var lock: Mutex? = null

    suspend fun phoneId(): String = lock!!.withLock {
        withContext(dispatcher!!) {
            val stored = if (file!!.exists()) file!!.readText().trim() else ""
            stored.ifEmpty {
                val made = UUID.randomUUID().toString()
                val scratch = File(file!!.path + ".tmp")
                scratch.writeText(made)
                if (!scratch.renameTo(file!!)) throw java.io.IOException("Couldn't keep the phone's id in $file")
                made
            }
        }
    }
}
