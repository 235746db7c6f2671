package unnamed

import java.io.OutputStream

/**
 * Stand-in for androidx.datastore's Serializer as the head-units store uses it: reads the stored
 * value (its default while there is no file) and writes one.
 */
interface DataSerializer {
    fun readFrom(): Any?

    fun writeTo(value: Any?, output: OutputStream)
}
