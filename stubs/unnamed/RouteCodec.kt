package unnamed

import android.os.Bundle
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/**
 * Stand-in for Navigation's RouteDecoder: decodes a route object from an ArgumentSource, element
 * by element, skipping elements the source has no value for (they keep their defaults).
 * EffectComposer sets the fields before calling the route serializer's deserialize.
 */
@OptIn(ExperimentalSerializationApi::class)
class RouteDecoder : AbstractDecoder() {
    @JvmField var elementIndex: Int = -1
    @JvmField var currentName: String = ""
    @JvmField var module: SerializersModule = EmptySerializersModule()
    @JvmField var source: ArgumentSource? = null

    override val serializersModule: SerializersModule get() = module

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        var index = elementIndex
        while (true) {
            index++
            if (index >= descriptor.elementsCount) return CompositeDecoder.DECODE_DONE
            val name = descriptor.getElementName(index)
            if (source!!.contains(name)) {
                elementIndex = index
                currentName = name
                return index
            }
        }
    }

    override fun decodeValue(): Any =
        source!!.get(currentName) ?: throw IllegalStateException("Unexpected null value for non-nullable argument $currentName")

    override fun decodeNotNullMark(): Boolean = source!!.get(currentName) != null

    override fun decodeNull(): Nothing? = null

    @Suppress("UNCHECKED_CAST")
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T = decodeValue() as T
}

/**
 * Writes a route object's arguments into a Bundle, each through its NavType (the reverse of
 * RouteDecoder): the arguments of a back-stack entry of the toolkit's NavController.
 */
@OptIn(ExperimentalSerializationApi::class)
class RouteEncoder(private val bundle: Bundle, private val typeMap: Map<String, NavType>) : AbstractEncoder() {
    override val serializersModule: SerializersModule = EmptySerializersModule()
    private var name = ""

    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        name = descriptor.getElementName(index)
        return true
    }

    override fun encodeValue(value: Any) {
        (typeMap[name] ?: throw IllegalStateException("Failed to find type for $name when encoding route")).put(bundle, name, value)
    }

    override fun encodeNull() {
        bundle.putString(name, null)
    }

    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) = encodeValue(value as Any)

    companion object {
        /** Navigation's built-in NavType for a primitive route argument. */
        @JvmStatic
        fun navTypeOf(descriptor: SerialDescriptor): NavType = when (descriptor.kind) {
            PrimitiveKind.STRING -> NavType.stringType
            PrimitiveKind.INT -> NavType.intType
            PrimitiveKind.LONG -> NavType.longType
            PrimitiveKind.FLOAT -> NavType.floatType
            PrimitiveKind.BOOLEAN -> NavType.boolType
            else -> throw IllegalArgumentException(
                "Cannot cast ${descriptor.serialName} of type ${descriptor.kind} to a NavType. Make sure to provide custom NavType for this argument."
            )
        }
    }
}
