/*
 * Reads and writes PackageRequirements as a structure with one optional element, agent.
 * deserialize loops over element indices until the decoder reports the end and keeps the last
 * agent decoded. serialize writes agent only when it is non-null or the format asks for defaults.
 * The shared descriptor and INSTANCE are built once in the static block, and the descriptor marks
 * agent as optional.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PackageRequirementsSerializer implements GeneratedSerializer {
	public static final PackageRequirementsSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	@Override
	public final Object deserialize(Decoder decoder) {
		final SerialDescriptor descriptor = PackageRequirementsSerializer.descriptor;
		final CompositeDecoder input = decoder.beginStructure(descriptor);
		boolean reading = true;
		String agent = null;
		// Records whether index 0 appeared; when it never does, agent stays null in the result.
		int seen = 0;
		while (reading) {
			final int index = input.decodeElementIndex(descriptor);
			// -1 is CompositeDecoder.DECODE_DONE, the end of the structure's elements.
			if (index == -1) {
				reading = false;
			}
			else {
				if (index == 0) {
					// The earlier value is passed in, so a repeated agent element yields the later
					// decoded string.
					agent = input.decodeSerializableElement(descriptor, 0, StringSerializer.INSTANCE, agent);
					seen = 1;
				}
				else {
					// Only index 0 is defined; any other index makes the whole read fail.
					throw new UnknownFieldException(index);
				}
				continue;
			}
		}
		input.endStructure(descriptor);
		final PackageRequirements requirements = new PackageRequirements();
		if (seen == 0) {
			requirements.agent = null;
		}
		else {
			requirements.agent = agent;
		}
		// Keeps the field write ordered before the new object is handed to other threads.
		VarHandle.storeStoreFence();
		return requirements;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Describes the single element to the format as a nullable string.
		return new KSerializer[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return PackageRequirementsSerializer.descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		final PackageRequirements requirements = (PackageRequirements) value;
		requirements.getClass();
		final String agent = requirements.agent;
		final SerialDescriptor descriptor = PackageRequirementsSerializer.descriptor;
		final CompositeEncoder output = encoder.beginStructure(descriptor);
		// agent is written only when it is non-null or when output.shouldEncodeElementDefault(descriptor, 0) returns true, so
		// a null agent is normally left out.
		if (output.shouldEncodeElementDefault(descriptor, 0) || agent != null) {
			output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, agent);
		}
		output.endStructure(descriptor);
	}

	static {
		INSTANCE = new PackageRequirementsSerializer();
		// The final 1 is the element count, matching the single addElement call below.
		final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.renrabex.store.model.PackageRequirements", INSTANCE, 1);
		// true marks agent as optional, so input without it still decodes, with agent left null.
		pluginDescriptor.addElement("agent", true);
		descriptor = pluginDescriptor;
	}
}
