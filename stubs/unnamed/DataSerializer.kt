package unnamed

/**
 * Stand-in for androidx.datastore's Serializer as the head-units store uses it: reads the stored
 * value (its default while there is no file); CatalogFileWriter writes one.
 */
interface DataSerializer {
    fun readFrom(): Any?
}
