/*
 * kotlinx.serialization serializer for PackageDependency, which has a required string id and an
 * optional string version that defaults to "". deserialize accepts the elements in any order and
 * records which ones arrived in a bit mask. serialize always writes id but writes version only
 * when it is non-empty or the format asks for defaults.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class PackageNeedSerializer implements GeneratedSerializer {
    /**
     * The single shared instance; it is also passed into the descriptor as that descriptor's
     * serializer.
     */
    public static final PackageNeedSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public PackageNeedSerializer() {
    }

    static {
        PackageNeedSerializer packageNeedSerializer = new PackageNeedSerializer();
        INSTANCE = packageNeedSerializer;
        // Two elements; the second addElement argument marks optionality, so id is required and
        // version may be absent.
        PluginGeneratedSerialDescriptor pluginGenerated = new PluginGeneratedSerialDescriptor("com.renrabex.store.model.PackageNeed", packageNeedSerializer, 2);
        pluginGenerated.addElement("id", false);
        pluginGenerated.addElement("version", true);
        descriptor = pluginGenerated;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        String id = null;
        String version = null;
        boolean reading = true;
        // Bit mask of decoded elements: bit value 1 for id and 2 for version.
        int seen = 0;
        while (reading) {
            int index = structure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                int updatedSeen = seen | 1;
                serialDescriptor = descriptor;
                String decodedId = structure.decodeStringElement(serialDescriptor, 0);
                seen = updatedSeen;
                id = decodedId;
            } else if (index != 1) {
                // Any index other than 0 and 1 is rejected rather than skipped.
                throw new UnknownFieldException(index);
            } else {
                int updatedSeen = seen | 2;
                serialDescriptor = descriptor;
                String decodedVersion = structure.decodeStringElement(serialDescriptor, 1);
                seen = updatedSeen;
                version = decodedVersion;
            }
        }
        structure.endStructure(serialDescriptor);
        // For input {"version":"2"}, seen is 2 and 2 & 1 is 0, so a missing-field exception is
        // thrown; the helper always throws, and throw null only ends the branch.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PackageNeedSerializer.descriptor);
            throw null;
        }
        PackageDependency packageNeed = new PackageDependency();
        packageNeed.id = id;
        // For input {"id":"a"}, seen is 1, so version becomes "" rather than null.
        if ((seen & 2) == 0) {
            packageNeed.version = "";
        } else {
            packageNeed.version = version;
        }
        // Orders the field stores before the object is returned, so another thread that receives
        // it sees them set.
        VarHandle.storeStoreFence();
        return packageNeed;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        // The order matches the descriptor indexes: id at 0 and version at 1.
        return new KSerializer[]{serializer, serializer};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PackageDependency packageNeed = (PackageDependency) value;
        // getClass() rejects a null value with NullPointerException before anything is written.
        packageNeed.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        String id = packageNeed.id;
        String version = packageNeed.version;
        structure.encodeStringElement(serialDescriptor, 0, id);
        // The version is only written when it differs from the default or defaults are encoded.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(version, "")) {
            structure.encodeStringElement(serialDescriptor, 1, version);
        }
        structure.endStructure(serialDescriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
