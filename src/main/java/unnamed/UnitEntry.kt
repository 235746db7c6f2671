package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A head unit the user added (one entry of filesDir/datastore/head-units.json): its id, name, the
 * endpoints it is reached at, and what its agent last told (packageInfo, kept for when it isn't
 * connected).
 */
@Serializable
data class UnitEntry(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val endpoints: List<@Serializable(with = EndpointSerializer::class) Endpoint> = emptyList(),
    @JvmField val packageInfo: RecordedAgentInfo? = null,
)

/** An endpoint in the head-units file: a Bluetooth device (address, name) or a network address. */
@Serializable
private class StoredEndpoint(
    val bluetoothAddress: String? = null,
    val bluetoothName: String? = null,
    val host: String? = null,
    val port: Int = 0,
)

object EndpointSerializer : KSerializer<Endpoint> {
    /** The stored form's elements, which the descriptor lists (SerializerBuilder kind 0). */
    @JvmField val stored: SerialDescriptor = StoredEndpoint.serializer().descriptor

    /** com.renrabex.store.model.Endpoint, a class descriptor built once (ProducerTask kind 12). */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        val task = ProducerTask(12)
        task.payload = this
        task.invoke() as SerialDescriptor
    }

    override fun serialize(encoder: Encoder, value: Endpoint) {
        val stored = if (value is BluetoothSerialEndpoint) StoredEndpoint(value.address, value.name) else StoredEndpoint(host = value.host, port = value.port)
        encoder.encodeSerializableValue(StoredEndpoint.serializer(), stored)
    }

    override fun deserialize(decoder: Decoder): Endpoint {
        val stored = decoder.decodeSerializableValue(StoredEndpoint.serializer())
        return if (stored.bluetoothAddress != null) BluetoothSerialEndpoint(stored.bluetoothAddress, stored.bluetoothName ?: stored.bluetoothAddress) else Endpoint(stored.host, stored.port)
    }
}
