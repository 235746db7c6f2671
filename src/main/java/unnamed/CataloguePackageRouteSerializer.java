/*
 * Converts a CataloguePackageRoute to and from kotlinx.serialization's structured form as an
 * object with one element, the string packageId. The static descriptor is built once at class load
 * and names the structure and its single required element. Both serialize and deserialize open and
 * close a composite around that descriptor. Decoding loops over element indices until the decoder
 * reports the end, and builds the route only if packageId was seen.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CataloguePackageRouteSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor is
     * built with it as its serializer.
     */
    public static final CataloguePackageRouteSerializer INSTANCE = new CataloguePackageRouteSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serial = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(serial);
        String packageId = null;
        int packageIndex = 0;
        boolean isDecoding = true;
        while (isDecoding) {
            int decoderIndex = decoder2.decodeElementIndex(serial);
            // Index -1 ends decoding and index 0 is packageId. Any other index throws
            // UnknownFieldException.
            if (decoderIndex == -1) {
                isDecoding = false;
            } else if (decoderIndex == 0) {
                packageIndex = 1;
                packageId = decoder2.decodeStringElement(serial, 0);
            } else {
                throw new UnknownFieldException(decoderIndex);
            }
        }
        decoder2.endStructure(serial);
        // packageIndex works as a bitmask of fields seen. Anything other than 1 means packageId
        // never arrived and is reported through throwMissingFieldException.
        if (1 == packageIndex) {
            CataloguePackageRoute packageRoute = new CataloguePackageRoute();
            packageRoute.packageId = packageId;
            // Orders the packageId write before the route object is handed to callers.
            VarHandle.storeStoreFence();
            return packageRoute;
        } else {
            // Passes the seen mask (0 here) and the required mask 1 so the helper can name
            // packageId as missing; the throw null after it is reached only if the helper returns.
            PluginExceptionsKt.throwMissingFieldException(packageIndex, 1, descriptor);
            throw null;
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer, a plain string serializer for element 0, packageId.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CataloguePackageRoute encode = (CataloguePackageRoute) value;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
        // Writes packageId at index 0, the same index deserialize reads it from.
        encoder2.encodeStringElement(descriptor, 0, encode.packageId);
        encoder2.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor mainRoute = new PluginGeneratedSerialDescriptor("com.renrabex.store.ui.navigation.CataloguePackageRoute", INSTANCE, 1);
        // The false flag marks packageId as not optional, which is why deserialize requires it.
        mainRoute.addElement("packageId", false);
        descriptor = mainRoute;
    }
}
