package unnamed

import kotlinx.serialization.KSerializer

/**
 * Route of the Bluetooth echo test. Its serializer, an ObjectSerializer named
 * com.renrabex.store.ui.navigation.SppTestRoute, is built once (ValueFactory kind 16); the
 * navigation finds it as an object's serializer().
 */
object SppTestRoute {
    private val serializerLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, ValueFactory(16))

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<SppTestRoute> = serializerLazy.value as KSerializer<SppTestRoute>
}
